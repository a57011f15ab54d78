package com.pribedex.tap.system.scheduler;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to hold the values related to a yearly schedule. A
 * schedule has a start date and an end date along with the start time and end
 * time. Yearly scheduler runs every given number of years, counted from the
 * year of the start date, either on a day of a month (DAY_OF_MONTH_OPTION), on
 * a day given by an offset and an offset day in a month
 * (OFFSET_DAY_OF_MONTH_OPTION), or on the listed days of the year
 * (DAYS_OF_YEAR_OPTION). Months are zero-based as in OffsetMonthTypes. A day
 * that does not occur in a year (29 February, day 366) is skipped in that
 * year. Job will be fired at the times specified in the time of day list. If
 * the daily frequency is 0, the job fires once, at the start date and start
 * time. If end date is specified, the job fires only before the end time of
 * that date.
 */

public class YearlySchedule implements Serializable, Schedule, ScheduleConstants, YearlyScheduleOptions {

	protected Object objScheduleId;
	protected String strScheduleLabel;
	protected short shtScheduleType = ScheduleTypes.YEARLY_SCHEDULE;
	private Timestamp objStartDate;
	private Timestamp originalStartDate = null;
	private Timestamp objEndDate;
	private List objDaysOfYear;
	private List objTimeOfDay;
	private int intExecutionCount;
	private Timestamp objNextExecutionTime;
	private Timestamp objStartTime;
	private Timestamp objEndTime;
	/**
	 * Years between runs, counted from the start date's year. It must not be 0, because
	 * getNextTime takes remainders by it.
	 */
	private int intScheduleFrequency = 1;
	/**
	 * 0 means one run, at start date plus start time. Otherwise it is the spacing of the day's
	 * slots, in hours or minutes according to shtHourOrMinute.
	 */
	private int intDailyFrequency = 0;

	/**
	 * fillTimeOfDay compares this with HOUR; any other value counts the daily frequency in
	 * minutes.
	 */
	private short shtHourOrMinute = 1;
	private boolean blnNoEndDate = true;
	private short shtOffsetType;
	private short shtOffsetDayType;
	private short shtOffsetMonth;
	private short shtDayOfMonth;
	private short shtOption = DAY_OF_MONTH_OPTION;
	/**
	 * Once true, setObjTimeOfDay keeps the existing list. Changing the start time, end time or
	 * frequency afterwards needs setBlnFilled(false) to take effect.
	 */
	private boolean blnFilled = false;
	/**
	 * calculateNextExecutionTime sets this after computing the single run of a frequency-0
	 * schedule. While it is true, every later call returns null.
	 */
	private boolean blnDailyFrequency = false;
	/**
	 * REPEAT_INDEFINITELY lifts the limit. Otherwise no run is calculated once intExecutionCount
	 * reaches this value, and 0 allows no run at all.
	 */
	private int repeatCount = REPEAT_INDEFINITELY;
	/**
	 * One of the MISSED_JOB_ values 0 to 5; setMissedJob refuses any other value.
	 */
	private int missedJob = MISSED_JOB_DEFAULT;

	/**
	 * Number of years searched for a matching day before giving up; a full
	 * cycle of the Gregorian calendar.
	 */
	private static final int MAX_YEARS_SEARCHED = 400;

	public static int REPEAT_INDEFINITELY = -1;

	public static int MISSED_JOB_DEFAULT = 0; // Default
	public static int MISSED_JOB_FIRE_NOW = 1; // Fire schedule now
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT = 2; //Schedule Job now with Defined Repeat Count
	public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT = 3; // Schedule now with the Remaining Repeat Count
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT = 4; //Schedule on Next Interval with Remaining Repeat Count
	public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT = 5; //Schedule on Next Interval with Defined Repeat Count

	/**
	 * Constructor of YearlySchedule
	 */
	public YearlySchedule() {
		// Start date and start time must be set before calculateNextExecutionTime, which throws
		// without them.
		objScheduleId = null;
		strScheduleLabel = "";
	}

