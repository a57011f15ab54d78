package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.FunctionNotSupportedException;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Collection;

/**
 * The authorization delegate interface.
 * 
 * 
 */
public interface AuthorizationDelegateInterface  {
	
	/**
	 * Creates and returns a <code>TapPolicy</code> for current method
	 * invocation
	 * 
	 * @param roleName -
	 *            the role to grant a policy
	 * @param permission -
	 *            the permission to grant access
	 * @return TapPolicy created
	 * @exception SecuritySubsystemException
	 */
	TAPPolicy create(String roleName, TAPPermission permission)
	throws SecuritySubsystemException;	

	/**
	 * Creates and returns a <code>TapObjectPermission</code> object for
	 * current method invocation
	 * 
	 * @param roleName -
	 *            The user role name
	 * @param objectId -
	 *            The id of the object
	 * @param objectType -
	 *            The type of the object
	 * @param action -
	 *            The operation to check (like "Read", "Write", etc.).
	 * @return <code>TapObjectPermission</code> created
	 * @exception SecuritySubsystemException
	 */
	TAPPermission create(String roleName, Object objectId, String objectType,
			String action)
	throws SecuritySubsystemException;	

	/**
	 * Creates and returns a <code>TapObjectPermission</code> object for
	 * current method invocation
	 * 
	 * @param roleName -
	 *            The user role name
	 * @param id -
	 *            The id of the object
	 * @param action -
	 *            The operation to check (like "Read", "Write", etc.).
	 * @return <code>TapObjectPermission</code>
	 * @exception SecuritySubsystemException
	 */
	TAPPermission create(String roleName, ResourceId id, String action)
	throws SecuritySubsystemException;	

	/**
	 * Creates and returns a <code>TapNamedPermission</code> object for
	 * current method invocation
	 * 
	 * @param permissionName -
	 *            The name of the permission to create
	 * @return <code>TapPermission</code>
	 * @exception SecuritySubsystemException
	 */
	TAPPermission create(String permissionName)
	throws SecuritySubsystemException;	
	
	/**
	 * Adds the specified Policy for the current method invocation. This methods
	 * is same as calling 'grant()' except the role name and permission object
	 * are obtained from the policy object passed as argument.
	 * 
	 * @param policy -
	 *            The policy to add
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission
	 * @exception ObjectAlreadyExistingException -
	 *            Specified if the role name and permission already exists
	 * @exception SecuritySubsystemException
	 * @return The newly added policy
	 */
	TAPPolicy add(TAPPolicy policy)
	throws OperationNotAllowedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;	

	/**
	 * Adds the specified role with given permission for the current method
	 * invocation. If the role already exists with the permission, it returns a
	 * ObjectAlreadyExistingException and replaces the permission if it is not
	 * existing.
	 * 
	 * @param roleName -
	 *            The role to grant a policy
	 * @param permission -
	 *            The permission to grant access
	 * @exception OperationNotAllowedException - Specified if the role of the
	 *            user, requesting for the operation, does not have permission
	 * @exception ObjectAlreadyExistingException - Specified if the role name and
	 *            permission already exists
	 * @exception SecuritySubsystemException
	 */
	void grant(String roleName, TAPPermission permission)
	throws OperationNotAllowedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;

	/**
	 * Adds the specified role with given permission name for the current method
	 * invocation. If the role already exists with the permission, it returns a
	 * ObjectAlreadyExistingException and replaces the permission if it is not
	 * existing.
	 * 
	 * @param roleName -
	 *            The role to grant a policy
	 * @param permissionName -
	 *            The name of the permission(or policyId) to grant access
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission
	 * @exception ObjectAlreadyExistingException -
	 *            Specified if the role name and permission name already exists
	 * @exception SecuritySubsystemException
	 */
	void grant(String roleName, String permissionName)
	throws OperationNotAllowedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;

	/**
	 * Modifies the specified Policy in the authorization system.<p>
	 * 
	 * If the policy specified is an object permission and the permission has
	 * id <b>or</b> object type <b>or</b> both attribute values to "*", then the
	 * role specified in the policy will have access for all object ids or
	 * object types or both based on which attribute value is set as a wildcard
	 * value.
	 * 
	 * @param policy
	 *            The policy that should be modified to the authorization
	 *            system.
	 * @exception OperationNotAllowedException
	 *                Specified if the user does not have permission to perform
	 *                this operation
	 * @exception ObjectAlreadyExistingException
	 *            Specified if the role name and permission already exists
	 * @exception SecuritySubsystemException
	 */
	void modify(TAPPolicy policy)
	throws OperationNotAllowedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;		

