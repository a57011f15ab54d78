/*
 * Stateless session bean that reads and writes rows of the datasource table through the remote
 * query engine. SQL is assembled from shared constants. A row is identified by role name,
 * application id and log name, and the JNDI name is its only other column. keyOf builds the three
 * key parameters in WHERE-clause order, and each update method adds the JNDI name at the position
 * its SQL expects. Query results are mapped by column position into DataSource objects with
 * trimmed values.
 */
package com.pribedex.tap.system.management.datasource.ejb;

import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.datasource.actions.DataSource;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind DataSourceRemote: TAP_DATASOURCE rows through the QueryEngine
 * bean.
 */
public class DataSourceBean implements SessionBean, ManagementConstants
{
   /**
    * The order matters: toDataSources reads indices 0 to 3 in this order, and the insert's four
    * placeholders follow it.
    */
   private static final String COLUMNS = DS_ROLE_NAME + COMA + DS_APP_ID + COMA + DS_LOG_NAME
      + COMA + DS_JNDI_NAME;
   /**
    * Three placeholders for role name, application id and log name, in the order keyOf adds them.
    */
   private static final String KEY = WHERE + DS_ROLE_NAME + EQUALS + "?" + AND + DS_APP_ID
      + EQUALS + "?" + AND + DS_LOG_NAME + EQUALS + "?";

   private QueryEngineRemote queryEngine;

   public void ejbCreate() throws CreateException
   {
      // The engine is looked up once per bean instance; a null result fails creation, so the other
      // methods can rely on it being set.
      queryEngine = ServiceLocator.getInstance().getQueryEngine();
      if (queryEngine == null)
      {
         throw new CreateException("QueryEngine bean not available");
      }
   }

   public DataSource[] getDataSources() throws ManagementException, QueryException, RemoteException
   {
      // A null parameter list is passed because the query has no placeholders.
      return toDataSources(queryEngine.executeQuery(SELECT + COLUMNS + FROM + TAP_DATASOURCE_TABLE,
         (List)null).getRowSet());
   }

   public DataSource getDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException
   {
      DataSource[] found = toDataSources(queryEngine.executeQuery(SELECT + COLUMNS + FROM
         + TAP_DATASOURCE_TABLE + KEY, keyOf(ds)).getRowSet());
      // If several rows share the key, only the first is returned; with no match the result is
      // null rather than an exception.
      return found.length > 0 ? found[0] : null;
   }

   public void createDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException
   {
      List params = keyOf(ds);
      // Appending gives role, application id, log name, JNDI name, matching COLUMNS and the four
      // VALUES placeholders.
      params.add(ds.getJndiName());
      queryEngine.executeUpdate(INSERT_INTO + TAP_DATASOURCE_TABLE + LEFT_PARM + COLUMNS + RIGHT_PARM
         + VALUES + "(?, ?, ?, ?)", params);
   }

   public void modifyDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException
   {
      List params = keyOf(ds);
      // Inserting at index 0 yields JNDI name, role, application id, log name: the SET placeholder
      // comes before the three WHERE placeholders.
      params.add(0, ds.getJndiName());
      queryEngine.executeUpdate(UPDATE + TAP_DATASOURCE_TABLE + SET + DS_JNDI_NAME + EQUALS + "?"
         + KEY, params);
   }

   public void deleteDataSource(DataSource ds) throws ManagementException, QueryException, RemoteException
   {
      queryEngine.executeUpdate(DELETE_FROM + TAP_DATASOURCE_TABLE + KEY, keyOf(ds));
   }

   public void deteteAllDataSources() throws QueryException, RemoteException
   {
      // No WHERE clause, so every row in the table is removed.
      queryEngine.executeUpdate(DELETE_FROM + TAP_DATASOURCE_TABLE);
   }

   private List keyOf(DataSource ds) throws ManagementException
   {
      List params = new ArrayList();
      params.add(ds.getRoleName());
      params.add(ds.getApplicationId());
      params.add(ds.getLogName());
      return params;
   }

   private DataSource[] toDataSources(XmlRowSet rows) throws ManagementException, QueryException
   {
      // An empty row set gives an empty array, which getDataSource turns into null.
      DataSource[] result = new DataSource[rows.getNumRows()];
      for (int i = 0; i < result.length; i++)
      {
         result[i] = new DataSource(text(rows.getValue(i, 0)), text(rows.getValue(i, 1)),
            text(rows.getValue(i, 2)), text(rows.getValue(i, 3)));
      }
      return result;
   }

   private static String text(Object value)
   {
      // Padding is stripped, e.g. " abc " becomes "abc", while a null column stays null instead of
      // becoming the text "null".
      return value == null ? null : value.toString().trim();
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
