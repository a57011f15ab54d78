package com.pribedex.tap.system.scheduler;

import java.util.Date;

/**
 * This class stores the jobId and its runtime.
 *
 *
 */

public class ScheduledJob
{
	/**
	 * Runtime of this job
	 */
	private 		Date 		runTime = null;
	
	/**
	 * jobId
	 */	
	private 		JobID		jobId = null;
	
	/**
	 * Initializes this instance
	 */
    public ScheduledJob()
	{
	}
	
	/**
	 * Initializes this instance with the provided parameters
	 * 
	 * @param time - a Date object that represents a scheduled time for a job
	 * @param id - an Object that contains an id for a job
	 */

    public ScheduledJob(Date time,JobID id)
	{
		// The Date is stored as given, so changing it from outside changes the sort order of a
		// ScheduledJob already held in a sorted collection.
		runTime = time;
		jobId = id;
	}

	/**
	 * Retrieves the run time of a job
	 * @return this job's run time
	 */
    public Date getRunTime()
	{
		return runTime;
	}
	
	/**
	 * Sets the runtime to the runTime parameter
	 * @param runTime - a Date object that represents a scheduled time for a job
	 */
	public void setRunTime(Date runTime)
	{
		this.runTime = runTime;
	}
	
	/**
	 * Retrieves this job's id
	 * @return the job's id
	 */
    public JobID getJobId()
	{
		return jobId;
	}

	/**
	 * Assign an id to a job
	 * @param jid - an id that is assigned to a job
	 */
    public void setJobId(JobID jid)
	{
		jobId = jid;
	}
}
