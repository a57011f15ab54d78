/*
 * Looks up the notification bean's local interface once, when the class is initialised, and hands
 * that same reference to every action that calls getInstance.
 */
package com.pribedex.tap.system.notification.ui.action;

import com.pribedex.tap.system.notification.ejb.NotificationLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import org.apache.log4j.Logger;

public class NotificationBeanHelper {

	private static NotificationLocal notifLocal;
	private static Logger logger = Logger.getLogger(NotificationBeanHelper.class);
	
	static{
		try {
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			notifLocal = (NotificationLocal) serviceLocator.getLocalBean("java:comp/env/ejb/Notification");
		} catch (Exception e) {
			// If the lookup fails, only the error is logged; notifLocal stays null and getInstance
			// returns null.
			logger.error("Notification Bean interface could not be located");
		}
	}
	/**
	 * returns a local interface of the notification bean
	 */
	public static NotificationLocal getInstance(){
		return notifLocal;
	}
}
