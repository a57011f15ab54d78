package com.pribedex.tap.system.notification;

import java.io.Serializable;

/**
 * Carries the notification to deliver; subclasses add channel-specific settings.
 */
public class DeliveryParams implements Serializable{
	private NotificationVO notificationVO;

	/**
	 * @return Returns the notification.
	 */
	public NotificationVO getNotification() {
		return notificationVO;
	}
	/**
	 * @param notification The notification to set.
	 */
	public void setNotification(NotificationVO notification) {
		this.notificationVO = notification;
	}
}
