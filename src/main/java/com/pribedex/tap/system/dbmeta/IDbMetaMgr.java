/*
 * Contract for the manager behind one model, giving access to the root IDbMeta, the factory that
 * creates model objects, id lookups for every kind of model object, and marshalling.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

/**
 * Gives access to the root DbMeta object, its factory and the DbMeta related
 * objects by id, and marshals or unmarshals the DbMeta.
 */
public interface IDbMetaMgr
{
  Object getDbMetaId();

  String getName();
  void setName(String name);
  
  IDbMetaFactory getFactory();
  IDbMeta getDbMeta();

  /**
   * getObject looks up by id without a type; the typed getters below return a specific interface.
   */
  Object getObject(Object id);  // generic lookup of any type
  ISemantic getSemantic(Object id);
  ISchema getSchema(Object id);
  ITableJoin getTableJoin(Object id);
  IColumnJoin getColumnJoin(Object id);
  ITask getTask(Object id);
  IDbTable getDbTable(Object id);
  IDbColumn getDbColumn(Object id);
  IIndex getIndex(Object id);
  IIndexColumn getIndexColumn(Object id);
  IGroupMultiColumn getGroupMultiColumn(Object id);
  ICategoryCondition getCategoryCondition(Object id);
  ICondition getCondition(Object id);
  ICategoryMultiColumnCondition getCategoryMultiColumnCondition(Object id);
  ICategoryTableDefinedCondition getCategoryTableDefinedCondition(Object id);
  IIndicator getIndicator(Object id);
  IStructure getStructure(Object id);
  IStructureElement getStructureElement(Object id);
  IStructureElementLink getStructureElementLink(Object id);
  ILegend getLegend(Object id);
  ILegendStructure getLegendStructure(Object id);
  ICrossStructureLink getCrossStructureLink(Object id);
  ITimeInterval getTimeInterval(Object id);

  /**
   * getIntersection works on a list of elements, and getJoinMultiplicity on two structure
   * elements.
   */
  List getIntersection(List elements);
  IJoinMultiplicity getJoinMultiplicity(IStructureElement elementAtoB, IStructureElement ElementCtoD);
  
  /**
   * marshal and unMarshal convert the model to and from its stored form, and both may fail with
   * DbMetaException.
   */
  void marshal() throws DbMetaException;
  void unMarshal() throws DbMetaException;
  
}
