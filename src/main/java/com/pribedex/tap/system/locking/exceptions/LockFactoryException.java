/*
 * Exception type with no state of its own; its constructors forward a message, a root cause, both,
 * or neither to TAPException.
 */
package com.pribedex.tap.system.locking.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class LockFactoryException extends TAPException
{
	public LockFactoryException(Throwable rootCause) {
		super(rootCause);
	}
	public LockFactoryException() {
	}

	public LockFactoryException(String message) {
		super(message);
	}
	public LockFactoryException(String message, Throwable rootCause) {
		super(message,rootCause);
	}
}
