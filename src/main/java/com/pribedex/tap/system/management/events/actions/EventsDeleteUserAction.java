/*
 * Struts action that removes one user name from the events resource and then hands the resulting
 * events, poll time and counter to the view as request attributes. The name comes from the
 * "User_Name" request parameter. A missing parameter or any exception inside the try block
 * forwards to "failure"; otherwise the action forwards to "success". Log text is looked up in a
 * resource bundle chosen by the JVM default locale.
 */
package com.pribedex.tap.system.management.events.actions;

import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.events.resource.EventsResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EventsDeleteUserAction extends Action
    implements ManagementResource, ManagementConstants
{

	private static Logger logger= Logger.getLogger(EventsDeleteUserAction.class);

	/**
	 * These are resolved once, when the class loads, so later changes to the JVM default locale do
	 * not affect them.
	 */
	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private String  resourceLanguage = DEFAULT_LANGUAGE;
	private String  resourceCountry = DEFAULT_COUNTRY;

	/**
	 * Field initialisers run in source order, so the language and country fields are already set
	 * here; moving this line above them would pass null to the Locale constructor and fail
	 * construction.
	 */
	private ResourceBundle  rb = ResourceBundle.getBundle(com.pribedex.tap.system.management.ManagementBundle.class.getName(),new Locale(resourceLanguage,resourceCountry));


	public EventsDeleteUserAction()	{
	}


	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	{
		// This lookup is outside the try block, so a missing bundle key propagates to Struts
		// instead of forwarding to "failure".
		logger.debug(rb.getString("CALLED"));

		try{

			// Null means only that the parameter is absent; an empty string passes the check below
			// and is handed to deleteUserName unchanged.
			String userName = request.getParameter("User_Name");

			if (userName == null)
			{
				logger.error(new StringBuffer().append( rb.getString("USER_NAME")).append( rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}

			EventsResource resource  = new EventsResource();

			if (resource == null)
			{
				logger.error(new StringBuffer().append( rb.getString("RESOURCE")).append( rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}

			// The deletion runs before the attributes are set, so the view sees the list with the
			// user already removed.
			resource.deleteUserName(userName);


			request.setAttribute("EVENTS", resource.getEvents());
			request.setAttribute("POLL_TIME",new Integer(resource.getPollTime()).toString());
			request.setAttribute("COUNTER",new Integer(resource.getCounter()).toString());

		}catch (Exception e)
		{
			// Any exception, including a MissingResourceException from the bundle lookups above,
			// ends here; only its message is logged, and that message may be null.
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}

		logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
	}
}
