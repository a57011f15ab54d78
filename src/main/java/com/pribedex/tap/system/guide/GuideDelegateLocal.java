/*
 * Forwards each Guide Subsystem call to a GuideLocal session bean that is created for that one
 * call from a local home looked up at construction. Each public method gets a bean through
 * getService, calls the bean method of the same name, and removes the bean in a finally block
 * through removeService, so the bean is released whether the call succeeds or fails. Each
 * exception caught on these paths goes through logGuideSubsystemException, which logs it, turns it
 * into a GuideException marked as logged, and hands it back for rethrowing. The home is the only
 * state the methods share; it is set once in the constructor and never reassigned.
 */
package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.guide.ejb.GuideLocal;
import com.pribedex.tap.system.guide.ejb.GuideLocalHome;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;
import com.pribedex.tap.system.util.TAPException;

import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Local Delegate for Guide Subsystem.
 */
public class GuideDelegateLocal implements GuideDelegateInterface {

    /**
     * Set only by the constructor; every bean used by the delegate methods comes from its
     * create().
     */
    private GuideLocalHome home;

    private Logger logger = Logger.getLogger(GuideDelegateLocal.class);
    
    /**
     * A failed lookup becomes a GuideException, so no instance can exist without a home and
     * getService can rely on it being set.
     */
    public GuideDelegateLocal() throws GuideException {
        try {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // The name is resolved in the component's java:comp/env context, and the result is
            // cast straight to GuideLocalHome.
            this.home = (GuideLocalHome) serviceLocator.getLocalHome("java:comp/env/ejb/Guide");
        } catch (ServiceLocatorException e) {
            throw logGuideSubsystemException(e);
        }
    }


    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#addGuide(java.lang.String, java.lang.String)
     */
    public void addGuide(String appName, String metaXml) throws GuideException, DuplicateGuideIDException {
        // Starts as null so that if getService throws, removeService in the finally block sees
        // null and skips the remove call.
        GuideLocal service = null;
        try {
            service = getService();
            service.addGuide(appName,metaXml);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            // Runs after both success and failure; if remove itself fails, its GuideException
            // replaces whatever the try block threw.
            removeService(service);
        }
    }
    
    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuides()
     */
    public Collection getAllGuides() throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            // The collection is taken before the finally block runs, so the bean is removed after
            // the result is in hand. If removal then fails, the caller gets an exception instead
            // of the result.
            return service.getAllGuides();
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }
    
    /*
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getAllGuidesByAppName(java.lang.String)
     */
    public Collection getAllGuidesByAppName(String name) throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            return service.getAllGuidesByAppName(name);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }
    
    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getGuideById(java.lang.String)
     */
    public TAPGuideWrapper getGuideById(String id) throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            // Same per-call create, call and remove pattern; only GuideException is translated
            // here.
            return service.getGuideById(id);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
      
    }
    
    
  
    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#getApplicationNames()
     */
    public Set getApplicationNames() throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            return service.getApplicationNames();
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }


    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#deleteGuide(com.pribedex.tap.system.guide.TAPGuideWrapper)
     */
    public void deleteGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException {
        GuideLocal service = null;
        try {
            service = getService();
            service.deleteGuide(guideWrapper);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }
    
    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#deleteGuideByGuideId(java.lang.String)
     */
    public void deleteGuideByGuideId(String guideId) throws GuideException, GuideNotFoundException {
        GuideLocal service = null;
        try {
            service = getService();
            service.deleteGuideByGuideId(guideId);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }

    /* (non-Javadoc)
     * @see com.pribedex.tap.system.guide.GuideDelegateInterface#updateGuide(com.pribedex.tap.system.guide.TAPGuideWrapper)
     */
    public void updateGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException {
        GuideLocal service = null;
        try {
            service = getService();
            service.updateGuide(guideWrapper);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }
    
    /**
     * Same pattern as the other delegate methods, forwarding to the bean's getAllGuideIds.
     */
    public Collection getAllGuideIds() throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            return service.getAllGuideIds();
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }
    
    /**
     * Same pattern, forwarding the application name unchanged to the bean.
     */
    public Collection getAllGuideIdsByAppName(String appName) throws GuideException {
        GuideLocal service = null;
        try {
            service = getService();
            return service.getAllGuideIdsByAppName(appName);
        } catch (GuideException ae) {
            throw logGuideSubsystemException(ae);
        } finally {
            removeService(service);
        }
    }    
    /**
     * Helper method to remove EJB
     * 
     * @param service the local Guide EJB to remove, may be null
     * 
     * @throws GuideException
     *             when the EJB cannot be removed
     */
    private void removeService(GuideLocal service)
            throws GuideException {
        try {
            if (service != null) {
                // Null means getService never produced a bean, so there is nothing to release.
                service.remove();
            }
        } catch (RemoveException re) {
            logger.error("removeService(): Error.", re);
            throw logGuideSubsystemException(re);
        } catch (EJBException ejbe) {
            logger.error("removeService(): Error removing EJB.", ejbe);
            // EJBException is unchecked; catching it here turns a container failure during removal
            // into the checked GuideException that callers declare.
            throw logGuideSubsystemException(ejbe);
        }
    }

    /**
     * Helper method to get GuideLocal EJB
     * 
     * @return GuideLocal EJB instance
     */
    private GuideLocal getService() throws GuideException {

        GuideLocal service = null;
        try {
            // A new bean is created on every delegate call; a CreateException is converted so
            // callers only ever see GuideException.
            service = this.home.create();

        } catch (CreateException e) {
            throw logGuideSubsystemException(e);
        }

        return service;

    }

    /**
     * Helper method for logging exceptions
     * 
     * @param exception
     *            the exception to be logged
     * 
     * @return GuideException
     *            to be thrown to the caller
     */
    private GuideException logGuideSubsystemException(Exception exception) {
        logger.error("logGuideSubSystemException(): GuideException: ", exception);
        GuideException ae = null;
        // An existing GuideException is returned as it is, keeping its own type, message and stack
        // trace.
        if (exception instanceof GuideException) {
            ae = (GuideException)exception;
        } else {
            // Any other exception is rebuilt from its message text alone; its stack trace survives
            // only in the log entry written above.
            ae = new GuideException(exception.getMessage());
        }
        logger.error(ae);
        // Marks the exception as already logged before it is returned to be thrown.
        ae.setLogged();
        return ae;
    }

    /**
     * A TAPException is logged and marked as logged; any other exception is only logged.
     */
    private void logException(Exception e) {
        if (e instanceof TAPException) {
            TAPException te = (TAPException)e;
            logger.error(te);
            te.setLogged();
        }
        else
            logger.error(e);
    }
}
