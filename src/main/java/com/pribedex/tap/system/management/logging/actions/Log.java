/*
 * Holds one log record as eleven string fields and is Serializable. Neither constructor nor any
 * setter leaves a field null: a missing value becomes a single space " ". The full constructor
 * also trims every value except machineTime, while the setters store values untrimmed. The message
 * bundle and the two locale strings that pick it are not read by any method in this class.
 */
package com.pribedex.tap.system.management.logging.actions;

import com.pribedex.tap.system.management.ManagementBundle;
import com.pribedex.tap.system.management.ManagementConstants;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class Log implements Serializable, ManagementConstants
    {
    /**
     * Logger named after the events Event class rather than this one, so output from this class
     * appears under that category.
     */
    private static Logger logger = Logger.getLogger(com.pribedex.tap.system.management.events.actions.Event.class);
    /**
     * Language of the default locale, used when loading the message bundle.
     */
      public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    
    /**
     * Country of the default locale, used when loading the message bundle.
     */
      public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /**
     * Instance copies of the default locale parts, read by the bundle initializer below, which
     * runs after them in declaration order.
     */
    private String resourceLanguage = Log.DEFAULT_LANGUAGE;
    private String resourceCountry = Log.DEFAULT_COUNTRY;
    /**
     * Transient, so the bundle is left out of the serialized form and is not rebuilt when an
     * instance is read back from a stream.
     */
    private transient ResourceBundle rb = ResourceBundle.getBundle(ManagementBundle.class.getName(), 
    new Locale(resourceLanguage,resourceCountry));

    private String machineId;
    private String userId;
    private String category;
    private String componentId;
    private String eventId;
    private String messageId;
    private String messageBundle;
    private String machineTime;
    private String timeZone;
    private String additionalData;
    private String exceptionData;

    /**
     * Gives every field the placeholder " " instead of null, so the getters return a non-null
     * string on a fresh instance.
     */
    public Log()
    {
        machineId = " ";
        userId = " ";
        category = " ";
        componentId = " ";
        eventId = " ";
        messageId = " ";
        messageBundle = " ";
        machineTime = " ";
        timeZone = " ";
        additionalData = " ";
        exceptionData = " ";

    }

    
    /**
     * Maps each null argument to " " and trims every other argument except machineTime, which is
     * stored exactly as given; for example, userId "  admin " becomes "admin".
     */
    public Log ( String machineId,
                 String userId,
                 String category,
                 String componentId,
                 String eventId,
                 String messageId,
                 String messageBundle,
                 String machineTime,
                 String timeZone,
                 String additionalData,
                 String exceptionData )
      {
          // Each of the eleven branches below follows the same null-to-space rule, so the getters
          // never return null.
          if ( machineId == null ) 
            this.machineId = " ";
          else
           this.machineId = machineId.trim();
           
          if ( userId == null ) 
            this.userId = " ";
          else
            this.userId = userId.trim();

          if ( category == null ) 
            this.category = " ";
          else
            this.category = category.trim();

          if ( componentId == null ) 
            this.componentId = " ";
          else
            this.componentId = componentId.trim();

          if ( eventId == null ) 
            this.eventId = " ";
          else
            this.eventId = eventId.trim();

          if ( messageId == null ) 
            this.messageId = " ";
          else
            this.messageId = messageId.trim();

          if ( messageBundle == null ) 
            this.messageBundle = " ";
          else
            this.messageBundle = messageBundle.trim();

          // Unlike the other fields, machineTime is not trimmed, so any surrounding whitespace in
          // the supplied time string is kept.
          if ( machineTime == null ) 
            this.machineTime = " ";
          else
            this.machineTime = machineTime;

          if ( timeZone == null ) 
            this.timeZone = " ";
          else
            this.timeZone = timeZone.trim();
            
          if ( additionalData == null ) 
            this.additionalData = " ";
          else
            this.additionalData = additionalData.trim();

          if ( exceptionData == null ) 
            this.exceptionData = " ";
          else
            this.exceptionData = exceptionData.trim();

      }

    public String getMachineId()
        {
        return machineId;
        }
    /**
     * Setters keep the non-null rule by replacing null with " ", but unlike the full constructor
     * they do not trim, so "  x " is stored as is.
     */
    public void setMachineId(String value)
        {
		    if ( value == null ) value = " ";
        machineId = value; 
        }

    public String getUserId()
        {
        return userId;
        }
    public void setUserId(String value)
        {
		    if ( value == null ) value = " ";
        userId = value; 
        }

    public String getCategory()
        {
        return category;
        }
    public void setCategory(String value)
        {
		    if ( value == null ) value = " ";
        category = value; 
        }

    public String getComponentId()
        {
        return componentId;
        }
    public void setComponentId(String value)
        {
		    if ( value == null ) value = " ";
        componentId = value; 
        }

    public String getEventId()
        {
        return eventId;
        }
    public void setEventId(String value)
        {
		    if ( value == null ) value = " ";
        eventId = value; 
        }

    public String getMessageId()
        {
        return messageId;
        }
    public void setMessageId(String value)
        {
		    if ( value == null ) value = " ";
        messageId = value; 
        }

    public String getMessageBundle()
        {
        return messageBundle;
        }
    public void setMessageBundle(String value)
        {
		    if ( value == null ) value = " ";
        messageBundle = value; 
        }

    public String getMachineTime()
        {
        return machineTime;
        }
    public void setMachineTime(String value)
        {
		    if ( value == null ) value = " ";
        machineTime = value; 
        }

    public String getTimeZone()
        {
        return timeZone;
        }
    public void setTimeZone(String value)
        {
		    if ( value == null ) value = " ";
        timeZone = value; 
        }

    public String getAdditionalData()
        {
        return additionalData;
        }
    public void setAdditionalData(String value)
        {
		    if ( value == null ) value = " ";
        additionalData = value; 
        }

    public String getExceptionData()
        {
        return exceptionData;
        }
    public void setExceptionData(String value)
        {
		    if ( value == null ) value = " ";
        exceptionData = value; 
        }

    
    }
