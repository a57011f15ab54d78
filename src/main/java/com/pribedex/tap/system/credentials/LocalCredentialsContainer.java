package com.pribedex.tap.system.credentials;

import java.io.Serializable;

/**
* This is a serializable class used to contain the
* encrypted password object and necessary metadata.
* It is simply a way of bundling the version, timestamp,
* user name, and sealed object into one object that can be
* read or written to the table.
*/
final class LocalCredentialsContainer implements Serializable {
	private String userName;
	private Serializable encryptedPassword;
	private long timestamp = 0;
	private long version = 0;
	/**
	 * Holds everything getBytes needs to rebuild the key besides the sealed password. Changing the
	 * fields alters the serialized form that stored rows depend on.
	 */
	LocalCredentialsContainer(String userName, Serializable encryptedPassword, long timestamp, long version) {
		this.userName = userName;
		this.encryptedPassword = encryptedPassword;
		this.timestamp = timestamp;
		this.version = version;
	}
	String getUserName() {return userName;}
	Serializable getEncryptedPassword() {return encryptedPassword;}
	long getTimestamp() {return timestamp;}
	long getVersion() {return version;}
}
