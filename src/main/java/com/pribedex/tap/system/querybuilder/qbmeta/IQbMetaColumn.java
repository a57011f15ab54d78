/*
 * Describes one column for the query builder: its names, its type with length and decimals, its
 * key flags and the table that holds it.
 */
package com.pribedex.tap.system.querybuilder.qbmeta;

import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;

public interface IQbMetaColumn
{
  public String toString();
  public String toShortString();


  public String getName();
  public String getFullName();
  public String getUniqueName();

  public ColumnTypeCode getColumnType();
  public int getColumnLength();
  public int getColumnDecimals();

  public boolean isPrimaryKey();
  public boolean isForeignKey();

  public IQbMetaTable getTable();

}
