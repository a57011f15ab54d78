package com.pribedex.tap.i18n;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/** This Class is responsible for getting different string values of Date and Time. */
public final class TimeZoneHelper 
{

	/**
	 * This function is used to get the string representation of 
	 * the date in different Locales.
	 * 
	 * @param strDate String representation of the Date.  
	 * @return Hashtable breakUp - Containing parsed string of date.
	 */ 
	public static Hashtable getDateComponentsFromString(String strDate)
       throws I18NException
	{  
		try
		{
			Hashtable breakUp = new Hashtable();
			// Rejects strings that java.util.Date cannot parse
			Date dat = new Date(strDate);
			// Only the fixed "day month year hh:mm:ss" layout works; fewer than four
			// space-separated tokens raises ArrayIndexOutOfBoundsException, wrapped as
			// I18NException.
			String arrCurrdt[] = strDate.split(" ");
			// YEAR holds the year minus 1900, as java.util.Date counts years, so "12 Mar 2004
			// 10:20:30" gives YEAR "104", MONTH "2", DATE "12".
			breakUp.put("YEAR",(Integer.parseInt(arrCurrdt[2]) - I18NConstants.YEAR_DIFF) + "");
			// The month token must match a short month name of the default locale exactly, case
			// included; otherwise getMonthNumber throws.
			breakUp.put("MONTH",getMonthNumber(arrCurrdt[1])+ "");
			breakUp.put("DATE",arrCurrdt[0]);
			String arrTime[] = arrCurrdt[3].split(":");
			// Hour, minute and second are stored as the raw text, so leading zeros such as "05"
			// are kept.
			breakUp.put("HOUR",arrTime[0]);
			breakUp.put("MINUTE",arrTime[1]);
			breakUp.put("SECOND",arrTime[2]);	
			return breakUp;
		}
		catch(Exception e)
		{
		    throw new I18NException(e);
		}
	}


	/**
	 * This function is used to get the string representation of 
	 * the date in different Locales.  
	 * @param strDate String representation of the Date. 
	 * @return java.util.Date- The date.
	 */
	public static Date getDateFromString(String strDate)
		throws I18NException
	{
		try
		{
			// This parse only rejects text that java.util.Date cannot read; its result is
			// overwritten below.
			Date dat = new Date(strDate);
			String arrCurrdt[] = strDate.split(" ");
			int _year = (Integer.parseInt(arrCurrdt[2]));
			int _month = getMonthNumber(arrCurrdt[1]);
			int _date = Integer.parseInt(arrCurrdt[0]);
			String arrTime[] = arrCurrdt[3].split(":");
			int _hour = Integer.parseInt(arrTime[0]);
			int _minute = Integer.parseInt(arrTime[1]);
			int _second = Integer.parseInt(arrTime[2]);
			// The fields are read as wall-clock values in the JVM default time zone, so the result
			// is the local instant that shows those numbers, whatever zone the string names.
			dat = new Date((_year-I18NConstants.YEAR_DIFF),_month,_date,_hour,_minute,_second);
			return dat;
		}
		catch(Exception e)
		{
			throw new I18NException(e);
		}
	}

	/**
	 * Sets the Time Zone of Time Stamp. 
	 * Returns the updated Time Stamp in local time zone.
	 * @param ts Time Stamp whose Time Zone needs to be set.
	 * @param tz TimeZone Time Zone whose value needs to be set.
	 * @return Timestamp New Time Stamp converted to GMT.
	 * @see java.sql.Timestamp 
	 */
	public static Timestamp setTimeZoneAndConvertTimeToGMTTimeStamp(Timestamp ts,
		TimeZone tz) 
		throws I18NException
	{
		// Order matters: the wall-clock fields are kept and the zone applied first, and only then
		// is the time rendered as GMT and read back.
		return
			convertLocalTimeToGMTTimeStamp(setTimeZoneForTimestamp(ts,tz));
	}
	
	/**
	 * Converts the local time to GMT Time Stamp.
	 * @param ts Time Stamp whose value is to be converted to GMT Time Stamp
	 * @return Timestamp
	 * @see java.sql.Timestamp 
	 */
	public static Timestamp convertLocalTimeToGMTTimeStamp(Timestamp ts)
		throws I18NException
	{ 
		try
		{
		    // Calendar.getInstance uses the default time zone and locale, which the GMT text
		    // conversion depends on.
		    Calendar c = Calendar.getInstance();
			c.setTime(new Date(ts.getTime()));
			return convertLocalTimeToGMTTimeStamp(c);
		}
		catch(Exception e)
		{
			throw new I18NException(e);
		}
	}
	

