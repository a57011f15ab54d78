/*
 * Declares the lock-record finders, the collection delete and the resource lookup that
 * LockingInfoDAO implements; the interface is public while that class is package-private.
 */
package com.pribedex.tap.system.locking;

import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.sql.Timestamp;
import java.util.Collection;

/** Lock information data access bean interface.
  */
public interface LockingInfoDAOInterface extends DAOManagedObjectInterface
{
	public Collection getAllLocks() throws DataAccessException;
	public Collection getLocksByType(String type) throws DataAccessException;
	public Collection getLocksByUser(String user) throws DataAccessException;
	/**
	 * The finders keyed by object return a single TAPLockVO, while the all-locks, user, type and
	 * date finders return a Collection of matches.
	 */
	public TAPLockVO getLockByObjectIdObjectType(Object objectId, String objectType) throws DataAccessException;
	public TAPLockVO getLockByObjectIdObjectTypeAndUser(Object objId, String objType, String user) throws DataAccessException;
	public Collection getLocksByDate(Timestamp time) throws DataAccessException;
	public Collection getLocksByUserAndType(String user, String lockType) throws DataAccessException;
	public TAPLockVO getLockByObjectIdObjectTypeAndLock(Object objectId, String objectType, String lockType) throws DataAccessException;
	/**
	 * Each element of the collection is deleted separately, in iteration order.
	 */
	public void deleteManagedObjectByCollection(Collection coll) throws com.pribedex.tap.system.persistence.DataAccessException;
	public Resource getResourceById(ResourceId res) throws DataAccessException;
}
