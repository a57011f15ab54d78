package com.pribedex.tap.component.system.resultset.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the resultset bean.
 */
public interface ResultSetLocalHome extends EJBLocalHome {

	/**
	 * Local create declares no RemoteException, since the call stays in the same JVM.
	 */
	public ResultSetLocal create()
		throws CreateException;
}
