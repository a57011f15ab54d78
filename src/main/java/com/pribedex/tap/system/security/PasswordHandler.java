package com.pribedex.tap.system.security;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * JAAS callback handler that answers a login module's name and password
 * callbacks with the user name and password it was created with.
 */
public class PasswordHandler implements CallbackHandler {

	private String user;
	/**
	 * Each PasswordCallback gets a new char array made from this string.
	 */
	private String pw;

	public PasswordHandler(String user, String pw) {
		this.user = user;
		this.pw = pw;
	}

	/**
	 * Fills each NameCallback with the user name and each PasswordCallback with
	 * the password; a null password is handed on as null.
	 *
	 * @exception UnsupportedCallbackException for any other kind of callback
	 */
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		// An empty array fills nothing. On an unsupported callback, the ones before it stay filled
		// and the ones after it are left untouched.
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof NameCallback) {
				((NameCallback) callbacks[i]).setName(user);
			} else if (callbacks[i] instanceof PasswordCallback) {
				((PasswordCallback) callbacks[i]).setPassword(pw != null ? pw.toCharArray() : null);
			} else {
				throw new UnsupportedCallbackException(callbacks[i], "Unrecognized Callback");
			}
		}
	}
}
