package com.pribedex.tap.system.credentials;

import java.io.Serializable;

/**
* The user name and password a TAP user logs on to a data source with,
* as found by a CredentialsReader.
*/
public class LogonCredentials implements Serializable {
	/**
	 * Both values are fixed at construction and there are no setters. Because the class is
	 * Serializable, the password is written out along with the user.
	 */
	private String user;
	private String password;

	public LogonCredentials(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
