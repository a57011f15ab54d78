package com.pribedex.tap.system.persistence.hibernate;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.SessionHandler;
import com.pribedex.tap.system.util.Args;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.LockMode;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.apache.log4j.Logger;

/** <p> A proxy class that manages getting a Hibernate SessionFactory from
 * JNDI and creating Hibernate Sessions.</p>
 */
public class PMHibernateUtil {
    private static Logger log = Logger.getLogger(PMHibernateUtil.class);

    /**
     * The default key carries the start time, so it never equals a name a caller passes in;
     * SessionFactoryManager checks for it by reference.
     */
    private static final String tapDataSourceName = new StringBuffer().
        append("TAP").append(System.currentTimeMillis()).toString();

    // maps dataSourceName to hibernate session factory
    private final static HashMap sessionFactories = new HashMap();

    // use thread local storage to get a session from
    // dataSourceName to session map
    private final static ThreadLocal threadSessions = new ThreadLocal();

    /**
     * Only static helpers; not meant to be instantiated.
     */
    private PMHibernateUtil() {}

    /**
     * Associate an object with the default Hibernate session
     * by locking it with LockMode.NONE.
     *
     * @param obj The object to associate
     */
    public static void associateObjectWithSession(Object obj)
            throws DataAccessException {
        associateObjectWithSession(tapDataSourceName,obj);
    }

    /**
     * Associate an object with the specified Hibernate Session dataSource
     * by locking it with LockMode.NONE. A session newly opened for this
     * call is closed again if the lock fails.
     *
     * @param dataSourceName The dataSourceJNDI name that maps to
     * a hibernate SessionFactory
     * @param obj The object to associate
     */
    public static void associateObjectWithSession(String dataSourceName,
            Object obj)
            throws DataAccessException {
        Args.checkForNull(dataSourceName, "dataSourceName");
        Args.checkForNull(obj, "obj");

        SessionInfo sessionInfo = getSessionInfo(dataSourceName);
        try {
            sessionInfo.getSession().lock(obj, LockMode.NONE);
        }
        catch (HibernateException e) {
            // A session that was already open before this call is left open for its earlier owner.
            if (sessionInfo.isNewSession())
                closeSession(dataSourceName);
            throw new DataAccessException("Could not lock object", e);
        }
    }

    /**
     * Close the default Hibernate PMSession
     */
    public static void closeSession()
            throws DataAccessException {
        closeSession(tapDataSourceName);
    }

    /**
     * Close the Hibernate PMSession associated with the dataSource
     */
    public static void closeSession(String dataSourceName)
            throws DataAccessException {
        Args.checkForNull(dataSourceName, "dataSourceName");

        HashMap sessions = (HashMap)threadSessions.get();

        if (sessions != null) {
            // The session is removed from the thread's map before closing, so a failed close still
            // leaves no entry behind.
            Session session = (Session)sessions.remove(dataSourceName);
            if (session != null) {
                if (session.isOpen()) {
                    try {
                        Connection conn = session.close();
                        if (conn != null)
                            conn.close();
                    }
                    catch (HibernateException e) {
                        throw new DataAccessException("Could not close session", e);
                    }
                    catch (SQLException e) {
                        throw new DataAccessException("Could not close connection", e);
                    }
                    return;
                }
            }
        }
        // Reached when the thread has no map, no session for the name, or the session was already
        // closed; all are reported as failures.
        throw new DataAccessException("Failed to close a session");
    }

    /**
     * Get the Hibernate PMSession of the current thread for the dataSource,
     * opening a new one if none exists yet
     */
    private static SessionInfo getSessionInfo(String dataSourceName)
            throws DataAccessException {
        // Sessions are held per thread and per dataSource name, so two threads never share a
        // Session.
        HashMap sessions = (HashMap)threadSessions.get();

        if (sessions == null) {
            sessions = new HashMap();
            threadSessions.set(sessions);
        }

        Session session = (Session)sessions.get(dataSourceName);
        // isNewSession tells the caller whether it opened the session and must clean it up on
        // error.
        boolean isNewSession = session == null;

        if (isNewSession) {
            SessionFactoryManager sfi =
                getSessionFactoryManager(dataSourceName);
            try {
                session = sfi.openSession();
                // The session is stored only after opening succeeds, so a failed open leaves no
                // entry.
                sessions.put(dataSourceName, session);
            }
            catch (HibernateException e) {
                throw new DataAccessException("Could not open session", e);
            }
        }

        return new SessionInfo(session, isNewSession);
    }

