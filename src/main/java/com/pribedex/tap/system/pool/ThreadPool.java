package com.pribedex.tap.system.pool;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.config.ConfigurationSettings;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.scheduler.JobID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Singleton. Main class for thread pool.
 * 
 * <code>ThreadPool</code> is a singleton. It should not be directly instantiated. It 
 * creates the configured number of threads when the pool is 
 * started. During pool operation, the number of threads may grow
 * or shrink to the configured limits.
 * <p>
 * The Thread Pool can be accessed from outside through the 
 * <code>ThreadPoolInterface</code> interface.
 * 
 * @see WorkerThread
 *
 */
public class ThreadPool implements ThreadPoolInterface,SystemConstants.Pool {
		
	private static ThreadPool 	instance;
	private int					maxThreads;
	private int					minThreads;
	private int					maxIdleTime;
	private int					startupCount;
		
	private static int		THREADPOOL_STARTED = 0;
	private static int		THREADPOOL_STOPPED = 1;
	private static int		THREADPOOL_PAUSED = 2;
	private	int				poolStatus;
	boolean					shutdown = false;
	
	private	int 			newWorkerId=1;
	private	int 			peakThreadCount=1;
	
	Vector					pendingJobs = new Vector();
	private ArrayList		workerPool = new ArrayList();
	HashMap					busyWorkers = new HashMap();
				
	private static Logger 	logger = Logger.getLogger(ThreadPool.class.getName());
	static {
		try {
			// The singleton is built eagerly at class load; if construction fails, getInstance
			// retries on a later call.
			instance = new ThreadPool();
		}
		catch (Exception e) {
			logger.error(e);
			instance = null;
		}
	}
	
	/**
	 * Factory method for getting the handle to the thread pool. 
	 * ThreadPool being a singleton, the handle is the same across any 
	 * number of calls for thread pool
	 * @return ThreadPool 
	 */
	public static synchronized	ThreadPool getInstance() {	
		// Synchronized so concurrent callers after a failed static construction create at most one
		// instance.
		if (instance == null) {
			try {
				instance = new ThreadPool();
			}
			catch (Exception e) {
				logger.error(e);
				instance = null;
			}
		}
		return instance;
	}
	
	/*
	 * Constructor made private
	 */
	private ThreadPool() {		
		// Read Config Params
		try {
			String keyValue = ConfigurationSettings.findSetting("com.pribedex.tap.system.pool", "MAX_THREADS", DEFAULT_MAX_THREADS);
			maxThreads = Integer.parseInt(keyValue);			
			// With the default of "-1", values below 1 fall back to -1, which addJob treats as no
			// thread limit.
			if (maxThreads < 1)
				maxThreads = Integer.parseInt(DEFAULT_MAX_THREADS);
		}
		catch (NumberFormatException nfe) {
			logger.error(nfe);
			maxThreads = Integer.parseInt(DEFAULT_MAX_THREADS);
		}

		try {
			String keyValue = ConfigurationSettings.findSetting("com.pribedex.tap.system.pool", "MIN_THREADS", DEFAULT_MIN_THREADS);
			minThreads = Integer.parseInt(keyValue);			
			// The comparison uses maxThreads after its own fallback; a maxThreads of -1 sets no
			// upper bound on the minimum.
			if (minThreads < 1 || (maxThreads != -1 && minThreads > maxThreads))
				minThreads = Integer.parseInt(DEFAULT_MIN_THREADS);
		}
		catch (NumberFormatException nfe) {
			logger.error(nfe);
			minThreads = Integer.parseInt(DEFAULT_MIN_THREADS);
		}

		try {
			String keyValue = ConfigurationSettings.findSetting("com.pribedex.tap.system.pool", "MAX_IDLE_TIME", DEFAULT_MAX_IDLE_TIME);
			maxIdleTime = Integer.parseInt(keyValue);
			if (maxIdleTime < 1)
				maxIdleTime = Integer.parseInt(DEFAULT_MAX_IDLE_TIME);
		}
		catch (NumberFormatException nfe) {
			logger.error(nfe);
			maxIdleTime = Integer.parseInt(DEFAULT_MAX_IDLE_TIME);
		}

		try {
			String keyValue = ConfigurationSettings.findSetting("com.pribedex.tap.system.pool", "STARTUP_THREADS", DEFAULT_STARTUP_COUNT);
			startupCount = Integer.parseInt(keyValue);
			// When maxThreads is -1 any positive startup count is accepted.
			if ((startupCount < 1) || (maxThreads != -1 && startupCount > maxThreads))
				startupCount = Integer.parseInt(DEFAULT_STARTUP_COUNT);
		}
		catch (NumberFormatException nfe) {
			logger.error(nfe);
			startupCount = Integer.parseInt(DEFAULT_STARTUP_COUNT);
		}

		// The constructor starts the workers immediately, so threads run as soon as the class is
		// loaded.
		if (startupCount > 0)
			for (int k = 0; k < startupCount; k++)
				createWorker();
		poolStatus = THREADPOOL_STARTED;
	}

