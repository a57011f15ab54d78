package com.pribedex.tap.system.notification;

/**
 * The InboxDeliveryParams class implements the delivery parameter to be set 
 * for the InboxNotificationManager to initiate a forward
 * operation. Besides the NotificationVO, the InboxNotificationManager
 * uses the id of the user to whom the notification is forwarded to:
 * <ul>
 * <li>store a copy of the forwarded notification for that user
 * <li>store the information of the forwarding.
 * </ul>
 */

public class InboxDeliveryParams extends 
	DeliveryParams {

	/**
	 * Id of the user the notification is forwarded to; InboxNotificationManager rejects a null
	 * value.
	 */
	private	String fwdUserId;
	
	public String getFwdUserId() {
		return fwdUserId;
	}

	public void setFwdUserId(String fwdUserId) {
		this.fwdUserId = fwdUserId;
	}
}
