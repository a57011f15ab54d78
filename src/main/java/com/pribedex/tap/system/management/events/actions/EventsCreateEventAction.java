/*
 * Struts action that builds a system event from request parameters and submits it through
 * EventsResource. It then places the refreshed event list, poll time and counter on the request,
 * the last two as strings, for the next view. Any exception along the way is logged and sends the
 * user to the "failure" forward; otherwise the result is "success".
 */
package com.pribedex.tap.system.management.events.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.events.resource.EventsResource;
import com.pribedex.tap.system.notification.PayloadImpl;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This is a catch all console action which performs the actual task.
 */
public class EventsCreateEventAction extends Action implements ManagementResource, ManagementConstants
{
   // Globals
   /** Logger */
   private static Logger logger = Logger.getLogger(EventsCreateEventAction.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   private String resourceLanguage = DEFAULT_LANGUAGE;
   private String resourceCountry  = DEFAULT_COUNTRY;
   /**
    * Built per action instance from the default locale; here it supplies only log text.
    */
   private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

   /**
    * Constructor
    */
   public EventsCreateEventAction() 
   {
      super();
   }

   /**
    * CreateEvent
    * @param mapping
    * @param form
    * @param request
    * @param response
    * @return response string
    */
   public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
   {
      logger.debug(rb.getString("CALLED"));

      try 
      {
         com.pribedex.tap.system.events.Event event = new com.pribedex.tap.system.events.Event();
         event.setAppID(request.getParameter("App_Name")); 
         event.setEventName(request.getParameter("Event_Name"))  ; 
         event.setUserName(request.getParameter("User_Name")); 
         event.setSourceName(request.getParameter("Source_Name"));
         // The category decides the payload type: for "Notification" the raw Payload text is
         // wrapped in a PayloadImpl, and for any other value it is passed as a plain string. A
         // missing Category parameter throws here and ends in the failure forward.
         if(request.getParameter("Category").equals("Notification"))
           //If it is notification event, then the payload should be a com.pribedex.tap.system.notification.Payload Object
            {event.setPayload(new PayloadImpl(request.getParameter("Payload")));}
         else
            {event.setPayload(request.getParameter("Payload"));}
         event.setURLStr(request.getParameter("URL")); 
         // Category is set after the payload, from the same parameter tested above.
         event.setCategory(request.getParameter("Category"));
         EventsResource resource = new EventsResource();
         if (resource == null)
         {
            logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
            return mapping.findForward("failure");
         }
         else
         {
            // The event is created before the list is read, so the EVENTS attribute is loaded
            // after the insert.
            resource.createEvent(event);
            request.setAttribute("EVENTS", resource.getEvents());
            // Poll time and counter are ints turned into strings, so a poll time of 30 becomes
            // "30".
            request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());
            request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
         }
      }
      catch (Exception ex)
      {
         // Only the message is logged, not the stack trace.
         logger.error(ex.getMessage());
         return mapping.findForward("failure");
      }
      logger.debug(rb.getString("RETURNED"));
      return mapping.findForward("success");
   }
}
