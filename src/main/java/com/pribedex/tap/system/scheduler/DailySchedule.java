package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class represents a Daily Schedule for jobs. The class is capable of
 * maintaining schedule information for daily recurring tasks.
 */

public class DailySchedule implements Serializable, Schedule, ScheduleConstants {
    protected Object objScheduleId;
    protected String strScheduleLabel;
    protected short shtScheduleType = ScheduleTypes.DAILY_SCHEDULE;
    private Timestamp objStartDate;
    private Timestamp originalStartDate = null; //original startdate before any change
    private String strStartDate;
    private Timestamp objEndDate;
    private String strEndDate;
    private Timestamp objNextExecutionTime;
    private Timestamp objLastExecutionTime;
    private int intExecutionCount;
    private Timestamp objStartTime;
    private Timestamp objEndTime;
    private String strStartTime;
    private String strEndTime;
    private int intScheduleFrequency;
    private List objTimeOfDay;
    private String strTimeOfDay;
    private int intDailyFrequency = 1;
    private short shtHourOrMinute;
    private boolean blnNoEndDate = true;
    private boolean blnFilled = false;
    private boolean blnDailyFrequency = false;
    private int repeatCount = -1;
    private int missedJob = MISSED_JOB_DEFAULT;

    public static int REPEAT_INDEFINITELY = -1;
    public static int MISSED_JOB_DEFAULT = 0;
    public static int MISSED_JOB_FIRE_NOW = 1;
    public static int MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT = 2;
    public static int MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT = 3;
    public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT = 4;
    public static int MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT = 5;

/**
     * Creates new instance of this class.
     */
    public DailySchedule() {
        objScheduleId = null;
        strScheduleLabel = null;
        objStartDate = null;
        strStartDate = "";
        objEndDate = null;
        strEndDate = "";
        objNextExecutionTime = null;
        objLastExecutionTime = null;
        intExecutionCount = 0;
        intScheduleFrequency = 1;
        objTimeOfDay = null;
        strTimeOfDay = "";
        intDailyFrequency = 0;
        shtHourOrMinute = 1;
        objStartTime = null;
        objEndTime = null;
        strStartTime = "";
        strEndTime = "";
    }

/**
     * Creates new instance of this class.
     */
    public DailySchedule(java.sql.Timestamp pStartDate, java.sql.Timestamp pEndDate, java.sql.Timestamp pStartTime, java.sql.Timestamp pEndTime, int pScheduleFrequency, int pDailyFrequency, short pHourOrMinute) throws Exception {
        objScheduleId = null;
        strScheduleLabel = null;
        setStartDate(pStartDate);
        setEndDate(pEndDate);
        setObjStartTime(pStartTime);
        setObjEndTime(pEndTime);
        objNextExecutionTime = null;
        objLastExecutionTime = null;
        intExecutionCount = 0;
        setIntScheduleFrequency(pScheduleFrequency);
        objTimeOfDay = null;
        setIntDailyFrequency(pDailyFrequency);
        setShtHourOrMinute(pHourOrMinute);
        strTimeOfDay = "";
    }

/**
     * Calculates and returns the next execution time for this schedule.
     * @return next execution time for the job.
     * @exception SchedulerException
     */
    public Timestamp calculateNextExecutionTime() throws SchedulerException {
        // return null if the current execution count has reached the repeat count limit
        if (intExecutionCount >= repeatCount && repeatCount != REPEAT_INDEFINITELY) {
            objNextExecutionTime = null;
            return null;
        }
        // throw if start date or time is null
        if (objStartDate == null || objStartTime == null) {
            throw new SchedulerException("Schedule start date cannot be NULL.");
        }
        Calendar currentDateAndTime = Calendar.getInstance();
        Calendar objCalStartTime = Calendar.getInstance();
        objCalStartTime.setTimeInMillis(objStartTime.getTime());
        Timestamp objCurrentTime = new Timestamp(currentDateAndTime.getTimeInMillis());
        // End date and end time are only meaningful together; a half-set pair is rejected before
        // any calculation.
        if (objEndDate == null && objEndTime != null || objEndDate != null && objEndTime == null) {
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
                // The end limit combines the date from objEndDate with the clock time from
                // objEndTime.
                objEndDateTime = new Timestamp((getNewCalendar(new Timestamp(objCalEndDate.getTimeInMillis()), objEndTime)).getTimeInMillis());
            }
        }
        Calendar objTempDate = Calendar.getInstance();
        // if current date is after the end date set next exec time as null and return
        if (objEndDate != null) {
            // objEndDateTime is non-null here, since objEndTime was checked to be non-null
            // alongside objEndDate; this relies on blnNoEndDate being false whenever objEndDate is
            // set.
            objTempDate.setTimeInMillis(objEndDateTime.getTime());
            if (currentDateAndTime.after(objTempDate)) {
                objNextExecutionTime = null;
                return objNextExecutionTime;
            }
        }
        // a schedule with daily frequency 0 runs once, at the start date and start time,
        // unless that moment has already passed
        if (!blnDailyFrequency && intDailyFrequency == 0) {
            blnDailyFrequency = true;
            objNextExecutionTime = new Timestamp((getNewCalendar(objStartDate, objStartTime)).getTimeInMillis());
            // A one-off time already in the past yields null instead of a run in the past.
            if (objNextExecutionTime.before(currentDateAndTime.getTime()))
                objNextExecutionTime = null;
            adjustSeconds();
            return objNextExecutionTime;
        }
        // if it is a daily frequency == 0 schedule which has already been executed then return null
        if (blnDailyFrequency) {
            objNextExecutionTime = null;
            return objNextExecutionTime;
        }
        Timestamp objTempExecutionTime = new Timestamp((getNewCalendar(objStartDate, objStartTime)).getTimeInMillis());
        // Before the first run, while the start moment is still in the future, the start date and
        // time are used directly.
        if (objNextExecutionTime == null && objCurrentTime.before(objTempExecutionTime)) {
            objNextExecutionTime = new Timestamp(objTempExecutionTime.getTime());
            return objNextExecutionTime;

        }
        Calendar objCurrentDay = Calendar.getInstance();
        objCurrentDay.setTimeInMillis(objCurrentTime.getTime());
        Calendar objStartDay = Calendar.getInstance();
        objStartDay.setTimeInMillis(objStartDate.getTime());
        Calendar objEndDay = null;
        if (!blnNoEndDate) {
            objEndDay = Calendar.getInstance();
            if (objEndDate != null) {
                objEndDay.setTimeInMillis(objEndDate.getTime());
            }
        }
        Calendar objEndOfDay = Calendar.getInstance();
        // Without an end date, the daily slots run up to 23:59.
        objEndOfDay.set(Calendar.HOUR_OF_DAY, 23);
        objEndOfDay.set(Calendar.MINUTE, 59);
        // get days between the start date and currentime
        int intDaysBetween = getDaysBetween(objStartDay, objCurrentDay);
        // fill the time of the day list
        if (!blnFilled) {
            if (!blnNoEndDate) {
                fillTimeOfDay(objCalStartTime, objCalEndTime);
            } else {
                fillTimeOfDay(objCalStartTime, objEndOfDay);
            }
            blnFilled = true;
        }
        // if the days between start date and current day is a multiple of the schedule frequency
        if (intDaysBetween % intScheduleFrequency == 0) {
            int intCurrentMilliSecond = ((objCurrentDay.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (objCurrentDay.get(Calendar.MINUTE) * 60) + objCurrentDay.get(Calendar.SECOND)) * 1000;
            int intCurrentMinute = objCurrentDay.get(Calendar.HOUR_OF_DAY) * 60 + objCurrentDay.get(Calendar.MINUTE);
            int intNextExecutionMinute = getNextExecutionMinute(intCurrentMinute);
            if (intNextExecutionMinute != -1) { // current day
                // we need the number of milliseconds from beginning of day
                // of the alarm day
                objNextExecutionTime = new Timestamp(System.currentTimeMillis() + ((intNextExecutionMinute * 60 * 1000) - intCurrentMilliSecond));
            } else { // next day according to frequency
                // No slot remains today, so wait frequency - 1 whole days past tomorrow; with
                // frequency 1 this is tomorrow at the start time.
                objNextExecutionTime = getNextDaysExecutionTime(objCurrentDay, intScheduleFrequency - 1);
            }
        } else {
            // if it is not a multiple of the schedule frequency
            objNextExecutionTime = getNextDaysExecutionTime(objCurrentDay, (intScheduleFrequency - (intDaysBetween % intScheduleFrequency) - 1));
        }
        adjustSeconds();
        // A computed time at or after the end moment ends the schedule, though
        // objNextExecutionTime keeps the computed value.
        if (objEndDateTime != null && objNextExecutionTime != null && !objNextExecutionTime.before(objEndDateTime)) {
            return null;
        }
        return objNextExecutionTime;
    }

/**
	  * Method adjustSeconds
	  *
	  * Desc: Set the second and nanoseconds on objNextExecutionTime to 0
	  */
    private void adjustSeconds() {
        // Seconds and nanoseconds are cleared so every run falls on a whole minute.
        if (objNextExecutionTime != null) {
            objNextExecutionTime.setNanos(0);
            Calendar objTempExecutionTime = Calendar.getInstance();
            objTempExecutionTime.setTimeInMillis(objNextExecutionTime.getTime());
            objTempExecutionTime.set(Calendar.SECOND, 0);
            objNextExecutionTime.setTime(objTempExecutionTime.getTimeInMillis());
        }
    }

/**
	  * Method getNextDaysExecutionTime
	  *
	  * Desc: This method returns the first execution time for a day
	  * which is given number of days from the passed date
	  */
    private Timestamp getNextDaysExecutionTime(Calendar pObjCurrentDay, int pDaysToWait) {
        // Integer arithmetic on the day count; the widening to long happens only after the hours
        // are multiplied.
        int intHoursToWait = 24 * pDaysToWait;
        long lngMinutesToWait = intHoursToWait * 60;
        long lngMilliSecondsToWait = lngMinutesToWait * 60 * 1000;
        // Milliseconds from the current moment to the next midnight, so the sum lands on the
        // target day; getNewCalendar then overwrites hour, AM_PM and minute with the start time.
        long lngMilliSecondsLeftToday = 24 * 60 * 60 * 1000
            - ((pObjCurrentDay.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000)
                + (pObjCurrentDay.get(Calendar.MINUTE) * 60 * 1000)
                + (pObjCurrentDay.get(Calendar.SECOND) * 1000));
        long lngMilliSeconds = lngMilliSecondsToWait + lngMilliSecondsLeftToday;
        objNextExecutionTime = new Timestamp(pObjCurrentDay.getTimeInMillis() + lngMilliSeconds);
        objNextExecutionTime = new Timestamp((getNewCalendar(objNextExecutionTime, objStartTime)).getTimeInMillis());
        return objNextExecutionTime;
    }

/**
	  * Method getNewCalendar
	  * @param pDate Timestamp date
	  * @param pTime Timestamp time
	  * @return Calendar
	  *
	  * Desc: This method returns a calendar instance with passed date and time info
	  */
    private Calendar getNewCalendar(Timestamp pDate, Timestamp pTime) {
        Calendar objTime = Calendar.getInstance();
        objTime.setTimeInMillis(pTime.getTime());
        Calendar objNextExecution = Calendar.getInstance();
        objNextExecution.setTimeInMillis(pDate.getTime());
        // HOUR and AM_PM are copied together to rebuild the 12-hour clock value; seconds and
        // milliseconds are left as they were in pDate.
        objNextExecution.set(Calendar.HOUR, objTime.get(Calendar.HOUR));
        objNextExecution.set(Calendar.AM_PM, objTime.get(Calendar.AM_PM));
        objNextExecution.set(Calendar.MINUTE, objTime.get(Calendar.MINUTE));
        return objNextExecution;
    }

/**
	  * Method getNextExecutionMinute
	  * @param pCurrentMinute int
	  * @return int
	  *
	  * Desc: This method returns the next execution minute within a day if any, otherwise -1
	  */
    private int getNextExecutionMinute(int pCurrentMinute) {
        if (objTimeOfDay != null) {
            for (int intIndex = 0; intIndex < objTimeOfDay.size(); intIndex++) {
                // Returns the first slot strictly after the current minute, so a slot equal to the
                // current minute is skipped; this depends on the list being sorted ascending.
                if (pCurrentMinute < ((Integer) objTimeOfDay.get(intIndex)).intValue()) {
                    return ((Integer) objTimeOfDay.get(intIndex)).intValue();
                }
            }
        }
        return (-1);
    }

/**
	  * Method fillTimeOfDay
	  *
	  *
	  * Desc: This method fills up a list with the times of day in minutes
	  */
    private void fillTimeOfDay(Calendar pStart, Calendar pEnd) throws SchedulerException {
        int intFrequency;
        // shtHourOrMinute 0 means the interval is in hours, so it is converted to minutes; any
        // other value means minutes.
        if (((int) shtHourOrMinute) == HOUR) {
            intFrequency = intDailyFrequency * 60;
        } else {
            intFrequency = intDailyFrequency;
        }
        int intStartMinutes = pStart.get(Calendar.HOUR_OF_DAY) * 60 + pStart.get(Calendar.MINUTE);
        int intEndMinutes = pEnd.get(Calendar.HOUR_OF_DAY) * 60 + pEnd.get(Calendar.MINUTE);
        objTimeOfDay = new java.util.ArrayList();
        // A daily frequency of 0 gives a single slot at the start time.
        if (intDailyFrequency == 0) {
            objTimeOfDay.add(new Integer(intStartMinutes));
        } else {
            // Slots run from the start minute to the end minute inclusive. Example: start 09:00
            // (540), end 10:00 (600), every 30 minutes gives 540, 570, 600.
            for (int intIndex = intStartMinutes; intIndex <= intEndMinutes; intIndex += intFrequency) {
                objTimeOfDay.add(new Integer(intIndex));
            }
        }
        try {
            strTimeOfDay = convertToTokenizedString(objTimeOfDay);
            // Round-trips through the "?" string so objTimeOfDay and strTimeOfDay stay in step;
            // setStrTimeOfDay rebuilds the list from the string.
            setStrTimeOfDay(strTimeOfDay);
        } catch (java.lang.IllegalAccessException iae) {
            throw new SchedulerException("IllegalAccessException while converting objTimeOfDay to string");
        } catch (java.lang.Exception ae) {
            throw new SchedulerException("Exception while calling the method strTimeOfDay()");
        }
    }

/**
	  * Method isDayToday
	  * @param pDay java.util.Calendar
	  * @return boolean
	  *
	  * Desc: Method to check if the date is today
	  */
    private boolean isDayToday(java.util.Calendar pDay) {
        boolean blnIsDayToday = false;
        java.util.Calendar objCurrentDay = java.util.Calendar.getInstance();
        if (pDay != null) {
            if (objCurrentDay.get(java.util.Calendar.YEAR) == pDay.get(java.util.Calendar.YEAR) && objCurrentDay.get(java.util.Calendar.MONTH) == pDay.get(java.util.Calendar.MONTH) && objCurrentDay.get(java.util.Calendar.DAY_OF_MONTH) == pDay.get(java.util.Calendar.DAY_OF_MONTH)) {
                blnIsDayToday = true;
            }
        }
        return blnIsDayToday;
    }

/**
	  * Method getDaysBetween
	  * @param pDate1 java.util.Calendar
	  * @param pDate2 java.util.Calendar
	  * @return int
	  *
	  * Desc: This method returns the number of days between the two passed dates
	  */
    private static int getDaysBetween(java.util.Calendar pDate1, java.util.Calendar pDate2) {
        // Ordering the two dates keeps the result non-negative.
        if (pDate1.after(pDate2)) { // swap dates so that d1 is start and d2 is end
            java.util.Calendar objCal = pDate1;
            pDate1 = pDate2;
            pDate2 = objCal;
        }
        // Difference of DAY_OF_YEAR values, corrected below for each whole year crossed; times of
        // day are ignored, so two moments on the same calendar day give 0.
        int intDays = pDate2.get(java.util.Calendar.DAY_OF_YEAR) - pDate1.get(java.util.Calendar.DAY_OF_YEAR);
        int intYear = pDate2.get(java.util.Calendar.YEAR);
        if (pDate1.get(java.util.Calendar.YEAR) != intYear) {
            // Cloned so the year stepping below does not change the caller's calendar.
            pDate1 = (java.util.Calendar)pDate1.clone();
            do {
                // Adds the length of each year from the earlier date's year up to the later one.
                // Example: Dec 31 (day 365) to Jan 1 of the next year gives 1 - 365 + 365 = 1.
                intDays += pDate1.getActualMaximum(java.util.Calendar.DAY_OF_YEAR);
                pDate1.add(java.util.Calendar.YEAR, 1);
            } while (pDate1.get(java.util.Calendar.YEAR) != intYear);
        }
        return intDays;
    }

/**
	  * Method listToString
	  * @param pObjList List
	  * @return String
	  *
	  * Desc: Converts a List to a comma seperated string
	  */
    private String listToString(List pObjList) {
        StringBuffer objBuf = new StringBuffer("");
        pObjList.iterator();
        int intSize = pObjList.size();
        for (int intIndex = 0; intIndex < intSize; intIndex++) {
            Integer intObj = (Integer)pObjList.get(intIndex);
            objBuf.append(intObj.intValue());
            if (intIndex < intSize - 1) {
                objBuf.append(",");
            }
        }
        return objBuf.toString();
    }

