/*
 * Handles a form submission that edits a scheduled job kept in the HTTP session. It reads label,
 * group, user, description, event-indicator and missed-job-strategy parameters, applies them to
 * the session's JobWrapper and then removes that wrapper from the session. It then looks up the
 * scheduler bean and updates the job, by event key when the wrapper has no schedule and by
 * schedule otherwise. On success it publishes the scheduler status for the view; any exception
 * leads to the failure forward.
 */
package com.pribedex.tap.system.management.scheduler.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.Task;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * JobUpdateAction is a Java class which extends the Struts
 * Action class.
 * This class consists of methods, which are responsible for the following
 * tasks:
 *           1.  execute()
 */
public class JobUpdateAction extends Action implements ManagementResource, ManagementConstants
{
    private static Logger logger = Logger.getLogger(com.pribedex.tap.system.management.scheduler.actions.JobUpdateAction.class);

    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;
    /**
     * Bundle for the default locale, supplying the CALLED, RETURNED, RESOURCE and NULL message
     * texts used in log lines.
     */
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

            // getSession(true) creates a new session when none exists, and a new session holds no
            // wrapper attribute.
            HttpSession session = request.getSession(true);

            String paramName = "";
            String label = "";
            String groupId = "";
            String userId = "";
            String description = "";
			boolean eventIndicator = false;
			int missedJobStrategy = 0;

            //Get reference to the selected job
            String id = "";
            SchedulerRemote scheduler;
            Task task = null;

            // Absent text parameters become empty strings, so the wrapper setters never receive
            // null.
            label = request.getParameter("Label");
            if (label == null )
            {
                label = "";
            }
            groupId = request.getParameter("GroupId");
            if (groupId == null )
            {
                groupId = "";
            }
            // Only UserId is trimmed, so " bob " becomes "bob".
            userId= request.getParameter("UserId");
            if (userId == null )
            {
                userId = "";
            }
            else
				userId = userId.trim();

			String streventIndicator = request.getParameter("EventIndicator");
			if (streventIndicator != null) {
				// new Boolean(String) is true only for "true", ignoring case; any other value,
				// such as "yes", gives false.
				eventIndicator = new Boolean (streventIndicator).booleanValue();
			}

            description = request.getParameter("Description");
            if (description == null )
            {
                description = "";
            }

			// When the parameter is absent the strategy stays 0.
			String strmissedJobStrategy = request.getParameter("MissedJobStrategy");

			if (strmissedJobStrategy != null)
			{
				// Non-numeric input such as "abc" makes parseInt throw, and the catch below
				// returns the failure forward.
				missedJobStrategy = Integer.parseInt(strmissedJobStrategy);

			}

            // The wrapper is read and then removed at once, so a second submit of the same form
            // finds null here; the null dereference on the next line throws, and the catch returns
            // failure.
            JobWrapper wrapper = (JobWrapper)session.getAttribute("wrapper");
			session.removeAttribute("wrapper");

            wrapper.setLabel(label);
            wrapper.setGroupId(groupId);
            wrapper.setUserId(userId);
            wrapper.setDescription(description);
			// The missed-job strategy is applied only when the wrapper has a schedule.
			if (wrapper.getSchedule() != null)
				wrapper.getSchedule().setMissedJob(missedJobStrategy);



			scheduler = (SchedulerRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");


			// A wrapper without a schedule gets the completion-event flag, and its job is updated
			// by event key; otherwise the edited schedule is sent.
			if (wrapper.getSchedule() == null) {
				wrapper.setCompletionEvent(eventIndicator);
				scheduler.updateJob(wrapper.getJobID(), wrapper.getEventKey());
			}
			else
				scheduler.updateJob(wrapper.getJobID(), wrapper.getSchedule());


			// The status comes from the resource, and 0 and 1 are published alongside it as the
			// started and stopped values.
			request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
            request.setAttribute("started", new Integer(0));
            request.setAttribute("stopped", new Integer(1));

        }
        catch (Exception e)
        {
            // Every exception ends here, including a bad number or a missing wrapper or bean; the
            // RETURNED debug line is not logged on this path.
            return mapping.findForward("failure");
        }

        logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
    }
}
