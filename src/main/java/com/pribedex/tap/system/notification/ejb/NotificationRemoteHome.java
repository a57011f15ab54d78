/*
 * Remote home through which clients create a NotificationRemote for subscription checks and
 * notification delivery.
 */
package com.pribedex.tap.system.notification.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the notification bean.
 */
public interface NotificationRemoteHome extends EJBHome {

	public NotificationRemote create()
		throws CreateException, RemoteException;
}
