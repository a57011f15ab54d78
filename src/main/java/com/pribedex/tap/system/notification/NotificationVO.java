/*
 * Holds one notification record: its type, description, priority, timestamp, payload, user, url
 * and read flag, along with a storage key. NotificationPersistenceDAO queries these records by
 * userId, notificationDate and readStatus. Equality and hashing use every field except the id.
 * toString lists all nine fields, separated by colons.
 */
package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Objects;

/**
 * Object that stores the notification properties in DB.
 *
 */
public class NotificationVO implements TAPIdentifierInterface, Serializable {
    /**
     * The id is excluded from equals and hashCode.
     */
    private Object id;
    private String notificationType;
    private String description;
    /**
     * Compared with == in equals, and written as decimal digits in both hashCode and toString.
     */
    private int priority;
    /**
     * The DAO's date queries compare against this value: strictly after a given time for new
     * notifications, and strictly before a cutoff for aged ones.
     */
    private Timestamp notificationDate;
    /**
     * Typed as Object, so equals relies on the payload's own equals, and hashCode and toString
     * rely on its toString; PayloadImpl, for example, compares and prints its text.
     */
    private Object payLoad;
    private String userId;
    private String url;
    /**
     * Every new instance starts at 'N' and keeps it until setReadStatus changes it.
     */
    private char readStatus = 'N';

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Timestamp getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(Timestamp notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getPayLoad() {
        return payLoad;
    }

    public void setPayLoad(Object payLoad) {
        this.payLoad = payLoad;
    }

    public char getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(char readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object object) {
        boolean result = false;

        // Every object field except id is compared through the argument's getters; null fields
        // are equal only to null.
        if (object instanceof NotificationVO) {
            NotificationVO temp = (NotificationVO)object;

            // priority and readStatus are primitives, so they are compared with ==.
            result =
                (Objects.equals(temp.getNotificationType(), notificationType) && (Objects.equals(temp.getDescription(), description)) &&
                (temp.getPriority() == priority) &&
                (Objects.equals(temp.getNotificationDate(), notificationDate)) &&
                (Objects.equals(temp.getPayLoad(), payLoad)) &&
                (Objects.equals(temp.getUserId(), userId)) &&
                (Objects.equals(temp.getUrl(), url)) &&
                (temp.getReadStatus() == this.readStatus));
        }
        return result;
    }

    /**
     * @see java.lang.Object#toString()
     */    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Example: id 3, type "ALERT", description "Disk", priority 2, user "u1" and null date,
        // payload and url give "ID=3:Notification
        // Type=ALERT:Description=Disk:Priority=2:Date=null:Payload=null:UserId=u1:Url=null:Read=N",
        // with no colon at the end.
        buffer.append(new StringBuffer()
                        .append("ID=")
                        .append(id)
                        .append(":")
                        .append("Notification Type=")
                        .append(notificationType)
                        .append(":")
                        .append("Description=")
                        .append(description)
                        .append(":")
                        .append("Priority=")
                        .append(priority)
                        .append(":")
                        .append("Date=")
                        .append(notificationDate)
                        .append(":")
                        .append("Payload=")
                        .append(payLoad)
                        .append(":")
                        .append("UserId=")
                        .append(userId)
                        .append(":")
                        .append("Url=")
                        .append(url)
                        .append(":")
                        .append("Read=")
                        .append(this.readStatus)
                        .toString());
        return buffer.toString();
    }

    /**
     * Computes the hashcode for Notification.
     */    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the id is not included.
        // Fields are concatenated without separators, so for example description "ab" with
        // priority 1 and description "a" with priority 11 can give the same string.
        return ((notificationType + description + priority +
                notificationDate + payLoad + userId + url + this.readStatus)
                .hashCode());
    }
}
