package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.ejb.AuthorizationRemote;
import com.pribedex.tap.system.authorization.ejb.AuthorizationRemoteHome;
import com.pribedex.tap.system.authorization.exceptions.FunctionNotSupportedException;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;
import com.pribedex.tap.system.util.TAPException;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Remote delegate to authorization EJB.
 * 
 */
public class AuthorizationDelegateRemote implements AuthorizationDelegateInterface {

    private AuthorizationRemoteHome home;
    /**
     * The logger's category is this class. The Class object is loaded once and cached in
     * delegateClass, which is declared below. Static fields start as null, so the first instance
     * to reach this line fills the cache.
     */
    private Logger logger = Logger.getLogger(AuthorizationDelegateRemote.delegateClass == null ? (AuthorizationDelegateRemote.delegateClass = loadClass("com.pribedex.tap.system.authorization.AuthorizationDelegateRemote")) : AuthorizationDelegateRemote.delegateClass);
    /**
     * Lazily filled cache of this class's Class object. It is package-visible so loadClass callers
     * can share it.
     */
    static Class delegateClass;
    /**
     * Lazily filled cache of the EJBHome Class object passed to the service locator's home lookup.
     */
    static Class ejbHomeClass;

    /**
     * Creates an instance of authorization delegate by looking up the
     * remote home of the authorization bean.
     * 
     * @throws SecuritySubsystemException On lookup errors.
     */
    public AuthorizationDelegateRemote() throws SecuritySubsystemException {
        try {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // The home is looked up under the bean's full class name and narrowed as a plain
            // EJBHome, then cast to AuthorizationRemoteHome. A home of another type fails here
            // with ClassCastException, which is not caught. Every later call relies on home being
            // set, so a failed lookup must abort construction.
            home = (AuthorizationRemoteHome) (serviceLocator.getRemoteHome("com.pribedex.tap.system.authorization.ejb.AuthorizationBean", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass));
        } catch (ServiceLocatorException e) {
            // A lookup failure becomes a logged SecuritySubsystemException. Only the message is
            // kept, so no half-built delegate escapes.
            throw logSecuritySubsystemException(e);
        }
    }

