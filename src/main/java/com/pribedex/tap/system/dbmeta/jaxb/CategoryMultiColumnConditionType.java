package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for a condition that spans several columns of a group.
 */
public interface CategoryMultiColumnConditionType
{
  boolean isOuterJoin ();

  void setOuterJoin (boolean outerJoin);

  String getComparisonOperator ();

  void setComparisonOperator (String comparisonOperator);

  String getValue ();

  void setValue (String value);

  String getDescription ();

  void setDescription (String description);

  BigInteger getNumOfRows ();

  void setNumOfRows (BigInteger numOfRows);

  /**
   * Links this condition to a GroupMultiColumnType with the same id.
   */
  BigInteger getGroupMultiColumnId ();

  void setGroupMultiColumnId (BigInteger groupMultiColumnId);

  boolean isHideable ();

  void setHideable (boolean hideable);

  BigInteger getDisplayOrder ();

  void setDisplayOrder (BigInteger displayOrder);

  String getTip ();

  void setTip (String tip);

  String getLabel ();

  void setLabel (String label);

  BigInteger getCategoryMultiColumnConditionId ();

  void setCategoryMultiColumnConditionId (BigInteger categoryMultiColumnConditionId);

  /**
   * Second operand, for operators that take two values.
   */
  String getValue2 ();

  void setValue2 (String value2);
}
