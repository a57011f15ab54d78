package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTableList;

/**
 * Implementation of {@link IQbsLockTableList}.
 * <P>
 * This class contains a list of {@link QbsLockTable} instances.
 * 
 * @see QbsLockTable
 * 
 */

@SuppressWarnings("serial")
public class QbsLockTableList
       extends QbsSimpleTableList
       implements IQbsLockTableList {

    private static final long serialVersionUID = 1L;

    /**
     * Protected so that instances come from QbsFactory or subclasses rather than direct
     * construction.
     */
    protected QbsLockTableList() {
    }
    
    /**
     * Removes the duplicate {@link IQbsLockTable} elements.<BR> 
     * If two or more elements have a common hashCode, then only the first element 
     * will remain in the list. Other elements, with equal hashcode, will be removed. 
     * It returns a new list if elements were removed from the original list, 
     * otherwise it returns itself.
     * <p>
     * @return itself 
     * if there is no change to its LockTables or 
     * return a new list without any duplicate elements.(Do not modify the original list)  
     * 
     */
    public IQbsLockTableList deduplicate() {
        // The cast holds only while deduplicateInternal returns either this list or a copy of the
        // same runtime class.
        return (IQbsLockTableList) deduplicateInternal();
    }
    
    /**
     * Determines whether these two lists have the same LockTables.
     * @param lockTableList The LockTableList to be compared with.
     * @return true if these two lists have the same LockTables in same order.
     */
    public boolean equalElements(IQbsLockTableList lockTableList) {
        // Callers must pass a list whose runtime class extends QbsSimpleTableList, otherwise this
        // cast throws ClassCastException.
        return equalElementsInternal((QbsSimpleTableList) lockTableList);
    }

    /**
     * Creates an {@link IQbsLockTableList} and copies all the LockTables to 
     * the newly created list.
     * 
     * @return an {@link IQbsLockTableList}
     * 
     */
    public IQbsLockTableList cloneToLockTableList() {
        // The returned clone is cast to QbsLockTableList, so clone() has to keep the runtime class
        // of this list.
        return (QbsLockTableList) clone();
    }
    
    /**
     * Adds an {@link IQbsLockTable} to the list.
     * <br><br>
     * This list checks the table name is referenced by any of its entries by itself.<br>
     * To prevent this check if adding many lock tables at the same time, 
     * then use {@link #setIgnoreMultipleTableCheck(boolean newValue)}, 
     * to disable the check temporarily.
     * <br><br>
     * If the set of 'referenced tables' is changed,
     * then all contents of this list are no longer considered to be valid.
     * 
     * @return the newly created LockTable.
     * 
     * @throws RuntimeException - if ignoreMultipleTableCheck = false and
     *                            the table-name is already used as table-name or
     *                            alias in this list.
     * 
     * @see #setIgnoreMultipleTableCheck(boolean)
     * 
     */
    public IQbsLockTable addLockTable() {
        // The factory creates the new entry, and it then goes through the same name check as a
        // table passed in by the caller.
        return addLockTable(qbsFactory.createLockTable());
    }
    
    /**
     * Adds an {@link IQbsLockTable} with the provided tablename(s) to the list.
     * <br><br>
     * This list checks the table name is referenced by any of its entries by itself.<br>
     * To prevent this check if adding many lock tables at the same time, 
     * then use {@link #setIgnoreMultipleTableCheck(boolean newValue)}, 
     * to disable the check temporarily.
     * <br><br>
     * If the set of 'referenced tables' is changed,
     * then all contents of this list are no longer considered to be valid.
     * 
     * @param databaseName 
     *                  the name of the database to be added. 
     *                  It will be the qualifier of the tablename. 
     * @param  tableName
     *          the name of the table to be added. 
     * 
     * @return the newly created LockTable  with the provided tablename(s).
     * 
     * @throws RuntimeException - if ignoreMultipleTableCheck = false and
     *                            the table-name is already used as table-name or
     *                            alias in this list.
     * 
     * @see #setIgnoreMultipleTableCheck(boolean)
     * 
     */
    public IQbsLockTable addLockTable(String databaseName, String tableName) {
        // The factory builds the entry from both names, so the name check runs on the qualified
        // table name.
        return addLockTable(qbsFactory.createLockTable(databaseName, tableName));
    }
    
    /**
     * Adds the provided {@link IQbsLockTable} to the list.
     * <br><br>
     * The provided table is stored by reference, so it isn't cloned.
     * <br><br>
     * This list checks the table name is referenced by any of its entries by itself.<br>
     * To prevent this check if adding many lock tables at the same time, 
     * then use {@link #setIgnoreMultipleTableCheck(boolean newValue)}, 
     * to disable the check temporarily.
     * <br><br>
     * If the set of 'referenced tables' is changed,
     * then all contents of this list are no longer considered to be valid.
     * 
     * @param lockTable the LockTable to be added. 
     * @return the <u>provided</u> AbstractTable.
     * 
     * @throws RuntimeException - if ignoreMultipleTableCheck = false and
     *                            the table-name is already used as table-name or
     *                            alias in this list.
     * 
     * @see #setIgnoreMultipleTableCheck(boolean)
     * 
     */
    public IQbsLockTable addLockTable(IQbsLockTable lockTable) {
        // The argument has to be a QbsSimpleTable at runtime; any other implementation of
        // IQbsLockTable fails on this cast.
        return addTable((QbsSimpleTable) lockTable);
    }
    
    /**
     * Adds the provided {@link IQbsLockTableList} to the list.
     * <br><br>
     * The LockTables from this <u>provided</u> list are stored by reference, 
     * so they are not cloned.
     * <br><br>
     * All LockTables from the <u>provided</u> list are added at 
     * the end of the existing LockTables.
     * <br><br>
     * This list checks the table name is referenced by any of its entries by itself.<br>
     * To prevent this check if adding many lock tables at the same time, 
     * then use {@link #setIgnoreMultipleTableCheck(boolean newValue)}, 
     * to disable the check temporarily.
     * <br><br>
     * If the set of 'referenced tables' is changed,
     * then all contents of this list are no longer considered to be valid.
     * 
     * @param lockTables the <u>provided</u> {@link IQbsLockTableList} to be added.
     * 
     * @throws RuntimeException - if ignoreMultipleTableCheck = false and
     *                            the table-name, or one of the table-names 
     *                            in the provided list, is already used.
     * 
     * @see #setIgnoreMultipleTableCheck(boolean)
     * 
     */
    public void addLockTables(IQbsLockTableList lockTables) {
        // The whole provided list is handed to addTables, so the name check runs against the
        // entries already in this list.
        addTables((QbsSimpleTableList) lockTables);
    }
    
    /**
     * Gets an entry from the list.
     * 
     * @param index  
     *          specifies the entry
     * @return the <u>referenced</u> {@link IQbsLockTable} 
     *          from the list at the given index.
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLockTable getLockTable(int index) {
        // There is no cast here, so getTable must already return a type that is assignable to
        // IQbsLockTable.
        return getTable(index);
    }
    
    /**
     * Replaces an entry from the list with the provided LockTable.
     * <br><br>
     * This list checks the table name is referenced by any of its entries by itself.<br>
     * To prevent this check if setting many lock tables at the same time, 
     * then use {@link #setIgnoreMultipleTableCheck(boolean newValue)}, 
     * to disable the check temporarily.
     * 
     * @param index    
     *          specifies the entry
     * @param lockTable 
     *          The <u>provided</u> {@link IQbsLockTable} to be set at 
     *          the given index of the list. 
     *          It returns the replaced LockTable, otherwise null.
     * 
     * @return  {@link IQbsLockTable}
     *          the replaced LockTable 
     * 
     * @throws RuntimeException
     *          if the table-name of the provided table is already used by another table 
     *          and ignoreMultipleTableCheck = false
     * 
     * @throws java.lang.IndexOutOfBoundsException
     *          if index is out of range (index less than zero
     *          or index greater than number of entries in this list).
     * 
     */
    public IQbsLockTable setLockTable(int index, IQbsLockTable lockTable) {
        // The old entry is replaced in place, and the name check covers the new table against the
        // other entries.
        return setTable(index, (QbsSimpleTable) lockTable);
    }
    
    /**
     * Removes an entry from the list.
     * 
     * @param index    
     *          specifies the entry
     * @return  {@link IQbsLockTable}
     *          the removed LockTable or null if index is out of range.
     * 
     */
    public IQbsLockTable removeLockTable(int index) {
        // A negative index returns null at this point instead of throwing; an index past the end
        // still goes to removeTable.
        if (index < 0) {
            return null;
        }
        return removeTable(index);
    }

    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with 
     * the given name in this list.
     * 
     * @param fullName the name of the LockTable to be looked for.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of the LockTable, 
     *          or -1 if this list does not contain this LockTable.
     * 
     */
    public int indexOfLockTable(String fullName) {
        // The lookup is by name, so a clone with the same name is found here as well.
        return indexOfTable(fullName);
    }

    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with 
     * the given tablename(s) in this list.
     * 
     * @param databaseName the name of the database to search for.
     * @param tableName the name of the table to be looked for.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of the LockTable, 
     *          or -1 if this list does not contain this LockTable.
     * 
     */
    public int indexOfLockTable(String databaseName, String tableName) {
        // Both parts of the name take part in the lookup; this method never matches on reference.
        return indexOfTable(databaseName, tableName);
    }
    
    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with 
     * the same tablename as the provided {@link IQbsLockTable} 
     * in this list.
     * 
     * @param lockTable the LockTable with the table-name to 
     *          be looked for.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of the LockTable, 
     *          or -1 if this list does not contain this LockTable.
     * 
     */
    public int indexOfLockTable(IQbsLockTable lockTable) {
        // Matching is by table name, not by identity; use indexOfLockTableByRef when identity
        // matters.
        return indexOfTable((QbsSimpleTable) lockTable);
    }

    /**
     * Finds the <u>first</u> <u>reference</u> to a {@link IQbsLockTable} 
     * in this list. The {@link IQbsLockTable} to search for, 
     * is <u>used</u> to find a reference, so don't provide a clone. 
     * 
     * @param lockTable the LockTable to be looked for.
     * @return the index within this list of the <u>first</u> occurrence 
     *          of this LockTable 
     *          or -1 if this list does not contain this LockTable.
     * 
     */
    public int indexOfLockTableByRef(IQbsLockTable lockTable) {
        // Matching is by identity, so an equal clone gives -1.
        return indexOfTableByRef((QbsSimpleTable) lockTable);
    }

    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with the given name in 
     * the list.
     * 
     * @param fullName 
     *          The name of the table to search for.
     * @return 
     *          The found LockTable or null.
     * 
     */
    public IQbsLockTable findLockTable(String fullName) {
        // Returns the first entry whose name matches, which may not be the only one.
        return findTable(fullName);
    }

    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with 
     * the given tablename(s) in this list.
     * 
     * @param databaseName the name of the database to search for.
     * @param tableName 
     *         The name of the table to search for.
     * @return 
     *          The found LockTable or null.
     * 
     */
    public IQbsLockTable findLockTable(String databaseName, String tableName) {
        return findTable(databaseName, tableName);
    }
    
    /**
     * Finds the <u>first</u> {@link IQbsLockTable} with 
     * the same tablename as the provided {@link IQbsLockTable}.
     * 
     * @param lockTable 
     *          the table-name to search for.
     * @return 
     *          The found LockTable or null.
     * 
     */
    public IQbsLockTable findLockTable(IQbsLockTable lockTable) {
        // The argument is used only for its name, so a clone finds the original entry.
        return findTable((QbsSimpleTable) lockTable);
    }
    
    /**
     * Gets this list as an {@link IQbsLockTable} array.
     * 
     * @return all LockTables in this list 
     *         ({@link IQbsLockTable}[0] if this list is empty).
     * 
     */
    public IQbsLockTable[] toArray() {
        // The cast requires toArrayInternal to create an array whose runtime component type is
        // IQbsLockTable or a subtype of it.
        return (IQbsLockTable[]) toArrayInternal();
    }
}
