/*
 * Tests of the notification inbox, in which notifyAdmin creates each notification by calling the
 * remote NotificationBean directly, with a description made unique by nanoTime. notificationId
 * then finds that notification's row in the inbox HTML, and the test acts on it by posting a
 * button name to notify.do. The mail test starts a Wiser SMTP server on a free port and points the
 * emailhostserver and emailhostport settings of tap.properties at it, restoring both in finally.
 * The mail options test resets the options in finally, and the archiver test counts the threads
 * whose stacks run Archiver.run.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import com.pribedex.tap.system.notification.ArchiveNotificationService;
import com.pribedex.tap.system.notification.Archiver;
import com.pribedex.tap.system.notification.ejb.NotificationRemote;
import com.pribedex.tap.system.util.PropertiesLoader;
import com.pribedex.tap.system.util.ServiceLocator;

import java.net.ServerSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.subethamail.wiser.Wiser;
import org.subethamail.wiser.WiserMessage;

/**
 * The inbox of notifications; delete, forward to another user's inbox, e-mail through the
 * SMTP server of tap.properties, and the mail options.
 */
public class NotificationTest extends WebTestSupport
{
    @Test
    public void aNotificationIsReadInTheInboxAndDeleted() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String description = notifyAdmin();

        String inbox = browser.get("/notificationlist.do");
        String id = notificationId(inbox, description);
        assertTrue(inbox, inbox.contains("Report of " + description + " is ready"));

