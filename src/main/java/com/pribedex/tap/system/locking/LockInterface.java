package com.pribedex.tap.system.locking;

import com.pribedex.tap.system.locking.exceptions.LockFactoryException;
import com.pribedex.tap.system.locking.exceptions.LockingSubsystemException;
import com.pribedex.tap.system.locking.exceptions.ObjectLockedException;
import com.pribedex.tap.system.locking.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.locking.exceptions.ObjectNotLockedException;
import com.pribedex.tap.system.resource.ResourceId;

/**
 * Interface that defines what opperations a system that provides locking should
 * support.  A exception resolution strategy that many clients could use has
 * been defined.  
 *
 */
public interface LockInterface {


    /**
     * Locks an object based on the ResourceId, this translates a resourceId into an 
     * objectId/objectType pair.
     * 
     * @param lockType
     * @param resourceId
     * @param userId
     * @throws ObjectNotFoundException
     * @throws ObjectLockedException
     * @throws LockingSubsystemException
     * @throws LockFactoryException
     */
    void lockByResourceId( String lockType, ResourceId resourceId, String userId ) throws ObjectNotFoundException, ObjectLockedException, LockingSubsystemException, LockFactoryException;


    /**
     * Locks an object based on the ResourceId, this translates a resourceId into an 
     * objectId/objectType pair.  LockTypes are objects that define the locktype.
     * 
     * @param lockType
     * @param resourceId
     * @param userId
     * @throws ObjectNotFoundException
     * @throws ObjectLockedException
     * @throws LockingSubsystemException
     * @throws LockFactoryException
     */
    void lockByResourceId( LockTypeInterface lockType, ResourceId resourceId, String userId ) throws ObjectNotFoundException, ObjectLockedException, LockingSubsystemException, LockFactoryException;

    /**
     * Unlocks an object based on the ResourceId.  If the object is not already locked then an exception
     * is thrown.
     * 
     * @param resourceId
     * @param userId
     * @throws ObjectNotFoundException
     * @throws LockingSubsystemException
     * @throws ObjectNotLockedException
     */
    void unLockByResourceId( ResourceId resourceId, String userId ) throws ObjectNotFoundException, LockingSubsystemException, ObjectNotLockedException;

    /**
     * Locks an object based on the ObjectId and ObjectType.  If the object is already locked, an
     * exception is thrown.
     * 
     * @param lockType
     * @param objectId
     * @param objectType
     * @param userId
     * @throws ObjectLockedException
     * @throws LockingSubsystemException
     * @throws LockFactoryException
     */
    void lockByObjectId( String lockType, Object objectId, String objectType, String userId ) throws ObjectLockedException, LockingSubsystemException, LockFactoryException;
    
    
    
    /**
     * Locks an object based on the ObjectId and ObjectType.  If the object is already locked, an
     * exception is thrown.  LockTypes are objects that represent the type of the lock.
     * 
     * @param lockType
     * @param objectId
     * @param objectType
     * @param userId
     * @throws ObjectLockedException
     * @throws LockFactoryException
     * @throws LockingSubsystemException
     */
    void lockByObjectId( LockTypeInterface lockType, Object objectId, String objectType, String userId ) throws ObjectLockedException, LockFactoryException, LockingSubsystemException;

    /**
     * Unlocks an object based on the ObjectId and ObjectType.  If the object is not already locked an
     * exception is thrown.
     * 
     * @param objectId
     * @param objectType
     * @param userId
     * @throws ObjectNotFoundException
     * @throws ObjectNotLockedException
     * @throws LockingSubsystemException
     */
    void unLockByObjectId( Object objectId, String objectType, String userId ) throws ObjectNotFoundException, ObjectNotLockedException, LockingSubsystemException;

    /**
     * Unlocks all the objects locked by a user.
     * 
     * @param userId
     * @throws ObjectNotFoundException
     * @throws LockingSubsystemException
     */
    void unLockAll( String userId ) throws ObjectNotFoundException, LockingSubsystemException;

    /**
     * Returns true if the object is locked.
     * 
     * @param resourceId
     * @param userId
     * @return boolean
     * @throws ObjectNotFoundException
     * @throws LockingSubsystemException
     */
    boolean isLocked( ResourceId resourceId, String userId ) throws ObjectNotFoundException, LockingSubsystemException;

    /**
     * Returns true if the objectId/objectType pair is locked for this user.
     * 
     * @param objectId
     * @param objectType
     * @param userId
     * @return boolean
     * @throws LockingSubsystemException
     */
    boolean isLocked( Object objectId, String objectType, String userId ) throws LockingSubsystemException;

    /**
     * Returns the locktype for the given resourceId.
     *
     * @param resourceid
     * @return lockType
     * @throws ObjectNotFoundException
     * @throws LockingSubsystemException
     */
    String getLockType( ResourceId resourceid ) throws ObjectNotFoundException, LockingSubsystemException;
    
    /**
     * Returns the locktype for the given objectId and objectType.
     *
     * @param objectId
     * @param objectType
     * @return locktype
     * @throws ObjectNotFoundException
     * @throws LockingSubsystemException
     */
    String getLockType( Object objectId, String objectType ) throws ObjectNotFoundException, LockingSubsystemException;
    

}
