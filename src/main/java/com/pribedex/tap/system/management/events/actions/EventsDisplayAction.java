/*
 * Read-only Struts action that creates an events resource and copies its events, poll time and
 * counter into request attributes for the view, then forwards to "success". It changes nothing in
 * the resource. Any exception while reading forwards to "failure", with only the exception message
 * logged. Log text comes from a resource bundle picked by the JVM default locale, loaded once per
 * action instance.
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

public class EventsDisplayAction extends Action implements ManagementResource, ManagementConstants {

	private static Logger logger = Logger.getLogger(EventsDisplayAction.class);

	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;

	private ResourceBundle rb = ResourceBundle.getBundle(com.pribedex.tap.system.management.ManagementBundle.class
			.getName(), new Locale(resourceLanguage, resourceCountry));

	public EventsDisplayAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// A missing "CALLED" key throws here, outside the try block, so the error reaches Struts
		// rather than the "failure" forward.
		logger.debug(rb.getString("CALLED"));

		try {

			EventsResource resource = new EventsResource();

			if (resource == null) {
				logger.error(new StringBuffer().append(rb.getString("RESOURCE")).append(rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}

			// The attribute names match those set by the other actions in this package, so one
			// view can render the result of any of them.
			request.setAttribute("EVENTS", resource.getEvents());
			// The numbers are stored as decimal strings, so a poll time of 30 becomes "30".
			request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());
			request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());

		} catch (Exception e) {
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}

		logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
	}
}
