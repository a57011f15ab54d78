package com.pribedex.tap.component.system.query.ejb;

import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.TapSlsbBasicComponentInterfaceRemote;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the query bean.
 */
public interface QueryRemote extends EJBObject, TapSlsbBasicComponentInterfaceRemote {

	/**
	 * @see QueryLocal#getObjectsInList
	 */
	public Vector getObjectsInList(ApplicationContext context, String[] resourceIds)
		throws RemoteException;
}