    /**
	  * Method convertToList
	  * @param pXml String
	  * @return List
	  *
	  * Desc: Converts a XML to a List
	  */
    private List convertToList(String pXml) throws Exception {
        List list = null;
        if (pXml != null && !"".equals(pXml)) {
            Decoder decoder = new Decoder(pXml);
            list = (List)decoder.getObject();
        } else {
            return null;
        }
        return list;
    }

/**
	  * Method convertToString
	  * @param pList List
	  * @return String
	  *
	  * Desc: Converts a List to a XML
	  */
    private String convertToString(List pList) throws SchedulerException, IllegalAccessException {
        String xml = null;
        if (pList == null) {
            return null;
        }
        Encoder encoder = new Encoder(pList);
        xml = encoder.getXml();
        return xml;
    }

    /**
     * Converts tString, a "?" separated list of minutes, to a List of Integers.
     * @param tString input string.
     * @return list prepared from tString.
     * @exception java.lang.Exception
     */
    private List convertFromTokenizedString(String tString) throws Exception {
        if (tString == null)
            return null;
        // Blank input gives a null list rather than an empty one; callers check objTimeOfDay for
        // null.
        if (tString.equals("") || tString.equals(" "))
            return null;

        List list = new ArrayList();
        StringTokenizer stringTokenizer = new StringTokenizer(tString, "?");

        // The input is non-empty here, so this path only runs when the string contains nothing but
        // "?" characters, and the Integer parse then throws.
        if (!stringTokenizer.hasMoreTokens())
            list.add(new Integer(tString));

        while (stringTokenizer.hasMoreTokens())
            list.add(new Integer(stringTokenizer.nextToken()));
        return list;
    }

