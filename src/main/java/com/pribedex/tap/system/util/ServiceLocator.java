package com.pribedex.tap.system.util;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerRemote;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;

import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import net.sf.hibernate.SessionFactory;

import org.apache.log4j.Logger;

/**
 * Single point of JNDI access: EJB homes and the components they create, data sources,
 * the Hibernate session factories and the JMS objects.
 *
 * <p>EJB homes, data sources and session factories come from a plain
 * <code>new InitialContext()</code>. The JMS objects come from the context named by the
 * <code>initialContextFactory</code> and <code>providerUrl</code> keys of tap.properties,
 * the same context Events uses.</p>
 */
public class ServiceLocator {
    private static Logger logger = Logger.getLogger(ServiceLocator.class);

    /**
     * Read again through PropertiesLoader each time a JMS context is built.
     */
    private static final String PROPERTIES_FILE = "tap.properties";

    /**
     * The remote homes are looked up under their bean class names. The local home is looked up in
     * java:comp/env, so it resolves only inside a component that declares that ejb reference.
     */
    private static final String PERSISTENCE_MANAGER_REMOTE =
        "com.pribedex.tap.system.persistence.ejb.PersistenceManagerBean";
    private static final String PERSISTENCE_MANAGER_LOCAL =
        "java:comp/env/ejb/PersistenceManager";
    private static final String QUERY_ENGINE =
        "com.pribedex.tap.system.query.ejb.QueryEngineBean";

    /**
     * The default Hibernate factory is the one bound for the TAP data source java:/TeradataDS
     * (see SessionHandler.prepareJndiName).
     */
    private static final String HIBERNATE_FACTORY = "java:/TAP/HibernateFactory/TeradataDS";

    /**
     * The locator has no instance fields; this one instance is created together with the class.
     */
    private static ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * Looks up a remote home and checks it against the given home class.
     * @param jndiName JNDI name of the home
     * @param homeClass class the home must be an instance of
     */
    public EJBHome getRemoteHome(String jndiName, Class homeClass)
        throws ServiceLocatorException {
        Object home = lookup(jndiName);
        // The EJBHome test is what makes the cast safe. When homeClass is EJBHome.class, as
        // getRemoteBean passes, the first test adds nothing.
        if (!homeClass.isInstance(home) || !(home instanceof EJBHome)) {
            throw new ServiceLocatorException(jndiName + " is not a " + homeClass.getName());
        }
        return (EJBHome)home;
    }

    /**
     * Looks up a local home.
     * @param jndiName JNDI name of the home, e.g. java:comp/env/ejb/Guide
     */
    public EJBLocalHome getLocalHome(String jndiName) throws ServiceLocatorException {
        Object home = lookup(jndiName);
        if (!(home instanceof EJBLocalHome)) {
            throw new ServiceLocatorException(jndiName + " is not a local home");
        }
        return (EJBLocalHome)home;
    }

    /**
     * Looks up a remote home and creates the component.
     * @return the remote component, or null if the lookup or create failed
     */
    public Object getRemoteBean(String jndiName) {
        try {
            // EJBHome.class lets any remote home through; the caller's cast decides the type.
            return create(getRemoteHome(jndiName, EJBHome.class));
        }
        catch (Exception e) {
            // Lookup, type and create failures alike are logged and turned into null, so callers
            // must check for null.
            logger.error("Could not create remote bean " + jndiName, e);
            return null;
        }
    }

    /**
     * Looks up a local home and creates the component.
     * @return the local component, or null if the lookup or create failed
     */
    public Object getLocalBean(String jndiName) {
        try {
            return create(getLocalHome(jndiName));
        }
        catch (Exception e) {
            logger.error("Could not create local bean " + jndiName, e);
            return null;
        }
    }

    public PersistenceManagerRemote getPersistenceManager() {
        // The cast sits outside the try: a bean of another interface throws ClassCastException
        // here instead of returning null.
        return (PersistenceManagerRemote)getRemoteBean(PERSISTENCE_MANAGER_REMOTE);
    }

