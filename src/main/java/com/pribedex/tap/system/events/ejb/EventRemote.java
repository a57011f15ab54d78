package com.pribedex.tap.system.events.ejb;

import com.pribedex.tap.system.events.EventException;

import java.rmi.RemoteException;
import java.util.LinkedList;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Event bean: the events held for the users' event lists.
 */
public interface EventRemote extends EJBObject {

   public int getCounter() throws RemoteException;

   public int getPollTime() throws RemoteException;

   public boolean hasNewerEvents(long lastTime, String userName)
      throws EventException, RemoteException;

   public LinkedList getNewerEvents(long lastTime, String userName)
      throws EventException, RemoteException;

   /**
    * @param searchBy one of EventResources.APPID, USERID or EVENTID
    * @param searchData the value the events to remove carry in that field
    */
   public boolean purge(String searchBy, String searchData) throws RemoteException;

   public boolean purgeAll() throws RemoteException;
}
