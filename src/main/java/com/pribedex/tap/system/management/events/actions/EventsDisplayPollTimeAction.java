/*
 * Struts action that continues only when an earlier step of the same request has already set a
 * "POLL_TIME" request attribute. It reads an attribute, not a request parameter. That value serves
 * only as a gate: the action then reads the events, counter and current poll time from a new
 * events resource and overwrites the attribute with them. Forwarding is to "failure" when the
 * attribute is absent or anything throws, and to "success" otherwise.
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

public class EventsDisplayPollTimeAction extends Action implements ManagementResource, ManagementConstants {
	private static Logger logger = Logger.getLogger(EventsDisplayPollTimeAction.class);

	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;

	private ResourceBundle rb = ResourceBundle.getBundle(com.pribedex.tap.system.management.ManagementBundle.class
			.getName(), new Locale(resourceLanguage, resourceCountry));

	public EventsDisplayPollTimeAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse respone) {
		logger.debug(rb.getString("CALLED"));

		try {

			Object pollTimeAttribute = request.getAttribute("POLL_TIME");
			// Any attribute type is accepted through toString, so an Integer 30 and a String "30"
			// pass alike; only an absent attribute stays null.
			String pollTime = pollTimeAttribute == null ? null : pollTimeAttribute.toString();

			if (pollTime == null) {
				logger.error(new StringBuffer().append(rb.getString("POLL_TIME")).append(rb.getString("NULL"))
						.toString());
				return mapping.findForward("failure");
			}

			EventsResource resource = new EventsResource();

			if (resource == null) {
				logger.error(new StringBuffer().append(rb.getString("RESOURCE")).append(rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}

			
			request.setAttribute("EVENTS", resource.getEvents());
			request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
			// This replaces the incoming "POLL_TIME" attribute with the resource's value, so the
			// view always shows what the resource holds.
			request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());

		} catch (Exception e) {
			// Exceptions from the resource getters or bundle lookups all end in "failure", with
			// only their message logged.
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}

		logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
	}
}
