/*
 * Holds the property file names, property keys, archive defaults and message texts for
 * notification delivery; EmailNotificationManager looks up the mail server host, port, user id and
 * password in tap.properties under the four email keys.
 */
package com.pribedex.tap.system.notification;

/**
 * Notification related constants.
 */
public final class NotificationConst  {

	/** File names */
	static final String NOTIFICATION_PROPERTY = "tap.properties";
	
	/** Email properties */
	static final String NOTIFICATION_EMAIL_HOST_SERVER = "emailhostserver"; 
	/**
	 * The value under this key goes through Integer.parseInt, so it must be present and numeric
	 * whenever the host key is set.
	 */
	static final String NOTIFICATION_EMAIL_HOST_PORT = "emailhostport";
	/**
	 * The value under this key is also passed to EmailHelperUtil.send as its first argument.
	 */
	static final String NOTIFICATION_EMAIL_USER_ID = "emailUserID";
	static final String NOTIFICATION_EMAIL_USER_PASSWORD = "emailUserPassword";
	static final String NOTIFICATION_FROM_EMAIL_ID = "fromEmailId";
	static final String MAIL_SMTP_HOST="mail.smtp.host";
	static final String MAIL_SMTP_PORT="mail.smtp.port";
	static final String SMTP="smtp";
	static final String ATTACHMENT_FILE_NAME = "Notification.txt";
	static final String MESSAGE_MIME_TYPE = "text/plain";
	static final String NOTIFICATION_MESSAGE = "Notification details " +
			"are attached.";
	
	/** Archive properties */
	static final long DEFAULT_ARCHIVE_INTERVAL = 3600000L;
	static final long DEFAULT_NOTIFICATION_AGE_THRESHOLD = 30L;
	static final long DEFAULT_NOTIFICATION_HISTORY_AGE_THRESHOLD = 60L;
	static final String ARCHIVE_INTERVAL = "archiveInterval";
	static final String NOTIFICATION_AGE_THRESHOLD = 
		"notificationAgeThreshold";
	static final String NOTIFICATION_HISTORY_AGE_THRESHOLD = 
		"notificationHistoryAgeThreshold";
	static final String USER_ROLE_MAPPING = "roles.properties";

	
	/** Notification name */
	public static final String NOTIFICATION = "Notification";
	
	/** Deliver notification action */
	public static final String DELIVER_NOTIFICATION = "notify";
	

	public static final String DELIVER_MECHANISM_KEY =
		"notification.delivery.mechanism";	
	public static final String DELIVER_MECHANISM_MAIL_ID =
		"notification.delivery.mail_id";
	
}
