/*
 * Saves preferences through userselection.do and defaultuserselection.do, then checks the stored
 * rows: a user's values in TAP_USER_PREFERENCE, joined to TAP_USER by user name, and a role's
 * defaults in TAP_DEFAULT_PREFERENCE by role name. Form field names differ from the stored keys;
 * for example homepage is stored under HomePage and notificationdeliverymailid under
 * notification.delivery.mail_id. One test sets the JVM default locale to Germany and restores it
 * in finally, so later tests run with the previous default.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

/** A user's own preferences, and the default preferences of a role set by the admin. */
public class PreferencesTest extends WebTestSupport
{
    /**
     * The parameters are the user name, then the key, for example ("tapuser", "HomePage").
     */
    private static final String USER_PREFERENCE = "SELECT p.Value_Str FROM TAP_USER_PREFERENCE p JOIN TAP_USER u ON p.User_Id = u.User_Id"
        + " WHERE u.User_Name = ? AND p.Key_Str = ?";

    @Test
    public void aUserSavesItsPreferences() throws Exception
    {
        Browser tapuser = new Browser().login("tapuser", "tapuser");
        String page = tapuser.get("/userselection.do?role=tapuser");
        assertTrue(page, page.contains("Preferences of <span id=\"currentUser\">tapuser</span>"));
        // Posts the complete form, as the page would; myevent is sent empty.
        String saved = tapuser.post("/userselection.do", "pageaction", "update", "userselected", "tapuser",
            "username", "Tap User", "homepage", "/tap/finder.do", "timezone", "Europe/Paris", "offset", "Europe/Paris",
            "myevent", "", "notificationdeliverymailid", "tapuser@example.org", "notificationdeliverymechanism", "1",
            "notificationmailccopted", "true", "notificationmailbccopted", "false", "notificationmailattachmentopted", "false");
        assertTrue(saved, saved.contains("Preferences saved"));
        assertEquals("/tap/finder.do", JobSupport.value(USER_PREFERENCE, "tapuser", "HomePage"));
        assertEquals("tapuser@example.org", JobSupport.value(USER_PREFERENCE, "tapuser", "notification.delivery.mail_id"));
        // Opening the page again must show the mail address read back from storage, not from the
        // post.
        assertTrue(tapuser.get("/userselection.do?role=tapuser").contains("value=\"tapuser@example.org\""));
    }

    @Test
    public void aUserOpensItsPreferencesWithoutARole() throws Exception
    {
        // No role parameter is given, and the page must still open for the logged-in user.
        String page = new Browser().login("tapuser", "tapuser").get("/userselection.do");
        assertTrue(page, page.contains("Preferences of <span id=\"currentUser\">tapuser</span>"));
    }

    @Test
    public void aUserSavesItsTimeZoneOnAGermanServer() throws Exception
    {
        Locale locale = Locale.getDefault();
        // The default locale is changed for the whole JVM; the same save as in the first test must
        // still report success while it is German.
        Locale.setDefault(Locale.GERMANY);
        try
        {
            Browser tapuser = new Browser().login("tapuser", "tapuser");
            String saved = tapuser.post("/userselection.do", "pageaction", "update", "userselected", "tapuser",
                "username", "Tap User", "homepage", "/tap/finder.do", "timezone", "Europe/Paris", "offset", "Europe/Paris",
                "myevent", "", "notificationdeliverymailid", "tapuser@example.org", "notificationdeliverymechanism", "1",
                "notificationmailccopted", "true", "notificationmailbccopted", "false", "notificationmailattachmentopted", "false");
            assertTrue(saved, saved.contains("Preferences saved"));
        }
        finally
        {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theAdminSetsTheDefaultPreferencesOfARole() throws Exception
    {
        Browser admin = new Browser().login("tapadmin", "tapadmin");
        String page = admin.post("/defaultuserselection.do", "pageaction", "view", "userselected", "tap.tapdev");
        assertTrue(page, page.contains("Default preferences of <span id=\"currentRole\">tap.tapdev</span>"));
        // These id fields are read from the view page and sent back unchanged alongside the new
        // values; JobSupport.field yields null for any field the page lacks.
        String[] ids = {"idusername", "idhomepage", "idtimezone", "idoffset", "idmyevent", "idnotificationdeliverymailid",
            "idnotificationdeliverymechanism", "idnotificationmailccopted", "idnotificationmailbccopted", "idnotificationmailattachmentopted"};
        // The fields are laid out as name/value pairs: form[2i] is the name and form[2i+1] its
        // value, so 10 ids give 20 entries.
        String[] form = new String[ids.length * 2];
        for (int i = 0; i < ids.length; i++)
        {
            form[2 * i] = ids[i];
            form[2 * i + 1] = JobSupport.field(page, ids[i]);
        }
        String[] values = {"pageaction", "update", "userselected", "tap.tapdev", "username", "", "homepage", "/tap/displayGuide.do",
            "timezone", "GMT", "offset", "GMT", "myevent", "", "notificationdeliverymailid", "dev@example.org",
            "notificationdeliverymechanism", "0", "notificationmailccopted", "false", "notificationmailbccopted", "false",
            "notificationmailattachmentopted", "true"};
        // One flat name/value list, the 20 id entries followed by the 24 entries of new values, 44
        // in all, in the shape that post takes.
        String[] all = new String[form.length + values.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(values, 0, all, form.length, values.length);
        String saved = admin.post("/defaultuserselection.do", all);
        assertTrue(saved, saved.contains("Preferences saved"));
        String defaults = "SELECT Value_Str FROM TAP_DEFAULT_PREFERENCE WHERE Role_Name = 'tap.tapdev' AND Key_Str = ?";
        assertEquals("/tap/displayGuide.do", JobSupport.value(defaults, "HomePage"));
        assertEquals("true", JobSupport.value(defaults, "notification.mail.attachmentopted"));
        // Exactly one HomePage row must exist for the role after the update, also when the test
        // runs again against the same database.
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_DEFAULT_PREFERENCE WHERE Role_Name = 'tap.tapdev' AND Key_Str = 'HomePage'"));
    }
}
