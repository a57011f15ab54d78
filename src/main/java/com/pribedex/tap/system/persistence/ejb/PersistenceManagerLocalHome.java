/*
 * Local home that creates a PersistenceManagerLocal without remote exceptions.
 */
package com.pribedex.tap.system.persistence.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PersistenceManagerLocalHome extends EJBLocalHome
{
	public PersistenceManagerLocal create() throws CreateException;
}
