/*
 * A TAPException subclass for failures while building a permission; each of its four constructors
 * forwards its message and cause directly to TAPException.
 */
package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class PermissionFactoryException
	extends TAPException
{
	public PermissionFactoryException()
	{
		super();
	}

	public PermissionFactoryException(String message)
	{
		super(message);
	}

	public PermissionFactoryException(Throwable cause)
	{
		super(cause);
	}

	public PermissionFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
