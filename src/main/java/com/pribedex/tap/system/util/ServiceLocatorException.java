package com.pribedex.tap.system.util;

/**
 * Thrown by ServiceLocator when a JNDI lookup fails or returns an object of the wrong type.
 */
public class ServiceLocatorException extends Exception
{
    public ServiceLocatorException(String message)
    {
        super(message);
    }

    /**
     * Keeps the JNDI or reflection failure as the cause, so its stack trace is not lost.
     */
    public ServiceLocatorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
