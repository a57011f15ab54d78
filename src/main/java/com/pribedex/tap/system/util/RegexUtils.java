package com.pribedex.tap.system.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class RegexUtils {

	private static Logger log = Logger.getLogger( RegexUtils.class );

	public RegexUtils(){ }


	/**
	 * Finds regular expression match.
	 *
	 * @param 	expression  	Regular expression.
	 * @param 	input		String to search against.
	 *
	 * @return True if regular expression matches input; False otherwise.
	 */
	public static boolean findMatch( String expression, String input )  throws RESyntaxException {
                // Null or empty input never matches, even for an expression that would match an
                // empty string.
                if ( input == null || input.length() == 0 )
                  return false;

		RE re = new RE(expression);
		// match searches anywhere in input; it does not need a match of the whole string.
		return re.match(input);
	}

	/**
	 * Finds regular expression match with allowance for whitespace between left and right strings.
	 *
	 * @param 	leftStr  	Regular expression.
	 * @param 	rightStr  	Regular expression.
	 * @param 	input		String to search against.
	 *
	 * @return True if regular expression matches input; False otherwise.
	 */
	public static boolean findMatchSpaceDelim( String leftStr, String rightStr, String input )  throws RESyntaxException {
                if ( input == null || input.length() == 0 ) {
                  return false;
                }
		// leftStr and rightStr are joined as regular expressions, so any special characters in
		// them take effect, with at least one whitespace character required between them.
		String regEx = leftStr + "(\\s+)" + rightStr;
		RE re = new RE(regEx);

		return re.match(input);
	}


	/**
	 * Finds the start and end index of a regular expression match with allowance for whitespace between left and right strings.
	 *
	 * @param 	leftStr  	Regular expression.
	 * @param 	rightStr  	Regular expression.
	 * @param 	input		String to search against.
	 * @param 	nStartPos	Receives the start index of the match in element 0; -1 if a non-empty input does not match.
	 * @param 	nEndPos		Receives the end index of the match in element 0; -1 if a non-empty input does not match.
	 *
	 * @return True if regular expression matches input; False otherwise.
	 */
	public static boolean findMatchSpaceDelim( String leftStr, String rightStr, String input, int[] nStartPos, int[] nEndPos )  throws RESyntaxException {
                if ( input == null || input.length() == 0 ) {
                  return false;
                }
		String regEx = leftStr + "(\\s+)" + rightStr;
		RE re = new RE(regEx);
		boolean bIsMatch = re.match(input);
		nStartPos[0] = -1;
		nEndPos[0] = -1;
		if ( bIsMatch ){
			// Paren 0 is the whole match.
			nStartPos[0] = re.getParenStart(0);
			nEndPos[0] = re.getParenEnd(0);
		}
		return bIsMatch;
	}

	/**
	 * Replaces the regular expression match in input string.
	 *
	 * @param 	expression  	Regular expression.
	 * @param 	replaceWith	Replace with string.
	 * @param 	input  		String to replace.
	 *
	 * @return Replaced string.
	 */
	public static String replaceRegex(String expression, String replaceWith, String input) throws RESyntaxException {
                if ( input == null || input.length() == 0 ) { 
                  return input;
                }
		RE re = new RE(expression);
		// subst replaces every match by default.
		return re.subst(input, replaceWith);
	}


	public static String replaceChars(char[] aList, String withStr, String orig ){
		if ( orig == null || orig.length() == 0 ) {
		  return orig;
		}

	   CharSequence inputStr = orig;
	   // Characters go into a class unescaped, so a ']', '^', '\\' or '-' in aList changes the
	   // pattern, and an empty aList gives "[]", which fails to compile.
	   String patternStr = "[";
	   for ( int i = 0; i < aList.length; i++ ){
		   patternStr = patternStr + aList[i];
	   }
	   patternStr = patternStr + "]";
	   // withStr is a replacement string, so '$' and '\\' in it are treated specially by
	   // replaceAll.
	   String replacementStr = withStr;

	   // Compile regular expression
	   Pattern pattern = Pattern.compile(patternStr);

	   // Replace all occurrences of pattern in input
	   Matcher matcher = pattern.matcher(inputStr);
	   return matcher.replaceAll(replacementStr);
	}


	public static String replaceChars(char[] aList, char[] aReplaceList, String orig ){
		if ( orig == null || orig.length() == 0 ) {
                  return orig;
                }

	   CharSequence inputStr = orig;
	   String patternStr = "[";
	   for ( int i = 0; i < aList.length; i++ ){
		   patternStr = patternStr + aList[i];
	   }
	   patternStr = patternStr + "]";

	   String replacementStr = "";
	   for ( int i = 0; i < aReplaceList.length; i++ ){
		   // Each replacement char is followed by a space, and the whole string replaces every
		   // matched char; for example aReplaceList {'x','y'} turns each match into "x y ".
		   replacementStr += aReplaceList[i] + " ";
	   }


	   // Compile regular expression
	   Pattern pattern = Pattern.compile(patternStr);

	   // Replace all occurrences of pattern in input
	   Matcher matcher = pattern.matcher(inputStr);
	   return matcher.replaceAll(replacementStr);
	}


	public static void main( String[] args ){
		 String input = " SELECT stuff, stuff2 FROM table1, table2  WHERE  Col1 = 'alex' AND  Col2 = 'bates' AND Col3 = ?  ORDER  BY  1, 2";
		 String expr = "(\\s+)WHERE(\\s+)";
		 String repStr = " WHERE 0=1 AND ";
		 try {
			 String outstr = RegexUtils.replaceRegex( expr, repStr, input );
			 System.out.println("Replaced str = " + outstr);
		 }
		 catch (org.apache.regexp.RESyntaxException e) {
			 e.printStackTrace();
		 }

		 input = " this is a query  ORDER     BY 1, 2, 3";
		 String aStr = "ORDER";
		 String bStr = "BY";
		 try {
			 boolean isFound = RegexUtils.findMatchSpaceDelim( aStr, bStr, input );
			 System.out.println("Is Match: " + isFound);
		 }
		 catch (org.apache.regexp.RESyntaxException e) {
			 e.printStackTrace();
		 }

	}


}
