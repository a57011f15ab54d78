package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of {@link IQbsLogicalConnector} instances.
 * 
 * @see QbsQueryPredicate 
 * @see QbsQueryPredicateList 
 * 
 */

@SuppressWarnings("serial")
public class QbsLogicalConnectorList implements Serializable, IQbObject {

    private static final long serialVersionUID = 1L;

    protected static QbsFactory qbsFactory = QbsFactory.getInstance();

    /**
     * The list is created lazily by getList(), so code should read it through that method and not
     * through this field.
     */
    private List _list = null;

    /**
     * Removes all of the elements from the list.
     * 
     */
    public void clear() {
        getList().clear();
    }
    
    /**
     * Returns {@code true} if this list contains no elements.
     *
     * @return {@code true} if this list contains no elements
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Compares the object provided for equality with this list.
     * <br><br>
     * Two objects are considered to be the same if they are of 
     * the same type, and the items in 
     * the list are the same in the same order.
     * 
     * @param obj The object to test for equality.
     * @return true if this object and the provided object are equal.
     * 
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // Class equality, rather than instanceof, keeps equals symmetric when subclasses are
        // involved.
        if ((obj == null) || (!getClass().equals(obj.getClass()))) {
            return false;
        }
        
        // types are guaranteed to be equal
        QbsLogicalConnectorList lst = (QbsLogicalConnectorList) obj;

        // The comparison relies on each connector's equals, in list order, so order matters: [AND,
        // OR] is not equal to [OR, AND].
        return getList().equals(lst.getList());
    }
    
    /**
     * Generates a hash code for this object to be used 
     * in hashing-based collections.
     *
     * @see java.util.Map
     * @see java.util.HashMap
     * @see java.util.IdentityHashMap
     * 
     * @return a hash code for this object
     * 
     */
    public int hashCode() {
        // This hash stays consistent with equals because both are built from the same list.
        return getList().hashCode();
    }
    
    /**
     * Creates a {@link QbsLogicalConnectorList}
     * and copies the contents of this QbsLogicalConnectorList to this new clone.
     * 
     * @return a {@link QbsLogicalConnectorList}
     * 
     */
    public QbsLogicalConnectorList cloneToLogicalConnectorList() {
        return (QbsLogicalConnectorList) clone();
    }
    
    /**
     * Creates and returns a copy of this object.
     * 
     * @return a clone of this list, or null if cloning is not supported
     * 
     */
    public Object clone() {
        try {
            // super.clone() is shallow, so the copy shares _list with the original until reset()
            // below detaches it.
            QbsLogicalConnectorList lst = (QbsLogicalConnectorList) super.clone();
            // Dropping the shared list first stops assign() from clearing the original list
            // through the shared reference.
            lst.reset();
            // assign() then gives the copy its own connector clones, so a change to one list does
            // not show in the other.
            lst.assign(this);
            return lst;
        } catch (CloneNotSupportedException Ex) {
            // A null return can only happen if a subclass throws, since this class itself does not
            // implement Cloneable; callers of cloneToLogicalConnectorList should allow for null.
            return null;
        }
    }
    
    /**
     * Resets the internal list to null.
     */
    protected void reset() {
        setList(null);
    }
    
    /**
     * Assigns the provided object to this list.
     * <br><br>
     * The connectors of the provided object are cloned (copied) 
     * and so both lists now have the same contents.
     * 
     * @param obj The object to assign to this list.
     * 
     */
    public void assign(Object obj) {
        // The list is cleared first, so assigning an object that is not a QbsLogicalConnectorList
        // leaves this list empty.
        clear();
        if (obj instanceof QbsLogicalConnectorList) {
            QbsLogicalConnectorList lst = (QbsLogicalConnectorList) obj;
            for (int i = 0; i < lst.size(); i++) {
                // Each connector is cloned, so the two lists share no connector instances.
                addLogicalConnector(lst.getLogicalConnector(i).cloneToLogicalConnector());
            }
        }
    }
    
    /**
     * Gets the summary of this object in text form.
     * 
     * @return a textual representation of the content of this list.
     * 
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        for (int i = 0; i < size(); i++) {
            if (i > 0) {
                sb.append("\n");
            }
            // Entries are separated by newlines with no trailing newline, so an empty list gives
            // "".
            sb.append(getLogicalConnector(i).toString());
        }
        
        return sb.toString();
    }

    /**
     * Gets an entry from the list.
     * 
     * @param index  
     *          specifies the entry
     * @return  {@link IQbsLogicalConnector }
     *          the <u>referenced</u> IQbsLogicalConnector 
     *          from the list at the given index.
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLogicalConnector getLogicalConnector(int index) {
        // Every entry has to be a QbsLogicalConnector at runtime; any other implementation of
        // IQbsLogicalConnector fails on this cast.
        return (QbsLogicalConnector) getList().get(index);
    }
    
    /**
     * Replaces an entry from the list with the provided LogicalConnector.
     * 
     * @param index    
     *          specifies the entry
     * @param connector 
     *          The <u>provided</u> {@link IQbsLogicalConnector} to be set 
     *          at the given index of the list. 
     * 
     * @return  {@link IQbsLogicalConnector }
     *          The replaced LogicalConnector.
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLogicalConnector setLogicalConnector(int index,
                                                    IQbsLogicalConnector connector) {
        // The new connector is stored without the cast, but the replaced one is cast and would
        // fail if it is not a QbsLogicalConnector.
        return (QbsLogicalConnector) getList().set(index, connector);
    }

    /**
     * Adds a new {@link IQbsLogicalConnector} to the list.
     * 
     * @return  the newly added {@link IQbsLogicalConnector }
     * 
     */
    public IQbsLogicalConnector addLogicalConnector() {
        return addLogicalConnector(qbsFactory.createLogicalConnector());
    }
    
