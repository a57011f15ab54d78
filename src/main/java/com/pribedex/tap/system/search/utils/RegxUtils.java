package com.pribedex.tap.system.search.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>RegxUtils: Demarcarion for Regular Expression</p>
 *
 */

public class RegxUtils {
  /**
   * <p>executeRegx: It will execute the regular expression pRegex and substitute
   * pReplaceString to pInputString and return the modified pInputString</p>
   *
   * @param pInputString String Input String
   * @param pRegex String regular expression string
   * @param pReplaceString String String to replace pRegex or its matched part
   * pattern
   * @return String Returns the pInputString with the matched pRegex or its matched part
   * pattern substituted
   */
  public static String executeRegx(String pInputString, String pRegex, String pReplaceString) {
    try {
      // Every pattern is matched case-insensitively, and DOTALL lets .*? span line breaks, so tags
      // and scriptlets written over several lines are still removed.
      Pattern objPattern = Pattern.compile(pRegex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
      Matcher objMatcher = objPattern.matcher(pInputString);
      pInputString = objMatcher.replaceAll(pReplaceString);
    } catch (NullPointerException objNPException) {
      SearchLogger.logIndexerMessage(SearchLogger.ERROR,
          objNPException.getMessage(),
          RegxUtils.class);
      // A null input or regex returns null rather than throwing, so callers have to be ready for a
      // null result.
      pInputString = null;
    }
    return pInputString;
  }
  

  /**
   * <p>executeRegx: Returns a matcher of the regular expression pRegex
   * over pInputString</p>
   */
  public static Matcher executeRegx(String pInputString, String pRegex) {
    Pattern objPattern = Pattern.compile(pRegex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    return objPattern.matcher(pInputString);
  }    

  
}
