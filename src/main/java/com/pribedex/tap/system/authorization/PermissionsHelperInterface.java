/*
 * Declares the checks that decide whether the current caller may add, modify, delete, grant or
 * revoke policies and permissions, or list permissions by class name and optional object id, each
 * answering true to allow.
 */
package com.pribedex.tap.system.authorization;

public interface PermissionsHelperInterface {

	public boolean callerCanAdd(TAPPolicy policy);

	public boolean callerCanGrant(String principalClass, TAPPermission perm);

	public boolean callerCanModify(TAPPolicy policy);

	public boolean callerCanDelete(TAPPolicy policy);

	public boolean callerCanRevoke(String principalClass, TAPPermission perm);

	public boolean callerCanAdd(TAPPermission perm);

	public boolean callerCanModify(TAPPermission perm);

	public boolean callerCanModify(TAPPermission target, TAPPermission with);

	public boolean callerCanDelete(TAPPermission perm);

	public boolean callerCanGetPermissions(String permissionClassName);

	public boolean callerCanGetPermissions(String permissionClassName, Object objectId);
}
