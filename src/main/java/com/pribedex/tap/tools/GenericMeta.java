package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.Condition;
import com.pribedex.tap.system.dbmeta.DbColumn;
import com.pribedex.tap.system.dbmeta.DbMeta;
import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IIndex;
import com.pribedex.tap.system.dbmeta.IIndexColumn;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.enum_.QualifierType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * GenericMeta
 * <p>Description: metadata generation.</p>
 */
//CheckStyle:JavadocMethod OFF
public class GenericMeta {
	/** default JDBC Driver for ODBC */
	public static final String DRIVER="sun.jdbc.odbc.JdbcOdbcDriver";
	/** default RDMS vender */
	public static final String DIALECT="SQL Server";
	
	/** database connection */
	protected static Connection objConnection=null;
	/** JDBC driver */
	private String strDriver="";
	/** connection string */
	private String strURL="";
	/** database connection ID */
	private String strUser="";
	/** database connection password */
	private String strPassword="";
	/** debug level */
	protected int nDebugLevel=0;

	/** database metadata */
	private static IDbMeta dbMeta = null;
	private String strDatabase="";

	/**constants to control categorization*/
	protected final int MAXCATS = 20; 
	/**constants to control categorization*/
	protected final int MINCATS = 3;  
	/**constants to control categorization*/
	protected final int PREFCATS = 12; 
	/**constants to control categorization*/
	protected final int OTHERWIDTH = 4; 
	/**constants to control categorization*/
	protected final int SLOPEWIDTH = 4; 
	/**constants to control categorization*/
	protected final double MANDRATE = 0.083; 
	/**constants to control categorization*/
	protected final int MAXGROUP = 500; 
	/**constants to control categorization*/
	protected final double MAXORATE = 0.30; 
	/**constants to control categorization*/
	protected final double MAXOREL = 1.00; 
	/**constants to control categorization*/
	protected final int MAXGTBLSU= 20; 
	/**constants to control categorization*/
	protected final int MAXGTBLS= 10; 
	
	/**constant to control categorization and statistics, limiting processing of LOB's*/
	protected final int MAXCOLUMNSIZE = 20000;
	
	/**tables with at most this many rows are not considered for inferred joins*/
	private final int MIN_NUM_ROWS_FOR_JOIN = 3;
	
	
	/** log4j logger */
	private static Logger logger = Logger.getLogger(GenericMeta.class);
	private IDbMetaFactory dbMetaFactory = null;

	/**
	 * Initialize dbmeta
	 * @param objDBMeta
	 * @param dbName
	 * @param driver
	 * @param url
	 * @param userId
	 * @param password
	 * @param debugLevel
	 */
	public void init(IDbMeta objDBMeta,String dbName,String driver,String url,String userId,String password,int debugLevel) {
		strURL = url;
		strUser = userId;
		strPassword = password;
		nDebugLevel = debugLevel;
		strDatabase=dbName;
		dbMetaFactory = objDBMeta.getDbMetaMgr().getFactory();
		//  Guess the driver from the URL, unless a driver was given.
		if (driver.length() == 0)
			driver = GetDatabaseDriver(url,dbName);
		strDriver=driver;
		dbMeta=objDBMeta;
		// A failed connection is only reported; init still keeps the settings, so later calls
		// retry through CheckConnection.
		if (!CheckConnection()) {
			System.out.println(DbMetaUtil.now()+" Error with the database connection, unable to connect.");
			return;
		}
		return;
	}

	/**
	 * Initialize dbmeta
	 * @param objDBMeta
	 * @param debugLevel
	 */
	public void init(IDbMeta objDBMeta, int debugLevel) {
		dbMetaFactory = objDBMeta.getDbMetaMgr().getFactory();
		nDebugLevel = debugLevel;
		dbMeta=objDBMeta;
		return;
	}

	/**
	 * get database type
	 * @return database type
	 */		
	public String GetDatabaseType() {
		return strDatabase;
	}
	
	/**
	 *  Get the database type and defaults for the type.
	 *
	 * @param objDBMeta  DBMeta object.
	 * @param driver  User defined driver.
	 * @param url   User defined url.
	 * @param userId   User defined ID.
	 * @param password   User defined password.
	 * @return Database type.
	 */
	public String GetDatabaseType(IDbMeta objDBMeta, String driver, String url, String userId, String password) {
		String strDialect="unknown";
		DatabaseMetaData objMetadata=null;

		// Get database product name
		try {
			if (objDBMeta==null) return strDialect;
			strDialect = objDBMeta.getDialect();
			// A dialect already stored in the metadata wins over asking the database.
			if (strDialect.trim().length()>0) return strDialect;
			//  Guess the driver from the URL, unless a driver was given.
			if (driver.length() == 0)
				driver = GetDatabaseDriver(url,"");
			if (driver.length() == 0) {
				strDialect = "unknown";
				return strDialect;
			}
			if (Connect(driver, url, userId, password) == false) {
				strDialect = "unknown";
			}
			else {
				objMetadata = objConnection.getMetaData();
				strDialect = objMetadata.getDatabaseProductName();
			}
			// The shared connection is closed after the lookup, so later calls must reconnect
			// through CheckConnection.
			objConnection.close();
			return strDialect;
		}
		catch (Exception e)  {
			strDialect="unknown";
			return strDialect;
		}
	}


	/**
	 *  Disconnect from the current database.
	 *
	 */
	public void Disconnect()  {
		try {
			if (objConnection != null)  {
				if (! objConnection.isClosed())
					objConnection.close();
			}
		}  catch (SQLException se) {
			se.printStackTrace();
		}
	}

	/**
	 *  Check connection.
	 *
	 * @return "true" if there is a valid connection.
	 */
	public boolean CheckConnection()  {
		try {
			if (objConnection != null)  {
				if (objConnection.isClosed()) {
					if (Connect(strDriver, strURL, strUser, strPassword) == false) {
						return false;
					}
				}
			}
			else {
				if (Connect(strDriver, strURL, strUser, strPassword) == false) {
					return false;
				}
			}
			return true;
		}  catch (SQLException se) {
			se.printStackTrace();
			return false;
		}
	}

