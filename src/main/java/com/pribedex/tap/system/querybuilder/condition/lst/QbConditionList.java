/*
 * Holds an ordered, lazily created list of QbCondition objects, plus the metadata kept by its
 * superclass. Cloning copies the object, detaches the copy's list through reset, then assign fills
 * it with clones of each condition, so copy and source share no conditions. equals and hashCode
 * compare the lists element by element, while matches compares them pair by pair through each
 * condition's own matches. Queries such as hasSubQuery stop at the first condition that answers
 * true.
 */
package com.pribedex.tap.system.querybuilder.condition.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class QbConditionList extends QbObjectWithMetadata implements IQbObject
{
	//***********************************************************************************************
	// List of conditions
	//***********************************************************************************************
	private List _list = null;

	//-----------------------------------------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------------------------------------
	public QbConditionList(IQbMeta qbMeta)		{ super(qbMeta); }
	public QbConditionList(QbObjectWithMetadata obj)	{ super(obj); }

	public void clear()
	{
		getList().clear();
	}

	public boolean isEmpty()
	{
		return (size() == 0);
	}

	//-----------------------------------------------------------------------------------------------
	// Equals, CloneToConditionList, Clone, Reset, Assign, ToString
	//-----------------------------------------------------------------------------------------------
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true ;
		}

		if ( (obj == null) || (!getClass().equals(obj.getClass())) )
		{
			return false ;
		}

		QbConditionList lst = (QbConditionList)obj;

		// Needs the same size and equal elements in the same order, as List.equals defines;
		// swapping two conditions makes the lists unequal.
		return ( getList().equals(lst.getList()) );
	}

	public int hashCode()
	{
		return getList().hashCode();
	}



	public QbConditionList cloneToConditionList()
	{
		return (QbConditionList)clone();
	}

	public Object clone()
	{
		try
		{
			QbConditionList lst = (QbConditionList)super.clone();

			// Without reset, the shallow copy would still share this object's _list, and the
			// clear() inside assign would empty the source as well.
			lst.reset();
			lst.assign(this);

			return lst;
		}
		catch (CloneNotSupportedException Ex)
		{
			// Returns null rather than throwing when the superclass refuses to clone.
			return null;
		}
	}

	protected void reset()
	{
		setList(null);
	}

	public void assign(Object obj)
	{
		// Clears first, so any argument that is not a QbConditionList leaves this list empty.
		clear();

		if (obj instanceof QbConditionList)
		{
			QbConditionList lst = (QbConditionList)obj;

			for (int i=0; i<lst.size(); i++)
			{
				addCondition(lst.getCondition(i).cloneToCondition());
			}
		}
		
	}

	//-----------------------------------------------------------------------------------------------
	// toString()
	//-----------------------------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		// Conditions are separated by newlines; an empty list yields an empty string.
		for (int i=0; i<size(); i++)
		{
			if (i > 0)
			{
				sb.append("\n");
			}
			sb.append(getCondition(i).toString());
		}

		return sb.toString();
	}

	//-----------------------------------------------------------------------------------------------
	// Matches()
	//-----------------------------------------------------------------------------------------------
	public boolean matches(QbConditionList lst)
	{
		// Two empty lists match; otherwise the loop stops at the first pair that does not match.
		boolean match = (size() == lst.size());

		if (match)
		{
			for (int i=0; (i<size() && match); i++)
			{
				match = getCondition(i).matches(lst.getCondition(i));
			}
		}

		return match;
	}

	//-----------------------------------------------------------------------------------------------
	// HasSubQuery, HasMultiSetSubQuery
	//-----------------------------------------------------------------------------------------------
	public boolean hasSubQuery()
	{
		boolean hasSubQry = false;

		for (int i=0; (i<size() && !hasSubQry); i++)
		{
			hasSubQry = getCondition(i).hasSubQuery();
		}

		return hasSubQry;
	}

	public boolean hasMultiSetSubQuery()
	{
		boolean hasMultiSet = false;

		QbCondition cond;

		for (int i=0; (i<size() && !hasMultiSet); i++)
		{
			cond = getCondition(i);
			// The && keeps getSubQuery from being called on a condition that has no subquery.
			hasMultiSet = (cond.hasSubQuery() && cond.getSubQuery().isMultiSet());
		}

		return hasMultiSet;
	}

	//-----------------------------------------------------------------------------------------------
	// GetCondition, SetCondition, AddCondition, RemoveCondition, IndexOfCondition, IndexOfConditionByRef, FindCondition, Size, ToArray
	//-----------------------------------------------------------------------------------------------
	public QbCondition getCondition(int index)
	{
		return (QbCondition)getList().get(index);
	}

	public QbCondition setCondition(int index,QbCondition condition)
	{
		return (QbCondition)getList().set(index,condition);
	}

	public QbCondition addCondition()
	{
		// The new condition gets this list in its constructor and is appended at the end.
		return addCondition(new QbCondition(this));
	}

	public QbCondition addCondition(QbCondition condition)
	{
		getList().add(condition);
		return condition;
	}

	public QbCondition addCondition(int index)
	{
		return addCondition(index,new QbCondition(this));
	}

	public QbCondition addCondition(int index,QbCondition condition)
	{
		getList().add(index,condition);
		return condition;
	}

	public QbCondition removeCondition(int index)
	{
		// A negative index, such as the -1 returned by indexOfCondition, yields null instead of an
		// exception; an index past the end still throws.
		return (index < 0) ? null : (QbCondition)getList().remove(index);
	}

	public int indexOfCondition(QbCondition condition)
	{
		int retVal = -1;

		for (int i=0; i<size(); i++)
		{
			// Uses equals, so an equal but different instance is found; indexOfConditionByRef
			// needs the very same object.
			if (getCondition(i).equals(condition))
			{
				retVal = i;
				break;
			}
		}

		return retVal;
	}

	public int indexOfConditionByRef(QbCondition condition)
	{
		int retVal = -1;

		for (int i=0; i<size(); i++)
		{
			if (getCondition(i) == condition)
			{
				retVal = i;
				break;
			}
		}

		return retVal;
	}

	public QbCondition findCondition(QbCondition condition)
	{
		int i = indexOfCondition(condition);

		// Returns the stored element, which may be a different instance from the argument.
		return (i < 0) ? null : getCondition(i);
	}

	public int size()
	{
		return getList().size();
	}

	public QbCondition[] toArray()
	{
		return  (QbCondition[])getList().toArray(new QbCondition[0]);
	}

	//-----------------------------------------------------------------------------------------------
	// Getters and Setters
	//-----------------------------------------------------------------------------------------------
	protected List getList()		{ if (_list == null) { _list = new ArrayList();} return _list; }
	/**
	 * Passing null is allowed; getList then creates a fresh empty ArrayList on its next call.
	 */
	protected void setList(List list)	{ _list = list; }
}
