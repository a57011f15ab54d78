package com.pribedex.tap.system.dbmeta.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

public class DbMetaUtil
{

/**
   @return a string representation of the datetime.
*/
	public static String now()
	{
		// The format follows the default locale, with short date and short time.
		return DateFormat.getDateTimeInstance (DateFormat.SHORT, DateFormat.SHORT)
							.format (new Date ());

	}

/**
	@return  a string representation of the datetime for specified time value

*/
	public static String now(long ms)
	{
		// The time part here is MEDIUM, so seconds are shown, unlike now().
		return DateFormat.getDateTimeInstance (DateFormat.SHORT, DateFormat.MEDIUM)
							.format (new Date (ms));

	}

/**
  @return a string representation of the exception's stack trace.
*/

	public static String tracestring(Exception e)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on, but printStackTrace writes through println, so the bytes are flushed
		// before toString reads them.
		PrintWriter wr = new PrintWriter (bytes, true);
		e.printStackTrace (wr);
		return bytes.toString();
	}
/**
 * @param value
 * @param decimals
 * @return a string of value with "decimals" digits after decimal pt.
*/
	public static String show(double value, int decimals) {

	// values too small for the precision are shown as zero
	double rounded = value;
	// Only 0 to 7 decimals are zeroed here. At 8 or more, DecimalFormat does its own rounding,
	// which can still print the value as zero, possibly with a minus sign.
	if (decimals == 0 && Math.abs(value) < 0.5)	{ rounded = 0.0; }
	if (decimals == 1 && Math.abs(value) < 0.05) { rounded = 0.0; }
	if (decimals == 2 && Math.abs(value) < 0.005) { rounded = 0.0; }
	if (decimals == 3 && Math.abs(value) < 0.0005) { rounded = 0.0; }
	if (decimals == 4 && Math.abs(value) < 0.00005) { rounded = 0.0; }
	if (decimals == 5 && Math.abs(value) < 0.000005) { rounded = 0.0; }
	if (decimals == 6 && Math.abs(value) < 0.0000005) { rounded = 0.0; }
	if (decimals == 7 && Math.abs(value) < 0.00000005) { rounded = 0.0; }

		// NumberFormat DecimalFormat
		DecimalFormat nf = new DecimalFormat();
		// but want "." (period) for decimal separator
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		// The symbols still come from the default locale. Only the separator is forced to a
		// period.
		dfs.setDecimalSeparator('.');
		nf.setDecimalFormatSymbols(dfs);
		// turn off grouping (sep chars, e.g. #,###.00)
		nf.setGroupingUsed(false);
		if (decimals == 0) {
			// force no decimal separator when decimals value is 0
			nf.setDecimalSeparatorAlwaysShown(false);
			nf.setMaximumFractionDigits(0);
		} else {
			// force decimal separator when decimals value is > 0
			nf.setDecimalSeparatorAlwaysShown(true);
			// This setting is overridden two lines below. The minimum equals the maximum, so
			// trailing zeros are kept, for example 1.5 with 3 decimals gives "1.500".
			nf.setMinimumFractionDigits(1);
			nf.setMaximumFractionDigits(decimals);
			nf.setMinimumFractionDigits(decimals);
		}
		// format the value to string
		return nf.format(rounded);
	}
/**
*@param d converted to 0 to 12 decimals, depending
on abs(d)
@return a string representation of d
*/
	public static String show(double d) {

		// handle the zero case
		if(d==0.0) return "0.0";

		// auto-magically select the number of decimals by the abs value
		double valabs = d;
		// The decimals grow as the magnitude shrinks, so about six significant digits are kept.
		// For example, 12.3456789 gives "12.3457", and 0.05 gives "0.0500000".
		if(valabs<0.0) valabs = -valabs;
		if(valabs>=100000) return show(d, 0);
		if(valabs>=10000) return show(d, 1);
		if(valabs>=1000) return show(d, 2);
		if(valabs>=100) return show(d, 3);
		if(valabs>=10) return show(d, 4);
		if(valabs>=1.0) return show(d, 5);
		if(valabs>=0.1) return show(d, 6);
		if(valabs>=0.01) return show(d, 7);
		if(valabs>=0.001) return show(d, 8);
		if(valabs>=0.0001) return show(d, 9);
		if(valabs>=0.00001) return show(d, 10);
		if(valabs>=0.000001) return show(d, 11);
		return show(d, 12);

	} // show(double)


/**

 check for chars OK for db field names

 @return true if the string valname is OK for use as
 a database field name, otherwise false.

*/
	public static boolean validDBchar(String valname)
	{

		// chars always OK in a database name
		String oktoken =
			" -=!@#$%^&*()_+[]\\{}|;\':\",./<>?";
		String uptoken = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String dntoken = "abcdefghijklmnopqrstuvwxyz";
		String nmtoken = "0123456789";
		oktoken += uptoken;
		oktoken += dntoken;
		oktoken += nmtoken;

		boolean valid = true;
		for(int i=0; valid && i<valname.length(); i++)
		{
			char c = valname.charAt(i);
			// Any character outside ASCII letters, digits, space and the listed punctuation fails
			// the check. An empty string passes, and a null string throws.
			if(oktoken.indexOf(c) < 0) valid = false;
		}

		return valid;

	}

}