        // The Delete button with the id removes the notification from both the inbox page and the
        // table.
        inbox = browser.post("/notify.do", "button", "Delete", "Notification_Id", id);
        assertFalse(inbox, inbox.contains(description));
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_NOTIFICATION WHERE Description = ?", description));
    }

    @Test
    public void aNotificationIsForwardedToTheInboxOfAnotherUser() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String description = notifyAdmin();
        String id = notificationId(browser.get("/notificationlist.do"), description);

        String form = browser.post("/notify.do", "button", "Forward", "Notification_Id", id);
        // The forward form carries the id in its notificationId field.
        assertEquals(id, JobSupport.field(form, "notificationId"));
        String page = browser.post("/forwarddirect.do", "notificationId", id, "forwardTo", "tapuser");
        assertTrue(page, page.contains("The notification was forwarded."));

        // A fresh session as tapuser must see the forwarded notification in its own inbox.
        assertTrue(new Browser().login("tapuser", "tapuser").get("/notificationlist.do").contains(description));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_NOTIFICATION WHERE Description = ? AND User_Id = 'tapuser'", description));
    }

    @Test
    public void forwardingANotificationThatDoesNotExistFails() throws Exception
    {
        // An id that no notification has; the page reports the failure instead of forwarding.
        String page = new Browser().login("tapadmin", "tapadmin").post("/forwarddirect.do", "notificationId", "987654321", "forwardTo", "tapuser");
        assertTrue(page, page.contains("The notification could not be forwarded."));
    }

    @Test
    public void aNotificationIsMailedThroughTheSmtpServer() throws Exception
    {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed at once so Wiser
        // can bind the same port.
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        Wiser smtp = new Wiser();
        smtp.setHostname("localhost");
        smtp.setPort(port);
        smtp.start();
        // The settings are changed in the running loader that mail sending reads; the old values
        // are kept for the finally block.
        PropertiesLoader settings = PropertiesLoader.getLoader("tap.properties");
        String host = settings.getProperty("emailhostserver");
        String hostPort = settings.getProperty("emailhostport");
        settings.putProperty("emailhostserver", "127.0.0.1");
        settings.putProperty("emailhostport", String.valueOf(port));
        try
        {
            Browser browser = new Browser().login("tapadmin", "tapadmin");
            String description = notifyAdmin();
            String id = notificationId(browser.get("/notificationlist.do"), description);

            String form = browser.post("/notify.do", "button", "Email", "Notification_Id", id);
            // The Email form names its hidden field notificationsId, with an s, unlike the forward
            // form.
            assertEquals(id, JobSupport.field(form, "notificationsId"));
            String page = browser.post("/forwardmail.do", "notificationsId", id, "to", "someone@example.org", "comment", "Please look");
            assertTrue(page, page.contains("The notification was forwarded."));

            // Wiser keeps every message it accepted, so exactly one means the send went through
            // once.
            assertEquals(1, smtp.getMessages().size());
            WiserMessage mail = smtp.getMessages().get(0);
            assertEquals("someone@example.org", mail.getEnvelopeReceiver());
            assertEquals(description, mail.getMimeMessage().getSubject());
            // The raw message bytes are decoded as ISO-8859-1 and must hold both the notification
            // text and the posted comment.
            String text = new String(mail.getData(), "ISO-8859-1");
            assertTrue(text, text.contains("Report of " + description + " is ready") && text.contains("Please look"));
        }
        finally
        {
            settings.putProperty("emailhostserver", host);
            settings.putProperty("emailhostport", hostPort);
            smtp.stop();
        }
    }

    @Test
    public void theMailOptionsAreSavedAndOffered() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        try
        {
            // ccOpted and attachmentOpted are posted and bccOpted is left out, so the reply must
            // show the first two checked and bcc unchecked.
            String options = browser.post("/mailpreference.do", "ccOpted", "on", "attachmentOpted", "on");
            assertTrue(options, options.contains("name=\"ccOpted\" checked") && options.contains("name=\"bccOpted\"/>")
                && options.contains("name=\"attachmentOpted\" checked"));
            String stored = "SELECT COUNT(*) FROM TAP_USER_PREFERENCE p, TAP_USER u WHERE p.User_Id = u.User_Id"
                + " AND u.User_Name = 'tapadmin' AND p.Key_Str = 'notification.mail.ccopted' AND p.Value_Str = ?";
            // The cc option is stored as the string 'true' under its key, and no 'false' row may
            // remain.
            assertTrue(JobSupport.count(stored, "true") > 0 && JobSupport.count(stored, "false") == 0);

            String form = browser.post("/notify.do", "button", "Email", "Notification_Id", "1");
            // The Email form follows the saved options: a cc field, no bcc field, and attachment
            // checked.
            assertTrue(form, form.contains("name=\"cc\"") && !form.contains("name=\"bcc\"") && form.contains("name=\"attachment\" checked"));
        }
        finally
        {
            // Posting no fields turns every option off again.
            browser.post("/mailpreference.do");
        }
    }

    @Test
    public void startingTheRunningArchiverAddsNoSecondPurgeThreadAndStopEndsIt() throws Exception
    {
        // Whatever state the archiver is in beforehand, start then stop must leave no purge
        // thread, and one later start must leave exactly one.
        ArchiveNotificationService archiver = ArchiveNotificationService.getInstance();
        archiver.start();
        archiver.stop();
        assertEquals(0, archiverThreads(0));
        archiver.start();
        assertEquals(1, archiverThreads(1));
    }

    /** The number of threads in the archiver's purge loop, once it is expected or after 5 s. */
    private static int archiverThreads(int expected) throws Exception
    {
        // Starting at -1 skips the sleep on the first pass; the loop ends once the count equals
        // expected or after 100 passes, that is 99 sleeps of 50 ms, about 5 s. The last count is
        // returned either way.
        int count = -1;
        for (int i = 0; i < 100 && count != expected; i++)
        {
            Thread.sleep(count < 0 ? 0 : 50);
            count = 0;
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            {
                for (StackTraceElement frame : stack)
                {
                    // Every frame of every live thread is checked, so a thread with Archiver.run
                    // on its stack twice would count twice.
                    if (frame.getClassName().equals(Archiver.class.getName()) && frame.getMethodName().equals("run"))
                    {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /** Delivers a new notification to admin as the job scheduler does; returns its description. */
    static String notifyAdmin() throws Exception
    {
        String description = "Notice " + System.nanoTime();
        // The bean is looked up through ServiceLocator, so the notification is made from the
        // test's own JVM without any web page.
        NotificationRemote notifications = (NotificationRemote) ServiceLocator.getInstance()
            .getRemoteBean("com.pribedex.tap.system.notification.ejb.NotificationBean");
        // The inbox tests search for the message text "Report of ... is ready" and for the
        // description passed last.
        notifications.notify("tapadmin", "Report", "1", "ReportEvent", "Report of " + description + " is ready", "",
            "Alert", description);
        return description;
    }

    static String notificationId(String inbox, String description)
    {
        // (?s) lets . cross line breaks, and ((?!</tr>).)* stops the match at a row end, so the id
        // is taken from the same row as the description; a row holding name="Notification_Id"
        // value="42"/> and then the description gives "42".
        Matcher m = Pattern.compile("(?s)name=\"Notification_Id\" value=\"(\\d+)\"/>((?!</tr>).)*" + Pattern.quote(description)).matcher(inbox);
        assertTrue(inbox, m.find());
        return m.group(1);
    }
}
