/*
 * Stand-in for the naming service of the JBoss application server (its JNP
 * InitialContextFactory), named in jndi.properties. It gives one in-memory namespace per JVM.
 * On first use it binds what JBoss would have deployed: the TAP data source java:/TeradataDS
 * (HsqlDataSource) and the homes of the session beans in META-INF/ejb-jar.xml (EjbContainer).
 * Everything else, e.g. Hibernate's session factory, binds itself. It also starts JBoss's MBean
 * server, the one MBeanServerFactory.findMBeanServer(null) finds: here the JVM's platform MBean
 * server, which the JDK's JMX clients (jconsole, the local attach connector) show.
 */
package jbossstub;

import java.lang.management.ManagementFactory;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class NamingContextFactory implements InitialContextFactory
{
    /**
     * JNDI name of the TAP data source.
     */
    public static final String TAP_DATASOURCE = "java:/TeradataDS";

    private static boolean deployed = false;

    public Context getInitialContext(Hashtable environment) throws NamingException
    {
        return root(environment);
    }

    /**
     * The root of the namespace; deploys the data source and the beans and starts the MBean server
     * on the first call.
     */
    static Context root(Hashtable environment) throws NamingException
    {
        synchronized (NamingContextFactory.class)
        {
            if (!deployed)
            {
                deployed = true;
                MemoryContext.put(TAP_DATASOURCE, new HsqlDataSource());
                EjbContainer.deploy();
                ManagementFactory.getPlatformMBeanServer();
            }
        }
        // A provider URL or credentials in the environment are ignored, and every context sees
        // this JVM's one namespace.
        return new MemoryContext("", environment);
    }
}
