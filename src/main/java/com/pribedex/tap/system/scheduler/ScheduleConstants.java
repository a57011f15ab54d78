/*
 * Time-unit codes plus the number of minutes in a day.
 */
package com.pribedex.tap.system.scheduler;

public interface ScheduleConstants
    {
		public static final short HOUR													= 0;
		public static final short MINUTE												= 1;
		/**
		 * 24 hours times 60 minutes gives 1440.
		 */
		public static final short MINUTES_IN_A_DAY										= 1440;
	}
