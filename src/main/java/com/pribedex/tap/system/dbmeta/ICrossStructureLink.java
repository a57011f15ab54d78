/*
 * Contract for a named, taggable link between two structures of an IDbMeta. It has a primary and a
 * secondary side, each given as a structure and a structure element, by id or by object. It also
 * carries a link type, outer-join support, order values, a time interval and the tables and
 * columns the link involves.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.LinkType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ICrossStructureLink extends ITaggable
{
  Object getCrossStructureLinkId();

  String getName();
  /**
   * Renaming declares DbMetaException, so a name can be refused, while the description setter
   * takes any value without a checked exception.
   */
  void setName(String name) throws DbMetaException;
  
  String getDescription();
  void setDescription(String description);
  
  LinkType getLinkTypeCd();
  void setLinkTypeCd(LinkType linkType);

  Object getPrimaryStructureId();
  void setPrimaryStructureId(Object primaryStructureId);

  Object getPrimaryStructureElementId();
  void setPrimaryStructureElementId(Object primaryStructureElementId);

  IStructure getPrimaryStructure();
  void setPrimaryStructure(IStructure structure);

  IStructureElement getPrimaryStructureElement();
  void setPrimaryStructureElement(IStructureElement element);

  Object getSecondaryStructureId();
  void setSecondaryStructureId(Object secondaryStructureId);

  Object getSecondaryStructureElementId();
  void setSecondaryStructureElementId(Object secondaryStructureElementId);

  IStructure getSecondaryStructure();
  void setSecondaryStructure(IStructure structure);

  IStructureElement getSecondaryStructureElement();
  void setSecondaryStructureElement(IStructureElement element);

  boolean isSupportsOuterJoin();
  void setSupportsOuterJoin(boolean supportsOuterJoin);

  int getOrder();
  void setOrder(int order);

  int getDisplayOrder();
  void setDisplayOrder(int displayOrder);

  /**
   * getTablesAndColumns returns both kinds in one list, while the other getters split them by kind
   * or, for columns, by table; the add overloads with an int idx insert at a given position.
   */
  List getTablesAndColumns();

  List getTables();
  List getColumns();
  List getColumns(IDbTable table);

  void addTable(IDbTable table);
  void addTable(IDbTable table, int idx);
  void addColumn(IDbColumn column);
  void addColumn(IDbColumn column, int idx);

  void removeTable(IDbTable table);
  void removeColumn(IDbColumn column);

  void clearTablesAndColumns();

  ITimeInterval getTimeInterval();
  /**
   * Setting the time interval declares DbMetaException, so callers must handle a refused interval.
   */
  void setTimeInterval(ITimeInterval timeInterval) throws DbMetaException;

  IDbMeta getDbMeta();
}