	/**
	 * Deletes the specified policy from authorization system<p>
	 * 
	 * If the policy specified is an object permission and the permission has
	 * id <b>or</b> object type <b>or</b> both attribute values to wildcard
	 * value(which is "*"), then the role specified in the policy will remove the
	 * access for all object ids or object types or both based on which attribute
	 * value is set as a wildcard value.
	 * 
	 * @param policy -
	 *            Policy to be deleted in the authorization system.
	 * @exception OperationNotAllowedException -
	 *                Specified if this operation is disabled for current user
	 *                login
	 * @exception SecuritySubsystemException
	 * @exception ObjectNotFoundException -
	 *                Specified if the role does not exists
	 */
	void delete(TAPPolicy policy)
	throws OperationNotAllowedException, SecuritySubsystemException, ObjectNotFoundException;

	/**
	 * Deletes permission from the role.
	 * 
	 * @param roleName
	 *            The name of role to be modified.
	 * @param permissinoName
	 *            The permission to be revoked from the role.
	 * @exception OperationNotAllowedException
	 *                The exception thrown if the name of the role is ADMIN.<br>
	 *                Cannot grant/revoke permissions to ADMIN. Admin role contains
	 *                all permissions.
	 * @exception ObjectNotFoundException -
	 *                Specified if the role does not exists
	 * @exception SecuritySubsystemException -
	 *                Security Subsystem exception occurs
	 */
	void revoke(String roleName, String permissinoName)
	throws OperationNotAllowedException, ObjectNotFoundException, SecuritySubsystemException;

	/**
	 * Deletes the policies for the specified role name.<br>
	 * 
	 * @param roleName -
	 *            The name of role for which policies to be deleted
	 * @exception OperationNotAllowedException -
	 *                The exception thrown if the name of role is ADMIN.
	 *                Modification to ADMIN role, like delete, is not allowed
	 * @exception SecuritySubsystemException
	 */
	void delete(String roleName)
	throws OperationNotAllowedException, SecuritySubsystemException;

	/**
	 * Returns all the policies for the specified role name.
	 * <p>
	 * 
	 * @param roleName -
	 *            The name of the role
	 * @exception OperationNotAllowedException -
	 *                The exception thrown if the name of role is ADMIN.
	 *                Modification to ADMIN role, like delete, is not allowed
	 * @exception SecuritySubsystemException
	 * @return The policies
	 */
	Collection get(String roleName)
	throws OperationNotAllowedException, SecuritySubsystemException;

	/**
	 * Gets the policy of given role with given permissionName.
	 * 
	 * @param roleName -
	 *            The role name of the policy to be retrieved
	 * @param permissionName -
	 *            The name of the permission of policy object to be retrieved
	 * @exception ObjectNotFoundException -
	 *                Specified if the role does not exists
	 * @exception OperationNotAllowedException -
	 *                The exception thrown if the name of the role is ADMIN.
	 *                Modification to ADMIN role, like delete, is not allowed
	 * @exception SecuritySubsystemException
	 * @return The policy.
	 */
	TAPPolicy get(String roleName, String permissionName)
	throws OperationNotAllowedException, ObjectNotFoundException,
	SecuritySubsystemException;
	
	/**
	 * Returns all the policies in the authorization system.
	 * 
	 * @exception OperationNotAllowedException -
	 *                If the requesting user is not allowed to execute this
	 *                operation
	 * @exception SecuritySubsystemException - 
	 * 				  Security Subsystem exception occurs
	 * @return Collection of TapPolicy objects
	 */
	Collection getAllPolicies()
	throws OperationNotAllowedException, SecuritySubsystemException;	

	/**
	 * Gets whether the action allowed for the role.
	 * 
	 * @param roleName -
	 *            The name of the role
	 * @param permission -
	 *            The permission to perform whether allowed or not
	 * @exception SecuritySubsystemException
	 */
	boolean isAllowed(String roleName, TAPPermission permission)
	throws SecuritySubsystemException;

