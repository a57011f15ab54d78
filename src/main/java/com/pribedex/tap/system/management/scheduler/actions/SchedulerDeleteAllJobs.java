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
 * SchedulerDeleteAllJobs is a java class which extends the Action
 * class in the Struts Framework.
 * This class implements the ManagementConstants.
 * This class consists of methods, which are responsible for the following
 * tasks:
 *           1.  execute()
 */
public class SchedulerDeleteAllJobs extends Action  implements ManagementResource, ManagementConstants
{
    private static Logger logger = Logger.getLogger(com.pribedex.tap.system.management.scheduler.actions.SchedulerDeleteAllJobs.class);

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

        try
        {
			SchedulerResource resource = new SchedulerResource();
			if (resource == null)
			{
				logger.error(new StringBuffer().append(rb.getString("RESOURCE")).append(rb.getString("NULL")).toString());
				return mapping.findForward("failure");
			}

			// All jobs are purged before the list is read, so the page normally shows what remains
			// afterwards.
			resource.purgeAllJobs();

			List jobs = resource.getAllJobs();

            if (jobs == null)
            {
                logger.error(new StringBuffer().append(rb.getString("JOBS")).append(rb.getString("NULL")).toString());
                return mapping.findForward("failure");
            }
            request.setAttribute("SCHEDULER_JOBS", jobs);
            // These markers let the page read the scheduler status: 0 is started, 1 is stopped.
            request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
            request.setAttribute("started", new Integer(0));
            request.setAttribute("stopped", new Integer(1));

        }
        catch (Exception e) {
			// Unlike the abort and delete actions, any exception here ends in the failure forward.
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}

        logger.debug(rb.getString("RETURNED"));
		// The tap.admin role decides which success page is shown.
		if(request.isUserInRole("tap.admin")){
            return mapping.findForward("success");
        }else{
            return mapping.findForward("success_nonadmin");
        }
    }
}
