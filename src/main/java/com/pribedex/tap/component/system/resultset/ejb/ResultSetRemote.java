package com.pribedex.tap.component.system.resultset.ejb;

import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.TapSlsbBasicComponentInterfaceRemote;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the resultset bean.
 */
public interface ResultSetRemote extends EJBObject, TapSlsbBasicComponentInterfaceRemote {

	/**
	 * @see ResultSetLocal#getObjectsInList
	 */
	public Vector getObjectsInList(ApplicationContext context, String[] resourceIds)
		throws RemoteException;
}
