/*
 * Drives the scheduler's web pages as a logged-in browser and checks both the returned HTML and
 * the rows left in TAP_JOB. Jobs are created directly through the remote scheduler bean under a
 * temporary caller identity. Each test then posts a checkeditem row number plus a matching
 * "<row>_JobId" field to pick a job. Results are read back with plain SQL, or by deserializing the
 * stored schedule. The editor tests first open the job through the details page, so that later
 * requests from the same browser act on that job. Each job label carries its job id, so page
 * checks match one job even when earlier tests left other jobs behind.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.io.ObjectInputStream;
import java.security.Principal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.pribedex.tap.system.scheduler.DailySchedule;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.JobWrapper;
import com.pribedex.tap.system.scheduler.RepeatableSchedule;
import com.pribedex.tap.system.scheduler.Schedule;
import com.pribedex.tap.system.scheduler.SimpleJob;
import com.pribedex.tap.system.scheduler.StatusIndicators;
import com.pribedex.tap.system.scheduler.TestTask;
import com.pribedex.tap.system.scheduler.ejb.SchedulerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import jbossstub.CallerIdentity;

/**
 * The administrator manages the scheduler's jobs over HTTP (SchedulerDisplayAction and the
 * job commands, the job, task and schedule editors). The methods run in name order, so that
 * stopping the scheduler comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SchedulerAdminTest extends WebTestSupport
{
    /**
     * Numbers the task labels of all jobs created in this run. It is only incremented inside the
     * synchronized addJob, so each task label gets a distinct number.
     */
    private static int counter = 0;

    @Test
    public void theJobListShowsTheJobsAndTheSchedulerStatus() throws Exception
    {
        JobID id = addJob("tapadmin");
        String page = admin().get("/schedulermanagement.do");
        assertTrue(page, page.contains(label(id)));
        // The list names its selection fields with the row index first, so a row 0 field shows
        // that at least one job is listed.
        assertTrue(page, page.contains("name=\"0_JobId\""));
        assertTrue(page, page.contains("id=\"schedulerStatus\">started<"));
    }

    @Test
    public void theDetailsOfAJobAreShownAndAMissingJobIsSaidSo() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = admin();
        // The row number in checkeditem only has to match the prefix of the JobId field sent with
        // it; here row 3 is paired with 3_JobId.
        String page = browser.post("/schedulerdetailsdisplay.do", "useraction", "view",
            "checkeditem", "3", "3_JobId", String.valueOf(id.getId()));
        assertTrue(page, page.contains("id=\"jobLabel\">" + label(id) + "<"));
        assertTrue(page, page.contains(TestTask.class.getName()));

        // 987654 is used as an id that no test creates; the page has to report it rather than
        // fail.
        page = browser.post("/schedulerdetailsdisplay.do", "useraction", "view",
            "checkeditem", "0", "0_JobId", "987654");
        assertTrue(page, page.contains("There is no job with the id 987654"));
    }

    @Test
    public void editingAJobStoresItsLabelGroupAndMissedRunStrategy() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = edit(id);
        // MissedJobStrategy 2 is checked below through getMissedJob on the deserialized schedule,
        // so this field is stored inside the schedule and not in its own column.
        browser.post("/jobupdate.do", "Label", label(id) + " edited", "Description", "edited job",
            "GroupId", "nightly", "UserId", "tapadmin", "MissedJobStrategy", "2");
        assertEquals(200, browser.status);
        // sql returns the first column of the first row, so these checks compare the raw column
        // values.
        assertEquals(label(id) + " edited", sql("select Job_Label from TAP_JOB where Job_Id = ?", id.getId()));
        assertEquals("nightly", sql("select Group_Label from TAP_JOB where Job_Id = ?", id.getId()));
        assertEquals(2, storedSchedule(id).getMissedJob());
    }

    @Test
    public void editingTheTasksOfAJobStoresTheirLabels() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = edit(id);
        // Label_0 addresses the first task, which the query below matches with Task_Index = 0;
        // addJob gives each job exactly one task.
        String page = browser.post("/taskupdate.do", "Label_0", "renamed task " + id.getId());
        assertTrue(page, page.contains(label(id)));
        assertEquals("renamed task " + id.getId(),
            sql("select Task_Label from TAP_TASK where Job_Id = ? and Task_Index = 0", id.getId()));
    }

    @Test
    public void theSchedulePopupReplacesTheScheduleOfTheJob() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = edit(id);
        // The popup is fetched with the same browser that opened the editor, so it works on the
        // job that edit selected.
        String popup = browser.get("/tap/jsp/pages/scheduler/EditSchedule.jsp");
        assertTrue(popup, popup.contains("name=\"constScheduleType\""));
        assertTrue(popup, popup.contains("name=\"schedulefrequency_daily\""));

        // 86400000 ms is one day, so the posted start date always lies in the future.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        // constScheduleType 1 with the _daily fields asks for a run every 2 days. enddate 0 sends
        // no end fields, unlike 1 (occurrences) and 2 (end date) in the tests below. The
        // dd/MMM/yyyy pattern gives a date such as 05/Mar/2030.
        String answer = browser.post("/updateschedule.do", "constScheduleType", "1",
            "scheduleDate2", new SimpleDateFormat("dd/MMM/yyyy").format(tomorrow),
            "starttime", "2000-01-01 09:30:00", "amorpm", "am", "enddate", "0",
            "schedulefrequency_daily", "2", "dailyfrequency_daily", "0", "hourorminute_daily", "0");
        // A successful update is recognised by the answer referring to the jobdisplaydetails form.
        assertTrue(answer, answer.contains("forms['jobdisplaydetails']"));
        Schedule schedule = storedSchedule(id);
        // Type 1 is read back from the stored schedule and matches the constScheduleType that was
        // posted.
        assertEquals(1, schedule.getType());
        assertNotNull(schedule.getNextExecutionTime());
    }

    @Test
    public void theSchedulePopupTakes12PmAsNoon() throws Exception
    {
        JobID id = addJob("tapadmin");
        edit(id).post("/updateschedule.do", "constScheduleType", "1",
            "scheduleDate2", new SimpleDateFormat("dd/MMM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L)),
            "starttime", "2000-01-01 12:30:00", "amorpm", "pm", "enddate", "0",
            "schedulefrequency_daily", "1", "dailyfrequency_daily", "0", "hourorminute_daily", "0");
        // With amorpm set to pm, 12:30 has to stay 12:30. Adding twelve hours for pm would turn it
        // into 00:30 on the next day.
        assertEquals(Timestamp.valueOf("2000-01-01 12:30:00"), ((DailySchedule) storedSchedule(id)).getObjStartTime());
    }

    @Test
    public void theSchedulePopupKeepsTheScheduleAndSaysSoWhenTheEndDateIsNoDate() throws Exception
    {
        JobID id = addJob("tapadmin");
        // enddate 2 asks for an end date in scheduleDate3, and "next week" cannot be parsed as a
        // date.
        String answer = edit(id).post("/updateschedule.do", "constScheduleType", "1",
            "scheduleDate2", new SimpleDateFormat("dd/MMM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L)),
            "starttime", "2000-01-01 09:30:00", "amorpm", "am", "enddate", "2", "scheduleDate3", "next week",
            "endtime", "2000-01-01 10:30:00", "amorpm_end", "am",
            "schedulefrequency_daily", "1", "dailyfrequency_daily", "0", "hourorminute_daily", "0");
        // The job still holds the RepeatableSchedule that addJob gave it, so the failed update
        // changed nothing.
        assertTrue(storedSchedule(id) instanceof RepeatableSchedule);
        // On failure the popup stays open and shows an error element instead of closing itself.
        assertTrue(answer, answer.contains("id=\"error\"") && !answer.contains("self.close()"));
    }

    @Test
    public void theSchedulePopupKeepsTheScheduleWhenTheStartTimeIsMissing() throws Exception
    {
        JobID id = addJob("tapadmin");
        // No starttime field is posted at all, while every other daily field is.
        edit(id).post("/updateschedule.do", "constScheduleType", "1",
            "scheduleDate2", new SimpleDateFormat("dd/MMM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L)),
            "amorpm", "am", "enddate", "0",
            "schedulefrequency_daily", "1", "dailyfrequency_daily", "0", "hourorminute_daily", "0");
        assertTrue(storedSchedule(id) instanceof RepeatableSchedule);
    }

    @Test
    public void theSchedulePopupShowsTheStoredSchedule() throws Exception
    {
        JobID id = addJob("tapadmin");
        // Asks for a weekly schedule every 2 weeks on day 4 that ends after 5 occurrences; the
        // popup below has to show these values again.
        edit(id).post("/updateschedule.do", "constScheduleType", "2",
            "scheduleDate2", new SimpleDateFormat("dd/MMM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L)),
            "starttime", "2000-01-01 09:30:00", "amorpm", "am", "enddate", "1", "occurences", "5",
            "schedulefrequency_weekly", "2", "dayofweek", "4", "dailyfrequency_weekly", "0", "hourorminute_weekly", "0");
        // A new editor session is opened, so the popup can only show what was stored.
        String popup = edit(id).get("/tap/jsp/pages/scheduler/EditSchedule.jsp");
        // Day 4 must appear checked as Wednesday, and Monday (value 2) must stay unchecked, so
        // only the posted day is selected.
        assertTrue(popup, popup.contains("name=\"schedulefrequency_weekly\" size=\"3\" value=\"2\"")
            && popup.contains("value=\"4\" checked/>Wednesday") && !popup.contains("value=\"2\" checked/>Monday")
            && popup.contains("name=\"occurences\" size=\"3\" value=\"5\"") && popup.contains("value=\"2000-01-01 09:30:00\""));
    }

    @Test
    public void aJobIsPausedAndResumed() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = admin();
        // The answer lists the paused job's label followed by the end of its table cell.
        String page = browser.post("/schedulerpausejobs.do", "checkeditem", "1", "1_JobId", String.valueOf(id.getId()));
        assertTrue(page, page.contains(label(id) + "</td>"));
        // Comparing against Boolean.FALSE needs the driver to return the column as a Boolean.
        assertEquals(Boolean.FALSE, sql("select Active_Status from TAP_JOB where Job_Id = ?", id.getId()));

        browser.post("/schedulerresumejobs.do", "checkeditem", "1", "1_JobId", String.valueOf(id.getId()));
        assertEquals(Boolean.TRUE, sql("select Active_Status from TAP_JOB where Job_Id = ?", id.getId()));
    }

    @Test
    public void aJobRunsNowAndIsAborted() throws Exception
    {
        JobID id = addJob("tapadmin");
        Browser browser = admin();
        // Running on demand does not wait for the start date that addJob set a day ahead.
        String page = browser.post("/schedulerexecuteondemandjobs.do", "checkeditem", "0", "0_JobId", String.valueOf(id.getId()));
        assertTrue(page, page.contains(label(id)));
        assertTrue("the job never started", waitForStatus(id, true, 10000));

        browser.post("/schedulerabortjobs.do", "checkeditem", "0", "0_JobId", String.valueOf(id.getId()));
        // the test task sleeps more than ten seconds unless it is interrupted
        assertTrue("the job was not aborted", waitForStatus(id, false, 5000));
    }

    @Test
    public void aJobIsRemovedAndAnotherDeleted() throws Exception
    {
        JobID removed = addJob("tapadmin");
        JobID deleted = addJob("tapadmin");
        Browser browser = admin();
        // Both commands must drop the job from the returned list and from TAP_JOB; each is checked
        // below.
        String page = browser.post("/schedulerremovejobs.do", "checkeditem", "0", "0_JobId", String.valueOf(removed.getId()));
        assertFalse(page, page.contains(label(removed)));
        page = browser.post("/schedulerdeletejob.do", "checkeditem", "0", "0_JobId", String.valueOf(deleted.getId()));
        assertFalse(page, page.contains(label(deleted)));
        assertNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", removed.getId()));
        assertNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", deleted.getId()));
    }

    @Test
    public void aJobIdThatDoesNotExistIsRefused() throws Exception
    {
        // An unknown id is reported through the schedulerFailure element.
        String page = admin().post("/schedulerdeletejob.do", "checkeditem", "0", "0_JobId", "987654");
        assertTrue(page, page.contains("id=\"schedulerFailure\""));
    }

    @Test
    public void theExpiredJobsOfOneUserAreDeleted() throws Exception
    {
        // A user name unique to this run, so only this test's jobs belong to that user.
        String user = "schedtest" + System.nanoTime();
        // runs 0 gives a repeat count of zero, which addJob's comment treats as expired.
        JobID expired = addJob(user, 0);
        JobID live = addJob(user);
        // An expired job of another user that has to survive, which shows the deletion is limited
        // to the user named in SCHEDULER_USER.
        JobID othersExpired = addJob("tapadmin", 0);
        String page = admin().post("/schedulerdeleteuserjobs.do", "SCHEDULER_USER", user);
        assertFalse(page, page.contains(label(expired)));
        assertTrue(page, page.contains(label(live)));
        assertNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", expired.getId()));
        assertNotNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", live.getId()));
        assertNotNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", othersExpired.getId()));
    }

    @Test
    public void allJobsAreDeleted() throws Exception
    {
        addJob("tapadmin");
        addJob("tapdev");
        String page = admin().post("/schedulerdeletealljobs.do");
        assertTrue(page, page.contains("No jobs."));
        // count(*) can come back as different numeric types, so it is compared through
        // Number.longValue.
        assertEquals(0L, ((Number) sql("select count(*) from TAP_JOB")).longValue());
    }

    @Test
    public void aNonAdminIsSentToHisOwnJobsAndCannotDeleteAnothersJob() throws Exception
    {
        JobID adminJob = addJob("tapadmin");
        JobID ownJob = addJob("tapuser");
        Browser browser = new Browser().login("tapuser", "tapuser");
        // For tapuser the start page marks the form as nonadmin and lists only that user's jobs.
        String page = browser.post("/schedulerstart.do");
        assertTrue(page, page.contains("name=\"nonadmin\" value=\"true\""));
        assertTrue(page, page.contains(label(ownJob)));
        assertFalse(page, page.contains(label(adminJob)));

        // Deleting another user's job fails, and its row stays in TAP_JOB.
        page = browser.post("/schedulerdeletejob.do", "checkeditem", "0", "0_JobId", String.valueOf(adminJob.getId()));
        assertTrue(page, page.contains("id=\"schedulerFailure\""));
        assertNotNull(sql("select Job_Id from TAP_JOB where Job_Id = ?", adminJob.getId()));
    }

    @Test
    public void aNonAdminSeesOnlyHisOwnJobsEvenWithoutTheNonadminParameter() throws Exception
    {
        JobID adminJob = addJob("tapadmin");
        JobID ownJob = addJob("tapuser");
        // Goes straight to the list without visiting the start page, so no nonadmin field is ever
        // posted.
        String page = new Browser().login("tapuser", "tapuser").get("/schedulermanagement.do");
        assertTrue(page, page.contains(label(ownJob)));
        assertFalse(page, page.contains(label(adminJob)));
    }

    @Test
    public void theSchedulerIsStoppedAndStartedAgainAndStillRunsJobs() throws Exception
    {
        Browser browser = admin();
        // In NAME_ASCENDING order this name sorts after "theSchedulePopup...", because 'r' comes
        // after 'P'.
        String page = browser.post("/schedulerstop.do");
        assertTrue(page, page.contains("id=\"schedulerStatus\">stopped<"));
        page = browser.post("/schedulerstart.do");
        assertTrue(page, page.contains("id=\"schedulerStatus\">started<"));

        // The job is added after the restart, so running it shows that the restarted scheduler
        // handles new jobs.
        JobID id = addJob("tapadmin");
        browser.post("/schedulerexecuteondemandjobs.do", "checkeditem", "0", "0_JobId", String.valueOf(id.getId()));
        assertTrue("the restarted scheduler does not run jobs", waitForStatus(id, true, 10000));
    }

    private static Browser admin() throws Exception
    {
        // Each call logs in again, which gives a new session.
        return new Browser().login("tapadmin", "tapadmin");
    }

    /** A browser that has opened the job editor of the job, which puts the job in its session. */
    private static Browser edit(JobID id) throws Exception
    {
        // Opens the editor for the job at row 0. The jobdisplaydetails form in the answer shows
        // that the editor page was reached.
        Browser browser = admin();
        String page = browser.post("/schedulerdetailsdisplay.do", "useraction", "edit",
            "checkeditem", "0", "0_JobId", String.valueOf(id.getId()));
        assertTrue(page, page.contains("name=\"jobdisplaydetails\""));
        return browser;
    }

    private static String label(JobID id)
    {
        // The trailing period stops job 1's label "schedtest job 1." from matching inside job 12's
        // "schedtest job 12.", so contains() checks pick out a single job.
        return "schedtest job " + id.getId() + ".";
    }

    private static JobID addJob(String user) throws Exception
    {
        // Uses the indefinite repeat count, so the job never expires.
        return addJob(user, RepeatableSchedule.REPEAT_INDEFINITELY);
    }

    /**
     * Adds and activates, in the name of the user, a job of one test task that first runs
     * tomorrow and then daily, runs times (0: it has expired); its label is label(id).
     */
    private static synchronized JobID addJob(final String user, int runs) throws Exception
    {
        // The scheduler bean sees this user, with the role tap.tapuser, as the caller. The
        // identity is cleared in finally even when adding the job fails.
        CallerIdentity.set(new Principal()
        {
            public String getName()
            {
                return user;
            }
        }, Arrays.asList(new String[] {"tap.tapuser"}));
        try
        {
            SchedulerRemote scheduler = scheduler();
            // The job gets a generic label first, because the id that label(id) needs is only
            // known after addJob returns.
            SimpleJob job = new SimpleJob();
            job.setJobLabel("schedtest job");
            Map params = new HashMap();
            // SLEEP_TIME reaches the task as a string parameter.
            params.put("SLEEP_TIME", "0");
            // ++counter gives every task label a different number.
            job.addTask(TestTask.class.getName(), params, "schedtest task " + (++counter));
            RepeatableSchedule schedule = new RepeatableSchedule();
            // Starts one day from now and recurs every 86400 seconds, which is also one day, so
            // the first scheduled run lies a day ahead.
            schedule.setStartDate(new Timestamp(System.currentTimeMillis() + 86400000L));
            schedule.setRecurrenceInterval(86400);
            schedule.setRepeatCount(runs);
            JobID id = scheduler.addJob(job, schedule);
            scheduler.activateJob(id);
            // The label is set on the wrapper fetched back from the scheduler and stored with
            // updateJob. The wrapper's own schedule is passed along with it.
            JobWrapper wrapper = find(id);
            wrapper.setLabel(label(id));
            scheduler.updateJob(id, wrapper.getSchedule());
            return id;
        }
        finally
        {
            CallerIdentity.clear();
        }
    }

    private static SchedulerRemote scheduler()
    {
        // Looks up the remote scheduler bean by its bean class name on every call.
        return (SchedulerRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.scheduler.ejb.SchedulerBean");
    }

    private static JobWrapper find(JobID id) throws Exception
    {
        // Scans all jobs and compares their ids by value; returns null when the id is not listed.
        for (Iterator it = scheduler().getAllJobs().iterator(); it.hasNext();)
        {
            JobWrapper wrapper = (JobWrapper) it.next();
            if (wrapper.getJobID().getId() == id.getId())
            {
                return wrapper;
            }
        }
        return null;
    }

    /** Waits until the job is (or is no longer) in progress; false if the time runs out. */
    private static boolean waitForStatus(JobID id, boolean inProgress, long millis) throws Exception
    {
        // Polls every 100 ms until the deadline passes, so a 10000 ms wait makes about 100 checks.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end)
        {
            JobWrapper wrapper = find(id);
            // A job that is no longer listed counts as not running, so a wait for false succeeds
            // once the job is gone.
            boolean running = wrapper != null
                && wrapper.getJobStatus().getCurrentJobStatus() == StatusIndicators.IN_PROGRESS;
            if (running == inProgress)
            {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** The schedule of the job as stored in TAP_JOB. */
    private static Schedule storedSchedule(JobID id) throws Exception
    {
        // Reads straight from the data source rather than through the scheduler, so the tests see
        // what was persisted.
        Connection c = ServiceLocator.getInstance().getDataSource("java:/TeradataDS").getConnection();
        try
        {
            PreparedStatement ps = c.prepareStatement("select Job_Schedule from TAP_JOB where Job_Id = ?");
            ps.setInt(1, id.getId());
            ResultSet rs = ps.executeQuery();
            // Fails the test if the job has no row.
            assertTrue(rs.next());
            // Job_Schedule holds a Java-serialized Schedule, which is read back with the
            // scheduler's own classes.
            ObjectInputStream in = new ObjectInputStream(rs.getBinaryStream(1));
            return (Schedule) in.readObject();
        }
        finally
        {
            // The connection is closed in finally, even when the assertion above fails.
            c.close();
        }
    }

    /** The first column of the first row of the query, or null if there is none. */
    static Object sql(String query, Object... params) throws Exception
    {
        Connection c = ServiceLocator.getInstance().getDataSource("java:/TeradataDS").getConnection();
        try
        {
            PreparedStatement ps = c.prepareStatement(query);
            // Parameters are bound in order starting at index 1, as JDBC requires.
            for (int i = 0; i < params.length; i++)
            {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            // Only the first row is read. A query that finds no rows gives null, which the tests
            // use to assert that a job is gone.
            return rs.next() ? rs.getObject(1) : null;
        }
        finally
        {
            c.close();
        }
    }
}
