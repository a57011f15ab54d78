package com.pribedex.tap.system.authorization;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;

import java.io.Serializable;

/**
 * This represents the basic unit of the TAP Authorization API security model. 
 * It maps a role to a TAPPermissionVO that describes the permission granted to it.
 */

public final class TAPPolicy implements TAPIdentifierInterface, Serializable{

	/**
	 * The id is used only by toString; equals ignores it, so two policies with different ids can
	 * still be equal.
	 */
	private Object id;
	
	private String role;
	
	private TAPPermissionVO permissionVO;
	
	public TAPPolicy(){
	}
	
	public TAPPolicy(String role, TAPPermissionVO permissionVO){
		
		this.role = role;
		this.permissionVO = permissionVO;
	}

	public void setId(Object id){
		this.id = id;
	}

	public Object getId(){
		return this.id;
	}

	public void setRole(String role){
		this.role = role;
	}

	public String getRole(){
		return this.role;
	}

	public void setPermissionVO(TAPPermissionVO permissionVO){
		this.permissionVO = permissionVO;
	}

	public TAPPermissionVO getPermissionVO(){
		return this.permissionVO;
	}
	
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(new StringBuffer().append("ID=").append(id).append(":")
			.append("role=").append(role).append(":")
			.append("permissionVO=").append(permissionVO).toString());
		return buff.toString();
	}

	public boolean equals(Object obj) {
		if (obj instanceof TAPPolicy) {
			TAPPolicy policy = (TAPPolicy) obj;
			// role and permissionVO must not be null on this side, or a NullPointerException is
			// thrown.
			return role.equals(policy.getRole()) &&
				   permissionVO.equals(policy.getPermissionVO());
		};
		return false;
	}

	public int hashCode() {
		int result = (role == null) ? 0 : role.hashCode();
		// TAPPermissionVO does not override hashCode; equal VOs share their id.
		return 31 * result + ((permissionVO == null || permissionVO.getId() == null) ? 0 : permissionVO.getId().hashCode());
	}

	/** 
	 * Retrieve the permission described by the TAPPermissionVO of this TAPPolicy.
	 */
	public TAPPermission getPermission() 
		throws SecuritySubsystemException {
		// A missing VO is reported as a SecuritySubsystemException, not a NullPointerException.
		if (permissionVO == null) {
			throw new SecuritySubsystemException("policy does not contain a TAPPermissionVO");
		} 
		try { 
			return PermissionUtils.create(permissionVO); 
			} catch(PermissionFactoryException ex) { 
				// Factory failures are wrapped, so callers only ever have to handle
				// SecuritySubsystemException.
				throw new SecuritySubsystemException("could not create permission", ex); 
			}
	}

}
