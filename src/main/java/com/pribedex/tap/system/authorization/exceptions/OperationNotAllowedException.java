package com.pribedex.tap.system.authorization.exceptions;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when the user may not perform the requested operation.
 */
public class OperationNotAllowedException extends TAPException
{
    /**
     * Takes only a message and passes no cause to the superclass.
     */
    public OperationNotAllowedException(String message)
    {
        super(message);
    }
}