	/**
	 * Method for starting the thread pool. This can be used to restart the pool if shutdown() was previously invoked
	 * @throws ThreadPoolException
	 */
	public synchronized void start() throws ThreadPoolException {
		if(poolStatus == THREADPOOL_STARTED)
			throw new ThreadPoolException("Thread Pool is already started");
		// Only tops the pool up to the startup count; existing workers are kept and none are
		// removed.
		if ((startupCount > 0) && (startupCount > workerPool.size())) {
			int diff = startupCount - workerPool.size();
			for (int k = 0; k < diff; k++)				
				createWorker();
		}
		shutdown = false;
		poolStatus = THREADPOOL_STARTED;
	}	

	/**
	 * Method for shutting down the threadpool. This sets the status of the pool to stopped.
	 * The shutdown() method tries to shutdown quickly. Idle worker threads are notified so that
	 * they exit. A busy worker thread will finish its current job and then exit.
	 * @throws ThreadPoolException
	 */
	public synchronized void shutdown() throws ThreadPoolException {
		if(poolStatus == THREADPOOL_STOPPED)
			throw new ThreadPoolException("Thread Pool is already shutdown");
		WorkerThread wt = null;
		Iterator itr = workerPool.iterator();
		while (itr.hasNext()) {                                                                                                                         
			wt = (WorkerThread)itr.next();
			synchronized (wt) {
				// Only idle workers are woken; busy ones see the shutdown flag after their current
				// job.
				if (wt.isIdle()) {
					trace(wt.getName()+" is idle. Notifying to shutdown");
					wt.notify();
				}					
			}								
		}
		// The flag is set after the notifications, but waking workers cannot read it until this
		// synchronized method releases the pool lock.
		shutdown	= true;
		poolStatus 	= THREADPOOL_STOPPED;
	}

	/**
	 * Method for adding a job to the pending jobs queue. This method is thread safe and should be 
	 * used by any thread wishing to add a new job to the pool
	 * @param job	Runnable object for a work item. This typically should contain the clients call back mechanism to signal its completion
	 * @throws ThreadPoolException
	 */
	public synchronized void addJob(Runnable job) throws ThreadPoolException {
		if(poolStatus == THREADPOOL_STOPPED)
			throw new ThreadPoolException("Thread Pool is shutdown. Start it before adding jobs.");
				
		//Add the job to the pending Jobs pool
		pendingJobs.add(job);

		WorkerThread idleWorker = findFirstIdleWorker();                                                                                                                        
		if (idleWorker == null) {
			
			// When the pool is at its limit, the job simply waits in the queue until a busy worker
			// finishes.
			if (maxThreads == -1 || workerPool.size() < maxThreads)
				createWorker();
		}
		else {
			if (ConsoleTrace.tracing(this))
				trace("Notifying "+idleWorker.getName()+" to start processing the job.");
			logger.log(Priority.DEBUG, "Notifying "+idleWorker.getName()+" to start processing the job.");
			synchronized (idleWorker) {
				idleWorker.notify();
			}
		}
		
	}

	/**
	 * Method for interrupting one or more worker threads associated with the client.
	 * This kills (interrupts) the thread associated with the JobID. This happens when the client
	 * wishes to stop the job exeuction on a pool thread currently executing for it.
	 * If there are more than one thread working on the job, all related threads will be
	 * interrupted. If no worker threads can be found for the JobID, this does nothing
	 * @param jobId
	 */
	public synchronized void interruptWorker(JobID jobId) throws ThreadPoolException{
		List   jobWorkers = null;
		
		// This method and addBusyWorker hold the pool lock, as workers do when they change
		// busyWorkers.
		if( busyWorkers != null && busyWorkers.get(jobId)!=null ){
			jobWorkers=(ArrayList) busyWorkers.get(jobId);			
			for(int index=0; index< jobWorkers.size(); index++){
				WorkerThread wThread = (WorkerThread) jobWorkers.get(index);
				wThread.interrupt();		//It interrupts the wThread
			}			
		}			
	}

	/**
	 * Method to query the status of the pool. If this method returns true, the user is expected
	 * to  start the pool by using the <code>start</code> method before 
	 * using the pool.
	 * @return true if pool is in stopped state, else false
	 */
	public boolean isStopped() {
		// Reflects only the shutdown flag, not poolStatus.
		return shutdown;
	}

	// Utility methods for monitoring the pool
	//
	
	/**
	 * Method for getting the pool statistics snapshot at the point of invocation
	 * @return Stats object containing the statistics
	 */
	public Stats getStats() {
		Stats 	stats = new Stats();
		stats.maxThreads = maxThreads;		
		stats.minThreads = minThreads;		
		stats.maxIdleTime = maxIdleTime;		
		stats.startupCount = startupCount;
		stats.pendingJobs = pendingJobs.size();
		stats.numThreads = workerPool.size();
		// Counts non-idle workers, which includes any woken worker that has not yet marked itself
		// busy.
		stats.jobsInProgress = workerPool.size()-findNumIdleThreads();
		stats.peakThreadCount = peakThreadCount;
		return stats;
	}

