/*
 * A TAPException subclass for failed operations of the basic component interface; each constructor
 * forwards its message and cause to TAPException.
 */
package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.util.TAPException;

public class TAPComponentException
	extends TAPException
{
	public TAPComponentException()
	{
		super();
	}

	public TAPComponentException(String message)
	{
		super(message);
	}

	public TAPComponentException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public TAPComponentException(Throwable cause)
	{
		super(cause);
	}
}
