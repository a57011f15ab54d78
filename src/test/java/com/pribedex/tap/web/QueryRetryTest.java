/*
 * Exercises the query-retry pages as tapadmin and checks TAP_QUERY_RETRY directly. Every save
 * first fetches the property form, reads its webflowid hidden field and posts it back together
 * with the processor command. A row's id is taken from the list page through QueryTest.rowId.
 * Labels carry nanoTime, so counts by label only see this test's row.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A query-retry policy is added, edited and deleted through its pages.
 */
public class QueryRetryTest extends WebTestSupport
{
    @Test
    public void aPolicyIsAddedEditedAndDeleted() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Retry " + System.nanoTime();

        // The add posts an empty viewerobjectid; the row must then hold a count of 3 and an
        // interval of 60.
        String list = save(browser, "add", "", label, "3", "60");
        assertTrue(list, list.contains(label));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY_RETRY WHERE Label = ? AND Retry_Count = 3 AND Retry_Interval = 60", label));

        String id = QueryTest.rowId(list, label);
        // The edit keeps the label and changes both numbers; exactly one row may then carry 5 and
        // 120.
        list = save(browser, "edit", id, label, "5", "120");
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY_RETRY WHERE Label = ? AND Retry_Count = 5 AND Retry_Interval = 120", label));

        list = browser.post("/queryretryprocessor.do", "command", "delete", "viewerobjectid", id);
        // The list returned after the delete must report success and no longer show the label.
        assertTrue(list, list.contains("Successfully Deleted") && !list.contains(label));
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY_RETRY WHERE Label = ?", label));
    }

    @Test
    public void aRetryCountThatIsNoNumberIsRefused() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Retry " + System.nanoTime();

        // "three" is not a number, so the page shows the format error and no row is stored under
        // the label.
        String page = save(browser, "add", "", label, "three", "60");
        assertTrue(page, page.contains("Invalid Number Format"));
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY_RETRY WHERE Label = ?", label));
    }

    @Test
    public void anEditOfADeletedPolicyIsReportedAsFailed() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Retry " + System.nanoTime();

        String list = save(browser, "add", "", label, "3", "60");
        String id = QueryTest.rowId(list, label);
        // The webflowid is read while the row still exists, and the row is deleted afterwards; an
        // edit posted with that form's values must then answer with tapSystemError.
        String form = browser.get("/queryretrypropertyrender.do?command=edit&viewerobjectid=" + id);
        String webflow = JobSupport.field(form, "webflowid");
        browser.post("/queryretryprocessor.do", "command", "delete", "viewerobjectid", id);

        String page = browser.post("/queryretryprocessor.do", "command", "edit", "viewerobjectid", id,
            "webflowid", webflow, "label", label, "retryCount", "5", "retryInterval", "120");
        assertTrue(page, page.contains("tapSystemError"));
    }

    private static String save(Browser browser, String command, String id, String label, String count, String interval) throws Exception
    {
        String form = browser.get("/queryretrypropertyrender.do?command=" + command + "&viewerobjectid=" + id);
        String webflow = JobSupport.field(form, "webflowid");
        // Fails with the form page as its message when the form has no webflowid field.
        assertNotNull(form, webflow);
        // The same command is passed to both the render page and the processor, with an empty id
        // for add.
        return browser.post("/queryretryprocessor.do", "command", command, "viewerobjectid", id,
            "webflowid", webflow, "label", label, "retryCount", count, "retryInterval", interval);
    }
}
