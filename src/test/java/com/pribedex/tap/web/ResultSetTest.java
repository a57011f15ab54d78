/*
 * Tests that build result sets from a saved query: pickQuery saves the query and returns its
 * folder resource id, and add posts the result set form with that id plus fields for running on
 * demand or on a schedule. The scheduled test looks up the result set's job, registers a
 * completion subscription for tapadmin, then polls the inbox until the scheduler's message
 * arrives. Other tests check a pick that is no query and an edit after the job was removed. Labels
 * carry nanoTime so reruns do not collide.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateLocal;
import com.pribedex.tap.component.system.resultset.task.ResultSetTask;
import com.pribedex.tap.system.notification.NotificationObjectPersistenceDAO;
import com.pribedex.tap.system.notification.NotificationObjectVO;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.scheduler.BasicSchedulerImpl;
import com.pribedex.tap.system.scheduler.JobID;
import com.pribedex.tap.system.scheduler.StatusIndicators;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * A result set made from a saved query runs on demand, and on a daily schedule through the
 * scheduler, whose completion notification reaches the inbox.
 */
public class ResultSetTest extends WebTestSupport
{
    /**
     * The view checks below expect a cell with TimeZone among this query's rows.
     */
    private static final String SQL = "SELECT Role_Name, Key_Str FROM TAP_DEFAULT_PREFERENCE WHERE Preference_Id = 2";

    @Test
    public void aResultSetRunsOnDemandAndShowsItsRows() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "On demand " + System.nanoTime();

        String list = add(browser, label, pickQuery(browser), "executeType", "ondemand");
        assertTrue(list, list.contains(label));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_RESULT_SET WHERE Label = ?", label));

