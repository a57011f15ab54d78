/*
 * Every create method takes as first argument the object the new one will belong to, and each
 * declares DbMetaException, so callers must handle a refused creation.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

/**
 * Factory interface for the creation of the DbMeta model objects.
 */
public interface IDbMetaFactory
{
  ITask createTask(ISchema schema) throws DbMetaException;
  ICategoryCondition createCategoryCondition(IDbColumn column) throws DbMetaException;
  ICategoryMultiColumnCondition createMultiColumnCondition(IDbColumn column) throws DbMetaException;
  ICategoryTableDefinedCondition createTableDefinedCondition(IDbColumn column) throws DbMetaException;
  /**
   * A column join needs its owning table join and the two columns it links.
   */
  IColumnJoin createColumnJoin(ITableJoin parent, IDbColumn leftColumn, IDbColumn rightColumn) throws DbMetaException;
  ICondition createCondition(ICategoryCondition category) throws DbMetaException;
  IDbColumn createDbColumn(IDbTable table, String columnName) throws DbMetaException;
  /**
   * The root can be built from the manager alone, or with a dbmsDbName as well.
   */
  IDbMeta createDbMeta(IDbMetaMgr dbMetaMgr) throws DbMetaException;
  IDbMeta createDbMeta(IDbMetaMgr dbMetaMgr, String dbmsDbName) throws DbMetaException;
  IDbTable createDbTable(ISchema schema, String name) throws DbMetaException;
  /**
   * A group built for a table later collects the multi-column conditions of that table's columns
   * that name its id. A condition from createMultiColumnCondition therefore joins a group only
   * once its group id is set.
   */
  IGroupMultiColumn createGroupMultiColumn(IDbTable dbTable) throws DbMetaException;
  IIndex createIndex(IDbTable table) throws DbMetaException;
  IIndexColumn createIndexColumn(IIndex index) throws DbMetaException;
  IIndicator createIndicator(ISemantic semantic, String name, String value) throws DbMetaException;
  ISchema createSchema(IDbMeta dbMeta) throws DbMetaException;
  ISemantic createSemantic(IDbMeta dbMeta, String name) throws DbMetaException;
  /**
   * A table join is built from both tables and their column lists; leftPKColumns and
   * rightPKColumns are raw Lists, so their element types are not checked at compile time.
   */
  ITableJoin createTableJoin(IDbMeta parent, IDbTable leftTable, List leftPKColumns,
                             IDbTable rightTable, List rightPKColumns) throws DbMetaException;
  IStructure createStructure(IDbMeta dbMeta, String name) throws DbMetaException;
  IStructureElement createStructureElement(IStructure parent, String name) throws DbMetaException;
  IStructureElementLink createStructureElementLink(IStructure parent) throws DbMetaException;
  ICrossStructureLink createCrossStructureLink(IDbMeta dbMeta, String name) throws DbMetaException;
  ILegend createLegend(IDbMeta parent, String name) throws DbMetaException;
  ILegendStructure createLegendStructure(ILegend parent, String name) throws DbMetaException;
  ITimeInterval createTimeInterval(IDbMeta dbMeta, String name) throws DbMetaException;
}
