/*
 * Names a database schema for the query builder, with display strings.
 */
package com.pribedex.tap.system.querybuilder.qbmeta;

public interface IQbMetaSchema
{
  public String toString();
  public String toShortString();

  public String getName();
}