    /**
     * Converts given List into a "?" separated string that fits
     * in a TimeOfDay column.
     * @param sList input list to be converted to tokenized string.
     * @return converted tokenized list string.
     * @exception com.pribedex.tap.system.scheduler.SchedulerException
     * @exception IllegalAccessException
     */
    private String convertToTokenizedString(List sList) throws SchedulerException, IllegalAccessException {
        // An empty list gives null, not "", which setStrTimeOfDay turns back into a null list.
        if (sList == null || sList.size() < 1)
            return null;

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < sList.size(); i++)
            stringBuffer.append((Integer)sList.get(i)).append("?");
        // Drops the trailing separator added after the last value.
        stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("?"));

        return stringBuffer.toString();
    }

/**
	  * Method getObjEndTime
	  * @return java.sql.Timestamp
	  *
	  * Desc: Get the end time for the job
	  */
    public java.sql.Timestamp getObjEndTime() {
        return objEndTime;
    }

/**
	  * Method setObjEndTime
	  * @param pEndTime java.sql.Timestamp
	  * @throws SchedulerException
	  *
	  * Desc: Set the end time for the job
	  */
    public void setObjEndTime(java.sql.Timestamp pEndTime) throws SchedulerException {
        // The end date must be set before the end time; the end time is then checked against the
        // start time.
        if (objEndDate == null) {
            if (pEndTime != null) {
                throw new SchedulerException("EndTime and End Date both must either be null or non null");
            }
            strEndDate = "";
            strEndTime = "";
            objEndTime = pEndTime;
            blnNoEndDate = true;
        } else {
            if (pEndTime == null) {
                throw new SchedulerException("EndTime and End Date both must either be null or non null");
            }
            strEndDate = objEndDate.toString();
            if (objStartTime != null) {
                // The full timestamps are compared, including their date parts, not just the clock
                // time.
                if (pEndTime.before(objStartTime)) {
                    throw new SchedulerException("EndTime Cannot be Before StartTime");
                }
            }
            blnNoEndDate = false;
            objEndTime = pEndTime;
            strEndTime = pEndTime.toString();
        }
        // objEndTime is already set at this point, so this only stores the string.
        setStrEndTime(strEndTime);
    }

