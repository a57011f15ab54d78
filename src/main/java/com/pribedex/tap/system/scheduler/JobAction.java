package com.pribedex.tap.system.scheduler;

/**
 * A schedulable action bean object. 
 * Any action bean object needs to get scheduled implements this interface 
 */
public interface JobAction 
{
    /**
     * get the ID of the Job to be acted upon
     *
     * @return Job ID of the job
     */
    public JobID getJobID();
}
