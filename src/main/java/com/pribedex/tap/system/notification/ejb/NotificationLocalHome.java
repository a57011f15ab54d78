package com.pribedex.tap.system.notification.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the notification bean.
 */
public interface NotificationLocalHome extends EJBLocalHome {

	/**
	 * create takes no arguments, since the bean keeps no per-client state.
	 */
	public NotificationLocal create()
		throws CreateException;
}
