package com.pribedex.tap.system.querybuilder.sample.exprcase;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.sample.expr.QbSampleExpression;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.ArrayList;
import java.util.List;

/**
 * Class defining a list of sample expressions
 * ({@link QbSampleExpression}), rendered one after another.
 */
public class QbSampleCase extends QbObjectWithMetadata
	implements IQbObject
{
	/**
	 * Entries are kept in insertion order, which is the order they are rendered and checked in.
	 */
	public QbSampleCase(IQbMeta qbMeta)
	{
	    super(qbMeta);
	}

	public QbSampleCase(QbObjectWithMetadata obj)
	{
	    super(obj);
	}

	public void clear()
	{
		// Empties the list in place, so the list object itself stays attached.
		getList().clear();
	}

	public boolean isEmpty()
	{
		return size() == 0;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;

		QbSampleCase lst = (QbSampleCase) obj;
		// Compares entries in order with their equals, so the same expressions in another order do
		// not match.
		return getList().equals(lst.getList());
	}

	public int hashCode() {
		return getList().hashCode();
	}

	public QbSampleCase cloneToSampleCase()
	{
		return (QbSampleCase) this.clone();
	}

	public Object clone()
	{
		try
		{
			// The copy first shares the original's list; reset detaches it so assign's clear
			// cannot empty the original.
			QbSampleCase lst = (QbSampleCase)super.clone();
			lst.reset();
			lst.assign(this);
			return lst;
		}
		catch (CloneNotSupportedException Ex)
		{
			// Returns null instead of throwing; cloneToSampleCase passes that null on.
			return null;
		}
	}

	protected void reset()
	{
		setList(null);
	}

	public void assign(Object obj)
	{
		// Clears first, so assigning a non-QbSampleCase leaves the list empty.
		clear();
		if (obj instanceof QbSampleCase) {
			QbSampleCase lst = (QbSampleCase) obj;
			for (int i = 0; i < lst.size(); i++)
			{
				// Each entry is cloned, so the copy and the original never share sample
				// expressions.
				addSampleExpression(
					lst.getSampleExpression(i).cloneToSampleExpression());
			}
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			if (i != 0)
				sb.append("\n");
			sb.append(getSampleExpression(i).toString());
		}
		return sb.toString();
	}

	public String toSqlDbg()
	{
		SqlString sql = new SqlString();
		return addToSqlString(0, sql).toSql();
	}

	public SqlString addToSqlString(int indents, SqlString sql)
	{
		for(int i = 0; i<size(); i++)
		{
		    // Ends the previous line before each entry after the first, so every WHEN clause
		    // starts on its own line; entries share the same indent.
		    if (i>0)
		        sql.endCurrentLine();
		    getSampleExpression(i).addToSqlString(indents, sql);
		}
		return sql;
	}
	
	public void completeMetadataTableInfo()
	{
		for (int i = 0; i < size(); i++)
		{
			getSampleExpression(i).completeMetadataTableInfo();
		}
	}

	public void deduplicateTables()
	{
		for (int i = 0; i < size(); i++)
		{
			getSampleExpression(i).deduplicateTables();
		}
	}

	/**
	 * Builds a {@link ListOfAlternativeQbTables} object containing the combined
	 * tables of all sample expressions.
	 * 
	 * @return A list containing all combined tables of the sample expressions.
	 */
	public ListOfAlternativeQbTables buildCombinedTables()
	{
	    // Owned by this case; stays empty when there are no entries.
	    ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
	    for (int i = 0; i < size(); i++)
			allTables.addTableLists(getSampleExpression(i).buildCombinedTables());
	    return allTables;
	}

	/**
	 * Updates the table pointers of all sample expressions
	 * 
	 * @param uniqueTables The list of system tables.
	 * @param throwError Whether to throw an error if a pointer can't be resolved.
	 */
	public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
	{
		for (int i = 0; i < size(); i++)
		{
			getSampleExpression(i).updateTablePointers(uniqueTables, throwError);
		}
	}

	/**
	 * Checks whether all tables in sample expressions are in the list altTables;
	 * stops at the first expression that fails
	 * 
	 * @param altTables List of table pointers to check against.
	 * @param throwError Whether to throw an error if verification fails.
	 * @return true if all sample expressions were verified
	 */
	public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)
	{
	    boolean altTablesVerified = true;
	    // Stops at the first failure, so later expressions are not checked and raise no error of
	    // their own.
	    for (int i = 0; i < size() && altTablesVerified; i++)
	    	altTablesVerified = getSampleExpression(i).verifyAltTables(altTables, throwError);
		
		return altTablesVerified;
	}

	/**
	 * Goes through all columns and set the selected table
	 * 
	 * @param tables Tables to take from
	 */
	public void fillSelectedTableOfAllColumns(DistinctQbTables tables)
	{
		for (int i = 0; i < size(); i++)
		{
			getSampleExpression(i).fillSelectedTableOfAllColumns(tables);
		}
	}

	public void completeMetadataColumnInfo()
	{
		for(int i = 0; i<size(); i++)
		{
			getSampleExpression(i).completeMetadataColumnInfo();
		}
	}
	
	public QbSampleExpression getSampleExpression(int index)
	{
		// Unchecked cast; a non-QbSampleExpression put in through setList fails here with
		// ClassCastException.
		return (QbSampleExpression) getList().get(index);
	}

	public QbSampleExpression setSampleExpression(int index, QbSampleExpression sampleExpression)
	{
		return (QbSampleExpression) getList().set(index, sampleExpression);
	}

	public QbSampleExpression addSampleExpression(QbSampleExpression sampleExpression)
	{
		getList().add(sampleExpression);
		return sampleExpression;
	}

	public QbSampleExpression addSampleExpression(int index, QbSampleExpression sampleExpression)
	{
		getList().add(index, sampleExpression);
		return sampleExpression;
	}

	public QbSampleExpression removeSampleExpression(int index)
	{
		// A negative index returns null, so the -1 from indexOfSampleExpression can be passed
		// straight in; too large an index still throws.
		if (index < 0)
			return null;
		return (QbSampleExpression) getList().remove(index);
	}

	public int indexOfSampleExpression(QbSampleExpression pattern)
	{
	    int retVal = -1;
		for(int i = 0; i<size(); i++)
		    if (getSampleExpression(i).equals(pattern))
		    {
	            retVal = i;
	            break;
		    }
	    return retVal;
	}

	public int indexOfSampleExpressionByRef(QbSampleExpression pattern)
	{
	    int retVal = -1;
		for(int i = 0; i<size(); i++)
		    if (getSampleExpression(i) == pattern)
		    {
	            retVal = i;
	            break;
		    }
	    return retVal;
	}

	public QbSampleExpression findSampleExpression(QbSampleExpression pattern)
	{
		int i = indexOfSampleExpression(pattern);
		if (i<0)
			return null;
		else
			return getSampleExpression(i);
	}

	public int size()
	{
		return getList().size();
	}

	public QbSampleExpression[] toArray()
	{
		return (QbSampleExpression []) getList().toArray(new QbSampleExpression[0]);
	}

	protected List getList()
	{
		if (_list == null)
			_list = new ArrayList();
		return _list;
	}

	protected void setList(List list)
	{
		_list = list;
	}

	private List _list;
}
