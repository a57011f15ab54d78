package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.persistence.DataAccessException;

/**
 * This NotificationManagerInterface is used by the NotificationManagerFactory to
 * provide Types of NotificationManagers
 */

public interface NotificationManagerInterface {

	/** Constants for the Email type */
	public static final int NOTIFICATION_MAIL = 1;

	/** Constants for the Inbox type */
	public static final int NOTIFICATION_INBOX = 0;

	/**
	 * Delivers a notification via a medium of delivery (ex: email, inbox).
	 * The implementor of this interface is responsible for defining the
	 * parameters needed for the delivery of the notification via the delivery
	 * interface
	 * 
	 * @param deliveryParam
	 *            The DeliveryParams object holding the parameter to be used for
	 *            delivering a notification.
	 * @throws NotificationException
	 */
	public void deliverNotification(DeliveryParams deliveryParam)
		throws DataAccessException,NotificationException;

	/**
	 * Forwards a notification via a medium of delivery (ex: email, inbox).
	 * 
	 * @param deliveryParam
	 *            The DeliveryParams object holding the parameters needed
	 *            to forward a notification
	 */
	public void forwardNotification(DeliveryParams deliveryParam)
		throws DataAccessException, NotificationException;

}
