package com.pribedex.tap.system.query;

import java.sql.ResultSet;

/**
 * Result of execution of a <code>Query</code>.
 *
 */
public class QueryResult implements QueryResultIF {

    /**
     * The object that holds the rows of a ResultSet.
     */
    protected XmlRowSet rowSet = null;

    // constructor is called only by QueryHelper
    QueryResult(ResultSet resultSet, QueryHelper queryHelper) throws QueryException {
        // The rows are copied into the XmlRowSet here because the ResultSet is closed as soon as
        // the helper returns.
        rowSet = new XmlRowSet(resultSet, queryHelper);
    }

    /**
     * Method getResultSet is not supported.
     * @throws QueryException always
     */

    public ResultSet getResultSet() throws QueryException {
        // Only the detached row set is kept, so the live ResultSet is never available.
        throw new QueryException("getResultSet not supported");
    }

    /**
     * Method getRowSet returns the rowSet associated with this QueryResult.
     * @return the XmlRowSet associated with this QueryResult.
     */

    public XmlRowSet getRowSet() {
        return rowSet;
    }

    /**
     * Method getCellSet returns an XmlCellSet built from the rowSet of this QueryResult.
     * @return the XmlCellSet associated with this QueryResult.
     */

    public XmlCellSet getCellSet() throws com.pribedex.tap.system.query.QueryException {
        // A new XmlCellSet is built on every call.
        return (new XmlCellSet(rowSet));
    }

    /**
     * Method getDataTableMetadata returns the metadata for the underlying XmlRowSet.
     * @return the metadata for the underlying XmlRowSet.
     */

    public DataTableMetadata getDataTableMetadata() {
        return rowSet.getDataTableMetadata();
    }

    /**
     * Method getNumColumns returns the number of columns
     * @return number of columns
     * @throws QueryException
     */

    public int getNumColumns() throws QueryException { return rowSet.getNumCols(); }

    /**
     * Method getNumRows returns the number of rows
     * @return number of rows
     * @throws QueryException
     */

    public int getNumRows() throws QueryException { return rowSet.getNumRows(); }

}
