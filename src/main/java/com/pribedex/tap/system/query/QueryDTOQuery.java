package com.pribedex.tap.system.query;

import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.system.util.Args;

import java.util.List;

/**
 * Class for specifying a specification by name based on a
 * QueryDTO for a job executed previously on the TAP system.
 *
 */
public class QueryDTOQuery extends QuerySpecification {

  private QueryDTO queryDTO;

  /**
   * Construct a query specification from a QueryDTO
   * @param queryDTO QueryDTO describing the query
   */
  public QueryDTOQuery(QueryDTO queryDTO)
  {
    this(queryDTO, null);
  }   // Constructor

  /**
   * Construct a query specification from a QueryDTO along with parameter values
   * @param queryDTO QueryDTO describing the query
   * @param parameters null or a List of parameter values
   */
  public QueryDTOQuery(QueryDTO queryDTO, List parameters)
  {
    // The superclass receives the parameters before the DTO null check runs.
    super(parameters);
    // A null DTO is rejected, so getQueryDTO never returns null.
    Args.checkForNull(queryDTO, "queryDTO");
    this.queryDTO = queryDTO;
  }


  /**
   * Returns the QueryDTO of this specification
   * @return QueryDTO describing the query
   */
  public QueryDTO getQueryDTO()
  {
    return queryDTO;
  }

}
