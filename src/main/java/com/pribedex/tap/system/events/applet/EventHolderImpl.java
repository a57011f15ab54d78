package com.pribedex.tap.system.events.applet;

import com.pribedex.tap.system.events.Event;
import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.EventResources;
import com.pribedex.tap.system.events.Events;

import java.util.Iterator;
import java.util.LinkedList;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.log4j.Logger;

/**
 * <P>Title: EventHolderImpl</P>
 * <P>Description: Keeps the latest events published on the event topic, oldest first, for the
 * event beans. The single instance subscribes to all events when it is first asked for.</P>
 */
public class EventHolderImpl implements EventHolder, MessageListener {

   private static EventHolderImpl instance = null;
   private static Logger logger = Logger.getLogger(EventHolderImpl.class);

   private LinkedList events = new LinkedList();
   private EventSizeRemover remover = new EventSizeRemover(events, 1000);

   private EventHolderImpl() {
   }

   public static synchronized EventHolderImpl getInstance() {
      if (instance == null) {
         instance = new EventHolderImpl();
         try {
            Events.getInstance().receiveAllEvents(instance);
         } catch (EventException e) {
            logger.error("EventHolderImpl: cannot listen to the event topic", e);
         }
      }
      return instance;
   }

   /**
    * Adds each Event that arrives on the event topic.
    */
   public void onMessage(Message message) {
      try {
         if (message instanceof ObjectMessage) {
            Object obj = ((ObjectMessage)message).getObject();
            if (obj instanceof Event) {
               addEvent((Event)obj);
            }
         }
      } catch (JMSException e) {
         logger.error("EventHolderImpl: cannot read event message", e);
      } catch (EventException e) {
         logger.error("EventHolderImpl: cannot add event", e);
      }
   }

   /**
    * An event that carries no time is stamped with the time it arrives.
    */
   public synchronized void addEvent(Event event) throws EventException {
      if (event.getTimeStamp() == 0) {
         event.setTimeStamp(System.currentTimeMillis());
      }
      events.add(event);
      removeEvents();
   }

   public synchronized boolean hasNewerEvents(long lastTime, String userName)
      throws EventException {
      return !getNewerEvents(lastTime, userName).isEmpty();
   }

   /**
    * Events of the given user stamped after lastTime, oldest first.
    */
   public synchronized LinkedList getNewerEvents(long lastTime, String userName)
      throws EventException {
      LinkedList newer = new LinkedList();
      for (Iterator i = events.iterator(); i.hasNext();) {
         Event event = (Event)i.next();
         if (event.getTimeStamp() > lastTime && userName != null
            && userName.equals(event.getUserName())) {
            newer.add(event);
         }
      }
      return newer;
   }

   /**
    * Iterates over the held events themselves; callers synchronize on this holder.
    */
   public Iterator iterator() {
      return events.iterator();
   }

   public int getMaxCacheSize() {
      return remover.maxSize;
   }

   public synchronized void setMaxCacheSize(int newSize) {
      remover.maxSize = newSize;
      removeEvents();
   }

   /**
    * Removes the events whose application id, user name or event id equals searchData.
    * @param searchBy one of EventResources.APPID, USERID or EVENTID
    * @return false when searchBy names none of these fields
    */
   public synchronized boolean purge(String searchBy, String searchData) {
      if (!EventResources.APPID.equals(searchBy) && !EventResources.USERID.equals(searchBy)
         && !EventResources.EVENTID.equals(searchBy)) {
         return false;
      }
      for (Iterator i = events.iterator(); i.hasNext();) {
         Event event = (Event)i.next();
         String value;
         if (EventResources.APPID.equals(searchBy)) {
            value = event.getAppID();
         } else if (EventResources.USERID.equals(searchBy)) {
            value = event.getUserName();
         } else {
            value = event.getEventID();
         }
         if (value != null && value.equals(searchData)) {
            i.remove();
         }
      }
      return true;
   }

   public synchronized void purgeAll() {
      events.clear();
   }

   public synchronized int size() {
      return events.size();
   }

   public synchronized Object lastNode() {
      return events.isEmpty() ? null : events.getLast();
   }

   public synchronized int removeEvents() {
      return remover.removeEvents();
   }
}
