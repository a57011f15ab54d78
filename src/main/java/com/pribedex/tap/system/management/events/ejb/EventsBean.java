/*
 * Lets management clients list and delete the events held by the EventHolderImpl obtained in
 * ejbCreate. Deletion is of all events, or by application id, user name or event id, each through
 * purge with the matching EventResources key. getEvents copies each held event into a management
 * Event.
 */
package com.pribedex.tap.system.management.events.ejb;

import com.pribedex.tap.system.events.EventResources;
import com.pribedex.tap.system.events.applet.EventHolderImpl;
import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.events.actions.Event;

import java.sql.Timestamp;
import java.util.Iterator;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind EventsRemote, over the same EventHolderImpl as the Event bean.
 */
public class EventsBean implements SessionBean
  {
  /**
   * Null until ejbCreate runs, so no business method works before it.
   */
  private EventHolderImpl holder;

  public void ejbCreate()
    {
    holder = EventHolderImpl.getInstance();
    }

  public void deleteAll()
    {
    holder.purgeAll();
    }

  public void deleteApplicationId(String applicationId)
    {
    holder.purge(EventResources.APPID, applicationId);
    }

  public void deleteUserName(String userName)
    {
    holder.purge(EventResources.USERID, userName);
    }

  public void deleteEvent(String eventId)
    {
    holder.purge(EventResources.EVENTID, eventId);
    }

  /**
   * The held events, oldest first, as management events; missing fields become empty strings.
   */
  public Event[] getEvents() throws ManagementException
    {
    // Locking the holder keeps size() and the iteration consistent against other code that locks
    // it too, so the array sized here is filled exactly.
    synchronized (holder)
      {
      Event[] result = new Event[holder.size()];
      int n = 0;
      for (Iterator i = holder.iterator(); i.hasNext(); n++)
        {
        com.pribedex.tap.system.events.Event e = (com.pribedex.tap.system.events.Event)i.next();
        // App id, user name, source, event name and payload go through text, so a null becomes an
        // empty string; the millisecond time is formatted by Timestamp.toString.
        result[n] = new Event(e.getEventID(), text(e.getAppID()), text(e.getUserName()),
          text(e.getSourceName()), text(e.getEventName()), text(e.getPayload()),
          new Timestamp(e.getTimeStamp()).toString(), e.getURLStr());
        }
      return result;
      }
    }

  /**
   * Taken without the lock used in getEvents, so it can differ from the length a later getEvents
   * returns.
   */
  public int getCounter()
    {
    return holder.size();
    }

  private static String text(Object value)
    {
    return value == null ? "" : value.toString();
    }

  public void setSessionContext(SessionContext context)
    {
    }

  public void ejbRemove()
    {
    }

  public void ejbActivate()
    {
    }

  public void ejbPassivate()
    {
    }
  }
