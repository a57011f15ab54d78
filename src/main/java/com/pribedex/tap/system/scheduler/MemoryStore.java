package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Repository where all scheduling data is stored in memory.
 */

public class MemoryStore implements SchedulerStore, StatusIndicators, SystemConstants.Scheduler 
{
	/** A Map that contains a JobID as a key and a JobWrapper as a data-value.
	 */
	private Map jobWrappers;
    /** A Map that contains a key as a userID and a data-value of an ArrayList of JobIDs.
     */
    private Map userJobs;
    /** A Map that contains a key as an event key and a data-value against it is an ArrayList of JobIDs.
     */

    private Map eventKeys;

	/** Contains all scheduled jobs.
	 */
	private List scheduledJobs;
    /** Contains all jobs which are currently in progress .
     */
    private List inProgressJobs;
    /** Contains all jobs which are marked to be removed later. The removal happens as soon as they are done with their current execution.
     */
    private List removedJobs;
    /** Contains all jobs which are cancelled.
     */
    private List cancelledJobs;

   	private Logger logger = Logger.getLogger(MemoryStore.class.getName());

	public MemoryStore()
	{
 		// Every collection is wrapped with Collections.synchronized*, so single calls are atomic,
 		// but iterating over them or doing check-then-act across two calls still needs the caller
 		// to hold the MemoryStore lock; several public methods here are not synchronized.
 		jobWrappers = Collections.synchronizedMap(new HashMap());
 		userJobs = Collections.synchronizedMap(new HashMap());
        eventKeys = Collections.synchronizedMap(new HashMap());
		scheduledJobs = Collections.synchronizedList(new LinkedList());
		inProgressJobs = Collections.synchronizedList(new ArrayList());
        removedJobs = Collections.synchronizedList(new ArrayList());
        cancelledJobs = Collections.synchronizedList(new ArrayList());
        // Runs from the constructor, so the store is filled from the database before any caller
        // can see it; if the load fails the store starts empty rather than throwing.
        getPersistedData();
	}

    /**
     * Retrieves the persisted information from the database to repopulate the jobWrappers,
     * userJobs, scheduledJobs and eventKeys.
     */
	public void getPersistedData()
	{
        JobWrapper jWrapper = null;
        JobID jobId = null;
        Vector dbJobs = null;
        Date nextExecutionTime = null;
        List evntJobList = null;
        ScheduledJob scheduledJob = null;

        logger.info("Beginning the retrieval of persisted info from the database..");
        trace("MemoryStore::getPersistedData()-- Retrieving all instances of JobWrapper from the DB.");
        try {
            dbJobs = SchedulerDAO.getAllJobs();
        } catch (DataAccessException dae) {
            if (!dae.isLogged()) {
                logger.error(dae);
                dae.setLogged();
            }
            logger.info("MemoryStore::getPersistedData()-- Error in retrieving the persisted data.");
            return;
        }
        trace("MemoryStore::getPersistedData()-- Successfully retrieved all JobWrappers from the DB.");

        if (dbJobs!=null)
        {
            logger.info("No. of jobs found in the database:" + dbJobs.size());
            Enumeration enumeration = dbJobs.elements();
            while (enumeration.hasMoreElements())
            {
                jWrapper = (JobWrapper)enumeration.nextElement();
                // The in-memory JobID is rebuilt from the stored numeric id. The same JobID
                // instance is then used in every map and list, which keeps indexOf and get lookups
                // consistent within one load.
                jWrapper.setJobID(new JobID(jWrapper.getId()));
                jobId = jWrapper.getJobID();
                logger.info("The id for job is:"+jobId.getId());
                jobWrappers.put(jobId, jWrapper);
                if (userJobs.containsKey(jWrapper.getUserId()))
                {
                    ArrayList list = (ArrayList)userJobs.get(jWrapper.getUserId());
                    logger.info("UserId: "+jWrapper.getUserId()+" already has "+list.size()+" jobs. Adding job " +jobId.getId()+" to it.");
                    list.add(jobId);
                }
                else
                {
                    logger.info(jobId.getId()+" is the first job being assigned to UserId: " +jWrapper.getUserId());
                    ArrayList list = new ArrayList();
                    list.add(jobId);
                    userJobs.put(jWrapper.getUserId(), list);
                }
                // Inactive jobs are indexed by user only; they enter no queue until activateJob is
                // called.
                if(jWrapper.getActiveStatus())
                {
                    if (jWrapper.getSchedule()!=null)
                    {
                        Schedule schedule = jWrapper.getSchedule();
                        try {
                            // nextExecutionTime is not reset for each job, so when this throws,
                            // the time left over from the previous job is used for this one.
                            nextExecutionTime = schedule.calculateNextExecutionTime();
                        } 
                        catch (SchedulerException se) {
                            if (!se.isLogged())
                                logger.error(se);
                        }

                        // A null here means the schedule has no further run, so the job is loaded
                        // but never queued.
                        if (nextExecutionTime!=null)
                        {
                            logger.info("Scheduling job "+jobId.getId()+" to be run at "+nextExecutionTime.toString());
                            scheduledJob = new ScheduledJob(nextExecutionTime, jobId);
                            addScheduledJob(scheduledJob);
                        }
                    }
                    else if (jWrapper.getEventKey()!=null)
                    {
                        if (eventKeys.get(jWrapper.getEventKey()) != null)
                        {
                            evntJobList = (ArrayList)eventKeys.get(jWrapper.getEventKey());
                            logger.info("Job Event Key: "+jWrapper.getEventKey()+" already has "+evntJobList.size()+" jobs. Adding job " +jobId.getId()+" to it.");
                            evntJobList.add(jobId);
                        }
                        else 
                        {
                            logger.info(jobId.getId()+" is the first job being assigned to Job Event Key: " +jWrapper.getEventKey());
                            evntJobList = new ArrayList();
                            evntJobList.add(jobId);
                        }
                        // Putting the list back is needed only when it is new; an existing list
                        // was already changed in place.
                        eventKeys.put(jWrapper.getEventKey(), evntJobList);
                    }    
                    else
                        logger.info("Job "+jobId.getId()+" has completed its specified number of executions.");
                }
            }
        }
	}

    /**
     * The method stores all of the new job being specified by the user into the database.
     * Once the job has been persisted, it then assigns a new JobID and stores the
     * JobWrapper and the user's job list.
     */
	public synchronized JobID storeJob(Job job,
			Schedule schd,
            String jobEventFlag,
			String userID)
        throws SchedulerException, DataAccessException
	{
        boolean createJobLabel= false;
        ArrayList userJobList = null;
       
		// Create a JobWrapper.
		
        if (job.getJobLabel() == null || "".equals(job.getJobLabel()))
            createJobLabel = true;

        trace("MemoryStore::storeJob()-- JobWrapper being inserted into the DB.");
		// The row is inserted first, because the JobID comes from the database-assigned id; the
		// labels below depend on that id, so a second update is needed.
		JobWrapper jWrapper = SchedulerDAO.insertJob( new JobWrapper(job, schd, jobEventFlag, userID)	);

        // If the JobWrapper was not inserted into the database, return null
        if (jWrapper.getId() == null)
        {
            trace("MemoryStore::storeJob()-- JobWrapper was not inserted into the DB.");
            return null;
        }
        trace("MemoryStore::storeJob()-- JobWrapper succesfully inserted into the DB.");
        JobID jobId = new JobID(jWrapper.getId());
        jWrapper.setJobID(jobId);
        jobWrappers.put(jobId, jWrapper);

        if (userJobs.get(userID) != null)
        {
            userJobList = (ArrayList)userJobs.get(userID);
            logger.info("UserId: "+userID+" already has "+userJobList.size()+" jobs. Adding job " +jobId.getId()+" to it.");
            userJobList.add(jobId);
        }
        else
        {
            logger.info(jobId.getId()+" is the first job being assigned to UserId: " +userID);
            userJobList = new ArrayList();
            userJobList.add(jobId);
        }
        // Putting the list back is needed only when it is new; an existing list was already
        // changed in place.
        userJobs.put(userID, userJobList);

        // Set the label name now that the JobID has been assigned.

        trace("MemoryStore::storeJob() -- JobWrapper being updated with new labels in the DB.");
        if (createJobLabel)
            jWrapper.setLabel("Job " + jobId.getId());
            // Because of the missing braces, only setLabel on the wrapper depends on
            // createJobLabel. The status label is always set, whatever its indentation suggests.
            jWrapper.getJobStatus().setLabel("Status "+ jobId.getId());
        if (jWrapper.getSchedule() != null)
            jWrapper.getSchedule().setLabel("Schedule "+ jobId.getId());

        // Mark the job as stored but not yet activated

        jWrapper.getJobStatus().setCurrentJobStatus(8);
		SchedulerDAO.updateJob(jWrapper);
		return jobId;
	}