	/**
	 * Checks allowed object permission for given role for given action on given
	 * object with given id/name and type.
	 * 
	 * @param roleName -
	 *            The name of the role
	 * @param objectId -
	 *            The id of the object for which permission should be checked
	 * @param objectType -
	 *            The type of object for which permission should be checked
	 * @param actionName -
	 *            The permission to perform whether allowed or not
	 * @exception SecuritySubsystemException
	 */
	boolean isAllowed(String roleName, String actionName, Object objectId, String objectType, String id)
	throws SecuritySubsystemException;	
	
	/**
	 * Checks whether the action is allowed for the role on the given resource.
	 */
	boolean isAllowed(String actionName, String roleName, ResourceId resourceId, String currentUser)
	throws SecuritySubsystemException;	

	/**
	 * Adds the specified permission to security subsystem.
	 * <p>
	 * 
	 * @param permission -
	 *            The permission to add.
	 * @exception ObjectNotFoundException -
	 *                Specified if the permission specified is an instance of
	 *                TapObjectPermission and if its id does not exist.
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission.
	 * @exception ObjectAlreadyExistingException -
	 *            Specified if the permission already exists.
	 * @exception SecuritySubsystemException
	 * @return The permission added.
	 */
	TAPPermission add(TAPPermission permission)
	throws OperationNotAllowedException, ObjectAlreadyExistingException,
	ObjectNotFoundException, SecuritySubsystemException;

	/**
	 * Modifies the object permission identified by the specified object id and
	 * object type. The id and type values of the identifier permission remains
	 * same, only the action is modified.
	 * 
	 * @param permission -
	 *            The permission with identification details and new action.
	 * @exception ObjectNotFoundException -
	 *                Specified if the permission does not exists or the object
	 *                to which the permission is bound to does not exists.
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission.
	 * @exception ObjectAlreadyExistingException -
	 *                Specified if the permission to be modified already exists.
	 * @exception SecuritySubsystemException
	 * @exception FunctionNotSupportedException -
	 *                Thrown if the underlying security subsystem does not
	 *                support named/object permissions.
	 */
	void modify(AbstractObjectPermission permission)
	throws ObjectNotFoundException, OperationNotAllowedException,
	FunctionNotSupportedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;	

	/**
	 * Modifies the specified permission.
	 * 
	 * @param oldPermission -
	 *            The permission to be modified.
	 * @param newPermission -
	 *            The permission to which the old permission should be changed.
	 * @exception ObjectNotFoundException -
	 *                Specified if the permission does not exists or the object
	 *                to which the permission is bound to does not exists.
	 * @exception FunctionNotSupportedException -
	 *                Thrown if the underlying security subsystem does not
	 *                support named/object permissions.
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission.
	 * @exception ObjectAlreadyExistingException -
	 *                Specified if the permission to be modified already exists.
	 * @exception SecuritySubsystemException
	 */
	void modify(TAPPermission oldPermission, TAPPermission newPermission)
	throws ObjectNotFoundException, FunctionNotSupportedException,
	OperationNotAllowedException, ObjectAlreadyExistingException,
	SecuritySubsystemException;	
	
	/**
	 * Returns all permission in the authorization system.
	 * 
	 * @exception OperationNotAllowedException -
	 *                If the requesting user is not allowed to execute this
	 *                operation
	 * @exception SecuritySubsystemException -
	 *                Security Subsystem exception occurs
	 * @return Collection of TapPermission objects.
	 */
	Collection getAllPermissions()
	throws OperationNotAllowedException, SecuritySubsystemException;

	/**
	 * Returns all named permissions in the authorization system. Named
	 * permissions are the permissions which affect the overall system/cluster.
	 * 
	 * @exception OperationNotAllowedException -
	 *                If the requesting user is not allowed to execute this
	 *                operation.
	 * @exception SecuritySubsystemException -
	 *                Security Subsystem exception occurs.
	 * @return Collection of TapNamedPermission objects.
	 */
	Collection getAllNamedPermissions()
	throws OperationNotAllowedException, SecuritySubsystemException;	

