/*
 * Exception type that forwards a required message, optionally with a root cause, to TAPException.
 */
package com.pribedex.tap.system.locking.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class LockingSubsystemException extends TAPException
{
	public LockingSubsystemException(String message) {
		super(message);
	}
	public LockingSubsystemException(String message, Throwable rootCause) {
		super(message,rootCause);
	}
}
