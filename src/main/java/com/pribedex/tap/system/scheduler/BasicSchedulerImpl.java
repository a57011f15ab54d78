/*
 * Singleton scheduler front end that checks caller arguments, keeps jobs, schedules and statuses
 * in an in-memory SchedulerStore, and wakes a SchedulerThread by interrupting it when a job
 * becomes runnable, an event arrives or a job finishes. getInstance builds the single instance,
 * which starts the shared thread pool and the scheduler thread and sets up the event list and
 * group policy. handleEvent queues incoming events, and processEvents drains them and hands each
 * job event key to the store. Ready jobs reach the thread pool through executeJob only while the
 * scheduler is started. Store and pool failures are turned into SchedulerException subclasses by
 * throwException, which logs each one once.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.EventManager;
import com.pribedex.tap.system.events.Events;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.pool.ThreadPool;
import com.pribedex.tap.system.pool.ThreadPoolException;
import com.pribedex.tap.system.pool.ThreadPoolInterface;
import com.pribedex.tap.system.service.ServiceInterface;
import com.pribedex.tap.system.util.TAPException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is a basic scheduler implementation.
 * It supports basic CRUD operations on Jobs kept in an in-memory store and
 * hands the jobs that are ready to run over to the thread pool.
 */
public class BasicSchedulerImpl implements Scheduler, ServiceInterface, SystemConstants.Scheduler
{
	/**
	 * The constructor always sets this to a MemoryStore, and almost every public method delegates
	 * to it.
	 */
	private SchedulerStore store;
	/**
	 * Created lazily by getInstance and left null if construction threw, so a later call tries
	 * again.
	 */
	private static BasicSchedulerImpl instance;
	/**
	 * Woken with interrupt() whenever there is new work. A stopped thread cannot be started again,
	 * so start() replaces it after stop().
	 */
	private SchedulerThread schedulerThread;
	private ThreadPoolInterface threadPool;
	/**
	 * executeJob and abortJob pass work to the pool only when this equals SCHEDULER_STARTED.
	 */
	private int schedulerState;
	private static int SCHEDULER_STARTED = 0;
	private static int SCHEDULER_STOPPED = 1;
	private static int SCHEDULER_PAUSED = 2;
	/**
	 * Handed to the scheduler thread: handleEvent appends and processEvents removes from the
	 * front. It is wrapped as a synchronized list because these calls run on different threads.
	 */
	private List eventList = null;
	/**
	 * updateStatusAndReschedule releases a finished job from this policy, and validate asks it
	 * whether a job may run.
	 */
	private JobPolicy groupPolicy = null;
	/**
	 * Stays null if the lookup below fails. sendEvent looks the manager up again before each use
	 * while it is null.
	 */
	private EventManager eventMgr = null;

	private static Logger logger = Logger.getLogger(BasicSchedulerImpl.class.getName());
	
	/**
	 * The pool is started before the scheduler thread so jobs dispatched by that thread have a
	 * running pool. A failure to start the pool is ignored and construction goes on.
	 */
	private BasicSchedulerImpl() 
	{
		store = new MemoryStore();
		threadPool = ThreadPool.getInstance();
		try
		{
			threadPool.start();
		}
		catch (ThreadPoolException tpe)
		{
			// IGNORE
		}
		schedulerThread = new SchedulerThread(this);
		schedulerThread.start();
		schedulerState = this.SCHEDULER_STARTED;
		
		eventList = Collections.synchronizedList(new ArrayList());
		// Creating a group policy
		groupPolicy = new JobGroupPolicy(this);
		
		try
		{
			// On failure only an error is logged. The scheduler still works, but completion events
			// depend on sendEvent's later lookup succeeding.
			eventMgr = Events.getInstance();
		}
		catch (EventException ee)
		{
			logger.error("Failed to get the EventManager instance." +
					" May not be able to raise job completion events.");
		}
	}
	
