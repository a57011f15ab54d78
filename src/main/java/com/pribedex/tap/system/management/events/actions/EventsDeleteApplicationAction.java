/*
 * Struts action that deletes events for the application named in the App_Name parameter, then
 * loads the event list, poll time and counter into request attributes. A missing parameter or any
 * exception routes to "failure"; otherwise the result is "success".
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
public class EventsDeleteApplicationAction extends Action implements ManagementResource, ManagementConstants
{
   // Globals
   /** Logger */
   private static Logger logger = Logger.getLogger(EventsDeleteApplicationAction.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   private String resourceLanguage = DEFAULT_LANGUAGE;
   private String resourceCountry  = DEFAULT_COUNTRY;
   private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

   /**
    * Constructor
    */
   public EventsDeleteApplicationAction() 
   {
      super();
   }

   /**
    * EventsDeleteApplicationAction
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
         String applicationId = request.getParameter("App_Name");
         // Only an absent parameter is rejected; an empty string passes through to
         // deleteApplicationId unchanged.
         if (applicationId == null)
         {
            logger.error(rb.getString("APPLICATION_ID") + rb.getString("NULL"));
            return mapping.findForward("failure");
         }
         EventsResource resource = new EventsResource();
         if (resource == null)
         {
            logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
            return mapping.findForward("failure");
         }
         else
         {
            // The list is read only after the deletion, so the view reflects the store once that
            // application's events have been removed.
            resource.deleteApplicationId(applicationId);
            request.setAttribute("EVENTS", resource.getEvents());
            request.setAttribute("POLL_TIME", new Integer(resource.getPollTime()).toString());
            // The counter is read last, after both the delete and the list reload.
            request.setAttribute("COUNTER", new Integer(resource.getCounter()).toString());
         }
      }
      catch (Exception ex)
      {
         // Only the exception message is logged, so a failure in the delete and a failure in the
         // reload both end in the same forward.
         logger.error(ex.getMessage());
         return mapping.findForward("failure");
      }

      logger.debug(rb.getString("RETURNED"));
      return mapping.findForward("success");
   }
}
