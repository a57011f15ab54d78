/*
 * Supplies Oracle-specific behaviour to the shared metadata layer: recognising Oracle URLs and
 * dialect names, and mapping Oracle type names and driver-reported type ids to java.sql.Types. It
 * also produces Oracle SQL fragments for profiling counts, value-count queries and date grouping.
 * The count expressions rely on Oracle DECODE, which treats NULL as matching NULL. GetIndexType is
 * the only method here that queries the database: it uses the inherited objConnection after a
 * successful CheckConnection.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

public class OracleMeta extends GenericMeta {
    // CONSTANTS
    public static final String DRIVER = "oracle.jdbc.driver.OracleDriver";
    public static final String DIALECT = "Oracle";

    // Static functions
    public static boolean IsThisURL(String url) {
        boolean retval = false;
        String strTestURL = url.toUpperCase();
        // A case-insensitive prefix test, so any URL starting with 'orac' in any case counts as
        // Oracle. url must not be null.
        if (strTestURL.indexOf("ORAC") == 0) {
            retval = true;
        }
        return retval;
    }

    public static boolean IsThisDialect(String dialect) {
        boolean retval = false;
        String strTestDialect = dialect.toUpperCase();
        // A case-insensitive prefix test: 'Oracle8' and 'oracle' match, while 'MyOracle' does not.
        if (strTestDialect.indexOf("ORACLE") == 0) {
            retval = true;
        }
        return retval;
    }

    public static String GetDriver() {
        return DRIVER;
    }

    public String GetTableType(String tableType) {
        // Only the first letter is examined, case-insensitively: 'TABLE' and 't' both give TABLE,
        // and 'SYNONYM' gives UNKNOWN. tableType must be non-empty for charAt(0).
        if (tableType.toUpperCase().charAt(0) == 'T')
            return "TABLE";
        else if (tableType.toUpperCase().charAt(0) == 'V')
            return "VIEW";
        else
            return "UNKNOWN";
    }

    //===============================================================================
    // The Oracle JDBC driver reports FLOAT columns as OTHER and DATE columns as
    // TIMESTAMP; map them back to the types given by the Oracle metadata.
    public int GetSQLDataTypeIDFromMetadata(int nTypeID, String strSqlType) {
        if (nTypeID == Types.OTHER && strSqlType.equalsIgnoreCase("FLOAT"))
            nTypeID = Types.FLOAT;

        else if (nTypeID == Types.TIMESTAMP && strSqlType.equalsIgnoreCase("DATE"))
            nTypeID = Types.DATE;

        // Any other combination is returned unchanged, for example TIMESTAMP reported for a real
        // TIMESTAMP column.
        return nTypeID;
    }

    public int GetSQLTypeFromString(String sqltype) {
        int itype = super.GetSQLTypeFromString(sqltype);
        // Names are compared case-insensitively against the chain below, and several names share
        // an id: LONG and CLOB both give CLOB, and NUMBER gives FLOAT. Any name not listed, such
        // as VARCHAR or BLOB, gives -1.
        if (sqltype.equalsIgnoreCase("DECIMAL"))
            itype = Types.DECIMAL;

        else if (sqltype.equalsIgnoreCase("VARCHAR2"))
            itype = Types.VARCHAR;

        else if (sqltype.equalsIgnoreCase("CHAR"))
            itype = Types.CHAR;

        else if (sqltype.equalsIgnoreCase("LONG"))
            itype = Types.CLOB;

        else if (sqltype.equalsIgnoreCase("CLOB"))
            itype = Types.CLOB;

        else if (sqltype.equalsIgnoreCase("DATE"))
            itype = Types.DATE;

        else if (sqltype.equalsIgnoreCase("DOUBLE PRECISION"))
            itype = Types.DOUBLE;

        else if (sqltype.equalsIgnoreCase("REAL"))
            itype = Types.FLOAT;

        else if (sqltype.equalsIgnoreCase("FLOAT"))
            itype = Types.FLOAT;

        else if (sqltype.equalsIgnoreCase("INT"))
            itype = Types.INTEGER;

        else if (sqltype.equalsIgnoreCase("INTEGER"))
            itype = Types.INTEGER;

        else if (sqltype.equalsIgnoreCase("SMALLINT"))
            itype = Types.SMALLINT;

        else if (sqltype.equalsIgnoreCase("NUMBER"))
            itype = Types.FLOAT;

        else if (sqltype.equalsIgnoreCase("RAW"))
            itype = Types.BLOB;

        else if (sqltype.equalsIgnoreCase("LONG RAW"))
            itype = Types.BLOB;

        else
            itype = -1;

        return itype;
    }

    public String getSQLQuote() {
        return super.getSQLQuote();
    }

    public String GetNumOfNullsSelectStmt(String colname) {
        // DECODE treats a NULL column value as equal to the null search value, so each null row
        // adds 1 and every other row adds 0. For example, values (5, null, null) sum to 2.
        return "sum(decode(" + getSQLQuote() + colname + getSQLQuote() + ",null,1,0))";
    }

    public String GetNumOfBlankCharsSelectStmt(String colname)
    {
        // In Oracle, trimming an all-space string yields NULL, as does a NULL value, so the first
        // DECODE counts both. Subtracting the plain null count leaves only the blank strings. For
        // example, ('a', '  ', null) gives 2 - 1 = 1.
        return "sum(decode(ltrim(rtrim(" + getSQLQuote() + colname + getSQLQuote() + ")),null,1,0)" +
                "-decode(" + getSQLQuote() + colname + getSQLQuote() + ",null,1,0))";
    }

    public String GetNumOfPositiveColumnValuesSelectStmt(String colname) {
        // NULL and zero map to 0, and a value equal to its own ABS is positive and maps to 1.
        // Negative values match nothing and give NULL, which SUM skips. For example, (3, 0, -2,
        // null) gives 1.
        return "sum(decode(" + getSQLQuote() + colname + getSQLQuote() + ", null, 0, 0, 0, ABS("
                + getSQLQuote() + colname + getSQLQuote() + "), 1))";
    }


    public String GetNumOfNegativeColumnValuesSelectStmt(String colname) {
        // The same shape as the positive count, except that a value equal to -ABS of itself is
        // negative. For example, (3, 0, -2, null) gives 1.
        return "sum(decode(" + getSQLQuote() + colname + getSQLQuote() + ", null, 0, 0, 0, -ABS("
                + getSQLQuote() + colname + getSQLQuote() + "), 1))";
    }

    public String GetNumOfZeroColumnValuesSelectStmt(String colname) {
        // DECODE with no default yields NULL for non-zero rows, and SUM skips those rows. If no
        // row is zero, the sum is NULL rather than 0.
        return "sum(decode(" + getSQLQuote() + colname + getSQLQuote() + ",0,1))";
    }

    public String GetIndexType(int nIndexType, String strSchema,
                               String strTableName, String strIndexName) {
        String rows = null;
        String strIndexType = "";
        // For index type 1, look up the actual Oracle index type number in the data dictionary
        if (nIndexType == 1) {
            // In this query, o is the index object, io is the table it is built on, and u is the
            // index owner. The three bound parameters are the owner, table and index names, in
            // that order.
            String sql = "select i.type# from sys.ind$ i, sys.obj$ o, sys.obj$ io, sys.user$ u ";
            sql = sql + "where u.user# = o.owner# and o.obj# = i.obj# and i.bo# = io.obj# ";
            sql = sql + "and u.name = ? ";
            sql = sql + "and io.name = ? ";
            sql = sql + "and o.name = ?";
            PreparedStatement sqlquery = null;
            ResultSet indextype = null;
            try {
                // If no connection is available, an empty string is returned instead of a type
                // name.
                if (!CheckConnection()) {
                    System.out.println(DbMetaUtil.now() + " Error attempting to connect to get Oracle index information." );
                    return "";
                }
                sqlquery = objConnection.prepareStatement(sql);
                sqlquery.setString(1, strSchema);
                sqlquery.setString(2, strTableName);
                sqlquery.setString(3, strIndexName);
                indextype = sqlquery.executeQuery();
                if (indextype.next()) {
                    rows = indextype.getString(1);
                } else {
                    // A missing row is treated as type 0, which the switch below reports as
                    // 'other'.
                    rows = "0";
                }
                nIndexType = Short.parseShort(rows);
                indextype.close();
                sqlquery.close();
            } catch (Exception e) {
                // Any failure while preparing, running or parsing the lookup also falls back to 0,
                // giving 'other'.
                nIndexType = 0;
                System.out.println(DbMetaUtil.now() + "Error in sql getting Oracle index number: " + sql );
            }
        }

        // A value other than 1 is used exactly as passed in. Only 1 through 9 have names, and any
        // other value becomes 'other'.
        switch (nIndexType) {
            case 1:
                strIndexType = "normal";
                break;
            case 2:
                strIndexType = "bitmap";
                break;
            case 3:
                strIndexType = "cluster";
                break;
            case 4:
                strIndexType = "IOT-TOP";
                break;
            case 5:
                strIndexType = "IOT-Nested";
                break;
            case 6:
                strIndexType = "secondary";
                break;
            case 7:
                strIndexType = "ansi";
                break;
            case 8:
                strIndexType = "LOB";
                break;
            case 9:
                strIndexType = "Domain";
                break;

            default:
                strIndexType = "other";
        }

        return strIndexType;
    }

    public String GetColumnValueCountsSQL(String strSchemaName,
                                          String strTableName, String strColumnName, boolean blnIncludeOrderByDesc,
                                          String strHavingStmt) {
        // Names are inserted without quoting, and strHavingStmt follows a space, so it must carry
        // its own HAVING keyword or be empty. For example, S, T, C, "" and descending give 'SELECT
        // C, cast(count(*) as DECIMAL(18,0)) FROM S.T GROUP BY C  ORDER BY C DESC '.
        String strSQL = "SELECT " + strColumnName + ", cast(count(*) as DECIMAL(18,0)) FROM " + strSchemaName + "." + strTableName + " GROUP BY " +
                strColumnName + " " + strHavingStmt;

        // Rows are ordered by the column's values, not by the count in the second output column.
        if (blnIncludeOrderByDesc) {
            strSQL += " ORDER BY " + strColumnName + " DESC ";
        } else {
            strSQL += " ORDER BY " + strColumnName + " ";
        }

        return strSQL;
    }

    @Override
    public boolean IsCharacterCategorizationPossible() {
        return true;
    }

    @Override
    public boolean IsCategorizableColumnLength(int length) {
        // Lengths up to and including 1000 are categorizable, and 1001 or more are not.
        if (length > 1000)
            return false;
        return true;
    }

    @Override
    public String GetDateCategorizationGreatestGroupStmt(String strDate, String columnName, int nGroupNo) {
        // Returns a select-list fragment that starts with a comma: the later of the cutoff date
        // and the column value, followed by the group number. strDate must be in YYYY-MM-DD form
        // for TO_DATE. For example, date text D, column c and group 3 give
        // ",greatest(TO_DATE('D','YYYY-MM-DD'),c),3".
        return ",greatest(TO_DATE('" + strDate + "','YYYY-MM-DD')" + "," + columnName + ")," + nGroupNo;
    }
}
