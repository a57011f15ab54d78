package com.pribedex.tap.ui.tags.dateselector;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
* This class is a bean class which wraps schedule data.
* It stores all the settings for the UI display of a schedule
**/
public class ScheduleObject {


	/**
	 * The fields hold the raw UI selections for one schedule. Which group applies depends on
	 * scheduleType; groups not in use keep their Java defaults, 0 or null.
	 */
	private int scheduleType;
	private String startDate;
	private Timestamp startTime;
	private int endRecurrence;
	/**
	 * This starts at -1 rather than 0, so a count never set can be told apart from an explicit
	 * count of zero.
	 */
	private int repeatCount=-1;
	private String endDate;
	private Timestamp endTime;


	/*Daily Options*/
	//Default is 1 - Every
	private int scheduleFrequency = 1;
	private int dailyFrequency; //1 = every days, 2 = every weekdays
	//0 = minute, else hour
	private short hourOrMinute;
	//Runtime default to hourly = every 0, daily = every 00:00:00
	private int runTime;

	/*Weekly Options*/
	//Every x weeks, days scheduler is selected
	private ArrayList daysOfWeek;

	/*Monthly Options*/
	private int monthlyOptions; //1 = days of each months, 2 = day counting backward or frontward
	/**
	 * Used only when monthlyOptions is 1. It stays null otherwise.
	 */
	private ArrayList daysOfMonth;	//for monthly option 1
	private int offset;	//the "which" of 1st,2nd,3rd...
	private int offsetDay;	//weeks day, if 0 = assume mth option 1

	/*Yearly Options*/
	private int yearlyOptions; //1 = day of every year option 1
	private ArrayList daysOfYear;	//for sched option 1
	private int monthOfYear;	//for sched option 2+3 = which month
	private int dayInMonthOfYear;//for sched option 2, day in month, non mth selected = assume scheduler option 1
	
	/**
	 * This is null until set. Like the other lists, it holds untyped entries, so readers must cast
	 * each element.
	 */
	private ArrayList specificDates;

	public ScheduleObject() {
	}

	public void setScheduleType(int pscheduleType) {
		scheduleType = pscheduleType;
	}

	public int getScheduleType() {
		return scheduleType;
	}

	public void setStartDate(String pstartDate) {
		startDate = pstartDate;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * Timestamp is mutable and is kept by reference. Changing the passed object later changes this
	 * bean's start time too.
	 */
	public void setStartTime(java.sql.Timestamp pstartTime) {
		startTime = pstartTime;
	}

	public java.sql.Timestamp getStartTime() {
		return startTime;
	}

	public void setEndRecurrence(int pendRecurrence) {
		endRecurrence = pendRecurrence;
	}

	public int getEndRecurrence() {
		return endRecurrence;
	}

	public void setRepeatCount(int prepeatCount) {
		repeatCount = prepeatCount;
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public void setEndDate(String pendDate) {
		endDate = pendDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndTime(java.sql.Timestamp pendTime) {
		endTime = pendTime;
	}

	public java.sql.Timestamp getEndTime() {
		return endTime;
	}

	public void setScheduleFrequency(int pscheduleFrequency) {
		scheduleFrequency = pscheduleFrequency;
	}

	public int getScheduleFrequency() {
		return scheduleFrequency;
	}

	public void setDailyFrequency(int pdailyFrequency) {
		dailyFrequency = pdailyFrequency;
	}

	public int getDailyFrequency() {
		return dailyFrequency;
	}

	public void setHourOrMinute(short phourOrMinute) {
		hourOrMinute = phourOrMinute;
	}

	public short getHourOrMinute() {
		return hourOrMinute;
	}

	public void setRunTime(int prunTime) {
		runTime = prunTime;
	}

	public int getRunTime() {
		return runTime;
	}

	/**
	 * The list is stored as given, not copied. Later changes by the caller show through
	 * getDaysOfWeek, and changes made through the getter show back to the caller.
	 */
	public void setDaysOfWeek(java.util.ArrayList pdaysOfWeek) {
		daysOfWeek = pdaysOfWeek;
	}

	public java.util.ArrayList getDaysOfWeek() {
		return daysOfWeek;
	}

	public void setMonthlyOptions(int pmonthlyOptions) {
		monthlyOptions = pmonthlyOptions;
	}

	public int getMonthlyOptions() {
		return monthlyOptions;
	}

	public void setDaysOfMonth(java.util.ArrayList pdaysOfMonth) {
		daysOfMonth = pdaysOfMonth;
	}

	public java.util.ArrayList getDaysOfMonth() {
		return daysOfMonth;
	}

	public void setOffset(int poffset) {
		offset = poffset;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffsetDay(int poffsetDay) {
		offsetDay = poffsetDay;
	}

	public int getOffsetDay() {
		return offsetDay;
	}

	public void setYearlyOptions(int pyearlyOptions) {
		yearlyOptions = pyearlyOptions;
	}

	public int getYearlyOptions() {
		return yearlyOptions;
	}

	/**
	 * This list is stored by reference, the same as the other list setters.
	 */
	public void setDaysOfYear(java.util.ArrayList pdaysOfYear) {
		daysOfYear = pdaysOfYear;
	}

	public java.util.ArrayList getDaysOfYear() {
		return daysOfYear;
	}

	public void setMonthOfYear(int pmonthOfYear) {
		monthOfYear = pmonthOfYear;
	}

	public int getMonthOfYear() {
		return monthOfYear;
	}

	public void setDayInMonthOfYear(int pdayInMonthOfYear) {
		dayInMonthOfYear = pdayInMonthOfYear;
	}

	public int getDayInMonthOfYear() {
		return dayInMonthOfYear;
	}
	
	public void setSpecificDates(java.util.ArrayList pspecificDates) {
      specificDates = pspecificDates;
   }

   public java.util.ArrayList getSpecificDates() {
      return specificDates;
   }
}
