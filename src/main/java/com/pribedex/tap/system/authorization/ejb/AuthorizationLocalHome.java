package com.pribedex.tap.system.authorization.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the authorization bean.
 */
public interface AuthorizationLocalHome extends EJBLocalHome {

	/**
	 * Returns a new local reference. CreateException reports a failure in the bean's ejbCreate.
	 */
	public AuthorizationLocal create()
		throws CreateException;
}
