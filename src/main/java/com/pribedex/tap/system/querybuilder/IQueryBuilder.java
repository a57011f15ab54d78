package com.pribedex.tap.system.querybuilder;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.input.IQbsQuery;
import com.pribedex.tap.component.system.querybuilder.output.IQbSqlResult;

/**
 *  Interface for implementing actual QueryBuilder functions
 */
public interface IQueryBuilder extends IQbObject
{
  /**
   *  Cast CLONE to IQueryBuilder object
   *  @return the clone Object cast to IQueryBuilder type
   */
  IQueryBuilder cloneToQueryBuilder();

  /**
   *  Property getter
   */
  IQbsQuery getInputs();
  /**
   *  Property setter.
   */
  void setInputs(IQbsQuery inputs);

  /**
   *  Builds SQL query using property <code>Inputs</code> for inputs to the process.
   *  @return the result of building 
   */
  IQbSqlResult buildQuery();

  /**
   *  Property getter
   */
  IQbSqlResult getResults();
} // end public interface IQueryBuilder
