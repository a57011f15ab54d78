package com.pribedex.tap.system.folder.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the folder service bean.
 */
public interface FolderServiceRemoteHome extends EJBHome {

	/**
	 * Remote creation must declare RemoteException as well as CreateException.
	 */
	public FolderServiceRemote create()
		throws CreateException, RemoteException;
}
