/*
 * Wraps a JAAS LoginContext that is logged in while the instance is constructed, so every
 * SecurityContext that exists already holds an authenticated subject. Instances come only from the
 * create factories. The first factory takes all three values from Bootstrap.initialize, the second
 * takes only the login module name from it, and the third uses only its arguments. getSubject
 * exposes the authenticated subject, and destroy logs it out. main is a manual check that logs in,
 * prints the principals and looks up the query engine.
 */
package com.pribedex.tap.system.security;

import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

public class SecurityContext {

	private LoginContext loginContext;

	private SecurityContext(String user, String pw, String loginModule) throws Exception {
		try {
			// create a callback handler using the supplied username & password
			CallbackHandler callbackHandler = new PasswordHandler(user, pw);

			loginContext = new LoginContext(loginModule, callbackHandler);

			// authenticate the subject
			loginContext.login();

		} catch (Exception e) {
			e.printStackTrace();
			// The exception is rethrown so the factory call fails and no half-built instance
			// escapes.
			throw e;
		}
	}

	public Subject getSubject() {
		return loginContext.getSubject();
	}

	public void destroy() {
		try {
			// Logout failures are only printed and are not passed to the caller.
			loginContext.logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SecurityContext create(Object caller) throws Exception {
		String[] p = Bootstrap.initialize(SecurityContext.class, caller);
		// Bootstrap.initialize returns null for a caller that is not authorized, so indexing p
		// then throws a NullPointerException.
		return new SecurityContext(p[0], p[1], p[2]);
	}

	public static SecurityContext create(String user, String password, Object caller) throws Exception {
		String[] p = Bootstrap.initialize(SecurityContext.class, caller);
		// The caller supplies its own credentials; only the login module name comes from the
		// bootstrap values.
		return new SecurityContext(user, password, p[2]);
	}

	public static SecurityContext create(String user, String password, String loginModule) throws Exception {
		return new SecurityContext(user, password, loginModule);
	}

	public static void main(String[] args) {
		try {
			System.setProperty("java.security.auth.login.config","C:\\jboss\\jboss-3.2.1_tomcat-4.1.24\\server\\default\\conf\\tap_auth.cfg");
			Configuration c = Configuration.getConfiguration();
			// The refresh is needed after setting the property so that the JAAS configuration
			// reads the named file.
			c.refresh();

			SecurityContext sc = SecurityContext.create("tapdev", "PASSWORD_PLACEHOLDER", "client-login");

			Subject s = sc.getSubject();

			System.out.println ("Created subject = " + s.toString());

			Set principals = s.getPrincipals ( );
			Iterator it = principals.iterator ( );
            while (it.hasNext ()) {
               System.out.println ("Principal : " + it.next ());
           }

			ServiceLocator.getInstance();
			QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
			System.out.println ( "QueryEngine qe =  " + qe);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The process exits whether or not the steps above succeeded.
		System.exit(0);
	}
}
