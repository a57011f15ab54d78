/*
 * Declares the contract for a table in the metadata model: its name and display text, flags such
 * as view, hideable, virtual and explicit join, row-count and cost figures, and its child
 * collections of columns, indexes and group multi-columns. It also offers derived lists of
 * primary-key columns, foreign-key columns and structure elements. It can be tagged with semantics
 * and reaches its owning ISchema through getSchema.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface IDbTable extends ITaggable
{
    Object getTableId();

    String getTableName();

    /**
     * Renaming declares DbMetaException, as do the add and remove calls for child objects, so any
     * of these may be refused.
     */
    void setTableName(String tableName) throws DbMetaException;

    String getLabel();

    void setLabel(String label);

    String getDescription();

    void setDescription(String description);

    String getTip();

    void setTip(String tip);

    boolean isView();

    void setView(boolean isView);

    boolean isHideable();

    void setHideable(boolean isHideable);

    String getPlural();

    void setPlural(String plural);

    long getNumOfRows();

    void setNumOfRows(long numOfRows);

    double getCost();

    void setCost(double cost);

    boolean isVirtual();

    void setVirtual(boolean isVirtual);

    boolean isExplicitJoin();

    void setExplicitJoin(boolean isExplicitJoin);

    /**
     * Collections come back as raw Lists; the element type is given only by the matching add and
     * remove methods, for example IDbColumn here.
     */
    List getDbColumns();

    IDbColumn getDbColumn(String columnName);

    void addDbColumn(IDbColumn dboColumn) throws DbMetaException;

    void removeDbColumn(IDbColumn dboColumn) throws DbMetaException;

    List getIndices();

    IIndex getIndex(String indexName);

    void addIndex(IIndex dbIndex) throws DbMetaException;

    void removeIndex(IIndex dbIndex) throws DbMetaException;

    List getGroupMultiColumns();

    void addGroupMultiColumn(IGroupMultiColumn groupMultiColumn) throws DbMetaException;

    void removeGroupMultiColumn(IGroupMultiColumn groupMultiColumn) throws DbMetaException;

    void clearGroupMultiColumns() throws DbMetaException;

    List getPrimaryKeyColumns();

    List getForeignKeyColumns();

    List getStructureElements();

    ITimeInterval getTimeInterval() throws DbMetaException;

    void setTimeInterval(ITimeInterval tinterval) throws DbMetaException;

    /**
     * Range start and end columns are read and set per ISemantic argument, so the semantic chooses
     * which range column is meant.
     */
    IDbColumn getRangeStartColumn(ISemantic rangeStartSem) throws DbMetaException;

    void setRangeStartColumn(ISemantic rangeStartSem, IDbColumn rangeStartCol) throws DbMetaException;

    IDbColumn getRangeEndColumn(ISemantic rangeEndSem) throws DbMetaException;

    void setRangeEndColumn(ISemantic rangeEndSem, IDbColumn rangeEndCol) throws DbMetaException;

    boolean isContainedBy(List semList) throws DbMetaException;

    ISchema getSchema();
}
