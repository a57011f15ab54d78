package com.pribedex.tap.component.system.query.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the query bean.
 */
public interface QueryRemoteHome extends EJBHome {

	/**
	 * Gives a remote reference to a query bean; transport failures arrive as RemoteException.
	 */
	public QueryRemote create()
		throws CreateException, RemoteException;
}
