package com.pribedex.tap.system.guide;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The GuideResourceMediator class is a static utility class mediating and delegating
 * message properties.
 */
public final class GuideResourceMediator implements GuideResourceInterface {
	/**
	 * The bundle is bound once at class load from the JVM default locale, so later changes to the
	 * default locale do not change the messages returned.
	 */
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	private static ResourceBundle rb = ResourceBundle.getBundle(GuideBundle.class.getName(),
			new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY));

	private GuideResourceMediator() {
	}

	/**
	 * Retrieves the given key from a property file
	 * 
	 * @param key
	 * @return the message for the key
	 */
	public static String getMessage(String key) {
		// Throws MissingResourceException when the key is absent and NullPointerException when it
		// is null.
		return rb.getString(key);
	}

}