    /**
     * This method first retrieves the JobWrapper based on the jobId and then sets the activation
     * status to true and also updates the database. It then activates the job by storing it into
     * the job queues.
     */
    public synchronized boolean activateJob(JobID jobId, String userId)
        throws SchedulerException, DataAccessException
    {
        Date nextExecutionTime = null;
        JobWrapper jobWrapper = null;
        boolean activated = false;

        jobWrapper = (JobWrapper)jobWrappers.get(jobId);
        if (jobWrapper == null)
        {
            trace("MemoryStore::activateJob() -- No such job exists. Cannot be activated.");
            throwException("JobNotFound",
                "Job with ID= " + jobId.getId() +  " not found.",
                null);
        }
        if (!isUserAuthorized(userId, jobId))
        {
            trace("MemoryStore::activateJob() -- User '" + userId + "' not authorized to activate Job ID: " + jobId.getId());
            throwException("UnauthorizedUser",
                "User ID " + userId + " is not allowed to activate Job with ID: " + jobId.getId(),
                null);
        }
        // A job with neither a schedule nor an event key is rejected here, so the last else branch
        // below is never reached.
        if (jobWrapper.getSchedule()==null && jobWrapper.getEventKey()==null)
        {
            trace("MemoryStore::activateJob() -- Job does not have schedule or event information. Cannot be activated.");
            throwException("InvalidArgument",
                "Job with ID= " + jobId.getId() +  " not found.",
                null);
        }

        if (jobWrapper.getActiveStatus())
        {
            trace("MemoryStore::activateJob() -- Job is already active. It is not queued again.");
            return false;
        }

        // Set the activation status of the job wrapper to true

        trace("MemoryStore::activateJob() -- Job being activated.");
        // The wrapper is marked active even when the schedule has no next time. In that case the
        // job enters no queue and the method returns false.
        jobWrapper.setActiveStatus(true);

        // If a schedule is specified then add the job to the scheduledJobs list.
        //Else, if an event key is specified then add the job to the
        //eventKeys map.
        if (jobWrapper.getSchedule() != null)
        {
            Schedule schedule = jobWrapper.getSchedule();
            nextExecutionTime = schedule.calculateNextExecutionTime();

            if (nextExecutionTime != null) {

                // Add a new entry onto the scheduledJobs list.

                ScheduledJob scheduledJob = new ScheduledJob(nextExecutionTime, jobId);
                trace("MemoryStore::activateJob()-- Scheduled Job added with execution time of: "+nextExecutionTime);
                addScheduledJob(scheduledJob);
                activated = true;
                trace("MemoryStore::activateJob() -- Scheduled Job added the job queue.");
                jobWrapper.getJobStatus().setCurrentJobStatus(1);
            }
        }
        else if (jobWrapper.getEventKey() != null)
        {
            // Create a new entry into an event queue
            List evntJobList = null;
            if (eventKeys.get(jobWrapper.getEventKey())!=null)
            {
                evntJobList = (ArrayList)eventKeys.get(jobWrapper.getEventKey());
                logger.info("Job Event Key: "+jobWrapper.getEventKey()+" already has "+evntJobList.size()+" jobs. Adding job " +jobId.getId()+" to it.");
                evntJobList.add(jobId);
            }
            else
            {
                logger.info(jobId.getId()+" is the first job being assigned to Job Event Key: " +jobWrapper.getEventKey());
                evntJobList = new ArrayList();
                evntJobList.add(jobId);
            }
            eventKeys.put(jobWrapper.getEventKey(), evntJobList);
            jobWrapper.getJobStatus().setCurrentJobStatus(1);
            
        }
        else
            logger.info("MemoryStore::activateJob()-- No Execution time nor event key specified. Hence Job is not being scheduled. ");
        // Persisted even when activated stays false, so the stored active flag can be true for a
        // job that has no queued run.
        SchedulerDAO.updateJob(jobWrapper);
        // Event-driven activation leaves this false, even though the job is registered under its
        // event key.
        return activated;
    }
    
    /**
     * Executes an active job immediately based on the job ID. This method can only be
     * called by the owner of the job.
     */
    public void executeOnDemand(JobID jId, String userId) throws SchedulerException
    {
        JobWrapper jobWrapper = null;
        
        jobWrapper = (JobWrapper)jobWrappers.get(jId);
        if (jobWrapper == null)
        {
            trace("MemoryStore::executeOnDemand() -- No such job exists. Cannot be executed.");
            throwException("JobNotFound",
                "Job with ID= " + jId.getId() +  " not found.",
                null);
        }
        if (!isUserAuthorized(userId, jId))
        {
            trace("MemoryStore::executeOnDemand() -- User '" + userId + "' not authorized to execute Job ID: " + jId.getId());
            throwException("UnauthorizedUser",
                "User ID " + userId + " is not allowed to execute on demand the Job with ID: " + jId.getId(),
                null);
        }
        if (!jobWrapper.getActiveStatus())
        {
            trace("MemoryStore::executeOnDemand() -- Job not activated yet.");
            throwException("JobNotActive",
                "Job with ID= " + jId.getId() +  " is not activated.",
                null);
        }
        // A job waiting for deferred removal is refused here, so an on-demand run cannot bring it
        // back to life.
        if (isJobInProgress(jId) || (removedJobs.indexOf(jId)!=-1))
        {
            trace("MemoryStore::executeOnDemand() -- Specified job currently in progress. Cannot be executed until the current execution completes.");
            throwException("JobInProgress",
                "Job with ID= " + jId.getId() +  " is currently in progress.",
                null);
        }

        // Run the job now: reuse its entry in the scheduledJobs list if present, otherwise add a new one

       submitJobForImmediateExecution(jId);
    }

