/*
 * A TAPException subclass meaning that the object to be created already exists; each of its four
 * constructors passes its message and cause straight to TAPException.
 */
package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class ObjectAlreadyExistingException
	extends TAPException
{
	public ObjectAlreadyExistingException()
	{
		super();
	}

	public ObjectAlreadyExistingException(String message)
	{
		super(message);
	}

	public ObjectAlreadyExistingException(Throwable cause)
	{
		super(cause);
	}

	public ObjectAlreadyExistingException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
