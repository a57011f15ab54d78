package com.pribedex.tap.system.beansupport.dao;

import com.pribedex.tap.system.util.TAPException;

/**
 * Exception class for DAO related exceptions
 */
public class DAOFactoryException extends TAPException {

    /**
     * The cause is passed through unchanged so callers can inspect the original failure.
     */
    public DAOFactoryException(final Throwable e) {
        super(e);
    }

}
