/*
 * Remote home that hands out QueryRetryDAORemote instances; create() takes no arguments, like the
 * bean's empty ejbCreate().
 */
package com.pribedex.tap.component.system.queryretry.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the QueryRetryDAO bean.
 */
public interface QueryRetryDAORemoteHome extends EJBHome {

	public QueryRetryDAORemote create()
		throws CreateException, RemoteException;
}
