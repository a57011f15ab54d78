/*
 * Remote home through which clients create a MonitorServiceRemote, the remote view of
 * MonitorService.
 */
package com.pribedex.tap.system.monitor.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MonitorServiceRemoteHome extends EJBHome {

    public MonitorServiceRemote create() throws CreateException, RemoteException;
}
