/*
 * Gives EJB clients one entry point to the authorization subsystem. Creation calls go to the
 * PolicyFactory and PermissionFactory singletons, while storage, lookups and permission checks go
 * to the PolicyManager and PermissionManager singletons. Every method fetches its singleton with
 * getInstance() on each call and returns the result unchanged. The bean therefore holds no
 * authorization state of its own, and every checked exception it declares is passed through from
 * those classes.
 */
package com.pribedex.tap.system.authorization.ejb;

import com.pribedex.tap.system.authorization.AbstractObjectPermission;
import com.pribedex.tap.system.authorization.PermissionFactory;
import com.pribedex.tap.system.authorization.PermissionManager;
import com.pribedex.tap.system.authorization.PolicyFactory;
import com.pribedex.tap.system.authorization.PolicyManager;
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

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the authorization subsystem. Policies and permissions are made by the
 * PolicyFactory and PermissionFactory and kept by the PolicyManager and PermissionManager, which
 * check the caller's roles themselves.
 */
public class AuthorizationBean implements SessionBean {

	private SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public TAPPolicy createPolicy(String role, TAPPermission permission)
		throws SecuritySubsystemException {
		// Building goes to PolicyFactory; add(TAPPolicy) is the method here that passes a policy
		// on to the PolicyManager.
		return PolicyFactory.getInstance().create(role, permission);
	}

	/**
	 * Object form: the target is given as a raw object id and a type string, together with the
	 * action.
	 */
	public TAPPermission createPerm(String name, Object objectId, String objectType, String action)
		throws SecuritySubsystemException {
		return PermissionFactory.getInstance().create(name, objectId, objectType, action);
	}

	/**
	 * Resource form: the target is a ResourceId with an operation. This is the only creator that
	 * also declares ObjectNotFoundException.
	 */
	public TAPPermission createPerm(String name, ResourceId resourceId, String operation)
		throws SecuritySubsystemException, ObjectNotFoundException {
		return PermissionFactory.getInstance().create(name, resourceId, operation);
	}

	/**
	 * Name-only form; unlike the other creators, it can fail with PermissionFactoryException.
	 */
	public TAPPermission createPerm(String name)
		throws PermissionFactoryException, SecuritySubsystemException {
		return PermissionFactory.getInstance().create(name);
	}

	/**
	 * Stores a complete policy and returns whatever policy the manager gives back.
	 */
	public TAPPolicy add(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
		return PolicyManager.getInstance().add(policy);
	}

	/**
	 * grant and revoke each come in pairs: one form takes a TAPPermission object, the other names
	 * the permission as a String. Both forms go to the PolicyManager method of the same name.
	 */
	public void grant(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
		PolicyManager.getInstance().grant(role, perm);
	}

	public void grant(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
		PolicyManager.getInstance().grant(role, perm);
	}

