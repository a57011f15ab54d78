package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * List of lock objects.
 */
public interface IQbsLockTableList extends Serializable, IQbObject {
    /**
     * Clone a list of lock objects.
     * @return New copy of the list.
     */
    public IQbsLockTableList cloneToLockTableList();
    
    /**
     * Remove duplicates from a list of lock objects.
     * @return List of unique lock objects.
     */
    public IQbsLockTableList deduplicate();

    /**
     * Compare contents of two lists of lock objects.
     * @param lockTableList Another list of lock objects.
     * @return Check result.
     */
    public boolean equalElements(IQbsLockTableList lockTableList);

    /**
     * Add 'empty' lock object to a list.
     * @return The lock object that was added.
     */
    public IQbsLockTable addLockTable();

    /**
     * Add a lock object to a list.
     * @param lockTable Lock object.
     * @return The lock object that was added.
     */
    public IQbsLockTable addLockTable(IQbsLockTable lockTable);

    /**
     * Add a list of lock objects to a list.
     * @param lockTables The list of lock objects to add.
     */
    public void addLockTables(IQbsLockTableList lockTables);

    /**
     * Get lock object from a list by its position.
     * @param index Position of lock object.
     * @return The lock object.
     */
    public IQbsLockTable getLockTable(int index);

    /**
     * Set lock object value.
     * @param index Position of lock object.
     * @param lockTable New value of the lock object.
     * @return The new lock object.
     */
    public IQbsLockTable setLockTable(int index, IQbsLockTable lockTable);

    /**
     * Remove lock object from list.
     * @param index Position of lock object that is to be removed.
     * @return The removed lock object.
     */
    public IQbsLockTable removeLockTable(int index);

    /**
     * Find position of a specified lock object.
     * @param lockTableName Query variable.
     * @return Position of the lock object in the list (zero-based) or -1 if not found.
     */
    public int indexOfLockTable(String lockTableName);

    /**
     * Find position of a specified lock object.
     * @param databaseName Name of database which contains the lock object's table.
     * @param tableName Table name of the lock object.
     * @return Position of the lock object in the list (zero-based) or -1 if not found.
     */
    public int indexOfLockTable(String databaseName, String tableName);

    /**
     * Find position of a specified lock object by value.
     * @param lockTable Lock object.
     * @return Position of the lock object in the list (zero-based) or -1 if not found.
     */
    public int indexOfLockTable(IQbsLockTable lockTable);

    /**
     * Find position of a specified lock object by reference.
     * @param lockTable Lock object.
     * @return Position of the lock object in the list (zero-based) or -1 if not found.
     */
    public int indexOfLockTableByRef(IQbsLockTable lockTable);

    /**
     * Find a specified lock object.
     * @param lockTableName Query variable.
     * @return Value of the first matching lock object from the list or null if not found.
     */
    public IQbsLockTable findLockTable(String lockTableName);

    /**
     * Find a specified lock object.
     * @param databaseName Name of database which contains the lock object's table.
     * @param tableName Table name of the lock object.
     * @return Value of the first matching lock object from the list or null if not found.
     */
    public IQbsLockTable findLockTable(String databaseName, String tableName);

    /**
     * Find a specified lock object.
     * @param lockTable Lock object.
     * @return Value of the first matching lock object from the list or null if not found.
     */
    public IQbsLockTable findLockTable(IQbsLockTable lockTable);

    /**
     * Get number of lock objects in a list.
     * @return Number of lock objects in the list.
     */
    public int size();

    /**
     * Convert a list of lock objects to an array.
     * @return Array containing lock objects from the list.
     */
    public IQbsLockTable[] toArray();
}
