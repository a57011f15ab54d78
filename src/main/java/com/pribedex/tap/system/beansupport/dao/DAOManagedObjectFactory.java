package com.pribedex.tap.system.beansupport.dao;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * <P>
 * Factory to create DAOManagedObjectInterface. It contains a container to stores
 * all the instances of the DAOManagedObjectInterface so all invocations to method
 * get() method will return the same instance.
 * 
 */
public class DAOManagedObjectFactory {
    /**
     * This stores the DAOManagedObjectInterface obj
     */
    private DAOManagedObjectInterface dao = null;

    /**
     * This is a singleton factory class. This stores the instance
     * of the factory object.
     */
    private static DAOManagedObjectFactory factory = new DAOManagedObjectFactory();

    /**
     * This stores the DAOManagedObjectInterface objects. New objects stored
     * are keyed by the class name. This is to make sure DAOManagedObjectInterface 
     * will be re-used by different parts of the application. The DAOManagedObjectInterface
     * is assumed to be stateless by design. This can of course be changed by re-designing
     * the DAOManagedObjectInterface as required.
     */
    private static HashMap daoContainer = new HashMap();

    /**
     * This is the to make logs easy when an exception occurred in locating
     * and instantiating the DAOManagedObjectInterface
     */
    private Logger log = Logger.getLogger(DAOManagedObjectFactory.class);

    /**
     * DAOManagedObjectFactory is a singleton. User of this class should call this method to get
     * the instance of DAOManagedObjectFactory
     * 
     * @return DAOManagedObjectFactory instance
     */
    public static DAOManagedObjectFactory getInstance() {
        return factory;
    }

    /**
     * Get the DAOManagedObjectInterface object.
     * 
     * @param daoName DAOManagedObjectInterface name (class name)
     * @return DAOManagedObjectInterface instance
     */
    public DAOManagedObjectInterface getDAO(final String daoName) throws DAOFactoryException {
        DAOManagedObjectInterface dao = null;
        try {
            // Cached instances are shared across all callers, so a DAO stored here must not hold
            // per-call state.
            if (daoContainer.containsKey(daoName)) {
                dao = (DAOManagedObjectInterface) daoContainer.get(daoName);
            } else {
                // The name must be a fully qualified class name with a public no-argument
                // constructor, or instantiation fails.
                Class klass = Class.forName(daoName);
                Object object = klass.newInstance();
                if (object instanceof DAOManagedObjectInterface) {
                    dao = (DAOManagedObjectInterface) object;
                    // Only instances that pass the type check are stored, so a rejected class is
                    // loaded again on every later call.
                    daoContainer.put(daoName, dao);
                } else {
                    // This is unchecked and is not routed through createException, so it is
                    // neither wrapped nor marked as logged.
                    throw new IllegalArgumentException(daoName + " is not an instance of DAOManagedObjectInterface.");
                }
            }
        } catch (ClassNotFoundException e) {
            throw createException(e);
        } catch (InstantiationException e) {
            throw createException(e);
        } catch (IllegalAccessException e) {
            throw createException(e);
        }

        // The result is held in a local variable, so concurrent callers do not see each
        // other's value between assignment and return.
        return dao;
    }

    /**
     * Utility method to make sure all exceptions thrown here are logged
     * 
     * @param t Throwable
     * @return DAOFactoryException
     */
    protected DAOFactoryException createException(final Throwable t) {
        DAOFactoryException e = new DAOFactoryException(t);
        log.error(e);
        // Marking the exception as logged lets outer handlers tell it has already been written to
        // the log.
        e.setLogged();
        return e;
    }
}
