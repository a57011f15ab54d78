/*
 * Contract for a taggable multi-column category condition held by a single db column, naming the
 * group it belongs to and carrying display and comparison settings such as label, tip, values, row
 * count, display order and operator.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

public interface ICategoryMultiColumnCondition extends ITaggable
{
  Object getCategoryMultiColumnConditionId();

  /**
   * The group id decides membership: GroupMultiColumn walks its table's columns and keeps each
   * multi-column condition whose group id equals its own. Changing this id therefore moves the
   * condition to another group.
   */
  Object getGroupMultiColumnId();
  void setGroupMultiColumnId(Object groupMultiColumnId);
  IGroupMultiColumn getGroupMultiColumn();
  void setGroupMultiColumn(IGroupMultiColumn groupMultiColumn);
  
  String getDescription();
  void setDescription(String description);
  
  String getLabel();
  void setLabel(String label);
  
  String getTip();
  void setTip(String tip);

  String getValue();
  void setValue(String value);

  String getValue2();
  void setValue2(String value2);

  int getNumOfRows();
  void setNumOfRows(int numOfRows);

  int getDisplayOrder();
  void setDisplayOrder(int displayOrder);

  OperatorType getComparisonOperator();
  void setComparisonOperator(OperatorType comparator);

  boolean isHideable();
  void setHideable(boolean hideable);
  
  boolean isOuterJoin();
  void setOuterJoin(boolean outerJoin);
  
  IDbColumn getDbColumn();
}
