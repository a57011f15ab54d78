package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class is used to hold the values related to a monthly schedule. A
 * schedule has a start date and an end date along with the start time and end
 * time. Monthly scheduler runs either on the list of days of the month
 * specified or on a day given by an offset and an offset day. If the Day
 * occurs in the month, it is calculated by adding the frequency of month. If a
 * day doesn't occur in a particular month, the next possible month of
 * occurence of the day will be added. Job will be fired at the times specified
 * in the time of day list. If the daily frequency is 0, the time specified as
 * start time will be taken as the time in the list. Also a schedule is valid
 * for all the time starting from the start date. If end date is specified, the
 * job fires only before the end time of that date. If end date is not
 * specified, the times of the day run up to 11:59 PM and the job will be fired
 * for all the days till a job is executable.
 * 
 */

public class MonthlySchedule implements Serializable, Schedule, ScheduleConstants, MonthlyScheduleOptions {

	protected Object objScheduleId;
	protected String strScheduleLabel;
	protected short shtScheduleType = ScheduleTypes.MONTHLY_SCHEDULE;
	private Timestamp objStartDate;
	private Timestamp originalStartDate=null;
	private String strStartDate;
	private Timestamp objEndDate;
	private String strEndDate;
	private List objDaysOfMonth;
	private String strDaysOfMonth;
	private List objTimeOfDay;
	private String strTimeOfDay;
	private int intExecutionCount;
	private Timestamp objNextExecutionTime;
	private Timestamp objLastExecutionTime;
	private Timestamp objStartTime;
	private Timestamp objEndTime;
	private String strStartTime;
	private String strEndTime;
	private int intScheduleFrequency;
	private int intDailyFrequency = 1;

	private short shtHourOrMinute;
	private boolean blnNoEndDate = true;
	private short shtOffset;
	private short shtOffsetDay;
	// 1: days of month list, 0: offset and offset day
	private short shtOption = 0;
	private boolean blnFilled = false;
	private boolean blnDailyFrequency = false;
	private int repeatCount=REPEAT_INDEFINITELY;
	private int missedJob=MISSED_JOB_DEFAULT;

	
	public static int REPEAT_INDEFINITELY=-1;
	
	public static int MISSED_JOB_DEFAULT=0; // Default
    public static int MISSED_JOB_FIRE_NOW=1; // Fire schedule now
    public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT=2; //Schedule Job now with Defined Repeat Count
    public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT=3; // Schedule now with the Remaining Repeat Count
    public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT=4; //Schedule on Next Interval with Remaining Repeat Count
    public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT=5; //Schedule on Next Interval with Defined Repeat Count


    
    
	/**
	 * Constructor of MonthlySchedule
	 */
	public MonthlySchedule() {
		objScheduleId = null;
		strScheduleLabel = "";
		objStartDate = null;
		strStartDate = "";
		objEndDate = null;
		strEndDate = "";
		objDaysOfMonth = null;
		strDaysOfMonth = "";
		objTimeOfDay = null;
		strTimeOfDay = "";
		intExecutionCount = 0;
		objNextExecutionTime = null;
		objLastExecutionTime = null;
		intScheduleFrequency = 1;
		// A daily frequency of 0 here overrides the field default of 1, so a schedule built this
		// way runs once a day unless the frequency is changed.
		intDailyFrequency = 0;
		shtHourOrMinute = 1;
		objStartTime = null;
		objEndTime = null;
		strStartTime = "";
		strEndTime = "";
	}

	/**
	 * Constructor of MonthlySchedule
	 * 
	 * @param pStartDate
	 *            start date of schedule
	 * @param pEndDate
	 *            end date of schedule
	 * @param pStartTime
	 *            start time
	 * @param pEndTime
	 *            end time
	 * @param pScheduleFrequency
	 *            monthly frequency
	 * @param pDailyFrequency
	 *            daily frequency (if 0, daily occurence not considered)
	 * @param pHourOrMinute
	 *            daily frequency in hours or minutes
	 * @param pDaysOfMonth
	 *            list of days of month
	 * @throws SchedulerException
	 *             when schedule start date is null or end date is before
	 *             start date
	 * @throws IllegalAccessException
	 *             illegal access exception
	 */
	public MonthlySchedule(Timestamp pStartDate, Timestamp pEndDate, Timestamp pStartTime, Timestamp pEndTime, int pScheduleFrequency, int pDailyFrequency, short pHourOrMinute, List pDaysOfMonth) throws SchedulerException,
			IllegalAccessException {
		// setStartDate runs before setEndDate so that the end-before-start check has a start date
		// to compare against. setEndDate runs before setObjEndTime so that the pairing check sees
		// the end date.
		objScheduleId = null;
		strScheduleLabel = "";
		setStartDate(pStartDate);
		setEndDate(pEndDate);
		setObjStartTime(pStartTime);
		setObjEndTime(pEndTime);
		setObjDaysOfMonth(pDaysOfMonth);
		// Both the list and its '?' string are kept, for persistence.
		strDaysOfMonth = convertToTokenizedString(pDaysOfMonth);
		objTimeOfDay = null;
		strTimeOfDay = "";
		intExecutionCount = 0;
		objNextExecutionTime = null;
		objLastExecutionTime = null;
		setIntScheduleFrequency(pScheduleFrequency);
		setIntDailyFrequency(pDailyFrequency);
		setShtHourOrMinute(pHourOrMinute);
		// Option 1 selects the days-of-month rule, and option 0 selects the offset rule in the
		// other constructor.
		setShtOption(DAYS_OF_MONTH_OPTION);
	}

	/**
	 * Constructor of MonthlySchedule
	 * 
	 * @param pStartDate
	 *            start date of schedule
	 * @param pEndDate
	 *            end date of schedule
	 * @param pStartTime
	 *            start time
	 * @param pEndTime
	 *            end time
	 * @param pScheduleFrequency
	 *            monthly frequency
	 * @param pDailyFrequency
	 *            daily frequency (if 0, daily occurence not considered)
	 * @param pHourOrMinute
	 *            daily frequency in hours or minutes
	 * @param pOffset
	 *            offset of the day in the month
	 * @param pOffsetDay
	 *            offset day
	 * @throws SchedulerException
	 *             when schedule start date is null or end date is before
	 *             start date
	 */
	public MonthlySchedule(Timestamp pStartDate, Timestamp pEndDate, Timestamp pStartTime, Timestamp pEndTime, int pScheduleFrequency, int pDailyFrequency, short pHourOrMinute, short pOffset, short pOffsetDay)
			throws SchedulerException {
		objScheduleId = null;
		strScheduleLabel = "";
		setStartDate(pStartDate);
		setEndDate(pEndDate);
		setObjStartTime(pStartTime);
		setObjEndTime(pEndTime);
		objDaysOfMonth = null;
		shtOffset = pOffset;
		shtOffsetDay = pOffsetDay;
		objTimeOfDay = null;
		strTimeOfDay = "";
		intExecutionCount = 0;
		objNextExecutionTime = null;
		objLastExecutionTime = null;
		setIntScheduleFrequency(pScheduleFrequency);
		setIntDailyFrequency(pDailyFrequency);
		setShtHourOrMinute(pHourOrMinute);
		setShtOption(OFFSET_DAY_OF_MONTH_OPTION);
	}

