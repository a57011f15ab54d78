/*
 * Describes one table for the query builder: its names, schema, columns, primary and foreign key
 * columns, the joins leading from it, and its cost.
 */
package com.pribedex.tap.system.querybuilder.qbmeta;

public interface IQbMetaTable
{
  public String toString();
  public String toShortString();

  public String getName();
  public String getFullName();

  public boolean isVirtual();

  public IQbMetaSchema   getSchema();
  public IQbMetaColumn[] getColumns();
  public IQbMetaJoin[]   getJoins();
  public IQbMetaColumn[] getPkCols();

  public IQbMetaColumn[] getFkCols();

  public double getCost();
  public double getStoredCost();
}
