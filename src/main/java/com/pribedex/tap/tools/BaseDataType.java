package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;

/** 
 * This class provides help in using the data types while converting the
 * database specific metadata information to Teradata JDBC compatible data types
 * for IDbColumn objects.
 * 
 */

public abstract class BaseDataType  {

	/**
	 * Byte-sized bounds; a value range inside [-128, 127] lets a wider integer column shrink to
	 * BYTEINT. BYTEINT_MAX is an instance field while the rest are static, so it is reachable only
	 * from subclass instances.
	 */
	protected static final int BYTEINT_MIN = -128;
	protected final int BYTEINT_MAX = 127;
	protected static final int SMALLINT_MIN = -32768;
	protected static final int SMALLINT_MAX = 32767;
	protected static final int INTEGER_MIN = -2147483648;
	protected static final int INTEGER_MAX = 2147483647;
	/**
	 * Eighteen nines, the widest integer that fits DECIMAL(18,0); BIGINT values within this range
	 * become DECIMAL(18,0) rather than FLOAT.
	 */
	protected static final long LONG_TD_MIN = Long.parseLong("-999999999999999999");
	protected static final long LONG_TD_MAX = Long.parseLong("999999999999999999");
	/**
	 * Lower-case type categories written back through IDbColumn.setType when a conversion changes
	 * the column's kind.
	 */
	protected static final String TYPE_INT = "int";
	protected static final String TYPE_DEC = "dec";
	protected static final String TYPE_FLOAT = "float";
	protected static final String TYPE_CHAR = "char";
	protected static final String TYPE_DATE = "date";
    protected static final String TYPE_TIMESTAMP = "timestamp";
    protected static final String TYPE_TIME = "time";
	/**
	 * Upper-case names compared case-insensitively against IDbColumn.getSqltype and returned as
	 * the converted type text.
	 */
	protected static final String BYTEINT = "BYTEINT";
	protected static final String SMALLINT = "SMALLINT";
	protected static final String INTEGER = "INTEGER";
	protected static final String BIGINT = "BIGINT";
	protected static final String DECIMAL = "DECIMAL";
	protected static final String DOUBLE = "DOUBLE";
	protected static final String FLOAT = "FLOAT";
	protected static final String REAL = "REAL";
	protected static final String CHAR = "CHAR";
	protected static final String VARCHAR = "VARCHAR";
	protected static final String LONG_VARCHAR = "LONG VARCHAR";
	protected static final String DATE = "DATE";
	protected static final String TIME = "TIME";
	protected static final String TIMESTAMP = "TIMESTAMP";
	/**
	 * Sentinel meaning no conversion applied; convertType returns it bare, without the quoted
	 * column name.
	 */
	protected static final String OTHER = "other";

	/** The method converts the data type values for each IDbColumn object.
	 * 
	 * @param sourceDB - Source database
	 * @param objColumn - IDbColumn object with data type of sourceDB
	 * @param fullQuotedTableName - Fully Qualified table name
	 * @param strQuote - Quote uses to enclose table and column names
	 * 
	 * @return String - Column name along with Teradata compatible data type for the source database.
	 */
	public abstract String convertType(IDbMeta sourceDB, IDbColumn objColumn, String fullQuotedTableName, String strQuote);
}
