/*
 * Tests that read a query property page for its webflowid, post the form to queryprocessor.do as a
 * person would, then check the returned list page and count TAP_QUERY rows by label. rowId pulls
 * the decoded viewerobjectid of a list row and is also used by ResultSetTest. Two tests instead
 * call QueryDTO and SqlParseUtils directly in the test JVM.
 */
package com.pribedex.tap.web;

import static org.junit.Assert.*;

import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.system.util.SqlParseUtils;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * A SQL query is added, edited, viewed and deleted through the query pages.
 */
public class QueryTest extends WebTestSupport
{
    @Test
    public void aQueryIsAddedEditedViewedAndDeleted() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String label = "Users " + System.nanoTime();

        // An empty id is what the add command takes.
        String list = save(browser, "add", "", label, "SELECT USER_NAME FROM TAP_USER");
        assertTrue(list, list.contains(label));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY WHERE Label = ?", label));

        String id = rowId(list, label);
        assertTrue(browser.get("/querypropertyrender.do?command=edit&viewerobjectid=" + id).contains(label));
        list = save(browser, "edit", id, label + " renamed", "SELECT USER_NAME FROM TAP_USER ORDER BY 1");
        assertTrue(list, list.contains(label + " renamed"));
        assertEquals(1, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY WHERE Label = ?", label + " renamed"));

        String view = browser.get("/querypropertyrender.do?command=view&viewerobjectid=" + id);
        // The view page shows the edited SQL but no save button.
        assertTrue(view, view.contains("ORDER BY 1") && !view.contains("id=\"tapSave\""));

        list = browser.post("/queryprocessor.do", "command", "delete", "viewerobjectid", id);
        assertTrue(list, list.contains("Successfully Deleted") && !list.contains(label + " renamed"));
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY WHERE Label = ?", label + " renamed"));
    }

    @Test
    public void aQueryWithoutALabelIsRefused() throws Exception
    {
        Browser browser = new Browser().login("tapadmin", "tapadmin");
        String sql = "SELECT " + System.nanoTime() + " FROM TAP_USER";

        String page = save(browser, "add", "", "", sql);
        // The refused page still shows the SQL that was entered.
        assertTrue(page, page.contains("Missing Required Field.") && page.contains(sql));
        // The lookup is by Description, because save posts the SQL as the description too.
        assertEquals(0, JobSupport.count("SELECT COUNT(*) FROM TAP_QUERY WHERE Description = ?", sql));
    }

    @Test
    public void readingTheColumnNamesKeepsTheQueryText() throws Exception
    {
        QueryDTO query = new QueryDTO();
        String sql = "SELECT USER_NAME FROM TAP_USER WHERE USER_NAME = 'tapadmin'";
        query.setSql(sql);
        // Reading the column names must leave the text returned by getSql as it was set.
        assertEquals(1, query.getResultSetColumnNames().length);
        assertEquals(sql, query.getSql());
    }

    @Test
    public void theNoRowsFormOfAQueryWhoseConditionHasAnOrReturnsNoRows() throws Exception
    {
        // The WHERE clause has an OR; the test expects the altered query to yield no value when
        // run.
        String sql = SqlParseUtils.alterQueryNoRows(
            "SELECT USER_NAME FROM TAP_USER WHERE USER_NAME = 'nobody' OR USER_NAME = 'tapadmin'");
        assertNull(sql, JobSupport.value(sql));
    }

    /** Opens the property page for the command and posts its form as filled in by a person. */
    private static String save(Browser browser, String command, String id, String label, String sql) throws Exception
    {
        String form = browser.get("/querypropertyrender.do?command=" + command + "&viewerobjectid=" + id);
        String webflow = JobSupport.field(form, "webflowid");
        // A missing webflowid means the property page did not render its form.
        assertNotNull(form, webflow);
        return browser.post("/queryprocessor.do", "command", command, "viewerobjectid", id,
            "webflowid", webflow, "label", label, "description", sql, "sql", sql,
            "maxRows", "100", "queryTimeoutSecs", "30");
    }

    /** The viewerobjectid of the list row whose first column links the given label. */
    static String rowId(String list, String label) throws Exception
    {
        // The label must be the whole link text right after the closing quote and >;
        // viewerobjectid=a%3A17">Users 1< gives "a:17" once decoded.
        Matcher m = Pattern.compile("viewerobjectid=([^\"]*)\">" + Pattern.quote(label) + "<").matcher(list);
        assertTrue(list, m.find());
        return URLDecoder.decode(m.group(1), "UTF-8");
    }
}
