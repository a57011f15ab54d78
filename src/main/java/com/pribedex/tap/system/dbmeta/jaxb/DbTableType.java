package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for a table or view and its columns, indexes and column groups.
 */
public interface DbTableType
{
  List getIndex ();

  String getTableName ();

  void setTableName (String tableName);

  /**
   * Cost and row count are primitives, so they cannot be absent. Unset values read as zero.
   */
  double getCost ();

  void setCost (double cost);

  List getGroupMultiColumn ();

  long getNumOfRows ();

  void setNumOfRows (long numOfRows);

  String getPlural ();

  void setPlural (String plural);

  boolean isHideable ();

  void setHideable (boolean hideable);

  String getLabel ();

  void setLabel (String label);

  boolean isView ();

  void setView (boolean view);

  String getDescription ();

  void setDescription (String description);

  boolean isVirtual ();

  void setVirtual (boolean virtual);

  /**
   * There is no setter for this list. Callers change its contents through the returned list.
   */
  List getDbColumn ();

  boolean isExplicitJoin ();

  void setExplicitJoin (boolean explicitJoin);

  String getTip ();

  void setTip (String tip);

  BigInteger getTableId ();

  void setTableId (BigInteger tableId);
}
