/*
 * Stand-in for the part of the JBoss web container that carries the logged-in web user into the
 * EJB container. Mapped in web.xml in front of everything, it makes the request's user principal
 * the caller of the session beans for the length of the request, in those roles of taproles.xml
 * for which request.isUserInRole answers true.
 */
package jbossstub;

import java.io.IOException;
import java.io.InputStream;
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
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CallerIdentityFilter implements Filter
{
    private static final String ROLE_FILE = "taproles.xml";

    private List roleNames = new ArrayList();

    /**
     * Reads the role names: the text of each child element of the root of taproles.xml.
     */
    public void init(FilterConfig config) throws ServletException
    {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(ROLE_FILE);
        if (in == null)
        {
            throw new ServletException(ROLE_FILE + " not found on the class path");
        }
        try
        {
            NodeList roles = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getDocumentElement().getChildNodes();
            for (int i = 0; i < roles.getLength(); i++)
            {
                Node role = roles.item(i);
                if (role instanceof Element)
                {
                    roleNames.add(role.getTextContent().trim());
                }
            }
            in.close();
        }
        catch (Exception e)
        {
            throw new ServletException("Cannot read " + ROLE_FILE, e);
        }
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException
    {
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        List roles = new ArrayList();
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
