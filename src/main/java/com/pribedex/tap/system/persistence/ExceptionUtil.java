/*
 * Turns a message and an optional cause into a DataAccessException. A cause that already is one is
 * reused rather than wrapped, so nested handlers rethrow the same object, and its logged flag
 * keeps it from being logged at error level more than once.
 */
package com.pribedex.tap.system.persistence;

import org.apache.log4j.Logger;

public class ExceptionUtil
{
	private ExceptionUtil() {}

	/**
	 * Log and create a DataAccessException to hold the cause of the
	 * exception.
	 */
	protected static DataAccessException exception(Logger log, String msg, Throwable cause)
	{
		DataAccessException e = null;
		if (cause == null) {
			e = new DataAccessException(msg);

		}
		else if (cause instanceof DataAccessException) {
			e = (DataAccessException) cause;
		}
		else 
			e = new DataAccessException(msg, cause);
	
		if (!e.isLogged()) {
			log.error("PersistenceManager Exception", e);
			e.setLogged();
		}

		return e;
	}

	protected static DataAccessException exception(Logger log, String msg)
	{
		return exception(log, msg, null);
	}
}
