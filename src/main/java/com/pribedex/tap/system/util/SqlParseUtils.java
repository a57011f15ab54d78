/*
 * Rewrites a SELECT statement so that it returns no rows, and counts prepared-statement
 * placeholders; both methods are static and keep no state. The rewrite relies on RegexUtils to
 * find and replace the WHERE keyword and each OR keyword.
 */
package com.pribedex.tap.system.util;

import org.apache.log4j.Logger;
import org.apache.regexp.RESyntaxException;

public class SqlParseUtils {
  private static Logger log = Logger.getLogger( SqlParseUtils.class );

	public SqlParseUtils(){ }

	public static String alterQueryNoRows( String selectStmt ) {
		if ( selectStmt == null )
			return null;
		
		String expr1 = "(\\s+)WHERE(\\s+)";
		String expr2 = "(\\s+)Where(\\s+)";
		String expr3 = "(\\s+)where(\\s+)";
		// Prepending 0=1 AND keeps the rest of the condition while making the query return no
		// rows; AND binds tighter than OR, so 0=1 AND also goes after every OR.
		String repStr = " WHERE 0=1 AND ";
		String orExpr = "(\\s+)[Oo][Rr](\\s+)";
		String orRepStr = " OR 0=1 AND ";
		
		// Only the first case variant that matches is rewritten: WHERE, then Where, then where. A
		// mixed spelling such as wHeRe matches none of them, so the statement comes back
		// unchanged. For example, " FROM t WHERE x=1 OR y=2" becomes " FROM t WHERE 0=1 AND x=1 OR
		// 0=1 AND y=2".
		try {
			if ( RegexUtils.findMatch(expr1, selectStmt) )
				return RegexUtils.replaceRegex(orExpr, orRepStr, RegexUtils.replaceRegex(expr1, repStr, selectStmt));
			else if ( RegexUtils.findMatch(expr2, selectStmt) )
				return RegexUtils.replaceRegex(orExpr, orRepStr, RegexUtils.replaceRegex(expr2, repStr, selectStmt));
			else if ( RegexUtils.findMatch(expr3, selectStmt) )
				return RegexUtils.replaceRegex(orExpr, orRepStr, RegexUtils.replaceRegex(expr3, repStr, selectStmt));
		}
		catch (RESyntaxException e) {
			// On a pattern error, the error is logged and the original statement is returned.
			log.error("Error replacing regular expression in SQL statement: " + selectStmt, e);
		}

		return selectStmt;
	}
	

	public static int getPSNumParams( String sqlStmt ) {
		int nCount = 0;
		boolean bIsLabel = false;
		
		if ( sqlStmt == null || sqlStmt.length() <= 0 )
			return 0;
		
		// Each single quote toggles the literal state, so a doubled quote '' leaves it unchanged.
		// In "a='?' AND b=?", only the last ? is counted, which gives 1.
		for ( int i = 0; i < sqlStmt.length(); i++ ) {
			if ( sqlStmt.charAt(i) == '\'' )
				bIsLabel = !bIsLabel;
			if ( sqlStmt.charAt(i) == '?' && !bIsLabel )
				nCount++;
		}
		
		return nCount;
	}
}
