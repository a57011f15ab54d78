/*
 * Runs Hibernate reads that return lists of entities in three ways: by class with optional
 * Criterion filters and ascending order, by the search package's Criterion and SortOrder through
 * HibernateGenerator, or by a named or HQL query whose named parameters come from a map. Each read
 * path gets a session from the SessionHandler built from the first data source name, lists the
 * results, passes the list to processCollection, and closes the session in a finally block.
 * processCollection checks the size against an expected count and hands the list to ClobHandler
 * and BlobHandler, which are built with the second data source name. Failures reach the caller as
 * DataAccessException through ExceptionUtil.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.system.persistence.search.SortOrder;
import com.pribedex.tap.system.persistence.search.hibernate.HibernateGenerator;
import com.pribedex.tap.system.util.TAPException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Order;

import org.apache.log4j.Logger;

/** Class to handle Collection retrieval.
 */
public class CollectionHandler
{
  
  private Logger log = Logger.getLogger(CollectionHandler.class);
  /**
   * Data source name given only to the ClobHandler and BlobHandler created during LOB processing;
   * it is kept apart from the name that builds the SessionHandler.
   */
  private String tapDataSourceName = null;
  
	/* member variable */
	private SessionHandler sessionHandler = null;
		
	/* defaults */
	protected static final int NO_LIMIT       = -1;
	/**
	 * Expected counts for processCollection: NO_LIMIT (-1) skips the size check, while
	 * SINGLE_OBJECT makes a list of two or more rows log a warning, and the list is still returned
	 * whole.
	 */
	protected static final int SINGLE_OBJECT  =  1;

	/* query type */
	protected static final int NAMED_QUERY   = 1;
	/**
	 * Query type selects the branch in createQuery: NAMED_QUERY looks up a mapped query by name,
	 * and HQL_QUERY parses the string itself as HQL.
	 */
	protected static final int HQL_QUERY 	 = 2;
	
	/**
	 * The first name configures the SessionHandler used for every read; the second is kept only
	 * for the LOB handlers.
	 */
	protected CollectionHandler(String dataSourceName, String tapDataSourceName)
	{
		this.tapDataSourceName = tapDataSourceName;
		this.sessionHandler = new SessionHandler(dataSourceName);
	}

	protected Collection getCollection(Class klass) throws DataAccessException
	{
		if(log.isDebugEnabled())
		{
			log.debug("CollectionHandler.getCollection(klass) for class "+klass.getName());
		}

		// Null criteria and null order attributes make createCriteria add nothing, so every
		// persisted instance of klass is listed.
		return this.getCollectionByCriteria(klass, null, null, CollectionHandler.NO_LIMIT);
	}

	protected Collection getCollection(Class klass, String[] orderAttrs) throws DataAccessException
	{
		if(log.isDebugEnabled())
		{
			log.debug("CollectionHandler.getCollection(klass, orderAttrs) for class "+klass.getName());
		}

		// Each order attribute becomes an ascending order, applied in array order, so the first
		// name is the primary sort key.
		return this.getCollectionByCriteria(klass, null, orderAttrs, CollectionHandler.NO_LIMIT);
	}

	protected Collection getCollectionByCriteria(Class klass, Criterion[] criteria, int expected) throws DataAccessException
	{
		if(log.isDebugEnabled())
		{
			log.debug("CollectionHandler.getCollection(klass, criteria, expected) for class "+klass.getName());
		}

		return this.getCollectionByCriteria(klass, criteria, null, expected);
	}

	/**
	 * Builds the Criteria, lists it, runs processCollection and returns that same list object. Any
	 * exception, including a DataAccessException from processCollection, goes through
	 * ExceptionUtil, which hands an existing DataAccessException back unchanged.
	 */
	private Collection getCollectionByCriteria(Class klass, Criterion[] criteria, String[] orderAttrs, int expected) throws DataAccessException
	{
	  Session session = null;
		net.sf.hibernate.Criteria crit = null;
		Collection result = new ArrayList();
		
		// Checked before a session is opened, so a null class fails without touching the data
		// source.
		if(klass == null)
		{
			throw ExceptionUtil.exception(log, "Null class passed to getCollectionByCriteria");
		}
		
		try
		{
			session = this.sessionHandler.getHibernateSession();
			crit = this.createCriteria(session,klass, criteria,orderAttrs);
			
			List coll = crit.list();
			
			// set the result
			this.processCollection(coll, expected);
			result = coll;
		}
		catch(Exception e)
		{
			throw ExceptionUtil.exception(log, "CollectionHandler.getCollectionByCriteria failed",e);
		}
		finally
		{
			// Runs on success and on failure, so the session from getHibernateSession always
			// reaches closeAll.
			this.sessionHandler.closeAll(session,null);
		}
		
		return result;
	}

