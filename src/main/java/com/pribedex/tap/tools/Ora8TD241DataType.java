/*
 * Turns one Oracle 8 column description into a Teradata column definition string, made of the
 * quoted column name followed by a type. It also records the chosen type category on the column
 * through setType and, when it clamps a length, through setColumnLength. The lowercased SQL type
 * selects a branch: character, date, raw, rowid and float types map directly. Number columns are
 * sized from their precision and scale and, when the values parse, from the observed min and max.
 * For mlslabel and any unmatched type, the initial value "other" is returned and no definition is
 * built. Clamped lengths and every number translation are logged as warnings.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.tools.util.Logger;

// Converts Oracle 8 column types into Teradata column definitions.

public class Ora8TD241DataType extends BaseDataType {

    /**
     * The caller's column object is modified: its type category, and sometimes its length, is
     * overwritten. strQuote wraps only the column name, and fullQuotedTableName is used only in
     * log messages.
     */
    public String convertType(IDbMeta sourceDB, IDbColumn objColumn, String fullQuotedTableName,
                              String strQuote) {

        //=======================================================================
        // Constants , needed to get the lowest and highest integer values
        final int INT_TD_MIN    = -2147483648;
        // These are the signed 32-, 16- and 8-bit bounds, used to pick the smallest Teradata
        // integer type that holds the observed min and max. LONG_TD_MIN and LONG_TD_MAX are not
        // declared here but inherited.
        final int INT_TD_MAX    = +2147483647;
        final short SHORT_TD_MIN   = -32768;
        final short SHORT_TD_MAX   = +32767;
        final byte  BYTE_TD_MIN = (byte) -128;
        final byte  BYTE_TD_MAX = (byte) +127;

        //=======================================================================
        // Variable declarations
        String sqlType      = null;
        String returnString = "other";
        int colLength       = -1;
        int fracLength      = -1;
        String colType      = null;
        // colMin starts above colMax, so a value that fails to parse leaves an inverted range, and
        // the check made after parsing catches that case as well.
        long colMin         = 1;
        long colMax         = -1;
        String tempColType  = null;
        boolean ignoreMinMax     = false;    // true, when we do not know min/max, or when column type is big

        //==========================================================
        // Get columns one at a time
        sqlType       = objColumn.getSqltype();
        // Lowercasing lets the prefix tests below match whatever case the metadata reports.
        // getSqltype must not return null.
        sqlType       = sqlType.toLowerCase();
        colType       = objColumn.getType();

        Logger.debug("In Oracle8 convert type function - class 'TAPOra8TD241DataType'");
        Logger.debug("   TableName   : " + fullQuotedTableName);
        Logger.debug("   ColumnName  : " + objColumn.getColumnName());
        Logger.debug("   sqlType     : " + sqlType);
        Logger.debug("   Type        : " + objColumn.getType());
        Logger.debug("   columnLength: " + objColumn.getColumnLength());

        //***********************************************************************************************
        // Char and varchar are handled the same . . .

        if (sqlType.indexOf("char") == 0 || sqlType.indexOf("varchar") == 0) {
            //------------------------------------------------------------------------------------------
            // Teradata allows only 64000 chars. Do the same as for NUMBER to
            // put warning
            colLength = objColumn.getColumnLength();
            // A length of 0 or less, or above 64000, is clamped to 64000 and written back to the
            // column. For example, a reported 0 gives char(64000) and a warning.
            if ((colLength < 1) ||  colLength > 64000) {
                Logger.warning("column: " + fullQuotedTableName + "." +
                        strQuote + objColumn.getColumnName() + strQuote + " of type " +
                        sqlType + " has length out of bounds (" + colLength + "). Length set to 64000");
                colLength = 64000;
                objColumn.setColumnLength(colLength);
            }
            // 'varchar2' also starts with 'varchar' and becomes varchar, while a type starting
            // with 'char' stays char. Both end with the type category 'char'.
            if (sqlType.indexOf("char") == 0)
                colType = "char";
            if (sqlType.indexOf("varchar") == 0)
                colType = "varchar";

            returnString = strQuote + objColumn.getColumnName() + strQuote + " " + colType +
                    "(" + colLength + ")";
            objColumn.setType("char");

            return returnString; // all done here!
        }

        //***********************************************************************************************
        // Date
        if (sqlType.equalsIgnoreCase("date")) {
            //--------------------------------------------------------------------------------------------
            // No length handling needed
            objColumn.setType("date");
            // Only an exact 'date' matches here. Longer date-like type names fall through to the
            // final return.
            returnString = strQuote + objColumn.getColumnName() + strQuote + " date";

            return returnString; // All done here
        }

        //***********************************************************************************************
        // mlslabel
        if (sqlType.equalsIgnoreCase("mlslabel")) {
            // The initial value "other" is returned. The column's type and length are left
            // unchanged.
            return returnString; // No column is created!
        }

        //***********************************************************************************************
        // raw
        if (sqlType.equalsIgnoreCase("raw")) {
            colLength = objColumn.getColumnLength();
            // Raw is limited to 1 to 255 bytes. For example, raw(2000) is logged, emitted as
            // byte(255), and the column length is rewritten to 255.
            if ((colLength < 1) ||  colLength > 255) {
                Logger.warning("column: " + fullQuotedTableName + "." +
                        strQuote +  objColumn.getColumnName() + strQuote +  " of type " +
                        sqlType + " has length out of bounds (" + colLength + "). Length set to 255");
                colLength = 255;
                objColumn.setColumnLength(255);
            }
            objColumn.setType("byte");
            returnString = strQuote + objColumn.getColumnName() + strQuote + " byte(" + colLength + ")";

            return returnString; // All done here
        }

        //***********************************************************************************************
        // rowid
        if (sqlType.equalsIgnoreCase("rowid")) {
            objColumn.setType("char");
            // Row ids become a fixed varchar(50), whatever length the column reports.
            returnString = strQuote + objColumn.getColumnName() + strQuote + " varchar(50)";

            return returnString; // All done here
        }

        //***********************************************************************************************
        // Float
        if (sqlType.equalsIgnoreCase("float")) {
            objColumn.setType("float");
            returnString = strQuote + objColumn.getColumnName() + strQuote + " float";

            return returnString; // All done here (Float in both)
        }

        //***********************************************************************************************
        // Al Number types (NUMBER or NUMBER(x) or NUMBER(x,y) )
        if (sqlType.indexOf("number") == 0) {
            //--------------------------------------------------------------------------------------------
            // colLength will be the precision, whereas fracLength is the scale
            // colMin, colMax are the long values

            colLength = objColumn.getColumnLength();
            fracLength = objColumn.getFracdigits();

            // Min and max arrive as strings. Any parse failure (null, a decimal point, or a value
            // beyond the long range) marks the range as unusable, so sizing falls back to
            // precision alone.
            try {
                colMin = Long.parseLong(objColumn.getMinValue());
            } catch (Exception e) {
                colMin = (long) 1;
                ignoreMinMax = true;
            }

            try {
                colMax = Long.parseLong(objColumn.getMaxValue());
            } catch (Exception e) {
                colMax = (long) -1;
                ignoreMinMax = true;
            }

            // An inverted range, including the defaults left by a failed parse, also turns off
            // range-based sizing.
            if (colMin > colMax)
                ignoreMinMax = true;

            Logger.debug("   colMin: " + colMin + " translated from: " + objColumn.getMinValue());
            Logger.debug("   colMax: " + colMax + " translated from: " + objColumn.getMaxValue());

            //------------------------------------------------------------------------------------------
            // if fracLength = 0, then column is integer number
            if (fracLength == 0) {
                // 'int' is the default category. It is replaced by 'float' wherever the Teradata
                // type chosen below is float, and it stays 'int' for byteint, smallint, integer
                // and decimal(n,0).
                objColumn.setType("int");
                //======================================================================================
                // If colLength is not specified
                if (colLength <= 0) {
                    tempColType = " float";
                    objColumn.setType("float");

                    //----------------------------------------------------------------------------------
                    // Consider the case when we do not know min/max
                } else if (ignoreMinMax) {
                    // Without a usable range, precision alone decides: 1-2 digits give byteint,
                    // 3-4 smallint, 5-9 integer, 10-18 decimal(n,0), and 19 or more float. For
                    // example, NUMBER(4) with an unparseable min gives smallint.
                    if (colLength < 3) {
                        tempColType = " byteint";
                    } else if (colLength < 5) {
                        tempColType = " smallint";
                    } else if (colLength < 10) {
                        tempColType = " integer";
                    } else if (colLength < 19) {
                        tempColType = " decimal(" + colLength + ",0)";
                    } else {
                        tempColType = " float";
                        objColumn.setType("float");
                    }

                } else {
                    // With a usable range, the smallest type whose bounds contain both min and max
                    // wins. For example, min -5 and max 100 give byteint even for NUMBER(10),
                    // while a max of 40000 moves the column to integer.
                    if (colMin >= (long)BYTE_TD_MIN && colMax <= (long)BYTE_TD_MAX)
                        tempColType = " byteint";
                    //----------------------------------------------------------------------------------
                    // else if, because min/max shows in which range the value lies. If it does not
                    // lie in byteint, it may still be smallint
                    else if (colMin >= (long)SHORT_TD_MIN && colMax <= (long)SHORT_TD_MAX)
                        tempColType = " smallint";
                    else if (colMin >= (long)INT_TD_MIN && colMax <= (long)INT_TD_MAX)
                        tempColType = " integer";
                    else if (colMin >= LONG_TD_MIN && colMax <= LONG_TD_MAX) {
                        // Values that fit the long bounds but exceed the integer range use decimal
                        // only when precision is under 19, the same cut-off used on the
                        // precision-only path.
                        if (colLength < 19) {
                            tempColType = " decimal(" + colLength + ",0)";
                        } else {
                            tempColType = " float";
                            objColumn.setType("float");
                        }
                    } else {
                        tempColType = " float";
                        objColumn.setType("float");
                    }
                }
                //------------------------------------------------------------------------------------------
                // otherwise the column has a fractional part
            } else {
                // A non-zero scale gives decimal(p,s) when precision is 1 to 18, and float
                // otherwise. For example, NUMBER(10,2) becomes decimal(10,2) with the category
                // 'dec'.
                if (colLength > 0 && colLength <= 18) {
                    tempColType = " decimal(" + colLength + "," + fracLength + ")";
                    objColumn.setType("dec");
                } else {
                    tempColType = " float";
                    objColumn.setType("float");
                }
            }


            // Each number translation is logged at warning level. The data range is added on the
            // next line only when it was used for sizing.
            Logger.warning("   " + fullQuotedTableName + "." + strQuote + objColumn.getColumnName() +
                    strQuote + ": Oracle Number(" + colLength + "," + fracLength + ") translated to Teradata" +
                    tempColType);

            if (! ignoreMinMax)
                Logger.warning("     Data values are in the range: [" + colMin + " , " + colMax + "]");

            // tempColType always begins with a space, so nothing is added between the name and the
            // type here.
            returnString = strQuote + objColumn.getColumnName() + strQuote + tempColType;
            return returnString; // All done her

        }

        //*************************************************************************************
        // Just in case we didn't catch it
        return returnString; //no column is created!
    }
}
