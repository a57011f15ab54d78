package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when a security object (resource, policy, permission) is not found.
 */
public class ObjectNotFoundException extends TAPException
{
    /**
     * Takes only a message and passes no cause to the superclass.
     */
    public ObjectNotFoundException(String message)
    {
        super(message);
    }
}
