/*
 * Gives access to query-builder metadata: schemas, tables, columns, joins and join multiplicities
 * can each be listed in full or fetched by name or symbol, and a join also by the two tables it
 * connects.
 */
package com.pribedex.tap.system.querybuilder.qbmeta;

import com.pribedex.tap.system.querybuilder.common.JoinMultCode;

public interface IQbMeta
{
  public IQbMetaSchema[] allSchemas();

  public IQbMetaSchema schemaByName( String schemaName );

  public IQbMetaTable[] allTables();

  public IQbMetaTable tableByName( String tableName );

  public IQbMetaColumn[] allColumns();

  public IQbMetaColumn columnByName( String columnName );

  public IQbMetaJoin[] allJoins();

  public IQbMetaJoin joinByName( String joinName );

  public IQbMetaJoin joinByTablesJoined( IQbMetaTable leftTable, IQbMetaTable rightTable );

  public JoinMultCode[] allJoinMults();

  public JoinMultCode joinMultBySymbol( String joinMultSymbol );

}
