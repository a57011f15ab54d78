/*
 * Computes the next run time of a calendar-based schedule of one of four kinds, chosen by the cron
 * type string: chosen weekdays, chosen days of the month, the last day of the month, or chosen
 * weekdays within chosen weeks of the month. Callers set the type first, then call one of the
 * set...Parameters methods. These validate, sort and store the minute-of-day, weekday, month-day
 * and week lists, together with XML string copies of them. calculateNextExecutionTime reads those
 * lists with the start and end dates and dispatches to one calculator per type; each works from
 * the current time, or from the start date while that is still ahead, and gives null once the end
 * date is passed. The result is not stored: callers keep it with setNextExecutionTime, and
 * setExecuted then counts the run and copies that time into lastExecutionTime.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class implements Schedule. It must be constructed with type. The allowed types are:
 *    DAY_OF_MONTH, LAST_DAY_OF_MONTH, WEEK_OF_MONTH, DAY_OF_WEEK.
 * This class will provide the execution times upon the given parameters.
 * The parameters:
 *     1. TIME_OF_DAY, always required. Allowed values are 0 to 1439, and read as "0 - 1439" minutes of the day.
 *     2. DAY_OF_WEEK: required only if the the type is DAY_OF_WEEK or WEEK_OF_MONTH.
 *        Allowed values are 1 - 7, read as: Sunday - Saturday.
 *     3. DAY_OF_MONTH: required only if the the type is DAY_OF_MONTH.
 *        Allowed values are 1 - 31.
 *     4. Week_Of_Month - required only if the type is WEEK_OF_MONTH. Allowed values are 1 - 5.
 *
 *  Dependencies:
 *      1. it has to be constructed with the scheduleType:
 *          - scheduleType; the scheduleType
 *          the scheduleType must be one of the following:
 *          DAY_OF_WEEK, DAY_OF_MONTH, LAST_DAY_OF_MONTH, WEEK_OF_MONTH;
 *          the scheduleType defines the parameters combinations required by its callers
 */

public class CronSchedule implements Serializable, Schedule, SystemConstants.Scheduler {
	/**
	 * Selects the calculator. Only DAY_OF_WEEK, DAY_OF_MONTH, LAST_DAY_OF_MONTH and WEEK_OF_MONTH
	 * are acted on; any other value, null included, makes calculateNextExecutionTime return null.
	 */
	private String cronType = null;
	protected Object id = null;
	protected String label = null;
	protected short shtScheduleType = ScheduleTypes.CRON_SCHEDULE;	
	/**
	 * Held and returned as given; none of the calculations in this class read it.
	 */
	private Timestamp originalStartDate = null;	
	/**
	 * Moment the schedule counts from: while the clock is before it, the calculators start from it
	 * instead of now. calculateNextExecutionTime throws when it is null.
	 */
	private Timestamp startDate;
	/**
	 * Null means no end; otherwise each calculator returns null once now, or the computed run,
	 * lies after it.
	 */
	private Timestamp endDate;
	/**
	 * Weekdays 1 to 7 in Calendar numbering, where 1 is Sunday, kept sorted ascending by
	 * setDayOfWeek; the index searches below rely on that order.
	 */
	private List dayOfWeek = null; //output only
	/**
	 * XML encoding of dayOfWeek made by convertToString; the private string setter decodes it
	 * back, so both forms stay in step.
	 */
	private String dayOfWeekStr = null;
	private List dayOfMonth = null; // output only		
	private String dayOfMonthStr = null;
	/**
	 * Minutes after midnight, 0 to 1439, sorted ascending; for example 540 is 09:00 and 1020 is
	 * 17:00.
	 */
	private List timeOfDay = null;   //output only
	private String timeOfDayStr = null;
	/**
	 * Weeks 1 to 5 of the month, where week n covers days 7n-6 to 7n, sorted ascending.
	 */
	private List weekOfMonth = null; // output only
	private String weekOfMonthStr = null;
	/**
	 * Incremented by setExecuted and overwritable through setExecutionCount.
	 */
	private int executionCount;
	/**
	 * Written only by setNextExecutionTime; calculateNextExecutionTime returns its result without
	 * storing it here.
	 */
	private Timestamp nextExecutionTime;
	private Timestamp lastExecutionTime;
	/**
	 * Static, so a deserialized instance shares the class logger and never holds a null one.
	 * The serialVersionUID is the one the class had before, so stored schedules still load.
	 */
	private static final long serialVersionUID = -8473648619230686837L;
	private static final Logger logger = Logger.getLogger( CronSchedule.class.getName() );
	/**
	 * One of the MISSED_JOB_ values 0 to 2, as enforced by setMissedJob.
	 */
	private int missedJob = MISSED_JOB_DEFAULT;
	/**
	 * Zero or more, or REPEAT_INDEFINITELY (-1), as enforced by setRepeatCount.
	 */
	private int repeatCount = REPEAT_COUNT_DEFAULT;
	public static final int MISSED_JOB_DEFAULT = 0;
	public static final int MISSED_JOB_FIRE_ONCE_NOW = 1;
	public static final int MISSED_JOB_DO_NOTHING = 2;	
	public static final int REPEAT_COUNT_DEFAULT = 0;
	public static final int REPEAT_INDEFINITELY = -1;

