/*
 * A test task that runs until another thread calls cancel: scheduledExecute polls a volatile flag
 * once a second, counting passes, and returns CANCELLED once the flag turns true.
 */
package com.pribedex.tap.system.scheduler;

import java.util.Map;

public class AbortTestTask implements Schedulable, StatusIndicators {
	// exit condition, set by cancel() from another thread
	private volatile Boolean abortJob = new Boolean(false);

    public int scheduledExecute(Map parameters) {
    	long counter = 0;
        System.out.println("AbortTestTask::scheduledExecute() -- Starting the executing of the job by WorkerThread " + Thread.currentThread().getName());
        
        // Each pass sleeps about a second, so counter roughly equals elapsed seconds; an interrupt
        // is logged and the loop keeps going, so only cancel ends it.
        while (!abortJob) {
        	try {
				Thread.sleep(1000);
			} catch (InterruptedException ie) {
				System.out.println("AbortTestTask::scheduledExecute() -- I am interrupted by the Scheduler but will wait to be cancelled by other thread.");
				ie.printStackTrace();
			}
        	counter++;
        }
        
		System.out.println("AbortTestTask::scheduledExecute() -- Approximated number of seconds that the job took before aborting: " + counter);
		System.out.println("AbortTestTask::scheduledExecute() -- WorkerThread " + Thread.currentThread().getName() + " should be returning back to the pool.");
        return CANCELLED;
    }
    

    public void cancel() {
		System.out.println("AbortTestTask::cancel() -- Setting the job exit condition to TRUE by WorkerThread " + Thread.currentThread().getName());
    	synchronized(abortJob) {
    		// Assigning a new Boolean to the volatile field makes the change visible to the
    		// polling thread.
    		abortJob = new Boolean(true);
    	}
		System.out.println("AbortTestTask::cancel() -- Job should be exiting.");

        System.out.println("AbortTestTask::cancel() -- WorkerThread " + Thread.currentThread().getName() + " should be returning back to the pool.");

	}


}
