/*
 * Drives an add, edit or delete submission of a Struts form through a webflow. forward first runs
 * subclass validation, schedule-control validation and value application, then dispatches on the
 * command type to the subclass hooks, and finally picks a forward, rerouting to the next queued
 * webflow action on success. Validation errors collect per property in one UIFormErrors object
 * kept as the "formerrors" request attribute, and isValid reads that same object, so every check
 * must run before the command branch. On failure, submitted values that map to component
 * properties, plus schedule fields, are copied back into request attributes for redisplay. The
 * inner UIActionValidator gives subclasses required, numeric, range, length and URL checks that
 * write into the same error store.
 */
package com.pribedex.tap.ui.action.webflow;

import com.pribedex.tap.component.ScheduleableVOInterface;
import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.RepeatableSchedule;
import com.pribedex.tap.system.scheduler.SchedulerException;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.UIManager;
import com.pribedex.tap.ui.action.errors.UIErrorList;
import com.pribedex.tap.ui.action.errors.UIFormErrors;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Subclasses must supply validation, value application, add and delete; edit is optional because
 * processEditCommandEx falls back to processEditCommand, which by default only logs.
 */
public abstract class WebflowBaseProcessorAction extends WebflowAttachAction 
{
        /**
         * Called first in forward for add and edit; it should record problems through the
         * validator so isValid sees them, while a thrown ServletException sends the request
         * straight to the failed forward.
         */
        public abstract void processValidateCommand(HttpServletRequest request, UIActionValidator validator) throws ServletException;
        /**
         * Receives the component returned by getComponent (null when the webflow manager is off)
         * and runs after both validation passes, even when they recorded errors.
         */
        public abstract void applyComponentUIValues(HttpServletRequest request, VOInterface component, UIActionValidator validator) throws ServletException;        
        /**
         * Runs only when no errors were recorded; a ServletException here becomes the
         * uisystemerror attribute and a failed forward.
         */
        public abstract void processAddCommand(HttpServletRequest request, VOInterface component) throws ServletException;
        /**
         * Receives the viewer resource id; runs for delete without any validation, after
         * removeComponentFromStack has already been called at the top of forward.
         */
        public abstract void processDeleteCommand(HttpServletRequest request, Object resourceId) throws ServletException;
 
