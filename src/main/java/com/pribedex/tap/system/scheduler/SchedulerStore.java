package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.ArrayList;
import java.util.List;

/**
 * This interface provides methods to ScheduleStore components to manage
 * job persistence in plat-forms.
 *
 */
public interface SchedulerStore {

    /**
     * Adds a new job in persistent store.
     * @param job Job to be scheduled.
     * @param schedule Schedule detail for this job.
     * @param jobEventKey Event id fired upon completion of the job.
     * @param userID User-id who created this job.
     * @return Returns the JobID for the stored job
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the 
     * data store.
     * @see SchedulerException
     * @see DataAccessException
     */
    public JobID storeJob(Job job, Schedule schedule, String jobEventKey, 
        String userID) throws SchedulerException, DataAccessException;

    /**
     * Does whatever is necessary at the time of creation. 
     * @param jobID The job id of the job to be activated.
     * @param userID The user id who asked for this activation.
     * @return Returns the activation result
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the 
     * data store.
     * @see SchedulerException
     * @see DataAccessException
     */     
    public boolean activateJob(JobID jobID, String userID)
        throws SchedulerException, DataAccessException;

    /**
     * Executes the job on demand.
     * @param jobID The job id of the job to be executed.
     * @param userID The user id who asked for this job to be executed.
     * @throws SchedulerException A general scheduler exception.
     * @see SchedulerException
     */     
    public void executeOnDemand(JobID jobID, String userID)
        throws SchedulerException;

    /**
     * Deletes or removes the job.
     * @param jobID The job id of the job to be removed.
     * @param userID The user id who asked for removing this job.
     * @param hardDelete Hard delete or removes the job.
     * @return Returns the job removal result. true for sucess and false otherwise.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the data store. 
     * @see SchedulerException
     * @see DataAccessException
     */     
    public boolean removeJob(JobID jobID, String userID, boolean hardDelete)
        throws SchedulerException, DataAccessException;
    
    /**
     * Updates an existing job.
     * @param jobID The job id of the job to be updated.
     * @param job The job object to update.
     * @param userID The user id who asked for this job to update.
     * @return Returns the result after the job is updated. True if it 
     * successful, or false otherwise.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the 
     * data store.
     * @see SchedulerException
     * @see DataAccessException
     */     
    public boolean updateJob(JobID jobID, Job job, String userID)
        throws SchedulerException, DataAccessException;
    
    /**
     * Updates the schedule of an existing job.
     * @param jobID The job id of the job to be updated.
     * @param sched The schedule detail to update.
     * @param userID The user id who asked for this job to update.
     * @return Returns the result after the job is updated. True if it 
     * successful, or false otherwise.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @see SchedulerException
     * @see DataAccessException
     */     
    public boolean updateSchedule(JobID jobID, Schedule sched, String userID)
        throws SchedulerException, DataAccessException;
    
    /**
     * Updates the event key of an existing job.
     * @param jobID The job id of the job to be updated.
     * @param jobEventKey The event key for this job to update.
     * @param userID The user id who asked for this job to update.
     * @return Returns the result after the job is updated. True if it 
     * successful, or false otherwise.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @see SchedulerException
     * @see DataAccessException
     */          
    public boolean updateEvent(JobID jobID, String jobEventKey, String userID)
        throws SchedulerException, DataAccessException;
    
    /**
     * Gets the job status for a given job id.
     * @param jobID The job id for which job status is looked for.
     * @return Returns the job status for the specified job id.
     * @see JobStatus
     */
    public JobStatus getJobStatus(JobID jobID);
    
    /**
     * Gets the job status for all operable jobs.
     * @param userID The user id whose jobs are looked for.
     * @return Returns the job status for all the operable jobs of the user.
     * @see JobStatus
     */
    public ArrayList getAllJobStatus(String userID);
    
    /**
     * Gets the job type object for a given job id.
     * @param jobID The job id for which job is looked for.
     * @return Returns the job type object for a given job id.
     * @see Job
     */
    public Job getJob(JobID jobID);
    
    /**
     * Gets the job wrapper for a given job id.
     * @param jobID The job id for which job wrapper is looked for.
     * @return Returns the job wrapper for a given job id 
     */
    public JobWrapper getJobWrapper(JobID jobID);
    
    /**
     * Gets all the job wrapper
     * 
     * @return Returns all job wrapper
     */    
    public ArrayList getAllJobWrappers();

    /**
     * Gets the schedule detail for a given job id.
     * @param jobID The job id for which schedule is looked for.
     * @return Returns the schedule detail for a given job id 
     * @see Schedule
     */
    public Schedule getSchedule(JobID jobID);
    
    /**
     * Gets the event associated with job completion.
     * @param jobID The job id for which event is looked for.
     * @return Returns the event id this job is associated with. 
     */
    public String getJobEventKey(JobID jobID);
    