	/**
	 * Method for getting the minimum idle thread count
	 * @return value of minimum threads at the time of invocation
	 */
	public int getMinThreadCount() {
		return minThreads;
	}

	/**
	 * Method for getting the maximum number of threads
	 * @return value of the maxprimum threads at the time of invocation
	 */
	public int getMaxThreadCount() {
		return maxThreads;
	}

	/**
	 * Method for getting the maximum idle time for which threads may be idle
	 * @return value of the maximum idle time in minutes
	 */
	public long getMaxIdleTime() {
		// The value is in minutes; workers convert it to milliseconds before waiting.
		return (long)maxIdleTime;
	}
	
	/**
	 * Method for getting the current pool size. This is the size of the pool at the time of invocation
	 * @return number of threads in the pool at the time of invocation
	 */
	public int getPoolSize() {
		return workerPool.size();
	}

	/**
	 * Method for getting the count of threads idle at the time of invocation
	 * @return number of idle threads
	 */
	public int getIdleThreadCount() {
		return findNumIdleThreads();
	}
	
	private void createWorker() {
		if (ConsoleTrace.tracing(this))
			trace("Adding Worker"+newWorkerId+" to the pool.");
		WorkerThread wt = new WorkerThread(this);
		wt.setName("Worker"+(newWorkerId++));
		// The worker is registered before it starts, so it is already in the list when its run
		// loop begins.
		workerPool.add(wt);

		if (workerPool.size() > peakThreadCount)
			peakThreadCount = workerPool.size();

		// The started thread synchronizes on the pool, so it blocks until the caller's
		// synchronized section ends.
		wt.start();
	}
	
	/**
	 * Method for telling the threadpool that which worker is currently busy working for 
	 * a given client.
	 * @param jID	the JobId of the current thread
	 * @param wThread	handle to the current worker thread working for the job
	 */
	public synchronized void addBusyWorker(JobID jID, WorkerThread wThread){
		List workerList=null;
		if ( busyWorkers == null )
			busyWorkers =  new HashMap();
		if(busyWorkers.get(jID)!= null){
			workerList=(ArrayList) busyWorkers.get(jID);			
			// A worker is recorded at most once per JobID.
			int index=workerList.indexOf(wThread);
			if( index == -1 )
				workerList.add(wThread);
		}
		else{
			workerList = new ArrayList();	
			workerList.add(wThread);
		}

		// Re-putting the same list is harmless and also stores a newly created list.
		busyWorkers.put(jID, workerList);
		/** 
			it puts the JobID into the map, if it already there exists then
			it replaces the ArrayList with this new one. 
		**/
	}
		
	private int findNumIdleThreads() {
		int idleThreads = 0;
		int			size = workerPool.size();
		for(int i=0;i<size;++i) {                                                                                                     
        	if(((WorkerThread)workerPool.get(i)).isIdle())
				idleThreads++;
        }
        return idleThreads;
	}	

	private int findFirstIdleWorkerIndex() {
		int			size = workerPool.size();
		for(int i=0;i<size;++i) {                                                                                                     
        	if(((WorkerThread)workerPool.get(i)).isIdle())
        		return i;
        }
        return -1;
	}	
	
	private WorkerThread findFirstIdleWorker() {
		WorkerThread	wt = null;
		Iterator	itr = workerPool.iterator();
		while (itr.hasNext()) {                                                                                                                         
			wt = (WorkerThread)itr.next();
        	if(wt.isIdle())
        		return wt;
        }
        return null;
	}	
	
	/**
	 * Method for querying the status of the pool
	 * @return	status of the pool as one of the enum constants viz. 
	 * THREADPOOL_STARTED=0, THREADPOOL_STOPPED=1, THREADPOOL_PAUSED=2 
	 */
	public int status() {
		return poolStatus;
	}

	// Package protected visibility
	
	/**
	 * Method to remove this workerthread from the thread pool. This method should be invoked
	 * by the worker thread to remove itself from the pool
	 */
	void removeMe() {
		int		size = workerPool.size();
		
		for(int i=0;i<size;++i) {                                                                                                     
        	// Matches by identity with the calling thread, so only a worker can remove itself.
        	if((WorkerThread)workerPool.get(i) == Thread.currentThread()) {
        		workerPool.remove(i);
        		return;
        	}
        }
	}

	/**
	 * Method to remove the worker thread from the busyWorkers list
	 * This method should only be invoked by the worker thread that wishes to remove itself
	 */
	void refreshStatus(){
		// Only the first list containing the current thread is changed; the key is dropped once
		// its list is empty.
		Iterator keyIterator = busyWorkers.keySet().iterator();
		while( keyIterator.hasNext() ){
			JobID jId = (JobID) keyIterator.next();
			List workerList = (List) busyWorkers.get(jId);
        	if(workerList != null && workerList.remove(Thread.currentThread())) {
        		if(workerList.isEmpty())
        			keyIterator.remove();
        		return;
        	}			
		}
	}

	private void trace(String msg) {
		if (ConsoleTrace.tracing(this)) {
			System.out.println(msg);
		}	
	}
}
