/*
 * Lets an object carry a job id of any type, read and written through a getter and setter.
 */
package com.pribedex.tap.component;

public interface ScheduleableInterface {

    public Object getJobId();

    public void setJobId(Object jobId);

}
