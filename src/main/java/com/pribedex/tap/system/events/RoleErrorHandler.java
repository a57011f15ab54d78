package com.pribedex.tap.system.events;

import org.apache.log4j.Logger;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Callback class for XML errors.
 * If you would like, you can throw an exception from this class and parsing will terminate.
 */
public class RoleErrorHandler implements ErrorHandler {

	public static Logger logger;

	private String getParseExceptionInfo(SAXParseException spe) {
		String systemId = spe.getSystemId();

		if (systemId == null) {
			systemId = "null";
		}

		return new StringBuffer().append("URI=").append(systemId). append(" Line=").append(spe.getLineNumber()).append(": ").append(spe.getMessage()).toString();
	}

	public RoleErrorHandler() {
		// The logger is static but assigned in every constructor, so it stays null until the first
		// handler is created, and it logs under RoleParser's name.
		logger = Logger.getLogger(RoleParser.class);
	}

	public void warning(SAXParseException spe) throws SAXException {
		logger.warn(getParseExceptionInfo(spe));
	}

	public void error(SAXParseException spe) throws SAXException {
		// Errors and fatal errors are only logged and never rethrown, so parsing continues as far
		// as the parser allows.
		logger.warn(getParseExceptionInfo(spe));
	}

	public void fatalError(SAXParseException spe) throws SAXException {
		logger.warn(getParseExceptionInfo(spe));
	}
}
