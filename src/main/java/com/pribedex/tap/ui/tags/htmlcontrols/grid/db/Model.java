package com.pribedex.tap.ui.tags.htmlcontrols.grid.db;

import java.sql.SQLException;
import java.util.List;

/**
 * The data behind a DBGridTag: the grid hands it the SQL, the sort order, its columns and the
 * fetch limit, runs it, and then reads one page of records from the record pointer on.
 */
public interface Model
{
	/**
	 * The SQL whose rows the grid shows.
	 */
	public void setMstrSQL(String pstrSQL);

	/**
	 * Columns to order the rows by, first one first; null entries are skipped. A null or empty
	 * array keeps the order of the SQL.
	 */
	public void setSortOrder(String[] pstrColumns, boolean pblnAscending);

	/**
	 * The grid's columns (ColumnTagInterface); their data fields are the values kept per record.
	 */
	public void setColumnsList(List plstColumns);

	/**
	 * The most records to fetch; 0 or less fetches all.
	 */
	public void setTotalRecords(int pintTotal);

	/**
	 * Runs the SQL and keeps the fetched records; the record pointer goes back to the first one.
	 */
	public void execute() throws SQLException;

	/**
	 * Number of records the last execute() fetched.
	 */
	public int getRecordCount();

	/**
	 * Zero-based index of the record nextRecord() returns next.
	 */
	public void setRecordPointer(int pintIndex);

	/**
	 * Returns the record at the record pointer and moves the pointer on; null after the last
	 * record. The grid JSP reads the records of a page with it.
	 */
	public DataRecord nextRecord();

	/**
	 * Drops the fetched records.
	 */
	public void cleanup();
}
