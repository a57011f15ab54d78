/*
 * Hands out one Log per key, creating it on first request through newInstance and keeping it in a
 * table, so later requests for the same key get the same object. Every getInstance overload ends
 * in the same lookup-then-create step, and the shorter ones pass null for a missing bundle name or
 * message header.
 */
package com.pribedex.tap.system.logging.impl;

import com.pribedex.tap.system.logging.Log;
import com.pribedex.tap.system.logging.LogFactory;
import com.pribedex.tap.system.logging.LogMsgInterface;

import java.util.Hashtable;

public class DefaultLogFactory extends LogFactory
{
	protected Hashtable loggers = new Hashtable();

	public Log getInstance(String key) throws RuntimeException
	{
		return getInstance(key, null,null);
	} 
	
	public Log getInstance(String key, String bundleName) throws RuntimeException
	{
		return getInstance(key,bundleName,null);
	} 

	public Log getInstance(String key, String bundleName, LogMsgInterface logMsgInterface) throws RuntimeException
	{
		// Only the first call for a key decides the bundle name and header. Later calls with other
		// values get the cached Log unchanged.
		Log instance = (Log)loggers.get(key);
		if (instance == null)
		{
			instance = newInstance(key,bundleName,logMsgInterface);
			loggers.put(key,instance);

		}
		return instance;
	}

	public Log getInstance(String key, LogMsgInterface logMsgInterface) throws RuntimeException
	{
		Log instance = (Log)loggers.get(key);
		if (instance == null)
		{
			instance = newInstance(key,null,logMsgInterface);
			loggers.put(key,instance);
		}
		return instance;
	}

	protected Log newInstance(String key, String bundleName, LogMsgInterface logMsgInterface) throws RuntimeException
	{
		return new TAPLogger4J(key,bundleName,logMsgInterface);
	}
}
