/*
 * Prefixes a log text with a bracketed header taken from a LogMsgInterface, followed by a second
 * bracket group. That group holds the application name, the component name and the message key,
 * each forced to a fixed width. With no header object the text passes through untouched.
 */
package com.pribedex.tap.system.logging.impl;

import com.pribedex.tap.system.logging.LogMsgInterface;

public class Formatter implements FormatterInterface
{
	private LogMsgInterface hdr;
	private char[] spaces;

	public Formatter(LogMsgInterface hdr)
	{
		this.hdr = hdr;
		if (this.hdr != null)
		{
			// padding buffer, as wide as the widest field
			this.spaces = new char[6];
			for (int j=0; j <= (6-1); j++)
				this.spaces[j] = ' ';
		}
	}

	public String format(String t, String key)
	{
		if (this.hdr != null)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("[");
			sb.append(this.hdr.getLogMsgHeader());
			sb.append("]");
			sb.append(" [");
			this.appendFormatted(sb,this.hdr.getApplicationName(),LogMsgInterface.MAX_APPLICATION_NAME_LENGTH);
			sb.append(" ");
			this.appendFormatted(sb,this.hdr.getComponentName(),LogMsgInterface.MAX_COMPONENT_NAME_LENGTH);
			sb.append(" ");
			this.appendFormatted(sb,key,LogMsgInterface.MAX_KEY_LENGTH);
			sb.append("] ");
			sb.append(t);
			return sb.toString();
		}
		else
			return t;
	}

	// pads s with blanks up to len characters, or truncates it to len
	private void appendFormatted(StringBuffer sb, String s, int len)
	{
		// For example, a len of 4 gives "ab  " for "ab" and "abcd" for "abcdef". An exact fit goes
		// through substring unchanged.
		int nbrBlanks = len - s.length();
		if (nbrBlanks > 0)
		{
			sb.append(s);
			sb.append(this.spaces,0,nbrBlanks);
		}
		else
			sb.append(s.substring(0,len));
	}
}
