package com.pribedex.tap.system.util;

import java.util.ArrayList;

public class StringUtils {
    public StringUtils() {  }

    public static String[] getArrayFromArrayList( ArrayList list ) {
      // Empty and null lists both give null, not an empty array.
      if ( list == null || list.size() == 0 )
        return null;

      String str[] = new String[list.size()];

      for( int i = 0; i < list.size(); i++ ) {
        // A null element throws NullPointerException.
        str[i] = list.get(i).toString();
      }
      return str;
    }

  /**
   * Method to convert Object array to String array
   *
   */
  public static String[] getStringArrayFromObjectArray(Object[] list) {
    if ( list == null || list.length == 0 )
      return null;

    String str[] = new String[list.length];

    for( int i = 0; i < list.length; i++ ) {
      str[i] = list[i].toString();
    }
    return str;
  }

  /**
   * Method to replace all occurrences of oldVal with newVal in String
   *
   * @param oldVal String value to be replaced
   * @param newVal String value to be replacing oldVal in String.
   */
  public static String ReplaceSubString( String theString, String oldVal, String newVal ){
	  // Repeated replacement would never end if newVal still contains oldVal
	  if ( newVal != null && newVal.indexOf( oldVal ) != -1 )
		  return theString.replace( oldVal, newVal );
	  // Repeats until no oldVal is left, so replacements that form a new oldVal are replaced as
	  // well: "aab" with "ab" to "b" gives "b".
	  while ( newVal != null && theString.indexOf( oldVal ) != -1 ){
		  theString = ReplaceSingleSubString( theString, oldVal, newVal );
	  }
	  return theString;
  }

  /**
   * Replaces only the first occurrence; null arguments or equal old and new values leave the
   * string unchanged.
   */
  private static String ReplaceSingleSubString( String theString, String oldVal, String newVal ) {
	  // Ensure non-null strings and string values to test
	  if (oldVal==null || newVal==null || theString==null || oldVal.equals(newVal))
	      return theString;
	  // Get the Length of the entire String
	  int totalStringLength = theString.length();
	  // Get the start position of the sub-string
	  int nSubStart = theString.indexOf(oldVal);

	  if ( nSubStart == -1 )
		  return theString;
	  // Get the length of sub-string
	  int nSubLength = oldVal.length();
	  // Copy first part of "theString", from 0 to the starting index of sub-string "oldVal".
	  String leftStr = theString.substring ( 0, nSubStart );
	  // Check to see if we don't have a substring replacement at the end of our string.
	  if ( nSubStart + nSubLength >= totalStringLength )
	      return leftStr + newVal;
	  // Copy the remaining part of "theString", from the end of the substring to the end of theString
	  String rightStr = theString.substring ( nSubStart + nSubLength );
	  // Return the combination of the left part
	  // of theString, newVal and right part of theString
	  return leftStr + newVal + rightStr;
	}
}
