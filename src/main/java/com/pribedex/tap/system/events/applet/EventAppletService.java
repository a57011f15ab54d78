/*
 * Holds one shared poll interval in milliseconds and a running or stopped status. Callers reach it
 * only through getInstance; start and stop switch the status, and setPollTime changes the
 * interval.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.service.ServiceInterface;

import org.apache.log4j.Logger;

/**
 * <P>Title: EventAppletService</P>
 * <P>Description: Class for EventApplet Service
 */

public class EventAppletService implements ServiceInterface, SystemConstants {

   /**
    * Built when the class loads, so getInstance never returns null and every caller shares one
    * poll time and one status.
    */
   private static   EventAppletService instance = new EventAppletService() ;
   /**
    * Starts as running, so status reports running before start is ever called.
    */
   private int status=Service.RUNNING;
   // default poll time is 1 minute = 60000
   private int    millis = 60000;
   private static String SVC_HALTED_MSG =
      "EventApplet Service halted";

   Logger logger;
	
	
   private EventAppletService() {
      logger = Logger.getLogger( EventAppletService.class.getName() );
   }

   public static EventAppletService getInstance() {
      return instance;
   }

   /**
    * Any value is accepted, zero and negatives included; only the change is logged, at info level.
    */
   public void setPollTime(int millis) {
      logger.info("EventAppletService changing poll to "+millis);
      this.millis = millis;
   }

   public int getPollTime() {
      return millis;
   }

   public void start() {
      status=Service.RUNNING;
   }

   public int status() {
      return status;
   }


   public void stop() {
      status=Service.STOPPED;
   }	
}
