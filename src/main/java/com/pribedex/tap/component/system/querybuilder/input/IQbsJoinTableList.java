/*
 * Declares an indexed list of the tables that take part in a join. Tables can be found by a single
 * name, by a database and table name pair, or by element. deduplicate returns a list, and
 * equalElements compares the contents of two lists.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;

import java.io.Serializable;

/**
 * An IQbsJoinTableList is a list of IQbsJoinTables that are involved in a table join.
 */
public interface IQbsJoinTableList extends Serializable, IQbObject {

    public abstract IQbsJoinTableList cloneToJoinTableList();

    /**
     * Returns an IQbsJoinTableList rather than void, unlike IQbsColumnSourceList.deduplicate.
     */
    public abstract IQbsJoinTableList deduplicate();

    /**
     * Compares this list's elements with another list's.
     */
    public abstract boolean equalElements(IQbsJoinTableList element);

    public abstract IQbsJoinTable addJoinTable();

    public abstract IQbsJoinTable addJoinTable(IQbsJoinTable element);

    public abstract void addJoinTables(IQbsJoinTableList collection);

    public abstract IQbsJoinTable getJoinTable(int index);

    public abstract IQbsJoinTable setJoinTable(int index, IQbsJoinTable element);

    public abstract IQbsJoinTable removeJoinTable(int index);

    public abstract int indexOfJoinTable(String name);

    /**
     * Lookup by a database name and table name pair, as an alternative to the single-name form.
     */
    public abstract int indexOfJoinTable(String databaseName, String tableName);

    public abstract int indexOfJoinTable(IQbsJoinTable element);

    /**
     * Lookup by reference, next to indexOfJoinTable(IQbsJoinTable).
     */
    public abstract int indexOfJoinTableByRef(IQbsJoinTable element);

    public abstract IQbsJoinTable findJoinTable(String name);

    public abstract IQbsJoinTable findJoinTable(String databaseName, String tableName);

    public abstract IQbsJoinTable findJoinTable(IQbsJoinTable joinTable);

    public abstract int size();

    public abstract IQbsJoinTable[] toArray();

}
