package com.pribedex.tap.system.query;

import com.pribedex.tap.system.resource.ResourceId;

import java.util.List;

/**
 *  Query Specification that references its SQL statement by a ResourceId.
 *
 */

public class QueryIdQuery extends ResourceIdQuery {

    public QueryIdQuery(ResourceId resourceId) {
        this(resourceId, null);
    }

    /**
     * A null parameter list is allowed and means no bind parameters.
     */
    public QueryIdQuery(ResourceId resourceId, List parameters) {
        super(resourceId, parameters);
    }

}
