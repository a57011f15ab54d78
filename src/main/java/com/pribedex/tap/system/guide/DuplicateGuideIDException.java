package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.util.TAPException;

/**
 * This exception will be thrown when trying to add a new Guide whose guideId already exists.
 */
public class DuplicateGuideIDException extends TAPException {

	/**
	 * Default constructor.
	 */
	public DuplicateGuideIDException() {
		// Thrown by addGuide when the guideId in the metaXml is already stored. The constructors
		// only pass their arguments on to TAPException.
		super();
	}

	/**
	 * Constructor which takes a message string.
	 * @param message the message of the exception
	 */
	public DuplicateGuideIDException(String message) {
		super(message);
	}

	/**
	 * Constructor which takes a cause
	 * @param cause the linked Throwable
	 */
	public DuplicateGuideIDException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor which takes a message string and a cause
	 * @param message the message of the exception
	 * @param cause the linked Throwable
	 */
	public DuplicateGuideIDException(String message, Throwable cause) {
		super(message, cause);
	}

}
