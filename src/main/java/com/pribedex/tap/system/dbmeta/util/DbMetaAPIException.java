package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.util.TAPException;

/*
 *	This file contains the  DbMeta Exception 
 *
 */

/**
 * This is DbMeta specific eception - database meta-data 
 * has its own just for upstream use.
**/
public class DbMetaAPIException extends TAPException {
    /**
     * Construct a new <code>DbMetaAPIException</code> with <code>message</code>.
     * @param message  A unique message about why this exception was thrown.
     */
    public DbMetaAPIException(String message)
    {
        // Adds nothing to TAPException beyond a distinct type callers can catch.
        super(message);
    }
	    /**
     * Construct a new <code>DbMetaAPIException</code> with <code>exception</code>.
     * @param exception  The chained exception.
     */
    public DbMetaAPIException(Throwable exception)
    {
        super(exception);
    }
	    /**
     * Construct a new <code>DbMetaAPIException</code> with <code>message</code> and <code>exception</code>.
     * @param message  A unique message about why this exception was thrown.
     * @param exception  The chained exception.
     */
    public DbMetaAPIException(String message, Throwable exception)
    {
        super(message, exception);
    }
}
