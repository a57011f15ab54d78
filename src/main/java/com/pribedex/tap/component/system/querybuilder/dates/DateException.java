/*
 * Unchecked query-builder date error, built from a message alone or from a message together with
 * its underlying cause.
 */
package com.pribedex.tap.component.system.querybuilder.dates;

import com.pribedex.tap.system.util.TAPRuntimeException;

/**
 * Unchecked exception of the query builder dates.
 */
public class DateException extends TAPRuntimeException
{
    public DateException(String message)
    {
        super(message);
    }

    public DateException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