        // rowId from QueryTest gives the result set's viewerobjectid from the list.
        String view = browser.get("/resultsetpropertyrender.do?command=view&viewerobjectid=" + QueryTest.rowId(list, label));
        assertTrue(view, view.contains("id=\"resultSetRows\"") && view.contains("<td>TimeZone</td>"));
    }

    @Test
    public void aQueryChosenInTheFinderPopUpRuns() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        // The query's folder entry name is used to find its choice in the finder pop-up.
        String query = JobSupport.value("SELECT Meta_Name FROM TAP_FOLDER_META WHERE Resource_Id = ?", pickQuery(browser));
        // The URL of the pop-up is taken from the first window.open call on the add form.
        Matcher button = Pattern.compile("window\\.open\\('([^']*)'").matcher(browser.get("/resultsetpropertyrender.do?command=add"));
        assertTrue(button.find());
        String popUp = browser.get("/" + button.group(1).replace("&amp;", "&"));
        // Each choice is a finderChoose call with an id and the entry name; the id of the entry
        // named like the query is captured.
        Matcher choice = Pattern.compile("finderChoose\\('([^']*)', '" + Pattern.quote(query) + "'\\)").matcher(popUp);
        assertTrue(popUp, choice.find());

        String label = "Chosen " + System.nanoTime();
        String list = add(browser, label, choice.group(1), "executeType", "ondemand");
        String view = browser.get("/resultsetpropertyrender.do?command=view&viewerobjectid=" + QueryTest.rowId(list, label));
        assertTrue(view, view.contains("<td>TimeZone</td>"));
    }

    @Test(timeout = 150000)
    public void aDailyScheduleIsRunByTheSchedulerAndNotifiesTheUser() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Daily " + System.nanoTime();
        // the form takes the start to the minute: the next minute at least 5 seconds ahead
        Date start = new Date((System.currentTimeMillis() + 65000) / 60000 * 60000);

        // Date and 12-hour time are formatted in English as the form expects; recurrence 86400 s
        // is one day.
        String list = add(browser, label, pickQuery(browser), "executeType", "scheduleType",
            "schedulestartdate", new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH).format(start),
            "schedulestarttime", new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(start),
            "schedulerecurrence", "86400");
        ResultSetDTO resultSet = new ResultSetDelegateLocal().getByResourceId(null,
            new ResourceId(QueryTest.rowId(list, label).split(":")[1]));
        JobID job = new JobID(resultSet.getJobId());

        // the user follows the completion of this job
        NotificationObjectVO subscription = new NotificationObjectVO();
        subscription.setUserId("tapadmin");
        // Class.toString gives "class " plus the class name; type, job id and event must match
        // what the scheduler sends for the notice to reach this user.
        subscription.setObjectType(ResultSetTask.class.toString());
        subscription.setObjectId(String.valueOf(job.getId()));
        subscription.setEventType("JobCompletionEvent");
        NotificationObjectPersistenceDAO.getInstance().addManagedObject(subscription);

        // The trailing space stops job 12 from matching the message for job 123.
        String message = "Task Completed for JobID: " + job.getId() + " ";
        // The inbox is polled every second; the 150 s test timeout bounds the wait.
        while (!inbox(browser).contains(message))
        {
            Thread.sleep(1000);
        }
        assertEquals(StatusIndicators.SUCCESSFUL, BasicSchedulerImpl.getInstance().getJobStatus(job).getLastRunJobStatus());
        String inbox = inbox(browser);
        // Right after the message, before the next tag, the text must hold "Status  Successful"
        // with two spaces.
        assertTrue(inbox, inbox.substring(inbox.indexOf(message)).matches("(?s)[^<]*Status  Successful.*"));
    }

    @Test
    public void aPickedObjectThatIsNoQueryIsRefused() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "No query " + System.nanoTime();

        // A resource id that no object has.
        String page = add(browser, label, "no-such-resource", "executeType", "ondemand");
        assertTrue(page, page.contains("The object selected below is not a Query."));
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_RESULT_SET WHERE Label = ?", label));
    }

    @Test
    public void aResultSetWhoseJobIsGoneIsStillSaved() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Job gone " + System.nanoTime();
        // The start is tomorrow at 9:00 AM, so the job cannot run during the test.
        String list = add(browser, label, pickQuery(browser), "executeType", "scheduleType",
            "schedulestartdate", new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86400000L)),
            "schedulestarttime", "9:00 AM", "schedulerecurrence", "86400");
        String id = QueryTest.rowId(list, label);
        Object jobId = new ResultSetDelegateLocal().getByResourceId(null, new ResourceId(id.split(":")[1])).getJobId();
        // The job is removed in the scheduler directly, behind the result set's back.
        assertTrue(BasicSchedulerImpl.getInstance().removeJob(new JobID(jobId), "tapadmin", true));

        String form = browser.get("/resultsetpropertyrender.do?command=edit&viewerobjectid=" + id);
        // The edit switches to on demand with an empty pick; the save must still succeed and the
        // job id must be cleared.
        list = browser.post("/resultsetprocessor.do", "command", "edit", "viewerobjectid", id,
            "webflowid", JobSupport.field(form, "webflowid"), "label", label + " kept", "hdn_object_rsc_id", "",
            "executeType", "ondemand");
        assertTrue(list, list.contains(label + " kept"));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_RESULT_SET WHERE Label = ?", label + " kept"));
        assertNull(new ResultSetDelegateLocal().getByResourceId(null, new ResourceId(id.split(":")[1])).getJobId());
    }

    /** Saves a query and picks it as the finder does: by the resource id of its folder entry. */
    private static String pickQuery(Browser browser) throws Exception
    {
        String label = "Time zone " + System.nanoTime();
        String form = browser.get("/querypropertyrender.do?command=add");
        browser.post("/queryprocessor.do", "command", "add", "webflowid", JobSupport.field(form, "webflowid"),
            "label", label, "sql", SQL, "maxRows", "10", "queryTimeoutSecs", "30");
        // The query's resource id is read from its folder entry, found by the label just saved.
        return JobSupport.value("SELECT Resource_Id FROM TAP_FOLDER_META WHERE Meta_Name = ?", label);
    }

    /**
     * The fixed fields come first and the schedule name-value pairs are appended in order, since
     * post takes alternating names and values.
     */
    private static String add(Browser browser, String label, String queryResourceId, String... schedule) throws Exception
    {
        String form = browser.get("/resultsetpropertyrender.do?command=add");
        String[] fields = {"command", "add", "webflowid", JobSupport.field(form, "webflowid"), "label", label,
            "hdn_object_rsc_id", queryResourceId};
        String[] all = new String[fields.length + schedule.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(schedule, 0, all, fields.length, schedule.length);
        return browser.post("/resultsetprocessor.do", all);
    }

    private static String inbox(Browser browser) throws Exception
    {
        return browser.get("/notificationlist.do");
    }
}