	/**
	 * Converts the local time to GMT Time Stamp.
	 * @param c Calendar which stores the local time.
	 * @return Timestamp Time stamp containing the equivalent value in 
	 *                   GMT Timestamp.
	 * @see java.sql.Timestamp 
	 */
	public static Timestamp convertLocalTimeToGMTTimeStamp(Calendar c)
		throws I18NException
	{ 
		// The GMT wall-clock fields, for example 12 Mar 2004 10:20:30, are read back as local
		// wall-clock fields, so the result is shifted by the default zone's offset rather than being
		// the same instant.
		convertLocalTimeToGMT(c);
		Calendar g = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH);
		g.setTime(c.getTime());
		return new Timestamp(new Date(g.get(Calendar.YEAR) - I18NConstants.YEAR_DIFF, g.get(Calendar.MONTH),
			g.get(Calendar.DATE), g.get(Calendar.HOUR_OF_DAY), g.get(Calendar.MINUTE),
			g.get(Calendar.SECOND)).getTime());
	}  

	/**
	 * Returns the String representation of GMT time.
	 * @param c Calendar which stores the local time.
	 * @return String String representation of GMT time
	 */
	public static String convertLocalTimeToGMT(Calendar c)
		throws I18NException
	{ 
		if(c == null)
		{
			throw new I18NException("convertLocalTimeToGMT(): Calendar is null");
		}
		// toGMTString writes "d MMM yyyy HH:mm:ss GMT" with English month names.
		return c.getTime().toGMTString();
	}  


	/**
	 * Returns the month number for a string representation of the month  
	 * name in default Locale.
	 * @param str String representation of month.
	 * @return int Number corresponding to the month.
	 */
	public static int getMonthNumber(String str)
		throws I18NException
	{  
		Locale loc = Locale.getDefault();
		return getMonthNumber(str,loc);
	}

	/**
	 * Returns the month number for a string representation of the month  
	 * name in specified Locale.
	 * @param str String representation of month
	 * @param loc Locale in which the month name is to be seen. 
	 * @return int Number corresponding to the month.
	 */
	public static int getMonthNumber(String str,
		Locale loc)
		throws I18NException
	{
		if((str==null)||(loc==null))
		{
			throw new I18NException("getMonthNumber(String str, Locale locale): either str or locale is null");
		}
		// The array index is the month number, 0 for January, matching the month numbering of
		// Calendar and java.util.Date.
		String arr[] = DateTimeFormatHelper.getShortMonthName(loc);
		for(int i=0;i < arr.length;i++)
		{
			// compareTo is case-sensitive, so "mar" does not match "Mar".
			if(str.compareTo(arr[i]) == 0)
			{
				return i;
			}
		}
		throw new I18NException("getMonthNumber(String str, Locale locale): Month not found");
	}



	/** 
	 * Converts the GMT Date String to Local Calendar.
	 * @param str GMT time in String format.
	 * @return Calendar Calendar in local time zone.
	 * @see java.util.Calendar
	 */
	public static Calendar convertGMTToLocalTime(String str)
		throws I18NException
	{
		try
		{
			// The string's own zone decides the instant, while the fields read back below are in
			// the default zone, so a GMT string comes out as local time.
			Date dat = new Date(str);
			Calendar c = Calendar.getInstance();
			// Calendar.set leaves the milliseconds field as it was from getInstance, so the result
			// carries the milliseconds of the current time.
			c.set(dat.getYear()+I18NConstants.YEAR_DIFF,dat.getMonth(),dat.getDate(),
				  dat.getHours(),dat.getMinutes(),dat.getSeconds());
			return c;
		}
		catch(Exception e)
		{
			// The cause is dropped, so every parse failure surfaces with this same message.
			throw new I18NException("convertGMTToLocalTime(String GMTString): Illegal Argument");
		}
	}

	/** 
	 * Converts the GMT Timestamp to Local Calendar.
	 * @param ts GMT time in Timestamp format.
	 * @return Calendar Calendar in local time zone.
	 * @see java.sql.Timestamp
	 */
	public static Calendar convertGMTTimestampToLocalCalendar(Timestamp ts)
		throws I18NException
	{ 
		return
			convertGMTToLocalTime(convertTimeStamptoGMTLikeString(ts));
	}

	/** 
	 * Converts the GMT Timestamp to Local Timestamp.
	 * @param ts GMT time in Timestamp format.
	 * @return Timestamp Timestamp in local time zone.
	 * @see java.sql.Timestamp
	 */
	public static Timestamp convertGMTTimestampToLocalTimestamp(Timestamp ts)
		throws I18NException
	{ 
		return 
		new Timestamp(convertGMTTimestampToLocalCalendar(ts).getTime().getTime());
	}


	/** 
	 * Converts the GMT TimeStamp to "convertGMTToLocalTime()" compatable
	 * (GMT-like) year-time-date string.
	 * @param ts TimeStamp that is to be converted to GMT like string.
	 * @return String formatted GMT-like date string.
	 */
	private static String convertTimeStamptoGMTLikeString(Timestamp ts)
		throws I18NException
	{
		return convertTimeStamptoGMTLikeString(ts,true);
	}


	/** 
	 * Format a date and return it as a string.
	 * @param fmt date format string
	 * @param d date
	 * @return String formatted date string
	 */
	public static String formatDate(String fmt, Date d)
		throws I18NException
	{
		SimpleDateFormat df = new SimpleDateFormat(fmt);
		return df.format(d);
	}


	/** 
	 * Converts the GMT TimeStamp to "convertGMTToLocalTime()" compatable
	 * (GMT-like) year-time-date string.
	 * @param ts TimeStamp that is to be converted to GMT like string.
	 * @param callsuper whether the last token is replaced by the GMT time zone name.
	 * @return String formatted GMT-like date string.
	 */
	private static String convertTimeStamptoGMTLikeString(Timestamp ts,
		boolean callsuper)
		throws I18NException
	{
		try
		{
			// The format must yield a string Date(String) can parse once its last token is swapped
			// for the GMT marker.
			String str = new SimpleDateFormat(I18NConstants.TO_GMT_STRING_FORMAT, Locale.ENGLISH).format(new Date(ts.getTime()));
			if(callsuper == true)
			{
				// Replace the trailing time zone token with the GMT marker
				String arrGmt[] = str.split(" ");
				// Any zone text in the last token is discarded and replaced by the GMT marker, so
				// the wall-clock fields are reinterpreted as GMT.
				arrGmt[arrGmt.length-1] = I18NConstants.GMT_TIMEZONE;

				StringBuffer buff = new StringBuffer();
				int x = 0;
				// The tokens are joined with single spaces; after the loop x is the last index,
				// which is appended without a trailing space.
				for(x=0;x<arrGmt.length-1;x++)
				{
					buff.append(arrGmt[x].concat(" "));
				}
				buff.append(arrGmt[x]);
				str = buff.toString();

			}
			return str;
		}
		catch(Exception e)
		{
			throw new I18NException(e);
		}
	}


	/**
	 *	Sets the TimeZone in the Calendar c.
	 *	@param c Calendar which stores the time.
	 *	@param tz TimeZone whose value is to be set in Calendar
	 * @return Returns the Calendar with the wall-clock time kept and the time zone set.
	 * @see java.util.Calendar
	 */
	public static Calendar setTimeZoneForCalendar(Calendar c,
		TimeZone tz)
		throws I18NException
	{  
		try
		{
			Date d = c.getTime();
			// Setting the fields from the current wall clock before the zone change keeps the
			// displayed time, so the instant moves by the difference between the two zones.
			c.set(d.getYear()+I18NConstants.YEAR_DIFF,d.getMonth(),d.getDate(),
				  d.getHours(),d.getMinutes(),d.getSeconds());
			// The Calendar passed in is changed and returned; callers share it.
			c.setTimeZone(tz);
			return c;
		}
		catch(Exception e)
		{
			throw new I18NException(e);
		}
	}


	/**
	 * Sets the TimeZone of Time Stamp. 
	 * Returns the updated Time Stamp in local time zone.
	 * @param ts Time Stamp whose Time Zone needs to be set.
	 * @param tz TimeZone Time Zone whose value needs to be set.
	 * @return Timestamp
	 * @see java.sql.Timestamp
	 */
	public static Timestamp setTimeZoneForTimestamp(Timestamp ts,
		TimeZone tz)
		throws I18NException
	{
	    try
	    {
	    	Calendar c = Calendar.getInstance();
	    	c.setTimeInMillis(ts.getTime());
	    	return getEquivalentTimeStampFromCalendar(setTimeZoneForCalendar(c,tz));
	    }
	    catch(Exception e)
		{
			throw new I18NException(e);
		}
	}


	/**
	 * Gets the equivalent Time Stamp Object for a Calendar
	 * @param c Calendar c  which is to be converted to a Time Stamp.
	 * @return Timestamp
	 * @see java.sql.Timestamp
	 */
	private static Timestamp getEquivalentTimeStampFromCalendar(Calendar c)
		throws I18NException
	{
		try
		{
		    return 
		    	new Timestamp(c.getTime().getTime());
		}
		catch(Exception e)
		{
		    throw new I18NException(e);
		}
	}
	
    /**
     * Gets the difference in milliseconds from two given Timestamps.
     * @param t1 TimeStamp which contains the time from which difference is to be calculated.
     * @param t2 TimeStamp which contains the time subtracted from t1.
     * @return differenceInMillis The difference value in milliseconds.
     * @see java.sql.Timestamp
     */
     public static long getDifferenceInDates(Timestamp t1,
     	Timestamp t2)
     	throws I18NException
    {
    	try
    	{
			Calendar c1 = Calendar.getInstance();
			c1.setTimeInMillis(t1.getTime());
			Calendar c2 = Calendar.getInstance();
			c2.setTimeInMillis(t2.getTime());
    		return getDifferenceInDates(c1,c2);
    	}
    	catch(Exception e)
    	{
    		throw new I18NException(e);
    	}
    }

    /**
     * Gets the difference in milliseconds from two given dates in Calendar.
     * @param c1 Calendar which contains the time from which difference is to be calculated.
     * @param c2 Calendar which contains the time subtracted from c1.
     * @return differenceInMillis The difference value in milliseconds.
     * @see java.util.Calendar
     */
    public static long getDifferenceInDates(Calendar c1,
    	Calendar c2)
    	throws I18NException
    {
    	try
    	{
    		// Positive when c1 is later than c2; both are absolute instants, so time zones do not
    		// affect the result.
    		return (c1.getTime().getTime() - c2.getTime().getTime());
    	}
    	catch(Exception e)
    	{
    		throw new I18NException(e);
    	}
    }
    
    
	/**
	 * Gets difference between local time and GMT time for a given TimeZone.
	 * @param tz TimeZone Time Zone whose difference value in GMT and local Time is to be returned.
	 * @return long  
	 * @see java.sql.Timestamp
	 */
	public static long getDifferenceInDates(TimeZone tz)
		throws I18NException
	{ 
		// The result is based on the current time, so it can differ across a daylight-saving
		// change and between calls.
		Timestamp now = 
			new Timestamp(new Date().getTime());
		Timestamp gmtTimestamp = 
			setTimeZoneAndConvertTimeToGMTTimeStamp(now,tz);
		Timestamp localTimestamp = 
			convertGMTTimestampToLocalTimestamp(gmtTimestamp);
		// This compares the current time with the time after the round trip through tz and GMT, so
		// the difference reflects the shift between tz and the default zone.
		return getDifferenceInDates(now,localTimestamp);
	}

	
	/**
	 * Converts the GMT Timestamp back to one that is in original local time zone
	 * @param ts Timestamp which has to be converted from GMT to local Timestamp.
	 * @param tz TimeZone which has the original TimeZone
	 * @return Timestamp that has the original local Timestamp value
	 * @see java.sql.Timestamp
	 */
 	public static Timestamp convertGMTTimestampToOriginalLocalTimestamp(Timestamp ts,
 		TimeZone tz)
		throws I18NException
 	{
 		Timestamp _ts = convertGMTTimestampToLocalTimestamp(ts);
		// The timestamp returned by the conversion is changed in place before it is returned.
		_ts.setTime(_ts.getTime()+getDifferenceInDates(tz));
 		return _ts;
 	}

}
