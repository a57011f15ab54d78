/*
 * Turns each security lookup into a query string over TAPPermissionVO, TAPPolicy or Resource
 * objects and hands it, with named parameters in a HashMap, to one persistence manager fetched in
 * the constructor. Each finder logs its result at debug level and returns it unchanged. Lookups
 * that take a Class first join the class name and permission name with a dot through StringUtils,
 * so they match the same permName values that the plain name lookups use. The create, update and
 * delete methods pass their objects straight to the manager.
 */
package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * 
 * This class demarcates the persistence layer from the Security Control Layer.
 * 
 */
public final class SecurityPersistenceDAO implements com.pribedex.tap.system.authorization.SecurityDAOInterface {

    /**
     * Assigned once in the constructor and used by every data method, so the service locator must
     * be able to supply a local persistence manager before any instance is created.
     */
    private PersistenceManagerLocal pm;

    private Logger logger = Logger.getLogger(SecurityPersistenceDAO.class);

    /**
     * Instantiate an object, using this class to access objects in the database
     * to guide authorization.
     */
    public SecurityPersistenceDAO() {
        pm=ServiceLocator.getInstance().getLocalPersistenceManager();
    }
    
    public com.pribedex.tap.component.TAPIdentifierInterface addManagedObject(
        com.pribedex.tap.component.TAPIdentifierInterface vo
    ) throws com.pribedex.tap.system.persistence.DataAccessException {
        // The object that insertObject returns replaces the argument and is what the method
        // returns, so callers should keep this returned reference rather than the one they passed
        // in.
        vo=(com.pribedex.tap.component.TAPIdentifierInterface)pm.insertObject(vo);
        return vo;
    }
    
    public void updateManagedObject(
       com.pribedex.tap.component.TAPIdentifierInterface vo
    ) throws com.pribedex.tap.system.persistence.DataAccessException {
        pm.updateObject(vo);
    }
    
    public void deleteManagedObject(
        com.pribedex.tap.component.TAPIdentifierInterface vo
    ) throws com.pribedex.tap.system.persistence.DataAccessException {
        pm.deleteObject(vo);
    }

    /**
     * The class argument tells the manager which entity type the key belongs to; the interface
     * says this form is mainly for deleting permissions by id.
     */
    public void deleteManagedObjectById(Class VOClass, Object pk) throws com.pribedex.tap.system.persistence.DataAccessException {
        pm.deleteObjectById(VOClass, pk);
    }
    
    public com.pribedex.tap.component.TAPIdentifierInterface getManagedObjectById(
        Class VOClass,
        Object voId
    ) throws com.pribedex.tap.system.persistence.DataAccessException {
        return (com.pribedex.tap.component.TAPIdentifierInterface)pm.getObjectById(VOClass, voId);
    }
    

    /**
     * Retrieve all <code>TAPPermission</code>s from the database.
     * 
     * @exception DataAccessException
     */
    public Collection getAllPermissions() throws DataAccessException {
        // Returns every stored TAPPermissionVO, whatever its permType, so named and object
        // permissions come back together.
        Collection col = pm.getCollection(TAPPermissionVO.class);
        logger.debug("All permissions: " + col);

        return col;
    }

    /**
     * Retrieve all <code>TAPNamedPermission</code>s.
     * 
     * @exception DataAccessException
     */
    public Collection getAllNamedPermissions() throws DataAccessException {
        // The literal 'TAP.NAMED' in the permType column separates named permissions from object
        // permissions; getPoliciesByRole uses the same literal.
        String queryList = "from TAPPermissionVO as x where x.permType='TAP.NAMED'";

        Collection col = pm.getCollectionByQuery(queryList);
        logger.debug("All named permissions: " + col);

        return col;
    }

    /**
     * Retrieve all <code>TAPObjectPermission</code>s.
     * 
     * @return Collection of <code>TAPObjectPermissions</code>
     * @exception DataAccessException
     */
    public Collection getAllTAPObjectPermissions() throws DataAccessException {
        // Same query shape as the named lookup, but it keeps only rows whose permType is
        // 'TAP.OBJECT'.
        String queryList = "from TAPPermissionVO as x where x.permType='TAP.OBJECT'";

        Collection col = pm.getCollectionByQuery(queryList);
        logger.debug("All tap object permissions: " + col);

        return col;
    }

