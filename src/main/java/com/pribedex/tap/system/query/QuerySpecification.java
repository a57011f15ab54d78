package com.pribedex.tap.system.query;

import java.io.Serializable;
import java.util.List;

/**
 * Base class of the query specifications. Each subclass names the SQL
 * statement in its own way; all of them carry the query parameters, such as
 * those to be used to fill in wildcards in the SQL statement.
 *
 */

public abstract class QuerySpecification implements Serializable {

    /**
     * The query parameters; null when the query has none.
     */
    private List parameters;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through.
     */
    protected QuerySpecification(List parameters) {
        this.parameters = parameters;
    }

}
