/*
 * Builds date metadata objects backed by DateMetaDb, and relative date resolvers over them,
 * through one instance created when the class loads.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.dates.DateMetaLoadException;
import com.pribedex.tap.component.system.querybuilder.dates.IDateFactory;
import com.pribedex.tap.component.system.querybuilder.dates.IDateMeta;
import com.pribedex.tap.component.system.querybuilder.dates.IRelativeDateResolver;

public class DateFactoryDb implements IDateFactory 
{
   private static DateFactoryDb dateFactory = new DateFactoryDb();
   
   /**
    * generally referenced via factory method
    */
   public static DateFactoryDb getInstance()
   {
      return dateFactory;
   }

   /**
    * do not instantiate directly
    */
   private DateFactoryDb()
   {
      // nothing
   }

   /**
    * @see IDateFactory
    */
   public IDateMeta createDateMeta()
   {
      return new DateMetaDb();
   }

   /**
    * @see IDateFactory
    */
   public IRelativeDateResolver createRelativeDateResolver(IDateMeta dtMeta)
   {
      return new RelativeDateResolver(dtMeta);
   }
   
   /**
    * @see IDateFactory
    */
   public IRelativeDateResolver createRelativeDateResolver() throws DateMetaLoadException
   {
      // Each call makes a new DateMetaDb and runs initialize() before wrapping it, so the
      // intervals are read from storage again every time; a DateMetaLoadException from that load
      // reaches the caller.
      return new RelativeDateResolver(createDateMeta().initialize());
   }
}
