/*
 * Remote home through which clients create a PersistenceManagerRemote for persistence calls across
 * the remote boundary.
 */
package com.pribedex.tap.system.persistence.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PersistenceManagerRemoteHome extends EJBHome
{
	public PersistenceManagerRemote create() throws CreateException, RemoteException;
}
