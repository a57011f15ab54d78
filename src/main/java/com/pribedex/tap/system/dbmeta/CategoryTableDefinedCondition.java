package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.SortDirectionType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryTableDefinedConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.TableDefinedConditionID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * A category table defined condition belonging to a database column.
 * 
 */
public class CategoryTableDefinedCondition extends Taggable implements ICategoryTableDefinedCondition, Serializable  
{
	TableDefinedConditionID _pkId;

	DbColumn _parent;

	/** the ID of the database table, if any, for which this condition applies */
	Object _tableId;

	/**
	 * the ID of the database column which indicates the description of the value
	 * stored in the database table
	 */
	Object _descriptionColId;

	/**
	 * the ID of the database column which indicates the primary value stored in the
	 * database table
	 */
	Object _primaryColId;

	/**
	 * the ID of the database column which indicates the secondary value stored in
	 * the database table
	 */
	Object _secondaryColId;

	/**
	 * the ID of the database column which indicates whether the data in the
	 * database table should be outer joined
	 */
	Object _outerJoinColId;

	/**
	 * the ID of the database column which indicates the sort order of the data in
	 * the database column
	 */
	Object _sortColId;

	/**
	 * the value which, if equaled by the value in the outer join column, will
	 * signal the system to create an outer join
	 */
	String _outerJoinValue;

	/**
	 * the ID of the database column which indicates the column to use for filtering
	 * and indicating how the comparison will be made
	 */
	Object _filterColId;

	/** the value which will be used in the filtering */
	String _filterValue;

	/** the direction of the sort */
	SortDirectionType _sortDirection;

	/** the operator used in performing various filtering activities */
	OperatorType _comparisonOperator;

	/** the descriptive text of this condition */
	String _description;
	
	/**
	 * The logger's class is resolved through the cached Class field and loadClass, so the class
	 * literal is looked up by name once and reused.
	 */
	private static transient Logger logger = Logger.getLogger(CategoryTableDefinedCondition.categoryTableDefinedConditionClass == null
            ? (CategoryTableDefinedCondition.categoryTableDefinedConditionClass = loadClass(
            "com.pribedex.tap.system.dbmeta.CategoryTableDefinedCondition")) : CategoryTableDefinedCondition.categoryTableDefinedConditionClass);
	
	/** Default constructor */
    public CategoryTableDefinedCondition()
    {
    }

	/**
	 * Builds the condition from its XML form; the parent is set first because hydration derives
	 * the root id by walking up from the parent.
	 */
	protected CategoryTableDefinedCondition(DbColumn parent, CategoryTableDefinedConditionType obj)
	{
		_parent = parent;
		hydrateJaxbObject(obj);
	}

	/**
	 * When objId fails IdGenerator.isValid, the object is left with no parent and no key, so
	 * getPkId returns null and equals treats it as unequal to everything but itself.
	 */
	protected CategoryTableDefinedCondition(DbColumn parent, Object objId)
	{
		if (IdGenerator.isValid(objId))
		{
			_parent = parent;
			// The key pairs the owning dbmeta id, found four levels up from the parent column,
			// with this condition's own id.
			_pkId = new TableDefinedConditionID(getRootId(), objId);
		}
	}

	public TableDefinedConditionID getPkId()
	{
		return _pkId;
	}

	public void setPkId(TableDefinedConditionID pkId)
	{
		_pkId = pkId;
	}

	/**
	 * Returns null rather than failing while no key has been assigned.
	 */
	public Object getDbMetaId()
	{
		if (_pkId == null)
			return null;
		return _pkId.getDbMetaId();
	}

	public Object getCategoryTableConditionId()
	{
		if (_pkId == null)
			return null;
		return _pkId.getTableDefinedConditionId();
	}

	public Object getTaggableId()
	{
		return getCategoryTableConditionId();
	}

	public DbColumn getParent()
	{
		return _parent;
	}

	public void setParent(DbColumn parent)
	{
		_parent = parent;
	}

	/**
	 * Test if this object and the supplied object are Equal
	 * 
	 * @return true if equal else false
	 * @param obj
	 *            Object
	 */
	public boolean equals(Object obj)
	{
		boolean retVal = false;

		if (this == obj)
		{
			retVal = true;
		}
		else if (getPkId() == null || obj == null || !(this.getClass().equals(obj.getClass())))
		{
			retVal = false;
		}
		else
		{
			retVal = (this.getPkId().equals(((CategoryTableDefinedCondition) obj).getPkId()));
		}
		return retVal;
	}

