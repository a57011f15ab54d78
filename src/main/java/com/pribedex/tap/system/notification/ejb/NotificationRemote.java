/*
 * Remote view of NotificationBean for checking subscriptions and delivering new notifications.
 */
package com.pribedex.tap.system.notification.ejb;

import com.pribedex.tap.system.notification.NotificationException;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the notification bean: subscriptions and delivery.
 */
public interface NotificationRemote extends EJBObject {

	/**
	 * True for a stored subscription to exactly this object and event, or for a deliver preference
	 * for eventType.
	 */
	public boolean isSubscribe(String userId, String objectType, String objectId, String eventType)
		throws DataAccessException, NotificationException, RemoteException;

	/**
	 * Sends by mail when the user's preference is mail, and to the inbox otherwise.
	 */
	public void notify(String userId, String objectType, String objectId, String eventType, String message, String url, String notificationType, String description)
		throws DataAccessException, NotificationException, RemoteException;
}
