/*
 * Exception type with no state of its own; its four constructors pass nothing, a message, a root
 * cause, or both to TAPException.
 */
package com.pribedex.tap.system.locking.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class ObjectNotLockedException  extends TAPException{

	public ObjectNotLockedException() {
		super();
	}
	public ObjectNotLockedException(String message) {
		super(message);
	}
	public ObjectNotLockedException(Throwable rootCause) {
		super(rootCause);
	}
	public ObjectNotLockedException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
}
