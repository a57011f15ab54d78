package com.pribedex.tap.system.notification;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;

/**
 * The FwdNotificationInfoDetailVO bean holding a recipient of a forwarded
 * notification.
 */
public class FwdNotificationInfoDetailVO implements TAPIdentifierInterface,
	Serializable {

	/** Id for the bean - the primary key */
	private Object id;

	/** User to whom the notification is forwarded */
	private String whom;

	/**
	 * Creates a new instance of FwdNotificationInfoDetailVO.
	 */
	public FwdNotificationInfoDetailVO() {
	}

	/**
	 * Creates a new instance of FwdNotificationInfoDetailVO.
	 * 
	 * @param id
	 *            the id of FwdNotificationInfoDetailVO object
	 */
	public FwdNotificationInfoDetailVO(Object id) {
		this.id = id;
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
	 * Returns the whom.
	 * 
	 * @return The whom.
	 */
	public String getWhom() {
        return whom;
	}

	/**
	 * Sets the whom.
	 * 
	 * @param whom
	 *            The whom to set.
	 */
	public void setWhom(String whom) {
        this.whom = whom;
	}

	/**
	 * Returns a boolean indicating the equality of the two objects. The
	 * two objects are considered equal if the id's and whom are equal.
	 * 
	 * @param object
	 *            the object for equality check
	 * 
	 * @return true if equal, false otherwise
	 */
	public boolean equals(Object object) {
		boolean result = false;
		if (object instanceof FwdNotificationInfoDetailVO) {
			FwdNotificationInfoDetailVO temp = (FwdNotificationInfoDetailVO) object;
			// A null id or whom equals only another null, e.g. a detail
			// built by the no-argument constructor.
			result = (temp.getId() == null ? id == null : temp.getId().equals(id))
			&&
			(temp.getWhom() == null ? whom == null : temp.getWhom().equals(whom));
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

		buffer.append("ID=" + id + ":" + "Whom=" + whom + ":");
		return buffer.toString();
	}
	
    /**
     * Gets the hashcode for this object.
     * 
     * @return the hash code
     */
    public int hashCode() {
			StringBuffer buffer = new StringBuffer();
			// Null fields append as "null", so id 5 with whom "x" hashes "5x"; equal objects
			// always hash the same.
			buffer.append(id).append(whom);
			return buffer.toString().hashCode();
    }
}
