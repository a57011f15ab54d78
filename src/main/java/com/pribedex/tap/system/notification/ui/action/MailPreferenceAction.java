/*
 * Saves the user's mail preferences from the preference form. Each of the three checkbox
 * parameters is turned into a boolean and set on a newly constructed UserMailPreference.
 * savePreference is then called before the preferenceupdate forward is returned.
 */
package com.pribedex.tap.system.notification.ui.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MailPreferenceAction extends Action {

	private static final String PREFERENCEUPDATE = "preferenceupdate";
	private Logger logger = Logger.getLogger(MailPreferenceAction.class);

	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
		throws Exception {
	
		String ccOpted = request.getParameter("ccOpted");
		String bccOpted = request.getParameter("bccOpted");
		String attachmentOpted = request.getParameter("attachmentOpted");

		/** check boxes that are checked return "on", else "null" is returned */
		boolean cc = (ccOpted != null && ccOpted.equalsIgnoreCase("on")) ? true : false;
		// Same rule as for cc: only a value equal to "on", ignoring case, gives true, so an absent
		// or different value stores false.
		boolean bcc = (bccOpted != null && bccOpted.equalsIgnoreCase("on")) ? true : false;
		boolean attachment = (attachmentOpted != null && attachmentOpted.equalsIgnoreCase("on")) ? true : false;

		UserMailPreference usermailpreference = new UserMailPreference();
		if(usermailpreference != null){
				usermailpreference.setCcOpted(cc);
				usermailpreference.setBccOpted(bcc);
				usermailpreference.setAttachmentOpted(attachment);
			
				logger.debug("Saving notifications mail preferences");
				
				/**
				 * Persist the mail preferences
				 */
			
				usermailpreference.savePreference();

		}

		// preferenceupdate is returned unconditionally. savePreference is called without a catch,
		// so any exception it throws propagates out of execute.
		return mapping.findForward(PREFERENCEUPDATE);
	}
}
