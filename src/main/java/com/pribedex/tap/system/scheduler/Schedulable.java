package com.pribedex.tap.system.scheduler;

import java.util.Map;

/**
 * Wraps Tasks that can be scheduled.
 * The scheduler executes these Tasks by calling the scheduledExecute() method.
 *
 *
 */

public interface Schedulable 
{
	/**
	 * Executes the scheduled task
	 *
	 * @return An integer value indicating the status of the execution
	 */
	
	public int scheduledExecute(Map context);
	
	/**
	 * Cancels the execution of this task
	 */
	
	public void cancel();
	
}