    public PersistenceManagerLocal getLocalPersistenceManager() {
        return (PersistenceManagerLocal)getLocalBean(PERSISTENCE_MANAGER_LOCAL);
    }

    public QueryEngineRemote getQueryEngine() {
        return (QueryEngineRemote)getRemoteBean(QUERY_ENGINE);
    }

    /**
     * @param dataSourceName JNDI name of the data source, e.g. java:/TeradataDS
     */
    public DataSource getDataSource(String dataSourceName) throws ServiceLocatorException {
        Object ds = lookup(dataSourceName);
        if (!(ds instanceof DataSource)) {
            throw new ServiceLocatorException(dataSourceName + " is not a DataSource");
        }
        return (DataSource)ds;
    }

    /**
     * Returns the default TAP session factory.
     */
    public SessionFactory getHibernateSessionFactory() throws ServiceLocatorException {
        return getHibernateSessionFactory(HIBERNATE_FACTORY);
    }

    /**
     * @param jndiName JNDI name the factory bound itself under, e.g.
     * java:/TAP/HibernateFactory/TeradataDS
     */
    public SessionFactory getHibernateSessionFactory(String jndiName)
        throws ServiceLocatorException {
        Object factory = lookup(jndiName);
        if (!(factory instanceof SessionFactory)) {
            throw new ServiceLocatorException(jndiName + " is not a SessionFactory");
        }
        return (SessionFactory)factory;
    }

    /**
     * Nothing is logged here: the log appender itself opens its queue through this method.
     */
    public Queue getQueue(String queueName) throws ServiceLocatorException {
        try {
            // A new JMS context is built on every call. A wrong object type fails the cast inside
            // the try and is wrapped like a lookup failure.
            return (Queue)getJmsContext().lookup(queueName);
        }
        catch (Exception e) {
            throw new ServiceLocatorException("Queue lookup failed: " + queueName, e);
        }
    }

    public QueueConnectionFactory getQueueConnectionFactory(String factoryName)
        throws ServiceLocatorException {
        try {
            return (QueueConnectionFactory)getJmsContext().lookup(factoryName);
        }
        catch (Exception e) {
            throw new ServiceLocatorException("QueueConnectionFactory lookup failed: " + factoryName, e);
        }
    }

    private Object lookup(String jndiName) throws ServiceLocatorException {
        try {
            // A new default context on every lookup; nothing is cached.
            return new InitialContext().lookup(jndiName);
        }
        catch (NamingException e) {
            throw new ServiceLocatorException("Lookup failed: " + jndiName, e);
        }
    }

    private Context getJmsContext() throws Exception {
        PropertiesLoader props = PropertiesLoader.getLoader(PROPERTIES_FILE);
        Hashtable env = new Hashtable();
        // If either property comes back null, Hashtable.put throws NullPointerException, which
        // getQueue and getQueueConnectionFactory wrap.
        env.put(Context.INITIAL_CONTEXT_FACTORY,
            props.getProperty(SystemConstants.Global.INITIAL_CONTEXT_FACTORY_KEY));
        env.put(Context.PROVIDER_URL, props.getProperty(SystemConstants.Global.PROVIDER_URL_KEY));
        return new InitialContext(env);
    }

    /**
     * Calls the home's create() method.
     */
    private Object create(Object home) throws Exception {
        try {
            // EJBHome and EJBLocalHome declare no create(), so the no-argument create of the
            // concrete home is found by reflection. A home without one throws
            // NoSuchMethodException.
            return home.getClass().getMethod("create", new Class[0]).invoke(home, new Object[0]);
        }
        catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception create() threw, such as
            // CreateException or RemoteException.
            if (e.getTargetException() instanceof Exception) {
                throw (Exception)e.getTargetException();
            }
            // Errors from create() are rethrown as they are.
            throw (Error)e.getTargetException();
        }
    }
}