/**
	  * Method getObjStartTime
	  *
	  *
	  * Desc: Get the start time for the job
	  */
    public java.sql.Timestamp getObjStartTime() {
        return objStartTime;
    }

/**
	  * Method setObjStartTime
	  * @param pStartTime java.sql.Timestamp
	  *
	  * Desc: Set the start time for the job
	  */
    public void setObjStartTime(java.sql.Timestamp pStartTime) {
        objStartTime = pStartTime;
        // Throws on a null argument, since toString is called on it.
        setStrStartTime(pStartTime.toString());
    }

/**
	  * Method getStrStartDate
	  *
	  *
	  * Desc: Get the job startdate as string
	  */
    public String getStrStartDate() {
        return strStartDate;
    }

/**
	  * Method setStrStartDate
	  * @param pStartDateStr String
	  *
	  * Desc: Set the start date for the job as string
	  */
    public void setStrStartDate(String pStartDateStr) {
        strStartDate = pStartDateStr;
    }

/**
	  * Method getStrEndTime
	  *
	  *
	  * Desc: Get the job end time as string
	  */
    public String getStrEndTime() {
        return strEndTime;
    }

/**
	  * Method getBlnNoEndDate
	  *
	  *
	  * Desc: Get the flag whether to use end dates for the job
	  */
    public boolean getBlnNoEndDate() {
        return blnNoEndDate;
    }

