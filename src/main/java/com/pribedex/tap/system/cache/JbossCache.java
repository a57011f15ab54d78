/*
 * Puts Cache's namespace and key operations onto a JBoss TreeCache, where each namespace becomes a
 * node path and each key is stored on that node. The constructor configures the tree from
 * "treecache.xml" and starts it, and Cache.instance() builds it lazily the first time it is used.
 * Each operation passes the namespace through formatNamespace first. Library failures are wrapped
 * in a CacheException, logged, marked as logged and rethrown, so callers need not log them again.
 */
package com.pribedex.tap.system.cache;

import org.apache.log4j.Logger;
import org.jboss.cache.PropertyConfigurator;
import org.jboss.cache.TreeCache;

/**
 * Implementation of distributed cache using JBoss TreeCache
 */
public class JbossCache extends Cache {
    private static Logger logger = Logger.getLogger(JbossCache.class);
    /**
     * Created and started only in the constructor; if that fails, no instance exists, so every
     * Impl method can use it without a null check.
     */
    private TreeCache dc;

    /**
     * Constructor. It will create the TreeCache and start the cache service.
     * Any problems in creating the cache instance will be bubbled up
     */
    public JbossCache() throws CacheException {
        super();
        try {
            logger.debug("TAP: JbossCache constructor() creating distributed cache");
            dc = new TreeCache();
            PropertyConfigurator config = new PropertyConfigurator();
            // The configuration must be applied before startService, since the service starts with
            // whatever settings the tree holds at that point.
            config.configure(dc, "treecache.xml");
            logger.debug("JbossCache(): JBoss Config = " + config);

            logger.debug("TAP: JbossCache constructor Starting distributed cache...");
            dc.startService();
            
        } catch (Exception t) {
            CacheException e = new CacheException("Cache could not create an instance of the distributed cache "
                    + TreeCache.class.getName(), t);
            logger.error("Could not create cache", e);
            e.setLogged();
            throw e;
        }
    }

    /**
     * @see Cache#putImpl(String, String, Object)
     */
    protected Object putImpl(String namespace, String key, Object value) throws CacheException {
        // A null value is never stored: the call returns null without touching the cache, and
        // whatever is already under that key stays in place.
        if (value == null) {
            return null;
        }
        try {
            String ns = formatNamespace(namespace);
            logger.debug("TAP: JbossCache:put( " + ns + "," + key + "," + value.getClass().getName());
            return dc.put(ns, key, value);
         } catch (org.jboss.cache.CacheException t) {
            CacheException e = new CacheException("Cache failed in trying to put object of class "
                    + value.getClass().getName() + " at namespace " + namespace + ", key " + key, t);
            logger.error("Could not put object", e);
            e.setLogged();
            throw e;
        }
    }

    /**
     * @see Cache#getImpl(String, String)
     */
    protected Object getImpl(String namespace, String key) throws CacheException {
        try {
            String ns = formatNamespace(namespace);
            logger.debug("TAP: JbossCache:get( " + ns + "," + key);
            Object val = dc.get(ns, key);
            // Only the class name is logged, not the value itself.
            logger.debug("TAP: JbossCache:get() returning value =  " + (val != null ? val.getClass().getName() : "null"));
            return val;
        } catch (org.jboss.cache.CacheException t) {
            CacheException e = new CacheException("Cache failed in attempt to retrieve object at namespace "
                    + namespace + ", key " + key, t);
            logger.error("Could not retrieve object", e);
            e.setLogged();
            throw e;
        }
    }

    /**
     * @see Cache#removeImpl(String, String)
     */
    protected Object removeImpl(String namespace, String key) throws CacheException {
        try {
            String ns = formatNamespace(namespace);
            logger.debug("TAP: JbossCache:remove( " + ns + "," + key);
            return dc.remove(ns, key);
        } catch (org.jboss.cache.CacheException t) {
            CacheException e = new CacheException("Cache failed in attempt to remove the object at namespace "
                    + namespace + ", key " + key, t);
            logger.error("Could not remove object", e);
            e.setLogged();
            throw e;
        }
    }

    /**
     * @see Cache#removeNamespaceImpl(String)
     */
    protected void removeNamespaceImpl(String namespace) throws CacheException {
        try {
            // Removes the whole node, so every key in the namespace goes, along with every
            // namespace below it.
            dc.remove(formatNamespace(namespace));
        } catch (org.jboss.cache.CacheException t) {
            CacheException e = new CacheException("Cache failed in attempt to remove the namespace " + namespace, t);
            logger.error("Could not remove namespace", e);
            e.setLogged();
            throw e;
        }
    }

    /*
     * Reformats the namespace to convert any dots in the name to slashes,
     * prefixing a dot first so the result starts with a slash
     */
    private String formatNamespace(String namespace) {
        // A null, empty or blank namespace falls back to defaultNamespace exactly as it is, with
        // no leading slash added.
        String ns = defaultNamespace;
        logger.debug("TAP: JbossCache:formatNamespace() reformatting  " + namespace);
        if (namespace != null && !namespace.trim().equals("")) {
            // Example: "app.user" becomes ".app.user" and then "/app/user", while ".app" becomes
            // "/app". The trim is used only for this check, so surrounding spaces stay in the
            // path.
            if (namespace.charAt(0) != '.') {
                namespace = '.' + namespace;
            }
            ns = namespace.replace('.', '/');
        }
        logger.debug("TAP: JbossCache:formatNamespace() converted namespace = " + ns);
        return ns;
    }
}
