package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for a single condition inside a category condition list.
 */
public interface ConditionType
{
  boolean isOuterJoin ();

  void setOuterJoin (boolean outerJoin);

  String getComparisonOperator ();

  void setComparisonOperator (String comparisonOperator);

  String getValue ();

  void setValue (String value);

  String getDescription ();

  void setDescription (String description);

  /**
   * Position of this condition within its parent list.
   */
  BigInteger getSequenceNumber ();

  void setSequenceNumber (BigInteger sequenceNumber);

  BigInteger getConditionId ();

  void setConditionId (BigInteger conditionId);

  BigInteger getNumOfRows ();

  void setNumOfRows (BigInteger numOfRows);

  boolean isHideable ();

  void setHideable (boolean hideable);

  String getTip ();

  void setTip (String tip);

  String getLabel ();

  void setLabel (String label);

  /**
   * Second operand, for operators that take two values.
   */
  String getValue2 ();

  void setValue2 (String value2);
}
