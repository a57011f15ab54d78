package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for a category condition element.
 */
public interface CategoryConditionType
{
  boolean isCategoryError ();

  void setCategoryError (boolean categoryError);

  BigInteger getCategoryConditionId ();

  void setCategoryConditionId (BigInteger categoryConditionId);

  String getDescription ();

  void setDescription (String description);

  /**
   * There is no setter for this list. Callers change its contents through the returned list.
   */
  List getCondition ();

  String getAggregateFunction ();

  void setAggregateFunction (String aggregateFunction);
}
