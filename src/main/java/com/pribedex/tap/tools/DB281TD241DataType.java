/*
 * Maps one column's source SQL type to a target type string, narrowing integer and zero-scale
 * decimal columns to the smallest of BYTEINT, SMALLINT or INTEGER whose range holds the column's
 * recorded minimum and maximum. Each narrowing, and each widening of a wide decimal to FLOAT, logs
 * WARNING_MSG, and several branches also rewrite the column's type category through setType, so
 * convertType changes the IDbColumn it is given. The result is the quoted column name followed by
 * the chosen type, or the bare string other when no branch matches.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.tools.util.Logger;

/**
 * If the conversion from DB2 v8.1 to TD v2.4.1 needs to do conversion at
 * metadata level, you can do your conversion in this class.
 */
public class DB281TD241DataType extends BaseDataType {

    /**
     * Slots are {0} the quoted table name, {1} the column name, {2} the upper-cased source type
     * and {3} the chosen target type.
     */
    public static final String WARNING_MSG = "The data type of {0}.{1} column has been changed from {2} to {3}";

    public String convertType(IDbMeta sourceDB, IDbColumn objColumn, String fullQuotedTableName, String strQuote) {
        Logger.debug("Entering convertType for " + objColumn.getColumnName());
        int maxval, minval;
        double maxval2, minval2;
        int len;
        String type = objColumn.getType();
        // getSqltype must not return null, since toUpperCase is called on it; upper-casing lets
        // the later indexOf checks for CHAR and VARCHAR match lower-case source text.
        String sqltype = objColumn.getSqltype().toUpperCase();
        // OTHER is a sentinel that survives only when no branch picks a type; the last step then
        // returns it without the column name.
        String returnString = (OTHER);

        // Narrowing needs both bounds, otherwise the type stays SMALLINT. Bounds go through
        // Integer.parseInt, so text such as 12.5 throws NumberFormatException. Example: minimum -5
        // and maximum 100 fit -128..127, giving BYTEINT.
        if (sqltype.equalsIgnoreCase(SMALLINT)) {
            if (objColumn.getMaxValue() != null && objColumn.getMinValue() != null) {
                maxval = Integer.parseInt(objColumn.getMaxValue());
                minval = Integer.parseInt(objColumn.getMinValue());
                if (maxval <= BYTEINT_MAX && minval >= BYTEINT_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, BYTEINT
                    });
                    returnString = (BYTEINT);
                } else {
                    returnString = (SMALLINT);
                }
            } else {
                returnString = (SMALLINT);
            }
        } else if (sqltype.equalsIgnoreCase(INTEGER)) {
            // Tries BYTEINT first, then SMALLINT: minimum 0 and maximum 30000 miss the 127 limit
            // but fit -32768..32767, giving SMALLINT. Unlike the BIGINT branch, these narrowings
            // leave the type category as it was.
            if (objColumn.getMaxValue() != null && objColumn.getMinValue() != null) {
                maxval = Integer.parseInt(objColumn.getMaxValue());
                minval = Integer.parseInt(objColumn.getMinValue());
                if (maxval <= BYTEINT_MAX && minval >= BYTEINT_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, BYTEINT
                    });
                    returnString = (BYTEINT);
                } else if (maxval <= SMALLINT_MAX && minval >= SMALLINT_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, SMALLINT
                    });
                    returnString = (SMALLINT);
                } else {
                    returnString = (INTEGER);
                }
            } else {
                returnString = (INTEGER);
            }
        } else if (sqltype.equalsIgnoreCase(BIGINT)) {
            // Bounds are parsed as doubles so values beyond int range compare. Example: minimum 0
            // and maximum 5000000000 exceed INTEGER_MAX but stay within LONG_TD_MAX, giving
            // DECIMAL(18,0) with category dec; without both bounds, or past 18 digits, the result
            // is FLOAT.
            if (objColumn.getMaxValue() != null && objColumn.getMinValue() != null) {
                maxval2 = Double.parseDouble(objColumn.getMaxValue());
                minval2 = Double.parseDouble(objColumn.getMinValue());
                if (maxval2 <= BYTEINT_MAX && minval2 >= BYTEINT_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, BYTEINT
                    });
                    returnString = (BYTEINT);
                    objColumn.setType(TYPE_INT);
                } else if (maxval2 <= SMALLINT_MAX && minval2 >= SMALLINT_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, SMALLINT
                    });
                    returnString = (SMALLINT);
                    objColumn.setType(TYPE_INT);
                } else if (maxval2 <= INTEGER_MAX && minval2 >= INTEGER_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, INTEGER
                    });
                    returnString = (INTEGER);
                    objColumn.setType(TYPE_INT);
                } else if (maxval2 <= LONG_TD_MAX && minval2 >= LONG_TD_MIN) {
                    Logger.warning(WARNING_MSG, new Object[] {
                        fullQuotedTableName,
                        objColumn.getColumnName(), sqltype, "DECIMAL(18,0)"
                    });
                    returnString = ("DECIMAL(18,0)");
                    objColumn.setType(TYPE_DEC);
                } else {
                    returnString = (FLOAT);
                }
            } else {
                returnString = (FLOAT);
            }
        } else if (sqltype.equalsIgnoreCase(DOUBLE) || sqltype.equalsIgnoreCase(REAL)) {
            returnString = (FLOAT);
        } else {
            if (type.equalsIgnoreCase(TYPE_DEC)) {
                // Precision is the text between the first '(' and the first ','; DECIMAL(31,2)
                // gives 31, above 18, so it becomes FLOAT with category float, while DECIMAL(10,2)
                // is kept. A type lacking either character skips this step.
                if (sqltype.indexOf("(") != -1 && sqltype.indexOf(",") != -1) {
                    len = Integer.parseInt(sqltype.substring(sqltype.
                            indexOf("(") + 1, sqltype.indexOf(",")));
                    if (len > 18) {
                        returnString = (FLOAT);
                        objColumn.setType(TYPE_FLOAT);
                        Logger.warning(WARNING_MSG, new Object[] {
                            fullQuotedTableName,
                            objColumn.getColumnName(), sqltype, FLOAT
                        });
                    } else {
                        returnString = (sqltype);
                    }
                }
                // Scale zero is found by the text ,0). With both bounds the integer ladder can
                // replace a FLOAT chosen above: DECIMAL(31,0) with bounds 1 and 500 logs FLOAT,
                // then logs and returns SMALLINT. If no integer type fits, FLOAT stays and
                // anything else becomes the source type; with a missing bound the earlier result
                // stands.
                if (sqltype.indexOf(",0)") != -1) {
                    if (objColumn.getMaxValue() != null &&
                            objColumn.getMinValue() != null) {
                        maxval2 = Double.parseDouble(objColumn.getMaxValue());
                        minval2 = Double.parseDouble(objColumn.getMinValue());
                        if (maxval2 <= BYTEINT_MAX && minval2 >= BYTEINT_MIN) {
                            Logger.warning(WARNING_MSG, new Object[] {
                                fullQuotedTableName,
                                objColumn.getColumnName(), sqltype, BYTEINT
                            });
                            returnString = (BYTEINT);
                            objColumn.setType(TYPE_INT);
                        } else if (maxval2 <= SMALLINT_MAX &&
                                minval2 >= SMALLINT_MIN) {
                            Logger.warning(WARNING_MSG, new Object[] {
                                fullQuotedTableName,
                                objColumn.getColumnName(), sqltype, SMALLINT
                            });
                            returnString = (SMALLINT);
                            objColumn.setType(TYPE_INT);
                        } else if (maxval2 <= INTEGER_MAX &&
                                minval2 >= INTEGER_MIN) {
                            Logger.warning(WARNING_MSG, new Object[] {
                                fullQuotedTableName,
                                objColumn.getColumnName(), sqltype, INTEGER
                            });
                            returnString = (INTEGER);
                            objColumn.setType(TYPE_INT);
                        } else if (!returnString.equalsIgnoreCase(FLOAT)) {
                            returnString = (sqltype);
                        }
                    }
                } else if (!returnString.equalsIgnoreCase(FLOAT)) {
                    returnString = (sqltype);
                }
            } else if (sqltype.indexOf(CHAR) == 0 ||
                    sqltype.indexOf(VARCHAR) == 0) {
                returnString = (sqltype);
            } else if (sqltype.equalsIgnoreCase(DATE)) {
                returnString = (DATE);
            } else if (sqltype.equalsIgnoreCase(TIME)) {
                returnString = (TIME);
                objColumn.setType(TYPE_TIME);
            } else if (sqltype.equalsIgnoreCase(TIMESTAMP)) {
                returnString = (TIMESTAMP);
                objColumn.setType(TYPE_TIMESTAMP);
            } else {
                // Unmatched types keep OTHER and are logged only at debug level, not as a warning.
                Logger.debug(objColumn.getColumnName() + " column in " +
                             fullQuotedTableName + " could not be converted.");
            }
        }

        // Only a chosen type gets the name prefix: with a double-quote strQuote, column AMOUNT and
        // type INTEGER the result is "AMOUNT" INTEGER, while an unconverted column yields just
        // other.
        if (!returnString.equalsIgnoreCase(OTHER)) {
            returnString = strQuote + objColumn.getColumnName() +
                           strQuote + " " + returnString;

        }
        Logger.debug("Exiting convertType");
        return returnString;
    }

}
