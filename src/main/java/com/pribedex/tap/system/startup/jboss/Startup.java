/*
 * JBoss MBean lifecycle for the application. On start, and only once Bootstrap reports it is
 * initialized, it creates the security context, configures Hibernate when not on JBoss, loads
 * configurators.xml, and attaches a log-queue appender. It then starts the logging controllers,
 * logs a startup entry and loads roles. Stop removes and closes the appender, but only if this
 * instance added it.
 */
package com.pribedex.tap.system.startup.jboss;

import com.pribedex.tap.system.events.RoleParser;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.logging.LogQueueAppender;
import com.pribedex.tap.system.logging.LoggingController;
import com.pribedex.tap.system.security.Bootstrap;
import com.pribedex.tap.system.security.SecurityContext;
import com.pribedex.tap.system.startup.ConfiguratorLoader;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.cfg.Configuration;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Startup implements StartupMBean 	{
	/**
	 * Set only when start adds the appender itself; stop uses it to remove just that one.
	 */
	private LogQueueAppender logQueueAppender;
	
	public void start()	{
		try	{
		// When Bootstrap is not initialized, start does nothing and stop has nothing to remove.
		if ( Bootstrap.initialized())	{
			Logger logger = Logger.getLogger(getClass().getName());
			SecurityContext.create(this);
			// Hibernate is only configured when not running under JBoss
			if (!"jboss".equalsIgnoreCase(System.getProperty("appServerName"))) {
				logger.debug("Starting Hibernate Configuration...");
				// Configuration.configure() reads hibernate.cfg.xml from the root of the class path.
				try {
					new Configuration().configure().buildSessionFactory();				
					logger.info("Hibernate configured sucessfully");
				} catch (HibernateException he) {
					// A Hibernate failure is logged and startup carries on.
					logger.error("Unable to configure hibernate "+he.getMessage());
					he.printStackTrace();
				}
				logger.debug("Hibernate Configuration completed.");
			}
			ConfiguratorLoader.load("configurators.xml");

			
			// Logging capture
			String queueName = System.getProperty("logQueueName");
			// The lookup by name keeps a second start from adding a duplicate; in that case the
			// field stays null and stop leaves the existing appender alone.
			if (Logger.getLogger("com.pribedex.tap").getAppender( "TAPJMSAppender" ) == null){
				logQueueAppender = new LogQueueAppender(queueName);
				logQueueAppender.setName("TAPJMSAppender");
				// The default is WARN; log4j maps an unrecognized level name to DEBUG.
				logQueueAppender.setThreshold(Level.toLevel(System.getProperty("logQueueThreshold", "WARN")));
				Logger.getLogger("com.pribedex.tap").addAppender(logQueueAppender);
			}
			
			LoggingController.initializeLoggers();
			LoggingController.startAll();

			LogEntry	le = new LogEntry("TAP : Log Init complete ",this.getClass().getName() + " VersionHash = " + hashCode(),"StartupEvent");
			logger.info(le);

			RoleParser.getRoleList("taproles.xml");
			System.out.println("TAP: Startup Complete........");
		}
		}
		catch ( Exception e )	{
			e.printStackTrace();
		}
	}
	
	public void stop()	{
		if ( logQueueAppender != null )	{
			// Detaching before closing stops new events from reaching a closed appender.
			Logger.getLogger("com.pribedex.tap").removeAppender(logQueueAppender);
			logQueueAppender.close();
		}
	}

}
