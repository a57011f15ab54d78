/*
 * Declares the persistence operations: insert, store, update and delete of single objects, delete
 * and load by id, load by label, and collection reads by class, by ordered attributes, and by
 * search Criterion with SortOrder. Each operation comes in a pair, one without a data source
 * argument and one taking a data source name first.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;

import java.util.Collection;

/** 
 * This interface defines the actions needed to be implemented by the Persistence classes.
 */
public interface PersistenceInterface
{
	/**
	 * Only insert returns a value; store, update and delete are declared void.
	 */
	public Object insertObject(Object obj)                 throws DataAccessException;
	public Object insertObject(String dataSourceName, Object obj) throws DataAccessException;
	
	
	public void storeObject(Object obj)                 throws DataAccessException;
	public void storeObject(String dataSourceName, Object obj) throws DataAccessException;
	
	public void updateObject(Object obj)                throws DataAccessException;
	public void updateObject(String dataSourceName, Object obj)throws DataAccessException;
	
	public void deleteObject(Object obj)                throws DataAccessException;
	public void deleteObject(String dataSourceName, Object obj)throws DataAccessException;
	
	/**
	 * The class is needed together with the id, because an id alone does not name which entity
	 * type to remove.
	 */
	public void deleteObjectById(Class klass, Object id)throws DataAccessException;
	public void deleteObjectById(String dataSourceName, Class klass, Object id)throws DataAccessException;
		
	/* get one */
	public Object getObjectById(Class klass, Object id) throws DataAccessException;
	public Object getObjectById(String dataSourceName, Class klass, Object id) throws DataAccessException;
	public Object getVOByLabel(Class klass, String label) throws DataAccessException;  
	public Object getVOByLabel(String dataSourceName, Class klass, String label) throws DataAccessException;
	
	/* coll */
	public Collection getCollection(Class klass) throws DataAccessException;
	public Collection getCollection(String dataSourceName, Class klass) throws DataAccessException;
	
	/**
	 * orderAttrs lists attribute names that give the sort order of the returned collection.
	 */
	public Collection getCollection(Class klass, String[] orderAttrs) throws DataAccessException;
	public Collection getCollection(String dataSourceName, Class klass, String[] orderAttrs) throws DataAccessException;
	
	/**
	 * Takes the search package's own Criterion and SortOrder types rather than Hibernate's, so
	 * callers of this signature need no Hibernate classes.
	 */
	public Collection getCollectionByCriterion(Class klass, Criterion criteria, SortOrder[] sortOrders) throws DataAccessException;
	public Collection getCollectionByCriterion(String dataSourceName, Class klass, Criterion criteria, SortOrder[] sortOrders) throws DataAccessException;

}