	/**
	 * Method which calculates the next execution time for the schedule
	 * 
	 * @return Timestamp object with next execution time, or null when the
	 *         schedule has no further run
	 * @throws SchedulerException
	 *             when Schedule Start date or Time is null
	 */
	public Timestamp calculateNextExecutionTime() throws SchedulerException {

		// This is checked before the start fields, so a used-up schedule returns null even with no
		// start set.
		if ((intExecutionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY)) {
			objNextExecutionTime = null;
			return null;
		}
		if ((objStartDate == null) || (objStartTime == null)) {
			throw new SchedulerException("Schedule start date cannot be NULL.");
		} else if (((objEndDate == null) && (objEndTime != null)) || ((objEndDate != null) && (objEndTime == null))) {
			throw new SchedulerException("EndTime and End Date both must either be null or non null");
		}
		// Read once so that every comparison below uses the same moment.
		Calendar currentDateAndTime = Calendar.getInstance();

		// The end date supplies the day and the end time the time of day.
		Timestamp objEndDateTime = null;
		// blnNoEndDate wins over a stored end date: while it is true, no end limit applies.
		if (!blnNoEndDate && (objEndDate != null)) {
			objEndDateTime = new Timestamp(getNewCalendar(objEndDate, objEndTime).getTimeInMillis());
			// Past the end, nothing is calculated and the stored next time is cleared.
			if (currentDateAndTime.getTimeInMillis() > objEndDateTime.getTime()) {
				objNextExecutionTime = null;
				return objNextExecutionTime;
			}
		}

		// With a daily frequency of 0 the schedule fires once, at start date plus start time.
		if (!blnDailyFrequency && (intDailyFrequency == 0)) {
			// This is set before the past-time check, so a start moment already gone still counts
			// as the single run. Later calls take the next branch and return null.
			blnDailyFrequency = true;
			objNextExecutionTime = new Timestamp(getNewCalendar(objStartDate, objStartTime).getTimeInMillis());
			// A start moment in the past gives null rather than a late run.
			if (objNextExecutionTime.before(currentDateAndTime.getTime())) {
				objNextExecutionTime = null;
			}
			return objNextExecutionTime;

		} else if (blnDailyFrequency) {
			objNextExecutionTime = null;
			return objNextExecutionTime;

		} else {
			// The slot list is built only on the first call, unless blnFilled is reset.
			setObjTimeOfDay();
			objNextExecutionTime = getNextTime(currentDateAndTime);
			// A result only counts if it is strictly before the end date combined with the end time.
			if ((objEndDateTime == null) || (objNextExecutionTime == null) || objNextExecutionTime.before(objEndDateTime)) {
				return objNextExecutionTime;
			} else {
				return null;
			}
		}
	}

