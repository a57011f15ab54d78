/*
 * Mails one or more notifications to recipient lists taken from the forward-mail form. The to, cc,
 * bcc, attachment and comment parameters are trimmed, and absent ones become null. Each address
 * field is split on commas into a list, and an absent field gives an empty list. Every
 * notification id is then sent through the notification bean with the same lists, attachment flag
 * and comment. The first failure returns the failure forward and leaves later ids unsent.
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
 * FORWARD AS MAIL FUNCTIONALITY
 * 
 */
 
public class ForwardMailAction extends Action {
	
	private static final String FORWARDSUCCESS = "forwardsuccess";
	private static final String FORWARDFAILURE = "forwardfailure";

	private Logger logger = Logger.getLogger(ForwardMailAction.class);
	
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
						
		logger.info("Forward mail action");
		String to 		= request.getParameter("to") != null ? request.getParameter("to").trim() : null;
		String cc 		= request.getParameter("cc") != null ? request.getParameter("cc").trim() : null;
		String bcc 		= request.getParameter("bcc") != null ? request.getParameter("bcc").trim() : null;
		String attachment = request.getParameter("attachment") != null ? request.getParameter("attachment").trim() : null;
		// The comment goes to the bean as trimmed text or null; unlike attachment, it is not
		// turned into a boolean.
		String comment = request.getParameter("comment") != null ? request.getParameter("comment").trim() : null;
		
		// A checked checkbox submits "on", matched here in any case. An unchecked one is not
		// submitted, so attachment is null and the flag is false.
		boolean attachmentBool = attachment != null && attachment.equalsIgnoreCase("on") ? true : false;

		// The id string is not trimmed as a whole, but csvToList trims each id: "12, 15" gives
		// [12, 15], and each id gets its own forwardAsEmail call.
		String notificationsId = request.getParameter("notificationsId");
		
		ArrayList toList = to != null ? csvToList(to) : new ArrayList();
		ArrayList ccList = cc != null ? csvToList(cc) : new ArrayList();
		ArrayList bccList = bcc != null ? csvToList(bcc) : new ArrayList();
		ArrayList notificationsList = notificationsId != null ? csvToList(notificationsId) : new ArrayList();
		
		NotificationLocal notificationBean = NotificationBeanHelper.getInstance();
		Iterator iterator = notificationsList.iterator();
		while(iterator.hasNext()){
			String notificationId = (String) iterator.next();
			logger.info("Mailing notification id : " + notificationId + " to targeted recepients");
			try{
				notificationBean.forwardAsEmail(notificationId,toList,ccList,bccList,attachmentBool,comment);
				logger.info("Mailed successfully");
			}catch(DataAccessException e){
				logger.error("Notifications could not be forwarded as email:" + e.getMessage());
				e.setLogged();
				return mapping.findForward(FORWARDFAILURE);
			}catch(NotificationException e){
				logger.error("Notifications could not be forwarded as email:" + e.getMessage());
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
			// An empty or comma-only string yields an empty list, the same result as an absent
			// field.
			ArrayList list = new ArrayList();
			StringTokenizer st = new StringTokenizer(csv,",");
			while(st.hasMoreTokens()){
				String s = st.nextToken().trim();
				list.add(s);
				logger.debug("ITEM ADDED : " + s);
			}

		return list;
 	}

}
