/*
 * Logs in as the sample users and reads back through SQL, via JobSupport and the query engine,
 * what the user pages stored. In the first test the admin finds tapdev in the user list and saves
 * its settings. The test then checks the stored preferences and a job-completion subscription
 * through the notification bean. In the second test, a user whose name contains tapuser's name is
 * added, and tapuser's list must still show tapuser's own id.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.pribedex.tap.system.notification.ejb.NotificationRemote;
import com.pribedex.tap.system.util.ServiceLocator;

/** The admin lists the users and edits one's settings. */
public class UsersTest extends WebTestSupport
{
    @Test
    public void theAdminListsTheUsersAndEditsOne() throws Exception
    {
        new Browser().login("tapdev", "tapdev");
        // tapdev's User_Id is read after tapdev has logged in once. Each later link, form field
        // and query uses this id.
        String id = JobSupport.value("SELECT User_Id FROM TAP_USER WHERE User_Name = 'tapdev'");
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        String list = admin.get("/userlist.do");
        // Each user is listed as a link carrying its id as userfilter, so this exact link
        // identifies tapdev's row.
        assertTrue(list, list.contains("userfilter=" + id + "\">tapdev</a>"));
        assertTrue(list, list.contains(">tapadmin</a>"));

        // Posts the full settings form for tapdev. The mail address embeds the id so the query
        // below can match it to this user.
        String saved = admin.post("/userprocessor.do", "userid", id, "userfilter", id, "username", "Tap Developer",
            "USERROLE", "tap.tapdev", "emailaddress", "dev" + id + "@example.org", "homepage", "/tap/finder.do", "timezone", "CET",
            "NOTIFICATION_PRIORITY", "1", "JOB_COMPLETION_EVENT", "notify",
            "CCOPTION", "true", "BCCOPTION", "false", "ATTACHMENTOPTION", "false");
        assertTrue(saved, saved.contains("value=\"dev" + id + "@example.org\""));
        // Settings land in TAP_USER_PREFERENCE as one row per Key_Str. The mail address and the
        // time zone are each read back by their key.
        assertEquals("dev" + id + "@example.org", JobSupport.value(
            "SELECT Value_Str FROM TAP_USER_PREFERENCE WHERE User_Id = ? AND Key_Str = 'notification.delivery.mail_id'", Long.valueOf(id)));
        assertEquals("CET", JobSupport.value(
            "SELECT Value_Str FROM TAP_USER_PREFERENCE WHERE User_Id = ? AND Key_Str = 'TimeZone'", Long.valueOf(id)));
        NotificationRemote notification = (NotificationRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.notification.ejb.NotificationBean");
        // JOB_COMPLETION_EVENT=notify in the post should leave tapdev subscribed to
        // JobCompletionEvent for SimpleJob, as the bean reports.
        assertTrue(notification.isSubscribe("tapdev", "SimpleJob", "1", "JobCompletionEvent"));
    }

    @Test
    public void aUserSeesItsOwnSettingsBesideAUserWhoseNameContainsIt() throws Exception
    {
        Browser tapuser = new Browser().login("tapuser", "tapuser");
        String id = JobSupport.value("SELECT User_Id FROM TAP_USER WHERE User_Name = 'tapuser'");
        // Inserts a user whose name starts with "tapuser". The list must still show tapuser's own
        // id in the userId span rather than the other row's.
        ServiceLocator.getInstance().getQueryEngine().executeUpdate("INSERT INTO TAP_USER (User_Name) VALUES (?)",
            Arrays.asList(new Object[] {"tapuser2"}));
        String list = tapuser.get("/userlist.do");
        assertTrue(list, list.contains("<span id=\"userId\">" + id + "</span>"));
    }
}
