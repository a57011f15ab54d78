package com.pribedex.tap.system.querybuilder.subcond.lst.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subcond.lst.QbSubCondList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a list of lists of sub conditions.
 * Represented by objects of type QbSubCondList.
 * The list may relates to the entire condition list of a particular
 * expression, it may relate to the entire condition list of
 * one or more complex partial queries,
 * and it may be the condition list that relates
 * to the entire query.
 */
public class ListOfQbSubCondLists extends QbObjectWithMetadata implements IQbObject
{
    /**
     * Created on first access by getList(), so a null field reads as an empty list; clone() relies
     * on this by nulling it in reset().
     */
    private List        _list           = null;


    /**
     * Constructor.
     * 
     * @param qbMeta query metadata
     * 
     * @see com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta
     */
    public ListOfQbSubCondLists ( IQbMeta qbMeta )
    {
        super ( qbMeta );
    }

    /**
     * Builds a list that takes its metadata from an existing object, as new empty sub lists do
     * here through this.
     */
    public ListOfQbSubCondLists ( QbObjectWithMetadata obj )
    {
        super ( obj );
    }

    /**
     * {@inheritDoc}
     */
    public void clear()
    {
        getList().clear();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEmpty()
    {
        return ( size() == 0 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals ( Object obj )
    {
        if ( this == obj )
            return true;

        // Exact class match, so subclass instances never compare equal.
        if ( obj == null  ||  !getClass().equals ( obj.getClass() ) )
            return false;

        ListOfQbSubCondLists    lst     = (ListOfQbSubCondLists) obj;

        // Order-sensitive, and compares each contained QbSubCondList by its entries.
        return ( getList().equals ( lst.getList() ) );
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        return ( getList().hashCode() );
    }

    /**
     * Create a clone of this object.
     * (Invokes {@link #clone}).
     *
     * @return a copy of this object
     */
    public ListOfQbSubCondLists cloneToListOfSubCondLists()
    {
        return ( (ListOfQbSubCondLists) clone() );
    }

    /**
     * Create a clone of this object.
     * (Used by {@link #cloneToListOfSubCondLists}).
     *
     * @return a copy of this object as an Object
     */
    public Object clone()
    {
        ListOfQbSubCondLists    lst;

        try
        {
            // Without reset() the clone would share the list that super.clone() copied; assign()
            // then refills it with deep copies.
            lst = (ListOfQbSubCondLists) super.clone();
            lst.reset();
            lst.assign ( this );
            return ( lst );
        }
        catch ( CloneNotSupportedException Ex )
        {
            return ( null );
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void reset()
    {
        setList ( null );
    }

    /**
     * {@inheritDoc}
     */
    public void assign ( Object obj )
    {
        ListOfQbSubCondLists    lst;

        // Assigning from any other type leaves this list empty.
        clear();
        if ( obj instanceof ListOfQbSubCondLists )
        {
            lst = (ListOfQbSubCondLists) obj;
            for ( int i = 0; i < lst.size(); i++ )
                addSubCondList ( lst.getSubCondList ( i ).cloneToSubCondList() );
        }
    }

    /**
     * Return the string representation of the object.
     * @return String representation
     */
    public String toString()
    {
        StringBuffer    sb  = new StringBuffer();

        for ( int i = 0;  i < size(); i++ )
        {
            if ( i > 0 )
                sb.append ( "\n" );
            sb.append ( getSubCondList ( i ).toString() );
        }
        return ( sb.toString() );
    }

    /**
     * Access subCond-list.
     *
     * @param index index of subCond-list.
     * @return requested subCond-list (may be null)
     */
    public QbSubCondList getSubCondList ( int index )
    {
        return ( (QbSubCondList) getList().get ( index ) );
    }

    /**
     * Replace a subCond-list.
     *
     * @param index index of subCond-list.
     * @param subConds subCond-list (must not be null and is not cloned)
     * @return old subCond-list
     */
    public QbSubCondList setSubCondList ( int index, QbSubCondList subConds )
    {
        return ( (QbSubCondList) getList().set ( index, subConds ) );
    }

    /**
     * Add a new, empty subCond-list.
     *
     * @return added subCond-list
     */
    public QbSubCondList addSubCondList()
    {
        // The new inner list takes its metadata from this list.
        return ( addSubCondList ( new QbSubCondList ( this ) ) );
    }

    /**
     * Add a subCond-list.
     *
     * @param subConds subCond-list (must not be null and is not cloned)
     * @return added subCond-list
     */
    public QbSubCondList addSubCondList ( QbSubCondList subConds )
    {
        getList().add ( subConds );
        return ( subConds );
    }

    /**
     * Add a new, empty subCond-list.
     *
     * @param index index to insert subCond-list.
     * @return added subCond-list
     */
    public QbSubCondList addSubCondList ( int index )
    {
        return ( addSubCondList ( index, new QbSubCondList ( this ) ) );
    }

    /**
     * Add a subCond-list.
     *
     * @param index index to insert subCond-list.
     * @param subConds subCond-list (must not be null and is not cloned)
     * @return added subCond-list
     */
    public QbSubCondList addSubCondList ( int index, QbSubCondList subConds )
    {
        getList().add ( index, subConds );
        return ( subConds );
    }

    /**
     * Remove a subCond-list.
     *
     * @param index index of subCond-list.
     * @return removed subCond-list
     */
    public QbSubCondList removeSubCondList ( int index )
    {
        // avoid removal if index is invalid
        if ( index < 0 )
            return ( (QbSubCondList) null );
        // Negative indexes return null, but an index at or beyond size() still throws.
        return ( (QbSubCondList) getList().remove ( index ) );
    }

    /**
     * Return the number of subCond-list items.
     *
     * @return number of subCond-list items
     */
    public int size()
    {
        return ( getList().size() );
    }

    /**
     * @return Property list
     */
    protected List getList()
    {
        if ( _list == null )
            _list = new ArrayList();
        return _list;
    }

    /**
     * @param list Sets list
     */
    protected void setList ( List list )
    {
        _list = list;
    }
}
