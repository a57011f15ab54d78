/*
 * Events-subsystem exception extending TAPException; each of its three constructors hands its
 * message, cause, or both unchanged to the matching TAPException constructor.
 */
package com.pribedex.tap.system.events;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the events subsystem.
 */
public class EventException extends TAPException
{
    public EventException(String message)
    {
        super(message);
    }

    public EventException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public EventException(Throwable cause)
    {
        super(cause);
    }
}
