/*
 * Implements the DAO operations by delegating each one to a remote persistence manager. Every data
 * method looks up the manager through the service locator on each call, forwards the value object
 * or the class and key, and returns the manager's result. A RemoteException from the manager is
 * logged and rethrown as DataAccessException, so callers handle a single checked exception type.
 * The only shared state is the logger. The three overloads that take no class always throw, so
 * callers must use the variants that pass a Class.
 */
package com.pribedex.tap.system.persistence.dataaccessobject;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DefaultDAO implements DAOInterface {
    
    /**
     * Used only to record remote failures, with their stack traces, just before they are rethrown.
     */
    private Logger log = Logger.getLogger(DefaultDAO.class);
    
    public VOInterface insertVO(VOInterface obj, ACL acl) throws DataAccessException {
        // The lookup sits outside the try block, so a failure while obtaining the manager is not
        // converted into DataAccessException by the catch below.
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            // The manager's return value replaces the argument. The caller receives whatever
            // object the manager hands back, and the cast fails if that object is not a
            // VOInterface.
            obj = (VOInterface)pm.insertObject(obj);
        } catch (RemoteException e) {
            log.error("Remote error inserting VO", e);            
            // The new exception carries only the remote message text. The full stack trace
            // survives only in the log entry written just above.
            throw new DataAccessException("Remote error inserting VO: " + e.getMessage());
        }
        return obj;
    }
    
    public void updateVO(VOInterface obj) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            pm.updateObject(obj);
        } catch (RemoteException e) {
            log.error("Remote error updating VO", e);            
            throw new DataAccessException("Remote error updating VO: " + e.getMessage());
        }
    }

    /**
     * Makes the same manager call as the one-argument updateVO.
     */
    public void updateVO(VOInterface obj, ACL acl) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            pm.updateObject(obj);
        } catch (RemoteException e) {
            log.error("Remote error updating VO", e);            
            throw new DataAccessException("Remote error updating VO: " + e.getMessage());
        }
    }    
    
    public void deleteVO(VOInterface obj) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            pm.deleteObject(obj);
        } catch (RemoteException e) {
            log.error("Remote error deleting VO", e);            
            throw new DataAccessException("Remote error deleting VO: " + e.getMessage());
        }
    }
    
    /**
     * Deletes by class and key without loading the object first.
     */
    public void deleteVOById(Class klass, Object id) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            pm.deleteObjectById(klass, id);
        } catch (RemoteException e) {
            log.error("Remote error deleting VO", e);            
            throw new DataAccessException("Remote error deleting VO: " + e.getMessage());
        }
    }

    
    public VOInterface getVOById(Class klass, Object id) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        VOInterface obj = null;
        try {
            // The manager's result is cast to VOInterface. Anything else returned causes a
            // ClassCastException instead of a DataAccessException.
            obj = (VOInterface)pm.getObjectById(klass, id);
        } catch (RemoteException e) {
            log.error("Remote error retrieving VO", e);            
            throw new DataAccessException("Remote error retrieving VO: " + e.getMessage());
        }
        return obj;        
    }

    public VOInterface getVOByLabel(Class klass, String label) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        VOInterface obj = null;
        try {
            // Looks the object up by label through the manager, with the same cast and error
            // handling as the lookup by id.
            obj = (VOInterface)pm.getVOByLabel(klass, label);
        } catch (RemoteException e) {
            log.error("Remote error retrieving VO", e);            
            throw new DataAccessException("Remote error retrieving VO: " + e.getMessage());
        }
        return obj;        
    }
    
    public Vector getAllVO(Class klass, ACL acl) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            // The manager's collection is copied element by element into a new Vector. Later
            // changes to the returned Vector do not touch the collection object the manager
            // returned.
            return new Vector(pm.getCollection(klass));
        } catch (RemoteException e) {
            log.error("Remote error retrieving VO collection", e);
            throw new DataAccessException("Remote error retrieving VO collection: " + e.getMessage());
        }     
    }
    
    public Vector getAllVO(Class klass, String[] orderAttrs) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        try {
            // The ordering attributes are passed on unchanged, and the manager applies the
            // ordering.
            return new Vector(pm.getCollection(klass, orderAttrs));
        } catch (RemoteException e) {
            log.error("Remote error retrieving VO collection", e);
            throw new DataAccessException("Remote error retrieving VO collection: " + e.getMessage());
        }     
    }
    
    /**
     * Without a class this DAO cannot address the manager. These three overloads therefore always
     * throw, and their messages point to the overloads that take a Class.
     */
    public void deleteVOById(Object key) throws DataAccessException {
        throw new DataAccessException("Not supported in DefaultDAO - must use deleteVOById(Class, Object)");
    }
    public VOInterface getVOById(Object key) throws DataAccessException {
        throw new DataAccessException("Not supported in DefaultDAO - must use getVOById(Class, Object)");
    }
    public Vector getAllVO(ACL acl) throws DataAccessException {
        throw new DataAccessException("Not supported in DefaultDAO - must use getAllVO(Class)");
    }
    
}
