/*
 * Names a joined table by database and table name, taken from an IQbsJoinTable, given directly, or
 * empty by default. All state and most behavior come from QbBaseTable.
 */
package com.pribedex.tap.system.querybuilder.table.jointable;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbBaseTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTable;

public class JoinTable extends QbBaseTable implements IQbObject, IQbConstants
{
 public  JoinTable()
 {
  this("", "");
 }

 public  JoinTable(IQbsJoinTable inputJoinTable)
 {
  this(inputJoinTable.getDatabaseName(), inputJoinTable.getTableName());
 }

 public  JoinTable(String databaseName, String tableName)
 {
  super(databaseName, tableName);
 }

 //implement IQbObject
 public void clear()
 {
  super.clear();
 }

 public boolean isEmpty()
 {
  return(super.isEmpty());
 }

 /**
  * No fields are added here, so the outcome is whatever the base table's equals decides.
  */
 public boolean equals(Object obj)
 {
  if(this == obj) return(true);
  if(!super.equals(obj)) return(false);

  JoinTable tbl = (JoinTable)obj;
 
  return(true);
 }

 public int hashCode()
 {
  return(super.hashCode());
 }

 public JoinTable cloneToJoinTable()
 {
  return((JoinTable)clone());
 }

 public void assign(Object obj)
 {
  super.assign(obj);
 }

 public String toString()
 {
  StringBuffer sb = new StringBuffer(super.toString());

  return(sb.toString());
 }

 // other functions //
 public String getQbMetaName()
 {
  String db = getDatabaseName();
  String tbl = getTableName();

  if(db.equals(""))
   return(tbl);
  else
   return(new StringBuffer().append(db).append(".").append(tbl).toString());
 }
}
