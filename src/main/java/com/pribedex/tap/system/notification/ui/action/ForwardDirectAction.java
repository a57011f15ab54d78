/*
 * Forwards one notification into the inboxes of several users. The forwardTo parameter is split on
 * commas into user names, and each name is passed with the same notification id to the
 * notification bean. The first data access or notification failure ends the loop with the failure
 * forward. Calls already made for earlier recipients are not undone here, and later recipients are
 * skipped.
 */
package com.pribedex.tap.system.notification.ui.action;

import com.pribedex.tap.system.notification.NotificationException;
import com.pribedex.tap.system.notification.ejb.NotificationLocal;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * FORWARD TO INBOX FUNCTIONALITY
 * 
 */
 
public class ForwardDirectAction extends Action {
	
	private static final String FORWARDSUCCESS = "forwardsuccess";
	private static final String FORWARDFAILURE = "forwardfailure";

	private Logger logger = Logger.getLogger(ForwardDirectAction.class);
	
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
						throws Exception {
		
		// The notificationId is used exactly as sent, without trimming.
		String forwardTo = request.getParameter("forwardTo");
		String notificationId = request.getParameter("notificationId");
		
		ArrayList forwardList = csvToList(forwardTo);
		
		NotificationLocal notificationBean = NotificationBeanHelper.getInstance();
		Iterator iterator = forwardList.iterator();
		while(iterator.hasNext()){
			String user = (String) iterator.next();
			logger.info("Forwarding the Notification Id " + notificationId + " to :" + user);			
			try{
				notificationBean.forwardToInbox(notificationId,user);
			}catch(DataAccessException e){
				logger.error("Notifications could not be forwarded to inbox:" + e.getMessage());
				e.setLogged();
				return mapping.findForward(FORWARDFAILURE);
			}catch(NotificationException e){
				logger.error("Notifications could not be forwarded to inbox:" + e.getMessage());
				e.setLogged();
				return mapping.findForward(FORWARDFAILURE);
			}
		}
		
		return mapping.findForward(FORWARDSUCCESS);
	
	}
	
	/**
	 * Converts a comma separated list of values into elements of a list
	 * @return list
	 */
 	public ArrayList csvToList(String csv){
		ArrayList list = new ArrayList();
		// StringTokenizer drops empty fields between adjacent commas, so "u1, u2,,u3" yields [u1,
		// u2, u3]. A field of only spaces, as in "u1, ,u2", survives as an empty string after
		// trimming.
		StringTokenizer st = new StringTokenizer(csv,",");
		while(st.hasMoreTokens()){
			String s = st.nextToken().trim();
			logger.info("Tokenizer : " + s );
			list.add(s);
		}
		return list;
		
 	}
	
}