    /**
     * Removes an instance of JobWrapper, JobStatus, Schedule and Task. Also it removes the instances of
     * this job from the scheduledJobs, jobWrappers, eventKeys and userJobs.
     * Returns true if the removal is successful. False otherwise.
     */
	public synchronized boolean removeJob(JobID jobID, String userID, boolean admin)
            throws SchedulerException, DataAccessException
	{
        boolean removeStatus = false;
        JobWrapper deletedJob = null;
        boolean schdJobDeleted;
        int jobIndex;
        ArrayList list;

        JobWrapper jobWrapper = (JobWrapper)jobWrappers.get(jobID);
        if (jobWrapper == null)
        {
            trace("MemoryStore::removeJob() -- No such job exists. Cannot be removed.");
            throwException("JobNotFound",
                "Job with ID= " + jobID.getId() +  " not found.",
                null);
        }
        if (!admin && !isUserAuthorized(userID, jobID))
        {
            trace("MemoryStore::removeJob() -- User '" + userID + "' not authorized to remove Job ID: " + jobID.getId());
            throwException("UnauthorizedUser",
                "User ID " + userID + " is not allowed to remove Job with ID: " + jobID.getId(),
                null);
        }
        
        // If a job is found in the inProgressJobs list then mark it as removable and return a false value

        if ((!inProgressJobs.isEmpty()) && (inProgressJobs.indexOf(jobID)!=-1))
        {
            trace("MemoryStore::removeJob() -- Job "+jobID.getId()+" is in progress. It is marked to be removed after its completion.");
            // Nothing here checks for an existing entry, so the same id can be added more than
            // once if removal is requested repeatedly while the job runs.
            removedJobs.add(jobID);
            return false;
        }
        trace("MemoryStore::removeJob() -- Removing JobId: "+jobID.getId()+" for User: "+userID);
        deletedJob = (JobWrapper)jobWrappers.get(jobID);

        // Remove the job from the database
        if (deletedJob != null)
        {
            logger.debug("MemoryStore::removeJob() -- Removing JobId: "+jobID.getId()+ " from the database");
            // The database row is deleted before any in-memory index is changed. If deleteJob
            // throws, the in-memory state stays as it was.
            SchedulerDAO.deleteJob(deletedJob);

            schdJobDeleted = removeScheduledJob(jobID);
            logger.debug("MemoryStore::removeJob() -- JobId: "+jobID.getId() +(schdJobDeleted? " removed from the scheduled jobs." : " had no entry in the scheduled jobs."));

            logger.debug("MemoryStore::removeJob() -- Removing JobId: "+jobID.getId()+ " from userJobs Map");
            // Only the caller's list is cleaned. With admin=true and a userID that is not the
            // owner, the owner's list keeps the id.
            if(userJobs.get(userID)!=null)
            {
                list = (ArrayList)userJobs.get(userID);
                jobIndex = list.indexOf(jobID);
                if (jobIndex!=-1)
                    list.remove(jobIndex);
            }

            logger.debug("MemoryStore::removeJob() -- Removing JobId: "+jobID.getId()+ " from eventKeys Map");
            if (deletedJob.getEventKey()!=null)
            {
                list = (ArrayList)eventKeys.get(deletedJob.getEventKey());
                if (list!=null)
                {
                    jobIndex = list.indexOf(jobID);
                    if (jobIndex!=-1)
                        list.remove(jobIndex);                    
                }
            }

            logger.debug("MemoryStore::removeJob() -- Removing JobId: "+jobID.getId()+" for User: "+userID+" from Jobs Map");
            jobWrappers.remove(jobID);
            removeStatus = true;
            trace("MemoryStore::removeJob() -- Removed JobId: "+jobID.getId()+" for User: "+userID);
        }
        else
            removeStatus = false;            

        return removeStatus;
	}


	/** Updates the JobWrapper with the new job being submitted.
	 * @param jobId The ID of the job being updated.
     * @param newJob The new Job which is being submitted.
   	 * @param userID The Id of the user who is requesting the update.
     * @exception DataAccessException if an error occurs while accessing the database.
	 * @exception SchedulerException if an error occurs with scheduler or job.
     * @return Boolean true if update succeeded. Otherwise false.
	 */
	public synchronized boolean updateJob(JobID jobId, Job newJob, String userID)
        throws SchedulerException, DataAccessException
	{
        boolean updateFlag = false;

        JobWrapper jobWrapper = (JobWrapper)jobWrappers.get(jobId);
        if (jobWrapper == null)
        {
            trace("MemoryStore::updateJob() -- No such job exists. Cannot be updated.");
            throwException("JobNotFound",
                "Job with ID= " + jobId.getId() +  " not found.",
                null);
        }
        if (!isUserAuthorized(userID, jobId))
        {
            trace("MemoryStore::updateJob() -- User '" + userID + "' not authorized to update Job ID: " + jobId.getId());
            throwException("UnauthorizedUser",
                "User ID " + userID + " is not allowed to update Job with ID: " + jobId.getId(),
                null);
        }

        trace("MemoryStore::updateJob() -- Updating Job for JobId: "+jobId.getId()+" for User: "+userID);
        JobWrapper jWrapper =(JobWrapper)jobWrappers.get(jobId);
        jWrapper.updateJob(newJob);
        SchedulerDAO.updateJob(jWrapper);

        updateFlag = true;
		return updateFlag;
	}

    /**
     * Updates the schedule of an existing job. The user who creates this job is ONLY allowed to
     * execute this method. First it retrieves the JobWrapper instance of the job and then
     * sets the new schedule onto the wrapper and updates the database. Once the database gets updated
     * it removes the old scheduled job entry from the scheduledJobs list and replaces with a new one
     * as per the new schedule.
     *
     * @param jobId The ID of the job for which schedule information needs updating.
     * @param schd New Schedule inforation for the Job.
     * @param userID The Id of the user who is requesting the update.
     * @exception DataAccessException if an error occurs while accessing the database.
	 * @exception SchedulerException if an error occurs with scheduler or job.
     * @return Boolean true if update succeeded. Otherwise false.
     *
     */
    public synchronized boolean updateSchedule(JobID jobId, Schedule schd, String userID) 
        throws SchedulerException, DataAccessException
	{
        boolean updateFlag = false;
        Date nextExecutionTime = null;
        String oldEventFlag = null;
        ScheduledJob scheduledJob = null;

        JobWrapper jobWrapper = (JobWrapper)jobWrappers.get(jobId);
        if (jobWrapper == null)
        {
            trace("MemoryStore::updateSchedule() -- No such job exists. Cannot be updated.");
            throwException("JobNotFound",
                "Job with ID= " + jobId.getId() +  " not found.",
                null);
        }
        if (!isUserAuthorized(userID, jobId))
        {
            trace("MemoryStore::updateSchedule() -- User '" + userID + "' not authorized to update Job ID: " + jobId.getId());
            throwException("UnauthorizedUser",
                "User ID " + userID + " is not allowed to update Job with ID: " + jobId.getId(),
                null);
        }

        trace("MemoryStore::updateSchedule() -- Updating schedule for JobId: "+jobId.getId()+" for User: "+userID);
        JobWrapper jWrapper = (JobWrapper) jobWrappers.get(jobId);
        
        // Replace eventKey with scheduling info
        if (!(jWrapper.getEventKey()==null || "".equals(jWrapper.getEventKey())))
            oldEventFlag = jWrapper.getEventKey();
        jWrapper.setEventKey(null);
        jWrapper.setSchedule(schd);
        SchedulerDAO.updateJob(jWrapper);
        updateFlag = true;

        if (jWrapper.getActiveStatus())
        {
            // The old entry, if any, is removed before the new one is added, so the job is never
            // queued twice.
            removeScheduledJob(jobId);
            if (oldEventFlag != null)
            {
                List evntJobList = null;
                if (eventKeys.get(oldEventFlag) != null)
                {
                    evntJobList = (ArrayList)eventKeys.get(oldEventFlag);
                    int jobIndex = evntJobList.indexOf(jobId);
                    if (jobIndex!=-1)
                        evntJobList.remove(jobIndex);
                }
            }
            if(jWrapper.getSchedule() != null)
            {
                // This reads the already computed next time, and calls
                // calculateNextExecutionTime() only when the schedule carries none.
                nextExecutionTime = jWrapper.getSchedule().getNextExecutionTime();
                if (nextExecutionTime == null)
                    nextExecutionTime = jWrapper.getSchedule().calculateNextExecutionTime();
                if (nextExecutionTime != null)
                {
                    jWrapper.getJobStatus().setCurrentJobStatus(1);
                    scheduledJob = new ScheduledJob(nextExecutionTime, jobId);
                    addScheduledJob(scheduledJob);
                    trace("MemoryStore::updateSchedule() -- Job "+jobId.getId()+" scheduled again to execute at "+nextExecutionTime);
                    updateFlag = true;
                }
            }
        }
        else
        {
            trace("MemoryStore::updateSchedule() -- Job "+jobId.getId()+" is not yet activated.");
            updateFlag = true;
        }
		return updateFlag;
	}

