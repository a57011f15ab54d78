package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsQuery;

/**
 * Implementation of {@link IQbsQuery}.
 * <P>
 * This class specifies the input for a query,
 * extended with a list of sort columns.
 * 
 */
@SuppressWarnings("serial")
public class QbsQuery
       extends QbsBaseQuery
       implements IQbsQuery {

    private static final long serialVersionUID = 1L;

    private IQbsColInputList _sort;

    protected QbsQuery() {
    }

    /**
     * Resets all data to 'empty'.<BR>
     * This object can now be re-used.
     */
    public void clear() {
    	super.clear();
    	// The sort list is cleared after the base data, so isEmpty is true again afterwards.
    	getSort().clear();
    }

    /**
     * Tests whether this {@link IQbsQuery} instance is 'empty' or not.
     *
     * @return true, if this {@link IQbsQuery} instance is 'empty'.
     */
    public boolean isEmpty() {
        return super.isEmpty() && getSort().isEmpty();
    }

    /**
     * Compares the object provided for equality with this {@link IQbsQuery}.<BR>
     * Two objects are considered to be the same if they are of
     * the same type, and the contained information is the same.
     *
     * @return true if the provided object has the same content as this object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        QbsQuery qry = (QbsQuery) obj;

        return (getSort().equals(qry.getSort()));
    }

    /**
     * Generates a hash-code for this object to be used in hashing-based collections.
     * 
     * @return a hash code for this object.
     */
    public int hashCode() {
        return super.hashCode() + getSort().hashCode();
    }

    /**
     * Creates an {@link IQbsQuery}
     * and copies all the contained data to this newly created clone.
     *
     * @return an {@link IQbsQuery}
     */
    public IQbsQuery cloneToQuery() {
        return (QbsQuery) clone();
    }

    /**
     * Resets the base data and the sort list to null.
     */
    protected void reset() {
    	// The sort list is dropped as well, so a clone never shares it with the original.
    	super.reset();
        setSort(null);
    }

    /**
     * Assigns the provided object to this object.
     * <BR>
     * The provided object is cloned (copied)
     * and so both objects now have the same contents.
     *
     * @param obj the object to assign to this object.
     */
    public void assign(Object obj) {
    	super.assign(obj);

        if (obj instanceof QbsQuery) {
            QbsQuery qry = (QbsQuery) obj;

            // Because super.assign already clears through the subclass, the sort list is empty
            // when obj is not a QbsQuery.
            this.setSort(qry.getSort().cloneToColInputList());
        }
    }

    /**
     * Gets the summary of this object in text form.
     * 
     * @return a textual representation of this object.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(super.toString());

        if (!getSort().isEmpty()) {
            sb.append("\n  <<sorts>>");

            String sSort = getSort().toString().replaceAll("\n",
                    "\n    ");
            if (!sSort.equals("")) {
                sb.append("\n    ");
                sb.append(sSort);
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Gets the list with order-by columns.
     *
     * @return the order-by columnlist 
     * which may be empty (never returns null).
     *
     */
    public IQbsColInputList getSort() {
    	if (_sort == null) {
    		// Created lazily so that getSort never returns null.
    		_sort = qbsFactory.createInputList();
    	}
        return _sort;
    }

    /**
     * Sets the 'sort-columns' list, replacing any previously set list.
     *
     * @param sort sets this list with 'sort-columns' for this query.<BR>
     * The provided list is stored by reference, it isn't cloned.
     */
    public void setSort(IQbsColInputList sort) {
        _sort = sort;
    }

}
