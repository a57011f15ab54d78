/*
 * Holds one notification subscription, which names a user, an object id, an object type and an
 * event type, along with a storage id. Equality and hashing use only the four descriptive strings.
 * Two subscriptions with the same user, object, type and event are therefore equal even when only
 * one of them has been stored. toString prints all five fields, with a colon after each one.
 */
package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;

/**
 * Object that stores the notification properties in DB.
 *
 */
public class NotificationObjectVO implements TAPIdentifierInterface, Serializable {
    /**
     * Storage key, typed as Object; toString shows it, but equals ignores it.
     */
    private Object id;
    private String userId;
    private String objectId;
    private String objectType;
    private String eventType;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object object) {
        boolean result = false;

        // instanceof is false for null, so equals(null) returns false.
        if (object instanceof NotificationObjectVO) {
            NotificationObjectVO temp = (NotificationObjectVO)object;

            // userId, objectId and eventType are compared by calling equals on the argument's
            // values, while objectType goes through Objects.equals, which also counts two nulls as
            // equal.
            result =
                (temp.getUserId().equals(userId) && (temp.getObjectId().equals(objectId)) &&
                (java.util.Objects.equals(temp.getObjectType(), objectType)) &&
                temp.getEventType().equals(eventType));
        }
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Example: id 7, user "u1", object "o1", type "T" and event "E" give "ID=7:User
        // Id=u1:Object Id=o1:Object Type=T:Event Type=E:", ending with a colon.
        buffer.append(new StringBuffer()
                        .append("ID=")
                        .append(id)
                        .append(":")
                        .append("User Id=")
                        .append(userId)
                        .append(":")
                        .append("Object Id=")
                        .append(objectId)
                        .append(":")
                        .append("Object Type=")
                        .append(objectType)
                        .append(":")
                        .append("Event Type=")
                        .append(eventType)
                        .append(":")
                        .toString());
        return buffer.toString();
    }

    /**
     * Computes the hashcode for Notification.
     */
    public int hashCode() {
        // The id is left out of the hash, as it is of equals, so equal objects hash alike
        // whether or not they have been stored.
        return ((userId + objectId + objectType +
                eventType).hashCode());
    }
}
