package com.pribedex.tap.system.scheduler;

import java.util.Map;
import java.util.Random;

/**
 * Sample task that sleeps and always reports SUCCESSFUL.
 */
public class TestTask implements Schedulable, StatusIndicators{

	/**
	 * A simple test task.
	 * 
	 * This class can be used as is for test.
	 * 
	 */


	public int scheduledExecute(Map parameters) {
		
		long completionTime=0; 
		int parameterSize =0;
		
		if (parameters == null) { 
			// If there are no parameters, just sleep for
			// a random amount of time before returning, 
			// which ends the thread charged with execution.
			Random rand = new Random();
			completionTime = rand.nextInt(10) * 1000; // between 0 and 9 secs
			System.out.println("*****TEST TASK******Task has no parameters. Completed in " + (completionTime / 1000) + " seconds.");
		} else { 
			// How to access parameters
			parameterSize = parameters.size();
			
			// For testing, we treat the length in ms of the sleep
			if (parameters.get("SLEEP_TIME") != null) {
				// SLEEP_TIME must be a String of milliseconds; anything else throws out of this
				// method.
				completionTime = Long.parseLong(((String)parameters.get("SLEEP_TIME")));
			}
			// With parameters present the sleep is at least one second.
			if (completionTime < 1000) {
				completionTime=1000;
			}
		}
		
		// Now execute the work
		
		// For sake of example, sleep
		try { 
			// Adds 10 seconds on top of the computed time, so the actual run is longer than the
			// printed duration.
			Thread.sleep(completionTime + 10000);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		}
		
		// Must use a proper logger
		System.out.println("*****TEST TASK******Task has " + parameterSize + " parameters. Completed in " + (completionTime / 1000) + " second(s).");
		
		
		// What happened with our task?
		
		// Success or failed.
		// Or completed with errors.
		return SUCCESSFUL;
	}

	public void cancel() {
		//Cancel() is called when the schedule has to be stopped
		//eg. when the application stops or the execution itself was cancelled 
		
		// In this example, there is nothing to cancel/stop/clean up
		
	}

}
