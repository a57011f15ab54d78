/*
 * Short codes 0, 1 and 2 naming the options a yearly schedule can take.
 */
package com.pribedex.tap.system.scheduler;

public interface YearlyScheduleOptions {
	
	short DAY_OF_MONTH_OPTION = 0;
	short OFFSET_DAY_OF_MONTH_OPTION = 1;
	short DAYS_OF_YEAR_OPTION = 2;
}
