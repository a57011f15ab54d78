package com.pribedex.tap.system.query;

import java.sql.Connection;
import java.util.List;

/**
 *
 * Query interface for executing prepared, parameterized SQL statements.
 *
 */
public interface PSQueryIF extends QueryIF {


    /**
     * Execute a prepared, parameterized SQL statement. The results of 
     * the statement are transmitted back within the QueryResult object. 
     *
     * Note: While the parameters to this request can accept an array of
     * Object values, only primitives types in the Object array are allows.
     * 
     * Therefore, you will have to wrap your parameter values before 
     * setting them in the array.  You MUST be sure to convert the
     * object to the correct type, and set the parameters in the 
     * correct order.
     * 
     * @param con Connection specification for query - optional for producers
     * @param sql SQL query to be executed.
     * @param params null or a List containing the statement parameters.
     * @return QueryResult containing the results of executing the statement
     * @exception QueryException
     */
    public QueryResult executeQuery(Connection con, String sql, List params)
        throws QueryException;


    /**
     * Execute a prepared SQL DML-statement, specifying the variable parameters
     * only.
     *
     * Note: While the parameters to this request can accept an array of
     * Object values, only primitives types in the Object array are allows.
     *
     * Therefore, you will have to wrap your parameter values before
     * setting them in the array.  You MUST be sure to convert the
     * object to the correct type, and set the parameters in the
     * correct order.
     * @param con Connection specification for query - optional for producers
     * @param sql Database statement to be executed
     * @param params null or a List of parameter values used to prepare the
     * database statement
     * @return number of rows affected by the execution
     * @exception QueryException
     */
    public int executeUpdate(Connection con, String sql, List params)
        throws QueryException;

    /**
     * Execute a prepared SQL statement. The results of 
     * the statement are transmitted back within the QueryResult object. 
     *
     * Note: While the parameters to this request can accept an array of
     * Object values, only primitives types in the Object array are allows.
     * 
     * Therefore, you will have to wrap your parameter values before 
     * setting them in the array.  You MUST be sure to convert the
     * object to the correct type, and set the parameters in the 
     * correct order.
     * 
     * @param con Connection specification for query - optional for producers
     * @param sql SQL query to be executed.
     * @param params null or a List containing the statement variable parameters.
     * @return boolean result as flag indicating result type
     * @exception QueryException
     */
    public boolean execute(Connection con, String sql, List params)
        throws QueryException;

}
