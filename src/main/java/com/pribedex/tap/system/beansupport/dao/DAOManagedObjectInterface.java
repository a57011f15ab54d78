package com.pribedex.tap.system.beansupport.dao;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;

/**
 * Interface for Data Access Object implementation. Concrete implementation
 * can only provide implementation for the given interface
 */
public interface DAOManagedObjectInterface {
    /**
     * Gets ManagedObject using the given ID
     * @param klass Class type of the managed object
     * @param id ID of the managed object
     * @return ManagedObject
     */
    public TAPIdentifierInterface getManagedObjectById(final Class klass, final Object id) throws DataAccessException;

    /**
     * Add new ManagedObject 
     * @param obj ManagedObject to be added to the persistence store
     * @return ManagedObject
     */
    public TAPIdentifierInterface addManagedObject(final TAPIdentifierInterface obj) throws DataAccessException;

    /**
     * Remove ManagedObject using its ID from the persistence store
     * @param klass Class type of the ManagedObject
     * @param id ID of the ManagedObject to be removed
     */
    public void deleteManagedObjectById(final Class klass, final Object id) throws DataAccessException;

    /**
     * Remove ManagedObject from the persistence store
     * @param obj ManagedObject to be removed
     */
    public void deleteManagedObject(final TAPIdentifierInterface obj) throws DataAccessException;

    /**
     * Update the ManagedObject in the persistence store
     * @param obj ManagedObject to be updated 
     */
    public void updateManagedObject(final TAPIdentifierInterface obj) throws DataAccessException;
}
