/*
 * Contract for a taggable category condition tied to one db column, holding a description, an
 * error flag, an aggregate function name and a list of ICondition children that are managed
 * through add, remove and clear.
 */
package com.pribedex.tap.system.dbmeta;

import java.util.List;

public interface ICategoryCondition extends ITaggable
{
  Object getCategoryConditionId();
  
  String getDescription();
  void setDescription(String description);
  
  boolean isCategoryError();
  void setCategoryError(boolean categoryError);
  
  String getAggregateFunction();
  void setAggregateFunction(String function);
  
  List getConditions();
  void addCondition(ICondition condition);
  void removeCondition(ICondition condition);
  void clearConditions();
  
  IDbColumn getDbColumn();
}
