package com.pribedex.tap.tools;

/**
 * Metadata for the Informix dialect. Most members defer to GenericMeta; the overrides change
 * quoting, the value-count query and categorization.
 */
public class InformixMeta extends GenericMeta {
    // CONSTANTS
    public static final String DRIVER = "sun.jdbc.odbc.JdbcOdbcDriver";
    public static final String DIALECT = "Informix";

    // Static functions
    public static boolean IsThisURL(String url) {
        // Informix is never recognised from the URL, only from the dialect
        return false;
    }

    /**
     * Matches when the dialect starts with "INFORMIX", ignoring case, so "Informix 9" also
     * matches. A null dialect throws NullPointerException.
     */
    public static boolean IsThisDialect(String dialect) {
        boolean retval = false;
        String strTestDialect = dialect.toUpperCase();
        if (strTestDialect.indexOf("INFORMIX") == 0) {
            retval = true;
        }
        return retval;
    }

    public static String GetDriver() {
        return DRIVER;
    }

    public String GetTableType(String tableType) {
        return super.GetTableType(tableType);
    }


    // Do nothing . . .
    public int GetSQLDataTypeIDFromMetadata(int nTypeID, String strSqlType) {
        return super.GetSQLDataTypeIDFromMetadata(nTypeID, strSqlType);
    }

    public int GetSQLTypeFromString(String sqltype) {
        return super.GetSQLTypeFromString(sqltype);
    }

    /**
     * An empty quote string means column names are put into generated SQL unquoted.
     */
    public String getSQLQuote() {
        return "";
    }

    public String GetNumOfNullsSelectStmt(String colname) {
        return super.GetNumOfNullsSelectStmt(colname);
    }

    public String GetNumOfPositiveColumnValuesSelectStmt(String colname) {
        return super.GetNumOfPositiveColumnValuesSelectStmt(colname);
    }


    public String GetNumOfNegativeColumnValuesSelectStmt(String colname) {
        return super.GetNumOfNegativeColumnValuesSelectStmt(colname);
    }

    public String GetNumOfZeroColumnValuesSelectStmt(String colname) {
        return super.GetNumOfZeroColumnValuesSelectStmt(colname);
    }

    public String GetIndexType(int nIndexType, String strSchema, String strTableName, String strIndexName) {
        return super.GetIndexType(nIndexType, strSchema, strTableName, strIndexName);
    }

    /*=============================================================================================================
   Builds the value count query, casting the count to DECIMAL(18,0) and ordering by the count
   ================================================================================================================
   Input(s):
   1) strSchemaName = name of the schema
   2) strTableName = name of the table
   3) strColumnName = name of the column
   4) blnIncludeOrderByDesc = flag that determines if we want COUNTS in ascending or descending order
   5) strHavingStmt = HAVING clause appended after the GROUP BY
   ==========================================================================================================================*/
    public String GetColumnValueCountsSQL(String strSchemaName,
                                          String strTableName, String strColumnName, boolean blnIncludeOrderByDesc, String strHavingStmt) {
        // Schema, table and column names are joined as given, with no quoting.
        String strSQL = "SELECT " + strColumnName + ", cast(count(*) as DECIMAL(18,0)) FROM " + strSchemaName + "." + strTableName + " GROUP BY " +
                strColumnName;

        // The HAVING text is appended directly after the column name, so it must be empty or begin
        // with a space.
        strSQL += strHavingStmt;

        if (blnIncludeOrderByDesc) {
            // ORDER BY 2 sorts on the count column, not on the column values.
            strSQL += " ORDER BY 2 DESC ";
        } else {
            strSQL += " ORDER BY 2 ";
        }

        return strSQL;
    }

    @Override
    public boolean IsCharacterCategorizationPossible() {
        // Character categorization is always turned off for this dialect.
        return false;
    }

    @Override
    public boolean IsCategorizableColumnLength(int length) {
        // Every column length counts as categorizable, because categorization is already refused
        // above.
        return true;
    }
}
