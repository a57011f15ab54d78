package com.pribedex.tap.system.scheduler;

import java.sql.Timestamp;

/**
 * Schedule provides scheduling information for a Job.
 *
 *
 */

public interface Schedule {

	/**
	 * unique ID of instance of this class
	 */
    public Object getId();
    /**
     * Takes any Object; RepeatableSchedule stores it without checking it.
     */
    public void setId(Object id);
 
	/**
	 * get the label of the scheduling 
	 */
	public String getLabel() ;
	/**
	 * set the label of the scheduling 
	 * @param label - the label of the scheduling
	 */
	public void setLabel(String label);


	/**
	 * Returns the type of schedule
	 */
	public short getType();
	/**
	 * Set the type of schedule
	 */
	public void setType(short type) ;
	
	/**
	 * set the execution count
	 * This is useful to track the number of times the schedule executed
	 */
	public void setExecutionCount(int  count);
	
	/**
	 * get execution count
	 * This is useful keep track of the number of times the schedule executed
	 */
	public int getExecutionCount() ;
	
	/**
	 * Gets the starting date of the job 
	 * @return the starting date of the job
	 */
	public Timestamp getStartDate() ;

	/**
	 * Set the starting date of the job 
	 * @param startDate - the new start date
	 */
	public void setStartDate(Timestamp startDate) throws SchedulerException;

	/**
	 * get the original starting date of the job 
	 * 
	 * Note: does NOT track changes!
	 * 
	 * @return the starting date of the job
	 */
	public Timestamp getOriginalStartDate();

	/**
	 * Set the original starting date of the job 
	 * @param startDate - the new start date
	 */
	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException;

	/**
	 * Gets the ending date of the job 
	 * @return the ending date of the job
	 */
	public Timestamp getEndDate(); 
	
	/**
	 * Sets the ending date of the job 
	 * @param endDate - the ending date of the job
	 */
	public void setEndDate(Timestamp endDate) throws SchedulerException;

    /**
     * Retrieves the job's next execution time
     * @return job's next execution time
     */
    public Timestamp getNextExecutionTime();
    
    /**
     * Sets the job's next execution time
     * @param nextTime - a scheduled time for the next execution of a job
     */
    public void setNextExecutionTime(Timestamp nextTime);
    /**
	 * Indicate how a missed job is to be handled
	 * @return an int indicating how a missed job is to be handled.
     */
	public int getMissedJob(); 

	/* Indicate how a missed job is to be handled
	 */
	public void setMissedJob(int missedJob) throws SchedulerException; 
	
	/**
	 * how many times to execute the job 
	 * @return how many times to execute the job
	 */	
	public int getRepeatCount() ;
	
	/**
	 * Sets the number of times to execute the job 
	 * @param repeatCount - the number of times to execute the job
	 */
	public void setRepeatCount(int repeatCount) throws SchedulerException; 
	 
	/**
	 * Calculates the next execution time of the Job
	 */
	public Timestamp calculateNextExecutionTime() throws SchedulerException;


	/**
	 * Indicates if the missed job option runs the missed job now. 
	 * @return true if the missed job option is to run now, false otherwise. 
	 */
	
	public boolean isMissedJobScheduledNow();
	
	/**
	 * Indicates if the missed job option reschedules the job's next run time to later.
	 * @return true if the missed job option is to reschedule later, false otherwise. 
	 */
	public boolean isMissedJobScheduledLater();
	
	/**
	 * Increment execution count and calculate next run time for the job.
	 */
	public void setExecuted();
	
	/*
	 * Get next job run time for the missed job option
	 */
	public Timestamp getMissedJobNextJobRunTime(); 
	
	

}
