package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.TAPException;

/**
 * The <code>ResultSetNotAvailableException</code> signals that a result set
 * could not be obtained.
 */
public class ResultSetNotAvailableException extends TAPException
{

    /**
     * Constructor with no Throwable object.
     *
     * @param pExceptionMsg String exception message
     */
    public ResultSetNotAvailableException(String pExceptionMsg)
    {
        // Leaves exceptionCause null, so code reading the cause must allow for null.
        super( pExceptionMsg );
    }

    /**
     * Constructor with a Throwable cause object.
     *
     * @param pExceptionMsg String exception message
     * @param pException Throwable cause object
     */
    public ResultSetNotAvailableException(String pExceptionMsg, Throwable pException)
    {
        super( pExceptionMsg );
        // The cause is kept only in this package-visible field, since the message-only superclass
        // constructor is used; nothing here chains it to the superclass.
        exceptionCause = pException;
    }

    /**
     * The throwable exception cause, which could be null.
     */
    Throwable exceptionCause = null;
}
