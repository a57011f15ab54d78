package com.pribedex.tap.system.guide.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the guide bean.
 */
public interface GuideRemoteHome extends EJBHome {

	/**
	 * Remote creation declares RemoteException in addition to CreateException.
	 */
	public GuideRemote create()
		throws CreateException, RemoteException;
}
