/*
 * Keeps an ordered, lazily created list of QbLogicalConnector objects, with indexed get, set, add,
 * remove and search. clone takes a shallow copy, detaches its list with reset and refills it
 * through assign with clones of each connector, so copy and source share no connectors. equals and
 * hashCode depend only on the list contents, and toString joins each connector's text with
 * newlines.
 */
package com.pribedex.tap.system.querybuilder.conn.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the warnings raised by the raw List and by the casts of its elements.
 */
@SuppressWarnings("unchecked")
public class QbLogicalConnectorList implements IQbObject
{
	//***********************************************************************************************
	// List of logical connectors
	//***********************************************************************************************
	private List _list = null;

	//-----------------------------------------------------------------------------------------------
	// Constructor
	//-----------------------------------------------------------------------------------------------
	public QbLogicalConnectorList()		{ super(); }

	public void clear()
	{
		getList().clear();
	}

	public boolean isEmpty()
	{
		return (size() == 0);
	}

	//-----------------------------------------------------------------------------------------------
	// Equals, CloneToLogicalConnectorList, Clone, Reset, Assign, ToString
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

		QbLogicalConnectorList lst = (QbLogicalConnectorList)obj;

		// Order matters: the same connectors in a different order are unequal.
		return ( getList().equals(lst.getList()) );
	}

	public int hashCode()
	{
		return getList().hashCode();
	}

	public QbLogicalConnectorList cloneToLogicalConnectorList()
	{
		return (QbLogicalConnectorList)clone();
	}


	public Object clone()
	{
		try
		{
			QbLogicalConnectorList lst = (QbLogicalConnectorList)super.clone();

			// reset must come before assign, because the shallow copy still points at the source's
			// list and the clear() in assign would wipe it.
			lst.reset();
			lst.assign(this);

			return lst;
		}
		catch (CloneNotSupportedException Ex)
		{
			// In this case cloneToLogicalConnectorList also hands its caller null.
			return null;
		}
	}

	protected void reset()
	{
		setList(null);
	}

	public void assign(Object obj)
	{
		// Any argument other than a QbLogicalConnectorList simply leaves this list empty.
		clear();

		if (obj instanceof QbLogicalConnectorList)
		{
			QbLogicalConnectorList lst = (QbLogicalConnectorList)obj;

			for (int i=0; i<lst.size(); i++)
			{
				// Copies each connector through cloneToLogicalConnector, keeping the source's
				// order.
				addLogicalConnector(lst.getLogicalConnector(i).cloneToLogicalConnector());
			}
		}
	}

	//-----------------------------------------------------------------------------------------------
	// toString()
	//-----------------------------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		for (int i=0; i<size(); i++)
		{
			if (i > 0)
			{
				sb.append("\n");
			}
			sb.append(getLogicalConnector(i).toString());
		}

		return sb.toString();
	}

	//-----------------------------------------------------------------------------------------------
	// GetLogicalConnector, SetLogicalConnector, AddLogicalConnector, RemoveLogicalConnector, IndexOfLogicalConnector, IndexOfLogicalConnectorByRef, FindLogicalConnector, Size, ToArray
	//-----------------------------------------------------------------------------------------------
	public QbLogicalConnector getLogicalConnector(int index)
	{
		return (QbLogicalConnector)getList().get(index);
	}

	public QbLogicalConnector setLogicalConnector(int index,QbLogicalConnector connector)
	{
		return (QbLogicalConnector)getList().set(index,connector);
	}

	public QbLogicalConnector addLogicalConnector()
	{
		// Appends a connector with code Unknown, unlink false and nesting values of -1.
		return addLogicalConnector(new QbLogicalConnector());
	}

	public QbLogicalConnector addLogicalConnector(QbLogicalConnector connector)
	{
		getList().add(connector);
		return connector;
	}

	public QbLogicalConnector addLogicalConnector(int index)
	{
		// Inserts at index and shifts later connectors right; index must lie from 0 to size
		// inclusive.
		return addLogicalConnector(index,new QbLogicalConnector());
	}

	public QbLogicalConnector addLogicalConnector(int index,QbLogicalConnector connector)
	{
		getList().add(index,connector);
		return connector;
	}

	public QbLogicalConnector removeLogicalConnector(int index)
	{
		// The -1 returned by indexOfLogicalConnector gives null without removing anything; an
		// index past the end still throws.
		return (index < 0) ? null : (QbLogicalConnector)getList().remove(index);
	}

	public int indexOfLogicalConnector(QbLogicalConnector connector)
	{
		int retVal = -1;

		for (int i=0; i<size(); i++)
		{
			if (getLogicalConnector(i).equals(connector))
			{
				retVal = i;
				break;
			}
		}

		return retVal;
	}

	public int indexOfLogicalConnectorByRef(QbLogicalConnector connector)
	{
		int retVal = -1;

		for (int i=0; i<size(); i++)
		{
			// An identity test, unlike indexOfLogicalConnector, which uses equals.
			if (getLogicalConnector(i) == connector)
			{
				retVal = i;
				break;
			}
		}

		return retVal;
	}

	public QbLogicalConnector findLogicalConnector(QbLogicalConnector connector)
	{
		int i = indexOfLogicalConnector(connector);

		return (i < 0) ? null : getLogicalConnector(i);
	}

	public int size()
	{
		return getList().size();
	}

	public QbLogicalConnector[] toArray()
	{
		// The zero-length array fixes the element type, so toArray returns a new
		// QbLogicalConnector array sized to the list.
		return  (QbLogicalConnector[])getList().toArray(new QbLogicalConnector[0]);
	}

	//-----------------------------------------------------------------------------------------------
	// Getters and Setters
	//-----------------------------------------------------------------------------------------------
	protected List getList()		{ if (_list == null) { _list = new ArrayList();} return _list; }
	/**
	 * Passing null is allowed; getList builds a new empty ArrayList on its next call.
	 */
	protected void setList(List list)	{ _list = list; }
}