	/**
	 * Method which calculates the next execution time for the schedule
	 * 
	 * @return Timestamp object with next execution time
	 * @throws SchedulerException
	 *             when Schedule Start date or Time is null
	 */
	public Timestamp calculateNextExecutionTime() throws SchedulerException {

		// A bounded repeat count stops the schedule for good once reached; REPEAT_INDEFINITELY
		// (-1) skips this check, so a count of 0 ends the schedule before its first run.
		if ((intExecutionCount >= repeatCount) && (repeatCount!=REPEAT_INDEFINITELY) ) {
			objNextExecutionTime = null;
			return null;
		}
		Calendar currentDateAndTime = Calendar.getInstance();
		Calendar objCalStartTime = Calendar.getInstance();
		objCalStartTime.setTimeInMillis(objStartTime.getTime());
		if ((objStartDate == null) || (objStartTime == null)) {
			throw new SchedulerException("Schedule start date cannot be NULL.");
		} else if (((objEndDate == null) && (objEndTime != null)) || ((objEndDate != null) && (objEndTime == null))) {
			throw new SchedulerException("EndTime and End Date both must either be null or non null");
		}

		Calendar objCalEndTime = null;
		Calendar objCalEndDate = null;
		Timestamp objEndDateTime = null;
		if (!blnNoEndDate) {
			objCalEndTime = Calendar.getInstance();
			objCalEndDate = Calendar.getInstance();
			if (objEndDate != null) {
				objCalEndTime.setTimeInMillis(objEndTime.getTime());
				objCalEndDate.setTimeInMillis(objEndDate.getTime());
				// The end date supplies the day and the end time supplies hour, AM/PM and minute.
				// For example, an end date of 30 June with an end time of 18:00 gives 30 June
				// 18:00.
				objEndDateTime = new Timestamp(getNewCalendar(new Timestamp(objCalEndDate.getTimeInMillis()), objEndTime).getTimeInMillis());

			}

		}

		Calendar objTempDate = Calendar.getInstance();
		// Once the current moment is past the combined end date and time, nothing is scheduled.
		if (objEndDate != null) {
			objTempDate.setTimeInMillis(objEndDateTime.getTime());
			if (currentDateAndTime.after(objTempDate)) {
				objNextExecutionTime = null;
				return objNextExecutionTime;
			}
		}

		// With a daily frequency of 0 the schedule fires once, at start date plus start time. The
		// flag latches, so every later call takes the next branch and returns null.
		if (!blnDailyFrequency && (intDailyFrequency == 0)) {
			blnDailyFrequency = true;
			objNextExecutionTime = new Timestamp(getNewCalendar(objStartDate, objStartTime).getTimeInMillis());
			// A single run whose moment has already passed gives null rather than a time in the
			// past.
			if (objNextExecutionTime.before(currentDateAndTime.getTime())) {
				objNextExecutionTime = null;
			}
			adjustSeconds();
			return objNextExecutionTime;

		} else if (blnDailyFrequency) {
			objNextExecutionTime = null;
			return objNextExecutionTime;

		} else {
			Calendar objEndOfDay = Calendar.getInstance();
			objEndOfDay.set(Calendar.HOUR_OF_DAY, 23);
			objEndOfDay.set(Calendar.MINUTE, 59);

			// The time-of-day list is built only once, from start time to end time, or to 23:59
			// when there is no end date. A list given through setObjTimeOfDay(List) sets the flag
			// and is kept as given.
			if (!blnFilled) {
				if (!blnNoEndDate) {
					fillTimeOfDay(objCalStartTime, objCalEndTime);
				} else {
					fillTimeOfDay(objCalStartTime, objEndOfDay);
				}
				blnFilled = true;
			}
			if (shtOption == DAYS_OF_MONTH_OPTION) {// based on the day of month
				objNextExecutionTime = getTimeInDaysOfMonth();
			} else {// day based on offset and offset day
				objNextExecutionTime = getTimeFromOffsetDay();
			}
			adjustSeconds();
			// A result only counts if it is strictly before the end date combined with the end
			// time; one equal to or after it gives null.
			if ((objEndDateTime == null) || (objNextExecutionTime == null) || objNextExecutionTime.before(objEndDateTime)) {
				return objNextExecutionTime;
			} else {
				return null;
			}

		}
	}

	

	/**
	 * Next execution times are kept at whole minutes: nanos and seconds are cleared, so 10:15:42.5
	 * becomes 10:15:00.
	 */
	private void adjustSeconds() {
		if (objNextExecutionTime != null) {
			
			objNextExecutionTime.setNanos(0);
			
			Calendar objTempExecutionTime=Calendar.getInstance();
			objTempExecutionTime.setTimeInMillis(objNextExecutionTime.getTime());
			objTempExecutionTime.set(Calendar.SECOND,0);
			objNextExecutionTime.setTime(objTempExecutionTime.getTimeInMillis());
		}
	}

	/**
	 * Clears the 12-hour field, minutes, seconds and milliseconds of the calendar in place. The
	 * AM/PM field and the date are left unchanged.
	 */
	private void getAdjustedDate(Calendar pDateTime) {
		pDateTime.set(Calendar.HOUR, 00);
		pDateTime.set(Calendar.MINUTE, 0);
		pDateTime.set(Calendar.SECOND, 0);
		pDateTime.set(Calendar.MILLISECOND, 0);
	}

	/**
	 * Finds the next run for the days-of-month option. Before the start moment, the answer is the
	 * first listed day on or after the start. After that it is the next listed time today, or the
	 * next listed day in a month that matches the frequency.
	 */
	private Timestamp getTimeInDaysOfMonth() {

		Calendar objStartDateTime = getNewCalendar(objStartDate, objStartTime);
		Calendar objCurrentDateTime = Calendar.getInstance();
		if (objCurrentDateTime.before(objStartDateTime)) {
			if (isThedayInDaysOfMonth(objStartDateTime)) {
				return new Timestamp(objStartDateTime.getTimeInMillis());
			} else {
				return getNextPossibleTime(objStartDateTime);
			}
		}

		Calendar objCurrentDay = Calendar.getInstance();
		Calendar objStartDay = Calendar.getInstance();
		objStartDay.setTimeInMillis(objStartDateTime.getTimeInMillis());
		getAdjustedDate(objCurrentDay);
		getAdjustedDate(objStartDay);
		// if it is first run, find the next possible month and day
		if ((objNextExecutionTime == null) && !objCurrentDay.equals(objStartDay)) {

			// This is the whole-month distance from the start month. For example, a start in March
			// and now in August of the same year gives 5; with a frequency of 2, 5 % 2 = 1, so the
			// jump is 2 - 1 = 1 month, to September.
			int intDiffMonths = ((objCurrentDateTime.get(Calendar.YEAR) - objStartDateTime.get(Calendar.YEAR)) * 12) + 
			(objCurrentDateTime.get(Calendar.MONTH) - objStartDateTime.get(Calendar.MONTH));
			// The current month matches the frequency, so today and later days of this month are
			// tried first.
			if (intDiffMonths % intScheduleFrequency == 0) {
				return getNextMinuteOrDay(objCurrentDateTime);
			} else {
				return getNextPossibleMonthTime(intScheduleFrequency-(intDiffMonths % intScheduleFrequency), objCurrentDateTime);
			}
		} else {// if the day is matching the current day then iterate for the
				// next time
			return getNextMinuteOrDay(objCurrentDateTime);
		}
	}

