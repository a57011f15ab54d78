/*
 * Codes for picking how a monthly schedule selects its run days.
 */
package com.pribedex.tap.system.scheduler;

public interface MonthlyScheduleOptions
{
	public  static final short OFFSET_DAY_OF_MONTH_OPTION 	= 0;
    public  static final short DAYS_OF_MONTH_OPTION   		= 1; 

}
