/*
 * Describes the source of a log message by component name, application name and header, alongside
 * length-limit constants.
 */
package com.pribedex.tap.system.logging;

public interface LogMsgInterface {

	public static final int MAX_APPLICATION_NAME_LENGTH = 6;
	public static final int MAX_COMPONENT_NAME_LENGTH = 6;
	public static final int MAX_KEY_LENGTH = 5;
	
	public String getComponentName();
	
	public String getApplicationName();

	public String getLogMsgHeader();

}
