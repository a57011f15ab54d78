package com.pribedex.tap.system.guide.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the guide bean.
 */
public interface GuideLocalHome extends EJBLocalHome {

	/**
	 * Local creation declares no RemoteException, because callers share the JVM.
	 */
	public GuideLocal create()
		throws CreateException;
}
