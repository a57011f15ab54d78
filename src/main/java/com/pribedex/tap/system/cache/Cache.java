package com.pribedex.tap.system.cache;

import org.apache.log4j.Logger;

/**
 * Subclass of this class should implement specifics on connecting to the cache
 * storage. This is implemented like this to allow any type of cache storage to
 * be used.
 */
public abstract class Cache {
    /**
     * Used whenever a caller omits the namespace, and by JbossCache when the given namespace is
     * null or blank.
     */
    protected static final String defaultNamespace = "TAP";
    private static Logger logger = Logger.getLogger(Cache.class);
    private static Cache instance;

    /**
     * Constructor. This is protected to allow subclass to instantiate it. This
     * will throw exception if the the instance cannot be created.
     */
    protected Cache() throws CacheException {
    }

    /**
     * This returns a static instance of this class. All implementing subclass
     * of <code>Cache</code>should look like this:
     * 
     * <code>
     * 	private static Cache instance;
     * 
     * 	private Cache()	{
     * 		super();
     * 	}
     * 
     *  private static Cache instance() throws CacheException {
     * 		if (instance == null) {
     * 			instance = new MyCacheImplementor();
     * 		}
     * 		return instance;
     * 	}
     * </code>
     * 
     * @return Cache
     * @throws CacheException
     */
    private static Cache instance() throws CacheException {
        // Double-checked locking so the lock is only taken until the instance exists; without
        // volatile on the field, other threads are not guaranteed to see a fully built instance.
        if (instance == null) {
            synchronized (Cache.class) {
                if (instance == null) {
                    logger.debug("TAP: Creating the Cache instance");
                    // The concrete implementation is fixed here, so switching storage means
                    // changing this line, not only adding a subclass.
                    instance = new JbossCache();
                }
            }
        }
        return instance;
    }

    /**
     * Put an object into the cache. The location of the object in the cache is
     * determined by the namespace and key combination
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @param value
     *            Object to be put in the cache
     * @return Object Old object
     * @throws CacheException
     */
    protected abstract Object putImpl(String namespace, String key, Object value) throws CacheException;

    /**
     * Put an object into the cache. The location of the object in the cache is
     * determined by the namespace and key combination
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @param value
     *            Object to be put in the cache
     * @return Object Old object
     * @throws CacheException
     */
    public static Object put(String namespace, String key, Object value) throws CacheException {
        // The first call of any static method creates and starts the cache, so that call may be
        // slow or throw CacheException.
        return instance().putImpl(namespace, key, value);
    }

    /**
     * Put an object into the cache. The location of the object in the cache is
     * determined by the key. This method will use the default namespace.
     * 
     * @param key
     * @param value
     *            Object to be put in the cache
     * @return Object Old object
     * @throws CacheException
     */
    public static Object put(String key, Object value) throws CacheException {
        // Equivalent to put with the namespace "TAP".
        return put(defaultNamespace, key, value);
    }

    /**
     * Get the object in the location specified by the namespace and key
     * combination.
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @return Object Object from the cache
     * 
     * @throws CacheException
     */
    protected abstract Object getImpl(String namespace, String key) throws CacheException;

    /**
     * Get the object in the location specified by the namespace and key
     * combination.
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @return Object Object from the cache
     * @throws CacheException
     */
    public static Object get(String namespace, String key) throws CacheException {
        return instance().getImpl(namespace, key);
    }

    /**
     * Get the object in the given key location. This method will use the
     * default namespace
     * 
     * @param key
     * @return Object Object from the cache
     * @throws CacheException
     */
    public static Object get(String key) throws CacheException {
        // Reads from the "TAP" namespace, so only values stored through the default-namespace put
        // or under "TAP" are visible here.
        return get(defaultNamespace, key);
    }

    /**
     * Remove the object from the location specified by the namespace and key
     * combination
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @return Object Removed object
     * @throws CacheException
     */
    protected abstract Object removeImpl(String namespace, String key) throws CacheException;

    /**
     * Remove the object from the location specified by the namespace and key
     * combination
     * 
     * @param namespace
     *            Namespace
     * @param key
     *            Object key
     * @return Object Removed object
     * @throws CacheException
     */
    public static Object remove(String namespace, String key) throws CacheException {
        return instance().removeImpl(namespace, key);
    }

    /**
     * Remove the object from the given key location. This method will use the
     * default namespace
     * 
     * @param key
     * @return Object Removed object
     * @throws CacheException
     */
    public static Object remove(String key) throws CacheException {
        // Removes only from the "TAP" namespace.
        return remove(defaultNamespace, key);
    }

    protected abstract void removeNamespaceImpl(String namespace) throws CacheException;

    /**
     * Remove the namespace with every object in it and every namespace below it
     * 
     * @param namespace
     *            Namespace
     * @throws CacheException
     */
    public static void removeNamespace(String namespace) throws CacheException {
        instance().removeNamespaceImpl(namespace);
    }

}
