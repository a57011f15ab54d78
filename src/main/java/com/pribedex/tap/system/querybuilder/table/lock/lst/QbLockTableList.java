/*
 * Keeps an ordered list of QbLockTable entries in an ArrayList that is created on first use and
 * reached through getList(). The list carries metadata through its QbObjectWithMetadata base, and
 * the no-name and name-pair addLockTable overloads pass the list itself as the source of each new
 * entry. toSql and addToSqlString emit one LOCK TABLE line per entry, in list order. deduplicate
 * uses QbLockTable.equals, which is case-sensitive, while indexOfLockTable(String, String) ignores
 * case. So entries that differ only in case both survive deduplicate, yet the name lookup finds
 * only the first of them.
 */
package com.pribedex.tap.system.querybuilder.table.lock.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.lock.QbLockTable;

import java.util.ArrayList;
import java.util.List;

/**
 * List of LockTable objects.
 *
 */
public class QbLockTableList
	extends QbObjectWithMetadata
	implements IQbObject
{
	//-------------------
	// Constructors
	//-------------------

	public QbLockTableList(IQbMeta qbMeta)
	{
		super(qbMeta);
		//
		// Leaving attributes set to null.
		// They will be lazy-initialized.
		//
	}

	public QbLockTableList(QbObjectWithMetadata obj)
	{
		super(obj);
		//
		// Leaving attributes set to null.
		// They will be lazy-initialized.
		//
	}

	//---------------------
	// Inherited methods
	//---------------------

	// @Override IQbObject
	public void clear()
	{
		getList().clear();
	}

	// @Override IQbObject
	public boolean isEmpty()
	{
		return size() == 0;
	}

	// @Override Object
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (obj != null && this.getClass().equals(obj.getClass())) {
			QbLockTableList lst = (QbLockTableList)obj;
			return this.getList().equals(lst.getList());
		}
		return false;
	}

	// @Override Object
	public int hashCode()
	{
		return getList().hashCode();
	}

	public QbLockTableList cloneToLockTableList()
	{
		return (QbLockTableList)clone()
									;
	}

	// @Override Object
	public Object clone()
	{
		QbLockTableList lst = null;
		try {
			// super.clone copies the _list reference. reset drops it so the clone gets its own
			// ArrayList, and assign's clear() leaves the source untouched. A
			// CloneNotSupportedException yields null.
			lst = (QbLockTableList)super.clone();
			lst.reset();
			lst.assign(this);
		} catch (CloneNotSupportedException Ex) {
			lst = null;
		}
		return lst;
	}

	protected void reset()
	{
		setList(null);
	}

	// @Override IQbObject
	public void assign(Object obj)
	{
		// Copies element references, not QbLockTable copies, so both lists share the same entries.
		this.clear();
		if (obj instanceof QbLockTableList) {
			QbLockTableList lst = (QbLockTableList)obj;
			for (int i = 0; i < lst.size(); ++i) {
				this.addLockTable(lst.getLockTable(i));
			}
		}
	}

	// @Override Object
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); ++i) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("[").append(getLockTable(i).toString()).append("]");
		}
		return sb.toString();
	}

	/**
	 * Reduces list by removing duplicate elements.
	 */
	public QbLockTableList deduplicate()
	{
		// Keeps the first of each equal pair, advancing iInner only when nothing was removed.
		// Example: [A.T, B.U, A.T] becomes [A.T, B.U], but "a.t" and "A.T" are both kept.
		for (int iOuter = 0; iOuter < size(); ++iOuter) {
			QbLockTable tableOuter = getLockTable(iOuter);
			int iInner = iOuter + 1;
			while (iInner < size()) {
				QbLockTable tableInner = getLockTable(iInner);
				if (tableOuter.equals(tableInner)) {
					removeLockTable(iInner);
				} else {
					++iInner;
				}
			}
		}
		return this;
	}

	/**
	 * Converts list to SQL string.
	 */
	public String toSql()
	{
		SqlString sql = new SqlString();
		return addToSqlString(0, sql).toSql();
	}

	public SqlString addToSqlString(int indents, SqlString sql)
	{
		for (int i = 0; i < size(); ++i) {
			// Each entry's line is ended before the next entry writes, so each statement gets its
			// own line. An empty list returns sql unchanged.
			this.getLockTable(i).addToSqlString(indents, sql).endCurrentLine();
		}
		return sql;
	}

	//----------------------------------------------------
	// QbLockTableList specific methods
	//----------------------------------------------------

	public QbLockTable addLockTable()
	{
		// The new, empty lock table is built with this list as its QbObjectWithMetadata source.
		return addLockTable(new QbLockTable(this));
	}

	public QbLockTable addLockTable(QbTable table)
	{
		// Uses the QbTable constructor, which copies names only from a concrete table.
		return addLockTable(new QbLockTable(table));
	}

	public QbLockTable addLockTable(String databaseName, String tableName)
	{
		return addLockTable(new QbLockTable(this, databaseName, tableName));
	}

	public QbLockTable addLockTable(QbLockTable lockTable)
	{
		getList().add(lockTable);
		return lockTable;
	}

	public void addLockTables(QbLockTableList lockTables)
	{
		for (int i = 0; i < lockTables.size(); ++i) {
			addLockTable(lockTables.getLockTable(i));
		}
	}

	public QbLockTable getLockTable(int index)
	{
		return (QbLockTable)getList().get(index);
	}

	public QbLockTable setLockTable(int index, QbLockTable lockTable)
	{
		return (QbLockTable)getList().set(index, lockTable);
	}

	public QbLockTable removeLockTable(int index)
	{
		// A negative index returns null, so a -1 from indexOfLockTable removes nothing.
		if (index < 0) {
			return null;
		}
		return (QbLockTable)getList().remove(index);
	}

	public int indexOfLockTable(String databaseName, String tableName)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			// Both names are compared ignoring case, and the first match wins. -1 means no entry
			// matched.
			if (getLockTable(i).getDatabaseName().equalsIgnoreCase(databaseName)
					&& getLockTable(i).getTableName().equalsIgnoreCase(tableName)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public int indexOfLockTable(QbLockTable lockTable)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			if (getLockTable(i).equals(lockTable)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public int indexOfLockTableByRef(QbLockTable lockTable)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			// Matches only the identical object, unlike indexOfLockTable(QbLockTable), which uses
			// equals.
			if (getLockTable(i) == lockTable) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public QbLockTable findLockTable(QbLockTable lockTable)
	{
		int i = indexOfLockTable(lockTable);
		if (i < 0) {
			return null;
		}
		return getLockTable(i);
	}

	public QbLockTable findLockTable(String databaseName, String tableName)
	{
		int i = indexOfLockTable(databaseName, tableName);
		if (i < 0) {
			return null;
		}
		return getLockTable(i);
	}

	public int size()
	{
		return getList().size();
	}

	public QbLockTable[] toArray()
	{
		return (QbLockTable[])getList().toArray(new QbLockTable[0]);
	}

	protected List getList()
	{
		// Creating the list on demand lets fresh instances and reset() clones start empty without
		// a null check elsewhere.
		if (_list == null) {
			_list = new ArrayList();
		}
		return _list;
	}

	protected void setList(List list)
	{
		_list = list;
	}

	private List _list; // of QbLockTable
}
