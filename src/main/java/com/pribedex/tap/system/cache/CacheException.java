package com.pribedex.tap.system.cache;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when the cache fails to create, put, get or remove an object.
 */
public class CacheException extends TAPException
{
    /**
     * Keeps the underlying failure as the cause, with the message as context.
     */
    public CacheException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
