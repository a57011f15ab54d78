/*
 * Serves one table reference, made of a database name and a table name, as both a join table and a
 * lock table; its behaviour comes from QbBaseTable, and the two clone methods only narrow
 * clone()'s result to each interface.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.QbBaseTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTable;

public class QbsSimpleTable 
       extends QbBaseTable
       implements IQbsJoinTable
                , IQbsLockTable
{
  private static final long serialVersionUID = 1L;

  // Prevent instantiation
  protected QbsSimpleTable()
  {
    // Defaults to empty names for both parts.
    this("","");
  }
  
  protected QbsSimpleTable(String databaseName, String tableName)
  {
    super(databaseName, tableName);
  }
  
  // IQbsJoinTable re-definition
  public IQbsJoinTable cloneToJoinTable()
  {
    return (IQbsJoinTable) this.clone();
  }

  // IQbsLockTable re-definition
  public IQbsLockTable cloneToLockTable()
  {
    return (IQbsLockTable) this.clone();
  }

}
