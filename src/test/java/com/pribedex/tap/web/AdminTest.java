/*
 * Drives the administration pages over HTTP as tapadmin and checks both the returned HTML and the
 * database rows behind it. Names are made unique with System.nanoTime, so rows left by other tests
 * or earlier runs cannot match. Logs and settings rows are written directly through the
 * java:/TeradataDS data source and read back through SchedulerAdminTest.sql. Events are posted
 * through the events page and then polled from EventsResource for up to ten seconds before a test
 * relies on them. Some tests call ConfigurationSettings directly to check how pending changes are
 * saved, and one resets its private initialized flag by reflection.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Test;

import com.pribedex.tap.system.config.ConfigurationSettings;
import com.pribedex.tap.system.management.events.actions.Event;
import com.pribedex.tap.system.management.events.resource.EventsResource;
import com.pribedex.tap.system.monitor.ResourceEntry;
import com.pribedex.tap.system.util.ServiceLocator;

/**
 * The administrator manages data sources, events, logs, the scheduler settings and looks
 * at the monitor, over HTTP.
 */
public class AdminTest extends WebTestSupport
{
    @Test
    public void theAdministrationMenuLinksItsPages() throws Exception
    {
        String page = admin().get("/managementdisplay.do");
        assertTrue(page, page.contains("href=\"datasourcedisplay.do\""));
        assertTrue(page, page.contains("href=\"logdisplay.do\""));
    }

    @Test
    public void aDataSourceIsCreated() throws Exception
    {
        String app = unique("app");
        // post takes alternating field names and values, the same fields the create form sends.
        String page = admin().post("/datasourcecreate.do", "rolename", "tap.admin", "applicationid", app,
            "logname", "log1", "jndiname", "java:/" + app);
        assertTrue(page, page.contains(app));
        // The row is found by the unique application name. The refused case below expects null
        // from the same query when no row was stored.
        assertEquals("java:/" + app, SchedulerAdminTest.sql("select Jndi_Name from TAP_DATASOURCE where App_Name = ?", app));
    }

    @Test
    public void aDataSourceWithoutJndiNameIsRefused() throws Exception
    {
        String app = unique("app");
        // An empty jndiname must produce the failure marker and leave no row behind.
        String page = admin().post("/datasourcecreate.do", "rolename", "tap.admin", "applicationid", app,
            "logname", "log1", "jndiname", "");
        assertTrue(page, page.contains("id=\"adminFailure\""));
        assertNull(SchedulerAdminTest.sql("select Jndi_Name from TAP_DATASOURCE where App_Name = ?", app));
    }

    @Test
    public void aDataSourceIsModified() throws Exception
    {
        String app = unique("app");
        Browser browser = admin();
        browser.post("/datasourcecreate.do", "rolename", "tap.admin", "applicationid", app,
            "logname", "log1", "jndiname", "java:/old");
        // checkeditem gives the row index, and that row's fields are sent with the same index as
        // prefix (4_Role, 4_App and so on), so the prefix has to match the checkeditem value.
        String page = browser.post("/datasourcemodifydisplay.do", "checkeditem", "4",
            "4_Role", "tap.admin", "4_App", app, "4_Log", "log1", "4_Jndi", "java:/old");
        // The modify form must come back filled with the stored value before the new one is
        // posted.
        assertTrue(page, page.contains("name=\"jndiname\" size=\"30\" value=\"java:/old\""));
        page = browser.post("/datasourcemodify.do", "rolename", "tap.admin", "applicationid", app,
            "logname", "log1", "jndiname", "java:/new");
        assertTrue(page, page.contains("java:/new"));
        assertEquals("java:/new", SchedulerAdminTest.sql("select Jndi_Name from TAP_DATASOURCE where App_Name = ?", app));
    }

    @Test
    public void aDataSourceIsDeleted() throws Exception
    {
        String app = unique("app");
        Browser browser = admin();
        browser.post("/datasourcecreate.do", "rolename", "tap.admin", "applicationid", app,
            "logname", "log1", "jndiname", "java:/gone");
        // Same index-and-prefix scheme as the modify display, here with index 0.
        String page = browser.post("/datasourcedelete.do", "checkeditem", "0",
            "0_Role", "tap.admin", "0_App", app, "0_Log", "log1", "0_Jndi", "java:/gone");
        assertFalse(page, page.contains(app));
        assertNull(SchedulerAdminTest.sql("select Jndi_Name from TAP_DATASOURCE where App_Name = ?", app));
    }

