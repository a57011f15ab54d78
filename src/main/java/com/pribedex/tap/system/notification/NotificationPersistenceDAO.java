/*
 * Queries and maintains three kinds of stored records through the remote persistence manager:
 * notifications, notification history records and forwarding records. Each query method binds its
 * values into a parameter map under the names used in its query string and returns the manager's
 * collection. The single-object methods forward to the manager, and the collection methods loop
 * over them. Every data method catches any exception, logs it and rethrows it wrapped in
 * DataAccessException. The two aged queries work out their cutoff from the current clock, and the
 * count method is built on the unread query.
 */
package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class NotificationPersistenceDAO
    implements NotificationDAOInterface {

    private Logger logger = Logger.getLogger(NotificationPersistenceDAO.class);
    /**
     * Looked up once, when the single instance is built, and shared by every call after that.
     */
    private PersistenceManagerRemote pm = ServiceLocator.getInstance().getPersistenceManager();
    private static NotificationPersistenceDAO dao;

    private NotificationPersistenceDAO() {
    }

    /**
     * Gets the singleton instance of NotificationPersistenceDAO.
     *
     * @return singleton instance.
     */
    public static synchronized NotificationPersistenceDAO getInstance() { 
        // The method is synchronized, so two threads making the first call together cannot both
        // see null and build two instances.
        if (dao == null) {
            dao = new NotificationPersistenceDAO();
        }
        return dao;
    }

    /**
     * Returns every notification stored for the user, with no filter on date or read status.
     */
    public Collection getAllNotifications(String userid)
        throws DataAccessException {
        HashMap paramMap = new HashMap();
        try {
            paramMap.put("userid", userid);
            String hqlQuery =
                "from NotificationVO as notif where notif.userId=:userid";
            // A failure of any type is logged under this method's name and thrown again, wrapped
            // in DataAccessException.
            return pm.getCollectionByQuery(hqlQuery, paramMap);
        } catch (Exception e) {
            logger.error("getAllNotifications(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public void deleteManagedObjectByCollection(Collection coll)
        throws DataAccessException {
        TAPIdentifierInterface obj;
        try {
            // A null or empty collection returns without any call to the manager.
            if (coll == null || coll.isEmpty()) {
                return;
            }
            Iterator itr = coll.iterator();
            // When one element fails, the loop stops; the DataAccessException from
            // deleteManagedObject is caught below and wrapped in a new one.
            while (itr.hasNext()) {
                obj = (TAPIdentifierInterface)itr.next();
                deleteManagedObject(obj);
            }
        } catch (Exception e) {
            logger.error("deleteManagedObjectByCollection(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public void updateManagedObjectByCollection(Collection coll)
        throws DataAccessException {
        TAPIdentifierInterface obj;
        try {
            if (coll == null || coll.isEmpty()) {
                return;
            }
            Iterator itr = coll.iterator();
            // Same loop as the collection delete, but using updateManagedObject; a failing element
            // ends the loop in the same way.
            while (itr.hasNext()) {
                obj = (TAPIdentifierInterface)itr.next();
                updateManagedObject(obj);
            }

        } catch (Exception e) {
            logger.error("updateManagedObjectByCollection(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    /**
     * Returns the user's notifications dated strictly after date, so one stamped exactly at date
     * is left out.
     */
    public Collection getAllNewNotifications(String userid, Timestamp date)
        throws DataAccessException {
        String hqlQuery =
            "from NotificationVO as notif where notif.userId=:userid and notif.notificationDate>:notifDate";
        try {
            HashMap paramMap = new HashMap();
            paramMap.put("userid", userid);
            paramMap.put("notifDate", date);
            return pm.getCollectionByQuery(hqlQuery, paramMap);
        } catch (Exception e) {
            logger.error("getAllNewNotifications(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public Collection getAgedNotifications(long threshold)
        throws DataAccessException {
        // threshold is an age in milliseconds taken away from the current time; for example,
        // 86400000 gives a cutoff one day before now, and only notifications dated strictly before
        // that cutoff are returned.
        Timestamp thresholdDate =
            new Timestamp(System.currentTimeMillis() - threshold);
        try {
            String query =
                "from NotificationVO as notif where notif.notificationDate<:thresholdDate";
            HashMap map = new HashMap();
            map.put("thresholdDate", thresholdDate);
            return pm.getCollectionByQuery(query, map);

        } catch (Exception e) {
            logger.error("getAgedNotifications(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public Collection getAgedNotificationsByHistoryThreshold(long threshold)
        throws DataAccessException {
        // Same cutoff arithmetic as getAgedNotifications, applied to the notificationDate of the
        // history records instead.
        Timestamp thresholdDate =
            new Timestamp(System.currentTimeMillis() - threshold);

        try {
            String query =
                "from NotificationHistoryVO as notifHist where notifHist.notificationDate <:thresholdDate";
            HashMap map = new HashMap();
            map.put("thresholdDate", thresholdDate);
            return pm.getCollectionByQuery(query, map);
        } catch (Exception e) {
            logger.error("getAgedNotificationsByHistoryThreshold(): Error.",
                         e);
            throw new DataAccessException(e);
        }
    }

    /**
     * Returns the forwarding records whose who field equals the given user.
     */
    public Collection getNotificationsForwrdedByUser(String user)
        throws DataAccessException {
        String query =
            "from FwdNotificationInfoVO as x where x.who=:user";
        try {
            HashMap map = new HashMap();
            map.put("user", user);
            // An empty collection means no forwarding record names this user.
            return pm.getCollectionByQuery(query, map);

        } catch (Exception e) {
            logger.error("getNotificationsForwrdedByUser(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public Collection getFwdNotificationsByNotificationId(long notificationId)
        throws DataAccessException {
        String query =
            "from FwdNotificationInfoVO as x where x.notificationId=:notificationId";
        try {
            HashMap map = new HashMap();
            // The primitive is boxed because the parameter map holds objects.
            map.put("notificationId", new Long(notificationId));
            return pm.getCollectionByQuery(query, map);
        } catch (Exception e) {
            logger.error("getFwdNotificationsByNotificationId(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public Collection getUnreadNewNotifications(String userId, Timestamp date)
        throws DataAccessException {
        // Adds a readStatus filter to the user and date filter of getAllNewNotifications.
        String query =
            "from NotificationVO as notif where notif.userId=:userId and notif.notificationDate>:date and notif.readStatus=:readStatus";
        try {
            HashMap map = new HashMap();
            map.put("userId", userId);
            map.put("date", date);
            map.put("readStatus", "N");
            return pm.getCollectionByQuery(query, map);

        } catch (Exception e) {
            logger.error("getUnreadNewNotifications(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public int getUnreadNewNotificationCount(String user, Timestamp date)
        throws DataAccessException {
        try {
            // Counts by loading every matching notification and taking the collection's size; a
            // null or empty result gives 0.
            Collection notifications = getUnreadNewNotifications(user, date);
            if (notifications == null || notifications.isEmpty()) {
                return 0;
            } else {
                return notifications.size();
            }
        } catch (Exception e) {
            logger.error("getUnreadNewNotificationCount(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public TAPIdentifierInterface getManagedObjectById(Class klass, Object id)
        throws DataAccessException {
        try {
            // The cast to TAPIdentifierInterface sits inside the try, so a ClassCastException is
            // also logged and wrapped.
            return (TAPIdentifierInterface)pm.getObjectById(klass, id);
        } catch (Exception e) {
            logger.error("getManagedObjectById(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public TAPIdentifierInterface addManagedObject(TAPIdentifierInterface object)
        throws DataAccessException {
        try {
            // Returns the object the manager gives back from the insert, not the argument.
            return (TAPIdentifierInterface)pm.insertObject(object);
        } catch (Exception e) {
            logger.error("updateManagedObject(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public void deleteManagedObjectById(Class klass, Object id)
        throws DataAccessException {
        try {
            pm.deleteObjectById(klass, id);
        } catch (Exception e) {
            logger.error("updateManagedObject(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public void deleteManagedObject(TAPIdentifierInterface obj)
        throws DataAccessException {
        try {
            pm.deleteObject(obj);
        } catch (Exception e) {
            logger.error("updateManagedObject(): Error.", e);
            throw new DataAccessException(e);
        }
    }

    public void updateManagedObject(TAPIdentifierInterface object)
        throws DataAccessException {
        try {
            pm.updateObject(object);
        } catch (Exception e) {
            logger.error("updateManagedObject(): Error.", e);
            throw new DataAccessException(e);
        }
    }
}