    public Collection getCollectionByNamedQuery(String namedQuery) throws DataAccessException
    {
        log.debug("CollectionHandler.getCollection(namedQuery) for query "+namedQuery);
        // All four public query methods pass NO_LIMIT, so no count warning is logged. A query that
        // declares named parameters needs a map overload, because bindParams rejects a null map.
        return this.getCollectionByQuery(CollectionHandler.NAMED_QUERY, namedQuery,null,CollectionHandler.NO_LIMIT); 
    }
    
    public Collection getCollectionByNamedQuery(String namedQuery, Map paramMap) throws DataAccessException
    {
        log.debug("CollectionHandler.getCollection(namedQuery, paramMap) for query "+namedQuery);
        return this.getCollectionByQuery(CollectionHandler.NAMED_QUERY, namedQuery, paramMap, CollectionHandler.NO_LIMIT);
    }

    public Collection getCollectionByQuery(String hqlQuery) throws DataAccessException
    {
        log.debug("CollectionHandler.getCollection(hqlQuery) for query "+hqlQuery);
        return this.getCollectionByQuery(CollectionHandler.HQL_QUERY, hqlQuery, null, CollectionHandler.NO_LIMIT);
    }
    
    public Collection getCollectionByQuery(String hqlQuery, Map paramMap) throws DataAccessException
    {
        log.debug("CollectionHandler.getCollection(hqlQuery,paramMap) for query "+hqlQuery);
        return this.getCollectionByQuery(CollectionHandler.HQL_QUERY, hqlQuery, paramMap, CollectionHandler.NO_LIMIT);
    }
    
    /**
     * HibernateGenerator translates the search package's Criterion and SortOrder onto the
     * Criteria. Only HibernateException and TAPException are caught and wrapped here, so unchecked
     * exceptions are not converted.
     */
    public Collection getCollectionByCriterion(
    	    Class                   klass,
    	    com.pribedex.tap.system.persistence.search.Criterion criterion,
    	    SortOrder[]             sortOrders) throws DataAccessException
    {
      Collection result = null;
      Session session = null;
      net.sf.hibernate.Criteria criteria = null;
      
      try
      {
        session = this.sessionHandler.getHibernateSession();
        criteria = session.createCriteria(klass);
        HibernateGenerator.createHibernateCriterion(criteria,criterion,sortOrders);
        List col1 = criteria.list();
        processCollection(col1, CollectionHandler.NO_LIMIT);
        result = col1;
      }
      catch(net.sf.hibernate.HibernateException he)
      {
        throw ExceptionUtil.exception(log, "CollectionHandler.getCollectionByCriterion failed",he);
      }
      catch(TAPException te)
      {
        throw ExceptionUtil.exception(log, "CollectionHandler.getCollectionByCriterion failed",te);
      }
      finally
      {
        sessionHandler.closeAll(session,null);
      }
      
      return result;
    }
    
    /**
     * Shared by the public query methods and by ObjectHandler, which passes SINGLE_OBJECT. It
     * rejects a null query string, creates the Query by type, binds parameters from the map, lists
     * the results, then runs processCollection.
     */
    protected Collection getCollectionByQuery(int queryType, String query, Map paramMap, int expected) throws DataAccessException
	{
    	Collection result = null;
    	Session session = null;
    	Query sessionQuery = null;
    	
    	if(query == null)
    	{
    		throw ExceptionUtil.exception(log, "getObject/getCollection by query failed: null query");
    	}

		try {
			session = sessionHandler.getHibernateSession();
			sessionQuery = this.createQuery(session, queryType, query);
			bindParams(sessionQuery, paramMap);
			
			List coll = sessionQuery.list();
			processCollection(coll, expected);
			result = coll;
		} 
		catch(Exception e)
		{
			throw ExceptionUtil.exception(log, "CollectionHandler.getCollectionByQuery failed",e);
		} 
		finally
		{	
			this.sessionHandler.closeAll(session,null);
		}
		return result;
	}
	    
