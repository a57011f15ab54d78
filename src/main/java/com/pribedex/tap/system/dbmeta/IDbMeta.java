/*
 * Contract for the root of the model, holding schemas, joins, structures, legends, links, time
 * intervals and semantics. Its id is the root id that keyed objects such as GroupMultiColumn
 * combine with their own id. Child objects reach the manager through getDbMetaMgr, and tagged
 * objects can be searched across the whole model.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.sql.Timestamp;
import java.util.List;

/**
 * Root of the db meta model, holding schemas, table joins, structures, legends,
 * cross-structure links, time intervals and semantics.
 */
public interface IDbMeta
{
  /**
   * Child keys carry this id as their DbMeta id, so objects of one model share it; setRootId on a
   * child rewrites it inside that child's key.
   */
  Object getDbMetaId();

  String getDescription();
  void setDescription(String description);

  String getName();
  void setName(String name);
  
  String getFileName();
  void setFileName(String fileName);

  String getCreator();
  void setCreator(String creator);

  /**
   * Created and updated moments are each exposed twice, as a String and as a Timestamp, through
   * separate setters.
   */
  String getCreatedDate();
  void setCreatedDate(String createdDate);

  Timestamp getCreatedTimestamp();
  void setCreatedTimestamp(Timestamp createdDate);

  String getUpdater();
  void setUpdater(String updater);

  String getUpdatedDate();
  void setUpdatedDate(String updatedDate);

  Timestamp getUpdatedTimestamp();
  void setUpdatedTimestamp(Timestamp updatedDate);

  String getDbms();
  void setDbms(String dbms);

  String getVersion();
  void setVersion(String version);

  String getUrl();
  void setUrl(String url);

  String getDialect();
  void setDialect(String dialect);

  List getSchemas();
  /**
   * Schemas are looked up by full schema name; structures, legends, links, time intervals and
   * semantics are looked up by name.
   */
  ISchema getSchema(String fullSchemaName);
  void addSchema(ISchema schema);
  void removeSchema(ISchema schema);

  List getTableJoins();
  /**
   * Table joins can be listed for a pair of tables, for one table, or all at once.
   */
  List getTableJoins(IDbTable leftTable, IDbTable rightTable);
  List getTableJoins(IDbTable table);
  void addTableJoin(ITableJoin tableJoin);
  void removeTableJoin(ITableJoin tableJoin);

  List getStructures();
  IStructure getStructure(String name);
  void addStructure(IStructure structure);
  void removeStructure(IStructure structure);
  void clearStructures();

  List getLegends();
  ILegend getLegend(String name);
  void addLegend(ILegend legend);
  void removeLegend(ILegend legend);
  void clearLegends();

  List getCrossStructureLinks();
  ICrossStructureLink getCrossStructureLink(String name);
  void addCrossStructureLink(ICrossStructureLink crossStructureLink);
  void removeCrossStructureLink(ICrossStructureLink crossStructureLink);
  void clearCrossStructureLinks();

  List getTimeIntervals();
  ITimeInterval getTimeInterval(String name);
  
  // Convenience methods that allow searching on differing fields
  ITimeInterval getTimeIntervalByIntervalCode(TimeIntervalType intervalCode);
  ITimeInterval getTimeIntervalByTableCode(String tableCode);
  
  void addTimeInterval(ITimeInterval timeInterval);
  void removeTimeInterval(ITimeInterval timeInterval);
  void clearTimeIntervals();

  List getSemantics();
  void addSemantic(ISemantic semantic);
  /**
   * Removing a semantic declares DbMetaException, unlike the other remove methods here.
   */
  void removeSemantic(ISemantic semantic) throws DbMetaException;
  void clearSemantics();
  ISemantic getSemantic(String name);

  int getAllTablesCount();
  List getAllTables();
  
  Object getLastGeneratedId();

  // Tagging
  List getTaggedObjects(List tagNames) throws DbMetaException;  // tag objects for any type
  /**
   * The tag search overloads either filter by TaggedObjectType or span all types, and the topNbr
   * variants also cap the size of the result.
   */
  List getTaggedObjects(TaggedObjectType type, List tagNames) throws DbMetaException;
  List getTaggedObjects(List tagNames, int topNbr) throws DbMetaException;
  List getTaggedObjects(TaggedObjectType type, List tagNames, int topNbr) throws DbMetaException;

  /**
   * GroupMultiColumn reaches the manager through its table's schema and then this method, so that
   * chain must be linked up for such lookups to return a manager.
   */
  IDbMetaMgr getDbMetaMgr();
}