   /**
	* Search through all <code>TAPObjectPermission</code>s that belong to the specified
	* Object type.
	*
	* @param objType
	* @return Collection of <code>TAPObjectPermission</code>s.
	* @exception DataAccessException
	*/
    public Collection getPermissions(String objType) throws DataAccessException {
        // The type is bound as a named parameter rather than concatenated into the query text, so
        // the value is never parsed as query syntax.
        String queryList = "from TAPPermissionVO as x where x.objType=:objType";
        Collection col = null;

        HashMap param = new HashMap();
        param.put("objType", objType);
        col = pm.getCollectionByQuery(queryList, param);
        logger.debug("TAP Object permissions" + col);

        return col;
    }

    /**
     * This overload is not part of SecurityDAOInterface. A call with two String arguments matches
     * both this method and getPermissions(String, Object), so it does not compile until one
     * argument is cast to Object.
     */
    public Collection getPermissions(Object objId, String objType) throws DataAccessException {
        String queryList = "from TAPPermissionVO as x where x.objId=:objId and x.objType=:objType";
        Collection col = null;

        HashMap param = new HashMap();
        param.put("objId", objId);
        param.put("objType", objType);
        col = pm.getCollectionByQuery(queryList, param);
        logger.debug("TAP Object permissions" + col);

        return col;
    }

    public Collection getPermissions(String permissionClassName, Object objId) throws DataAccessException {
        // The value passed as permissionClassName is compared with permName, the column that holds
        // names such as those built by StringUtils.combineClassAndName.
        String queryList = "from TAPPermissionVO as x where x.permName=:permissionClassName AND x.objId=:objId";
        Collection col = null;

        HashMap param = new HashMap();
        param.put("permissionClassName", permissionClassName);
        param.put("objId", objId);
        col = pm.getCollectionByQuery(queryList, param);
        logger.debug("TAP Object permissions" + col);

        return col;
    }

    public TAPPermissionVO getPermission(Object voId) throws DataAccessException {
        TAPPermissionVO permission = null;
        // The lookup goes by primary key through getObjectById; the interface promises null when
        // no permission has this id.
        permission = (TAPPermissionVO) pm.getObjectById(TAPPermissionVO.class,voId);
        logger.debug("TAP Permissions:" + permission);

        return permission;
    }

    public TAPPermissionVO getPermission(String name) throws DataAccessException {
        String get = "from TAPPermissionVO as x where x.permName=:name";

        TAPPermissionVO permission = null;
        // getObjectByQuery asks for a single result, so the query assumes at most one permission
        // per permName.
        permission = (TAPPermissionVO) pm.getObjectByQuery(get, setParams("name", name));
        logger.debug("TAP Permissions:" + permission);

        return permission;
    }

    public TAPPermissionVO getPermission(Class clazz, String name) throws DataAccessException {
        // For example, a class named com.x.ViewPerm with name "report" looks up permName
        // "com.x.ViewPerm.report". A null clazz throws NullPointerException at getName.
        return getPermission(StringUtils.combineClassAndName(clazz.getName(), name));
    }

    /**
     * Retrieve all <code>TAPPolicy</code>s.
     * 
     * @exception DataAccessException
     */
    public Collection getAllPolicies() throws DataAccessException {
        Collection col = pm.getCollection(TAPPolicy.class);
        logger.debug("TAP Policies" + col);

        return col;
    }

    /**
     * Retrieve a collection of TAPPolicy objects matching a particular role.
     * 
     * @param role
     * @return Collection of TAPPolicy
     * @exception DataAccessException
     */
    public Collection getPolicyByRole(String role) throws DataAccessException {
        String get = "from TAPPolicy as x where x.role=:role";

        Collection policy = null;
        policy = pm.getCollectionByQuery(get, setParams("role", role));
        logger.debug("TAP Policies:" + policy);

        return policy;
    }

