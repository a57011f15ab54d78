/*
 * Query specification that carries a ResultSetDTO standing for its SQL, together with the
 * parameter list held by QuerySpecification.
 */
package com.pribedex.tap.system.query;

import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.system.util.Args;

import java.util.List;

/**
 *  Query that uses a ResultSetDTO to reference the underlying SQL statement.
 *
 */

public class ResultSetDTOQuery extends QuerySpecification {

    private ResultSetDTO resultSetDTO;

    public ResultSetDTOQuery(ResultSetDTO resultSetDTO) {
        // With no parameters given, null is passed as the list, and the resultSetDTO null check in
        // the two-argument constructor still runs.
        this(resultSetDTO, null);
    }

    public ResultSetDTOQuery(ResultSetDTO resultSetDTO, List parameters) {
        super(parameters);
        Args.checkForNull(resultSetDTO, "resultSetDTO");
        this.resultSetDTO = resultSetDTO;
    }

    public ResultSetDTO getResultSetDTO() { return resultSetDTO; }

}
