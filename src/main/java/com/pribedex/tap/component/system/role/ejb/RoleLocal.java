package com.pribedex.tap.component.system.role.ejb;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the Role bean: the roles of taproles.xml and the caller's membership.
 */
public interface RoleLocal extends EJBLocalObject {
    /**
     * True when the caller of the current call holds the given role.
     */
    public boolean isUserInRole(String tapRole);
    public String[] getRoleNames();
}
