package com.pribedex.tap.system.query.ejb;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ResultSetNotAvailableException;
import com.pribedex.tap.system.resource.ResourceId;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface of the QueryEngine bean: SQL statements run on the TAP data source.
 */
public interface QueryEngineRemote extends EJBObject {

    /**
     * Same as passing a null parameter list: no parameters and no row limit.
     */
    public QueryResult executeQuery(String sqlStatement) throws QueryException, RemoteException;

    /**
     * @param flag every caller passes false; see QueryEngineBean
     */
    public QueryResult executeQuery(String sqlStatement, boolean flag) throws QueryException, RemoteException;

    public QueryResult executeQuery(String sqlStatement, List params) throws QueryException, RemoteException;

    /**
     * @param maxRows the most rows to return; 0 or less means no limit
     */
    public QueryResult executeQuery(String sqlStatement, List params, int maxRows) throws QueryException, RemoteException;

    /**
     * Runs with no parameters, as executeUpdate(sqlStatement, null).
     */
    public int executeUpdate(String sqlStatement) throws QueryException, RemoteException;

    public int executeUpdate(String sqlStatement, List params) throws QueryException, RemoteException;

    public int[] executeBatch(String[] sqls) throws QueryException, RemoteException;

    public boolean execute(String sqlStatement) throws QueryException, RemoteException;

    /**
     * Runs the query of the stored result set with the given resource id.
     */
    public QueryResult executeResultSetByResourceId(ResourceId resultSetId, boolean flag)
        throws QueryException, ResultSetNotAvailableException, RemoteException;
}
