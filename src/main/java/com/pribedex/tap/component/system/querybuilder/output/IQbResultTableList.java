package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * List of tables used by the generated query, with lookup by name and a one-pass iterator.
 */
public interface IQbResultTableList extends Serializable, IQbObject {
	
	public IQbResultTableList cloneToResultTableList ();

	/**
	 * findTable looks through the list of tables and
	 * returns the first element matching the tableName
	 * 
	 * @param tableName - table name without database prefix
	 */
	public IQbResultTable findTable (String tableName);
	
	/**
	 * findTable looks through the list of tables and
	 * returns the first element matching databaseName and tableName
	 * if databaseName is null or empty, the tableName is matched only (like findTable(tableName))
	 * 
	 * @param databaseName
	 * @param tableName
	 */
	public IQbResultTable findTable (String databaseName, String tableName);

	/**
	 * iterates through the list of tables after the last finished iteration
	 * call of startIterator()
	 * startIterator () || while (hasNext()) { use next() }
	 */
	public void startIterator ();
	/**
	 * Gives a meaningful answer only after startIterator has been called. Each new pass needs
	 * another call to startIterator.
	 */
	public boolean hasNext ();
	public IQbResultTable next ();
	
	public int size ();
	
	public IQbResultTable[] toArray ();
	
}
