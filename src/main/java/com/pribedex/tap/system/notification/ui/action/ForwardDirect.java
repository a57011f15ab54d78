package com.pribedex.tap.system.notification.ui.action;

import org.apache.struts.action.ActionForm;

/**
 * Form bean whose fields share their names with the request parameters that ForwardDirectAction
 * reads.
 */
public class ForwardDirect extends ActionForm {
	
	private String notificationId;
	private String forwardTo;
	
	/**
	 * @return Returns the forwardTo.
	 */
	public String getForwardTo() {
		return forwardTo;
	}
	/**
	 * @param forwardTo The forwardTo to set.
	 */
	public void setForwardTo(String forwardTo) {
		this.forwardTo = forwardTo;
	}
	/**
	 * @return Returns the notificationId.
	 */
	public String getNotificationId() {
		return notificationId;
	}
	/**
	 * @param notificationId The notificationId to set.
	 */
	public void setNotificationId(String notificationId) {
		this.notificationId = notificationId;
	}
	
}
