package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for a category whose values come from another table. The ColId fields
 * reference DbColumnType column ids.
 */
public interface CategoryTableDefinedConditionType
{
  String getSortDirection ();

  void setSortDirection (String sortDirection);

  BigInteger getSortColId ();

  void setSortColId (BigInteger sortColId);

  BigInteger getOuterJoinColId ();

  void setOuterJoinColId (BigInteger outerJoinColId);

  String getComparisonOperator ();

  void setComparisonOperator (String comparisonOperator);

  BigInteger getDescColId ();

  void setDescColId (BigInteger descColId);

  String getDescription ();

  void setDescription (String description);

  String getOuterJoinValue ();

  void setOuterJoinValue (String outerJoinValue);

  String getFilterValue ();

  void setFilterValue (String filterValue);

  BigInteger getFilterColId ();

  void setFilterColId (BigInteger filterColId);

  BigInteger getSecColId ();

  void setSecColId (BigInteger secColId);

  /**
   * Identifier of this condition, separate from getTableId, which names the source table.
   */
  BigInteger getCategoryTableConditionId ();

  void setCategoryTableConditionId (BigInteger categoryTableConditionId);

  BigInteger getPriColId ();

  void setPriColId (BigInteger priColId);

  /**
   * Id of the table that supplies the category values.
   */
  BigInteger getTableId ();

  void setTableId (BigInteger tableId);
}
