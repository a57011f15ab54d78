package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for the top-level metadata document. Each List getter has no setter and is
 * changed in place.
 */
public interface DbmetaType
{
  String getDbms ();

  void setDbms (String dbms);

  List getSchema ();

  /**
   * Dates are held as plain strings and are not parsed here.
   */
  String getUpdatedDate ();

  void setUpdatedDate (String updatedDate);

  BigInteger getDbmetaId ();

  void setDbmetaId (BigInteger dbmetaId);

  String getUrl ();

  void setUrl (String url);

  List getTag ();

  String getFileName ();

  void setFileName (String fileName);

  List getTableJoin ();

  List getStructure ();

  List getLegend ();

  String getCreator ();

  void setCreator (String creator);

  List getCrossStructureLink ();

  List getTimeInterval ();

  String getUpdater ();

  void setUpdater (String updater);

  /**
   * Highest id handed out so far, stored as BigInteger.
   */
  BigInteger getLastgeneratedId ();

  void setLastgeneratedId (BigInteger lastgeneratedId);

  List getSemantic ();

  String getDescription ();

  void setDescription (String description);

  String getVersion ();

  void setVersion (String version);

  String getCreatedDate ();

  void setCreatedDate (String createdDate);

  String getName ();

  void setName (String name);

  String getDialect ();

  void setDialect (String dialect);
}
