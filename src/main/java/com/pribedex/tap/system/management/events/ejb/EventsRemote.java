/*
 * Remote view implemented by EventsBean: deletes held events by application id, user name or event
 * id, or all at once, and lists and counts them.
 */
package com.pribedex.tap.system.management.events.ejb;

import com.pribedex.tap.system.management.ManagementException;
import com.pribedex.tap.system.management.events.actions.Event;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Events management bean: lists and deletes the held events.
 */
public interface EventsRemote extends EJBObject
  {
  public void deleteAll() throws RemoteException;

  public void deleteApplicationId(String applicationId) throws RemoteException;

  public void deleteUserName(String userName) throws RemoteException;

  public void deleteEvent(String eventId) throws RemoteException;

  /**
   * Events in the holder's iteration order, with null text fields turned into empty strings.
   */
  public Event[] getEvents() throws ManagementException, RemoteException;

  public int getCounter() throws RemoteException;
  }
