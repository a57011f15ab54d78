/*
 * Contract for a single taggable condition owned by an ICategoryCondition, holding display
 * settings (label, tip, row count, hideable flag), a sequence number, an outer-join flag and a
 * comparison operator applied to one or two string values.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

public interface ICondition extends ITaggable
{
  Object getConditionId();
  
  String getDescription();
  void setDescription(String description);
  
  int getNumOfRows();
  void setNumOfRows(int numOfRows);
  
  int getSequenceNumber();
  void setSequenceNumber(int sequenceNumber);
  
  String getLabel();
  void setLabel(String label);
  
  String getTip();
  void setTip(String tip);

  OperatorType getComparisonOperator();
  void setComparisonOperator(OperatorType comparator);

  String getValue();
  void setValue(String value);
  
  String getValue2();
  void setValue2(String value2);

  boolean isHideable();
  void setHideable(boolean hideable);

  boolean isOuterJoin();
  void setOuterJoin(boolean outerJoin);

  ICategoryCondition getCategoryCondition();
}
