/*
 * Cancels the task that a JobWrapper currently records as running, as a Runnable meant for a
 * thread pool. JobExecutor stores each task in the wrapper before running it, so the abort reaches
 * whichever task is in progress when run executes, not the job as a whole.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.logging.ConsoleTrace;

import org.apache.log4j.Logger;

/**
 * Responsible for aborting a job's current task. An instance of this class is 
 * added to a thread pool for execution to abort a <code>Job</code> currently in progress.    
 */

public class JobAborter implements Runnable, JobAction, StatusIndicators, SystemConstants.Scheduler 
{
    private JobWrapper jobWrapper;
    private Logger logger = Logger.getLogger(JobAborter.class.getName());

    public JobAborter(JobWrapper jWrapper)
    {
        jobWrapper = jWrapper;
    }

    /**
     * Returns null when built without a wrapper, so callers going through JobAction get no ID
     * rather than an exception.
     */
    public JobID getJobID()
    {
        if(jobWrapper == null) return null;
        return jobWrapper.getJobID();
    }

    public void run()
    {
        String className = null;
        if(jobWrapper == null) return;
        className = jobWrapper.getCurrentTask().getClass().getName();

        if(ConsoleTrace.tracing(this))
            System.out.println("JobAborter::run() -- '" + className + "' being aborted by " 
                + Thread.currentThread().getName());

        logger.info("JobAborter::run() -- '" + className + "' being aborted by " 
            + Thread.currentThread().getName());

        // Only the current task is cancelled; how it stops is left to that task's cancel method.
        jobWrapper.getCurrentTask().cancel();

        if(ConsoleTrace.tracing(this))
            System.out.println("JobAborter::run() -- '" + className + "' aborted. " 
                + Thread.currentThread().getName() + " returning to the thread pool.");

        logger.info("JobAborter::run() -- '" + className + "' aborted. " 
            + Thread.currentThread().getName() + " returning to the thread pool.");
    }
}
