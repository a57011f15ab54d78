package com.pribedex.tap.system.notification.ui.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NotifyAction extends Action {

	private Logger logger = Logger.getLogger(NotifyAction.class);
	
	private static final String DELETE = "delete";
	private static final String REFRESH = "refresh";
	private static final String EMAIL = "email";
	private static final String FORWARD = "forward";
	
	/**
	 * The button value is matched ignoring case, so "Delete" and "DELETE" both go to delete. A
	 * missing or unknown value falls back to refresh.
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws Exception {
		
		/** Dispatches to the action chosen by the pressed button */
		logger.debug("Notify Action");
		
		// get field value to determine action
		String val = request.getParameter("button");
		// no button value, use refresh
		if (val == null) {
			return mapping.findForward(REFRESH);
		}
		// if buttonfield name equals delete, forward to delete action
		if (val.equalsIgnoreCase("delete")) {
			return mapping.findForward(DELETE);
		}
		// if buttonfield name equals refresh, forward to refresh action
		else if (val.equalsIgnoreCase("refresh")) {
			return mapping.findForward(REFRESH);
		}
		// if buttonfield name equals email, forward to email action
		else if (val.equalsIgnoreCase("email")) {
			return mapping.findForward(EMAIL);
		}
		// if buttonfield name equals forward, forward to forward action
		else if (val.equalsIgnoreCase("forward")) {
			return mapping.findForward(FORWARD);
		}
		
		// use refresh by default
		return mapping.findForward(REFRESH);
		
	}
}
