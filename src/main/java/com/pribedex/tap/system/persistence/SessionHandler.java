/*
 * Opens Hibernate sessions and clears second-level cache entries for the one data source name
 * given at construction. prepareJndiName turns that name into a session factory JNDI name under
 * java:/TAP/HibernateFactory. getHibernateSession opens a session from that factory; if the lookup
 * fails, it opens one from the default factory over a connection taken straight from the data
 * source. getHibernateConnection reconnects a session if needed and returns its JDBC connection,
 * and closeAll closes a session and a connection independently, tolerating nulls. The eviction
 * methods repeat the factory lookup on each call and log rather than throw on failure.
 */
package com.pribedex.tap.system.persistence;

import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.apache.log4j.Logger;

/**
 * Provides low-level Hibernate Methods for other
 * System.Persistence classes.
 */
public class SessionHandler
{		
	
    // tap dataSourceName
	private String dataSourceName = null;
	
	private Logger log = Logger.getLogger( SessionHandler.class );
	
	/**
	 * The constructor is package-private, so only classes in this package construct it; the name
	 * is kept as given and later parsed by prepareJndiName.
	 */
	SessionHandler(String dataSource)
	{			
		// tap dataSourceName
		this.dataSourceName = dataSource;
	}
	
	Session getHibernateSession() throws DataAccessException
	{
		Session s = null;
		log.debug("SessionHandler.getHibernateSession()");
		try
		{
			SessionFactory sessFactory = null;
			// For example, a data source name of java:/TapDS gives
			// java:/TAP/HibernateFactory/TapDS.
			String jndiName = prepareJndiName();
			
			try
			{
				// first try to get the HibernateFactory from our own JNDI
				sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory(jndiName);
				s = sessFactory.openSession();
			}
			catch (ServiceLocatorException e)
			{

				// TAP JNDI Hibernate Factory not found, fall back to the default factory
				// with a connection taken from the data source
				sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory();
				// In the fallback, the default factory is opened over a connection this class
				// fetches itself. A ServiceLocatorException from this second lookup is caught
				// below, while a DataAccessException from getConnFromDataSource propagates.
				s = sessFactory.openSession(getConnFromDataSource());
			}
			
			
			if (s == null)
			{
				throw ExceptionUtil.exception(log,"Exception getting Hibernate Session from SessionFactory using Datasource: " + this.dataSourceName );
			}
		}
		catch (ServiceLocatorException sle)
		{
			// Only the fallback lookup can reach this handler, since the first lookup's
			// ServiceLocatorException is caught inside.
			throw ExceptionUtil.exception(log, "Unable to get Hibernate SessionFactory from JNDI", sle);
		}
		catch (HibernateException e)
		{
			throw ExceptionUtil.exception(log, "Error getting session from HibernateFactory", e);
		}

		log.debug("SessionHandler.getHibernateSession returning session:" + s);
		return s;
	}

	/**
	 * A null session is turned into a DataAccessException before any call is made on it.
	 */
	Connection getHibernateConnection(Session s) throws HibernateException, DataAccessException
	{
		Connection conn = null;

		if (s == null)
		{
			throw ExceptionUtil.exception(log, "getHibernateConnection: null session");
		}

		log.debug("SessionHandler.getHibernateConnection(session) for session:" + s);

		// A disconnected session is reconnected first, so connection() below is called on a
		// connected session.
		if (!(s.isConnected()))
		{
			// reconnect session in case that is not yet connected
			log
					.debug("SessionHandler.getHibernateConnection reconnecting session");
			s.reconnect();

		}

		conn = s.connection();
		log
				.debug("SessionHandler.getHibernateConnection returning connection: "
						+ conn);

		return conn;
	}

	/**
	 * Close both connection and session.
	 * 
	 * @param sess
	 * @param conn
	 */
	void closeAll(Session sess, Connection conn)
	{
		Connection sessConn = null;
		log.debug("SessionHandler.closeAll()");
		try
		{
			if (sess != null)
			{

				if (sess.isOpen())
				{
					log.debug("SessionHandler.closeAll - closing session:"
							+ sess);
					// Session.close() hands back the JDBC connection when one was supplied at
					// open, as in the fallback path, and that connection is closed here too.
					sessConn = sess.close();

					if (sessConn != null && !sessConn.isClosed())
					{
						log
								.debug("SessionHandler.closeAll - closing connection returned by session.close(): "
										+ conn);
						sessConn.close();
					}
				}
			}
		}
		catch (Exception e)
		{
			log.warn(
					"SessionHandler.closeAll Error closing Hibernate session:"
							+ sess, e);
		}

		// A separate try block means a failure while closing the session still lets the passed
		// connection be closed. If it is the same connection already closed above, isClosed()
		// skips it.
		try
		{
			if (conn != null)
			{
				if (!conn.isClosed())
				{
					log
							.debug("SessionHandler.closeAll - closing connection: "
									+ conn);
					conn.close();
				}
			}
		}
		catch (SQLException e)
		{
			log.warn("SessionHandler.closeAll Error closing connection: " + conn, e);
		}
	}

