/*
 * Stand-in for the security association of the JBoss application server: who is calling the
 * session beans on this thread, and in which roles. CallerIdentityFilter sets it for each web
 * request; code running outside a request (a test, a scheduler thread) sets it itself or runs
 * with no caller.
 */
package jbossstub;

import java.security.Principal;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class CallerIdentity
{
    private static final ThreadLocal current = new ThreadLocal();

    private final Principal principal;
    private final Set roles;

    private CallerIdentity(Principal principal, Collection roles)
    {
        this.principal = principal;
        this.roles = new HashSet(roles);
    }

    /**
     * Makes principal, in the given roles, the caller of the beans on this thread.
     */
    public static void set(Principal principal, Collection roles)
    {
        current.set(new CallerIdentity(principal, roles));
    }

    public static void clear()
    {
        current.remove();
    }

    /**
     * @return the caller, or null if none is set on this thread
     */
    static Principal getPrincipal()
    {
        CallerIdentity identity = (CallerIdentity)current.get();
        return identity == null ? null : identity.principal;
    }

    static boolean isInRole(String role)
    {
        CallerIdentity identity = (CallerIdentity)current.get();
        return identity != null && identity.roles.contains(role);
    }
}
