/*
 * Exposes create, read, update, delete, query and cache-eviction operations as pairs of overloads.
 * Each form without a data source name forwards to the form that takes one, supplying the default
 * name captured by the constructor. Single-object work goes to a fresh ObjectHandler and
 * collection reads to a fresh CollectionHandler, both built from the requested name and the
 * default name. Eviction goes to a fresh SessionHandler built from the requested name alone. No
 * handler outlives a call, so the only state shared between calls is the default name, and no call
 * order is required.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.system.persistence.hibernate.PersistenceHibernateInterface;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.SortOrder;

import java.util.Collection;
import java.util.Map;

/**
 * Provides Persistence layer services.
 */
public class PersistenceService implements PersistenceInterface, PersistenceHibernateInterface
{
	
	/**
	 * Default data source name, set once by the constructor and read by every overload that omits
	 * a name. It is also handed to each ObjectHandler and CollectionHandler as their second
	 * argument, even when the caller names another source.
	 */
	private String tapDataSourceName = "";	
	
	/**
	 * @param tapDataSource TAP data source name.
	 */
	public PersistenceService(String tapDataSource ) 
	{
		super();
		// The name is stored without a null check, so a null here reaches the handlers unchanged;
		// on the eviction path SessionHandler.prepareJndiName calls substring on it.
		tapDataSourceName = tapDataSource;
	}

	/*
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#insertObject(Object)
	 */
	public Object insertObject( Object vo ) throws DataAccessException
	{
		// Every short-form overload delegates like this one, so a behaviour change made in the
		// named-source form is inherited by the short form.
		return insertObject(tapDataSourceName,vo);
	}	
	/*
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#insertObject(String,Object)
	 */	
	public Object insertObject( String dataSourceName, Object vo ) throws DataAccessException
	{
		// A new handler is built for each call, so nothing is cached between inserts, and the
		// returned object is whatever ObjectHandler.insertObject produced.
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		return da.insertObject(vo);
	}
		
	/*
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#storeObject(Object)
	 */	
	public void storeObject( Object vo ) throws DataAccessException
	{
		storeObject(tapDataSourceName,vo);
	}
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#storeObject(String, Object)
	 */		
	public void storeObject( String dataSourceName, Object vo ) throws DataAccessException
	{	
		// This has the same construction as insert and only the ObjectHandler method differs, so
		// store, update and delete differ solely in what ObjectHandler does with the value object.
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		da.storeObject(vo);	
	}
	
