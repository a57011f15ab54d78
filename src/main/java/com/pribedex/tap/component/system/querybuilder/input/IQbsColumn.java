/*
 * Declares a selected query column whose data comes from a two-level structure. An
 * IQbsListOfColumnSourceLists holds IQbsColumnSourceLists, and each of those holds
 * IQbsColumnSources. Single-index source methods and (listIndex, index) overloads address that
 * structure, and typed adders place tables or subqueries in it. The column also carries a formula,
 * an aggregate function, OLAP settings, a sort direction, a hidden flag, a table-substitution
 * flag, its own aggregate-column list and an untyped tag.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.enum_.SortCode;

import java.io.Serializable;

/**
 * An IQbsColumn represents a column in the select clause of a query.
 */
public interface IQbsColumn extends Serializable, IQbsColInput {

    public abstract IQbsColumn cloneToColumn();

    public abstract String getColumnName();

    public abstract void setColumnName(String name);

    public abstract String getNameDef();

    /**
     * Returns the whole outer list of source lists; setAllSources replaces it in one step.
     */
    public abstract IQbsListOfColumnSourceLists getAllSources();

    public abstract void setAllSources(IQbsListOfColumnSourceLists sources);

    /**
     * The no-index form takes no list position, unlike getSourceList(int), which selects one
     * source list from getAllSources.
     */
    public abstract IQbsColumnSourceList getSourceList();

    public abstract IQbsColumnSourceList getSourceList(int index);

    public abstract IQbsColumnSourceList setSourceList(IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList setSourceList(int index, IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList addSourceList();

    public abstract IQbsColumnSourceList addSourceList(int index);

    public abstract IQbsColumnSourceList addSourceList(IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList addSourceList(int index, IQbsColumnSourceList element);

    public abstract IQbsColumnSourceList removeSourceList(int index);

    /**
     * Returns an int rather than void, so the caller gets a number back from the removal.
     */
    public abstract int removeAllEmptySourceLists();

    /**
     * Adds a source without naming a source list; use addSource(int, ...) or the source-list
     * methods to choose the position.
     */
    public abstract IQbsColumnSource addSource(IQbsColumnSource element);

    public abstract IQbsColumnSource addSource(int index, IQbsColumnSource element);

    public abstract IQbsTable addTable();

    public abstract IQbsTable addTable(int index);

    public abstract IQbsTable addTable(IQbsTable element);

    public abstract IQbsTable addTable(int index, IQbsTable element);

    public abstract IQbsSubQuery addSubQuery();

    public abstract IQbsSubQuery addSubQuery(int index);

    public abstract IQbsSubQuery addSubQuery(IQbsSubQuery element);

    public abstract IQbsSubQuery addSubQuery(int index, IQbsSubQuery element);

    /**
     * getSource(int) has one index, while the two-index overload first picks a source list by
     * listIndex and then a source within it.
     */
    public abstract IQbsColumnSource getSource(int index);

    public abstract IQbsColumnSource getSource(int listIndex, int index);

    public abstract IQbsColumnSource setSource(int index, IQbsColumnSource element);

    public abstract IQbsColumnSource setSource(int listIndex, int index,
            IQbsColumnSource element);

    /**
     * The table and subquery getters are typed views of sources, with the same one- and two-index
     * forms as getSource.
     */
    public abstract IQbsTable getTable(int index);

    public abstract IQbsTable getTable(int listIndex, int index);

    public abstract IQbsSubQuery getSubQuery(int index);

    public abstract IQbsSubQuery getSubQuery(int listIndex, int index);

    public abstract IQbsColumnSource removeSource(int index);

    public abstract IQbsColumnSource removeSource(int listIndex, int index);

    public abstract String getColumnFormula();

    public abstract void setColumnFormula(String text);

    public abstract String getAggregateFunction();

    public abstract void setAggregateFunction(String text);

    /**
     * OLAP settings are held as a separate IQbsOlap object.
     */
    public abstract IQbsOlap getOlap();

    public abstract void setOlap(IQbsOlap olap);

    public abstract SortCode getSortDirection();

    public abstract void setSortDirection(SortCode direction);

    public abstract boolean isHidden();

    public abstract void setHidden(boolean hidden);

    /**
     * Flag read and written as a boolean, kept apart from the column's sources.
     */
    public abstract boolean isTableSubstitutionDisallowed();

    public abstract void setTableSubstitutionDisallowed(boolean disallow);

    /**
     * Aggregate columns use the same IQbsColInputList type as a query's column inputs, so they can
     * hold columns or formula columns.
     */
    public abstract IQbsColInputList getAggregateColumns();

    public abstract void setAggregateColumns(IQbsColInputList collection);

    /**
     * The tag is a plain Object, so callers must cast it to whatever they stored.
     */
    public abstract Object getTag();

    public abstract void setTag(Object tag);

}
