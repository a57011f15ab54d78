/*
 * Abstract query specification that pairs a ResourceId naming its SQL with the parameter list kept
 * by QuerySpecification.
 */
package com.pribedex.tap.system.query;

import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.Args;

import java.util.List;

/**
 *  Query that uses a ResourceId to reference the underlying SQL statement.
 *
 */

public abstract class ResourceIdQuery extends QuerySpecification {

    private ResourceId resourceId;

    public ResourceIdQuery(ResourceId resourceId, List parameters) {
        super(parameters);
        // Checked only after super(parameters), because Java requires the superclass constructor
        // call to come first.
        Args.checkForNull(resourceId, "resourceId");
        this.resourceId = resourceId;
    }

    public ResourceId getResourceId() { return resourceId; }
    
}
