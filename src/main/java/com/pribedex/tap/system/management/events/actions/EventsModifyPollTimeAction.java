/*
 * Struts action that changes the events poll time. It reads the "POLL_TIME" request parameter,
 * parses it as an int and passes it to a new events resource through setPollTime. It then
 * publishes the poll time, counter and events from that resource as request attributes for the
 * view. A missing parameter, a value that is not an integer, or any other exception forwards to
 * "failure"; otherwise the action forwards to "success". Log text comes from a resource bundle
 * chosen by the JVM default locale.
 */
package com.pribedex.tap.system.management.events.actions;

import com.pribedex.tap.system.management.ManagementBundle;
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

public class EventsModifyPollTimeAction extends Action implements ManagementResource, ManagementConstants {
    private static Logger logger = Logger.getLogger(EventsModifyPollTimeAction.class);

    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    private String resourceLanguage = DEFAULT_LANGUAGE;

    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * This relies on the two locale fields above being initialised first; initialisers run in
     * source order.
     */
    private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage,
            resourceCountry));

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse respone) {
        logger.debug(rb.getString("CALLED"));

        try {
            // The value arrives as raw text, and its format is checked only by the parse below.
            String pollTime = request.getParameter("POLL_TIME");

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

            // Integer.parseInt throws NumberFormatException for "", "abc", "30s" or anything
            // outside the int range such as "3000000000", which leads to "failure". "45" becomes
            // 45, and "-5" also parses because no range is checked here.
            resource.setPollTime(Integer.parseInt(pollTime));
            
            // The value is read back through getPollTime rather than echoing the parameter, so the
            // view shows what the resource actually stored.
            request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());
            request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
            request.setAttribute("EVENTS", resource.getEvents());

        } catch (Exception e) {
            // This catch also covers the parse failure above; only the exception message is
            // logged, not the rejected input.
            logger.error(e.getMessage());
            return mapping.findForward("failure");
        }

        logger.debug(rb.getString("RETURNED"));
        return mapping.findForward("success");
    }
}
