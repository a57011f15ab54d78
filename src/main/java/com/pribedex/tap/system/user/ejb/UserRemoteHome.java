package com.pribedex.tap.system.user.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the user bean.
 */
public interface UserRemoteHome extends EJBHome {

	/**
	 * Takes no arguments: the bean reads its caller from the session context.
	 */
	public UserRemote create()
		throws CreateException, RemoteException;
}