    /**
     * Updates the existing event flag under which a job is queued up for execution. The user who
     * creates this job is ONLY allowed to execute this method.
     * @param jobId The ID of the job for which event information needs updating.
     * @param newEventFlag New event flag which the job will get queued up against.
     * @param userID The Id of the user who is requesting the update.
     * @exception DataAccessException if an error occurs while accessing the database.
	 * @exception SchedulerException if an error occurs with scheduler or job.
     * @return Boolean true if update succeeded. Otherwise false.
     *
     */
    public synchronized boolean updateEvent(JobID jobId, String newEventFlag, String userID)
        throws SchedulerException, DataAccessException
	{
        boolean updateFlag = false;
        // Starts as "" rather than null, so the null check below always passes. An empty key is
        // then looked up, and it matters only if a job was registered under "".
        String oldEventFlag = "";
        List evntJobList = null;

        JobWrapper jobWrapper = (JobWrapper)jobWrappers.get(jobId);
        if (jobWrapper == null)
        {
            trace("MemoryStore::updateEvent() -- No such job exists. Cannot be updated.");
            throwException("JobNotFound",
                "Job with ID= " + jobId.getId() +  " not found.",
                null);
        }
        if (!isUserAuthorized(userID, jobId))
        {
            trace("MemoryStore::updateEvent() -- User '" + userID + "' not authorized to update Job ID: " + jobId.getId());
            throwException("UnauthorizedUser",
                "User ID " + userID + " is not allowed to update Job with ID: " + jobId.getId(),
                null);
        }

        trace("MemoryStore::updateEvent() -- Updating event for JobId: "+jobId.getId()+" for User: "+userID);
        JobWrapper jWrapper = (JobWrapper) jobWrappers.get(jobId);
        if (!(jWrapper.getEventKey()==null || "".equals(jWrapper.getEventKey())))
            oldEventFlag = jWrapper.getEventKey();
        jWrapper.setEventKey(newEventFlag);

         //Replace schedule information with event info
        jWrapper.setSchedule(null);
        SchedulerDAO.updateJob(jWrapper);

        updateFlag = true;

        if (jWrapper.getActiveStatus())
        {
            removeScheduledJob(jobId);
            if (oldEventFlag!=null && eventKeys.get(oldEventFlag) != null)
            {
                evntJobList = (ArrayList)eventKeys.get(oldEventFlag);
                int jobIndex = evntJobList.indexOf(jobId);
                if (jobIndex!=-1)
                    evntJobList.remove(jobIndex);
            }
            if(newEventFlag != null)
            {
                evntJobList = null;
                if (eventKeys.get(newEventFlag)!=null)
                {
                    evntJobList = (ArrayList)eventKeys.get(newEventFlag);
                    logger.info("Job Event Key: "+newEventFlag+" already has "+evntJobList.size()+" jobs. Adding job " +jobId.getId()+" to it.");
                    evntJobList.add(jobId);
                }
                else
                {
                    logger.info(jobId.getId()+" is the first job being assigned to Job Event Key: " +newEventFlag);
                    evntJobList = new ArrayList();
                    evntJobList.add(jobId);
                }
                eventKeys.put(newEventFlag, evntJobList);

                updateFlag = true;
            }
        }
		return updateFlag;

	}

	/** Retrieves a JobWrapper.
	 * @param jobID The ID of a job which has been created and submitted to the tapScheduler already or newly created
	 * @return JobWrapper object or null if the jobID does not exist
	 */
	public JobWrapper getJobWrapper(JobID jobID)
	{
        trace("MemoryStore::getJobWrapper()-- Returning the job wrapper for ID:"+jobID.getId());
		return (JobWrapper)jobWrappers.get(jobID);
	}

    /** Retrieves all of the JobWrappers submitted to the scheduler.
     * This method does not filter based on the user ID.
     * 
	 * @return ArrayList of JobWrapper objects, empty if there are none
	 */
	public ArrayList getAllJobWrappers()
	{
        trace("MemoryStore::getAllJobWrappers()-- Returning the all job wrappers");
        // The values are copied into a new list, so later changes to the map do not show in the
        // result.
        if (jobWrappers != null && jobWrappers.values() != null)
            return new ArrayList(jobWrappers.values());
        else
            return new ArrayList();
	}


    /** Retrieves the JobStatus for the given jobID.
     * This method does not filter based on the user ID.
     *
	 * @param jobID The ID of a job which has been created and submitted to the tapScheduler already or newly created
	 * @return JobStatus object or null if the jobID does not exist
	 */
	public JobStatus getJobStatus(JobID jobID)
	{
        if (jobWrappers.get(jobID) != null)
        {
            trace("MemoryStore::getJobStatus()-- Returning the job status for ID:"+jobID.getId());
            return ((JobWrapper)jobWrappers.get(jobID)).getJobStatus();
        }
        trace("MemoryStore::getJobStatus()-- Returning null since Job ID is NULL");
        return null;
	}

    /** Retrieves all of the JobStatuses of the JobWrapper for
     * the given user ID and returns them in an ArrayList.
     *
	 * @param userId The ID of a user which submits jobs to the scheduler
	 * @return ArrayList of JobStatus objects or null if the userId does not exist
	 */
	public ArrayList getAllJobStatus(String userId)
	{

        ArrayList jobStatusList = null;
        trace("MemoryStore::getAllJobStatus()-- Returning the Job Status of all jobs that are submitted by user: "+userId);
        ArrayList jobList = (ArrayList)userJobs.get(userId);
        JobID jId = null;
        JobWrapper jWrpr = null;
        if (jobList!=null)
        {
            for (int i=0;  i<jobList.size();i++)
            {
                if(jobList.get(i)!=null)
                {
                    jId = (JobID)jobList.get(i);
                    if (jobWrappers.get(jId)!=null)
                    {
                        jWrpr = (JobWrapper)jobWrappers.get(jId);
                        if (jobStatusList==null)
                            jobStatusList = new ArrayList();
                        jobStatusList.add(jWrpr.getJobStatus());
                    }
                }
            }
        }
        return jobStatusList;
	}

	/** Retrieves just the Job from a JobWrapper.
	 * @param jobID The ID of a job which has been created and submitted to the tapScheduler already
	 * @return Job object or null if the jobID does not exist
	 */
	public Job getJob(JobID jobID)
	{
        trace("MemoryStore::getJob()-- Returning the job for ID:"+jobID.getId());
        if (jobWrappers.get(jobID)!=null)
            return getJob((JobWrapper)jobWrappers.get(jobID));
        else
            return null;
	}

