package com.pribedex.tap.component.system.role.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Role bean: the roles of taproles.xml and the caller's membership.
 */
public interface RoleRemote extends EJBObject {
    /**
     * Answers for the remote caller's own roles, not for a named user.
     */
    public boolean isUserInRole(String tapRole) throws RemoteException;
    public String[] getRoleNames() throws RemoteException;
}
