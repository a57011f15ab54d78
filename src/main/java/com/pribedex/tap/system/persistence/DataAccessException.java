package com.pribedex.tap.system.persistence;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when the persistence layer fails to read or write an object.
 */
public class DataAccessException extends TAPException
{
    public DataAccessException(String message)
    {
        super(message);
    }

    public DataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Wraps a lower-level failure without a message of its own.
     */
    public DataAccessException(Throwable cause)
    {
        super(cause);
    }
}
