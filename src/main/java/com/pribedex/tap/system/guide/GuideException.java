/*
 * Passes a message, and optionally an underlying cause, up to TAPException; GuideNotFoundException
 * narrows it to missing guides.
 */
package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the guide subsystem.
 */
public class GuideException extends TAPException
{
    public GuideException(String message)
    {
        super(message);
    }

    public GuideException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
