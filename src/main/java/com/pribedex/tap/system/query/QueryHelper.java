package com.pribedex.tap.system.query;

import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.util.SqlParseUtils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Helper class with a collection of methods that will allow a query to be
 * executed against a Connection.
 *
 * <p>NOTE: QueryHelper can only be constructed by the QueryEngineBean. This is
 * enforced in the constructor by checking the class of the caller.</p>
 */
public class QueryHelper implements PSQueryIF {

    /**
     * Compared by exact class name against the stack frame, so renaming or moving the bean breaks
     * every construction.
     */
    private static final String EJB_BEAN_NAME =
        "com.pribedex.tap.system.query.ejb.QueryEngineBean";

    private static final String INVALID_USER_EXCEPTION_MESSAGE =
        "QueryHelper can be created only by the QueryEngineBean!";

    // logging support
    private static Logger log = Logger.getLogger(QueryHelper.queryHelperClass == null
        ? (QueryHelper.queryHelperClass = loadClass("com.pribedex.tap.system.query.QueryHelper"))
        : QueryHelper.queryHelperClass);

    // state variables set before query execution
    protected int startRow = -1;
    /**
     * A value of 0 or below leaves the driver's row limit untouched.
     */
    protected int maxRows = -1;
    /**
     * -1 leaves the driver's timeout untouched; 0 is passed through to the driver.
     */
    protected int queryTimeoutSecs = -1;
    /**
     * Only stored here; QueryResult passes this helper to XmlRowSet, which reads the row and type
     * settings.
     */
    protected Vector valueTypes = null;
    // default is for the helper to close the Connection
    protected boolean closeConnectionAfterOperation = true;        

    /**
     * Check for valid caller of <code>QueryHelper</code> constructor.
     * <code>QueryHelper</code> construction is only allowed by the <code>QueryEngineBean</code>.
     *
     * @throws QueryException if the caller of the constructor is not
     *                        the <code>QueryEngineBean</code>
     */

    private void checkForValidCaller(QueryException ex) throws QueryException {
        // the exception created in the constructor carries the stack trace used for checking the caller
        StackTraceElement [] stack = ex.getStackTrace();
        // we want the caller of the constructor which is stack[1]
        String callingClass = stack[1].getClassName();
        // The exception is built inside the constructor, so stack[0] is the constructor itself and
        // stack[1] is whatever called it; moving the check into another helper frame would shift
        // this index.
        if(!EJB_BEAN_NAME.equals(callingClass)) {
            // The same exception created in the constructor is rethrown, so the failure carries
            // the caller's stack trace.
            throw ex;
        }
    }

    /**
     * Default constructor.
     */

    public QueryHelper() throws QueryException {
        super();
        // Construction fails with a QueryException for any caller other than the QueryEngineBean
        // class named exactly as in EJB_BEAN_NAME.
        checkForValidCaller(new QueryException(INVALID_USER_EXCEPTION_MESSAGE));
    }

    /**
     * Method setCloseConnectionAfterOperation <code>closeConnectionAfterOperation</code>
     * to true by default and will close with each call of executeXXX methods.
     *
     * If set to <code>false</code> the Connection is left open after each operation.
     *
     * @param closeConnectionAfterOperation
     */

    public void setCloseConnectionAfterOperation(boolean closeConnectionAfterOperation) {
        this.closeConnectionAfterOperation = closeConnectionAfterOperation;
    }

    /**
     * Set the first row to return when executing a query.
     * @param startRow the startRow to set
     */

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    int  getStartRow() {
        return startRow;
    }

    /**
     * Set the number of rows to return when executing a query.
     * @param maxRows the maxRows to set
     */

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    int  getMaxRows() {
        return maxRows;
    }

    /**
     * Set the query timeout value.
     * @param queryTimeoutSecs the queryTimeoutSecs to set
     */

    public void setQueryTimeoutSecs(int queryTimeoutSecs) {
        this.queryTimeoutSecs = queryTimeoutSecs;
    }

    int  getQueryTimeoutSecs() {
        return queryTimeoutSecs;
    }

    /**
     * Set the optional ValueTypes for the QueryResult.
     * @param valueTypes the valueTypes to set
     */

    public void setValueTypes(Vector valueTypes) {
        this.valueTypes = valueTypes;
    }

    Vector getValueTypes() {
        return valueTypes;
    }

    /**
     * Execute the specified query on the given connection.
     *
     * @param conn
     * @param sqlStatement
     * @return Query Result of execution
     * @throws QueryException
     */

