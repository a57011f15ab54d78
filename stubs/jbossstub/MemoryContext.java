/*
 * Stand-in for a naming context of the JBoss naming service: one JVM-wide map from full names
 * (e.g. "java:/TeradataDS", "java:comp/env/ejb/Role", a bean class name) to objects. Objects are
 * kept as given, so a lookup returns the very object bound (Hibernate's session factory
 * included). A subcontext is a name prefix ending in "/"; it exists once created or once a name
 * below it is bound, which is as much as Hibernate's JNDI binding needs. Listing is not offered.
 */
package jbossstub;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

class MemoryContext implements Context
{
    private static final Map bindings = new HashMap();

    /**
     * Value kept under "name/" for a subcontext created by createSubcontext.
     */
    private static final Object SUBCONTEXT = new Object();

    private final String prefix;
    private final Hashtable environment;

    MemoryContext(String prefix, Hashtable environment)
    {
        this.prefix = prefix;
        this.environment = environment == null ? new Hashtable() : (Hashtable)environment.clone();
    }

    static void put(String name, Object object)
    {
        synchronized (bindings)
        {
            bindings.put(name, object);
        }
    }

    public Object lookup(String name) throws NamingException
    {
        if (name.length() == 0)
        {
            return new MemoryContext(prefix, environment);
        }
        String full = prefix + name;
        synchronized (bindings)
        {
            Object object = bindings.get(full);
            // A name bound to null is not found here: get gives null, so the lookup falls through
            // to the subcontext search and then throws NameNotFoundException, whereas a JNDI
            // context returns the null object that was bound.
            if (object != null && object != SUBCONTEXT)
            {
                return object;
            }
            String below = full.endsWith("/") ? full : full + "/";
            for (Iterator i = bindings.keySet().iterator(); i.hasNext();)
            {
                if (((String)i.next()).startsWith(below))
                {
                    return new MemoryContext(below, environment);
                }
            }
        }
        throw new NameNotFoundException(full + " not bound");
    }

    public void bind(String name, Object object) throws NamingException
    {
        synchronized (bindings)
        {
            if (bindings.containsKey(prefix + name))
            {
                throw new NameAlreadyBoundException(prefix + name);
            }
            bindings.put(prefix + name, object);
        }
    }

    public void rebind(String name, Object object) throws NamingException
    {
        put(prefix + name, object);
    }

    public void unbind(String name) throws NamingException
    {
        synchronized (bindings)
        {
            bindings.remove(prefix + name);
        }
    }

    public void rename(String oldName, String newName) throws NamingException
    {
        synchronized (bindings)
        {
            bind(newName, lookup(oldName));
            unbind(oldName);
        }
    }

    public Context createSubcontext(String name) throws NamingException
    {
        put(prefix + name + "/", SUBCONTEXT);
        return new MemoryContext(prefix + name + "/", environment);
    }

    /**
     * Only the "name/" marker is removed, with no check that the subcontext is empty and no
     * removal of names below it, so a later lookup still finds the subcontext; the Context
     * contract instead throws ContextNotEmptyException for a subcontext that is not empty.
     */
    public void destroySubcontext(String name) throws NamingException
    {
        unbind(name + "/");
    }

    public NamingEnumeration list(String name) throws NamingException
    {
        throw new OperationNotSupportedException("list");
    }

    public NamingEnumeration listBindings(String name) throws NamingException
    {
        throw new OperationNotSupportedException("listBindings");
    }

    public Object lookupLink(String name) throws NamingException
    {
        return lookup(name);
    }

    public NameParser getNameParser(String name) throws NamingException
    {
        return new NameParser()
        {
            public Name parse(String name) throws NamingException
            {
                return new CompositeName(name);
            }
        };
    }

    public String composeName(String name, String prefix) throws NamingException
    {
        return prefix.length() == 0 ? name : prefix + "/" + name;
    }

    public Object addToEnvironment(String propName, Object propVal) throws NamingException
    {
        return environment.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) throws NamingException
    {
        return environment.remove(propName);
    }

    public Hashtable getEnvironment() throws NamingException
    {
        return (Hashtable)environment.clone();
    }

    public void close() throws NamingException
    {
    }

    public String getNameInNamespace() throws NamingException
    {
        return prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
    }

    // The Name forms use the name's string form.

    public Object lookup(Name name) throws NamingException
    {
        return lookup(name.toString());
    }

    public void bind(Name name, Object object) throws NamingException
    {
        bind(name.toString(), object);
    }

    public void rebind(Name name, Object object) throws NamingException
    {
        rebind(name.toString(), object);
    }

    public void unbind(Name name) throws NamingException
    {
        unbind(name.toString());
    }

    public void rename(Name oldName, Name newName) throws NamingException
    {
        rename(oldName.toString(), newName.toString());
    }

    public Context createSubcontext(Name name) throws NamingException
    {
        return createSubcontext(name.toString());
    }

    public void destroySubcontext(Name name) throws NamingException
    {
        destroySubcontext(name.toString());
    }

    public NamingEnumeration list(Name name) throws NamingException
    {
        return list(name.toString());
    }

    public NamingEnumeration listBindings(Name name) throws NamingException
    {
        return listBindings(name.toString());
    }

    public Object lookupLink(Name name) throws NamingException
    {
        return lookupLink(name.toString());
    }

    public NameParser getNameParser(Name name) throws NamingException
    {
        return getNameParser(name.toString());
    }

    public Name composeName(Name name, Name prefix) throws NamingException
    {
        return new CompositeName(composeName(name.toString(), prefix.toString()));
    }
}
