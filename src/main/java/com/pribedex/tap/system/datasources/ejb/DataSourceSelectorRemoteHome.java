package com.pribedex.tap.system.datasources.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DataSourceSelectorRemoteHome extends EJBHome
  {
  public DataSourceSelectorRemote create() throws CreateException, RemoteException;
  }
