/*
 * Wraps a local authorization EJB behind AuthorizationDelegateInterface so callers never deal with
 * the bean's lifecycle or with container exceptions themselves. The constructor looks up the local
 * home once. Each public method then creates a fresh bean through getService, passes its arguments
 * to the matching bean method (createPolicy or createPerm for the create overloads) and removes
 * the bean in a finally block through removeService. Domain exceptions such as
 * OperationNotAllowedException are mostly logged with logException and rethrown as they are.
 * CreateException, RemoveException and the other checked exceptions a method does not declare are
 * logged and returned as a SecuritySubsystemException by logSecuritySubsystemException. The only
 * state kept between calls is the home and the logger.
 */
package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.ejb.AuthorizationLocal;
import com.pribedex.tap.system.authorization.ejb.AuthorizationLocalHome;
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

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * The delegate of the Authorization EJB
 * It catch all exceptions thrown from the EJB and log them
 *
 */
public class AuthorizationDelegateLocal
    implements AuthorizationDelegateInterface {
        
    /**
     * Local home of the authorization bean, assigned only in the constructor; getService calls
     * create on it once for every delegated call, so all methods of one delegate share this single
     * reference.
     */
    private AuthorizationLocalHome home = null;
    /**
     * Per-class log4j logger used by both logging helpers; each exception is handed to error as
     * the message object, so its string form is what gets written.
     */
    private Logger logger = Logger.getLogger(AuthorizationDelegateLocal.class);

    /**
     * Looking the home up here means a missing or misbound EJB reference fails when the delegate
     * is built, not on its first call; the failure reaches the caller as a logged
     * SecuritySubsystemException.
     */
    public AuthorizationDelegateLocal() throws SecuritySubsystemException {
        super();
        try {
            // Resolves the home by its component environment name; the cast assumes the bound
            // object is an AuthorizationLocalHome, and anything else would raise an unchecked
            // ClassCastException that this catch does not intercept.
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            home = (AuthorizationLocalHome)
                serviceLocator.getLocalHome(
                    "java:comp/env/ejb/Authorization");
        }
        catch (ServiceLocatorException e) {
            // The lookup failure goes through logSecuritySubsystemException, which logs it and
            // gives back the exception to throw, converted unless it already is a
            // SecuritySubsystemException.
            throw logSecuritySubsystemException(e);
        }
    }
    
    /* -----------------------------------------------------------------
    Implements AuthorizationDelegateInterface methods
           ----------------------------------------------------------------- */
    
    public TAPPolicy create(String role, TAPPermission permission) 
        throws SecuritySubsystemException {
        // Starts as null so that, if getService itself throws, removeService in the finally block
        // sees null and skips remove for a bean that was never created.
        AuthorizationLocal service = null;
        try {
            service = getService();
            // The return expression is evaluated before the finally block runs, so the policy
            // built by the bean is already in hand when the bean is removed.
            return service.createPolicy(role, permission);
        }
        catch (SecuritySubsystemException ae) {
            // For a SecuritySubsystemException the helper hands back the same instance, so the
            // caller receives the original exception, now logged and marked as logged.
            throw logSecuritySubsystemException(ae);
        }
        finally {
            // Each call owns its bean only for this one invocation and releases it here, whether
            // the call returned or threw.
            removeService(service);
        }
    }
    
    /**
     * Builds a permission from a raw object id, its type name and an operation by delegating to
     * createPerm; only SecuritySubsystemException is caught, so any other checked exception the
     * bean could throw would have to be a subclass of it.
     */
    public TAPPermission create(
        String name, Object objectId, String objectType, String op)
        throws SecuritySubsystemException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.createPerm(name, objectId, objectType, op);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Builds a permission for a ResourceId instead of a raw id and type; this overload declares
     * only SecuritySubsystemException, so the lookup failure below cannot be passed through as is.
     */
    public TAPPermission create(String name, ResourceId resourceId, String op)
        throws SecuritySubsystemException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.createPerm(name, resourceId, op);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        catch (ObjectNotFoundException ex) {
            throw logSecuritySubsystemException(ex);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Creates a permission from its name alone; both caught exception types end up as
     * SecuritySubsystemException, matching the single exception this overload declares.
     */
    public TAPPermission create(String name)
        throws SecuritySubsystemException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.createPerm(name);
        } 
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Stores a policy through the bean and returns the bean's result; OperationNotAllowedException
     * and ObjectAlreadyExistingException reach the caller as the same instances, so callers can
     * tell them apart from infrastructure failures.
     */
    public TAPPolicy add(TAPPolicy policy)
        throws SecuritySubsystemException, OperationNotAllowedException,
        ObjectAlreadyExistingException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.add(policy);
        }
        catch (OperationNotAllowedException onae) {
            // logException marks a TAPException as logged before it is rethrown; the instance
            // itself is neither wrapped nor replaced.
            logException(onae);
            throw onae;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Grants a permission object to a role through the bean, with the same per-call bean lifecycle
     * and the same two domain exceptions logged and rethrown.
     */
    public void grant(String role, TAPPermission perm)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectAlreadyExistingException {

        AuthorizationLocal service = null;
        try {
            service = getService();
            service.grant(role, perm);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * String overload of grant: the permission is handed to the bean as a String, and the error
     * handling is identical to the object overload above.
     */
    public void grant(String role, String perm)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectAlreadyExistingException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.grant(role, perm);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Modifies a stored policy through the bean; unlike add it returns nothing, so the caller only
     * learns of success by the absence of an exception.
     */
    public void modify(TAPPolicy target)
        throws SecuritySubsystemException, OperationNotAllowedException,
        ObjectAlreadyExistingException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.modify(target);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Deletes a policy through the bean; only OperationNotAllowedException is passed through
     * unchanged, and every other checked failure arrives as SecuritySubsystemException.
     */
    public void delete(TAPPolicy policy)
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.delete(policy);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Removes a permission from a role; this declares ObjectNotFoundException instead of
     * ObjectAlreadyExistingException, and it is logged and rethrown so callers must handle it
     * apart from SecuritySubsystemException.
     */
    public void revoke(String role, TAPPermission perm)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectNotFoundException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.revoke(role, perm);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * String overload of revoke, with error handling identical to the object overload above.
     */
    public void revoke(String role, String perm)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectNotFoundException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.revoke(role, perm);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Chosen over the TAPPolicy and TAPPermission overloads when the argument is a String; the
     * bean decides what deleting a role removes.
     */
    public void delete(String role)
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.delete(role);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Returns the raw Collection the bean produced for the role, without copying or filtering it
     * here.
     */
    public Collection get(String role)
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.get(role);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Looks up one policy by role and permission name; a failed lookup arrives as
     * ObjectNotFoundException, logged and rethrown unchanged.
     */
    public TAPPolicy get(String role, String permission)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectNotFoundException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.get(role, permission);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Passes the bean's full policy collection straight through to the caller.
     */
    public Collection getAllPolicies()
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getAllPolicies();
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Answers a permission check through the bean; every checked failure reaches the caller as
     * SecuritySubsystemException, so a false result always comes from the bean and never from an
     * error here.
     */
    public boolean isAllowed(String role, TAPPermission perm)
        throws SecuritySubsystemException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.isAllowed(role, perm);
        } 
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Checks a permission given by class name, resource and action; here ObjectNotFoundException
     * is converted rather than rethrown, because this overload declares only
     * SecuritySubsystemException.
     */
    public boolean isAllowed(
        String role, String permClassName, ResourceId res, String action)
        throws SecuritySubsystemException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.isAllowed(role, permClassName, res, action);
        } 
        catch (ObjectNotFoundException onfe) {
            throw logSecuritySubsystemException(onfe);
        }
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Checks a permission given by class name, raw object id, object type and action; the
     * exception mapping matches the first isAllowed overload.
     */
    public boolean isAllowed(
        String role, String permClassName, Object objectId, String objectType,
            String action)
        throws SecuritySubsystemException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.isAllowed(
                role, permClassName, objectId, objectType, action);
        } 
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Stores a permission and returns the bean's result; OperationNotAllowedException and
     * ObjectAlreadyExistingException are logged and rethrown unchanged.
     */
    public TAPPermission add(TAPPermission perm)
        throws SecuritySubsystemException, OperationNotAllowedException,
        ObjectAlreadyExistingException, ObjectNotFoundException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.add(perm);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Modifies an object permission; four domain exceptions are each logged and rethrown as they
     * are, and only the remaining checked failures go through logSecuritySubsystemException.
     */
    public void modify(AbstractObjectPermission target)
        throws SecuritySubsystemException, ObjectNotFoundException, 
        OperationNotAllowedException, FunctionNotSupportedException, 
        ObjectAlreadyExistingException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.modify(target);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (FunctionNotSupportedException fnse) {
            logException(fnse);
            throw fnse;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Replaces target with the values of with through the bean; the exception handling matches the
     * single-argument object permission modify.
     */
    public void modify(TAPPermission target, TAPPermission with)
        throws SecuritySubsystemException, ObjectNotFoundException,
        FunctionNotSupportedException, OperationNotAllowedException,
        ObjectAlreadyExistingException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.modify(target, with);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (FunctionNotSupportedException fnse) {
            logException(fnse);
            throw fnse;
        }
        catch (ObjectAlreadyExistingException oaee) {
            logException(oaee);
            throw oaee;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Deletes a permission; ObjectNotFoundException and OperationNotAllowedException are both
     * logged and rethrown unchanged.
     */
    public void delete(TAPPermission target)
        throws SecuritySubsystemException, ObjectNotFoundException,
        OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            service.delete(target);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    } 
    
    /**
     * Passes the bean's complete permission collection through without processing it.
     */
    public Collection getAllPermissions()
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getAllPermissions();
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Same pattern as getAllPermissions, asking the bean for its named permissions.
     */
    public Collection getAllNamedPermissions()
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getAllNamedPermissions();
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Same pattern as getAllPermissions, asking the bean for its object permissions.
     */
    public Collection getAllObjectPermissions()
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getAllObjectPermissions();
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Mixes both mappings: PermissionFactoryException is turned into a SecuritySubsystemException,
     * while OperationNotAllowedException and ObjectNotFoundException, which this method declares,
     * are rethrown as the same instances.
     */
    public TAPPermission getPermission(String name)
        throws SecuritySubsystemException, OperationNotAllowedException,
            ObjectNotFoundException {
            
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getPermission(name);
        }
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (ObjectNotFoundException onfe) {
            logException(onfe);
            throw onfe;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Lists permissions of one permission class; PermissionFactoryException is converted because
     * this method does not declare it.
     */
    public Collection getPermissions(String permissionClassName)
        throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getPermissions(permissionClassName);
        }
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Narrows the class-based lookup to one object id, with the same exception mapping as the
     * single-argument overload.
     */
    public Collection getPermissions(
        String permissionClassName, Object objectId)
    throws SecuritySubsystemException, OperationNotAllowedException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getPermissions(permissionClassName, objectId);
        }
        catch (PermissionFactoryException pfe) {
            throw logSecuritySubsystemException(pfe);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * Forwards the role, the object type and the object id to the bean in the same order and
     * returns its collection unchanged.
     */
    public Collection getPoliciesByRoleAndObject(
        String role, String objType, Object objId)
    throws OperationNotAllowedException, SecuritySubsystemException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getPoliciesByRoleAndObject(role, objType, objId);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
    /**
     * The flag is handed to the bean unchanged, so whether object permissions are included is
     * decided entirely there.
     */
    public Collection getPoliciesByRole(
        String role, boolean includeObjectPermissions)
    throws OperationNotAllowedException, SecuritySubsystemException {
        
        AuthorizationLocal service = null;
        try {
            service = getService();
            return service.getPoliciesByRole(role, includeObjectPermissions);
        }
        catch (OperationNotAllowedException onae) {
            logException(onae);
            throw onae;
        }
        catch (SecuritySubsystemException ae) {
            throw logSecuritySubsystemException(ae);
        }
        finally {
            removeService(service);
        }
    }
    
   /* ------------------------------------------------------------
            Private method from the delegate
       ------------------------------------------------------------ */
    
    /** 
     * removeService
     * Removes the ejb object
     */
    private void removeService(AuthorizationLocal service)
        throws SecuritySubsystemException {
            
        // Every public method calls this from finally, including after getService failed, so the
        // null check is what keeps that path from throwing a NullPointerException.
        try {
            if (service != null) {
                // On an EJB local object, remove asks the container to discard the bean instance,
                // so the reference must not be used again after this.
                service.remove();
            }
        }
        catch (RemoveException e) {
            // RemoveException is a checked EJB exception, so it is turned into a
            // SecuritySubsystemException that keeps only its message.
            throw logSecuritySubsystemException(e);
        }
    }
      
    /** 
     * getService
     * Gets an authorization ejb
     */
    private AuthorizationLocal getService()
        throws SecuritySubsystemException {
        
        // Each public method calls this first and hands the result to removeService when done, so
        // the bean is never cached or shared between calls.
        AuthorizationLocal service = null;
        try {
            // A new local bean reference is created on every call through the home looked up in
            // the constructor.
            service = home.create();
            return service;
        }
        catch (CreateException e) {
            // CreateException is a checked EJB exception, so it is converted here; the caller's
            // service variable then stays null.
            throw logSecuritySubsystemException(e);
        }
    }
  
    /** 
     * logSecuritySubsystemException
     * Logs the SubsystemException
     */
    private SecuritySubsystemException logSecuritySubsystemException(
        Exception exception) {
        
        // Returns the exception instead of throwing it, so call sites write throw
        // logSecuritySubsystemException(e) and the compiler sees that the branch cannot continue.
        SecuritySubsystemException ae = null;
        if (exception instanceof SecuritySubsystemException) {
            ae = (SecuritySubsystemException)exception;
        }
        else {
            // For example, a RemoveException with message m becomes a SecuritySubsystemException
            // whose message is m; the original type, cause and stack trace are not carried over.
            ae = new SecuritySubsystemException(exception.getMessage());
        }
        logger.error(ae);
        // Every exception this helper returns is marked as logged, whether it was passed in
        // already as a SecuritySubsystemException or newly created.
        ae.setLogged();
            
        return ae;
    }
      
    /** 
     * logException
     * Log exceptions which are actually thrown to the callers
     */
    private void logException(Exception e) {
            
        // Only TAPException instances can carry the logged mark; any other exception is written to
        // the log without one.
        if (e instanceof TAPException) {
            TAPException te = (TAPException)e;
            logger.error(te);
            te.setLogged();
        } 
        else {
            logger.error(e);
        }
    }

}
