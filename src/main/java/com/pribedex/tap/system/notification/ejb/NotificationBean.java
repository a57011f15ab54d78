package com.pribedex.tap.system.notification.ejb;

import com.pribedex.tap.system.notification.EmailDeliveryParams;
import com.pribedex.tap.system.notification.InboxDeliveryParams;
import com.pribedex.tap.system.notification.NotificationConst;
import com.pribedex.tap.system.notification.NotificationException;
import com.pribedex.tap.system.notification.NotificationManagerFactory;
import com.pribedex.tap.system.notification.NotificationManagerInterface;
import com.pribedex.tap.system.notification.NotificationObjectPersistenceDAO;
import com.pribedex.tap.system.notification.NotificationPersistenceDAO;
import com.pribedex.tap.system.notification.NotificationVO;
import com.pribedex.tap.system.notification.PayloadImpl;
import com.pribedex.tap.system.notification.UserPreferenceHelper;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.user.UserException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the notifications: reading, deleting and forwarding the notifications of a
 * user, and delivering new ones to the users subscribed to an event.
 */
public class NotificationBean implements SessionBean {

	private SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public Collection getAllNotifications(String userId)
		throws DataAccessException {
		return NotificationPersistenceDAO.getInstance().getAllNotifications(userId);
	}

	public void deleteNotifications(String[] notificationIds)
		throws DataAccessException {
		// no notification checked in the list
		if (notificationIds == null) {
			return;
		}
		for (int i = 0; i < notificationIds.length; i++) {
			// new Long throws NumberFormatException on a non-numeric id. Ids before it in the
			// array are already deleted by then.
			NotificationPersistenceDAO.getInstance().deleteManagedObjectById(NotificationVO.class, new Long(notificationIds[i]));
		}
	}

	/**
	 * Puts a copy of the notification into the inbox of the given user.
	 */
	public void forwardToInbox(String notificationId, String userId)
		throws DataAccessException, NotificationException {
		InboxDeliveryParams params = new InboxDeliveryParams();
		// A missing notification throws NotificationException before anything is forwarded.
		params.setNotification(getNotification(notificationId));
		params.setFwdUserId(userId);
		// The inbox manager is chosen by the NOTIFICATION_INBOX constant.
		NotificationManagerFactory.getFactoryInstance().getManagerInstance(NotificationManagerInterface.NOTIFICATION_INBOX).forwardNotification(params);
	}

	/**
	 * Mails the notification to the given addresses.
	 */
	public void forwardAsEmail(String notificationId, List toList, List ccList, List bccList, boolean sendAsAttachment, String comment)
		throws DataAccessException, NotificationException {
		EmailDeliveryParams params = new EmailDeliveryParams();
		// A missing notification throws NotificationException before any mail is built.
		params.setNotification(getNotification(notificationId));
		params.setToList(toList);
		params.setCcList(ccList);
		params.setBccList(bccList);
		params.setSendAsAttachment(sendAsAttachment);
		params.setComment(comment);
		// The mail manager is chosen by the NOTIFICATION_MAIL constant.
		NotificationManagerFactory.getFactoryInstance().getManagerInstance(NotificationManagerInterface.NOTIFICATION_MAIL).forwardNotification(params);
	}

	/**
	 * A user is subscribed to an event of an object if a subscription for exactly that object and
	 * event is stored, or if the user's notification preference for the event type is "notify".
	 */
	public boolean isSubscribe(String userId, String objectType, String objectId, String eventType)
		throws DataAccessException, NotificationException {
		// A null or empty result means no subscription for exactly this object and event.
		Collection subscriptions = NotificationObjectPersistenceDAO.getInstance().isExists(userId, objectType, objectId, eventType);
		if (subscriptions != null && !subscriptions.isEmpty()) {
			return true;
		}
		HashMap preferences = getPreferences(userId);
		// An unknown user has null preferences and reads as not subscribed. Calling equals on the
		// constant makes a missing entry false.
		return preferences != null && NotificationConst.DELIVER_NOTIFICATION.equals(preferences.get(eventType));
	}

	/**
	 * Delivers a new notification to the user, by mail to the user's mail address if the user's
	 * delivery preference is mail, into the user's inbox otherwise. The message is the payload.
	 */
	public void notify(String userId, String objectType, String objectId, String eventType, String message, String url, String notificationType, String description)
		throws DataAccessException, NotificationException {
		NotificationVO notification = new NotificationVO();
		notification.setUserId(userId);
		notification.setNotificationType(notificationType);
		notification.setDescription(description);
		notification.setUrl(url);
		notification.setPayLoad(new PayloadImpl(message));
		// Dated with the server clock at the moment of the call.
		notification.setNotificationDate(new Timestamp(System.currentTimeMillis()));

		HashMap preferences = getPreferences(userId);
		// An unknown user gets a null mechanism and so falls to the inbox branch.
		String mechanism = preferences == null ? null : (String) preferences.get(NotificationConst.DELIVER_MECHANISM_KEY);
		NotificationManagerFactory factory = NotificationManagerFactory.getFactoryInstance();
		// The stored preference is text, so the mail constant is turned into its string form
		// before comparing. Any other or missing value delivers to the inbox.
		if (String.valueOf(NotificationManagerInterface.NOTIFICATION_MAIL).equals(mechanism)) {
			EmailDeliveryParams params = new EmailDeliveryParams();
			List toList = new ArrayList();
			// preferences is non-null here, since mechanism came from it. A missing mail id is
			// added to the list as null.
			toList.add(preferences.get(NotificationConst.DELIVER_MECHANISM_MAIL_ID));
			params.setToList(toList);
			params.setNotification(notification);
			factory.getManagerInstance(NotificationManagerInterface.NOTIFICATION_MAIL).deliverNotification(params);
		}
		else {
			InboxDeliveryParams params = new InboxDeliveryParams();
			params.setNotification(notification);
			factory.getManagerInstance(NotificationManagerInterface.NOTIFICATION_INBOX).deliverNotification(params);
		}
	}

	private NotificationVO getNotification(String notificationId) throws DataAccessException, NotificationException {
		// new Long throws NumberFormatException on a non-numeric id before any lookup.
		NotificationVO notification = (NotificationVO) NotificationPersistenceDAO.getInstance().getManagedObjectById(NotificationVO.class, new Long(notificationId));
		if (notification == null) {
			throw new NotificationException("Notification " + notificationId + " not found");
		}
		return notification;
	}

	/**
	 * The notification preferences of the user, null for an unknown user.
	 */
	private HashMap getPreferences(String userId) throws NotificationException {
		try {
			return UserPreferenceHelper.getInstance().getUserPreferences(userId);
		} catch (UserException e) {
			// Wraps the UserException, so callers see only NotificationException.
			throw new NotificationException("Could not read the preferences of " + userId, e);
		}
	}
}
