package com.pribedex.tap.system.scheduler;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * JobWrapper class wraps Jobs with additional information that is required for scheduling.
 *
 *
 */

public class JobWrapper implements Serializable
{

	/**
	 * Unique ID of the job. 
	 * 
	 */
	private Object id;
	
	/**
	 * Label of the job
	 */
	private String label;
	
	/**
	 * Description of the job
	 */
	private String description;
	
	/**
	 * UserId
	 */
	private String userId;
	
	/**
	 * Event Key of Job
	 */
	private String eventKey;

	/**
	 * Group ID
	 */
	private String groupId;
	
	/**
	 * Indicates if the job is active.
	 * Only active jobs are scheduled.
	 */
	private boolean activeStatus;
	
	/** for listening to the jobs completion event
	 * true if completion event has to be sent, false otherwise
	 */
	private boolean completionEvent;
	
	/**
	 * Current Status of the job
	 */
	private JobStatus jobStatus;
	
	/**
	 * Schedule information for this job
	 */
	private Schedule schedule;
	
	/**
	 * List of Tasks that are contained in this job.
	 */
	private List tasks;

	/**
	 * JobID of this job
	 */
	private JobID jobID;
	
	/**
	 * Percentage of work completed for this job
	 */
	private int percentComplete;
	
	/** Current task that is running */
	private transient Schedulable currentTask;

	
/***********************************************************
 * 			Constructors
**************************************************************/


	private transient Logger logger = Logger.getLogger(JobWrapper.class.getName());

	
/**
 * Creates a new wrapper
 * 
 */
public JobWrapper()
{
	// The no-argument form leaves label, tasks and jobStatus null, so toString fails until a
	// JobStatus is set.
	jobID = null;
	schedule = null;
	eventKey = null;
	userId = null;
	jobStatus = null;
	percentComplete = 0;
}

/**
 * Creates a new instance of a job wrapper based on a job object
 * @param jid the unique id of the job
 * @param job The job being wrapped
 * @param schd The scheduling information for this job
 * @param uid The identity of the user that created this job
 */
public JobWrapper(JobID jid, Job job, Schedule schd, String uid)
{
	// The Job is only read here; tasks holds the same List the job returns, so later changes to
	// that list show through this wrapper.
	jobID =jid;
	label = job.getJobLabel();
	description = job.getDescription();
	tasks = job.getTasks(); 
	activeStatus = job.getActiveStatus();
	completionEvent=job.getCompletionEvent();
	groupId = job.getGroupId();
	schedule = schd;
	eventKey = null;
	userId = uid;
	// Each wrapper starts with a fresh JobStatus and zero percent, whatever state the wrapped job
	// had.
	jobStatus = new JobStatus();
	percentComplete = 0;

}

/**
 * Creates a new instance of a job wrapper based on an ScheduledEventsJob type Job object
 * @param jid the unique id of the job
 * @param job The job being wrapped
 * @param evntKey The eventKey for this job
 * @param uid The identity of the user that created this job
 *
 */
public JobWrapper(JobID jid, Job job, String evntKey, String uid)
{
	jobID = jid;
	label = job.getJobLabel();
	description = job.getDescription();
	tasks = job.getTasks(); 
	activeStatus = job.getActiveStatus();
	completionEvent=job.getCompletionEvent();
	groupId=job.getGroupId();
	// Event-driven form: no Schedule, so getSchedule returns null for jobs built this way.
	schedule = null;
	eventKey = evntKey;
	userId = uid;
	jobStatus = new JobStatus();
	percentComplete = 0;

}
 

/**
 * Creates a new instance of a job wrapper based on a job object
 * @param jid the unique id of the job
 * @param job The job being wrapped
 * @param schd The scheduling information for this job
 * @param evntKey The eventKey for this job
 * @param uid The identity of the user that created this job
 */
public JobWrapper(JobID jid, Job job, Schedule schd, String evntKey, String uid)
{
	jobID = jid;
	label = job.getJobLabel();
	description = job.getDescription();
	tasks = job.getTasks(); 
	activeStatus = job.getActiveStatus();
	completionEvent=job.getCompletionEvent();
	groupId=job.getGroupId();
	schedule = schd;
	eventKey = evntKey;
	userId = uid;
	jobStatus = new JobStatus();
	percentComplete = 0;
}
    
/**
 * Creates a new instance of a job wrapper based on a job object
 * @param job The job being wrapped
 * @param schd The scheduling information for this job
 * @param evntKey The eventKey for this job
 * @param uid The identity of the user that created this job
 */
public JobWrapper(Job job, Schedule schd, String evntKey, String uid)
{
	// The JobID is left null and must be assigned later through setJobID.
	jobID = null;
	label = job.getJobLabel();
	description = job.getDescription();
	tasks = job.getTasks(); 
	activeStatus = job.getActiveStatus();
	completionEvent=job.getCompletionEvent();
	groupId = job.getGroupId();
	schedule = schd;
	eventKey = evntKey;
	userId = uid;
	jobStatus = new JobStatus();
	percentComplete = 0;
}
    
/*******************************************************
 * 			Getters and Setters
*********************************************************/


public Object getId()
{
	return id;
}

public void setId(Object id)
{
	this.id = id;
}

public String  getLabel()
{
	return label;
}

public void setLabel(String label)
{
	this.label = label;
} 
  
public String getDescription()
{
	return description;
}
    
public void setDescription(String desc)
{
	description = desc;
}
    
public String getUserId()
{
	return userId;
}
    
public void setUserId(String uid)
{
	userId = uid;
}
    
public String getEventKey()
{
	return eventKey;
}
    
public void setEventKey(String evntKey)
{
	eventKey = evntKey;
}
    
public String getGroupId()
{
	return groupId;
}
    
public void setGroupId(String gID)
{
	groupId = gID;
}
    

public boolean getActiveStatus()
{
	return activeStatus;
}
    
public void setActiveStatus(boolean flag)
{
	activeStatus = flag;
}
    
    
public boolean getCompletionEvent()
{
	return completionEvent;
}
    
public void setCompletionEvent(boolean compEvnt)
{
	completionEvent = compEvnt;
}
    
public JobStatus getJobStatus()
{
	return jobStatus;
}
    
public void setJobStatus(JobStatus jStatus)
{
	jobStatus = jStatus;
}
    
public Schedule getSchedule()
{
	return schedule;
}
    
public void setSchedule(Schedule schd)
{
	schedule = schd;
}
    
public List getTasks() 
{
	return tasks;
}
    
public void setTasks(List tasks) 
{
	this.tasks=tasks;
}
    
public JobID getJobID()
{
	return jobID;
}
    
public void setJobID(JobID jid)
{
	jobID = jid;
}
    
public Schedulable getCurrentTask()
{
	return currentTask;
}

/**
 * Not serialized, so after deserialization this is null until set again.
 */
public void setCurrentTask(Schedulable task)
{
	currentTask = task;
}
	/**
	 * Update this job's wrapper with 'new' information. Includes 
	 * Name of the job
	 * Description of the job.
	 * ActiveStatus
	 * CompletionEvent
	 *
	 * @param job the Job with which the wrapper is to be updated
	 */

