package com.pribedex.tap.system.logging;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

/**
 * override to create other types of logging factories (ie log4j)
 */

public abstract class LogFactory {

	/**
	 * Create an instance of the specified Log class.
	 */
	public abstract Log getInstance(String className) throws RuntimeException;

	/**
	 * Create an instance of the specified Log class.
	 * Supports resource bundles
	 */
	public abstract Log getInstance(String className, String bundle) throws RuntimeException;
	/**
	 * Create an instance of the specified Log class.
	 * Supports resource bundles
	 */
	public abstract Log getInstance(String className, String bundle, LogMsgInterface logMsgInterface) throws RuntimeException;
	/**
	 * Create an instance of the specified Log class.
	 * Supports resource bundles
	 */
	public abstract Log getInstance(String className, LogMsgInterface logMsgInterface) throws RuntimeException;

	/**
	 * Factory loaded when no instance is cached for the current context class loader.
	 */
	public final static String DEFAULT_FACTORY = "com.pribedex.tap.system.logging.impl.DefaultLogFactory";
	// list of factories used by the classloader ...
	protected static Hashtable factories = new Hashtable();

	protected LogFactory() {
	}

	/**
	 * A null loader never hits the cache, so each call then builds a new factory.
	 */
	private static LogFactory getCachedFactory(ClassLoader contextClassLoader)
	{
		LogFactory factory = null;
		if (contextClassLoader != null) {
			factory = (LogFactory) factories .get(contextClassLoader);
		}
		return factory;
	}

	private static void cacheFactory(ClassLoader classLoader, LogFactory factory) {
		if (classLoader != null && factory != null) {
			 factories .put(classLoader, factory);
		}
	}

	/**
	 * Returns the factory for the context class loader, creating and caching it if needed.
	 */
	public static LogFactory getFactory() throws RuntimeException {
		LogFactory factory = null;
		ClassLoader contextClassLoader = (ClassLoader) AccessController.doPrivileged( new PrivilegedAction() {   
			public Object run() {
				return getContextClassLoader();
			}
		});
		factory = getCachedFactory(contextClassLoader);
		if (factory == null) {
			factory = newFactory(DEFAULT_FACTORY,(logFactoryType ==null?( logFactoryType = classForName("com.pribedex.tap.system.logging.LogFactory")) :logFactoryType).getClassLoader());
			if (factory != null) {
				cacheFactory(contextClassLoader,factory);
			}
		}
		return factory;
	}

	// Loads and instantiates the given factory class, wrapping failures in a RuntimeException
	protected static LogFactory newFactory(final String factoryClass, final ClassLoader classLoader) throws RuntimeException {

		Object result = AccessController.doPrivileged( new PrivilegedAction() {   
			public Object run() {
				Class logFactoryClass = null;
				try {
					if (classLoader != null) {
						try {
							logFactoryClass = classLoader.loadClass(factoryClass);
							return (LogFactory) logFactoryClass.newInstance();
						} catch (ClassNotFoundException ex) {
							// When the given loader is the LogFactory loader, a retry with
							// Class.forName would find nothing new, so the failure is rethrown.
							if (classLoader == (logFactoryType ==null?( logFactoryType = classForName("com.pribedex.tap.system.logging.LogFactory")) :logFactoryType).getClassLoader()) {
								// Nothing more to try, onwards.
								throw ex;
							}
						} catch (NoClassDefFoundError e) {
							if (classLoader == (logFactoryType ==null?( logFactoryType = classForName("com.pribedex.tap.system.logging.LogFactory")) :logFactoryType).getClassLoader()) {
								// Nothing more to try, onwards.
								throw e;
							}
						} catch (ClassCastException e) {
							if (classLoader == (logFactoryType ==null?( logFactoryType = classForName("com.pribedex.tap.system.logging.LogFactory")) :logFactoryType).getClassLoader()) {
								// Nothing more to try, onwards.
								throw e;
							}
						}
						// fall back to Class.forName
					}
					logFactoryClass = Class.forName(factoryClass);
					return (LogFactory) logFactoryClass.newInstance();
				} catch (Exception e) {
					// NoClassDefFoundError is not an Exception and escapes uncaught; checked and
					// runtime exceptions are wrapped.
					return new RuntimeException(e);
				}
			}
		});
		if (result instanceof RuntimeException) {
			throw ((RuntimeException)result);
		} else {
			return (LogFactory) result;
		}

	}

	protected static ClassLoader getContextClassLoader() throws RuntimeException {
		return Thread.currentThread().getContextClassLoader();
	}

	public static Log getLog(String className) {
		return getFactory().getInstance(className);
	}


	public static Log getLog(String className, String bundle) {
		return getFactory().getInstance(className,bundle);
	}


	public static Log getLog(String className, String bundle, LogMsgInterface logMsgInterface) {
		return getFactory().getInstance(className,bundle,logMsgInterface);
	}
	
	public static Log getLog(String className, LogMsgInterface logMsgInterface) {
		return getFactory().getInstance(className,logMsgInterface);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class logFactoryType;
}
