package com.pribedex.tap.system.management.datasource.resource;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.datasource.actions.DataSource;
import com.pribedex.tap.system.management.datasource.ejb.DataSourceRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * The DataSourceResource object manage the calls to the EJB.
 */
public class DataSourceResource implements ManagementResource
{
   // Globals
   private static Logger logger = Logger.getLogger(DataSourceResource.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   private static String resourceLanguage = DEFAULT_LANGUAGE;
   private static String resourceCountry = DEFAULT_COUNTRY;
   /**
    * The bundle is resolved once, when the class loads, from the JVM default locale at that
    * moment; later changes to the default locale do not affect these messages.
    */
   private static ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));

   // Our EJB beans
   private DataSourceRemote remote;

   /**
    * Default Constructor.
    */
   public DataSourceResource() 
   {
   }

   /**
    * GetDataSources
    * @return array of DataSource objects
    * @throws ManagementException
    */
   public DataSource[] getDataSources() throws ManagementException, Exception
   {
      return getSessionRef().getDataSources();
   }

   /**
    * GetDataSource
    * @param ds datasource object
    * @return datasource object
    * @throws ManagementException
    */
   public DataSource getDataSource(DataSource ds) throws ManagementException, Exception
   {
      return getSessionRef().getDataSource(ds);
   }

   /**
    * deleteAllDataSource
    * @throws ManagementException
    */
   public void deleteAllDataSources() throws ManagementException, Exception
   {
      // Every data source is removed through the remote bean in one call.
      getSessionRef().deteteAllDataSources();
   }

   /**
    * modifyDataSource
    * @param ds datasource object
    * @throws ManagementException
    */
   public void modifyDataSource(DataSource ds) throws ManagementException, Exception
   {
      getSessionRef().modifyDataSource(ds);
   }

   /**
    * createDataSource
    * @param ds datasource object
    * @throws ManagementException
    */
   public void createDataSource(DataSource ds) throws ManagementException, Exception
   {
      getSessionRef().createDataSource(ds);
   }   

   /**
    * deleteDataSource
    * @param ds datasource object
    * @throws ManagementException
    */
   public void deleteDataSource(DataSource ds) throws ManagementException, Exception
   {
      getSessionRef().deleteDataSource(ds);
   }

   /**
    * getSessionRef - instantiate our session level beans
    * 
    * @throws ManagementException if the remote bean cannot be obtained
    */
   private DataSourceRemote getSessionRef() throws ManagementException
   {
      // The bean is looked up on first use only and then cached, so every later call reuses the
      // same remote reference.
      if (remote == null)
      {
         ServiceLocator locator = ServiceLocator.getInstance();
         Object obj = locator.getRemoteBean("com.pribedex.tap.system.management.datasource.ejb.DataSourceBean");
         // A failed lookup is reported as a ManagementException instead of leaving a null that
         // would fail later at the call site.
         if (obj == null)
         {
            logger.error(rb.getString("REMOTE_BEAN") + rb.getString("NULL"));
            throw new ManagementException(rb.getString("REMOTE_BEAN") + rb.getString("NULL"));
         }
         remote = (DataSourceRemote) obj;
      }
      return remote;
   }
}
