/*
 * Failure of the notification subsystem; the two-argument constructor keeps the underlying cause,
 * such as a UserException raised while reading preferences.
 */
package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the notification subsystem.
 */
public class NotificationException extends TAPException
{
    public NotificationException(String message)
    {
        super(message);
    }

    public NotificationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
