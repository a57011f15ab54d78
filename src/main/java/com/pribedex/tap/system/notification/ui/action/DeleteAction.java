/*
 * Deletes the notifications whose ids were submitted under the Notification_Id parameter, then
 * returns the create forward.
 */
package com.pribedex.tap.system.notification.ui.action;

import com.pribedex.tap.system.notification.ejb.NotificationLocal;
import com.pribedex.tap.system.persistence.DataAccessException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeleteAction extends Action {

	private Logger logger = Logger.getLogger(DeleteAction.class);
	private static final String CREATE = "create";
	
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws Exception {
		logger.debug("Delete Action");
		// All checked ids arrive as repeated values of one parameter; if none were sent, the
		// servlet API yields null, and that null is passed on as it is.
		String[] Notification_Id = request.getParameterValues("Notification_Id");
		NotificationLocal notificationBean = NotificationBeanHelper.getInstance();
		try{
		 	notificationBean.deleteNotifications(Notification_Id);
		}catch(DataAccessException e){
			logger.error("Could not delete notifications");
			e.setLogged();
		}

		// The create forward is used whether or not deletion succeeded; a failure is only logged
		// and flagged as logged.
		return mapping.findForward(CREATE);
	}
	
}
