package com.pribedex.tap.system.authorization;

/**
 * All TAP permissions that grant/restrict access to a particular object like a
 * table, view, etc.<br><br>
 * 
 * As an example consider a permission that allows read access on a table called
 * "orders". This permission will define "orders" as in instance of
 * <code>com.pribedex.tap.system.resource.TapResourceId&lt;Table&gt;</code>.
 * 
 * @see com.pribedex.tap.system.authorization.TapObjectPermission
 * @see com.pribedex.tap.system.resource.TapResourceId
 */
public abstract class AbstractObjectPermission extends TAPPermission {

	/**
	 * Never read or written by any member of this class, and equals and hashCode ignore it.
	 */
	private Object voId;
	private Object objectId;
	private String objectType;
	
	public AbstractObjectPermission() { }
	
	/**
	 * Creates an object permission for the specified object id of given object
	 * type. This constructor is usually used to create the object permission to
	 * be associated with a policy.
	 * 
	 * @param objectId
	 *            The id of the object.
	 * @param objectType
	 *            The type of the object.
	 */
	 public AbstractObjectPermission(Object objectId, String objectType) {
		// Both values may be null; equals and hashCode treat null as a distinct value and do not
		// reject it.
		this.objectId = objectId;
		this.objectType = objectType;
	}
	

	/**
	 * Checks whether the current object permission allows the user with the
	 * specified role (note only single roles can be checked) as an operation
	 * (like read, write, etc.) on the object with given id and object type.
	 * 
	 * @param roleName
	 *            The user role name
	 * @param objectId
	 *            The id of the object
	 * @param objectType
	 *            The type of the object
	 * @param action
	 *            The operation to check (like "Read", "Write", etc.).
	 * @return True if the permission is granted to the user. False otherwise.
	 */
	public abstract boolean check(String roleName, Object objectId, String objectType, String action);

	/**
	 * @return the objectId
	 */
	public Object getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(Object objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return the objectType
	 */
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @param objectType the objectType to set
	 */
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
	
	/**
	 * @return the action
	 */
	abstract public String getAction();

	/**
	 * @param action the action to set
	 */
	abstract public void setAction(String action);
	
	/**
	 * An object permission is equal to another if they reference the same
	 * object(they have same object id and object type)
	 * 
	 * @param obj -
	 *            The other AbstractObjectPermission.
	 * @return true If an equal permission, else false.
	 */
	public boolean equals(Object obj) {
		// Two permissions of different subclasses, or with different actions, still compare equal
		// when object id and type match.
		boolean retValue = true;

		if (!(obj instanceof AbstractObjectPermission)) {
			return false;
		}

		AbstractObjectPermission that = (AbstractObjectPermission) obj;

		// Null on one side only means unequal; this check must stay ahead of the equals calls
		// below.
		if ((this.objectId == null && that.objectId != null)
		|| (this.objectId != null && that.objectId == null)) return false;
		
		if ((this.objectType == null && that.objectType != null)
		|| (this.objectType != null && that.objectType == null)) return false;

		// When both ids (or both types) are null they count as matching.
		retValue &= (this.objectId == null || this.objectId
				.equals(that.objectId));
		retValue &= (this.objectType == null || this.objectType
				.equals(that.objectType));

		return retValue;
	}	
	
	/**
	 * Generate the hashcode based on the objectId and objectType attributes.
	 * 
	 * @return HashCode corresponding to the string
	 */
	public int hashCode() {
		// XOR of the two hashes, so a null id and a null type both give 0, and an id hash equal to
		// the type hash also gives 0.
		int retValue = 0;

		// Must hash only fields that equals compares, so objects equal under equals always get the
		// same hash.
		if (this.objectId != null) {
			retValue ^= this.objectId.hashCode();
		}
		if (this.objectType != null) {
			retValue ^= this.objectType.hashCode();
		}

		return retValue;
	}
	
}
