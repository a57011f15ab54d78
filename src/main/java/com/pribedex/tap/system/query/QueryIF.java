package com.pribedex.tap.system.query;

import java.sql.Connection;

/**
 * Minimal query contract: the connection is passed per call rather than held by the
 * implementation.
 */
public interface QueryIF {

    /**
     * Execute the specified query and return the QueryResult.
     * @param conn
     * @param sqlStatement - A complete schema neutral <code>sqlStatement</code>
     *                       to execute.
     * @return QueryResult for successful statement execution
     * @throws QueryException if statement execution fails
     */

    public QueryResult executeQuery(Connection conn, String sqlStatement) throws QueryException ;

    /**
     * Execute the specified query.
     * @param conn - Connection to use.
     * @param sql - A complete schema neutral <code>sqlStatement</code> to execute.
     * @return true if the first result is a resultset, otherwise false.
     * @throws QueryException if query execution fails
     */

    public boolean execute(Connection conn, String sql) throws QueryException;

}