    @Test
    public void aPublishedEventIsListed() throws Exception
    {
        String app = unique("evapp");
        // publish returns only once EventsResource holds the event, so the list page can be
        // checked right away.
        publish(admin(), app, "someone", "created");
        String page = admin().get("/eventsdisplay.do");
        assertTrue(page, page.contains(app));
    }

    @Test
    public void thePollTimeIsShownAndChanged() throws Exception
    {
        Browser browser = admin();
        String page = browser.get("/eventspolltime.do");
        assertTrue(page, page.contains("name=\"POLL_TIME\""));
        // 45 must show on the page and reach EventsResource. The later non-numeric value "soon"
        // must be refused with the failure marker.
        page = browser.post("/eventsmodifypolltime.do", "POLL_TIME", "45");
        assertTrue(page, page.contains("id=\"pollTime\">45<"));
        assertEquals(45, new EventsResource().getPollTime());
        page = browser.post("/eventsmodifypolltime.do", "POLL_TIME", "soon");
        assertTrue(page, page.contains("id=\"adminFailure\""));
    }

    @Test
    public void theEventsOfAnApplicationAreDeleted() throws Exception
    {
        Browser browser = admin();
        String gone = unique("evapp");
        String kept = unique("evapp");
        publish(browser, gone, "someone", "a");
        publish(browser, kept, "someone", "b");
        String page = browser.post("/eventsdeleteapplication.do", "App_Name", gone);
        // Only the events of the named application go, and the other application published in the
        // same session stays listed.
        assertFalse(page, page.contains(gone));
        assertTrue(page, page.contains(kept));
    }

    @Test
    public void theEventsOfAUserAreDeleted() throws Exception
    {
        Browser browser = admin();
        String app = unique("evapp");
        String user = unique("evuser");
        publish(browser, app, user, "a");
        publish(browser, app, "someone", "b");
        String page = browser.post("/eventsdeleteuser.do", "User_Name", user);
        assertFalse(page, page.contains(user));
        assertTrue(page, page.contains(app));
    }

    @Test
    public void aCheckedEventIsDeletedAndThenAll() throws Exception
    {
        Browser browser = admin();
        String app = unique("evapp");
        publish(browser, app, "someone", "checked");
        // Stays null if no event matches. publish has already waited for the event, and if several
        // match, the loop keeps the last one.
        String eventId = null;
        Event[] events = new EventsResource().getEvents();
        for (int i = 0; i < events.length; i++)
        {
            if (app.equals(events[i].getApplicationId()))
            {
                eventId = events[i].getEventId();
            }
        }
        String page = browser.post("/eventsdeleteevent.do", "checkeditem", "2", "2_EventId", eventId);
        assertFalse(page, page.contains(app));

        publish(browser, unique("evapp"), "someone", "more");
        // After a new event is published, delete-all must bring both the shown count and the
        // resource counter to 0.
        page = browser.post("/eventsdeleteall.do");
        assertTrue(page, page.contains("id=\"eventCount\">0<"));
        assertEquals(0, new EventsResource().getCounter());
    }

    @Test
    public void theLogsAreListedAndATimeRangeIsDeleted() throws Exception
    {
        String inside = unique("log");
        String outside = unique("log");
        // The range posted below runs from 2001-02-03 00:00 to 2001-02-04 00:00. The inside log at
        // 10:00 on the 3rd falls in it, and the outside log two days later does not.
        insertLog(inside, "2001-02-03 10:00:00");
        insertLog(outside, "2001-02-05 10:00:00");
        Browser browser = admin();
        String page = browser.get("/logdisplay.do");
        assertTrue(page, page.contains(inside));

        page = browser.post("/logdeletefromto.do", "LOG_FROM", "2001-02-03 00:00:00", "LOG_TO", "2001-02-04 00:00:00");
        assertFalse(page, page.contains(inside));
        assertTrue(page, page.contains(outside));
        assertNull(SchedulerAdminTest.sql("select Log_Id from TAP_LOG where Log_Id = ?", inside));
        assertNotNull(SchedulerAdminTest.sql("select Log_Id from TAP_LOG where Log_Id = ?", outside));
    }

