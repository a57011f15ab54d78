package com.pribedex.tap.system.datasources.ejb;

import com.pribedex.tap.system.query.QueryException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the DataSourceSelector bean: the data sources of a role and application
 * in TAP_DATASOURCE, each a logical name with a JNDI name.
 */
public interface DataSourceSelectorRemote extends EJBObject
  {
  /**
   * Each data source is addressed by role name, application id and logical name. Only
   * addDataSource and setDataSourceJndi take a JNDI name.
   */
  public boolean addDataSource(String roleName, String appId, String dsLogName, String dsJndiName)
    throws QueryException, RemoteException;

  public boolean rmDataSource(String roleName, String appId, String dsLogName)
    throws QueryException, RemoteException;

  public boolean setDataSourceJndi(String roleName, String appId, String dsLogName, String dsJndiName)
    throws QueryException, RemoteException;
  }
