package com.pribedex.tap.system.management.datasource.ejb;

import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.datasource.actions.DataSource;
import com.pribedex.tap.system.query.QueryException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the DataSource management bean over the TAP_DATASOURCE table. A row is
 * identified by its role name, application id and logical name; its value is the JNDI name.
 */
public interface DataSourceRemote extends EJBObject
{
   /**
    * Every stored data source, one entry per TAP_DATASOURCE row.
    */
   public DataSource[] getDataSources() throws ManagementException, QueryException, RemoteException;

   /**
    * @return the stored data source with the key of ds, or null if there is none
    */
   public DataSource getDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException;

   /**
    * The key is role name, application id and logical name, and the JNDI name is the stored value.
    */
   public void createDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException;

   public void modifyDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException;

   /**
    * Removes the row with the key of ds.
    */
   public void deleteDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException;

   /**
    * Removes every row. Unlike the single-row methods, it declares no ManagementException.
    */
   public void deteteAllDataSources() throws QueryException, RemoteException;
}