	/**
	 * Any exception from the constructor is logged and null is returned, so callers must check for
	 * null. The method is synchronized so two threads cannot build two schedulers.
	 */
	public static synchronized BasicSchedulerImpl getInstance()
	{
		if (instance == null)
		{
			try
			{
			instance = new BasicSchedulerImpl();
			}
			catch (Exception e)
			{
				logger.error(e);
				instance = null;
			}
		}
		return instance;
	}
	
	/*
	 * Adds a job to the scheduler and stores it in the scheduler store.
	 */
	public JobID addJob(Job job, Schedule schd, String evntName, String userID) 
					throws SchedulerException
	{
		// throwException always throws, so every line after the argument check runs with a
		// non-null job and a non-empty userID. schd and evntName may still be null, and the store
		// decides what that means.
		JobID newJobId = null;
		
		if ((job == null) || (userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to addJob().");
		
		trace("BasicScheduler::addJob() -- User: " + userID + 
			  " Job: " + job.toString());
		logger.info("BasicScheduler::addJob() -- User: " + userID + 
					" Job: " + job.toString());
		
		try
		{
			// The store creates the new JobID, and the trace below reads its id.
			newJobId = store.storeJob(job, schd, evntName, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		trace("BasicScheduler::addJob() --  Job added to the memoryStore with " +
			   "a jobId= " + newJobId.getId());
		
		return newJobId;
	}
	
	/*
	 * Makes the Job active and ready for being executed. 
	 */
	public boolean activateJob(JobID jobId, String userID) 
				   throws SchedulerException
	{
		boolean	jobActivated = false; 
		
		if ((jobId == null) || (userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to activateJob().");
		
		try
		{
			jobActivated = store.activateJob(jobId, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		// Wakes the scheduler thread only when activation succeeded, so a newly active job is
		// considered at once instead of at the thread's next wake-up.
		if (jobActivated) schedulerThread.interrupt();
		return jobActivated;
	}
	
	public void executeOnDemand(JobID jobId, String userID) 
				throws SchedulerException
	{
		if ((jobId == null) || (userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to executeOnDemand().");
		
		trace("BasicScheduler::executeOnDemand() -- Trying to execute job " +
				jobId.getId() + " for user " + userID);
		// This store call declares no DataAccessException here. The interrupt below is sent
		// whether or not the job could run.
		store.executeOnDemand(jobId, userID);
		schedulerThread.interrupt();
	}
	
	/*
	 * Update an already existing job with the new job details.
	 */
	public boolean updateJob(JobID jobId, Job newJob, String userID)
					throws SchedulerException
	{
		boolean updateFlag = false;
	
		if ((jobId == null) || (newJob == null) || 
			(userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to updateJob().");
		
		try
		{
			updateFlag = store.updateJob(jobId, newJob, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		trace("BasicScheduler::updateJob() -- Job ID = " + jobId.getId() + 
			" for user '" + userID + "' was " + ((updateFlag) ?
			 "updated." : "NOT updated."));
	
		return updateFlag;
	}
 
	/**
	 * Only the jobId and userID are checked, so a null Schedule is passed to the store unchanged.
	 */
	public boolean updateJob(JobID jobId, Schedule schd, String userID)
					throws SchedulerException
	{
		boolean updateFlag = false;
	
		if ((jobId == null) || 
			(userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to updateJob().");
		
		try
		{
			updateFlag = store.updateSchedule(jobId, schd, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		trace("BasicScheduler::updateJob() -- Job ID = " + jobId.getId() + 
			" for user '" + userID + "' was " + ((updateFlag) ?
			 "updated." : "NOT updated."));
	
		// The result of updateSchedule is traced and returned to the caller.
		return updateFlag;
	}
	
	/**
	 * The event name may be null or empty, and the store's updateEvent decides how such a name is
	 * stored.
	 */
	public boolean updateJob(JobID jobId, String evntName, String userID)
	throws SchedulerException
	{
		boolean updateFlag = false;
	
		if ((jobId == null) || (userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to updateJob().");
		
		try
		{
			updateFlag = store.updateEvent(jobId, evntName, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		trace("BasicScheduler::updateJob() -- Job ID = " + jobId.getId() + 
			" for user '" + userID + "' was " + ((updateFlag) ?
			 "updated." : "NOT updated."));
	
		// The result of updateEvent is traced and returned to the caller.
		return updateFlag;
	}
	
	/*
	 * Removes the job with the specified job ID from the datastorage
	 */
	public boolean removeJob(JobID jobID, String userID, boolean adminFlag)
					  throws SchedulerException
	{
		// adminFlag is passed to the store unchanged, and the store decides whether it lets the
		// caller remove another user's job.
		boolean removeStatus = false;
		
		if ((jobID == null) || (userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to removeJob().");
		

		trace("BasicScheduler::removeJob() -- Removing job " + jobID.getId() +
			 " for user: " + userID);
		try
		{
			removeStatus = store.removeJob(jobID, userID, adminFlag);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		trace("BasicScheduler::removeJob() -- Removal of Job " + jobID.getId() + 
				" was " + ((removeStatus) ? "Successful." : "Unsuccesful."));
		return removeStatus;
	}
	
	public JobStatus getJobStatus(JobID jobID) throws SchedulerException
	{
		if (jobID == null)
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to getJobStatus().");
		return store.getJobStatus(jobID);
	}
	
	public ArrayList getAllJobStatus(String userId) throws SchedulerException
	{
		// Unlike the other user-based methods, an empty userId is accepted here, and only null is
		// refused.
		if (userId == null)
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to getAllJobStatus().");
		
		return store.getAllJobStatus(userId);
	}
	
	public JobWrapper getJobWrapper(JobID jobID) throws SchedulerException
	{
		if (jobID == null)
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to getJobWrapper().");
		
		return store.getJobWrapper(jobID);
	}
	
	/**
	 * Returns wrappers for all users with no filter or argument check.
	 */
	public List getAllJobWrappers() throws SchedulerException
	{
		return store.getAllJobWrappers();
	}
	
	
	public Schedule getSchedule(JobID jobID) throws SchedulerException
	{
		if (jobID == null) 
			throwException("InvalidArgument", 
			   "Invalid argument(s) passed to getSchedule().");
		
		return store.getSchedule(jobID);
	}
	
	public String getJobEventKey(JobID jobID) throws SchedulerException
	{
		if (jobID == null) 
			throwException("InvalidArgument", 
			   "Invalid argument(s) passed to getJobEventKey().");
		
		return store.getJobEventKey(jobID);
	}
	
	public ArrayList listJobs(String userID) throws SchedulerException
	{
		if ((userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to listJobs().");
		return store.listJobs(userID);
	}
	
	public ArrayList listInProgressJobs(String userID) throws SchedulerException
	{
		if ((userID == null) || ("".equals(userID)))
			throwException("InvalidArgument", 
						   "Invalid argument(s) passed to listInProgressJobs().");
		return store.listInProgressJobs(userID);
	}
	
	public void pauseJob(JobID jobID) 
	{
	}
	
	public void restartJob(JobID jobID) 
	{
	}

	/**
	 * These scheduled-job accessors call the store directly with no checks or exception mapping.
	 */
	public ScheduledJob getNextScheduledJob()
	{
		return store.getNextScheduledJob();
	}

	public List getScheduledJobs()
	{
		return store.getScheduledJobs();
	}
	
	public void removeScheduledJob(ScheduledJob job)
	{
		store.removeScheduledJob(job);
	}
	
	/**
	 * No argument check. Null or unknown ids are left to the store.
	 */
	public int getPercentComplete(JobID jobID, String userID)
	{
		return store.getPercentComplete(jobID, userID);
	}
	
	public void setPercentComplete(JobID jobID, String userID, int percentComplete)
	   throws SchedulerException
	{
		store.setPercentComplete(jobID, userID, percentComplete);
	}

	/**
	 *  This function changes the state of the job to be inProgress.
	 * @param jobId
	 */
	public void markJobInProgress(JobID jobId)
	{
		// jobId must not be null, because the trace reads its id before the store is called.
		trace("BasicSchedule::markJobInProgress -- Marking job " + 
				jobId.getId() + " to be in progress..");
		store.markJobInProgress(jobId);
	}

	/**
	 *  Releases the job from the group policy, updates its status in the store
	 *  and wakes up the scheduler thread.
	 *  @param jobID
	 *  @param flag
	 *  @param tStatus
	 */
	public void updateStatusAndReschedule(JobID jobID, int flag, List tStatus)
	{
		// The group-policy slot is released before the store update, so it is freed even if that
		// update fails. This lets the next job in the group pass validate.
		groupPolicy.release(jobID);
		
		try
		{
			store.updateStatusAndReschedule(jobID, flag, tStatus);
			// Interrupt the Scheduler thread.
			trace("BasicScheduler::updateStatusAndReschedule() -- " +
			  	  "Interrupting the Scheduler Thread");	
			// The interrupt is sent only when the store update succeeded. On failure the exception
			// is logged and swallowed, so the calling worker never sees it.
			schedulerThread.interrupt();
		}
		catch (SchedulerException se)
		{
			logException(se);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
		}
	}

	public int status() throws SchedulerException
	{
		return (schedulerState);
	}

	/**
	 * If the thread is already running, start() throws IllegalThreadStateException and
	 * threadPool.start() is skipped. The state is still set to started.
	 */
	public void start()
	{
		try
		{
			// A stopped scheduler thread cannot run again, so a restart takes a new one. Starting
			// a scheduler that already runs throws IllegalThreadStateException, which is ignored.
			if (schedulerState == this.SCHEDULER_STOPPED)
				schedulerThread = new SchedulerThread(this);
			schedulerThread.start();
			threadPool.start();
		}
		catch (IllegalThreadStateException itse)
		{
			// IGNORE...
		}
		catch (ThreadPoolException tpe)
		{
			// IGNORE...
		}
		schedulerState = this.SCHEDULER_STARTED;
	}

	public void stop() throws SchedulerException
	{
		// Asks the scheduler thread to stop rather than interrupting it. Errors while shutting
		// down the pool are ignored, and the state becomes stopped in every case.
		schedulerThread.setStopped();
		try
		{
			threadPool.shutdown();
		}
		catch (ThreadPoolException tpe)
		{
			// IGNORE
		}
		schedulerState = this.SCHEDULER_STOPPED;
	}

	public void executeJob(JobExecutor job)
		throws ThreadPoolException, SchedulerStoppedException
	{
		// While the state is stopped, new work is refused with SchedulerStoppedException instead
		// of being queued in the pool.
		if (schedulerState == this.SCHEDULER_STARTED)
			threadPool.addJob(job);
		else
		throw new SchedulerStoppedException();
	}
	
	/**
	 * Store failures are mapped to SchedulerDataAccessException, which is logged once and then
	 * thrown.
	 */
	public void purgeJobs() throws SchedulerException
	{
		try 
		{
			store.purgeJobs();
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
	}
	
	public void purgeUserJobs(String userId) throws SchedulerException
	{
		try 
		{
			store.purgeUserJobs(userId);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
	}
	
	public void abortJob(JobID jId, String userId) throws SchedulerException
	{
		JobWrapper jw = null;
		JobAborter jobAborter = null;
		// The authorization check comes first, so an unauthorized caller gets
		// UnauthorizedUserException even for a job that is not running.
		if (!store.isUserAuthorized(userId, jId))
		{
			logger.debug("BasicScheduler::abortJob() -- User '" + userId 
					 + "' not authorized to abort Job ID: " + jId.getId());
			throwException("UnauthorizedUser");
		}
		// For a running job, the worker is interrupted and then a JobAborter for the same wrapper
		// is queued. If the store returns no wrapper, nothing is done and no exception is thrown.
		if (store.isJobInProgress(jId))
		{
			jw = store.getJobWrapper(jId);
			if (jw != null)
				{
					jobAborter = new JobAborter(jw);
					try
					{
						// When the scheduler is not started, this exception is caught just below
						// and ignored, so abortJob returns normally without aborting anything.
						if (schedulerState != SCHEDULER_STARTED)
							throw new SchedulerStoppedException();
						threadPool.interruptWorker(jId);
						threadPool.addJob(jobAborter);
					}
					catch (ThreadPoolException tpe)
					{
						logException(tpe);
						throwException("ThreadPool", tpe );
					}
					catch (SchedulerStoppedException sse)
					{}
				}
		}
		else
		{
			trace("BasicScheduler::abortJob() -- Job " + jId.getId() + 
				  " is not in progress currently.");
			logger.debug("BasicScheduler::abortJob() -- Job " + jId.getId() + 
			  " is not in progress currently.");
			// A job that is known but not in progress makes the caller get
			// JobNotInProgressException.
			throwException("JobNotInProgress", "Job " + jId.getId() + 
				  " is not in progress currently.");
		}
	}
	
	public void handleEvent(Event evnt)
	{
		// A null event is ignored. Otherwise the event is queued first and the scheduler thread is
		// interrupted afterwards, so the woken thread finds it in the list.
		if (evnt == null) return;
		trace("BasicScheduler::handleEvent() -- Adding event '" 
			  + evnt.getEventName() + "' to the list and notifying the scheduler thread.");
		eventList.add(evnt);
		synchronized (schedulerThread)
		{
			schedulerThread.interrupt();
		}
		trace("BasicScheduler::handleEvent() -- Event added to the list and scheduler thread notified.");
		return;
	}

	/**
	 * Removes events from the front until the list is empty, so they are handled in the order
	 * received, including any added while the loop runs. For example, a payload map {"JobEventKey"
	 * -> "k1"} leads to store.processEvent("k1"). An event whose payload is not a Map, or whose
	 * key is missing or empty, is removed and dropped.
	 */
	public void processEvents() 
	{
		String evntKey = "";
		Map payLoad = null;
		Event evnt = null;
		boolean jobTimeUpdated = false;
		
		while (eventList.size() > 0)
		{
			trace("BasicScheduler::processEvents() -- No. of events to be processed: " + eventList.size());
			evnt = (Event) eventList.remove(0);
			
			if ((evnt.getPayload() != null) && 
				(evnt.getPayload() instanceof Map))
			{
				payLoad = (Map) evnt.getPayload();
				evntKey = (String) payLoad.get("JobEventKey");
				trace("BasicScheduler::processEvents() -- EventName= " + evnt.getEventName() +
						  " JobEventKey= "  + evntKey );
				if ((evntKey != null) && 
					(!"".equals(evntKey)))
				{
					trace("BasicScheduler::processEvents() -- Job Event Key: " + evntKey);
					// Let the store handle the jobs waiting on this event key
					jobTimeUpdated = store.processEvent(evntKey);
				}
			}
		}
		trace("BasicScheduler::processEvents() -- Event list is now empty." +
			  " Exiting processEvents()...");
		
		return;
	}
	
	/**
	 * If the group policy is null, a new one is created before the job is checked.
	 */
	public boolean validate(JobID jobID) 
	{
		if (groupPolicy == null)
			groupPolicy = new JobGroupPolicy(this);
		
		return groupPolicy.validate(jobID);
	}
	

	/**
	 * Looks up the event manager again if it is still null. Failures are swallowed, so the event
	 * is lost without any error reaching the caller.
	 */
	public void sendEvent(Event event)
	{
		try 
		{
			if (eventMgr == null)
				eventMgr = Events.getInstance();
			eventMgr.sendEvent(event);
		}
		catch (EventException ee)
		{
			// Nothing much can be done here...
		}
	}

	/**
	 * No argument check here. The store receives the id and user as given, and only data-access
	 * failures are mapped.
	 */
	public boolean cancelJob(JobID jobID, String userID) throws SchedulerException
	{
		boolean result = false;
		
		try
		{
			result = store.cancelJob(jobID, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		return result; 
	}
	
	public boolean resumeJob(JobID jobID, String userID) throws SchedulerException
	{
		boolean result = false;
		
		try
		{
			result = store.resumeJob(jobID, userID);
		}
		catch (DataAccessException dae)
		{
			logException(dae);
			throwException("SchedulerDataAcess", null, dae);
		}
		
		return result; 
	}
	
	/**
	 * Returns the store's result directly, with no argument check or exception mapping.
	 */
	public boolean purgeJob(JobID jobID, String userID)
	{
		return store.purgeJob(jobID, userID);
	}
	
	/**
	 * Closes the event manager's events and then shuts it down when the scheduler is
	 * garbage-collected. EventException is ignored.
	 */
	protected void finalize()
	{
		try
		{
			if (eventMgr != null)
			 {
			 	eventMgr.closeEvents();
			 	eventMgr.shutdown();
			 }
		}
		catch (EventException ee)
		{
			// Nothing much can be done here...
		}

	}

	/**
	 * Each shorter overload passes null for the missing message or cause to the three-argument
	 * form. That form always throws, so these never return.
	 */
	private void throwException(String exceptionType) 
	throws SchedulerException
	{
		throwException(exceptionType, null, null);
		return;
	}

	private void throwException(String exceptionType, String msg) 
		throws SchedulerException
	{
		throwException(exceptionType, msg, null);
		return;
	}

	private void throwException(String exceptionType, Throwable err) 
			throws SchedulerException
	{
		throwException(exceptionType, null, err);
		return;
	}

	private void throwException(String exceptionType, String msg, Throwable err)
		throws SchedulerException 
	{
		SchedulerException schdException = null;
			
		// Type names are matched ignoring case, and an unrecognized name falls back to a plain
		// SchedulerException. For example, "schedulerdataacess" gives a
		// SchedulerDataAccessException. The keys must be spelled exactly as written here, apart
		// from case.
		if (exceptionType.equalsIgnoreCase("Scheduler")) 
		{
			schdException = new SchedulerException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("SchedulerDataAcess"))
		{
			schdException = new SchedulerDataAccessException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("UnauthorizedUser"))
		{
			schdException = new UnauthorizedUserException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("InvalidArgument"))
		{
			schdException = new InvalidArgumentException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("ThreadPool"))
		{
			schdException = new SchedulerThreadPoolException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("JobNotInProgress"))
		{
			schdException = new JobNotInProgressException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("JobNotFound"))
		{
			schdException = new JobNotFoundException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("JobNotActive"))
		{
			schdException = new JobNotActiveException(msg, err);
		}
		else if (exceptionType.equalsIgnoreCase("JobInProgress"))
		{
			schdException = new JobInProgressException(msg, err);
		}
		else
		{
			schdException = new SchedulerException(msg, err);
		}
		
		// The exception is marked as logged before it is thrown, so logException further up will
		// not log it again.
		logger.error(schdException);
		schdException.setLogged();
		throw schdException;
	
	}
	
	private void logException(TAPException tae)
	{
		// Logs each TAPException at most once, using its logged flag, whether it came from
		// throwException or from the store or pool.
		if (!tae.isLogged())
		{
			logger.error(tae);
			tae.setLogged();
		}
		return;
	}
	
	private void trace(String msg)
	{
		// Prints to standard output only when ConsoleTrace.tracing(this) returns true. log4j
		// output is separate and does not depend on this check.
		if (ConsoleTrace.tracing(this))
		{
			System.out.println(msg);
		}
		return;
	}
}