    /**
     * Adds the provided {@link IQbsLogicalConnector} to the list.
     * 
     * @return the <u>provided</u> {@link IQbsLogicalConnector}
     * 
     */
    public IQbsLogicalConnector addLogicalConnector(IQbsLogicalConnector connector) {
        // The connector is stored by reference, and null or duplicate entries are accepted without
        // any check.
        getList().add(connector);
        return connector;
    }

    /**
     * Inserts a new {@link IQbsLogicalConnector} to the list 
     * at a specified position.
     * 
     * @param index specifies the position in the list to insert this object.
     * 
     * @return  the newly inserted {@link IQbsLogicalConnector }
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLogicalConnector addLogicalConnector(int index) {
        return addLogicalConnector(index, 
        		qbsFactory.createLogicalConnector());
    }
    
    /**
     * Inserts the provided {@link IQbsLogicalConnector} to the list 
     * at a specified position.
     * 
     * @param index specifies the position in the list to insert this object.
     * 
     * @return the <u>provided</u> {@link IQbsLogicalConnector }
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLogicalConnector addLogicalConnector(int index, 
    		IQbsLogicalConnector connector) {
        getList().add(index, connector);
        return connector;
    }

    /**
     * Removes an entry from the list.
     * 
     * @param index    
     *          specifies the entry
     * @return  {@link IQbsLogicalConnector }
     *          the removed LogicalConnector or null if index is negative.
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is greater than or equal to the number of entries in this list.
     * 
     */
    public IQbsLogicalConnector removeLogicalConnector(int index) {
        // A negative index returns null instead of throwing, while an index past the end still
        // throws.
        if (index < 0) {
            return null;
        }
        return (QbsLogicalConnector) getList().remove(index);
    }

    /**
     * Finds the <u>first</u> {@link IQbsLogicalConnector} in this list. 
     * <br><br>
     * The {@link IQbsLogicalConnector} to search for, 
     * is <u>used</u> to find a reference, so don't provide a clone. 
     * 
     * @param connector the LogicalConnector to find.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of the LogicalConnector, 
     *          or -1 if this list does not contain this LogicalConnector.
     * 
     */
    public int indexOfLogicalConnector(IQbsLogicalConnector connector) {
        // This is same as indexOfLogicalConnectorByRef()
        int retVal = -1;
        for (int i = 0; i < size(); i++) {
            // This compares with ==, so a clone is not found even if it is equal.
            if (getLogicalConnector(i) == connector) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    /**
     * Finds the <u>first</u> <u>reference</u> to a {@link IQbsLogicalConnector} 
     * in this list. The {@link IQbsLogicalConnector} to search for, 
     * is <u>used</u> to find a reference, so don't provide a clone. 
     * 
     * @param connector the LogicalConnector to find.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of this LogicalConnector 
     *          or -1 if this list does not contain this LogicalConnector.
     * 
     */
    public int indexOfLogicalConnectorByRef(IQbsLogicalConnector connector) {
        // This is same as indexOfLogicalConnector()
        int retVal = -1;
        for (int i = 0; i < size(); i++) {
            if (getLogicalConnector(i) == connector) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }
    
    /**
     * Returns the number of entries in this list.
     * 
     * @return  the number of entries in this list.
     *          
     */
    public int size() {
        return getList().size();
    }
    
    /**
     * Gets this list as an {@link IQbsLogicalConnector} array.
     * 
     * @return  all LogicalConnectors in this list.
     * 
     */
    public IQbsLogicalConnector[] toArray() {
        // The array is typed QbsLogicalConnector[], so every entry has to be that class or an
        // ArrayStoreException is thrown.
        return (QbsLogicalConnector[]) getList().toArray(new QbsLogicalConnector[0]);
    }
    
    /**
     * Gets the internally used {@link List} list.
     * 
     * @return the internally used {@link List} list.
     * 
     */
    protected List getList() {
        if (_list == null) {
            // A capacity of 0 keeps lists that are never used as small as possible.
            _list = new ArrayList(0);
        }
        return _list;
    }
    
    /**
     * Sets the {@link List} list.
     * 
     * @param list The {@link List} to be set.
     * 
     */
    protected void setList(List list) {
        _list = list;
    }
}
