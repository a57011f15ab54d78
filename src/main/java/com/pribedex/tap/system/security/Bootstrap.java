/*
 * Loads tap.properties once in a static initialiser, publishes its entries as JVM system
 * properties with the bootstrap login id and password held back, then restores those two entries.
 * It also obtains a loader for the same file to use as an authorization table and refreshes the
 * JAAS login configuration. initialize hands out the login id, password and default login module
 * only to SecurityContext requests from callers whose class name is set to true.
 */
package com.pribedex.tap.system.security;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.util.PropertiesLoader;

import javax.security.auth.login.Configuration;

public class Bootstrap implements SystemConstants.Global {

	private static PropertiesLoader bootValues = null;
	private static PropertiesLoader authorized = null;
	private static boolean initialized = false;

	static {
		try {
			String ukey = "bootstrap.liu"; // l)ogin i)d u)sername
			String pwkey = "bootstrap.lip"; // l)ogin i)d p)assword

			// Initialize the Bootstrapping variables
			bootValues = PropertiesLoader.getLoader("tap.properties");

			// The credentials are removed before the putAll below so that they do not become
			// system properties.
			String u = bootValues.removeProperty(ukey);
			String p = bootValues.removeProperty(pwkey);

			bootValues.getProperties();

			// Expose the boot properties, without the login credentials, as system properties
			System.getProperties().putAll(bootValues.getProperties());

			bootValues.putProperty(ukey, u);
			bootValues.putProperty(pwkey, p);

			authorized = PropertiesLoader.getLoader("tap.properties");

			// The JAAS configuration is refreshed so that it rereads any login configuration
			// setting that the new system properties supply.
			Configuration c = Configuration.getConfiguration();
			c.refresh();

			// initialized stays false if any earlier step throws, and the loaders may then still
			// be null.
			initialized = true;
		}
		catch (Exception e) {
			System.out.println("TAP:  !! CRITICAL ERROR !! Failed in boot strap initialization.");

		}
	}

	public static boolean initialized() {return initialized;}

	public static String[] initialize(Class clazz, Object parm) {
		String[] vals = null;

		if (clazz.equals(SecurityContext.class)) {
			String val = authorized.getProperty(parm.getClass().getName());
			// For example, an entry "com.x.Foo=true" lets an instance of com.x.Foo receive the
			// three values; any other caller gets null.
			if (val != null && val.equalsIgnoreCase("true"))
        vals = new String[]{
          bootValues.getProperty("bootstrap.liu"),
          bootValues.getProperty("bootstrap.lip"),
          bootValues.getProperty("defaultLoginModule")
        };
		}
		return vals;
	}

}
