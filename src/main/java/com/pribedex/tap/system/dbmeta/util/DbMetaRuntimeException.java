package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.util.TAPRuntimeException;

import java.text.MessageFormat;

/**
 * Root business logic exception in the DbMeta Module.
 **/
public class DbMetaRuntimeException extends TAPRuntimeException {

	/**
	 * This stays null when the exception is built with the single-argument constructors.
	 */
	private String unformattedMessage;
	/**
	 * This is set only by the pattern-and-arguments constructor, and is null otherwise.
	 */
	private Object[] args;

/**
 * Constructs the Exception object with a message string.
 * @param message the error message.
 */
	public DbMetaRuntimeException (String message) {

		super (message);
	}
	/**
	 * Constructs the Exception object wrapping a cause.
	 * @param exception the cause.
	 */
	public DbMetaRuntimeException (Throwable exception) {

		super (exception);
	}
/**
 * Constructs the Exception object with a message string and a cause.
 * Keeps a reference to the message string in unformattedMessage to be
 * returned later by getUnformattedMessage().
 * @param message the error message.
 * @param exception the cause.
 */
	public DbMetaRuntimeException (String message, Throwable exception) {

		super (message, exception);
		this.unformattedMessage = message;
	}
/**
 * Constructs the Exception object with a message string formatted with the given arguments.
 * Keeps a reference to the message string in unformattedMessage to be
 * returned later by getUnformattedMessage().
 * @param message the error message pattern.
 * @param args values for the information passed into the message String.
 */
	public DbMetaRuntimeException (String message, Object[] args) {

		// The pattern is formatted before the superclass stores it. For example, "Name = {0}" with
		// {"X"} gives "Name = X". A malformed pattern throws IllegalArgumentException here.
		super (new MessageFormat (message).format (args));
		this.unformattedMessage = message;
		this.args = args;
	}
/**
 * Returns the unformatted error message.
 */
	public String getUnformattedMessage () {
		return unformattedMessage;
	}
/**
 * Returns the arguments related to the error message.
 */
	public Object[] getArgs () {
		return args;
	}
}