	/**
	 * Moves pDateTime ahead by pMonthCount months to the first listed day. Months too short for
	 * that day are skipped in steps of the frequency. For example, day 31 asked from March with
	 * frequency 1 lands on May 31, because April has only 30 days.
	 */
	private Timestamp getNextPossibleMonthTime(int pMonthCount, Calendar pDateTime) {
		int intFirstDate;
		Calendar objTempDate = Calendar.getInstance();
		objTempDate.setTimeInMillis(pDateTime.getTimeInMillis());
		// Probing from day 1 keeps the month add from rolling over. Without it, adding a month to
		// 31 January would give early March instead of February.
		objTempDate.set(Calendar.DATE, 1);
		objTempDate.add(Calendar.MONTH, pMonthCount);
		// The days list is sorted in setObjDaysOfMonth, so element 0 is the earliest listed day.
		intFirstDate = ((Integer) objDaysOfMonth.get(0)).intValue();

		while (true) {
			if (intFirstDate <= objTempDate.getActualMaximum(Calendar.DATE)) {
				pDateTime.add(Calendar.MONTH, pMonthCount);
				pDateTime.set(Calendar.DATE, intFirstDate);
				break;
			} else {
				objTempDate.add(Calendar.MONTH, intScheduleFrequency);
				pMonthCount += intScheduleFrequency;
			}
		}
		// The found day is given the schedule's start time, so the first run of that day is at the
		// start time.
		pDateTime = getNewCalendar(new Timestamp(pDateTime.getTimeInMillis()), objStartTime);
		return new Timestamp(pDateTime.getTimeInMillis());
	}

	/**
	 * First tries a later listed day in the same month. If there is none, jumps a full frequency
	 * of months ahead.
	 */
	private Timestamp getNextPossibleTime(Calendar pDateTime) {
		int intDayOfMonth, intNextDay;
		intNextDay = getNextDayOfMonth(pDateTime);
		intDayOfMonth = pDateTime.get(Calendar.DATE);
		if (intNextDay != -1) {
			pDateTime.set(Calendar.DATE, intNextDay);
			return new Timestamp(pDateTime.getTimeInMillis());
		}
		return getNextPossibleMonthTime(intScheduleFrequency, pDateTime);
	}

	/**
	 * When today is a listed day, returns the next time-of-day slot later than the current minute.
	 * When today has no later slot or is not listed, moves to the next listed day at the start
	 * time.
	 */
	private Timestamp getNextMinuteOrDay(Calendar pCurrentDateTime) {
		int intCurrentMinute, intNextExecutionMinute;
		if (isThedayInDaysOfMonth(pCurrentDateTime)) {
			// Minutes since midnight, on the same scale as the time-of-day list. For example,
			// 14:30 gives 14*60+30 = 870.
			intCurrentMinute = (pCurrentDateTime.get(Calendar.HOUR_OF_DAY) * 60) + pCurrentDateTime.get(Calendar.MINUTE);
			intNextExecutionMinute = getNextExecutionMinute(intCurrentMinute);

			if (intNextExecutionMinute != -1) {
				// Adds the gap in minutes to the current moment. For example, with the current
				// minute 870 and the next slot 900, it adds 30.
				pCurrentDateTime.add(Calendar.MINUTE, intNextExecutionMinute - intCurrentMinute);
				return new Timestamp(pCurrentDateTime.getTimeInMillis());
			} else {
				pCurrentDateTime = getNewCalendar(new Timestamp(pCurrentDateTime.getTimeInMillis()), objStartTime);
				return getNextPossibleTime(pCurrentDateTime);
			}
		} else {
			pCurrentDateTime = getNewCalendar(new Timestamp(pCurrentDateTime.getTimeInMillis()), objStartTime);
			return getNextPossibleTime(pCurrentDateTime);

		}
	}

	/**
	 * Finds the next run for the offset option, such as the second Tuesday of a month. On the
	 * first call the candidate is the offset day in the start month. Later calls step from the
	 * current moment.
	 */
	private Timestamp getTimeFromOffsetDay() throws SchedulerException {
		Calendar objGivenDateTime;
		Calendar objCalStartDateTime, objCalGivenDay, objCalCurrentDay, objCalCurrentTime, objCalCurrentDateTime = Calendar.getInstance();
		objCalStartDateTime = getNewCalendar(objStartDate, objStartTime);

		boolean blnExprG, blnExprS;
		Timestamp objGivenDay, objCurrentDay, objCurrentTime;
		Timestamp objTempGivenDate, objTempCurrentDate;
		Calendar objCalTempGivenDate, objCalTempCurrentDate;
		if (objNextExecutionTime == null) {
			objGivenDateTime = Calendar.getInstance();
			objGivenDateTime.set(Calendar.DAY_OF_MONTH, 1);
			objGivenDateTime.set(Calendar.MONTH, objCalStartDateTime.get(Calendar.MONTH));
			objGivenDateTime.set(Calendar.YEAR, objCalStartDateTime.get(Calendar.YEAR));
			objGivenDateTime = fillGivenDate(objGivenDateTime);
			objCalGivenDay = Calendar.getInstance();
			objCalGivenDay.setTimeInMillis(objGivenDateTime.getTimeInMillis());
			getAdjustedDate(objCalGivenDay);
			objGivenDay = new Timestamp(objCalGivenDay.getTimeInMillis());
			objGivenDay.setNanos(0);
			objCalCurrentDay = Calendar.getInstance();
			getAdjustedDate(objCalCurrentDay);
			objCurrentDay = new Timestamp(objCalCurrentDay.getTimeInMillis());
			objCurrentDay.setNanos(0);
			objCalCurrentTime = Calendar.getInstance();
			// puts the current time of day on the date of the start time, so the two can be compared
			objCalCurrentTime = getNewCalendar(objStartTime, new Timestamp(objCalCurrentTime.getTimeInMillis()));
			objCalCurrentTime.set(Calendar.SECOND, 0);
			objCurrentTime = new Timestamp(objCalCurrentTime.getTimeInMillis());
			// When the candidate day is today and the start time has already passed today, the
			// current time of day is used instead of the start time, so the candidate does not
			// fall in the past.
			if (objGivenDay.equals(objCurrentDay) && objStartTime.before(objCurrentTime)) {
				objGivenDateTime = getNewCalendar(
						new Timestamp(objGivenDateTime.getTimeInMillis()),
						objCurrentTime);
			} else {
				objGivenDateTime = getNewCalendar(
						new Timestamp(objGivenDateTime.getTimeInMillis()),
						objStartTime);
			}
			// The candidate in the start month is usable if it is not before now, once the
			// schedule has begun. If the schedule has not begun yet, the candidate must be after
			// the start moment.
			blnExprG = (!objCalCurrentDateTime.before(objCalStartDateTime)) 
			&& (!objGivenDateTime.before(objCalCurrentDateTime))
					|| ((objCalStartDateTime.after(objCalCurrentDateTime)) && (objGivenDateTime.after(objCalStartDateTime)));
			// The schedule has not begun yet, and the start moment is on or after the candidate
			// day.
			blnExprS = objCalStartDateTime.after(objCalCurrentDateTime) && !objCalStartDateTime.before(objGivenDateTime);
			if (blnExprG) {
				objCalTempGivenDate = Calendar.getInstance();
				objCalTempGivenDate.setTimeInMillis(objGivenDateTime.getTimeInMillis());
				getAdjustedDate(objCalTempGivenDate);
				objTempGivenDate = new Timestamp(objCalTempGivenDate.getTimeInMillis());
				objTempGivenDate.setNanos(0);
				objCalTempCurrentDate = Calendar.getInstance();
				objCalTempCurrentDate.setTimeInMillis(objCalCurrentDateTime.getTimeInMillis());
				getAdjustedDate(objCalTempCurrentDate);
				objTempCurrentDate = new Timestamp(objCalTempCurrentDate.getTimeInMillis());
				objTempCurrentDate.setNanos(0);
				// When the candidate day is today, the next free time slot today is used instead
				// of the candidate itself.
				if (objTempGivenDate.equals(objTempCurrentDate)) {
					return getNextOffsetMinuteOrDay(objCalCurrentDateTime);
				} else {
					return new Timestamp(objGivenDateTime.getTimeInMillis());
				}
			} else if (blnExprS) {
				// A candidate equal to the exact start moment is taken as it is.
				if (objGivenDateTime.equals(objCalStartDateTime)) {
					return new Timestamp(objGivenDateTime.getTimeInMillis());
				}
				objGivenDateTime = getNextPossibleMonth(objCalStartDateTime);
				objGivenDateTime = fillGivenDate(objGivenDateTime);
				return new Timestamp(getNewCalendar(new Timestamp(objGivenDateTime.getTimeInMillis()), objStartTime).getTimeInMillis());
			} else {
				objGivenDateTime = getNextPossibleMonth(objCalCurrentDateTime);
				objGivenDateTime = fillGivenDate(objGivenDateTime);
				return new Timestamp(getNewCalendar(new Timestamp(objGivenDateTime.getTimeInMillis()), objStartTime).getTimeInMillis());
			}
		} else {
			return getNextOffsetMinuteOrDay(objCalCurrentDateTime);
		}
	}

