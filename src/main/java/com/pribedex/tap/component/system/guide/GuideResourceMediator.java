package com.pribedex.tap.component.system.guide;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A Mediator class for getting access to Guides Resource Bundles
 *
 */
public final class GuideResourceMediator implements GuideResourceInterface {
    
    /**
     * The JVM default locale is read once, when the class loads.
     */
    private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
    
    /* Guides Resource Bundle */
    private static ResourceBundle rb = ResourceBundle.getBundle(GuideBundle.class.getName(), new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY));
    
    /* Make Constructor Private */
    private GuideResourceMediator() {
    }
    
    /**
     * Gets the instance of a Guide message
     * @param key
     * @return String
     */
    public static String getMessage(String key) {  
      // An unknown key raises MissingResourceException, which the callers shown here do not catch.
      return rb.getString(key);
    }
}
