/*
 * Supplies DateMeta with its TimeInterval rows by querying them through Hibernate. Each load
 * builds a Configuration from a hibernate.properties resource beside the TimeInterval class plus
 * that class's mapping, builds a SessionFactory, opens a session and lists every TimeInterval with
 * an unrestricted Criteria, then closes the session and the factory. Hibernate failures are
 * printed and rethrown as DateMetaLoadException, which initialize() passes on.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.dates.DateMetaLoadException;

import java.io.IOException;
import java.util.Collection;
import java.util.Properties;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.MappingException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

/**
 * Loads TimeIntervals directly from the database through Hibernate.
 */
public class DateMetaDb extends DateMeta
{
   /**
    * Cached TimeInterval class, resolved by name on first use in either method and reused after
    * that.
    */
   static Class timeIntervalClass;

   /**
    * get all TimeIntervals from persistent storage
    */
   protected Collection getTimeIntervalCollectionFromPersistentStorage() 
       throws DateMetaLoadException
   {
      try
      {
         Session hibernateSession = null;
         SessionFactory factory = null;
         try
         {
            Configuration config = buildHibernateConfiguration();
            // A new SessionFactory is built for each load and closed in the finally below, so no
            // factory is held between calls.
            factory = config.buildSessionFactory();
            hibernateSession = factory.openSession();
            Criteria cri = hibernateSession.createCriteria(timeIntervalClass == null ? (timeIntervalClass = classForName("com.pribedex.tap.component.system.querybuilder.dates.impl.TimeInterval")) : timeIntervalClass);
            // A Criteria with no restrictions returns every mapped TimeInterval row.
            return cri.list();
         }
         finally
         {
            try
            {
               if (hibernateSession != null) 
               {
                  // The session is closed first, then the SessionFactory built for this load.
                  hibernateSession.close();
               }
            }
            finally
            {
               // The nested finally closes the factory even when closing the session throws.
               if (factory != null)
               {
                  factory.close();
               }
            }
         }
      }
      catch (HibernateException ex)
      {
         ex.printStackTrace();
         String err = "DateMetaDb.getTimeIntervalCollectionFromPersistentStorage: "
              + "error loading time intervals (see nested error for details)";
         throw new DateMetaLoadException(err, ex);
      }
   }
   
   /**
    * Builds the Hibernate configuration from hibernate.properties and the TimeInterval mapping.
    */
   protected Configuration buildHibernateConfiguration() 
       throws MappingException, DateMetaLoadException
   {
      Configuration config = new Configuration();
      try
      {
         Properties props = new Properties();
         // The resource name has no leading slash, so it is looked up in the TimeInterval class's
         // own package.
         props.load((timeIntervalClass == null ? (timeIntervalClass = classForName("com.pribedex.tap.component.system.querybuilder.dates.impl.TimeInterval")) : timeIntervalClass).getResourceAsStream("hibernate.properties"));
         config.addProperties(props);
         // A mapping problem leaves here as MappingException, a HibernateException that the
         // loading method catches and wraps.
         config.addClass(timeIntervalClass == null ? (timeIntervalClass = classForName("com.pribedex.tap.component.system.querybuilder.dates.impl.TimeInterval")) : timeIntervalClass);
         return config;
      }
      catch (IOException ex)
      {
         String err = "DateMetaDb.buildHibernateConfiguration: Could not load properties";
         throw new DateMetaLoadException(err, ex);
      }
   }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class becomes an Error, so callers catching HibernateException or
            // DateMetaLoadException do not intercept it.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
