package com.pribedex.tap.system.locking.exceptions;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when an object is already locked.
 */
public class ObjectLockedException extends TAPException
{
    public ObjectLockedException(String message)
    {
        // Carries a message only; no cause is kept.
        super(message);
    }
}
