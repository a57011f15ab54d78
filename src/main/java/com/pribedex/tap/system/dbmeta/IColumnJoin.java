/*
 * Contract for one column-to-column link inside a table join: a left and a right column, each
 * reachable by id or as an object, related by an OperatorType and owned by the ITableJoin from
 * getTableJoin.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.OperatorType;

public interface IColumnJoin extends ITaggable
{
  Object getColumnJoinId();

  Object getLeftColumnId();
  void setLeftColumnId(Object columnId);
  
  public IDbColumn getLeftColumn();
  public void setLeftColumn(IDbColumn column);
  
  Object getRightColumnId();
  void setRightColumnId(Object columnId);
  
  public IDbColumn getRightColumn();
  public void setRightColumn(IDbColumn column);

  OperatorType getOperator();
  void setOperator(OperatorType operator);
  
  ITableJoin getTableJoin();
}
