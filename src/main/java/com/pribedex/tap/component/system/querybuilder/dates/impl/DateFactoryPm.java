/*
 * Builds date metadata objects backed by DateMetaPm, which reads intervals through the persistence
 * manager, and relative date resolvers over them, via one instance made at class load.
 */
package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.dates.DateMetaLoadException;
import com.pribedex.tap.component.system.querybuilder.dates.IDateFactory;
import com.pribedex.tap.component.system.querybuilder.dates.IDateMeta;
import com.pribedex.tap.component.system.querybuilder.dates.IRelativeDateResolver;

public class DateFactoryPm implements IDateFactory 
{
   private static DateFactoryPm dateFactory = new DateFactoryPm();
   
   /**
    * generally referenced via factory method
    */
   public static DateFactoryPm getInstance()
   {
      return dateFactory;
   }

   /**
    * do not instantiate directly
    */
   private DateFactoryPm()
   {
      // nothing
   }

   /**
    * @see IDateFactory
    */
   public IDateMeta createDateMeta()
   {
      return new DateMetaPm();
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
      // initialize() runs on a fresh DateMetaPm before the resolver gets it, so each call repeats
      // the load; a failed load surfaces as DateMetaLoadException.
      return new RelativeDateResolver(createDateMeta().initialize());
   }
}
