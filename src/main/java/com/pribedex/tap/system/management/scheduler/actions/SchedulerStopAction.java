/*
 * Stops the scheduler if it is running, then shows the job list. A new SchedulerResource is asked
 * for the status, and stopScheduler is called only when the status is 0. It then loads all jobs
 * and reads the status again, storing both on the request with the started and stopped codes. An
 * exception leads to the failure page. Otherwise the tap.admin role chooses between two success
 * pages.
 */
package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;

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
 * An Action class to stop the scheduler and display the job list
 *
 */
public class SchedulerStopAction extends Action implements ManagementResource, ManagementConstants {
    private static Logger logger = Logger
    		.getLogger( SchedulerStopAction.class );
    
    /**
     * For the locale detection
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * Bundle for log texts, using the default locale recorded at class load.
     */
    private java.util.ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(),
            new Locale(resourceLanguage, resourceCountry));


    /**
     * Stop the scheduler
     *
     * @return  the forward to display next
     */
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

  		logger.debug(rb.getString("CALLED"));
  		
        try {
            //Get the resource to work on
            SchedulerResource resource = new SchedulerResource();
            if (resource == null) {
                logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
                return (mapping.findForward("failure"));
            }
            
            // 0 means the scheduler is started
            if (resource.getSchedulerStatus() == 0) {
            	// Because it only stops from the started state, repeating the request on a stopped
            	// scheduler changes nothing and just redisplays the list.
            	resource.stopScheduler();
            }
			
    		//Get all jobs
    		java.util.List jobs = resource.getAllJobs();
    		// Only a null list counts as failure; an empty list still shows the page.
    		if (jobs == null) {
    			logger.error(rb.getString("JOBS") + rb.getString("NULL"));
    			return (mapping.findForward("failure"));
    		}				
    		request.setAttribute("SCHEDULER_JOBS", jobs);

    		//Initialize a status attribute
    		request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
    		//Set scheduler status values
    		request.setAttribute("started", new Integer(0));
    		// The status is read after the stop call, so the view sees the new state and compares
    		// it with these codes: 0 started, 1 stopped.
    		request.setAttribute("stopped", new Integer(1));
    		
        } catch (Exception e) {
            // Errors from the status check, the stop or the job lookup are logged by message only
            // and send the user to failure.
            logger.error(e.getMessage());
            return (mapping.findForward("failure"));
        }
        logger.debug(rb.getString("RETURNED"));
        // The role check separates the admin success view from the non-admin one.
        if (request.isUserInRole("tap.admin")) {
        	return(mapping.findForward("success"));
        } else {
			return(mapping.findForward("success_nonadmin"));
        }
    }
}
