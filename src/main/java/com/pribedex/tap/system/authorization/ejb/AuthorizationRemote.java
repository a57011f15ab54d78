/*
 * Mirrors AuthorizationLocal for callers in other JVMs: the same methods in the same order, with
 * the same parameters, returns and exceptions. Every method also declares RemoteException, as
 * EJBObject requires. An instance comes from AuthorizationRemoteHome.create(). Callers must handle
 * RemoteException, a failure of the remote call itself, apart from the authorization exceptions
 * each method declares.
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

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the authorization bean.
 */
public interface AuthorizationRemote extends EJBObject {

	/**
	 * Returns a TAPPolicy of the type that add, modify and delete on this interface accept.
	 */
	public TAPPolicy createPolicy(String role, TAPPermission permission)
		throws SecuritySubsystemException, RemoteException;

	/**
	 * Of the three createPerm overloads, this one declares only SecuritySubsystemException besides
	 * RemoteException.
	 */
	public TAPPermission createPerm(String name, Object objectId, String objectType, String action)
		throws SecuritySubsystemException, RemoteException;

	/**
	 * The ResourceId overload, and the only createPerm that declares ObjectNotFoundException.
	 */
	public TAPPermission createPerm(String name, ResourceId resourceId, String operation)
		throws SecuritySubsystemException, ObjectNotFoundException, RemoteException;

	/**
	 * The name-only overload, and the only createPerm declaring PermissionFactoryException.
	 */
	public TAPPermission createPerm(String name)
		throws PermissionFactoryException, SecuritySubsystemException, RemoteException;

	public TAPPolicy add(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, RemoteException;

	/**
	 * The TAPPermission and String forms of grant declare the same exceptions, so switching
	 * between them needs no change to catch blocks.
	 */
	public void grant(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, RemoteException;

	public void grant(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, RemoteException;

	public void modify(TAPPolicy target)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, RemoteException;

	/**
	 * A bare null passed to delete does not compile, since three overloads take reference types;
	 * cast it to the wanted type.
	 */
	public void delete(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	/**
	 * revoke declares ObjectNotFoundException where grant declares ObjectAlreadyExistingException.
	 */
	public void revoke(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, RemoteException;

	public void revoke(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, RemoteException;

	public void delete(String role)
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	/**
	 * The result is a raw Collection, so each element needs a cast.
	 */
	public Collection get(String role)
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	/**
	 * Declares ObjectNotFoundException, which get(String) does not.
	 */
	public TAPPolicy get(String role, String permission)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, RemoteException;

	public Collection getAllPolicies()
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	/**
	 * None of the isAllowed overloads declares OperationNotAllowedException.
	 */
	public boolean isAllowed(String role, TAPPermission perm)
		throws SecuritySubsystemException, PermissionFactoryException, RemoteException;

	/**
	 * The one isAllowed form taking a ResourceId, and the only one declaring
	 * ObjectNotFoundException.
	 */
	public boolean isAllowed(String role, String permClassName, ResourceId res, String action)
		throws SecuritySubsystemException, ObjectNotFoundException, PermissionFactoryException, RemoteException;

	public boolean isAllowed(String role, String permClassName, Object objectId, String objectType, String action)
		throws SecuritySubsystemException, PermissionFactoryException, RemoteException;

	/**
	 * Returns a TAPPermission and declares both ObjectAlreadyExistingException and
	 * ObjectNotFoundException.
	 */
	public TAPPermission add(TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, ObjectNotFoundException, RemoteException;

	public void modify(AbstractObjectPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException, FunctionNotSupportedException, ObjectAlreadyExistingException, RemoteException;

	/**
	 * Like modify(AbstractObjectPermission), declares FunctionNotSupportedException, which
	 * modify(TAPPolicy) does not.
	 */
	public void modify(TAPPermission target, TAPPermission with)
		throws SecuritySubsystemException, ObjectNotFoundException, FunctionNotSupportedException, OperationNotAllowedException, ObjectAlreadyExistingException, RemoteException;

	public void delete(TAPPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException, RemoteException;

	/**
	 * The three getAll...Permissions methods declare the same exceptions and each return a raw
	 * Collection.
	 */
	public Collection getAllPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	public Collection getAllNamedPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	public Collection getAllObjectPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException, RemoteException;

	/**
	 * Declares PermissionFactoryException, as both getPermissions overloads also do.
	 */
	public TAPPermission getPermission(String name)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, PermissionFactoryException, RemoteException;

	public Collection getPermissions(String permissionClassName)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException, RemoteException;

	public Collection getPermissions(String permissionClassName, Object objectId)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException, RemoteException;

	/**
	 * Declares no ObjectNotFoundException, like getPoliciesByRole below.
	 */
	public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId)
		throws OperationNotAllowedException, SecuritySubsystemException, RemoteException;

	public Collection getPoliciesByRole(String role, boolean includeObjectPermissions)
		throws OperationNotAllowedException, SecuritySubsystemException, RemoteException;
}
