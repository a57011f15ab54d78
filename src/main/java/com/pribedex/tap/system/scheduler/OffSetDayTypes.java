/*
 * Day codes for offset rules: single weekdays, or the three broader day groups.
 */
package com.pribedex.tap.system.scheduler;

public interface OffSetDayTypes
    {
		/**
		 * Group codes start at 8, just above the seven single-day codes, so the two never overlap.
		 */
		public static final short DAY														= 8;
		public static final short WEEKDAY													= 9;
		public static final short WEEKENDDAY												= 10;
		/**
		 * SUNDAY 1 through SATURDAY 7 equal java.util.Calendar's DAY_OF_WEEK values.
		 */
		public static final short SUNDAY													= 1;
		public static final short MONDAY													= 2;
		public static final short TUESDAY													= 3;
		public static final short WEDNESDAY													= 4;
		public static final short THURSDAY													= 5;
		public static final short FRIDAY													= 6;
		public static final short SATURDAY													= 7;

	}