	/** Retrieves just the Schedule from a JobWrapper.
	 * @param jobID The ID of a job which has been created and submitted to the tapScheduler already
	 * @return Schedule object or null if the jobID does not exist
	 */
	public Schedule getSchedule(JobID jobID)
	{
        trace("MemoryStore::getSchedule()-- Returning the schedule for Job ID:"+jobID.getId());
        if (jobWrappers.get(jobID)!=null)
            return ((JobWrapper)jobWrappers.get(jobID)).getSchedule();
        return null;
	}

	/** Retrieves the Job Event Key for a JobWrapper.
	 * @param jobID The ID of a job which has been created and submitted to the tapScheduler already
	 * @return eventKey or null if the jobID does not exist
	 */
	public String getJobEventKey(JobID jobID)
	{
        trace("MemoryStore::getJobEventFlag()-- Returning the Job Event Key for Job ID:"+jobID.getId());
        if (jobWrappers.get(jobID)!=null)
            return ((JobWrapper)jobWrappers.get(jobID)).getEventKey();
        return null;
	}


    /** Lists all jobs for the given userID.
     * @param userID The ID of a user which submits jobs to the scheduler
	 * @return ArrayList of JobIDs ,  null if no entry exists in the scheduler for the userID.
     * 
     */
    public ArrayList listJobs(String userID)
	{
        trace("MemoryStore::listJobs()-- Returning the list of all JobIDs for user: "+userID);
        if (userJobs.get(userID)!=null)
            return (ArrayList)userJobs.get(userID);
        return null;
	}


    /** Lists all jobs that are in progress for the given userID.
     * @param userID The ID of a user which submits jobs to the scheduler
	 * @return ArrayList of JobIDs which are currently in progress,  null if no entry exists for the given user Id.
     */
    public ArrayList listInProgressJobs(String userID)
	{
        ArrayList inProgressList = null;
        trace("MemoryStore::listInProgressJobs()-- Returning the list of all Jobs in progress that are submitted by user: "+userID);
        ArrayList jobList = (ArrayList)userJobs.get(userID);
        JobID jId = null;
        JobWrapper jWrpr = null;
        if (jobList!=null)
        {
            for (int i=0;  i<jobList.size();i++)
            {
                if(jobList.get(i)!=null)
                {
                    jId = (JobID)jobList.get(i);
                    if (jobWrappers.get(jId)!=null)
                    {
                        jWrpr = (JobWrapper)jobWrappers.get(jId);
                        if (jWrpr.getJobStatus().getCurrentJobStatus() == 2)
                        {
                            if (inProgressList==null)
                                inProgressList = new ArrayList();
                            inProgressList.add(jId);
                        }
                    }
                }
            }
        }
        return inProgressList;
	}

	/** Updates the job status and puts the job back into scheduledJobs with its next run time.
	 * It marks the job as no longer in progress and if the user had
	 * marked the job to be deleted later, then here it is actually deleted.
     * @param jobID The ID of a job which has been completed and must be put back into scheduledJobs with new next run time.
     * @param flag Indicates the status of the last run..
     * @param tStatus ArrayList of task status...
	 */
    public void updateStatusAndReschedule(JobID jobID, int flag, List tStatus)
        throws SchedulerException, DataAccessException
	{
        JobStatus jobStatus = null;
        Date nextExecutionTime = null;
        trace("MemoryStore::updateStatusAndReschedule() -- Thread Executing this method: "+Thread.currentThread().getName());
        
        // Unset the in-progress state so that user can again request for deleting the job
        unMarkJobInProgress(jobID);

        // If the user had marked it for removal later, then here its actually being removed
        
        if ((!removedJobs.isEmpty()) && (removedJobs.indexOf(jobID)!=-1))
        {
            // Any id in removedJobs still has its wrapper here, because removeJob adds to
            // removedJobs before anything is deleted.
            String usrId = ((JobWrapper)jobWrappers.get(jobID)).getUserId();
            // The admin flag skips the ownership check, since no user request is involved at this
            // point.
            removeJob(jobID, usrId, true);
            trace("MemoryStore::updateStatusAndReschedule -- Job "+jobID.getId()+ " was marked for removal. Hence being removed...");
            // The id is removed only after removeJob has returned. If removeJob throws, the entry
            // stays and the job is removed on the next completion.
            removedJobs.remove(jobID);
            return;
        }

        //Otherwise, reschedule it
        JobWrapper jWrapper = (JobWrapper)jobWrappers.get(jobID);
        if (jWrapper == null)
            return;

        jobStatus = jWrapper.getJobStatus();
        if (jobStatus == null)
        {
            jobStatus = new JobStatus();
            jWrapper.setJobStatus(jobStatus);
        }
        
        trace("MemoryStore::updateStatusAndReschedule() -- Job Status being updated..");
        jobStatus.setLastRun(new Timestamp(System.currentTimeMillis()));
        jobStatus.setLastRunJobStatus(flag);
        jobStatus.setLastRunTaskStatus(tStatus);

        // Calculate the next execution time based on the schedule of the job...
        if (jWrapper.getSchedule() != null)
        {
            // calculateNextExecutionTime() advances the schedule, and the value read back through
            // getNextExecutionTime() is the one used. Calling it again, or swapping the two lines,
            // would change which run time is used.
            nextExecutionTime = jWrapper.getSchedule().calculateNextExecutionTime();
            nextExecutionTime = jWrapper.getSchedule().getNextExecutionTime();
            trace("MemoryStore::............CALCULATING NEXT EXECUTION TIME.............");
            if (nextExecutionTime==null)
            {
                trace("MemoryStore::scheduleNextJobExecution() -- Job "+jobID.getId()+" has been executed the specified number of times, and is now expired.");
                // Status 7 marks a job whose schedule has no further run; purgeJobs and
                // purgeUserJobs delete such active scheduled jobs.
                jWrapper.getJobStatus().setCurrentJobStatus(7);
            }
            else if (!jWrapper.getActiveStatus())
            {
                trace("MemoryStore::scheduleNextJobExecution() -- Job "+jobID.getId()+" is not active, so it is not scheduled again.");
            }
            else
            {
                ScheduledJob scheduledJob = new ScheduledJob(nextExecutionTime,jobID);
                addScheduledJob(scheduledJob);
                trace("MemoryStore::scheduleNextJobExecution() -- Job "+jobID.getId()+" scheduled again to execute at "+nextExecutionTime);
                jWrapper.getJobStatus().setCurrentJobStatus(1);
            }
        }
        else if (jWrapper.getEventKey() != null)
        {
            // Event-driven jobs are never queued here; they go back to waiting until processEvent
            // queues them again.
            jWrapper.getJobStatus().setCurrentJobStatus(1);
        }
        else
            jWrapper.getJobStatus().setCurrentJobStatus(7);

        // Update new job status and date, so the scheduler knows when to run this job next
        SchedulerDAO.updateJob(jWrapper);
        trace("MemoryStore::updateStatusAndReschedule() -- The jobWrapper updated successfully.");
	}

    /**
     * Adds a scheduled Job to the scheduledJobs list.
     */
	public void addScheduledJob(ScheduledJob job)
    {
        scheduledJobs.add(job);
        trace("MemoryStore::addScheduledJob() -- No. of jobs in the scheduled jobs queue = "+scheduledJobs.size());
    }

	public void removeScheduledJob(ScheduledJob job)
    {
        scheduledJobs.remove(job);
        trace("MemoryStore::removeScheduledJob() -- No. of jobs in the scheduled jobs queue = "+scheduledJobs.size());
    }

