/*
 * Gives EJB clients access to the shared event cache. ejbCreate fetches the EventHolderImpl
 * singleton, and each business method forwards to it, except getPollTime, which asks
 * EventAppletService. Because the holder is shared, a purge through one bean instance is seen by
 * all of them.
 */
package com.pribedex.tap.system.events.ejb;

import com.pribedex.tap.system.events.EventException;
import com.pribedex.tap.system.events.applet.EventAppletService;
import com.pribedex.tap.system.events.applet.EventHolderImpl;

import java.util.LinkedList;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind EventRemote, over the shared EventHolderImpl.
 */
public class EventBean implements SessionBean {

   private EventHolderImpl holder;

   /**
    * ejbCreate must run before any business method, or holder stays null and every call throws
    * NullPointerException; the first getInstance call also subscribes the holder to the event
    * topic.
    */
   public void ejbCreate() {
      holder = EventHolderImpl.getInstance();
   }

   /**
    * Number of events held.
    */
   public int getCounter() {
      return holder.size();
   }

   public int getPollTime() {
      return EventAppletService.getInstance().getPollTime();
   }

   public boolean hasNewerEvents(long lastTime, String userName) throws EventException {
      return holder.hasNewerEvents(lastTime, userName);
   }

   public LinkedList getNewerEvents(long lastTime, String userName) throws EventException {
      return holder.getNewerEvents(lastTime, userName);
   }

   /**
    * @param searchBy one of EventResources.APPID, USERID or EVENTID
    */
   public boolean purge(String searchBy, String searchData) {
      return holder.purge(searchBy, searchData);
   }

   /**
    * Reports true in every case, since the holder's purgeAll returns nothing.
    */
   public boolean purgeAll() {
      holder.purgeAll();
      return true;
   }

   public void setSessionContext(SessionContext context) {
   }

   public void ejbRemove() {
   }

   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }
}
