/*
 * Stand-in for the SessionContext the JBoss EJB container gives each session bean. The caller
 * and its roles are read from CallerIdentity at each call; the home and component are the
 * EjbContainer proxies of the bean. There are no transactions, timers or web-service calls here.
 */
package jbossstub;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

class StubSessionContext implements SessionContext
{
    private final Object home;
    private final Object component;
    private boolean rollbackOnly = false;

    StubSessionContext(Object home, Object component)
    {
        this.home = home;
        this.component = component;
    }

    public Principal getCallerPrincipal()
    {
        return CallerIdentity.getPrincipal();
    }

    public boolean isCallerInRole(String roleName)
    {
        return CallerIdentity.isInRole(roleName);
    }

    public EJBHome getEJBHome()
    {
        if (!(home instanceof EJBHome))
        {
            throw new IllegalStateException("bean has no remote home");
        }
        return (EJBHome)home;
    }

    public EJBLocalHome getEJBLocalHome()
    {
        if (!(home instanceof EJBLocalHome))
        {
            throw new IllegalStateException("bean has no local home");
        }
        return (EJBLocalHome)home;
    }

    public EJBObject getEJBObject()
    {
        if (!(component instanceof EJBObject))
        {
            throw new IllegalStateException("bean has no remote interface");
        }
        return (EJBObject)component;
    }

    public EJBLocalObject getEJBLocalObject()
    {
        if (!(component instanceof EJBLocalObject))
        {
            throw new IllegalStateException("bean has no local interface");
        }
        return (EJBLocalObject)component;
    }

    /**
     * Without transactions the flag is only remembered.
     */
    public void setRollbackOnly()
    {
        rollbackOnly = true;
    }

    public boolean getRollbackOnly()
    {
        // The flag belongs to this context object rather than to a transaction, and nothing clears
        // it, so once set it stays true for every later call, whereas in a container it ends with
        // the transaction.
        return rollbackOnly;
    }

    public Properties getEnvironment()
    {
        return new Properties();
    }

    public Identity getCallerIdentity()
    {
        throw new IllegalStateException("getCallerIdentity is not supported");
    }

    public boolean isCallerInRole(Identity role)
    {
        throw new IllegalStateException("isCallerInRole(Identity) is not supported");
    }

    public UserTransaction getUserTransaction()
    {
        throw new IllegalStateException("no bean-managed transactions");
    }

    public TimerService getTimerService()
    {
        throw new IllegalStateException("no timer service");
    }

    public MessageContext getMessageContext()
    {
        throw new IllegalStateException("not a web service call");
    }
}
