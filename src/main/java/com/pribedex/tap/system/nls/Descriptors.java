package com.pribedex.tap.system.nls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides core messaging descriptor content used for general
 * localization of core services messages. 
 * 
 */
public class Descriptors {
    private static Locale defaultLocale = Locale.getDefault();
    private static String systemBundle = "com.pribedex.tap.system.nls.SystemMessages";
    private static SystemMessages sm;

    /**
     * Method to get locale-specific descriptive messages. 
     *
     * @param resourceId message resources identifier (see SystemMessages.java)
     * @param locale an java.util.Locale
     */
    public static String get(String resourceId, Locale locale) {
        // If the bundle or key is missing, the key itself is returned, so callers always get a
        // non-null string for a non-null key.
        try {
            resourceId = ResourceBundle.getBundle(systemBundle, locale).getString(resourceId).trim();
        } catch (Exception e) {}
        return resourceId;
    }
    /**
     * Method to get descriptive messages (default locale).
     *
     * @param resourceId message resources identifier (see SystemMessages.java)
     */
    public static String get(String resourceId) {
        try {
            resourceId = ResourceBundle.getBundle(systemBundle, defaultLocale).getString(resourceId).trim();
        } catch (Exception e) {}
        return resourceId;
    }

    /**
     * Method to get locale-specific subsystem-specific descriptive messages. 
     *
     * @param bundleName bundle name (including package)
     * @param resourceId message resources identifier
     * @param locale an java.util.Locale
     */
    public static String get(String bundleName, String resourceId, Locale locale) {
        try {
            resourceId = ResourceBundle.getBundle(bundleName, locale).getString(resourceId).trim();
        } catch (Exception e) {}
        return resourceId;
    }
    /**
     * Method to get subsystem-specific messages (default locale).
     *
     * @param bundleName bundle name (including package)
     * @param resourceId message resources identifier
     */
    public static String get(String bundleName, String resourceId) {
        // Unlike the other overloads, only MissingResourceException is swallowed here; any other
        // exception reaches the caller.
        try {
            resourceId = ResourceBundle.getBundle(bundleName, defaultLocale).getString(resourceId).trim();
        } catch (MissingResourceException e) {}
        return resourceId;
    }
    public static String timeStamp(Date date) {
        return timeStamp(date, defaultLocale);
    }

    /**
     * Method to get timestamp.
     *
     * @param date java.util.Date
     * @param locale java.util.Locale
     */
    public static String timeStamp(Date date, Locale locale) {
        // The pattern keeps its leading and trailing spaces, which appear in the output.
        return new SimpleDateFormat("  HH:mm:ss EEE, dd MMM yyyy ", locale).format(date);
    }
}
