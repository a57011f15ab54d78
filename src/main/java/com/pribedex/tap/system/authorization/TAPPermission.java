package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.SystemConstants;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An abstract custom permissions implementation. The <code>TAPPermission</code>
 * class is at the root of a series of complex objects that are used to configure
 * granular authorization into the system.
 * 
 */

public abstract class TAPPermission implements Serializable, SystemConstants.Operations,
		AuthorizationResources {
	
	
	/**
	 * Captured once, from the default locale at class load. Later changes to the default locale do
	 * not affect the bundle.
	 */
	protected static final String DEFAULT_LANGUAGE = Locale
			.getDefault().getLanguage();

	protected static final String DEFAULT_COUNTRY = Locale
			.getDefault().getCountry();

	protected String resourceLanguage = DEFAULT_LANGUAGE;

	protected String resourceCountry = DEFAULT_COUNTRY;

	/** Resource holder */
	protected transient ResourceBundle rb = ResourceBundle.getBundle(
			AuthorizationBundle.class.getName(), new Locale(resourceLanguage,
					resourceCountry));

	/* Unique identifier */
	private Object voId;

	/**
	 * This method tells if an implied Permission aggregates this permission.
	 * 
	 * @param p
	 *            The implied Permission.
	 */
	public abstract boolean implies(TAPPermission p);

	/**
	 * This method is used to compare two TAPPermissions. 
	 * TAPPermissions are equal if they represent the same
	 * permission.
	 * 
	 * @param p
	 *            The Permission to compare this Permission to.
	 * @return true if they are equal.
	 */
	public abstract boolean equals(Object p);

	public abstract int hashCode();

	public abstract String toString();

	Object getVoId() {
		return voId;
	}

	void setVoId(Object id) {
		voId = id;
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		rb = ResourceBundle.getBundle(AuthorizationBundle.class.getName(),
				new Locale(resourceLanguage, resourceCountry));
	}
	
	
	

} // end of class
