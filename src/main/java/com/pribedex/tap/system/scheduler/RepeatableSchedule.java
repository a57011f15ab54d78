package com.pribedex.tap.system.scheduler;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * RepeatableSchedule defines a repetative job schedule. It
 * allows the user to specify a starting date, an ending
 * date, the intervals bewteen each job's execution, the
 * number of times it is to be repeted.
 *
 *
 */
public class RepeatableSchedule implements Serializable, Schedule 
{

	
/************************************************************************
 * 		Attributes
*************************************************************************/
	
	/**
	 * unique ID of instance of this class
	 */
	protected Object id;

	/** name of the scheduling */
	protected String label;
	
	/** the schedule type for this repeatable schedule */
	protected short shtScheduleType = ScheduleTypes.REPEATABLE_SCHEDULE;
	

	/** 
	 * the starting date of the job 
	 * Note: does NOT track changes!
	 */
	private Timestamp originalStartDate; 

	/** the starting date of the job */
	private Timestamp startDate; 
	
	/** the ending date of the job */
	private Timestamp endDate; 
	
	/** how many times to execute the job */
	private int repeatCount; 
	
	/** time interval (in seconds) between each execution */
	private long recurrenceInterval; 
	
	/** the number of times this job has been executed */
	private int executionCount; 
	
	/** the the next time this job is to be executed */
	private Timestamp  nextExecutionTime;
	
	/** execute this job on demand */
	private Boolean   executeOnDemand = new Boolean(false);

	/** how to handle a missed job */
	private int missedJob = MISSED_JOB_DEFAULT;
	
	/** default missed job handling method */
	public static int MISSED_JOB_DEFAULT = 0;

	/** fire the missed job now */
	public static int MISSED_JOB_FIRE_NOW = 1;

	/** get the next scheduled time and reschedule immediately, use existing repeat count */
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT = 2;
	
	/**  get the next scheduled time and reschedule immediately, use remaing repeat count */
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT = 3;
	
	/**  get the next scheduled time and reschedule later, use remaining repeat count  */
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT = 4;
	
	/**  get the next scheduled time and reschedule later, use existing repeat count  */
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT = 5;
	
	/** REPEAT_INDEFINITELY constant, used for RepeatCount */
	public static int REPEAT_INDEFINITELY = -1;
	
	/** logging mechanism */
	private static final Logger logger = Logger.getLogger(RepeatableSchedule.class.getName());
	
/***********************************************************
 * 			Getters and Setters 
**************************************************************/

	public Object getId()
	{
	    return id;
	}
	
	public void setId(Object id)
	{
	    this.id = id;
	}

	public String getLabel()
	{

		return label;
	}
	
	public void setLabel(String label)
	{
		this.label = label;
	}    
 

	
	public Timestamp getStartDate()
	{
		return startDate;
	}
	
	/**
	 * Null is rejected here, but the value is not checked against endDate.
	 */
	public void setStartDate(Timestamp startDate) throws SchedulerException
	{
		if (startDate == null)
		{
			SchedulerException schdException = new SchedulerException("Start date cannot be null");
			logger.error(schdException);
			schdException.setLogged();
			throw schdException;
		}
		this.startDate = startDate;
	}
	

	public Timestamp getEndDate()
	{
		return endDate;
	}
	
	public void setEndDate(Timestamp endDate) throws SchedulerException
	{
		// The order check only runs when both dates are present; a null endDate means no end
		// limit.
		Timestamp startTime = this.getStartDate();
		
		if ((startTime != null) && 
				(endDate != null))
		{
			if (startTime.after(endDate))
			{
				SchedulerException schdException = new SchedulerException("EndDate can not be before StartDate");
				logger.error(schdException);
				schdException.setLogged();				
				throw schdException;
			}
		}
		
		
		this.endDate = endDate;		
	}
	
	public int getRepeatCount()
	{
		return repeatCount;
	}

	public int getExecutionCount()
	{
		return executionCount;
	}

	public void setExecutionCount(int  count)
	{
		executionCount = count;
	}
	
	public void setRepeatCount(int repeatCount) throws SchedulerException
	{
		// Zero is accepted, and with zero calculateNextExecutionTime returns null at once; the
		// only negative allowed is REPEAT_INDEFINITELY.
		if (repeatCount < 0) 
		{
			// bad reapeat count
			if (repeatCount == REPEAT_INDEFINITELY)
			{
				// this is okay, we can fall through
			} 
			else 
			{
				// throw exception
				throw new SchedulerException("Repeat count must be positive");
			} // end of else
		} // end of if

		this.repeatCount = repeatCount;
	}

	public long getRecurrenceInterval()
	{
		return recurrenceInterval;
	}
	
	public void setRecurrenceInterval(long recurrenceInterval) throws Exception
	{
		// Zero passes this check, and then every next time computed equals startDate.
		if (recurrenceInterval < 0)
		{
			throw new Exception("recurrence interval must be greather than 0"); 
		}

		this.recurrenceInterval = recurrenceInterval; 		
	}

