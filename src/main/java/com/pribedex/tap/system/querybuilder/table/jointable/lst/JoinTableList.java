/*
 * Keeps an ordered list of JoinTable objects in an ArrayList that is created on first use, and
 * every member reaches that list through getList(). Elements are stored by reference:
 * addJoinTable, addJoinTables and assign insert the given JoinTable objects themselves, so a clone
 * holds the same elements as its source. Name lookups compare case-insensitively through
 * getFullName or getDatabaseName/getTableName. indexOfJoinTable(JoinTable), equals and
 * equalElements instead rely on JoinTable.equals.
 */
package com.pribedex.tap.system.querybuilder.table.jointable.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;
import com.pribedex.tap.system.querybuilder.table.jointable.JoinTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * JoinTableList class, which represents list of JoinTable objects.
 *
 */
public class JoinTableList
	implements IQbObject
{
	//-------------------
	// Constructors
	//-------------------

	public JoinTableList()
	{
		super();
		//
		// Leaving attributes set to null.
		// They will be lazy-initialized.
		//
	}

	/**
	 * Wraps each input entry, index 0 to size-1, in a new JoinTable, so the list owns fresh
	 * objects in input order.
	 */
	public JoinTableList(IQbsJoinTableList inputJoinTables)
	{
		this();
		for (int i = 0; i < inputJoinTables.size(); ++i) {
			addJoinTable(new JoinTable(inputJoinTables.getJoinTable(i)));
		}
	}

	//-------------
	// Methods
	//-------------

	/**
	 * Reduces list of JoinTables to unique set by removing duplicate elements.
	 */
	public JoinTableList deduplicate()
	{
		// Keeps the first occurrence of each full name, compared ignoring case. iInner advances
		// only when nothing was removed, because a removal shifts the next element into iInner.
		// Both loops re-read size() because the list shrinks. Example: full names [A, b, a, B]
		// lose "a" while iOuter is 0, giving [A, b, B], then lose "B" while iOuter is 1, giving
		// [A, b].
		for (int iOuter = 0; iOuter < size(); ++iOuter) {
			JoinTable tableOuter = getJoinTable(iOuter);
			int iInner = iOuter + 1;
			while (iInner < size()) {
				JoinTable tableInner = getJoinTable(iInner);
				if (tableOuter.getFullName().equalsIgnoreCase(tableInner.getFullName())) {
					removeJoinTable(iInner);
				} else {
					++iInner;
				}
			}
		}
		return this;
	}

	/**
	 * Ignores order by comparing sets after an equal-size check. Repeats collapse in the sets, so
	 * [x, x, y] and [x, y, y] count as equal.
	 */
	public boolean equalElements(JoinTableList joinTableList)
	{
		if (size() != joinTableList.size()) {
			return false;
		}
		HashSet thisSet = new HashSet(getList());
		HashSet otherSet = new HashSet(Arrays.asList(joinTableList.toArray()));
		return thisSet.equals(otherSet);
	} 

	//---------------------
	// Inherited methods
	//---------------------

	public void clear()
	{
		getList().clear();
	}

	public boolean isEmpty()
	{
		return size() == 0;
	}

	/**
	 * Unlike equalElements, this is order-sensitive, and it requires the exact same class.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (obj != null && this.getClass().equals(obj.getClass())) {
			JoinTableList lst = (JoinTableList)obj;
			return this.getList().equals(lst.getList());
		}
		return false;
	}

	public int hashCode()
	{
		return getList().hashCode();
	}

	public JoinTableList cloneToJoinTableList()
	{
		return (JoinTableList)clone()
									;
	}

	// @Override Object
	public Object clone()
	{
		JoinTableList lst = null;
		try {
			// super.clone copies the _list reference. reset drops it so the clone gets its own
			// ArrayList. Without it, assign's clear() would empty the source too. Elements stay
			// shared. A CloneNotSupportedException yields null.
			lst = (JoinTableList)super.clone();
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

	public void assign(Object obj)
	{
		// Clears first, so an argument that is not a JoinTableList leaves this list empty.
		this.clear();
		if (obj instanceof JoinTableList) {
			JoinTableList lst = (JoinTableList)obj;
			for (int i = 0; i < lst.size(); ++i) {
				addJoinTable(lst.getJoinTable(i));
			}
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); ++i) {
			if (i > 0) {
				sb.append(",");
			}
			// Example: two tables render as "[t1],[t2]", and an empty list renders as "".
			sb.append("[").append(getJoinTable(i).toString()).append("]");
		}
		return sb.toString();
	}

	//----------------------------------------------------
	// JoinTableList list management methods
	//----------------------------------------------------

	public JoinTable addJoinTable()
	{
		return addJoinTable(new JoinTable());
	}

	public JoinTable addJoinTable(String databaseName, String tableName)
	{
		return addJoinTable(new JoinTable(databaseName, tableName));
	}

	public JoinTable addJoinTable(JoinTable joinTable)
	{
		getList().add(joinTable);
		return joinTable;
	}

	public void addJoinTables(JoinTableList joinTables)
	{
		for (int i = 0; i < joinTables.size(); ++i) {
			addJoinTable(joinTables.getJoinTable(i));
		}
	}

	public JoinTable getJoinTable(int index)
	{
		return (JoinTable)getList().get(index);
	}

	public JoinTable setJoinTable(int index, JoinTable joinTable)
	{
		return (JoinTable)getList().set(index, joinTable);
	}

	public JoinTable removeJoinTable(int index)
	{
		// A negative index returns null, so passing a not-found result from indexOfJoinTable is a
		// no-op. Indexes at or past size() still throw from ArrayList.
		if (index < 0) {
			return null;
		}
		return (JoinTable)getList().remove(index);
	}

	/**
	 * The full name is compared case-insensitively.
	 */
	public int indexOfJoinTable(String fullName)
	{
		// Returns the first match, or -1 when no element matches.
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			if (getJoinTable(i).getFullName().equalsIgnoreCase(fullName)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	/**
	 * The database name and table name are compared case-insensitively.
	 */
	public int indexOfJoinTable(String databaseName, String tableName)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			if (getJoinTable(i).getDatabaseName().equalsIgnoreCase(databaseName)
					&& getJoinTable(i).getTableName().equalsIgnoreCase(tableName)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public int indexOfJoinTable(JoinTable joinTable)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			if (getJoinTable(i).equals(joinTable)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public int indexOfJoinTableByRef(JoinTable joinTable)
	{
		int retVal = -1;
		for (int i = 0; i < size(); ++i) {
			// Matches only the identical object, unlike indexOfJoinTable(JoinTable), which uses
			// equals.
			if (getJoinTable(i) == joinTable) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	public JoinTable findJoinTable(JoinTable joinTable)
	{
		int i = indexOfJoinTable(joinTable);
		if (i < 0) {
			return null;
		}
		return getJoinTable(i);
	}

	/**
	 * The full name is compared case-insensitively.
	 */
	public JoinTable findJoinTable(String fullName)
	{
		int i = indexOfJoinTable(fullName);
		if (i < 0) {
			return null;
		}
		return getJoinTable(i);
	}

	/**
	 * The database name and table name are compared case-insensitively.
	 */
	public JoinTable findJoinTable(String databaseName, String tableName)
	{
		int i = indexOfJoinTable(databaseName, tableName);
		if (i < 0) {
			return null;
		}
		return getJoinTable(i);
	}

	public int size()
	{
		return getList().size();
	}

	public JoinTable[] toArray()
	{
		return (JoinTable[])getList().toArray(new JoinTable[0]);
	}

	protected List getList()
	{
		// Creates the list on demand, so a fresh instance and one after reset() both act as empty.
		if (_list == null) {
			_list = new ArrayList();
		}
		return _list;
	}

	protected void setList(List list)
	{
		_list = list;
	}

	private List _list; // of JoinTable
}
