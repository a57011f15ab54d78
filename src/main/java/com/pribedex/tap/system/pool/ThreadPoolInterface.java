package com.pribedex.tap.system.pool;

import com.pribedex.tap.system.scheduler.JobID;

/**
 * Interface to the Threadpool. This is the access point to any client wishing
 * to access the thread pool.
 *
 */
public interface ThreadPoolInterface {

	/**
	 * A -1 default means no limit for thread counts and no timeout for idle time.
	 */
	String DEFAULT_MAX_THREADS = "-1";
	String DEFAULT_MIN_THREADS = "-1";
	String DEFAULT_MAX_IDLE_TIME = "-1";
	/**
	 * The startup count defaults to one, so at least one worker exists after start.
	 */
	String DEFAULT_STARTUP_COUNT = "1";
	String DEFAULT_INCREMENT_STEP = "1";
			
	/**
	 * Method to start the thread of execution. This can be called if the 
	 * <code>shutdown</code> method was previously called.
	 * 
	 * @throws ThreadPoolException
	 */
	void start() throws ThreadPoolException;
	
	/**
	 * Method to halt the thread of execution. After calling the method, the
	 * thread pool will be unusable until <code>start</code> is called again.
	 * 
	 * @throws ThreadPoolException
	 */
	void shutdown() throws ThreadPoolException;

	/**
	 * Method for adding work items to the thread pool. This method is thread safe and
	 * can be used concurrently by multiple threads.
	 * @param 	r - The Runnable object for a work item / task
	 * @throws 	ThreadPoolException
	 */
 	void addJob(Runnable r) throws ThreadPoolException;

	/**
	 * Method for interrupting the worker threads executing for a particular client
	 * @param 	jobId	the JobID associated with the client.
	 * @throws 	ThreadPoolException
	 */	
	void interruptWorker(JobID jobId) throws ThreadPoolException;

	/**
	 * Method for measuring the thread pool at a particular instant in time.
	 * The measurements are provided as an instance of Stats object.
	 * @return Stats object containing the measured statistics
	 */
	Stats getStats();		
}
