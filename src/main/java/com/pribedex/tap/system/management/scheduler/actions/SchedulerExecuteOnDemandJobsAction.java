package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.List;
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
 * The action class SchedulerExecuteOnDemandJobsAction.
 */

public class SchedulerExecuteOnDemandJobsAction extends Action
	implements ManagementResource, ManagementConstants {
	
	// log4j simple logging
	private static Logger logger =
		Logger.getLogger(SchedulerDisplayAction.class);
    
    /** Language of default locale */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    /** Country of default locale */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /** default language of resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /** default country of resource bundle */
    private String resourceCountry = DEFAULT_COUNTRY;

    private ResourceBundle rb = ResourceBundle.getBundle(
        ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

/**
 * Execute method.
 *
 * @param mapping An ActionMapping class that will be used by the
 * action class to tell the ActionServlet where to send the
 * end user.
 * @param form The ActionForm class that will contain any data
 * submitted by the end user via a form.
 * @param request A standard Servlet HttpServletRequest class.
 * @param response A standard Servlet HttpServletResponse class.
 * @return An ActionForward class that will be returned to the
 * ActionServlet indicating where the user is to go next.
 */

    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        	
        logger.debug(rb.getString("CALLED"));
        JobID jobId = null;
		try {
	        // Interface to management resource
		SchedulerResource resource = new SchedulerResource();
			if (resource == null) {		
	        	logger.error(rb.getString("RESOURCE")
					+ rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
	        	return mapping.findForward("failure");
	        }        
		        	// Execute on demand
		    ServiceLocator serviceLocator = ServiceLocator.getInstance();
			// The scheduler bean is looked up by class name for execution; the resource is used
			// only to list jobs and read the status.
			SchedulerRemote schedulerService =
				(SchedulerRemote)serviceLocator.getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
			
			// checkeditem holds one key per selected row; the job id for a key such as "r3" is
			// read from parameter "r3_JobId". With no checked items the array is null, and the
			// NullPointerException leads to failure.
			String[] items = request.getParameterValues("checkeditem");
			String job = null;
			String token = null;
			int jobi;
			// Jobs are started in order. If one lookup or execution throws, the jobs before it
			// have already run and the rest are skipped.
			for (int i = 0; i < items.length; i++) {
				job = request.getParameter(items [i] + "_JobId");
				// trim accepts padded ids such as " 42 ". A missing or non-numeric id throws and
				// ends in the failure forward.
				jobi=Integer.parseInt(job.trim());
		        jobId = new JobID (jobi);
		        if (jobId == null) {
		    	logger.error(rb.getString("EVENT_ID")
					+ rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
		    	return mapping.findForward("failure");
		        }
		        // Execute the job on demand
		        schedulerService.executeOnDemand(jobId);
		        }
		        // Then get all jobs again in the list
		        List jobs = resource.getAllJobs();
		        if (jobs == null) {
					logger.error(rb.getString("JOBS")
						+ rb.getString("NULL"));
					// failure forward will be mapped in struts-config.xml
		        	return mapping.findForward("failure");
		        }
		        // Set the appropriate attributes
		        request.setAttribute("SCHEDULER_JOBS", jobs);
		        // The status is exposed together with the fixed codes started = 0 and stopped = 1.
		        request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
		        request.setAttribute("started", new Integer(0));
		        request.setAttribute("stopped", new Integer(1));
           }catch(ManagementException e) {
        	logger.error(e.getMessage());
			// failure forward will be mapped in struts-config.xml
        	return mapping.findForward("failure");
        
        } catch(Exception e) {
        	logger.error(e.getMessage());
			// failure forward will be mapped in struts-config.xml
        	return mapping.findForward("failure");
        }
       
        logger.debug(rb.getString("RETURNED"));
        
        // Admins get "success", everyone else "success_nonadmin", so the mapping needs both
        // forwards.
        if (request.isUserInRole("tap.admin")){
	         return mapping.findForward("success");
        } else {
         	return mapping.findForward("success_nonadmin");
        }
	}
}