	/**
	 * Finds the first time of day slot on a matching day of a matching year.
	 * Before the start moment the search begins at the start moment itself;
	 * after it, at the first slot later than the current minute.
	 */
	private Timestamp getNextTime(Calendar pCurrentDateTime) {
		// The list is empty when the end time of day is earlier than the start time of day; no run
		// can then be found.
		if (objTimeOfDay.isEmpty()) {
			return null;
		}
		Calendar objStartDateTime = getNewCalendar(objStartDate, objStartTime);
		boolean blnBeforeStart = pCurrentDateTime.before(objStartDateTime);
		// The search starts from whichever is later, the start moment or now.
		Calendar objFrom = blnBeforeStart ? objStartDateTime : pCurrentDateTime;
		int intFromYear = objFrom.get(Calendar.YEAR);
		int intFromDay = objFrom.get(Calendar.DAY_OF_YEAR);
		// Minutes since midnight, on the same scale as the time-of-day list.
		int intFromMinute = (objFrom.get(Calendar.HOUR_OF_DAY) * 60) + objFrom.get(Calendar.MINUTE);

		// The first year, not before the year searched from, that is a whole number of
		// frequencies after the start year.
		int intDiffYears = intFromYear - objStartDateTime.get(Calendar.YEAR);
		// objFrom is never before the start, so intDiffYears is at least 0 and the remainder is
		// never negative. With start year S, frequency 3 and search year S+4: 4 % 3 = 1, (3 - 1) %
		// 3 = 2, so the search begins at S+6. A search year that is a whole number of frequencies
		// after S is kept as it is.
		int intYear = intFromYear + ((intScheduleFrequency - (intDiffYears % intScheduleFrequency)) % intScheduleFrequency);

		// The bound is needed because an option can match no day in any year searched: for
		// example, day 31 of a 30-day month, or 29 February with frequency 4 from a start year
		// that leaves 1 after division by 4. Frequency 4 tries 101 years before giving up.
		for (int intCount = 0; intCount * intScheduleFrequency <= MAX_YEARS_SEARCHED; intCount++, intYear += intScheduleFrequency) {
			List objDays = getDaysInYear(intYear);
			for (int intIndex = 0; intIndex < objDays.size(); intIndex++) {
				int intDay = ((Integer) objDays.get(intIndex)).intValue();
				int intMinute;
				// Days earlier in the search year have already passed.
				if ((intYear == intFromYear) && (intDay < intFromDay)) {
					continue;
				} else if ((intYear == intFromYear) && (intDay == intFromDay)) {
					// On the start day the start time itself may be taken; on any later day
					// only a slot after the current minute.
					intMinute = getNextExecutionMinute(blnBeforeStart ? intFromMinute - 1 : intFromMinute);
					if (intMinute == -1) {
						// All of this day's slots have passed, so the search moves to the next
						// matching day.
						continue;
					}
				} else {
					// On later days the earliest slot of the list is taken.
					intMinute = ((Integer) objTimeOfDay.get(0)).intValue();
				}
				Calendar objNext = Calendar.getInstance();
				// clear() drops the seconds and milliseconds, so the result falls on a whole
				// minute.
				objNext.clear();
				objNext.set(Calendar.YEAR, intYear);
				objNext.set(Calendar.DAY_OF_YEAR, intDay);
				objNext.set(Calendar.HOUR_OF_DAY, intMinute / 60);
				objNext.set(Calendar.MINUTE, intMinute % 60);
				// Days and slots are both ascending, so the first hit is the earliest run.
				return new Timestamp(objNext.getTimeInMillis());
			}
		}
		return null;
	}

	/**
	 * Returns the days of the year (1 to 366) on which the schedule runs in the
	 * given year, in ascending order. Days that do not occur in that year are
	 * left out.
	 */
	private List getDaysInYear(int pYear) {
		List objDays = new ArrayList();
		Calendar objCal = Calendar.getInstance();
		objCal.clear();
		objCal.set(Calendar.YEAR, pYear);
		if (shtOption == DAYS_OF_YEAR_OPTION) {
			// This is 365 or 366 for the given year, so day 366 is dropped in common years.
			int intMaxDay = objCal.getActualMaximum(Calendar.DAY_OF_YEAR);
			for (int intIndex = 0; intIndex < objDaysOfYear.size(); intIndex++) {
				int intDay = ((Integer) objDaysOfYear.get(intIndex)).intValue();
				// setObjDaysOfYear sorts the days, so this list stays ascending.
				if (intDay <= intMaxDay) {
					objDays.add(new Integer(intDay));
				}
			}
			return objDays;
		}
		// shtOffsetMonth is zero-based, as Calendar.MONTH is. Day 1 keeps the calendar inside that
		// month while its length is read.
		objCal.set(Calendar.MONTH, shtOffsetMonth);
		objCal.set(Calendar.DATE, 1);
		int intDayOfMonth;
		if (shtOption == OFFSET_DAY_OF_MONTH_OPTION) {
			intDayOfMonth = getOffsetDayOfMonth(objCal);
		} else {
			intDayOfMonth = shtDayOfMonth;
		}
		// A day that is out of range leaves the list empty for that year, for example day 31 in a
		// 30-day month, or day 30 in February. A -1 from the offset search ends here too.
		if ((intDayOfMonth >= 1) && (intDayOfMonth <= objCal.getActualMaximum(Calendar.DATE))) {
			objCal.set(Calendar.DATE, intDayOfMonth);
			objDays.add(new Integer(objCal.get(Calendar.DAY_OF_YEAR)));
		}
		return objDays;
	}

