/*
 * Reads and writes stored notification subscriptions, each a NotificationObjectVO that links a
 * user to an object id, an object type and an event type, through the local persistence manager.
 * Each query method puts its values into a parameter map under the names used in the query string
 * and hands both to getCollectionByQuery. The single-object methods forward straight to the
 * manager, and the collection methods loop over the single-object delete and update. Callers share
 * one instance from getInstance. Exceptions from the manager reach the caller unchanged.
 */
package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class NotificationObjectPersistenceDAO
    implements NotificationObjectDAOInterface {

    private Logger logger = Logger.getLogger(NotificationObjectPersistenceDAO.class);
    /**
     * Looked up once, when the single instance is constructed, and reused by every later call.
     */
    private PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
    private static NotificationObjectPersistenceDAO dao;

    private NotificationObjectPersistenceDAO() {
    }

    /**
     * Gets the singleton instance of NotificationObjectPersistenceDAO.
     *
     * @return singleton instance.
     */
    public static NotificationObjectPersistenceDAO getInstance() { 
        // Creates the instance on the first call; every later call returns that same object.
        if (dao == null) {
            dao = new NotificationObjectPersistenceDAO();
        }
        return dao;
    }

    /**
     * Returns every subscription whose userId equals the argument; the map key "userid" has to
     * match the :userid placeholder in the query.
     */
    public Collection getNotifications(String userid)
        throws DataAccessException {
        HashMap paramMap = new HashMap();
        paramMap.put("userid", userid);
        String hqlQuery = "from NotificationObjectVO as notif where notif.userId=:userid";
        return pm.getCollectionByQuery(hqlQuery, paramMap);
    }

    /**
     * All three values must match together, so the result holds the subscriptions of every user
     * for one event type on one object.
     */
    public Collection getAllNotifications(String objectid,
                                          String objecttype, String eventtype)
        throws DataAccessException {
        HashMap paramMap = new HashMap();
        paramMap.put("objectid", objectid);
        paramMap.put("objecttype", objecttype);
        paramMap.put("eventtype", eventtype);
        String hqlQuery =
            "from NotificationObjectVO as notif where notif.objectId=:objectid" +
            " and notif.objectType=:objecttype and notif.eventType=:eventtype";
        return pm.getCollectionByQuery(hqlQuery, paramMap);

    }

    /**
     * Returns the matching rows, not a boolean: an empty collection means no subscription has all
     * four values.
     */
    public Collection isExists(String userid, String objecttype,
                               String objectid, String eventtype)
        throws DataAccessException {
        HashMap paramMap = new HashMap();
        paramMap.put("userid", userid);
        paramMap.put("objecttype", objecttype);
        paramMap.put("objectid", objectid);
        paramMap.put("eventtype", eventtype);
        String hqlQuery =
            "from NotificationObjectVO as notif where notif.userId=:userid and notif.objectType=:objecttype and notif.objectId=:objectid and notif.eventType=:eventtype";
        return pm.getCollectionByQuery(hqlQuery, paramMap);
    }

    public void deleteManagedObjectByCollection(Collection coll)
        throws DataAccessException {
        // A null or empty collection returns at once, and nothing is sent to the manager.
        if (coll == null || coll.isEmpty()) {
            return;
        }
        TAPIdentifierInterface obj;
        Iterator itr = coll.iterator();
        // Each element is cast to TAPIdentifierInterface, so an element of another type throws
        // ClassCastException; elements are deleted one call at a time.
        while (itr.hasNext()) {
            obj = (TAPIdentifierInterface)itr.next();
            deleteManagedObject(obj);
        }
    }

    public void updateManagedObjectByCollection(Collection coll)
        throws DataAccessException {
        if (coll == null || coll.isEmpty()) {
            return;
        }
        TAPIdentifierInterface obj;
        Iterator itr = coll.iterator();
        // Same one-at-a-time loop as the collection delete, calling updateManagedObject for each
        // element.
        while (itr.hasNext()) {
            obj = (TAPIdentifierInterface)itr.next();
            updateManagedObject(obj);
        }
    }

    /**
     * klass names the mapped class and id is its key; the manager's result is cast to
     * TAPIdentifierInterface.
     */
    public TAPIdentifierInterface getManagedObjectById(Class klass,
        Object id) throws DataAccessException {
        return (TAPIdentifierInterface)pm.getObjectById(klass, id);
    }

    public TAPIdentifierInterface
        addManagedObject(TAPIdentifierInterface object)
        throws DataAccessException {
        // Returns the object the manager gives back from the insert, not the argument.
        return (TAPIdentifierInterface)pm.insertObject(object);
    }

    public void deleteManagedObjectById(Class klass, Object id)
        throws DataAccessException {
        pm.deleteObjectById(klass, id);
    }

    public void deleteManagedObject(TAPIdentifierInterface obj)
        throws DataAccessException {
        pm.deleteObject(obj);
    }

    public void updateManagedObject(TAPIdentifierInterface object)
        throws DataAccessException {
        pm.updateObject(object);
    }
}
