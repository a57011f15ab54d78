package com.pribedex.tap.system.dbmeta.util;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/*
 * 	 This file contains a class called Convertor, which 
 *   contains static methods used to carry out data
 *   conversion operations
 *   
 */


/**
 *  	Convertor is purely a static containing class
 * 		It contains utility functions.
 */
public class Convertor {
    private static transient Logger logger =
            Logger.getLogger(Convertor.class);


	// Converts an int primitive to a BigInteger
	public static BigInteger convertIntToBigInt(int val) {
		// Goes through the decimal string; e.g. 42 gives BigInteger 42.
		return new BigInteger(new Integer(val).toString());
	}

	// Converts a BigInteger to an int primitive
	//          Returns -1 if BigInteger value null
    public static int convertBigIntToInt(BigInteger val) {
		// -1 doubles as the null marker, so a real value of -1 cannot be told apart from null.
		// Values outside int range are truncated to their low 32 bits.
		if (val == null)
			return -1;
		else
			return val.intValue();
	}

	// Converts a BigInteger to an Integer
    //          Returns null if BigInteger value null (for other objects
    //          that take integers but that accept null values)
    public static Integer convertBigIntToInteger(BigInteger val) {
		if (val == null)
			return null;
		else
			return new Integer(val.intValue());
	}

	// Converts an Integer to a BigInteger
	//          Returns null if the value is not an Integer
    public static BigInteger convertIntegerToBigInt(Object val) {
		// Any non-Integer object, such as a Long, also yields null.
		if ((val == null) || (!(val instanceof Integer)))
			return null;
		else
			return new BigInteger(((Integer)val).toString());
	}
	
	// Converts a String to a timestamp
	// 		returns null if either the string is empty or it is a garbage string
	public static Timestamp convertStringToTimestamp(String source) {
    	Timestamp  tStamp = null;
    	if (source != null && !"".equals(source))
    	{
	    	try {
	            // Uses the default locale's date-time style, so strings must match that format;
	            // seconds are kept but milliseconds are lost.
	            Date dt = DateFormat.getDateTimeInstance().parse(source);
                if (dt != null)
	               tStamp = new Timestamp(dt.getTime());
	    	}catch(ParseException pe){
	    		// still do not need to throw back
	    		pe.printStackTrace();
                // Parse failures are logged and swallowed; callers see null.
                logger.error(pe);
	    	}
	    	return tStamp;
    	} else {
    		return tStamp;
    	}  		
	}

	// convers from Timestamp to a string
	public static String convertTimestampToString(Timestamp source) {
        if (source == null) 
           return null;
 		// Same format as the parser above, so output round-trips through convertStringToTimestamp
 		// apart from milliseconds.
 		return DateFormat.getDateTimeInstance().format(new Date(source.getTime()));
	}
	
	// convers from List to a Set 
	public static Set convertListToSet(List list) {
		// Always returns a new, non-null set; duplicates in the list collapse and order is lost.
		Set set = new HashSet();
		if (list != null)
			 set.addAll(list);
		return set;
	}

	// convers from Set to a List
	public static List convertSetToList(Set set) {
		// Always returns a new, non-null list in the set's iteration order.
		List list = new ArrayList();
		if(set != null)
			list.addAll(set);
		return list;
	}

	// Main
	//  	Only purpose is for testing
	public static void main(String[] args) {
		// test the time
		Timestamp currentTS = new Timestamp(System.currentTimeMillis());
		String currentStr = Convertor.convertTimestampToString(currentTS);
			// print out the current time
		System.out.println("The string value returned is: " + currentStr);
		// Round-trip check; ts is null if the parse fails, which makes the next line throw.
		Timestamp ts = Convertor.convertStringToTimestamp(currentStr);
		// print out the timestamp value
		System.out.println("The timestamp value returned is: " + ts.toString());
		String str = Convertor.convertTimestampToString(ts);
		// print out the current time
		System.out.println("The string value returned is: " + str);
	}

    
}
