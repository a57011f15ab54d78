package com.pribedex.tap.system.beansupport.dao;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import org.apache.log4j.Logger;

/**
 * Data Access Object for any persistable class.
 */
public class ManagedObjectDAO implements DAOManagedObjectInterface {

    private Logger log = Logger.getLogger(ManagedObjectDAO.class);

    /**
     * Add the new managed object to the persistence store
     * @param obj Managed Object to be added
     * @return Managed Object added
     */
    public TAPIdentifierInterface addManagedObject(final TAPIdentifierInterface obj) throws DataAccessException {
        // The persistence manager is looked up again on every call rather than held in a field, so
        // this object keeps no state of its own.
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        // The returned object comes from the persistence manager and may differ from the argument,
        // so callers should use this result after inserting.
        return (TAPIdentifierInterface) pm.insertObject(obj);
    }

    /**
     * Update the managed object in the persistence store
     * @param obj Managed Object to be updated
     */
    public void updateManagedObject(final TAPIdentifierInterface obj) throws DataAccessException {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        pm.updateObject(obj);
    }

    /**
     * Delete the managed object in the persistence store
     * @param obj Managed Object to be deleted
     */
    public void deleteManagedObject(final TAPIdentifierInterface obj) throws DataAccessException {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        pm.deleteObject(obj);
    }

    /**
     * Delete the managed object in the persistence store
     * @param klass Managed Object class type
     * @param id ID of the managed object to be removed 
     */
    public void deleteManagedObjectById(final Class klass, final Object id) throws DataAccessException {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        // Deletion by class and id, without loading the object first.
        pm.deleteObjectById(klass, id);
    }

    /**
     * Get managed object from the persistence store
     * @param klass Managed Object class type
     * @param id ID of the managed object to be retrieved  
     * @return Managed Object
     */
    public TAPIdentifierInterface getManagedObjectById(final Class klass, final Object id) throws DataAccessException {
        PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
        TAPIdentifierInterface obj = null;
        // The cast fails with ClassCastException if the stored object does not implement
        // TAPIdentifierInterface.
        obj = (TAPIdentifierInterface) pm.getObjectById(klass, id);
        return obj;
    }
}
