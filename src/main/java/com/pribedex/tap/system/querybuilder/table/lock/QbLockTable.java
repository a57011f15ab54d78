/*
 * Holds the database and table name of one table to lock, and writes them into a SqlString as a
 * "LOCK TABLE ... FOR ACCESS" line. Both names are read through getters that turn null into "", so
 * "" means unset: clear sets both to "", isEmpty tests both, and toString shows placeholders for
 * them. Equality and hashing use only the two names, compared case-sensitively. Metadata from the
 * QbObjectWithMetadata base takes no part in them.
 */
package com.pribedex.tap.system.querybuilder.table.lock;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;

/**
 * Query builder lock Table container,
 * which represents concrete table that query locks, e.g.:
 * <tt><strong>LOCK TABLE MYDB.MYTABLE FOR ACCESS</strong></tt>.
 * <tt>databaseName</tt> may be null.
 *
 */
public class QbLockTable
	extends QbObjectWithMetadata
	implements IQbObject, IQbConstants
{
	//-------------------
	// Constructors
	//-------------------

	public QbLockTable(IQbMeta qbMeta)
	{
		super(qbMeta);
		//
		// Leaving attributes set to null.
		// They will be lazy-initialized.
		//
	}

	public QbLockTable(QbObjectWithMetadata obj)
	{
		super(obj);
		//
		// Leaving attributes set to null.
		// They will be lazy-initialized.
		//
	}

	public QbLockTable(QbTable table)
	{
		super(table);
		// For a table that is not concrete, both names stay null and read as "", so the lock table
		// is empty.
		if (table.isConcreteTable()) {
			this.setTableName(table.getTableName());
			this.setDatabaseName(table.getDatabaseName());
		}
	}

	public QbLockTable(IQbMeta qbMeta, String databaseName, String tableName)
	{
		super(qbMeta);
		this.setTableName(tableName);
		this.setDatabaseName(databaseName);
	}

	public QbLockTable(QbObjectWithMetadata obj, String databaseName, String tableName)
	{
		super(obj);
		this.setTableName(tableName);
		this.setDatabaseName(databaseName);
	}

	//---------------------
	// Inherited methods
	//---------------------

	// @Override IQbObject
	public void clear()
	{
		this.setTableName("");
		this.setDatabaseName("");
	}

	// @Override IQbObject
	public boolean isEmpty()
	{
		return getTableName().equals("") && getDatabaseName().equals("");
	}

	// @Override Object
	/**
	 * If contained metadata references don't match between lock tables -- we treat them as equals.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (obj != null && this.getClass().equals(obj.getClass())) {
			QbLockTable tbl = (QbLockTable)obj;
			// Case-sensitive, whereas QbLockTableList.indexOfLockTable(String, String) ignores
			// case.
			return this.getTableName().equals(tbl.getTableName())
					&& this.getDatabaseName().equals(tbl.getDatabaseName());
		}
		return false;
	}

	// @Override Object
	public int hashCode()
	{
		// The getters never return null, so this cannot fail on unset names. It stays consistent
		// with equals because it uses the same two fields.
		return getTableName().hashCode() 
				+ getDatabaseName().hashCode();
	}

	public QbLockTable cloneToLockTable()
	{
		return (QbLockTable)clone()
									;
	}

	// @Override Object
	public Object clone()
	{
		QbLockTable tbl = null;
		try {
			// reset does nothing here. assign then rewrites both names from this object.
			tbl = (QbLockTable)super.clone();
			tbl.reset();
			tbl.assign(this);
		} catch (CloneNotSupportedException Ex) {
			tbl = null;
		}
		return tbl;
	}

	protected void reset()
	{
	}

	// @Override IQbObject
	public void assign(Object obj)
	{
		// Clears first, so an argument that is not a QbLockTable leaves both names as "".
		this.clear();
		if (obj instanceof QbLockTable) {
			QbLockTable tbl = (QbLockTable)obj;
			this.setTableName(tbl.getTableName());
			this.setDatabaseName(tbl.getDatabaseName());
		}
	}

	// @Override Object
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Example: database "" and table "T" give "<db>.T", and both empty give "<db>.<table>".
		if (this.getDatabaseName().equals("")) {
			sb.append("<db>");
		} else {
			sb.append(this.getDatabaseName());
		}
		sb.append(".");
		if (this.getTableName().equals("")) {
			sb.append("<table>");
		} else {
			sb.append(this.getTableName());
		}
		return sb.toString();
	}

	//----------------------------------------------------
	// QbLockTable specific methods
	//----------------------------------------------------

	public String getQbMetaName()
	{
		String db = getDatabaseName();
		String tbl = getTableName();
		// Example: db "" and tbl "T" give "T", while "D" and "T" give "D.T".
		if (db.equals("")) {
			return tbl;
		} else {
			return new StringBuffer().append(db).append(".").append(tbl).toString();
		}
	}

	/**
	 * Converts the lock statement to SQL string (with indents==0).
	 */
	public String toSqlDbg()
	{
		SqlString sql = new SqlString();
		return addToSqlString(0, sql).toSql();
	}

	public SqlString addToSqlString(int indents, SqlString sql)
	{
		// Each name passes through SqlString.asSqlName, and the two are joined with "." by
		// combineWithSeparator. The whole statement is added as one line at the given indent, and
		// sql is returned so calls can be chained.
		StringBuffer db = SqlString.asSqlName(this.getDatabaseName());
		StringBuffer tbl = SqlString.asSqlName(this.getTableName());
		StringBuffer dbTbl = SqlString.combineWithSeparator(db, ".", tbl);
		StringBuffer stmt = new StringBuffer();
		stmt.append("LOCK TABLE").append(" ")
			.append(dbTbl).append(" ")
			.append("FOR ACCESS");
		sql.addLine(indents, stmt);
		return sql;
	}

	//----------------------------------------
	//
	// Bean's property _tableName
	//
	//----------------------------------------

	private String _tableName;

	public String getTableName()
	{
		// The null check runs on every read, so names set to null through the setter still read as
		// "".
		if (_tableName == null) {
			_tableName = "";
		}
		return _tableName;
	}

	public void setTableName(String name)
	{
		_tableName = name;
	}

	//----------------------------------------
	//
	// Bean's property _databaseName
	//
	//----------------------------------------

	private String _databaseName;

	public String getDatabaseName()
	{
		if (_databaseName == null) {
			_databaseName = "";
		}
		return _databaseName;
	}

	public void setDatabaseName(String name)
	{
		_databaseName = name;
	}

}