	public Timestamp getNextExecutionTime()
	{
	    return this.nextExecutionTime;
	}

	public void setNextExecutionTime(Timestamp nextTime)
	{
	    this.nextExecutionTime = nextTime;
	}

	public boolean getExecuteOnDemand()
	{
	    return executeOnDemand.booleanValue(); 
	}

	public void setExecuteOnDemand(boolean executeFlag)
	{
	    executeOnDemand = new Boolean(executeFlag);
	}

	public int getMissedJob()
	{
		return missedJob;
	}
	
	public void setMissedJob(int missedJob) throws SchedulerException
	{
		// Accepts the contiguous range 0 to 5, so any new option must stay inside it or these
		// bounds must move.
		if ((missedJob < MISSED_JOB_DEFAULT) ||
			(missedJob > MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT)) 
		{
			throw new SchedulerException("Invalid Missed Job");
		}
		
		this.missedJob = missedJob;
	}
	
	/**
	 * Indicates if the missed job value is set to reschedule now 
	 * @return true if missed job value is 
	 * MISSED_JOB_FIRE_NOW, 
	 * MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT or 
	 * MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT, 
	 * false otherwise
	 */
	public boolean isMissedJobScheduledNow()
	{
		if ((missedJob == MISSED_JOB_FIRE_NOW) || 
			(missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT) || 
			(missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Indicates if the missed job value is set to schedule later 
	 * @return true if missed job value is 
	 * MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT or 
	 * MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT, 
	 * false otherwise
	 */
	public boolean isMissedJobScheduledLater()
	{	
		if ((missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) || 
			(missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Returns the appropriate next job run time based on the missed job 
	 * option.
	 * @return the appropriate next job run time based on the missed job 
	 * option.
	 */
	public Timestamp getMissedJobNextJobRunTime()
	{
		Timestamp nextExecutionTimeStamp = null;
		
		// delay in milliseconds before the missed job runs
		int nextPlus = 5000;
		
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT)
		{
			// Only this option uses up a run: the count goes up before the limit check, so with
			// repeatCount 3 and executionCount 2 this returns null.
			executionCount++;
			if ((executionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY))
			{
				logger.debug("Null NextExecutionTime: executionCount >= repeatCount");
				return null;
			}
		}
	
		nextExecutionTimeStamp = new Timestamp(System.currentTimeMillis() + nextPlus);
		return nextExecutionTimeStamp;
	}
	

	public Timestamp calculateNextExecutionTime()
	{
		

		// With REPEAT_INDEFINITELY (-1) the count never ends the schedule; only endDate can.
		if ((executionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY))
		{			
			this.nextExecutionTime = null; 
			return null;
		}
		
		Timestamp currentTime = new Timestamp(System.currentTimeMillis());

		// if endDate is set and current time is after endDate, no nextExecutionTime 
		if (this.getEndDate() != null)
		{
			// Compared with the wall clock, not with the computed time, so a run due before
			// endDate is dropped once endDate has passed.
			if (currentTime.after(this.getEndDate()))
			{
				this.nextExecutionTime = null;
				return null;
			}
		}

		// the first time the job is created, the nextExecutionTime is null, 
		// so we want to set it to the startDate.
		// 
		// Note that we do not use currentTime in our calculation, 
		// because if we execute the job late, we still want to re-execute 
		// it on time according to the original plan.

		if (this.getNextExecutionTime() == null)
		{
			this.nextExecutionTime = this.getStartDate();
		}
		else
		{
			long startMills = this.getStartDate().getTime();
			// Intervals are in seconds, so 1000 turns them into milliseconds: start 10:00,
			// interval 3600, count 2 gives 12:00. The time is fixed from start, so late runs do
			// not shift later ones.
			this.nextExecutionTime = new Timestamp(startMills + (executionCount * (this.recurrenceInterval * 1000)));
		}
			  
		return nextExecutionTime;
	}
    
	/**
	 * set the schedule to executed. 
	 */
	public void setExecuted()
	{
		// The count must go up first, as the next time is worked out from it.
		executionCount = executionCount+1;
		this.calculateNextExecutionTime();
	}


	/**
	 * toString methods for logging
	 */

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("startDate: " + startDate + '\n');
		buffer.append("endDate: " + endDate + '\n');

		buffer.append("repeatCount: " + repeatCount + '\n');
		buffer.append("recurrenceInterval: " + recurrenceInterval+ '\n');
		buffer.append("number of times executed:" + executionCount+ '\n');
		
		return buffer.toString();
	}

	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException
	{
		this.originalStartDate = startDate;
	}
	
	public Timestamp getOriginalStartDate()
	{
		return this.originalStartDate;
	}

	/********** Implemented from Schedule Interface *****/
	
	public short getType()
	{
		return shtScheduleType;
	}
	
	public void setType(short type)
	{
		shtScheduleType = type;
	}
	
}
