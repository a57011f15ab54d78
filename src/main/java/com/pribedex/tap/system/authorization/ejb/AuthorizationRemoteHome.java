/*
 * Remote home that hands out AuthorizationRemote instances.
 */
package com.pribedex.tap.system.authorization.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the authorization bean.
 */
public interface AuthorizationRemoteHome extends EJBHome {

	/**
	 * Declares both CreateException and RemoteException.
	 */
	public AuthorizationRemote create()
		throws CreateException, RemoteException;
}
