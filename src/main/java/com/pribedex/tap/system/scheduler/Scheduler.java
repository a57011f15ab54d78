package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.pool.ThreadPoolException;

import java.util.ArrayList;
import java.util.List;

public interface Scheduler
{

	/**
	 * Add a job to be scheduled with the scheduler
	 *
	 * @param job The job to be added for scheduling.
	 * @param schd The schedule information for this job.
	 * @param eventKey
	 * @param uid The identity of the user that created this job.
	 * @return A JobID that uniquely identifies the job in the scheduler.
	 * @throws SchedulerException Thrown if the job specified is null.
	 */
	public JobID addJob(Job job, Schedule schd, String eventKey, String uid) throws SchedulerException;


	/**
	 * Throws SchedulerException; the boolean carries whether activation took effect.
	 */
	public boolean activateJob(JobID jobID, String userID) throws SchedulerException;

	/**
	 * Remove a job from the scheduler.
	 * A job can be removed
	 * 		if it is scheduled but not started, or
	 * 		if it is scheduled but execution has been aborted, or
	 * 		if a job has been scheduled for execution but didn't execute.
	 *
	 * 2 kinds of removal:
	 * <ol>
	 * <li> Stop the job from being executed. Job is no longer scheduled, 
	 * 		but the history information is still available for query.
	 *		The method <code> purgeJobs() </code> will remove the history 
	 *		info of all jobs that have status= cancelled or no future date.
	 * 		
	 *<li>	Do the above, plus remove the history info also.
	 * </ol>
	 * 
	 * @param jobID - the jobID to be removed
	 * @param userID- the user trying to perform the requested operation
	 * @param boolremovehistory - selects whether the history information of the job is removed as well
	 * @return true = if the job's schedule is still valid.
	 *		     false= if the job's schedule no longer exists.
	 * @throws SchedulerException if execution of this job has started, e.g., not allowed to remove a running job
	 */
	public boolean removeJob(JobID jobID, String userID, boolean boolremovehistory) throws SchedulerException;

	/**
	 * The caller's user id is passed to check who may abort the job.
	 */
	public void abortJob(JobID jobID, String uid) throws SchedulerException;

	/**
	 * Schedules a job for immediate execution
	 * @param jobID job reference
	 * @throws SchedulerException thrown if this user is not authorized to execute this job 
	 */
	public void executeOnDemand( JobID jobID, String userID ) throws SchedulerException;

	/**
	 *  Updates a job with the information contained in job.
	 * 
	 * @param jobID the jobID of the job to be updated.
	 * @param job the Job with which the information will be updated.
	 * @param userID
	 * @throws SchedulerException if job is running or user is not the owner
	 */
	public boolean updateJob(JobID jobID, Job job, String userID) throws SchedulerException;
	
	/**
	 *  Updates a schedule with the information contained in schd.
	 * 
	 * @param jobID the jobID of the job whose schedule is to be updated.
	 * @param schd the schedule with which the information will be updated.
	 * @param userID
	 * @throws SchedulerException if job is running or user is not the owner or if job never exists
	 */
	public boolean updateJob(JobID jobID, Schedule schd, String userID) throws SchedulerException;

    /**
     * Updates the eventKey with the value provided
     *
     * @param jobID the jobID of the job whose eventKey is to be updated.
     * @param evntKey the eventKey with which the information will be updated.
     * @param userID
     * @throws SchedulerException if job is running or user is not the owner or if job never exists
     */

	public boolean updateJob(JobID jobID, String evntKey, String userID) throws SchedulerException;

	/**
	 * Returns the job status for a particular jobID
     * <p>
     * The user performing the operation must be either an administrator of the TAP User Repository,
     * or the job owner.
     * 
	 * @param jobID - the identifier of the job.
	 * @return jobStatus
	 * @throws SchedulerException if job is removed
	 */
	public JobStatus getJobStatus(JobID jobID)  throws SchedulerException ;

	/**
	 * Returns a JobWrapper for a specified JobID.
     * <p>
     * The user performing the operation must be either an administrator of the TAP User Repository,
     * or  the job's owner.
     * 
     * @param jobID - the JobID of the JobWrapper to return
     * @return the JobWrapper
     * @throws SchedulerException if the job is removed.
	 */
	public JobWrapper getJobWrapper( JobID jobID )  throws SchedulerException;

	/**
	 * Returns all the Job definitions currently available to the scheduler.
	 * @return List of job definitions
	 * @throws SchedulerException if job is removed
	 */
	public List getAllJobWrappers( ) throws SchedulerException;

	/**
	 * Returns the schedule for a particular JobID.  
	 * The user performing the operation must be either an administrator of the TAP User Repository,
     * or  the job's owner.
	 * 
     * @param jobID 
     * @return the schedule for the job.
     * @throws SchedulerException if the user is not authorized to perform the operation
     *         or if the job doesn't exist in the Scheduler.
	 */
	public Schedule   getSchedule(JobID jobID) throws SchedulerException;

