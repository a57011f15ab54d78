/*
 * Checks MemoryStore and BasicSchedulerImpl on a real Hibernate session factory. Jobs are stored,
 * then looked up, updated and removed through a new JobID made from the stored id. An update by
 * another user is refused, and removing an unknown id raises JobNotFoundException. One test takes
 * a recurring job through activate, run, cancel and the end of the run, and checks that it is not
 * in the scheduled list afterwards.
 */
package com.pribedex.tap.system.scheduler;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.cfg.Environment;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MemoryStore keeps its jobs in maps keyed by JobID and persists them through SchedulerDAO (the
 * persistence bean of the JNDI stand-in, Hibernate, an HSQLDB file database in a temporary folder).
 * Each call here uses a fresh JobID carrying the stored id, as the admin actions do.
 */
public class MemoryStoreTest
{
    @BeforeClass
    public static void database() throws Exception
    {
        if (System.getProperty("tap.db.path") == null)
        {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
        // As Startup does: the session factory binds itself in JNDI, where SessionHandler finds it.
        // Tables missing from the database are created from the mappings.
        new Configuration().configure().setProperty(Environment.HBM2DDL_AUTO, "update").buildSessionFactory();
    }

    /**
     * A job with the given label and one TestTask with an empty parameter map.
     */
    private static SimpleJob job(String label)
    {
        SimpleJob job = new SimpleJob();
        job.setJobLabel(label);
        job.addTask(TestTask.class.getName(), new HashMap());
        return job;
    }

    private static Schedule inTwoDays() throws Exception
    {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 2);
        Timestamp start = new Timestamp(c.getTimeInMillis());
        // The start timestamp is two days ahead, so the job is not due while the test runs.
        return new DailySchedule(start, null, start, null, 1, 0, (short) 1);
    }

    @Test
    public void findsUpdatesAndRemovesAJobByItsId() throws Exception
    {
        MemoryStore store = new MemoryStore();
        JobID stored = store.storeJob(job("nightly"), inTwoDays(), null, "alice");
        // A new JobID holding the same number, not the object storeJob returned, so lookups must
        // work by id value.
        JobID id = new JobID(stored.getId());

        assertEquals("nightly", store.getJob(id).getJobLabel());
        // Both ids must lead to the very same wrapper.
        assertSame(store.getJobWrapper(stored), store.getJobWrapper(id));

        assertTrue(store.updateJob(new JobID(stored.getId()), job("weekly"), "alice"));
        assertEquals("weekly", store.getJob(id).getJobLabel());

        // After the removal the job is gone and alice has no jobs listed.
        assertTrue(store.removeJob(new JobID(stored.getId()), "alice", false));
        assertNull(store.getJob(id));
        assertTrue(store.listJobs("alice").isEmpty());
    }

    @Test
    public void anotherUserMayNotUpdateTheJob() throws Exception
    {
        MemoryStore store = new MemoryStore();
        JobID id = store.storeJob(job("nightly"), inTwoDays(), null, "carol");
        try
        {
            store.updateJob(new JobID(id.getId()), job("mine"), "bob");
            fail();
        }
        catch (UnauthorizedUserException e)
        {
            // The refused update must mark its exception as logged, and the job keeps its original
            // label.
            assertTrue(e.isLogged());
        }
        assertEquals("nightly", store.getJob(id).getJobLabel());
    }

    @Test
    public void aJobCancelledWhileItRunsIsNotQueuedAgainWhenTheRunEnds() throws Exception
    {
        RepeatableSchedule daily = new RepeatableSchedule();
        // The job starts two days ahead and repeats every 86400 s (one day) without end, so only
        // the cancel keeps it from being queued again.
        daily.setStartDate(new Timestamp(System.currentTimeMillis() + 2 * 86400000L));
        daily.setRecurrenceInterval(86400);
        daily.setRepeatCount(RepeatableSchedule.REPEAT_INDEFINITELY);
        MemoryStore store = new MemoryStore();
        JobID id = store.storeJob(job("nightly"), daily, null, "dave");
        store.activateJob(id, "dave");
        // The job is marked running before the cancel, and the run then ends as SUCCESSFUL; ending
        // the run must not put it back on the schedule.
        store.markJobInProgress(id);
        store.cancelJob(id, "dave");
        store.updateStatusAndReschedule(id, StatusIndicators.SUCCESSFUL, null);
        for (Iterator it = store.getScheduledJobs().iterator(); it.hasNext();)
        {
            assertFalse(((ScheduledJob) it.next()).getJobId().equals(id));
        }
    }

    @Test
    public void onlyTheRunningJobsOfAUserAreListedAsInProgress() throws Exception
    {
        BasicSchedulerImpl scheduler = BasicSchedulerImpl.getInstance();
        scheduler.addJob(job("idle"), inTwoDays(), null, "erin");
        JobID running = scheduler.addJob(job("running"), inTwoDays(), null, "erin");
        scheduler.markJobInProgress(running);
        // Of erin's two jobs, only the one marked in progress is listed.
        assertEquals(Arrays.asList(running), scheduler.listInProgressJobs("erin"));
    }

    @Test(expected = JobNotFoundException.class)
    public void anUnknownIdIsNotFound() throws Exception
    {
        // A new store holds no job with id -1.
        new MemoryStore().removeJob(new JobID(-1), "alice", false);
    }
}
