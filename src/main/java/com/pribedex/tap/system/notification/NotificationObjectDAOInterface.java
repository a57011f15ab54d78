package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.util.Collection;

/**
 * This NotificationObjectDAOInterface defines operations for
 * Database access to the notification table.
 */

public interface NotificationObjectDAOInterface
    extends DAOManagedObjectInterface {
        
    /**
     * Returns the notification for a user.
     * 
     * @param userId    the user identifier
     * 
     * @throws DataAccessException  if accessing database is not successful
     */
    public Collection getNotifications(String userId)
        throws DataAccessException;
    
    /**
     * Deletes notification from system for a collection of 
     * User ID and Notification ID 
     * 
     * @param collection the notifications with the user IDs and their associated
     * notification IDs.
     * 
     * @throws DataAccessException if updating database is not successful
     */
    public void deleteManagedObjectByCollection(Collection collection)
        throws DataAccessException;
    /**
     * Updates read state for a collection of 
     * User ID and Notification ID.
     * 
     * @param collection the notifications with the user IDs and their 
     * associated notification IDs.
     * 
     * @throws DataAccessException if updating database is not successful
     */
    public void updateManagedObjectByCollection(Collection collection)
        throws DataAccessException;
}
