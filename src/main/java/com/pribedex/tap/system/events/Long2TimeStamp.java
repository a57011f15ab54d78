package com.pribedex.tap.system.events;

import java.sql.Timestamp;

/**
 * This is a utility class to convert an epoch timestamp (long integer)
 * to an ODBC style timestamp definition string for use in SQL statements
 */
public class Long2TimeStamp
{
	/**
	 * The constructor
	 */
	public Long2TimeStamp()
	{
		super();
	}

	/**
	 * Do the conversion and return the new timestamp as a string
	 *
	 * @param  timestampin the timestamp epoch time to convert
	 * @return the new timestamp string
	 */
	public static String convert(long timestampin)
	{
		Timestamp ts = new Timestamp(timestampin);
		// Timestamp.toString gives local time as yyyy-mm-dd hh:mm:ss.fffffffff, e.g. 0L in UTC
		// becomes timestamp '1970-01-01 00:00:00.0'.
		return "timestamp '" + ts.toString() + "'";
	}
}
