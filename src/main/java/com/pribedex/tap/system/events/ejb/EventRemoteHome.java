/*
 * Home interface whose create() hands a client a new EventRemote reference.
 */
package com.pribedex.tap.system.events.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EventRemoteHome extends EJBHome {

   public EventRemote create() throws CreateException, RemoteException;
}
