package com.pribedex.tap.component.system.query.ejb;

import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.TapSlsbBasicComponentInterface;

import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the query bean.
 */
public interface QueryLocal extends EJBLocalObject, TapSlsbBasicComponentInterface {

	/**
	 * Returns the objects of the given resource ids, in the same order.
	 */
	public Vector getObjectsInList(ApplicationContext context, String[] resourceIds);
}
