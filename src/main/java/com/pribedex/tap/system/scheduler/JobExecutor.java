/*
 * Runs a job's tasks one by one on a pool thread and reports the outcome back to the Scheduler.
 * init must be called first to supply the scheduler and the JobWrapper. run then loads each task's
 * class by name, records it in the wrapper as the current task so a JobAborter can cancel it, and
 * collects one status per task. After the loop it may send a completion notification, bumps the
 * schedule's execution count and hands the final status and per-task list to
 * updateStatusAndReschedule.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.notification.ejb.NotificationRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents the executor of the <code>Job</code>. Iterates through the tasks and executes them
 * by calling the <code>Schedulable</code> implementors' <code>scheduledExecute()</code> method.<br>
 */

public class JobExecutor implements Runnable, JobAction, StatusIndicators, SystemConstants.Scheduler
{
    private Scheduler scheduler;
    JobWrapper jobWrapper;
    private NotificationRemote notificationRemote;
    /**
     * Rebuilt on each run; holds one Integer status per task that returned, in task order, and is
     * passed to the scheduler at the end.
     */
    private List taskStatusList = null;
    private int taskIndex = 0;
    private Logger logger = Logger.getLogger(JobExecutor.class.getName());

    /**
     * Initialize the executor with the data provided
     *
     * @param scheduler scheduler who is controlling the executor 
     * @param jWrapper job wrapper encapsulating the job 
     */
    public void init(Scheduler scheduler, JobWrapper jWrapper)
    {
        // run dereferences both jobWrapper and scheduler without checks, so init has to come
        // first.
        this.scheduler = scheduler;
        jobWrapper = jWrapper;
    }

    /**
     * Get the job status of the underlying JobWrapper
     *
     * @return job status 
     */
    public JobStatus getJobStatus()
    {
        return jobWrapper.getJobStatus();
    }

    /**
     * Get the ID of the job being executed
     *
     * @return job ID 
     */
    public JobID getJobID()
    {
        return jobWrapper.getJobID();
    }

    /*
     * Get the reference of the underlying JobWrapper
     */
    public JobWrapper getJobWrapper()
    {
        return jobWrapper;
    }
    