    /**
     * Get the SessionFactoryManager for the given dataSource. For every new
     * dataSource name a new one is created; otherwise the one stored
     * for the key is returned.
     */
    private static SessionFactoryManager getSessionFactoryManager(String dataSourceName)
            throws DataAccessException {
        // The first lookup is unsynchronized; a miss is rechecked under the lock so only one
        // manager is created per name.
        SessionFactoryManager sessionFactoryManager =
            (SessionFactoryManager)sessionFactories.get(dataSourceName);

        if (sessionFactoryManager == null) {
            synchronized (sessionFactories) {
                sessionFactoryManager = (SessionFactoryManager)sessionFactories.get(dataSourceName);
                if (sessionFactoryManager == null) {
                    sessionFactoryManager = new SessionFactoryManager(dataSourceName);
                    sessionFactories.put(dataSourceName, sessionFactoryManager);
                }
            }
        }

        return sessionFactoryManager;
    }

    /**
     * Returns a JDBC Connection from a DataSource referenced
     * by a fully qualified JNDI entry
     * @param dataSourceName the DataSource to return a Connection for
     * @throws DataAccessException if a JDBC connection could not be
     * returned.
     */
    private static Connection getConnFromDataSource(String dataSourceName)
            throws DataAccessException {
        Connection conn = null;
        try {
            log.debug(new StringBuffer().append("PMHibernateUtil.getConnFromDataSource() for dataSource:").
                append(dataSourceName).toString());

            DataSource ds = ServiceLocator.getInstance().getDataSource(dataSourceName);

            conn = ds.getConnection();

            // A null connection is turned into a DataAccessException rather than returned.
            if (conn == null) {
                throw exception(log, new StringBuffer().
                    append("Exception getting connection from dataSource: ").
                    append(dataSourceName).toString());
            }
        }
        catch (ServiceLocatorException e) {
            throw exception(log, "Unable to get DataSource from ServiceLocator", e);
        }
        catch (SQLException e2) {
            throw exception(log, "SQLException getting a connection to the dataSource", e2);
        }
        log.debug(new StringBuffer().append("PMHibernateUtil.getConnFromDataSource returning connection:").
            append(conn).toString());
        return conn;
    }

    private static DataAccessException exception(Logger log, String msg, Throwable cause) {
        DataAccessException e = null;
        if (cause == null)
            e = new DataAccessException(msg);
        else {
            // A cause that already is a DataAccessException is returned as is and msg is dropped.
            if (cause instanceof DataAccessException)
                e = (DataAccessException)cause;
            else
                e = new DataAccessException(msg, cause);
        }

        // Each exception is logged at most once, even when it passes through here again.
        if (!e.isLogged()) {
            log.error("PersistenceManager Exception", e);
            e.setLogged();
        }

        return e;
    }

    private static DataAccessException exception(Logger log, String msg) {
        return exception(log, msg, null);
    }

    /**
     * Manages getting and storing session factories
     */
    private static class SessionFactoryManager {
        private SessionFactory sessionFactory;
        private String dataSourceName;

        SessionFactoryManager(String dataSourceName) throws DataAccessException {
            try {
                // Reference comparison: only the exact default key string takes the default
                // factory.
                if (tapDataSourceName == dataSourceName) {
                    this.sessionFactory =
                        ServiceLocator.getInstance().getHibernateSessionFactory();
                    this.dataSourceName = null;
                } else {
                    try {
                        this.sessionFactory = ServiceLocator.getInstance().
                            getHibernateSessionFactory(SessionHandler.prepareJndiName(dataSourceName));

                        // this dataSource connection worked, don't need to store it
                        this.dataSourceName = null;
                    }
                    catch (ServiceLocatorException e) {
                        // the dataSourceName connection did not work, use tapDataSource
                        // instead and save the dataSourceName for when we create new
                        // session objects
                        this.sessionFactory =
                            ServiceLocator.getInstance().getHibernateSessionFactory();
                        // On lookup failure the default factory is used, but sessions get their
                        // connection from this dataSource instead.
                        this.dataSourceName = dataSourceName;
                    }
                }
            }
            catch (ServiceLocatorException e) {
                throw new DataAccessException("Could not get instance of SessionFactory from JNDI", e);
            }
        }

        /**
         * A null dataSourceName means the factory supplies its own connections.
         */
        Session openSession() throws HibernateException, DataAccessException {
            if (this.dataSourceName == null)
                return this.sessionFactory.openSession();
            else
                return this.sessionFactory.
                    openSession(PMHibernateUtil.getConnFromDataSource(this.dataSourceName));
        }
    }

    /**
     * Encapsulates a Session object and whether or not it was
     * newly opened
     */
    private static class SessionInfo {
        private Session session;
        private boolean isNewSession;

        SessionInfo(Session session, boolean isNewSession) {
            this.session = session;
            this.isNewSession = isNewSession;
        }

        Session getSession() {
            return this.session;
        }

        boolean isNewSession() {
            return this.isNewSession;
        }
    }
}