	public void updateJob(Job job)
	{
		// The schedule, eventKey, user, status and progress are kept; only the Job's own fields
		// are copied over.
		label = job.getJobLabel();
		description = job.getDescription();
		tasks = job.getTasks(); 
		activeStatus = job.getActiveStatus();
		completionEvent = job.getCompletionEvent();
		groupId = job.getGroupId();
	}

	
	/**
	 * Returns the percentage of completetion for this job
	 * 
	 * @return the percentage of completetion for this job
	 */
	public int getPercentComplete()
	{
		return percentComplete;
	}
	/**
	 * Sets the percentage of completeness for this job
	 * @param percentComplete the percentage of completeness for this job
	 * @throws SchedulerException if percentComplete is not a valid percentage
	 */
	public void setPercentComplete(int percentComplete) throws SchedulerException
	{
		// Bounds are inclusive: 0 and 100 are accepted, -1 and 101 throw and leave the old value
		// in place.
		if ((percentComplete < 0) || (percentComplete > 100))
		{
			throw new SchedulerException("Invalid percent Complete");
		}
		this.percentComplete = percentComplete;		
	} 
	
	/**
	 * toString methods for logging
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		// The value printed after "Description:" is the label, not the description field.
		buffer.append("ID: " + id +
					" Description: " + label +
					" User ID: " + userId + '\n');

		buffer.append("Group: " + groupId + 
						"Completion Event: " + completionEvent + '\n');
		buffer.append("Active Status: " + activeStatus + '\n');

		if (tasks != null)
		{
			Iterator iter = tasks.iterator();
			while (iter.hasNext())
			{
				buffer.append(iter.next().toString());
			}
		}
		// Throws NullPointerException when jobStatus is null, as after the no-argument
		// constructor.
		buffer.append(jobStatus.toString());
		if (schedule != null)
		{
			buffer.append(schedule.toString());
		}
		buffer.append("Job Event Key: " + eventKey + '\n');
		return buffer.toString();
	}

	
}
