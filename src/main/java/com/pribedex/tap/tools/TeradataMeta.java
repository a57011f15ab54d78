/*
 * Adapts the generic metadata dialect in GenericMeta to Teradata. Static helpers recognise a
 * Teradata JDBC URL or dialect name by its prefix and return the driver class name. Most instance
 * methods simply pass through to the superclass. The overrides force the text DATE to map to
 * java.sql.Types.DATE, accept character columns of any length for categorization, and write date
 * groups with a literal followed by a (DATE) cast.
 */
package com.pribedex.tap.tools;

public class TeradataMeta extends GenericMeta {
	public final static String		DRIVER	= "com.ncr.teradata.TeraDriver";

	public final static String		DIALECT	= "Teradata";
	public static int				MAX_TABLE_NAME_LEN = 30; 
	public static boolean IsThisURL(String url)
	{
		boolean retval = false;

		String strTestURL = url.toUpperCase();

		if (strTestURL.indexOf("TERA") == 0)
		{
			retval = true;
		}

		return retval;
	}

	public static boolean IsThisDialect(String dialect)
	{
		boolean retval = false;

		// Same prefix rule as IsThisURL, so "Teradata" and "TERADATA V2R5" both match.
		String strTestDialect = dialect.toUpperCase();

		if (strTestDialect.indexOf("TERADATA") == 0)
		{
			retval = true;
		}

		return retval;
	}

	public static String GetDriver()
	{
		return DRIVER;
	}

	public String GetTableType(String tableType)
	{
		return super.GetTableType(tableType);
	}

	public int GetSQLDataTypeIDFromMetadata(int nTypeID, String strSqlType)
	{
		return super.GetSQLDataTypeIDFromMetadata(nTypeID, strSqlType);
	}

	public int GetSQLTypeFromString(String sqltype)
	{
		int nSQLType = super.GetSQLTypeFromString(sqltype);

		// Whatever the superclass mapped, the text DATE in any case, such as "date", ends as
		// java.sql.Types.DATE.
		if (sqltype.toUpperCase().equals("DATE"))
		{
			nSQLType = java.sql.Types.DATE;
		}
		return nSQLType;
	}

	public String getSQLQuote()
	{
		return super.getSQLQuote();
	}

	public String GetNumOfNullsSelectStmt(String colname)
	{
		return super.GetNumOfNullsSelectStmt(colname);
	}

	public String GetNumOfBlankCharsSelectStmt(String colname)
	{
		return super.GetNumOfBlankCharsSelectStmt(colname);
	}

	public String GetNumOfPositiveColumnValuesSelectStmt(String colname)
	{
		return super.GetNumOfPositiveColumnValuesSelectStmt(colname);
	}

	public String GetNumOfNegativeColumnValuesSelectStmt(String colname)
	{
		return super.GetNumOfNegativeColumnValuesSelectStmt(colname);
	}

	public String GetNumOfZeroColumnValuesSelectStmt(String colname)
	{
		return super.GetNumOfZeroColumnValuesSelectStmt(colname);
	}

	public String GetIndexType(int nIndexType, String strSchema, String strTableName, String strIndexName)
	{
		return super.GetIndexType(nIndexType, strSchema, strTableName, strIndexName);
	}

	public String GetColumnValueCountsSQL(String strSchemaName, String strTableName, String strColumnName, boolean blnIncludeOrderByDesc,
			String strHavingStmt)
	{
		return super.GetColumnValueCountsSQL(strSchemaName, strTableName, strColumnName, blnIncludeOrderByDesc, strHavingStmt);
	}

	public boolean IsCharacterCategorizationPossible()
	{
		return true;
	}

	public boolean IsCategorizableColumnLength(int length)
	{
		//Teradata can categorize any strings no matter how long it is
		return true;
	}

	public String GetDateCategorizationGreatestGroupStmt(String strDate, String columnName, int nGroupNo)
	{
		// Builds one WHEN branch of a CASE expression. With strDate D, columnName c and nGroupNo 3
		// it yields " when c >= 'D'(DATE) then 3", so strDate is put between quotes exactly as
		// passed.
		return " when " + columnName + " >= " + "'" + strDate + "'(DATE)" + " then " + nGroupNo;
	}
}
