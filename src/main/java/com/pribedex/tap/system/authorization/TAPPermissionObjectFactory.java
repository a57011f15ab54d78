/*
 * Creates TAPPermission objects from a permission name by reflection and serves them through one
 * instance built when the class loads. getPermission first tries the whole name as a class and
 * keeps it only if it is an AbstractObjectPermission; otherwise StringUtils splits the name into a
 * class name and a permission name, and the result must be a BasicPermission, which is named and
 * cached under the full name. Reflection failures become logged PermissionFactoryException; a
 * class of the wrong type gives SecuritySubsystemException with a message from the authorization
 * bundle.
 */
package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.PermissionFactoryException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

final class TAPPermissionObjectFactory implements AuthorizationResources{
	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	private static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();
	private String resourceLanguage = DEFAULT_LANGUAGE;
	private String resourceCountry = DEFAULT_COUNTRY;
	/**
	 * The bundle is looked up once per instance, using the JVM default language and country
	 * captured in the static fields above.
	 */
	private ResourceBundle rb = ResourceBundle.getBundle(
			(authorizationBundleClass == null ? 
					(authorizationBundleClass = loadClass("com.pribedex.tap.system.authorization.AuthorizationBundle")) : 
					authorizationBundleClass).getName(), 
					new Locale(resourceLanguage, resourceCountry));
	private static TAPPermissionObjectFactory factory;
	
	/**
	 * Shared by all callers and guarded by the factory's monitor through the synchronized
	 * getPermission.
	 */
	private static HashMap permContainer = new HashMap();

	static {
		// Static initializers run in textual order, so this must stay after the locale fields and
		// the map; if it ran earlier, the instance initializers would see those fields still null.
		factory = new TAPPermissionObjectFactory();
	}

	private Logger logger = 
		Logger.getLogger((factoryClass == null ?
				(factoryClass = loadClass("com.pribedex.tap.system.authorization.TAPPermissionObjectFactory")) : 
				factoryClass)
			);

	public static TAPPermissionObjectFactory getInstance() {
		return factory;
	}

	private TAPPermissionObjectFactory() {
		
	}

	/**
	 * The name is first tried as a full class name, then split into a class name and a permission
	 * name; the map is read and written under the lock of the single factory instance.
	 */
	synchronized TAPPermission getPermission(final String permName) 
		throws PermissionFactoryException, 
			SecuritySubsystemException
	{	
		TAPPermission permission = null;

		try {
			if (permContainer.containsKey(permName)) {
				permission = (
						(TAPPermission) permContainer.get(permName)
					);
			} else {
				Object object = null;
				String className = permName;
				// Failures here are swallowed on purpose, so that the split-name path below is
				// tried instead.
				try {
					Class klass = Class.forName(className);
					object = klass.newInstance();
					if (object instanceof AbstractObjectPermission) {
						permission = (TAPPermission) object;
					}
				} catch (ClassNotFoundException e) {
				} catch (InstantiationException e) {			
				} catch (IllegalAccessException e) {
				}
				
				if (permission == null) {
					className = StringUtils.getClassName(permName);
					String name = StringUtils.getPermissionName(permName); 
					// Failures here are not caught locally; they reach the outer handlers and
					// become PermissionFactoryException.
					Class klass = Class.forName(className);
					object = klass.newInstance();
					if (object instanceof BasicPermission) {
						BasicPermission basicPermission = (BasicPermission) object;
						basicPermission.setName(name);
						permission = basicPermission;
						// Only permissions from this path are cached; the next call with the same
						// name returns this same object.
						permContainer.put(permName, permission);
					} else {
						throw new SecuritySubsystemException(
							new StringBuffer().append(permName)
								.append(rb.getString("NOT_INSTANCE")).toString()
						);
					}
				}
			}
		} catch (ClassNotFoundException e) {
			logger.error(e);
			throw createException(e);
		} catch (InstantiationException e) {
			throw createException(e);
		} catch (IllegalAccessException e) {
			throw createException(e);
		}
		return permission;
	}

	private PermissionFactoryException createException(Throwable e) {
		PermissionFactoryException fe =
			new PermissionFactoryException(e);
		logger.error(fe);
		fe.setLogged();
		return fe;
	}

	/**
	 * Wraps the checked ClassNotFoundException in an error so that the call can appear in field
	 * initializers.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class authorizationBundleClass;
	static Class factoryClass;
}
