package com.pribedex.tap.system.datasources.ejb;

import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind DataSourceSelectorRemote: TAP_DATASOURCE rows through the
 * QueryEngine bean. Each method reports whether a row was written.
 */
public class DataSourceSelectorBean implements SessionBean
  {
  private static final String KEY = " WHERE Role_Name = ? AND App_Name = ? AND Log_Name = ?";

  private QueryEngineRemote queryEngine;

  public void ejbCreate() throws CreateException
    {
    queryEngine = ServiceLocator.getInstance().getQueryEngine();
    if (queryEngine == null)
      {
      throw new CreateException("QueryEngine bean not available");
      }
    }

  public boolean addDataSource(String roleName, String appId, String dsLogName, String dsJndiName)
    throws QueryException, RemoteException
    {
    List params = key(roleName, appId, dsLogName);
    params.add(dsJndiName);
    return queryEngine.executeUpdate("INSERT INTO TAP_DATASOURCE (Role_Name, App_Name, Log_Name, Jndi_Name)"
      + " VALUES (?, ?, ?, ?)", params) > 0;
    }

  public boolean rmDataSource(String roleName, String appId, String dsLogName)
    throws QueryException, RemoteException
    {
    return queryEngine.executeUpdate("DELETE FROM TAP_DATASOURCE" + KEY,
      key(roleName, appId, dsLogName)) > 0;
    }

  public boolean setDataSourceJndi(String roleName, String appId, String dsLogName, String dsJndiName)
    throws QueryException, RemoteException
    {
    List params = key(roleName, appId, dsLogName);
    params.add(0, dsJndiName);
    return queryEngine.executeUpdate("UPDATE TAP_DATASOURCE SET Jndi_Name = ?" + KEY, params) > 0;
    }

  private List key(String roleName, String appId, String dsLogName)
    {
    List params = new ArrayList();
    params.add(roleName);
    params.add(appId);
    params.add(dsLogName);
    return params;
    }

  public void setSessionContext(SessionContext context)
    {
    }

  public void ejbRemove()
    {
    }

  public void ejbActivate()
    {
    }

  public void ejbPassivate()
    {
    }
  }
