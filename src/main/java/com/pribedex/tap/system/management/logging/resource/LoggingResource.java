package com.pribedex.tap.system.management.logging.resource;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.logging.ejb.LogsRemote;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 *  LoggingResource is a Java class that implements the ManagementResource
 *  interface. The LoggingResource class consists of methods, which are 
 *  responsible for the following tasks:
 *           1.  deleteAll()
 *           2.  deleteFromTo()
 *           3.  getXmlRowSet()
 *           4.  getSessionRef()
 */
public class LoggingResource implements ManagementResource{
	/**
	 * Log output from this class is recorded under the EventsResource category, so filter on that
	 * name to see it.
	 */
	private static Logger logger = Logger.getLogger(com.pribedex.tap.system.management.events.resource.EventsResource.class);

	// Get the reference to the service locator
	private static ServiceLocator serviceLocator = ServiceLocator.getInstance();
	
	/**
	 * Both defaults are read once, when the class loads; later changes to the JVM default locale
	 * do not reach the bundle below.
	 */
	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private static String resourceLanguage = DEFAULT_LANGUAGE;
	private static String resourceCountry = DEFAULT_COUNTRY;
	// Set this resource to the system locale.
	private static ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(),new Locale(resourceLanguage,resourceCountry));

	// Cached remote reference to the logs bean
	private LogsRemote remote;

	
	/**
	 * Method: deletes all log entries
	 */	
	public void deleteAll() throws ManagementException, Exception {
        // Every public operation goes through getSessionRef, so a failed lookup stops the call
        // before anything is deleted or read.
        getSessionRef().deleteAll();
        return;
    }
	
	/**
	 * Method: deletes the log entries in the given range
	 */	
	public void deleteFromTo(String from, String to) throws ManagementException, Exception {
        getSessionRef().deleteFromTo(from,to);
        return;
    }
	/**
	 * Method: get the log table in XML format
	 */	
	public XmlRowSet getXmlRowSet(int numberOfLogRecords) throws ManagementException, Exception {
        // The record count is passed through unchanged; any limit on it is applied by the bean.
        return getSessionRef().getXmlRowSet(numberOfLogRecords);
    }

	/**
	 * Looks up the logs bean on first use and reuses it afterwards; if the lookup returns null,
	 * nothing is cached and the next call retries.
	 */
	private LogsRemote getSessionRef() throws ManagementException {
    	if(remote == null){
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
	    	// Get the ejb Remote Reference with the service locator
        	Object obj = serviceLocator.getRemoteBean("com.pribedex.tap.system.management.logging.ejb.LogsBean");
        	// A null lookup is logged and raised as ManagementException instead of surfacing later
        	// as a NullPointerException in the caller.
        	if (obj == null) {
                logger.error(new StringBuffer().append(rb.getString("REMOTE_BEAN")).append(rb.getString("NULL")).toString());
        		throw new ManagementException(new StringBuffer().append(rb.getString("REMOTE_BEAN")).append(rb.getString("NULL")).toString());
        	}
        	// The cast assumes the locator hands back a LogsRemote for this name; any other type
        	// throws ClassCastException here.
        	remote = (LogsRemote) obj;
    	}
        return remote;
    }

}