/**
	  * Method setBlnNoEndDate
	  * @param pNoEndDate boolean
	  *
	  * Desc: Set the flag whether to use end dates for the job
	  */
    public void setBlnNoEndDate(boolean pNoEndDate) {
        blnNoEndDate = pNoEndDate;
    }

/**
	  * Method getBlnFilled
	  *
	  *
	  * Desc: Get the flag whether the time of day list has been filled
	  */
    public boolean getBlnFilled() {
        return blnFilled;
    }

/**
	  * Method setBlnFilled
	  * @param pFilled boolean
	  *
	  * Desc: Set the flag whether the time of day list has been filled
	  */
    public void setBlnFilled(boolean pFilled) {
        blnFilled = pFilled;
    }

/**
	  * Method getBlnDailyFrequency
	  *
	  *
	  * Desc: Get the daily frequency flag for the job
	  */
    public boolean getBlnDailyFrequency() {
        return blnDailyFrequency;
    }

/**
	  * Method setBlnDailyFrequency
	  * @param pDailyFrequency boolean
	  *
	  * Desc: Set the daily frequency flag for the job
	  */
    public void setBlnDailyFrequency(boolean pDailyFrequency) {
        blnDailyFrequency = pDailyFrequency;
    }

/**
	  * Method setStrEndTime
	  * @param pEndTime String
	  *
	  * Desc: Set the job end time as string
	  */
    public void setStrEndTime(String pEndTime) {
        strEndTime = pEndTime;
        // The string is parsed only when no Timestamp is held yet; an existing objEndTime is never
        // replaced here.
        if (objEndTime == null) {
            if (pEndTime.equals("")) {
                objEndTime = null;
            } else {
                objEndTime = java.sql.Timestamp.valueOf(pEndTime);
            }
        }
    }