	/**
	 * Returns the day of the month chosen by the offset in the month of pMonth:
	 * 1 to 4 pick the first to fourth matching day, 5 the last one. Any other
	 * offset gives -1.
	 */
	private int getOffsetDayOfMonth(Calendar pMonth) {
		List objMatches = new ArrayList();
		// The clone is moved day by day so that pMonth stays on day 1.
		Calendar objDate = (Calendar) pMonth.clone();
		int intMaxDay = pMonth.getActualMaximum(Calendar.DATE);
		for (int intDay = 1; intDay <= intMaxDay; intDay++) {
			objDate.set(Calendar.DATE, intDay);
			if (isOffsetDay(objDate.get(Calendar.DAY_OF_WEEK))) {
				objMatches.add(new Integer(intDay));
			}
		}
		// The index shtOffsetType - 1 treats FIRST as 1. In a 31-day month starting on a Sunday,
		// the Sundays are 1, 8, 15, 22 and 29: FOURTH gives 22 and LAST gives 29. An offset beyond
		// the number of matches gives -1.
		if ((shtOffsetType >= OffSetTypes.FIRST) && (shtOffsetType <= OffSetTypes.FOURTH) && (shtOffsetType <= objMatches.size())) {
			return ((Integer) objMatches.get(shtOffsetType - 1)).intValue();
		} else if ((shtOffsetType == OffSetTypes.LAST) && !objMatches.isEmpty()) {
			return ((Integer) objMatches.get(objMatches.size() - 1)).intValue();
		}
		return -1;
	}

	/**
	 * 8: any day, 9: weekday, 10: weekend day, otherwise a day of the week
	 * compared with the Calendar DAY_OF_WEEK constants (Sunday is 1).
	 */
	private boolean isOffsetDay(int pDayOfWeek) {
		boolean blnWeekend = (pDayOfWeek == Calendar.SUNDAY) || (pDayOfWeek == Calendar.SATURDAY);
		switch (shtOffsetDayType) {
		case OffSetDayTypes.DAY:
			return true;
		case OffSetDayTypes.WEEKDAY:
			return !blnWeekend;
		case OffSetDayTypes.WEEKENDDAY:
			return blnWeekend;
		default:
			// The specific day values are compared directly with DAY_OF_WEEK numbers, Sunday 1 to
			// Saturday 7.
			return pDayOfWeek == shtOffsetDayType;
		}
	}

	/**
	 * Joins the date of pDate with the hour and minute of pTime; seconds and
	 * milliseconds are cleared.
	 */
	private Calendar getNewCalendar(Timestamp pDate, Timestamp pTime) {
		// Both calendars use the default time zone, so the local hour and minute of pTime are
		// applied to the local date of pDate.
		Calendar objTime = Calendar.getInstance();
		objTime.setTimeInMillis(pTime.getTime());
		Calendar objNextExecution = Calendar.getInstance();
		objNextExecution.setTimeInMillis(pDate.getTime());
		objNextExecution.set(Calendar.HOUR_OF_DAY, objTime.get(Calendar.HOUR_OF_DAY));
		objNextExecution.set(Calendar.MINUTE, objTime.get(Calendar.MINUTE));
		objNextExecution.set(Calendar.SECOND, 0);
		objNextExecution.set(Calendar.MILLISECOND, 0);
		return objNextExecution;
	}

	/**
	 * Returns the first slot strictly after pCurrentMinute, or -1 once the
	 * day's slots are used up. This relies on the list being in ascending
	 * order.
	 */
	private int getNextExecutionMinute(int pCurrentMinute) {
		for (int i = 0; i < objTimeOfDay.size(); i++) {
			if (pCurrentMinute < ((Integer) objTimeOfDay.get(i)).intValue()) {
				return ((Integer) objTimeOfDay.get(i)).intValue();
			}
		}
		return -1;
	}

