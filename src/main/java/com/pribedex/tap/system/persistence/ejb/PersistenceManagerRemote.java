/*
 * Remote view of PersistenceManagerBean with a subset of its methods: writing and deleting value
 * objects, reads by id or label, whole collections with optional ordering, and parameterised
 * queries. Each call also declares RemoteException. Arguments and results cross the remote
 * boundary, so the value objects and maps passed must be serializable.
 */
package com.pribedex.tap.system.persistence.ejb;

import com.pribedex.tap.system.persistence.DataAccessException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface of the PersistenceManager bean; each method is the PersistenceService
 * method of the same signature on the TAP data source.
 */
public interface PersistenceManagerRemote extends EJBObject
{
	public Object insertObject(Object vo) throws DataAccessException, RemoteException;
	public void updateObject(Object vo) throws DataAccessException, RemoteException;
	public void deleteObject(Object vo) throws DataAccessException, RemoteException;
	public void deleteObjectById(Class classType, Object id) throws DataAccessException, RemoteException;

	public Object getObjectById(Class classType, Object id) throws DataAccessException, RemoteException;
	/**
	 * Only the remote view offers lookup by label.
	 */
	public Object getVOByLabel(Class classType, String label) throws DataAccessException, RemoteException;

	public Collection getCollection(Class classType) throws DataAccessException, RemoteException;
	public Collection getCollection(Class classType, String[] orderBy) throws DataAccessException, RemoteException;
	public Collection getCollectionByQuery(String queryStr, Map params) throws DataAccessException, RemoteException;
}
