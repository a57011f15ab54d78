package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Collection;

/**
 * Defines the methods that can be used to access the underlying data store for the
 * <code>TAPPermission</code>s, <code>TAPPolicy</code>s, and the <code>TAPResource</code>s.
 * 
 */
public interface SecurityDAOInterface extends DAOManagedObjectInterface  {


  /**
   * Search through all <code>TAPPermission</code>s.
   * 
   * @return Collection of <code>TAPPermission</code>s.
   * @exception DataAccessException
   */
   public Collection getAllPermissions() throws DataAccessException; 
  
  /**
   * Search through all <code>TAPNamedPermission</code>s.
   * 
   * @return Collection of <code>TAPNamedPermission</code>s.
   * @exception DataAccessException
   */
   public Collection getAllNamedPermissions() throws DataAccessException; 
  
  /**
   * Search through all <code>TAPObjectPermissions</code>s.
   * 
   * @return Collection of <code>TAPObjectPermission</code>s.
   * @exception DataAccessException
   */
   public Collection getAllTAPObjectPermissions() throws DataAccessException; 

   
   /**
	* Search through all <code>TAPObjectPermission</code>s that belong to the specified
	* Object type.
	*
	* @param objType
	* @return Collection of <code>TAPObjectPermission</code>s.
	* @exception DataAccessException
	*/
   public Collection getPermissions(String objType) throws DataAccessException; 
  
  
  /**
   * Return a collection of <code>TAPPermission</code>s implementing a specific
   * permission type, such as TAPNamedPermission or TAPObjectPermission.
   * 
   * @param permissionClassName
   * @param objId
   * @return Collection of <code>TAPPermission</code>s
   * @exception DataAccessException
   */
  public abstract Collection getPermissions(String permissionClassName, Object objId)
      throws DataAccessException;

  /**
   * Return the <code>TAPPermission</code> corresponding to the given ID. Null
   * if the permission was not found.
   * 
   * @param voId
   * @return A <code>TAPPermission</code>
   * @exception DataAccessException
   */
  public abstract TAPPermissionVO getPermission(Object voId)
      throws DataAccessException;

  /**
   * Return a named permission, given the name attribute.
   * 
   * @param name
   * @return <code>TAPPermission</code>
   * @exception DataAccessException
   */
  public abstract TAPPermissionVO getPermission(String name)
      throws DataAccessException;

  /**
   * Return a named permission, given some class name.
   * 
   * @param name
   * @return <code>TAPPermission</code>
   * @exception DataAccessException
   */
  public abstract TAPPermissionVO getPermission(Class clazz, String name)
      throws DataAccessException;

  /**
   * Search through all <code>TAPPolicy</code>s.
   * 
   * @return Collection of <code>TAPPolicy</code>s.
   * @exception DataAccessException
   */
  public abstract Collection getAllPolicies() throws DataAccessException;

  /**
   * Search through all <code>TAPPolicy</code>s according to the role name.
   * 
   * @param role
   * @return Collection of <code>TAPPolicy</code>s.
   * @exception DataAccessException
   */
  public abstract Collection getPolicyByRole(String role)
      throws DataAccessException;

  /**
   * Search through all <code>TAPPolicy</code>s according to the role name and
   * object ID.
   * 
   * @param role
   * @param objId
   * @return Collection of <code>TAPPolicy</code>s
   * @exception DataAccessException
   */
  public abstract Collection getPoliciesByRoleAndObject(String role,
      String objType, Object objId) throws DataAccessException;

  /**
   * Use this method when we don't know the ID of the object being accessed, but
   * when we want to get all the <code>TAPObjectPermission</code>s that are
   * being protected.
   * 
   * @param role
   * @param includeObjectPermissions
   * @return Collection of <code>TAPPolicy</code>
   * @exception DataAccessException
   */
  public abstract Collection getPoliciesByRole(String role,
      boolean includeObjectPermissions) throws DataAccessException;

  /**
   * Return all <code>TAPPolicy</code>s according to a permission name.
   * 
   * @param perm
   * @return Collection of <code>TAPPolicy</code>s
   * @exception DataAccessException
   */
  public abstract Collection getPolicyByPermission(String perm)
      throws DataAccessException;

  /**
   * Return all <code>TAPPolicy</code>s according to a class and permission name.
   * 
   * @param perm
   * @return Collection of <code>TAPPolicy</code>s
   * @exception DataAccessException
   */
  public abstract Collection getPolicyByPermission(Class clazz, String perm)
      throws DataAccessException;

  /**
   * Search through all <code>TAPPolicy</code>s according to the role name and
   * permission.
   * 
   * @param role
   * @param perm
   * @return See above.
   * @exception DataAccessException
   */
  public abstract TAPPolicy getPolicyByRoleAndPermission(String role,
      String perm) throws DataAccessException;

  /**
   * Search through all <code>TAPPolicy</code>s according to the role name and
   * <code>TAPPermission</code>.
   * 
   * @param role
   * @param perm
   * @return See above.
   * @exception DataAccessException
   */
  public abstract TAPPolicy getPolicyByRoleAndPermission(String role,
      TAPPermission perm) throws DataAccessException;

  /**
   * Given the ID of a <code>Resource</code>, this method will retrieve the
   * <code>Resource</code> from the repository.
   * 
   * @param res
   * @return null if no object has that ID.
   * @exception DataAccessException
   */
  public abstract Resource getResourceById(ResourceId res)
      throws DataAccessException;

  /**
   * Given a <code>Collection</code> of
   * <code>AbstractPersistentObject</code>s, delete them.
   * 
   * @param objects
   * @exception DataAccessException
   */
  public abstract void deleteManagedObjectByCollection(Collection objects)
      throws DataAccessException;

  /**
   * This is more or less useful for deleting permissions.
   * 
   * @param clazz
   * @param oid
   * @exception DataAccessException
   */
  public void deleteManagedObjectById(Class clazz, Object oid)
      throws DataAccessException;

}
