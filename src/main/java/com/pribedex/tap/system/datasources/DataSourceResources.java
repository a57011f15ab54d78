package com.pribedex.tap.system.datasources;

import com.pribedex.tap.system.datasources.ejb.DataSourceSelectorRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import org.apache.log4j.Logger;

public class DataSourceResources
  {
  /**
   * Cached remote reference; filled on the first getSessionRef call and reused after that, even if
   * the lookup returned null.
   */
  private DataSourceSelectorRemote stub;
  
  //Assigned by each constructor call
  public static Logger logger;
  
  public DataSourceResources()
    {
    // The logger is static but is reassigned by every constructor, so the static field stays null
    // until at least one instance exists.
    logger = Logger.getLogger(DataSourceResources.class);
    }
  
  //Add a data source to the list of datasources associated with the role
  public boolean addDataSource(String roleName, String appId, String dsLogName, String dsJndiName)
  {
  // Each remote call reports false both when the bean answers false and when any exception is
  // thrown, so callers cannot tell the two apart.
  boolean status = false;
  try
  {
  status = getSessionRef().addDataSource(roleName, appId, dsLogName, dsJndiName);
  }
  catch(Exception e)
  {
  e.printStackTrace();
  }
  return status;
  }
  

  //Remove a data source from the list of datasources associated with the role
  public boolean rmDataSource(String roleName, String appId, String dsLogName)
  {
  boolean status = false;
  try
  {
  status = getSessionRef().rmDataSource(roleName, appId, dsLogName);
  }
  catch(Exception e)
  {
  e.printStackTrace();
  }
  return status;
  }
  
  
  //Set the JNDI name of a datasource for the role
  public boolean setDataSourceJndi(String roleName, String appId, String dsLogName, String dsJndiName)
  {
  boolean status = false;
  try
  {
  status = getSessionRef().setDataSourceJndi(roleName, appId, dsLogName, dsJndiName);
  }
  catch(Exception e)
  {
  e.printStackTrace();
  }
  return status;
  }
  
  

  //Looks up the DataSourceSelector remote bean once and caches it
  public DataSourceSelectorRemote getSessionRef()
  {
  if(stub == null)
  {
  ServiceLocator locator = ServiceLocator.getInstance();
  Object o = locator.getRemoteBean("com.pribedex.tap.system.datasources.ejb.DataSourceSelectorBean");
  logger.debug("object returned by getRemoteBean was=" + o);
  if(o == null) logger.debug("ERROR1: DataSource bean reference is NULL");
  // A null lookup result is stored as-is, so the next call tries the lookup again and a null stub
  // gives a NullPointerException inside the callers' try blocks.
  stub = (DataSourceSelectorRemote)o;
  }
  return stub;
  }
  }