	/**
	 * Returns the next time-of-day slot later than the given moment. After the last slot of the
	 * day it moves to the offset day of the next month that matches the frequency, at the start
	 * time.
	 */
	private Timestamp getNextOffsetMinuteOrDay(Calendar pExecutionDate) {
		int intCurrentMinute, intNextMinute;
		Calendar objExecutionDate;
		intCurrentMinute = (pExecutionDate.get(Calendar.HOUR_OF_DAY) * 60) + pExecutionDate.get(Calendar.MINUTE);
		intNextMinute = getNextExecutionMinute(intCurrentMinute);
		objExecutionDate = Calendar.getInstance();
		objExecutionDate.setTimeInMillis(pExecutionDate.getTimeInMillis());
		if (intNextMinute != -1) {
			objExecutionDate.add(Calendar.MINUTE, intNextMinute - intCurrentMinute);
			return new Timestamp(objExecutionDate.getTimeInMillis());
		} else {
			objExecutionDate = getNextPossibleMonth(objExecutionDate);
			objExecutionDate = fillGivenDate(objExecutionDate);
			return new Timestamp(getNewCalendar(new Timestamp(objExecutionDate.getTimeInMillis()), objStartTime).getTimeInMillis());
		}

	}

	/**
	 * Changes the date of pGivenDate in place to the offset day of its own month and returns the
	 * same calendar.
	 */
	private Calendar fillGivenDate(Calendar pGivenDate) {
		int intDayOfMonth;
		intDayOfMonth = verifyDay(pGivenDate);
		pGivenDate.set(Calendar.DATE, intDayOfMonth);
		return pGivenDate;
	}

	/**
	 * Returns a copy, set to the 1st of the next month that matches the frequency, counted from
	 * the start month. For example, a distance of 4 months with a frequency of 3 adds 3 - 1 = 2
	 * months. A distance that is already a multiple of the frequency adds a full frequency, so the
	 * current month is never returned.
	 */
	private Calendar getNextPossibleMonth(Calendar pTempDate) {
		Calendar objCalTempDate, objTempStartDate;
		objCalTempDate = (Calendar) pTempDate.clone();
		objCalTempDate.set(Calendar.DATE, 1);
		objTempStartDate = Calendar.getInstance();
		objTempStartDate.setTimeInMillis(objStartDate.getTime());
		int intDiffMonths = ((objCalTempDate.get(Calendar.YEAR) - objTempStartDate.get(Calendar.YEAR)) * 12) + 
		(objCalTempDate.get(Calendar.MONTH) - objTempStartDate.get(Calendar.MONTH));
		objCalTempDate.add(Calendar.MONTH, intScheduleFrequency-(intDiffMonths % intScheduleFrequency));

		return objCalTempDate;
	}

	/**
	 * Joins the date of pDate with the hour, AM/PM and minute of pTime. Seconds and milliseconds
	 * come from pDate, which is why adjustSeconds runs afterwards.
	 */
	private Calendar getNewCalendar(Timestamp pDate, Timestamp pTime) {
		Calendar objTime, objNextExecution;
		objTime = Calendar.getInstance();
		objTime.setTimeInMillis(pTime.getTime());
		objNextExecution = Calendar.getInstance();
		objNextExecution.setTimeInMillis(pDate.getTime());
		objNextExecution.set(Calendar.HOUR, objTime.get(Calendar.HOUR));
		objNextExecution.set(Calendar.AM_PM, objTime.get(Calendar.AM_PM));
		objNextExecution.set(Calendar.MINUTE, objTime.get(Calendar.MINUTE));
		return objNextExecution;

	}

