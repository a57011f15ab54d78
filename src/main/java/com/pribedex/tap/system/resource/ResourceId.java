package com.pribedex.tap.system.resource;

import java.io.Serializable;

/**
 *  Identifier stored for a resource.  Typically used to manage
 *  and identify a set of resources.
 */
public class ResourceId implements Serializable {
    
    String id;
    
    /**
     * Default ResourceId constructor
     */
    public ResourceId() {
    }
    
    public ResourceId(String stringVal) {
        this.id = stringVal;
    }
    
    /**
     * @return Returns the id.
     */
    public String getId()
    {
        return id;
    }
    
    /**
     * May return null when no id has been set.
     */
    public String toString() {
        return id;
    }
    
    /**
     * @param id The id to set.
     */
    protected void setId(String id)
    {
        this.id = id;
    }

}
