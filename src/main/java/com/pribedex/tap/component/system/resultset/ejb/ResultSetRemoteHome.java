package com.pribedex.tap.component.system.resultset.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the resultset bean.
 */
public interface ResultSetRemoteHome extends EJBHome {

	/**
	 * Gives a remote reference to a resultset bean; transport failures arrive as RemoteException.
	 */
	public ResultSetRemote create()
		throws CreateException, RemoteException;
}