	private void fillTimeOfDay(Calendar pStart, Calendar pEnd) {
		int intFrequency;
		// 0: daily frequency in hours, otherwise in minutes
		if (shtHourOrMinute == HOUR) {
			// For example, 2 hours gives 120 minutes: from 08:00 (480) to 12:30 (750) the slots
			// are 480, 600 and 720.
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
			// The end minute is inclusive. Slots are built in ascending order, as
			// getNextExecutionMinute needs.
			for (int intIndex = intStartMinutes; intIndex <= intEndMinutes; intIndex = intIndex + intFrequency) {
				objTimeOfDay.add(new Integer(intIndex));
			}
		}
	}

	/**
	 * Method which sets the end date/time specified for this schedule
	 * 
	 * @param pBlnNoEndDate
	 *            true, if end date/time is not specified false, otherwise
	 */
	public void setBlnNoEndDate(boolean pBlnNoEndDate) {
		// setEndDate and setObjEndTime also set this flag, so the last of these calls decides its
		// value.
		this.blnNoEndDate = pBlnNoEndDate;
	}

	/**
	 * Method which sets the time of day list to this schedule
	 * 
	 * @param pFilled
	 *            true, if the time of day is set false, otherwise
	 */
	public void setBlnFilled(boolean pFilled) {
		// Passing false makes the next calculation rebuild the time-of-day list.
		this.blnFilled = pFilled;
	}

	/**
	 * Method which sets the daily frequency
	 * 
	 * @param pDailyFrequency
	 *            true, if daily frequency is required false, otherwise
	 */
	public void setBlnDailyFrequency(boolean pDailyFrequency) {
		// Passing false lets a frequency-0 schedule calculate its single run again.
		this.blnDailyFrequency = pDailyFrequency;
	}

	/**
	 * Method which sets the option of days, one of the YearlyScheduleOptions
	 * 
	 * @param pOption
	 *            short value corresponding to the option of days
	 */
	public void setShtOption(short pOption) {
		this.shtOption = pOption;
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

		// The end date must be set before the end time.
		if (objEndDate == null) {
			if (pEndTime != null) {
				throw new SchedulerException("EndTime and End Date both must either be null or non null");
			}
			objEndTime = pEndTime;
			// With no end date, clearing the end time also removes the end limit.
			blnNoEndDate = true;
		} else {
			if (pEndTime == null) {
				throw new SchedulerException("EndTime and End Date both must either be null or non null");
			}
			// This compares full timestamps, not times of day, and only when a start time is
			// already set.
			if ((objStartTime != null) && pEndTime.before(objStartTime)) {
				throw new SchedulerException("EndTime Cannot be Before StartTime");
			}
			blnNoEndDate = false;
			objEndTime = pEndTime;
		}
	}

	/**
	 * Method which sets the start time of this schedule
	 * 
	 * @param pObjStartTime
	 *            Timestamp object
	 */
	public void setObjStartTime(Timestamp pObjStartTime) {
		// A new start time changes the slots only after setBlnFilled(false).
		objStartTime = pObjStartTime;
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
		if (pStartDate == null) {
			throw new SchedulerException("Start date cannot be null");
		}
		objStartDate = pStartDate;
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
			// objEndTime is left as it is. If it is not null, calculateNextExecutionTime throws at
			// its pair check until setObjEndTime(null) is called.
			objEndDate = pEndDate;
			blnNoEndDate = true;
			return;
		}
		// A rejected end date keeps the previous objEndDate, and the flag stays in step with it.
		if ((objStartDate != null) && (objStartDate.after(pEndDate))) {
			blnNoEndDate = (objEndDate == null);
			throw new SchedulerException("EndDate cannot be before StartDate");
		}
		// The end time is not checked here; setObjEndTime checks the pair.
		objEndDate = pEndDate;
		blnNoEndDate = false;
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
	 * Method which sets the schedule frequency in years
	 * 
	 * @param pScheduleFrequency
	 *            schedule frequency
	 * @throws SchedulerException
	 *             when frequency is 0
	 */
	public void setIntScheduleFrequency(int pScheduleFrequency) throws SchedulerException {

		// Zero is refused because the frequency is a divisor in the year calculations.
		if (pScheduleFrequency == 0) {
			throw new SchedulerException("Schedule Frequency Cannot be 0");
		}
		intScheduleFrequency = pScheduleFrequency;
	}

