/*
 * Supplies DateMeta with its TimeIntervals by asking the persistence manager, obtained from the
 * ServiceLocator singleton, for the whole TimeInterval collection. Remote and data access failures
 * are each printed and rethrown as DateMetaLoadException, so initialize() sees one exception type
 * from this source.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.dates.DateMetaLoadException;
import com.pribedex.tap.component.system.querybuilder.dates.IDateMeta;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Loads TimeIntervals through the remote persistence manager.
 */
public class DateMetaPm extends DateMeta implements IDateMeta
{
   /**
    * Cached TimeInterval class, looked up by name on the first load and reused afterwards; this
    * copy is separate from the one in DateMetaDb.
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
         // The persistence manager is fetched on every load rather than kept by this object.
         PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
         return pm.getCollection(timeIntervalClass == null ? (timeIntervalClass = classForName("com.pribedex.tap.component.system.querybuilder.dates.impl.TimeInterval")) : timeIntervalClass);
      }
      catch (RemoteException ex)
      {
         ex.printStackTrace();
         String err = "DateMetaPm.getTimeIntervalCollectionFromPersistentStorage: "
              + "remote exception loading time intervals (see nested error for details)";
         throw new DateMetaLoadException(err, ex);
      }
      catch (DataAccessException ex)
      {
         ex.printStackTrace();
         String err = "DateMetaPm.getTimeIntervalCollectionFromPersistentStorage: "
              + "data access error loading time intervals (see nested error for details)";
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
            // A missing TimeInterval class turns into an Error, which neither catch block in the
            // loading method intercepts.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
