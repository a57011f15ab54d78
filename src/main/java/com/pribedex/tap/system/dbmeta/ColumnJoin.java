/*
 * ColumnJoin models one column-to-column comparison inside a TableJoin: a left and a right column
 * id, an operator and a description, keyed by a ColumnJoinID made of the root metadata id and the
 * join's own id. It is built from a JAXB ColumnJoinType by converting BigInteger ids to Integer,
 * and written back by converting them the other way. Column ids are resolved to column objects
 * only when asked, through the metadata manager reached via the parent TableJoin. The parent must
 * therefore be set before hydration or id-based construction, because the root id is read through
 * it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.ColumnJoinID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class ColumnJoin extends Taggable implements IColumnJoin, Serializable  
{
	ColumnJoinID _pkId;
	TableJoin _parent;

	/** the columnId of the left column */
	Object _leftColumnId;

	/** the columnId of the right column */
	Object _rightColumnId;

	/** the descriptive text of this join */
	String _description;

	/** the operator used to compare the joined columns */
	OperatorType _operator;
	
	/**
	 * When this initializer runs, columnJoinClass is still null, so the class is loaded by name
	 * and cached in that field.
	 */
	private static transient Logger logger = Logger.getLogger(ColumnJoin.columnJoinClass == null
            ? (ColumnJoin.columnJoinClass = loadClass("com.pribedex.tap.system.dbmeta.ColumnJoin")) : ColumnJoin.columnJoinClass);

	
	/** Default constructor */
    public ColumnJoin()
    {
    }

	protected ColumnJoin(TableJoin parent, ColumnJoinType obj)
	{
		_parent = parent;
		// The parent is assigned first because hydration calls getRootId, which walks up from
		// _parent.
		hydrateJaxbObject(obj);
	}

	protected ColumnJoin(TableJoin parent, Object objId)
	{
		// An id that fails IdGenerator.isValid leaves both _parent and _pkId null, so
		// getColumnJoinId returns null and setRootId would throw.
		if (IdGenerator.isValid(objId))
		{
			_parent = parent;
			_pkId = new ColumnJoinID(getRootId(), objId);
		}
	}

	public ColumnJoinID getPkId()
	{
		return _pkId;
	}

	public void setPkId(ColumnJoinID pkId)
	{
		_pkId = pkId;
	}

	public Object getDbMetaId()
	{
		if (_pkId == null)
			return null;
		return _pkId.getDbMetaId();
	}

	public Object getColumnJoinId()
	{
		if (_pkId == null)
			return null;
		return _pkId.getColumnJoinId();
	}

	public Object getTaggableId()
	{
		return getColumnJoinId();
	}

	public TableJoin getParent()
	{
		return _parent;
	}

	public void setParent(TableJoin parent)
	{
		_parent = parent;
	}

	/**
	 * The column comparison only works when getDbMetaMgr returns a manager; without a parent both
	 * columns resolve to null and only the keys are compared. A null key on this side makes the
	 * result false even when the columns match.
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
			// Use the Pk to determine equality
			retVal = (this.getPkId().equals(((ColumnJoin) obj).getPkId()));

			// otherwise compare the joined columns, in either order
			if (!retVal && getLeftColumn() != null && getRightColumn() != null)
				retVal = (getLeftColumn().equals(((ColumnJoin) obj).getLeftColumn())
						&& getRightColumn().equals(((ColumnJoin) obj).getRightColumn()))
						|| (getLeftColumn().equals(((ColumnJoin) obj).getRightColumn())
								&& getRightColumn().equals(((ColumnJoin) obj).getLeftColumn()));
		}
		return retVal;
	}

	/**
	 * Built from the two column ids in either order, so column joins found equal through their
	 * columns hash alike; column joins with the same key join the same columns.
	 * 
	 * @return int representing the hashcode.
	 */
	public int hashCode()
	{
		return (_leftColumnId == null ? 0 : _leftColumnId.hashCode())
			+ (_rightColumnId == null ? 0 : _rightColumnId.hashCode());
	}

	public String getDescription()
	{
		return _description;
	}

	public Object getLeftColumnId()
	{
		return _leftColumnId;
	}

	public IDbColumn getLeftColumn()
	{
		if (_leftColumnId == null)
			return null;

		return getColumn(_leftColumnId);
	}

	public Object getRightColumnId()
	{
		return _rightColumnId;
	}

	public IDbColumn getRightColumn()
	{
		if (_rightColumnId == null)
			return null;

		return getColumn(_rightColumnId);
	}

	public void setDescription(String value)
	{
		_description = value;
	}

	/**
	 * Ids that fail IdGenerator.isValid are ignored without notice, so the previous left column id
	 * is kept.
	 */
	public void setLeftColumnId(Object value)
	{
		if (IdGenerator.isValid(value))
			_leftColumnId = value;
	}

	public void setLeftColumn(IDbColumn value)
	{
		// A null column is ignored, so these setters can never clear a column id once it is set.
		if (value != null)
		{
			_leftColumnId = value.getColumnId();
		}
	}

	public void setRightColumnId(Object value)
	{
		if (IdGenerator.isValid(value))
			_rightColumnId = value;
	}

	public void setRightColumn(IDbColumn value)
	{
		if (value != null)
		{
			_rightColumnId = value.getColumnId();
		}
	}

	public String getHbmOperator()
	{
		// This throws NullPointerException when no operator is set; hydration fills in Equals, but
		// the default constructor does not.
		return _operator.getXmlString();
	}

	public void setHbmOperator(String type)
	{
		_operator = OperatorType.getOperatorType(type);
	}

	public OperatorType getOperator()
	{
		return _operator;
	}

	public void setOperator(OperatorType type)
	{
		this._operator = type;
	}

   public String toString()
   {
		return  new StringBuffer().append("Column Join ID: ").append(getColumnJoinId()).append(" Left Column ID: ")
						.append(_leftColumnId).append(" Right Column ID: ").append(_rightColumnId).toString();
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
	 * Any exception is logged and swallowed, so fields after the failing step keep their old
	 * values. For example, with a null parent getRootId throws, _pkId stays null and no column ids
	 * are read.
	 */
	private void hydrateJaxbObject(ColumnJoinType jaxbObj)
	{
		if (jaxbObj == null)
			return;

		try
		{
			Object cJoinId = Convertor.convertBigIntToInteger(jaxbObj.getColumnJoinId());
			_pkId = new ColumnJoinID(getRootId(), cJoinId);

			_leftColumnId = Convertor.convertBigIntToInteger(jaxbObj.getLeftColumnId());
			_rightColumnId = Convertor.convertBigIntToInteger(jaxbObj.getRightColumnId());
			_description = jaxbObj.getDescription();
			// When the XML has no operator, an equality join is assumed.
			if (jaxbObj.getOperator() == null)
				_operator = OperatorType.Equals;
			else
				_operator = OperatorType.getOperatorType(jaxbObj.getOperator());
		}
		catch (Exception dme)
		{
		    logger.error(dme);
		}
	}

	/*package*/ ColumnJoinType createJaxbObject()
	{
		// This stays null if ObjectFactory throws JAXBException, so callers must handle a null
		// result.
		ColumnJoinType jaxbObj = null;

		try
		{
			jaxbObj = (new ObjectFactory()).createColumnJoinType();
			jaxbObj.setColumnJoinId(Convertor.convertIntegerToBigInt(getColumnJoinId()));
			jaxbObj.setLeftColumnId(Convertor.convertIntegerToBigInt(_leftColumnId));
			jaxbObj.setRightColumnId(Convertor.convertIntegerToBigInt(_rightColumnId));
			// The operator is written only when set; reading the XML back then yields Equals
			// through the default in hydrateJaxbObject.
			if (_operator != null)
				jaxbObj.setOperator(_operator.getXmlString());
			jaxbObj.setDescription(_description);
		}
		catch (JAXBException je)
		{
		    logger.error(je);
		}

		return jaxbObj;
	}

	// Parent is the table join, next one up is
	// dbmeta, then dbmetaId
	private Object getRootId()
	{
		// The root id is read from the table join's parent; this throws NullPointerException when
		// _parent is null.
		return _parent.getParent().getDbMetaId();
	}

	public IDbMetaMgr getDbMetaMgr()
	{
		if (_parent == null)
		{
			return null;
		}

		// The manager is reached through the table join's DbMeta. The null check guards only the
		// direct parent, not the chain beyond it.
		return (_parent.getDbMeta().getDbMetaMgr());
	}

	public ITableJoin getTableJoin()
	{
		return _parent;
	}
	
	public Class getTagClass()
	{
		// The tag class is loaded once and cached; a missing class surfaces as
		// NoClassDefFoundError from loadClass.
		return columnJoinTagClass == null ? 
				(columnJoinTagClass = loadClass("com.pribedex.tap.system.dbmeta.tags.ColumnJoinTag")) 
				: columnJoinTagClass;
	}

    public TaggedObjectType getTaggedObjectType()
	{
		return TaggedObjectType.COLUMN_JOIN;
	}
    
    public void setRootId(Object rootId)
    {
        // This requires an existing key and changes only its root part, leaving the column join id
        // as it was.
        _pkId.setDbMetaId(rootId);
    }

    /*package*/ void iterate(IAction action)
	{
	    // The action is applied to this object alone, because a column join holds no child objects
	    // to visit.
	    if (action == null)
	        return;
	    
	    action.perform(this);
	}

    /* Cached class objects, loaded on first use */
    
    static Class columnJoinClass;
    static Class columnJoinTagClass;
    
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
