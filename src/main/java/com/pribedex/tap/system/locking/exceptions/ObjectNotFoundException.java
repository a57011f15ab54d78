package com.pribedex.tap.system.locking.exceptions;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when no lock is found for an object.
 */
public class ObjectNotFoundException extends TAPException
{
    public ObjectNotFoundException(String message)
    {
        // Carries a message only; no cause is kept.
        super(message);
    }
}
