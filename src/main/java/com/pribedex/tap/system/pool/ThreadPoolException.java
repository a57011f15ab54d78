package com.pribedex.tap.system.pool;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when the thread pool is in the wrong state for the request.
 */
public class ThreadPoolException extends TAPException
{
    /**
     * Only a message is carried; no cause is wrapped.
     */
    public ThreadPoolException(String message)
    {
        super(message);
    }
}
