package com.pribedex.tap.component.system.querybuilder.output.impl;

import com.pribedex.tap.component.system.querybuilder.output.IQbResultTable;
import com.pribedex.tap.component.system.querybuilder.output.IQbResultTableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A collection of {@link IQbResultTable} tables of the result sets of the Query Builder.
 */

public class QbResultTableList implements IQbResultTableList {

    private static final long serialVersionUID = 1L;

    /**
     * Table container.
     */
    private List _list;

    /**
     * Iterator for the table container.
     */
    private Iterator _iterator;

    /**
     * Creates instance of the expected class that implements IQbResultTable interface.<br>
     * Derived objects can override this method to provide custom table instances.
     *
     * @return table instance.
     */
    public IQbResultTable createTable() {
        return new QbResultTable();
    }

    /**
     * Creates instance of the expected class that implements IQbResultTable interface.<br>
     * Derived objects can override this method to provide custom table instances.
     *
     * @param databaseName database name.
     * @param tableName table name.
     *
     * @return table instance.
     */
    public IQbResultTable createTable(String databaseName, String tableName) {
        return new QbResultTable(databaseName, tableName);
    }

    /**
     * Clears state of the object.
     */
    public void clear() {
        // Dropping the iterator keeps a later hasNext or next from walking a list that has just
        // changed.
        getList().clear();
        setIterator(null);
    }

    /**
     * Check whether object is empty. Object is considered to be empty if it contains no tables.
     *
     * @return <code>true</code> if object is empty; <code>false</code> otherwise.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Compares supplied object with this object for equality. Ojects are considered to be equal if all of
     * their attributes are equal.<br>
     * Overriden method is used to compare two list of tables and all tables in them are compared.
     *
     * @param obj object to compare with this object.
     *
     * @return <code>true</code> if object is equal to this object; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {

        boolean retVal;

        if (this == obj) {

            retVal = true;

        } else if (obj == null || !getClass().equals(obj.getClass())) {

            retVal = false;

        } else {

            QbResultTableList lst = (QbResultTableList) obj;

            retVal = getList().equals(lst.getList());

        }

        return retVal;

    }

    /**
     * Calculates a hash code for this object.<br>
     * Overriden method is used to generate hash code based on all list elements.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
        return getList().hashCode();
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return a copy of this object
     */
    public IQbResultTableList cloneToResultTableList() {
        return (QbResultTableList) clone();
    }

    /**
     * Creates and returns a copy of this object.<br>
     * Overriden method is used to clone result table list deeply, taking into account all elements.
     *
     * @return a copy of this object
     */
    public Object clone() {

        QbResultTableList lst;

        try {

            // The shallow copy shares both the list and the iterator with the source until reset
            // replaces them.
            lst = (QbResultTableList) super.clone();

            lst.reset();
            lst.assign(this);

        } catch (CloneNotSupportedException Ex) {

            lst = null;

        }

        return lst;

    }

    /**
     * Resets the state of the object. Typically used by <code>clone()</code> to reset the state
     * of clone.<br>
     * Overriden method is used to detach the clone from the original list and iterator.
     */
    protected void reset() {

        // With both cleared, the clone builds its own list and never advances the source's
        // iterator.
        setList(null);
        setIterator(null);

    }

    /**
     * Copies state from the supplied object to this object. Resets content of this object prior to
     * copying any attribute values. If object is not of the compatible type then this object is left
     * cleared.
     *
     * @param obj supplied object of a compatible type
     */
    public void assign(Object obj) {

        QbResultTableList lst;

        clear();

        if (obj instanceof QbResultTableList) {

            lst = (QbResultTableList) obj;

            // This restarts the source's shared iterator, so any walk a caller had under way on
            // the source is lost.
            lst.startIterator();
            while (lst.hasNext()) {
                // Each table is cloned, so changing a table in the copy does not change the
                // source; passing this list to its own assign would clear it first and leave it
                // empty.
                addTable(lst.next().cloneToResultTable());
            }

        }

    }

    /**
     * Get string representation of the object.<br>
     * Overriden method is used to convert collection of tables into string representation.
     * Each element string is separated by the line break sequence.
     *
     * @return string representation of the object.
     */
    public String toString() {

        StringBuffer sb;
        boolean first;

        sb = new StringBuffer();

        // toString also uses and resets this list's iterator, so printing the list, even in a
        // debugger, breaks any walk already under way.
        startIterator();
        first = true;
        while (hasNext()) {

            if (!first) {
                sb.append("\n");
            }
            sb.append(next().toString());

            first = false;

        }

        return sb.toString();

    }

    // Implementation of IQbResultTableList
    /**
     * Adds supplied table at the end of the list.
     *
     * @param table table to be added to the list.
     *
     * @return added table.
     */
    public IQbResultTable addTable(IQbResultTable table) {
        getList().add(table);
        return table;
    }

    /**
     * Adds given tables to the end of the list.
     *
     * @param tables tables to be added to the list.
     */
    public void addTables(IQbResultTableList tables) {

        // This moves the argument's iterator and adds the same table instances without cloning;
        // passing this list itself adds to the list under its own iterator, which then fails on
        // the next step.
        tables.startIterator();
        while (tables.hasNext()) {
            addTable(tables.next());
        }

    }

    /**
     * Get specified element in the list. If index is out of bounds then exception is thrown.
     *
     * @param index specified element.
     *
     * @return element at specified position in this list.
     */
    public IQbResultTable getTable(int index) {
        return (IQbResultTable) getList().get(index);
    }

    /**
     * Sets specified element in the list. If index is out of bounds then exception is thrown.
     *
     * @param index specified element.
     * @param table new element.
     *
     * @return the element previously at the specified position.
     */
    public IQbResultTable setTable(int index, IQbResultTable table) {
        return (IQbResultTable) getList().set(index, table);
    }

