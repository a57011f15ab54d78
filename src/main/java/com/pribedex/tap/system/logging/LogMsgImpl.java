/*
 * Supplies a fixed header constant; subclasses still provide the component and application names.
 */
package com.pribedex.tap.system.logging;

public abstract class LogMsgImpl implements LogMsgInterface {

	public static final String TERADATA_LOG_HEADER = "TERADATA";
	
	public String getLogMsgHeader() {
		return TERADATA_LOG_HEADER;
	}

}