	/**
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#updateObject(Object) 
	 */	
	public void updateObject( Object vo ) throws DataAccessException
	{
		// Update and store take the same arguments and return nothing; the difference between them
		// lies entirely in ObjectHandler.
		updateObject(tapDataSourceName,vo);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#updateObject(String, Object)
	 */	
	public void updateObject( String dataSourceName, Object vo ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		da.updateObject(vo);
	}
	
	/**
	 * @see  com.pribedex.tap.system.persistence.PersistenceInterface#deleteObject(Object)
	 */	
	public void deleteObject( Object vo ) throws DataAccessException
	{
		// This deletes by value object; deleteObjectById below is the variant that needs only the
		// class and key.
		deleteObject(tapDataSourceName,vo);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#deleteObject(String, Object)
	 */
	public void deleteObject( String dataSourceName, Object vo ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		da.deleteObject(vo);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#deleteObjectById(Class,Object)
	 */	
	public void deleteObjectById( Class classType, Object id ) throws DataAccessException
	{
		// The data source name goes first, ahead of the class and id, matching every named-source
		// overload here.
		deleteObjectById(tapDataSourceName,classType,id);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#deleteObjectById(String,Class,Object)
	 */	
	public void deleteObjectById(String dataSourceName, Class classType, Object id ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// The class and id are forwarded as given, and this class does no type check on the id.
		da.deleteObjectById(classType,id);
	}

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectById(Class,Object)
	 */	
	public Object getObjectById( Class classType, Object id ) throws DataAccessException
	{
		return getObjectById(tapDataSourceName,classType,id);
	}

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectById(String,Class, Object)
	 */	
	public Object getObjectById( String dataSourceName, Class classType, Object id ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// ObjectHandler's result is returned directly; this class adds no handling for a missing
		// row.
		return da.getObjectById(classType,id);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getVOByLabel(Class, String)
	 */
	public Object getVOByLabel(Class classType, String label)throws DataAccessException
	{
		return getVOByLabel(tapDataSourceName,classType,label);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getVOByLabel(String,Class, String)
	 */
	
	public Object getVOByLabel(String dataSourceName,Class classType, String label) throws DataAccessException{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// Label lookup follows the id pattern with a String label as the key, returning the
		// handler's result unchanged.
		return da.getVOByLabel(classType,label);		
	}		

	/*
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByQuery(String)
	 */		
	public Object getObjectByQuery( String queryStr ) throws DataAccessException
	{
		return getObjectByQuery(tapDataSourceName,queryStr);
	}
	/*
	 *  @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByQuery(String,String)
	 */		
	public Object getObjectByQuery(String dataSourceName, String queryStr ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// The query text is forwarded verbatim; the Map overload below is the variant that also
		// passes parameters.
		return da.getObjectByQuery(queryStr);
	}	

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByQuery(String,Map)
	 */
	public Object getObjectByQuery( String queryStr, Map params ) throws DataAccessException
	{
		return getObjectByQuery(tapDataSourceName,queryStr,params);
	}
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByQuery(String,String,Map)
	 */
	public Object getObjectByQuery(String dataSourceName, String queryStr, Map params ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// The same Map reference the caller supplied is handed on, and this class neither copies
		// nor inspects it.
		return da.getObjectByQuery(queryStr,params);
	}
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByNamedQuery(String)
	 */	
	public Object getObjectByNamedQuery( String namedQryName ) throws DataAccessException
	{
		return getObjectByNamedQuery(tapDataSourceName,namedQryName);
	}
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByNamedQuery(String,String)
	 */	
	public Object getObjectByNamedQuery(String dataSourceName, String namedQryName ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// Only the query's name crosses this boundary; resolving it to query text is left to
		// ObjectHandler.
		return da.getObjectByNamedQuery(namedQryName);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByNamedQuery(String,Map)
	 */	
	public Object getObjectByNamedQuery( String namedQryName, Map params ) throws DataAccessException
	{
		return getObjectByNamedQuery(tapDataSourceName,namedQryName,params);
	} 
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getObjectByNamedQuery(String,String,Map)
	 */	
	public Object getObjectByNamedQuery(String dataSourceName, String namedQryName, Map params ) throws DataAccessException
	{
		ObjectHandler da = new ObjectHandler(dataSourceName,tapDataSourceName);	
		// This class makes no check on params before forwarding, so a null or empty map is
		// handled, or not, by ObjectHandler.
		return da.getObjectByNamedQuery(namedQryName,params);	
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollection(Class)
	 */	
	public Collection getCollection( Class classType ) throws DataAccessException
	{
		return getCollection(tapDataSourceName,classType);
	}	

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollection(String,Class)
	 */	
	public Collection getCollection(String dataSourceName, Class classType ) throws DataAccessException
	{
		// Collection reads switch to CollectionHandler but keep the same two-name construction as
		// the object operations.
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);	
		return da.getCollection(classType);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollection(Class,String[])
	 */	
	public Collection getCollection(Class classType, String[] orderBy ) throws DataAccessException
	{
		return getCollection(tapDataSourceName,classType,orderBy);
	}

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollection(String,Class,String[])
	 */	
	public Collection getCollection(String dataSourceName, Class classType, String[] orderBy ) throws DataAccessException
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);
		// The orderBy array is passed through unchanged, so how a null or empty array is treated
		// is decided by CollectionHandler.
		return da.getCollection(classType,orderBy);	
	}	

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByQuery(String)
	 */	
	public Collection getCollectionByQuery( String queryStr ) throws DataAccessException
	{
		return getCollectionByQuery(tapDataSourceName,queryStr);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByQuery(String,String)
	 */	
	public Collection getCollectionByQuery(String dataSourceName, String queryStr ) throws DataAccessException
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);	
		// This follows the same pattern as getObjectByQuery, but the result is typed as a
		// Collection rather than a single Object.
		return da.getCollectionByQuery(queryStr);	
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByQuery(String,Map)
	 */	
	public Collection getCollectionByQuery( String queryStr, Map params ) throws DataAccessException
	{
		return getCollectionByQuery(tapDataSourceName,queryStr,params);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByQuery(String,String,Map)
	 */	
	public Collection getCollectionByQuery(String dataSourceName, String queryStr, Map params ) throws DataAccessException
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);	
		return da.getCollectionByQuery(queryStr,params);	
	}	
	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByNamedQuery(String)
	 */	
	public Collection getCollectionByNamedQuery( String namedQryName ) throws DataAccessException
	{
		return getCollectionByNamedQuery(tapDataSourceName,namedQryName);
	}

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByNamedQuery(String,String)
	 */	
	public Collection getCollectionByNamedQuery(String dataSourceName, String namedQryName ) throws DataAccessException
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);	
		// This is the named-query collection read; as in the single-object variant, name
		// resolution is left to the handler.
		return da.getCollectionByNamedQuery(namedQryName);	
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByNamedQuery(String,Map)
	 */	
	public Collection getCollectionByNamedQuery( String namedQryName, Map params ) throws DataAccessException
	{
		return getCollectionByNamedQuery(tapDataSourceName,namedQryName,params);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByNamedQuery(String,String,Map)
	 */	
	public Collection getCollectionByNamedQuery(String dataSourceName, String namedQryName, Map params ) throws DataAccessException
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);
		return da.getCollectionByNamedQuery(namedQryName,params);	
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByCriterion(Class,Criterion,SortOrder[])
	 */	
	public Collection getCollectionByCriterion( Class classType, Criterion criterion, SortOrder[] orderBy ) throws DataAccessException 
	{
		return getCollectionByCriterion(tapDataSourceName,classType,criterion,orderBy);
	}	

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#getCollectionByCriterion(String,Class,Criterion,SortOrder[])
	 */	
	public Collection getCollectionByCriterion(String dataSourceName, Class classType, Criterion criterion, SortOrder[] orderBy ) throws DataAccessException 
	{
		CollectionHandler da = new CollectionHandler(dataSourceName,tapDataSourceName);
		// Criterion and SortOrder[] are the typed alternative to the String[] orderBy of
		// getCollection, and both are forwarded as given.
		return da.getCollectionByCriterion(classType,criterion,orderBy);	
	}		

	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evict(java.lang.Class)
	 */	
	public void evict(Class classType)
	{
		// None of the evict overloads declares DataAccessException, because SessionHandler logs
		// lookup and Hibernate failures instead of throwing; a failed eviction is therefore silent
		// to the caller.
		evict(tapDataSourceName,classType);
	}
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evict(String,java.lang.Class)
	 */	
	public void evict(String dataSourceName, Class classType)
	{
		// Eviction builds a SessionHandler from the requested name only, not the default. That
		// name is mapped to a Hibernate factory JNDI name by SessionHandler.prepareJndiName.
		SessionHandler sh = new SessionHandler(dataSourceName);	
		sh.evict(classType);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evict(java.lang.Class,java.lang.Object)
	 */	
	public void evict(Class classType,Object id)
	{
		evict(tapDataSourceName,classType,id);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evict(String,java.lang.Class,java.lang.Object)
	 */	
	public void evict(String dataSourceName,Class classType,Object id)
	{
		SessionHandler sh = new SessionHandler(dataSourceName);
		// The id reaches SessionHandler as an Object and is cast to Serializable there, so a
		// non-Serializable id raises ClassCastException, which is not caught.
		sh.evict(classType,id);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evictCollection(java.lang.String)
	 */	
	public void evictCollection(String roleName)
	{
		evictCollection(tapDataSourceName,roleName);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evictCollection(String,java.lang.String)
	 */	
	public void evictCollection(String dataSourceName, String roleName)
	{
		SessionHandler sh = new SessionHandler(dataSourceName);
		// roleName names a collection role rather than a class, and a null role is skipped in
		// SessionHandler without an error entry.
		sh.evictCollection(roleName);
	}	
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evictCollection(java.lang.String,java.lang.Object)
	 */	
	public void evictCollection(String roleName,Object id)
	{
		evictCollection(tapDataSourceName,roleName,id);
	}
	
	/*
	 * @see com.pribedex.tap.system.persistence.PersistenceInterface#evictCollection(String,java.lang.String,java.lang.Object)
	 */	
	public void evictCollection(String dataSourceName,String roleName, Object id)
	{
		SessionHandler sh = new SessionHandler(dataSourceName);
		// This is the narrowest eviction: one collection role for one owner id.
		sh.evictCollection(roleName,id);
	}	
	
}
