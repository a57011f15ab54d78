/*
 * Stand-in for the "java:" URL context of the JBoss naming service. jndi.properties names the
 * package jbossstub in java.naming.factory.url.pkgs, so names such as java:/TeradataDS and
 * java:comp/env/ejb/Role reach the in-memory namespace of NamingContextFactory even when another
 * provider on the class path (e.g. a servlet container's) also offers a "java:" context.
 */
package jbossstub.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import jbossstub.NamingContextFactory;

public class javaURLContextFactory implements ObjectFactory
{
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
        throws Exception
    {
        Context context = new NamingContextFactory().getInitialContext(environment);
        // With a URL the factory resolves it; with null it returns the context for such URLs.
        if (obj instanceof String)
        {
            return context.lookup((String)obj);
        }
        // A String[] of URLs gets this context; JNDI expects one resolved.
        return context;
    }
}