	/**
	 * Method which sets the daily frequency
	 * 
	 * @param pDailyFrequency
	 *            daily frequency
	 */
	public void setIntDailyFrequency(int pDailyFrequency) {
		// A changed value reaches the slot list only after setBlnFilled(false).
		this.intDailyFrequency = pDailyFrequency;
	}

	/**
	 * Method which fills the time of the day list from the start time up to
	 * the end time (or end of day) based on the daily frequency, if the list
	 * is not filled yet
	 * 
	 * @throws SchedulerException
	 *             when the start time is null
	 */
	public void setObjTimeOfDay() throws SchedulerException {

		// The start time is checked even when the list is already filled.
		if (objStartTime == null) {
			throw new SchedulerException("Start Time is null");
		}
		if (blnFilled) {
			return;
		}
		Calendar objCalStartTime = Calendar.getInstance();
		objCalStartTime.setTimeInMillis(objStartTime.getTime());
		Calendar objCalEndTime = Calendar.getInstance();
		// Without an end limit the slots run to 23:59. Only the hour and minute of this calendar
		// are read, so its date does not matter.
		if ((objEndTime == null) || blnNoEndDate) {
			objCalEndTime.set(Calendar.HOUR_OF_DAY, 23);
			objCalEndTime.set(Calendar.MINUTE, 59);
		} else {
			objCalEndTime.setTimeInMillis(objEndTime.getTime());
		}
		fillTimeOfDay(objCalStartTime, objCalEndTime);
		blnFilled = true;
	}

	/**
	 * Method which sets the days of the year. Valid values are 1 to 366
	 * 
	 * @param pYearDays
	 *            list of days of year
	 * @throws SchedulerException
	 *             when any of days is < 1 or > 366; if total number of
	 *             occurences of days are > 366
	 */
	public void setObjDaysOfYear(final List pYearDays) throws SchedulerException {

		if (pYearDays != null) {
			// Duplicates are allowed as long as the list holds at most 366 entries.
			if (pYearDays.size() > 366) {
				throw new SchedulerException("Number of entries in the days of the year cannot exceed 366");
			}
			Iterator iterator = pYearDays.iterator();
			while (iterator.hasNext()) {
				// A null entry throws NullPointerException, and a non-Integer entry throws
				// ClassCastException.
				int day = ((Integer) iterator.next()).intValue();
				if (day < 1 || day > 366) {
					throw new SchedulerException("Valid days of the year are from 1 to 366");
				}
			}
			// Sorted in place; the next-day search depends on this order.
			Collections.sort(pYearDays);
		}
		// The caller's sorted list itself is stored, so later changes to it reach the schedule
		// unchecked.
		objDaysOfYear = pYearDays;
	}

	/**
	 * Method which sets the offset (1 to 4 for first to fourth, 5 for last), see OffSetTypes
	 * 
	 * @param pValue
	 *            offset
	 */
	public void setShtOffsetType(short pValue) {
		shtOffsetType = pValue;
	}

	/**
	 * Method which sets the offset day, see OffSetDayTypes
	 * 
	 * @param pValue
	 *            offset day
	 */
	public void setShtOffsetDayType(short pValue) {
		shtOffsetDayType = pValue;
	}

