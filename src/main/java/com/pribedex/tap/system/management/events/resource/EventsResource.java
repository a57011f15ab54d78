package com.pribedex.tap.system.management.events.resource;

import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.EventManager;
import com.pribedex.tap.system.events.Events;
import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.events.actions.Event;
import com.pribedex.tap.system.management.events.ejb.EventsRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Management resource that forwards event operations to the events EJB, looked up lazily through
 * ServiceLocator on first use.
 */
public class EventsResource implements ManagementResource
  {
  private static Logger logger = Logger.getLogger(EventsResource.class);
  /**
   * Language of the default locale, used when loading the message bundle.
   */
  public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

/**
 * Country of the default locale, used when loading the message bundle.
 */
  public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

 /**
 * Language used for the message bundle.
 */
  private static String resourceLanguage = EventsResource.DEFAULT_LANGUAGE;

/**
 * Country used for the message bundle.
 */
  private static String resourceCountry = EventsResource.DEFAULT_COUNTRY;

 /**
   * Message bundle holding the error messages for this class.
 */
  private static ResourceBundle rb = ResourceBundle.getBundle(
    ManagementBundle.class.getName(), 
    new Locale(resourceLanguage,resourceCountry));
    
/** 
  * access to the EJB bean  
 */  
  private EventsRemote remote;
 
/**
 * Poll time, in seconds by default.
 */
  private static int pollTime = 60;

  /**
   * Kept only in this class; getCounter asks the EJB and never reads this field.
   */
  private static int counter = 0;

/**
 * Debug flag, false by default.
 */
  private static boolean debug = false;

  /**
   * Does no lookup; the EJB reference is fetched on the first call that needs it, so a missing
   * bean shows up there as a ManagementException.
   */
  public EventsResource ()
    {
    }

 	public void deleteAll() throws ManagementException, Exception
		{
    getSessionRef().deleteAll();
		}

 	public void deleteApplicationId(String applicationId) throws ManagementException, Exception
		{
    getSessionRef().deleteApplicationId(applicationId);
		}

 	public void deleteUserName(String userName) throws ManagementException, Exception
		{
    getSessionRef().deleteUserName(userName);
		}

 	public void deleteEvent(String eventId) throws ManagementException, Exception
		{
    getSessionRef().deleteEvent(eventId);
		}

  public Event[] getEvents() throws ManagementException, Exception
    {
		return getSessionRef().getEvents();
    
    }

	public int getPollTime()
		{
		return pollTime;
		}
 
	/**
	 * Stored in a static field, so the new value applies to every instance in this class loader.
	 */
	public void setPollTime(int pt)
		{
		pollTime=pt;
		}
  
	public int getCounter() throws ManagementException, Exception
		{
		return getSessionRef().getCounter();
		}
 /**
 * set the debug flag
 * @param value
 */  
	public void setDebug(boolean value)
		{
		debug=value;
		}

    /**
     * Fails with ManagementException when the EventBean lookup returns null; otherwise the event
     * goes through the shared EventManager, and an EventException is rethrown carrying only its
     * message.
     */
    public void createEvent(com.pribedex.tap.system.events.Event e) throws ManagementException
    {
    try
      {
      ServiceLocator sl = ServiceLocator.getInstance();
      Object obj = sl.getRemoteBean("com.pribedex.tap.system.events.ejb.EventBean");
      if (obj == null) 
        {
        logger.error(rb.getString("REMOTE_BEAN")+rb.getString("NULL"));
        throw new ManagementException(rb.getString("REMOTE_BEAN")+rb.getString("NULL"));
        }
    // The looked-up bean object is used only as a presence check; sending goes through
    // Events.getInstance(), not through obj.
    EventManager evman = com.pribedex.tap.system.events.Events.getInstance();
    evman.sendEvent(e);
		}
	catch (EventException ee)
	  {
		throw new ManagementException(ee.getMessage());
		}

    }
/**
* internal function to retrieve the reference to the events EJB, looked up once and cached
* @return EventsRemote reference
*/

  private EventsRemote getSessionRef() throws ManagementException
    {
    // Caches the reference per instance; there is no synchronization, so concurrent first calls
    // may each do the lookup.
    if (remote == null)
      {
          ServiceLocator sl = ServiceLocator.getInstance();
          Object obj = sl.getRemoteBean("com.pribedex.tap.system.management.events.ejb.EventsBean");
      if (obj == null) 
        {
        logger.error(rb.getString("REMOTE_BEAN")+rb.getString("NULL"));
        throw new ManagementException(rb.getString("REMOTE_BEAN")+rb.getString("NULL"));
        }
    // The cast assumes the bean registered under this name implements EventsRemote; anything else
    // throws ClassCastException here.
    remote = (EventsRemote) obj;
    }
    return remote;
    }
  }
