package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.scheduler.JobID;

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
 * SchedulerDeleteJobAction is a java class which extends the Action
 * class in the Struts Framework.
 * This class implements the ManagementConstants.
 * This class consists of methods, which are responsible for the following
 * tasks:
 *           1.  execute()
 */
public class SchedulerDeleteJobAction extends Action  implements ManagementResource, ManagementConstants
{
    private static Logger logger = Logger.getLogger(com.pribedex.tap.system.management.scheduler.actions.SchedulerDeleteJobAction.class);

    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;
    private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(),new Locale(resourceLanguage,resourceCountry));


    /**
     * Method: returns the forward for execution after successfully processing
     * @param mapping     This is ActionMapping
     * @param form        This is ActionForm
     * @param request     This is HttpServletRequest
     * @param response    This is HttpServletResponse
     * @return            This returns ActionForward
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    {
        logger.debug(rb.getString("CALLED"));

        JobID jobId = null;
        try
        {
			SchedulerResource resource = new SchedulerResource();
			if (resource == null)
			{
				logger.error(new StringBuffer().append(rb.getString("RESOURCE")).append(rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}


            // A missing checkeditem parameter makes items null; the resulting exception is
            // logged and the failure forward is returned.
            String[] items = request.getParameterValues("checkeditem");


			String job = null;
			String token = null;

            for (int i = 0; i < items.length; i++) {
				job = request.getParameter(items[i] + "_JobId");
				// The id comes from the parameter "<item>_JobId" and is trimmed before parsing. If
				// it is missing or not numeric, the loop stops early and the jobs already purged
				// stay purged.
				int jobi = Integer.parseInt(job.trim());
	            jobId = new JobID(jobi);

				if (jobId == null)
            	{
                	logger.error(new StringBuffer().append(rb.getString("EVENT_ID")).append(rb.getString("NULL")).toString());
                	return mapping.findForward("failure");
            	}

	            // Each job is purged as soon as its id is parsed, not after the whole selection
	            // has been read.
	            resource.purgeJob(jobId);
			}

			// The list is re-read after the purges, so the page no longer shows the deleted jobs.
			List jobs = resource.getAllJobs();

            if (jobs == null)
            {
                logger.error(new StringBuffer().append(rb.getString("JOBS")).append(rb.getString("NULL")).toString());
                return mapping.findForward("failure");
            }
            request.setAttribute("SCHEDULER_JOBS", jobs);
            request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
            request.setAttribute("started", new Integer(0));
            request.setAttribute("stopped", new Integer(1));

        }
        catch (ManagementException se)
        {
			logger.error(se.getMessage());
            return mapping.findForward("failure");
        }
        catch (Exception e) {
			// Errors other than ManagementException are logged and lead to the failure forward.
			logger.error(e.getMessage());
            return mapping.findForward("failure");
		}

        logger.debug(rb.getString("RETURNED"));
		if(request.isUserInRole("tap.admin")){
            return mapping.findForward("success");
        }else{
            return mapping.findForward("success_nonadmin");
        }
    }
}
