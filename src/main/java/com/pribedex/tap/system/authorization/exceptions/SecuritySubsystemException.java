/*
 * A TAPException subclass with only message and message-plus-cause constructors, so every caller
 * must supply a message.
 */
package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

public class SecuritySubsystemException
	extends TAPException
{
	public SecuritySubsystemException(String message)
	{
		super(message);
	}

	public SecuritySubsystemException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
