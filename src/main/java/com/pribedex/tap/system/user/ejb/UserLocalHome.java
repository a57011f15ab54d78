package com.pribedex.tap.system.user.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the user bean.
 */
public interface UserLocalHome extends EJBLocalHome {

	/**
	 * Takes no arguments: the bean reads its caller from the session context.
	 */
	public UserLocal create()
		throws CreateException;
}
