package com.pribedex.tap.system.pool;

import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.scheduler.JobAction;
import com.pribedex.tap.system.scheduler.JobID;

import org.apache.log4j.Logger;

/**
 * WorkerThread class for Thread Pool. 
 * 
 * WorkerThread class for Thread Pool. This class does not need to be
 * instantiated directly by the external entity.
 * 
 * @see ThreadPool
 */
public class WorkerThread extends Thread {
		
	private ThreadPool		pool;
	private boolean 		idle = true;
	private long			idleTimeMts = -1;
	private Runnable		action = null;
	static Logger logger = Logger.getLogger(WorkerThread.class);
	
	/**
	 * Constructor
 	 */
	public WorkerThread(ThreadPool pool) {
		this.pool = pool;
		idle = true;
		// The wait time is taken from the pool in minutes; -1 makes the idle wait unbounded.
		idleTimeMts = pool.getMaxIdleTime();
	}

	/**
	 * Constructor
 	 */
	public WorkerThread(ThreadPool pool, int waitTime) {
		this.pool = pool;
		idle = true;
		idleTimeMts = waitTime;
	}

	/**
	 * Method to determine the current state of the worker thread
 	 * @return true if the worker thread is in idle state else false
	 */
	public boolean isIdle() {
		return idle;
	}

	/**
	 * This method is automatically invoked when the Thread is started by the 
	 * Thread Pool. The Thread takes jobs from the pending queue and runs them.
	 * When the queue is empty it goes in WAITING state until notified or until
	 * the idle time runs out. It removes itself from the pool when the pool is
	 * shut down, or after an idle wait when the pool holds more than the
	 * minimum number of threads.
	 * 
	 */
	public void run() {
		while((true)) {
			boolean queueEmpty;
			synchronized(pool){
				/* The thread exits in this case */
				if(pool.shutdown) {
					logger.info(this.getName()+" being REMOVED from the Shutdown pool.");
					pool.removeMe();
					return;
				}
				
				/* Is the job queue empty ? */
				queueEmpty = pool.pendingJobs.size() == 0;
				if (queueEmpty) {
					logger.info(this.getName()+" IDLE. Job queue is empty.");
					idle = true;
				}
			}
			
			if(!queueEmpty){
				try{
					synchronized (pool) {
						// If another worker took the last job, firstElement throws; the exception
						// is caught and logged and the loop carries on.
						action = (Runnable)pool.pendingJobs.firstElement();
						pool.pendingJobs.removeElementAt(0);
						trace(this.getName()+" ACTIVE.");
						idle = false;

						trace("WorkerThread::run() -- The class name for the action object is: " + action.getClass().getName());			
						// Scheduler jobs are tracked so that they can be interrupted
						if(action instanceof JobAction){
							JobID jId = ((JobAction)action).getJobID();  
							// Registration occurs under the pool lock so it cannot interleave with
							// other workers updating the map.
							pool.addBusyWorker(jId,this);
						}
					}

					if( action != null ){
					//This is used to execute the actual job submitted.
						trace("WorkerThread::run() -- About to execute the run() method of the action job");
						// The job runs outside any lock so other workers and callers are not
						// blocked while it executes.
						action.run();
					}
				} catch (Exception e) {
					trace("WorkerThread::run() -- An exception thrown by a task was caught by "+this.getName());
					logger.error(this, e);
				} finally {
					// Clear the interrupt status in case the task left it set.
					//
					action = null;
					
					trace("The interrupt status for "+this.getName()+" is being cleared.");
					// Clearing the interrupt status stops an interrupt meant for the finished job
					// from cutting short the next wait or job.
					Thread.interrupted();
					
					logger.info(this.getName()+" EXITS the job");
					trace(this.getName()+" EXITS the job");
				}
				continue;
			}
			
			/* If we reach here, we are now in an idle state */
			//
			try {
				// Waiting on the worker's own monitor matches the notify calls in addJob and
				// shutdown.
				synchronized (this) {
					// A job added since the queue check is taken up without waiting.
					if (pool.pendingJobs.size() != 0) {
						trace(this.getName()+" job pending, not waiting.");
					}
					else if( idleTimeMts == -1) {
						trace(this.getName()+" WAITING. Waitime : UNLIMITED");
						this.wait();
					}
					else {
						trace(this.getName()+" WAITING. Waitime : "+idleTimeMts+" minutes.");
						// Minutes are converted to milliseconds with long arithmetic to avoid int
						// overflow.
						this.wait(idleTimeMts * 60L * 1000L);
					}
    			}
			} catch (InterruptedException ie) {}
			
			synchronized (pool) {
				// conditions
				if (pool.shutdown) {
					logger.info(this.getName()+" being REMOVED from the Shutdown pool.");
					pool.removeMe();
					return;
				}
				
				// After waking, surplus workers leave when no work is pending and the pool is
				// above a set minimum; with a minimum of -1 workers never leave for idleness.
				if ((pool.pendingJobs.size() == 0) 
					&& (pool.getMinThreadCount() != -1) 
					&& (pool.getPoolSize() > pool.getMinThreadCount()) ) {
						logger.info(this.getName()+" being REMOVED from pool.");
						pool.removeMe();
						return;
				}
			}			
		}
					
	}

	private void trace(String msg) {
		if (ConsoleTrace.tracing(this)) {
			System.out.println(msg);
		}	
	}	
}
