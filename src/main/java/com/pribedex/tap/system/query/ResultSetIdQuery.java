package com.pribedex.tap.system.query;

import com.pribedex.tap.system.resource.ResourceId;

import java.util.List;

/**
 * The ResultSetIdQuery is a subclass of ResourceIdQuery, and
 * represents a query whose SQL statement is specified by a resource id.
 *
 * @see com.pribedex.tap.system.query.QuerySpecification
 * @see com.pribedex.tap.system.query.ResourceIdQuery
 * @see com.pribedex.tap.system.query.StringQuery
 */

public class ResultSetIdQuery extends ResourceIdQuery
{

    /**
     * Convenience constructor for ResultSetIdQuery.
     *
     * @param rsId the resource id to resolve
     */
    public ResultSetIdQuery( ResourceId rsId )
    {
        // Passes a null parameter list, so the query carries no wildcard substitutions; how null
        // is treated is left to the superclass.
        this( rsId, null );
    }

    /**
     * Constructor for ResultSetIdQuery.
     *
     * @param rsId the resource id to resolve
     * @param queryParams List of query parameters used to substitute for
     * wildcards in sql.
     */
    public ResultSetIdQuery( ResourceId rsId, List queryParams )
    {
        // The resource id and parameters are handed on unchanged; this class adds no state or
        // checks of its own.
        super( rsId, queryParams );
    }
}
