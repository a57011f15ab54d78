/*
 * Carries one stored query between layers: its identifier, label, description, SQL text, row
 * limit, timeout in seconds, intended value type per column and the column numbers used for parent
 * links in hierarchies. The SQL is held in the clob field, so getSql/setSql and getClob/setClob
 * read and write the same value. getDataTableMetadata asks the query engine from ServiceLocator to
 * run a no-rows form of that SQL and returns the result's table metadata. getResultSetColumnNames
 * reads the column names from that metadata, and getRowSet returns null.
 */
package com.pribedex.tap.component.system.query;

import com.pribedex.tap.component.ClobInterface;
import com.pribedex.tap.component.ClobVOInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.query.DataTableMetadata;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.SqlParseUtils;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Vector;

public class QueryDTO implements TAPIdentifierInterface, ClobInterface, ClobVOInterface, Serializable {

	protected Object id;

	protected String label;
	protected String clob;

	protected int maxRows;
	protected int queryTimeoutSecs;

	protected String description;

	/*
     * intended query column value types, one per column
     */
	protected Vector columnValueTypes = new Vector();

	/*
     * vector of column numbers (as identified in the SQL query)
     * whose attributes are used to identify parent relations for hierarchies
     */
	protected Vector parentColumns = new Vector();


	public XmlRowSet getRowSet() throws DataAccessException {
		return null;
	}

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}


	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getSql() {
		return getClob();
	}

	public void setSql(String sql) {
		setClob(sql);
	}

	public String getClob() {
		return clob;
	}

	public void setClob(String clob) {
		this.clob = clob;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getQueryTimeoutSecs() {
		return queryTimeoutSecs;
	}

	public void setQueryTimeoutSecs(int queryTimeoutSecs) {
		this.queryTimeoutSecs = queryTimeoutSecs;
	}

	public Vector getColumnValueTypes() {
		return columnValueTypes;
	}

	public void setColumnValueTypes(Vector columnValueTypes) {
		this.columnValueTypes = columnValueTypes;
	}

	public Vector getParentColumns() {
		return parentColumns;
	}

	public void setParentColumns(Vector parentColumns) {
		this.parentColumns = parentColumns;
	}


	/**
	 * Each element must be an Integer: a col outside 0..size-1 throws
	 * ArrayIndexOutOfBoundsException, and any other element type throws ClassCastException.
	 */
	public int getColumnValueType(int col) {
		return ((Integer)columnValueTypes.get(col)).intValue();
	}

	public void setColumnValueType( int col, int columnValueType ) {
		// Vector.set only replaces an existing slot, so the vector needs at least col+1 entries
		// first; on the default empty vector, setColumnValueType(0, 4) throws
		// ArrayIndexOutOfBoundsException.
		columnValueTypes.set(col, new Integer(columnValueType));
	}

	/**
	 * Runs the no-rows form of the stored SQL for its metadata; the stored SQL stays as it was set.
	 */
	public DataTableMetadata getDataTableMetadata() throws QueryException {

		QueryResult rs = null;
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        try {
            // make sure query only retrieves result metadata (and no rows)
            String sql = SqlParseUtils.alterQueryNoRows( getSql() );
            // Only a RemoteException from this remote call is turned into a QueryException here.
            rs = qe.executeQuery( sql, false );
        } catch (RemoteException e) {
              throw new QueryException("Error retrieving DataTableMetadata", e);
        }
        // A null result gives null metadata rather than an error, and getResultSetColumnNames
        // passes that null on.
        if (rs != null) {
        	return rs.getRowSet().getDataTableMetadata();	
        } else {
        	return null;
        }
	}

	/**
	 * Returns null when no metadata came back.
	 */
	public String[] getResultSetColumnNames() throws QueryException {
		String [] colNames = null;
		DataTableMetadata md = getDataTableMetadata();
		if (md != null) {
			colNames = md.getColNames();
		}
		return colNames;
	}

}