    /**
     * Create a new policy.
     * 
     * @param role         The role.
     * @param permission   The permission.
     * @return A new policy.
     */
    public TAPPolicy create(String role, TAPPermission permission) throws SecuritySubsystemException {
        // Starts as null so the finally block can tell whether a bean was actually created. If
        // getService throws, removeService skips the removal.
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Each call runs on its own freshly created bean, which is removed in the finally
            // block. No bean is kept between calls.
            return service.createPolicy(role, permission);
        } catch (RemoteException re) {
            // A remote failure reaches the caller as a SecuritySubsystemException carrying only
            // the original message.
            throw logSecuritySubsystemException(re);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            // This runs after the return value is computed and after any catch block. If the
            // removal itself fails, its SecuritySubsystemException replaces the result or the
            // exception already in flight.
            removeService(service);
        }
    }

    /**
     * Creates a permission for an object.
     * 
     * @param name       Simple name of the permission to create.
     * @param objectId   Unique ID of the object.
     * @param objectType Type of object that this permission applies to.
     * @param operation  String representing operation for permission.
     * @return A new permission.
     */
    public TAPPermission create(String name, Object objectId, String objectType, String operation) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.createPerm(name, objectId, objectType, operation);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Creates a permission for a resource.
     * 
     * @param name       Simple name of the permission to create.
     * @param resourceId Identifier for resource.
     * @param operation  Operation for permission.
     * @return A new permission.
     * @throws SecuritySubsystemException On error, including ObjectNotFoundException.
     */
    public TAPPermission create(String name, ResourceId resourceId, String operation) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.createPerm(name, resourceId, operation);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (ObjectNotFoundException onfe) {
            throw logSecuritySubsystemException(onfe);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Creates a permission using simple name of permission.
     * 
     * @param name Simple name of permission representing permission.
     * @return A new permission created from it's simple name.
     */
    public TAPPermission create(String name) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The permission is built from its simple name alone. No object or resource id is
            // involved.
            return service.createPerm(name);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } catch (Exception e) {
            // This catch-all turns any other exception, including runtime ones from the bean, into
            // a SecuritySubsystemException with only the message. The original type and stack
            // trace are lost.
            throw logSecuritySubsystemException(e);
        } finally {
            removeService(service);
        }
    }

    /**
     * Adds a new policy. A policy is a role and a permission.
     * 
     * @param policy The policy describing the role and the permission.
     * @return The policy returned by the authorization service.
     */
    public TAPPolicy add(TAPPolicy policy) throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.add(policy);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Assigns permission to role.
     * 
     * @param role       The role to grant the permission to.
     * @param perm       The permission.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     * @throws ObjectAlreadyExistingException Policy already exists.
     * @see #add
     */
    public void grant(String role, TAPPermission perm) throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // This overload grants a permission object. The overload below takes the permission's
            // simple name instead.
            service.grant(role, perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Assigns permission to role.
     * 
     * @param role       The role to grant the permission to.
     * @param perm       Simple name of the permission.
     * @throws SecuritySubsystemException On error.
     * @throws OperationNotAllowedException Not allowed.
     * @throws ObjectAlreadyExistingException Policy already exists.
     */
    public void grant(String role, String perm) throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The permission is passed by simple name and resolved by the bean.
            service.grant(role, perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Modifies target policy.
     * 
     * @param target The modified policy.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     * @throws ObjectAlreadyExistingException
     */
    public void modify(TAPPolicy target) throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Policy changes keep the checked exception types the caller declares; everything else
            // becomes a SecuritySubsystemException.
            service.modify(target);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Deletes policy.
     * 
     * @param policy The policy to delete.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     */
    public void delete(TAPPolicy policy) throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Deleting a policy declares only OperationNotAllowedException as a distinct failure.
            // Other bean errors arrive as SecuritySubsystemException.
            service.delete(policy);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Revokes permission from role.
     * 
     * @param role       The role to revoke the permission from.
     * @param perm       The permission.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     * @throws ObjectNotFoundException      Permission or role not found.
     */
    public void revoke(String role, TAPPermission perm) throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            service.revoke(role, perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Revokes permission from role.
     * 
     * @param role       The role to revoke the permission from.
     * @param perm       The permission.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     * @throws ObjectNotFoundException      Permission or role not found.
     */
    public void revoke(String role, String perm) throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            service.revoke(role, perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Deletes a role.
     * 
     * @param role Role to delete.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException If the delete is not allowed.
     */
    public void delete(String role) throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // This deletes a role by name. It differs from delete(TAPPolicy) and
            // delete(TAPPermission) only by argument type, so a null argument needs a cast to pick
            // the overload.
            service.delete(role);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Gets all policies for a role.
     * 
     * @param role           Role to return policies for.
     * @return A collection of policies.
     * @throws SecuritySubsystemException
     */
    public Collection get(String role) throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The returned collection comes back over the remote call. Its element type is not
            // enforced here.
            return service.get(role);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Gets a policy for a role of a given permission.
     * 
     * @param role       Role to return policies for.
     * @param permission Permission to retrieve policy for.
     * @return A policy for role and permission.
     * @throws SecuritySubsystemException
     * @throws OperationNotAllowedException
     * @throws ObjectNotFoundException Permission not found.
     */
    public TAPPolicy get(String role, String permission) throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.get(role, permission);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Gets all policies.
     * 
     * @return A collection with the policies.
     * @throws SecuritySubsystemException
     */
    public Collection getAllPolicies() throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.getAllPolicies();
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Checks if permission is allowed for role or not.
     * 
     * @param role       The role to check permission for.
     * @param perm       The permission.
     * @return True if the permission is allowed for the role.
     */
    public boolean isAllowed(String role, TAPPermission perm) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Any failure, including PermissionFactoryException, surfaces as
            // SecuritySubsystemException. A check never fails with a checked type other than that.
            return service.isAllowed(role, perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Checks if permission is allowed for role or not on a resource.
     * 
     * @param role          Role to check.
     * @param permClassName Permission class name to check.
     * @param res           Resource to check.
     * @param action        Action to check.
     * @return True if the permission is allowed for the role.
     * @throws SecuritySubsystemException
     * @see com.pribedex.tap.system.resource.ResourceId
     */
    public boolean isAllowed(String role, String permClassName, ResourceId res, String action) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.isAllowed(role, permClassName, res, action);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (ObjectNotFoundException onfe) {
            throw logSecuritySubsystemException(onfe);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Checks if permission is allowed for role or not on an object.
     * 
     * @param role          Role to check.
     * @param permClassName Permission class name to check.
     * @param objectId      Resource object id to check for.
     * @param objectType    Resource object type to check for.
     * @param action        Action to check.
     * @return True if the permission is allowed for the role.
     * @throws SecuritySubsystemException
     */
    public boolean isAllowed(String role, String permClassName, Object objectId, String objectType, String action) throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // This variant identifies the object by id and type instead of a ResourceId.
            return service.isAllowed(role, permClassName, objectId, objectType, action);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Adds a permission.
     * 
     * @param perm The permission to add.
     * @return The permission returned by the authorization service.
     */
    public TAPPermission add(TAPPermission perm) throws SecuritySubsystemException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.add(perm);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (ObjectNotFoundException ex) {
            throw logSecuritySubsystemException(ex);
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Modifies an object permission.
     *
     * @param target Updated object permission.
     * @throws SecuritySubsystemException
     * @throws ObjectNotFoundException The existing permission was not found.
     * @throws OperationNotAllowedException
     * @throws FunctionNotSupportedException
     * @throws ObjectAlreadyExistingException
     */
    public void modify(AbstractObjectPermission target) throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException, FunctionNotSupportedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            service.modify(target);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            throw onfe;
        } catch (FunctionNotSupportedException fnse) {
            logException(fnse);
            throw fnse;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Modifies target permission.
     *
     * @param target Permission to modify.
     * @param with   'Updated' permission.
     * @throws SecuritySubsystemException
     * @throws ObjectNotFoundException On Target.
     * @throws FunctionNotSupportedException
     * @throws OperationNotAllowedException
     */
    public void modify(TAPPermission target, TAPPermission with) throws SecuritySubsystemException, ObjectNotFoundException, FunctionNotSupportedException, OperationNotAllowedException, ObjectAlreadyExistingException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Target names the existing permission and with carries the new values. Each failure
            // type keeps its own exception.
            service.modify(target, with);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (FunctionNotSupportedException fnse) {
            logException(fnse);
            throw fnse;
        } catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Deletes the target permission.
     * 
     * @param target Permission to delete.
     * @throws SecuritySubsystemException
     * @throws ObjectNotFoundException
     * @throws OperationNotAllowedException
     */
    public void delete(TAPPermission target) throws SecuritySubsystemException, ObjectNotFoundException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            service.delete(target);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Gets all defined TAPPermissions.
     * 
     * @return A collection of permissions.
     */
    public Collection getAllPermissions() throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The listing calls below all share one error contract. OperationNotAllowedException
            // passes through, and every other failure becomes SecuritySubsystemException.
            return service.getAllPermissions();
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get all defined named permissions.
     * 
     * @return A collection of permissions.
     */
    public Collection getAllNamedPermissions() throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.getAllNamedPermissions();
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get all defined object permissions.
     * 
     * @return A collection of permissions.
     */
    public Collection getAllObjectPermissions() throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.getAllObjectPermissions();
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get a permission by name.
     * It is up to the caller to cast the returned permission to the
     * proper class.
     * 
     * @param name The simple name of the permission.
     * @return The permission.
     * @throws SecuritySubsystemException
     * @throws ObjectNotFoundException If permission not found.
     */
    public TAPPermission getPermission(String name) throws SecuritySubsystemException, OperationNotAllowedException, ObjectNotFoundException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The result is typed only as TAPPermission, so the caller casts to the concrete
            // class.
            return service.getPermission(name);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get all permissions that are based on the permission type.
     * 
     * @param permissionClassName Class name of permission to get permissions for.
     * @return A collection that contains the permissions based on this class.
     * @throws SecuritySubsystemException
     */
    public Collection getPermissions(String permissionClassName) throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            return service.getPermissions(permissionClassName);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get all permissions that are based on the permission type and resource ID.
     * 
     * @param permissionClassName Class name of permission to get permissions for.
     * @param objectId            Resource ID that the permissions return should be based on.
     * @return A collection that contains all permissions based on the class name 
     *         and resource ID.
     * @throws SecuritySubsystemException
     */
    public Collection getPermissions(String permissionClassName, Object objectId) throws SecuritySubsystemException, OperationNotAllowedException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Permissions are filtered by permission class name and object id together.
            return service.getPermissions(permissionClassName, objectId);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Returns role-permission links for object permissions of a specific resource.
     * 
     * @param role      Role to query for.
     * @param objType   Object type.
     * @param objId     Object ID.
     * @return A collection of policies.
     * @throws OperationNotAllowedException
     * @throws SecuritySubsystemException
     */
    public Collection getPoliciesByRoleAndObject(String role, String objType, Object objId) throws OperationNotAllowedException, SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // Only policies of object permissions matching both the object type and the id are
            // returned for the role.
            return service.getPoliciesByRoleAndObject(role, objType, objId);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Get all policies for a specific role.
     * 
     * @param role                       Role to query for.
     * @param includeObjectPermissions   True if object permissions shall be included 
     *            in the returned collection.
     * @return A collection of policies.
     * @throws OperationNotAllowedException
     * @throws SecuritySubsystemException
     */
    public Collection getPoliciesByRole(String role, boolean includeObjectPermissions) throws OperationNotAllowedException, SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = getService();
            // The flag decides whether object permissions are included in the returned policies.
            return service.getPoliciesByRole(role, includeObjectPermissions);
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        } catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /**
     * Null-safe release of the per-call bean. Remote and remove failures both become logged
     * SecuritySubsystemExceptions. Because this runs in finally blocks, those exceptions override
     * the calling method's outcome.
     */
    private void removeService(AuthorizationRemote service) throws SecuritySubsystemException {
        try {
            if (service != null) {
                service.remove();
            }
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (RemoveException e) {
            throw logSecuritySubsystemException(e);
        }
    }

    /**
     * Creates a new bean on every call, which the caller must release with removeService. Creation
     * failures become logged SecuritySubsystemExceptions.
     */
    private AuthorizationRemote getService() throws SecuritySubsystemException {
        AuthorizationRemote service = null;
        try {
            service = home.create();
            // Returned from inside try, so the local declared above only serves the return.
            return service;
        } catch (RemoteException re) {
            throw logSecuritySubsystemException(re);
        } catch (CreateException e) {
            throw logSecuritySubsystemException(e);
        }
    }

    //
    // Log SecuritySubsystemException and return with log bit set.
    //
    private SecuritySubsystemException logSecuritySubsystemException(Exception exception) {
        // An existing SecuritySubsystemException is returned as the same instance. Anything else
        // is wrapped using only its message, so its cause and stack trace are dropped. A null
        // message yields an exception with a null message.
        SecuritySubsystemException ae = null;
        if (exception instanceof SecuritySubsystemException) {
            ae = (SecuritySubsystemException) exception;
        } else {
            ae = new SecuritySubsystemException(exception.getMessage());
        }
        // The message goes to the logger, and the stack trace goes to standard error. That trace
        // belongs to the wrapper, not the original failure.
        logger.error(ae.getMessage());
        ae.printStackTrace();
        // The logged mark tells code further up that this exception was already reported. The
        // exception is returned, not thrown, so callers can write "throw
        // logSecuritySubsystemException(e)" and the compiler sees the branch end.
        ae.setLogged();
        return ae;
    }

    //
    // Log this exception, marking it as logged if it is a TAP exception.
    //
    private void logException(Exception e) {
        // Only TAPException carries a logged mark. Other exceptions are logged but cannot be
        // marked.
        if (e instanceof TAPException) {
            TAPException te = (TAPException) e;
            logger.error(te);
            te.setLogged();
        } else {
            logger.error(e);
        }
    }

    /**
     * Resolves a class by name for the cached fields. A missing class becomes
     * NoClassDefFoundError, which is unchecked, so the static field initializers and the
     * constructor need no checked handling.
     */
    static Class loadClass(String className) {

        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
