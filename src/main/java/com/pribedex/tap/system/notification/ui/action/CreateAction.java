/*
 * Builds the notification listing for the logged-in user. It first asks the archive service
 * whether a purge is running and, if so, returns the purge forward without touching the
 * notification bean. Otherwise it loads the user's notifications through the shared bean
 * reference, stores them as a request attribute and rewrites each notification type in place into
 * title case for display.
 */
package com.pribedex.tap.system.notification.ui.action;

import com.pribedex.tap.system.notification.ArchiveNotificationService;
import com.pribedex.tap.system.notification.NotificationVO;
import com.pribedex.tap.system.notification.ejb.NotificationLocal;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CreateAction extends Action {

	private static final String SHOW = "show";
	private static final String PURGEON = "purgeon";
	private static final String USER_NOTIFICATIONS = "userNotifications";
	
	private Logger logger = Logger.getLogger(CreateAction.class);

	
	/**
	 * 
	 * Obtains the user notifications and sets it to the request object
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
						throws Exception {
		
		/** If the archival service is purging notifications, then redirect the user
		 *  to the purge screen
		 */
		ArchiveNotificationService archivalService = ArchiveNotificationService.getInstance();
		// The purge check runs before any data access, so no notifications are read while a purge
		// is in progress.
		boolean purgeOn = archivalService.isPurging();
		
		if(purgeOn){
			return mapping.findForward(PURGEON);
		}

		// The name comes from the container's authenticated remote user and is the only argument
		// given to getAllNotifications.
		String user = request.getRemoteUser();
		NotificationLocal notificationBean = NotificationBeanHelper.getInstance();
		try{
			Collection userNotifications = notificationBean.getAllNotifications(user);
			request.setAttribute(USER_NOTIFICATIONS,userNotifications);
			// The attribute holds this same collection, so the in-place type changes still reach
			// the view even though they run after setAttribute.
			taskToTitleCase(userNotifications);

		}catch(DataAccessException e){
			
				logger.error("Could not fetch notifications for " + user);
				e.setLogged();
				/** the datastructure to the ui is not set */
		}

		// The show forward is returned after both success and a data access failure, so after a
		// failure the page is rendered without the attribute.
		return mapping.findForward(SHOW);
	}

	/** Displays the notificationType in title case */
	private void taskToTitleCase(Collection userNotifications){
		Iterator iterator = userNotifications.iterator();
		while(iterator.hasNext()){
			NotificationVO notification = (NotificationVO) iterator.next();
			String type = notification.getNotificationType().trim();
			// The type is trimmed first, so a blank or whitespace-only type is skipped and left as
			// it was.
			if(type.length() <=0){ continue;} // no notification type defined
			
			StringBuffer buff = new StringBuffer(type);
			// Upper-cases the first character and lower-cases the rest: "URGENT" becomes "Urgent"
			// and " alert " becomes "Alert".
			String typeToDisplay = (buff.substring(0,1).toUpperCase())+
							(buff.substring(1).toLowerCase());
			
			notification.setNotificationType(typeToDisplay.trim());
		}
	}
}