	// gets a connection straight from the data source looked up by name
	private Connection getConnFromDataSource() throws DataAccessException
	{
		Connection conn = null;
		try
		{
			log.debug("SessionHandler.getConnFromDataSource() for dataSource:"
					+ this.dataSourceName);
			// The data source is looked up by the raw name, unlike the factory lookups, which use
			// the prepared JNDI name.
			DataSource ds = ServiceLocator.getInstance().getDataSource(this.dataSourceName );

			conn = ds.getConnection();
			if (conn == null)
			{
				throw ExceptionUtil.exception(log,"Exception getting connection from dataSource: " + this.dataSourceName);
			}
		}
		catch (ServiceLocatorException e)
		{
			throw ExceptionUtil.exception(log, "Unable to get DataSource from ServiceLocator", e);
		}
		catch (SQLException se)
		{
			throw ExceptionUtil.exception(log, "SQLException getting a connection to the dataSource", se);
		}

		log.debug("SessionHandler.getConnFromDataSource returning connection:"
				+ conn);
		return conn;
	}

	/**
	 * Clear the entire internal cache of class
	 *  @param klass 
	 */
	void evict(Class klass)
	{
		log.debug("SessionHandler.evict(Klass)");
		try
		{
			String jndiName = prepareJndiName();
			// Eviction uses only the named factory; unlike getHibernateSession there is no
			// fallback to the default factory, so a failed lookup just logs.
			SessionFactory sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory(jndiName);
			try
			{

				// A null class is skipped silently, which also means klass.getName() in the catch
				// below is only reached with a non-null class.
				if (klass != null)
					sessFactory.evict(klass);
			}
			catch (HibernateException e)
			{
				log.error(
						"Error evicting class from cache, className="
								+ klass.getName(), e);
			}
		}
		catch (ServiceLocatorException sle)
		{
			log.error("Unable to get Hibernate SessionFactory from JNDI", sle);
		}
	}
	
	/**
	 * Clear the internal cache of class including the supplied identifier.
	 * @param klass
	 * @param id
	 */
	
	void evict(Class klass,Object id)
	{
		log.debug("SessionHandler.evict(Class,id)");
		try
		{
			String jndiName = prepareJndiName();
			SessionFactory sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory(jndiName);
			try
			{

				// The id is cast to Serializable here, and a non-Serializable id throws
				// ClassCastException, which neither catch block handles.
				if (klass != null)
					sessFactory.evict(klass,(Serializable)id);
			}
			catch (HibernateException e)
			{
				log.error(
						"Error evicting class from cache, className="
								+ klass.getName(), e);
			}
		}
		catch (ServiceLocatorException sle)
		{
			log.error("Unable to get Hibernate SessionFactory from JNDI", sle);
		}
	}	

	/**
	 * Clear entire internal cache of role
	 * @param roleName 
	 */
	void evictCollection(String roleName)
	{
		log.debug("SessionHandler.evict(roleName)");
		try
		{
			String jndiName = prepareJndiName();
			SessionFactory sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory(jndiName);
			try
			{

				if (roleName != null)
					sessFactory.evictCollection(roleName);
			}
			catch (HibernateException e)
			{
				log.error(
						"Error evicting collection from cache with roleName="
								+ roleName, e);
			}
		}
		catch (ServiceLocatorException sle)
		{
			log.error("Unable to get Hibernate SessionFactory from JNDI", sle);
		}
	}	
	
	/**
	 * Clear the internal cache of collection role including the supplied identifier.
	 * @param roleName
	 * @param id
	 */
	
	void evictCollection(String roleName,Object id)
	{
		log.debug("SessionHandler.evict(roleName,id)");
		try
		{
			String jndiName = prepareJndiName();
			SessionFactory sessFactory = ServiceLocator.getInstance().getHibernateSessionFactory(jndiName);
			try
			{

				// This applies the same Serializable cast as evict(Class,Object), here to the
				// owner id.
				if (roleName != null)
					sessFactory.evictCollection(roleName,(Serializable)id);
			}
			catch (HibernateException e)
			{
				log.error(
						"Error evicting collection from cache with roleName="
								+ roleName, e);
			}
		}
		catch (ServiceLocatorException sle)
		{
			log.error("Unable to get Hibernate SessionFactory from JNDI", sle);
		}
	}	

	private String prepareJndiName()
	{
		return prepareJndiName(this.dataSourceName);
	}

	/**
	 * The method is public and static, so it can be called without an instance. Everything up to
	 * and including the first colon is dropped and the rest appended, with a slash added if it
	 * lacks one. jdbc/Main has no colon, so indexOf gives -1, substring(0) keeps it whole, and it
	 * becomes java:/TAP/HibernateFactory/jdbc/Main; java:comp/env/Db becomes
	 * java:/TAP/HibernateFactory/comp/env/Db. A null name throws NullPointerException.
	 */
	public static String prepareJndiName(String name)
	{

		String jndiName = "java:/TAP/HibernateFactory";

		String tmpStr = name.substring(name.indexOf(":") + 1); // strip the scheme prefix

		if (tmpStr.length() > 0 && tmpStr.startsWith("/"))
		{
			jndiName = jndiName + tmpStr;
		}
		else
		{
			jndiName = jndiName + "/" + tmpStr;
		}
		return jndiName;

	}

}
