package com.pribedex.tap.system.logging;

/**
 * Every level offers plain, throwable and localized forms; the localized ones take a message key
 * plus optional arguments, bundle and locale.
 */
public interface Log {

	/** Is debug logging enabled? */
	boolean isDebugEnabled();
	/** Is error logging enabled? */
	boolean isErrorEnabled();
	/** Is fatal logging enabled? */
	boolean isFatalEnabled();
	/** Is info logging enabled? */
	boolean isInfoEnabled();
	/** Is warn logging enabled? */
	boolean isWarnEnabled();

	/** Log a message with debug log level. */
	void debug(Object message);
	/** Log an error with debug log level. */
	void debug(Object message, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(String msgKey, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(String msgKey, String bundleName, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(String msgKey, String bundleName, java.util.Locale locale, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(Object[] messageArguments, String msgKey, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(Object[] messageArguments, String msgKey, String bundleName, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(Object[] messageArguments, String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with debug log level. */
	void localizedDebug(Object[] messageArguments, String msgKey, String bundleName, java.util.Locale locale, Throwable t);

	/** Log a message with info log level. */
	void info(Object message);
	/** Log an error with info log level. */
	void info(Object message, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(String msgKey, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(String msgKey, String bundleName, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(String msgKey, String bundleName, java.util.Locale locale, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(Object[] messageArguments, String msgKey, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(Object[] messageArguments, String msgKey, String bundleName, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(Object[] messageArguments, String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with info log level. */
	void localizedInfo(Object[] messageArguments, String msgKey, String bundleName, java.util.Locale locale, Throwable t);

	/** Log a message with warn log level. */
	void warn(Object message);
	/** Log an error with warn log level. */
	void warn(Object message, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(String msgKey, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(String msgKey, String bundleName, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(String msgKey, String bundleName, java.util.Locale locale, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(Object[] messageArguments, String msgKey, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(Object[] messageArguments, String msgKey, String bundleName, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(Object[] messageArguments, String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with warn log level. */
	void localizedWarn(Object[] messageArguments, String msgKey, String bundleName, java.util.Locale locale, Throwable t);


	/** Log a message with error log level. */
	void error(Object message);
	/** Log an error with error level. */
	void error(Object message, Throwable t);
	/** Log a message with error log level. */
	void localizedError(String msgKey, Throwable t);
	/** Log a message with error log level. */
	void localizedError(String msgKey, String bundleName, Throwable t);
	/** Log a message with error log level. */
	void localizedError(String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with error log level. */
	void localizedError(String msgKey, String bundleName, java.util.Locale locale, Throwable t);
	/** Log a message with error log level. */
	void localizedError(Object[] messageArguments, String msgKey, Throwable t);
	/** Log a message with error log level. */
	void localizedError(Object[] messageArguments, String msgKey, String bundleName, Throwable t);
	/** Log a message with error log level. */
	void localizedError(Object[] messageArguments, String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with error log level. */
	void localizedError(Object[] messageArguments, String msgKey, String bundleName, java.util.Locale locale, Throwable t);

	/** Log a message with fatal log level. */
	void fatal(Object message);
	/** Log an error with fatal log level. */
	void fatal(Object message, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(String msgKey, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(String msgKey, String bundleName, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(String msgKey, String bundleName, java.util.Locale locale, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(Object[] messageArguments, String msgKey, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(Object[] messageArguments, String msgKey, String bundleName, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(Object[] messageArguments, String msgKey, java.util.Locale locale, Throwable t);
	/** Log a message with fatal log level. */
	void localizedFatal(Object[] messageArguments, String msgKey, String bundleName, java.util.Locale locale, Throwable t);


	/** Set format that message should use when using placeholders **/
	void setFormatter(String placeHolder, String formatter);

}