	/**
	 * Method which sets the month (0 for January to 11 for December), see OffsetMonthTypes
	 * 
	 * @param pValue
	 *            month of the year
	 */
	public void setShtOffsetMonth(short pValue) {
		shtOffsetMonth = pValue;
	}

	/**
	 * Method which sets the day of the month for DAY_OF_MONTH_OPTION
	 * 
	 * @param pValue
	 *            day of the month
	 */
	public void setShtDayOfMonth(short pValue) {
		shtDayOfMonth = pValue;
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
	 * Method which marks that this schedule is being executed. Increments the
	 * execution count; the next time has to be calculated separately.
	 */
	public void setExecuted() {
		intExecutionCount++;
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

	public int getMissedJob() {
		return missedJob;
	}

	public void setMissedJob(int missedJob) throws SchedulerException {
		// Accepts 0 to 5.
		if (missedJob < MISSED_JOB_DEFAULT || missedJob > MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT)
			throw new SchedulerException("Invalid Missed Job");
		else
			this.missedJob = missedJob;
	}

	public boolean isMissedJobScheduledNow() {
		// MISSED_JOB_DEFAULT is neither "now" nor "later": both checks return false for it.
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
		// A missed job is rescheduled 5 seconds after the current time.
		int nextPlus = 5000;

		// Each call with this option raises the count again, so two calls use up two runs.
		if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT) {
			// With the "remaining" option, the missed run counts as used up.
			this.intExecutionCount += 1;
			// This is the same limit test as at the top of calculateNextExecutionTime; null means
			// no runs remain.
			if ((this.intExecutionCount >= repeatCount) && (repeatCount != REPEAT_INDEFINITELY))
				return null;
		}
		return new Timestamp(System.currentTimeMillis() + nextPlus);
	}

	public int getRepeatCount() {
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount) throws SchedulerException {

		// A count of 0 is accepted, and -1 means repeat indefinitely.
		if (repeatCount < 0 && repeatCount != REPEAT_INDEFINITELY)
			throw new SchedulerException("Repeat count must be positive");

		this.repeatCount = repeatCount;
	}

	public void setOriginalStartDate(Timestamp startDate) throws SchedulerException {
		// Stored only; no calculation in this class reads it.
		originalStartDate = startDate;
	}

	public Timestamp getOriginalStartDate() {
		return this.originalStartDate;
	}

	/**
	 * Method which returns the start time of this schedule
	 */
	public Timestamp getObjStartTime() {
		return objStartTime;
	}

	/**
	 * Method which returns the end time of this schedule
	 */
	public Timestamp getObjEndTime() {
		return objEndTime;
	}

	/**
	 * Method which returns the schedule frequency in years
	 */
	public int getIntScheduleFrequency() {
		return intScheduleFrequency;
	}

	/**
	 * Method which returns the repeat interval within the day
	 */
	public int getIntDailyFrequency() {
		return intDailyFrequency;
	}

	/**
	 * Method which returns whether the repeat interval counts hours (0) or minutes (1)
	 */
	public short getShtHourOrMinute() {
		return shtHourOrMinute;
	}

	/**
	 * Method which returns the option: day of a month, offset day of a month or days of the year
	 */
	public short getShtOption() {
		return shtOption;
	}

	/**
	 * Method which returns the offset, see OffSetTypes
	 */
	public short getShtOffsetType() {
		return shtOffsetType;
	}

	/**
	 * Method which returns the offset day, see OffSetDayTypes
	 */
	public short getShtOffsetDayType() {
		return shtOffsetDayType;
	}

	/**
	 * Method which returns the month (0 for January to 11 for December)
	 */
	public short getShtOffsetMonth() {
		return shtOffsetMonth;
	}

	/**
	 * Method which returns the day of the month for DAY_OF_MONTH_OPTION
	 */
	public short getShtDayOfMonth() {
		return shtDayOfMonth;
	}

	/**
	 * Method which returns the days of the year
	 */
	public List getObjDaysOfYear() {
		// Returns the stored list itself, sorted by setObjDaysOfYear.
		return objDaysOfYear;
	}
}