    /**
     * Get the list of operable job for a given user.
     * @param userID The user id who asked for this job.
     * @return Returns the list of operable jobs. 
     */
    public ArrayList listJobs(String userID);
    
    /**
     * Gets the list of in-progress jobs for a given user.
     * @param userID The user id who asked for this job.
     * @return Returns the list of in-progress jobs. 
     */
    public ArrayList listInProgressJobs(String userID);

    /**
     * This method is called just after the job is done to determine the
     * next start time. Updates the job status as well. The job is
     * also scheduled in this method so that addition of the schedule
     * and any status matches is transactional.
     * @param jobID  Job Id of the job being updated.
     * @param status Execution status of the job.
     * @param eventList Events fired by the job to be processed.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the 
     * data store.
     * @see SchedulerException
     * @see DataAccessException
     */
    public void updateStatusAndReschedule(JobID jobID, int status, List eventList) 
        throws SchedulerException, DataAccessException;

    /**
     * Sets the job in-progress
     * @param jobID Id of the job in progress.
     */
    public void markJobInProgress(JobID jobID);

    /**
     * Adds the scheduled job to the schduler queue.
     * @param scheduledJob A scheduled job to be added 
     * @see ScheduledJob
     */
    public void addScheduledJob(ScheduledJob scheduledJob);

    /**
     * Removes the scheduled job from the scheduler queue.
     * @param scheduledJob A scheduled job to be removed
     */
    public void removeScheduledJob(ScheduledJob scheduledJob);

    /**
     * Removes all jobs of a user in the schdeulder queue
     * @param userID A user id
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @see SchedulerException
     * @see DataAccessException
     */
    public void purgeUserJobs(String userID) throws SchedulerException, DataAccessException;

    /**
     * Cleans up jobs for all users.
     * @throws SchedulerException A general scheduler exception.
     * @throws DataAccessException A data access exception while accessing the data store.
     * @see SchedulerException
     * @see DataAccessException
     */
    public void purgeJobs() throws SchedulerException, DataAccessException;

    /**
    * Returns the next scheduledJob from Memory scheduledjob queue
    * @return Returns the scheduled job for in the schduler queue.
    */
    public ScheduledJob getNextScheduledJob();

    /**
    * Returns the scheduledjob from Memory scheduledjob queue
    * @return Returns the scheduled jobs in the queue.
    */
    public List getScheduledJobs();
    
    /**
    * Generic service to be registered with the event manager. 
    * An implementation of this method should check specific events,
    * need to add job to run queue etc.
    * @param triggerEvent Specific events.
    * @return Returns true to indicate that all processing has occurred 
    * successfully or false to indicate exceptions.
    */
    public boolean processEvent(String triggerEvent);

    /**
    * Returns true or false for a job marked 'in progress'
    * @param jobId A job id.
    * @return Returns true if the job is in progress, or false otherwise.
    */
    public boolean isJobInProgress(JobID jobId);

    /**
    * Authorizes a user for a job.
    * @param userID A user id.
    * @param jobID Job ID.
    * @return Returns true if the user is authorized, or false otherwise.
    */
    public boolean isUserAuthorized(String userID, JobID jobID);

    /**
    * Cancels the job after it has started execution.
    * @param jobID Job id of a job we want to cancel 
    * @param userID The user-id who asked for this cancellation.
    * @return Returns true for job cancel success or false otherwise.
    * @throws SchedulerException A general scheduler exception.
    * @throws DataAccessException A data access exception while accessing the data store.
    * @see SchedulerException
    * @see DataAccessException
    */
    public boolean cancelJob(JobID jobID, String userID) throws SchedulerException, DataAccessException;

    /**
    * Resumes the jobs that are cancelled after they started execution.
    * @param jobID Job id of a job we want to resume
    * @param userID The user-id who asked for this to be resumed.
    * @return Returns true for sucess, or false otherwise.
    * @throws SchedulerException A general scheduler exception.
    * @throws DataAccessException A data access exception while accessing the data store.
    * @see SchedulerException
    * @see DataAccessException
    */
    public boolean resumeJob(JobID jobID, String userID) throws SchedulerException, DataAccessException;

    /**
    * Purge the job execution.
    * @param jobID Job id of a job
    * @param userID The user-id who asked to purge or recover this job.
    * @return Returns true for sucess, or false otherwise.
    */
    public boolean purgeJob(JobID jobID, String userID);

    /**
    * Gets the percent complete of a job.
    * @param jobID Job id of a job.
    * @param userID A userID.
    * @return Returns percent compete of the given job.
    */
    public int getPercentComplete(JobID jobID, String userID);
    
    /**
    * Sets the percent complete of a job.
    * @param jobID Job id of a job we want to set % complete. 
    * @param userID A userID.
    * @param percentComplete % complete value to set.
    * @throws SchedulerException A general scheduler exception.
    */
     public void setPercentComplete(JobID jobID, String userID, int percentComplete)
        throws SchedulerException;
}
