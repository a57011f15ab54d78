/*
 * Struts action that removes every event through EventsResource and then reloads the event list,
 * poll time and counter into request attributes for the view. Exceptions are logged and mapped to
 * the "failure" forward; a normal run returns "success".
 */
package com.pribedex.tap.system.management.events.actions;

import com.pribedex.tap.system.events.EventResources;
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
public class EventsDeleteAllAction extends Action implements ManagementResource, ManagementConstants
{
   // Globals
   private static Logger logger = Logger.getLogger(EventsDeleteAllAction.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   private String resourceLanguage = DEFAULT_LANGUAGE;
   private String resourceCountry  = DEFAULT_COUNTRY;
   /**
    * Bundle that supplies the localized CALLED, RETURNED and error text for the log.
    */
   private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

   /**
    * Constructor
    */
   public EventsDeleteAllAction() 
   {
      super();
   }

   /**
    * DeleteAll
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
         EventsResource resource = new EventsResource();
         if (resource == null)
         {
            logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
            return mapping.findForward("failure");
         }
         else
         {
            // Deletion runs first so that getEvents reads the store after it has been emptied.
            resource.deleteAll();
            request.setAttribute("EVENTS", resource.getEvents());
            // The poll time comes from the static EventResources accessor rather than from the
            // resource instance, unlike in the other event actions.
            request.setAttribute("POLL_TIME", new Integer(EventResources.getPollTime()).toString());
            request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
         }
      }
      catch (Exception ex)
      {
         // An exception from the deletion or from any of the attribute reloads lands here and
         // sends the request to failure.
         logger.error(ex.getMessage());
         return mapping.findForward("failure");
      }
      logger.debug(rb.getString("RETURNED"));
      return mapping.findForward("success");
   }
}
