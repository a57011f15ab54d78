package com.pribedex.tap.component.system.querybuilder.output;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * Complete result of SQL generation, namely status, SQL text, lock statements, output columns,
 * tables and statistics.
 */
public interface IQbSqlResult extends Serializable, IQbObject {
	
	/**
	 * Returns a deep copy of this result.
	 * 
	 * @return a deep copy of this result.
	 */	
	public IQbSqlResult cloneToSqlResult ();

	
	/**
	 * Check this status before relying on the SQL or the lists below.
	 */
	public IQbSqlResultStatus getStatus();
	
	/**
	 * Returns the generated SQL statement without lock statements.
	 * 
	 * @return the generated SQL statement without lock statements.
	 */
	public String getSql();
	
	/**
	 * Returns the generated SQL statement.
	 * With controlFlags.isLockStmtsInc() == true,
	 * the SQL string consists all lock statements
	 * (which should be called be the application before statement execution).
	 * Without this flag only the SQL statement is returned.
	 * 
	 * @param controlFlags - control parameters to the generated SQL
	 * @return generated SQL statement, maybe with additionally lock statements
	 */
	public String getSql(IQbSqlResultControlFlags controlFlags);
	
	/**
	 * Returns the lock statements as an SQL string.
	 * It is the same string as returned by
	 * getSql() with isLockStmtsInc() == true flag set,
	 * but stripped off the generated SQL statement.
	 * 
	 * @return lock statements as an SQL string
	 */
	public String getLockStmts();
	
	
	/**
	 * These three accessors expose the result parts as the read-only interfaces
	 * IQbResultColumnList, IQbResultTableList and IQbResultStatistics.
	 */
	public IQbResultColumnList getOutputColumns();
	public IQbResultTableList getTables();
	public IQbResultStatistics getStatistics();

}