	/**
	 * Leaves cronType null, so a type must be supplied with setCronType before any parameter
	 * setter; each setter rejects a null type.
	 */
	public CronSchedule()
	{
		cronType = null;
	}
	
	
	public CronSchedule(String cronType)
	{
		this.cronType = cronType;
	}

	/**
	 * Return the Schedule Id
	 */
	public Object getId() {
		return id;
	}
	
	/**
	 * Set the Schedule Id
	 */	
	public void setId(Object id) {
		this.id = id;
	}
	
	/**
	 * Return the Schedule Label
	 */	
	public String getLabel() {
		return label;
	}
		
	/**
	 * Set the Schedule Label
	 */	
	public void setLabel(String label) {
		this.label = label;
	}

	public String getCronType()
	{
		return this.cronType;
	}

	/**
	 * Changing the type does not clear lists stored under another type; the calculator for the new
	 * type reads only the lists it needs.
	 */
	public void setCronType(String type)
	{
		this.cronType = type;
	}

	public Timestamp getStartDate()
	{
		return this.startDate;
	}

	/**
	 * Null is refused with a logged SchedulerException. An existing end date is not rechecked
	 * here, so set the start before the end when both change.
	 */
	public void setStartDate(Timestamp startDate) throws SchedulerException
	{
	   if(startDate == null)
	   {
	   	 SchedulerException schdException = new SchedulerException("Start date cannot be null");
       logger.error(schdException);
       schdException.setLogged();
       throw schdException;		
	   }
		 else this.startDate = startDate;
	}
	
	public Timestamp	getEndDate()
	{
	    return endDate;
	}
	    
	/**
	 * The ordering check runs only when a start date is already set. An end equal to the start
	 * passes because after is strict, and null clears the end.
	 */
	public void setEndDate(Timestamp endDate) throws SchedulerException
	{
	    Timestamp startTime = getStartDate();
	    if(startTime != null)
	    {
	        if( endDate != null && startTime.after(endDate))
	        {
	            SchedulerException schdException = new SchedulerException("EndDate can not be before StartDate");
	            logger.error(schdException);
	            schdException.setLogged();
	            throw schdException;
	        }
	    }
	    this.endDate = endDate;
	}

	public List getTimeOfDay()
	{
		return timeOfDay;
	}
							
	/**
	 * Shared by every parameter setter. The list is sorted in place, so the caller's own list is
	 * reordered and kept by reference, and its XML copy is made at once; for example [1020, 540]
	 * becomes [540, 1020].
	 */
	private void setTimeOfDay(List timeOfDay) throws SchedulerException
	{
		if(!("DAY_OF_WEEK".equals(cronType) ||	"DAY_OF_MONTH".equals(cronType) ||
				"LAST_DAY_OF_MONTH".equals(cronType) || "WEEK_OF_MONTH".equals(cronType)))
		{
			throwException("SchedulerException", "Invalid values specified for the time of day", null);
		}	
		//	number of minute entries per day cannot be more than 24*60=1440
		if(timeOfDay.size() > 24*60)
		{
			throwException("SchedulerException", "Number of entries in the time of the day cannot exceed 1440", null);
		}	
		//	check valid values:
		for(int i=0; i < timeOfDay.size(); i++)
		{
			if( (((Integer) timeOfDay.get(i)).intValue() < 0) || (((Integer) timeOfDay.get(i)).intValue() > 23*60+59) )
			{
				throwException("SchedulerException", "Valid time of the days are 0 to 1439", null);
			}
		}		
		// Sorting here is what lets getNextTimeOfDayIndex treat the first entry not earlier than
		// now as the nearest one.
		Collections.sort(timeOfDay);		
		this.timeOfDay = timeOfDay;
		this.timeOfDayStr = convertToString( timeOfDay );		
	}	

	private String getTimeOfDayStr()
	{
		return this.timeOfDayStr;
	}	
	
	/**
	 * Restores the list from its XML form without the range checks of setTimeOfDay; a string that
	 * cannot be decoded leaves the list null.
	 */
	private void setTimeOfDayStr( String str )
	{
		this.timeOfDayStr = str;
		this.timeOfDay = convertToList( str );
	}
		
	public List getDayOfWeek()
	{
		return dayOfWeek;
	}

