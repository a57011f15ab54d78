/*
 * Remote home that gives clients a RoleRemote; create() may also fail with RemoteException.
 */
package com.pribedex.tap.component.system.role.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RoleRemoteHome extends EJBHome {
    public RoleRemote create() throws CreateException, RemoteException;
}
