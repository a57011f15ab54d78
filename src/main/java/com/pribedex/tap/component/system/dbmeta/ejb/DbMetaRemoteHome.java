package com.pribedex.tap.component.system.dbmeta.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the dbmeta bean.
 */
public interface DbMetaRemoteHome extends EJBHome {

	/**
	 * Gives a remote reference to a dbmeta bean, whose ejbCreate does nothing.
	 */
	public DbMetaRemote create()
		throws CreateException, RemoteException;
}
