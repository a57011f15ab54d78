package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.sql.Timestamp;
import java.util.Collection;

/**
 * This NotificationDAOInterface defines operations for Database access to the
 * notification table.
 */

public interface NotificationDAOInterface extends DAOManagedObjectInterface {

	/**
	 * Returns the notification for a user.
	 * 
	 * @param userId the user identifier
	 * 
	 * @return a collection of notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getAllNotifications(String userId)
			throws DataAccessException;

	/**
	 * Deletes notification from system for a collection of User ID and 
	 * Notification ID 
	 * 
	 * @param collection
	 *            the notifications with the user IDs and their associated
	 *            notification IDs.
	 * 
	 * @throws DataAccessException
	 *             if updating database is not successful
	 */
	
	public void deleteManagedObjectByCollection(Collection collection)
		throws DataAccessException;	
		
	/**
	 * Updates read state for a collection of User ID and Notification ID.
	 * 
	 * @param collection
	 *            the notifications with the user IDs and their associated
	 *            notification IDs.
	 * 
	 * @throws DataAccessException
	 *             if updating database is not successful
	 */
	public void updateManagedObjectByCollection(Collection collection)
			throws DataAccessException;	
	
	/**
	 * Retrieves the New Notifications for a user after a certain date.
	 * 
	 * @param userId
	 *            id of the user
	 * @param date
	 *            the date to query the new notification after
	 * @return collection of new notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getAllNewNotifications(String userId, Timestamp date)
			throws DataAccessException;

	/**
	 * Retrieves aged notifications from the system.
	 * 
	 * @param ageThreshold
	 *            the age threshold
	 * @return collection of aged notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getAgedNotifications(long ageThreshold)
			throws DataAccessException;

	/**
	 * Retrieves aged notifications from the system by the history age
	 * threshold.
	 * 
	 * @param ageThreshold
	 *            the history age threshold
	 * @return collection of aged notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getAgedNotificationsByHistoryThreshold(
			long ageThreshold) throws DataAccessException;

	/**
	 * Returns notifications that are forwarded by a User.
	 * 
	 * @param userId
	 *            The user id
	 * 
	 * @return collection of notifications that are forwarded by a user
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getNotificationsForwrdedByUser(String userId)
			throws DataAccessException;

	/**
	 * Returns information of forwarded notifications.
	 * 
	 * @param notificationId
	 *            The notification id
	 * 
	 * @return collection of FwdNoficationInfo
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getFwdNotificationsByNotificationId(long notificationId)
			throws DataAccessException;

	/**
	 * Retrieves the New Unread Notifications for a user after a certain date.
	 * 
	 * @param userId
	 *            id of the user
	 * @param date
	 *            the date to query the new notification after
	 * @return collection of new unread notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public Collection getUnreadNewNotifications(String userId, Timestamp date)
			throws DataAccessException;

	/**
	 * Retrieves the count for New Unread Notifications for a user after a
	 * certain date.
	 * 
	 * @param userId
	 *            id of the user
	 * @param date
	 *            the date to query the new unread notification count after
	 * @return count of new unread notifications
	 * 
	 * @throws DataAccessException
	 *             if accessing database is not successful
	 */
	public int getUnreadNewNotificationCount(String userId, Timestamp date)
			throws DataAccessException;

}
