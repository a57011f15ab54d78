/*
 * Holds one management-console event as plain strings and carries its own localized message bundle
 * for error text. A timestamp string is split on spaces into a separate date and time, both in the
 * constructor and in setTimeStamp. Only the event id is guarded: the constructor and setEventId
 * reject null, and getEventId throws while it is still null, which is the state the no-argument
 * constructor leaves it in. The bundle is transient, and readObject rebuilds it from the
 * serialized locale fields.
 */
package com.pribedex.tap.system.management.events.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.ManagementResource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Base class for Event
 *
 */
public class Event implements Serializable, ManagementResource
{
   // Globals
   /** Logger */
   private static Logger logger = Logger.getLogger(Event.class);
   public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
   public static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();
   /**
    * Copied per instance from the JVM default locale read when the class loaded; these two fields
    * are serialized so that readObject can rebuild the same bundle.
    */
   private String resourceLanguage = DEFAULT_LANGUAGE;
   private String resourceCountry  = DEFAULT_COUNTRY;
   /**
    * Transient because ResourceBundle is not Serializable; instance initializers run before any
    * constructor body, so rb is ready for the null check in the constructor.
    */
   private transient ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));
   
   private String eventId       = null;
   private String applicationId = null;
   private String userId        = null;
   private String sourceId      = null;
   private String eventName     = null;
   private String payload       = null;
   private String date          = null;
   private String timeStamp     = null;
   private String url           = null;

   
   /**
    * Default constructor
    */
   public Event() 
   {      
   }

   /**
    * Constructor
    * @param Event id
    * @param Application Id
    * @param User Id
    * @param Source Id
    * @param Event Name
    * @param Payload
    * @param Timestamp
    * @param URL 
    */
   public Event(String eventId, String applicationId, String userId, String sourceId, String eventName, String payload, String timeStamp, String url) throws ManagementException
   {
      
      // Only eventId is checked here; each other argument except url is trimmed below and so must
      // be non-null, or a NullPointerException escapes.
      if (eventId == null)
      {
    	  logger.error(rb.getString("EVENT_ID") + rb.getString("NULL"));
    	  throw new ManagementException(rb.getString("EVENT_ID") + rb.getString("NULL"));
      }
      this.eventId = eventId.trim();
      this.applicationId = applicationId.trim();
      this.userId = userId.trim();
      this.sourceId = sourceId.trim();
      this.eventName = eventName.trim();
      this.payload = payload.trim();
      
      String date;
      String time;
      
      // Splits on spaces: "d1 t1" yields date "d1" and time "t1"; a third token is ignored, and a
      // value with no space makes the second nextToken throw NoSuchElementException.
      StringTokenizer st = new StringTokenizer(timeStamp, " ");

      date = st.nextToken();
      time = st.nextToken();
      
      this.timeStamp = time;
      this.date = date;
      // url is stored as given, without the trimming applied to the other text fields.
      this.url = url;
   }

   /**
    * Restores the bundle after deserialization from the stored locale fields
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      // Must run first so the locale fields are filled before the bundle is looked up from them.
      in.defaultReadObject();
      rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), new Locale(resourceLanguage, resourceCountry));
   }

   /**
    * getEventId
    * @return Event Id
    * @throws ManagementException 
    */
   public String getEventId() throws ManagementException
   {
      // Fails on an event built with the default constructor until setEventId supplies a value.
      if (eventId == null)
      {
         logger.error(rb.getString("EVENT_ID") + rb.getString("NULL"));
         throw new ManagementException(rb.getString("EVENT_ID") + rb.getString("NULL"));            
      }
      
      return eventId;
   }

   /**
    * setEventId
    * @param Event Id
    * @throws ManagementException 
    */
   public void setEventId(String value) throws ManagementException
   {
      if (value == null)
      {
         logger.error(rb.getString("EVENT_ID") + rb.getString("NULL"));
         throw new ManagementException(rb.getString("EVENT_ID") + rb.getString("NULL"));            
      }
      // Unlike the constructor, the setter stores the value without trimming.
      eventId = value;
   }

   /**
    * getApplicationId
    * @return Application Id
    */
   public String getApplicationId() 
   {
      return applicationId;
   }

   /**
    * setApplicationId
    * @param Application Id
    */
   public void setApplicationId(String applicationId) 
   {
      this.applicationId = applicationId;
   }

   /**
    * getUserId
    * @return User id
    */
   public String getUserId() 
   {
      return userId;
   }

   /**
    * setUserId
    * @param User Id
    */
   public void setUserId(String userId) 
   {
      this.userId = userId;
   }

   /**
    * getSourceId
    * @return Source Id
    */
   public String getSourceId() 
   {
      return sourceId;
   }

   /**
    * setSourceId
    * @param Source Id
    */
   public void setSourceId(String sourceId) 
   {
      this.sourceId = sourceId;
   }

   /**
    * getEventName
    * @return Event Name
    */
   public String getEventName() 
   {
      return eventName;
   }

   /**
    * setEventName
    * @param Event name
    */
   public void setEventName(String eventName) 
   {
      this.eventName = eventName;
   }

   /**
    * getPayload
    * @return Payload
    */
   public String getPayload() 
   {
      return payload;
   }

   /**
    * setPayload
    * @param Payload
    */
   public void setPayload(String payload) 
   {
      this.payload = payload;
   }

   /**
    * getTimeStamp
    * @return Timestamp
    */
   public String getTimeStamp() 
   {
      return timeStamp;
   }

   /**
    * setTimeStamp
    * @param Timestamp
    */
   public void setTimeStamp(String timeStamp) 
   {
      String date;
      String time;
      
      logger.debug("TimeStamp = " + timeStamp);
      
      // Same split as the constructor, so this overwrites date as well as time; to keep a
      // different date, call setDate after this, not before.
      StringTokenizer st = new StringTokenizer(timeStamp, " ");
      
      date = st.nextToken();
      time = st.nextToken();
      
      this.timeStamp = time;
      this.date = date;
   }

   /**
    * getDate
    * @return Date
    */
   public String getDate() 
   {
      return date;
   }

   /**
    * setDate
    * @param Date
    */
   public void setDate(String dateStr) 
   {
      // Changes only the date half; the stored time is left as it is.
      date = dateStr;
   }

   /**
    * getUrl
    * @return URL
    */
   public String getUrl() 
   {
      return url;
   }

   /**
    * setUrl
    * @param URL
    */
    public void setUrl(String url) 
   {
      this.url = url;
   }
}
