/*
 * Resumes each scheduler job ticked in the form and redisplays the job list. It walks the
 * checkeditem values and reads each row's "<value>_JobId" parameter. Each id is parsed to a JobID
 * and passed to resumeJob on the remote scheduler bean located by ServiceLocator. A
 * SchedulerResource then fills the request with all jobs and the scheduler status. Unlike the
 * pause and remove actions, no per-job result is tracked: the request succeeds unless an exception
 * or a null job list occurs.
 */
package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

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
 * An Action class to resume the scheduler jobs selected in the UI and
 * display the resulting job list
 *
 */
public class SchedulerResumeJobsAction extends Action implements ManagementResource, ManagementConstants {
    /**
     * Logger category is SchedulerDisplayAction, so this action's log level follows that class's
     * setting.
     */
    private static Logger logger = Logger
    		.getLogger( SchedulerDisplayAction.class );
    
    /**
     * For the locale detection
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * Bundle for log messages, fixed to the default locale read when the class was loaded.
     */
    private java.util.ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(),
            new Locale(resourceLanguage, resourceCountry));


    /**
     * Resume jobs selected in the UI
     *
     */
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

  		logger.debug(rb.getString("CALLED"));

  		//Declare vars...
  		JobID jobId = null;

  		
        try {
            //Get the resource to work on
            SchedulerResource resource = new SchedulerResource();
            if (resource == null) {
                logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
                return (mapping.findForward("failure"));
            }
            
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            SchedulerRemote schedulerService = (SchedulerRemote) serviceLocator
			.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
            
            // Checkbox values name form rows; a value such as job2 means the id is in the
            // parameter job2_JobId.
            String[] items = request
			.getParameterValues("checkeditem");
            String job = null, token = null;
    		for (int i = 0; i < items.length; i++) {

    			// Get JobID
    			job = request
    			.getParameter(items[i] + "_JobId");
    			// A blank, missing or non-numeric id throws here, and the catch below turns that
    			// into failure; resumes already sent for earlier rows are not undone.
    			int jobi = Integer.parseInt(job.trim());
    			jobId = new JobID(jobi);
    			if (jobId == null) {
    				logger.error(rb.getString("EVENT_ID") + rb.getString("NULL"));
    				return (mapping.findForward("failure"));
    			}

				// The return value is ignored, so a job the scheduler declines to resume still
				// leads to a success page.
				schedulerService.resumeJob(jobId);
    		}
    		
    		//Get all jobs
    		java.util.List jobs = resource.getAllJobs();
    		if (jobs == null) {
    			logger.error(rb.getString("JOBS") + rb.getString("NULL"));
    			return (mapping.findForward("failure"));
    		}				
    		// Reloaded after the loop so the view shows the jobs' states after the resumes.
    		request.setAttribute("SCHEDULER_JOBS", jobs);

    		//Initialize a status attribute
    		request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
    		//Set scheduler status values
    		request.setAttribute("started", new Integer(0));
    		// Codes the view uses to read status: 0 started, 1 stopped.
    		request.setAttribute("stopped", new Integer(1));
  		
        } catch (ManagementException me) {
            logger.error(me.getMessage());
            return (mapping.findForward("failure"));
        } catch (Exception e) {
            // Any runtime error, including NumberFormatException from the id, is logged by message
            // and sent to failure.
            logger.error(e.getMessage());
            return (mapping.findForward("failure"));
        }
        logger.debug(rb.getString("RETURNED"));
        
		// Reached only when no exception occurred and a job list was found; the role picks the
		// admin or non-admin success page.
		if (request.isUserInRole("tap.admin")) {
			return(mapping.findForward("success"));
		} else {
			return(mapping.findForward("success_nonadmin"));
		}
    }
}