    /**
     * Removes specified element from the list. Returns <code>null</code> for a negative index; if
     * index is beyond the end then exception is thrown.
     *
     * @param index specified element.
     *
     * @return removed element.
     */
    public IQbResultTable removeTable(int index) {

        if (index < 0) {
            return null;
        }

        return (IQbResultTable) getList().remove(index);

    }

    /**
     * Get index of the table with given full name, ignoring case. The first occurrence of the element
     * in this list is returned or -1 if none found.
     *
     * @param fullName full name of the table whose index to return.
     *
     * @return index of table with specified name or -1 if no such table found.
     */
    public int indexOfTable(String fullName) {

        int i, retVal = -1;
        boolean found = false;

        for (i = 0; !found && i < size(); i++) {

            // getFullName's format comes from QbBaseTable; a null fullName never matches.
            found = getTable(i).getFullName().equalsIgnoreCase(fullName);
            if (found) {
                retVal = i;
            }

        }

        return retVal;

    }

    /**
     * Get index of the table with given database name and table name, ignoring case.
     * The first occurrence of the element in this list is returned or -1 if none found.
     *
     * @param databaseName database part of the table name.
     * @param tableName table name part.
     *
     * @return index of table with specified name or -1 if no such table found.
     */
    public int indexOfTable(String databaseName, String tableName) {

        int i, retVal = -1;
        boolean found = false;

        for (i = 0; !found && i < size(); i++) {

            // Both parts must match, ignoring case; the first match stops the loop.
            found = getTable(i).getDatabaseName().equalsIgnoreCase(databaseName) &&
                    getTable(i).getTableName().equalsIgnoreCase(tableName);

            if (found) {
                retVal = i;
            }

        }

        return retVal;

    }

    /**
     * Get index of the specified element in the list.
     * The first occurrence of the same instance in this list is returned or -1 if none found.
     *
     * @param table element whose index to return.
     *
     * @return index of specified element or -1 if no such element found.
     */
    public int indexOfTable(IQbResultTable table) {

        int i, retVal = -1;
        boolean found = false;

        for (i = 0; !found && i < size(); i++) {

            // Compares identity, not equals, so an equal but different table gives -1.
            found = getTable(i) == table;
            if (found) {
                retVal = i;
            }

        }

        return retVal;

    }

    /**
     * Find table with given name in the list.<br>
     * Finds first table whose full name matches supplied value, ignoring case.
     *
     * @param fullName full name of the table to look up in the list.
     *
     * @return found table or <code>null</code> if no table with specified name exists in the list.
     */
    public IQbResultTable findTable(String fullName) {

        int i = indexOfTable(fullName);
        if (i < 0) {
            return null;
        } else {
            return getTable(i);
        }

    }

    /**
     * Find table with given name in the list.<br>
     * Finds first table whose database name and table name match supplied values, ignoring case.
     *
     * @param databaseName database part of the table name.
     * @param tableName table name part.
     *
     * @return found table or <code>null</code> if no table with specified name exists in the list.
     */
    public IQbResultTable findTable(String databaseName, String tableName) {

        int i = indexOfTable(databaseName, tableName);
        if (i < 0) {
            return null;
        } else {
            return getTable(i);
        }

    }

    /**
     * Starts iterator through the table list.
     */
    public void startIterator() {
        // The iterator is a snapshot view; adding or removing through the list methods after this
        // makes the next call to next fail.
        setIterator(getList().iterator());
    }

    /**
     * Returns flag indicating whether there exist an element in the list at the position beyond the
     * most recently called position.
     *
     * @return <code>true</code> if there exist an element in the list at the position beyond the most
     *         recently called position; <code>false</code> otherwise.
     */
    public boolean hasNext() {
        // Throws NullPointerException if startIterator has not been called, or if clear or reset
        // ran afterwards.
        return getIterator().hasNext();
    }

    /**
     * Returns an element in the list at the iterator's current position and adjusts iterator position
     * to point to next.
     *
     * @return element at position, pointed by iterator.
     */
    public IQbResultTable next() {
        return (IQbResultTable) getIterator().next();
    }

    /**
     * Removes the element currently pointed by iterator.
     */
    public void remove() {
        // Removes the table most recently returned by next, following the usual Iterator rules for
        // remove.
        getIterator().remove();
    }

    /**
     * Get size of the list of tables.
     * @return size of the list of tables.
     */
    public int size() {
        return getList().size();
    }

    /**
     * Converts list of tables into array of tables.
     * @return list of tables converted into array.
     */
    public IQbResultTable[] toArray() {
        return (IQbResultTable[]) getList().toArray(new IQbResultTable[size()]);
    }

    // Access to the collection object
    /**
     * Get main collection. The collection is lazily initialized to ArrayList, if necessary.
     *
     * @return main collection.
     */
    protected List getList() {
        if (_list == null) {
            _list = new ArrayList(0);
        }
        return _list;
    }

    /**
     * Set main collection.
     *
     * @param list main collection.
     */
    protected void setList(List list) {
        _list = list;
    }

    /**
     * Get main collection iterator.<br>
     * <dl><dt>Important</dt><dd>Iterator is not lazily initialized and can be set to <code>null</code>.</dd></dl>
     *
     * @return main collection iterator.
     */
    protected Iterator getIterator() {
        // This can be null; callers must call startIterator before hasNext, next or remove.
        return _iterator;
    }

    /**
     * Set main collection iterator.
     *
     * @param iterator main collection iterator.
     */
    protected void setIterator(Iterator iterator) {
        _iterator = iterator;
    }

}
