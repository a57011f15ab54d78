package com.pribedex.tap.system.credentials;

import com.pribedex.tap.system.util.TAPException;

/**
* If these exceptions are thrown, it means that something
* went wrong during a call to a credentials object and you
* should not rely on having credentials to work with.
*/
public class CredentialsException extends TAPException {
	public CredentialsException(String pExceptionMsg) {
		super(pExceptionMsg);
	}
	/**
	 * Keeps the underlying cause, for example a DataAccessException, for the caller to inspect.
	 */
	public CredentialsException(String pExceptionMsg, Throwable pException) {
		super(pExceptionMsg, pException);
	}
}