    public QueryResult executeQuery(Connection conn, String sqlStatement) throws QueryException {
        return (executeQuery(conn, sqlStatement, null));
    }

    public QueryResult executeQuery(Connection conn, String sqlStatement, List params) throws QueryException {

        if (ConsoleTrace.tracing(this)) {
            System.out.println("QueryHelper.executeQuery SQL statement: " + sqlStatement);
        }

        QueryResult qresult = null;
        ResultSet result = null;
        PreparedStatement prepStmt = null;

        try {
            prepStmt = prepareStatement(conn, sqlStatement, params);
            result = prepStmt.executeQuery();
            // The rows are read into the QueryResult here, before the finally block closes the
            // ResultSet, statement and possibly the connection.
            qresult = new QueryResult(result, this);
        } catch(SQLException e) {
            log.error(new LogEntry(QueryMessageBundle.class.getName(),
                                   QueryMessageBundle.SQL_EXCEPTION,
                                   this.getClass().getName(),
                                   "Exception",
                                   e.toString()), e);
            throw new QueryException("Error during executeQuery: " + sqlStatement, e);
        } finally {
            // Runs on success and failure alike, so with closeConnectionAfterOperation true the
            // connection cannot be reused after any call.
            closeStatement(conn, prepStmt, result);

        }

        return qresult;
    }

    /**
     * execute batch executes all the sql statements in the sqls[] array.
     * @param conn
     * @param sqls
     * @return int array contains rows affected by each statement
     * @see java.sql.Statement executeBatch.
     * @throws QueryException
     */
    public int[] executeBatch(Connection conn, String[] sqls) throws QueryException {

        if (ConsoleTrace.tracing(this)) {
            System.out.println("QueryHelper.executeBatch of " + sqls.length + " SQL statements: ");
            for(int i = 0; i< sqls.length; i++) {
                System.out.println(sqls[i]);
            }
        }

        int[] counts = new int[sqls.length];
        Statement stmt = null;

        try {
            stmt = conn.createStatement();
            for(int i = 0; i< sqls.length; i++) {
                // Each statement is trimmed before batching; a null entry fails here with a
                // NullPointerException, not a QueryException.
                stmt.addBatch(sqls[i].trim());
            }
            // The array allocated above is replaced by the driver's counts; it is only returned as
            // is if nothing throws.
            counts = stmt.executeBatch();
        } catch (SQLException e) {
           throw new QueryException("Error during executeBatch ", e);
        } finally {
            closeStatement(conn, stmt);
        }
        return counts;
    }

    /**
     * Execute the specified query to be used with an INSERT/UPDATE/DELETE.
     * This will execute the SQL using executeUpdate in PreparedStatement.
     *
     * @param conn
     * @param sqlStatement
     * @param params
     * @return number of rows updated by the update.
     * @throws QueryException
     */

    public int executeUpdate(Connection conn, String sqlStatement, List params) throws QueryException {

        if (ConsoleTrace.tracing(this)) {
            System.out.println("QueryHelper.executeUpdate SQL statement: " + sqlStatement);
        }

        // Stays -1 only if executeUpdate throws, in which case an exception is raised instead of a
        // return.
        int nRows = -1;

        PreparedStatement prepStmt = null;

        try {
            prepStmt = prepareStatement(conn, sqlStatement, params);
            nRows = prepStmt.executeUpdate();
        } catch(SQLException e) {
            throw new QueryException("Error during executeUpdate: " + sqlStatement, e);
        } finally {
            closeStatement(conn, prepStmt);
        }

        return nRows;

    }

    /**
     * Execute the specified query.
     *
     * @param conn - Connection to use.
     * @param sqlStatement - A complete schema neutral <code>sqlStatement</code> to execute.
     * @return true if the first result is a resultset, otherwise false.
     * @throws QueryException if query execution fails
     */

    public boolean execute(Connection conn, String sqlStatement) throws QueryException {

        return (execute(conn, sqlStatement, null));

    }

    /**
     * Execute the sqlStatement using stmt.execute. Will return true if the first result is a resultset
     * otherwise it will return false. The resultset must be retrieved by the user. This
     * will use a PreparedStatement so parameters can be set.
     * @param conn
     * @param sqlStatement  The Query String with ?s.
     * @param params The parameters that will be associated with the query string provided.
     *               Each value is bound with the setXXX method matching its type.
     * @return true if the first result is a resultset.
     *
     * @see java.sql.Statement
     * @see java.sql.PreparedStatement
     * @see com.pribedex.tap.system.query.QueryHelper#executeQuery(Connection, String)
     * @see com.pribedex.tap.system.query.QueryHelper#executeUpdate(Connection, String, List)
     * @throws QueryException
     */

