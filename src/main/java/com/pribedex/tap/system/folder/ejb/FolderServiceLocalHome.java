package com.pribedex.tap.system.folder.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the folder service bean.
 */
public interface FolderServiceLocalHome extends EJBLocalHome {

	/**
	 * Local creation declares no RemoteException, because callers run in the same JVM.
	 */
	public FolderServiceLocal create()
		throws CreateException;
}