	/**
	 * Method to produce the hashCode
	 * 
	 * @return int representing the hashcode.
	 */
	public int hashCode()
	{
		// The id is cast to Integer, so a key built from any other id type throws
		// ClassCastException here; objects with no id all hash to -1, which stays consistent with
		// equals because those are never equal to another object.
		if (getCategoryTableConditionId() != null)
			return ((Integer) getCategoryTableConditionId()).intValue();
		else
			return -1;
	}

	/**
	 * get the comparison operator
	 */
	public String getHbmComparisonOperator()
	{
		// Throws NullPointerException while no operator is set; createJaxbObject checks for null
		// instead.
		return _comparisonOperator.getXmlString();
	}

	/**
	 * initialize the comparison operator
	 */
	public void setHbmComparisonOperator(String type)
	{
		_comparisonOperator = OperatorType.getOperatorType(type);
	}

	public OperatorType getComparisonOperator()
	{
		return _comparisonOperator;
	}

	public void setComparisonOperator(OperatorType type)
	{
		this._comparisonOperator = type;
	}

	/**
	 * Get the descriptionColId
	 */
	public Object getDescColId()
	{
		return _descriptionColId;
	}

	/**
	 * Set the descriptionColId
	 */
	public void setDescColId(Object value)
	{
		// A value that IdGenerator.isPermissible rejects is ignored and the previous id is kept,
		// so this setter never clears the field; the column setter below can clear it by passing
		// null.
		if (IdGenerator.isPermissible(value))
			_descriptionColId = value;
	}

	/**
	 * get the description DbColumn object
	 */
	public IDbColumn getDescCol()
	{
		return getColumn(_descriptionColId);
	}

	/**
	 * set the description DbColumn object
	 */
	public void setDescCol(IDbColumn value)
	{
		// Null clears the id; otherwise only the column's id is stored and the column is looked up
		// again on each get.
		if (value == null)
			_descriptionColId = null;
		else
			_descriptionColId = value.getColumnId();
	}

	/**
	 * get the Description
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * set the Description
	 */
	public void setDescription(String value)
	{
		_description = value;
	}

	/**
	 * get the outerJoinColId
	 */
	public Object getOuterJoinColId()
	{
		return _outerJoinColId;
	}

