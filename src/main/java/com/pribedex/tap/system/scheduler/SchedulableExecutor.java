package com.pribedex.tap.system.scheduler;

/**
 * 
 * A Schedulable that is bound to a JobExecutor.
 *
 *
 */

public interface SchedulableExecutor extends Schedulable 
{
	
	/**
	 * Assign a job executor to this job
	 * @param executionId
	 */
	public void setJobExecutor(JobExecutor executionId);

	/**
	 * Retrieves this job's executor
	 * @return the job's executor
	 */
	public JobExecutor getJobExecutor();		
}
