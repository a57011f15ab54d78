package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for a legend, including aggregate functions and its structures.
 */
public interface LegendType
{
  String getColumnTypeCd ();

  void setColumnTypeCd (String columnTypeCd);

  BigInteger getOrder ();

  void setOrder (BigInteger order);

  String getLegendTypeCd ();

  void setLegendTypeCd (String legendTypeCd);

  /**
   * There is no setter for this list. Callers change its contents through the returned list.
   */
  List getLegendStructure ();

  boolean isUserEditable ();

  void setUserEditable (boolean userEditable);

  String getDescription ();

  void setDescription (String description);

  BigInteger getLegendId ();

  void setLegendId (BigInteger legendId);

  boolean isSupportsOuterJoin ();

  void setSupportsOuterJoin (boolean supportsOuterJoin);

  /**
   * Applied separately from getAggregateFunction.
   */
  String getSecondaryAggregateFunction ();

  void setSecondaryAggregateFunction (String secondaryAggregateFunction);

  BigInteger getDisplayOrder ();

  void setDisplayOrder (BigInteger displayOrder);

  String getAggregateFunction ();

  void setAggregateFunction (String aggregateFunction);

  String getName ();

  void setName (String name);

  String getDisplayMask ();

  void setDisplayMask (String displayMask);
}
