/*
 * Declares the authorization bean's operations for callers in the same JVM. They build permissions
 * and policies, grant and revoke permissions for roles, and store, change, delete and list
 * policies and permissions. They also check whether a role is allowed something. It extends
 * EJBLocalObject, so no method declares RemoteException, and an instance comes from
 * AuthorizationLocalHome.create(). createPerm and createPolicy return TAPPermission and TAPPolicy,
 * which are the argument types of overloads of add, grant, revoke, modify, delete and isAllowed,
 * so a built object can be handed straight on.
 */
package com.pribedex.tap.system.authorization.ejb;

import com.pribedex.tap.system.authorization.AbstractObjectPermission;
import com.pribedex.tap.system.authorization.TAPPermission;
import com.pribedex.tap.system.authorization.TAPPolicy;
import com.pribedex.tap.system.authorization.exceptions.FunctionNotSupportedException;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the authorization bean.
 */
public interface AuthorizationLocal extends EJBLocalObject {

	/**
	 * Its TAPPolicy result is the argument type of add, modify and delete.
	 */
	public TAPPolicy createPolicy(String role, TAPPermission permission)
		throws SecuritySubsystemException;

	/**
	 * Of the createPerm overloads, this one takes object id, object type and action, and declares
	 * nothing beyond SecuritySubsystemException.
	 */
	public TAPPermission createPerm(String name, Object objectId, String objectType, String action)
		throws SecuritySubsystemException;

	/**
	 * Takes a ResourceId in place of an object id and type, and is the only createPerm overload
	 * declaring ObjectNotFoundException.
	 */
	public TAPPermission createPerm(String name, ResourceId resourceId, String operation)
		throws SecuritySubsystemException, ObjectNotFoundException;

	/**
	 * The only createPerm overload declaring PermissionFactoryException.
	 */
	public TAPPermission createPerm(String name)
		throws PermissionFactoryException, SecuritySubsystemException;

	public TAPPolicy add(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException;

	/**
	 * grant and revoke each have a TAPPermission form and a String form; grant declares
	 * ObjectAlreadyExistingException where revoke declares ObjectNotFoundException.
	 */
	public void grant(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException;

	public void grant(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException;

	public void modify(TAPPolicy target)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException;

	/**
	 * delete has three overloads taking TAPPolicy, String and TAPPermission, so a call with a bare
	 * null literal does not compile; cast the null to pick one.
	 */
	public void delete(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException;

	public void revoke(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException;

	public void revoke(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException;

	public void delete(String role)
		throws SecuritySubsystemException, OperationNotAllowedException;

	/**
	 * Returns a raw Collection, so callers cast each element themselves.
	 */
	public Collection get(String role)
		throws SecuritySubsystemException, OperationNotAllowedException;

	/**
	 * Unlike get(String), returns a single TAPPolicy and declares ObjectNotFoundException.
	 */
	public TAPPolicy get(String role, String permission)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException;

	public Collection getAllPolicies()
		throws SecuritySubsystemException, OperationNotAllowedException;

	/**
	 * No isAllowed overload declares OperationNotAllowedException; only the ResourceId form
	 * declares ObjectNotFoundException.
	 */
	public boolean isAllowed(String role, TAPPermission perm)
		throws SecuritySubsystemException, PermissionFactoryException;

	public boolean isAllowed(String role, String permClassName, ResourceId res, String action)
		throws SecuritySubsystemException, ObjectNotFoundException, PermissionFactoryException;

	public boolean isAllowed(String role, String permClassName, Object objectId, String objectType, String action)
		throws SecuritySubsystemException, PermissionFactoryException;

	public TAPPermission add(TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, ObjectNotFoundException;

	/**
	 * Both modify forms for permissions declare FunctionNotSupportedException; the TAPPolicy form
	 * does not.
	 */
	public void modify(AbstractObjectPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException, FunctionNotSupportedException, ObjectAlreadyExistingException;

	public void modify(TAPPermission target, TAPPermission with)
		throws SecuritySubsystemException, ObjectNotFoundException, FunctionNotSupportedException, OperationNotAllowedException, ObjectAlreadyExistingException;

	public void delete(TAPPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException;

	public Collection getAllPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException;

	public Collection getAllNamedPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException;

	public Collection getAllObjectPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException;

	/**
	 * Unlike the getPermissions overloads, also declares ObjectNotFoundException.
	 */
	public TAPPermission getPermission(String name)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, PermissionFactoryException;

	public Collection getPermissions(String permissionClassName)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException;

	public Collection getPermissions(String permissionClassName, Object objectId)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException;

	public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId)
		throws OperationNotAllowedException, SecuritySubsystemException;

	/**
	 * Like getPoliciesByRoleAndObject, returns a raw Collection and declares no
	 * ObjectNotFoundException.
	 */
	public Collection getPoliciesByRole(String role, boolean includeObjectPermissions)
		throws OperationNotAllowedException, SecuritySubsystemException;
}