    public boolean execute(Connection conn, String sqlStatement, List params) throws QueryException {

        if (ConsoleTrace.tracing(this)) {
            System.out.println("QueryHelper.execute SQL statement: " + sqlStatement);
        }


        boolean bRet = false;

        PreparedStatement prepStmt = null;

        try {
            prepStmt = prepareStatement(conn, sqlStatement, params);
            // Any ResultSet produced is lost when the statement is closed in the finally block.
            bRet = prepStmt.execute();
        } catch(SQLException e) {
            throw new QueryException("Error during execute: " + sqlStatement, e);
        } finally {
            closeStatement(conn, prepStmt);
        }

        return bRet;

    }

    /**
     * Method prepareStatement creates a prepared statement with the configured
     * row limit and timeout and binds the given parameters.
     *
     * @param sqlStatement
     * @return the prepared statement
     * @throws QueryException
     */

    private PreparedStatement prepareStatement( Connection conn, String sqlStatement, List params) throws QueryException {

        // Null, empty and blank statements are rejected before any call on the connection.
        if(sqlStatement == null || sqlStatement.trim().length() == 0) {
            throw new QueryException("Empty sql statement passed in, cannot prepare: " + sqlStatement);
        }

        try {
            PreparedStatement prepStmt = conn.prepareStatement(sqlStatement);

            // Example: startRow 10 and maxRows 20 ask the driver for 30 rows so that rows 10 to 29
            // are reachable.
            if(maxRows > 0) {
                int max = maxRows;
                // max rows is counted from the first row, so include the start offset
                if(startRow > -1) {
                    max += startRow;
                }
                prepStmt.setMaxRows(max);
            }
            // Any value of 0 or more is applied, so a configured 0 reaches setQueryTimeout.
            if(queryTimeoutSecs > -1) {
                prepStmt.setQueryTimeout(queryTimeoutSecs);
            }

            // Binding happens after the limits are set; any failure here is wrapped as a
            // QueryException and the prepared statement is not closed.
            bindParameters(prepStmt, sqlStatement, params);

            return prepStmt;
        } catch(SQLException se) {
            log.error("prepareStatement(): Error preparing statement: ", se);
            throw new QueryException("Error preparing statement: " + sqlStatement, se);
        } catch(Exception e) {
            log.error("prepareStatement(): Error preparing statement: ", e);
            throw new QueryException("Error preparing statement: " + e.getMessage(), e);
        }

    }

    /**
     * Checks that the number of parameters matches the ?s and binds each parameter.
     *
     * @param prepStmt is the statement to bind the parameters to
     * @param sqlStatement is the original query string with ?s
     * @param params holds the bind parameters
     * @throws QueryException, SQLException
     */

    private void bindParameters(PreparedStatement prepStmt, String sqlStatement, List params) 
        throws QueryException, SQLException {

        int numParamsNeeded = SqlParseUtils.getPSNumParams(sqlStatement);
        int numParamsProvided = params != null ? params.size() : 0;

        // A null list counts as zero parameters, so a statement with no ?s may be run without a
        // list.
        if (numParamsProvided != numParamsNeeded) {
            throw new QueryException("Number of parameters in QueryObject does not match number of ?s in query string");
        }

        // JDBC parameter positions start at 1 while the list is zero-based.
        for(int i = 1; i <= numParamsProvided; i++) {
            bindParameter(prepStmt, i, params.get(i -1));
        }

    }


    /**
     * Checks the objects type and binds the object to correct setXXX method.
     *
     * @param nPos is the number of position in the setXXX method
     * @param value is the Object that holds information on the bind parameter
     * @throws SQLException
     */

