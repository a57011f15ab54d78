/*
 * Adapts the Log interface onto a log4j Logger named after this logger's name, fetching that
 * Logger lazily. The plain level methods pass the message straight to log4j. The localized
 * variants look up a text by key through Localizer, optionally with arguments and a locale, run it
 * through the current formatter to add the header, and then log it at their level. The overloads
 * without a bundle name reuse the one given at construction. setFormatter swaps in a header built
 * from an application name and a component name.
 */
package com.pribedex.tap.system.logging.impl;

import com.pribedex.tap.system.logging.Log;
import com.pribedex.tap.system.logging.LogMsgInterface;
import com.pribedex.tap.system.nls.Localizer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class TAPLogger4J implements Log
{
	/**
	 * Computed once at class load. loggerClass is still null at that point because it is declared
	 * later, so the first branch runs and also caches the Class. log4j uses this name to skip this
	 * class's frames when it works out the caller's location.
	 */
	private final static String FQCN = TAPLogger4J.loggerClass == null
		? (TAPLogger4J.loggerClass = classForName("com.pribedex.tap.system.logging.impl.TAPLogger4J")).getName()
		: TAPLogger4J.loggerClass.getName();
	/**
	 * Set by the name constructors or on first use through getLogger. Because it is transient it
	 * can be null, so every log and level check goes through getLogger rather than reading the
	 * field.
	 */
	private transient Logger logger = null;
	/**
	 * Default bundle for the localized overloads that take none. It stays null with the
	 * one-argument and no-argument constructors, which makes those overloads throw.
	 */
	private String bundleName = null;
	private String name = null;
	/**
	 * Starts with no header, so messages pass through unformatted until the three-argument
	 * constructor or setFormatter replaces it.
	 */
	private transient FormatterInterface formatter = new Formatter((LogMsgInterface) null);
	static Class loggerClass;

	public TAPLogger4J()
	{
	}


	public TAPLogger4J(String name)
	{
		this.name = name;
		this.logger = getLogger();
	}


	public TAPLogger4J(String name, String bundleName)
	{
		this(name,bundleName,null);
	}

	/**
	 * Runs this(name) first so the log4j Logger exists before the bundle and formatter are set. A
	 * null hdr keeps the output unformatted.
	 */
	public TAPLogger4J(String name, String bundleName, LogMsgInterface hdr)
	{
		this(name);
		this.bundleName = bundleName;
		this.formatter = new Formatter(hdr);
	}

	/**
	 * Lazily asks log4j for the Logger of this.name and keeps it, so a null field, as after the
	 * no-argument constructor, still yields a Logger on first call.
	 */
	public Logger getLogger()
	{
		if (this.logger == null)
			this.logger = Logger.getLogger(this.name);
		return this.logger;
	}

	public boolean isDebugEnabled()
	{
		return this.getLogger().isDebugEnabled();
	}

	public boolean isErrorEnabled()
	{ 
		// Error, fatal and warn are tested through isEnabledFor, which compares the level with the
		// logger's effective threshold.
		return this.getLogger().isEnabledFor(Priority.ERROR);
	}

	public boolean isFatalEnabled()
	{ 
		return this.getLogger().isEnabledFor(Priority.FATAL);
	}

	public boolean isInfoEnabled()
	{ 
		return this.getLogger().isInfoEnabled();
	}

	public boolean isWarnEnabled()
	{ 
		return this.getLogger().isEnabledFor(Priority.WARN);
	}

	public void debug(Object message)
	{
		this.debug(message,null);
	}

	public void debug(Object message, Throwable t)
	{
		// Passing FQCN instead of calling logger.debug makes log4j report the caller of this
		// method, not this wrapper, as the source location.
		this.getLogger().log(FQCN,Level.DEBUG,message,t);
	}

	/**
	 * Falls back on this.bundleName. The check fails fast with a RuntimeException when no bundle
	 * was set, before Localizer is asked.
	 */
	public void localizedDebug(String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedDebug(key,this.bundleName,t);
	}

	public void localizedDebug(String key, String bundleName, Throwable t)
	{
		// This checks this.bundleName, not the bundleName argument, so an explicit bundle still
		// needs the logger to have been built with one.
		this.localizedCheck();
		// The key is passed to the formatter as well as used for the lookup, so it appears in the
		// header padded or cut to the key width.
		this.debug(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName),key),t);
	}

	public void localizedDebug(String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedDebug(key,this.bundleName,locale,t);
	}

	public void localizedDebug(String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.debug(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName,locale),key),t);
	}

	public void localizedDebug(Object[] args, String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedDebug(args,key,this.bundleName,t);
	}

	public void localizedDebug(Object[] args, String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.debug(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName),key),t);
	}

	public void localizedDebug(Object[] args, String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedDebug(args,key,this.bundleName,locale,t);
	}

	/**
	 * args goes to Localizer together with the key, bundle and locale, and Localizer builds the
	 * final text. The formatter only sees the result.
	 */
	public void localizedDebug(Object[] args, String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.debug(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName,locale),key),t);
	}

	public void info(Object message)
	{ 
		this.info(message,null);
	}

	public void info(Object message, Throwable t)
	{ 
		this.getLogger().log(FQCN,Level.INFO,message,t);
	}

	public void localizedInfo(String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedInfo(key,this.bundleName,t);
	}

	/**
	 * Unlike their debug, warn, error and fatal counterparts, the info overloads that take a
	 * bundle name run no check, so they log even when this.bundleName is null.
	 */
	public void localizedInfo(String key, String bundleName, Throwable t)
	{
		this.info(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName),key),t);
	}

	public void localizedInfo(String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedInfo(key,this.bundleName,locale,t);
	}

	public void localizedInfo(String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.info(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName,locale),key),t);
	}

	public void localizedInfo(Object[] args, String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedInfo(args,key,this.bundleName,t);
	}

	public void localizedInfo(Object[] args, String key, String bundleName, Throwable t)
	{
		this.info(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName),key),t);
	}

	public void localizedInfo(Object[] args, String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedInfo(args,key,this.bundleName,locale,t);
	}

	public void localizedInfo(Object[] args, String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.info(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName,locale),key),t);
	}

	public void warn(Object message)
	{ 
		this.warn(message,null);
	}

	public void warn(Object message, Throwable t)
	{
		this.getLogger().log(FQCN,Level.WARN,message,t);
	}

	public void localizedWarn(String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedWarn(key,this.bundleName,t);
	}

	public void localizedWarn(String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.warn(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName),key),t);
	}

	public void localizedWarn(String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedWarn(key,this.bundleName,locale,t);
	}

	public void localizedWarn(String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.warn(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName,locale),key),t);
	}

	public void localizedWarn(Object[] args, String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedWarn(args,key,this.bundleName,t);
	}

	public void localizedWarn(Object[] args, String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.warn(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName),key),t);
	}

	public void localizedWarn(Object[] args, String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedWarn(args,key,this.bundleName,locale,t);
	}

	public void localizedWarn(Object[] args, String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.warn(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName,locale),key),t);
	}

	public void error(Object message)
	{
		this.error(message,null);
	}

	public void error(Object message, Throwable t)
	{
		this.getLogger().log(FQCN,Level.ERROR,message,t);
	}

	public void localizedError(String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedError(key,this.bundleName,t);
	}

	public void localizedError(String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.error(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName),key),t);
	}

	public void localizedError(String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedError(key,this.bundleName,locale,t);
	}

	public void localizedError(String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.error(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName,locale),key),t);
	}

	public void localizedError(Object[] args, String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedError(args,key,this.bundleName,t);
	}

	public void localizedError(Object[] args, String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.error(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName),key),t);
	}

	public void localizedError(Object[] args, String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedError(args,key,this.bundleName,locale,t);
	}

	public void localizedError(Object[] args, String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.error(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName,locale),key),t);
	}

	public void fatal(Object message)
	{
		this.fatal(message,null);
	}

	public void fatal(Object message, Throwable t)
	{
		this.getLogger().log(FQCN,Level.FATAL,message,t);
	}

	public void localizedFatal(String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedFatal(key,this.bundleName,t);
	}

	public void localizedFatal(String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.fatal(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName),key),t);
	}

	public void localizedFatal(String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedFatal(key,this.bundleName,locale,t);
	}

	public void localizedFatal(String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.fatal(this.formatter.format(Localizer.getLocalizedMsg(key,bundleName,locale),key),t);
	}

	public void localizedFatal(Object[] args, String key, Throwable t)
	{
		this.localizedCheck();
		this.localizedFatal(args,key,this.bundleName,t);
	}

	public void localizedFatal(Object[] args, String key, String bundleName, Throwable t)
	{
		this.localizedCheck();
		this.fatal(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName),key),t);
	}

	public void localizedFatal(Object[] args, String key, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.localizedFatal(args,key,this.bundleName,locale,t);
	}

	public void localizedFatal(Object[] args, String key, String bundleName, java.util.Locale locale, Throwable t)
	{
		this.localizedCheck();
		this.fatal(this.formatter.format(Localizer.getLocalizedMsg(args,key,bundleName,locale),key),t);
	}

	public void setFormatter(String appId, String compId)
	{
		// Replaces whatever formatter was set, including one from the constructor. Later localized
		// messages get a header with appId and compId, which the formatter pads or cuts to their
		// maximum widths.
		this.formatter = new Formatter(new TemplateInterfaceImpl(appId,compId));
	}

	private void localizedCheck()
	{
		// Throws an unchecked exception, so callers of the localized methods need no throws
		// clause. Nothing is logged when it fires.
		if (this.bundleName==null)
			throw new RuntimeException("ResourceBundle not named");
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so that it can be called from the
	 * static FQCN initializer.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