    @Test
    public void aTimeRangeEndingBeforeItStartsIsRefused() throws Exception
    {
        String log = unique("log");
        insertLog(log, "2001-03-03 10:00:00");
        // The start is after the end. The page must show the message and keep the entered start
        // value, and the log row must stay.
        String page = admin().post("/logdeletefromto.do", "LOG_FROM", "2001-03-04 00:00:00", "LOG_TO", "2001-03-01 00:00:00");
        assertTrue(page, page.contains("The start is after the end."));
        assertTrue(page, page.contains("value=\"2001-03-04 00:00:00\""));
        assertNotNull(SchedulerAdminTest.sql("select Log_Id from TAP_LOG where Log_Id = ?", log));
    }

    @Test
    public void allLogsAreDeleted() throws Exception
    {
        String log = unique("log");
        insertLog(log, "2001-04-03 10:00:00");
        String page = admin().post("/logdeleteall.do");
        assertFalse(page, page.contains(log));
        assertNull(SchedulerAdminTest.sql("select Log_Id from TAP_LOG where Log_Id = ?", log));
    }

    @Test
    public void theSchedulerSettingsAreSaved() throws Exception
    {
        String page = admin().post("/configurationsettings.do", "DELAY_SECONDS", "17", "GROUP_LIMIT", "4");
        assertTrue(page, page.contains("name=\"DELAY_SECONDS\" size=\"6\" value=\"17\""));
        assertEquals("17", setting("DELAY_SECONDS"));
        assertEquals("4", setting("GROUP_LIMIT"));

        // An empty DELAY_SECONDS leaves the stored 17 in place while GROUP_LIMIT still changes to
        // 5. This relies on the first post of this same test.
        admin().post("/configurationsettings.do", "DELAY_SECONDS", "", "GROUP_LIMIT", "5");
        assertEquals("17", setting("DELAY_SECONDS"));
        assertEquals("5", setting("GROUP_LIMIT"));
    }

    @Test
    public void aSettingChangedAndRemovedBeforeSavingIsNotStored() throws Exception
    {
        String property = unique("removed");
        // A change and then a removal of the same property before saving must leave nothing
        // stored.
        ConfigurationSettings.changeSetting("com.pribedex.tap.system.scheduler", property, "1");
        ConfigurationSettings.removeSetting("com.pribedex.tap.system.scheduler", property);
        ConfigurationSettings.saveSettings();
        assertNull(setting(property));
    }

    @Test
    public void aSettingChangedTwiceBeforeSavingKeepsTheLastValue() throws Exception
    {
        String property = unique("twice");
        // Two changes before one save: only the last value, "2", may be written.
        ConfigurationSettings.changeSetting("com.pribedex.tap.system.scheduler", property, "1");
        ConfigurationSettings.changeSetting("com.pribedex.tap.system.scheduler", property, "2");
        ConfigurationSettings.saveSettings();
        assertEquals("2", setting(property));
    }

    @Test
    public void aFirstLoadOfTheSettingsThatFailsIsTriedAgain() throws Exception
    {
        String property = unique("reload");
        // The row goes straight into the table, not through ConfigurationSettings, so only a
        // reload can see it.
        update("insert into TAP_CONFIG_SETTING (Namespace, Property, Setting) values ("
            + "'com.pribedex.tap.system.scheduler', ?, '3')", property);
        Field initialized = ConfigurationSettings.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // Clears the static flag so that the next findSetting loads again from the table.
        initialized.setBoolean(null, false);
        // With the table renamed, that load fails. There is no catch, so findSetting must not
        // throw here, and its result is ignored.
        update("alter table TAP_CONFIG_SETTING rename to TAP_CONFIG_SETTING_AWAY");
        try
        {
            ConfigurationSettings.findSetting("com.pribedex.tap.system.scheduler", property, "none");
        }
        finally
        {
            // Runs even if the lookup throws, so later tests find the table under its own name.
            update("alter table TAP_CONFIG_SETTING_AWAY rename to TAP_CONFIG_SETTING");
        }
        // The failed load must not count as done: this lookup loads again and finds the inserted
        // "3".
        assertEquals("3", ConfigurationSettings.findSetting("com.pribedex.tap.system.scheduler", property, "none"));
    }

