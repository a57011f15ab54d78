package com.pribedex.tap.component.system.query.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the query bean.
 */
public interface QueryLocalHome extends EJBLocalHome {

	/**
	 * Local create declares no RemoteException, since the call stays in the same JVM.
	 */
	public QueryLocal create()
		throws CreateException;
}
