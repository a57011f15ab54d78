/*
 * Looks up localized text by key in one of two resource bundles, Messages or HeaderMessages. The
 * locale comes from the request attribute "locale", or from the JVM default when that attribute is
 * absent. Each call loads the bundle again into the shared resourceBundle field. Any failure is
 * logged and gives null instead of an exception.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;

import org.apache.log4j.Logger;

public class Internationlization    {

	private ResourceBundle resourceBundle = null;
	private Logger logger = Logger.getLogger( Internationlization.class.getName() );

	public String getString( ServletRequest request,String key ) {

		String value = null;

		try{
			// A "locale" attribute that is not a Locale throws ClassCastException here, which the
			// catch below turns into null.
			Locale m_locale = (Locale)request.getAttribute("locale");

			if (m_locale  != null)
			{
			resourceBundle = ResourceBundle.getBundle("com.pribedex.tap.ui.tags.htmlcontrols.grid.Messages",
										m_locale     );
			}
			else
			{
				resourceBundle = ResourceBundle.getBundle("com.pribedex.tap.ui.tags.htmlcontrols.grid.Messages",
										Locale.getDefault() );
			}

			// A missing key throws MissingResourceException here, and a missing bundle throws it
			// at getBundle. Both are caught.
			value = resourceBundle.getString(key);
		}
		catch(Exception Ex){
			// Callers must handle null for any missing key or missing bundle.
			value = null;
			logger.error("Error while retrieving value for message key " + key +
					" in getString() method of Internationlization class");
		}

		return value;
	}

	/**
	 * Works the same way as getString but reads from the HeaderMessages bundle.
	 */
	public String getHeader( ServletRequest request,String key ) {
		String value = null;

		try{
			Locale m_locale = (Locale)request.getAttribute("locale");
			if (m_locale  != null)
			{
				resourceBundle = ResourceBundle.getBundle("com.pribedex.tap.ui.tags.htmlcontrols.grid.HeaderMessages",m_locale);	
			}
			else
			{	
				resourceBundle = ResourceBundle.getBundle("com.pribedex.tap.ui.tags.htmlcontrols.grid.HeaderMessages",
										Locale.getDefault() );
			}
			value = resourceBundle.getString(key);
		}
		catch(Exception Ex){
			value = null;
			logger.error("Error while retrieving value for message key " + key +
					" in getHeader() method of Internationlization class");
		}

		return value;
	}

}