        /**
         * The default edit handler only logs, so an edit command succeeds without changing
         * anything unless a subclass overrides this or processEditCommandEx.
         */
        public void processEditCommand(HttpServletRequest request, VOInterface component) throws ServletException 
        {
            Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);
            logger.debug("processEditCommand: In WebflowBaseProcessorAction"); 
        }        

        /**
         * This is the entry point forward uses for edit; the resource id is passed for subclasses
         * that need it, and the default ignores it and delegates.
         */
        public void processEditCommandEx(HttpServletRequest request, VOInterface component, String resourceId) throws ServletException 
        {
            Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);
            logger.debug("processEditCommandEx: In WebflowBaseProcessorAction"); 
            
            // allow user not to override
            processEditCommand(request, component);
        }        


	//************************************************************

	private UIFormErrors getUIFormErrors(HttpServletRequest request)
	{
		UIFormErrors uiFormErrors;
		
		// Lazily creates the per-request error store and saves it under "formerrors", so every
		// caller in this request, including isValid and failed, shares one instance.
		uiFormErrors = (UIFormErrors) request.getAttribute("formerrors");
                if (uiFormErrors == null)
                {
                    uiFormErrors = new UIFormErrors();
                    request.setAttribute("formerrors", uiFormErrors);
                }
			
		return uiFormErrors;
	}

	/**
	 * Returns the next webflow component from viewNextWebflowComponent; null when the webflow
	 * manager is not enabled, which makes getViewerObjPropertyValue return null for every name.
	 */
	private VOInterface getComponent(HttpServletRequest request)
	{
		VOInterface component = null;
		
		if (isWebflowManagerEnabled(request) == true) 	
			component = getWebflowManager(request).viewNextWebflowComponent();
		
		return component;
	}
	
        /**
         * Unlike getComponent, this calls getCurrentWebflowComponent and discards the result; it
         * does nothing when the webflow manager is disabled.
         */
        private void removeComponentFromStack(HttpServletRequest request)
	{
		if (isWebflowManagerEnabled(request) == true) 	
                    getWebflowManager(request).getCurrentWebflowComponent();
	}
        

	//************************************************************
	

	public UIErrorList getUIErrorList(HttpServletRequest request, String propertyName)
	{
		// Returns the error list for one property, creating an empty one on first use, so callers
		// can add messages without null checks.
		UIFormErrors uiFormErrors = getUIFormErrors(request);

		UIErrorList errorList = uiFormErrors.getUIErrorList(propertyName);

		if (errorList == null)
			errorList = uiFormErrors.createUIErrorList(propertyName);

		return errorList;
	}

	/**
	 * Schedule errors of every kind are filed under the schedulestartdate property; the list is
	 * created even when an empty or null message is skipped.
	 */
	public void addScheduleControlErrorMessage(HttpServletRequest request, String message)
	{
		UIErrorList errorList = getUIErrorList(request, "schedulestartdate");

		if ((message != null) && (message.length() > 0))
			errorList.addUIErrorMessage(message);
	}
	
	//************************************************************

	public ActionForward	forward(ActionMapping mapping,
					ActionForm form,
					HttpServletRequest request,
					HttpServletResponse response) throws ServletException 
	{
		ActionForward actionForward;
		// Stays "failed" unless a command branch changes it, so an unrecognised command type, or a
		// delete whose handler throws, ends on the failed mapping without storing UI values.
		String finalActionKey = "failed";

                try
                {
                    // Delete skips validation entirely; removeComponentFromStack is called here,
                    // before processDeleteCommand, which is why the delete branch below does not
                    // call succeed.
                    if (isDeleteCommand(request) == true)
                    {
                        // no validation when deleting
                        removeComponentFromStack(request);
                    }
                    else 
                    {
			// Order matters: subclass validation and schedule validation both fill the shared
			// error store before values are applied and before isValid is read below.
			processValidateCommand(request, getUIActionValidator());
                        validateScheduleControl(request);
			// Values are applied whether or not validation recorded errors; getUIActionValidator
			// returns a fresh validator, which is harmless because it keeps no per-instance state.
			applyComponentUIValues(request, getComponent(request), getUIActionValidator()); 
                    }
                }
                catch (ServletException se)
		{
			// failed stores the submitted values for redisplay before the system error message is
			// attached.
			finalActionKey = failed(request);
			request.setAttribute("uisystemerror", se.getMessage());
			return getActionForward(request, mapping, finalActionKey);
		}
                catch (java.lang.ClassCastException cce)
                {
                    // A ClassCastException cancels the whole webflow: the exception is reported
                    // through UIManager and the request's webflowid and the session entry under
                    // the webflow key are dropped.
                    UIManager.setUIActionException(request, new ServletException(
                        "Class Cast Exception.  Process has been cancelled."));
                    
                    request.removeAttribute("webflowid");
                    request.getSession().removeAttribute(getWebflowKey(request));
                    // finalActionKey is still "failed" here, but failed is not called, so no
                    // values are stored for redisplay.
                    return getActionForward(request, mapping, finalActionKey);
                }

            
		// isValid is evaluated after all validation above; with any recorded error the last branch
		// sends add and edit to failed instead.
		if (isValid(request) && isAddCommand(request))
		{
			try
			{
				processAddCommand(request, getComponent(request)); 
				// succeed clears bind list session data and calls removeComponentFromStack only
				// after the handler returned normally.
				finalActionKey = succeed(request);
			}
			catch (ServletException se)
			{
				finalActionKey = failed(request);
				request.setAttribute("uisystemerror", se.getMessage());
			}
		}
    
		else if (isValid(request) && isEditCommand(request)) 
		{
			try 
			{
	                        // This class calls nothing that touches the stack between validation
	                        // and here, so getComponent gives the same component that
	                        // applyComponentUIValues received.
	                        processEditCommandEx(request, getComponent(request), getViewerResourceId(request)); 
				
				finalActionKey = succeed(request);
			}
			catch (ServletException se)
			{
				finalActionKey = failed(request);
				request.setAttribute("uisystemerror", se.getMessage());
			}
		}

		else if (isDeleteCommand(request)) 
		{
			try 
			{
				// The resource id comes from the viewer rather than the component, since
				// removeComponentFromStack already ran at the top of forward.
				processDeleteCommand(request, getViewerResourceId(request));
				
				removeBindListData(request);
				// Set directly rather than through succeed, which would call
				// removeComponentFromStack a second time.
				finalActionKey = "success";
				request.setAttribute("uisystemdelete", "The Component has been Successfully Deleted.");
			}
 			catch (ServletException se)
			{
				// The exception is handed to UIManager instead of uisystemerror, and the key stays
				// "failed".
				UIManager.setUIActionException(request, se);
			}
			
		}			

		else if ((isValid(request) == false) && (isAddCommand(request) == true || isEditCommand(request) == true))
		{
			// Invalid add or edit: the submitted values and the error store are exposed for
			// redisplay.
			finalActionKey = failed(request);
		}


   		// Resolved through getActionForward so a success can be redirected to the next webflow
   		// action.
   		actionForward = getActionForward(request, mapping, finalActionKey);
		
		return actionForward;
	}


	/**
	 * Starts from the Struts mapping for the key; only a "success" with the webflow manager
	 * enabled and a queued action replaces it with a forward to "/" plus that action, e.g. a
	 * queued "editUser.do" gives the path "/editUser.do".
	 */
	protected ActionForward getActionForward(HttpServletRequest request, ActionMapping mapping, String finalActionKey)
	{
		// preset if the user doesn't manage the webflow...
		ActionForward actionForward = mapping.findForward(finalActionKey);
      		
      		// now deal with any webflow manager issues
      		if (isWebflowManagerEnabled(request) && finalActionKey.equals("success")) 
		{
                        // Checked first so that getCurrentWebflowAction below is only called when
                        // viewNextWebflowAction reports an action.
                        String action = getWebflowManager(request).viewNextWebflowAction();

                        if (action != null)
                        {
                            actionForward = new ActionForward();

                            action = getWebflowManager(request).getCurrentWebflowAction();

                            actionForward.setPath("/" + action);
                            request.setAttribute("webflowenabled", "webflowenabled");
                            // storedvalues hands the webflow manager's saved component UI values
                            // to the view of the next action.
                            request.setAttribute("storedvalues", getWebflowManager(request).getComponentUIValues());
                        }
    		}
		
		return actionForward;
	}

	
	/**
	 * Valid means the shared store has no errors; requests on the /recentprocessor.do servlet path
	 * are always treated as valid and bypass that check.
	 */
	protected boolean isValid(HttpServletRequest request)
	{
             if (request.getServletPath().equals("/recentprocessor.do") == true)
		return true;
        
		UIFormErrors uiFormErrors = getUIFormErrors(request);

                return uiFormErrors.hasUIErrors() == false;
	}

	
	public boolean isAddCommand(HttpServletRequest request)
	{
		// Command checks compare the type string exactly, so "Add" or "ADD" matches none of them
		// and forward falls through to the failed key.
		return getCommandType(request).equals("add");
	}

	public boolean isEditCommand(HttpServletRequest request)
	{
		return getCommandType(request).equals("edit");
	}
	
	public boolean isDeleteCommand(HttpServletRequest request) 
	{
		return getCommandType(request).equals("delete");
	}
             
          
	public boolean hasScheduleableData(HttpServletRequest request)
	{
            // Only the presence of executeType matters here, not its value.
            String data = getRequestValue(request, "executeType");
            
            if (data != null)
                return true;
            
            return false;
        }
             
        
        private String getScheduleExecuteType(HttpServletRequest request)
        {   
            // Returns an empty string rather than null when executeType is absent, so the
            // equalsIgnoreCase checks below never see null.
            if (hasScheduleableData(request) == true)
            {
                return getRequestValue(request, "executeType");
            }

            return "";
        }
        
        
	private boolean isExecuteOnDemand(HttpServletRequest request) 
	{
               String executeType = getScheduleExecuteType(request);
               
               // Case-insensitive: "OnDemand" also matches.
               return executeType.equalsIgnoreCase("ondemand");
        }	

        
        private boolean isExecuteOnSchedule(HttpServletRequest request) 
	{
               String executeType = getScheduleExecuteType(request);
               
               // Scheduled execution is selected by the literal value "scheduleType", compared
               // case-insensitively; any other value, or none, disables schedule validation and
               // schedule value storage.
               return executeType.equalsIgnoreCase("scheduleType");
        }
        
        
        // start date
	private String getStartDateAsString(HttpServletRequest request)
	{
		// The raw getters return parameters as getRequestValue gives them; the parsed getters
		// below turn failures into null or -1.
		return getRequestValue(request, "schedulestartdate");
	}

	private String getStartTimeAsString(HttpServletRequest request)
	{
		return getRequestValue(request, "schedulestarttime");
	}

        // interval
	private String getRecurrenceIntervalAsString(HttpServletRequest request)
	{
		return getRequestValue(request, "schedulerecurrence");
	}

        private String getRepeatCountAsString(HttpServletRequest request)
	{
		return getRequestValue(request, "schedulerepeatcount");
	}

        // end date
        private String getEndDateAsString(HttpServletRequest request)
        {
                return getRequestValue(request, "scheduleenddate");
        }
        
        //*********************************************************************************

        /**
         *  Convert to Date object, return null if it cannot be parsed
         *
         */

        private Date getStartDate(HttpServletRequest request)
        {
            try
            {
                // A start date that does not match dd/MMM/yyyy yields null, which
                // validateScheduleControl treats as not given when comparing dates.
                return UIManager.generateDate("dd/MMM/yyyy", getStartDateAsString(request));
            }
            catch (ParseException pe)
            {}

            return null;
        }
        
	private Date getStartTime(HttpServletRequest request)
	{
            try
            {
                // Time alone in 12-hour form with an AM/PM marker; null when generateDate reports
                // a ParseException.
                return UIManager.generateDate("h:mm a", getStartTimeAsString(request));
            }
            catch (ParseException pe)
            {}

            return null;            
	}    

        private Date getStartDateAndTime(HttpServletRequest request)
        {
            try
            {
                // Joins the date text, one space and the time text and parses the whole, so a
                // ParseException caused by either part gives null.
                return UIManager.generateDate("dd/MMM/yyyy h:mm a", getStartDateAsString(request) + " " + getStartTimeAsString(request));
            }
            catch (ParseException pe)
            {}

            return null;            
        }        

        /**
         *  Convert to numerical object, return -1 if failure that
         *  will be checked later.
         * 
         */

        private long getRecurrenceInterval(HttpServletRequest request)
        {
            try
            {
                // Any value Long.parseLong rejects, including null, becomes -1; a literal "-1"
                // cannot be told apart from that.
                return Long.parseLong(getRecurrenceIntervalAsString(request));
            }
            catch (NumberFormatException nfe)
            {}

            return -1;            
        }
        
        private int getRepeatCount(HttpServletRequest request) 
        {
            // Returns the parsed count only when it passes isValidRepeatCount; a missing count
            // passes that check but still yields -1. For example "5" gives 5, while "0", "abc" and
            // "-1" all give -1.
            if (isValidRepeatCount(request) == true)
            {
                String repeatCount = getRepeatCountAsString(request);

                if (repeatCount != null)
                {                                
                        // Cannot throw here because isValidRepeatCount already parsed the same
                        // text successfully.
                        return Integer.parseInt(repeatCount);
                }
                
                return -1;
            }

            return -1;
        }

        /**
         * Accepts a missing count, -1, or any positive int; rejects 0, values below -1 and text
         * that does not parse, so "-2" and "0" are invalid and "3" is valid.
         */
        private boolean isValidRepeatCount(HttpServletRequest request)
        {
            try
            {
                String repeatCount = getRepeatCountAsString(request);

                if (repeatCount == null)
                    return true; // alright, force it to -1 later
            
                int value = Integer.parseInt(repeatCount);

                if (value < -1 || value == 0) 
                    return false;
                
                return true;
            }
            catch (NumberFormatException nfe)
            {}

            return false;
        }
        
        //*********************************************************************************
        
        private Date getEndDate(HttpServletRequest request)
        {
            try
            {
		// End date has no time part; null when missing or unparsable, which getRepeatableSchedule
		// stores as no end date.
		return UIManager.generateDate("dd/MMM/yyyy", getEndDateAsString(request));
            }
            catch (ParseException pe)
            {}

            return null;
        }    
        
        
        //*********************************************************************************
	
	public RepeatableSchedule getRepeatableSchedule(HttpServletRequest request) throws ServletException
	{
		// When executeType is neither on-demand nor scheduled, this object is returned with none
		// of its setters called.
		RepeatableSchedule schedule = new RepeatableSchedule();

		try
		{
                    if (isExecuteOnDemand(request) == true)
                    {
                            // On demand means one run, starting now.
                            schedule.setStartDate(new Timestamp(System.currentTimeMillis()));
                            schedule.setRepeatCount(1);
                            schedule.setExecuteOnDemand(true);
                    }

                    else if (isExecuteOnSchedule(request) == true)
                    {
                            // A start date or time that fails to parse makes getStartDateAndTime
                            // return null, and the resulting NullPointerException is caught below
                            // and rethrown as a ServletException.
                            schedule.setStartDate(new Timestamp(getStartDateAndTime(request).getTime())); 

                            Date endDate = getEndDate(request);

                            if (endDate != null)
                            {
                                    schedule.setEndDate(new Timestamp(endDate.getTime()));
                            }
                            else
                            {
                                    schedule.setEndDate(null);
                            }

                            // Interval and count may both be -1 here when missing or unparsable;
                            // this method does not check their combination.
                            schedule.setRecurrenceInterval(getRecurrenceInterval(request));
                            schedule.setRepeatCount(getRepeatCount(request));
                            schedule.setExecuteOnDemand(false);
                    }

                    return schedule;
		}
		catch(Exception e)
		{
			// Every failure, including the null-date case above, is wrapped so callers deal only
			// with ServletException.
			throw new ServletException(e);
		}
	}
	
	//*********************************************************************************
	// UTILITY METHODS
	//*********************************************************************************	
	private String getViewerObjPropertyValue(HttpServletRequest request, String name)
	{
	    Object value;
            // Reads a bean property from the current webflow component; a non-null result is what
            // marks a request parameter as belonging to the component in storeUIValues and
            // removeBindListData.
            Object viewerObj = getComponent(request);
            
	    // Null when there is no component, no name, or the property is missing or null; names are
	    // trimmed before lookup.
	    if (viewerObj != null && name != null)
	    {
		value = getProperty(viewerObj, name.trim());			
		if (value != null)
			return value.toString();
	    }
  
	    return null;	
	}


       
	//*********************************************************************************
	// action forward methods
	//*********************************************************************************

	protected String succeed(HttpServletRequest request)
	{
            // removeBindListData matches parameters against the component returned by
            // getComponent, so it runs before removeComponentFromStack.
            removeBindListData(request);
            removeComponentFromStack(request);
            
            return "success";
	}
	
	protected String failed(HttpServletRequest request)
	{
	    // Repopulates request attributes from the submission so the form can show what the user
	    // entered, then exposes the error store as "uierrors".
	    storeUIValues(request);
            storeScheduleControlValues(request);
	    request.setAttribute("uierrors", getUIFormErrors(request));
            
	    return "failed";
	}
	
	//*********************************************************************************

	private void storeUIValues(HttpServletRequest request)
	{
            Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);
            logger.debug("storeUIValues: WebflowBaseProcessorAction"); 
            
            // Only parameters whose names resolve to a non-null property on the current component
            // are copied; other parameters are skipped.
            Enumeration names = request.getParameterNames();
            
            if (names != null)
            {
                while (names.hasMoreElements())
                {
                        String name = (String) names.nextElement();

                        logger.debug("storeUIValues: WebflowBaseProcessorAction - " + name + " = " + request.getParameter(name));

                        if (getViewerObjPropertyValue(request, name) != null)
                        {
                                // All values of the parameter are stored as an ArrayList under its
                                // name, e.g. two checked boxes named roles give the attribute
                                // roles holding both values in request order.
                                String[] values = getRequestValues(request, name);

                                if (values != null)
                                {
                                        ArrayList valueList = new ArrayList();

                                        for (int j = 0; j < values.length; ++j)
                                        {
                                                valueList.add(values[j]);
                                        }

                                        request.setAttribute(name, valueList);     
                                }
                                else
                                {
                                        // Under the servlet API, setting a null attribute has the
                                        // same effect as removing it.
                                        request.setAttribute(name, null);
                                }
                        }
                }
            }
	}
        
	//*********************************************************************************
        
        private void storeScheduleControlValues(HttpServletRequest request)
        {
            // Only scheduled executions echo their fields back; an on-demand choice stores nothing
            // here.
            if (isExecuteOnSchedule(request) == true)   
            {
                request.setAttribute("executeType", getScheduleExecuteType(request));

                request.setAttribute("schedulestartdate", getStartDateAsString(request));
                request.setAttribute("schedulestarttime", getStartTimeAsString(request));

                request.setAttribute("schedulerecurrence", getRecurrenceIntervalAsString(request));
                request.setAttribute("schedulerepeatcount", getRepeatCountAsString(request));

                request.setAttribute("scheduleenddate", getEndDateAsString(request));
            }
        
        }
        
        private void validateScheduleControl(HttpServletRequest request)
        {
            // The checks form an else-if chain, so at most one schedule error is recorded per
            // request, namely the first rule that fails.
            if (isExecuteOnSchedule(request) == true)
            {                               
                // A missing start date is checked first; the start time is never checked on its
                // own here.
                if (getStartDateAsString(request) == null)
                {
                    addScheduleControlErrorMessage(request, "Missing Start Date entry for schedule.  Please select a date.");
                }
                else if (isValidRepeatCount(request) == false)
                {
                    addScheduleControlErrorMessage(request, "Please enter a Repeat Count equal to -1 or greater than 0.");
                }
                else if (getRecurrenceInterval(request) == -1 && getRepeatCount(request) > -1)
                {
                    // Reached when the interval did not parse, giving -1, while a positive repeat
                    // count was entered, e.g. an unparsable interval with count "3"; a count of -1
                    // or none skips this rule.
                    addScheduleControlErrorMessage(request, "Recurrence Interval can not be 'None' if Repeat Count is greater or equal to -1.");
                }                                 
                else if (getRepeatCount(request) > -1 && getEndDate(request) != null)
                {
                    // A positive repeat count together with any parseable end date is rejected,
                    // e.g. count "3" plus an end date.
                    addScheduleControlErrorMessage(request, "Please remove End Date if Repeat Count is greater than -1");
                }
                else if (getStartDate(request) != null && getEndDate(request) != null)
                {
                    // Compares dates only, since getStartDate and getEndDate parse dd/MMM/yyyy
                    // without a time, so an end date equal to the start date passes.
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(getStartDate(request));

                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(getEndDate(request));

                    if (endDate.before(startDate) == true)
                    {
                        addScheduleControlErrorMessage(request, "Invalid End Date.  End Date must be greater or equal to Start Date.");
                    }

                }
            }       
        }

        //*********************************************************************************
        
        private void removeScheduledJob(HttpServletRequest request)
        {
            Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);                    
            
            // Acts only when the current component implements ScheduleableVOInterface and has a
            // job id; the remote scheduler is looked up by its JNDI name on each call.
            VOInterface vo = getComponent(request);

            if (vo instanceof ScheduleableVOInterface)
            {
                ScheduleableVOInterface scheduleable = (ScheduleableVOInterface) vo;

                // The job id is cast to Integer, so a job id of another type fails with
                // ClassCastException.
                Integer obj = (Integer) scheduleable.getJobId();

                if (obj != null)
                {
                        JobID jobId = new JobID();
                        jobId.setId(obj);

                        String jndiName = "com.pribedex.tap.system.scheduler.ejb.SchedulerBean";
                        Object object = ServiceLocator.getInstance().getRemoteBean(jndiName);
                        SchedulerRemote remote = (SchedulerRemote) object;

                        try
                        {
                                // Scheduler and remote failures are only logged, so the caller
                                // carries on either way.
                                remote.removeJob(jobId);
                        }

                        catch (SchedulerException se)
                        {
                                logger.error("Scheduler Exception in WebflowBaseProcessorAction", se);
                        }
                        catch (RemoteException e)
                        {
                                logger.error("RemoteException Exception in WebflowBaseProcessorAction", e);
                        }

                }
            }
            
          
        }
        
        //*********************************************************************************
        
        private void removeBindListData(HttpServletRequest request)
        {
            // For each parameter backed by a component property, checks the session for the key
            // "bindlist" plus the parameter name and, when present, removes the session attribute
            // keyed by the bare parameter name.
            Enumeration names = request.getParameterNames();
            
            if (names != null)
            {
                while (names.hasMoreElements())
                {
                        String name = (String) names.nextElement();
                        
                        if (getViewerObjPropertyValue(request, name) != null)
                        {
                            Object bindList = request.getSession().getAttribute("bindlist" + name);
                            
                            if (bindList != null)
                            {
                                request.getSession().removeAttribute(name);
                            }
                        }
                }
             }
        
        }

	//*********************************************************************************
		
	protected UIActionValidator getUIActionValidator()
	{
		// A new validator on each call; it holds only constants, so instances are interchangeable.
		return new UIActionValidator();
	}
	
	//*********************************************************************************

	protected class UIActionValidator
	{
		/**
		 * Type codes select the parser in extractNumber; any other code makes extractNumber throw.
		 */
		private static final int BYTE_TYPE = 0;
		private static final int SHORT_TYPE = 1;
		private static final int INT_TYPE = 2;
		private static final int LONG_TYPE = 3;
		private static final int FLOAT_TYPE = 4;
		private static final int DOUBLE_TYPE = 5;
		/**
		 * Used for both the connect and the read timeout in validateURL, so one check can wait up
		 * to ten seconds for each phase.
		 */
		private static final int URL_TIMEOUT_MILLIS = 10000;
		          
		public UIActionValidator()
		{
		    
		}

		//**********************
		// REQUIRED VALIDATIONS
		//**********************	

		private void required(HttpServletRequest request, String propertyName)
		{
			// Every required-field failure uses the same fixed message regardless of property.
			UIErrorList errorList = getUIErrorList(request, propertyName);
			errorList.addUIErrorMessage("Missing Required Field.");			
		}
		
		public void validateRequiredString(HttpServletRequest request, String propertyName)
		{
		      // Only a null value counts as missing; whether empty input arrives as null depends
		      // on getRequestValue.
		      String propertyValue = getRequestValue(request, propertyName);

		      if(propertyValue == null)
		      {
				required(request, propertyName);			
		      }
		}
            
		public void validateStringLength(HttpServletRequest request, String propertyName, String message, int lowRange, int highRange)
		{
		      String propertyValue = getRequestValue(request, propertyName);

                      if(propertyValue != null)
		      {
				 // Bounds are inclusive: with 2 and 5, lengths 2 through 5 pass and "abcdef"
				 // fails; a missing value is not checked.
				 if(propertyValue.length() < lowRange || propertyValue.length() > highRange)
			     	 {
				    		UIErrorList errorList = getUIErrorList(request, propertyName);

						if ((message != null) && (message.length() > 0))
							errorList.addUIErrorMessage(message);
						else
						    errorList.addUIErrorMessage("String Value Exceeds Length Range: " + lowRange + " - " + highRange + " Characters.");			
			     	}
		      }
		}

		//***************************



		public void validateRequiredStrings(HttpServletRequest request, String propertyName)
		{
		      // Uses the multi-valued lookup, so it suits fields that submit several values under
		      // one name.
		      String[] propertyValues = getRequestValues(request, propertyName);

		      if(propertyValues == null)
		      {
				UIErrorList errorList = getUIErrorList(request, propertyName);
				errorList.addUIErrorMessage("Missing Required Selected Values.");			
		      }
		}

		//**********************
		// ACCESSOR METHODS FOR SUBCLASSES
		//**********************	

		public String getUIValue(HttpServletRequest request, String propertyName)
		{
			return getRequestValue(request, propertyName);
		}

		public String[] getUIValues(HttpServletRequest request, String propertyName)
		{
			return getRequestValues(request, propertyName);
		}

		public byte getUIValueAsByte(HttpServletRequest request, String propertyName)
		{	
		    	try
			{
			    	// Returns -1 when the value is missing, when it does not parse, and when -1
			    	// was actually entered, so callers cannot tell these apart; no error message
			    	// is recorded.
			    	return extractNumber(request, BYTE_TYPE, 
					propertyName, 
			    		getRequestValue(request, propertyName), 
			    		null, false).byteValue();
			}
			catch (ServletException se)
			{}

			// Parse failures end here: with createErrorMessage false, extractNumber throws its
			// generic ServletException, which is swallowed.
			return -1;
		}
		
		public short getUIValueAsShort(HttpServletRequest request, String propertyName)
		{
	    		try
			{
		    		return extractNumber(request, SHORT_TYPE, propertyName, 
			    		getRequestValue(request, propertyName), 
			    		null, false).shortValue();
			}
			catch (ServletException se)
			{}

			return -1;
		}
		
		public int getUIValueAsInt(HttpServletRequest request, String propertyName)
		{
	    		try
			{
		    		return extractNumber(request, INT_TYPE, propertyName, 
			    		getRequestValue(request, propertyName), null, false).intValue();
			}
			catch (ServletException se)
			{}

			return -1;
		}
		
		public long getUIValueAsLong(HttpServletRequest request, String propertyName)
		{
	    		try
			{
		    		return extractNumber(request, LONG_TYPE, propertyName, 
			    		getRequestValue(request, propertyName), 
			    		null, false).longValue();
			}
			catch (ServletException se)
			{}

			return -1;
		}
		
		public float getUIValueAsFloat(HttpServletRequest request, String propertyName)
		{
	    		try
			{
		    		return extractNumber(request, FLOAT_TYPE, 
			    		propertyName, 
			    		getRequestValue(request, propertyName), 
			    		null, false).floatValue();
			}
			catch (ServletException se)
			{}

			return -1;
		}
		
		public double getUIValueAsDouble(HttpServletRequest request, String propertyName)
		{
			try
			{
				return extractNumber(request, DOUBLE_TYPE, 
					propertyName, 
					getRequestValue(request, propertyName), 
					null, false).doubleValue();
			}
			catch (ServletException se)
			{}

			return -1;
		}
		
		public boolean getUIValueAsBoolean(HttpServletRequest request, String propertyName)
		{
		    String propertyValue = getRequestValue(request, propertyName);
		    
		    // -- if this is set, then very good, if not, set it to 'false'
		    if (propertyValue == null)
			propertyValue = "false";

			// Boolean parsing gives true only for "true" in any letter case; a checkbox value such
			// as "on" yields false.
			return new Boolean(propertyValue).booleanValue();
		}		
				
		//**********************
		// NUMBER CONVERSIONS
		//**********************	

	    	private Number extractNumber(HttpServletRequest request, int numberType, String propertyName, 
		                                String propertyValue, String message, boolean createErrorMessage) throws ServletException
	    	{

			// formatType is set before each parse so the error text can name the attempted type,
			// e.g. "Invalid Number Format. (int)".
			String formatType = null;
				
		      	if (propertyValue != null)
		      	{
				      try
				      {
						switch (numberType)
						{
				   			case BYTE_TYPE :
								formatType = "byte";
								// Overflow counts as a parse failure: "200" for a byte throws
								// NumberFormatException, so range checks report a format error,
								// not a range error.
								byte byteValue = Byte.parseByte(propertyValue);
				   				return new Byte(byteValue);
								
				  			case SHORT_TYPE :
							   	formatType = "short";
								short shortValue = Short.parseShort(propertyValue);
								return new Short(shortValue);
							
						   	case INT_TYPE :
							    	formatType = "int";
							   	int intValue = Integer.parseInt(propertyValue);
							   	return new Integer(intValue);

						   	case LONG_TYPE :
							    	formatType = "long";
							   	long longValue = Long.parseLong(propertyValue);
								return new Long(longValue);

						   	case FLOAT_TYPE :
							    	formatType = "float";
							  	float floatValue = Float.parseFloat(propertyValue);
							  	return new Float(floatValue);

						   	case DOUBLE_TYPE :
							    	formatType = "double";
							   	double doubleValue = Double.parseDouble(propertyValue);
						   		return new Double(doubleValue);
						}
				      }			      
					catch (NumberFormatException nfe)
					{	
						// Only callers asking for messages get an error recorded and the parse
						// message thrown; otherwise control falls through to the throw below.
						if (createErrorMessage == true)
						{
					    		UIErrorList errorList = getUIErrorList(request, propertyName);
							
							if ((message != null) && (message.length() > 0))
								errorList.addUIErrorMessage(message);
							else
							     	errorList.addUIErrorMessage("Invalid Number Format. (" + formatType + ")");
				                	
				                	throw new ServletException(nfe.getMessage());
						}
					}

					// Reached for an unknown type code and also after a parse failure without
					// messages, so the text does not always describe the cause.
					throw new ServletException("Invalid Number Type: " + numberType);		      		
		      	}

		      	// A missing value is not an error here; -1 comes back as an Integer, which the
		      	// typed accessors narrow to their own type.
		      	return new Integer(-1);
    		}

    		private Number numberCheck(HttpServletRequest request, String propertyName, String message, int numberType, boolean isRequired)
		{
		   // The validate methods ignore this return value; the recorded error messages are what
		   // matter.
		   String propertyValue = getRequestValue(request, propertyName);

		   Number number = new Integer(-1);
		   
		   if(isRequired == true && propertyValue == null)
		   {
				// Required and missing records the required message and skips parsing.
				required(request, propertyName);	

				return number;		
		   }

		   if(propertyValue != null)
		   {
				try
				{
					// Format errors are already recorded inside extractNumber, so the exception is
					// swallowed here.
					return extractNumber(request, numberType, propertyName, propertyValue, message, true);
				}
				catch (ServletException se)
				{}
	   		}
	   	  	
		   return number;
		}
		    
		//**********************************************
		    
		public void validateByte(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, BYTE_TYPE, false);  	
		}
		
		public void validateRequiredByte(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, BYTE_TYPE, true);  	
		}

		public void validateByteRangeCheck(HttpServletRequest request, String propertyName, String message, byte lowRange, byte highRange)	 
		{
		   	// Range checks do nothing when low exceeds high, and a missing value is neither
		   	// required nor range-checked.
		   	if (lowRange <= highRange)
		   	{
			    		String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
			     			// A format error is recorded and the exception skips the range test,
			     			// so one bad value yields one message.
			     			byte byteValue = extractNumber(request, BYTE_TYPE, propertyName, propertyValue, message, true).byteValue();

			     			// Bounds are inclusive: with 1 and 10, "10" passes and "11" records
			     			// "Number Value Exceeded Valid Range: 1 - 10".
			     			if (byteValue < lowRange || byteValue > highRange)
			     			{
								setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
			     			}			     			
					}
					catch (ServletException se)
					{}			     				
		    		}
		   	}
		}
		    
		//**********************************************
		    
		public void validateShort(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, SHORT_TYPE, false);  	
		}
				    
		public void validateRequiredShort(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, SHORT_TYPE, true);  	
		}
				    
		public void validateShortRangeCheck(HttpServletRequest request, String propertyName, String message, short lowRange, short highRange)		     
		{
		   	if (lowRange <= highRange)
			{	 		
			     	String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
				     		// Same flow as the byte check; "40000" overflows short and records a
				     		// format error instead of a range error.
				     		short shortValue = extractNumber(request, SHORT_TYPE, propertyName, propertyValue, message, true).shortValue();
				     
				     		if (shortValue < lowRange || shortValue > highRange)
				     		{
				     		     setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
				     		}
					}
					catch (ServletException se)
					{}			     				
				}
			}
		}

		//**********************************************
		    
		public void validateInt(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, INT_TYPE, false);  	
		}
				    
		public void validateRequiredInt(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, INT_TYPE, true);  	
		}
				    
		public void validateIntRangeCheck(HttpServletRequest request, String propertyName, String message, int lowRange, int highRange)		     
		{		
		   	if (lowRange <= highRange)
		   	{
			    		String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
				     		// With bounds -5 and 5, "7" records a range error, while "7.5" records
				     		// a format error because int parsing rejects it.
				     		int intValue = extractNumber(request, INT_TYPE, propertyName, propertyValue, message, true).intValue();
				     
				     		if (intValue < lowRange || intValue > highRange)
				     		{
							setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
				     		}
					}
					catch (ServletException se)
					{}			     				
				}
		   	}
		}

		//**********************************************
		    
		public void validateLong(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, LONG_TYPE, false);  	
		}
				    
		public void validateRequiredLong(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, LONG_TYPE, true);  	
		}
				    
		public void validateLongRangeCheck(HttpServletRequest request, String propertyName, String message, long lowRange, long highRange)		     
		{
		   	if (lowRange <= highRange)
		   	{
			    		String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
				     		// Reads the parameter again instead of using propertyValue; both give
				     		// the same text within one request.
				     		long longValue = extractNumber(request, LONG_TYPE, propertyName, getRequestValue(request, propertyName), message, true).longValue();
				     
				     		if (longValue < lowRange || longValue > highRange)
				     		{
				     			setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
				     		}
					}
					catch (ServletException se)
					{}			     				
				}
			}
		}

		//**********************************************

		public void validateFloat(HttpServletRequest request, String propertyName, String message)
		{
			numberCheck(request, propertyName, message, FLOAT_TYPE, false);  	
		}
				    
		public void validateRequiredFloat(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, FLOAT_TYPE, true);  	
		}

		public void validateFloatRangeCheck(HttpServletRequest request, String propertyName, String message, float lowRange, float highRange)		     
		{
		   	if (lowRange <= highRange)
		   	{
							   
			    		String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
				     		float floatValue = extractNumber(request, FLOAT_TYPE, propertyName, propertyValue, message, true).floatValue();
				     
				     		// Comparisons are inclusive; "NaN" parses as a float and fails neither
				     		// comparison, so it records no error.
				     		if (floatValue < lowRange || floatValue > highRange)
				     		{
							setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
				     		}
					}
					catch (ServletException se)
					{}			     				
				}
		   	}
		}

		//**********************************************
		    
		public void validateDouble(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, DOUBLE_TYPE, false);  	
		}
				    
		public void validateRequiredDouble(HttpServletRequest request, String propertyName, String message)
	       {
			numberCheck(request, propertyName, message, DOUBLE_TYPE, true);  	
		}
				    
		public void validateDoubleRangeCheck(HttpServletRequest request, String propertyName, String message, double lowRange, double highRange)
		{
		   	if (lowRange <= highRange)
		   	{
				String propertyValue = getRequestValue(request, propertyName);

		    		if(propertyValue != null)
		    		{
					try
					{
				     		double doubleValue = extractNumber(request, DOUBLE_TYPE, propertyName, propertyValue, message, true).doubleValue();
				     
				     		if (doubleValue < lowRange || doubleValue > highRange)
				     		{
				     			setRangeErrorMessage(request, propertyName, String.valueOf(lowRange), String.valueOf(highRange));
				     		}
					}
					catch (ServletException se)
					{}			     				
				}
			}
		}
		
		//**********************************************

		private void setRangeErrorMessage(HttpServletRequest request, String propertyName, String lowRange, String highRange)
		{
		    UIErrorList errorList = getUIErrorList(request, propertyName);
		    // Bounds arrive as text so every numeric type shares this one message format.
		    errorList.addUIErrorMessage("Number Value Exceeded Valid Range: " + lowRange + " - " + highRange);
		}

		//**********************
		// STRING TYPE CHECKING
		//**********************	

		public void validateMinStringLength(HttpServletRequest request, String propertyName, String message, int minLength)
		{
		      String propertyValue = getRequestValue(request, propertyName);

		      if(propertyValue != null)
		      {
				 // Only strictly shorter values fail; a value whose length equals minLength
				 // passes.
				 if(propertyValue.length() < minLength)
			     	 {
					    	UIErrorList errorList = getUIErrorList(request, propertyName);

					    	if ((message != null) && (message.length() > 0))
							errorList.addUIErrorMessage(message);
					    	else
					     		errorList.addUIErrorMessage("String Value Exceeds Minimum Length: " + minLength);
			     	 }
		      }
		}
		
		//***************************

		public void validateMaxStringLength(HttpServletRequest request, String propertyName, String message, int maxLength)
	       {
		      String propertyValue = getRequestValue(request, propertyName);

		      if(propertyValue != null)
		      {
				// A value whose length equals maxLength passes; only longer values fail.
				if(propertyValue.length() > maxLength)
			     	{
				    	UIErrorList errorList = getUIErrorList(request, propertyName);

						if ((message != null) && (message.length() > 0))
							errorList.addUIErrorMessage(message);
						else			     	
						    errorList.addUIErrorMessage("String Value Exceeds Maximum Length: " + maxLength);
			    	}
		     	}
		}
		
		//*********************
		// MISC Type Checking
		//*********************
                
                public void validateURL(HttpServletRequest request, String propertyName)
                {
                      // Checks reachability, not just syntax: it opens a real connection, so
                      // validation blocks on the network for up to the timeouts.
                      String propertyValue = getRequestValue(request, propertyName);
                  
                      if(propertyValue != null)
		      {
                            UIErrorList errorList = getUIErrorList(request, propertyName);
                            URL url = null;
                            HttpURLConnection conn = null;
                            
                            try
                            {
                                url = new URL(propertyValue);
                                URLConnection urlConn = url.openConnection();
                                // Only HTTP-style connections are accepted; HttpsURLConnection is
                                // a subclass, so https passes, while file or ftp URLs are reported
                                // as a failed connection.
                                if (!(urlConn instanceof HttpURLConnection))
                                    throw new IOException("not an HTTP URL: " + propertyValue);
                                conn = (HttpURLConnection)urlConn;
                                conn.setConnectTimeout(URL_TIMEOUT_MILLIS);
                                conn.setReadTimeout(URL_TIMEOUT_MILLIS);
                                conn.connect();
                            }
                            catch (MalformedURLException mue)
                            {
                                errorList.addUIErrorMessage("URL Error: Malformed URL specified.");
                            }
                            catch (IOException ioe)
                            {
                                errorList.addUIErrorMessage("URL Error: Could not make a valid URL connection.");
                                // Cleared so the response-code check below is skipped after a
                                // connection failure.
                                conn = null;
                            }
                            
                            if (conn != null)
                            {
                                try
                                {
                                    // Only 404 is reported; other statuses such as 500 or a
                                    // redirect are accepted.
                                    if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND)
                                    {
                                        errorList.addUIErrorMessage("URL Error: URL Entered does not exist.");
                                    }
                                }
                                catch (IOException ioe) 
                                {
                                    // Reading the status can fail even after connect succeeded,
                                    // and that case gets its own message.
                                    errorList.addUIErrorMessage("URL Error: Could not connect to the server.");
                                }
                            }
                        }   
                }

                //**********************************************

	}
        //**********************
        // UTILITY METHODS
        //**********************	
	protected Object getProperty(Object bean, String name)
	{	
		Logger logger = Logger.getLogger(WebflowBaseProcessorAction.class);
		
		Object obj = null;
		
		try
		{
			// Resolves the property through Commons BeanUtils, so nested names such as
			// "address.city" are followed; the three reflective failures below are logged at debug
			// level and give null, the same result as a property whose value is null.
			obj = PropertyUtils.getProperty(bean, name);
		}
		catch (IllegalAccessException e)
		{
			logger.debug("PropertyUtils.getProperty: IllegalAccessException");
		}
		catch (InvocationTargetException e)
		{
			logger.debug("PropertyUtils.getProperty: InvocationTargetException");
		}
		catch (NoSuchMethodException e)
		{
			logger.debug("PropertyUtils.getProperty: NoSuchMethodException");
		}

		return obj;
	}    
	
	            
}