    /**
     * Executes the tasks in the job, then updates
     * the underlying job and task status and reschedule. 
     *
     */
    public void run()
    {
        List tasks = null;
        int taskStatus;

        trace("JobExecutor::run() -- " 
            + (jobWrapper.getLabel() == null ? "JobExecutor" : jobWrapper.getLabel())
            + " being executed by " + Thread.currentThread().getName());

        logger.info("JobExecutor::run() -- " 
            + (jobWrapper.getLabel() == null ? "JobExecutor" : jobWrapper.getLabel())
            + " being executed by " + Thread.currentThread().getName());

        tasks = jobWrapper.getTasks();

        // Locks on this executor when the wrapper returns no task list, so the null check below
        // guards against that.
        synchronized(tasks != null ? tasks : (Object)this)
        {
            // Reset inside the lock, so a second executor sharing the same task list waits until
            // this one has finished and reported.
            taskStatusList = new ArrayList(); 
            taskStatus = 0;
            boolean taskFailed = false;
            boolean noExceptionCaught = true;
            Task task = null;
   
            if(tasks != null)
            {
                // Stops after the first task that is not SUCCESSFUL or throws; e.g. with three
                // tasks where the second returns UNSUCCESSFUL, the third never runs and the status
                // list holds two entries.
                for(taskIndex = 0; ((taskIndex < tasks.size()) && (!taskFailed)); taskIndex++)
                {
                    try
                    {
                        task = (Task)tasks.get(taskIndex);
            
                        String klass = task.getClassName().trim();
    
                        trace("JobExecutor::run() -- Class Name of the task being executed: " + klass);
    
                        // This instanceof test uses its own fresh instance; the object that
                        // actually runs is created again on the next line, so a task class needs
                        // an accessible no-argument constructor and is constructed twice in this
                        // branch.
                        if(Class.forName(klass).newInstance() instanceof SchedulableExecutor)
                        {
                            SchedulableExecutor currentTaskExecutor = (SchedulableExecutor)Class.forName(klass).newInstance();
                            // Passes this JobExecutor to the task so it can reach getJobWrapper
                            // and getJobStatus.
                            currentTaskExecutor.setJobExecutor(this);
    
                            // Recorded before execution so a JobAborter running on another thread
                            // cancels this task rather than the previous one.
                            jobWrapper.setCurrentTask(currentTaskExecutor);
                            taskStatus = currentTaskExecutor.scheduledExecute(task.getParameters());
                        }
                        else
                        {
                            Schedulable currentTask = (Schedulable)Class.forName(klass).newInstance();
        
                            jobWrapper.setCurrentTask(currentTask);
                            taskStatus = currentTask.scheduledExecute(task.getParameters());
                        }
             
                        trace("JobExecutor::run() -- Task '" + klass + "' was "
                            + ((taskStatus == SUCCESSFUL) ? "SUCCESSFUL" : "UNSUCCESSFUL"));
                        // an interrupted task that did not finish on its own counts as cancelled
                        if(Thread.currentThread().isInterrupted())
                        {
                            if(taskStatus != SUCCESSFUL && taskStatus != UNSUCCESSFUL)
                                taskStatus = CANCELLED ;
                        } 
    
                        // The index always equals the list size here, because a failing task ends
                        // the loop, so this appends; a task that throws adds no entry.
                        taskStatusList.add(taskIndex, new Integer(taskStatus)); 
    
                        if(taskStatus != SUCCESSFUL)
                            taskFailed = true;
                    }
                    catch(Exception e)
                    {
                        // Any exception, including a class that cannot be loaded or cast, marks
                        // the run UNSUCCESSFUL and suppresses the completion notification below.
                        taskFailed = true;
                        taskStatus = UNSUCCESSFUL;
                         noExceptionCaught = false;
                        logger.error(e);
                    }
                }
    
                // The notification is attempted only when no task threw; a task that merely
                // returned a failure status still triggers it.
                if(noExceptionCaught == true)
                {
                   try
                   {    
                        trace("JobExecutor::run() -- Raising an Job Completion Event");
                        // Only jobs flagged for a completion event notify, and only a user
                        // subscribed to this object type, object ID and event type receives it.
                        if(jobWrapper.getCompletionEvent() == true)
                        {
                            ServiceLocator serviceLocator = ServiceLocator.getInstance();
                            if (serviceLocator != null)
                            {
                                notificationRemote = (NotificationRemote) serviceLocator.getRemoteBean("com.pribedex.tap.system.notification.ejb.NotificationBean");
                                if(notificationRemote != null)
                                {
                                   
                                    String userId = jobWrapper.getUserId() ;
                                    String objectId = (jobWrapper.getId()).toString() ;
                                    // The object type is the class of the last task that ran, so
                                    // subscriptions are matched per task class and the wrapper's
                                    // ID.
                                    String objectType = (jobWrapper.getCurrentTask()).getClass().toString() ;
                                    String eventType = "JobCompletionEvent" ;
                                    String message = "Task Completed for JobID: " + jobWrapper.getJobID().toString()
                                    + " Task " + task.getLabel()
                                    + " Status " + getStatus(taskStatus) ; 
                                    String url = "" ;
                                    String NotificationType = "Alert" ;
                                    String Description = "Job Completion" ;
                              
                                    //Check if the user has subscribed for the Event
                                    if ( notificationRemote.isSubscribe( userId, objectType, objectId,eventType) )                                         
                                    {   
           
                                        notificationRemote.notify( userId, objectType, objectId,
                                             eventType, message, url, NotificationType, Description);
          
                                    }
                                }
                            }
                         }
                 
                    }
                    catch(Exception e)
                    { 
                        // Notification failures are only logged; they do not change the job's
                        // status or stop the reschedule below.
                        logger.error(e);
                        e.printStackTrace();
                    }
                }
            }

            if(jobWrapper.getSchedule() != null)
            {
                // Counted on every run that gets this far, whatever the outcome and even when the
                // wrapper has no task list.
                jobWrapper.getSchedule().setExecuted();
                trace("JobExecutor::run() -- Execution count in the schedule updated to: " 
                    + jobWrapper.getSchedule().getExecutionCount());
            }
            
            // The job's status is the status of the last task reached: CANCELLED passes through,
            // and any other non-SUCCESSFUL value becomes UNSUCCESSFUL. E.g. SUCCESSFUL then
            // CANCELLED reports CANCELLED.
            if(taskStatus == CANCELLED)
                scheduler.updateStatusAndReschedule(jobWrapper.getJobID(), CANCELLED, taskStatusList);
            else if(taskStatus != SUCCESSFUL)
                scheduler.updateStatusAndReschedule(jobWrapper.getJobID(), UNSUCCESSFUL, taskStatusList);
            else 
                scheduler.updateStatusAndReschedule(jobWrapper.getJobID(), SUCCESSFUL, taskStatusList);
        }

        Thread.currentThread();
        // Clears any interrupt flag left from this run so the pooled thread does not start its
        // next job already interrupted.
        Thread.interrupted();
        trace("JobExecutor::run() -- Job's status information updated for JobId: "
            + jobWrapper.getJobID().getId());
        logger.info("JobExecutor::run() -- Current execution of the job is complete. Worker thread going back to the Thread Pool.");

    }

    private void trace(String msg)
    {
        if(ConsoleTrace.tracing(this)) System.out.println(msg);
    }
    
    // describe a task status as text
    private String getStatus(int taskStatus)
    {
        
        String statusDescription=null ;
        // Each text is padded with spaces, which separates it from the surrounding words when
        // appended after "Status" in the notification message; a value outside the listed
        // constants yields " Invalid Status ".
        switch ( taskStatus )
        {
            case SCHEDULED :
                statusDescription = " Scheduled " ;
                break;      
            case IN_PROGRESS :
                statusDescription = " In Progress " ;
                break;      
            case SUCCESSFUL :
                statusDescription = " Successful " ;
                break;      
            case UNSUCCESSFUL :
                statusDescription = " Unsuccessful " ;
                break;      
            case CANCELLED :
                statusDescription = " Cancelled " ;
                break;      
            case NOT_EXECUTED_YET :
                statusDescription = " Not Executed Yet " ;
                break;      
            case EXPIRED :
                statusDescription = " Expired " ;
                break;      
            case INACTIVE :
                statusDescription = " Inactive " ;
                break;      
            case NOT_SCHEDULED :
                statusDescription = " Not Scheduled " ;
                break;      
            default :
                // not a recognised status
                statusDescription = " Invalid Status " ;
        }
        return (statusDescription );
    }
}
