package com.pribedex.tap.system.util;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class PropertiesLoader {
    private static Logger logger = Logger.getLogger(
        PropertiesLoader.class);

    /**
     * Loaders are cached by file name and hold their properties for the life of the process unless
     * deleteLoader is called.
     */
    private static Map loaders = new HashMap();

    private Properties props = null;

    private PropertiesLoader(Properties props) {
        this.props = props;
    }

    /* synchronized method to instantiate a loader object.
     * Returns an existing instance, if available, if not creates a new one,
     * adds it to the current list of loaders and returns it.
     * @param fileName - file name for the keys properties.
     */
     public static synchronized PropertiesLoader getLoader(String fileName)
        throws Exception {
        PropertiesLoader loader = null;

        try {
            Object ob = loaders.get(fileName);
            if (ob == null) { //create a loader

                ClassLoader classLoader = Thread.currentThread().
                    getContextClassLoader();
                // getResource returns null for a missing file, and the resulting failure is logged
                // and rethrown; nothing is cached for that name.
                URL url = classLoader.getResource(fileName);
                // The stream is not closed after loading.
                InputStream is = url.openStream();

                Properties props = new Properties();
                props.load(is);
                loader = new PropertiesLoader(props);

                loaders.put(fileName, loader);
            }
            else { //return an existing loader
                loader = (PropertiesLoader)ob;
            }
        }
        catch (Exception e) {
            logger.error("Failed to create loader  " + fileName, e);
            throw e;
        }
        return loader;
    }

    /* Synchronized method to remove a loader from the list.
     * The instance isn't returned.
     * @param fileName key of a loader to remove
     */
    public static synchronized void deleteLoader(String fileName) {
        try {
            loaders.remove(fileName);
        }
        catch (Exception e) {
            logger.error("Failed todelete  loader  " + fileName, e);
        }
    }

    /**
     * Method to pull a property value from the properties file
     * @param propertyName name of the property to retrieve value for
     */
    public String getProperty(String propertyName) {

        // Values come back trimmed, and an absent key gives null.
        String propertyValue = props.getProperty(propertyName);
        if (propertyValue != null) {
            propertyValue = propertyValue.trim();
        }
        return propertyValue;
    }

    /**
     * Method to put a property value into the loaded properties
     */
    public void putProperty(String propertyName, String propertyValue) {
        if (props != null) {
            props.put(propertyName, propertyValue);
        }
    }

    /**
     * Method to remove a property from the loaded properties
     */
    public String removeProperty(String propertyName) {
        // A value stored under the key that is not a String makes this cast fail.
        String propertyValue = (String)props.remove(propertyName);
        if (propertyValue != null) {
            propertyValue = propertyValue.trim();
        }
        return propertyValue;
    }

    /**
     * Method to return the entire properties from the properties file
     */
    public Properties getProperties() {
        return props;
    }
}
