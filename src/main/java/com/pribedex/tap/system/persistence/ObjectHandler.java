/*
 * Saves, updates, save-or-updates, deletes and loads single entities through Hibernate. It also
 * fetches a single entity by label or query by delegating to CollectionHandler with SINGLE_OBJECT
 * and taking the first row. Write paths go through handleObject, which flushes after its one
 * object, or handleObjects, which applies the action to each list element in one session and
 * flushes once at the end. After each action, hibernateAction runs processTapInterfaces, which
 * saves, loads or deletes clob and blob data through ClobHandler and BlobHandler; for loads by id,
 * it also calls onOpenById on PersistenceManagerLifecycle objects.
 */
package com.pribedex.tap.system.persistence;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

import org.apache.log4j.Logger;

/** Class to handle Object manipulations.
 */
public class ObjectHandler
{

  private Logger log = Logger.getLogger(ObjectHandler.class);
    
  /* member variable */
  private String dataSourceName = null;
  /**
   * Both names are passed to each CollectionHandler created for single-object reads.
   * tapDataSourceName also builds every ClobHandler and BlobHandler, and dataSourceName builds the
   * SessionHandler.
   */
  private String tapDataSourceName = null;
  private SessionHandler sessionHandler = null;

  
  /* action types */
  private final static int ACTION_GET                 = 1;
  /**
   * Action codes choose the session call in hibernateAction and the LOB work in
   * processTapInterfaces. ACTION_GET makes no session call and is only passed by getObjectById.
   */
  private final static int ACTION_SAVE                = 2;
  private final static int ACTION_UPDATE              = 3;
  private final static int ACTION_SAVE_OR_UPDATE      = 4;
  private final static int ACTION_DELETE              = 5;
	
	protected ObjectHandler(String dataSourceName, String tapDataSourceName)
	{
		this.dataSourceName = dataSourceName;
		this.tapDataSourceName = tapDataSourceName;
		this.sessionHandler = new SessionHandler(dataSourceName);
	}

	protected Object insertObject(Object obj) throws DataAccessException
	{
		log.debug("ObjectHandler.insertObject() called");
		this.handleObject(obj,ACTION_SAVE);
		// Returns the argument itself, after save, flush and LOB saving have run on it.
		return obj;
	}

	protected List insertObjects(List objects) throws DataAccessException
	{
		log.debug("ObjectHandler.insertObjects(objects)");
		// Only the insert variant returns the list; the other bulk methods discard it.
		return this.handleObjects(objects,ACTION_SAVE);
	}
	
	protected void updateObject(Object obj) throws DataAccessException
	{
		log.debug("ObjectHandler.updateObject(obj) called");
		this.handleObject(obj,ACTION_UPDATE);
	}
	
	protected void updateObjects(List objects) throws DataAccessException
	{
		log.debug("ObjectHandler.updateObjects(objects)");
		this.handleObjects(objects,ACTION_UPDATE);
	}

	protected void storeObject(Object obj) throws DataAccessException
	{
		log.debug("ObjectHandler.storeObject(obj)");
		this.handleObject(obj,ACTION_SAVE_OR_UPDATE);
	}
	
	protected void storeObjects(List objects) throws DataAccessException
	{
		log.debug("ObjectHandler.storeObject(objects)");
		this.handleObjects(objects,ACTION_SAVE_OR_UPDATE);
	}

	protected void deleteObject(Object obj) throws DataAccessException
	{
		log.debug("ObjectHandler.deleteObject(obj)");
		this.handleObject(obj,ACTION_DELETE);
	}
	
	protected void deleteObjects(List objects) throws DataAccessException
	{
		log.debug("ObjectHandler.deleteObjects(objects)");
		this.handleObjects(objects,ACTION_DELETE);
	}

	protected void deleteObjectById(Class klass, Object id) throws DataAccessException
	{
		log.debug("ObjectHandler.deleteObjectById(klass, id)");
		// Loads without LOB fetching because the object is only needed for the delete. The load
		// and the delete each go through their own getHibernateSession and closeAll cycle.
		Object obj = this.getObjectById(klass, id, false);
		this.deleteObject(obj);
	}

	protected Object getObjectById(Class klass, Object id) throws DataAccessException
	{
		log.debug("ObjectHandler.getObjectById(klass, id)");
		return this.getObjectById(klass, id, true);
	  	
	}
	
