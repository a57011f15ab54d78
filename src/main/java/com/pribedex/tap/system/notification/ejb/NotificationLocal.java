/*
 * Local view of NotificationBean for reading, deleting and forwarding the stored notifications of
 * a user.
 */
package com.pribedex.tap.system.notification.ejb;

import com.pribedex.tap.system.notification.NotificationException;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the notification bean: the notifications of a user.
 */
public interface NotificationLocal extends EJBLocalObject {

	public Collection getAllNotifications(String userId)
		throws DataAccessException;

	/**
	 * A null array is ignored, and each id must parse as a long.
	 */
	public void deleteNotifications(String[] notificationIds)
		throws DataAccessException;

	/**
	 * Throws NotificationException when no notification has the given id.
	 */
	public void forwardToInbox(String notificationId, String userId)
		throws DataAccessException, NotificationException;

	/**
	 * Looks up the notification the same way as forwardToInbox, then hands the lists, the
	 * attachment flag and the comment to the mail notification manager.
	 */
	public void forwardAsEmail(String notificationId, List toList, List ccList, List bccList, boolean sendAsAttachment, String comment)
		throws DataAccessException, NotificationException;
}