	/**
	 * set the outerJoinColId
	 */
	public void setOuterJoinColId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_outerJoinColId = value;
	}

	/**
	 * get the outerJoin DbColumn object
	 */
	public IDbColumn getOuterJoinCol()
	{
		return getColumn(_outerJoinColId);
	}

	/**
	 * set the outerJoin DbColumn object
	 */
	public void setOuterJoinCol(IDbColumn value)
	{
		if (value == null)
			_outerJoinColId = null;
		else
			_outerJoinColId = value.getColumnId();
	}

	/**
	 * get the outerJoinValue
	 */
	public String getOuterJoinValue()
	{
		return _outerJoinValue;
	}

	/**
	 * set the outerJoinValue
	 */
	public void setOuterJoinValue(String value)
	{
		_outerJoinValue = value;
	}

	/**
	 * get the filterColumnId
	 */
	public Object getFilterColId()
	{
		return _filterColId;
	}

	/**
	 * set the filterColumnId
	 */
	public void setFilterColId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_filterColId = value;
	}

	/**
	 * get the filterColumn DbColumn object
	 */
	public IDbColumn getFilterCol()
	{
		return getColumn(_filterColId);
	}

	/**
	 * set the filterColumn DbColumn object
	 */
	public void setFilterCol(IDbColumn value)
	{
		if (value == null)
			_filterColId = null;
		else
			_filterColId = value.getColumnId();
	}

	/**
	 * get the filterValue
	 */
	public String getFilterValue()
	{
		return _filterValue;
	}

	/**
	 * set the filterValue
	 */
	public void setFilterValue(String value)
	{
		_filterValue = value;
	}

	/**
	 * get the primaryColId
	 */
	public Object getPriColId()
	{
		return _primaryColId;
	}

	/**
	 * set the primaryColId
	 */
	public void setPriColId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_primaryColId = value;
	}

	/**
	 * get the primary colum DbColumn object
	 */
	public IDbColumn getPriCol()
	{
		return getColumn(_primaryColId);
	}

	/**
	 * set the primary colum DbColumn object
	 */
	public void setPriCol(IDbColumn value)
	{
		if (value == null)
			_primaryColId = null;
		else
			_primaryColId = value.getColumnId();
	}

	/**
	 * get the secondaryColId
	 */
	public Object getSecColId()
	{
		return _secondaryColId;
	}

	/**
	 * set the secondaryColId
	 */
	public void setSecColId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_secondaryColId = value;
	}

	/**
	 * get the secondary column DbColumn object
	 */
	public IDbColumn getSecCol()
	{
		return getColumn(_secondaryColId);
	}

	/**
	 * set the secondary column DbColumn object
	 */
	public void setSecCol(IDbColumn value)
	{
		if (value == null)
			_secondaryColId = null;
		else
			_secondaryColId = value.getColumnId();
	}

	/**
	 * get the sortColId
	 */
	public Object getSortColId()
	{
		return _sortColId;
	}

	/**
	 * set the sortColId
	 */
	public void setSortColId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_sortColId = value;
	}

	/**
	 * get the sort column DbColumn object
	 */
	public IDbColumn getSortCol()
	{
		return getColumn(_sortColId);
	}

	/**
	 * set the sort column DbColumn object
	 */
	public void setSortCol(IDbColumn value)
	{
		if (value == null)
			_sortColId = null;
		else
			_sortColId = value.getColumnId();
	}

	/**
	 * get the tableId
	 */
	public Object getTableId()
	{
		return _tableId;
	}

	/**
	 * set the tableId
	 */
	public void setTableId(Object value)
	{
		if (IdGenerator.isPermissible(value))
			_tableId = value;
	}

	/**
	 * get the table DbTable object
	 */
	public IDbTable getTable()
	{
		// Returns null when no table id is set or when no manager can be reached because the
		// parent is missing.
		IDbTable retVal = null;

		if (_tableId == null)
			return null;

		IDbMetaMgr mgr = getDbMetaMgr();
		if (mgr != null)
		{
			retVal = mgr.getDbTable(_tableId);
		}
		return retVal;
	}

	/**
	 * set the table DbTable object
	 */
	public void setTable(IDbTable value)
	{
		if (value == null)
			_tableId = null;
		else
			_tableId = value.getTableId();
	}

	/**
	 * get the sort direction
	 */
	public String getHbmSortDirection()
	{
		// Throws NullPointerException while no sort direction is set.
		return _sortDirection.getXmlString();
	}

	/**
	 * set the sort direction
	 */
	public void setHbmSortDirection(String type)
	{
		_sortDirection = SortDirectionType.getSortDirectionType(type);
	}

	public SortDirectionType getSortDirection()
	{
		return _sortDirection;
	}

	public void setSortDirection(SortDirectionType type)
	{
		_sortDirection = type;
	}

   public String toString()
   {
		return  new StringBuffer().append("Category Table Defined ID: ").append(getCategoryTableConditionId()).append(" Table ID: ").append(_tableId).toString();
    }

	// Fetches a column object given the columnId
	private IDbColumn getColumn(Object colId)
	{
		IDbColumn retCol = null;

		if (colId == null)
			return null;

		IDbMetaMgr mgr = getDbMetaMgr();
		if (mgr != null)
		{
			retCol = mgr.getDbColumn(colId);
		}
		return retCol;
	}

	/**
	 * Any exception during conversion is logged and swallowed, leaving the fields assigned before
	 * the failure set and the rest at their previous values.
	 */
	private void hydrateJaxbObject(CategoryTableDefinedConditionType jaxbObj)
	{
		if (jaxbObj == null)
			return;

		try
		{
			Object catTblDefinedCondId = Convertor.convertBigIntToInteger(jaxbObj.getCategoryTableConditionId());
			// The key is built first; getRootId needs the parent, which the constructor sets
			// before calling this method.
			_pkId = new TableDefinedConditionID(getRootId(), catTblDefinedCondId);

			_tableId = Convertor.convertBigIntToInteger(jaxbObj.getTableId());
			_descriptionColId = Convertor.convertBigIntToInteger(jaxbObj.getDescColId());
			_primaryColId = Convertor.convertBigIntToInteger(jaxbObj.getPriColId());
			_secondaryColId = Convertor.convertBigIntToInteger(jaxbObj.getSecColId());
			_outerJoinColId = Convertor.convertBigIntToInteger(jaxbObj.getOuterJoinColId());
			_sortColId = Convertor.convertBigIntToInteger(jaxbObj.getSortColId());
			_outerJoinValue = jaxbObj.getOuterJoinValue();
			_filterColId = Convertor.convertBigIntToInteger(jaxbObj.getFilterColId());
			_filterValue = jaxbObj.getFilterValue();
			_sortDirection = SortDirectionType.getSortDirectionType(jaxbObj.getSortDirection());
			_comparisonOperator = OperatorType.getOperatorType(jaxbObj.getComparisonOperator());
			_description = jaxbObj.getDescription();
		}
		catch (Exception dme)
		{
		    logger.error(dme);
		}
	}

	/* package */CategoryTableDefinedConditionType createJaxbObject()
	{
		CategoryTableDefinedConditionType jaxbObj = null;
		try
		{
			jaxbObj = (new ObjectFactory()).createCategoryTableDefinedConditionType();
			jaxbObj.setCategoryTableConditionId(Convertor.convertIntegerToBigInt(getCategoryTableConditionId()));
			jaxbObj.setTableId(Convertor.convertIntegerToBigInt(_tableId));
			jaxbObj.setDescColId(Convertor.convertIntegerToBigInt(_descriptionColId));
			jaxbObj.setPriColId(Convertor.convertIntegerToBigInt(_primaryColId));
			jaxbObj.setSecColId(Convertor.convertIntegerToBigInt(_secondaryColId));
			jaxbObj.setOuterJoinColId(Convertor.convertIntegerToBigInt(_outerJoinColId));
			jaxbObj.setSortColId(Convertor.convertIntegerToBigInt(_sortColId));
			jaxbObj.setOuterJoinValue(_outerJoinValue);
			jaxbObj.setFilterColId(Convertor.convertIntegerToBigInt(_filterColId));
			jaxbObj.setFilterValue(_filterValue);
			if (_sortDirection != null)
			    jaxbObj.setSortDirection(_sortDirection.getXmlString());
			if (_comparisonOperator != null)
			    jaxbObj.setComparisonOperator(_comparisonOperator.getXmlString());
			jaxbObj.setDescription(_description);
		}
		catch (JAXBException je)
		{
		    logger.error(je);
		}
		return jaxbObj;
	}

	// Parent goes up to dbtable, next one up is dbschema, next one up is
	// dbmeta, then dbmetaId
	private Object getRootId()
	{
		return _parent.getParent().getParent().getParent().getDbMetaId();
	}

	public IDbMetaMgr getDbMetaMgr()
	{
		if (_parent == null)
		{
			return null;
		}

		// Only the parent itself is checked for null; each later link in the chain is assumed
		// present.
		return (_parent.getDbTable().getSchema().getDbMeta().getDbMetaMgr());
	}

	public IDbColumn getDbColumn()
	{
		return _parent;
	}

	public Class getTagClass()
	{
		return tableDefinedConditionTagClass == null ? 
				(tableDefinedConditionTagClass = loadClass("com.pribedex.tap.system.dbmeta.tags.TableDefinedConditionTag")) 
				: tableDefinedConditionTagClass;
	}

	public TaggedObjectType getTaggedObjectType()
	{
		return TaggedObjectType.CATEGORY_TABLE_DEFINED;
	}
	
	/**
	 * Fails with NullPointerException when no key has been assigned yet.
	 */
	public void setRootId(Object rootId)
	{
	    _pkId.setDbMetaId(rootId);
	}
	
	/*package*/ void iterate(IAction action)
	{
	    if (action == null)
	        return;
	    
	    action.perform(this);
	}


    /* Cached class objects, loaded on first use */
    static Class categoryTableDefinedConditionClass;
    static Class tableDefinedConditionTagClass;
    
    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error that callers declaring no
     * checked exception can still raise.
     */
    static Class loadClass(String className)
    {
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
