package com.pribedex.tap.system.locking;

import com.pribedex.tap.system.locking.exceptions.LockFactoryException;
import com.pribedex.tap.system.locking.exceptions.LockingSubsystemException;
import com.pribedex.tap.system.locking.exceptions.ObjectLockedException;
import com.pribedex.tap.system.locking.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.locking.exceptions.ObjectNotLockedException;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.sql.Timestamp;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * This class implements the interface <code> LockInterface </code> and provides the functionality to lock and unlock 
 * managed objects. It uses the DAO Layer i.e the <code>m_DAO</code> instance of <code>LockingInfoDAO</code>
 * to implement this functionality. 
 */
public final class LockManager implements LockInterface {
    /**
     * The single instance of locking manager class.
     * 
     */
    private static final LockManager m_LockManager = new LockManager();

    /**
     * Both fields stay null if the constructor's lookups fail, and later calls then fail on them.
     */
    private TAPLockLoader m_LockLoader;

    private LockingInfoDAOInterface m_DAO;      
    private Logger logger = Logger.getLogger(LockManager.class);
    /**
     * Construct the LockManager by initializing the 
     * <code> m_LockLoader </code> instance of <code> LockLoader </code> to lock and unlock the locks and
     * <code> m_DAO </code> instance of <code>LockingInfoDAO</code> which retrieves
     * the lockInfo from the database.
     */
    private LockManager() {
        // A failure is only logged and marked logged, so the singleton still gets built with unset
        // fields.
        try {
            this.m_LockLoader = TAPLockLoader.getInstance();
            this.m_DAO = LockingInfoDAO.getInstance();

        } catch (LockFactoryException ex) {
            logger.error(ex);
            ex.setLogged(); 
        }      
    }

    /**
     * Returns the instance of the class.
     * @return LockManager
     */
    public synchronized static LockManager getInstance() {
        // Returns the eagerly created instance; every call gets the same object.
        return m_LockManager;
    }

    /**
     * Locks the managed object identified by resourceId. It first retrieves the objectId and the objectType for the
     * corresponding managed object from the data base and then locks the managed object with the specified lockType.
     * 
     * @param lockType
     * @param resourceId
     * @param user - Who this is being locked for
     * @throws LockingSubsystemException 
     */

