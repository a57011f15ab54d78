/*
 * Each test builds a schedule that starts at 09:00 on a given date, has no end and repeats
 * indefinitely, then adds the settings of one yearly option and checks the first run
 * calculateNextExecutionTime gives back.
 */
package com.pribedex.tap.system.scheduler;

import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * Yearly schedules starting in 2100 and later, built with the setters ScheduleUtil calls.
 */
public class YearlyScheduleTest
{
    /**
     * Shared setup; the start timestamp also serves as the start time, and the end date and end
     * time are both left null.
     */
    private static YearlySchedule schedule(String startDate, int everyYears, short option) throws Exception
    {
        Timestamp start = Timestamp.valueOf(startDate + " 09:00:00");
        YearlySchedule schedule = new YearlySchedule();
        schedule.setStartDate(start);
        schedule.setObjStartTime(start);
        schedule.setEndDate(null);
        schedule.setObjEndTime(null);
        schedule.setIntScheduleFrequency(everyYears);
        schedule.setIntDailyFrequency(4);
        schedule.setShtHourOrMinute(ScheduleConstants.HOUR);
        schedule.setShtOption(option);
        // Each test then adds the settings of its option and calls setObjTimeOfDay after them,
        // before calculating.
        schedule.setRepeatCount(YearlySchedule.REPEAT_INDEFINITELY);
        return schedule;
    }

    @Test
    public void aDayOfAMonthSkipsTheYearsThatLackIt() throws Exception
    {
        // Every year from 2100 on; 2101 to 2103 lack February 29 as well, so the first match is in
        // 2104.
        YearlySchedule schedule = schedule("2100-01-01", 1, YearlyScheduleOptions.DAY_OF_MONTH_OPTION);
        schedule.setShtOffsetMonth(OffsetMonthTypes.FEBRUARY);
        schedule.setShtDayOfMonth((short) 29);
        schedule.setObjTimeOfDay();
        // 2100 is no leap year, 2104 is.
        assertEquals(Timestamp.valueOf("2104-02-29 09:00:00"), schedule.calculateNextExecutionTime());
    }

    @Test
    public void anOffsetDayInEveryOtherYearCountedFromTheStartYear() throws Exception
    {
        // Every second year, counted from 2100, so the years in the cycle are 2100, 2102 and so
        // on, and the test expects the last Friday of November 2102 to be the 24th.
        YearlySchedule schedule = schedule("2100-12-01", 2, YearlyScheduleOptions.OFFSET_DAY_OF_MONTH_OPTION);
        schedule.setShtOffsetType(OffSetTypes.LAST);
        schedule.setShtOffsetDayType(OffSetDayTypes.FRIDAY);
        schedule.setShtOffsetMonth(OffsetMonthTypes.NOVEMBER);
        schedule.setObjTimeOfDay();
        // The last Friday of November 2100 is before the start, 2101 is an off year.
        assertEquals(Timestamp.valueOf("2102-11-24 09:00:00"), schedule.calculateNextExecutionTime());
    }

    @Test
    public void theListedDaysOfTheYearInOrder() throws Exception
    {
        YearlySchedule schedule = schedule("2100-02-01", 1, YearlyScheduleOptions.DAYS_OF_YEAR_OPTION);
        // The days are listed out of order; the earliest listed day after the start wins, so day
        // 40 comes before day 100, even though day 100 is listed first.
        schedule.setObjDaysOfYear(new java.util.ArrayList(java.util.Arrays.asList(
            new Integer[] {new Integer(100), new Integer(10), new Integer(40)})));
        schedule.setObjTimeOfDay();
        // Day 10 is before the start; day 40 is 9 February.
        assertEquals(Timestamp.valueOf("2100-02-09 09:00:00"), schedule.calculateNextExecutionTime());
    }
}
