/*
 * A Struts action that always forwards to "login". When the mapping's name is "error", it first
 * flags the request so the login page can show that an error occurred.
 */
package com.pribedex.tap.ui.action.global;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException  {
		
		// getName() returns the form bean name configured for this mapping. Routing a mapping
		// through the name "error" is what turns on the flag.
		if ("error".equals(mapping.getName())) {
			// Mark the Request that an Error has occured
			request.setAttribute("error", "true");
		}
		return mapping.findForward("login");
	}
	
}