	/**
	 * Besides the type check, rejects null, more than seven entries and values outside 1 to 7.
	 * Duplicates within seven entries pass and are kept.
	 */
	private void setDayOfWeek(List weekDays) throws SchedulerException
	{
		//	cronType has to be DAY_OF_WEEK or WEEK_OF_MONTH for this to take place 
		if(!("DAY_OF_WEEK".equals(cronType) ||	"WEEK_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not DAY_OF_WEEK or WEEK_OF_MONTH.", null);
		if( weekDays == null )
		{
			throwException("SchedulerException",
										"Invalid values specified for the days of the week.", null);
		}	
		//	number of day-of-week entries is <= 7		
		if(weekDays.size() > 7)
		{
			throwException("SchedulerException",
										"Number of entries in the days of the week cannot exceed 7", null);
		}			
		//	check valid values:			
		for (Iterator iterator = weekDays.iterator(); iterator.hasNext();) 
		{
			int day = ((Integer) iterator.next()).intValue();
			if((day < 1) || (day > 7))
			{
				throwException("SchedulerException",
											"Valid days of the week are from 1 to 7", null);
			}	
		}				
		Collections.sort(weekDays);
		this.dayOfWeek = weekDays;
		this.dayOfWeekStr = convertToString( weekDays );
	}
	
	private String getDayOfWeekStr()
	{
		return this.dayOfWeekStr;
	}

	private void setDayOfWeekStr( String str )
	{
		this.dayOfWeekStr = str;
		this.dayOfWeek = convertToList( str );
	}
	
	public List getDayOfMonth()
	{
		return this.dayOfMonth;
	}

	/**
	 * Accepts days up to 31 whatever the month. A day that a given month lacks is handled at
	 * calculation time by moving to a month that has it.
	 */
	private void setDayOfMonth(List monthDays) throws SchedulerException
	{
		//		cronType has to be DAY_OF_MONTH for this to take place  
		if(!("DAY_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not DAY_OF_MONTH.", null);
		if( monthDays == null )
		{
			throwException("SchedulerException",
										"Invalid values specified for the days of the month.", null);
		}	
		//	number of day-of-month entries is <= 31		
		if(monthDays.size() > 31)
		{
			throwException("SchedulerException",
										"Number of entries in the days of the month cannot exceed 31", null);
		}			
		//	check valid values:			
		for (Iterator iterator = monthDays.iterator(); iterator.hasNext();) 
		{
			int day = ((Integer) iterator.next()).intValue();
			if((day < 1) || (day > 31))
			{
				throwException("SchedulerException",
											"Valid days of the month are from 1 to 31", null);
			}	
		}		
		Collections.sort(monthDays);				
		this.dayOfMonth = monthDays;	
		this.dayOfMonthStr = convertToString( monthDays );	
	}

	private String getDayOfMonthStr()
	{
		return this.dayOfMonthStr;
	}
	
	private void setDayOfMonthStr( String str )
	{
		this.dayOfMonthStr = str;
		this.dayOfMonth = convertToList( str );
	}
	
	public List getWeekOfMonth()
	{
		return this.weekOfMonth;
	}
	
	/**
	 * Week 5 covers days 29 to 35, so in shorter months some of its candidates fall into the next
	 * month and getNextWOMExecution skips them.
	 */
	private void setWeekOfMonth(List wkMonth) throws SchedulerException
	{
		//	cronType has to be WEEK_OF_MONTH for this to take place 			
		if(!("WEEK_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not WEEK_OF_MONTH.", null);
		if(wkMonth == null)
		{
			throwException("SchedulerException",
							"Invalid values specified for the weeks of the month.", null);
		}	
		//	number of week-of-month entries is <= 5		
		if(wkMonth.size() > 5)
		{
			throwException("SchedulerException",
							"Number of entries in the weeks of the month cannot exceed 5", null);
		}			
		//	check valid values:			
		for (Iterator iterator = wkMonth.iterator(); iterator.hasNext();) 
		{
			int week = ((Integer) iterator.next()).intValue();
			if((week < 1) || (week > 5))
			{
				throwException("SchedulerException",
								"Valid weeks of the month are from 1 to 5", null);
			}	
		}			
		Collections.sort(wkMonth);							
		this.weekOfMonth = wkMonth;
		this.weekOfMonthStr = convertToString( wkMonth );
	}	

	private String getWeekOfMonthStr()
	{
		return this.weekOfMonthStr;
	}
	
	private void setWeekOfMonthStr( String str )
	{
		this.weekOfMonthStr = str;
		this.weekOfMonth = convertToList( str );
	}

	/**
	 * The time list is validated and stored before the day list, so when the day list is rejected
	 * the new times are already in place.
	 */
	public void setDayOfWeekParameters(List daysOfWeek, List timesOfDay) throws SchedulerException
	{
	   //		cronType has to be DAY_OF_WEEK for this to take place 
		if(!("DAY_OF_WEEK".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not DAY_OF_WEEK.", null);				
		setTimeOfDay(timesOfDay);			
		setDayOfWeek(daysOfWeek);	
	}

	public void setDayOfMonthParameters(List daysOfMonth, List timesOfDay) throws SchedulerException
	{
		//		cronType has to be DAY_OF_MONTH for this to take place  
		if(!("DAY_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not DAY_OF_MONTH.", null);				
		setTimeOfDay(timesOfDay);			
		setDayOfMonth(daysOfMonth);	
	}

	public void setLastDayOfMonthParameters(List timesOfDay) throws SchedulerException
	{
		//		cronType has to be LAST_DAY_OF_MONTH for this to take place  
		if(!("LAST_DAY_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not LAST_DAY_OF_MONTH.", null);				
		setTimeOfDay(timesOfDay);			
	}

	/**
	 * Stores times, then weekdays, then weeks; a rejection at a later step leaves the earlier
	 * lists already replaced.
	 */
	public void setWeekOfMonthParameters(List weeksOfMonth, List daysOfWeek, List timesOfDay) throws SchedulerException
	{
		//		cronType has to be WEEK_OF_MONTH for this to take place  
		if(!("WEEK_OF_MONTH".equals(cronType)))
			throwException("InvalidCronType", "Schedule type is not WEEK_OF_MONTH.", null);				
		setTimeOfDay(timesOfDay);			
		setDayOfWeek(daysOfWeek);					
		setWeekOfMonth(weeksOfMonth);							
	}
	
	/**
	 * Throws when startDate is null, then dispatches on cronType. Returns null for an unrecognised
	 * type, for a missing parameter list or past endDate, and stores nothing on the instance.
	 */
	public Timestamp calculateNextExecutionTime() throws SchedulerException // returns the time for the next execution after or on now time
	{
		Timestamp nextExecution = null;
		if(startDate == null)
			throwException("SchedulerException", "Schedule start date cannot be NULL.", null);
		if("DAY_OF_WEEK".equals(cronType))
		{
			nextExecution = getNextDOWExecution();
		}
		else if("DAY_OF_MONTH".equals(cronType))
		{
			nextExecution = getNextDOMExecution();
		}
		else if("LAST_DAY_OF_MONTH".equals(cronType))
		{
			nextExecution = getNextLDOMExecution();												
		}
		else if("WEEK_OF_MONTH".equals(cronType))
		{
			nextExecution = getNextWOMExecution();						
		}	
		return nextExecution;
	}

	/**
	 * lastExecutionTime takes whatever nextExecutionTime holds, so setNextExecutionTime has to
	 * have been given the run just made.
	 */
	public void setExecuted()
	{
		this.executionCount++;
		this.lastExecutionTime = this.nextExecutionTime;
	}
		
	/**
	 * Picks the weekday to run on from the sorted weekday list, then the minute within that day,
	 * and adds the day difference to the base Calendar.
	 */
	private Timestamp getNextDOWExecution()  
	{
		Timestamp executionTime = null;
		int nextTimeIndex = 0;
		int nextDayIndex = 0;
		int currentDayOfWeek; //1-7, as Calendar.DAY_OF_WEEK
		int currentTimeOfDay; //Minutes since midnight
		Calendar rightNow;
		int nextTime = 0;
		int nextDay = 0;
		int dayIncrement = 0;
		
		if( (dayOfWeek == null) || (timeOfDay == null) ) 
		{
			return executionTime;
		}
		rightNow = Calendar.getInstance();
		Date currentDate = rightNow.getTime();
		if(endDate != null && currentDate.after(endDate))
		{
		    logger.info("CronSchedule::getNextDayOfWeekExecution() -- This schedule has expired !!");
		    return null;
		}
		
		// While the start is still ahead, counting begins at the start date with seconds cleared,
		// so a run at the start minute itself qualifies.
		if(currentDate.before(startDate))
		    rightNow = getAdjustedStartDate();
		trace("DOW Schedule Start Date: " + rightNow.getTime());
		
		currentDayOfWeek = rightNow.get(Calendar.DAY_OF_WEEK);
		currentTimeOfDay = rightNow.get(Calendar.HOUR_OF_DAY)*60 + rightNow.get(Calendar.MINUTE);				

		//	get the next Day of Week according to today's day of week:
		nextDayIndex = getNextDayOfWeekIndex( currentDayOfWeek );		
		
		// Example: on a Wednesday (4) with days [2, 6] the search gives day 6 and an increment of
		// 2. With days [2] nothing is 4 or later, index 0 comes back, and the wrap branch gives 7
		// - 4 + 2 = 5 days.
		nextDay = ((Integer) dayOfWeek.get(nextDayIndex)).intValue();
		dayIncrement  = 0;
		if( nextDay > currentDayOfWeek )	
		{
			nextTimeIndex = 0;
			dayIncrement = nextDay-currentDayOfWeek;		
		}
		else if( nextDay < currentDayOfWeek )
		{		 
			nextTimeIndex = 0;	
			dayIncrement = 7-currentDayOfWeek + nextDay;
		}
		else if( nextDay == currentDayOfWeek )	
		{
			// get the nextTimeOfDayIndex:
			nextTimeIndex = getNextTimeOfDayIndex( currentTimeOfDay );	
			// An entry equal to the current minute counts as due. When no entry is at or after
			// now, the search returns index 0, and that smaller value fails the test below.
			// Example: Friday 18:20 (1100) with times [540, 1020] gives 540, which is earlier, so
			// the run moves to the next day.
			nextTime = ((Integer) timeOfDay.get(nextTimeIndex)).intValue();
		 	if( currentTimeOfDay > nextTime )
			{
				nextTimeIndex = 0;		
				// Moving on from the last configured weekday wraps to the first one of next week.
				// With a single day d this gives 7 - d + d = 7, the same weekday a week later.
				if(nextDayIndex == dayOfWeek.size()-1)
				{
					nextDayIndex = 0;	
					nextDay = ((Integer) dayOfWeek.get(nextDayIndex)).intValue();						
					dayIncrement = 7-currentDayOfWeek + nextDay; 					
				}		
				else
				{
					nextDayIndex++;
					nextDay = ((Integer) dayOfWeek.get(nextDayIndex)).intValue();					
					dayIncrement = nextDay-currentDayOfWeek;
				}		
			}	
		}
		nextTime = ((Integer) timeOfDay.get(nextTimeIndex)).intValue();			
		// Adding days through the DAY_OF_WEEK field moves the full date, crossing month and year
		// ends.
		rightNow.add(Calendar.DAY_OF_WEEK, dayIncrement);												
		rightNow.set(Calendar.HOUR_OF_DAY, nextTime/60);
		rightNow.set(Calendar.MINUTE, nextTime%60);
		rightNow.set(Calendar.SECOND, 0);				
		executionTime = new Timestamp(rightNow.getTime().getTime());
	    if(endDate != null && executionTime.after(endDate))
	    {
	        logger.info("CronSchedule::getNextDayOfWeekExecution() -- This schedule has expired !!");
	        executionTime = null;
	    }

		return executionTime;
	}

	/**
	 * Picks the next configured day of the month at or after the base day, and a time on it.
	 * Otherwise it takes the first configured day of a later month that is long enough.
	 */
	private Timestamp getNextDOMExecution()
	{
		Timestamp executionTime = null;
		int nextTimeIndex = 0;
		int nextDayIndex = 0;
		int currentTimeOfDay; //Minutes since midnight
		Calendar rightNow;
		int nextTime = 0;
		int nextDay = 0;
		int maxDaysThisMonth = 0;
		boolean dueNextMonth = false;
		
		if( (dayOfMonth == null) || (timeOfDay == null) ) 
		{
			return executionTime;
		}
		rightNow = Calendar.getInstance();
		Date currentDate = rightNow.getTime();
		if(endDate != null && currentDate.after(endDate))
		{
		    logger.info("CronSchedule::getNextDayOfMonthExecution() -- This schedule has expired !!");
		    return null;
		}
		
		if(currentDate.before(startDate))
		    rightNow = getAdjustedStartDate();
		trace("DOM Schedule Start Date: " + rightNow.getTime());
		
		int currentDayOfMonth = rightNow.get(Calendar.DAY_OF_MONTH);
		currentTimeOfDay = rightNow.get(Calendar.HOUR_OF_DAY)*60 + rightNow.get(Calendar.MINUTE);
		// Length of the base month, for example 30 for April or 29 for a leap February, used to
		// tell whether a configured day exists this month.
		maxDaysThisMonth = rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);				

		// get the next day of month index:
		nextDayIndex = getNextDayOfMonthIndex(currentDayOfMonth);		
		nextDay = ((Integer) dayOfMonth.get(nextDayIndex)).intValue();
		
		// A nextDay past this month's length, for example 31 in April, or below today because the
		// index search found nothing later, moves the run to the first configured day of next
		// month. The first configured day can itself exceed next month's length, in which case
		// the run moves on to the next month that has that day.
		if( nextDay > maxDaysThisMonth || nextDay < currentDayOfMonth )
		{	
			nextTimeIndex = 0;							
			nextDayIndex = 0;									
			dueNextMonth = true;
		}
		else if( nextDay > currentDayOfMonth)	
			nextTimeIndex = 0;					
		else if( nextDay == currentDayOfMonth)	
		{
			// get the nextTimeOfDayIndex:
			nextTimeIndex = getNextTimeOfDayIndex( currentTimeOfDay );	
			nextTime = ((Integer) timeOfDay.get(nextTimeIndex)).intValue();
			if( currentTimeOfDay > nextTime)		
			{	
				nextTimeIndex = 0;		
				// Past the last time on the last configured day, the run goes to the first
				// configured day of next month; otherwise it goes to the next configured day,
				// checked against the month length below.
				if(nextDayIndex == dayOfMonth.size()-1)
				{
					nextDayIndex = 0;								
					dueNextMonth = true;
				}
				else
					nextDayIndex++;						 
			}
		}
		
		nextTime = ((Integer) timeOfDay.get(nextTimeIndex)).intValue();
		nextDay = ((Integer) dayOfMonth.get(nextDayIndex)).intValue();		
		// Covers the step to the next configured day on the same-day path. Example: 28 February of
		// a common year, days [28, 30] and all times passed moves to day 30, which February lacks,
		// so the run becomes 28 March.
		if(!dueNextMonth && nextDay > maxDaysThisMonth)
		{
			nextDayIndex = 0;
			nextDay = ((Integer) dayOfMonth.get(nextDayIndex)).intValue();
			dueNextMonth = true;
		}
		if(dueNextMonth) 	
		{							
			// Calendar.add clamps the day to the new month's length, for example 31 January plus
			// one month is 28 or 29 February, so this step never skips a month.
			rightNow.add(Calendar.MONTH, 1);
		} 					
		while(dueNextMonth && nextDay > rightNow.getActualMaximum(Calendar.DAY_OF_MONTH))
		{
			// Resetting to day 1 keeps each add to exactly one month. Example: day 31 from January
			// reaches February, which is too short, so one more month gives March, which has 31
			// days.
			rightNow.set(Calendar.DAY_OF_MONTH, 1);
			rightNow.add(Calendar.MONTH, 1);
		}
		rightNow.set(Calendar.DAY_OF_MONTH, nextDay);
		rightNow.set(Calendar.HOUR_OF_DAY, nextTime/60);
		rightNow.set(Calendar.MINUTE, nextTime%60);
		rightNow.set(Calendar.SECOND, 0);				

       executionTime = new Timestamp(rightNow.getTime().getTime());
       if(endDate != null && executionTime.after(endDate))
       {
           logger.info("CronSchedule::getNextDayOfMonthExecution() -- This schedule has expired !!");
           executionTime = null;
       }
		return executionTime;
	}

	/**
	 * Runs only on the last day of each month. Before that day it takes the first time on this
	 * month's last day; on the last day it takes the next time still ahead, otherwise next month's
	 * last day.
	 */
	private Timestamp getNextLDOMExecution()
	{
		Timestamp executionTime = null;
		int nextTimeIndex = 0;
		Calendar rightNow;
		int currentTimeOfDay; //Minutes since midnight
		int nextTime = 0;
		boolean dueNextMonth = false;
				
		if(timeOfDay == null) 
		{
			return executionTime;
		}
		rightNow = Calendar.getInstance();
		Date currentDate = rightNow.getTime();
		if(endDate != null && currentDate.after(endDate))
		{
		    logger.info("CronSchedule::getNextDayOfMonthExecution() -- This schedule has expired !!");
		    return null;
		}
		
		if(currentDate.before(startDate))
		    rightNow = getAdjustedStartDate();						
		 	
		int currentDayOfMonth = rightNow.get(Calendar.DAY_OF_MONTH);				
		int lastDayOfMonth = rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);							
		currentTimeOfDay = rightNow.get(Calendar.HOUR_OF_DAY)*60 + rightNow.get(Calendar.MINUTE);				
		
		if(currentDayOfMonth == lastDayOfMonth)
		{
			// get the nextTimeOfDayIndex:
			nextTimeIndex = getNextTimeOfDayIndex( currentTimeOfDay );	
			nextTime = ((Integer) timeOfDay.get(nextTimeIndex)).intValue();
			// Example: 31 January at 18:00 with times [480] finds no later entry. Index 0 gives
			// 480, which is earlier, so the run moves to next month.
			if( currentTimeOfDay > nextTime)		
			{	
				dueNextMonth = true;
				nextTimeIndex = 0;
			} 
		}
		else															
			nextTimeIndex = 0;		
								
		nextTime = ((Integer)timeOfDay.get(nextTimeIndex)).intValue();
		
		if(dueNextMonth) 			
		{
			// The month is added before the maximum is read, so the new month's length is used. In
			// the example above this gives 28 or 29 February at 08:00.
			rightNow.add(Calendar.MONTH, 1);
			rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		else
			rightNow.set(Calendar.DAY_OF_MONTH, lastDayOfMonth);
		rightNow.set(Calendar.HOUR_OF_DAY, nextTime/60);
		rightNow.set(Calendar.MINUTE, nextTime%60);
		rightNow.set(Calendar.SECOND, 0);				
		executionTime = new Timestamp(rightNow.getTime().getTime());
       if(endDate != null && executionTime.after(endDate))
       {
           logger.info("CronSchedule::getLastDayOfMonthExecution() -- This schedule has expired !!");
           executionTime = null;
       }
		return executionTime;		
	}

	/**
	 * Builds every candidate of the base month from the week, weekday and time lists and keeps the
	 * earliest at or after the base. When none remains, it falls back to the first configured
	 * combination of next month.
	 */
	private Timestamp getNextWOMExecution()
	{		
		Timestamp executionTime = null;
		int firstDayOfWeek = 0;		
		int i = 0;
		int j = 0;				
		int k = 0;							
		Calendar rightNow;	
		Calendar firstOfMonth;	
		Calendar nextMonth;	
		Calendar womCal = null;
	   Calendar dowCal = null;		
		int nextFirstDOW;			
		int addDays = 0;		
		int addDay;			
		int firstWeek;			
		int firstDay;
		int firstTime;			
		boolean dueThisMonth = false;

		if((dayOfWeek == null) || (timeOfDay == null) || (weekOfMonth == null)) 
		{
			return executionTime;
		}
		rightNow = Calendar.getInstance();
		Date currentDate = rightNow.getTime();
		if(endDate != null && currentDate.after(endDate))
		{
		    logger.info("CronSchedule::getNextWeekOfMonthExecution() -- This schedule has expired !!");
		    return null;
		}
		
		if(currentDate.before(startDate))
		{
			rightNow = getAdjustedStartDate();
		}
		trace("WOM Schedule Start Date: " + rightNow.getTime());
	
		// Candidates are offset from day 1 of the base month; its weekday fixes where a given
		// weekday falls inside each seven-day block.
		firstOfMonth = (Calendar) rightNow.clone();		
		firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
 		firstDayOfWeek = firstOfMonth.get(Calendar.DAY_OF_WEEK);															
		
		addDays = 0;		
		for(i = 0; i < weekOfMonth.size(); i++)									
		{
			womCal = (Calendar) (firstOfMonth.clone());
			int week = ((Integer) weekOfMonth.get(i)).intValue();
			// Week n starts on day 7(n-1)+1, so week 2 starts on day 8.
			womCal.add(Calendar.DAY_OF_MONTH, (week-1)*7);
			trace("The week of the month: " + womCal.getTime());
			for(j = 0; j < dayOfWeek.size(); j++)
			{   
				dowCal = (Calendar) (womCal.clone());   
				int day = ((Integer) dayOfWeek.get(j)).intValue();											
				// Days from the block start to the wanted weekday, kept below 7. Example: a month
				// starting on Tuesday (3) and day Monday (2) give 7 - 3 + 2 = 6, so week 2 yields
				// day 14, the second Monday.
				addDays = 7-firstDayOfWeek+day;					
				if( addDays >= 7)									
				{	
					addDays = addDays-7;					
				}
				dowCal.add(Calendar.DAY_OF_WEEK, addDays);
				for(k = 0; k < timeOfDay.size(); k++)
				{
					int time = ((Integer) timeOfDay.get(k)).intValue();  
					// The same Calendar is reused for each time; only hour, minute and second
					// change, so the date stays that of the chosen weekday.
					dowCal.set(Calendar.HOUR_OF_DAY, time/60);
					dowCal.set(Calendar.MINUTE, time%60);
					dowCal.set(Calendar.SECOND, 0);							 	 																																																				
					// Drops candidates before the base and those that ran past the month end, such
					// as week 5 in a 30-day month.
					if((dowCal.after(rightNow) || dowCal.equals(rightNow)) &&
					    dowCal.get(Calendar.MONTH) == rightNow.get(Calendar.MONTH))
					{
					   // Keeps the minimum, because list order is not calendar order within a
					   // block. With a month starting on Tuesday, days [1, 3] put Sunday at offset
					   // 5 and Tuesday at offset 0.
					   if(executionTime == null)
					   {
					   	   trace("Next WOM_Execution Time this month: " + dowCal.getTime());
					      executionTime = new Timestamp(dowCal.getTime().getTime());
					   }	
					   else if(dowCal.getTime().before(executionTime))
					   {
					   	   trace("Next WOM_Execution Time this month: " + dowCal.getTime());
					      executionTime = new Timestamp(dowCal.getTime().getTime());
					   }		
					   dueThisMonth = true;
					}	
				} 			
			}		
			// Weeks are sorted and their blocks do not overlap, so the first week holding a
			// candidate holds the earliest one and the search stops.
			if (dueThisMonth)					
				break;	
		}
 							
		// The fallback uses only the first week, day and time, which are the smallest because the
		// setters sort the lists. Like the other calculators, the result is checked against
		// endDate below.
		if(!dueThisMonth)
		{
		    // no execution left this month: take the first configured one of next month
		    nextMonth = (Calendar) firstOfMonth.clone();
		    // The month is added while the day is 1, so no clamping occurs; the week and weekday
		    // offsets are then applied as in the loop.
		    nextMonth.add(Calendar.MONTH, 1);		    
		    nextMonth.set(Calendar.DAY_OF_MONTH, 1);		    		    		    		    		 
			nextFirstDOW = nextMonth.get(Calendar.DAY_OF_WEEK);	
			firstWeek = ((Integer) weekOfMonth.get(0)).intValue();
		    nextMonth.add(Calendar.DAY_OF_MONTH, (firstWeek-1)*7);			
			firstDay = ((Integer) dayOfWeek.get(0)).intValue();
			addDay = 7-nextFirstDOW+firstDay;					
			if( addDay >= 7)									
				addDay = addDay-7;					
			nextMonth.add(Calendar.DAY_OF_WEEK, addDay);
			firstTime = ((Integer) timeOfDay.get(0)).intValue();												
		 	nextMonth.set(Calendar.HOUR_OF_DAY, firstTime/60);
			nextMonth.set(Calendar.MINUTE, firstTime%60);
			nextMonth.set(Calendar.SECOND, 0);			
		    executionTime = new Timestamp(nextMonth.getTime().getTime());
			trace("No more executions this month. The first scheduled execution for next month is: " 
		           + nextMonth.getTime());		    			 			  		
		}
		if(endDate != null && executionTime.after(endDate))
		{
		    logger.info("CronSchedule::getNextWeekOfMonthExecution() -- This schedule has expired !!");
		    executionTime = null;
		}
		
		trace("Next WOM_Execution Time: " + executionTime);
		return executionTime;		
	}

	public Timestamp getNextExecutionTime() 
	{
		return this.nextExecutionTime;
	}	

	public void setNextExecutionTime(Timestamp nextTime) 
	{
		this.nextExecutionTime = nextTime;
    }

	public int getExecutionCount() 
	{
		return this.executionCount;
	}
	
	public void setExecutionCount(int count) 
	{
		this.executionCount = count;	
	}

	public int getMissedJob()
	{
	   return missedJob;
	}
	
	/**
	 * Accepts only 0 to 2, the MISSED_JOB_ constants. Unlike throwException, this path throws
	 * without logging.
	 */
	public void setMissedJob(int missedJob) throws SchedulerException
	{
	   if ((missedJob < 0) || (missedJob > 2))
	   	throw new SchedulerException("Invalid Missed Job Value");
		this.missedJob = missedJob;
	}

	public int getRepeatCount()
	{
	   return repeatCount;
	}
	
	/**
	 * Accepts zero or more, or -1 for REPEAT_INDEFINITELY; any other negative is refused without
	 * logging.
	 */
	public void setRepeatCount(int repeatCount) throws SchedulerException
	{
	   if ((repeatCount < 0) && (repeatCount != -1))
	   	throw new SchedulerException("Invalid Repeat Count out of Range");				  		
		this.repeatCount = repeatCount;
	}

	public boolean isMissedJobScheduledNow()
	{
		// True only for MISSED_JOB_FIRE_ONCE_NOW; the default 0 and MISSED_JOB_DO_NOTHING both
		// give false.
		if (missedJob == MISSED_JOB_FIRE_ONCE_NOW)
			return true;
		else
			return false;
	}

	public boolean isMissedJobScheduledLater()
	{
		// Returns false for every missedJob setting.
		return false;
	}

	public Timestamp getMissedJobNextJobRunTime()
	{
		// The wall-clock time at the call, independent of the schedule's lists and dates.
		return new Timestamp(System.currentTimeMillis());
	}
	
	//	method to set and get OriginalStartDate
	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException
	{	    
		this.originalStartDate = startDate; 
	}					
	
	public Timestamp getOriginalStartDate()
	{	
		return originalStartDate; 
	}  	

	/**
	 * Decodes XML made by convertToString back into a List; null or empty input gives null. An
	 * exception from the Decoder or from the cast is logged and not rethrown, and the result is
	 * then null.
	 */
	private List convertToList( String xml )
	{
		List list = null;
		
		if( xml == null || "".equals(xml) )
		{
			return null;
		}
		try
		{		    
            trace("convertToList: The string before decoding:\n" + xml);
		    Decoder decoder = new Decoder( xml );
		    list = (List)decoder.getObject();
			trace("convertToList: The string after decoding:\n" + decoder.getObject().toString());			    
		}
		catch( Exception e )
		{
			logger.error( e );
		}
		return list;	
	}	
	
	/**
	 * A null list gives null; an exception from the Encoder is logged, not rethrown, and leaves
	 * the result null.
	 */
	private String convertToString( List list )
	{
		String xml = null;
		
		if( list == null )
		{
			return null;
		}
		
		try
		{		    
			Encoder encoder = new Encoder( list );	
			xml = encoder.getXml();
			trace("convertToString: The encoded string of the List:\n" + xml);		    	
		}
		catch( Exception e )
		{
			logger.error( e );
		}
		return xml;	
	}
	
	/**
	 * A fresh Calendar on startDate with seconds and milliseconds zeroed; the calculators use it
	 * as their base while startDate is in the future.
	 */
	private Calendar getAdjustedStartDate()
	{
		Calendar newStartDate = Calendar.getInstance();
		newStartDate.setTime(startDate);
	    newStartDate.set(Calendar.SECOND, 0);
		newStartDate.set(Calendar.MILLISECOND, 0);
		return newStartDate;		
	}

	/**
	 * Linear search over the sorted times for the first entry at or after currentTime. It returns
	 * 0 both when the first entry matches and when none does, so callers compare the value at the
	 * index with currentTime to tell the two apart.
	 */
	private int getNextTimeOfDayIndex( int currentTime )
	{
	    int nextTimeIndex =0;	
	    int j = 0;
	
		for( j = 0; j < timeOfDay.size(); j++)
		{
			int minute = ((Integer) timeOfDay.get(j)).intValue();
			if( minute >= currentTime) 
			{	
				nextTimeIndex = j;
				break;
			}				
		}
		return nextTimeIndex;	
    }
	
	/**
	 * Same search over the weekday list. A result of 0 means either the first entry or no entry at
	 * or after currentday, which callers resolve by comparing the day found.
	 */
	private int getNextDayOfWeekIndex( int currentday )
	{
		int nextDayIndex = 0; 
		int j = 0; 
			
		for( j = 0; j < dayOfWeek.size(); j++)
		{
			int day = ((Integer) dayOfWeek.get(j)).intValue();
			if( day >= currentday)
			{			
				nextDayIndex = j;	
				break;	
			}
		}
		return nextDayIndex;	
	}
	
	/**
	 * Same search over the month-day list, with the same meaning of 0 that getNextDOMExecution
	 * resolves by comparing days.
	 */
	private int getNextDayOfMonthIndex( int currentday )
	{
		int nextDayIndex = 0; 
		int j = 0; 
			
		for( j = 0; j < dayOfMonth.size(); j++)
		{
			int day = ((Integer) dayOfMonth.get(j)).intValue();
			if( day >= currentday)
			{			
				nextDayIndex = j;	
				break;	
			}
		}
		return nextDayIndex;	
	} 

	/**
	 * Builds InvalidCronTypeException when the type name equals InvalidCronType ignoring case,
	 * otherwise SchedulerException. Either is logged, marked with setLogged and thrown, so the
	 * method never returns normally.
	 */
	private void throwException(String exceptionType, String msg, Throwable err)
							throws SchedulerException
	{
		SchedulerException schdException = null;		
		
		if(exceptionType.equalsIgnoreCase("InvalidCronType"))
			schdException = new InvalidCronTypeException(msg, err);
		else
			schdException = new SchedulerException(msg, err);
			
		logger.error(schdException);
		schdException.setLogged();
		
		throw schdException;
	}
	private void trace( String msg )
	{
		// Prints to standard output only while ConsoleTrace.tracing reports true for this
		// instance.
		if (ConsoleTrace.tracing(this))
			System.out.println( msg );
	}

  /**
   * Schedule kind reported to callers, CRON_SCHEDULE unless setType changes it; it is separate
   * from cronType, which chooses the calculation.
   */
  public short getType()
  {
    return shtScheduleType;  
  } 
  
  public void setType(short type)
  {
    this.shtScheduleType = type;  
  }
}
