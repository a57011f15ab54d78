/*
 * Struts action that does no work of its own and forwards to the mapping's "success" forward,
 * ignoring the form, request and response.
 */
package com.pribedex.tap.system.management.security.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SecurityAdministration extends Action
{
	public ActionForward execute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception
		{
		String strForword ="success";
		// findForward returns null when the mapping defines no forward with this name.
		return mapping.findForward(strForword);
		}
}
