/*
 * Finder exception extending TAPException; its three constructors pass a message, a cause, or both
 * straight to the matching TAPException constructor.
 */
package com.pribedex.tap.system.finder;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the finder.
 */
public class FinderException extends TAPException
{
    public FinderException(String message)
    {
        super(message);
    }

    public FinderException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public FinderException(Throwable cause)
    {
        super(cause);
    }
}
