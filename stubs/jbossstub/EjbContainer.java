/*
 * Stand-in for the EJB container of the JBoss application server. It reads the session beans of
 * META-INF/ejb-jar.xml and binds a home for each under the names the code looks up:
 *   - the remote home under the bean class name and under the remote interface name,
 *   - the local home under java:comp/env/ejb/<ejb-name>,
 *   - a bean with one home only has it under both the bean class name and java:comp/env/ejb/<ejb-name>.
 * A home is a dynamic proxy whose create() makes a new bean instance, gives it a
 * StubSessionContext, calls its ejbCreate() and returns a proxy of the component interface. That
 * proxy calls the bean method of the same name and parameter types on the caller's thread, with
 * arguments passed by reference as JBoss does inside one JVM; remove() calls ejbRemove().
 * An exception the bean method throws reaches the caller as thrown, except that for a remote
 * interface an unchecked one arrives wrapped in a RemoteException, as the container would.
 */
package jbossstub;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class EjbContainer
{
    private static final String DESCRIPTOR = "META-INF/ejb-jar.xml";
    private static final String ENC_PREFIX = "java:comp/env/ejb/";

    private static Logger logger = Logger.getLogger(EjbContainer.class);

    private EjbContainer()
    {
    }

    /**
     * Binds the homes of all session beans in the descriptor. A bean whose classes cannot be
     * loaded is left out and logged.
     */
    static void deploy()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = loader.getResource(DESCRIPTOR);
        if (url == null)
        {
            logger.error(DESCRIPTOR + " not found; no session beans deployed");
            return;
        }
        NodeList sessions;
        try
        {
            InputStream in = url.openStream();
            try
            {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                sessions = doc.getElementsByTagName("session");
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            logger.error("Cannot read " + url, e);
            return;
        }
        for (int i = 0; i < sessions.getLength(); i++)
        {
            Element session = (Element)sessions.item(i);
            String ejbName = text(session, "ejb-name");
            try
            {
                deploy(loader, ejbName, text(session, "ejb-class"), text(session, "home"),
                    text(session, "remote"), text(session, "local-home"), text(session, "local"));
            }
            catch (ClassNotFoundException e)
            {
                logger.error("Session bean " + ejbName + " not deployed: " + e.getMessage());
            }
        }
    }

    private static void deploy(ClassLoader loader, String ejbName, String ejbClass, String home,
        String remote, String localHome, String local) throws ClassNotFoundException
    {
        Object remoteHome = null;
        Object localHomeProxy = null;
        if (home != null)
        {
            remoteHome = home(loader, ejbClass, loader.loadClass(home), loader.loadClass(remote), true);
            MemoryContext.put(ejbClass, remoteHome);
            MemoryContext.put(remote, remoteHome);
        }
        if (localHome != null)
        {
            localHomeProxy = home(loader, ejbClass, loader.loadClass(localHome), loader.loadClass(local), false);
            MemoryContext.put(ENC_PREFIX + ejbName, localHomeProxy);
        }
        if (remoteHome == null)
        {
            MemoryContext.put(ejbClass, localHomeProxy);
        }
        if (localHomeProxy == null)
        {
            MemoryContext.put(ENC_PREFIX + ejbName, remoteHome);
        }
        logger.debug("Deployed session bean " + ejbName);
    }

    private static Object home(ClassLoader loader, String ejbClass, Class homeInterface,
        Class componentInterface, boolean remote) throws ClassNotFoundException
    {
        Class beanClass = loader.loadClass(ejbClass);
        return Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] {homeInterface},
            new HomeHandler(beanClass, componentInterface, remote));
    }

    private static String text(Element parent, String tag)
    {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /**
     * Answers the methods of java.lang.Object for a proxy.
     */
    private static Object objectMethod(Object proxy, Method method, Object[] args, String text)
    {
        if (method.getName().equals("equals"))
        {
            return Boolean.valueOf(proxy == args[0]);
        }
        if (method.getName().equals("hashCode"))
        {
            return Integer.valueOf(System.identityHashCode(proxy));
        }
        return text;
    }

    /**
     * Calls a bean method, unwrapping what the bean threw.
     */
    private static Object call(Object bean, Method method, Object[] args) throws Throwable
    {
        try
        {
            return method.invoke(bean, args);
        }
        catch (InvocationTargetException e)
        {
            throw e.getTargetException();
        }
    }

    private static class HomeHandler implements InvocationHandler
    {
        private final Class beanClass;
        private final Class componentInterface;
        private final boolean remote;

        HomeHandler(Class beanClass, Class componentInterface, boolean remote)
        {
            this.beanClass = beanClass;
            this.componentInterface = componentInterface;
            this.remote = remote;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            if (method.getDeclaringClass() == Object.class)
            {
                return objectMethod(proxy, method, args, "home of " + beanClass.getName());
            }
            // Every home method but the create ones fails here, including getEJBMetaData and
            // getHomeHandle, which a container answers.
            if (!method.getName().startsWith("create"))
            {
                throw unsupported(remote, method);
            }
            SessionBean bean;
            try
            {
                bean = (SessionBean)beanClass.getDeclaredConstructor().newInstance();
            }
            catch (Exception e)
            {
                CreateException ce = new CreateException("Cannot instantiate " + beanClass.getName());
                ce.initCause(e);
                throw ce;
            }
            Object component = Proxy.newProxyInstance(componentInterface.getClassLoader(),
                new Class[] {componentInterface}, new ComponentHandler(bean, remote));
            bean.setSessionContext(new StubSessionContext(proxy, component));
            String ejbCreate = "ejbC" + method.getName().substring(1);
            Method target;
            try
            {
                target = beanClass.getMethod(ejbCreate, method.getParameterTypes());
            }
            catch (NoSuchMethodException e)
            {
                throw new CreateException(beanClass.getName() + " has no matching " + ejbCreate);
            }
            call(bean, target, args);
            return component;
        }
    }

    private static class ComponentHandler implements InvocationHandler
    {
        private final SessionBean bean;
        private final boolean remote;

        ComponentHandler(SessionBean bean, boolean remote)
        {
            this.bean = bean;
            this.remote = remote;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            String name = method.getName();
            Class declaring = method.getDeclaringClass();
            if (declaring == Object.class)
            {
                return objectMethod(proxy, method, args, bean.getClass().getName() + "@"
                    + Integer.toHexString(System.identityHashCode(proxy)));
            }
            if (declaring == javax.ejb.EJBObject.class || declaring == javax.ejb.EJBLocalObject.class)
            {
                if (name.equals("remove"))
                {
                    // The proxy stays usable after remove(). A container throws
                    // NoSuchObjectException or NoSuchObjectLocalException on later calls to a
                    // removed stateful bean.
                    bean.ejbRemove();
                    return null;
                }
                // getEJBHome, getEJBLocalHome, getHandle and isIdentical fail here, though a
                // container answers them. getPrimaryKey fails for a session bean in both.
                throw unsupported(remote, method);
            }
            Method target;
            try
            {
                target = bean.getClass().getMethod(name, method.getParameterTypes());
            }
            catch (NoSuchMethodException e)
            {
                throw unsupported(remote, method);
            }
            try
            {
                // Calls are not serialized, so several threads may be inside one bean instance at
                // once. A container never lets that happen.
                return call(bean, target, args);
            }
            catch (RuntimeException e)
            {
                if (remote)
                {
                    throw new RemoteException(e.toString(), e);
                }
                // A container would give a local caller an EJBException and discard the instance.
                // Here the bean's own exception is rethrown and the bean stays in use.
                throw e;
            }
        }
    }

    private static Exception unsupported(boolean remote, Method method)
    {
        String message = method.getName() + " is not supported by this bean or container";
        return remote ? (Exception)new RemoteException(message) : new EJBException(message);
    }
}
