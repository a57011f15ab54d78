/*
 * Turns a message text and its key into the line that gets logged.
 */
package com.pribedex.tap.system.logging.impl;

public interface FormatterInterface
{
	public String format(String t, String key);
}
