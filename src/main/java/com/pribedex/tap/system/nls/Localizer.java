package com.pribedex.tap.system.nls;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class to provide methods to support localization (full I18n capabilities).
 * 
 * 
 */
public class Localizer {
    private static Locale DEFAULT_LOCALE = Locale.getDefault();

    /**
     * Unlike Descriptors, a missing bundle or key is not caught here; MissingResourceException
     * reaches the caller.
     */
    private static String get(String bundleName, String key, Locale locale) {
        return ResourceBundle.getBundle(bundleName, locale).getString(key).trim();
    }
    private static String getFormattedMsg(Object[] args, String pattern, String bundleName, Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);
        // The locale is set before the pattern is applied, so number and date arguments in the
        // pattern are formatted for that locale.
        MessageFormat formatter = new MessageFormat("");
        formatter.setLocale(locale);
        formatter.applyPattern(bundle.getString(pattern));
        return formatter.format(args);
    }

    /**
     * Method to get time stamp using default locale.
     *
     * @param date date/time stamp
     */
    public static String timeStamp(Date date) {
        return timeStamp(date, DEFAULT_LOCALE);
    }

    /**
     * Method to get localized (formatted) time stamp.
     *
     * @param date date/time stamp
     * @param locale java.util.Locale
     */
    public static String timeStamp(Date date, Locale locale) {
        // LONG date and time styles, so the exact text depends entirely on the locale.
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
        return format.format(date);
    }

    /**
     * Method to get (non-formatted) localized message.
     *
     * @param key String Key
     * @param bundleName message bundle name 
     * @param locale java.util.Locale
     * @return localized message
     *
     */
    public static String getLocalizedMsg(String key, String bundleName, Locale locale) {
        return get(bundleName, key, locale);
    }

    /**
     * Method to get (non-formatted) localized message. Assumed Default Locale.
     *
     * @param key String Key
     * @param bundleName message bundle name 
     * @return localized message
     */
    public static String getLocalizedMsg(String key, String bundleName) {
        return get(bundleName, key, DEFAULT_LOCALE);
    }

    /**
     * Method to get localized message with format arguments.
     *
     * @param args array of arguments for formatted message
     * @param key String Key
     * @param bundleName message bundle name 
     * @param locale java.util.Locale
     * @return localized message
     */
    public static String getLocalizedMsg(Object[] args, String key, String bundleName, Locale locale) {
        return getFormattedMsg(args, key, bundleName, locale);
    }
    /**
     * Method to get localized message with format arguments. Assumed Default Locale.
     *
     * @param args array of arguments for formatted message
     * @param key String Key
     * @param bundleName message bundle name 
     * @return localized message
     */
    public static String getLocalizedMsg(Object[] args, String key, String bundleName) {
        return getFormattedMsg(args, key, bundleName, DEFAULT_LOCALE);
    }
}