/**
	  * Method getStrStartTime
	  *
	  *
	  * Desc: Get the job start time as string
	  */
    public String getStrStartTime() {
        return strStartTime;
    }

/**
	  * Method setStrStartTime
	  *
	  *
	  * Desc: Set the job start time as string
	  */
    public void setStrStartTime(String pStartTime) {
        strStartTime = pStartTime;
        // The string is parsed only when objStartTime is null; it must use the Timestamp.valueOf
        // format.
        if (objStartTime == null) {
            objStartTime = java.sql.Timestamp.valueOf(pStartTime);
        }
    }

/**
	  * Method getStrEndDate
	  *
	  *
	  * Desc: Get the job end date as string
	  */
    public String getStrEndDate() {
        return strEndDate;
    }

/**
	  * Method setStrEndDate
	  * @param pEndDateStr String
	  *
	  * Desc: Set the job end date as string
	  */
    public void setStrEndDate(String pEndDateStr) {
        strEndDate = pEndDateStr;
    }

/**
	  * Method getId
	  *
	  *
	  * Desc: Get the job id assigned by the persistence mechanism
	  */
    public Object getId() {
        return objScheduleId;
    }

/**
	  * Method setId
	  * @param pId Object
	  *
	  *
	  * Desc: Set the job id assigned by the persistence mechanism
	  */
    public void setId(Object pId) {
        objScheduleId = pId;
    }

/**
	  * Method getLabel
	  *
	  *
	  * Desc: Get the user defined label for the job
	  */
    public String getLabel() {
        return strScheduleLabel;
    }

/**
	  * Method setLabel
	  * @param pLabel String
	  *
	  * Desc: Set the user defined label for the job
	  */
    public void setLabel(String pLabel) {
        strScheduleLabel = pLabel;
    }

/**
	  * Method getType
	  *
	  *
	  * Desc: Get the job type
	  */
    public short getType() {
        return shtScheduleType;
    }

/**
	  * Method setType
	  * @param type short
	  *
	  *
	  * Desc: Set the job type
	  */
    public void setType(short type) {
        shtScheduleType = type;
    }

/**
	  * Method getStartDate
	  *
	  *
	  * Desc: Get the start date for job
	  */
    public java.sql.Timestamp getStartDate() {
        return objStartDate;
    }

/**
	  * Method setStartDate
	  * @param pStartDate java.sql.Timestamp
	  * @throws SchedulerException
	  *
	  * Desc: Set the start date for job
	  */
    public void setStartDate(java.sql.Timestamp pStartDate) throws SchedulerException {
        if (pStartDate == null) {
            SchedulerException schdException = new SchedulerException("Start date cannot be null");
            throw schdException;
        }
        objStartDate = pStartDate;
        setStrStartDate(pStartDate.toString());
    }

/**
	  * Method getEndDate
	  *
	  *
	  * Desc: Get the end date of the job
	  */
    public java.sql.Timestamp getEndDate() {
        return objEndDate;
    }

/**
	  * Method setEndDate java.sql.Timestamp
	  * @param pEndDate java.sql.Timestamp
	  * @throws SchedulerException
	  *
	  * Desc: Set the end date of the job
	  */
    public void setEndDate(java.sql.Timestamp pEndDate) throws SchedulerException {
        // This local shadows the field of the same name and holds the start date, not the start
        // time.
        java.sql.Timestamp objStartTime = objStartDate;
        if (pEndDate == null) {
            strEndDate = "";
            objEndDate = pEndDate;
            blnNoEndDate = true;
            return;
        }
        // Without a start date yet, any end date is accepted.
        if (objStartTime != null) {
            if (objStartTime.after(pEndDate)) {
                // A rejected end date keeps the previous objEndDate, and the flag stays in step
                // with it.
                blnNoEndDate = (objEndDate == null);
                SchedulerException schdException = new SchedulerException("EndDate can not be before StartDate");
                throw schdException;
            }
        }
        objEndDate = pEndDate;
        blnNoEndDate = false;
    }

