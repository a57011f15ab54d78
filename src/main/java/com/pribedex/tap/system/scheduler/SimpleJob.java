package com.pribedex.tap.system.scheduler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Simple job type which implements Job interface to execute a given list of
 * tasks sequentially. Here we can add multiple tasks which are executed in 
 * sequence of the addTask method. After completion of the job i.e the completion
 * of all tasks, a jobCompletionEvent is generated if this job has its completion 
 * event as true.
 */
public class SimpleJob implements Job, Serializable {
 
  private String jobLabel;
  private String description;
  private List tasks = new ArrayList();
  private boolean completionEvent;
  private String groupId;
  private boolean activeStatus = false;

  /**
   * Get Job Label.
   * @return Job Label
   */
  public String getJobLabel(){
    return jobLabel;
  }

  /**
   * Set Job Label.
   * @param label Job label.
   */
  public void setJobLabel(String label){
    this.jobLabel=label;
  }

  /**
   * Adds Task to the job.
   * @param taskName Name of the task.
   * @param params Parameter of the task.
   * @param taskLabel Label of the task; defaults to "Task " plus its sequence number.
   */
  public void addTask(String taskName, Map params, String taskLabel){
    // tasks may be null after setTasks(null), so a new list is started here.
    if (tasks==null)
      tasks=new ArrayList();

    // Sequence numbers are zero-based and follow insertion order; with two tasks already added the
    // next gets 2 and, with no label, "Task 2".
    int seq = tasks.size();

    Task task = new Task();
    if(taskLabel==null)
        task.setLabel("Task "+seq);
    else
        task.setLabel(taskLabel);
    
    task.setSequenceNo(new Long(seq));
    task.setClassName(taskName);
    task.setParameters(params);

    // seq equals the current size, so this always appends at the end.
    tasks.add(seq,task);
  }

  /**
   * Adds a task with the default label built from its sequence number.
   */
  public void addTask(String taskName, Map params){
     addTask(taskName, params,null);
  }
  
  /**
   * Gets list of task
   * @return List of tasks.
   */
  public List getTasks(){
      return tasks;
  }

  /**
   * Sets List of tasks
   * @param tasks List of tasks.
   */
  void setTasks(List tasks){
    this.tasks=tasks;
  }

  /**
   * Job completetion event.
   * @param compEvent Event fired when job completed.
   */
  public void setCompletionEvent(boolean compEvent){
      this.completionEvent = compEvent;
  }

  /**
   * Get job completetion event
   * @return job completetion status.
   */
  public boolean getCompletionEvent(){
      return completionEvent;
  }

  /**
   * Sets group id for this job.
   * @param grpId Group id.
   */
  public void setGroupId(String grpId){
      this.groupId = grpId;
  }

  /**
   * Get Job Group id ie. scheduer id.
   * @return Schduler id.
   */
  public String getGroupId(){
      return groupId;
  }

  /**
   * Gets descriptor for the job.
   * @return job description.
   */
  public String getDescription(){
    return description;
  }

  /**
   * Sets descriptor for the job.
   * @param description Job description
   */
  public void setDescription(String description){
    this.description=description;
  }

  /**
   * Gets the job status in active or suspended.
   */
  public boolean getActiveStatus(){
      return activeStatus;
  }

  /**
   * Set the job status.
   * @param flag Status of the job.
   */
  public void setActiveStatus(boolean flag){
      this.activeStatus = flag;
  }

  /**
   * Converts SimpleJob to String.
   */
  public String toString(){
    StringBuffer buff= new StringBuffer();
    if (description != null)
      buff.append("Description: "+description+'\n');

    if (completionEvent)
        buff.append("JobCompletionEvent to be fired upon job completion."+'\n');
    else
        buff.append("JobCompletionEvent not to be fired upon job completion."+'\n'); 

    // Shows each task's class name and parameters, numbered by list position.
    buff.append("No. of tasks: "+tasks.size()+'\n');
    for (int i=0;i<tasks.size();i++){
      buff.append("Task "+i+":"+'\n');
      buff.append("    Name: "+((Task)tasks.get(i)).getClassName());
      buff.append("    Parameters: "+((Task)tasks.get(i)).getParameters());
    }
    return buff.toString();
  }
}