	private Object getObjectById(Class klass, Object id, boolean loadLobs) throws DataAccessException
	{
		
		if(klass == null)
		{
			ExceptionUtil.exception(log,"Invalid argument, klass=null");
		}
		if(id == null)
		{
			ExceptionUtil.exception(log, "Invalid argument, id=null");
		}	
		if (log.isDebugEnabled())
		{
			log.debug("ObjectHandler.getObjectById(klass, id, loadLobs): ("+klass.getName()+","+id+")");
		}
		
		Session session = null;
		Object returnObj = null;

	    try
	    {
	    	session = this.sessionHandler.getHibernateSession();
	        // Hibernate's Session.get returns null when no row has this id, and
	        // processTapInterfaces returns early on null, so a missing entity yields null without
	        // LOB work.
	        returnObj = session.get(klass,(Serializable)id);
	        if (loadLobs)
	        {
	        	this.processTapInterfaces(returnObj,ACTION_GET);
	        }
	    }
	    catch(HibernateException e)
	    {
	      throw ExceptionUtil.exception(log, "ObjectHandler.getObjectById failed", e);
	    }
	    finally
	    {
	    	this.sessionHandler.closeAll(session,null);
	    }
	    
	    return returnObj;
	}
	
	protected Object getVOByLabel(Class klass, String label) throws DataAccessException
	{
	  Criterion crit[] = new Criterion[1];
	  log.debug("ObjectHandler.getVOByLabel(klass, label) "+klass+","+label);
	  // Matches the mapped property named label by equality. If several rows match, a warning is
	  // logged and the first row is returned.
	  crit[0] = Expression.eq("label",label);  
	  return this.getObjectByCriteria(klass, crit);
	}
	
	protected Object getObjectByQuery(String hqlQuery) throws DataAccessException
	{	
			log.debug("ObjectHandler.getObjectByQuery(hqlQuery)");
			return this.getObjectByQuery(hqlQuery,null);
	}
	
	protected Object getObjectByQuery(String hqlQuery, Map paramMap) throws DataAccessException
	{	
			CollectionHandler handler = new CollectionHandler(this.dataSourceName, this.tapDataSourceName);
			log.debug("ObjectHandler.getObjectByQuery(hqlQuery, paramMap)");
			// SINGLE_OBJECT only causes a warning for extra rows. The first row in query order is
			// returned, or null when nothing matches.
			Collection coll = handler.getCollectionByQuery(CollectionHandler.HQL_QUERY, hqlQuery, paramMap, CollectionHandler.SINGLE_OBJECT);
			Iterator iter = coll.iterator();
			if(iter.hasNext())
			{
				return iter.next();
			}
			return null;
	}
	
    protected Object getObjectByNamedQuery(String namedQuery) throws DataAccessException
    {   
            log.debug("ObjectHandler.getObjectByNamedQuery(namedQuery)");
            return this.getObjectByNamedQuery(namedQuery,null);
    }
    
    protected Object getObjectByNamedQuery(String namedQuery, Map paramMap) throws DataAccessException
    {   
    		CollectionHandler handler = new CollectionHandler(this.dataSourceName, this.tapDataSourceName);
            log.debug("ObjectHandler.getObjectByNamedQuery(namedQuery, paramMap)");
            // Same single-row handling as the HQL variant, but the query is looked up by its
            // mapped name.
            Collection coll = handler.getCollectionByQuery(CollectionHandler.NAMED_QUERY, namedQuery, paramMap, CollectionHandler.SINGLE_OBJECT);

           	Iterator iter = coll.iterator();
    		if(iter.hasNext())
    		{
    			return iter.next();
    		}
    		return null;
    }

	private Object getObjectByCriteria(Class klass, Criterion[] crit)
													throws DataAccessException
	{ 
			CollectionHandler handler = new CollectionHandler(this.dataSourceName, this.tapDataSourceName);
			log.debug("ObjectHandler.getObjectByCriteria(klass, criteria)");
			Collection coll = handler.getCollectionByCriteria(klass, crit, CollectionHandler.SINGLE_OBJECT);
		
		Iterator iter = coll.iterator();
		if(iter.hasNext())
		{
			return iter.next();
		}
		return null;
	}
	
	  /**
	   * A null object is ignored silently. Flush is requested so the SQL for the action runs
	   * before LOB processing within this call.
	   */
	  private void handleObject(Object obj, int action)
	  throws DataAccessException
	  {
	  	Session session = null;
	
	  	log.debug("ObjectHandler.handleObject(ojb,action) for action: "+action);
	  	if (obj==null)
	  	{
	  		return;	
	  	}
	  	
	  	try
	  	{
	  		session = this.sessionHandler.getHibernateSession();
	  		log.debug("@handleObject()(Object, int): session = " + session);
	  		this.hibernateAction(session,obj, action,true);  
	  		log.debug("@handleObject(Object, int): " + "finished hibernateAction");		
	  	}
	  	catch(Exception e)
	  	{
	  		throw ExceptionUtil.exception(log, "ObjectHandler.handleObject(obj,action) failed",e);
	  	}
	  	finally
	  	{
	  		this.sessionHandler.closeAll(session,null);
	  	}
	  }

