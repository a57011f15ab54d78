/*
 * Stand-in for the part of the JBoss web container that carries the logged-in web user into the
 * EJB container. Mapped in web.xml in front of everything, it makes the request's user principal
 * the caller of the session beans for the length of the request, in those roles of taproles.xml
 * for which request.isUserInRole answers true.
 */
package jbossstub;

import com.pribedex.tap.component.system.role.RoleParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class CallerIdentityFilter implements Filter
{
    private List roleNames;

    /**
     * Reads the role names of taproles.xml through the program's RoleParser.
     */
    public void init(FilterConfig config) throws ServletException
    {
        roleNames = RoleParser.getRoleNames();
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        List roles = new ArrayList();
        // Only names listed in taproles.xml are probed, so isCallerInRole is false for any other
        // role the user holds.
        for (Iterator i = roleNames.iterator(); i.hasNext();)
        {
            String role = (String)i.next();
            if (httpRequest.isUserInRole(role))
            {
                roles.add(role);
            }
        }
        CallerIdentity.set(httpRequest.getUserPrincipal(), roles);
        try
        {
            chain.doFilter(request, response);
        }
        finally
        {
            CallerIdentity.clear();
        }
    }

    public void destroy()
    {
    }
}
