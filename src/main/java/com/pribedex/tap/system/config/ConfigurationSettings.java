package com.pribedex.tap.system.config;

import com.pribedex.tap.system.SystemConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  Wrapper class for Settings which reads data from database.
 */
public class ConfigurationSettings implements SystemConstants
{
    /** The loaded settings, keyed by namespace and property */
    private static Map settings = Collections.synchronizedMap(new HashMap());

    /**
     * These column names are not used in the shown code; the storage class reads columns by
     * position.
     */
    private static String propertyColumnName = "Property";
    private static String settingColumnName = "Setting";
    private static String namespaceColumnName = "Namespace";

    /**
     * The first access to any method loads everything from the database. The static state is
     * shared by all callers.
     */
    private static boolean initialized = false;
    private static boolean isDirty = false;
    private static String listing = null;
    private static String KEY_SEPERATOR = "~";
    
    /**
     * Pending writes are kept as keys only, and their values are read from settings when they are
     * saved.
     */
    private static List insertKeys = new ArrayList();
    private static List deleteKeys = new ArrayList();


   /**
    * Queries for a setting, loading the settings first if needed.
    * @param namespace the namespace of the property
    * @param key the property
    * @param defaultVal the setting to return if the property is not found in the list
    */
    public static String findSetting(String namespace, String key, String defaultVal) 
    {
        String s = null;

        try {
            // Any failure, including a load failure, is printed and the result stays null, so
            // defaultVal is not returned in that case.
            if (!initialized) load();
            s = (String) settings.get(createKey(namespace, key));
            if (s == null) s = defaultVal;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * An existing key is queued for both delete and insert, so saving replaces the row. A key is
     * queued for insert once, however often it is changed.
     */
    public static void changeSetting(String namespace, String key, String setting)
    throws Exception {
        if (!initialized) load();

        String k = createKey(namespace, key);
        Object val = settings.get(k);
        settings.put(k, setting);
        if (!insertKeys.contains(k))
            insertKeys.add(k);
        // Because deletes run before inserts in saveSettings, the old row is removed before the
        // new one is written.
        if (val != null)
            deleteKeys.add(k);
        isDirty = true;    
    }

    public static void removeSetting(String namespace, String key)
    throws Exception {
        if (!initialized) load();
        
        String k = createKey(namespace, key);
        // The key is queued for deletion even if it was never present.
        settings.remove(k);
        insertKeys.remove(k);
        deleteKeys.add(k);
        isDirty = true;
    }

    public static void saveSettings()
    throws Exception {
        // Deletes must run first so that a changed setting's old row does not conflict with its
        // new insert.
        if (isDirty) {
            if (deleteKeys.size() > 0) {
                ConfigurationStorage.removeFromDatabase(deleteKeys);
                deleteKeys.clear();
            } 
            if (insertKeys.size() > 0) {
                ConfigurationStorage.addToDatabase(insertKeys);
                insertKeys.clear();
            } 
        } 
        isDirty = false;
        listing = null;
    }

    public static String list()
    throws Exception {
        if (!initialized) load();

        // The cached listing is rebuilt whenever there are unsaved changes.
        if (isDirty || listing == null) {
            Set keys = settings.keySet();
            List sorted = new ArrayList(keys.size());
            for (Iterator it = keys.iterator(); it.hasNext(); )
                sorted.add(it.next());
            Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);

            StringBuffer buf = new StringBuffer();
            for (Iterator it = sorted.iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                buf.append(key + " = '" + settings.get(key) + "'\n");
            }
            listing = buf.toString();
        }

        return listing;
    }

    /**
     * This replaces all in-memory settings and marks the state clean. Pending keys that were
     * queued earlier stay queued.
     */
    public static void load() 
    throws Exception {
        isDirty = false;
        listing = null;
        settings = ConfigurationStorage.load();
        // This flag is set only once the settings are read, so a failed load is tried again, and
        // before list() is called, so list() does not call load() again recursively.
        initialized = true;
        listing = list();
    }

    public static Map getSettings() { return settings; }

    /**
     * This returns a new map keyed by property name only, for example "a.b~x" gives x in namespace
     * "a.b".
     */
    public static Map getSettingsForNamespace(String ns) {
        Map map = new HashMap();
        Set keyset = settings.keySet();
        for (Iterator it = keyset.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            String[] k = parseKey(key);
            if (k[0].equals(ns)) 
                map.put(k[1], settings.get(key));
        }

        return map;
    }
    
    /**
     * Keys are built as namespace~property with whitespace trimmed and one trailing dot removed,
     * so " a.b. " and "p" give "a.b~p".
     */
    static String createKey(String namespace, String propName) {
        namespace = namespace.trim();
        int n = namespace.lastIndexOf(".");
        if (n == namespace.length()-1)
            namespace = namespace.substring(0, namespace.length()-1);
        return namespace + KEY_SEPERATOR + propName.trim();
    }

    /**
     * The split is at the last "~", so a namespace may contain "~" but a property must not. A key
     * without "~" throws StringIndexOutOfBoundsException.
     */
    static String[] parseKey(String key) {
        String[] k = new String[2];
        int n = key.lastIndexOf(KEY_SEPERATOR);
        k[0] = key.substring(0, n);
        k[1] = key.substring(n+1);

        return k;
    }

}
