/*
 * Checked exception of the i18n helpers, made either from a message or by wrapping a cause.
 */
package com.pribedex.tap.i18n;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception of the i18n helpers.
 */
public class I18NException extends TAPException
{
    public I18NException(String message)
    {
        super(message);
    }

    public I18NException(Throwable cause)
    {
        super(cause);
    }
}
