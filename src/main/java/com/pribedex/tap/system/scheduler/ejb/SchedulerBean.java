/*
 * Forwards each business method to the one BasicSchedulerImpl instance. Most per-job calls pass
 * the caller's principal name, so the scheduler acts for the user who made the call. getAllJobs,
 * getSchedulerStatus, purgeUserJobs, startScheduler and stopScheduler pass no caller. The
 * container must set the session context before any business call, because caller() and removeJob
 * read it.
 */
package com.pribedex.tap.system.scheduler.ejb;

import com.pribedex.tap.component.system.role.RoleConstants;
import com.pribedex.tap.system.scheduler.BasicSchedulerImpl;
import com.pribedex.tap.system.scheduler.Job;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.Schedule;
import com.pribedex.tap.system.scheduler.SchedulerException;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the scheduler. Jobs are added and changed in the name of the caller; an
 * administrator (tap.admin) may remove the jobs of any user.
 */
public class SchedulerBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext; every business call reads it for the
	 * caller's name, and removeJob also reads it for the caller's role.
	 */
	private SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public JobID addJob(Job job, Schedule schedule)
		throws SchedulerException {
		// Schedule-based variant: the event key is passed as null.
		return scheduler().addJob(job, schedule, null, caller());
	}

	public JobID addJob(Job job, String eventKey)
		throws SchedulerException {
		// Event-based variant: the schedule is passed as null.
		return scheduler().addJob(job, null, eventKey, caller());
	}

	public boolean activateJob(JobID jobId)
		throws SchedulerException {
		return scheduler().activateJob(jobId, caller());
	}

	public void abortJob(JobID jobId)
		throws SchedulerException {
		scheduler().abortJob(jobId, caller());
	}

	public boolean resumeJob(JobID jobId)
		throws SchedulerException {
		return scheduler().resumeJob(jobId, caller());
	}

	public boolean cancelJob(JobID jobId)
		throws SchedulerException {
		return scheduler().cancelJob(jobId, caller());
	}

	public boolean removeJob(JobID jobId)
		throws SchedulerException {
		// The role is checked on each call, so the flag belongs to the current caller and not to
		// whoever first used this bean instance.
		return scheduler().removeJob(jobId, caller(), sessionContext.isCallerInRole(RoleConstants.TAP_ADMIN_ROLE));
	}

	public void executeOnDemand(JobID jobId)
		throws SchedulerException {
		scheduler().executeOnDemand(jobId, caller());
	}

	public boolean updateJob(JobID jobId, Schedule schedule)
		throws SchedulerException {
		return scheduler().updateJob(jobId, schedule, caller());
	}

	public boolean updateJob(JobID jobId, String eventKey)
		throws SchedulerException {
		return scheduler().updateJob(jobId, eventKey, caller());
	}

	public int getPercentComplete(JobID jobId)
		throws SchedulerException {
		return scheduler().getPercentComplete(jobId, caller());
	}

	public void setPercentComplete(JobID jobId, int percentComplete)
		throws SchedulerException {
		// The scheduler takes the caller before the percentage, the reverse of this method's
		// argument order.
		scheduler().setPercentComplete(jobId, caller(), percentComplete);
	}

	public List getAllJobs()
		throws SchedulerException {
		// No caller is passed, so this bean does not narrow the list to the caller's jobs.
		return scheduler().getAllJobWrappers();
	}

	public int getSchedulerStatus()
		throws SchedulerException {
		return scheduler().status();
	}

	public void purgeUserJobs(String userId)
		throws SchedulerException {
		// The given userId is handed on as it stands; it is not replaced by the caller.
		scheduler().purgeUserJobs(userId);
	}

	public void startScheduler()
		throws SchedulerException {
		// Starting or stopping acts on the shared instance, so it affects every client.
		scheduler().start();
	}

	public void stopScheduler()
		throws SchedulerException {
		scheduler().stop();
	}

	/**
	 * The one scheduler of the application, the same instance the JMX service wraps; it is
	 * created and started on first use.
	 */
	private BasicSchedulerImpl scheduler() {
		return BasicSchedulerImpl.getInstance();
	}

	private String caller() {
		// The principal name is the owner name passed with each job call.
		return sessionContext.getCallerPrincipal().getName();
	}
}
