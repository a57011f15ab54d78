package com.pribedex.tap.system.query.ejb;

import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.component.system.resultset.ResultSetComponentException;
import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.component.system.resultset.ResultSetDelegateLocal;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryHelper;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ResultSetNotAvailableException;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind QueryEngineRemote. Each call takes a new connection from the
 * TAP data source and hands it to a new QueryHelper, which closes it when the statement is done.
 *
 * <p>QueryHelper checks that its constructor is called from this class, so every
 * <code>new QueryHelper()</code> must stay in a method of this class.</p>
 */
public class QueryEngineBean implements SessionBean {

    /**
     * JNDI name of the TAP data source.
     */
    private static final String TAP_DATASOURCE = "java:/TeradataDS";

    public void ejbCreate() {
    }

    public QueryResult executeQuery(String sqlStatement) throws QueryException {
        // A null list means the statement has no parameters.
        return executeQuery(sqlStatement, (List)null);
    }

    /**
     * Every caller passes false and none shows what true would select, so the statement runs as
     * in executeQuery(String).
     */
    public QueryResult executeQuery(String sqlStatement, boolean flag) throws QueryException {
        return executeQuery(sqlStatement, (List)null);
    }

    public QueryResult executeQuery(String sqlStatement, List params) throws QueryException {
        // -1 asks for no row limit, following the maxRows rule on QueryEngineRemote.
        return executeQuery(sqlStatement, params, -1);
    }

    public QueryResult executeQuery(String sqlStatement, List params, int maxRows) throws QueryException {
        // A fresh helper per call keeps the row limit and other settings from carrying over
        // between calls on the pooled bean.
        QueryHelper helper = new QueryHelper();
        helper.setMaxRows(maxRows);
        // The connection is opened after the settings are applied and is owned by the helper from
        // here on. If opening it fails, no statement runs.
        return helper.executeQuery(getConnection(), sqlStatement, params);
    }

    public int executeUpdate(String sqlStatement) throws QueryException {
        return executeUpdate(sqlStatement, null);
    }

    public int executeUpdate(String sqlStatement, List params) throws QueryException {
        QueryHelper helper = new QueryHelper();
        return helper.executeUpdate(getConnection(), sqlStatement, params);
    }

    public int[] executeBatch(String[] sqls) throws QueryException {
        QueryHelper helper = new QueryHelper();
        return helper.executeBatch(getConnection(), sqls);
    }

    public boolean execute(String sqlStatement) throws QueryException {
        QueryHelper helper = new QueryHelper();
        return helper.execute(getConnection(), sqlStatement);
    }

    /**
     * Reads the stored result set through the local ResultSet bean and runs its query with the
     * query's row limit, timeout and column value types. The flag is treated as in
     * executeQuery(String, boolean).
     */
    public QueryResult executeResultSetByResourceId(ResourceId resultSetId, boolean flag)
        throws QueryException, ResultSetNotAvailableException {
        ResultSetDTO resultSet = null;
        try {
            resultSet = new ResultSetDelegateLocal().getByResourceId(null, resultSetId);
        }
        catch (ResultSetComponentException e) {
            // The cause is kept, and callers get one exception type for an unreadable result set.
            throw new ResultSetNotAvailableException("Result set " + resultSetId + " could not be read", e);
        }
        // A missing result set and one without a query both end in the exception below.
        QueryDTO query = resultSet != null ? resultSet.getQuery() : null;
        if (query == null) {
            throw new ResultSetNotAvailableException("No query found for result set " + resultSetId);
        }
        QueryHelper helper = new QueryHelper();
        helper.setMaxRows(query.getMaxRows());
        helper.setQueryTimeoutSecs(query.getQueryTimeoutSecs());
        helper.setValueTypes(query.getColumnValueTypes());
        // No parameter list is passed, so the stored SQL runs as it is.
        return helper.executeQuery(getConnection(), query.getSql());
    }

    /**
     * Both lookup failures become QueryException, the only exception the callers declare. The
     * connection is not closed here.
     */
    private Connection getConnection() throws QueryException {
        try {
            return ServiceLocator.getInstance().getDataSource(TAP_DATASOURCE).getConnection();
        }
        catch (ServiceLocatorException e) {
            throw new QueryException("TAP data source not found: " + TAP_DATASOURCE, e);
        }
        catch (SQLException e) {
            throw new QueryException("No connection from data source " + TAP_DATASOURCE, e);
        }
    }

    /**
     * The context is not kept; nothing in this bean uses it.
     */
    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
