package com.pribedex.tap.system.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18N
{
	private static ResourceBundle rb;
	/**
	 * The instance of this object.
	 */
	static I18N i18n = null;

	/**
	 * This constructor is used to prevent the instantiation of this object.
	 */
	private I18N()
	{
	}

	/**
	 * Returns the instance of this object.
	 */
	public static synchronized I18N getinstance(Locale _locale)
	{

		// Once created, the instance is returned as is, so a locale passed on later calls is
		// ignored.
		if (i18n != null)
			return i18n;
		if(_locale == null)
			_locale = Locale.getDefault();
		// The bundle base name "messages" is resolved for the locale, falling back to the default
		// bundle.
		rb = ResourceBundle.getBundle("messages", _locale);

		/**
		 * Create a new instance of the I18N object if it is not already created.
		 */
		i18n = new I18N();

		return i18n;

	}

	/**
	 * This method is used for getting the value from the messages resource bundle for the passed key.
	 */
	public String getString(String _key)
	{
		// A missing key yields an empty string rather than null or an exception.
		String _i18n = "";

		try
		{
			_i18n = rb.getString(_key);
		}
		catch (MissingResourceException mse)
		{
			System.err.println("Missing Key [" + _key + "]" + mse.getMessage());
		}
		catch (Exception e)
		{
			System.err.println(e.getMessage());
		}

		return _i18n;
	}
}