	/**
	 *  Connect to a database.
	 *
	 * @param driver  JDBC Driver to use to connect.
	 * @param url   JDBC url.
	 * @param user   User name.
	 * @param pass   Password.
	 * @return <code>true</code> if successful.
	 */
	public boolean Connect(String driver, String url, String user, String pass)  {
		try {
			// An open shared connection is reused, so the arguments are ignored once any
			// connection is open.
			if (objConnection != null)  {
				if (! objConnection.isClosed()) {
					return true;
				}
			}
		}  catch (SQLException se) {
			System.out.println(DbMetaUtil.now()+" Could not determine status of the connection");
			se.printStackTrace();
			return false;
		}

		if (driver.length() == 0)
			driver = GetDatabaseDriver(url,"");

		if (user == null)
			user = "";
		if (pass == null)
			pass = "";
		try {
			// The URL is given without its "jdbc:" prefix, which is added here.
			Class.forName(driver);
			String jdbcurl="jdbc:"+url;
			System.out.println("Connecting to "+ jdbcurl);
			// An empty user connects without credentials.
			if (user.equals(""))  objConnection = DriverManager.getConnection(jdbcurl);
			else objConnection = DriverManager.getConnection(jdbcurl, user, pass);
		} catch (Exception e)  {
			System.out.println(DbMetaUtil.now()+" Unable to connect to "+ url+" "+e);
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 *  For a given URL or dialect, return the correct driver.
	 *  For ODBC, the driver will be the JDBC-ODBC driver, and this
	 *  requires a DSN.
	 *
	 * @param url   JDBC title url.
	 * @param dialect    Dialect of the RDBMS.
	 * @return Name of the JDBC driver.
	 */
	public static String GetDatabaseDriver(String url, String dialect)  {
		String testURL="";
		String driver="";

		testURL = url.toUpperCase();
		// Later checks overwrite earlier ones, so the last matching URL rule decides the driver.
		if (OracleMeta.IsThisURL(testURL))
			driver = OracleMeta.GetDriver();
		if (TeradataMeta.IsThisURL(testURL))
			driver = TeradataMeta.GetDriver();
		if (DB2Meta.IsThisURL(testURL))
			driver = DB2Meta.GetDriver();
		if (testURL.indexOf("ODBC")==0)
			driver = "sun.jdbc.odbc.JdbcOdbcDriver";
		if (testURL.indexOf("TDAT")==0)
			driver = "us.mcdevitt.TdatJdbcDriver";
		if (testURL.indexOf("POSTG")==0)
			driver = "postgresql.Driver";
		// The dialect is consulted only when the URL matched nothing.
		if (driver.equals("")&& (!dialect.equals(""))) {
		          if (OracleMeta.IsThisDialect(dialect))
		        	  driver = OracleMeta.GetDriver();
		    if (TeradataMeta.IsThisDialect(dialect))
		      	  driver = TeradataMeta.GetDriver(); 
		    if (InformixMeta.IsThisDialect(dialect))
		    	  driver = InformixMeta.GetDriver();
		    if (DB2Meta.IsThisDialect(dialect))
		        	  driver = DB2Meta.GetDriver();
		          if (dialect.equalsIgnoreCase("SQL Server") )
		        	  driver = "sun.jdbc.odbc.JdbcOdbcDriver";	
		          if (dialect.equalsIgnoreCase("Postgres") )
		        	  driver = "postgresql.Driver";		          
		}
		// ODBC is the fallback, so this method never returns an empty driver.
		if (driver.equals("")) {
			System.out.println("Unable to guess JDBC driver from URL.");
			System.out.println("Attempting ODBC driver...");
			driver = "sun.jdbc.odbc.JdbcOdbcDriver";
		}

		return driver;
	}

	/**
	 *  Set root level data, such as creator, updater, timestamps and name.
	 *
	 * @param objDBMeta  DBMeta object
	 * @param strUserID  User ID
	 * @param strXMLFileName  Name of the XML file to create.
	 */
	public void SetRootLevelData(IDbMeta objDBMeta, String strUserID, String strXMLFileName) {
		try {
			// A metadata object that already has a creator is treated as an update and keeps its
			// creator.
			if (objDBMeta.getCreator()!=null && objDBMeta.getCreator().length()>0) {
				objDBMeta.setUpdater(strUserID);
				objDBMeta.setUpdatedTimestamp(new Timestamp(System.currentTimeMillis()));
			}
			else {
				objDBMeta.setCreator(strUserID);
				objDBMeta.setCreatedTimestamp(new Timestamp(System.currentTimeMillis()));
			}
			if (strXMLFileName!=null && strXMLFileName.endsWith(".xml")) {
				int length=strXMLFileName.length();
				// A trailing ".xml" is cut from the name, for example "sales.xml" becomes "sales".
				String name=strXMLFileName.substring(0,length-4);
				objDBMeta.setName(name); 
			}else {
				objDBMeta.setName(strXMLFileName);
			}
			objDBMeta.setFileName(strXMLFileName);
	
		}
		catch (Exception e)  {
			e.printStackTrace();
			System.out.println(DbMetaUtil.now()+" Error setting root level dbmeta information.");
		}
		return;
	}

	

	/**
	 *  Set DBMeta data for the datasource.
	 *  The following fields are set:  DBMS, dialect, url, and version.
	 * @param objDBMeta  DBMeta object
	 * @param url  URL information
	 * @return <code>true</code> if the database metadata could be read.
	 */
	public boolean SetDataSourceData(IDbMeta objDBMeta, String url)  {
		DatabaseMetaData objMetadata=null;
		String dbms="";
		String version="";
		String dialect="";
		boolean retval=false;


		try {
			objMetadata = objConnection.getMetaData();
		}
		catch(Exception e) {
			System.out.println(DbMetaUtil.now()+" Connected, but getMetaData failed. "+e);
			e.printStackTrace();
			return false;
		}

		try {
			dbms = objMetadata.getDatabaseProductName();
		}
		catch(Exception e) {
			System.out.println(DbMetaUtil.now()+" Connected, but getDatabaseProductName failed.");
			System.out.println(DbMetaUtil.now()+" "+e);
			e.printStackTrace();
			return false;
		}
		try {
			version = objMetadata.getDatabaseProductVersion();
			System.out.println(DbMetaUtil.now()+" Database: "+dbms+", Version "+version);
		}
		catch(Exception e) {
			System.out.println(DbMetaUtil.now()+" Connected, but getDatabaseProductVersion failed.");
			System.out.println(DbMetaUtil.now()+" "+e);
			e.printStackTrace();
			return false;
		}

		String duc=dbms.toUpperCase().trim();

		// Later matches win, so a product name containing several of these words takes the last
		// one listed.
		if (duc.equalsIgnoreCase("IPE")) dialect="WhiteCross";
		if (duc.indexOf("TERADATA")>=0) dialect="Teradata";
		if (duc.indexOf("ORACLE")>=0) dialect="Oracle";	
		if (duc.indexOf("POSTGRES")>=0) dialect="Postgres";			
		if (duc.indexOf("INFORMIX")>=0) dialect="Informix";
		if (duc.indexOf("DB2")>=0) dialect="DB2";
		if (duc.indexOf("SQL SERVER")>=0) dialect="SQL Server";
		strDatabase=dialect;
		// An unrecognized product is recorded with the SQL Server dialect, though strDatabase
		// was already set to empty.
		if (dialect.equals("")) {
			System.out.println(DbMetaUtil.now()+" Unrecognized DBMS:  "+dbms);
			System.out.println(DbMetaUtil.now()+" Using SQL Server dialect.");
			dialect="SQL Server";
			retval=true;
		}
		else retval=true;

		if (retval) {
			objDBMeta.setDbms(dbms);
			objDBMeta.setDialect(dialect);
			objDBMeta.setVersion(version);
			objDBMeta.setUrl(url);
		}
		return retval;
	}

	/**
	 *  Get table metadata.
	 *
	 * @param objDbMeta DBMeta object
	 * @param schemaSelect Name of the schema containing the data.
	 * @param tableSelect   Name of the table(s) or view(s) to include.
	 * @param allowableTableType  "table", "view" or "both".
	 * @return <code>true</code> if successful.
	 */
	public boolean getTableMetadata(IDbMeta objDbMeta, String schemaSelect, String tableSelect, String allowableTableType) {
		ResultSet objRS=null;
		DatabaseMetaData objMetadata=null;
		String schemaName;
		String tableName;
		String strTableSearch=null;
		String strDBTableType="";
		boolean allowableTable=false;
		IDbTable objTable=null;
		ISchema objSchema=null;
		String tableType;
		
		try{
			// An empty selection or one containing "*" lists every table of the schema from the
			// driver; the wildcard is applied afterwards by isWildCardMatch.
			if (tableSelect.equals("") || (tableSelect.indexOf("*")>=0))
				strTableSearch=null;
			else strTableSearch=tableSelect;
			if (!CheckConnection())
				return false;
			objMetadata = objConnection.getMetaData();
			objRS = objMetadata.getTables(null, schemaSelect, strTableSearch,null);
		}  // end try
		catch(SQLException e)  {
			e.printStackTrace();
			return false;
		}
		// Get the meta data for this table
		try {	
			while (objRS.next()) {
				schemaName = objRS.getString(2);
				tableName =  objRS.getString(3);
				tableType = objRS.getString(4);
				strDBTableType=GetTableType(tableType);	
				allowableTable = false;
				// Only table types starting with T or V are kept; allowableTableType decides which
				// of the two.
				if (strDBTableType.toUpperCase().charAt(0)=='T'){
					if (allowableTableType.equalsIgnoreCase("table")||allowableTableType.equalsIgnoreCase("both")) allowableTable = true;
				} else if (strDBTableType.toUpperCase().charAt(0)=='V'){
					if (allowableTableType.equalsIgnoreCase("view")||allowableTableType.equalsIgnoreCase("both"))allowableTable = true;
				} else allowableTable = false;

				if (allowableTable && tableName!=null && tableSelect.length()>0)
					allowableTable = isWildCardMatch(tableSelect,tableName);							
				if (allowableTable) {
					// Tables already present in the metadata are left untouched, so rerunning only
					// adds new tables.
					objTable = objDbMeta.getSchema(schemaName).getDbTable(tableName);
					if (objTable==null) {
						objSchema=objDbMeta.getSchema(schemaName);
						if (objSchema!=null) {
							try {
								objTable = dbMetaFactory.createDbTable(objSchema,tableName);
							}
							catch (DbMetaException dme) {
								// do nothing
							}
							objTable.setLabel(tableName);
							objTable.setView(false);
							objTable.setHideable(false);
							objTable.setPlural(tableName);
							if (nDebugLevel > 1)
								System.out.println(DbMetaUtil.now()+" Adding table "+schemaName+"."+tableName);
							// Both marks are set before the slow steps, so tables interrupted here
							// can be resumed for statistics and joins.
							marknode(objTable,null,"dbfactsstats");
							marknode(objTable,null,"dbfactsjoin");
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Getting table row information for table "+schemaName+"."+tableName);
							// Row counts come first because GetColumnStats skips tables with zero
							// rows, and column data must exist before primary key, index and
							// statistics steps can find the columns.
							GetTableRows(objSchema,objTable);
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Getting column metadata information for "+schemaName+"."+tableName);
							GetColumnData(objSchema, objTable);
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Getting primary key information for table "+schemaName+"."+tableName);
							GetTablePrimaryKeyData(objDbMeta,objTable,schemaName,tableName);
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Getting index information for table "+schemaName+"."+tableName);
							GetTableIndexData(objDbMeta,objTable,schemaName,tableName);						
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Getting column statistics for "+schemaName+"."+tableName);
							GetColumnStats(objDbMeta,objSchema,objTable);
							// The stats mark is cleared once statistics finish; the join mark
							// stays until joins are searched.
							unmark(objTable,null,"dbfactsstats");	
						}
					}
				}	
			}     
			objRS.close();

		}  // end try
		catch(SQLException e)  {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 *  Get column metadata.
	 *
	 * @param objSchema Schema object.
	 * @param objTable Table object.
	 * @return <code>true</code> if successful.
	 */
	public boolean GetColumnData(ISchema objSchema, IDbTable objTable)  {
		DatabaseMetaData objMetadata=null;
		ResultSet objRS=null;
		IDbColumn objColumn=null;
		int nColumnLength=0;
		int nSQLType=-1;
		String strSQLType="";
		String strColumnName="";
		String schemaName="";
		String tableName="";

		try{
			objMetadata = objConnection.getMetaData();
			if (CheckConnection()) {
				schemaName=objSchema.getSchemaName(); 
				tableName=objTable.getTableName();
				objRS = objMetadata.getColumns(null, schemaName , tableName, null);
			}
		}
		catch(SQLException e)  {
			e.printStackTrace();
			return false;
		}

		try  {
			while (objRS.next()) {
				// Column fields follow the JDBC getColumns layout: 4 name, 5 type code, 6 type
				// name, 7 size, 9 decimal digits.
				strColumnName=objRS.getString(4).trim();
				try {
					objColumn = dbMetaFactory.createDbColumn(objTable, strColumnName);
				}
				catch (DbMetaException dme) {
					// do nothing
				}
				objColumn.setLabel(strColumnName);
				nColumnLength = objRS.getInt(7);
				
				objColumn.setColumnLength(nColumnLength);
				nSQLType = -1;
				strSQLType = objRS.getString(6);
				try {
					nSQLType = objRS.getInt(5);
					nSQLType=GetSQLDataTypeIDFromMetadata(nSQLType, strSQLType);
				}
				catch (Exception e) {
					// The type name is mapped only when reading the numeric type code throws.
					nSQLType = GetSQLTypeFromString(strSQLType);
				}

				if (nSQLType == -1) {
					nSQLType=java.sql.Types.OTHER;
					System.out.println(DbMetaUtil.now()+" Schema: "+schemaName+" Table: "+tableName+" Column: "+objRS.getString(4).trim()+" has an unknown column type.");
				}
				switch (nSQLType) {
				case java.sql.Types.TINYINT:
				case java.sql.Types.INTEGER:
				case java.sql.Types.SMALLINT:
					objColumn.setType("int");
					break;
				case java.sql.Types.BIGINT:
				case java.sql.Types.NUMERIC:
				case java.sql.Types.FLOAT:
				case java.sql.Types.REAL:
				case java.sql.Types.DOUBLE:
					objColumn.setType("float");
					break;
				case java.sql.Types.CHAR:
				case java.sql.Types.VARCHAR:
					objColumn.setType("char");
					try {
						if (nColumnLength>0)
							strSQLType = strSQLType + "(" + nColumnLength + ")";
					}
					catch (Exception e)
					{}
					break;
				case java.sql.Types.DECIMAL:
					try {
						String frac="";
						// Money and numeric types always get 2 fractional digits without reading
						// DECIMAL_DIGITS; other decimals with no digits become float.
						if (strSQLType.equalsIgnoreCase("money")) frac="2";
						// NUMERIC columns do not read the DECIMAL_DIGITS column.
						if (strSQLType.equalsIgnoreCase("numeric")) frac="2";
						else frac=objRS.getString(9);
						if (frac==null) frac="";
						if (frac.equals("")) {
							objColumn.setType("float");
						}
						else {
							objColumn.setType("dec");
							objColumn.setFracdigits(Integer.parseInt(frac));
							String prec=objRS.getString(7);
							// For example precision 10 with 2 digits gives "decimal(10,2)".
							strSQLType=strSQLType+"("+prec+","+frac+")";
						}
					}
					catch (Exception e) {
						// do nothing
					}
					
					break;
				case java.sql.Types.DATE:
					objColumn.setType("date");
					break;
				case java.sql.Types.TIMESTAMP:
				case java.sql.Types.CLOB:
					objColumn.setType("other");
				// Timestamps and CLOBs fall through to the default and end up as "other", which
				// excludes them from statistics and categorization.
				default:
					// All other data types are not supported
					objColumn.setType("other");
					break;
				}

				objColumn.setSqltype(strSQLType);
				objColumn=null;
			} // Column Loop
			objRS.close();
			return true;
		}	// try
		catch(SQLException e)  {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 *  Get primary key data, and mark all PK columns as part of the primary key.
	 *
	 * @param objDBMeta  DBMeta object.
	 * @param objTable	Table object.
	 * @param schema  Name of the schema containing the table.
	 * @param table  Name of the table.
	 * @return <code>true</code> if successful.
	 */
	public boolean GetTablePrimaryKeyData(IDbMeta objDBMeta, IDbTable objTable, String schema, String table)  {
		DatabaseMetaData objMetadata=null;
		ResultSet objRS = null;
		String strColumnName = "";
		IDbColumn objColumn=null;
	
		try  {
			objMetadata = objConnection.getMetaData();
			if (CheckConnection())
				objRS = objMetadata.getPrimaryKeys(null, schema, table);
		}
		catch(SQLException sqlex)  {
			System.out.println(DbMetaUtil.now()+" "+sqlex.getMessage());
			return false;
		} 
		try {
			while (objRS.next())  {
				// Matching is case-insensitive, so upper-casing only affects logging.
				strColumnName = objRS.getString(4).toUpperCase();
				if (strColumnName!=null && strColumnName.length()>0) {
					List cols=objTable.getDbColumns();
					for (int i=0;i<cols.size();i++) {
						objColumn = (IDbColumn)cols.get(i);
						if (objColumn.getColumnName().equalsIgnoreCase(strColumnName)) {
							objColumn.setPartOfPrimaryKey(true);
							break;
						}
					}
				}
			}	
			objRS.close();
			return true;
		}
		catch(java.sql.SQLException e)  {
			System.out.println(DbMetaUtil.now()+" "+e.getMessage());
			return false;
		}
	}

	/**
	 *  Find joins based on primary key/foreign key relationships.
	 *
	 * @param objDBMeta  DBMeta object
	 * @param sAction	What action to perform.
	 * @return <code>true</code> if processing complete.
	 */
	private boolean FindTablePKFKJoins(IDbMeta objDBMeta,String sAction)  {
		DatabaseMetaData objMetadata=null;
		ResultSet objRS = null;
		ISchema objSchema=null;
		IDbTable objTable=null;
		
		try {
			List schmas=objDBMeta.getSchemas();
			for (int i=0;i<schmas.size();i++) {
				objSchema=(ISchema)schmas.get(i);
				objMetadata = objConnection.getMetaData();
				if (CheckConnection()) {					
					List tbls=objSchema.getDbTables();
					for (int j=0;j<tbls.size();j++) {
						objTable=(IDbTable)tbls.get(j);
						if ((ismarked(objTable,null,"dbfactsjoin") && sAction.equalsIgnoreCase("resume")) ||
							(!sAction.equalsIgnoreCase("resume"))) {
							objRS = objMetadata.getImportedKeys(null, objSchema.getSchemaName(),objTable.getTableName());
							while (objRS.next()) {
								String strPKSchema = objRS.getString("PKTABLE_SCHEM").toUpperCase();
								String strPKTable =objRS.getString("PKTABLE_NAME").toUpperCase();
								String strPKColumn = objRS.getString("PKCOLUMN_NAME").toUpperCase();
								String strFKSchema = objRS.getString("FKTABLE_SCHEM").toUpperCase();
								String strFKTable = objRS.getString("FKTABLE_NAME").toUpperCase();
								String strFKColumn = objRS.getString("FKCOLUMN_NAME").toUpperCase();	
								AddTableJoin(objDBMeta, strPKSchema, strPKTable, strPKColumn, strFKSchema, strFKTable, strFKColumn);
							}	
							objRS.close();
						}	
					}
				}
			}	
			return true;
		}	
		catch(SQLException e)  {
			System.out.println(DbMetaUtil.now()+" "+e.getMessage());
			return false;
		}
	} // FindTablePKFKJoins	

	/**
	 *  Get database index information.
	 *
	 * @param objDBMeta  DBMeta object
	 * @param objTable  Table object.
	 * @param schema  Name of the schema.
	 * @param table  Name of the table.
	 * @return <code>true</code> if successful.
	 */
	public boolean GetTableIndexData(IDbMeta objDBMeta, IDbTable objTable, String schema, String table) {
		DatabaseMetaData objMetadata=null;
		ResultSet objRS = null;
		String strLastIndexName="";
		int strIndex=1;
		IIndex objIndex=null;
		IIndexColumn objIndexCol=null;
		String strIndexTypeName="";

		try  {
			objMetadata = objConnection.getMetaData();
			if (CheckConnection())
				objRS = objMetadata.getIndexInfo(null, schema, table, false, false);
		}
		catch(SQLException e)  {
			System.out.println(DbMetaUtil.now()+" "+e.getMessage());
			return false;
		} 
		try  {
			while (objRS.next()) {
				short nIndexType = objRS.getShort("TYPE");
				// Statistic rows describe the table, not an index, and are skipped.
				if (nIndexType!=DatabaseMetaData.tableIndexStatistic) {
					String strTableName = objRS.getString("TABLE_NAME").toUpperCase();
					boolean blnCanBeNonUnique = objRS.getBoolean("NON_UNIQUE");
					String strColumnName = objRS.getString("COLUMN_NAME");
					String strIndexName = objRS.getString("INDEX_NAME");

					if (strIndexName==null) {
						// Nameless indexes are named after the table and a counter starting at 1,
						// for example ORDERS1, ORDERS2.
						strIndexName=strTableName+strIndex;
						strIndex++;
					}				
					strIndexName=strIndexName.trim();
					//comparison algorithm based on the index_name

					if (!strIndexName.equalsIgnoreCase(strLastIndexName)) {
						try {
							if (objIndex!=null) {
								objIndex=null;
							}
							strLastIndexName=strIndexName;
							objIndex = dbMetaFactory.createIndex(objTable);
						}
						catch (DbMetaException dme) {
							// do nothing
						}
						strIndexTypeName = GetIndexType(nIndexType, schema, table, strIndexName);

					objIndex.setIndexQualifier(QualifierType.getQualifierType(strIndexTypeName));

						objIndex.setIndexName(strIndexName.trim());

						if (strTableName==null){
							strTableName="";
							if (nDebugLevel>3)  System.out.println(DbMetaUtil.now()+" Index table name is null ");
						}
						if (strIndexName==null){
							strIndexName="";
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index name is null ");
						}
						if (strColumnName==null){
							strColumnName="";
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index name is null ");
						}
						if (!blnCanBeNonUnique) {
							objIndex.setUnique(true);
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index is unique");
						}else{
							objIndex.setUnique(false);
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index can be non-unique");
						}
						if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index type: "+Short.toString(nIndexType));
						if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index info - table: "+strTableName);
						if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index info - name: "+strIndexName);
						if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Index info - column: "+strColumnName);
					} 
					List dbCols=objTable.getDbColumns();
					for (int j=0;j<dbCols.size();j++) {
						// A column name row may hold several names separated by commas; each
						// matching table column becomes an index column.
						String columnNames[] = strColumnName.split(",");
						for (int i=0;i<columnNames.length;i++) {
							IDbColumn col=(IDbColumn)dbCols.get(j);
							if (columnNames[i].equalsIgnoreCase(col.getColumnName())) {
								try {
									objIndexCol = dbMetaFactory.createIndexColumn(objIndex);
								}
								catch (DbMetaException dme) {
								}
								objIndexCol.setColumnId(col.getColumnId());
							}
						}
					}
				}	
			}	
			if (objIndex!=null)	{
				objIndex=null;
			}
			objRS.close();

			return true;
		}  
		catch(SQLException e)   {
			System.out.println(DbMetaUtil.now()+" "+e.getMessage());
			return false;
		}
	}

	/**
	 * Get the index type.
	 *
	 * @param nIndexType  Integer representation of the index.
	 * @param strSchema  Schema name
	 * @param strTableName  Table name
	 * @param strIndexName  Index name
	 * @return String representation of the index.
	 */
	public String GetIndexType(int nIndexType, String strSchema, String strTableName, String strIndexName) {
		String strIndexType="";

		if (nIndexType==DatabaseMetaData.tableIndexClustered) strIndexType="cluster";
		else if(nIndexType == DatabaseMetaData.tableIndexHashed) strIndexType="hash";
		else strIndexType="other";
		return strIndexType;
	}		

	/**
	 *  Find joins between tables based on primary key/foreign key relationships, as well
	 *  as based on column names.
	 *
	 * @param objDBMeta  DBMeta object.
	 * @param strAction   With "resume", only tables still marked for joins are processed.
	 * @return <code>true</code> if processing complete.
	 */
	public boolean FindTableJoinPaths(IDbMeta objDBMeta, String strAction) {
		try {
			System.out.println(DbMetaUtil.now()+" Find Table Joins.");
			((DbMeta)objDBMeta).clearTableJoins();
			if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Find primary key/foreign key joins.");
			// Key-based joins come first so that inferred joins for the same tables are merged or
			// skipped by AddTableJoin.
			FindTablePKFKJoins(objDBMeta, strAction);
			if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" Find possible non-key joins.");
			FindNonPKFKJoins(objDBMeta, strAction);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Perform categorization for columns whose data types support categorization.
	 *
	 * @param objDbMeta  DBMeta object
	 * @param strSchemaForStats   Name of the schema to be processed.
	 * @param strStatsAction Indicate the what to do. 
	 */
	public void GetAllCategories(IDbMeta objDbMeta,String strSchemaForStats,String strStatsAction) {
		ISchema objSchema=null;
		IDbTable objTable=null;
		IDbColumn objColumn=null;
		ICategoryCondition objCatCond=null;
		DbMetaHelper objDBMetaHelper=null;
		boolean xmlchanged=false;
		String strDBMetaFileName="";
		try {
			if (strSchemaForStats.length()<=0){
				System.out.println(DbMetaUtil.now()+" A schema name must be provided to run statistics.");
				return;				
			}
			objSchema=objDbMeta.getSchema(strSchemaForStats);
			if (objSchema!=null) {
				// "allstats" wipes every column's category conditions before anything else, so all
				// columns are categorized again.
				if (strStatsAction.equalsIgnoreCase("allstats")) {
					List tbls=objSchema.getDbTables();
					for (int i=0;i<tbls.size();i++) {
						objTable=(IDbTable)tbls.get(i);
						List cols=objTable.getDbColumns();
						for (int j=0;j<cols.size();j++) {
							objColumn=(IDbColumn)cols.get(j);
							if (objColumn!=null) {
								objColumn.clearCategoryConditions();
							}
						}
					}
				}	
				xmlchanged=false;
				List tbls=objSchema.getDbTables();
				for (int i=0;i<tbls.size();i++) {
					objTable=(IDbTable)tbls.get(i);
					// Tables still marked from an unfinished run keep their mark; "newstats" and
					// "allstats" mark the rest, and "resume" marks nothing new.
					if (!ismarked(objTable,null,"dbfactsstats")) {
						if (!strStatsAction.equalsIgnoreCase("resume")) {
							if (strStatsAction.equalsIgnoreCase("newstats") ||
									strStatsAction.equalsIgnoreCase("allstats")) {
								xmlchanged=true;
								marknode(objTable,null,"dbfactsstats");
								if (strStatsAction.equalsIgnoreCase("newstats")) {
									if (!ismarked(objTable,null,"dbfactsjoin"))
										  marknode(objTable,null,"dbfactsjoin");
								}
							}
						}
					}
				}	
				strDBMetaFileName=objDbMeta.getFileName();
				if (xmlchanged) {
					// The marks are saved before categorization starts so an interrupted run can
					// be resumed from the XML file.
					DbMetaHelper.saveToXML(objDbMeta);
				}	
				List tables=objSchema.getDbTables();
				for (int i=0;i<tables.size();i++) {
					objTable=(IDbTable)tables.get(i);
					GetTableCategory(objDbMeta,objSchema,objTable,strStatsAction);
					// Saving after each table keeps finished tables recorded if a later one fails.
					DbMetaHelper.saveToXML(objDbMeta);
				}
			}	
			else {
				 System.out.println(DbMetaUtil.now()+" Schema "+strSchemaForStats+" not found in the xml file. Check the schema name, or "+
						 " run action=include first, before getting statistics." );
				 return;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Perform categorization of each column whose data type supports categorization.
	 *
	 * @param objDBMeta  DBMeta object
	 * @param objSchema  Schema object.
	 * @param objTable  Table object
	 * @param strStatsAction  What to do.
	 * @return <code>true</code> if successful.
	 */
	public boolean GetTableCategory(IDbMeta objDBMeta,ISchema objSchema,IDbTable objTable,String strStatsAction) {
		boolean retval=true;
		IDbColumn objColumn=null;
		long nRows=0;
		String colType="";

		try {
			nRows=objTable.getNumOfRows();
			// Process each table column.
            if (ismarked(objTable,null,"dbfactsstats")) {
				List cols=objTable.getDbColumns();
				for (int i=0;i<cols.size();i++){
					objColumn=(IDbColumn)cols.get(i); 		
					if (!isDummyColumn(objColumn)) {	
						if (strStatsAction.equalsIgnoreCase("newstats") ||
							strStatsAction.equalsIgnoreCase("resume")){
							// For "newstats" and "resume", columns that already have category
							// conditions keep them.
							if (objColumn.getCategoryConditions().size()>0)
								continue;
						}	
						colType=objColumn.getType();
						if (!colType.equalsIgnoreCase("other")) {
							if (nRows>0){
								Categorize objCategorizeCol=new Categorize(nDebugLevel);
								objCategorizeCol.CategorizeColumn(objSchema,objTable, objColumn, this); 
							} 
						}
	                }
				}// For I loop
				// The mark is removed only after every column has been processed; an exception
				// leaves it set so a later resume retries the table.
				unmark(objTable,null,"dbfactsstats");
            }
		} catch (Exception e)  	{
			e.printStackTrace();
			retval=false;
		}
		return retval;
	}
	
	/**
	 * Collect statistics for each column whose data type supports them.
	 *
	 * @param objDBMeta  DBMeta information
	 * @param objSchema  Schema object.
	 * @param objTable  Table object
	 * @return <code>true</code> if successful.
	 */
	public boolean GetColumnStats(IDbMeta objDBMeta,ISchema objSchema,IDbTable objTable) {
		boolean retval=true;
		long nRows=0;
		String colType="";
		int disttyp;
		int plustyp;
		int blanktyp;
		int nulltyp;
		int minustyp;
		int sumtyp;
		int sum2typ;
		int mintyp;
		int maxtyp;
		int cnttyp;
		int zerotyp;
		int ii;
		String qch;	
		String colname;
		ResultSet objRS=null;
		Statement objStmt=null;
		IDbColumn objColumn=null;

		try {
			// Tables with zero rows keep all column statistics unset, since each column is
			// skipped.
			nRows=objTable.getNumOfRows();
			// Process each table column.
			List cols=objTable.getDbColumns();
			for (int i=0;i<cols.size();i++){
				objColumn=(IDbColumn)cols.get(i); 
				colType=objColumn.getType();
                // Only tables carrying the dbfactsstats mark are processed, and the marker columns
                // themselves are skipped.
                if (ismarked(objTable,null,"dbfactsstats") && (!isDummyColumn(objColumn))) {			
					if (!colType.equalsIgnoreCase("other")) {
						if (nRows > 0) {
							qch=getSQLQuote();
							// Use the column's original name.
							colname = objColumn.getColumnName();
							String fromclause = "from ";
							fromclause+=qch+objSchema.getSchemaName()+qch+".";
							fromclause+=qch+objTable.getTableName()+qch;
							if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" "+"Stats on "+ colname+":");
							// Get Column Stats for Char and Numeric Fields
							try {
								if (!colType.equalsIgnoreCase("sql")) {
									// statyp records, in select-list order, which statistic each
									// result column holds, so result column ii+1 is read by
									// statyp[ii]; the list order below must match that.
									int[] statyp=new int[12];
									disttyp=1;
									mintyp=2;
									maxtyp=3;
									nulltyp=4;
									blanktyp=5;
									plustyp=6;
									minustyp=7;
									sumtyp=8;
									sum2typ=9;
									cnttyp=10;
									zerotyp=11;
									int statcnt=0;
									// Counts are cast to DECIMAL(18,0) so large counts come back
									// as one numeric type across dialects.
									String statsql="select cast(count(*) as DECIMAL(18,0))";
									statyp[statcnt++]=cnttyp;
									statsql+=",cast(count(distinct "+qch+colname+qch+") as DECIMAL(18,0))";
									statyp[statcnt++]=disttyp;
									// Columns longer than MAXCOLUMNSIZE (20000) select null for
									// min and max, keeping LOB-like values out of the query while
									// the result column positions stay fixed.
									if (objColumn.getColumnLength()<=MAXCOLUMNSIZE) statsql+=",min("+qch+colname+qch+")" ;
									else statsql+=",null";
									statyp[statcnt++]=mintyp;
									if (objColumn.getColumnLength()<=MAXCOLUMNSIZE) statsql+=",max("+qch+colname+qch+")" ;
									else statsql+=",null";
									statyp[statcnt++]=maxtyp;
									statsql+=","+GetNumOfNullsSelectStmt(colname);
									statyp[statcnt++]=nulltyp;
									if (colType.equalsIgnoreCase("char")) {
										statsql+=","+GetNumOfBlankCharsSelectStmt(colname);
										statyp[statcnt++]=blanktyp;
									}									
									if (colType.equalsIgnoreCase("int") ||colType.equalsIgnoreCase("dec")|| colType.equalsIgnoreCase("float")) {
										statsql+=","+GetNumOfPositiveColumnValuesSelectStmt(colname);
										statyp[statcnt++]=plustyp;
										statsql+=","+GetNumOfNegativeColumnValuesSelectStmt(colname);
										statyp[statcnt++]=minustyp;
										statsql+=","+GetNumOfZeroColumnValuesSelectStmt(colname);
										statyp[statcnt++]=zerotyp;
										// Adding 0e0 turns the sum into floating point, which
										// avoids integer overflow; the second sum is of squares.
										statsql+=",sum("+qch+colname+qch+"+0e0)";
										statyp[statcnt++]=sumtyp;
										statsql+=",sum(("+qch+colname+qch+"+0e0)*"+qch+colname+qch+")";
										statyp[statcnt++]=sum2typ;
									}									
									if (nDebugLevel>3) System.out.println(statsql+" "+fromclause);
									objRS = ExecuteSQLStmt(statsql+" "+fromclause); 
									int distinct=0;
									double sum0=0,sum1=0;
									if (objRS!=null) {					
										if (objRS.next()) {
											// Count comes first, so sum0 is set before the sum is
											// read, and the distinct count comes before min and
											// max, which are skipped when distinct is 0.
											for (ii=0; ii<statcnt; ii++) {
												if (statyp[ii]==disttyp) 
												{
													distinct=objRS.getInt(ii+1);
													objColumn.setNumRowsFromColStats(distinct);
													if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" distinct="+distinct);
												}
												else if (((statyp[ii]==mintyp) ||(statyp[ii]==maxtyp)) && (distinct !=0)) {
													String ss=null;
													// Float columns and dec columns with negative
													// fracdigits are read as double; dec columns with
													// fracdigits 0 or more are shown with that many
													// decimals so no scientific notation is stored.
													if (!colType.equalsIgnoreCase("float") && !(colType.equalsIgnoreCase("dec") && objColumn.getFracdigits()<0)) {
														if (colType.equalsIgnoreCase("dec") && objColumn.getFracdigits()>=0) {
															ss=DbMetaUtil.show(objRS.getDouble(ii+1),objColumn.getFracdigits()); //avoid scientific notation
														} else if (colType.equalsIgnoreCase("date")){
															ss=(objRS.getDate(ii+1)).toString();
														} else {
															ss=objRS.getString(ii+1);
														}
													} else ss=String.valueOf(objRS.getDouble(ii+1)); 
													if (ss!=null) ss=ss.trim();
													if (colType.equalsIgnoreCase("date")){
														// Take off the time component for min/max dates.
														int tpos = ss.indexOf(" 00:");
														if (tpos>0)
			                          						ss = ss.substring(0,tpos);
													} 													
													// Min and max are stored only when they have fewer
													// than 30 characters and pass validDBchar.
													if (ss != null && ss.length() < 30 && DbMetaUtil.validDBchar(ss)) { 
														if (statyp[ii]==mintyp) {
															if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" min="+ss);
															objColumn.setMinValue(ss);
														}
														if (statyp[ii]==maxtyp) {
															if (nDebugLevel>3) System.out.println(DbMetaUtil.now()+" max="+ss);
															objColumn.setMaxValue(ss);
														}
				                          			}
												}												
												else if (statyp[ii]==nulltyp) {
													objColumn.setNumOfNull(objRS.getInt(ii+1));
												}
												else if (statyp[ii]==plustyp) {
													objColumn.setNumOfPositive(objRS.getInt(ii+1));
												}
												else if (statyp[ii]==blanktyp) {
													objColumn.setNumOfBlank(objRS.getInt(ii+1));
												}
												else if (statyp[ii]==minustyp) {
													objColumn.setNumOfNegative(objRS.getInt(ii+1));
												}
												else if (statyp[ii]==zerotyp) {
													objColumn.setNumOfZero(objRS.getInt(ii+1));
												}
												else if (statyp[ii]==sumtyp) {
													sum1=objRS.getDouble(ii+1);
													double avg=0;
													// The average is sum/count and stays 0 for zero
													// rows; for example a sum of 50 over 4 rows gives
													// 12.5.
													if (sum0>0) avg=sum1/sum0;
													double avgVal=0;
													try {
														avgVal = (new Double(DbMetaUtil.show(avg))).doubleValue();
														objColumn.setAvgValue(avgVal);
													}
													catch(Exception e)  {
														// Do nothing
													}
												}
												else if (statyp[ii]==cnttyp) {
													sum0=objRS.getDouble(ii+1);
												}
											} //for loop									
										} 
									}
								}
								// The statement is taken from the result set before closing, since
								// ExecuteSQLStmt returns only the result set.
								if(objRS!=null){
									objStmt=objRS.getStatement();
									objRS.close();
									objStmt.close();
								}
							}catch (SQLException se) {
								se.printStackTrace();
							} 
						} // rows > 0
					}
				}
			}
			// The stats mark is cleared even when a column query failed, because SQLExceptions are
			// caught per column.
			unmark(objTable,null,"dbfactsstats");
		}catch (Exception e)  	{
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * Read information from the roles file.
	 * 
	 * @param objDBMetaMgr  DBMeta Manager object
	 * @param strRoleFileName  Name of the roles file to read.
	 */
	public void GetAllRoles(IDbMetaMgr objDBMetaMgr,String strRoleFileName) {
		SemanticInfo objSemInfo=null;
		try {
			objSemInfo = new SemanticInfo(strRoleFileName,nDebugLevel);
			objSemInfo.FindSemanticProperties(objDBMetaMgr);
		}
		catch (Exception e) {
			e.printStackTrace();
			System.out.println(DbMetaUtil.now()+" An error occurred while finding semantic properties.");
		}
	}

	/**
	 * Return SQL that can be used to count the frequency of values for a column.
	 *
	 * @param strSchemaName  Schema name
	 * @param strTableName  Table name
	 * @param strColumnName  Column name
	 * @param blnIncludeOrderByDesc  if "true", include and order by desc clause
	 * @param strHavingStmt  Information about the number of distinct values on the column, used to include or exclude "having count(*)>1"
	 * @return SQL for counting the frequency of values.
	 */
	public String GetColumnValueCountsSQL(String strSchemaName,String strTableName, String strColumnName,boolean blnIncludeOrderByDesc,String strHavingStmt) {
		String strSQL="";
		
		strSQL = "SELECT "+strColumnName+", " +
		    "cast(count(*) as DECIMAL(18,0)) FROM "+strSchemaName+"."+strTableName;
		strSQL += " GROUP BY "+strColumnName;
	    strSQL += strHavingStmt;
		if (blnIncludeOrderByDesc)
		    strSQL += " ORDER BY count(*) DESC ";
		else
		    strSQL += " ORDER BY "+strColumnName+" ";
		return strSQL;
	}

	/**
	 * Return SQL that can be used to count the frequency of values for a column.
	 *
	 * @param strSchemaName  Schema name
	 * @param strTableName  Table name
	 * @param strColumnName  Column name
	 * @param strColumnLength  Column length; longer columns than MAXCOLUMNSIZE get no order by clause
	 * @param blnIncludeOrderByDesc  if "true", include and order by desc clause
	 * @param strHavingStmt  Information about the number of distinct values on the column, used to include or exclude "having count(*)>1"
	 * @return SQL for counting the frequency of values.
	 */
	public String GetColumnValueCountsSQL(String strSchemaName,String strTableName, String strColumnName, int strColumnLength, boolean blnIncludeOrderByDesc,String strHavingStmt) {
		String strSQL="";
		
		strSQL = "SELECT "+strColumnName+", " +
		    "cast(count(*) as DECIMAL(18,0)) FROM "+strSchemaName+"."+strTableName;
		strSQL += " GROUP BY "+strColumnName;
	    strSQL += strHavingStmt;
		// Columns longer than MAXCOLUMNSIZE get no ORDER BY clause at all.
		if (strColumnLength<=GenericMeta.this.MAXCOLUMNSIZE) {
			if (blnIncludeOrderByDesc)
		    if (!strDatabase.equalsIgnoreCase("DB2") && !strDatabase.equalsIgnoreCase("Informix")) 
		    	strSQL += " ORDER BY count(*) DESC ";
		    else // DB2 and Informix order by the position of the count
		    strSQL += " ORDER BY 2 DESC";
		else
		    strSQL += " ORDER BY "+strColumnName+" ";
		}
		return strSQL;
	}

	/**
	 * Read the number of rows of a table and store it in the table object.
	 *
	 * @param objSchema  Schema object
	 * @param objTable  Table object
	 * @return <code>true</code> if successful.
	 */
	public boolean GetTableRows(ISchema objSchema, IDbTable objTable) {
		ResultSet objRS=null;
		String strSQL="";
		long rows=0;

		try {
			strSQL="Select cast(count(*) as DECIMAL(18,0)) from "+objSchema.getSchemaName()+"."+objTable.getTableName(); 
			objRS=ExecuteSQLStmt(strSQL);
			if (objRS==null)
				return false;
			if (objRS.next())
				rows=objRS.getLong(1);
			else
				rows=0;						
			objTable.setNumOfRows(rows);			
			objRS.close();
			return true;
		}
		catch(SQLException sqlex) {
			System.out.println(DbMetaUtil.now()+" Error attempting to get column row counts. "+sqlex.getMessage());
			return false;
		}
	}

	/**
	 * Returns the string representation of the table type
	 */
	public String GetTableType(String tableType) {
		// An empty table type makes charAt throw.
		if (tableType.toUpperCase().charAt(0)=='T') {
			return "TABLE";
		} else if (tableType.toUpperCase().charAt(0)=='V'){
			return "VIEW";
		} else return "UNKNOWN";
	}

	/**
	 *  Get the SQL data type.
	 *
	 * @param nTypeID  Type ID.
	 * @param strSqlType SQL type name.
	 * @return type.
	 */
	public int GetSQLDataTypeIDFromMetadata(int nTypeID, String strSqlType) {
		// The JDBC type is used as is.
		return nTypeID;
	}

	/**
	 *  Get the SQL type from a string.
	 *
	 * @param sqltype SQL Type.
	 * @return Integer for the corresponding type.
	 */
	public int GetSQLTypeFromString(String sqltype){
		int itype;
		if (sqltype.equalsIgnoreCase("int"))	itype=java.sql.Types.INTEGER;
		else if (sqltype.equalsIgnoreCase("sysname"))  itype=java.sql.Types.CHAR;
		else if (sqltype.equalsIgnoreCase("bit"))  itype=java.sql.Types.BIT;
		else if (sqltype.equalsIgnoreCase("datetime")) itype=java.sql.Types.DATE;
		else if (sqltype.equalsIgnoreCase("timestamp")) itype=java.sql.Types.TIMESTAMP;
		else if (sqltype.equalsIgnoreCase("char"))  itype=java.sql.Types.CHAR;
		else if (sqltype.equalsIgnoreCase("varchar"))  itype=java.sql.Types.VARCHAR;
		else if (sqltype.equalsIgnoreCase("tinyint")) itype=java.sql.Types.TINYINT;
		else if (sqltype.equalsIgnoreCase("smallint")) itype=java.sql.Types.SMALLINT;
		else if (sqltype.equalsIgnoreCase("nvarchar")) itype=java.sql.Types.VARCHAR;
		else if (sqltype.equalsIgnoreCase("nchar")) itype=java.sql.Types.CHAR;
		else if (sqltype.equalsIgnoreCase("ntext"))  itype=java.sql.Types.CLOB;
		else if (sqltype.equalsIgnoreCase("text"))  itype=java.sql.Types.CLOB;
		else if (sqltype.equalsIgnoreCase("tinyint"))  itype=java.sql.Types.TINYINT;
		else if (sqltype.equalsIgnoreCase("decimal"))  itype=java.sql.Types.DECIMAL;
		else if (sqltype.equalsIgnoreCase("float"))  itype=java.sql.Types.FLOAT;
		else if (sqltype.equalsIgnoreCase("real"))  itype=java.sql.Types.FLOAT;
		else if (sqltype.equalsIgnoreCase("int identity"))  itype=java.sql.Types.INTEGER;
		else if (sqltype.equalsIgnoreCase("image"))  itype=java.sql.Types.BLOB;
		else if (sqltype.equalsIgnoreCase("money")) itype=java.sql.Types.DECIMAL;
		else if (sqltype.equalsIgnoreCase("numeric")) itype=java.sql.Types.DECIMAL;
		else if (sqltype.equalsIgnoreCase("numeric() identity")) itype=java.sql.Types.DECIMAL;
		else if (sqltype.equalsIgnoreCase("smalldatetime")) itype=java.sql.Types.DATE;
		else if (sqltype.equalsIgnoreCase("id")) itype=java.sql.Types.BIGINT;
		else if (sqltype.equalsIgnoreCase("varbinary")) itype=java.sql.Types.VARBINARY;
		else itype = -1;
		
		return itype;
	}

	/**
	*  Indicates if the test string matches the wildcard, which can precede or
	*  end with a "*".
	*
	* @param wildCardStr  Wildcard string, i.e., *abc or abc*
	* @param compareToStr  String to compare to the wild card.
	* @return  True if there is a match.
	*/
	private boolean isWildCardMatch(String wildCardStr, String compareToStr) {
		boolean isMatch = false;
		String prefix = "";
		String suffix = "";

		wildCardStr = wildCardStr.trim().toUpperCase();
		compareToStr = compareToStr.trim().toUpperCase();
		int nWildCardLen = wildCardStr.length();

		// Only a leading or trailing "*" is supported; a "*" elsewhere is treated as a trailing
		// one and the final character is dropped as the prefix.
		if (wildCardStr.indexOf("*") < 0) {
			isMatch = compareToStr.equalsIgnoreCase(wildCardStr);
		}else if (wildCardStr.indexOf("*") == 0)
		{
			// Check the suffix.
			if (nWildCardLen == 1) // Just * entered.
				return true;
			suffix = wildCardStr.substring(1, nWildCardLen);
			isMatch = compareToStr.endsWith(suffix);
		}
		else
		{
			// Check the prefix.
			prefix = wildCardStr.substring(0, nWildCardLen - 1);
			isMatch = compareToStr.startsWith(prefix);
		}

		return isMatch;
	}	
	
	/**
	 * Execute a SQL statement
	 * @param strSQL
	 * @return ResultSet, null if there is no connection or the statement failed
	 */
	public ResultSet ExecuteSQLStmt(String strSQL) {	
		ResultSet objRS=null;
		Statement objDBStmt=null;
		try{
			// Without a connection this returns null, same as when the statement fails.
			if (CheckConnection()) {		
				objDBStmt=objConnection.createStatement();
				objRS=objDBStmt.executeQuery(strSQL); 
			}	
			return objRS;
		}
		catch(Exception e) {
			logger.error(e);
			e.printStackTrace();
			return null;
		}
	}	

	
	/**
	 * get the default SQL quote
	 * @return quote
	 */	
	public String getSQLQuote() {
		// Dialect classes can override this; the default is the standard double quote.
		return "\"";
	}
	
	/**
	 *  Return SQL that can be used to count the number of NULLs in a given column.
	 *
	 * @param colname  Name of the column.
	 * @return String containing the SQL to count the number of NULLs.
	 */
	public String GetNumOfNullsSelectStmt(String colname) {
		String strSQL = "";

		strSQL = "sum(case when " + getSQLQuote() + colname + getSQLQuote() + 
		    " is null then 1 else 0 end)";
		return strSQL;
	}

	/**
	 *  Return SQL that can be used to count the number of blanks in a given character column.
	 *
	 * @param colname  Name of the column.
	 * @return String containing the SQL to find count the number of blanks.
	 */
	public String GetNumOfBlankCharsSelectStmt(String colname) {
		String strSQL = "";
		strSQL = "sum(case when " + getSQLQuote() + colname + getSQLQuote() + 
		    "='' then 1 else 0 end)";

		return strSQL;
	}
	
	/**
	 *  Return SQL that can be used to count the number of positive numbers in a column.
	 *
	 * @param colname  Name of the column.
	 * @return String containing the SQL.
	 */
	public String GetNumOfPositiveColumnValuesSelectStmt(String colname) {
		String strSQL = "";
		strSQL = "sum(case when " + getSQLQuote() + colname + getSQLQuote() + 
		    " > 0 then 1 else 0 end)";

		return strSQL;
	}
	
	/**
	 *  Return SQL that can be used to count the number of negative numbers in a column.
	 *
	 * @param colname  Name of the column.
	 * @return String containing the SQL.
	 */
	public String GetNumOfNegativeColumnValuesSelectStmt(String colname) {
		String strSQL = "";

		strSQL = "sum(case when " + getSQLQuote() + colname + getSQLQuote() + 
		    " < 0 then 1 else 0 end)";
		return strSQL;
	}
	
	/**
	 *  Return SQL that can be used to count the number of zeros in a column.
	 *
	 * @param colname  Name of the column.
	 * @return String containing the SQL.
	 */
	public String GetNumOfZeroColumnValuesSelectStmt(String colname) {
		String strSQL = "";
		strSQL = "sum(case when " + getSQLQuote() + colname + getSQLQuote() + 
		    " = 0 then 1 else 0 end)";
		return strSQL;
	}
	
	/**
	 *  Infer table joins.
	 *
	 * @param objDBMeta   DBMeta object
	 * @param sAction   With "resume", only tables still marked for joins are used as candidates.
	 */
	private void FindNonPKFKJoins(IDbMeta objDBMeta, String sAction) {
		
		ISchema        objSchema=null;
		IDbTable       objTable=null;
		IDbColumn      objColumn=null;
		boolean isPossibleJoin=true;
		Vector posColumnJoin = new Vector();
		Vector posTableJoin = new Vector();
		Vector posSchemaJoin = new Vector();
		IDbColumn objPossibleColumn=null;
		IDbTable      objPossibleTable=null;
		ISchema       objPossibleSchema=null;
		
		try {		
			List schmas=objDBMeta.getSchemas();
			for (int i=0;i<schmas.size();i++) {
				objSchema=(ISchema)schmas.get(i);
				List tbls=objSchema.getDbTables();
				for (int j=0;j<tbls.size();j++) {
					objTable=(IDbTable)tbls.get(j);				
					
					if ((ismarked(objTable,null,"dbfactsjoin") && sAction.equalsIgnoreCase("resume")) ||
							(!sAction.equalsIgnoreCase("resume"))) {

						List cols=objTable.getDbColumns();					
						for (int k=0;k<cols.size();k++) {
							isPossibleJoin=true;
							objColumn=(IDbColumn)cols.get(k);						
							
							if (isPossibleJoin) {	
								double nRows=objTable.getNumOfRows();
                                // A column whose distinct count is below 99% of the table's row
                                // count is dropped as a join candidate; with 1000 rows a column
                                // needs more than 990 distinct values to stay, so only near-unique
                                // columns survive.
                                if (nRows*0.99>objColumn.getNumRowsFromColStats()) {
                                	isPossibleJoin=false;
                                }
							}
							// A column with any fractional digits set, including a negative value,
							// is not a join candidate; only a fracdigits of exactly 0 passes.
							if ((isPossibleJoin) && objColumn.getFracdigits()!=0) isPossibleJoin=false;
							// Only columns with a length of 2 to 20 inclusive can be inferred join
							// keys.
							if ((isPossibleJoin) && (objColumn.getColumnLength()<2||objColumn.getColumnLength()>20)) isPossibleJoin=false;
							// Tables with MIN_NUM_ROWS_FOR_JOIN (3) rows or fewer are never join
							// candidates, whatever the column checks above decided.
							if (objTable.getNumOfRows()<=MIN_NUM_ROWS_FOR_JOIN) isPossibleJoin=false;
							if (isPossibleJoin) {
								posColumnJoin.add(objColumn);
								posTableJoin.add(objTable);
								posSchemaJoin.add(objSchema);
							}	
						}	
						// The join mark is removed as soon as the table's columns have been
						// scanned, so a later "resume" run skips this table even if the pairing
						// phase below fails.
						unmark(objTable,null,"dbfactsjoin");
					}	
				}	
			} // for
            // Each candidate is paired with every column in every schema that has the same name,
            // SQL type and length but a different column ID, so one candidate can yield several
            // joins.
            for (int m=0;m<posColumnJoin.size();m++) {
			    objPossibleColumn = (IDbColumn) (posColumnJoin.get(m));
				List schemas=objDBMeta.getSchemas();
			    for (int i = 0; i < schemas.size(); i++) {	
			    	objSchema=(ISchema)schemas.get(i);
					List tables=objSchema.getDbTables();
					for (int j=0;j<tables.size();j++) {
				        objTable=(IDbTable)tables.get(j);							
					    List columns=objTable.getDbColumns();
					    for (int k = 0; k < columns.size(); k++) {
					        isPossibleJoin = true;
					        objColumn = (IDbColumn) (columns.get(k));
					        
					        if (!objColumn.getColumnName().equalsIgnoreCase(objPossibleColumn.getColumnName()) ) {
					        	isPossibleJoin = false;
					        }
					        // Comparing column IDs keeps a candidate from joining to itself.
					        if (isPossibleJoin &&  objColumn.getColumnId()==objPossibleColumn.getColumnId() ) {
					        	isPossibleJoin = false;
					        }
					        if (isPossibleJoin && (!objColumn.getSqltype().equalsIgnoreCase(objPossibleColumn.getSqltype()))) {
					        	isPossibleJoin = false;
					        }
							if (isPossibleJoin && (objColumn.getColumnLength()!=objPossibleColumn.getColumnLength())) {
								isPossibleJoin=false;
							}			        
					        if (isPossibleJoin) {
					        	objPossibleSchema = (ISchema) (posSchemaJoin.get(m));
					        	objPossibleTable = (IDbTable) (posTableJoin.get(m));
					        	String strPKSchema;
					        	String strPKTable;
					        	String strPKColumn;
					        	String strFKSchema;
					        	String strFKTable;
					        	String strFKColumn;
					            // The matched column is made the PK side only when it sits in a
					            // unique index, the candidate does not, and it is one of the first
					            // two columns of its table; otherwise the candidate becomes the PK
					            // side.
					            if ((!IsInUniqueIndex(objPossibleTable,objPossibleColumn)) &&
					                  (IsInUniqueIndex(objTable,objColumn)) && k <= 1) {
					                // Only this column is in a unique index, make it the PK
					            	strPKSchema = objSchema.getSchemaName();
					            	strPKTable = objTable.getTableName();
					                strPKColumn = objColumn.getColumnName();
					                strFKSchema = objPossibleSchema.getSchemaName();
					                strFKTable = objPossibleTable.getTableName();
					                strFKColumn = objPossibleColumn.getColumnName();
					            }
					            else {
					            	strPKSchema = objPossibleSchema.getSchemaName();
					            	strPKTable = objPossibleTable.getTableName();
					                strPKColumn = objPossibleColumn.getColumnName();
					                strFKSchema = objSchema.getSchemaName();
					                strFKTable = objTable.getTableName();
					                strFKColumn = objColumn.getColumnName();
					            }

					            // Add the table join.
				                AddTableJoin(objDBMeta, strPKSchema, strPKTable, strPKColumn, strFKSchema, strFKTable, strFKColumn);
				            }
					    } // For k
				    } //For j
			    } // For i
            } // for m
		}
		catch(Exception e) {
			e.printStackTrace();
		}		
	}
      
	/**
	 * Add a join between the given primary key and foreign key columns, unless it already exists.
	 * @param objDbMeta
	 * @param strPKSchema
	 * @param strPKTable
	 * @param strPKColumn
	 * @param strFKSchema
	 * @param strFKTable
	 * @param strFKColumn
	 */
	private void AddTableJoin(IDbMeta objDbMeta, String strPKSchema, String strPKTable, String strPKColumn, String strFKSchema, String strFKTable, String strFKColumn) {
		
		  IDbTable  objPKTable=null,objFKTable=null;
		  IDbColumn objPKColumn=null,objFKColumn=null;
		  ITableJoin objTblJoin=null;
		  IColumnJoin objColJoin=null;
		  
		  boolean bJustAddColumn=false;
		  boolean found=true;
		  IDbTable objTempTable=null;
		  IDbColumn objTempColumn=null;
		  
		  // Make sure the tables and columns exist.
		  ISchema objPKSchema = objDbMeta.getSchema(strPKSchema);
		  objPKTable = objPKSchema==null ? null : objPKSchema.getDbTable(strPKTable) ;
		  if (objPKTable==null) {
		      found=false;
		  } 
		  ISchema objFKSchema = objDbMeta.getSchema(strFKSchema);
		  objFKTable = objFKSchema==null ? null : objFKSchema.getDbTable(strFKTable);
		  if (objFKTable==null) {
		      found=false;
		  }
		  // A missing table leaves its column null and found false.
		  objPKColumn = objPKTable==null ? null : objPKTable.getDbColumn(strPKColumn);
		  if (objPKColumn==null) {
		      found=false;
		  }
		  objFKColumn = objFKTable==null ? null : objFKTable.getDbColumn(strFKColumn);
		  if (objFKColumn==null) {
		      found=false;
		  }
		  if (!found) {
		      return;
		  }
		  
			// A table join with the same two tables is reused; only a new column pair is then
			// considered for it.
			objTblJoin = 	DbMetaFinder.FindMatchingTableJoin(objDbMeta, objPKTable, objFKTable);
			if (objTblJoin != null) {
		       bJustAddColumn = false;

		       // Table join already exists, check for the same column key.
		       if (DbMetaFinder.FindMatchingTableColumnJoin(objDbMeta, objPKTable,
		              objPKColumn, objFKTable, objFKColumn) != null){
		         return;  //The column join already exists.
		       }
		       bJustAddColumn = true;  //Must be a multi-column join. Tables are
		                               //already joined.
		       // Double check to make sure the "pk" is in fact the PK.
		       if (!objTblJoin.getLeftTableId().equals(objPKTable.getTableId())) {   //swap what Possibly was the FK, the PK
		         objTempTable = objPKTable;
		         objTempColumn = objPKColumn;
		         objPKTable = objFKTable;
		         objPKColumn = objFKColumn;
		         objFKTable = objTempTable;
		         objFKColumn = objTempColumn;
		       }
		       // Adding to an existing join requires the PK column to be in a clustered index;
		       // otherwise the pair is dropped so no inverse join is created.
		       if (!IsInPrimaryKeyIndex(objPKTable,objPKColumn)) {
		           //Don't create inverse joins
		         return;
		       }		       
			}		
			// If the tables exist and are not joined yet, add a table join.
		    if (found && (objTblJoin==null || bJustAddColumn)) {		  
		    	List pkCols=new ArrayList();
		    	List fkCols=new ArrayList();
		    	pkCols.add(objPKColumn);
		    	fkCols.add(objFKColumn);
		    	// For an existing join nothing is created here; a new table join is created only
		    	// when none existed, with exactly one row on the PK side and zero or more on the
		    	// FK side.
		    	if (!bJustAddColumn){
				try {
		    		objTblJoin =dbMetaFactory.createTableJoin(objDbMeta,objPKTable, pkCols, objFKTable, fkCols);	 
					objTblJoin.setLeftMultiple(MultipleType.ExactlyOne);
					objTblJoin.setRightMultiple(MultipleType.ZeroOrOneOrMany);
				}
				catch (DbMetaException dme) {
					// do nothing
				}
		    	}
		    	
			}  // end if the tables exists

		  }
	  /**
     * Exclude items from the XML file.
     *
     * @param dbMetaFile  &nbsp;XML schema file.
     * @param schema   Wildcard containing a set of schemas or a single schema to exclude from the XML file.
     * @param table    Wildcard containing table or view names or an existing table or view name.
     */
    public void ExcludeFromXML(String dbMetaFile,String schema,String table) {
      IDbMetaMgr objHelper=null;
      IDbMeta objDBMeta=null;
      ISchema objSchema=null;
      IDbTable objTable=null;

      try {
    	objHelper = DbMetaProvider.getDbMetaMgrByName(dbMetaFile);
		objDBMeta=objHelper.getDbMeta();

        // Giving neither schema nor table removes nothing.
        if (schema.length() == 0 && table.length() == 0){
          System.out.println(DbMetaUtil.now()+" A schema name, and/or table name must"+
                             "be provided for excludes.");
          return;
        }
        List schemaLst=objHelper.getDbMeta().getSchemas();
        for (int i=0;i<schemaLst.size();i++) {
        	objSchema=(ISchema)schemaLst.get(i);
        	if (table.length() == 0){
        		// The loop index is stepped back after each removal so the next entry, which
        		// shifts into this position, is not skipped.
        		if (schema.indexOf('*')>=0) {
    				String strSchemaName=objSchema.getSchemaName();
    	            if (isWildCardMatch(schema, strSchemaName)) {
    	            	objDBMeta.removeSchema(objSchema);
    	            	i--;
    	            } 
        		} else {
        			String strSchemaName=objSchema.getSchemaName();
    				if (strSchemaName.equalsIgnoreCase(schema)){
    					objDBMeta.removeSchema(objSchema);
    					i--;
    				}
        		}        		        
        	}else{
           	 // A table name with no schema removes matching tables from every schema.
           	 if (schema.length()==0) {
                List tbls=objSchema.getDbTables();
                for (int j=0;j<tbls.size();j++) {
                	objTable=(IDbTable)tbls.get(j);
                	if (table.indexOf('*')>=0) {
        				String strTableName=objTable.getTableName();
        	            if (isWildCardMatch(table, strTableName)) {
        	            	objSchema.removeDbTable(objTable);
        	            	j--;
        	            }
                	} else {
                		String strTableName=objTable.getTableName();
        				if (strTableName.equalsIgnoreCase(table)){
        					objSchema.removeDbTable(objTable);
        					j--;
        				}
        			}
                }	
            }	
            else{
               List tbls=objSchema.getDbTables();
               for (int j=0;j<tbls.size();j++) {
                 objTable=(IDbTable)tbls.get(j);
                 String strTableName=objTable.getTableName();
                 String strSchemaName=objSchema.getSchemaName();
                
                 boolean isSchemaMatch = false;
           	     if (schema.indexOf('*')>=0) {                	
                  if (isWildCardMatch(schema, strSchemaName)) {
                    isSchemaMatch = true;
                  }
           	     } else {
                   if (strSchemaName.equalsIgnoreCase(schema)){
                     isSchemaMatch = true;
                   }
                 }
           	     if (isSchemaMatch) {
                   if (table.indexOf('*')>=0) {
       				String objTableName=objTable.getTableName();
      	            if (isWildCardMatch(table, objTableName)) {
      	            	objSchema.removeDbTable(objTable);
      	            	j--;
      	            }
                   } else {
            		  if (strTableName.equalsIgnoreCase(table)){
            			  objSchema.removeDbTable(objTable);
            			  j--;
            		  }
                   }	
               }
              } //for j
            } // table not empty
        	}
        } // for i
      }
      catch (Exception e)    {
        e.printStackTrace();
      }
    }

	
	/**
	 * Determines if a column is part of a unique index. Unique indices
	 * identify table columns that are likely join paths for PK/FK relationships.
	 * @param objTable  Table object.
	 * @param objColumn Column object.
	 * @return  True if the column is part of a unique index.
	 */
	private boolean IsInUniqueIndex(IDbTable objTable, IDbColumn objColumn) {
		IIndex objIndex=null;
		IIndexColumn objIndexCol=null;
		
		List indices=objTable.getIndices();
		for (int i=0;i<indices.size();i++) {
			objIndex=(IIndex)indices.get(i);
			List indCols=objIndex.getIndexColumns();
			// Any unique index counts, including one with several columns.
			if (objIndex.isUnique()) {
				for (int j=0;j<indCols.size();j++) {
					objIndexCol=(IIndexColumn)indCols.get(j);
					if (objIndexCol.getColumnId()==objColumn.getColumnId()) {
						return true;
					}
				}
			}
		}	
		return false;
	}	
	
	/**
	 * Determines if a column is part of a primary key, i.e. of a clustered index.
	 * @param objTable  Table object.
	 * @param objColumn Column object.
	 * @return  True if the column is part of a clustered index.
	 */
	private boolean IsInPrimaryKeyIndex(IDbTable objTable, IDbColumn objColumn) {
		IIndex objIndex=null;
		IIndexColumn objIndexCol=null;
		List indices=objTable.getIndices();
		for (int i=0;i<indices.size();i++) {
			objIndex=(IIndex)indices.get(i);
			// A clustered index is taken as the primary key here.
			if (objIndex.getIndexQualifier().equals(QualifierType.Cluster)) {
				List indCols=objIndex.getIndexColumns();
				for (int j=0;j<indCols.size();j++) {
					objIndexCol=(IIndexColumn)indCols.get(j);
					if (objIndexCol.getColumnId()==objColumn.getColumnId()) {
						return true;
					}
				}
			}	
		}	
		return false;
	}	
	

	public boolean IsCharacterCategorizationPossible() {
		return true;
	}
	
	public boolean IsCategorizableColumnLength(int length) {
		return true;
	}

	public String GetDateCategorizationGreatestGroupStmt(String strDate,String columnName,int nGroupNo) {
		String sql=" when "+columnName+" >= "+"'"+strDate+"'"+
        " then "+nGroupNo;
		return sql;
	}
  

  /**
   * Marks temporary labels in the database and XML metadata. Labels without a column ID, and/or
   * that do not correspond to a real table or column are marked as temporary until they are removed.
   * @param  objTable  Table reference
   * @param  objColumn   Column reference
   * @param  s  Label to be added to the table or column.
   */
  public static void marknode(IDbTable objTable,IDbColumn objColumn,String s) {
    // A table mark is stored as an extra column named after the label, flagged as marked and given
    // -1 for its distinct row count; a column mark is a condition with that label and -1 rows.
    ICategoryCondition objCatCondition = null;
    ICondition objCondition = null;
    IDbColumn objCol = null;
    int i = 0;
    boolean found = false;
    IDbMetaFactory factory=null;
    if((objTable!= null)&&(objColumn==null))
    {
    	List cols=objTable.getDbColumns();
    	for (i=0;i<cols.size();i++) {
    		objCol = (IDbColumn) cols.get(i);
    		// An existing marker is reused, so marking the same table twice adds only one marker
    		// column.
    		if(objCol.getColumnName().equals(s) &&	(objCol.getNumRowsFromColStats()==-1) && (((DbColumn)objCol).isMarked()))
    		{
    			found=true;
    			break;
    		}
    	}
    	if (!found) {
            try {
            	factory = objTable.getSchema().getDbMeta().getDbMetaMgr().getFactory();
            	objCol= factory.createDbColumn(objTable,s);
            	((DbColumn)objCol).mark();
            	objCol.setLabel(s);
            	objCol.setNumRowsFromColStats(-1);
            	objCol.setType("none");
            }
            catch (DbMetaException dme) {
            	; // do nothing
            }
    	}
    }
    else if((objTable== null)&&(objColumn!=null))
    {
		factory = objColumn.getDbTable().getSchema().getDbMeta().getDbMetaMgr().getFactory();
		// An existing mark among the column's category conditions is reused; otherwise a new
		// category condition carries the mark.
		if(objColumn.getCategoryConditions().size()>0)
		{
			List catConds=objColumn.getCategoryConditions();
			for (int j=0;j<catConds.size();j++) {
				objCatCondition=(ICategoryCondition)catConds.get(j);
				List conds=objCatCondition.getConditions();
				for (i=0;i<conds.size();i++) {
					objCondition=(ICondition)conds.get(i);
					if(objCondition.getLabel().equals(s) &&	(objCondition.getNumOfRows()==-1)&&(((Condition)objCondition).isMarked())) {
						found=true;
						break;
					}
				}
			}
		}
		if (!found) {
			try {
				objCatCondition=factory.createCategoryCondition(objColumn);
				objCondition= factory.createCondition(objCatCondition);
				((Condition)objCondition).mark();
				objCondition.setLabel(s);
				objCondition.setNumOfRows(-1);
			}
			catch (DbMetaException dme) {
				// do nothing
			}
		}
    }
  }
 

  /**
   * Unmarks temporary labels in the database and XML metadata. Labels without a column ID, and/or
   * that do not correspond to a real table or column are marked as temporary until they are removed.
   * @param  objTable  Table reference
   * @param  objColumn   Column reference
   * @param  s  Label to be removed from the table or column.
   */
  public static void unmark(IDbTable objTable,IDbColumn objColumn,String s) {
    Vector victims = new Vector();
    ICategoryCondition objCatCondition = null;
    ICondition objCondition = null;
    IDbColumn objCol = null;
    IDbMetaFactory factory=null;
    if((objTable!= null)&&(objColumn==null))
    {
    	factory = objTable.getSchema().getDbMeta().getDbMetaMgr().getFactory();
    	List cols=objTable.getDbColumns();
    	for (int i=0;i<cols.size();i++) {
    		objCol = (IDbColumn) cols.get(i);
    		// A marker is removed only when it carries the mark flag, so a real column that
    		// happens to have the label's name and -1 is kept.
    		if(objCol.getColumnName().equals(s) &&	(objCol.getNumRowsFromColStats()==-1) && (((DbColumn)objCol).isMarked()))
    		{
    			victims.addElement(objCol);
    		}
    	}
	    try {
	    	for (int i=0;i<victims.size();i++) {
				objCol = (IDbColumn)victims.elementAt(i);
				objTable.removeDbColumn(objCol);
			}
	    }catch (DbMetaException dme) {
        	 // do nothing
	    }
	}
    else if((objTable== null)&&(objColumn!=null))
    {
		factory = objColumn.getDbTable().getSchema().getDbMeta().getDbMetaMgr().getFactory();
		if(objColumn.getCategoryConditions().size()>0)
		{
			List catConds=objColumn.getCategoryConditions();
			for (int j=0;j<catConds.size();j++) {
				objCatCondition=(ICategoryCondition)catConds.get(j);
				List conds=objCatCondition.getConditions();
				for (int i=0;i<conds.size();i++) {
					objCondition=(ICondition)conds.get(i);
					if(objCondition.getLabel().equals(s) &&	(objCondition.getNumOfRows()==-1) && (((Condition)objCondition).isMarked())) {
						// The whole category condition holding the marked condition is removed,
						// not only the condition.
						victims.addElement(objCatCondition);
					}
				}
			}		
			for (int i=0;i<victims.size();i++) {
				objCatCondition = (ICategoryCondition)victims.elementAt(i);
				objColumn.removeCategoryCondition(objCatCondition);
			}
		}
    }
  }
   
  /**
   * Indicates whether the table or column carries the given temporary label.
   * @param  objTable  Table reference
   * @param  objColumn   Column reference
   * @param  s  Label to look for.
   */
  public static boolean ismarked(IDbTable objTable,IDbColumn objColumn,String s) {
    IDbColumn objCol=null;
    ICategoryCondition objCatCondition=null;
	ICondition objCondition=null;
	boolean marked=false;
 
    if ((objTable!= null)&&(objColumn==null)) {
    	List cols=objTable.getDbColumns();
    	for (int i=0;i<cols.size();i++) {
    		objCol = (IDbColumn) cols.get(i);
    		if(objCol.getColumnName().equals(s) &&	(objCol.getNumRowsFromColStats()==-1) && (((DbColumn)objCol).isMarked()))
    		{
    			marked=true;
    		}
    	}
	} else
	if ((objTable== null)&&(objColumn!=null)) {
		if(objColumn.getCategoryConditions().size()>0)
		{
			// Only the first category condition is searched, while marknode can add the marker in
			// a new category condition after existing ones.
			objCatCondition=(ICategoryCondition)objColumn.getCategoryConditions().get(0);
			List conds=objCatCondition.getConditions();
			for (int i=0;i<conds.size();i++) {
				objCondition=(ICondition)conds.get(i);
				if(objCondition.getLabel().equals(s) &&	(objCondition.getNumOfRows()==-1)&&(((Condition)objCondition).isMarked())) {
				marked=true;
				}
			}	
		}
   }	 
   return marked;
  }
   
  /**
   * indicate if the column is a dummy column (not from the database)
   * @param objColumn
   */
  public static boolean isDummyColumn(IDbColumn objColumn) {
	boolean dummyColumn=false;
	// A dummy column has a name and label both starting with "dbfacts", carries the mark flag and
	// has -1 distinct rows; shorter names are never dummies.
	if (objColumn.getColumnName().length()>=7){
      if (objColumn.getColumnName().substring(0,7).equals("dbfacts"))
          if (objColumn.getLabel().substring(0,7).equals("dbfacts"))
	        if (((DbColumn)objColumn).isMarked())
	          if (objColumn.getNumRowsFromColStats()==-1)
	            dummyColumn=true;	 
	}return dummyColumn;
  }

  /**
   * indicate if the category condition is a dummy category condition (not from the database)
   * @param objCatCondition
   */
  public static boolean isDummyCategoryCondition(ICategoryCondition objCatCondition) {
    boolean dummyCategoryCondition=false;
    // A category condition without an ID counts as a dummy.
    if (objCatCondition.getCategoryConditionId()==null)
      dummyCategoryCondition=true;   
    return dummyCategoryCondition;
  }  

  /**
   * indicate if the condition is a dummy category (not from the database)
   * @param objCondition
   */
  public static boolean isDummyCondition(ICondition objCondition) {
    boolean dummyCategory=false;
    // A label shorter than 7 characters makes substring throw here, unlike isDummyColumn which
    // checks the length first.
    if (objCondition.getLabel().substring(0,7).equals("dbfacts"))
    	if (((Condition)objCondition).isMarked())
    		if (objCondition.getNumOfRows()==-1)	
       dummyCategory=true;    
    return dummyCategory;
  }  

}  //End GenericMeta
//CheckStyle:JavadocMethod ON
