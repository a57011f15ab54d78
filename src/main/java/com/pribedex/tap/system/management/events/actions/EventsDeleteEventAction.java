/*
 * Struts action that deletes each event the user checked. Every value in checkeditem names a row,
 * and that row's id is read from the parameter formed by appending "_EventId". After the loop it
 * loads the event list, poll time and counter into request attributes. Exceptions and missing ids
 * go to "failure".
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

/**
 * This is a catch all console action which performs the actual task.
 */
public class EventsDeleteEventAction extends Action implements ManagementResource, ManagementConstants
{
   // Globals
   private static Logger logger = Logger.getLogger(EventsDeleteEventAction.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   private String resourceLanguage = DEFAULT_LANGUAGE;
   private String resourceCountry  = DEFAULT_COUNTRY;
   private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

   /**
    * Constructor
    */
   public EventsDeleteEventAction() 
   {
      super();
   }

   /**
    * DeleteEvent - deletes every checked event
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
         String eventId = null;
         EventsResource resource = new EventsResource();
         if (resource == null)
         {
            logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
            return mapping.findForward("failure");
         }
         else
         {
            // When no box is checked, getParameterValues returns null, so items.length throws and
            // the catch below sends the request to failure.
            String[] items = request.getParameterValues("checkeditem");
            
            for (int i = 0; i < items.length; i++)
            {
               // For example, a checked value "row3" looks up the parameter "row3_EventId".
               eventId =  request.getParameter(items[i] + "_EventId");
               // A missing id stops the loop at once; events deleted in earlier passes stay
               // deleted, and the list is not reloaded.
               if (eventId == null)
               {
                  logger.error(rb.getString("EVENT_ID") + rb.getString("NULL"));
                  return mapping.findForward("failure");
               }
               resource.deleteEvent(eventId);
            }
            
            // Read after every deletion so that the view shows the list as it is after the
            // deletes.
            request.setAttribute("EVENTS", resource.getEvents());
            request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());
            request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
         }
      }
      catch (Exception ex)
      {
         logger.error(ex.getMessage());
         return mapping.findForward("failure");
      }

      logger.debug(rb.getString("RETURNED"));
      return mapping.findForward("success");
   }
}
