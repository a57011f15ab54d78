/*
 * Remote client view of SchedulerBean, obtained from SchedulerRemoteHome.create(). Each method
 * matches a bean method by name and arguments. Each method also declares RemoteException for
 * failures of the remote call itself, apart from the scheduler's own SchedulerException.
 */
package com.pribedex.tap.system.scheduler.ejb;

import com.pribedex.tap.system.scheduler.Job;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.Schedule;
import com.pribedex.tap.system.scheduler.SchedulerException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the scheduler bean. The jobs are those of the caller.
 */
public interface SchedulerRemote extends EJBObject {

	/**
	 * The two addJob overloads differ only in tying the job to a Schedule or to an event key; the
	 * bean passes null for the other one.
	 */
	public JobID addJob(Job job, Schedule schedule)
		throws SchedulerException, RemoteException;

	public JobID addJob(Job job, String eventKey)
		throws SchedulerException, RemoteException;

	public boolean activateJob(JobID jobId)
		throws SchedulerException, RemoteException;

	public void abortJob(JobID jobId)
		throws SchedulerException, RemoteException;

	public boolean resumeJob(JobID jobId)
		throws SchedulerException, RemoteException;

	public boolean cancelJob(JobID jobId)
		throws SchedulerException, RemoteException;

	/**
	 * The bean adds the caller's membership in the TAP admin role to this call.
	 */
	public boolean removeJob(JobID jobId)
		throws SchedulerException, RemoteException;

	public void executeOnDemand(JobID jobId)
		throws SchedulerException, RemoteException;

	public boolean updateJob(JobID jobId, Schedule schedule)
		throws SchedulerException, RemoteException;

	public boolean updateJob(JobID jobId, String eventKey)
		throws SchedulerException, RemoteException;

	public int getPercentComplete(JobID jobId)
		throws SchedulerException, RemoteException;

	public void setPercentComplete(JobID jobId, int percentComplete)
		throws SchedulerException, RemoteException;

	public List getAllJobs()
		throws SchedulerException, RemoteException;

	public int getSchedulerStatus()
		throws SchedulerException, RemoteException;

	/**
	 * Unlike the per-job calls, this takes an explicit user id rather than the caller.
	 */
	public void purgeUserJobs(String userId)
		throws SchedulerException, RemoteException;

	/**
	 * Start and stop act on the single shared scheduler, not on one caller's jobs.
	 */
	public void startScheduler()
		throws SchedulerException, RemoteException;

	public void stopScheduler()
		throws SchedulerException, RemoteException;
}
