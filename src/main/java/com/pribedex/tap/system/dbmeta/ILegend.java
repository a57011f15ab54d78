/*
 * Declares a taggable legend owned by an IDbMeta. It has a name and description, an order and a
 * display order, legend and column type codes, an editable flag, a display mask, primary and
 * secondary aggregate functions, and an outer-join flag. It also owns ILegendStructure entries,
 * which are looked up by a string id and changed through add, remove and clear calls that may
 * raise DbMetaException.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.ColumnType;
import com.pribedex.tap.system.dbmeta.enum_.LegendType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ILegend extends ITaggable
{
    Object getLegendId();

    String getName();

    void setName(String name) throws DbMetaException;

    String getDescription();

    void setDescription(String description);

    int getOrder();

    void setOrder(int order);

    int getDisplayOrder();

    void setDisplayOrder(int displayOrder);

    LegendType getLegendTypeCd();

    void setLegendTypeCd(LegendType typeCode);

    ColumnType getColumnTypeCd();

    void setColumnTypeCd(ColumnType typeCode);

    boolean isUserEditable();

    void setUserEditable(boolean isEditable);

    String getDisplayMask();

    void setDisplayMask(String displayMask);

    /**
     * Reports whether an aggregate function applies, apart from the function text that the next
     * getter returns.
     */
    boolean supportsAggregateFunction();

    String getAggregateFunction();

    void setAggregateFunction(String aFxn);

    String getSecondaryAggregateFunction();

    void setSecondaryAggregateFunction(String secAggFxn);

    boolean isSupportsOuterJoin();

    void setSupportsOuterJoin(boolean supportsOuterJoin);

    List getLegendStructures();

    ILegendStructure getLegendStructure(String legendStructId);

    void addLegendStructure(ILegendStructure legendStruct) throws DbMetaException;

    void removeLegendStructure(ILegendStructure legendStruct) throws DbMetaException;

    void clearLegendStructures() throws DbMetaException;

    IDbMeta getDbMeta();
}
