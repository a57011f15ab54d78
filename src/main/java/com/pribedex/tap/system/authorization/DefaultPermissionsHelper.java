/*
 * Supplies a deny-all answer for every permission-management check, since each method ignores its
 * arguments and returns false; ManagersPermissionsHelper falls back to it when no handler is
 * registered or the handler class cannot be loaded.
 */
package com.pribedex.tap.system.authorization;

/**
 * Fallback PermissionsHelper used when no specific handler is registered for a
 * permission class.
 * <p>
 * It denies every request.
 */
public class DefaultPermissionsHelper implements PermissionsHelperInterface
{
  public boolean callerCanGetPermissions(String permissionClassName)
  {
    return false;
  }

  /**
   * objId is ignored, so access to a single object's permissions is refused just as for the whole
   * class.
   */
  public boolean callerCanGetPermissions(String permissionClassName, Object objId)
  {
    return false;
  }

  public boolean callerCanRevoke(String role, TAPPermission perm)
  {
    return false;
  }

  public boolean callerCanGrant(String role, TAPPermission perm)
  {
    return false;
  }

  public boolean callerCanModify(TAPPolicy policy)
  {
    return false;
  }

  public boolean callerCanDelete(TAPPolicy policy)
  {
    return false;
  }

  public boolean callerCanAdd(TAPPolicy policy)
  {
    return false;
  }

  /**
   * Refused regardless of what the replacement permission would be.
   */
  public boolean callerCanModify(TAPPermission target, TAPPermission with)
  {
    return false;
  }

  public boolean callerCanModify(TAPPermission perm)
  {
    return false;
  }

  public boolean callerCanDelete(TAPPermission perm)
  {
    return false;
  }

  public boolean callerCanAdd(TAPPermission perm)
  {
    return false;
  }
}
