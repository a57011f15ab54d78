package com.pribedex.tap.system.scheduler;

import java.util.List;

/**
 * A schedulable object. 
 */

public interface Job 
{
    /**
     * get the job label
     *
     * @return job label 
     */
    public String getJobLabel ();

    /**
     * set the job label
     *
     * @param jobLabel Name of the job label 
     */
    public void setJobLabel (String jobLabel);
    
    /**
     * get the job description 
     *
     * @return job description
     */
    public String getDescription(); 

    /**
     * set the job description
     *
     * @param description Description of the job
     */
    public void setDescription(String description);
    
    /**
     * true if a completion event needs to be raised 
     *
     * @return true or false
     */
    public boolean getCompletionEvent(); 

    /**
     * set the completion event flag
     *
     * @param completionEvent flag raise the completion event or not
     */
    public void setCompletionEvent(boolean completionEvent);
    
    /**
     * get the id of the group to which this job belongs to
     *
     * @return group id of which this Job is a member 
     */
    public String getGroupId(); 

    /**
     * set the group id to which this job belongs to
     *
     * @param groupId of which this Job is a member 
     */
    public void setGroupId(String groupId);
    
    /**
     * get the tasks to be executed
     *
     * @return list of <code>Task</code>
     */
   
    public List getTasks(); 

    /**
     * get the active status of the job
     *
     * @return false if job is inactive 
     */
    public boolean getActiveStatus ();

    /**
     * set the active status of the job
     *
     * @param activeStatus status of the job
     */
    public void setActiveStatus (boolean activeStatus);
    
}