	  /**
	   * A null list returns null. All elements share one session, and flush is false for each
	   * element, so LOB processing for every element happens before the single flush after the
	   * loop. An exception on any element stops the loop and is wrapped.
	   */
	  private List handleObjects(List objects, int action)
	  throws DataAccessException
	  {
		  log.debug("ObjectHandler.handleObjects(objects,action) for action="+action);
		  	
		  if (objects==null)
		  	return null;
		  Object obj = null;
		  Session session = null;
	
		  try
		  {
		  	session = this.sessionHandler.getHibernateSession();
		  	for(Iterator iterator = objects.iterator(); iterator.hasNext(); )
		  	{
		  		obj = iterator.next();
		  		this.hibernateAction(session,obj,action,false);
		  	}
		  	session.flush();
		  }
		  catch(Exception e)
		  {
		  	throw ExceptionUtil.exception(log, "ObjectHandler.hibernateCall(objects) failed",e);
		  }
		  finally
		  {
		  	this.sessionHandler.closeAll(session,null);
		  }
		  return objects;		
	  }
	  
	  /**
	   * The session call runs first, then the optional flush, then LOB processing for the same
	   * action. Null elements are skipped entirely.
	   */
	  private void hibernateAction(Session session, Object obj, int action, boolean flush) throws HibernateException, DataAccessException
	  {
	  	log.debug("ObjectHandler.hibernateAction(session,obj,action,flush)");
  	
	  	log.debug("hibernateAction(session,obj,action,flush): action = " + action);
	  	log.debug("hibernateAction(session,obj,action,flush): obj = " + obj);
	  	
	  	if (obj==null)
	  	{
	  		return;	
	  	}
	  	
	  	switch(action)
	  	{
	  		case ObjectHandler.ACTION_GET    		    :
	  			break;
	  		case ObjectHandler.ACTION_SAVE    		    :
	  			log.debug("hibernateAction(session,obj,action,flush): saving...");
	  			// Any failure in save, unchecked ones included, is logged and rewrapped as
	  			// HibernateException, so callers see one exception type.
	  			try {
	  					java.io.Serializable id = session.save(obj);
	  					log.debug("hibernateAction(): id = " + id);
	  				}
	  				catch(Exception e) {
	  					log.error( "Exception occurs at hibernateAction(): ", e);
	  					throw new net.sf.hibernate.HibernateException(e);
	  				}
	  			log.debug("hibernateAction(session,obj,action,flush): saved.");
	  			break;
	  		case ObjectHandler.ACTION_UPDATE        :
	  			session.update(obj);  
	  			break;
	  		case ObjectHandler.ACTION_SAVE_OR_UPDATE:
	  			session.saveOrUpdate(obj);  
	  			break;
	  		case ObjectHandler.ACTION_DELETE    		:
	  			session.delete(obj);
	  			break;
	  		default:
	  			break;
	  	}
	    if(flush)
	    {
	    	session.flush();
	    }
		this.processTapInterfaces(obj,action);
	  }
	  

	  private void processTapInterfaces(Object obj, int action) throws DataAccessException
	  {
	  	log.debug("ObjectHandler.processTapInterfaces(obj,action),action is:"+action);
	  	if (obj==null)
	  	{
	  		return;	
	  	}
					
		// For GET, LOB loading runs before the onOpenById hook is called. The three write actions
		// share LOB saving, and delete removes LOB data after the entity delete has been issued.
		switch(action)
		{
			case ObjectHandler.ACTION_GET    	 		:
				this.getLOBs(obj);
				if(obj instanceof PersistenceManagerLifecycle)
				{
					((PersistenceManagerLifecycle) obj).onOpenById();
				}
				break;
			case ObjectHandler.ACTION_SAVE    		:
			case ObjectHandler.ACTION_UPDATE    		:
			case ObjectHandler.ACTION_SAVE_OR_UPDATE	:
				this.saveLOBs(obj);
				break;
			case ObjectHandler.ACTION_DELETE      :
				this.deleteLOBs(obj);
				break;
			default:
				break;
			
		}	 
	  }
	  
	  private void saveLOBs(Object obj) 
	  throws DataAccessException
	  {
			// check for clobs
			ClobHandler clobHandler = new ClobHandler(this.tapDataSourceName);
			clobHandler.saveClob(obj);
			
			// check for blobs 
			BlobHandler blobHandler = new BlobHandler(this.tapDataSourceName);
			blobHandler.saveBlob(obj);
	  }

	  private void getLOBs(Object obj) 
	  throws DataAccessException
	  {
			// check for clobs
			ClobHandler clobHandler = new ClobHandler(this.tapDataSourceName);
			clobHandler.getClob(obj);
			
			// check for blobs 
			BlobHandler blobHandler = new BlobHandler(this.tapDataSourceName);
			blobHandler.getBlob(obj);
	  }
	  
	  private void deleteLOBs(Object obj) 
	  throws DataAccessException
	  {
			// check for clobs
			ClobHandler clobHandler = new ClobHandler(this.tapDataSourceName);
			clobHandler.deleteClob(obj);
			
			// check for blobs 
			BlobHandler blobHandler = new BlobHandler(this.tapDataSourceName);
			blobHandler.deleteBlob(obj);
	  }

}