    public synchronized void lockByResourceId(String lockType, ResourceId resourceId, String user) throws  ObjectNotFoundException, ObjectLockedException, LockingSubsystemException, LockFactoryException {

        if( lockType == null || resourceId == null || user == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");
        // Validates the lock type; an unknown type fails here
        TAPLockLoader.getInstance().getLock(lockType);
        // Each step below maps a DataAccessException to a LockingSubsystemException through
        // ExceptionUtil, which logs it once.
        Resource res = null;
        try {
            res = m_DAO.getResourceById( resourceId ); 
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        
        // If null then throw an exception.  The object being locked does not
        // exist.
        if(res == null) {
            throw new ObjectNotFoundException("Resource with ResourceId: " + resourceId + " not found." );
        }
            
        Object objId = res.getObjectId();
        String objType = res.getObjectType();
        
        // Get any lock that may exist
        TAPLockVO existingLock = null;
        try {
            // Searches without a user, so a lock held by any user blocks this one.
            existingLock = m_DAO.getLockByObjectIdObjectType(objId, objType);
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        
        // If it exists then throw an exception.  It is already locked
        if(existingLock != null) {
            // The check and the insert are separate DAO calls; the method is synchronized so
            // callers on the shared instance cannot both pass this check.
            throw new ObjectLockedException("Object with objetcId " + objId + " objectType " + objType + " is already locked " );
        }

        // keep the current time
        Timestamp now = new Timestamp(System.currentTimeMillis());

        // Add a new locked object to the database
        try{
            // A new lock records the object, lock type, current time and owning user.
            m_DAO.addManagedObject(new TAPLockVO(objId, objType, lockType, now, user));
        }
        catch (DataAccessException e) {
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
    }

    /**
     * Locks the managed object identified by resourceId. It first retrieves the objectId and the objectType for the
     * corresponding managed object from the database and then locks the managed object with the specified lockType.
     */
    public void lockByResourceId( LockTypeInterface lockType, ResourceId resourceId, String user ) throws ObjectNotFoundException, ObjectLockedException, LockingSubsystemException, LockFactoryException{
        // Passing a null lockType throws NullPointerException here instead of the
        // IllegalArgumentException of the other overloads.
        lockByResourceId(lockType.getLockType(), resourceId, user);
    }

    /**
     *  Unlocks  the managed object identified by resourceId. It first retrieves the objectId and the objectType for the
     * corresponding managed object from the database and then unlocks the managed object.
     *  
     * @param resourceId
     * @param userId - Who this is being unlocked for
     * @throws LockingSubsystemException 
     */
    public void unLockByResourceId( ResourceId resourceId, String userId) throws ObjectNotFoundException, LockingSubsystemException, ObjectNotLockedException {

        if( resourceId == null || userId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");


        Resource res = null;
        try {
            res = m_DAO.getResourceById( resourceId ); 
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        // If null then throw an exception.  The object being locked does not
        // exist.
        if(res == null) {
            throw new ObjectNotFoundException("Resource with ResourceId: " + resourceId + " not found." );
        }
            
        Object objId = res.getObjectId();
        String objType = res.getObjectType();

        TAPLockVO lock = null;
        try {
            // Only the caller's own lock is found; a lock held by another user counts as not
            // locked.
            lock = m_DAO.getLockByObjectIdObjectTypeAndUser(objId, objType, userId);
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        // The lock is not found.  In this case throw an exception 
        // to indicate that we were unable to unlock this as it was 
        // not locked
        if(lock == null) {
            throw new ObjectNotLockedException("object with  objectId  " + objId + " objectType " + objType + " userId " + userId + " is not locked  for user " + userId);
        }

        // In this case we have to delete the lock from the db
        try {
            m_DAO.deleteManagedObject(lock);
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
    }
    
    /**
     * Unlocks all the locks belonging to the user.
     */
    public void unLockAll(  String userId  ) throws ObjectNotFoundException, LockingSubsystemException{
        if( userId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");
        Collection userLocks = null;
        try {
            userLocks = m_DAO.getLocksByUser( userId );
        }
        catch (DataAccessException e) {
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }

        // Assumes the DAO returns an empty collection rather than null; a user with no locks gets
        // ObjectNotFoundException, not a silent no-op.
        if(userLocks.isEmpty() ) {
            throw new ObjectNotFoundException("Objects locked by user " + userId + " not found.");
        }

        try {
            // Deletes all of the user's locks in one DAO call.
            m_DAO.deleteManagedObjectByCollection(userLocks);
        }
        catch (DataAccessException e) {
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
    }

    
    /**
     *  Returns true if the managed object identified by resourceId is locked by the user.  
     *  If the resourceId is not in the Resource Tables then it will throw an ObjectNotFoundException.
     *  
     * @param resourceId
     * @param user - Who this is being locked for
     * @throws LockingSubsystemException 
     */
    public boolean  isLocked(  ResourceId resourceId   , String user  ) throws ObjectNotFoundException, LockingSubsystemException {

        if( resourceId == null || user == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");

        Resource res = null;
        try {
            res = m_DAO.getResourceById( resourceId ); 
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        
        // If null then throw an exception.  The object being locked does not
        // exist.
        if(res == null) {
            throw new ObjectNotFoundException("Resource with ResourceId: " + resourceId + " not found." );
        }
            
        Object objId = res.getObjectId();
        String objType = res.getObjectType();
        
        // The answer is per user: a lock held by someone else yields false.
        return isLocked(objId, objType, user);
    }

    /**
     * Locks the managed object.
     * @param lockType
     * @param objectId
     * @param objectType
     * @param userId - Who this is being locked for
     * @throws LockingSubsystemException 
     */
        public synchronized void lockByObjectId( String lockType, Object objectId, String objectType, String userId ) throws ObjectLockedException, LockingSubsystemException, LockFactoryException {

            if( lockType == null || objectId == null || objectType == null || userId == null )
                throw new IllegalArgumentException("null argument not allowed as a value.");
            
            // Validates the lock type; an unknown type fails here
            TAPLockLoader.getInstance().getLock(lockType);
            
            // Like the resource-based lock, any existing lock on the pair blocks, whoever owns it.
            TAPLockVO existingLock = null;
            try {
                existingLock = m_DAO.getLockByObjectIdObjectType( objectId, objectType );
            }
            catch (DataAccessException e) {
                throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
            }
            if (existingLock != null) {
                throw new ObjectLockedException("Object with objectID "+ objectId + " objectType " + objectType + " is already locked.");
            }
            

            // keep the current time
            Timestamp now = new Timestamp(System.currentTimeMillis());

            // The object is not locked yet, so lock it
            try {
                m_DAO.addManagedObject(new TAPLockVO(objectId, objectType, lockType, now, userId));
            }
            catch (DataAccessException e) {
                throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
            }
        }


    /**
     * Locks the managed object with the lock type given by the LockTypeInterface.
     * @param lockType
     * @param objectId
     * @param objectType
     * @param userId - Who this is being locked for
     * @throws LockingSubsystemException 
     */
    public void lockByObjectId(LockTypeInterface lockType, Object objectId, String objectType, String userId) throws ObjectLockedException, LockFactoryException, LockingSubsystemException {

        if( lockType == null || objectId == null || objectType == null || userId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");

        // Null is checked here first, so a null lockType gives IllegalArgumentException, unlike
        // lockByResourceId.
        lockByObjectId(lockType.getLockType(), objectId, objectType, userId);        
    }

    /**
     * Unlocks the managed object.
     * @param objectId
     * @param objectType
     * @param userId - Who this is being unlocked for
     * @throws LockingSubsystemException 
     */
    public void unLockByObjectId( Object objectId, String objectType, String userId ) throws ObjectNotFoundException, ObjectNotLockedException, LockingSubsystemException {

        if( objectId == null || objectType == null || userId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");

        // Attempt to fetch the lock
        TAPLockVO lock = null;
        try {
            // A missing lock gives ObjectNotFoundException here, while unLockByResourceId throws
            // ObjectNotLockedException in the same case.
            lock = m_DAO.getLockByObjectIdObjectTypeAndUser( objectId, objectType, userId );
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }

        // If the lock is null then it was not successful so throw an exception
        // so indicate that this user could not unlock the object as they did not
        // have it locked
        if(lock == null) {
            throw new ObjectNotFoundException("Lock object not found for object: " + objectId + ":" + objectType + ":" + userId );
        }

        // Check if the object is locked.
        if( !( isLocked( objectId, objectType, userId ) ) ) {
            throw new ObjectNotLockedException( "Object with objectID " + objectId + " objectType " + objectType + "is not locked.");
        }

        // Now try to delete it
        try{
            m_DAO.deleteManagedObject( lock );
        }
        catch (DataAccessException e) {
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
    }

    /**
     *  Returns true if  a lock exists for this objectId/Type pair.
     * 
     * @param objectId
     * @param objectType
     * @param userId - Who this is being locked for
     * @throws LockingSubsystemException 
     */
    public boolean isLocked( Object objectId, String objectType, String userId ) throws LockingSubsystemException {

        if( objectId == null || objectType == null || userId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");

        // If for this user
        TAPLockVO lock = null;
        try{
            // Scoped to userId; locks by other users are not reported.
            lock = m_DAO.getLockByObjectIdObjectTypeAndUser( objectId, objectType, userId );
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }

        if (lock == null) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * 
     * @param resourceId
     * @return String
     * @exception com.pribedex.tap.system.locking.exceptions.ObjectNotFoundException
     * @exception com.pribedex.tap.system.locking.exceptions.LockingSubsystemException
     */
    public String getLockType( ResourceId resourceId ) throws ObjectNotFoundException, LockingSubsystemException {

        if( resourceId == null )
            throw new IllegalArgumentException("null argument not allowed as a value.");

        Resource res = null;
        try {
            res = m_DAO.getResourceById( resourceId ); 
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }
        
        // If null then throw an exception.  The object being locked does not
        // exist.
        if(res == null) {
            throw new ObjectNotFoundException("Resource with ResourceId: " + resourceId + " not found." );
        }
            
        Object objId = res.getObjectId();
        String objType = res.getObjectType();
        
        // Returns the type of whatever lock exists, regardless of user.
        return getLockType( objId, objType );
    }

   /**
     * This method returns the lockType for the object with the given objectId and objectType
     * @param objectId
     * @param objectType
     * @return String
     * @exception ObjectNotFoundException  If the objectId and objectType is not found in the locking table
     * @exception LockingSubsystemException  If by some means a system exception is thrown
     */
    public String getLockType( Object objectId, String objectType)  throws ObjectNotFoundException, LockingSubsystemException {
        // No null check here; null arguments go straight to the DAO.
        String lockType = null;

        TAPLockVO lock = null;
        try {
            // Lookup ignores the user, matching the check made before locking.
            lock = m_DAO.getLockByObjectIdObjectType( objectId, objectType );
        }
        catch (DataAccessException e) {  
            throw ExceptionUtil.lockingException( logger, "DataAccessException", e );
        }

        if (lock == null ) 
            throw new ObjectNotFoundException( "lock with objectId " + objectId + " objectType " + objectType + " not found.");

        lockType = lock.getLockType();     
        return lockType;
    }

}
