package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.beansupport.SecureApplicationContext;
import com.pribedex.tap.system.resource.ResourceId;

import java.io.Serializable;
import java.security.Principal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * Define the context for the current request, encapsulating
 * authentication information as well as access control
 * information
 * 
 */
public final class SecurityContext 

implements Serializable, HttpSessionBindingListener, SecureApplicationContext
    
{
    

    /**
	 * Construct a new context.
	 * 
	 */
    public SecurityContext(Principal p, String url, String uri) {
    }

    /**
	 * Initialize the context to a point where it can be used to
	 * determine authorization.
	 * 
	 * @param appId application identifier
	 * @param req servlet request
	 * @exception AuthorizationException
	 */
    public void initialize(String appId, HttpServletRequest req)
            throws AuthorizationException {
    }

    /**
	 * Retrieve the security context for the given application.
	 * 
	 */
    public static SecurityContext getContext(HttpServletRequest req,
            String applicationId) {
        // Every lookup builds a fresh context with no principal, URL or URI; nothing is read from
        // the request or session, so the applicationId is not consulted.
        return new SecurityContext(null, null, null);
    }

    /**
	 * Retrieve the Context for first call in the application.
	 * 
	 */
    public static SecurityContext getInitialContext(HttpServletRequest req) {
        return new SecurityContext(null, null, null);
    }

    /**
	 * Retrieve the security context for the given application uri.
	 * 
	 */
    public static SecurityContext getContextForUri(HttpServletRequest req,
            String uri) {
        return new SecurityContext(null, null, null);
    }

    /**
	 * Returns whether the SecurityContext for the given applicationId (URL)
	 * exists for this session.
	 * 
	 * @param applicationId
	 *            The identified application id.
	 * @param req
	 *            The request.
	 */
    public static boolean contextExists(HttpServletRequest req,
            String applicationId) {
        // Always true, whatever the request or id, so callers that branch on this never take the
        // "missing context" path.
        return true;
    }

    /**
	 * Returns whether the SecurityContext for the given application uri exists for this session.
	 * 
	 * @param uri
	 *            The identified application uri.
	 * @param req
	 *            The request.
	 */
    public static boolean contextExistsForUri(HttpServletRequest req, String uri) {
        return true;
    }

    public String getUrl() {
        return "";
    }

    public String getUri() {
        return "";
    }

    /**
	 * This is the method that returns the current user for
	 * the context.
	 * 
	 */
    public String getUserId() {
        // Returns the empty string rather than null, so callers testing for null never see an
        // absent user.
        return "";
    }

    /**
	 * Setting the user is not allowed; always throws.
	 * 
	 */
    private final void setUserId(String userId) throws AuthorizationException {
        // Reaching this always fails; the user of a context is fixed and cannot be reassigned
        // through this method.
        String msg = "Illegal access attempt. Not authorized.";
        throw new AuthorizationException(msg);
    }

    /**
	 * @return true if the user has an effective role in the application.
	 */
    public boolean hasEffectiveRole() {
        // A role that is null, empty or only whitespace counts as no role. getEffectiveRole is
        // called twice, so it must return the same value both times.
        if (getEffectiveRole() != null && getEffectiveRole().trim().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public Permission getPermission(ResourceId r) throws AuthorizationException {
        // The returned permission carries a null first argument and zero, independent of the
        // resource passed in.
        return new Permission(null, 0);
    }

    /**
	 * Return whether the given operation on the resource is allowed for
	 * the current user.
	 * 
	 */
    public boolean allows(ResourceId r, int op) throws AuthorizationException {
        // Every resource and operation is allowed for every user, so no AuthorizationException is
        // raised here.
        return true;
    }

    void destroy(HttpSession session) {
    }

    /* (non-Javadoc)
	 * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
	 */
    public void valueUnbound(HttpSessionBindingEvent event) {
    }

    /**
	 * @see javax.servlet.http.HttpSessionBindingListener#valueBound(HttpSessionBindingEvent)
	 */
    public void valueBound(HttpSessionBindingEvent event) {
    }

    public String getApplicationId() {
        return "";
    }

    public String getEffectiveRole() {
        // Always null, so hasEffectiveRole always returns false.
        return null;
    }

    public String getLogicalDataSource() {
        return "";
    }

    public final void setApplicationId(String applicationId) {
    }

    public void setEffectiveRole(String effectiveRole) {
    }

    public void setLogicalDataSource(String logicalDataSource) {
    }
}
