/*
 * Logs the call and returns the forwardpage forward without reading any request data, so it only
 * serves to reach that page through the action mapping.
 */
package com.pribedex.tap.system.notification.ui.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ForwardAction extends Action {

	private static final String FORWARDPAGE = "forwardpage";
	private Logger logger = Logger.getLogger(ForwardAction.class);
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
	throws Exception {
		logger.info("This is ForwardAction");
		return mapping.findForward(FORWARDPAGE);
	
	}
}
