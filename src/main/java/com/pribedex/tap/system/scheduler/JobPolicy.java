package com.pribedex.tap.system.scheduler;

/**
 * Describes the behavior of jobs. Implementors can bring in their own job executing 
 * policies like group based, time constrained and many others
 */

public interface JobPolicy
{
    /**
     * Validate the job. Any pre-processing used to determine if a <code>Job</code> can be 
     * successfully executed is put in here. The implementors can do whatever they like to validate 
     * the job referred by the job Id.
     *
     * @param jobId a reference to the job 
     * @return true if the job satisfies the condition else false
     */
    public boolean validate(JobID jobId);
    
    /**
     * Here the validation process if any is release for the job. A job is actually released after
     * it is complete executing the tasks so far. Validation process if needed, needs to be released
     * after job execution is over 
     *
     * @param jobId a reference to the job 
     */
    public void release(JobID jobId);
}
