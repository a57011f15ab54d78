package com.pribedex.tap.system.scheduler;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * Provides the status of the underlying <code>Job</code>. Encapsulates details of the 
 * status like the job, tasks in the job status, time stamp of last execution. It also provides 
 * information on the scheduling <code>Job</code> hashed into by the job ID 
 */

public class JobStatus implements Serializable, StatusIndicators 
{
    private Object id =null;
    private String label = null;
    private JobID jobID;
    private Timestamp lastRun;
    private Job job;

    private int currentJobStatus;
    /**
     * A job that has never run reports NOT_EXECUTED_YET, which is shown as "Not Executed Yet".
     */
    private int lastRunJobStatus = NOT_EXECUTED_YET;  // not executed yet 
    /**
     * Null until a run has completed; holds Integer values in task order.
     */
    private List lastRunTaskStatus = null;

    public Object getId(){
        return id;
    }
    
    public void setId( Object id ){
        this.id = id;
    }

    public String getLabel(){
        return label;
    }

    public void setLabel( String label ){
        this.label = label;
    }

    /**
     * Return the abstract job
     *
     * @return the abstract job
     */
    public Job getJob()
    {
        return job;
    }

    public void setJob(Job job)
    {
        this.job = job;
    }

    /**
     * Return the jobID of the underlying schedulable job
     *
     * @return job ID
     */
    public JobID getJobID()
    {
        return jobID;
    }

    /**
     * Set the job ID of the underlying schedulable job
     *
     * @param jobID job ID
     */
    public void setJobID(JobID jobID)
    {
        this.jobID = jobID;
    }

    /**
     * Return the last run time stamp of the job
     *
     * @return last run time stamp of the job
     */
    public Timestamp getLastRun()
    {
        return lastRun;
    }

    /**
     * Set the last run time stamp of the job
     *
     * @param lastRun run time stamp of the job
     */
    public void setLastRun(Timestamp lastRun)
    {
        this.lastRun = lastRun;
    }

    /**
     * Get the execution status at the job level 
     *
     * @return status indication, one of {SUCCESSFUL , IN_PROGRESS, CANCELLED, UNSUCCESSFUL, INACTIVE, EXPIRED}
     * @see StatusIndicators
     */
    public int getCurrentJobStatus()
    {
        return currentJobStatus;
    }

    /**
     * Set the execution status at the job level 
     *
     * @param statusFlag status indication, int value of constants in StatusIndicators
     * @see StatusIndicators
     */
    public void setCurrentJobStatus(int statusFlag)
    {
        currentJobStatus = statusFlag;
    }

    /**
     * Get the execution status of the last completed job 
     *
     * @return status indication, one of {SUCCESSFUL , IN_PROGRESS, CANCELLED, UNSUCCESSFUL, INACTIVE, EXPIRED}
     * @see StatusIndicators
     */
    public int getLastRunJobStatus()
    {
        return lastRunJobStatus;
    }

    /**
     * Set the execution status of the last completed job 
     *
     * @param statusFlag status indication, int value of constants in StatusIndicators
     * @see StatusIndicators
     */
    public void setLastRunJobStatus(int statusFlag)
    {
        lastRunJobStatus = statusFlag;
    }

    /**
     * Return the status of the last run task 
     *
     * @param index index of the task which status is to be returned
     * @return status indication of the task at <code>index</code>
     */
    public int getLastRunTaskStatus(int index)
    {
        // Throws before any run has recorded statuses, and for indices past the last attempted
        // task.
        return ((Integer)lastRunTaskStatus.get(index)).intValue();
    }

    /**
     * Return the statuses of the tasks of the last run
     *
     * @return list of status indications, one per executed task
     */
    public List getLastRunTaskStatus()
    {
        // Returns the live list, not a copy, so callers must not modify it.
        return lastRunTaskStatus;
    }

    /**
     * Package scope so that only scheduler classes record the results of a run.
     */
    void setLastRunTaskStatus(List list)
    {
        lastRunTaskStatus = list;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        // The job ID is skipped when not yet assigned; the other fields print even when null.
        if(jobID != null) buffer.append("Job ID: " + jobID.getId() + '\n');

        buffer.append("LastRunTime: " + lastRun + '\n');
        buffer.append("Current Job Status Indicator: " + currentJobStatus + '\n');
        buffer.append("Last Run Job Status Indicator: " + lastRunJobStatus + '\n');

        if(lastRunTaskStatus != null)
        {
            for(int i = 0; i < lastRunTaskStatus.size(); i++)
                buffer.append("Last Run Status for Task '" + i + "' " + lastRunTaskStatus.get(i) + '\n');
        }

        if(job != null) buffer.append(job.toString());

        return buffer.toString();
    }
}
