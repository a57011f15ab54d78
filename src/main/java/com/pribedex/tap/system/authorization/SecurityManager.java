package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.resource.ResourceId;

/**
 * SecurityManager is used for general operations with security
 * policies and permissions.
 * 
 */
public final class SecurityManager {

       
    /**
     * The constructor accepts the context but keeps no reference to it; grant and revoke do not
     * modify any stored state.
     */
    public SecurityManager(SecurityContext ctx) throws AuthorizationException {
    }

    /**
     * @param roleName
     * @param resourceId
     * @param permission
     */
    public void grantPermission(String roleName, ResourceId resourceId, int permission, SecurityContext ctx
            ) throws AuthorizationException {
    }

    /**
     * 
     * @param resourceId
     * @param roleName
     * @param permission
     */
    public void revokePermission(String roleName, ResourceId resourceId, int permission) throws
            AuthorizationException {
    }

}
