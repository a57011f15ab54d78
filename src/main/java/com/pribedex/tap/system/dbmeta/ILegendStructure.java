/*
 * Declares a taggable legend structure that pairs a primary side with a secondary side. Each side
 * is given by a structure and a structure element, held both as ids and as objects, with a setter
 * for each. It keeps categories of three kinds (category conditions, table-defined conditions and
 * group multi-columns) and a set of tables and columns, each with add, ordered add, remove and
 * clear operations. An optional time interval and the owning ILegend complete it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ILegendStructure extends ITaggable
{
    Object getLegendStructureId();

    String getName();

    void setName(String name) throws DbMetaException;

    String getDescription();

    void setDescription(String description);

    /**
     * The primary side's ids and objects have separate setters, so changing one does not by itself
     * change the other through this interface.
     */
    Object getPrimaryStructureId();

    void setPrimaryStructureId(Object primaryStructId);

    Object getPrimaryStructureElementId();

    void setPrimaryStructureElementId(Object primaryStructElemId);

    IStructure getPrimaryStructure();

    void setPrimaryStructure(IStructure primaryStructure);

    IStructureElement getPrimaryStructureElement();

    void setPrimaryStructureElement(IStructureElement aPrimaryStructureElement);

    Object getSecondaryStructureId();

    void setSecondaryStructureId(Object secStructId);

    Object getSecondaryStructureElementId();

    void setSecondaryStructureElementId(Object secStructElemId);

    IStructure getSecondaryStructure();

    void setSecondaryStructure(IStructure secondaryStructure);

    IStructureElement getSecondaryStructureElement();

    void setSecondaryStructureElement(IStructureElement aSecStructElem);

    List getCategories();

    List getCategoryConditions();

    List getCategoryTableDefinedConditions();

    List getGroupMultiColumns();

    /**
     * Each addCategory overload takes one of the three category kinds; the forms that follow also
     * take an order value.
     */
    void addCategory(ICategoryCondition categoryCondition);

    void addCategory(ICategoryTableDefinedCondition categoryTableDefinedCondition);

    void addCategory(IGroupMultiColumn groupMultiColumn);

    void addCategory(ICategoryCondition categoryCondition, int order);

    void addCategory(ICategoryTableDefinedCondition categoryTableDefinedCondition, int order);

    void addCategory(IGroupMultiColumn groupMultiColumn, int order);

    void removeCategory(ICategoryCondition categoryCondition);

    void removeCategory(ICategoryTableDefinedCondition categoryTableDefinedCondition);

    void removeCategory(IGroupMultiColumn groupMultiColumn);

    void clearCategories();

    /**
     * Tables and columns have their own getters; getColumns(IDbTable) takes a table argument to
     * narrow the columns to that table.
     */
    List getTablesAndColumns();

    List getTables();

    List getColumns();

    List getColumns(IDbTable aTable);

    void addTable(IDbTable table);

    void addTable(IDbTable table, int order);

    void addColumn(IDbColumn column);

    void addColumn(IDbColumn column, int order);

    void removeTable(IDbTable table);

    void removeColumn(IDbColumn column);

    void clearTablesAndColumns();

    ITimeInterval getTimeInterval();

    /**
     * Only setting the time interval declares DbMetaException; the table and column calls above
     * declare none.
     */
    void setTimeInterval(ITimeInterval timeInterval) throws DbMetaException;

    ILegend getLegend();
}
