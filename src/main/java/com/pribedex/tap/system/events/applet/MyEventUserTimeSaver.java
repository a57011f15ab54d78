/*
 * Writes each user's last event time into TAP_EVENT_USER_TIME through a JDBC DataSource looked up
 * once in the constructor. saveUserTimes takes a Properties whose keys are user names and whose
 * values are Long times, and converts each time with Long2TimeStamp. For each user it runs an
 * UPDATE first, and runs an INSERT only when the update did not change exactly one row. Statements
 * are built as SQL text with MessageFormat, where '' in a pattern produces one quote around the
 * user name.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.Long2TimeStamp;
import com.pribedex.tap.system.util.ServiceLocator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;

import javax.sql.DataSource;

public class MyEventUserTimeSaver implements UserTimeSaver {
    /**
     * Stays null if the lookup in the constructor fails, because the failure is only printed; a
     * later saveUserTimes call then fails at getConnection and reports it as an EventException.
     */
    DataSource ds;
    String dsName = "java:/TeradataDS";
    
    public MyEventUserTimeSaver() {
        super();
        try {
            ds = ServiceLocator.getInstance().getDataSource(dsName);
        } catch (Exception e) {
            System.out.println("Exception getting datasource");
        }
    }

    /**
     * A null Properties prints an error and returns without touching the database. Any failure
     * other than a single insert is wrapped in an EventException marked as logged.
     */
    public void saveUserTimes(Properties p) throws EventException {
        Object[] insertVals = new Object[2];
        Object[] updateVals = new Object[2];

        String pattern = "INSERT INTO TAP_EVENT_USER_TIME(User_Name,User_Dttm) values (''{0}'',{1});";
        String pattern2 = "UPDATE TAP_EVENT_USER_TIME SET User_Dttm={0} where User_Name=''{1}'';";
        
        Enumeration timeEnum = null;
        String timeKey = null;
        Long longTime = null;

        Connection conn = null;
        Statement insertStatement = null;
        Statement updateStatement = null;
        System.out.println("begin saving event user times");
        try {
            if (p == null) {
                System.err.println("can't persist user times to TAP_Event_User_Times");
                return;
            } else {
                timeEnum = p.propertyNames();

                // A failure partway leaves earlier users saved.
                conn = ds.getConnection();
                insertStatement =
                    conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                updateStatement =
                    conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

                // update the user's time; insert a new row when no row was updated
                while (timeEnum.hasMoreElements()) {
                    timeKey = (String)timeEnum.nextElement();
                    // Uses get rather than getProperty, so each value must be a Long object; a
                    // String value makes this cast throw and ends the whole save.
                    longTime = (Long)p.get(timeKey);
                    // quotes in the user name are doubled so it stays inside the SQL string literal
                    String sqlUser = timeKey.replaceAll("'", "''");
                    insertVals[0] = sqlUser;
                    insertVals[1] = Long2TimeStamp.convert(longTime);
                    updateVals[1] = sqlUser;
                    updateVals[0] = Long2TimeStamp.convert(longTime);

                    String insertStmt = MessageFormat.format(pattern, insertVals);
                    System.out.println("insertStmt=<" + insertStmt + ">");
                    String updateStmt = MessageFormat.format(pattern2, updateVals);
                    System.out.println("update updateStmt=<" + updateStmt + ">");
                    // Running the update first keeps one row for a user already in the table; for
                    // key a'b the statement ends with where User_Name='a''b';
                    int result = updateStatement.executeUpdate(updateStmt);
                    System.out.println("result of updating=" + result);
                    // Any count other than 1, including 0 for a new user, leads to the insert
                    // attempt.
                    if (result == 1) {
                        System.out.println("successfully updated user=" + timeKey);
                    } else {
                        try {
                            insertStatement.executeUpdate(insertStmt);
                            System.out.println("sucessfully inserted user=" + timeKey);
                        } catch (SQLException sx) {
                            System.err.println("error inserting=" + sx);
                        }
                    }
                }
            }
        } catch (Exception e) {
            String err = "Error saving user times";
            EventException saveTimeException = new EventException(err, e);
            saveTimeException.setLogged();
            throw saveTimeException;
        } finally {
            // Each close has its own try, so a failing close does not skip the rest; the
            // statements close before their connection.
            try {
                if (insertStatement != null) {
                    insertStatement.close();
                }
            } catch (SQLException sx) {
                System.err.println("error closing insert statement=" + sx);
            }
            try {
                if (updateStatement != null) {
                    updateStatement.close();
                }
            } catch (SQLException sx) {
                System.err.println("error closing update statement=" + sx);
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException sx) {
                System.err.println("error closing connection=" + sx);
            }
        }
    }
}
