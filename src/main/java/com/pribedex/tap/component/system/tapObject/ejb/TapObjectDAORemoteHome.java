/*
 * Remote home that hands out TapObjectDAORemote instances through a create() that takes no
 * arguments.
 */
package com.pribedex.tap.component.system.tapObject.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the TapObjectDAO bean.
 */
public interface TapObjectDAORemoteHome extends EJBHome {

	public TapObjectDAORemote create()
		throws CreateException, RemoteException;
}