	/**
	 * Returns all object permissions in the authorization system. Object
	 * permissions are the permissions which affect the user based on object
	 * type and object id.
	 * 
	 * @exception OperationNotAllowedException -
	 *                If the requesting user is not allowed to execute this
	 *                operation
	 * @exception SecuritySubsystemException -
	 *                Security Subsystem exception occurs.
	 * @return Collection of TapObjectPermission objects.
	 */
	Collection getAllObjectPermissions()
	throws OperationNotAllowedException, SecuritySubsystemException;		

	/**
	 * Returns the permission with the specified permission name
	 * 
	 * @param permissionName -
	 *            Name or policyId of the permission
	 * @exception OperationNotAllowedException -
	 *                If the requesting user is not allowed to execute this
	 *                operation
	 * @exception SecuritySubsystemException -
	 *                Security Subsystem exception occurs
	 * @exception ObjectNotFoundException -
	 *                No permission is found for specified permission name      
	 * @return TapPermission object
	 */
	TAPPermission getPermission(String permissionName)
	throws OperationNotAllowedException, ObjectNotFoundException,
	SecuritySubsystemException;	

	/**
	 * Gets all permissions for the specified role.<p>
	 * 
	 * @param roleName
	 *            The name of the role for which permissions to be read.
	 * @exception SecuritySubsystemException
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission.
	 * @return Collection of <code>TapPermissions</code>
	 * @throws OperationNotAllowedException - If the role is ADMIN.
	 */
	Collection getPermissions(String roleName)
	throws SecuritySubsystemException, OperationNotAllowedException;
	
	/**
	 * Gets all permissions for the specified role and object type.<p>
	 * 
	 * @param roleName
	 *            The name of the role for which permissions to be read.
	 * @param objectType
	 *            The type of the object.
	 * @exception SecuritySubsystemException -
	 *                Exception conveniently thrown by the underlying security
	 *                subsystem
	 * @exception OperationNotAllowedException -
	 *                Specified if the role of the user, requesting for the
	 *                operation, does not have permission.
	 * @return Collection of <code>TapPermissions</code>
	 * @throws OperationNotAllowedException - If the role is ADMIN.
	 */
	Collection getPermissions(String roleName, Object objectType)
	throws SecuritySubsystemException, OperationNotAllowedException;
	
	/**
	 * First it removes the permission's references to the policies then removes
	 * the permission itself.
	 * 
	 * @param permission
	 *            The permission to be deleted.
	 * @throws ObjectNotFoundException
	 *             Specified if there is no permission associated with the
	 *             specified object.
	 * @throws OperationNotAllowedException
	 *             Specified if the role of the user, requesting for the
	 *             operation, does not have permission.
	 * @throws SecuritySubsystemException
	 *             Exception conveniently thrown by the underlying security
	 *             subsystem.
	 */
	void delete(TAPPermission permission) throws ObjectNotFoundException,
	OperationNotAllowedException, SecuritySubsystemException;
	

	/**
	 * Gets all policies whose id and type are that of the specified permission.
	 * <p>
	 * 
	 * @param roleName
	 *            The name of role for which permissions to be read.
	 * @param objectType
	 *            The type of the objects.
	 * @param id
	 *            o The id of the objects.
	 * @return
	 *             Collection of <code>TapPolicy</code> objects.
	 * @throws OperationNotAllowedException
	 *             Specified if the user does not have permission to perform
	 *             this operation.
	 * @throws SecuritySubsystemException
	 *             Security Subsystem exception occurs.
	 */
	Collection getPoliciesByRoleAndObject(String roleName, String objectType,
			Object id)
	throws OperationNotAllowedException, SecuritySubsystemException;
	
	/**
	 * Gets all policies related to a specific role (roleName). Optionally,
	 * includes policies of role associated with this role.
	 * 
	 * @param roleName -
	 *            The name of role for which permissions to be read
	 * @param recursive -
	 *            if true, get policies for sub roles linked to roleName as well
	 * 
	 * @exception OperationNotAllowedException -
	 *                Specified if the user does not have permission to perform
	 *                this operation
	 * @exception SecuritySubsystemException - 
	 *				  Security Subsystem exception occurs
	 * @return Collection of TapPolicy objects
	 */
	Collection getPoliciesByRole(String roleName, boolean recursive)
	throws OperationNotAllowedException, SecuritySubsystemException;	
}