    private void bindParameter(PreparedStatement prepStmt, int nPos, Object value) throws SQLException {

        if(value == null) {
            // A null value is always bound as a VARCHAR null whatever the column type.
            prepStmt.setNull(nPos, Types.VARCHAR);
            return;
        }

        // Order matters only for types that share a hierarchy; java.sql.Date, Time and Timestamp
        // are distinct subclasses of java.util.Date, so each is matched by its own branch.
        if(value instanceof Integer) {
            bindParameter(prepStmt, nPos, (Integer)value);
        }else if (value instanceof String) {
            bindParameter(prepStmt, nPos, (String)value);
        }else if(value instanceof Double) {
            bindParameter(prepStmt, nPos, (Double)value);
        }else if(value instanceof Byte) {
            bindParameter(prepStmt, nPos, (Byte)value);
        }else if(value instanceof Date) {
            bindParameter(prepStmt, nPos, (Date)value);
        }else if(value instanceof Long) {
            bindParameter(prepStmt, nPos, (Long)value);
        }else if(value instanceof Boolean) {
            bindParameter(prepStmt, nPos, (Boolean)value);
        }else if(value instanceof Timestamp) {
            bindParameter(prepStmt, nPos, (Timestamp)value);
        }else if(value instanceof BigDecimal) {
            bindParameter(prepStmt, nPos, (BigDecimal)value);
        }else if(value instanceof Short) {
            bindParameter(prepStmt, nPos, (Short)value);
        }else if(value instanceof Time) {
            bindParameter(prepStmt, nPos, (Time)value);
        }else if(value instanceof byte[]) {
            bindParameter(prepStmt, nPos, (byte[])value);
        }else if(value instanceof Character) {
            bindParameter(prepStmt, nPos, (Character)value);
        } else if(value instanceof java.util.Date) {
            prepStmt.setTimestamp(nPos, new Timestamp(((java.util.Date)value).getTime()));
        } else {
            // Values of any type not listed above are passed to the driver through setObject.
            prepStmt.setObject(nPos, value);
        }
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Integer value) throws SQLException {
        prepStmt.setInt(nPos, value.intValue());
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Double value) throws SQLException {
        prepStmt.setDouble(nPos, value.doubleValue());
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Byte value) throws SQLException {
        // A single Byte is bound as a one-element byte array through setBytes, not as a TINYINT.
        bindParameter(prepStmt, nPos, new byte[]{value.byteValue()});
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Date value) throws SQLException {
        prepStmt.setDate(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Long value) throws SQLException {
        prepStmt.setLong(nPos, value.longValue());
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, String value) throws SQLException {
        prepStmt.setString(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Boolean value) throws SQLException {
        prepStmt.setBoolean(nPos, value.booleanValue());
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Timestamp value) throws SQLException {
        prepStmt.setTimestamp(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, BigDecimal value) throws SQLException {
        prepStmt.setBigDecimal(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Short value) throws SQLException {
        prepStmt.setShort(nPos, value.shortValue());
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Time value) throws SQLException {
        prepStmt.setTime(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, byte[] value) throws SQLException {
        prepStmt.setBytes(nPos, value);
    }

    private void bindParameter(PreparedStatement prepStmt, int nPos, Character value) throws SQLException {
        // A Character is bound as a one-character string.
        prepStmt.setString(nPos, value.charValue()+"");
    }


    /**
       Close Prepared Statement and Connection if <code>closeConnectionAfterOperation</code> set to true (default)
    */

    private void closeStatement(Connection conn, Statement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            log.warn(new LogEntry(QueryMessageBundle.class.getName(),
                                      QueryMessageBundle.CLOSING_STATEMEMT,
                                      this.getClass().getName(),
                                      "Exception",
                                      e.toString()), e);
        } finally {
            // close connection if configured - default = true
            try {
                // Runs in finally, so the connection is closed even when closing the statement
                // failed.
                if (closeConnectionAfterOperation && conn != null) {
                    conn.close();
                }
            } catch (Exception e) {
                log.warn(new LogEntry(QueryMessageBundle.class.getName(),
                                          QueryMessageBundle.CLOSING_CONNECTION,
                                          this.getClass().getName(),
                                          "Exception",
                                          e.toString()), e);
            }
        }
    }        

    /**
       Close ResultSet, Prepared Statement and Connection if <code>closeConnectionAfterOperation</code> set to true
    */

    private void closeStatement(Connection conn, Statement stmt, ResultSet result) {
        try {
            // close result sets
            if(result != null) {
                // If the ResultSet close throws, the statement close is skipped; the connection
                // close still runs.
                result.close();
            }
            // close prepared statement
            if(stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            log.warn(new LogEntry(QueryMessageBundle.class.getName(),
                                      QueryMessageBundle.CLOSING_RESULTSET,
                                      this.getClass().getName(),
                                      "Exception",
                                      e.toString()), e);
        } finally {
            // close connection if configured - default = true
            try {
                if (closeConnectionAfterOperation && conn != null) {
                    conn.close();
                }
            } catch (Exception e) {
                log.warn(new LogEntry(QueryMessageBundle.class.getName(),
                                          QueryMessageBundle.CLOSING_CONNECTION,
                                          this.getClass().getName(),
                                          "Exception",
                                          e.toString()), e);

            }

        }
    }        

    static Class queryHelperClass;
    static Class queryMessageBundleClass;

    /**
     * Turns a missing class into an Error so it can be used in a static field initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
