package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.SystemConstants;

import org.apache.log4j.Logger;

/**
 * This class can return an instance of a Notification Manager as Email manager,
 * inbox manager . This class is also a singleton.
 */
public class NotificationManagerFactory implements SystemConstants {
	
	/** TAP logger */
	private Logger logger = Logger.getLogger(NotificationManagerFactory.class);
	
	/** Singleton instance of the factory */
    private static NotificationManagerFactory m_Factory =
        new NotificationManagerFactory();

    /**
     * Private constructor will prevent another instance from being created.
     */
    private NotificationManagerFactory() {
    }

    /**
     * Retrieve the singleton factory instance.
     *
     * @return the Notification Manager Factory instance
     */
    public static NotificationManagerFactory getFactoryInstance() {
        // The instance is created eagerly at class load, so no check is needed here.
        return m_Factory;
    }
    
    /**
     * Provides a NotificationManager instance based on the given manager Type -
     * ex: Inbox ,Email mecahnism.
     * 
     * @param mgrType
     *            The integer value to define the type of NotificationManager
     *            to be obtained. Valid values are defined in
     *            NotificationManagerInterface. If the value is not one of
     *            them, IllegalArgumentException is thrown.
     * 
     * @return the Notification Manager instance for the given type.
     */
    public NotificationManagerInterface getManagerInstance(int mgrType) {

		// 1 selects e-mail and 0 selects the inbox; any other value is rejected.
		if (mgrType == NotificationManagerInterface.NOTIFICATION_MAIL) {
			return EmailNotificationManager.getInstance();
			
		} else if (mgrType == NotificationManagerInterface.NOTIFICATION_INBOX) {
			
			return InboxNotificationManager.getInstance();
			
		} else { 
			
			throw new IllegalArgumentException("Manager Type value: " + mgrType
					+ " not supported.");
		}
    }

}
