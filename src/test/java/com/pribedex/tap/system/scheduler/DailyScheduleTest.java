/*
 * Builds DailySchedule objects around times relative to now and checks what
 * calculateNextExecutionTime answers. The cases are a one-off run in the future, a one-off run in
 * the past, an end date with no end time, and a rejected end date that must leave the earlier end
 * date in force.
 */
package com.pribedex.tap.system.scheduler;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Calendar;

import org.junit.Test;

public class DailyScheduleTest
{
    /**
     * Returns the current date moved by the given number of days, at hour:30:00.000; for example,
     * inDays(2, 9) is two days from now at 09:30.
     */
    private static Timestamp inDays(int days, int hour)
    {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new Timestamp(c.getTimeInMillis());
    }

    @Test
    public void runOnceAtAFutureStartThenNoMore() throws Exception
    {
        Timestamp start = inDays(2, 9);
        DailySchedule schedule = new DailySchedule(start, null, start, null, 1, 0, (short) 1);
        schedule.setRepeatCount(DailySchedule.REPEAT_INDEFINITELY);
        // Each call moves the schedule on: the first call gives the start itself, and the second
        // finds no further run.
        assertEquals(start, schedule.calculateNextExecutionTime());
        assertNull(schedule.calculateNextExecutionTime());
    }

    @Test
    public void aOneOffStartInThePastNeverRuns() throws Exception
    {
        // The start was yesterday at 09:30.
        Timestamp start = inDays(-1, 9);
        DailySchedule schedule = new DailySchedule(start, null, start, null, 1, 0, (short) 1);
        schedule.setRepeatCount(DailySchedule.REPEAT_INDEFINITELY);
        assertNull(schedule.calculateNextExecutionTime());
    }

    @Test(expected = SchedulerException.class)
    public void anEndDateWithoutAnEndTimeIsRefused() throws Exception
    {
        Timestamp start = inDays(1, 9);
        // An end date is given, but the end time is null; the test passes if any of the next three
        // calls throws SchedulerException.
        DailySchedule schedule = new DailySchedule(start, inDays(5, 9), start, null, 1, 2, (short) 1);
        schedule.setRepeatCount(DailySchedule.REPEAT_INDEFINITELY);
        schedule.calculateNextExecutionTime();
    }

    @Test
    public void aRefusedEndDateLeavesTheEarlierEndInForce() throws Exception
    {
        // The start was yesterday, and the end is five days ahead, so a next run still falls in
        // the range.
        Timestamp start = inDays(-1, 9);
        Timestamp end = inDays(5, 18);
        DailySchedule schedule = new DailySchedule(start, end, start, end, 1, 1, (short) 0);
        schedule.setRepeatCount(DailySchedule.REPEAT_INDEFINITELY);
        try
        {
            // An end date three days in the past must be rejected.
            schedule.setEndDate(inDays(-3, 9));
            fail();
        }
        catch (SchedulerException e)
        {
        }
        // After the rejection a next run is still found, so the earlier end date five days ahead
        // was kept.
        assertNotNull(schedule.calculateNextExecutionTime());
    }
}
