/*
 * Remote home through which clients obtain a DataSourceRemote, the management interface over the
 * TAP_DATASOURCE table.
 */
package com.pribedex.tap.system.management.datasource.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DataSourceRemoteHome extends EJBHome
{
   public DataSourceRemote create() throws CreateException, RemoteException;
}
