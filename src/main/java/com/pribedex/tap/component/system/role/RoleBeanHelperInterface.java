/*
 * Role queries about the caller, served by the local and remote helpers through the abstract base.
 */
package com.pribedex.tap.component.system.role;

/**
 * Role Bean Helper Interface
 */
public interface RoleBeanHelperInterface {
    public boolean isRoleName(String name); 
    public String[] getRolesOfUser();  
    public boolean isAdmin();
    public boolean isUserInRole(String tapRole);
    public String[] getRoleNames();
}
