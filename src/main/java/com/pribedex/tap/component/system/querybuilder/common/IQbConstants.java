package com.pribedex.tap.component.system.querybuilder.common;

import java.util.regex.Pattern;

/**
 * Constants for the query builder classes,
 * and for use in application code as appropriate.
 */
public interface IQbConstants {

   /* ************************************************************************************* */
   /* Teradata SQL Operators, Clause Keywords and Predicates used in this Teradata subset   */
   /* ************************************************************************************* */
   // Top-level operators
   String sSELECT = "SELECT";
   String sDISTINCT = "DISTINCT";
   String sFROM = "FROM";
   String sWHERE = "WHERE";
   String sGROUPBY = "GROUP BY";
   String sHAVING = "HAVING";
   String sQUALIFY = "QUALIFY";
   String sSAMPLE = "SAMPLE";
   String sORDERBY = "ORDER BY";

   // Other general keywords
   String sAS = "AS";
   String sON = "ON";
   String sJOIN = "JOIN";
   String sLEFTJOIN = "LEFT OUTER JOIN";
   String sRIGHTJOIN = "RIGHT OUTER JOIN";
   String sFULLJOIN = "FULL OUTER JOIN";
   String sCROSSJOIN = "CROSS JOIN";
   String sASC = "ASC";
   String sDESC = "DESC";
   // Unofficial keywords specific to IDA
   String sLOCK = "LOCK TABLE";
   String sACCESS = "FOR ACCESS";

   // Logical operators
   String sEQUALS = "=";
   String sNOTEQUALS = "<>";
   String sGREATER = ">";
   String sGREATEREQUAL = ">=";
   String sLESS = "<";
   String sLESSEQUAL = "<=";
   String sBETWEEN = "BETWEEN";
   String sLIKE = "LIKE";
   String sIN = "IN";
   String sISNULL = "IS NULL";
   String sISNOTNULL = "IS NOT NULL";
   String sNOT = "NOT";
   String sAND = "AND";
   String sOR = "OR";
   String sINTERSECT = "INTERSECT";
   String sMINUS = "MINUS";
   String sUNION = "UNION";
   String sUNIONALL = "UNION ALL";

   // Predicates with their own operator keywords
   String sOVER = "OVER";
   String sPARTITIONBY = "PARTITION BY";
   String sUNBOUNDEDPRECEDING = "UNBOUNDED PRECEDING";
   String sPRECEDING = "PRECEDING";
   String sCURRENTROW = "CURRENT ROW";
   String sFOLLOWING = "FOLLOWING";
   String sUNBOUNDEDFOLLOWING = "UNBOUNDED FOLLOWING";
   String sROWS = "ROWS";
   String sROWSBETWEEN = "ROWS BETWEEN";
   String sCASE = "CASE";
   String sWITHREPLACEMENT = "WITH REPLACEMENT";
   String sRANDOMIZEDALLOCATION = "RANDOMIZED ALLOCATION";
   String sWHEN = "WHEN";
   String sTHEN = "THEN";
   String sELSE = "ELSE";
   String sEND = "END";
   String sCOALESCE = "COALESCE";

   // Syntax and separators
   String sSEP = ".";
   String sLISTSEP = ",";
   String sLISTSEPSP = ", ";
   String sOPENPAREN = "(";
   String sCLOSEPAREN = ")";

   /* *********************************************************************** */
   /* SQL Syntax and Literal Constants                                        */
   /* *********************************************************************** */
   String sJOINSEP = ":";
   char cDQ = '"';
   char cSQ = '\'';
   char cNL = '\n';
   char cFF = '\f';
   char cCR = '\r';
   char cSP = ' ';
   String DQ = "\"";
   String SQ = "'";
   String NL = "\n";
   String FF = "\f";
   String CR = "\r";
   String SP = " ";
   String at = "@";

   /* *********************************************************************** */
   /* Formulas for Use in Column Definitions                                  */
   /* *********************************************************************** */
   // Column Definition Formula Tokens
   String sAtAliasAtColumnDef = at + "alias()." + at + "column()"; // '@Alias().@Column()' -- to be used with  Alias (Table,View,Derived Table/View) 
   // Column Definition Formula Regex patterns and related constants
   String atAlias = at + "[Aa][Ll][Ii][Aa][Ss]\\s*\\(\\s*(\\d{0,2}+)\\s*\\)";
   Pattern pAtAlias = Pattern.compile(atAlias);

   String atColumn = at + "[Cc][Oo][Ll][Uu][Mm][Nn]\\s*\\(\\s*\\)";

   String atAliasAtColumn = at + "[Aa][Ll][Ii][Aa][Ss]\\s*\\(\\s*(\\d{0,2}+)\\s*\\)" + "." + atColumn;
   Pattern pAtAliasAtColumn = Pattern.compile(atAliasAtColumn);

   /**
    * The reluctant (.+?) stops at the first closing paren, so an argument that holds its own
    * parentheses gets cut short.
    */
   String atSubCol = at + "[Ss][Uu][Bb][Cc][Oo][Ll]\\s*\\((.+?)\\)";
   Pattern pAtSubCol = Pattern.compile(atSubCol);
   String atSubExpr = at + "[Ss][Uu][Bb][Ee][Xx][Pp][Rr]\\s*\\((.+?)\\)";
   Pattern pAtSubExpr = Pattern.compile(atSubExpr);

   // Constant For use with Internal Functions
   String sAtSubColIntrFn = "$$subCol$$";
   /**
    * The backslashes escape each '$' so that this regex matches the literal "$$subCol$$(" prefix
    * of sAtSubColIntrFn.
    */
   String atSubColIntrFnSrc = "\\" + "$\\" + "$subCol\\" + "$\\" + "$\\(";
   String atSubColIntrFnTgt = at + "subCol\\(";

   // For use in SQL Generation Methods
   StringBuffer sbNONE = new StringBuffer();

   // Limits
   int MAX_NAME_LEN = 30;
   // Feature Flag Constants
   short ALL_NOTS = (short)0x7F; //0b01111111;
   short NO_NOTS = (short)0x00; //0b00000000;
   /**
    * Integer.MAX_VALUE means off and zero means on, so these flags compare against fixed values
    * and are not plain booleans.
    */
   int STARJOINCENTER_OFF = 0x7FFFFFFF;
   int STARJOINCENTER_ON = 0x00000000;

   // Numbers
   int ZERO = 0;
   int ONE = 1;
   int TWO = 2;
   /**
    * Integer.MAX_VALUE, used as an unbounded count.
    */
   int MANY = 0x7FFFFFFF;

}
