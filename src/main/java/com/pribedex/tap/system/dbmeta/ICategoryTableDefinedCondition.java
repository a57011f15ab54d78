/*
 * Contract for a taggable category condition built from another table. It names that table and
 * columns of it for the desc, sort, pri, sec, outer join and filter roles, with sort direction and
 * comparison operator settings, and it points back to its own db column.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.SortDirectionType;

public interface ICategoryTableDefinedCondition extends ITaggable
{
  Object getCategoryTableConditionId();
  
  String getDescription();
  void setDescription(String description);

  /**
   * The table, like each column reference below, is reachable both as an id and as an object,
   * through separate getter and setter pairs.
   */
  Object getTableId();
  public void setTableId(Object tableId);
  public IDbTable getTable();
  public void setTable(IDbTable table);

  Object getDescColId();
  void setDescColId(Object descColId);
  IDbColumn getDescCol();
  void setDescCol(IDbColumn descCol);
  
  Object getSortColId();
  public void setSortColId(Object sortColId);
  public IDbColumn getSortCol();
  public void setSortCol(IDbColumn sortCol);
  
  Object getPriColId();
  public void setPriColId(Object priColId);
  public IDbColumn getPriCol();
  public void setPriCol(IDbColumn priCol);

  Object getSecColId();
  public void setSecColId(Object secColId);
  public IDbColumn getSecCol();
  public void setSecCol(IDbColumn secCol);
  
  Object getOuterJoinColId();
  void setOuterJoinColId(Object outerJoinColId);
  IDbColumn getOuterJoinCol();
  void setOuterJoinCol(IDbColumn outerJoinCol);
  
  /**
   * The outer join column and the filter column each have a companion string value held beside
   * them.
   */
  String getOuterJoinValue();
  void setOuterJoinValue(String value);

  Object getFilterColId();
  void setFilterColId(Object filterColId);
  IDbColumn getFilterCol();
  void setFilterCol(IDbColumn filterCol);
  
  String getFilterValue();
  void setFilterValue(String value);
  
  SortDirectionType getSortDirection();
  void setSortDirection(SortDirectionType dir);
  
  OperatorType getComparisonOperator();
  void setComparisonOperator(OperatorType comparator);
  
  IDbColumn getDbColumn();
}
