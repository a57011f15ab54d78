/*
 * Declares a taggable, named time interval owned by an IDbMeta, typed either by a TimeIntervalType
 * code or by a table-defined code string. It records whether it is current and whether it is a
 * base interval, a count of base intervals, a database jump-function string, an order and display
 * order, and the tables that contain it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ITimeInterval extends ITaggable
{
    Object getTimeIntervalId();

    String getName();

    void setName(String name) throws DbMetaException;

    String getDescription();

    void setDescription(String description);

    TimeIntervalType getTimeIntervalCode();

    void setTimeIntervalCode(TimeIntervalType typeCode);

    boolean isTableDefined();

    String getTableDefinedCode();

    void setTableDefinedCode(String tdCode);

    boolean isCurrent();

    void setCurrent(boolean isCurrent);

    boolean isBaseInterval();

    void setBaseInterval(boolean isBaseInterval);

    int getOrder();

    void setOrder(int order);

    int getNumberOfBaseIntervals();

    void setNumberOfBaseIntervals(int numBaseInt);

    String getDbJumpFunction();

    void setDbJumpFunction(String dbJumpFunction);

    int getDisplayOrder();

    void setDisplayOrder(int displayOrder);

    List getContainingTables();

    void addContainingTable(IDbTable cTable);

    void removeContainingTable(IDbTable cTable) throws DbMetaException;

    void clearContainingTables() throws DbMetaException;

    /**
     * Legend structures and cross-structure links have getters only.
     */
    List getLegendStructures();

    List getCrossStructureLinks();

    IDbMeta getDbMeta();
}
