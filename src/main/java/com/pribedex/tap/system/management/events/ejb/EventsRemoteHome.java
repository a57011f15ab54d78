/*
 * Remote home through which clients create an EventsRemote for listing and deleting held events.
 */
package com.pribedex.tap.system.management.events.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EventsRemoteHome extends EJBHome
  {
  public EventsRemote create() throws CreateException, RemoteException;
  }
