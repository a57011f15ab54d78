package com.pribedex.tap.system.authorization;

import com.pribedex.tap.component.TAPIdentifierInterface;

import java.io.Serializable;
import java.util.Set;

/**
 * Represent a physical reference of a Permission inside the Authorization Security 
 * Subsystem. This entry holds metadata characteristics of a Permission entry. The 
 * internal ID is an Object-type attribute, it can hold either an Integer or a String or
 * objects that serialize their state. A very important attribute of this entity is its 
 * <b>Policy collection</b>, a collection of permission-role relationships representing the 
 * Many-to-Many relationship between roles and permissions.
 * 
 * @see TAPPolicy TAPPolicy
 */
final class TAPPermissionVO implements Serializable, TAPIdentifierInterface{
	
	
	
	/**
	 * The id may be an Integer, a String or another serialisable object; equals uses its own
	 * equals.
	 */
	private Object id;
	private String permType;
	private String permName;
	private Object objId;
	private String objType;
	private String action;

	private Set policies;
	
	public TAPPermissionVO (){

	}

	/** 
	 * Set the internal ID of the TAPPermissionVO entity
	 * @param id - the TAPPermissionVO ID
	 */
	public void setId(Object id) {this.id = id;}
	
	/** 
	 * Retrieve the internal ID of the TAPPermissionVO entity
	 * @return Object - the TAPPermissionVO entity internal identifier
	 */
	public Object getId() {return id;}
	
	/**
	 * Set the TAPPermissionVO entity's Type. 
	 * @param permType - the TAPPermissionVO entity's Type
	 */
	public void setPermType(String permType) {this.permType = permType;}

	/**
	 * Get the TAPPermissionVO entity's Type. 
	 */
	public String getPermType() {return permType;}

	/**
	 * Set the TAPPermissionVO entity's name
	 * @param permName - the TAPPermissionVO entity's name
	 * @see TAPPermission TAPPermission
	 */
	public void setPermName(String permName) {this.permName = permName;}

	/**
	 * Gets the TAPPermissionVO entity's name
	 * @see TAPPermission TAPPermission
	 */
	public String getPermName() {return permName;}

	/**
	 * Set the TAPPermissionVO entity's object reference.
	 * @param objId - the TAPPermissionVO entity's object reference
	 */
	public void setObjId(Object objId) {this.objId = objId;}

	/**
	 * Get the TAPPermissionVO entity's object reference.
	 */
	public Object getObjId() {return objId;}

	/**
	 * Set the TAPPermissionVO entity's object type, the type of the referenced object.
	 * @see #getObjId getObjId
	 */
	public void setObjType(String objType) {this.objType = objType;}

	/**
	 * Get the TAPPermissionVO entity's object type, the type of the referenced object.
	 * @see #getObjId getObjId
	 */
	public String getObjType() {return objType;}

	/** 
	 * Set the action of the permission, i.e. what a role may do with the referenced
	 * object, such as <i>read</i>, or <i>delete</i> and <i>insert</i>.
	 */
	public void setAction(String action) { this.action = action;}

	/** 
	 * Retrieve the action of the TAPPermissionVO entity, i.e. what a role may do with 
	 * the referenced object, such as <i>read</i>, or <i>delete</i> and <i>insert</i>.
	 */
	public String getAction(){ return action; }

	/** Set the TAPPermissionVO entity <b><i>policies</i></b>.
	 * @param policies - a Set containing the <b><i>policies</i></b> of the TAPPermissionVO entity
	 */
	public void setPolicies(Set policies) {this.policies = policies;}

	/**
	 * Retrieve the <b><i>Policy</i></b> collection held by the TAPPermissionVO entity. Each 
	 * <b><i>Policy</i></b> relates a role to a TAPPermissionVO.
	 * <b><i>TAPPolicy</i></b> entities are defined as follows:
	 * <pre>
	 *   ---------------------
	 *   |       Policy      |
     *   ---------------------  
     *   |+Id                |  [0,N] 
	 *   |+role              |o-------------------------x[1] TAPPermissionVO
	 *   ---------------------                          [1] +Id   
	 *                                                  |+permType                   
	 *                                                  |+permName                                                
	 *                                                  |+objId                                                  
	 *                                                  |+objType                                                  
	 *                                                  |+action 
	 *                                                  ---------------------
	 * </pre>
	 */
	public Set getPolicies() { return policies; }
	
	/** Get a string representation of the TAPPermissionVO entity.
	 *  @return java.lang.String - the string representation of the TAPPermissionVO entity
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(new StringBuffer().append("ID=").append(id).append(":")
			.append("ObjId=").append(objId).append(":")
			.append("objType=").append(objType).append(":")
			.append("permName=").append(permName).append(":")
			.append("permType=").append(permType).append(":")
			.append("Action=").append(action).toString());
		return buff.toString();
	}

	/** 
	 * Check whether this permission holds the same state as the object 
	 * passed as parameter.
	 * @param obj - Object - the object we are going to check against.
	 * @return boolean - whether the object equals in value to this <code>TAPPermissionVO</code>.
	 */
	public boolean equals(Object obj) {
		// Stays false for null or any object that is not a TAPPermissionVO.
		boolean flag = false;
		if (obj instanceof TAPPermissionVO) {
			TAPPermissionVO vo = (TAPPermissionVO) obj;
			// check the permission type + name
			flag = (id == null ? vo.getId() == null : id.equals(vo.getId())) &&
				permType.equals(vo.getPermType()) &&
				permName.equals(vo.getPermName());
			// The resource part is compared only when this side has all three of objId, objType
			// and action set. So a plain permission equals a resource permission with the same id,
			// type and name, but not the other way round, and equals is not symmetric.
			if (objId != null && objType != null && action != null) {
				// check the resource reference part
				flag = flag && (
						objId.equals(vo.getObjId()) &&
						objType.equals(vo.getObjType()) &&
						action.equals(vo.getAction()));			
			}
		}
		// hashCode is not overridden, so equal values may still hash differently in a HashSet or
		// HashMap.
		return flag;
	}

}