/**
	  * Method getNextExecutionTime
	  *
	  *
	  * Desc: Get the next execution time of this job
	  */
    public java.sql.Timestamp getNextExecutionTime() {
        return objNextExecutionTime;
    }

/**
	  * Method setNextExecutionTime
	  * @param pNextTime java.sql.Timestamp
	  *
	  * Desc: Set the next execution time of this job
	  */
    public void setNextExecutionTime(java.sql.Timestamp pNextTime) {
        objNextExecutionTime = pNextTime;
    }

/**
	  * Method getExecutionCount
	  *
	  *
	  * Desc: Get the execution count for the job
	  */
    public int getExecutionCount() {
        return intExecutionCount;
    }

/**
	  * Method setExecutionCount
	  * @param pExecutionCount int
	  *
	  * Desc: Set the execution count for the job
	  */
    public void setExecutionCount(int pExecutionCount) {
        intExecutionCount = pExecutionCount;
    }

/**
	  * Method setExecuted
	  *
	  *
	  * Desc: Increment the execution count and set the last execution time for the job
	  */
    public void setExecuted() {
        intExecutionCount++;
        // Records the time this run was scheduled for, not the actual moment it finished.
        objLastExecutionTime = objNextExecutionTime;
    }

/**
	  * Method setIntScheduleFrequency
	  * @param pScheduleFrequency int
	  * @throws SchedulerException
	  *
	  * Desc: Set the schedule frequency for the job
	  */
    public void setIntScheduleFrequency(int pScheduleFrequency) throws SchedulerException {
        if (pScheduleFrequency == 0)
            throw new SchedulerException("Schedule Frequency Cannot be 0");
        intScheduleFrequency = pScheduleFrequency;
    }

/**
	  * Method getIntScheduleFrequency
	  *
	  *
	  * Desc: Get the schedule frequency for the job
	  */
    public int getIntScheduleFrequency() {
        return intScheduleFrequency;
    }

/**
	  * Method setIntDailyFrequency
	  * @param pDailyFrequency int
	  *
	  * Desc: Set the daily frequency for the job
	  */
    public void setIntDailyFrequency(int pDailyFrequency) {
        intDailyFrequency = pDailyFrequency;
    }

/**
	  * Method getIntDailyFrequency
	  *
	  *
	  * Desc: Get the daily frequency for the job
	  */
    public int getIntDailyFrequency() {
        return intDailyFrequency;
    }

/**
	  * Method getShtHourOrMinute
	  *
	  *
	  * Desc: Get the interval chosen i.e. hour (0) or minute (any other value) for the job
	  */
    public short getShtHourOrMinute() {
        return shtHourOrMinute;
    }

/**
	  * Method getObjTimeOfDay
	  *
	  *
	  * Desc: Get list of the time of the day for the job
	  */
    public java.util.List getObjTimeOfDay() {
        return objTimeOfDay;
    }

/**
	  * Method setObjTimeOfDay
	  * @param pTimeOfDay List
	  * @throws SchedulerException
	  * @throws IllegalAccessException
	  * @throws Exception
	  *
	  * Desc: Set user specified list of the time of the day for the job
	  */
    public void setObjTimeOfDay(List pTimeOfDay) throws SchedulerException, IllegalAccessException, Exception {
        // At most one entry per minute of a day, and each must lie in 0..1439 (00:00 to 23:59).
        if (pTimeOfDay.size() > MINUTES_IN_A_DAY) {
            throw new SchedulerException("Number of entries in the time of the day cannot exceed maximum number of minutes ina a day i.e. 1440");
        }
        for (int i = 0; i < pTimeOfDay.size(); i++) {
            if (((Integer)pTimeOfDay.get(i)).intValue() < 0 || ((Integer)pTimeOfDay.get(i)).intValue() > 1439) {
                throw new SchedulerException("Valid time of the days are 0 to 1439");
            }
        }
        // Sorting is required because getNextExecutionMinute stops at the first slot after the
        // current minute; the caller's list is sorted in place and kept by reference.
        Collections.sort(pTimeOfDay);
        objTimeOfDay = pTimeOfDay;
        setStrTimeOfDay(convertToTokenizedString(pTimeOfDay));
        // Marks the list as filled so calculateNextExecutionTime does not overwrite these times
        // with a generated range.
        blnFilled = true;
    }

