package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.TAPException;

public class QueryException extends TAPException {

    Throwable exceptionCause = null;

    /**
     * Construct a QueryException with a descriptive message.
     */
    public QueryException(String pExceptionMsg) {
        super(pExceptionMsg);
    }

    /**
     * Construct a QueryException with a descriptive message and
     * the specific exception that caused the QueryException
     */
    public QueryException(String pExceptionMsg, Throwable pException) {
        super(pExceptionMsg, pException);
        // The cause is also kept here besides being passed to the superclass.
        exceptionCause = pException;
    }

}
