package com.pribedex.tap.system.scheduler;

/**
 * ScheduleTypes contains the Schedule Types supported by scheduler
 *
 *
 */

public interface ScheduleTypes  
{
	/**
	 * RUNONCE_SCHEDULE -  Execute this schedule only one time when it is scheduled.
	 */
	public  static final short RUNONCE_SCHEDULE   	= 0;  
   
	/**
	 * DAILY_SCHEDULE - Daily scheduling mechanism for scheduling jobs to run   
	 */
	public  static final short DAILY_SCHEDULE  		= 1;  

   
	/**
	 * WEEKLY_SCHEDULE -  Weekly schedule scheduling mechanism.
	 */
	public  static final short WEEKLY_SCHEDULE  	= 2;   

	/**
	 * FORTNIGHT_SCHEDULE -  Fortnight scheduling mechanism.
	 */
	public  static final short FORTNIGHT_SCHEDULE 	= 3; 

	/**
	 * MONTHLY_SCHEDULE -  Monthly scheduling mechanism.
	 */
    
	public  static final short MONTHLY_SCHEDULE  	= 4;
    
	/**
	 * YEARLY_SCHEDULE - Yearly scheduling mechanism.
	 */
	public  static final short YEARLY_SCHEDULE  	= 5; 
    
	/**
	 * ONSPECIFICDATES_SCHEDULE - Schedule job to be executed on specific dates 
	 * in each month.
	 */    
	public  static final short ONSPECIFICDATES_SCHEDULE = 6; 

	/**
	 * REPEATABLE_SCHEDULE - Repeatable schedule scheduling mechanism.
	 * @see <CODE> RepeatableSchedule </CODE>
	 */    
	public  static final short REPEATABLE_SCHEDULE 	= 7; 
	/**
	 * CRON_SCHEDULE - Schedule job to be executed same as crontab entries. 
	 * This is useful for schedules that are not defined in any other pre-defined 
	 * entities. One case being jobs to be executed only from Monday to Friday 
	 * 10:30 or 05:30 PM etc.
	 */   

	public  static final short CRON_SCHEDULE 	    = 8; 

}
