/*
 * Holds the registry of LogProcessor instances, which LogProcessor.configure() fills by name, and
 * applies start, stop and trace commands to all of them through doAll(). It also stores per-class
 * logging levels under one ConfigurationSettings namespace and, in initializeLoggers(), reads that
 * namespace back and sets each named log4j Logger's level. levelFor() is the shared check that
 * turns a level name into a log4j Level or null.
 */
package com.pribedex.tap.system.logging;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.config.ConfigurationSettings;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *  
 * <p>
 * Supporting utility class for controlling LogProcessor operation
 * 
 */
public class LoggingController implements SystemConstants.Logging
{
   /**
    * Plain HashMap, package-visible so LogProcessor.configure() can register itself in it.
    */
   static Map processors = new HashMap();

   /**
    * Settings namespace in which each key is a logger name and each value a level name.
    */
   private static String namespace="com.pribedex.tap.system.LoggingController.Levels";
   private static final String STOP_CMD = "stp";
   private static final String START_CMD = "strt";
   private static final String TRACE_CMD = "trc";

   
   public static LogProcessor getProcessor(String name)
   {
      Object ob = processors.get(name);
      if (ob!=null)
         return (LogProcessor) ob;
      return null;
   }
   
   /**
    * Store the logging level setting for a Logger
    * @param className
    * @param level
    * @throws Exception
    */
   public static void setLoggingLevel(String className,String level) throws Exception
   {
      // An unrecognised level name throws before anything is stored.
      Level l = levelFor(level);
      if (l!=null)
      {
         // Only the setting is persisted here; the Logger's own level changes when
         // initializeLoggers() next runs.
         Logger.getLogger(className);
         ConfigurationSettings.changeSetting(namespace,className,level);
         ConfigurationSettings.saveSettings();
      }
      else
      {
          throw new Exception("Invalid LEVEL");
      }
   }
   
   public static String getLoggingLevel(String className)
   {
      // Falls back to INFO when no level has been stored for the class.
      return ConfigurationSettings.findSetting(namespace,className,INFO);
   }
   
   public static void startAll()
   {
      doAll(START_CMD,false);
   }
   
   public static void traceAll(boolean flag)
   {
      doAll(TRACE_CMD,flag);
   }

   public static void stopAll()
   {
      doAll(STOP_CMD,false);
   }

   public static void initializeLoggers()
   {
      // Entries whose level levelFor() does not recognise are skipped, leaving that logger's level
      // unchanged.
      Map settings = ConfigurationSettings.getSettingsForNamespace(namespace);
      Set keyset = settings.keySet();
      Iterator it = keyset.iterator();
      
      while (it.hasNext())
      {
         String key = (String) it.next();
         String level = (String) settings.get(key);
         Logger logger = Logger.getLogger(key);
         Level l = levelFor(level);
         if (l!=null)
         {
            logger.setLevel(l);
         }
      }
   }

   public static Level levelFor(String level)
   {
      Level l = null;
      // Matching is exact and case-sensitive, INFO against log4j's own name for it and the rest
      // against the SystemConstants.Logging constants; anything else yields null, and a null
      // argument throws NullPointerException.
      if (level.equals(Level.INFO.toString()))
         l = Level.INFO;
      else if (level.equals(ALL))
         l = Level.ALL;
      else if (level.equals(ERROR))
         l = Level.ERROR;
      else if (level.equals(FATAL))
         l = Level.FATAL;
      else if (level.equals(DEBUG))
         l = Level.DEBUG;
      else if (level.equals(OFF))
         l = Level.OFF;
      else if (level.equals(WARN))
         l = Level.WARN;
      return l;
   }
   
   private static void doAll(String cmd,boolean flag)
   {
      Collection p = processors.values();
      for (Iterator it=p.iterator();it.hasNext();)
      {
         // Each processor is handled inside its own try, so one failure, such as stop() on a
         // processor never started, is printed and the rest are still handled.
         try
         {
            if (TRACE_CMD.equals(cmd))
            {
               ((LogProcessor) it.next()).setTrace(flag);
            }
            else if (STOP_CMD.equals(cmd))
            {
               ((LogProcessor) it.next()).stop();
            }
            else if (START_CMD.equals(cmd))
            {
               ((LogProcessor) it.next()).start();
            }
         }
         catch (Exception e) 
         {
            e.printStackTrace();
         }
      }
   }
}