	public ScheduledJob getNextScheduledJob()
    {
        // The head of the list is returned without any sorting by run time. Entries are appended
        // as they arrive, so the head is the oldest entry and not necessarily the earliest run
        // time.
        if (!scheduledJobs.isEmpty())
            return (ScheduledJob)scheduledJobs.get(0);
        else
            return null;
    }


    /** Returns the list of scheduled jobs.
     */
	public List getScheduledJobs() { return scheduledJobs; }
    

    /**
     * Declares a job as being in progress. This will set the job status
     * to in progress.
     */
	public void markJobInProgress(JobID jID)
	{
        // Never reached after construction; a plain ArrayList assigned here would not be
        // synchronized.
        if (inProgressJobs == null)
            inProgressJobs = new ArrayList();

        //Declare that the job is now being worked on
        trace("MemoryStore::markJobInProgress -- Job "+jID.getId()+" is added to the inProgress list.");
        // The id is added even when no wrapper exists, so isJobInProgress reports true until
        // unMarkJobInProgress runs.
        inProgressJobs.add(jID);

        JobWrapper jWrapper = (JobWrapper)jobWrappers.get(jID);
        if (jWrapper == null)
            return;

        JobStatus jobStatus = jWrapper.getJobStatus();
        if (jobStatus == null)
        {
            jobStatus = new JobStatus();
            jWrapper.setJobStatus(jobStatus);
        }
        trace("MemoryStore::setStatusInfo() -- Job Status being updated..");
        // Status 2 is the value listInProgressJobs filters on.
        jobStatus.setCurrentJobStatus(2);
	}

    /**
     * Sets the state of the job to be not in progress. This allows the user to request for
     * updating or removing the job.
     */
	private void unMarkJobInProgress (JobID jId)
    {
        if (inProgressJobs == null)
            return;
        if (!inProgressJobs.isEmpty())
        {
            int index = inProgressJobs.indexOf(jId);
            if (index != -1)
            {
                trace("MemoryStore::unMarkJobInProgress -- Job "+jId.getId()+" is removed from the inProgress list.");
                // Removing by index deletes only the first occurrence, so a job marked twice stays
                // in progress after one unmark.
                inProgressJobs.remove(index);
            }
        }
    }

