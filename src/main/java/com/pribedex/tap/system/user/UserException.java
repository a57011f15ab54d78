/*
 * Carries either a message or an underlying cause, handed to TAPException unchanged.
 */
package com.pribedex.tap.system.user;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the user subsystem.
 */
public class UserException extends TAPException
{
    public UserException(String message)
    {
        super(message);
    }

    public UserException(Throwable cause)
    {
        super(cause);
    }
}
