/*
 * Declares one source list of an IQbsColumn: an indexed collection of IQbsColumnSources plus join
 * settings for the list as a whole. Typed getters, adders and lookups handle tables and
 * subqueries. Tables can be found by a single name or by a database and table name pair. The join
 * type and the star-join center flag and level belong to the list, not to each source.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;

import java.io.Serializable;

/**
 * An IQbsColumnSourceList represents a column source list for an IQbsColumn of a query.
 */
public interface IQbsColumnSourceList extends Serializable, IQbObject {

    public abstract IQbsColumnSourceList cloneToColumnSourceList();

    /**
     * Returns void, so duplicates are removed on this list itself; IQbsJoinTableList.deduplicate
     * returns a list instead.
     */
    public abstract void deduplicate();

    public abstract IQbsColumnSource getColumnSource(int index);

    public abstract IQbsColumnSource setColumnSource(int index, IQbsColumnSource element);

    /**
     * Typed reads of a source position, for a table or a subquery.
     */
    public abstract IQbsTable getTable(int index);

    public abstract IQbsSubQuery getSubQuery(int index);

    public abstract IQbsColumnSource addColumnSource(IQbsColumnSource element);

    public abstract IQbsTable addTable();

    public abstract IQbsTable addTable(IQbsTable element);

    public abstract IQbsSubQuery addSubQuery();

    public abstract IQbsSubQuery addSubQuery(IQbsSubQuery element);

    /**
     * Adds every source of another list.
     */
    public abstract void addColumnSources(IQbsColumnSourceList collection);

    public abstract IQbsColumnSource removeColumnSource(int index);

    public abstract int indexOfColumnSource(String name);

    public abstract int indexOfColumnSource(IQbsColumnSource element);

    /**
     * Lookup by reference, next to indexOfColumnSource(IQbsColumnSource).
     */
    public abstract int indexOfColumnSourceByRef(IQbsColumnSource element);

    public abstract int indexOfTable(String name);

    /**
     * Table lookup by a database name and table name pair, as an alternative to the single-name
     * form.
     */
    public abstract int indexOfTable(String databaseName, String tableName);

    public abstract int indexOfSubQuery(String name);

    public abstract IQbsTable findTable(String name);

    public abstract IQbsTable findTable(String databaseName, String tableName);

    public abstract IQbsTable findTable(IQbsTable element);

    public abstract IQbsSubQuery findSubQuery(String name);

    public abstract IQbsSubQuery findSubQuery(IQbsSubQuery element);

    /**
     * The join type applies to this whole source list.
     */
    public abstract TableJoinCode getJoinType();

    public abstract void setJoinType(TableJoinCode joinType);

    public abstract boolean isStarJoinCenter();

    public abstract void setStarJoinCenter(boolean starJoinCenter);

    /**
     * The star-join level is a plain int that sits beside the isStarJoinCenter flag.
     */
    public abstract int getStarJoinLevel();

    public abstract void setStarJoinLevel(int starJoinLevel);

    public abstract int size();

    public abstract IQbsColumnSource[] toArray();

}