    /**
     * This method deletes all expired jobs for a given user Id. When a job is deleted, its corresponding
     * JobWrapper,JobStatus, Schedule and Task Details are all deleted. It also alters the contents of the
     * Jobs and the UserJobs queue.
     */
    public synchronized void purgeUserJobs(String userId) throws SchedulerException, DataAccessException
    {
        JobID jId = null;
        Date nextExecutionTime = null;
        JobWrapper jWrpr = null;

        trace("MemoryStore::purgeUserJobs -- Before Purge, Elements in Jobs Map: "+jobWrappers.size()+" and User Map: "+userJobs.size());
        if (userJobs.containsKey(userId))
        {
            ArrayList jobList = (ArrayList)userJobs.get(userId);
            if (jobList!=null)
            {
                for(int i=0; i<jobList.size(); i++)
                {
                    if (jobList.get(i)!=null)
                    {
                        jId = (JobID)jobList.get(i);
                        if (jobWrappers.get(jId)!=null)
                        {
                            jWrpr = (JobWrapper)jobWrappers.get(jId);
                            if (jWrpr != null)
                            {
                                if (jWrpr.getActiveStatus() && jWrpr.getSchedule() != null)
                                {
                                    // Only the stored next time is read here; an active scheduled
                                    // job whose next time is null counts as expired and is
                                    // deleted.
                                    nextExecutionTime = jWrpr.getSchedule().getNextExecutionTime();
                                    if (nextExecutionTime==null)
                                    {
                                        // The entry is removed from the list being iterated, so
                                        // the index is stepped back to revisit the slot that now
                                        // holds the next element.
                                        jobList.remove(i);
                                        // The next element has shifted into index i
                                        i--;
                                        // The user entry is dropped as soon as the list empties,
                                        // so callers such as listJobs then get null instead of an
                                        // empty list.
                                        if (jobList.size()==0)
                                            userJobs.remove(userId);

                                        SchedulerDAO.deleteJob(jWrpr);
                                        jobWrappers.remove(jId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        trace("MemoryStore::purgeUserJobs --  After Purge, Elements in Jobs Map: "+jobWrappers.size()+" and User Map: "+userJobs.size());

    }

    /**
     * This method deletes all active scheduled jobs that have no next execution time. Once a job is deleted, its corresponding
     * JobWrapper,JobStatus, Schedule and Task Details are all deleted. It also alters the contents of the
     * Jobs and the UserJobs queue.
     */
    public synchronized void purgeJobs() throws SchedulerException, DataAccessException
    {
       JobID jId = null;
       JobWrapper jWrpr = null;
       String uId = null;
       ArrayList jList = null;
       int jobIndex = 0;
       ArrayList removedJobList = new ArrayList();
       ArrayList removeUserList = new ArrayList();

       Date nextExecutionTime = null;
       trace("MemoryStore::purgeJobs() -- Before Purge, Elements in Jobs Map: "+jobWrappers.size()+" and User Map: "+userJobs.size());

       if (jobWrappers==null)
           return;

       // Logic for marking jobs to be deleted
       Iterator jobItr = jobWrappers.keySet().iterator();
       // This iterates a synchronized map's key set while the method holds only the MemoryStore
       // lock, not the map's own lock.
       while (jobItr.hasNext())
       {
           jId = (JobID)jobItr.next();
           if (jId!=null && jobWrappers.get(jId)!=null)
           {
               jWrpr = (JobWrapper)jobWrappers.get(jId);
               if (jWrpr != null)
               {
                   if (jWrpr.getActiveStatus() && jWrpr.getSchedule() != null)
                   {
                       nextExecutionTime = jWrpr.getSchedule().getNextExecutionTime();
                       if (nextExecutionTime==null)
                       {
                            // An expired job id is searched for in every user's list, not just its
                            // owner's. Users whose list is, or becomes, empty are removed from the
                            // map as well.
                            Iterator usrItr = userJobs.keySet().iterator();
                            // The user list is rebuilt for each expired job, so users removed in
                            // an earlier pass are not removed a second time.
                            removeUserList = new ArrayList();
                            while (usrItr.hasNext())
                            {
                               uId = (String)usrItr.next();
                               jList = (ArrayList)userJobs.get(uId);
                               if (jList != null)
                               {
                                   jobIndex = jList.indexOf(jId);
                                   if (jobIndex!=-1)
                                       jList.remove(jobIndex);
                                   if (jList.size()==0)
                                   {
                                       removeUserList.add(uId);
                                       trace("MemoryStore::purgeJobs() -- Marking user "+uId+" to be removed from the user map");
                                   }
                               }
                               else
                               {
                                   removeUserList.add(uId);
                                   trace("MemoryStore::purgeJobs() -- Marking user "+uId+" to be removed from the user map");
                               }
                            }
                            //Remove the users from the userJobs Map...
                            for (int u=0; u<removeUserList.size(); u++)
                            {
                                userJobs.remove(removeUserList.get(u));
                                trace("MemoryStore::purgeJobs() -- Removed entry for user "+removeUserList.get(u)+" from the user map");
                            }
                            trace("MemoryStore::purgeJobs() -- Marking job"+jId.getId()+" to be removed from the jobs map");
                            // Deletion is deferred until the key iteration has finished, because
                            // removing from jobWrappers while iterating its keySet would break the
                            // iterator.
                            removedJobList.add(jId);
                        }
                   }
               }
           }

       }

       // Logic for deleting jobs that have been marked for removal.
       trace("MemoryStore::purgeJobs() -- Deleting marked jobs..");
       for (int j=0; j<removedJobList.size(); j++)
       {
           JobID removeJobId = (JobID)removedJobList.get(j);
           trace("MemoryStore::purgeJobs() -- Deleting job: "+removeJobId.getId());
           JobWrapper deletedWrpr = (JobWrapper)jobWrappers.get(removeJobId);
           SchedulerDAO.deleteJob(deletedWrpr);
           jobWrappers.remove(removeJobId);
           trace("MemoryStore::purgeJobs --  After Purge, Elements in Jobs Map: "+jobWrappers.size()+" and User Map: "+userJobs.size());

       }

    }

    /**
     * This method removes a scheduled job from the queue. It iterates through the scheduledJobs list
     * and finds out if the specified job exists in the list. If it does then the job entry is deleted
     */
    private boolean removeScheduledJob(JobID jobId)
    {
        ScheduledJob schdJob = null;
        logger.info("MemoryStore::removeScheduledJob() -- Removing JobId: "+jobId.getId()+" from Scheduled Jobs");
        if (!scheduledJobs.isEmpty())
        {
            Iterator it = scheduledJobs.iterator();
            while (it.hasNext())
            {
                schdJob = (ScheduledJob)it.next();
                trace("The job Id of the current scheduled job: "+schdJob.getJobId().getId());
                // Job ids are compared with == on getId(), which matches by numeric id rather than
                // by JobID identity or equals.
                if (schdJob.getJobId().getId() == jobId.getId())
                {
                    logger.info("Match found for job: "+schdJob.getJobId().getId());
                    // Removing through the list rather than through the iterator is tolerated only
                    // because the method returns straight away and never calls it.next() again.
                    scheduledJobs.remove(schdJob);
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * This methods converts a JobWrapper to Job
     */
    private Job getJob(JobWrapper jw)
	{
		SimpleJob jb = null;
        jb = new SimpleJob();

		jb.setJobLabel(jw.getLabel());
		jb.setDescription(jw.getDescription());
		jb.setTasks(jw.getTasks());
		jb.setActiveStatus(jw.getActiveStatus());		
        jb.setCompletionEvent (jw.getCompletionEvent());
        jb.setGroupId(jw.getGroupId());

		return jb;
	}

    /**
     * This method gets invoked when a new event is received by the scheduler. It iterates through all of the
     * jobs inside the jobList corresponding to the specified eventKey and creates instances of ScheduledJob
     * for each of those jobs to run at the current time.
     */

    public boolean processEvent(String evntKey)
    {
        ScheduledJob sJob = null;
        String jobEventFlag = "";
        boolean jobUpdated = false;
        JobID jID = null;
        ScheduledJob schdJob = null;
        if (eventKeys == null)
        {
            trace("MemoryStore::processEvent -- No jobs are submitted to the scheduler to process this event key.");
            return true;
        }
        // A null or empty key queues nothing and falls through to return false.
        if (evntKey != null && !"".equals(evntKey))
        {
            if (eventKeys.get(evntKey)==null)
            {
                trace("MemoryStore::processEvent -- No jobs are submitted to the scheduler to process this event key.");
                return true;
            }
            ArrayList jobList = (ArrayList)eventKeys.get(evntKey);
            // Every job under the key is queued to run now, whether or not it is already in
            // progress. The method returns false whenever jobs were found, and true only when none
            // were.
            for (int i=0; i<jobList.size(); i++)
            {
                jID = (JobID)jobList.get(i);
                schdJob = new ScheduledJob(new Date(System.currentTimeMillis()), jID);
                addScheduledJob(schdJob);
            }
        }
        
        return jobUpdated;
    }

    public boolean isUserAuthorized(String userId, JobID jobId)
    {
        boolean authorizedFlag = false;
        // Ownership means the job id appears in the user's list. A job missing from every list,
        // such as one whose owner's list was purged, can then be changed by no ordinary user.
        if (userJobs.get(userId)!=null)
        {
            ArrayList list = (ArrayList)userJobs.get(userId);
            int jobIndex = list.indexOf(jobId);
            if (jobIndex!=-1)
                authorizedFlag = true;
        }
        return authorizedFlag;
    }


	// ========================================================================
	// Private Helpers
	// ========================================================================

	private void trace(String msg)
	{
		if(ConsoleTrace.tracing(this)){
			System.out.println(msg);
		}
	}

    /**
     * Checks to see if the job is currently being performed for other processes.
     */
    public boolean isJobInProgress(JobID jId)
    {
        boolean inProgress = false;
        if (!inProgressJobs.isEmpty())
        {
            
            int index = inProgressJobs.indexOf(jId);
            
            if (index != -1)
                inProgress = true;
        }
        if (inProgress)
            trace("MemoryStore::isInProgress -- Job "+jId.getId()+" is in progress.");
        else
            trace("MemoryStore::isInProgress -- Job "+jId.getId()+" is NOT in progress.");
        
        return inProgress;
    }

    /**
     * This method cancels a scheduled job
     */
	public synchronized boolean cancelJob(JobID jobID, String userID) throws SchedulerException, DataAccessException
	{
		int id = jobID.getId();
		JobWrapper jobWrapper = getJobWrapper(jobID);
		logger.debug("cancelJob: jobId=" + id);
		// The wrapper is looked up again here; the earlier getJobWrapper call serves only to trace
		// the lookup.
		if ((jobWrapper = (JobWrapper)jobWrappers.get(jobID)) == null){

			logger.warn("attempt to cancel non-existing jobid=" + id);
			throwException("JobNotFound",
				"JobID="+id + " not found.", null);
		}
		if (!isUserAuthorized(userID, jobID))
		{
			logger.warn("User " + userID + " unauthorized to cancel job=" +
					id);
            	    throwException("UnauthorizedUser", "User ID "+userID+
	                " not allowed to cancel jobid=" + id , null);
		}
		// Only scheduled jobs can be cancelled or resumed; event jobs are refused.
		if (jobWrapper.getEventKey() != null)
		{
			logger.warn("attempt to cancel non-scheduled event job " +
                	        "id=" + id);
                	throwException("CancelEventJob","cannot cancel event job="
						+ id, null);
		}

		if (!removedJobs.isEmpty() && (removedJobs.indexOf(jobID)!=-1))
		{
			logger.warn("attempt to cancel non-scheduled event job id=" + id);

			throwException("CancelRemovedJob","Cannot Cancel removed job", null);
		}
		// it's possible for the job to be processing now or not, cancel means: do not do it now or
		// in the future.!!!
		Job job = getJob(jobID);
		if (job == null)
		{
			logger.warn("job not found in cancel, id=" + id);
			throwException("JobNotFound", 
				"Cannot Cancel non-existing job", null);
		}
		// The Job is a fresh copy built from the wrapper. It is marked inactive so that updateJob
		// below, which copies it back and persists it, does not restore the active flag.
		job.setActiveStatus(false);       // to show in getJob() and persisted jobwrapper we have cancelled
		jobWrapper.getJobStatus().setCurrentJobStatus(5);
		jobWrapper.setActiveStatus(false);
		// Only the queued future run is dropped; a run already in progress is left to finish.
		removeScheduledJob(jobID);
		cancelledJobs.add(jobID);
		// This call passes back through updateJob's own ownership check and persists the wrapper.
		updateJob(jobID, job, userID);
		logger.debug("done with canceljob: jobId=" + id);
		return true;
	}

    /**
     * This method resumes a cancelled job.
     */
	public synchronized boolean resumeJob(JobID jobID, String userID) throws SchedulerException, DataAccessException
	{
		int id = jobID.getId();
		JobWrapper jobWrapper = getJobWrapper(jobID);
		logger.debug("resumeJob: jobId=" + id);
		if ((jobWrapper = (JobWrapper)jobWrappers.get(jobID)) == null)
		{
			logger.warn("attempt to resume non-existing jobid=" + id);
			throwException("JobNotFound", 
			    "JobID="+id + " not found.", null);
		}
		if (!isUserAuthorized(userID, jobID))
		{
			logger.warn("User " + userID + " unauthorized to resume job=" +
					id);
            	    throwException("UnauthorizedUser", "User ID "+userID+
	                " not allowed to resume jobid=" + id , null);
		}
		if (jobWrapper.getEventKey() != null)
		{
			logger.warn("attempt to resume non-scheduled event job " +
                	        "id=" + id);
                	throwException("ResumeEventJob","cannot resume event job="
						+ id, null);
		}

		if ((!removedJobs.isEmpty()) && (removedJobs.indexOf(jobID)!=-1))
		{
			logger.warn("attempt to resume non-scheduled event job id=" + id);
			throwException("ResumeRemovedJob","Cannot Resume removed job", null);
		}

		Job job = getJob(jobID);
		if (job == null)
		{
			logger.warn("job not found in resume, id=" + id);
			throwException("JobNotFound", 
				"Cannot resume non-existing job", null);
		}
		if (jobWrapper.getActiveStatus())
		{
			logger.debug("job already active, nothing to resume: jobId=" + id);
			return true;
		}
		if (isJobInProgress(jobID))
		{
			jobWrapper.getJobStatus().setCurrentJobStatus(2);
			jobWrapper.setActiveStatus(true);
			cancelledJobs.remove(jobID);
			SchedulerDAO.updateJob(jobWrapper);
			logger.debug("done with resumejob while in progress: jobId=" + id);
			return true;
		}
		// This flag exists only on the copy built by getJob and is not written back to the
		// wrapper; the wrapper's flag is set separately below.
		job.setActiveStatus(true);       // to show in getJob() and persisted jobwrapper we have resumed
		JobStatus jobStatus = jobWrapper.getJobStatus();
		jobStatus.setCurrentJobStatus(1);
		jobWrapper.setActiveStatus(true);
		cancelledJobs.remove(jobID);
		int lastRunStatus = jobStatus.getLastRunJobStatus();
		List lastRunTaskStatus = jobStatus.getLastRunTaskStatus();
		// Resuming goes through the completion path: the last run's results are re-recorded, a new
		// next time is computed from the schedule and queued, and the job is persisted.
		updateStatusAndReschedule(jobID, lastRunStatus, lastRunTaskStatus);
		logger.debug("done with resumejob: jobId=" + id);
		return true;
	}

	public boolean purgeJob(JobID jobID, String userID) {
		return true;
	}

	public int getPercentComplete(JobID jobID, String userID)
	{
		// Zero is returned both for "unknown or not allowed" and for a real value of zero.
		int badReturn = 0; // caller can't distinguish - not worth throwing for them to handle
		if (isUserAuthorized(userID, jobID))
		{
			JobWrapper wrapper = (JobWrapper)jobWrappers.get(jobID);
			if (wrapper == null) return badReturn;
			return wrapper.getPercentComplete();
		}
		return badReturn;
	}

	public void setPercentComplete(JobID jobID, String userID,
    		int percentComplete) throws SchedulerException
	{
		// Unlike getPercentComplete, this throws for an unauthorized user or a missing job instead
		// of returning quietly.
		if (isUserAuthorized(userID, jobID))
		{
			JobWrapper wrapper = (JobWrapper)jobWrappers.get(jobID);
			if (wrapper == null)
				throw new SchedulerException(
					"Invalid JobID no JobWrapper");
			wrapper.setPercentComplete(percentComplete);
			return;
		}
		throw new SchedulerException(
			"User isn't authorized to change percent complete");
	}



    /**
     * This method runs a job immediately. It iterates through the scheduledJobs list
     * and finds out if the specified job exists in the list. If it does then the job runTime  is set to current datetime.
     * If it does not exist then the job entry is added to the list with runTime being set to current datetime.
     */
    private void submitJobForImmediateExecution(JobID jobId)
    {
        ScheduledJob schdJob = null;
        boolean notScheduled = true;
        if (scheduledJobs == null)
            scheduledJobs = Collections.synchronizedList(new LinkedList());
        if (!scheduledJobs.isEmpty())
        {
            Iterator it = scheduledJobs.iterator();
            while  (it.hasNext())
            {
                schdJob = (ScheduledJob)it.next();
                // This lookup matches with JobID.equals, unlike removeScheduledJob, which compares
                // numeric ids.
                if (schdJob.getJobId()!=null && schdJob.getJobId().equals(jobId))
                {
                    notScheduled = false;
                    // An existing entry has its run time moved to now instead of a second entry
                    // being added, so the job is never queued twice by an on-demand request.
                    schdJob.setRunTime(new Date(System.currentTimeMillis()));
                    break;
                }
            }
        }
        if (notScheduled)
        {
            schdJob = new ScheduledJob(new Date(System.currentTimeMillis()), jobId);
            scheduledJobs.add(schdJob);
        }

    }

    /**
     * This method looks up the JobWrapper whose JobID has the same id as the one specified.
     */
    private JobWrapper getWrapper(JobID jobId)
    {
        JobID jId = null;
        JobWrapper jWrpr = null;
        if (jobWrappers==null)
            return null;
        Set keys = jobWrappers.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
        {
            jId = (JobID)iterator.next();
            if (jId!=null)
            {
                // Keys are matched by numeric id, so a wrapper is found even when the caller's
                // JobID is a different instance.
                if (jId.getId()==jobId.getId())
                {
                    jWrpr = (JobWrapper)jobWrappers.get(jId);
                    break;
                }
            }
        }
        return jWrpr;
    }

    /**
     * This always throws. Types are matched case-insensitively, and unknown names such as
     * "CancelEventJob" fall back to a plain SchedulerException. The exception is logged and
     * flagged before it is thrown, so callers that check isLogged() do not log it again.
     */
    private void throwException(String exceptionType, String msg, Throwable err)
        throws SchedulerException
    {
        SchedulerException schdException = null;
        if (exceptionType.equalsIgnoreCase("Scheduler"))
            schdException = new SchedulerException(msg, err);
        else if (exceptionType.equalsIgnoreCase("SchedulerDataAcess"))
            schdException = new SchedulerDataAccessException(msg, err);
        else if (exceptionType.equalsIgnoreCase("UnauthorizedUser"))
            schdException = new UnauthorizedUserException(msg, err);
        else if (exceptionType.equalsIgnoreCase("InvalidArgument"))
            schdException = new InvalidArgumentException(msg, err);
        else if (exceptionType.equalsIgnoreCase("ThreadPool"))
            schdException = new SchedulerThreadPoolException(msg, err);
        else if (exceptionType.equalsIgnoreCase("JobNotInProgress"))
            schdException = new JobNotInProgressException(msg, err);
        else if (exceptionType.equalsIgnoreCase("JobNotFound"))
            schdException = new JobNotFoundException(msg, err);
        else if (exceptionType.equalsIgnoreCase("JobNotActive"))
            schdException = new JobNotActiveException(msg, err);
        else if (exceptionType.equalsIgnoreCase("JobInProgress"))
            schdException = new JobInProgressException(msg, err);
        else
            schdException = new SchedulerException(msg, err);


        logger.error(schdException);
        schdException.setLogged();
        throw schdException;
    }
}
