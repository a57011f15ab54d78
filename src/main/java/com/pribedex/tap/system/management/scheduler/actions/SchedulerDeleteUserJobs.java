package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;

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
 * The action class SchedulerDeleteUserJobs.
 */

public class SchedulerDeleteUserJobs extends Action
	implements ManagementResource, ManagementConstants {

	// log4j simple logging
	private static Logger logger =
		Logger.getLogger(SchedulerDeleteUserJobs.class);
     /** Language of default locale */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    /** Country of default locale */
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /** default language of resource bundle */
    private String resourceLanguage = DEFAULT_LANGUAGE;
    /** default country of resource bundle */
    private String resourceCountry = DEFAULT_COUNTRY;

    /**
     * The bundle is resolved once per action instance from the JVM default locale read at class
     * load, not from the locale of the request.
     */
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

        try {
	        // Interface to management resource
	        SchedulerResource resource = new SchedulerResource();
			if (resource == null) {		
	        	logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
	        	return mapping.findForward("failure");
	        }       
            // A missing SCHEDULER_USER parameter goes to failure before anything is purged; an
            // empty value is passed on to the purge unchanged.
            String userId = request.getParameter("SCHEDULER_USER");
            if (userId == null) {
            	logger.error(rb.getString("USER_NAME")
					+ rb.getString("NULL"));
				// failure forward will be mapped in struts-config.xml
	        	return mapping.findForward("failure");
            } else {
		        // First delete the user jobs
		        resource.purgeUserJobs(userId);
		        // Then get all jobs again in the list
		        List jobs = resource.getAllJobs();
		        // The list is read after the purge so the page shows the jobs that remain; a null
		        // list here still ends in failure even though the purge has already run.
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
            }
        }catch(Exception e) {
        	// Any exception, including one thrown by the purge, ends on the failure forward; only
        	// its message is logged.
        	logger.error(e.getMessage());
			// failure forward will be mapped in struts-config.xml
        	return mapping.findForward("failure");
        }
        
        logger.debug(rb.getString("RETURNED"));
         // Forward to success page
         if (request.isUserInRole("tap.admin")){
	         return mapping.findForward("success");
         } else {
         	return mapping.findForward("success_nonadmin");
         }	
        }
}
