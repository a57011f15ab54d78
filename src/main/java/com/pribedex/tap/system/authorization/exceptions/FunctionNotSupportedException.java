/*
 * A TAPException subclass meaning that a requested function is not supported; each of its four
 * constructors passes its message and cause unchanged to TAPException.
 */
package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class FunctionNotSupportedException
	extends TAPException
{
	public FunctionNotSupportedException()
	{
		super();
	}

	public FunctionNotSupportedException(String message)
	{
		super(message);
	}

	public FunctionNotSupportedException(Throwable cause)
	{
		super(cause);
	}

	public FunctionNotSupportedException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
