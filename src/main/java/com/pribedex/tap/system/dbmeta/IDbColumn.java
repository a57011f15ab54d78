/*
 * Contract for a db column: its name, type, length and key role, display settings, value
 * statistics and the category conditions attached to it. A column holds a list of
 * ICategoryCondition but only one multi-column and one table-defined condition, and it points back
 * to its IDbTable.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

/**
 * IDbColumn is the interface for a db column object.
 */
public interface IDbColumn extends ITaggable
{
  Object getColumnId();

  String getColumnName();
  /**
   * Renaming declares DbMetaException, so a name can be refused; the other setters here take their
   * value without a checked exception.
   */
  void setColumnName(String columnName) throws DbMetaException;

  int getColumnLength();
  void setColumnLength(int columnLength);

  String getLabel();
  void setLabel(String label);
  
  int getOrder();
  void setOrder(int order);

  int getDisplayOrder();
  void setDisplayOrder(int displayOrder);

  String getTip();
  void setTip(String tip);

  boolean isVirtual();
  void setVirtual(boolean virtual);

  String getFormula();
  void setFormula(String formula);

  boolean isHideable();
  void setHideable(boolean hideable);

  boolean isPartOfPrimaryKey();
  void setPartOfPrimaryKey(boolean primaryKey);

  boolean isForeignKey();
  void setForeignKey(boolean foreignKey);

  String getDescription();
  void setDescription(String description);

  int getFracdigits();
  void setFracdigits(int fracdigits);

  /**
   * The counts of null, positive, blank, negative and zero values, together with min, max, average
   * and the row count from column statistics below, describe the values stored in the column.
   */
  int getNumOfNull();
  void setNumOfNull(int numOfNull);

  int getNumOfPositive();
  void setNumOfPositive(int numOfPositive);

  int getNumOfBlank();
  void setNumOfBlank(int numOfBlank);

  int getNumOfNegative();
  void setNumOfNegative(int numOfNegative);

  int getNumOfZero();
  void setNumOfZero(int numOfZero);

  String getSqltype();
  void setSqltype(String sqltype);

  String getType();
  void setType(String type);

  String getMinValue();
  void setMinValue(String minValue);

  String getMaxValue();
  void setMaxValue(String maxValue);

  int getNumRowsFromColStats();
  void setNumRowsFromColStats(int numRowsFromColStats);

  double getAvgValue();
  void setAvgValue(double avgValue);

  int getPkOrder();
  void setPkOrder(int pkOrder);

  int getFkOrder();
  void setFkOrder(int fkOrder);

  List getCategoryConditions();

  void addCategoryCondition(ICategoryCondition category);
  void removeCategoryCondition(ICategoryCondition category);
  void clearCategoryConditions();

  /**
   * GroupMultiColumn reads this single condition from each column of its table and keeps those
   * whose group id equals its own. A null here means the column has no multi-column condition and
   * is skipped.
   */
  ICategoryMultiColumnCondition getCategoryMultiColumn();
  void setCategoryMultiColumn(ICategoryMultiColumnCondition categoryMultiColumn);
  
  ICategoryTableDefinedCondition getCategoryTableDefined();
  void setCategoryTableDefined(ICategoryTableDefinedCondition categoryTableDefined);

  /**
   * Tests whether this column is among the given columns; it may throw DbMetaException.
   */
  boolean isContainedBy(List dbColumns) throws DbMetaException;

  IDbTable getDbTable();
}
