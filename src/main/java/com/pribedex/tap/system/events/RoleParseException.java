package com.pribedex.tap.system.events;

import com.pribedex.tap.system.util.TAPException;

/**
 * Thrown when a roles file cannot be found, opened or parsed. Used by this package's RoleParser
 * and by com.pribedex.tap.component.system.role.RoleParser.
 */
public class RoleParseException extends TAPException {

	public RoleParseException(String message) {
		super(message);
	}

	public RoleParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
