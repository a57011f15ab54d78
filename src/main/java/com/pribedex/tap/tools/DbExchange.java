package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.IIndex;
import com.pribedex.tap.system.dbmeta.IIndexColumn;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.commandlineparams.DbExchangeParams;
import com.pribedex.tap.tools.common.DbToolsException;
import com.pribedex.tap.tools.util.Logger;

import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class DbExchange {
	static final String VERSION = "1.0";
	static final int BUILD = 4;
	static final String BUILT = "July 12, 2004";

	static IDbMeta objDBMeta = null;
	static DbExchangeParams params = null;
	static IDbMetaMgr objMetaMgr = null;
	static GenericMeta objDestDatabase = null;
	static DbSamplingRules sampling = null;

	static String strQuote = null;

	static int nMaxNumOfRowsLen = 0;

	public static void init(String[] args) throws DbToolsException {
		// read in command-line parameters
		params = new DbExchangeParams(args);

		// read in metadata
		System.out.println(DbMetaUtil.now() + " Reading in XML file "
				+ params.getXML());
		try {
			objMetaMgr = DbMetaProvider.getDbMetaMgrByName(params.getXML());
		} catch (DbMetaException dme) {
			dme.printStackTrace();
		}
		objDBMeta = objMetaMgr.getDbMeta();
		if (params.getDBG() > 1)
			System.out.println(DbMetaUtil.now() + " Finished reading XML");

		// initialize sampling
		sampling = new DbSamplingRules(objMetaMgr);

		objDestDatabase = new GenericMeta();

		// try to determine source environment
		if (params.getSourceDialect().equalsIgnoreCase("")) {
			// unspecified source dialect parameter

			// metadata may know the dialect
			String dialect = objDBMeta.getDialect();

			// can heuristically check driver
			if (dialect == null)
				dialect = objDestDatabase.GetDatabaseType(objDBMeta, "", "",
						params.getUsername(), params.getPassword());

			params.setSrcDialect(dialect);
		}

		// try to determine destination environment
		if (params.getDestDialect().equalsIgnoreCase("")) {
			// default destination
			params.setDestDialect("Teradata");
		}

		// try to determine default URL
		if (params.getURL().equalsIgnoreCase(""))
			params.setURL(objDBMeta.getUrl());

		// get sql quote
		strQuote = objDestDatabase.getSQLQuote();

		// verify driver is good
		try {
			params.verifyDriver();
		} catch (DbToolsException e) {
			throw new DbToolsException("Error getting driver information",e);
		}
	}// init()

	public static void main(String[] args) throws DbToolsException {
		GenericMeta objSourceDatabase = null;
		FileWriter objDestFile = null;

		System.out.println(DbMetaUtil.now() + " dbExchange, Version "
				+ VERSION + "." + BUILD + " (created " + BUILT + ")");
		try {
			// read in parameters and open the destination file
			init(args);

			if (params.isFastload()) {
				objDestFile = new FileWriter(params.getDirectory() + "setup.sql");
			} else {
				objDestFile = new FileWriter(params.getSQLFile());
			}
		} catch (IOException ie) {
			throw new DbToolsException("Error opening destination file {0}", new Object[] {objDestFile});
		} catch (Exception e) {
			throw new DbToolsException("TAPExchange failed", e);
		}
		
		try {
			Logger.logToFile(params.getXML()+".logWarnings");

			objSourceDatabase = createMetaDataParser();

			generateSamplingRules();
			generateCreateDropTableStatements(objDestFile);
			generateInsertStatements(objSourceDatabase, objDestFile);
			generateIndexStatements(objDestFile);

			// close the file and disconnect from the source database
			objDestFile.close();
			objSourceDatabase.Disconnect();

			System.out.println(DbMetaUtil.now() + " dbExchange completed.");
		} catch(IOException ie) {
			throw new DbToolsException("Error opening destination file {0}", new Object[] {params.getXML()+".logWarnings"});
		} catch (Exception e) {
			throw new DbToolsException("TAPExchange failed", e);
		}
	}// main()

	private static GenericMeta createMetaDataParser() throws DbToolsException{
		GenericMeta objMetadataParser = new GenericMeta();

		try {
			// determine parser for source database type
			if (OracleMeta.IsThisDialect(params.getSourceDialect()))
				objMetadataParser = new OracleMeta();
			else if (TeradataMeta.IsThisDialect(params.getSourceDialect()))
				objMetadataParser = new TeradataMeta();
			else if (DB2Meta.IsThisDialect(params.getSourceDialect()))
				objMetadataParser = new DB2Meta();
			else if (InformixMeta.IsThisDialect(params.getSourceDialect()))
				objMetadataParser = new InformixMeta();

			// connect to source database
			objMetadataParser.init(objDBMeta, params.getSourceDialect(),
					params.getDriver(), objDBMeta.getUrl(), params
							.getUsername(), params.getPassword(), params
							.getDBG());

			return objMetadataParser;
		} catch (Exception e) {
			System.out
					.println(DbMetaUtil.now()
							+ "Error attempting to create the database metadata parser.");
			throw new DbToolsException(
					"Error attempting to create the database metadata parser.");
		}
	}

	public static void generateSamplingRules() throws DbToolsException {
		try {
			// find unique tables and match tables with what it's joined to
			prepareSamplingUnit(params.getDBG());
			// compute approach for each table
			setSamplingMethod(params.getDBG());
			// compute SQL that would select a sample
			setSamplingSQLString(params.getDBG());
		} catch (Exception e) {
			throw new DbToolsException("Error getting sampling rule.", e);
		}
	}

	// prepareSamplingUnit()
	private static void prepareSamplingUnit(int nDebugLevel) {
		ITableJoin objTblJoin = null;
		IDbTable objLeftTable = null;
		IDbTable objRightTable = null;
		String primaryTblName = null;

		primaryTblName = params.getPrimaryTableName();

		// debug print of joins
		if (nDebugLevel > 3) {
			System.out.println();
			System.out.println(DbMetaUtil.now() + " Display table joins:");
			List tJoins = objDBMeta.getTableJoins();
			for (int i = 0; i < tJoins.size(); i++) {
				objTblJoin = (ITableJoin) tJoins.get(i);
				objLeftTable = objMetaMgr.getDbTable(objTblJoin.getLeftTableId());
				objRightTable = objMetaMgr.getDbTable(objTblJoin.getRightTableId());
				// dump to screen
				System.out.println(DbMetaUtil.now() + " "
						+ objLeftTable.getTableName() + " is joined to "
						+ objRightTable.getTableName());
			}// for i (tJoins)
			System.out.println();
		}// if debug

		// mark the sampling unit of the primary table in every schema
		if (!primaryTblName.equalsIgnoreCase("")) {
			List objSchema = objDBMeta.getSchemas();
			for (int i = 0; i < objSchema.size(); i++) {
				// Marks the primary table's unit in every schema before the joins are walked, so
				// the loop below can grow the primary-based set out from it.
				DbTableSamplingUnit objPrimarySample = DbSamplingRules.FindMatchTable(((ISchema)objSchema.get(i)).getDbTable(primaryTblName));
				objPrimarySample.setIsBasedOnPrimaryTable(true);
			}
		}// if primaryTbl

		// main table join loop, repeated until no sampling unit changes
		boolean changing = true;
		// Propagation repeats until a full pass over all joins changes no sampling unit. A unit
		// only takes on a based-on table while it is still based on itself or not yet linked to
		// the primary table. Units that are based on the primary table never revert, so each unit
		// can change only a bounded number of times.
		while (changing) {
			changing = false;
			List tblJoins = objDBMeta.getTableJoins();

			for (int i = 0; i < tblJoins.size(); i++) {
				objTblJoin = (ITableJoin) tblJoins.get(i);
				objLeftTable = objMetaMgr.getDbTable(objTblJoin.getLeftTableId());
				objRightTable = objMetaMgr.getDbTable(objTblJoin.getRightTableId());
				DbTableSamplingUnit objBasedOnTableSample;

				// get right table sampling unit
				DbTableSamplingUnit objSample = DbSamplingRules.FindMatchTable(objRightTable);

				// get left table sampling unit
				objBasedOnTableSample = DbSamplingRules.FindMatchTable(objLeftTable);
				// join columns on each side of the join
				String sampleJoinCols = objSample.getJoinColOfTbl(objMetaMgr,
						objTblJoin, objRightTable);
				// Both join-column strings are taken from the right table's sampling unit
				// (objSample), with the table passed in choosing the side of the join.
				String basedOnJoinCols = objSample.getJoinColOfTbl(objMetaMgr,
						objTblJoin, objLeftTable);
				// a side that is the primary table gets a unique cluster key on its join columns
				if (objLeftTable.getTableName().equalsIgnoreCase(
						primaryTblName)) { // left is the primary table
					objBasedOnTableSample.setClusterIndex(basedOnJoinCols);
					objBasedOnTableSample.setClusterTable(primaryTblName);
					objBasedOnTableSample.setUniquePrimaryKey(true);
				} else if (objRightTable.getTableName().equalsIgnoreCase(
						primaryTblName)) {
					objSample.setClusterIndex(sampleJoinCols);
					objSample.setClusterTable(primaryTblName);
					objSample.setUniquePrimaryKey(true);
				}

				// start matching
				// -the left table is not based on the primary table
				if (!objBasedOnTableSample.isBasedOnPrimaryTable()) {
					// --- neither side is based on the primary table
					if (!objSample.isBasedOnPrimaryTable()) {
						// only match the right table if it is still based on itself
						if (objSample.getBasedOnTable().getTableId() == objRightTable.getTableId()) {
							changing = true;
							objSample.setBasedOnTable(objLeftTable);
							objSample.setSampleColumn(sampleJoinCols);
							objSample.setBasedOnColumn(basedOnJoinCols);
							objSample.setClusterIndex(sampleJoinCols);
							// One to many. Not a primary unique table. set the based on table as its clustered table
							objSample.setClusterTable(objLeftTable.getTableName());
							objSample.setUniquePrimaryKey(false);

							// the left table gets a unique cluster key on its join columns
							objBasedOnTableSample.setClusterIndex(basedOnJoinCols);
							objBasedOnTableSample.setClusterTable(objLeftTable
									.getTableName());
							objBasedOnTableSample.setUniquePrimaryKey(true);
						}
					}
					// --- the right table is based on the primary table
					else {
						// switch; the left table is matched from the right table
						changing = true;
						objBasedOnTableSample.setBasedOnTable(objRightTable);
						objBasedOnTableSample.setSampleColumn(basedOnJoinCols);
						objBasedOnTableSample
								.setBasedOnColumn(sampleJoinCols);
						objBasedOnTableSample.setIsBasedOnPrimaryTable(true);

						objBasedOnTableSample.setClusterIndex(basedOnJoinCols);
						objBasedOnTableSample.setUniquePrimaryKey(true);
						objBasedOnTableSample.setClusterTable(objLeftTable
								.getTableName());
					}// else right table based on primary

				}// if left table not based on primary
				// -the left table is based on the primary table
				else {
					// the right table is not yet based on the primary table, match it from the left table
					if (!objSample.isBasedOnPrimaryTable()) {
						changing = true;
						objSample.setBasedOnTable(objLeftTable);
						objSample.setSampleColumn(sampleJoinCols);
						objSample.setBasedOnColumn(basedOnJoinCols);
						objSample.setIsBasedOnPrimaryTable(true);

						objSample.setClusterIndex(sampleJoinCols);
						objSample.setClusterTable(objRightTable.getTableName());
						objSample.setUniquePrimaryKey(false);
					}// if right table not based on primary
				}// else

			}// for i (tableJoins)
		}// while

		//Display the possible key
		if (nDebugLevel > 3) {
			for (int j = 0; j < DbSamplingRules.samplingRulesList.length; j++) {
				DbTableSamplingUnit thisSamplingUnit = DbSamplingRules.samplingRulesList[j];
				System.out.println(DbMetaUtil.now() + "  Possible key for "
						+ thisSamplingUnit.getSampleTable().getTableName()
						+ " is " + thisSamplingUnit.getSampleColumn());
			}
		}
	}// prepareSamplingUnit()

	// setSamplingMethod()
	// sampling methods: 1 = random rows, 2 = all rows, 3 = match the based-on table, 4 = specified where clause
	private static void setSamplingMethod(int nDebugLevel) {
		String primaryTblName = params.getPrimaryTableName();
		for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
			DbTableSamplingUnit samplingUnit = DbSamplingRules.samplingRulesList[i];
			IDbTable dbTable = samplingUnit.getSampleTable();
			int rowsLimit = 0;
			boolean needWhereClause = false;
			// check if the sample unit is a primary unit
			if (dbTable.getTableName().equalsIgnoreCase(primaryTblName)) {
				rowsLimit = params.getNumOfPrimaryRows();
				needWhereClause = !params.getWhereClause().equals("");
			} else {
				rowsLimit = params.getNumOfMinRows();
			}// else not primary

			// A table with no more rows than its limit is copied in full (method 2). A table still
			// based on itself is sampled at random (method 1). Any other unit keeps the method
			// already stored on it. A WHERE clause given on the command line applies only to the
			// primary table, and it takes precedence over the row count.
			if (!needWhereClause) {
				// Check if the table has no more rows than the row limit, if yes, set
				// it to All
				if (dbTable.getNumOfRows() <= rowsLimit) {
					samplingUnit.setSamplingMethod(Constants.SMP_SELECT_ALL);
				}
				// Check if the sample unit table is based on itself, if yes, set it to random
				else if (dbTable.getTableId() == samplingUnit.getBasedOnTable().getTableId()) {
					samplingUnit.setSamplingMethod(Constants.SMP_RANDOM_SAMPLE);
				}
			}// if not specified primary WhereClause
			else {
				samplingUnit.setSamplingMethod(Constants.SMP_USER_PROVIDE);
			}
		}// for i from 0 to the samplingRulesList length

		// fall back to random sampling when the based-on table's own sampling unit can't be found
		for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
			// get the sampling unit of the based-on table
			DbTableSamplingUnit basedOnTable = DbSamplingRules.FindMatchTable(DbSamplingRules.samplingRulesList[i].getBasedOnTable());
			// look up the sampling unit of that unit's sample table
			DbTableSamplingUnit basedBasedOnTable = DbSamplingRules.FindMatchTable(basedOnTable.getSampleTable());

			if (basedOnTable != null && basedBasedOnTable == null) {
				DbSamplingRules.samplingRulesList[i].setSamplingMethod(Constants.SMP_RANDOM_SAMPLE);
			}
		}// for i

		//If the debuglevel >=3, print strategies by table
		if(nDebugLevel >= 3) {
			System.out.println(DbMetaUtil.now() + " ");
			System.out.println(DbMetaUtil.now() + " Sampling strategies by table:");
			String strStrategy = "";
			for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
				DbTableSamplingUnit samplingUnit = DbSamplingRules.samplingRulesList[i];
				IDbTable objTable = samplingUnit.getSampleTable();
				String strRule = "";
				String space = " ";
				// Pads the table names to the longest name plus 3, so the strategy text starts in
				// a single column.
				int numOfSpaces = DbSamplingRules.nMaxTableNameLen + 3 - objTable.getTableName().length();
				for (int j = 0; j < numOfSpaces; j++)
					space += " ";
				strStrategy = objTable.getTableName() + space;

				// format the sampling rules
				if (samplingUnit.getSamplingMethod() == Constants.SMP_SELECT_ALL)
					strRule = "All rows";
				else if (samplingUnit.getSamplingMethod() == Constants.SMP_RANDOM_SAMPLE) {
					// check if it is the primary table
					if (objTable.getTableName().equalsIgnoreCase(primaryTblName))
						strRule = params.getNumOfPrimaryRows() + " random rows";
					else
						strRule = params.getNumOfMinRows() + " random rows";
				} else if (samplingUnit.getSamplingMethod() == Constants.SMP_USER_PROVIDE)
					strRule = "Specified WHERE Clause";
				else if (samplingUnit.getSamplingMethod() == Constants.SMP_BASE_ON_ANOTHER_TABLE)
					strRule = "Match " + samplingUnit.getBasedOnTable().getTableName();
				else
					strRule = "No strategy found";
				strStrategy += strRule;
				System.out.println(DbMetaUtil.now() + " " + strStrategy);

				if (strRule.length() > DbSamplingRules.nMaxStrategyExplainLen)
					DbSamplingRules.nMaxStrategyExplainLen = strRule.length();

				samplingUnit.setSampleRule(strRule);
			}// for i (samplingRulesList)
		}
	}// setSamplingMethod()

	// setSQLString()
	public static void setSamplingSQLString(int nDebugLevel) {
		List schemas = objDBMeta.getSchemas();

		// setup sampling sql statements
		for (int s = 0; s < schemas.size(); s++) {
			ISchema schema = (ISchema) schemas.get(s);

			int samplingLength = DbSamplingRules.samplingRulesList.length;

			// create sql statements for simple sample units
			for (int i = 0; i < samplingLength; i++) {
				DbTableSamplingUnit thisUnit = DbSamplingRules.samplingRulesList[i];
				IDbTable dbTable = thisUnit.getSampleTable();
				int samplingMethod = thisUnit.getSamplingMethod();

				// check if it is the primary table, if yes then check the where clause
				if (dbTable.getTableName().equalsIgnoreCase(params.getPrimaryTableName())) {
					if (samplingMethod == Constants.SMP_USER_PROVIDE)
						thisUnit.setSQLSampleString(params.getWhereClause());
					else if (samplingMethod == Constants.SMP_RANDOM_SAMPLE)
						thisUnit.CreateRandomSelectionStr(params.getNumOfPrimaryRows(), params.getSourceDialect());
				} else {
					if (samplingMethod == Constants.SMP_RANDOM_SAMPLE)
						thisUnit.CreateRandomSelectionStr(params.getNumOfMinRows(), params.getSourceDialect());
				}// else if not primary
				if (samplingMethod == Constants.SMP_SELECT_ALL)
					thisUnit.setSQLSampleString("");
			}//create sql statements for simple sample units

			boolean changing = true;
			// Matched units (method 3) only get their SQL once the unit they are based on has SQL,
			// so this loop repeats until nothing new can be resolved. Units whose chain never
			// resolves keep a null SQL string.
			while (changing) {
				changing = false;
				for (int i = 0; i < samplingLength; i++) {
					DbTableSamplingUnit thisSamplingUnit = DbSamplingRules.samplingRulesList[i];
					// get the sampling unit of the based-on table
					DbTableSamplingUnit basedSample = DbSamplingRules.FindMatchTable(thisSamplingUnit.getBasedOnTable());

					if (thisSamplingUnit.getSamplingMethod() == Constants.SMP_BASE_ON_ANOTHER_TABLE
							// this unit has no sql yet
							&& (thisSamplingUnit.getSQLSampleString() == null)
							// the based-on unit already has its sql
							&& basedSample.getSQLSampleString() != null) {
						changing = true;
						// Builds the condition for a matched unit. For example, with an order
						// table matched to a customer table it gives: ORDER_CUST in (select
						// (CUST_ID) from "S"."CUSTOMER" where ...).
						String sqlString = thisSamplingUnit.getSampleColumn()
								+ " in (select ("
								+ thisSamplingUnit.getBasedOnColumn() + ") from ";
						if (schema != null)
							sqlString += strQuote + schema.getSchemaName()
									+ strQuote + ".";
						sqlString += strQuote
								+ thisSamplingUnit.getBasedOnTable()
										.getTableName() + strQuote;
						// if the based-on table is itself matched, add its condition to the query
						if (basedSample.getSamplingMethod() == Constants.SMP_BASE_ON_ANOTHER_TABLE) {
							sqlString += " where " + basedSample.getSQLSampleString();
						}
						// end query
						sqlString += ")";
						thisSamplingUnit.setSQLSampleString(sqlString);
					}// if method = match
				}// for i
			}// while changing
			
			// debug print, wrapping long statements at 65 characters
			if (nDebugLevel >= 3) {
				System.out.println(DbMetaUtil.now());
				System.out.println(DbMetaUtil.now()
						+ " Sampling SQL by table:");
				String statement;
				for (int i = 0; i < samplingLength; i++) {
					statement = DbSamplingRules.samplingRulesList[i]
							.getSampleTable().getTableName();
					while (statement.length() < DbSamplingRules.nMaxTableNameLen + 2)
						statement = statement + " ";

					statement = statement
							+ DbSamplingRules.samplingRulesList[i]
									.getSQLSampleString();
					// Wraps the output at 65 characters. Each continuation line is indented to the
					// table-name column plus 2 and then checked again for length.
					while (statement != null) {
						String statementCopy = statement;
						statement = null;
						if (statementCopy.length() > 65) {
							statement = "";
							while (statement.length() < DbSamplingRules.nMaxTableNameLen + 2)
								statement += " ";
							statement += statementCopy.substring(65, statementCopy.length());
							statementCopy = statementCopy.substring(0, 65);
						}
						System.out.println(DbMetaUtil.now() + " "
								+ statementCopy);
					}
				}// for i (samplingLength)
			}// if nDebugLevel
		}// for s (schemas)
	}// setSQLString()

	/**
	 * create tables based on the configuration
	 * @param objDestFile
	 * @throws DbToolsException
	 */
	public static void generateCreateDropTableStatements(FileWriter objDestFile) throws DbToolsException {
		try {
			String dbms = objDBMeta.getDbms();
			String version = objDBMeta.getVersion();
			// The null checks come before the method calls on the same values, so a missing value
			// gets the default.
			if ((dbms == null) || (dbms.equalsIgnoreCase("")))
				dbms = "Teradata";
			dbms = dbms.toUpperCase();
			if ((version == null) || (version.equalsIgnoreCase("")))
				version = "V2R5.0";

			//create data type converter based on data dictionary source
			BaseDataType objDataTypeConverter = null;
			//find the source DBMS
			if (dbms.indexOf("ORACLE") >= 0) {
				// Takes the Oracle version text that starts 8 characters after "Release" and keeps
				// it up to the first digit after the dot. For example, "...Release 8.1.7.0..."
				// gives "8.1".
				version = version.substring(version.indexOf("Release") + 8);
				version = version.substring(0, version.indexOf(".") + 2);

				if (version.equalsIgnoreCase("8.1"))
					objDataTypeConverter = new Ora8TD241DataType();
				else {
					System.out.println("A suitable converter could not be found, Oracle version 8.1 data type converter will be used instead.");
					objDataTypeConverter = new Ora8TD241DataType();
				}
			} else if (dbms.indexOf("DB2") >= 0) {
				// Keeps the DB2 version up to two digits after the first dot. For example,
				// "08.01.0000" gives "08.01".
				version = version.substring(0, version.indexOf(".") + 3);

				if (version.equalsIgnoreCase("08.01"))
					objDataTypeConverter = new DB281TD241DataType();
				else {
					System.out.println("A suitable converter could not be found, DB2 version 08.01 data type converter will be used instead.");
					objDataTypeConverter = new DB281TD241DataType();
				}
			}

			// create metadata update script files
			// =========================generate drop statements==================
			   createDropStatements(objDestFile);
			// =========================generate create table statements==================
			   generateCreateTableStatements(objDestFile,objDataTypeConverter);
			   if (params.getDestDialect().equalsIgnoreCase("ORACLE")) {
			   	// =========================generate cluster index statements ==================
			   	createClusterIndex(objDestFile);
			   }// if
			   objDestFile.flush();
		}// try
		catch (Exception e) {
			throw new DbToolsException("Error generating table statements.", e);
		}// catch
	}// generateCreateDropTableStatements() 

	//create DROP statements based on destination system
	private static void createDropStatements(FileWriter objDestFile) throws DbToolsException {
		ISchema objSchema = null;
		IDbTable objTable = null;
		String strSQL = "";

		//get destination database first
		String strDestDatabaseName = params.getDestDialect();
		try {
			List schemas = objDBMeta.getSchemas();
			for (int i = 0; i < schemas.size(); i++) {
				objSchema = (ISchema) schemas.get(i);

				// iterate over the sampling units to get the different tables
				int samplingLength =  DbSamplingRules.samplingRulesList.length;
				for (int j = 0; j < samplingLength; j++) {
					objTable = DbSamplingRules.samplingRulesList[j].getSampleTable();

					strSQL = "DROP TABLE " + strQuote + objTable.getTableName() + strQuote+";\r\n";
					objDestFile.write(strSQL);
				}// for j

				// need to drop cluster if destination is Oracle
				if (strDestDatabaseName.equalsIgnoreCase("ORACLE")) {
					ArrayList uniqueTbls = DbSamplingRules.getUniqueClusterTable();

					for (int j = 0; j < uniqueTbls.size(); j++) {
						boolean bFound = false;
						int k = 0;
						String tblName = (String) uniqueTbls.get(j);
						String fullTableName = strQuote + tblName +  "cluster" + strQuote;
						strSQL = "DROP CLUSTER " + fullTableName + ";\r\n";
						objDestFile.write(strSQL);
						// find the column type

						strSQL = "CREATE CLUSTER " + fullTableName + "(";
						// Looks through the sampling units for the first one clustered on this
						// table, and builds the CREATE CLUSTER column list from its cluster index.
						// If it has no cluster index, one is guessed first. The search runs off
						// the end of the array if no unit matches.
						while (!bFound) {
							DbTableSamplingUnit thisUnit = DbSamplingRules.samplingRulesList[k];
							if (tblName.equalsIgnoreCase(thisUnit.getClusterTable())) {
								String indexes = thisUnit.getClusterIndex();
								if (indexes == null) {
									thisUnit.guessClusterIndex();
								}
								ArrayList columns = retrieveColumns(objSchema, thisUnit.getSampleTable(),
										thisUnit.getClusterIndex());
								for (int c = 0; c < columns.size(); c++) {
									IDbColumn dbColumn = (IDbColumn) columns.get(c);
									if (c > 0)
										strSQL += ",";
									strSQL += strQuote + dbColumn.getColumnName() + strQuote + " "
											+ dbColumn.getSqltype();

								}
								// end
								bFound = true;
							}// if found
							k++;
						}// while not found
						// The DROP CLUSTER and CREATE CLUSTER statements come before the tables
						// are created, because the CREATE TABLE ... CLUSTER clauses written later
						// refer to these clusters.
						strSQL += ") PCTUSED 80 PCTFREE 5;\r\n";
						objDestFile.write(strSQL);
					}// for j
				}// if destDBName is Oracle
			}// for i (schemas)
		}// try
		catch (Exception e) {
			throw new DbToolsException("Error generating drop table statements.");
		}// catch
	}// createDropStatements()

	/**
	 * create tables based on the configuration
	 * @param objDestFile
	 * @param objDataTypeConverter
	 * @throws DbToolsException
	 */
	private static void generateCreateTableStatements(FileWriter objDestFile,BaseDataType objDataTypeConverter) throws DbToolsException {
		ISchema objSchema = null;
		IDbTable objTable = null;
		IDbColumn objColumn = null;
		String strSQL = "";
		String strIndexStr = "";
		String strSQLpiece = "";
		int nDebugLevel = params.getDBG();

		//get destination database first
		String strDestDatabaseName = params.getDestDialect();
		printTitle();

		try {
			List schemas = objDBMeta.getSchemas();

			for (int i = 0; i < schemas.size(); i++) {
				objSchema = (ISchema) schemas.get(i);

				List tables = objSchema.getDbTables();
				for (int j = 0; j < tables.size(); j++) {
					objTable = (IDbTable) tables.get(j);

					String tableFullName = strQuote + objTable.getTableName();
					ArrayList primaryKeys = new ArrayList();
						// The closing quote is added here because tableFullName holds only the
						// opening quote and the name.
						strSQL = "CREATE TABLE " + tableFullName + strQuote + "(";

					//process each column in each table
					int intOther = 0;

					// find the primary index columns
					strIndexStr = findPrimaryIndex(objTable);

					if (strIndexStr.length() > 0) {
						primaryKeys = retrieveColumns(objSchema, objTable, strIndexStr);
					}

					// generate column list
					List columns = objTable.getDbColumns();
					for (int k = 0; k < columns.size(); k++) {
						objColumn = (IDbColumn) columns.get(k);
						// convert the data type from source to destination
						//if the converter exist, use it
						if (objDataTypeConverter != null) {
							strSQLpiece =
								objDataTypeConverter.convertType(objDBMeta, objColumn,
										strQuote + objSchema.getSchemaName() + strQuote + "." + strQuote + objTable.getTableName() + strQuote, strQuote);
						}
						//use the col name and type as follows
						else
							strSQLpiece = strQuote + objColumn.getColumnName()
										+ strQuote + " " + objColumn.getSqltype();

						// A converter result of "other" means there is no destination type, so the
						// column is left out of the DDL.
						if (!strSQLpiece.equalsIgnoreCase("other")) {
							if (k != intOther)
								strSQL += ", ";
							strSQL = strSQL + " " + strSQLpiece;

							// primaryKeys is only set when findPrimaryIndex returns a non-empty
							// string. A table with no index columns therefore reaches this line
							// with an empty list.
							for (int p = 0; p < primaryKeys.size(); p++) {
								IDbColumn primaryIndex = (IDbColumn) primaryKeys.get(p);

								if (objColumn.getColumnId() == primaryIndex.getColumnId())
									strSQL += " NOT NULL";
							}//for p
							
						}// if not "other"
						else {
							System.out.println(DbMetaUtil.now()
									+ " The column " + strQuote
									+ objColumn.getColumnName() + strQuote
									+ " typed as " + objColumn.getSqltype()
									+ " is not transfered to any Teradata types."
									+ " The column is omitted from DDL script file (.sql).");
							intOther++;
						}
					}// for k (columns)

					strSQL = strSQL + ")";

					//use the primary index based on the destination dialect
					if (strDestDatabaseName.equalsIgnoreCase("TERADATA")) {
						strSQL += " PRIMARY INDEX ( ";
						for (int p = 0; p < primaryKeys.size(); p++) {
							IDbColumn primaryIndex = (IDbColumn) primaryKeys.get(p);
							if (p > 0)
								strSQL = strSQL + ", ";
							strSQL = strSQL + strQuote + primaryIndex.getColumnName() + strQuote;
						}
						strSQL += ")";
					}
					//add destination statement if it is Oracle
					else if (strDestDatabaseName.equalsIgnoreCase("ORACLE")) {
						//retrieve the table within the cluster
						for (int s = 0; s < DbSamplingRules.samplingRulesList.length; s++) {
							DbTableSamplingUnit thisSamplingUnit = DbSamplingRules.samplingRulesList[s];
							//set cluster index on the unique cluster table
							if (objTable.getTableId() == thisSamplingUnit.getSampleTable().getTableId()) {
								//use the cluster table if there is one, otherwise the sample table
								if (thisSamplingUnit.getClusterTable() != null)
									strSQL = strSQL + " CLUSTER " + strQuote
												+ thisSamplingUnit.getClusterTable() + "cluster"+ strQuote + " ("
												+ thisSamplingUnit.getClusterIndex() + ")";
								else
									strSQL = strSQL + " CLUSTER " + strQuote + thisSamplingUnit.getSampleTable() + "cluster"+ strQuote + " ("	+ strIndexStr + ")";
							}
						}// for s
					}// destination dialect is Oracle
					strSQL += ";\r\n";

					//print the match
					if (nDebugLevel >= 3) {
						String tblName = objTable.getTableName();
						while (tblName.length() < DbSamplingRules.nMaxTableNameLen)
							tblName += " ";
						System.out.println(DbMetaUtil.now() + "  " + tblName + "  " + strIndexStr);
					}//if nDebugLevel

					//if any column is recognized, add to script
					if (intOther != objTable.getDbColumns().size())
						objDestFile.write(strSQL);

				}// for j (schemaTables)
			}// for i(schemas)

		}// try
		catch (Exception e) {
			throw new DbToolsException(
				"Error generating create table statements.");
		}// catch
	}// generateCreateTableStatements()

	private static void createClusterIndex(FileWriter objDestFile) throws DbToolsException {
		// close the output file for fastload
		try {
			// In fastload mode, setup.sql is closed before the cluster indexes are written, so the
			// writes below go to a closed writer.
			if (params.isFastload()) {
				objDestFile.close();
			}
		} catch (Exception e) {
			System.out.println(DbMetaUtil.now() + " Close output file failed.");
			e.printStackTrace();
		}
		try {
			ArrayList uniqueTbls = DbSamplingRules.getUniqueClusterTable();
			String strSQL = "";

			for (int i = 0; i < uniqueTbls.size(); i++) {
				String tblName = (String) uniqueTbls.get(i);
				String fullTableName = strQuote + tblName +  "clusterindex" + strQuote;
				strSQL = "CREATE INDEX " + fullTableName + " ON CLUSTER " + strQuote + tblName + "cluster" + strQuote + " INITRANS 2 MAXTRANS 5 PCTFREE 5" + ";\r\n";
				objDestFile.write(strSQL);
			}// for i
		}// try
		catch (Exception e) {
			throw new DbToolsException("Error closing destination file {0}", new Object[] {objDestFile});
		}// catch
	}// createClusterIndex()

	public static void generateInsertStatements(GenericMeta objSrcDatabase, FileWriter objDestFile) throws DbToolsException {
		int nDebugLevel = params.getDBG();
		int numOfSampleRows = 0;

		try {
			printHeader();

			for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
				DbTableSamplingUnit thisSamplingUnit = DbSamplingRules.samplingRulesList[i];
				if (params.isFastload())
					numOfSampleRows = generateFastloadScripts(objSrcDatabase, thisSamplingUnit , i);
				else
					numOfSampleRows = generateSQLInserts(objSrcDatabase, thisSamplingUnit, objDestFile);

				if (nDebugLevel >= 3) {
					IDbTable objTable = thisSamplingUnit.getSampleTable();
					String sname = objTable.getTableName();
					while (sname.length() < DbSamplingRules.nMaxTableNameLen)
						sname += " ";

					// now add numOfRows of table
					String strDisplayNumRows = "";
					strDisplayNumRows = String.valueOf(objTable.getNumOfRows());
					while (strDisplayNumRows.length() < nMaxNumOfRowsLen)
						strDisplayNumRows += " ";

					System.out.print(DbMetaUtil.now() + "  " + sname + "  " + strDisplayNumRows);

					//now add the generated numbers
					strDisplayNumRows = String.valueOf(numOfSampleRows);
					while (strDisplayNumRows.length() < nMaxNumOfRowsLen) {
						strDisplayNumRows += " ";
					}//while generated number length
					System.out.println("  " + strDisplayNumRows + "  " + thisSamplingUnit.getSampleRule() + "  ");
				}// if debug
			}// for i (samplingRulesList)
		}// try
		catch (Exception e) {
			throw new DbToolsException("Error generating insert statements.", e);
		}// catch
	}// generateInsertStatements()

	private static int generateFastloadScripts(GenericMeta objSrcDatabase, DbTableSamplingUnit samplingUnit, int index) throws DbToolsException{
		String strPrimaryTable = params.getPrimaryTableName();
		int nMaxRows = params.getNumOfMinRows();
		int nDebugLevel = params.getDBG();
		int numOfSampleRows = 0;
		IDbTable objTable = samplingUnit.getSampleTable();

		String tblName = strQuote + objTable.getTableName() + strQuote;
		String errTbl = strQuote + objTable.getTableName();
		String tblFullName = tblName;

		ISchema objSchema = objTable.getSchema();
		String schemaName = objSchema.getSchemaName();
		if (schemaName != null) {
			tblFullName = "\"" + schemaName + "\"." + tblName;
		}

		String selectionList = "";
		String fastloadDefinition = "DEFINE\n";
		String fastloadInsert = "INSERT INTO " + tblName + "(\n";
		String fastloadValues = ") VALUES (\n";
		String value = "";
		String sqlStmt = "";

		FileWriter dataFileWriter = null;
		// Truncates the error-table prefix to 22 characters, so that the "_error1" and "_error2"
		// suffixes and the closing quote fit after it.
		if (errTbl.length() > 22) {
			errTbl = errTbl.substring(0, 22);
		}

		// check if the sample unit is a primary unit
		if (objTable.getTableName().equalsIgnoreCase(strPrimaryTable)) {
			nMaxRows = params.getNumOfPrimaryRows();
		}

		// Matched units (method 3) are capped by the maximum-row parameter rather than by the
		// primary or minimum counts.
		if(samplingUnit.getSamplingMethod()==Constants.SMP_BASE_ON_ANOTHER_TABLE){
			nMaxRows = params.getNumOfMaxRows();
		}
    
		// generate column list
		List columns = objTable.getDbColumns();
		for (int i = 0; i < columns.size(); i++) {
			IDbColumn objColumn = (IDbColumn) columns.get(i);

			// Only columns with a known type and a name take part. The v<i> field names keep the
			// column's original index, so numbering can skip the excluded ones.
			if (!objColumn.getType().equals("other") && !objColumn.getType().equals("") && !objColumn.getColumnName().equals("")) {
				if (!selectionList.equals("")) {
					selectionList += ",";
					fastloadDefinition += "   ,";
					fastloadInsert += "   ,";
					fastloadValues += "   ,";
				}
				selectionList += objColumn.getColumnName();
				// Every field is loaded as VARCHAR(1000). The text "null-value" stands for NULL,
				// matching the marker that getData writes.
				fastloadDefinition += "v" + i + "(VARCHAR(1000),nullif='null-value')\n";
				fastloadInsert += objColumn.getColumnName() + "\n";
				fastloadValues += ":v" + i + "\n";

			}
		} // for i

		fastloadDefinition += "file=" + params.getDirectory() + "data" + index + ".txt;\n\n";
		String destDBurl = params.getDestURL();
		String destDBName = null;

		if (destDBurl != null && !"".equals(destDBurl)) {

			// Takes the database name from a "/DATABASE=" segment of the destination URL. The
			// segment ends at the next "/" or at the end of the URL. A match at index 0 is
			// ignored.
			int beginIndx = destDBurl.toUpperCase().indexOf("/DATABASE=");
			if (beginIndx > 0) {
				beginIndx = beginIndx + 10;
				int endIndx = destDBurl.indexOf("/", beginIndx);
				if (endIndx > beginIndx) {
					destDBName = destDBurl.substring(beginIndx, endIndx);
				} else {
					destDBName = destDBurl.substring(beginIndx);
				}
			}
		}

		try {
			// Writes one fastload control file per sampling unit, named fast<index>.txt. The index
			// must match the data<index>.txt file named in the DEFINE clause and the fastload
			// lines in load.bat.
			FileWriter fastloadFile = new FileWriter(params.getDirectory() + "fast" + index + ".txt");
			fastloadFile.write(".SESSIONS 4\n");  
			fastloadFile.write(".LOGON " + params.getTeradataPID()+"/" + params.getDestUser() + "," + params.getDestPass() + ";\n");
			if (destDBName != null && !"".equals(destDBName)) {
				fastloadFile.write("DATABASE " + destDBName + ";\n");
			}
			fastloadFile.write("DROP TABLE " + errTbl + "_error1" + strQuote + ";\n");
			fastloadFile.write("DROP TABLE " + errTbl + "_error2" + strQuote + ";\n");
			fastloadFile.write("DELETE FROM " + tblName + ";\n");

			fastloadFile.write(".BEGIN LOADING " + tblName + " ERRORFILES "
							   + errTbl + "_error1" + strQuote + ", " + errTbl + "_error2" + strQuote + ";\n");
			fastloadFile.write("SET RECORD VARTEXT \"|\";\n");
			fastloadFile.write(fastloadDefinition);
			fastloadFile.write(fastloadInsert + fastloadValues + ");\n \n");
			fastloadFile.write(".END LOADING;\n");
			fastloadFile.write(".LOGOFF;\n");
			fastloadFile.close();

			dataFileWriter = new FileWriter(params.getDirectory() + "data"+ index + ".txt");
		} // try
		catch (Exception e) {
			System.out.println(DbMetaUtil.now() + " Error writing file");
			e.printStackTrace();
		}

		if (!selectionList.equalsIgnoreCase("")) {
			try {
				sqlStmt = "select distinct " + selectionList + " from " + tblFullName;
				if (samplingUnit.getSQLSampleString() != null
					&& !samplingUnit.getSQLSampleString().equalsIgnoreCase(""))
					sqlStmt += " where " + samplingUnit.getSQLSampleString();

				if (nDebugLevel > 3) {
					System.out.println(DbMetaUtil.now() + " "
							 + objTable.getTableName() + " SQL: " + sqlStmt);
				}

				ResultSet r = objSrcDatabase.ExecuteSQLStmt(sqlStmt);

				// r.next() is tested before the limit, so the result set advances one row past the
				// limit before the loop stops.
				while (r.next() && numOfSampleRows < nMaxRows) {
					numOfSampleRows++;
					String fastloadData = "";
					int columnIndex = 0;

					// generate a column list
					List cols = objTable.getDbColumns();
					// Reads the selected columns of the table by position. Columns left out of
					// the selection list are skipped, so the positions line up with the select
					// list.
					for (int j = 0; j < cols.size(); j++) {
						IDbColumn objColumn = (IDbColumn) cols.get(j);
						if (objColumn.getType().equals("other") || objColumn.getType().equals("") || objColumn.getColumnName().equals(""))
							continue;

						columnIndex++;
						value = getData(objColumn, r, columnIndex);

						if (value == null) {
							value = "null-value";
						}
						// A quoted literal from getData is reduced to the text between its first
						// and last single quotes, which drops the quotes and any type keyword or
						// suffix that getData puts around the value.
						if (value.indexOf("'") >= 0 && value.lastIndexOf("'") > value.indexOf("'")) {
							int beginIndex = value.indexOf("'");
							int endIndex = value.lastIndexOf("'");
							value = value.substring(beginIndex + 1, endIndex);
						}
						// remove delimiter characters from the data value
						String delimiter = "|";
						// Each pass removes the first "|" in the value. The value is wrapped in
						// parentheses first, and the substring then drops the leading "(" and the
						// closing ")". For example, "a|b" becomes "(a|b)", then "(ab)", then "ab".
						// The loop ends when no "|" is left, so the data file's VARTEXT delimiter
						// never appears inside a field.
						int delimiterPosition = value.indexOf(delimiter);
						while (delimiterPosition >= 0) {
							value = "(" + value + ")";
							delimiterPosition = value.indexOf(delimiter);
							value = value.substring(0, delimiterPosition) + value.substring(delimiterPosition + 1, value.length());
							value = value.substring(1, value.length() - 1);
							delimiterPosition = value.indexOf("|");
						}
						// Trailing blanks are trimmed, but at least one character is always kept,
						// so a value of a single blank stays as it is.
						while (value.length() > 1
								&& (value.substring(value.length() - 1, value.length())).equals(" ")) {
							value = value.substring(0, value.length() - 1);
						}
						if (fastloadData.equalsIgnoreCase("")) {
							fastloadData = value;
						} else {
							fastloadData += "|" + value;
						}
					}// for j
					dataFileWriter.write(fastloadData + "\n");
				}// while r.next()
				r.close();
				dataFileWriter.close();

			} // try
			catch (Exception e) {
				String errorString = e.toString();

				int lastIndex = errorString.lastIndexOf("]");
				if (lastIndex > 0) {
					errorString = errorString.substring(lastIndex + 1, errorString.length());
				}

				System.out.println(DbMetaUtil.now() + " Extract error: " + errorString);
				System.out.println(DbMetaUtil.now() + " SQL: " + sqlStmt);
				e.printStackTrace();
				throw new DbToolsException("Error generating fastload scripts." + e);
			}
		}// if !selection list
		// The post-increment takes effect after the value is read, so the caller gets the number
		// of rows written.
		return numOfSampleRows++;
	}// generateFastloadScripts()

	private static int generateSQLInserts(GenericMeta objSrcDatabase, DbTableSamplingUnit samplingUnit, FileWriter objDestFile) throws DbToolsException{
		int nMaxRows = params.getNumOfMinRows();
		int numOfSampleRows = 0;
		String selectionList = "";
		String value = "";
		String sql = "";
		// get table
		IDbTable objTable = samplingUnit.getSampleTable();
		IDbColumn objColumn = null;
		String tblName = objTable.getTableName();
		String tblFullName = strQuote + tblName + strQuote;
		ISchema schma = objTable.getSchema();
		String schemaName = schma.getSchemaName();
		if (schemaName != null) {
			tblFullName = "\"" + schemaName + "\"." + tblFullName;
		}//if schemaName

		// check if the sample unit is a primary unit
		if (objTable.getTableName().equalsIgnoreCase(params.getPrimaryTableName())) {
			nMaxRows = params.getNumOfPrimaryRows();
		}

		if(samplingUnit.getSamplingMethod()==Constants.SMP_BASE_ON_ANOTHER_TABLE){
			nMaxRows = params.getNumOfMaxRows();
		}

		// generate column list
		List cols = objTable.getDbColumns();
		for (int j = 0; j < cols.size(); j++) {
			objColumn = (IDbColumn) cols.get(j);
			if (!objColumn.getType().equals("other") &&	!objColumn.getType().equals("") && !objColumn.getColumnName().equals("")) {
				if (!selectionList.equals(""))
					selectionList += ",";
				selectionList += objColumn.getColumnName();
			}// if
		}// for j

		if (!selectionList.equalsIgnoreCase("")) {
			sql =	"select distinct " + selectionList + " from " + tblFullName;
			if (samplingUnit.getSQLSampleString() != null	&& !samplingUnit.getSQLSampleString().equalsIgnoreCase(""))
				sql += " where " + samplingUnit.getSQLSampleString();

			if (params.getDBG() > 3) {
				System.out.println(DbMetaUtil.now() + " " + objTable.getTableName() + " SQL: " + sql);
			}// if debug
			ResultSet r = objSrcDatabase.ExecuteSQLStmt(sql);
			try {
				// The limit check comes after r.next(), so one extra row is fetched before the
				// loop stops at nMaxRows.
				while (r.next() && numOfSampleRows < nMaxRows) {
					numOfSampleRows++;
					String insertStmt = "INSERT INTO " + tblName;
					// generate a column list
					String strColumns = "";
					String strValues = "";
					int columnIndex = 0;
					List columns = objTable.getDbColumns();
					for (int j = 0; j < columns.size(); j++) {
						objColumn = (IDbColumn) columns.get(j);
						if (objColumn.getType().equals("other") || objColumn.getType().equals("") || objColumn.getColumnName().equals(""))
							continue;
						columnIndex++;
						value = getData(objColumn, r, columnIndex);
						// generate the column list and the corresponding values
						if (columnIndex > 1) {
							strValues = strValues + ",";
							strColumns = strColumns + ",";
						}
						strColumns += strQuote + objColumn.getColumnName() + strQuote;
						strValues += value;
					}//for j
					insertStmt += " ( " + strColumns + " ) "
						+ " values ( " + strValues + " );\r\n";

					objDestFile.write(insertStmt);
				}// while
				r.close();
			}// try
			catch (Exception e) {
				String errorString = e.toString();
				int lastIndex = errorString.lastIndexOf("]");
				if (lastIndex > 0) {
					errorString = errorString.substring(lastIndex + 1, errorString.length());
				}

				System.out.println(DbMetaUtil.now() + " Extract error: "
								   + errorString);
				System.out.println(DbMetaUtil.now() + "SQL: " + sql);
				throw new DbToolsException("Error generating insert statements.");
			}
		}// if !selectionList
		return numOfSampleRows;
	}// generateSQLInsert()

	private static void generateIndexStatements(FileWriter objDestFile) throws DbToolsException {
		String dir = params.getDirectory();
		String user = params.getDestUser();
		String url = params.getDestURL();
		String password = params.getDestPass();

		try {
			if (params.isFastload()) {
				try {
					// In fastload mode the index statements go to cleanup.sql. That file runs
					// after the data loads, as shown by the last line of load.bat.
					objDestFile = new FileWriter(params.getDirectory() + "cleanup.sql");
				} catch (Exception e) {
					throw new DbToolsException("Error opening destination file {0}", e);
				}//catch
			}//if fastload

			//iterate through the list
			for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
				DbTableSamplingUnit samplingUnit = DbSamplingRules.samplingRulesList[i];
				String destDatabase = params.getDestDialect();
				String tblName = strQuote + samplingUnit.getSampleTable().getTableName() + strQuote;
				String nupi = strQuote + String.valueOf(samplingUnit.getClusterIndex()).replaceAll(",", strQuote + "," + strQuote) + strQuote;

				if (params.isFastload()) {
					// the error tables named as in fast<i>.txt
					String errTbl = strQuote + samplingUnit.getSampleTable().getTableName();
					if (errTbl.length() > 22) {
						errTbl = errTbl.substring(0, 22);
					}
					objDestFile.write("DROP TABLE " + errTbl + "_error1" + strQuote + ";\n");
					objDestFile.write("DROP TABLE " + errTbl + "_error2" + strQuote + ";\n");
				}//if fastload

				//add index statements
				if (!nupi.equalsIgnoreCase(strQuote + "null" + strQuote)) {
					if (destDatabase.equalsIgnoreCase("SQL SERVER"))
						objDestFile.write("CREATE CLUSTERED INDEX NUPI ON " + tblName + " (" + nupi + ");\n");
					else if (destDatabase.equalsIgnoreCase("DB2")) {
						objDestFile.write("CREATE INDEX " + strQuote + samplingUnit.getSampleTable().getTableName() + "nupi" + strQuote + " on " + tblName + " (" + nupi + ") CLUSTER\n");
					}
				}// if strIndex != "null"

				String nPrimaryKeySet = findPrimaryIndex(samplingUnit.getSampleTable());
				objDestFile.write("ALTER TABLE " + tblName + " ADD PRIMARY KEY("
								  + nPrimaryKeySet + ");\n");
			}//for i

			objDestFile.close();
			if(params.isFastload()) {
				// load.bat runs setup.sql, then each fastload control file in sampling-list order,
				// and finally cleanup.sql.
				FileWriter loadFileWriter = new FileWriter(dir + "load.bat");
				loadFileWriter.write("java com.pribedex.tap.tools.DbRun sqlfile="
						+ dir + "setup.sql " + "url=" + url + " " + " user="
						+ user + " pass=" + password + "\n");

				for (int i = 0; i < DbSamplingRules.samplingRulesList.length; i++) {
					loadFileWriter.write("echo Starting Fastload of " + DbSamplingRules.samplingRulesList[i].getSampleTable().getTableName() + "...\n");
					loadFileWriter.write("fastload <" + dir + "fast" + i + ".txt " + ">" + dir + "out" + i + ".txt\n");
				}
				loadFileWriter.write("java com.pribedex.tap.tools.DbRun sqlfile=" + dir + "cleanup.sql " + "url=" + url + " user=" + user + " pass=" + password + "\n");
				loadFileWriter.close();
			}//if fastload
			//end
			System.out.println(DbMetaUtil.now());
		}//try 
		catch (Exception e) {
			throw new DbToolsException("Error creating indexes.", e);
		}
	}// generateIndexStatements()

	//Retrieve the columns based on the column index as String
	private static ArrayList retrieveColumns(ISchema objSchema,
			IDbTable objTable, String colString) {
		String aColumn;
		IDbColumn dbColumn;
		ArrayList columns = new ArrayList();

		int lastIndex = colString.lastIndexOf(",");
		int beginIndex = 0;
		// Splits a comma-separated column list such as "A,B,C" on each comma and looks every name
		// up in upper case. A comma at index 0 is not treated as a separator, so ",A" yields one
		// lookup of ",A". Names the table does not know go into the list as whatever getDbColumn
		// returns for them.
		while (beginIndex <= lastIndex + 1) {
			int comma = colString.indexOf(",", beginIndex);
			if (comma > 0) {
				aColumn = colString.substring(beginIndex, comma);
				beginIndex = comma + 1;

			} else {
				aColumn = colString.substring(beginIndex);
				beginIndex = colString.length();
			}
			dbColumn = objTable.getDbColumn(aColumn.toUpperCase());
			columns.add(dbColumn);
		}

		return columns;
	}

	//Find the possible primary index
	private static String findPrimaryIndex(IDbTable objTable) {
		String indexStr = "";
		List cols = objTable.getDbColumns();

		for (int i = 0; i < cols.size(); i++) {
			IDbColumn objColumn = (IDbColumn) cols.get(i);

			if (objColumn.isPartOfPrimaryKey()) {
				if (indexStr.length() > 0) {
					indexStr += ",";
				}
				indexStr += objColumn.getColumnName();
			}
		}//for i

		//if the indexStr is empty, try to get the first index on the table
		if (indexStr.equalsIgnoreCase("")) {
			if (objTable.getIndices().size() > 0) {
				IIndex objIndex = (IIndex) objTable.getIndices().get(0);
				List indCols = objIndex.getIndexColumns();
				for (int m = 0; m < indCols.size(); m++) {
					IIndexColumn ictype = (IIndexColumn) indCols.get(m);
					IDbColumn col = objMetaMgr.getDbColumn(ictype.getColumnId());
					String indexColName = col.getColumnName();
					if (m != 0)
						indexStr += ",";
					indexStr += indexColName;
				}// for m
			}// if index exists
			//if still no index exists, use the join column
			else {
				List objTblJoins = objDBMeta.getTableJoins();
				for (int j = 0; j < objTblJoins.size(); j++) {
					//get the join on left table
					if (objTable.getTableId().equals(((ITableJoin)objTblJoins.get(j)).getLeftTableId())
						&& indexStr.equalsIgnoreCase("")) {
						List objColJoins = ((ITableJoin)objTblJoins.get(j)).getColumnJoins();

						for(int c = 0; c < objColJoins.size(); c++) {
							String joinCol = objMetaMgr.getDbColumn(((IColumnJoin)objColJoins.get(c)).getLeftColumnId()).getColumnName();
							if (indexStr.length() > 0) {
								ISchema objSchema = objTable.getSchema();
								boolean exists = false;
								ArrayList indexes = retrieveColumns(objSchema, objTable, indexStr);
								for (int d = 0; d < indexes.size(); d++) {
									String thisIndex = ((IDbColumn)indexes.get(d)).getColumnName();
									if (joinCol.equalsIgnoreCase(thisIndex))
										exists = true;
								}// for d
								if (!exists)
									indexStr += "," + joinCol;
							} else
								indexStr = joinCol;
						}//for c
					}//if	
				}//for j

				//if we still could not find index, let the sampling unit guess one
				if (indexStr.equalsIgnoreCase("")) {
					for (int s = 0; s < DbSamplingRules.samplingRulesList.length; s++) {
						DbTableSamplingUnit thisSamplingUnit = DbSamplingRules.samplingRulesList[s];
						if (objTable.getTableId() == thisSamplingUnit.getSampleTable().getTableId()) {
							thisSamplingUnit.guessClusterIndex();
							indexStr = thisSamplingUnit.getClusterIndex();
							// Setting s to the array length ends the loop after the first matching
							// unit.
							s = DbSamplingRules.samplingRulesList.length;
						}//if
					}//for s
				}//if indexStr still empty
			}//else index not exists
		}//if indexStr empty

		return indexStr;
	}// findPrimaryIndex()

	private static void printTitle() {
		if (params.getDBG() >= 3) {
			String line1 = "  ";
			String line2 = "  ";
			String line3 = "  ";

			String field1 = "     ";
			String field2 = "Table";
			String field3 = "-----";

			//build the first column by appending the blanks
			if (field2.length() > DbSamplingRules.nMaxTableNameLen)
				DbSamplingRules.nMaxTableNameLen = field2.length();

			while (field2.length() < DbSamplingRules.nMaxTableNameLen) {
				field2 += " ";
				field3 += "-";
			}// while field2.length

			//add it to the first line
			line1 = line1 + field1 + "  ";
			line2 = line2 + field2 + "  Primary Index";
			line3 = line3 + field3 + "  ----------------------";

			//print the results
			System.out.println(DbMetaUtil.now() + line1);
			System.out.println(DbMetaUtil.now() + line2);
			System.out.println(DbMetaUtil.now() + line3);
		}// if debug
	}// printTitle()

	private static void printHeader() {
		// print headers
		int nTotalTableCount = 0;

		System.out.println(DbMetaUtil.now());

		nTotalTableCount = objMetaMgr.getDbMeta().getAllTablesCount();

		if (nTotalTableCount == 1) {
			System.out.println(DbMetaUtil.now()
					+ " Extracting from this table...");
		} else {
			System.out.println(DbMetaUtil.now()
					+ " Extracting from these tables, in sequence...");
		}
		System.out.println(DbMetaUtil.now());

		//Get the max source row length ( for proper format when printing )
		long maxtblrows = 0;
		List dbTables = objMetaMgr.getDbMeta().getAllTables();
		for (int i = 0; i < dbTables.size(); i++) {
			IDbTable thisTable = (IDbTable) dbTables.get(i);
			if (maxtblrows < thisTable.getNumOfRows()) {
				maxtblrows = thisTable.getNumOfRows();
			}
		}

		// Counts the decimal digits of the largest row count. For example, 12345 rows gives 5. The
		// count adds onto nMaxNumOfRowsLen, which is not reset here.
		while (maxtblrows > 0) {
			maxtblrows /= 10;
			nMaxNumOfRowsLen++;
		}

		System.out.println(DbMetaUtil.now() + " ");

		String line1 = "  ";
		String line2 = "  ";
		String line3 = "  ";

		//add table/column ID
		String field1 = "Source";
		String field2 = "Table ";
		String field3 = "------";

		//build the first column by appending the blanks
		if (field1.length() > DbSamplingRules.nMaxTableNameLen)
			DbSamplingRules.nMaxTableNameLen = field1.length();

		while (field1.length() < DbSamplingRules.nMaxTableNameLen) {
			field1 += " ";
			field2 += " ";
			field3 += "-";
		}// while field1.length

		//add it to the first line
		line1 = line1 + field1 + "  ";
		line2 = line2 + field2 + "  ";
		line3 = line3 + field3 + "  ";

		// add Source Rows
		field1 = "Source";
		field2 = "  Rows";
		field3 = "------";

		if (field1.length() > nMaxNumOfRowsLen)
			nMaxNumOfRowsLen = field1.length();

		//build the Source column by adding spaces
		while (field1.length() < nMaxNumOfRowsLen) {
			field1 = " " + field1;
			field2 = " " + field2;
			field3 += "-";
		}// while field1.length

		//add it to the first line
		line1 = line1 + field1 + "  ";
		line2 = line2 + field2 + "  ";
		line3 = line3 + field3 + "  ";

		// add Sampled Rows
		field1 = "Sample";
		field2 = "  Rows";
		field3 = "------";

		while (field1.length() < nMaxNumOfRowsLen) {
			field1 = " " + field1;
			field2 = " " + field2;
			field3 += "-";
		}// while field1.length

		//add it to the first line
		line1 = line1 + field1 + "  ";
		line2 = line2 + field2 + "  ";
		line3 = line3 + field3 + "  ";

		//add type of sampling
		field1 = "Sampling";
		field2 = "    Rule";
		field3 = "------";

		if (field1.length() > DbSamplingRules.nMaxStrategyExplainLen)
			DbSamplingRules.nMaxStrategyExplainLen = field1.length();

		//build the Sampling column by adding spaces
		while (field1.length() < DbSamplingRules.nMaxStrategyExplainLen) {
			field1 = " " + field1;
			field2 = " " + field2;
			field3 += "-";
		}// while field1.length

		//add it to the first line
		line1 = line1 + field1 + "  ";
		line2 = line2 + field2 + "  ";
		line3 = line3 + field3 + "  ";

		//print the results
		System.out.println(DbMetaUtil.now() + line1);
		System.out.println(DbMetaUtil.now() + line2);
		System.out.println(DbMetaUtil.now() + line3);

	}// printHeader()

	/**
	 * Get data base on the dbtable object
	 * @param objColumn
	 * @param r
	 * @param columnIndex
	 * @return the value formatted as a SQL literal
	 * @throws DbToolsException
	 */
	private static String getData(IDbColumn objColumn, ResultSet r, int columnIndex) throws DbToolsException {

		String value = "";

		try {
			String type = objColumn.getType();

			//get the result now
			value = r.getString(columnIndex);

			// Values of type "other" or of an empty type are passed through exactly as getString
			// returned them, which can be null.
			if (!type.equals("other") && !type.equals("")) {
				if (type.equals("int") || type.equals("dec")
						|| type.equals("float")) {
					if (value != null) {
						// use a period as the decimal separator
						value = value.replace(',', '.');
					}
				} else if (type.equals("char")) {
					// adding single quote around char data
					// For Fastload, handle data without single quotes for null value, not converted to blank
					if (value == null) {
						// A null char value becomes the fastload null marker in fastload mode and
						// an empty string otherwise. Outside fastload, NULL is therefore written
						// as ''.
						if (params.isFastload()) {
							value = "null-value";
						} else {
							value = "";
						}
					}
					// Char values are truncated to the maximum-character parameter before trailing
					// blanks are trimmed and quotes are doubled. Doubling can therefore make the
					// literal longer than that limit.
					if (value.length() > params.getNumOfMaxChar()) {
						value = value.substring(0, (params.getNumOfMaxChar()));
					}
					int singleQuoteIndex;
					while (value.endsWith(" ")) {
						value = value.substring(0, value.length() - 1);
					}
					String newStringValue = "";
					// Doubles every single quote so the value can go inside a SQL string literal.
					// For example, O'Brien becomes O''Brien.
					while (!value.equals("")) {
						if ((singleQuoteIndex = value.indexOf("'")) < 0) {
							newStringValue += value;
							value = "";
						} else {
							newStringValue += value.substring(0, singleQuoteIndex) + "''";
							value = value.substring(singleQuoteIndex + 1, value.length());
						}
					}
					newStringValue = newStringValue.replace('\n', ' ');
					newStringValue = newStringValue.replace('\r', ' ');
   					value = "'" + newStringValue + "'";
				} else if (type.equals("date")) {
					// adding ANSI-compliant "DATE" prefix for date String in
					// quotes.
					String dateValue = "";
					// Only the ANSI and Oracle destinations get the DATE keyword in front of the
					// quoted string. Other destinations get a bare quoted string.
					if (params.getDestDialect().equalsIgnoreCase("ANSI")
						|| params.getDestDialect().equalsIgnoreCase("ORACLE")) {
						dateValue = "DATE ";
					}
					dateValue += "'";
					if (value == null) {
						// for Fastload, use the null marker
						if (params.isFastload()) {
							dateValue = "null-value";
						} else {
							dateValue = "null";
						}
					} else {
						// if the string holds a date and time, strip
						// the time out.
						value = value.trim();
						// Cuts the time part only when the first space comes after position 5.
						// This keeps a value such as "2004-01-01 00:00:00" down to its date part.
						if (value.indexOf(" ") > 5) {
							// only when the space follows at least a YYYY-MM prefix
							value =
								value.substring(0, value.indexOf(" "));
						}
						dateValue += value + "'";
					}
					value = dateValue;
				} else if (type.equals("byte")) {
					String byteValue = "";
					byteValue += "'";
					if (value == null) {
						// for Fastload, use the null marker
						if (params.isFastload()) {
							byteValue = "null-value";
						} else {
							byteValue = "null";
						}
					} else {
						value = value.trim();
						// Writes the value as a hexadecimal byte literal in the form 'hex'xb.
						byteValue += value + "'xb";
					}
					value = byteValue;
				} else if (type.equals("timestamp")) {
					// adding ANSI-compliant "TIMESTAMP" prefix for time String in quotes.
					String timestampValue = "";

					timestampValue += "TIMESTAMP '";
					if (value == null) {
						// for Fastload, use the null marker
						if (params.isFastload()) {
							timestampValue = "null-value";
						} else {
							timestampValue = "null";
						}
					} else {
						value = value.trim();
  
						timestampValue += value + "'";
					}
					value = timestampValue;
				} else if (type.equals("time")) {
					// adding ANSI-compliant "TIME" prefix for time String in quotes.
					String timeValue = "";
					timeValue += "TIME '";

					if (value == null) {
						// for Fastload, use the null marker
						if (params.isFastload()) {
							timeValue = "null-value";
						} else {
							timeValue = "null";
						}
					} else {
						value = value.trim();
						timeValue += value + "'";
					}
					value = timeValue;
				} else {
					System.out.println(DbMetaUtil.now() + " Unknown type "
							+ objColumn.getColumnName() + " type " + type);
				}
			}// if other and not null
		} catch (Exception e) {
			throw new DbToolsException("Error executing SQL statement.", e);
		}// catch

		return value;
	}// getData()
}
