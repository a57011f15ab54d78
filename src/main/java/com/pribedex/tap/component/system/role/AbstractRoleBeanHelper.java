/*
 * Builds role queries on two primitives that subclasses supply, getRoleNames and isUserInRole. The
 * name check and the per-user role list both walk the full name array, and the admin check calls
 * isUserInRole with the admin constant.
 */
package com.pribedex.tap.component.system.role;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public abstract class AbstractRoleBeanHelper implements
        RoleBeanHelperInterface {
    protected Logger logger = Logger.getLogger(AbstractRoleBeanHelper.class);
    /**
     * Case-sensitive exact match; a null name yields false.
     */
    public boolean isRoleName(String name) {
        String[] roleNames = getRoleNames();
        for (int i = 0; i < roleNames.length; i++) {
            if (roleNames[i].equals(name)) return true;          
        }
        return false;
    }
    
    public String[] getRolesOfUser() {
        ArrayList roles = new ArrayList();
        String[] roleNames = getRoleNames();
        for (int i = 0; i < roleNames.length; i++) {
            if (isUserInRole(roleNames[i])) roles.add(roleNames[i]);
        }
        return (String[]) roles.toArray(new String[roles.size()]);
    }

    /* (non-Javadoc)
     * @see com.pribedex.tap.component.system.role.RoleBeanHelperInterface#isAdmin()
     */
    public boolean isAdmin() {
        return isUserInRole(RoleConstants.TAP_ADMIN_ROLE);
    }
}
