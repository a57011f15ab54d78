package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;
import java.util.List;

/**
 * Binding interface for a column's metadata, including statistics and category settings.
 */
public interface DbColumnType
{
  /**
   * There is no setter for this list. Callers change its contents through the returned list.
   */
  List getCategoryCondition ();

  String getType ();

  void setType (String type);

  /**
   * The value counts below are statistics stored as BigInteger.
   */
  BigInteger getNumRowsFromColStats ();

  void setNumRowsFromColStats (BigInteger numRowsFromColStats);

  BigInteger getOrder ();

  void setOrder (BigInteger order);

  BigInteger getNumOfNegative ();

  void setNumOfNegative (BigInteger numOfNegative);

  BigInteger getFracdigits ();

  void setFracdigits (BigInteger fracdigits);

  BigInteger getColumnId ();

  void setColumnId (BigInteger columnId);

  /**
   * Min, max and average values are held as strings, whatever the column type.
   */
  String getMinValue ();

  void setMinValue (String minValue);

  String getLabel ();

  void setLabel (String label);

  /**
   * A column carries a multi-column category, a table-defined category, conditions in
   * getCategoryCondition, or any mix of these. Each can be read separately.
   */
  CategoryMultiColumnConditionType getCategoryMultiColumn ();

  void setCategoryMultiColumn (CategoryMultiColumnConditionType categoryMultiColumn);

  BigInteger getNumOfNull ();

  void setNumOfNull (BigInteger numOfNull);

  BigInteger getNumOfZero ();

  void setNumOfZero (BigInteger numOfZero);

  String getFormula ();

  void setFormula (String formula);

  String getSqltype ();

  void setSqltype (String sqltype);

  BigInteger getNumOfBlank ();

  void setNumOfBlank (BigInteger numOfBlank);

  boolean isForeignKey ();

  void setForeignKey (boolean foreignKey);

  String getDescription ();

  void setDescription (String description);

  /**
   * Key position fields give the column's order inside the foreign or primary key.
   */
  BigInteger getFkOrder ();

  void setFkOrder (BigInteger fkOrder);

  BigInteger getColumnLength ();

  void setColumnLength (BigInteger columnLength);

  String getAvgValue ();

  void setAvgValue (String avgValue);

  BigInteger getDisplayOrder ();

  void setDisplayOrder (BigInteger displayOrder);

  BigInteger getPkOrder ();

  void setPkOrder (BigInteger pkOrder);

  String getTip ();

  void setTip (String tip);

  String getMaxValue ();

  void setMaxValue (String maxValue);

  BigInteger getNumOfPositive ();

  void setNumOfPositive (BigInteger numOfPositive);

  boolean isHideable ();

  void setHideable (boolean hideable);

  String getColumnName ();

  void setColumnName (String columnName);

  CategoryTableDefinedConditionType getCategoryTableDefined();

  void setCategoryTableDefined(CategoryTableDefinedConditionType categoryTableDefined);

  boolean isVirtual();

  void setVirtual(boolean virtual);

  boolean isPartOfPrimaryKey();

  void setPartOfPrimaryKey(boolean partOfPrimaryKey);
}
