package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSourceList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsListOfColumnSourceLists;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered list of column source lists. Index 0 is the primary list, as toString labels it, and
 * size() counts it.
 */
public class QbsListOfColumnSourceLists implements IQbsListOfColumnSourceLists
{
    private static final long serialVersionUID = 1L;

	protected static QbsFactory qbsFactory = QbsFactory.getInstance();

    //Instance Variables
    private List      _list;

    protected QbsListOfColumnSourceLists()
    {
    }

    public void clear()
    {
        getList().clear();
    }

    public boolean isEmpty()
    {
        return size() == 0;
    }

    /**
     * Equal when the same class holds equal lists in the same order.
     */
    public boolean equals( Object obj )
    {
        if( this == obj )
            return true;

        if( obj == null || !getClass().equals( obj.getClass() ) )
            return false;

        QbsListOfColumnSourceLists lst = (QbsListOfColumnSourceLists)obj;

        return getList().equals( lst.getList() );
    }

    public int hashCode()
    {
        return getList().hashCode();
    }

    public IQbsListOfColumnSourceLists cloneToListOfColumnSourceLists()
    {
        return (QbsListOfColumnSourceLists)clone();
    }

    /**
     * super.clone() would share the backing list; reset() gives the clone its own list, so
     * assign()'s clear() cannot empty this one.
     */
    public Object clone()
    {
        try
        {
            QbsListOfColumnSourceLists lst = (QbsListOfColumnSourceLists)super.clone();
            lst.reset();
            lst.assign( this );
            return lst;
        }
        catch( CloneNotSupportedException Ex )
        {
            return null;
        }
    }

    protected void reset()
    {
        setList(null);
    }

    /**
     * Clears first, so an argument of another type leaves the list empty; each inner list is
     * deep-copied.
     */
    public void assign(Object obj)
    {
        clear();

        if (obj instanceof QbsListOfColumnSourceLists)
        {
            QbsListOfColumnSourceLists lst = (QbsListOfColumnSourceLists) obj;
            for( int i = 0; i < lst.size(); i++ )
            {
                addColumnSourceList( lst.getColumnSourceList( i ).cloneToColumnSourceList() );
            }
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        for( int i = 0; i < size(); i++ )
        {
            // The first entry prints as "PrimaryList" and later entries by index, for example
            // "List 1".
            if( i == 0 ) 
            	sb.append( "PrimaryList" );
            else
                sb.append( "\nList " ).append( i );

            String sLists = getColumnSourceList( i ).toString().replaceAll( "\n","\n  " );
            if( !sLists.equals( "" ) )
            {
                sb.append( "\n  " );
                sb.append( sLists );
            }
        }

        return sb.toString();
    }

    /**
     * Adds a new column source list to the end of the list
     * 
     * @return IQbsColumnSourceList the added list
     */
    public IQbsColumnSourceList addColumnSourceList()
    {
        return addColumnSourceList(qbsFactory.createColumnSourceList());
    }

    /**
     * Adds a new column source list to the given index
     * If the index already exists, the source list is inserted at that index
     * $TBD - allow only non-primary list to be inserted at non-primary indexes
     * 
     * @param index int the list index
     * @return IQbsColumnSourceList the added list
     */
    public IQbsColumnSourceList addColumnSourceList(int index)
    {
        return addColumnSourceList(index, qbsFactory.createColumnSourceList());
    }

    /**
     * Adds a column source list to the end of the list
     * 
     * @param columnSourceList IQbsColumnSourceList the list to add
     * 
     * @return IQbsColumnSourceList the added list
     */
    public IQbsColumnSourceList addColumnSourceList(IQbsColumnSourceList columnSourceList)
    {
        // Duplicates and null are accepted; the argument itself is stored, not a copy.
        getList().add(columnSourceList);
        return columnSourceList;
    }

    /**
     * Adds a column source list to the given index
     * If the index already exists, the source list is inserted at that index
     * $TBD - allow only non-primary list to be inserted at non-primary indexes
     * 
     * @param index int the list index
     * @param columnSourceList IQbsColumnSourceList the list to add
     * @return IQbsColumnSourceList the added list
     */
    public IQbsColumnSourceList addColumnSourceList(int index, IQbsColumnSourceList columnSourceList)
    {
        // Later entries shift up one; an index below 0 or above size() makes the backing list
        // throw IndexOutOfBoundsException. Inserting at 0 replaces the primary list.
        getList().add(index, columnSourceList);
        return columnSourceList;
    }

    /**
     * Returns the list at the given index
     * 
     * @param index int the list index
     * @return IQbsColumnSourceList the list at that index
     */
    public IQbsColumnSourceList getColumnSourceList(int index)
    {
        return (IQbsColumnSourceList) getList().get(index);
    }

    /**
     * replaces the list at the given index
     * 
     * @param index int the list index
     * @param columnSourceList IQbsColumnSourceList the new list value
     * @return IQbsColumnSourceList the old list
     */
    public IQbsColumnSourceList setColumnSourceList(int index, IQbsColumnSourceList columnSourceList)
    {
        return (IQbsColumnSourceList) getList().set( index, columnSourceList );
    }

    /**
     * Removes the list at the given index
     * 
     * @param index int the list index
     * @return IQbsColumnSourceList the removed list, null for a negative index
     */
    public IQbsColumnSourceList removeColumnSourceList(int index)
    {
        // A negative index gives null rather than an exception; an index at or beyond size() still
        // throws.
        if( index < 0 ) return null;
        return (IQbsColumnSourceList)getList().remove(index);
    }

    /**
     * Returns the index at which the given column source list is found
     * 
     * @param columnSourceList IQbsColumnSourceList the list to find
     * @return int the list index
     */
    public int indexOfColumnSourceList(IQbsColumnSourceList columnSourceList)
    {
        int retVal = -1;

        for( int i=0; i<size(); i++ )
        {
            // Finds the first list equal to the argument; -1 when none is equal.
            if( getColumnSourceList( i ).equals( columnSourceList ) )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     * Returns the index at which the given column source list is found by reference
     * 
     * @param columnSourceList IQbsColumnSourceList the list to find
     * @return int the list index
     */
    public int indexOfColumnSourceListByRef(IQbsColumnSourceList columnSourceList)
    {
        int retVal = -1;

        for( int i=0; i<size(); i++ )
        {
            if( getColumnSourceList( i ) == columnSourceList )
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    /**
     * Returns the number source lists in the list, includes primary list
     *
     * @return int
     */
    public int size()
    {
        return getList().size();
    }

    /**
     * Returns all the source list as an array
     *
     * @return IQbsColumnSourceList[]
     */
    public IQbsColumnSourceList[] toArray()
    {
        // Passing a typed empty array makes the result an IQbsColumnSourceList[], which is what
        // lets the cast succeed.
        return (IQbsColumnSourceList[])getList().toArray(new IQbsColumnSourceList[0]);
    }

    //Property Methods
    protected List getList()
    {
        // Created lazily so a cloned instance whose list was reset gets a fresh empty list.
        if (_list == null) _list = new ArrayList(0);

        return _list;
    }

    protected void setList( List list )
    {
        _list = list;
    }


}