	/**
	 * Returns the eventKey for a particular JobID.
	 * 
	 * @param jobID the jobID whose eventKey is to be provided
	 * @return the eventKey for specified job.
	 * @throws SchedulerException if job is removed
	 */
	public String getJobEventKey(JobID jobID) throws SchedulerException;

	/**
	 * Returns the list of <b>Active</b> Jobs for the specified user.
	 * 
     * @param uid the user performing the operation
     * @returns the list of  <b>Active</b>Jobs.
     * @throws SchedulerException if the user isn't authorized to perform the operation
	 */
	public ArrayList listJobs(String uid) throws SchedulerException;

	/**
	 * Lists the given user's jobs that are running at the moment.
	 */
	public ArrayList listInProgressJobs(String uid) throws SchedulerException;

	/**
	 * Returns the status of every job that the given user can see.
	 */
	public ArrayList getAllJobStatus(String uid) throws SchedulerException;
		
	/*
	 * Purges all jobs(inc. Jobs' history info) for a given user
	 */	 
	public void purgeUserJobs(String uid) throws SchedulerException;
		
	/**
	 * Remove history of all jobs. 
	 * For each job:
	 * <ul> 
	 * <li> if the job status is cancelled or the job 
	 * does not have a future schedule, remove job info.
	 * <li>	Once removed, the job not accessible.
	 * </ul>
	 * 
	 * @throws SchedulerException 
	*/

	public void purgeJobs() throws SchedulerException;
	
	
	/**
	 * Stop the scheduler. All running job, as defined by the thread pool, are 
	 * gracefully terminated. A running Job does not become is terminated
	 * instantly. Rather, the method call waits for a period of time and then 
	 * terminates.
	 * @throws SchedulerException thrown if the scheduler is already shutdown or is in the process of shutting down
	 */
	public void stop() throws SchedulerException;
	
	/**
	 * Start the scheduler. If the scheduler was stopped using gracefull shutdown
	 * technique, then the suspended jobs are rescheduled. If the scheduler is not 
	 * stopped but is started again, it throws exception. If the scheduler was 
	 * killed using a force shutdown technique, it clears all the existing Job 
	 * infomation and starts afresh.
	 * @throws SchedulerException thrown if the scheduler is already running
	 */
   public void start()  throws SchedulerException;
   
   /***********************************************************************************/
   
	public void pauseJob(JobID job);

	/**
	 * Counterpart of pauseJob, taking the same JobID.
	 */
	public void restartJob(JobID job);
	 
	/**
	 * Gives the ScheduledJob with the earliest run time in the queue.
	 */
	public ScheduledJob getNextScheduledJob();
 
	/**
	 * Returns the queued ScheduledJob entries.
	 */
	public List getScheduledJobs();
 
	/**
	 * Takes the entry out of the run-time queue; the job's definition stays.
	 */
	public void removeScheduledJob(ScheduledJob job);
	 
	/**
	 * Marks the job as running, which blocks remove and update for it.
	 */
	public void markJobInProgress(JobID id);
 
	
	/**
	 * Records progress and task results, then computes the job's next run.
	 */
	public void updateStatusAndReschedule(JobID id, int percent, List tasks);
	
	/**
	 * Executes a job
	 * @throws SchedulerStoppedException thrown if the scheduler is not running
	 */ 
	public void executeJob(JobExecutor executionID) throws ThreadPoolException, SchedulerStoppedException;
	/**
	 * Receives an event from outside the scheduler.
	 */
	public void handleEvent(Event evt);
	/**
	 * Processes the events received so far.
	 */
	public void processEvents();
 
 	/**
 	 * Sends an event out, e.g. a job completion event when the wrapper asks for one.
 	 */
 	public void sendEvent(Event event);
 
	/**
	 * Returns whether the given JobID can be used.
	 */
	public boolean validate(JobID job);
	
	/**
	 * Cancels the job specified if
	 * a) user performing the operation is authorized to perform this operation
	 * b) verifies the job is in progress
     * @param jobID specifies the job to be cancelled
     * @param userId is the user performing the operation
	 */
	public boolean cancelJob(JobID jobID, String userId) throws SchedulerException;
	
	/**
	 * Resume suspended job
	 * @param jobID specifies the job to be resumed
	 * @param userID is the user performing the operation
	 */
	public boolean resumeJob(JobID jobID, String userID) throws SchedulerException;
	
	/**
	 * Purges the specified job - remove history information
	 * @param jobID
     * @param userID is the user performing the operation
	 */ 
	public boolean purgeJob(JobID jobID, String userID);
	
	/**
	 * Return the percentabe completed of the specified job
     * a) user performing the operation is authorized to perform this operation
	 * 
	 * @param jobID job reference
	 */
	public int getPercentComplete (JobID jobID, String userID);
	
	/**
	 * Updates the percentage completion work information of the specified job
	 * a) user performing the operation is authorized to perform this operation
	 * b) input percentage is a valid percentage
	 * 
	 * @param jobID job reference
	 * @param userID user reference
	 */
	public void setPercentComplete (JobID jobID, String userID, int percentComplete) throws SchedulerException;
	
}
