package com.pribedex.tap.system.query;

import java.io.Serializable;

/**
 * Result of execution of a <code>Query</code>.
 *
 */
public interface QueryResultIF extends Serializable {

  /**
   * Method getRowSet returns the rowSet associated with this QueryResult.
   * @return the XmlRowSet associated with this QueryResult.
   */

  public XmlRowSet getRowSet() throws QueryException;

  /**
   * Method getCellSet returns the XmlCellSet constructed from the QueryResult's RowSet.
   * @return the XmlCellSet associated with this QueryResult.
   */

  public XmlCellSet getCellSet() throws com.pribedex.tap.system.query.QueryException;

  /**
   * Method getNumColumns returns the number of columns
   * @return number of columns
   * @throws QueryException
   */

  public int getNumColumns() throws QueryException;

  /**
   * Method getNumRows returns the number of rows
   * @return number of rows
   * @throws QueryException
   */

  public int getNumRows() throws QueryException;

}
