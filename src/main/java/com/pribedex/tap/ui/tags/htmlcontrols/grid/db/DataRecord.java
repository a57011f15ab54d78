package com.pribedex.tap.ui.tags.htmlcontrols.grid.db;

/**
 * One row of a grid Model.
 */
public interface DataRecord
{
	/**
	 * The value of the named data field in this row; null for a database null or an unknown
	 * field.
	 */
	public Object getObject(String pstrField);
}
