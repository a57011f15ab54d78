package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when the user's security context cannot be set up.
 */
public class AuthorizationException extends TAPException
{
    /**
     * Takes only a message; no underlying cause is kept.
     */
    public AuthorizationException(String message)
    {
        super(message);
    }
}
