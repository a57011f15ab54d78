/*
 * Supplies DB2-specific metadata behaviour on top of GenericMeta. Static checks recognise a DB2
 * URL or dialect by its leading text and report the driver class; most instance methods only call
 * the GenericMeta versions, and the rest map JDBC index types to labels, build a value-frequency
 * query and allow character categorization for any length.
 */
package com.pribedex.tap.tools;

import java.sql.DatabaseMetaData;

/**
 * DB2  Specific meta information. 
 */

public class DB2Meta extends GenericMeta {
	public static final String DRIVER = "COM.ibm.db2.jdbc.net.DB2Driver";
	
        public static final String DIALECT = "DB2";
        
        /**
        *  Checks if the URL passed is a DB2 URL or not. if yes it return true else false.
        * 
        */
        public static boolean IsThisURL(String strURL)
        {
	        boolean blnRet = false; // default is false
      		String strTestURL = strURL.toUpperCase();
      		if (strTestURL.indexOf("DB2") == 0)
                {
                	blnRet = true;
                }
	        return blnRet;
        }
        
        /**
         *  Checks if the given dialect is DB2 dialect or not. if yes it return true else false.
         * 
         */
        public static boolean IsThisDialect(String strDialect)
        {
                boolean blnRet = false; // default is false
                String strTestDialect = strDialect.toUpperCase();
                // Same prefix rule as IsThisURL, so any dialect beginning with DB2, in any case,
                // matches.
                if (strTestDialect.indexOf("DB2") == 0)
                {
                        blnRet = true; // DB2
                }
                return blnRet;
        }
        
        /**
         *  returns DB2 JDBC driver
         * 
         */
        public static String GetDriver()
        {
			return DRIVER;
        }


	/**
	 * This override and the following ones up to GetNumOfZeroColumnValuesSelectStmt only call the
	 * GenericMeta version, so DB2 gets the generic results for them.
	 */
	public String GetTableType(String typeOfTable) {
		return super.GetTableType(typeOfTable);
	}

	public int GetSQLDataTypeIDFromMetadata(int nTypeID, String strSqlType) {
		return super.GetSQLDataTypeIDFromMetadata(nTypeID,strSqlType);
	}

	public int GetSQLTypeFromString(String string) {
		return super.GetSQLTypeFromString(string);
	}

	public String getSQLQuote()
	{
		return super.getSQLQuote();
	}

	public String GetNumOfNullsSelectStmt(String strColName)
	{
		return super.GetNumOfNullsSelectStmt(strColName);
	}
	
	public String GetNumOfPositiveColumnValuesSelectStmt(String strColName)
	{

	    return super.GetNumOfPositiveColumnValuesSelectStmt(strColName);
	}

	public String GetNumOfNegativeColumnValuesSelectStmt(String strColName)
	{
	    return super.GetNumOfNegativeColumnValuesSelectStmt(strColName);
	}
        
	public String GetNumOfZeroColumnValuesSelectStmt(String strColName)
	{
	    return super.GetNumOfZeroColumnValuesSelectStmt(strColName);
	}

    public String GetIndexType(int nIndexType, String strSchema, String strTableName, String strIndexName)
    {
        String strIndexType;
        // Only nIndexType decides the label; the names passed in are not read. tableIndexClustered
        // gives cluster, tableIndexOther gives normal, and any other code, such as
        // tableIndexHashed, gives other.
        switch(nIndexType)
        {
                case DatabaseMetaData.tableIndexClustered:
                        strIndexType = "cluster";
                        break;
                case DatabaseMetaData.tableIndexOther:
                        strIndexType = "normal";
                        break;
                default:
                        strIndexType = "other";
        }
        return strIndexType;
    }

	public String GetColumnValueCountsSQL(String strSchemaName, String strTableName, String strColumnName, boolean blnIncludeOrderByDesc, String strHavingStmt) {
                // Counts rows per distinct value, cast to DECIMAL(18,0), and sorts on that count.
                // strHavingStmt is inserted as given, so it must be empty or a whole HAVING
                // clause; schema S, table T, column C and an empty clause give SELECT C,
                // cast(count(*) as DECIMAL(18,0)) FROM S.T GROUP BY C  ORDER BY 2 DESC, with names
                // left unquoted.
                String strSQL = "SELECT " + strColumnName + ", cast(count(*) as DECIMAL(18,0)) FROM " + strSchemaName + "." + strTableName + " GROUP BY " + strColumnName + " " + strHavingStmt;
                if (blnIncludeOrderByDesc)
                {
                        strSQL = strSQL + " ORDER BY 2 DESC ";
                } else {
                        strSQL = strSQL + " ORDER BY 2";
                }
                return strSQL;

        }

	public boolean IsCharacterCategorizationPossible()
	{
	    // This and IsCategorizableColumnLength return true with no check, so every column length
	    // is accepted.
	    return true;
	}
	
	public boolean IsCategorizableColumnLength(int nLength)
	{
		return true;
	}

}
