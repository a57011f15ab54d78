/*
 * Applies label edits from a form to the tasks of the job held in the HTTP session, then asks the
 * remote scheduler to update that job. The session must already hold a "taskMap" of tasks keyed by
 * id string and a "wrapper" job. Each request parameter named "Label_<id>" changes one task, and
 * the changed tasks replace the wrapper's task list. On success the request gets scheduler status
 * attributes and the "success" forward; any exception leads to the "failure" forward.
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

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
 * Updates the labels of the tasks of the job held in the session
 * and stores the changed job in the scheduler.
 */
public class TaskUpdateAction extends Action implements ManagementResource,ManagementConstants {

	private static Logger logger = Logger.getLogger(TaskUpdateAction.class);
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    private String resourceLanguage = DEFAULT_LANGUAGE;
    private String resourceCountry = DEFAULT_COUNTRY;
    /**
     * Messages come from ManagementBundle for the JVM default locale, which is captured once when
     * the class loads.
     */
    private ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

	/** 
	 * Method execute
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) 
	{
		logger.debug(rb.getString("CALLED"));
		try {
			
			SchedulerResource resource = new SchedulerResource();
			if (resource == null) {
				logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
				return mapping.findForward("failure");
			}			
			 // Passing true creates a session when none exists, so this never returns null.
			 HttpSession session = request.getSession(true);
			 String paramName = "";
			 String label = "";
			 String id = "";
			 Task task =null;
			 List updatedTasks = new ArrayList();
			 Map taskMap = (HashMap)session.getAttribute("taskMap");
			 JobWrapper wrapper = (JobWrapper)session.getAttribute("wrapper");
			 // The wrapper is taken out of the session before any parameter is read, so it is
			 // consumed by this request whether or not the update succeeds.
			 session.removeAttribute("wrapper");
			 Enumeration paramNames = request.getParameterNames();
			 while(paramNames.hasMoreElements())
			 {
			 	paramName = (String)paramNames.nextElement();
			 	if(paramName!= null && paramName.startsWith("Label_"))
			 	{
			 		// Strips the six-character "Label_" prefix, so "Label_42" looks up task "42".
			 		id = paramName.substring(6,paramName.length());
			 		// An id missing from taskMap yields null, and the setLabel call below then
			 		// throws, which ends in the "failure" forward.
			 		task = (Task)taskMap.get(id);
			 		label = request.getParameter(paramName);
			 		task.setLabel(label);
			 		updatedTasks.add(task);
			 	}
			 }
			 // With no "Label_" parameters the scheduler is not called, but the wrapper has still
			 // been removed from the session.
			 if(updatedTasks.size()>0)
			 {
			 	wrapper.setTasks(updatedTasks);
			 	SchedulerRemote scheduler = (SchedulerRemote) ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
			 	// The job is updated by event key when it has no schedule, and by its schedule
			 	// otherwise.
			 	if(wrapper.getSchedule() == null)
			 		scheduler.updateJob(wrapper.getJobID(),wrapper.getEventKey());
			 	else
			 		scheduler.updateJob(wrapper.getJobID(),wrapper.getSchedule());	
			 }
			
			// The view compares "status" with the "started" (0) and "stopped" (1) values.
			request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
			request.setAttribute("started", new Integer(0));
			request.setAttribute("stopped", new Integer(1));
		} catch (Exception e) {
			
			// Any exception ends here, including a missing session attribute or a bad cast, and
			// nothing is logged.
			return mapping.findForward("failure");
		}
		logger.debug(rb.getString("RETURNED"));
		return mapping.findForward("success");
	}

	
}