	/**
	 * Passes the changed policy to PolicyManager.modify, which may reject it with
	 * ObjectAlreadyExistingException.
	 */
	public void modify(TAPPolicy target)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
		PolicyManager.getInstance().modify(target);
	}

	/**
	 * delete is overloaded three ways. A TAPPolicy or a role String goes to PolicyManager, and a
	 * TAPPermission goes to PermissionManager. The argument's static type picks the target, so a
	 * bare null literal would not compile.
	 */
	public void delete(TAPPolicy policy)
		throws SecuritySubsystemException, OperationNotAllowedException {
		PolicyManager.getInstance().delete(policy);
	}

	public void revoke(String role, TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
		PolicyManager.getInstance().revoke(role, perm);
	}

	public void revoke(String role, String perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
		PolicyManager.getInstance().revoke(role, perm);
	}

	/**
	 * Role form of delete, handed to PolicyManager.delete(String).
	 */
	public void delete(String role)
		throws SecuritySubsystemException, OperationNotAllowedException {
		PolicyManager.getInstance().delete(role);
	}

	/**
	 * Returns the manager's collection for the role unchanged. get(role, permission) below narrows
	 * this to a single policy and can throw ObjectNotFoundException.
	 */
	public Collection get(String role)
		throws SecuritySubsystemException, OperationNotAllowedException {
		return PolicyManager.getInstance().get(role);
	}

	public TAPPolicy get(String role, String permission)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
		return PolicyManager.getInstance().get(role, permission);
	}

	/**
	 * The unfiltered policy listing; getAllPermissions further down is its counterpart for
	 * permissions.
	 */
	public Collection getAllPolicies()
		throws SecuritySubsystemException, OperationNotAllowedException {
		return PolicyManager.getInstance().getAll();
	}

	/**
	 * isAllowed has three forms, matching createPerm: a built permission; a permission class name
	 * with a ResourceId and an action; or a class name with a raw object id, type and action. Only
	 * the ResourceId form can throw ObjectNotFoundException.
	 */
	public boolean isAllowed(String role, TAPPermission perm)
		throws SecuritySubsystemException, PermissionFactoryException {
		return PolicyManager.getInstance().isAllowed(role, perm);
	}

	public boolean isAllowed(String role, String permClassName, ResourceId res, String action)
		throws SecuritySubsystemException, ObjectNotFoundException, PermissionFactoryException {
		return PolicyManager.getInstance().isAllowed(role, permClassName, res, action);
	}

	public boolean isAllowed(String role, String permClassName, Object objectId, String objectType, String action)
		throws SecuritySubsystemException, PermissionFactoryException {
		return PolicyManager.getInstance().isAllowed(role, permClassName, objectId, objectType, action);
	}

	/**
	 * From here on, calls go to PermissionManager, except for the two policy queries at the end.
	 * This add is an overload of add(TAPPolicy), chosen by the argument's static type.
	 */
	public TAPPermission add(TAPPermission perm)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException, ObjectNotFoundException {
		return PermissionManager.getInstance().add(perm);
	}

	/**
	 * Both permission modify forms may throw FunctionNotSupportedException, which no policy method
	 * here declares.
	 */
	public void modify(AbstractObjectPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException, FunctionNotSupportedException, ObjectAlreadyExistingException {
		PermissionManager.getInstance().modify(target);
	}

	public void modify(TAPPermission target, TAPPermission with)
		throws SecuritySubsystemException, ObjectNotFoundException, FunctionNotSupportedException, OperationNotAllowedException, ObjectAlreadyExistingException {
		PermissionManager.getInstance().modify(target, with);
	}

	/**
	 * Reaches PermissionManager and, unlike the two policy deletes, declares
	 * ObjectNotFoundException.
	 */
	public void delete(TAPPermission target)
		throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException {
		PermissionManager.getInstance().delete(target);
	}

	public Collection getAllPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException {
		return PermissionManager.getInstance().getAll();
	}

	/**
	 * Named and object permissions are listed separately, by this method and the next one.
	 */
	public Collection getAllNamedPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException {
		return PermissionManager.getInstance().getAllNamedPermissions();
	}

	public Collection getAllObjectPermissions()
		throws SecuritySubsystemException, OperationNotAllowedException {
		return PermissionManager.getInstance().getAllObjectPermissions();
	}

	/**
	 * Looks up one permission by its name; ObjectNotFoundException comes from the manager.
	 */
	public TAPPermission getPermission(String name)
		throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException, PermissionFactoryException {
		return PermissionManager.getInstance().getPermission(name);
	}

	public Collection getPermissions(String permissionClassName)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException {
		return PermissionManager.getInstance().getPermissions(permissionClassName);
	}

	/**
	 * Adds an object id to the permission class-name filter of the previous overload.
	 */
	public Collection getPermissions(String permissionClassName, Object objectId)
		throws SecuritySubsystemException, OperationNotAllowedException, PermissionFactoryException {
		return PermissionManager.getInstance().getPermissions(permissionClassName, objectId);
	}

	/**
	 * Policy queries answered by PolicyManager: by role plus one object's type and id, or by role
	 * with a flag that chooses whether object permissions are included.
	 */
	public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId)
		throws OperationNotAllowedException, SecuritySubsystemException {
		return PolicyManager.getInstance().getPoliciesByRoleAndObject(role, objType, objId);
	}

	public Collection getPoliciesByRole(String role, boolean includeObjectPermissions)
		throws OperationNotAllowedException, SecuritySubsystemException {
		return PolicyManager.getInstance().getPoliciesByRole(role, includeObjectPermissions);
	}
}
