package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * The FwdNotificationInfoVO bean holding the information of a forwarded
 * notification.
 */
public class FwdNotificationInfoVO implements TAPIdentifierInterface,
		Serializable {

	/** Id for the bean - the primary key */
	private Object id;

	/** Id for the notification */
	private long notificationId;

	/** User who had forwarded the notification */
	private String who;
	private Timestamp date;

	/** Users to whom the notification is forwarded */
	private Set whom;

	/**
	 * Creates a new instance of FwdNotificationInfoVO.
	 */
	public FwdNotificationInfoVO() {
		// whom starts as an empty set so getWhom never returns null unless setWhom(null) is
		// called.
		whom = new HashSet();
	}

	/**
	 * Creates a new instance of FwdNotificationInfoVO.
	 * 
	 * @param id
	 *            the id of FwdNotificationInfoVO object
	 */
	public FwdNotificationInfoVO(Object id) {
		this.id = id;
		whom = new HashSet();
	}

	/**
	 * Returns the date.
	 * 
	 * @return the date
	 */
	public Timestamp getDate() {
		return date;
	}

	/**
	 * Sets the date.
	 * 
	 * @param date
	 *            The date to set
	 */
	public void setDate(Timestamp date) {
		this.date = date;
	}

	/**
	 * Returns the id.
	 * 
	 * @return the id
	 */
	public Object getId() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            The id to set
	 */
	public void setId(Object id) {
		this.id = id;
	}

	/**
	 * Returns the notification id.
	 * 
	 * @return The id.
	 */
	public long getNotificationId() {
		return notificationId;
	}

	/**
	 * Sets the notification ID.
	 * 
	 * @param notificationId
	 *            The notification id to set.
	 */
	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	/**
	 * Returns the who.
	 * 
	 * @return The who
	 */
	public String getWho() {
		return who;
	}

	/**
	 * Sets the who.
	 * 
	 * @param who
	 *            The who to set.
	 */
	public void setWho(String who) {
		this.who = who;
	}

	/**
	 * Returns the whom set.
	 * 
	 * @return The whom set.
	 */
	public Set getWhom() {

		return whom;
	}

	/**
	 * Sets the whom set.
	 * 
	 * @param whom
	 *            The whom set to set.
	 */
	public void setWhom(Set whom) {
		this.whom = whom;
	}

	/**
	 * Returns a boolean indicating the equality of the two objects. The
	 * two objects are considered equal if the id's and other parameters
	 * are all equal.
	 * 
	 * @param object
	 *            the object for equality check
	 * 
	 * @return true if equal, false otherwise
	 */
	public boolean equals(Object object) {
		boolean result = false;
		if (object instanceof FwdNotificationInfoVO) {
			FwdNotificationInfoVO temp = (FwdNotificationInfoVO) object;
			// Every field of the other object must be non-null, otherwise this throws
			// NullPointerException.
			result = temp.getId().equals(id)
					&& temp.getNotificationId() == notificationId
					&& temp.getWho().equals(who) && temp.getWhom().equals(whom)
					&& temp.getDate().equals(date);
		}
		return result;
	}

	/**
	 * Returns a string representing this object's value.
	 * 
	 * @return a string representation of this object's value
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("ID=" + id + ":" + "Notification ID=" + notificationId
				+ ":" + "Who=" + who + ":" + "Whom=" + whom + ":" + "Date="
				+ date + ":");
		return buffer.toString();
	}

	/**
	 * Gets the hashcode for this object.
	 * 
	 * @return the hash code
	 */
	public int hashCode() {
		StringBuffer buffer = new StringBuffer();
		// An unset id, as after the no-argument constructor, is appended as "null".
		buffer.append(id).append(notificationId).append(who).append(
				whom).append(date);
		return buffer.toString().hashCode();
	}
}
