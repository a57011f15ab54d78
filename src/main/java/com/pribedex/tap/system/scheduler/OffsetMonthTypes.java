/*
 * Month codes for offset rules.
 */
package com.pribedex.tap.system.scheduler;

public interface OffsetMonthTypes
    {
		/**
		 * Months count from zero, January 0 to December 11, which matches java.util.Calendar's
		 * MONTH values, while the day codes in OffSetDayTypes start at one.
		 */
		public static final short JANUARY													= 0;
		public static final short FEBRUARY													= 1;
		public static final short MARCH														= 2;
		public static final short APRIL														= 3;
		public static final short MAY														= 4;
		public static final short JUNE														= 5;
		public static final short JULY														= 6;
		public static final short AUGUST													= 7;
		public static final short SEPTEMBER													= 8;
		public static final short OCTOBER													= 9;
		public static final short NOVEMBER													= 10;
		public static final short DECEMBER													= 11;
		

    }
