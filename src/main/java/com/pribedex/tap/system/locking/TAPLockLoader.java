/*
 * Builds a registry of lock type objects from a properties resource, where each entry names a
 * class that is instantiated and filed under the string its getLockType returns. getInstance
 * creates the single loader and loads the registry on the first call. getLock then looks a type up
 * by that string, and getAllLockTypes exposes the registered names.
 */
package com.pribedex.tap.system.locking;

import com.pribedex.tap.system.locking.exceptions.LockFactoryException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 *This class reads the lock types from the lock.properties and loads them,
 *also provide members to return the set, return a specific lock type.
 */
public class TAPLockLoader
{

    private static TAPLockLoader m_Manager   = null;
    private Properties m_Properties;
    private HashMap m_Map;
    private Logger logger = Logger.getLogger(tapLockLoaderClass == null ? (tapLockLoaderClass = loadClass("com.pribedex.tap.system.locking.TAPLockLoader")) : tapLockLoaderClass);

    private TAPLockLoader()
    {
        m_Map = new HashMap();
        m_Properties = new Properties( );
    }

    /**
     * Any failure while loading is logged, when an instance exists, and rethrown wrapped in
     * LockFactoryException.
     */
    public synchronized static TAPLockLoader getInstance() throws LockFactoryException
    {
        try {
            if(m_Manager == null) {
                m_Manager = new TAPLockLoader();
                m_Manager.loadProperties();
            }
        }catch(Exception ex) {
           if(m_Manager != null)
           {
               m_Manager.logger.error(ex);
           }
           throw new LockFactoryException("Unable to initialize LockLoader", ex);
        }
        return m_Manager;
    }

    private void loadProperties( ) throws Exception {
        try {
            // The leading slash makes this an absolute classpath path, independent of this class's
            // package.
            InputStream inputStream = getClass( ).getResourceAsStream( "/com/pribedex/tap/system/locking/lock.properties" ) ;
            m_Properties.load( inputStream ) ;
            loadLocks( ) ;
        } catch(Exception e) {
        	logger.error(e);
            throw new LockFactoryException("Unable to initialize lock container.", e);
        }
    }

    private void loadLocks( ) throws Exception {
        Properties properties = m_Properties;
        HashMap map = m_Map;
        // Keys must run Lock1, Lock2 and so on up to the number of entries, with no gaps; for
        // example, three entries are read as Lock1, Lock2 and Lock3, and any other key name leaves
        // one lookup null, which makes Class.forName fail.
        int size = properties.size();
        for(int i=0; i < size; i++) {
            String key = "Lock"+(i+1);
            String value =(String) properties.get(key);
            Class clazz = Class.forName(value);
            LockTypeInterface lock = (LockTypeInterface) clazz.newInstance();
            // Two classes reporting the same type string leave only the later one registered.
            map.put(lock.getLockType(), lock);
        }
    }

    /**
     * Provides a specific lock type bean instance.
     * @param lock lock type string.
     * @return LockTypeInterface
     * @throws LockFactoryException
     */
    public LockTypeInterface getLock(String lock) throws LockFactoryException {
        if(lock == null) {
            throw new IllegalArgumentException("null argument not allowed as a value.");
        }
        LockTypeInterface lockImpl = (LockTypeInterface) m_Map.get(lock);
        if(lockImpl == null) {
            throw new LockFactoryException("No lock implementation found for lock type:" + lock);
        }
        return lockImpl;
    }

    /**
     * @return Returns the set of Lock Types.
     */
    public Set getAllLockTypes() {
        // Returns the map's live key view, so it reflects the registry rather than a copy.
        return m_Map.keySet();
    }

    static java.lang.Class tapLockLoaderClass;

    static java.lang.Class loadClass(String className)
    {
        try { return java.lang.Class.forName(className);}
        catch (java.lang.ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