	/**
	 * Returns the first listed day after the given date, or -1 when there is none or when that day
	 * does not exist in this month. Because the list is sorted, any later entries would not fit
	 * either. The offset option instead returns the offset day of this month.
	 */
	private int getNextDayOfMonth(final Calendar pGivenDay) {
		int intCurrentDayOfMonth;
		intCurrentDayOfMonth = pGivenDay.get(Calendar.DATE);
		if (shtOption == OFFSET_DAY_OF_MONTH_OPTION) {
			return verifyDay(pGivenDay);
		}
		for (int intIndex = 0; intIndex < objDaysOfMonth.size(); intIndex++) {
			if (intCurrentDayOfMonth < ((Integer) objDaysOfMonth.get(intIndex)).intValue()) {
				if (((Integer) objDaysOfMonth.get(intIndex)).intValue() <= pGivenDay.getActualMaximum(Calendar.DATE)) {
					return ((Integer) objDaysOfMonth.get(intIndex)).intValue();
				} else {
					return -1;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns the first slot strictly after pCurrentMinute, or -1 once the day's slots are used
	 * up. This relies on the list being in ascending order.
	 */
	private int getNextExecutionMinute(int pCurrentMinute) {
		for (int i = 0; objTimeOfDay != null && i < objTimeOfDay.size(); i++) {
			if (pCurrentMinute < ((Integer) objTimeOfDay.get(i)).intValue()) {
				return ((Integer) objTimeOfDay.get(i)).intValue();
			}
		}
		return -1;
	}

	private void fillTimeOfDay(Calendar pStart, Calendar pEnd) throws SchedulerException {
		int intFrequency;
		// 0: daily frequency in hours, otherwise in minutes
		if (shtHourOrMinute == HOUR) {
			// A frequency in hours is converted to minutes. For example, 2 hours from 08:00 (480)
			// to 12:00 (720) gives 480, 600 and 720; the end is included.
			intFrequency = intDailyFrequency * 60;
		} else {
			intFrequency = intDailyFrequency;
		}
		int intStartMinutes = (pStart.get(Calendar.HOUR_OF_DAY) * 60) + pStart.get(Calendar.MINUTE);
		int intEndMinutes = (pEnd.get(Calendar.HOUR_OF_DAY) * 60) + pEnd.get(Calendar.MINUTE);
		objTimeOfDay = new ArrayList();
		// A daily frequency of 0 gives a single slot, at the start time.
		if (intDailyFrequency == 0) {
			objTimeOfDay.add(new Integer(intStartMinutes));
		} else {
			for (int intIndex = intStartMinutes; intIndex <= intEndMinutes; intIndex = intIndex + intFrequency) {
				objTimeOfDay.add(new Integer(intIndex));
			}
		}
		try {
			// The list is rebuilt from its '?' string form, so objTimeOfDay and strTimeOfDay stay
			// in step.
			strTimeOfDay = convertToTokenizedString(objTimeOfDay);
			setStrTimeOfDay(strTimeOfDay);
		} catch (IllegalAccessException iae) {
			throw new SchedulerException("IllegalAccessException while converting objTimeOfDay to string");
		} catch (Exception ae) {
			throw new SchedulerException("Exception while calling the method strTimeOfDay()");
		}

	}

	private boolean isThedayInDaysOfMonth(Calendar pToday) {

		boolean blnIsTodayInDaysOfMonth = false;
		int intTodayDate = pToday.get(Calendar.DATE);
		int intIndexOfTodayDate = objDaysOfMonth.indexOf(new Integer(intTodayDate));
		if (intIndexOfTodayDate == -1) {
			blnIsTodayInDaysOfMonth = false;
		} else {
			blnIsTodayInDaysOfMonth = true;
		}
		return blnIsTodayInDaysOfMonth;
	}

	/**
	 * Returns the day of the month chosen by the offset: 1 to 4 pick the matching occurrence found
	 * by getFirstFour, 5 picks the last one. Any other offset returns the date already in
	 * pCurrentDay.
	 */
	private int verifyDay(Calendar pCurrentDay) {
		ArrayList objList = new ArrayList();
		Calendar objCal = pCurrentDay;
		objList = getFirstFour(objCal);
		// 1 to 4: first to fourth occurrence, 5: last occurrence
		switch (shtOffset) {
		case OffSetTypes.FIRST:
			objCal = (Calendar) objList.get(0);
			break;
		case OffSetTypes.SECOND:
			objCal = (Calendar) objList.get(1);
			break;
		case OffSetTypes.THIRD:
			objCal = (Calendar) objList.get(2);
			break;
		case OffSetTypes.FOURTH:
			objCal = (Calendar) objList.get(3);
			break;
		case OffSetTypes.LAST:
			objCal = getLast(objCal);
			break;
		}
		return objCal.get(Calendar.DATE);
	}

	/**
	 * Collects the first four days of pCal's month that match the offset day. Values other than 8,
	 * 9 and 10 are compared with the Calendar DAY_OF_WEEK constants, where Sunday is 1 and
	 * Saturday is 7.
	 */
	private ArrayList getFirstFour(Calendar pCal) {

		int intIndex = 0;
		ArrayList objDayList = new ArrayList();
		Calendar objNewDate, objTempDate;

		objNewDate = Calendar.getInstance();
		objNewDate.set(Calendar.YEAR, pCal.get(Calendar.YEAR));
		objNewDate.set(Calendar.MONTH, pCal.get(Calendar.MONTH));
		objNewDate.set(Calendar.DATE, 1);
		// 8: any day, 9: weekday, 10: weekend day, otherwise a day of the week
		switch (shtOffsetDay) {
		default:
			while (objDayList.size() < 4) {
				if (objNewDate.get(Calendar.DAY_OF_WEEK) == shtOffsetDay) {
					objTempDate = Calendar.getInstance();
					objTempDate.set(Calendar.YEAR, objNewDate.get(Calendar.YEAR));
					objTempDate.set(Calendar.MONTH, objNewDate.get(Calendar.MONTH));
					objTempDate.set(Calendar.DATE, objNewDate.get(Calendar.DATE));
					objDayList.add(intIndex, objTempDate);
					intIndex++;
					// Once a weekday matches, the next one of that weekday is exactly a week
					// later.
					objNewDate.add(Calendar.DATE, 7);
				} else {
					objNewDate.add(Calendar.DATE, 1);
				}
			}
			break;

		case OffSetDayTypes.DAY:
			while (objDayList.size() < 4) {
				objTempDate = Calendar.getInstance();
				objTempDate.set(Calendar.YEAR, objNewDate.get(Calendar.YEAR));
				objTempDate.set(Calendar.MONTH, objNewDate.get(Calendar.MONTH));
				objTempDate.set(Calendar.DATE, objNewDate.get(Calendar.DATE));
				objDayList.add(intIndex, objTempDate);
				objNewDate.add(Calendar.DATE, 1);
				intIndex++;
			}
			break;
		case OffSetDayTypes.WEEKDAY:
			while (objDayList.size() < 4) {
				if ((objNewDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) && (objNewDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)) {
					objTempDate = Calendar.getInstance();
					objTempDate.set(Calendar.YEAR, objNewDate.get(Calendar.YEAR));
					objTempDate.set(Calendar.MONTH, objNewDate.get(Calendar.MONTH));
					objTempDate.set(Calendar.DATE, objNewDate.get(Calendar.DATE));
					objDayList.add(intIndex, objTempDate);
					intIndex++;
					objNewDate.add(Calendar.DATE, 1);
				} else {
					objNewDate.add(Calendar.DATE, 1);
				}
			}
			break;
		case OffSetDayTypes.WEEKENDDAY:
			while (objDayList.size() < 4) {
				if ((objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)) {
					objTempDate = Calendar.getInstance();
					objTempDate.set(Calendar.YEAR, objNewDate.get(Calendar.YEAR));
					objTempDate.set(Calendar.MONTH, objNewDate.get(Calendar.MONTH));
					objTempDate.set(Calendar.DATE, objNewDate.get(Calendar.DATE));
					objDayList.add(intIndex, objTempDate);
					intIndex++;
					// Saturday is followed by Sunday, one day on. Sunday is followed by the next
					// Saturday, six days on.
					if (objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
						objNewDate.add(Calendar.DATE, 1);
					} else if (objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
						objNewDate.add(Calendar.DATE, 6);
					}
				} else {
					objNewDate.add(Calendar.DATE, 1);
				}
			}
			break;

		}
		return objDayList;
	}

	/**
	 * Walks back from the month's last day to the last matching day. With "any day" (8), the last
	 * day of the month is the answer.
	 */
	private Calendar getLast(Calendar pCal) {
		Calendar objNewDate = Calendar.getInstance();
		boolean blnFound = false;
		objNewDate.set(Calendar.YEAR, pCal.get(Calendar.YEAR));
		objNewDate.set(Calendar.MONTH, pCal.get(Calendar.MONTH));
		objNewDate.set(Calendar.DATE, pCal.getActualMaximum(Calendar.DATE));
		switch (shtOffsetDay) {
		default:
			while (!blnFound) {
				if (objNewDate.get(Calendar.DAY_OF_WEEK) == shtOffsetDay) {
					blnFound = true;
				} else {
					objNewDate.add(Calendar.DATE, -1);
				}
			}
			break;

		case OffSetDayTypes.DAY:
			break;
		case OffSetDayTypes.WEEKDAY:
			while (!blnFound) {
				if ((objNewDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) && (objNewDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)) {
					blnFound = true;
				} else {
					objNewDate.add(Calendar.DATE, -1);
				}
			}
			break;
		case OffSetDayTypes.WEEKENDDAY:
			while (!blnFound) {
				if ((objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (objNewDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)) {
					blnFound = true;
				} else {
					objNewDate.add(Calendar.DATE, -1);
				}
			}
			break;

		}
		return objNewDate;
	}

	/**
	 * Joins the integers with commas, for example [1, 15] gives "1,15".
	 */
	private String listToString(List pObjList) {

		StringBuffer objBuf = new StringBuffer("");
		Iterator objIterate = pObjList.iterator();
		int intSize = pObjList.size();
		for (int intIndex = 0; intIndex < intSize; intIndex++) {
			Integer objInt = (Integer) pObjList.get(intIndex);
			objBuf.append(objInt.intValue());
			if (intIndex < (intSize - 1)) {
				objBuf.append(",");
			}
		}
		return objBuf.toString();
	}

	private List convertToList(String pXml) throws Exception {

		List list = null;
		if ((pXml != null) && !("".equals(pXml))) {

			Decoder decoder = new Decoder(pXml);
			// Object object is decoded.
			list = (List) (decoder.getObject());

		} else {
			return null;
		}
		return list;
	}

	private String convertToString(List pList) throws IllegalAccessException {

		String xml = null;
		if (pList == null) {
			return null;
		}

		Encoder encoder = new Encoder(pList);
		xml = encoder.getXml();

		return xml;
	}
	
	/**
	 * Parses the '?'-separated form, for example "1?15?28" gives [1, 15, 28]. Null, "" and " " all
	 * give null.
	 */
	private List convertFromTokenizedString(String tString) throws Exception{
		
		if(tString == null) {
			return null;
		}
		if(tString.equals("") || tString.equals(" ")){
			return null;
		}
		List list =new ArrayList();	
		StringTokenizer stringTokenizer = new StringTokenizer(tString,"?");
		if(!stringTokenizer.hasMoreTokens()){
			list.add(new Integer(tString));
		}
		while( stringTokenizer.hasMoreTokens()){
			list.add(new Integer(stringTokenizer.nextToken()));
		}
		return list;
	}
	
	/**
	 * Produces the '?'-separated form read by convertFromTokenizedString. A null or empty list
	 * gives null.
	 */
	private String convertToTokenizedString(List sList) throws SchedulerException, IllegalAccessException {
		
		if (sList == null) {
			return null;
		}
		
		if( sList.size() < 1){
			return null;
		}
		
		StringBuffer stringBuffer = new StringBuffer();
		int i=0;
		for(i=0; i<sList.size(); i++) {
			stringBuffer.append((Integer)sList.get(i)).append("?");
		}
		// Drops the separator left after the last entry.
		stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("?"));	
		return stringBuffer.toString();
	}

	
	/**
	 * Method which indicates whether the end date/time is specified for this
	 * schedule
	 * 
	 * @return true, if end date/time is not specified false, otherwise
	 */
	public boolean getBlnNoEndDate() {
		return blnNoEndDate;
	}

	/**
	 * Method which sets the end date/time specified for this schedule
	 * 
	 * @param pBlnNoEndDate
	 *            true, if end date/time is not specified false, otherwise
	 */
	public void setBlnNoEndDate(boolean pBlnNoEndDate) {
		this.blnNoEndDate = pBlnNoEndDate;
	}

	/**
	 * Method which indicated whether the time of the day list is set for this
	 * schedule
	 * 
	 * @return true, if the time of day list set false, otherwise
	 */
	public boolean getBlnFilled() {
		return blnFilled;
	}

	/**
	 * Method which sets the time of day list to this schedule
	 * 
	 * @param pFilled
	 *            true, if the time of day is set false, otherwise
	 */
	public void setBlnFilled(boolean pFilled) {
		this.blnFilled = pFilled;
	}

	/**
	 * Method which gives the daily frequency
	 * 
	 * @return true, if daily frequency is required false, otherwise
	 */
	public boolean getBlnDailyFrequency() {
		return blnDailyFrequency;
	}

	/**
	 * Method which sets the daily frequency
	 * 
	 * @param pDailyFrequency
	 *            true, if daily frequency is required false, otherwise
	 */
	public void setBlnDailyFrequency(boolean pDailyFrequency) {
		this.blnDailyFrequency = pDailyFrequency;
	}

	/**
	 * Method which gives the option of days
	 * 
	 * @return short value corresponding to the option of days
	 */
	public short getShtOption() {
		return shtOption;
	}

	/**
	 * Method which sets the option of days
	 * 
	 * @param pOption
	 *            short value corresponding to the option of days
	 */
	public void setShtOption(short pOption) {
		this.shtOption = pOption;
	}

	/**
	 * Method which returns the end time of this schedule
	 * 
	 * @return Timestamp object of end time
	 */
	public Timestamp getObjEndTime() {
		return objEndTime;
	}

	/**
	 * Method which sets the end time of this schedule
	 * 
	 * @param pEndTime
	 *            Timestamp object of end time
	 * @throws SchedulerException
	 *             when end date is null and end time is not null or vice
	 *             versa, or when end time is before start time
	 */
	public void setObjEndTime(Timestamp pEndTime) throws SchedulerException {

		// The end date must be set before the end time. Both must be null together or set
		// together, and an end time may not be before the start time.
		if (objEndDate == null) {
			if (pEndTime != null) {
				throw new SchedulerException("EndTime and End Date both must either be null or non null");
			} else {
				strEndDate = "";
				strEndTime = "";
				objEndTime = pEndTime;
				blnNoEndDate = true;
			}
		} else {
			if (pEndTime == null) {
				throw new SchedulerException("EndTime and End Date both must either be null or non null");
			}

			strEndDate = objEndDate.toString();
			if ((objStartTime != null) && pEndTime.before(objStartTime)) {

				throw new SchedulerException("EndTime Cannot be Before StartTime");
			} else {
				blnNoEndDate = false;
				objEndTime = pEndTime;
				strEndTime = pEndTime.toString();
			}

		}
		setStrEndTime(strEndTime);

	}

	/**
	 * Method which returns the start time of this schedule
	 * 
	 * @return Timestamp object of start time
	 */
	public Timestamp getObjStartTime() {
		return objStartTime;
	}

	/**
	 * Method which sets the start time of this schedule
	 * 
	 * @param pObjStartTime
	 *            Timestamp object
	 */
	public void setObjStartTime(Timestamp pObjStartTime) {

		objStartTime = pObjStartTime;
		setStrStartTime(pObjStartTime.toString());
	}

	/**
	 * Method which returns the start date
	 * 
	 * @return string representation of start date
	 */
	public String getStrStartDate() {
		return strStartDate;
	}

	/**
	 * Method which sets the start date
	 * 
	 * @param pStartDate
	 *            string representation of start date
	 */
	public void setStrStartDate(String pStartDate) {
		strStartDate = pStartDate;
	}

	/**
	 * Method which returns the end date
	 * 
	 * @return string representation of end date
	 */
	public String getStrEndDate() {
		return strEndDate;
	}

	/**
	 * Method which sets the end date
	 * 
	 * @param pEndDate
	 *            string representation of end date
	 */
	public void setStrEndDate(String pEndDate) {
		strEndDate = pEndDate;
	}

	/**
	 * Method which returns the end time
	 * 
	 * @return string representation of end time
	 */
	public String getStrEndTime() {
		return strEndTime;
	}

	/**
	 * Method which sets the end time
	 * 
	 * @param pEndTime
	 *            string representation of end time
	 */
	public void setStrEndTime(String pEndTime) {
		strEndTime = pEndTime;
		// The string is only parsed into a Timestamp when no end-time object is set yet, so when
		// both exist the object wins. An empty string leaves the end time null.
		if (objEndTime == null) {
			if (pEndTime.equals("")) {
				objEndTime = null;
				return;
			}
			objEndTime = Timestamp.valueOf(pEndTime);
		}
	}

	/**
	 * Method which returns the start time of this schedule
	 * 
	 * @return string representation of start time
	 */
	public String getStrStartTime() {
		return strStartTime;
	}

	/**
	 * Method which sets the start time of this schedule
	 * 
	 * @param pStrStartTime
	 *            string representation of start time
	 */
	public void setStrStartTime(String pStrStartTime) {
		strStartTime = pStrStartTime;
		// As with the end time, an existing start-time object is kept and only a missing one is
		// parsed from the string.
		if (objStartTime == null) {
			objStartTime = Timestamp.valueOf(pStrStartTime);
		}
	}

	/**
	 * Method which returns the id of this schedule
	 * 
	 * @return Object id object
	 */
	public Object getId() {
		return objScheduleId;
	}

	/**
	 * Method which sets the id of this schedule
	 * 
	 * @param pScheduleId
	 *            id of this schedule
	 */
	public void setId(Object pScheduleId) {
		this.objScheduleId = pScheduleId;
	}

	/**
	 * Method which returns the label of this schedule
	 * 
	 * @return string label
	 */
	public String getLabel() {
		return strScheduleLabel;
	}

	/**
	 * Method which sets the label of this schedule
	 * 
	 * @param pScheduleLabel
	 *            label of this schedule
	 */
	public void setLabel(String pScheduleLabel) {
		this.strScheduleLabel = pScheduleLabel;
	}

	/**
	 * Method which returns the type of this schedule
	 * 
	 * @return short corresponding to the type of this schedule
	 */
	public short getType() {
		return shtScheduleType;
	}

	/**
	 * Method which sets the type of this schedule
	 * 
	 * @param pScheduleType
	 *            type of this schedule
	 */
	public void setType(short pScheduleType) {
		this.shtScheduleType = pScheduleType;
	}

	/**
	 * Method which sets the start date of this schedule
	 * 
	 * @param pStartDate
	 *            Timestamp object
	 * @throws SchedulerException
	 *             When start date passed is null
	 */
	public void setStartDate(Timestamp pStartDate) throws SchedulerException {

		// A null start date is rejected before any field changes.
		if (pStartDate == null) {
			SchedulerException schdException = new SchedulerException("Start date cannot be null");
			throw schdException;
		}
		objStartDate = pStartDate;
		setStrStartDate(pStartDate.toString());
	}

	/**
	 * Method which returns the start date of this schedule
	 * 
	 * @return Timestamp object of start date
	 */
	public Timestamp getStartDate() {
		return objStartDate;
	}

	/**
	 * Method which sets the end date of this schedule
	 * 
	 * @param pEndDate
	 *            Timestamp object of end date
	 * @throws SchedulerException
	 *             when end date passed as a parameter is before start date
	 */
	public void setEndDate(Timestamp pEndDate) throws SchedulerException {

		if (pEndDate == null) {
			strEndDate = "";
			objEndDate = pEndDate;
			blnNoEndDate = true;
			return;
		}
		// A rejected end date keeps the previous objEndDate, and the flag stays in step with it.
		if ((objStartDate != null) && (objStartDate.after(pEndDate))) {
			blnNoEndDate = (objEndDate == null);
			SchedulerException schdException = new SchedulerException("EndDate cannot be before StartDate");
			throw schdException;
		} else {
			objEndDate = pEndDate;
			blnNoEndDate = false;
			setStrEndDate(pEndDate.toString());
		}
	}

	/**
	 * Method which returns the end date of this schedule
	 * 
	 * @return Timestamp object of end date
	 */
	public Timestamp getEndDate() {
		return objEndDate;
	}

	/**
	 * Method which sets the schedule frequency
	 * 
	 * @param pScheduleFrequency
	 *            schedule frequency
	 * @throws SchedulerException
	 *             when frequency is 0
	 */
	public void setIntScheduleFrequency(int pScheduleFrequency) throws SchedulerException {

		// Zero is refused because the frequency is a divisor in the month calculations.
		if (pScheduleFrequency == 0) {
			throw new SchedulerException("Schedule Frequency Cannot be 0");
		}
		intScheduleFrequency = pScheduleFrequency;
	}

	/**
	 * Method which returns the schedule frquency
	 * 
	 * @return int schedule frequency
	 */
	public int getIntScheduleFrequency() {
		return intScheduleFrequency;
	}

	/**
	 * Method which sets the daily frequency
	 * 
	 * @param pDailyFrequency
	 *            daily frequency
	 */
	public void setIntDailyFrequency(int pDailyFrequency) {
		this.intDailyFrequency = pDailyFrequency;
	}

	/**
	 * Method which returns the daily frequency
	 * 
	 * @return daily frequency
	 */
	public int getIntDailyFrequency() {
		return intDailyFrequency;
	}

	/**
	 * Method which returns the time of day list
	 * 
	 * @return List object
	 */
	public List getObjTimeOfDay() {
		return objTimeOfDay;
	}

	/**
	 * Method which sets the time of day. All the values are given in minutes.
	 * Time is valid from 0 to 1439 minutes (24*60)
	 * 
	 * @param pTimeOfDay
	 *            list of integers
	 * @throws SchedulerException
	 *             if time exceeds or if total number of different time entries
	 *             exceeds 1440
	 * @throws IllegalAccessException
	 *             illegal access of the ecoder
	 * @throws Exception
	 *             Exception occured
	 */
	public void setObjTimeOfDay(final List pTimeOfDay) throws SchedulerException, IllegalAccessException, Exception {
		// checks whether time in minutes is within range or not
		if (pTimeOfDay.size() > MINUTES_IN_A_DAY) {
			throw new SchedulerException("Number of entries in the time of the day cannot exceed 1440");
		}

		for (int i = 0; i < pTimeOfDay.size(); i++) {
			if (((Integer) pTimeOfDay.get(i)).intValue() < 0 || ((Integer) pTimeOfDay.get(i)).intValue() > 1439) {
				throw new SchedulerException("Valid time of the days are 0 to 1439");
			}
		}

		// Collections.sort sorts the caller's list in place, and that same list is stored. The
		// next-slot search depends on this order.
		Collections.sort(pTimeOfDay);
		objTimeOfDay = pTimeOfDay;
		setStrTimeOfDay(convertToTokenizedString(pTimeOfDay));
		blnFilled = true;
	};

	/**
	 * Method which fills the time of the day list from the start time up to
	 * the end time (or end of day) based on the daily frequency, if the list
	 * is not filled yet
	 * 
	 * @throws Exception
	 *             Exception occured
	 */
	public void setObjTimeOfDay() throws Exception {

		System.out.println("Assuming that start time and end time are already filled");
		Calendar objEndOfDay, objCalEndTime, objCalStartTime;

		if (objStartTime == null) {
			throw new SchedulerException("Start Time is null");
		} else {
			objCalStartTime = Calendar.getInstance();
			objCalStartTime.setTimeInMillis(objStartTime.getTime());
		}
		objEndOfDay = Calendar.getInstance();
		objEndOfDay.set(Calendar.HOUR_OF_DAY, 23);
		objEndOfDay.set(Calendar.MINUTE, 59);

		if (objEndTime == null) {
			blnNoEndDate = true;
		}
		objCalEndTime = null;
		if (!blnNoEndDate) {
			objCalEndTime = Calendar.getInstance();
			objCalEndTime.setTimeInMillis(objEndTime.getTime());
		}

		if (!blnFilled) {
			if (!blnNoEndDate) {
				fillTimeOfDay(objCalStartTime, objCalEndTime);
			} else {
				fillTimeOfDay(objCalStartTime, objEndOfDay);
			}
			blnFilled = true;

		}

		setStrTimeOfDay(convertToTokenizedString(objTimeOfDay));
		blnFilled = true;
	}

	/**
	 * Method which returns the list of time of day
	 * 
	 * @return string representation of the time of day list
	 */
	public String getStrTimeOfDay() {
		return strTimeOfDay;
	}

	/**
	 * Method which sets the time of the day list of this schedule
	 * 
	 * @param pStr
	 *            string representation
	 * @throws Exception
	 *             exception occured
	 */
	public void setStrTimeOfDay(String pStr) throws Exception {
		strTimeOfDay = pStr;
		objTimeOfDay = convertFromTokenizedString(pStr);
	}

	/**
	 * Method which returns the days of month list
	 * 
	 * @return List object of days of month
	 */
	public List getObjDaysOfMonth() {
		return objDaysOfMonth;
	}

	/**
	 * Method which sets the days of the month. Valid values are 1 to 31
	 * 
	 * @param pMonthDays
	 *            list of days of month
	 * @throws SchedulerException
	 *             when any of days is < 1 or > 31; if total number of
	 *             occurences of days are > 31
	 * @throws IllegalAccessException
	 *             when illegal access of the encoder
	 */
	public void setObjDaysOfMonth(final List pMonthDays) throws SchedulerException, IllegalAccessException {

		if (pMonthDays != null) {
			if (pMonthDays.size() > 31) {
				throw new SchedulerException("Number of entries in the days of the month cannot exceed 31");
			}
			int day;
			Iterator iterator;
			iterator = pMonthDays.iterator();

			while (iterator.hasNext()) {
				day = ((Integer) iterator.next()).intValue();
				if (day < 1 || day > 31) {
					throw new SchedulerException("Valid days of the month are from 1 to 31");
				}

			}
			// Sorted in place, so the caller's list is reordered and then stored. The next-day
			// search and the use of element 0 depend on this order.
			Collections.sort(pMonthDays);

		}
		objDaysOfMonth = pMonthDays;
		strDaysOfMonth = convertToTokenizedString(pMonthDays);
	}

	/**
	 * Method which returns the days of the month list
	 * 
	 * @return string representation of days of month
	 */

	public String getStrDaysOfMonth() {
		return strDaysOfMonth;
	}

	/**
	 * Method which sets the days of month list
	 * 
	 * @param pStr
	 *            string representation of days of month list
	 * @throws Exception
	 *             Exception occured
	 */
	public void setStrDaysOfMonth(String pStr) throws Exception {
		strDaysOfMonth = pStr;
		objDaysOfMonth = convertFromTokenizedString(pStr);
	}

	/**
	 * Method which sets the days of the month and time of the day list. All
	 * times are given in minutes (hours*60+minutes).
	 * 
	 * @param pDaysOfMonth
	 *            list of days of month
	 * @param pTimesOfDay
	 *            list of time of day
	 * @throws SchedulerException
	 *             if schedule constraints were not met
	 * @throws IllegalAccessException
	 *             when illegal access of the encoder
	 * @throws Exception
	 *             Exception occured
	 */
	public void setDaysOfMonthParameters(final List pDaysOfMonth, final List pTimesOfDay) throws SchedulerException, IllegalAccessException, Exception {

		// The times are set before the days, so a failure while validating the days leaves the new
		// times already applied.
		setObjTimeOfDay(pTimesOfDay);
		setObjDaysOfMonth(pDaysOfMonth);
	}

	/**
	 * Method which returns the next execution time
	 * 
	 * @return Timestamp object of next execution time
	 */
	public Timestamp getNextExecutionTime() {
		return objNextExecutionTime;
	}

	/**
	 * Method which sets the next execution time of this schedule
	 * 
	 * @param pNextTime
	 *            time in Timestamp
	 */
	public void setNextExecutionTime(Timestamp pNextTime) {
		objNextExecutionTime = pNextTime;
	}

	/**
	 * Method which returns the total number of times this schedule was executed
	 * 
	 * @return total number of times this schedule was executed
	 */
	public int getExecutionCount() {
		return intExecutionCount;
	}

	/**
	 * Method which sets th number of times this schedule was executed
	 * 
	 * @param pCount
	 *            number of times this schedule was executed
	 */
	public void setExecutionCount(int pCount) {
		intExecutionCount = pCount;
	}

	/**
	 * Method which marks that this schedule is being executed.Increments the
	 * execution count and sets the last execution time
	 */
	public void setExecuted() {
		// The time that was due becomes the last execution time. The next one has to be calculated
		// separately.
		intExecutionCount++;
		objLastExecutionTime = objNextExecutionTime;
	}

	/**
	 * Method which returns the number corresponding to hour or minute
	 * 
	 * @return short corresponding to hour or minute
	 */
	public short getShtHourOrMinute() {

		return shtHourOrMinute;
	}

	/**
	 * Method which sets the number corresponding to hour or minute of the daily
	 * frequency
	 * 
	 * @param pShtNum
	 *            number
	 */
	public void setShtHourOrMinute(short pShtNum) {

		shtHourOrMinute = pShtNum;
	}

	/**
	 *  Method which returns the offset (1 to 4 for first to fourth, 5 for last)
	 * 
	 * @return short value corresponding to the offset
	 */
	public short getShtOffset() {

		return shtOffset;
	}

	/**
	 * Method which sets the offset (1 to 4 for first to fourth, 5 for last)
	 * 
	 * @param pValue
	 *            offset
	 */
	public void setShtOffset(short pValue) {

		shtOffset = pValue;
	}

	/**
	 * Method which returns the offset day
	 * 
	 * @return short value corresponding to the offset day
	 */
	public short getShtOffsetDay() {

		return shtOffsetDay;
	}

	/**
	 * Method which sets the offset day 
	 * 
	 * @param pValue
	 *            offset day
	 */
	public void setShtOffsetDay(short pValue) {

		shtOffsetDay = pValue;
	}

	
	public int getMissedJob() {
		return missedJob;
	}

	public void setMissedJob(int missedJob) throws SchedulerException {
		// Only the values 0 to 5 defined above are accepted.
		if (missedJob < MISSED_JOB_DEFAULT || missedJob > MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT)
			throw new SchedulerException("Invalid Missed Job");
		else
			this.missedJob = missedJob;
	}
	
	public boolean isMissedJobScheduledNow() {
		if (missedJob == MISSED_JOB_FIRE_NOW 
				|| missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT 
				|| missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT)
			return true;
		return false;
	}
	
	public boolean isMissedJobScheduledLater() {
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT 
				|| missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT)
			return true;
		return false;
	}
	
	public Timestamp getMissedJobNextJobRunTime() {
		// A missed job is rescheduled 5000 ms, that is 5 seconds, after the current time.
		int nextPlus = 5000;
		
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) {
			// With the "remaining" option, the missed run counts as used up. When that uses up a
			// bounded repeat count, null is returned.
			this.intExecutionCount +=1;
			if ((this.intExecutionCount >= repeatCount)&& (repeatCount!=REPEAT_INDEFINITELY))
				return null;
		} 
		return new Timestamp(System.currentTimeMillis()+nextPlus);
	}
	
	public int getRepeatCount() {
		return repeatCount;
	}
	
	
	public void setRepeatCount(int repeatCount) throws  SchedulerException {
		
		// A count of 0 is accepted, and -1 means repeat indefinitely.
		if (repeatCount < 0 && repeatCount!=REPEAT_INDEFINITELY)
			throw new SchedulerException("Repeat count must be positive");
		
		this.repeatCount = repeatCount;
	}
	
	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException {
		originalStartDate=startDate;
	}
	
	public Timestamp getOriginalStartDate() {
		return this.originalStartDate;
	}
}
