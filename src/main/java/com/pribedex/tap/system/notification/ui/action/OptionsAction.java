/*
 * Opens the mail preference screen by storing a newly constructed UserMailPreference in the
 * request and returning the mailpreference forward.
 */
package com.pribedex.tap.system.notification.ui.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OptionsAction extends Action {

	private static final String MAILPREFERENCE = "mailpreference";
	private Logger logger = Logger.getLogger(OptionsAction.class);

	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
	throws Exception {
		
		logger.debug("Options Action");

		
		// The object is built for this request only and is not saved here. Saving happens in
		// MailPreferenceAction, which builds its own instance.
		UserMailPreference usermailpreference = new UserMailPreference();

		request.setAttribute("usermailpreference",usermailpreference);

		/**
		 * shows the screen for selecting mail preferences of the user
		 */

		return mapping.findForward(MAILPREFERENCE);
	}
}