	/**
	 * Each Criterion is added in array order, and Hibernate requires a row to satisfy all added
	 * restrictions. Order attributes are applied afterwards as ascending sorts.
	 */
	private Criteria createCriteria(Session session, Class klass, Criterion[] criteria,String[] orderAttrs)
	{
		net.sf.hibernate.Criteria crit = session.createCriteria(klass);
		
		/* add the attrs to crit */
		if(criteria != null)
		{
			for(int i = 0; i < criteria.length; i++)
			{
				crit.add(criteria[i]);
			}
		}
		
		/* add the orderby */
		if(orderAttrs != null)
		{
			for(int i = 0; i < orderAttrs.length; i++)
			{
				crit.addOrder(Order.asc(orderAttrs[i]));
			}
		}				
		return crit;
	}
	
	/**
	 * Lookup or parse failures are wrapped with the query text in the message, so the failing
	 * query can be identified from the log.
	 */
	private Query createQuery(Session session, int queryType, String query)
	throws DataAccessException
	{
		Query sessionQuery = null;
		if(queryType == CollectionHandler.NAMED_QUERY)
		{
			try
			{
				sessionQuery = session.getNamedQuery(query);
			}
			catch(HibernateException e)
			{
				throw ExceptionUtil.exception(log, "getObject/getCollection by query failed: "+
							"error creating Query for namedQuery: "+query, e);
			}
		}
		else if(queryType == CollectionHandler.HQL_QUERY)
		{
			try
			{
				sessionQuery = session.createQuery(query);					
			} 
			catch(HibernateException e)
			{
				throw ExceptionUtil.exception(log, "getObject/getCollection by query failed: "+
							"error creating Query from HQL Query: "+query,e);
			}
		}
		return sessionQuery;
	}
	
	/**
	 * Binds only the parameters the query declares. A query with none ignores the map, even a null
	 * one. With any declared, the map must be non-null and contain every name, or a
	 * DataAccessException is thrown. Extra keys are ignored: for a query using :id and the map
	 * {id=5, x=1}, only id is set, to 5.
	 */
	private void bindParams(Query query, Map paramMap) throws DataAccessException
	{
		try {
			String[] params = query.getNamedParameters();
			if(params == null)
			{
				return;
			}
			if(params.length == 0)
			{
				return;
			}
			if(params.length > 0 && paramMap == null)
			{
				throw ExceptionUtil.exception(log, "Error binding parameters to query: null paramMap");
			}
			for(int i=0; i < params.length; i++)
			{
				String key = params[i];
				if(!paramMap.containsKey(key))
				{
					throw ExceptionUtil.exception(log, "Error binding parameters to query: "+
							"parameter ["+key+"] not found in paramMap");
				}
				Object param = paramMap.get(key);
				query = query.setParameter(key, param);
			}
		} catch (HibernateException e) {
			throw ExceptionUtil.exception(log,"CollectionHandler error binding parameters to query");
		}
	}

	/**
	 * Expected is a soft limit. With expected 1 and three rows, a warning is logged and all three
	 * rows are still returned.
	 */
	private void processCollection(List coll, int expected)  throws DataAccessException
	{
		
		if(coll == null)
		{
			throw ExceptionUtil.exception(log, "CollectionHandler failed, null collection returned");
		}
		
		if(expected != CollectionHandler.NO_LIMIT)
		{
			if(coll.size() > expected)
			{
				log.warn("CollectionHandler - query returned more objects than expected.");
			}
		}
		
		// An empty list skips LOB handling. Otherwise the first element is passed as the sample
		// together with the whole list.
		if(coll.size() > 0)
		{
			Object checkClass = coll.get(0);
			this.processTapInterfaces(checkClass,coll);
		}		
	}
	
	private void processTapInterfaces(Object checkClass, List coll) throws DataAccessException
	{
		this.getLOBs(checkClass, coll);
	}

	private void getLOBs(Object checkClass, List coll) throws DataAccessException
	{
		// check for clobs
	    ClobHandler clobHandler = new ClobHandler(this.tapDataSourceName);
		// Clob handling runs before blob handling, each through a new handler bound to
		// tapDataSourceName.
		clobHandler.getClobs(checkClass,coll);
		
		// check for blobs
	    BlobHandler blobHandler = new BlobHandler(this.tapDataSourceName);
		blobHandler.getBlobs(checkClass,coll);
	}
	
}
