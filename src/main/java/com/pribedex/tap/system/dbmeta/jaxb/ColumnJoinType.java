package com.pribedex.tap.system.dbmeta.jaxb;

import java.math.BigInteger;

/**
 * Binding interface for one column-to-column join predicate. Both sides are column ids.
 */
public interface ColumnJoinType
{
  BigInteger getLeftColumnId ();

  void setLeftColumnId (BigInteger leftColumnId);

  BigInteger getColumnJoinId ();

  void setColumnJoinId (BigInteger columnJoinId);

  String getDescription ();

  void setDescription (String description);

  /**
   * Comparison operator placed between the left and right columns.
   */
  String getOperator ();

  void setOperator (String operator);

  BigInteger getRightColumnId ();

  void setRightColumnId (BigInteger rightColumnId);
}
