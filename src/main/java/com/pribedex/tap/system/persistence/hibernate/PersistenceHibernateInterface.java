package com.pribedex.tap.system.persistence.hibernate;

import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.Collection;
import java.util.Map;

/**
 * Interface to provide an expanded set of persistence functions.
 */
public interface PersistenceHibernateInterface {


    /**
     * Returns a Collection of entity objects queried by the Hibernate
     * query Language query given as parameter.
     */

    public Collection getCollectionByQuery(String queryString)
            throws DataAccessException;

    /**
     * The dataSourceName overloads choose which per-thread session runs the query; the others use
     * the default one.
     */
    public Collection getCollectionByQuery(
            String queryString,
            String dataSourceName)
            throws DataAccessException;

    /**
     * Params maps parameter names in the query to their values.
     */
    public Collection getCollectionByQuery(
            String queryString,
            Map params)
            throws DataAccessException;

    public Collection getCollectionByQuery(
            String queryString,
            String dataSourceName,
            Map params)
            throws DataAccessException;




    /**
     * Returns a Collection of entity objects queried by the
     * query Language queryName given as parameter.
     */
    public Collection getCollectionByNamedQuery(String queryName)
            throws DataAccessException;

    /**
     * queryName names a query declared in the mapping, not query text.
     */
    public Collection getCollectionByNamedQuery(
            String queryName,
            String dataSourceName)
            throws DataAccessException;

	
    /**
     * Params binds the named query's parameters by name.
     */
    public Collection getCollectionByNamedQuery(
            String queryName,
            Map params)
            throws DataAccessException;

    public Collection getCollectionByNamedQuery(
            String queryName,
            String dataSourceName,
            Map params)
            throws DataAccessException;


	
    //****************   Object

    /**
     * Returns an entity object queried by the Hibernate
     * query Language query given as parameter.
     */

    public Object getObjectByQuery(String queryString)
            throws DataAccessException;

    /**
     * Same as the collection form, but yields a single entity instead of a Collection.
     */
    public Object getObjectByQuery(
            String queryString,
            String dataSourceName)
            throws DataAccessException;

    public Object getObjectByQuery(
            String queryString,
            Map params)
            throws DataAccessException;

    public Object getObjectByQuery(
            String queryString,
            String dataSourceName,
            Map params)
            throws DataAccessException;


    /**
     * Returns an entity object queried by the
     * Hibernate query Language query named queryName given as parameter.
     */
    public Object getObjectByNamedQuery(String queryName)
            throws DataAccessException;

    /**
     * Same named query lookup, run on the session for the given dataSource.
     */
    public Object getObjectByNamedQuery(
            String queryName,
            String dataSourceName)
            throws DataAccessException;

	
    public Object getObjectByNamedQuery(
            String queryName,
            Map params)
            throws DataAccessException;

    public Object getObjectByNamedQuery(
            String queryName,
            String dataSourceName,
            Map params)
            throws DataAccessException;


    /**
     * Evict the entity or components of the specified entityName
     * from Hibernate's second level cache.
     *
     * @param obj an entity or component with the same type name, for
     * we are going to decide whether a component is to be cached
     * purely by the type name.
     */
    public void evict(Class obj);
    /**
     * The entityName forms identify the cache region by name rather than only by the class.
     */
    public void evict(String entityName, Class obj);


    /**
     * Evict the entity with the specified id and of this type from Hibernate's
     * second level cache.
     *
     * @param obj an entity or component with the same type name, for we
     * are going to decide whether a component is to be cached purely by the
     * type name.
     * @param id the identifier of the entity
     */
    public void evict(Class obj, Object id);
    /**
     * Removes only the one cached instance with this id, not the whole type.
     */
    public void evict(String entityName, Class obj, Object id);

    /**
     * Evict the collection associated with the role passed in.
     */
    public void evictCollection(String role);
    /**
     * ownerType qualifies role so the collection belongs to that owning type.
     */
    public void evictCollection(String ownerType, String role);
    /**
     * With an id, only the collection of that one owner instance is evicted.
     */
    public void evictCollection(String role, Object id);
    public void evictCollection(String ownerType, String role, Object id);

}
