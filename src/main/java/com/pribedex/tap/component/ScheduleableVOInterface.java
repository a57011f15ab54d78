/*
 * Adds a job id of any type, with getter and setter, to the VOInterface value-object contract.
 */
package com.pribedex.tap.component;

public interface ScheduleableVOInterface 
    extends VOInterface {
    
    public Object getJobId();
    
    public void setJobId(Object jobId);
    
}
