/*
 * Local view of PersistenceManagerBean: insert, update and delete of value objects, and reads by
 * id, query or criterion, each delegated to the PersistenceService on the TAP data source. Unlike
 * the remote view, it offers getObjectByQuery, the query overloads without parameters and with a
 * data source name, and getCollectionByCriterion. It lacks getVOByLabel and the ordered
 * getCollection.
 */
package com.pribedex.tap.system.persistence.ejb;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;

import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the PersistenceManager bean; each method is the PersistenceService
 * method of the same signature on the TAP data source.
 */
public interface PersistenceManagerLocal extends EJBLocalObject
{
	public Object insertObject(Object vo) throws DataAccessException;
	public void updateObject(Object vo) throws DataAccessException;
	public void deleteObject(Object vo) throws DataAccessException;
	public void deleteObjectById(Class classType, Object id) throws DataAccessException;

	public Object getObjectById(Class classType, Object id) throws DataAccessException;
	public Object getObjectByQuery(String queryStr, Map params) throws DataAccessException;

	public Collection getCollection(Class classType) throws DataAccessException;
	public Collection getCollectionByQuery(String queryStr) throws DataAccessException;
	public Collection getCollectionByQuery(String queryStr, Map params) throws DataAccessException;
	/**
	 * The only method here that names its data source per call.
	 */
	public Collection getCollectionByQuery(String dataSourceName, String queryStr, Map params) throws DataAccessException;
	public Collection getCollectionByCriterion(Class classType, Criterion criterion, SortOrder[] orderBy) throws DataAccessException;
}