/**
	  * Method setObjTimeOfDay
	  * @throws Exception
	  * @throws IllegalAccessException
	  * @throws SchedulerException
	  *
	  * Desc: Fill the list of the time of the day for the job from its start and end time
	  */
    public void setObjTimeOfDay() throws Exception {
        System.out.println("Assuming that start time and end time are already filled");
        if (objStartTime == null) {
            throw new SchedulerException("Start Time is null");
        }
        Calendar objCalStartTime = Calendar.getInstance();
        objCalStartTime.setTimeInMillis(objStartTime.getTime());

        Calendar objEndOfDay = Calendar.getInstance();
        objEndOfDay.set(Calendar.HOUR_OF_DAY, 23);
        objEndOfDay.set(Calendar.MINUTE, 59);
        // A missing end time forces the open-ended path, so the slots run to 23:59.
        if (objEndTime == null) {
            blnNoEndDate = true;
        }
        Calendar objCalEndTime = null;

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
	  * Method getStrTimeOfDay
	  *
	  *
	  * Desc: Get time of day as string
	  */
    public String getStrTimeOfDay() {
        return strTimeOfDay;
    }

/**
	  * Method setStrTimeOfDay
	  * @param pStr String
	  * @throws Exception
	  *
	  * Desc: Set time of day for string
	  */
    public void setStrTimeOfDay(String pStr) throws Exception {
        strTimeOfDay = pStr;
        objTimeOfDay = convertFromTokenizedString(pStr);
    }

/**
	  * Method setShtHourOrMinute
	  * @param pNum short
	  *
	  *
	  * Desc: Set interval type for the job i.e hour (0) or minute (any other value)
	  */
    public void setShtHourOrMinute(short pNum) {
        shtHourOrMinute = pNum;
    }

/**
	  * Method getMissedJob
	  *
	  *
	  * Desc: Get Missed job option
	  */
    public int getMissedJob() {
        return missedJob;
    }

/**
	  * Method setMissedJob
	  * @param missedJob int
	  * @throws SchedulerException
	  *
	  * Desc: Set Missed job option
	  */
    public void setMissedJob(int missedJob) throws SchedulerException {
        // Accepts only the range 0 to 5, from MISSED_JOB_DEFAULT to
        // MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT.
        if (missedJob >= MISSED_JOB_DEFAULT && missedJob <= MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT) {
            this.missedJob = missedJob;
        } else {
            throw new SchedulerException("Invalid Missed Job");    
        }
    }

/**
	  * Method isMissedJobScheduledNow
	  *
	  *
	  * Desc: checks if the missed job can be hit now
	  */
    public boolean isMissedJobScheduledNow() {
        if (missedJob == MISSED_JOB_FIRE_NOW ||
            missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_REMAINING_REPEAT_COUNT ||
            missedJob == MISSED_JOB_RESCHEDULE_NOW_WITH_EXISTING_REPEAT_COUNT) {
            return true;
        }
        return false;
    }
    
/**
     * Method isMissedJobScheduledLater
     *
     *
     * Desc: checks if the missed job can be hit later
     */
    public boolean isMissedJobScheduledLater() {
        if (missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT ||
            missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_EXISTING_REPEAT_COUNT) {
            return true;
        }
        return false;
    }

/**
	  * Method getMissedJobNextJobRunTime
	  *
	  *
	  * Desc: get the next job run time
	  */
    public Timestamp getMissedJobNextJobRunTime() {
        int nextPlus = 5000; //5 seconds

        // This option counts the missed run as used, so it may exhaust the repeat count and return
        // null instead of a time.
        if(missedJob == MISSED_JOB_RESCHEDULE_NEXT_WITH_REMAINING_REPEAT_COUNT){
            intExecutionCount++;
            if (intExecutionCount >= repeatCount && repeatCount != REPEAT_INDEFINITELY) {
                return null;
            }
        }
        // The missed run is set 5 seconds from now.
        return new Timestamp(System.currentTimeMillis()+nextPlus); //move 5 sec later               
    }

/**
     * Method getRepeatCount.
     * @return int
     */
    public int getRepeatCount() {
        return repeatCount;
    }
    /**
     * Method setRepeatCount.
     * @param repeatCount number of executions, or REPEAT_INDEFINITELY
     * @throws SchedulerException
     */
    public void setRepeatCount(int repeatCount) throws SchedulerException {
        // Any value 0 or above, or REPEAT_INDEFINITELY (-1), is accepted.
        if ((repeatCount < 0) && (repeatCount != REPEAT_INDEFINITELY)) {
            throw new SchedulerException("Repeat count must be positive");
        }
        this.repeatCount = repeatCount;
    }

    /**
     * @param startDate the original start date
     * @throws SchedulerException
     */
    public void setOriginalStartDate(Timestamp startDate) throws SchedulerException {
        originalStartDate = startDate;
    }
    
    /**
     * @return the original start date
     */
    public Timestamp getOriginalStartDate() {
        return originalStartDate;
    }
}
