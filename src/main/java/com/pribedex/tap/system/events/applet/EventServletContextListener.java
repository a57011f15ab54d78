/*
 * Logs when the web context starts. At shutdown it takes the "usertimes" Properties that
 * EventServlet placed in the context and hands it to a MyEventUserTimeSaver. A save failure is
 * logged and not rethrown, so shutdown goes on.
 */
package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.EventException;

import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

/**
 * <P>Title: EventServletContextListener</P>
 * <P>Description: listener for the Event Servlet context; saves the event
 * user times when the context is destroyed.
 */
public class EventServletContextListener implements ServletContextListener {
  
   public static Logger logger = Logger.getLogger(EventServletContextListener.class);	
   public EventServletContextListener() {

   }

   public void contextInitialized(ServletContextEvent ce) {
     logger.info("EventServlet Context initialized");
   }

   public void contextDestroyed(ServletContextEvent ce) {
  		logger.info("EventServlet Context destroyed");
        ServletContext context = ce.getServletContext();
  		// Null when EventServlet's init could not load the times or never ran; it is passed to the
  		// saver unchanged.
  		Properties p = (Properties)context.getAttribute("usertimes");
		UserTimeSaver timeSaver = new MyEventUserTimeSaver();
	    try {		
  			timeSaver.saveUserTimes(p); 
  		} catch (EventException e)  {
  			logger.error("failed to save event user times",e);
  		}	
   }
}