    /**
     * 
     * @param role
     *            Name of the role.
     * @param objId
     *            Object ID.
     * @exception DataAccessException
     */
    public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId) throws DataAccessException {
        // The objType and objId conditions follow the permissionVO association, so only policies
        // whose permission protects that exact object match.
        String get = "from TAPPolicy as x where x.role=:role and x.permissionVO.objType=:objType and x.permissionVO.objId=:objId";

        Collection policies = null;
        HashMap params = new HashMap();
        params.put("role", role);
        params.put("objType", objType);
        params.put("objId", objId);

        policies = pm.getCollectionByQuery(get, params);
        logger.debug("TAP Policies:" + policies);

        return policies;
    }

    /**
     * Retrieve a collection of TAPPolicy objects matching a particular role.
     * 
     * @param role
     * @return Collection of TAPPolicy
     * @exception DataAccessException
     */
    public Collection getPoliciesByRole(String role,
            boolean includeObjectPermissions) throws DataAccessException {
        HashMap params = new HashMap();
        Collection policies = null;

        String get = "from TAPPolicy as x where x.role=:role";
        params.put("role", role);

        // With includeObjectPermissions false and role "admin", the query becomes one that also
        // requires permissionVO.permType='TAP.NAMED', which drops policies tied to object
        // permissions. With true, the role is the only filter.
        if (!includeObjectPermissions) // this is needed to exclude
        // the object permissions
        {
            get += " and x.permissionVO.permType='TAP.NAMED'";
        }

        policies = pm.getCollectionByQuery(get, params);
        logger.debug("TAP Policies:" + policies);

        return policies;
    }

    /**
     * @param perm
     * @return
     * @throws DataAccessException
     */
    public Collection getPolicyByPermission(String perm)
            throws DataAccessException {
        String get = "from TAPPolicy as x where x.permissionVO.permName=:perm";

        Collection policy = null;
        policy = pm.getCollectionByQuery(get, setParams("perm", perm));
        logger.debug("TAP Policies:" + policy);

        return policy;
    }

    public Collection getPolicyByPermission(Class clazz, String perm)
            throws DataAccessException {
        // The parameter is overwritten with the combined class-and-name string before binding, so
        // the query text is the same as in the single-argument overload.
        perm = StringUtils.combineClassAndName(clazz.getName(), perm);
        String get = "from TAPPolicy as x where x.permissionVO.permName=:perm";

        Collection policy = null;
        policy = pm.getCollectionByQuery(get, setParams("perm", perm));
        logger.debug("TAP Policies by permission: " + policy);

        return policy;
    }

    public TAPPolicy getPolicyByRoleAndPermission(String role, String perm)
            throws DataAccessException {
        // Both role and permission name must match. A single result is expected, and the interface
        // allows for no match.
        String get = "from TAPPolicy as x where x.role=:role and x.permissionVO.permName=:perm";
        HashMap hm = new HashMap();
        hm.put("role", role);
        hm.put("perm", perm);

        TAPPolicy policy = null;
        policy = (TAPPolicy) pm.getObjectByQuery(get, hm);
        logger.debug("TAP Policy: " + policy);

        return policy;
    }

    public TAPPolicy getPolicyByRoleAndPermission(String role,
            TAPPermission perm) throws DataAccessException {
        // do the same using the permission id instead of permission name
        String get = "from TAPPolicy as x where x.role=:role and x.permissionVO.id=:permId";
        HashMap hm = new HashMap();
        hm.put("role", role);
        // Uses the permission's stored identifier instead of its name, so the argument must
        // already have a voId from the data store. A null perm throws NullPointerException here.
        hm.put("permId", perm.getVoId());

        TAPPolicy policy = null;
        policy = (TAPPolicy) pm.getObjectByQuery(get, hm);
        logger.debug("TAP Policy: " + policy);

        return policy;
    }

    public Resource getResourceById(ResourceId res) throws DataAccessException {
        String get = "from Resource as x where x.id=:id";

        Resource resource = null;
        // The id is bound in its String form, so an id of 42 is compared as "42"; the Resource id
        // column must hold that same text.
        resource = (Resource) pm.getObjectByQuery(get, setParams("id", String.valueOf(res.getId())));
        logger.debug("Resource: " + resource);

        return resource;
    }

    public void deleteManagedObjectByCollection(Collection objects) throws DataAccessException {
        // Objects are deleted one at a time in iterator order. An exception from any deletion ends
        // the loop, and later objects are not tried. An empty collection deletes nothing.
        for (Iterator it = objects.iterator(); it.hasNext();) {
            pm.deleteObject(it.next());
        }
    }

    /**
     * Builds the one-entry parameter map that the single-parameter queries need.
     */
    private HashMap setParams(String paramName, Object value) {
        HashMap hm = new HashMap();
        hm.put(paramName, value);
        return hm;
    }
}