    @Test
    public void aSettingSavedOnTheSettingsPageIsListed() throws Exception
    {
        ConfigurationSettings.list();
        // nanoTime % 1000 lies between -999 and 999, so the limit is between 1 and 1999. For
        // example, 123456789 gives 789 + 1000 = 1789.
        String limit = String.valueOf(System.nanoTime() % 1000 + 1000);
        admin().post("/configurationsettings.do", "DELAY_SECONDS", "", "GROUP_LIMIT", limit);
        String listing = ConfigurationSettings.list();
        // The listing names each entry as the last part of the namespace, a tilde, the property,
        // then the quoted value.
        assertTrue(listing, listing.contains("scheduler~GROUP_LIMIT = '" + limit + "'"));
    }

    @Test
    public void theMonitorListsTheEntriesOfTheChosenCategoryAndUser() throws Exception
    {
        String category = unique("moncat");
        // Two entries in a fresh category, one for each user, so the filters below can tell them
        // apart.
        new ResourceEntry(category, "entry of ann", "ann", "r1").add(unique("mon"));
        new ResourceEntry(category, "entry of bob", "bob", "r2").add(unique("mon"));
        Browser browser = admin();
        String page = browser.post("/monitorlist.do", "categoryfilter", category, "userfilter", "ann");
        assertTrue(page, page.contains("entry of ann"));
        assertFalse(page, page.contains("entry of bob"));
        // "*" as the user filter lists the entries of every user in the category.
        page = browser.post("/monitorlist.do", "categoryfilter", category, "userfilter", "*");
        assertTrue(page, page.contains("entry of bob"));
        // Without filter fields, the fresh category is not shown, so ann's entry must be absent.
        page = browser.get("/monitorlist.do");
        assertFalse(page, page.contains("entry of ann"));
    }

    private static Browser admin() throws Exception
    {
        // Each call logs in a new Browser, so separate admin() calls do not share a session.
        return new Browser().login("tapadmin", "tapadmin");
    }

    private static String unique(String prefix)
    {
        return prefix + System.nanoTime();
    }

    /** Publishes an event through the events page and waits until the event holder has it. */
    private static void publish(Browser browser, String app, String user, String name) throws Exception
    {
        String page = browser.post("/eventscreateevent.do", "App_Name", app, "User_Name", user,
            "Source_Name", "AdminTest", "Event_Name", name, "Category", "Event", "Payload", "payload of " + name,
            "URL", "");
        assertTrue(page, page.contains("id=\"eventCount\""));
        // Polls every 100 ms for at most ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end)
        {
            Event[] events = new EventsResource().getEvents();
            for (int i = 0; i < events.length; i++)
            {
                // All three fields must match, so events of the same application from other users
                // or with other names do not count.
                if (app.equals(events[i].getApplicationId()) && user.equals(events[i].getUserId())
                    && name.equals(events[i].getEventName()))
                {
                    return;
                }
            }
            Thread.sleep(100);
        }
        // Reached only when the deadline passes without a match.
        fail("the event " + app + " never arrived");
    }

    private static void update(String sql, Object... params) throws Exception
    {
        // Each call takes its own connection and closes it in finally, even when the update fails.
        Connection c = ServiceLocator.getInstance().getDataSource("java:/TeradataDS").getConnection();
        try
        {
            PreparedStatement ps = c.prepareStatement(sql);
            for (int i = 0; i < params.length; i++)
            {
                // JDBC parameters count from 1, so params[0] binds to the first "?".
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
        }
        finally
        {
            c.close();
        }
    }

    private static void insertLog(String id, String time) throws Exception
    {
        Connection c = ServiceLocator.getInstance().getDataSource("java:/TeradataDS").getConnection();
        try
        {
            PreparedStatement ps = c.prepareStatement("insert into TAP_LOG (Log_Id, Machine_Name, User_Name,"
                + " Log_Level, Message_Key, Machine_Dttm) values (?, 'test', 'tapadmin', 'INFO', ?, ?)");
            ps.setString(1, id);
            ps.setString(2, "message " + id);
            // Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss" form that the callers pass.
            ps.setTimestamp(3, Timestamp.valueOf(time));
            ps.executeUpdate();
        }
        finally
        {
            c.close();
        }
    }

    private static Object setting(String property) throws Exception
    {
        // Reads only the scheduler namespace, the one the settings page and the
        // ConfigurationSettings tests write to.
        return SchedulerAdminTest.sql("select Setting from TAP_CONFIG_SETTING where Namespace = "
            + "'com.pribedex.tap.system.scheduler' and Property = ?", property);
    }
}
