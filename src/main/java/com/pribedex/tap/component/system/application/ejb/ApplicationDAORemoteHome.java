/*
 * Remote home that gives clients an ApplicationDAORemote; create() takes no arguments, like the
 * bean's empty ejbCreate().
 */
package com.pribedex.tap.component.system.application.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the ApplicationDAO bean.
 */
public interface ApplicationDAORemoteHome extends EJBHome {

	public ApplicationDAORemote create()
		throws CreateException, RemoteException;
}
