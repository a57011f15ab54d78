package com.pribedex.tap.component.system.resultset.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.system.query.QueryComponentException;
import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.query.QueryDelegateInterface;
import com.pribedex.tap.component.system.query.QueryDelegateLocal;
import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateInterface;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateLocal;
import com.pribedex.tap.component.system.resultset.task.ResultSetTask;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfo;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceReference;
import com.pribedex.tap.system.finder.Finder;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.RepeatableSchedule;
import com.pribedex.tap.system.scheduler.SimpleJob;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.TAPException;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 *
 * This class provides the necessary functional modules that the
 * WebflowBaseProcessorAction framework uses both with UI validation and for persisting.
 * To (un)modify the persisted object, the object of type VOInterface
 * is obtained from here.
 *
 */
public class ResultSetProcessor extends WebflowBaseProcessorAction {
    /**
     * Parameter name under which the new job passes the result set id; ResultSetTask reads the
     * same key.
     */
    public static final String RESULT_SET_ID = "ResultSetId";

    // create global Logger instance with this class name
    private Logger logger = Logger.getLogger(ResultSetProcessor.class);
    
	// setup context
    ApplicationContext applicationContext = null;

	/**
 	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#processValidateCommand
	 */
	public void processValidateCommand(HttpServletRequest request, UIActionValidator validator) throws ServletException {
		logger.debug("processValidateCommand called...first check label");
		validator.validateRequiredString(request,"label");
		logger.debug("return from processValidateCommand");
	}

	/**
	 * Runs after the generic validation because it needs the current selection and the result set
	 * being edited. A null selection is always rejected; an empty selection is accepted only when
	 * the result set already has a query reference.
	 */
	private void doLateValidation(HttpServletRequest request, ResultSetDTO resultSet) throws ServletException {
		logger.debug("in doLateValidation");
		logger.debug("now check query");
		QueryDTO query = null;

		String queryResIdStr = Finder.getSelectedResourceId(request);
	    if (queryResIdStr == null) {
			logger.debug("The UI was not supposed to let null come through!");
			throw new ServletException("No Query was selected");
		}
		logger.debug("The query resource ID is '" + queryResIdStr + "'");
	    ResourceId queryId = new ResourceId(queryResIdStr);
	    try {
			QueryDelegateInterface queryDelegate = new QueryDelegateLocal();
			query = queryDelegate.getByResourceId(applicationContext,queryId);
			// Used only to build the log message: "" for found, "NOT " for not found.
			String didgot = query != null ? "" : "NOT ";
			logger.debug("We did " + didgot + "retrieve a query (and didn't throw an exception)");
		}
		catch (QueryComponentException qce) {
			logger.debug("We threw an exception while trying to retrieve the query");
		}
	    finally {
			// A lookup exception is swallowed above so that this check decides: any selection that
			// does not resolve to a query fails validation.
			if (query == null) {
				// with no new selection an edited result set may keep its query
				if ("".equals(queryResIdStr) && resultSet != null && resultSet.getQueryRef() != null) {
					logger.debug("Keeping the existing Query Ref");
				}
				else {
					logger.debug("The selected object was not a Query");
					throw new ServletException("The object selected below is not a Query.");
				}
			}
	    }
	    logger.debug("now check the repeatable schedule");
		// this method does the validation of the repeatable schedule via the UI
		// just like for job proc we will not have a return value
		getRepeatableSchedule(request);
	}

	/**
 	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#applyComponentUIValues
	 */
	public void applyComponentUIValues(HttpServletRequest request, VOInterface component, UIActionValidator validator) {

		logger.debug("in applyComponentUIValues");
		ResultSetDTO resultset = (ResultSetDTO)component;
		resultset.setLabel(validator.getUIValue(request,"label"));

		// Determine the chosen query from the navigation hierarchy and set the reference on the ResultSet
	    String queryResIdStr = Finder.getSelectedResourceId(request);
	    logger.debug("Query ResourceID = '" + queryResIdStr + "'");

	    // An empty selection keeps whatever query reference the DTO already had, matching the rule
	    // in doLateValidation.
	    if (queryResIdStr != null && !queryResIdStr.equals("")) {
			logger.debug("Setting the QueryRef");
			final ResourceId queryResId = new ResourceId(queryResIdStr);
			final ResourceReference resourceRef = new ResourceReference();
			resourceRef.setResourceId(queryResId);
			resultset.setQueryRef(resourceRef);
	    }
	    else {
	    	logger.debug("not modifying the Query reference (the Query resource id wasn't set in the UI)");
	    }
	}

