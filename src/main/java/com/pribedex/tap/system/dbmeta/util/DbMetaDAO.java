/*
 * Static helpers that insert, read, update and delete IDbMetaMgr objects through the remote
 * persistence manager, which each method fetches anew from ServiceLocator. When no manager is
 * available, reads and inserts return null, and deletes and updates return without doing anything.
 * A DataAccessException is logged once, marked with setLogged and rethrown. A RemoteException is
 * logged and turned into a null result in insert and in the lookups, but wrapped in a new
 * DataAccessException in delete and update.
 */
package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.log4j.Logger;

public class DbMetaDAO {

    private static Logger logger = Logger.getLogger(DbMetaDAO.class);


    /**
     * Inserts the passed in dbmeta into the database 
     *
     * @param <code>IDbMetaMgr</code>
     * @return Db Meta that is inserted in the database
     */
    public static IDbMetaMgr insertDbMeta(IDbMetaMgr dbMetaMgr)
        throws DataAccessException {
        // Stays null when insertObject returns null or the remote call fails, so a null result
        // does not tell the caller which of the two happened.
        IDbMetaMgr insertedDbMeta = null;
            PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
            if (pm == null)  return null;
        try {
            Object insertedObj = pm.insertObject(dbMetaMgr);
            if (insertedObj != null) {
                insertedDbMeta = (IDbMetaMgr)insertedObj;
            }
        } catch (DataAccessException dae) {
            // Checking isLogged before logging and then calling setLogged keeps the same exception
            // from being logged again by any later handler that checks the flag.
            if (!dae.isLogged()) {
                logger.error(dae);
                dae.setLogged();
            }
            throw dae;
        } catch (RemoteException re) {
            // The remote failure is swallowed here; the method falls through and returns null.
            logger.error(re);
        }
        return insertedDbMeta;
    } 

    /**
     * Deletes the passed in dbmeta from the database 
     *
     * @param <code>IDbMetaMgr</code>
     */
    public static void deleteDbMeta(IDbMetaMgr dbMetaMgr) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        // With no persistence manager, the delete is skipped without any exception or log entry.
        if (pm == null) return;
        try {
            pm.deleteObject( dbMetaMgr);
        } catch (DataAccessException dae) {
            if (!dae.isLogged()) {
                logger.error(dae);
                dae.setLogged();
            }
            throw dae;
        } catch (RemoteException re) {
            // A remote failure is logged and rethrown, so the caller knows the delete did not happen.
            logger.error(re);
            throw new DataAccessException("Remote error deleting IDbMetaMgr", re);
        }
    }
    /**
     * Retrieves all dbmetas from the database
     */
    public static List getAllDbMetas() 
        throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        if (pm == null)
            return null;
        try {
            // Returns every stored DbMetaMgrRel object as a List; the cast throws
            // ClassCastException if the manager returns a Collection that is not a List.
            return (List)pm.getCollection( DbMetaMgrRel.class);
        } catch (DataAccessException dae) {
             if (!dae.isLogged()) {
                 logger.error(dae);
                 dae.setLogged();
            }
            throw dae;                                                                                  
        } catch (RemoteException re) {
            logger.error(re);
        }
        // Reached only after a RemoteException, so callers see null for both a remote failure and
        // a missing manager.
        return null;
    }

    /**
     * Retrieves all dbmetas from the database, sorted by specified attribute(s)
     */
    public static List getAllDbMetas(String[] orderAttrs)
        throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        if (pm == null)
            return null;
        try {
            // orderAttrs passes straight to the manager; only RemoteException is caught, so a
            // DataAccessException propagates without the isLogged and setLogged marking done in
            // the other methods.
            return (List)pm.getCollection(DbMetaMgrRel.class, orderAttrs);
        } catch (RemoteException re) {
            logger.error("Remote error retrieving IDbMetaMgr collection", re);
        }
        return null;
    }

	/*
	 * Retrieves a DbMetaMgr object from the database, with the specified label
	 */
	public static IDbMetaMgr getDbMetaMgrByKey(String label) 
		throws DataAccessException {
		PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
		IDbMetaMgr obj = null;
		VOInterface voObj = null;

		if (pm == null)
		return null;

		try {
			voObj = (VOInterface)pm.getVOByLabel(DbMetaMgrRel.class, label);
		} catch (RemoteException re) {
			logger.error("Remote error retrieving VO", re);
		}

		// instanceof is false for null, so a null lookup result, a remote failure or a value
		// object of another type all yield null.
		if (voObj instanceof IDbMetaMgr)
			obj = (IDbMetaMgr)voObj;
		return obj;
	}

	/*
	 * Retrieves a DbMetaMgr object by id from the database
	 */
	public static IDbMetaMgr getDbMetaMgrById(java.lang.Object id) 
		throws DataAccessException {
		PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
		IDbMetaMgr obj = null;
		VOInterface voObj = null;

		if (pm == null)
		return null;

		try {
			voObj = (VOInterface)pm.getObjectById(DbMetaMgrRel.class, id);
		} catch (RemoteException re) {
			logger.error("Remote error retrieving VO", re);
		}

		// Same handling as the label lookup: any result that is not an IDbMetaMgr, including null,
		// gives null.
		if (voObj instanceof IDbMetaMgr)
			obj = (IDbMetaMgr)voObj;
		return obj;
	}

    /**
     * Updates a Db Meta manager  
     */
    public static void updateDbMeta(IDbMetaMgr obj) throws DataAccessException {
        PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
        if (pm == null)
            return;
        try {
            pm.updateObject(obj);
        } catch (DataAccessException dae) {
            if (!dae.isLogged()) {
                logger.error(dae);
                dae.setLogged();
            }
            throw dae;
        } catch (RemoteException re) {
            // Remote failures are logged and rethrown; the update may not have happened.
            logger.error(re);
            throw new DataAccessException("Remote error updating IDbMetaMgr", re);
        }
    }

}
