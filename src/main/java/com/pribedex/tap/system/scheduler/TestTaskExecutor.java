package com.pribedex.tap.system.scheduler;

import java.util.Map;
import java.util.Random;

/**
 * Sample executor that also reads the running job's schedule through the JobExecutor it was given.
 */
public class TestTaskExecutor implements SchedulableExecutor, StatusIndicators{

	/**
	 * Set through setJobExecutor before scheduledExecute runs, or the schedule lookup below
	 * throws.
	 */
	private JobExecutor executor;
	
	public int scheduledExecute(Map parameters) {
		
		long completionTime=0; 
		int parameterSize =0;
		
		if (parameters == null) { 
			// If there are no parameters, just sleep for
			// a random amount of time before returning, 
			// which ends the thread charged with execution.
			Random rand = new Random();
			completionTime = rand.nextInt(10) * 1000; // between 0 and 9 secs
			System.out.println("*****TEST TASK EXECUTOR******Task has no parameters. Completed in " + (completionTime / 1000) + " seconds.");
		} else { 
			// How to access parameters
			parameterSize = parameters.size();
			
			// For testing, we treat the length in ms of the sleep
			if (parameters.get("SLEEP_TIME") != null) {
				completionTime = Long.parseLong(((String)parameters.get("SLEEP_TIME")));
			}
			if (completionTime < 1000) {
				completionTime=1000;
			}
		}
		
		// Now execute the work
		
		// For sake of example, sleep
		try { 
			Thread.sleep(completionTime);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		}
		// Example of accessing the scheduled job's properties
		if (executor.getJobWrapper().getSchedule().getOriginalStartDate() != null)
			System.out.println("*****TEST TASK EXECUTOR*****Original Start Date " + executor.getJobWrapper().getSchedule().getOriginalStartDate());
		else
			System.out.println("*****TEST TASK EXECUTOR******Start Date " + executor.getJobWrapper().getSchedule().getStartDate());
		
		// Must use a proper logger
		System.out.println("*****TEST TASK EXECUTOR******Task has " + parameterSize + " parameters. Completed in " + (completionTime / 1000) + " second(s).");
		
		
		// What happened with our task?
		
		// Or did it fail?
		return SUCCESSFUL;
	}

	public void cancel() {
		// Cancel will be called if the job is stopped during execution
		// eg. when the application stops or the execution itself was cancelled 
		
		// In this example, there is nothing to cancel/stop/clean up
		
	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.system.scheduler.SchedulableExecutor#getJobExecutor()
	 */
	public JobExecutor getJobExecutor() {
		return executor;
	}

	/* (non-Javadoc)
	 * @see com.pribedex.tap.system.scheduler.SchedulableExecutor#setJobExecutor(JobExecutor)
	 */
	public void setJobExecutor(JobExecutor executor) {
		this.executor = executor;
	}
}