	/**
	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#processAddCommand
	 */
	public void processAddCommand(HttpServletRequest request, VOInterface component)
		throws ServletException {

		ResultSetDTO resultDTO = (ResultSetDTO)component;
		// Validation happens before anything is persisted, so a rejected request leaves no stored
		// result set behind.
		doLateValidation(request, resultDTO);

		logger.debug("processAddCommand called");

		try
		{
			ResultSetDelegateInterface resultSetDelegate = new ResultSetDelegateLocal();
			logger.debug("adding resultset");
			final FolderInfo folderinfo = getFolderInfo(resultDTO, request);
			final ResourceInfoInterface resultSetInfo = resultSetDelegate.add(applicationContext, resultDTO, folderinfo);
			final ResourceId newResultSetId = resultSetInfo.getResourceId();


			// set up a job for the new result set; if that fails the result set is removed again
			try {
				// this method does the validation of the repeatable schedule via the UI
				// and also retrieves the schedule that was built
				RepeatableSchedule repeatable = getRepeatableSchedule(request);

				// No schedule, or execute on demand checked, means no job is created and no job id
				// is stored.
				if (repeatable != null) {
					// only do this work IF execute on demand was unchecked
					if (!repeatable.getExecuteOnDemand()) {
						// set up a job

						logger.debug("setting up schedule");
				        SimpleJob job = new SimpleJob();
				        // Only jobs created on add request a completion event; the edit path does
				        // not set it.
				        job.setCompletionEvent(true);
				        Map params = new HashMap();
				        params.put(RESULT_SET_ID, newResultSetId);
				        job.addTask(ResultSetTask.class.getName(), params);
				        final SchedulerRemote scheduler = (SchedulerRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
				        JobID jobId = scheduler.addJob(job, repeatable);
				        scheduler.activateJob(jobId);

						// persist the job id on the result set
						resultDTO.setJobId(new Integer(jobId.getId()));
				        logger.debug("updating the result set");
	
	       		 	    // A second update is needed because the job id is known only after the
	       		 	    // result set was added.
	       		 	    resultSetDelegate.update(applicationContext, resultDTO, newResultSetId);
					}
				}
			}
			catch(ServletException e) {
	            logger.debug("While trying to set up the schedule caught: " + e);
				resultSetDelegate.deleteByResourceId(applicationContext, newResultSetId);
				throw e;
			}
		}
		catch(TAPException e)
		{
			logger.error("Error inserting resultset: "+ component);
            throw new ServletException("Error inserting resultset(1)", e);
		}
		catch(RemoteException e)
		{
			logger.error("Error inserting resultset: "+ component);
			throw new ServletException("Error inserting resultset(2)", e);
		}

	}
	
	/**
	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#processEditCommand
	 */
	public void processEditCommand(HttpServletRequest request, VOInterface component)
		throws ServletException
	{
		logger.debug("processEditCommand entered");

		processEditCommandEx(request, component, getViewerResourceId(request));
	}
	
	/**
	 * Edit command that updates the result set stored under the given resourceId
	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#processEditCommand
	 */
	public void processEditCommandEx(HttpServletRequest request, VOInterface component, String resourceId)
		throws ServletException
	{
		logger.debug("processEditCommandEx entered");
		
		ResultSetDTO resultsetDTO = (ResultSetDTO)component;
		doLateValidation(request, resultsetDTO);

		ResourceId realResourceId = null;

		try {
			ResultSetDelegateInterface resultSetDelegate = new ResultSetDelegateLocal();
						
			// With a null resourceId both the job parameter and the update target are null.
			if(resourceId!=null)
			{
				realResourceId = new ResourceId(resourceId);		
			}
			
			final SchedulerRemote scheduler = (SchedulerRemote)ServiceLocator.getInstance().getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
			Object rsJobId = resultsetDTO.getJobId();
			
			// Any previous job is removed before a new one is added, so each result set keeps at
			// most one scheduled job. A failed removal is ignored, which can leave the old job
			// running alongside the new one.
			if (rsJobId != null) {
				// delete the job that was already set up
				JobID jobID = new JobID();
				// The stored job id is parsed back from its string form, so it must be numeric.
				jobID.setId(new Integer(rsJobId.toString()));

				// a failure to remove the previous job is only logged
				try {
					scheduler.removeJob(jobID);
				}
				catch (TAPException te) {
					logger.debug("Unable to remove the previous job...continuing...");
				}
				resultsetDTO.setJobId(null);
			}

			// set up a new job from the repeatable schedule in the UI
			RepeatableSchedule repeatable = getRepeatableSchedule(request);
			if (repeatable != null && !repeatable.getExecuteOnDemand()) {
		        SimpleJob job = new SimpleJob();
		        Map params = new HashMap();
		        params.put(RESULT_SET_ID, realResourceId);
		        job.addTask(ResultSetTask.class.getName(), params);
		        JobID jobId = scheduler.addJob(job, repeatable);
		        scheduler.activateJob(jobId);
		        
				// persist the job id on the result set
				resultsetDTO.setJobId(new Integer(jobId.getId()));
			}
			
			logger.debug("updating resultset");
			// The update always runs; with execute on demand the DTO keeps no job id.
			resultSetDelegate.update(applicationContext, resultsetDTO, realResourceId);
		}
		catch(TAPException e)
		{
			logger.error("Error updating resultset: "+ component);
			throw new ServletException("Error inserting resultset(3)", e);
		}          
		catch(RemoteException e)
		{
			logger.error("Error updating resultset: "+ component);
			throw new ServletException("Error inserting resultset(4)", e);
		}                
	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction#processDeleteCommand(javax.servlet.http.HttpServletRequest, java.lang.Object)
	 */
	public void processDeleteCommand(HttpServletRequest request, Object id) throws ServletException
	{
		ResourceId resourceId;
		if(id instanceof ResourceId) {
			resourceId = (ResourceId) id;
		}
		else if(id instanceof String) {
    		resourceId = new ResourceId((String) id);
		}
		else {
			// Any id other than a ResourceId or String is rejected; a null id throws a
			// NullPointerException here instead.
			logger.debug("processDeleteCommand doesn't know how to deal with a " + id.getClass().getName());
			throw new ServletException("Error deleting resultset (unknown ID)");
		}

		try {
			ResultSetDelegateInterface resultSetDelegate = new ResultSetDelegateLocal();
			resultSetDelegate.deleteByResourceId(applicationContext,resourceId);
		} catch (TAPException e) {
			logger.error("Error deleting resultset, ID= "+ id);
			throw new ServletException("Error deleting resultset", e);
		}
	}

	//***************************************************
	//***************************************************
	// Support method
	//***************************************************
	//***************************************************
	
	private FolderInfo getFolderInfo(ResultSetDTO resultset, HttpServletRequest request) {
		final FolderInfo folderinfo = new FolderInfo();

		// Determine the chosen folder from the navigation hierarchy (the item name is the result set label)
		FolderMetaId queryParentFolderMetaId = Finder.getCurrentFolder(request).getMetaId();
		
		// Without a folder meta id the returned FolderInfo stays empty and the item name is not
		// set.
		if (queryParentFolderMetaId != null) {
			logger.debug("Folder was selected - folderMetaId = " + queryParentFolderMetaId.getId());
			folderinfo.setFolderMetaId(queryParentFolderMetaId);
			folderinfo.setFolderItemName(resultset.getLabel());
		}
		
		return folderinfo;
	}
}
