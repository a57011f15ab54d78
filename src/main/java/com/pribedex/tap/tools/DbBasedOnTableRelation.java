/*
 * Holds a join between a sample table and a based-on table as two comma-separated column-name
 * lists plus the based-on table object. Columns are added one by one with the add methods, and
 * their counts come from splitting each list on commas. hasAValidJoin reads the table, the
 * based-on list and its count together.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

public class DbBasedOnTableRelation
{
	private  String _sampleTableColumnList = "";
	private IDbTable m_BasedOnTable;
	private String _basedOnTableColumnList = "";
	
public	DbBasedOnTableRelation(ISchema vSchema)
	{
		// If the factory throws DbMetaException it is swallowed, so m_BasedOnTable stays null and
		// hasAValidJoin returns false.
		try {
			DbMetaFactory factory = (DbMetaFactory) vSchema.getDbMeta().getDbMetaMgr().getFactory();
			m_BasedOnTable = factory.createDbTable(vSchema);
		} catch (DbMetaException e) {
		}
	}
	
	public	DbBasedOnTableRelation(String vSampleTableColumnList, String vBasedOnTableColumnList)
	{
		_sampleTableColumnList = vSampleTableColumnList;
		_basedOnTableColumnList = vBasedOnTableColumnList;
	}
	
	public	DbBasedOnTableRelation(String vSampleTableColumnList, IDbTable vBasedOnTable, String vBasedOnTableColumnList)
	{
		_sampleTableColumnList = vSampleTableColumnList;
		m_BasedOnTable = vBasedOnTable;
		_basedOnTableColumnList = vBasedOnTableColumnList;
	}
	
	public void addSampleTableColumn(String columnName)
	{
		// Both a null list (after clearing) and an empty list restart the list with just this
		// name. Otherwise the name is appended, so "a" plus "b" gives "a,b".
		if(_sampleTableColumnList == null || "".equals(_sampleTableColumnList))
			_sampleTableColumnList = columnName;
		else
			_sampleTableColumnList = _sampleTableColumnList + ","+columnName;
	}
	
	public void addSampleTableColumn(IDbColumn vColumn)
	{
		if("".equals(_sampleTableColumnList) || _sampleTableColumnList == null)
			_sampleTableColumnList = vColumn.getColumnName();
		else
			_sampleTableColumnList = _sampleTableColumnList + ","+vColumn.getColumnName();
	}
	
	public void clearSampleTableColumnList()
	{
		// Clearing sets null instead of "", and the add methods treat the two the same way.
		_sampleTableColumnList = null;
	}

	/**
	 * @param _sampleTableColumnList the _sampleTableColumnList to set
	 */
	public void set_sampleTableColumnList(String _sampleTableColumnList)
	{
		this._sampleTableColumnList = _sampleTableColumnList;
	}

	/**
	 * @return the _sampleTableColumnList
	 */
	public String get_sampleTableColumnList()
	{
		return _sampleTableColumnList;
	}
	
	public int getSampleTableColumnCount()
	{
		int count = 0;
		// The negative limit keeps trailing empty entries, so "a,b," counts as 3 and not 2.
		count = _sampleTableColumnList.split(",", -2).length;
		return count;		
	}

	/**
	 * @return the m_BasedOnTable
	 */
	public IDbTable getM_BasedOnTable()
	{
		return m_BasedOnTable;
	}

	/**
	 * @param mBasedOnTable the m_BasedOnTable to set
	 */
	public void setM_BasedOnTable(IDbTable mBasedOnTable)
	{
		m_BasedOnTable = mBasedOnTable;
	}

	/**
	 * @return the _basedOnTableColumnList
	 */
	public String get_basedOnTableColumnList()
	{
		return _basedOnTableColumnList;
	}

	/**
	 * @param _basedOnTableColumnList the _basedOnTableColumnList to set
	 */
	public void set_basedOnTableColumnList(String _basedOnTableColumnList)
	{
		this._basedOnTableColumnList = _basedOnTableColumnList;
	}
	
	
	public void addBasedOnTableColumn(String columnName)
	{
		// Uses the same null-or-empty restart rule as the sample list, so "x" plus "y" gives
		// "x,y".
		if(_basedOnTableColumnList == null|| "".equals(_basedOnTableColumnList))
			_basedOnTableColumnList = columnName;
		else
			_basedOnTableColumnList = _basedOnTableColumnList + ","+columnName;
	}
	
	public void addBasedOnTableColumn(IDbColumn vColumn)
	{
		if(_basedOnTableColumnList == null|| "".equals(_basedOnTableColumnList))
			_basedOnTableColumnList = vColumn.getColumnName();
		else
			_basedOnTableColumnList = _basedOnTableColumnList + ","+vColumn.getColumnName();
	}
	
	public void clearBasedOnTableColumnList()
	{
		_basedOnTableColumnList = null;
	}
	
	public int getBasedOnTableColumnCount()
	{
		int count = 0;
		count = _basedOnTableColumnList.split(",", -2).length;
		return count;		
	}
	
	public boolean hasAValidJoin()
	{
		// The null check must come before getBasedOnTableColumnCount, which calls split on the
		// list.
		if(m_BasedOnTable != null && _basedOnTableColumnList != null && getBasedOnTableColumnCount()>0)
			return true;
		return false;
	}
	
}
