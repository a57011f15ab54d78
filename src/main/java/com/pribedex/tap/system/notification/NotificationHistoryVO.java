package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Objects;

/**
 * The NotificationHistoryVO bean holding an archived notification.
 */

public class NotificationHistoryVO implements TAPIdentifierInterface,
		Serializable {

	/** Id for the bean */
	private Object id;

	/** Notification id */
	private long notificationId;

	/** notification type */
	private java.lang.String notificationType;

	/** notification description */
	private java.lang.String description;

	/** notification priority */
	private int priority;

	/** notification date */
	private java.sql.Timestamp notificationDate;

	/** notification payload */
	private java.lang.Object payLoad;

	/** notification user Id */
	private java.lang.String userId;

	/** notification URL */
	private java.lang.String url;

	/** notification read status */
	private char readStatus = 'N';

	/**
	 * Creates a new instance of NotificationHistoryVO.
	 */
	public NotificationHistoryVO() {
	}

	/**
	 * Creates new instance of this class using a NotificationVO
	 * 
	 * @param notificationVo
	 *            value object of Notification
	 */
	public NotificationHistoryVO(NotificationVO notificationVo) {
		// Going through toString lets any id type whose text is a decimal number work; other text
		// raises NumberFormatException.
		this.notificationId = Long.parseLong(notificationVo.getId().toString());
		this.description = notificationVo.getDescription();
		this.notificationDate = notificationVo.getNotificationDate();
		this.notificationType = notificationVo.getNotificationType();
		this.payLoad = notificationVo.getPayLoad();
		this.priority = notificationVo.getPriority();
		this.userId = notificationVo.getUserId();
		// The read status is not copied, so a history record always starts at 'N' whatever the
		// source's status.
		this.url = notificationVo.getUrl();
	}

	/**
	 * Returns the notification description.
	 * 
	 * @return the description
	 */
	public java.lang.String getDescription() {
		return description;
	}

	/**
	 * Sets the notification description.
	 * 
	 * @param description
	 *            The description to set
	 */
	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	/**
	 * Returns the history id.
	 * 
	 * @return the id
	 */
	public Object getId() {
		return id;
	}

	/**
	 * Sets the history id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(Object id) {
		this.id = id;
	}

	/**
	 * Returns the notification date.
	 * 
	 * @return the notification date
	 */
	public java.sql.Timestamp getNotificationDate() {
		return notificationDate;
	}

	/**
	 * Sets the notification date.
	 * 
	 * @param date
	 *            The notification date to set
	 */
	public void setNotificationDate(java.sql.Timestamp date) {
		notificationDate = date;
	}

	/**
	 * Returns the notification type.
	 * 
	 * @return the type of the notification
	 */
	public java.lang.String getNotificationType() {
		return notificationType;
	}

	/**
	 * Sets the notification type.
	 * 
	 * @param type
	 *            The type of the notification
	 */
	public void setNotificationType(java.lang.String type) {
		notificationType = type;
	}

	/**
	 * Returns the notification priority.
	 * 
	 * @return the priority of the notification
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Sets the notification priority.
	 * 
	 * @param priority
	 *            The priority of the notification
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Returns the user id that the notification associates with.
	 * 
	 * @return the user id that the notification applies to
	 */
	public java.lang.String getUserId() {
		return userId;
	}

	/**
	 * Sets the user id that the notification associates with.
	 * 
	 * @param userId
	 *            the user id that the notification applies to
	 */
	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	/**
	 * Returns the archived notification id.
	 * 
	 * @return the id of the actual notification
	 */
	public long getNotificationId() {
		return notificationId;
	}

	/**
	 * Sets the notification id
	 * 
	 * @param notificationId
	 *            The id of the actual notification
	 */
	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	/**
	 * Returns the notification payload
	 * 
	 * @return the payload pertaining to a notification
	 */
	public Object getPayLoad() {
		return payLoad;
	}

	/**
	 * Sets the Notification payload
	 * 
	 * @param payload
	 *            The notification payload to set
	 */
	public void setPayLoad(Object payload) {
		this.payLoad = payload;
	}

	/**
	 * Returns the notification read status
	 * 
	 * @return the notification read status
	 */
	public char getReadStatus() {
		return readStatus;
	}

	/**
	 * Sets the notification read status.
	 * 
	 * @param readStatus
	 *            the read status to set
	 */
	public void setReadStatus(char readStatus) {
		this.readStatus = readStatus;
	}

	/**
	 * Returns the url for a notification.
	 * 
	 * @return the url for a notification
	 */
	public java.lang.String getUrl() {
		return url;
	}

	/**
	 * Sets the url for a notification.
	 * 
	 * @param url
	 *            The url for the notification
	 */
	public void setUrl(java.lang.String url) {
		this.url = url;
	}

	/**
	 * Returns a boolean indicating the equality of the two notifications. The
	 * two notifications are considered equal if the id's and other parameters
	 * are all equal.
	 * 
	 * @param object
	 *            the object for equality check
	 * 
	 * @return true if equal, false otherwise
	 */
	public boolean equals(Object object) {
		boolean result = false;

		if (object instanceof NotificationHistoryVO) {
			NotificationHistoryVO temp = (NotificationHistoryVO) object;
			// Object fields are compared so that two nulls are equal and a null never equals a
			// non-null value.
			result = Objects.equals(temp.getId(), id)
					&& (temp.getNotificationId() == notificationId)
					&&
					// can't use == for strings
					Objects.equals(temp.getNotificationType(), notificationType)
					&& Objects.equals(temp.getDescription(), description)
					&& (temp.getPriority() == priority)
					&& Objects.equals(temp.getNotificationDate(), notificationDate)
					&& Objects.equals(temp.getPayLoad(), payLoad)
					&& Objects.equals(temp.getUserId(), userId)
					&& Objects.equals(temp.getUrl(), url)
					&& (temp.getReadStatus() == readStatus);
		}
		return result;
	}

	/**
	 * Returns a string representing this object's value.
	 * 
	 * @return a string representation of this object's value
	 */
	public java.lang.String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("ID=" + id + ":" + "Notification ID=" + notificationId
				+ ":" + "Notification Type=" + notificationType + ":"
				+ "Description=" + description + ":" + "Priority=" + priority
				+ ":" + "Date=" + notificationDate + ":" + "Payload="
				+ payLoad + ":" + "UserId=" + userId + ":" + "Read="
				+ readStatus + ":" + "URL=" + url);
		return buffer.toString();
	}

	/**
	 * Gets the hashcode for this object.
	 * 
	 * @return the hash code
	 */
	public int hashCode() {
		StringBuffer buffer = new StringBuffer();
		// The field order here differs from toString but must only be consistent between calls; id
		// must be non-null.
		buffer.append(id.toString()).append(notificationId).append(
				notificationType).append(description).append(priority).append(
				notificationDate).append(payLoad).append(userId).append(
				readStatus).append(url);
		return buffer.toString().hashCode();
	}

}
