/*
 * Remote home through which clients create a LogsRemote over the log table.
 */
package com.pribedex.tap.system.management.logging.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LogsRemoteHome extends EJBHome {

	public LogsRemote create() throws CreateException, RemoteException;
}
