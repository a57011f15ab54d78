/*
 * Reads and writes lock records (TAPLockVO) and resources through the persistence manager that
 * ServiceLocator supplies when the single instance is created. Each finder builds a query string
 * with named parameters and fills a HashMap whose keys match those names. It passes both to the
 * persistence manager and logs the result at debug level. Single-match finders cast the returned
 * object, while the others return the Collection as given. The remaining methods pass managed
 * objects straight through for insert, update and delete. Callers reach the instance through
 * getInstance, since the constructor is private.
 */
package com.pribedex.tap.system.locking;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/** Lock information data access bean.
  */ 
class LockingInfoDAO
       implements LockingInfoDAOInterface
{
	/**
	 * Lazily created shared instance; getInstance is synchronized so concurrent first calls build
	 * only one.
	 */
	private static LockingInfoDAO m_DAO = null;

	private PersistenceManagerLocal pm = null; 
        /**
         * The class object is cached in a static field and resolved by name through loadClass on
         * first use.
         */
        private Logger logger = Logger.getLogger(lockingInfoDAOClass == null ? (lockingInfoDAOClass = loadClass("com.pribedex.tap.system.locking.LockingInfoDAO")) : lockingInfoDAOClass);	

	private LockingInfoDAO()
	{
		pm = ServiceLocator.getInstance().getLocalPersistenceManager();
	}

	public synchronized static LockingInfoDAO getInstance()
	{
		if ( m_DAO == null )
                     m_DAO = new LockingInfoDAO();

		return m_DAO;
	}

    /**
     * Fetches every persisted TAPLockVO by class rather than by query, with no filter applied.
     */
    public Collection getAllLocks() throws DataAccessException
    {
	Collection locks = pm.getCollection(tapLockVOClass == null ? (tapLockVOClass = loadClass("com.pribedex.tap.system.locking.TAPLockVO")) : tapLockVOClass);

	logger.debug("All locks: " + locks);

	return locks ;
    }

    public Collection getLocksByType(String type) throws DataAccessException
    {
	Collection locks = null;
	// The parameter name after the colon must match the map key put below, here lockType, or the
	// value is not bound.
	String query = "from TAPLockVO as x where x.lockType=:lockType" ;
	HashMap map = new HashMap();
	map.put("lockType", type);
	
	locks = pm.getCollectionByQuery(query,map);

	logger.debug("All locks of type "+type+" :" + locks);
	
	return locks;
    }

    public Collection getLocksByUser(String user) throws DataAccessException
    {
	Collection locks = null;
	String query = "from TAPLockVO as x where x.userId=:userId";
	HashMap map = new HashMap();
	map.put("userId", user);

	locks = pm.getCollectionByQuery(query,map);

	logger.debug("All locks for user "+user+" :" + locks);
	
	return locks;
    }

    /**
     * Binds both object id and object type; the single result is cast, so the persistence manager
     * has to return a TAPLockVO or null for the cast to succeed.
     */
    public TAPLockVO getLockByObjectIdObjectType(Object objectId, String objectType) throws DataAccessException
    {
	 String query = "from TAPLockVO as x where x.objId=:objId and x.objType=:objType";
	 TAPLockVO lock = null;
		HashMap map = new HashMap();
		map.put("objId", objectId);
		map.put("objType", objectType);
		
		lock = (TAPLockVO)pm.getObjectByQuery(query,map);

		logger.debug("lock :" + lock);

		return lock;	
    }

  public TAPLockVO getLockByObjectIdObjectTypeAndUser(Object objId, String objType, String user) throws DataAccessException
  {
	  
		String query = "from TAPLockVO as x where x.objId=:objId and x.objType=:objType and x.userId=:userId";
		TAPLockVO lock = null;
		HashMap map = new HashMap();
		map.put("objId", objId);
		map.put("objType", objType);
		map.put("userId",user);
		
		lock = (TAPLockVO)pm.getObjectByQuery(query,map);

		logger.debug("All locks :" + lock);

		return lock;
  }

  public Collection getLocksByDate(Timestamp time) throws DataAccessException
  {
	// Matches lockedDate by equality, so only locks stamped with exactly this Timestamp are
	// returned, not those in a range.
	String query = "from TAPLockVO as x where x.lockedDate=:time";
	 
	Collection locks = null;	
	HashMap map = new HashMap();
	map.put("time", time);
		
	locks = pm.getCollectionByQuery(query,map);

	logger.debug("All locks :" + locks);

	return locks;
  }

  public Collection getLocksByUserAndType(String user, String lockType) throws DataAccessException
  {
	String query = "from TAPLockVO as x where x.userId=:userId and x.lockType=:lockType";
	Collection locks = null; 
	HashMap map = new HashMap();
	map.put("userId", user);
	map.put("lockType", lockType);
	
	locks = pm.getCollectionByQuery(query,map);

	logger.debug("Lock for user "+user+" and lock type "+lockType+" :" + locks);

	return locks;
  }

  public TAPLockVO getLockByObjectIdObjectTypeAndLock(Object objectId, String objectType, String lockType) throws DataAccessException
  {
	// Single-result lookup by object, object type and lock type.
	String query = "from TAPLockVO as x where x.objId=:objId and x.objType=:objType and x.lockType=:lockType";
	HashMap map = new HashMap();
	map.put("objId", objectId);
	map.put("objType", objectType);
	map.put("lockType", lockType);

	TAPLockVO lock=(TAPLockVO)pm.getObjectByQuery(query,map);
	
	logger.debug("TAP Object permissions"+lock);

	return lock;
  }

  /**
   * Deletes the elements one by one in iteration order; if a deleteObject call throws, the loop
   * stops and the exception propagates, leaving later elements untouched.
   */
  public void deleteManagedObjectByCollection(Collection coll) throws com.pribedex.tap.system.persistence.DataAccessException
  {
     for(Iterator iter = coll.iterator(); iter.hasNext(); )
     {
         pm.deleteObject(iter.next());
     }
  }

    public Resource getResourceById(ResourceId res) throws DataAccessException
    {
		String query="from Resource as x where x.id=:id";
		Resource resource = null;
		HashMap map = new HashMap();
		// The id is bound in its String form, for example an id of 42 becomes "42", so the query
		// compares against text.
		map.put("id", String.valueOf(res.getId()));
		
		resource = (Resource)pm.getObjectByQuery(query,map);
		
		logger.debug("Resource: "+resource);
		
		return resource;
    }
   
    public TAPIdentifierInterface getManagedObjectById(Class klass, Object id) throws DataAccessException
    {
	return (TAPIdentifierInterface)pm.getObjectById(klass,id);
    }

    public TAPIdentifierInterface addManagedObject(TAPIdentifierInterface object) throws DataAccessException
    {
	// The object the persistence manager returns, not the argument, is handed back to the caller.
	object = (TAPIdentifierInterface) pm.insertObject(object);
	return object;
    }

    public void deleteManagedObjectById(Class klass, Object id) 
	throws DataAccessException
    {
	pm.deleteObjectById(klass,id);	
    }

    public void deleteManagedObject(TAPIdentifierInterface obj) 
	throws DataAccessException
    {
	pm.deleteObject(obj);
    }

    public void updateManagedObject(TAPIdentifierInterface object) 
	throws DataAccessException
    {
	pm.updateObject(object);
    }

    static Class lockingInfoDAOClass;
    static Class tapLockVOClass;

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the field
     * initializers that call it need no try block.
     */
    static Class loadClass(String className)
    {
        try { return Class.forName(className);}
        catch (java.lang.ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
