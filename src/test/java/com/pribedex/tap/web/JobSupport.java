package com.pribedex.tap.web;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pribedex.tap.system.util.ServiceLocator;

/**
 * What the web job tests share: reading the database the program writes (its data source
 * java:/TeradataDS), a form field of a page, a query saved in a folder, and the finder's
 * current-folder cookie.
 */
final class JobSupport
{
    private JobSupport()
    {
    }

    /** The first column of the first row, as text; null without a row. */
    static String value(String sql, Object... params) throws Exception
    {
        // Each call opens its own connection and closes it in finally, even when the query fails.
        Connection connection = ServiceLocator.getInstance().getDataSource("java:/TeradataDS").getConnection();
        try
        {
            PreparedStatement statement = connection.prepareStatement(sql);
            for (int i = 0; i < params.length; i++)
            {
                // JDBC parameter indexes start at 1.
                statement.setObject(i + 1, params[i]);
            }
            ResultSet rows = statement.executeQuery();
            // A SQL NULL in the first column is answered as null, the same as no row.
            return rows.next() && rows.getObject(1) != null ? rows.getObject(1).toString() : null;
        }
        finally
        {
            connection.close();
        }
    }

    static int count(String sql, Object... params) throws Exception
    {
        // The query must yield a value; null makes parseInt throw NumberFormatException.
        return Integer.parseInt(value(sql, params));
    }

    /** The value of the input named name in the page. */
    static String field(String page, String name)
    {
        // Expects name before value in the same tag; the lazy [^>]*? keeps the match inside one
        // tag. Answers null if no such input exists.
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^>]*?value=\"([^\"]*)\"").matcher(page);
        return m.find() ? m.group(1) : null;
    }

    /** Saves a query in the finder's current folder through the query pages. */
    static void saveQuery(WebTestSupport.Browser browser, String label, String description) throws Exception
    {
        // The add form is fetched first for its webflowid, which the processor expects back.
        String form = browser.get("/querypropertyrender.do?command=add");
        browser.post("/queryprocessor.do", "command", "add", "webflowid", field(form, "webflowid"), "label", label,
            "description", description, "sql", "SELECT USER_NAME FROM TAP_USER", "maxRows", "10", "queryTimeoutSecs", "30");
    }

    /** Sets the finder's current folder, as the folder tree does (cookie finder_cookie). */
    static void openFolder(WebTestSupport.Browser browser, String folderMetaId)
    {
        // Replaces any finder_cookie value the browser held, so only this folder is current.
        browser.cookie("finder_cookie=current_folder_meta_id:" + folderMetaId);
    }
}
