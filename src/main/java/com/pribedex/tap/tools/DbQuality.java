/*
 * Checks the joins and column categories held in a metadata XML file against the live database
 * that file describes. The constructor loads the metadata manager, a reverse finder for resolving
 * ids and the factory, and these must exist before either action runs. joinMult picks tables by
 * schema and name pattern, gathers the joins around them up to a join limit, and passes them to
 * checkTableJoinMultiplicity. That method runs count queries through a dialect-matched GenericMeta
 * and writes D, A and W lines for disagreeing or many-to-many joins to a control file. categories
 * re-reads the chosen tables into a fresh metadata object, recategorizes their columns and logs
 * differences through compareColumnCategories. main parses the arguments, fills a missing URL from
 * the XML and calls one action.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.ITask;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.commandlineparams.DbQualityParams;
import com.pribedex.tap.tools.common.DbToolsException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**************************************************************************************
 *
 * This utility has the following options:
 *
 *   joinmult  : Determines the multiplicity of joins.
 *            Connects to the database defined in DbMeta.xml and computes the multiplicity 
 *            for each selected join. Creates a control file for human review, listing 
 *            the joins whose computed multiplicity does not match the multiplicity 
 *            specified in DbMeta.xml. 
 *
 *   cat     : Categorize
 *           Recategorizes the selected columns from the database and compares the new
 *           categories against the categories in DbMeta.xml, logging the differences.
 *
 ***************************************************************************************/
public class DbQuality implements Constants {
    private static final String VERSION = "1.0";
    private static final int BUILD = 2;
    private static final String BUILT = "March 04, 2003";
    /**
     * Message of the DbToolsException that readDbmeta throws for any failure to get a metadata
     * manager, including the not-found case.
     */
    public static final String ERR_CANNOT_OPEN_FILE = "Cannot open file.";
    
    /**
     * MessageFormat pattern filled by openControlFile with the bare control file name, without the
     * directory it was checked in.
     */
    public static final String ERR_FILE_ALREADY_EXISTS = "File {0} already exists, cannot overwrite.";
    public static final String ERR_TABLENAME_NOT_COMPLETE = 
        "Table name not complete {0}. '*' is not allowed when Schema name is passed as parameter";
    public static final String ERR_NO_TABLES_FOUND = "No tables found";
    public static final String ERR_MULTIPLICITY = "Difference between database and xml join path multiplicity:\n" 
        + "Left table-columns: {0}\n" + "Right table-columns: {1}\n" + "DB  multiplicity: {2}\n"
        + "XML multiplicity: {3}";
    
    public static final String ERR_SET_DATASOURCE = " Error setting source level information.";
     
    /**
     * Passed with six arguments to DbToolsException when Long.parseLong fails on a condition value
     * of an "int" column: the value, schema, table, column, condition label and sequence number.
     */
    public static final String ERR_VAL_NOT_INT = "Value in conditions in category  not INT ({0}) " 
            + "in column: {1}.{2}.{3}, Category: {4}, Seq# {5}";
    /**
     * Same six arguments as ERR_VAL_NOT_INT, used when Double.parseDouble fails for "dec" or
     * "float" columns.
     */
    public static final String ERR_VAL_NOT_FLOAT = "Value in conditions in category  not FLOAT ({0}) in column: "
        + "{1}.{2}.{3}, Category: {4}, Seq# {5}";
    
    
    public static final String SQLquotes = "\"";
    public static final String ORACLE = "ORACLE";
    /**
     * Matched with indexOf(...) == 0 against the upper-cased DBMS name in getOneOrManyQuery, so
     * any name beginning with these letters gets the derived-table alias and trailing semicolon.
     */
    public static final String DB2 = "DB2";
    public static final String TERADATA = "TERADATA";
    public static final String strMANY = "*";
    public static final String strONE = "1";
    
    /**
     * Shared by the static parser factory and the instance methods; progress goes to debug,
     * skipped joins and category differences to warn, failures to error.
     */
    private static Logger logger = Logger.getLogger(DbQuality.class);

    /**
     * Set by readDbmeta during construction and never null afterwards, because a null manager
     * makes the constructor throw. getDbMeta() on it supplies the schemas, tables and joins both
     * actions walk.
     */
    private IDbMetaMgr dbMetaMgr = null;

    String dbMetaFileName = null;

    /**
     * Resolves the table, schema and column ids stored in joins into objects. Every name used in
     * the generated SQL and in the control file lines comes through this finder.
     */
    private DbReverseFinder reverseFinder = null;

    /**
     * Creates the check metadata, schema and task objects that categories fills from the database.
     */
    private IDbMetaFactory dbMetaFactory = null;
    
    /**
     * Null until openControlFile runs. writeFileEntry quietly does nothing while it is null, so a
     * join check that never opened a file writes no entries.
     */
    private FileWriter ctrFile = null;
    
    
 /**
  * In table and column arguments, a "*" at the first position selects everything. At a later
  * position the text before it becomes a prefix, and any text after the "*" is ignored.
  */
 public static final String strWildCard = "*";

 /**
  * Object type passed to getTableMetadata when categories re-reads a table from the database.
  */
 public static final String tableType = "table";
	/**
	 * Column types are compared with these ignoring case. "other" columns are skipped by
	 * categories, and date, char, int, dec and float pick how compareColumnCategories compares
	 * condition values.
	 */
	public static final String strOther = "other";
	public static final String strDate = "date";
	public static final String strChar = "char";
	public static final String strInt = "int";
	public static final String strDec = "dec";
	public static final String strFloat = "float";

 
    //categories messages
 	 public static final String MSG_NO_MAX = "No columns in table {0}";

    //compare column message
    public static final String MSG_NO_CAT_DIFF = "Difference in number of Categories for new ({0}) and old ({1}) "+
    "calculation: {2}.{3}.{4}";
    /**
     * MSG_ patterns are filled by getMessage's literal {n} replacement, not by MessageFormat, so
     * apostrophes such as those around 'NULL' are printed as written. Numbers are printed without
     * formatting.
     */
    public static final String MSG_COLTYPE_DIFF = "Column type differs for new ({0}) and old ({1}) in table: {2}.{3}.{4}";
    /**
     * Arguments {0} and {1} are the new and old condition row counts as percentages of their
     * table's rows.
     */
    public static final String MSG_CAT_ROWDIFF ="Category has changed too much in percent - new ({0}) and old ({1}) "+
   "in column: {2}.{3}.{4}, Category: {5}";
    public static final String MSG_NOT_KNOWN_TYPES = "Column type not known ({0}) in column: {1}";
    public static final String MSG_DIFF_COND = "Different number of conditions in category - new ({0}) and old ({1}) "+
    "in column: {2}.{3}.{4}, Category: {5}";
    public static final String MSG_DIFF_SEQNO = "Different sequence in category in column: {0}.{1}.{2} - Category: {3}";
    public static final String MSG_DIFF_COMPOPER = 
	"Different comparison operator in conditions in category - new {0} and old {1} in column: {2}.{3}.{4}, Category: {5}";
    /**
     * {6} is the old condition's sequence number; the integer and decimal comparisons also use
     * this message when the relative difference exceeds the bound.
     */
    public static final String MSG_DIFF_VAL = 
    "Different value in conditions in category - new ({0}) and old ({1}) in column: {2}.{3}.{4} - Category: {5}, Old Seq# {6}";
    public static final String MSG_ONENULL_VAL = 
    "One of the category values is 'NULL' in conditions in category - new (8{0}) and old ({1}) in " +
    "column: {2}.{3}.{4} - Category: {5}, Old Seq# {6}";

    /**
     * Throws DbToolsException when no metadata manager can be obtained for the given name. In that
     * case no other field is set.
     */
    public DbQuality(String dbMetaFileName) 
    throws DbToolsException, FileNotFoundException {
        // Must come first: the reverse finder and the factory below are both taken from the
        // manager that this call stores in dbMetaMgr.
        readDbmeta(dbMetaFileName);
        this.dbMetaFileName = dbMetaFileName;
        // The finder is built over the metadata as loaded here, so later id lookups in both
        // actions refer to this snapshot.
        reverseFinder = new DbReverseFinder(dbMetaMgr.getDbMeta(), true,
                true, true);
        this.dbMetaFactory = dbMetaMgr.getFactory();
    }

    /**
     * Stores the manager in dbMetaMgr rather than returning it, which is why the constructor calls
     * it before touching any other field.
     */
    private void readDbmeta(String dbMetaFileName) 
    throws DbToolsException, FileNotFoundException {
        try {
            dbMetaMgr = DbMetaProvider.getDbMetaMgrByName(dbMetaFileName);

            // A null manager is thrown inside the try, so the catch below rewraps it. The caller
            // then sees ERR_CANNOT_OPEN_FILE, with the "Could not locate" exception as its cause.
            if (dbMetaMgr == null) {
                throw new DbToolsException("Could not locate the specified metadata XML file.");
            }
        } catch (Exception e) {
            throw new DbToolsException(ERR_CANNOT_OPEN_FILE, e);
        }
    }
    
    //Creates the metadata parser matching the database dialect
    private static GenericMeta CreateMetaDataParser (IDbMeta objDBMeta, 
	    String user, String pass, int nDebugLevel, String driver, String url) {
		String strDBName = "";
		GenericMeta objMetadataParser = null;

		try{
			objMetadataParser = new GenericMeta();
			// The name is read with the caller's driver, URL and credentials, and the same values
			// are used again by init below.
			strDBName = objMetadataParser.GetDatabaseType(objDBMeta, driver, 
				    url, user, pass);

			// Swaps the generic parser for a dialect-specific one when the reported database name
			// matches. If nothing matches, the GenericMeta instance is initialized and used. A
			// parser that cannot connect gives null, and any exception is logged and gives null.
			if (OracleMeta.IsThisDialect(strDBName)) { 
				objMetadataParser = null;
				objMetadataParser = new OracleMeta();
			} else if (TeradataMeta.IsThisDialect(strDBName)) {
				objMetadataParser = null;
				objMetadataParser = new TeradataMeta();
			} else if (DB2Meta.IsThisDialect(strDBName)) {
				objMetadataParser = null;
				objMetadataParser = new DB2Meta();
			} else if (InformixMeta.IsThisDialect(strDBName)) {
				objMetadataParser = null;
				objMetadataParser = new InformixMeta();
			}
			// init runs on whichever instance won the dialect test and must precede
			// CheckConnection. A failed connection check turns the result into null rather than an
			// exception.
			objMetadataParser.init(objDBMeta, strDBName, driver, 
				url, user, pass, nDebugLevel);
			if (!objMetadataParser.CheckConnection())
				objMetadataParser = null;
		}
		catch(Exception e){
			// Exceptions from name lookup, init or the connection check end here. The caller gets
			// null and reports its own "Could not create" error.
			logger.error(DbMetaUtil.now() + "Error attempting to create the database " +
			 "metadata parser.");
		    e.printStackTrace();
		    objMetadataParser = null;
		}
		return objMetadataParser;
	}
    
    /*
     * Function : checkTableJoinMultiplicity
     * Checks the multiplicity of each given join against the data in the
     * database and writes the differences to the control file.
     *************************************************************/
   private void checkTableJoinMultiplicity
   					(String user, String pass, 
					int dbg, String xml, 
					Set tableJoins,
					String driver, String url,
					String cfName) 
	           throws DbToolsException, IOException
    {
       
	//for each join: if left = many & right = many then multiplicity = many to many,
	//otherwise the zero counts decide between zero, one and many.
		
       String qry = null;
       // Each query result below is stored in one of these four counts. They are the arguments
       // processJoinMultiplicities uses to derive the two side symbols.
       int leftMany = 0;
       int rightMany = 0;
       int leftZeros = 0;
       int rightZeros = 0;
       // One-based join number, used only in the progress log line.
       int counter = 0;
       Integer multVal = null;
       // Joins whose query could not be built or returned no count; only the number of them is
       // logged at the end.
       List skippedJoins = new ArrayList();
       // Time-of-day pattern for progress log lines; it has no year and is not used for parsing.
       SimpleDateFormat sdf = new SimpleDateFormat ("EEE, d MMM HH:mm:ss aaa");
       
       // CreateMetaDataParser returns null when it cannot connect or fails. In that case
       // the run stops with an exception.
       GenericMeta srcDB = CreateMetaDataParser(dbMetaMgr.getDbMeta(), 
		    user, pass, dbg, driver, url);
       // The check stops here before any control file is opened, so a connection failure leaves no
       // partial file behind.
       if (srcDB == null)
           throw new DbToolsException("Could not create the database metadata parser.");
       // Upper-cased so the TERADATA and DB2 prefix tests in getOneOrManyQuery match regardless of
       // how the XML spells the DBMS.
       String dbmsType = dbMetaMgr.getDbMeta().getDbms().toUpperCase();
       logger.debug("checkTableJoinMultiplicity: No. of joins in the XML: " 
           + tableJoins.size());
       Iterator tableJoinsIt = tableJoins.iterator();
       // The control file is opened only when there is at least one join, so an empty join set
       // creates no file. openControlFile throws IOException if the target file already exists.
       if (tableJoinsIt.hasNext())
           openControlFile(cfName, xml);
       while (tableJoinsIt.hasNext()) {
           ITableJoin tblJoin = (ITableJoin)tableJoinsIt.next();
           logger.debug("Processing Join # " + ++counter
                   + ". Current Time: " + sdf.format(new Date(System.currentTimeMillis())));
           
           if(counter == 11)
               logger.debug("Join No. 11");
           
           //Get Left ONEorMany
           qry = getOneOrManyQuery(dbmsType, tblJoin, true);
           // A query that cannot be built or a null count adds the join to skippedJoins and moves
           // on. Such a join gets no control file entry at all.
           if(qry != null && !"".equalsIgnoreCase(qry)) {
               multVal = getMultiplicityCount(qry, srcDB);
               if (multVal == null) {
                   logger.warn("Failed to retrieve left-many count from the " 
                           + "database. Skipping this join.");
                   skippedJoins.add(tblJoin);
                   continue;
               }
               // leftMany is the largest number of left rows that share one value of the join
               // columns. For example, 3 means some key value appears three times on the left
               // side.
               leftMany = multVal.intValue();
           } else {
               logger.warn("Invalid left-many query generated. Skipping this "
                       + "join.");
               skippedJoins.add(tblJoin);
               continue;
           }
           
           // A count below 1 means no left row has a non-null join column. MAX over no groups is
           // SQL NULL, which getInt reads as 0. processJoinMultiplicities then marks both sides
           // "*", and the right side is not queried.
           if(leftMany < 1) {//no recs for this column-set is present in the 
             //database, treat this join as being many to many.
               processJoinMultiplicities(tblJoin, leftMany, rightMany, 
                       leftZeros, rightZeros);
               continue;
           }
           
           //Get Right ONEorMany
           qry = getOneOrManyQuery(dbmsType, tblJoin, false);
           // The right-side count is built and checked the same way as the left one, with the same
           // skip rules.
           if (qry != null && !"".equalsIgnoreCase(qry)) {
               multVal = getMultiplicityCount(qry, srcDB);
               if (multVal == null) {
                   logger.warn("Failed to retrieve right-many count from the "
                           + "database. Skipping this join.");
                   skippedJoins.add(tblJoin);
                   continue;
               }
               rightMany = multVal.intValue();
           } else {
               logger.warn("Invalid right-many query generated. Skipping this "
                       + "join.");
               skippedJoins.add(tblJoin);
               continue;
           }
           
           // As on the left, no qualifying right row sends the join straight to
           // processJoinMultiplicities as many to many.
           if(rightMany < 1) {//no recs for this column-set is present in the 
             //database, treat this join as being many to many.
               processJoinMultiplicities(tblJoin, leftMany, rightMany, 
                       leftZeros, rightZeros);
               continue;
           }
           
           // When both sides repeat key values, the two zero-count queries, which are outer joins,
           // are skipped. Passing 1 as both zero counts makes each side "*". For example, leftMany
           // 4 and rightMany 2 give [*:*].
           if(leftMany > 1 && rightMany > 1) {
	       //this is a many to many relationship.
               processJoinMultiplicities(tblJoin, leftMany, rightMany, 1, 1);
               continue;
           }
           
           //Get Left Zeros or One
           qry = getZeroOrOneQuery(tblJoin, true);
           // leftZeros counts the distinct right-side key values that have no matching left row. A
           // positive count turns the left symbol into "0" or "*" instead of "1" or "+".
           if (qry != null && !"".equalsIgnoreCase(qry)) {
               multVal = getMultiplicityCount(qry, srcDB);
               if (multVal == null) {
                   logger.warn("Failed to retrieve left-zeros count from the " 
                           + "database. Skipping this join.");
                   skippedJoins.add(tblJoin);
                   continue;
               }
               leftZeros = multVal.intValue();
           } else {
               logger.warn("Invalid left-zeros query generated. Skipping this "
                       + "join.");
               skippedJoins.add(tblJoin);
               continue;
           }
              
           //Get Right Zeros or One    
           qry = getZeroOrOneQuery(tblJoin, false);
           // rightZeros is the mirror count: distinct left-side key values with no matching right
           // row.
           if (qry != null && !"".equalsIgnoreCase(qry)) {
               multVal = getMultiplicityCount(qry, srcDB);
               if (multVal == null) {
                   logger.warn("Failed to retrieve right-zeros count from the "
                           + "database. Skipping this join.");
                   skippedJoins.add(tblJoin);
                   continue;
               }
               rightZeros = multVal.intValue();
           } else {
               logger.warn("Invalid right-zeros query generated. Skipping " 
                       + "this join.");
               skippedJoins.add(tblJoin);
               continue;
           }
           
           // Reached only when both many counts are at least 1 and neither is above 1 on both
           // sides, so all four counts come from this join's queries.
           processJoinMultiplicities(tblJoin, leftMany, rightMany, leftZeros, 
                   rightZeros);
       }
       
       // Closes the writer after the last join, which flushes any entries that were written.
       closeControlFile();
       
       if (skippedJoins.size() > 0)
           logger.debug("DbQuality skipped processing " + skippedJoins.size() 
                   + " joins from the XML for one reason or the other. "
                   + "Please check the log file for more information.");
   }

   /**
    * Derives one symbol per side from the counts and compares both with the XML's multiplicities.
    * When they disagree it writes D and A lines, and when both computed sides are "*" it writes a
    * W line. Schema, table and column names are resolved here for those lines.
    */
   private void processJoinMultiplicities(ITableJoin tj, int leftMany, 
           int rightMany, int leftZeros, int rightZeros) 
   throws DbToolsException, IOException{
       String leftSchema = 
           reverseFinder.findSchemaByTableId(tj.getLeftTableId()).getSchemaName();
       String rightSchema = 
           reverseFinder.findSchemaByTableId(tj.getRightTableId()).getSchemaName();
       String leftTable = 
           reverseFinder.findDbTableByTableId(tj.getLeftTableId()).getTableName();
       String rightTable = 
           reverseFinder.findDbTableByTableId(tj.getRightTableId()).getTableName();
       String leftColList = "";
       String rightColList = "";
       String leftCol = "";
       String rightCol = "";
       String leftMultiple = "";
       String rightMultiple = "";
       List colJoins = tj.getColumnJoins();
       IColumnJoin cj = null;
       // Builds comma-separated, double-quoted column lists for both sides in column-join order,
       // for example "A", "B". These lists are only written to the control file.
       for(int colcntr = 0; colcntr < colJoins.size(); colcntr++) {
           cj = (IColumnJoin)colJoins.get(colcntr);
           if(colcntr > 0) {
               leftColList = leftColList + ", ";
               rightColList = rightColList + ", ";
           }
           leftCol = "\"" 
               + reverseFinder.findDbColumnByColumnId(
                       cj.getLeftColumnId()).getColumnName() 
               + "\"";
           leftColList += leftCol;
           rightCol = "\"" 
               + reverseFinder.findDbColumnByColumnId(
                       cj.getRightColumnId()).getColumnName() 
               + "\"";
           rightColList += rightCol;
       }
       
       //Calculate left and right side multiplicity.
       if(leftMany >= 1 && rightMany >= 1){
           if(leftMany == 1 && leftZeros > 0)
               leftMultiple = "0";
           else if(leftMany == 1 && leftZeros <= 0)
               leftMultiple = "1";
           else if(leftMany > 1 && leftZeros <= 0)
               leftMultiple = "+";
           else if(leftMany > 1 && leftZeros > 0)
               leftMultiple = "*";
           
           if(rightMany == 1 && rightZeros > 0)
               rightMultiple = "0";
           else if(rightMany == 1 && rightZeros <= 0)
               rightMultiple = "1";
           else if(rightMany > 1 && rightZeros <= 0)
               rightMultiple = "+";
           else if(rightMany > 1 && rightZeros > 0)
               rightMultiple = "*";
       }
       else {
           // Reached when either side had no qualifying rows, in which case the join is treated as
           // many to many.
           leftMultiple = "*";
           rightMultiple = "*";
       }
       
       //write info to the controlfile, if multipliciites dont match
       if(!tj.getLeftMultiple().getXmlString().equals(leftMultiple) 
               || !tj.getRightMultiple().getXmlString().equals(rightMultiple)) {
           // A D line records the XML multiplicities of a join that disagrees with the data on
           // either side.
           writeFileEntry("D", leftSchema, leftTable, leftColList, 
                           tj.getLeftMultiple().getXmlString(),
                           rightSchema, rightTable, rightColList,
                           tj.getRightMultiple().getXmlString());
           // An A line proposing the computed multiplicities follows the D line, except when both
           // computed sides are "*". That case gets only the W line below.
           if(!(leftMultiple.equals("*") && rightMultiple.equals("*"))) {
               //for * * its not useful for the product team to alter joins
               // its best to double-check the join .. hence the W.
               writeFileEntry("A", leftSchema, leftTable, leftColList, 
                           leftMultiple,
                           rightSchema, rightTable, rightColList,
                           rightMultiple);
           } 
       }
       // Written for every join computed as [*:*], whether or not it matches the XML. A
       // mismatching [*:*] join therefore gets a D line and a W line but no A line.
       if(leftMultiple.equals("*") && rightMultiple.equals("*")) {
           //write join stats to control file with a list of columns in the join
           //so the product team can see if there are additional columns 
           //(having a defined constraint) which could be used for joining.
           writeFileEntry("W", leftSchema, leftTable, leftColList, 
                   leftMultiple,
                   rightSchema, rightTable, rightColList,
                   rightMultiple);
       }
   }
   
   /**
    * Writes one line of the form: action, schema.table(columns), [left:right],
    * schema.table(columns). For example: A S.T1("K")  [*:1] S.T2("ID").
    */
   private void writeFileEntry(String action, String leftSchema, 
           String leftTable, String leftCols, String leftMultiple,
           String rightSchema, String rightTable, String rightCols, 
           String rightMultiple)
   throws IOException{
       // Entries made before the control file is opened are dropped rather than raising an error.
       if(ctrFile == null)
           return;
       
       ctrFile.write( action+" "+leftSchema+"."+leftTable+"("+leftCols+") ");
       ctrFile.write( " [" +leftMultiple+":");
       ctrFile.write( rightMultiple+"] ");
       ctrFile.write ( rightSchema );
       ctrFile.write ( "."+rightTable+"("+rightCols+") \n" );       
   }
   
   /**
    * Opens the control file once per instance; while it is open, further calls return without
    * doing anything. cfName must not be null. The file is never overwritten: an existing one
    * raises IOException with ERR_FILE_ALREADY_EXISTS.
    */
   private void openControlFile(String cfName, String xmlFileName) 
       throws IOException{
       if(ctrFile != null) {
           return;
       }
       
       // An empty name falls back to the XML file name plus ".cf", the same name joinMult reports
       // at the end.
       if(cfName.length() <= 0)
           cfName = xmlFileName + ".cf";
           
       String dbMetaPath = DbMetaProperties.getInstance().getDbMetaPath();
       // The file always goes in the metadata directory from DbMetaProperties. For example,
       // "sales.xml" with no control file name becomes that directory plus "sales.xml.cf".
       String cfFullName =  dbMetaPath + File.separator + cfName;

       File file = new File(cfFullName);
       if(file.exists()){
           MessageFormat mf = new MessageFormat(ERR_FILE_ALREADY_EXISTS);
           throw new IOException(mf.format(new Object[] {cfName}));
       }
       // FileWriter uses the platform default encoding and creates the file fresh, since the
       // existence check above has already passed.
       ctrFile = new FileWriter(new File(cfFullName));
       return;
   }
   
   private void closeControlFile() throws IOException{
       if(ctrFile != null)
           ctrFile.close();
       return;
   }
   
   /*
    * Function : getOneOrManyQuery
    * Builds the query returning the highest number of rows sharing one
    * value of the join columns on the left or right side of the join.
    *************************************************************/
   private String  getOneOrManyQuery(String dbms, ITableJoin tj, 
           boolean isLeft) throws DbToolsException {
       String sqlQuery = "";
       String colList = "";
       String whereClause = "";
       String col = "";
       String colName = "";
       IDbTable objTable = null;
       if (isLeft) {
	   objTable = 
	    reverseFinder.findDbTableByTableId(tj.getLeftTableId());
       } else {
           objTable = reverseFinder.findDbTableByTableId
                   (tj.getRightTableId());
       }
       // The schema is looked up through the table id so the quoted name matches the table's own
       // schema.
       ISchema objSchema = reverseFinder.findSchemaByTableId(
       	objTable.getTableId());
       String schemaName = objSchema.getSchemaName();
       String tableName = objTable.getTableName();
       String t = "" + objTable.getTableId(); 
       //Build columnlist, where clause.
       List cJoins = tj.getColumnJoins();
       IColumnJoin cj = null;
       // Iterates the join's column pairs, taking each pair's left or right column depending on
       // isLeft.
       for(int cntr = 0; cntr < cJoins.size(); cntr++) {
           cj = (IColumnJoin)cJoins.get(cntr);
           if (isLeft) {
                colName = reverseFinder.findDbColumnByColumnId
                		(cj.getLeftColumnId()).getColumnName();
           } else {
               colName = reverseFinder.findDbColumnByColumnId
            		(cj.getRightColumnId()).getColumnName();
           }
           
           // The WHERE clause is started on the first column and later columns are joined with OR.
           // A row therefore counts if any of its join columns is non-null; rows where all are
           // null are excluded.
           if(cntr > 0) {
               colList += ", ";
               whereClause += " OR ";
           } else {            
               whereClause = " WHERE ";
           }
           col = "\"" + colName + "\"";
           colList += col;
           whereClause += col + " IS NOT NULL";
       }
       
       sqlQuery = 
           "SELECT MAX(X) FROM (SELECT COUNT(*) AS X FROM ";
       // Schema, table and column names are double-quoted, so the database sees them exactly as
       // the metadata spells them, including case.
       sqlQuery += "\"" + objSchema.getSchemaName() + "\"" + ".";
       sqlQuery += "\"" + objTable.getTableName() + "\"";
       sqlQuery += whereClause 
           + " GROUP BY " + colList + ")";      

       // Only DBMS names starting with TERADATA or DB2 get the derived-table alias and a trailing
       // semicolon; other databases receive the query without either.
       if (dbms.indexOf(TERADATA) == 0 || dbms.indexOf(DB2) == 0){
       	sqlQuery += " AS T1;";
       }
       logger.debug((isLeft ? "LEFT " : "RIGHT ") + " Many qry: " 
               + sqlQuery);
       
       return sqlQuery;
   }
   
   /*
    * Function : getZeroOrOneQuery
    * Builds the query counting the rows of the other table that have no
    * matching row in the target table.
    *************************************************************/

   private String getZeroOrOneQuery(ITableJoin tj, boolean isLeft) 
   throws DbToolsException {
       // Builds the query that counts distinct key values of the other table with no partner in
       // the target table. For isLeft the target is the left table, so the result feeds leftZeros.
       String sqlQuery = "";
       String colList = "";
       String selectClause = "";
       String whereClause = "";
       String joinClause = "";
       String fromClause = "";
       String groupByClause = "";
       String targetCol = "";
       String targetColName = "";
       String otherCol = "";
       String otherColName = "";    
       IDbTable otherTable = null;
       IDbTable targetTable = null;
       // isLeft chooses which side is the target. The other side is the one scanned by the outer
       // join, so its unmatched rows show up as NULL target columns.
       if (isLeft) {
           targetTable = reverseFinder.findDbTableByTableId
                   (tj.getLeftTableId());
           otherTable = reverseFinder.findDbTableByTableId
                   (tj.getRightTableId());
       } else {
           targetTable = reverseFinder.findDbTableByTableId
                   (tj.getRightTableId());  
           otherTable = reverseFinder.findDbTableByTableId
                   (tj.getLeftTableId());       
       }
       
       ISchema targetSchema = reverseFinder.findSchemaByTableId(
               targetTable.getTableId());
       ISchema otherSchema = reverseFinder.findSchemaByTableId(
               otherTable.getTableId());
       
       //Build joinColumnlist, where clause.
       List colJoins = tj.getColumnJoins();
       IColumnJoin cj = null;
       // Each column pair adds one OTHERn and one TGTn output column, one ON equality, two GROUP
       // BY entries and one IS NULL test. The clause heads are written only for the first pair.
       for(int cntr = 0; cntr < colJoins.size(); cntr++) {
           cj = (IColumnJoin)colJoins.get(cntr);
           if (isLeft) {
               targetColName = reverseFinder.findDbColumnByColumnId
                       (cj.getLeftColumnId()).getColumnName();
               otherColName = reverseFinder.findDbColumnByColumnId
    	                (cj.getRightColumnId()).getColumnName();
           } else {
               targetColName = reverseFinder.findDbColumnByColumnId
                    (cj.getRightColumnId()).getColumnName();
               otherColName = reverseFinder.findDbColumnByColumnId
	                (cj.getLeftColumnId()).getColumnName();
           }
           
           if(cntr > 0) {
               selectClause += ", ";
               joinClause += " AND ";
               groupByClause += ", ";
               // Every target column must be NULL, which happens only when the LEFT JOIN found no
               // target row for that other-side key.
               whereClause += " AND X.TGT"+(cntr+1)+" IS NULL";
           } else {            
               selectClause = "SELECT ";
               fromClause = " FROM ";
               fromClause += "\"" + otherSchema.getSchemaName() + "\"" 
                       + ".";
               fromClause += "\"" + otherTable.getTableName() + "\"";
               joinClause = " LEFT JOIN ";
               joinClause += "\"" + targetSchema.getSchemaName() + "\"" 
                       + ".";
               joinClause += "\"" + targetTable.getTableName() + "\"" 
                       + " ON ";
               groupByClause = " GROUP BY ";
               whereClause = " WHERE X.TGT"+(cntr+1)+" IS NULL";
           }
           
           // The derived columns are aliased OTHERn and TGTn, numbered from 1, so the outer WHERE
           // can refer to them as X.TGTn.
           selectClause += "\"" + otherTable.getTableName() + "\"" + ".";
           selectClause += "\"" + otherColName + "\"" 
               + " AS OTHER" +(cntr+1)+ ", ";
           selectClause += "\"" + targetTable.getTableName() + "\"" + ".";
           selectClause += "\"" + targetColName + "\"" 
               + " AS TGT" +(cntr+1);
           // ON and GROUP BY qualify columns by table name only, not by schema.
           joinClause += "\"" + otherTable.getTableName() + "\"" + ".";
           joinClause += "\"" + otherColName + "\"" + " = ";
           joinClause += "\"" + targetTable.getTableName() + "\"" + ".";
           joinClause += "\"" + targetColName + "\"";
           groupByClause += "\"" + otherTable.getTableName() + "\"" + ".";
           groupByClause += "\"" + otherColName + "\"" + ", ";
           groupByClause += "\"" + targetTable.getTableName() + "\"" 
               + ".";
           groupByClause += "\"" + targetColName + "\"";
       }
       
 
       // With one pair, left S.T column A and right S.U column B, isLeft gives: SELECT COUNT(*)
       // FROM (SELECT "U"."B" AS OTHER1, "T"."A" AS TGT1 FROM "S"."U" LEFT JOIN "S"."T" ON "U"."B"
       // = "T"."A" GROUP BY "U"."B", "T"."A") X WHERE X.TGT1 IS NULL. The GROUP BY makes each
       // unmatched value count once.
       sqlQuery = 
         "SELECT COUNT(*) FROM (" + selectClause + fromClause 
         + joinClause + groupByClause + ") " + "X" + whereClause;
       
       logger.debug((isLeft ? "LEFT " : "RIGHT ") + " Zeros qry: " 
               + sqlQuery);
       return sqlQuery;
   }
   
   /**
    * Returns the first column of the first row as an Integer. The result is null when the SQL is
    * null or empty, the parser is null, execution throws, or no ResultSet or no row comes back.
    * SQL NULL is read by getInt as 0, so "no rows" reaches callers as 0, not null.
    */
   private Integer getMultiplicityCount(String strSQL, GenericMeta sourceDB)
   {
       Integer retVal = null;
       ResultSet rSet = null;
       
       if ((strSQL != null) && (!"".equals(strSQL)) && (sourceDB != null)) {
           try {
               rSet = sourceDB.ExecuteSQLStmt(strSQL);

               if (rSet != null) {
                   if (rSet.next())
                       retVal = new Integer(rSet.getInt(1));
                   // The ResultSet is closed only on the success path; an exception thrown by next
                   // or getInt leaves it to the logged catch below.
                   rSet.close();
               }
           } catch (SQLException sqle) {
               logger.error(sqle.getMessage());
           } catch (Exception e) {
               logger.error(e.getMessage(), e);
           }
       }
       
       return retVal;
   }

      
   /*
    * Function : joinMult
    * Collects the joins of the selected tables and of their neighbours
    * up to joinlimit and checks their multiplicity.
    *************************************************************/
   public  void joinMult(String schemaNameStr, 
		   			String tableNameStr, 
					int joinlimit,
           			String user,
		   			String pass,
					int dbg,
					String xml,
					String driver,
					String url,
					String cfName) 
           throws DbToolsException, IOException
   {
       
       // Every exception raised in joinMult is a DbToolsException or an IOException, and main logs
       // both.
       boolean allTables = false;
       boolean tableIsPrefixed = false;
       boolean baseTableAdded = false;
       String tablePrefix = "";
       String schemaName="";
       IDbTable baseTable = null;
       ISchema baseSchema = null;

       boolean allSchemas = false;
       String tableName;
       // Names are upper-cased here and compared with upper-cased metadata names below, so table
       // selection ignores case.
       if (tableNameStr.length() > 0) {
           tableName = tableNameStr.toUpperCase();
       } else {
    	   tableName = "";
       }
       
       // With a schema given, the schema must exist. An exact table name, without "*", must also
       // exist in it. Wildcard names are only checked later by the "no tables found" test.
       if(schemaNameStr.length() > 0){
           schemaName = schemaNameStr.toUpperCase();
           
           //Verify command line has valid schema name,table name 
           ISchema schema = 
               DbMetaFinder.FindSchema(dbMetaMgr.getDbMeta(), schemaName);
           
           if (schema == null) {
               throw new DbToolsException("Schema Name not found in Meta data  {0} ", 
                       				new Object[]{schemaName});
           }
           //ensure entire table name (not in prefix form)
           if(tableName.indexOf(strWildCard) < 0 && tableName.length() > 0) {
               baseTable = DbMetaFinder.FindTable(dbMetaMgr.getDbMeta(), 
                       schemaName, tableName);
               if (baseTable == null) {
                   throw new DbToolsException("Table Name not found in Meta data  {0} ", 
                           						new Object[]{tableName, schemaName});
               }
           }
       } else {
           // Without a schema every schema is searched. The table argument then matches in all of
           // them, and it is not checked for existence up front.
           allSchemas = true;
       }
       
       // An empty name or a leading "*" selects all tables. A later "*" keeps the text before it
       // as a prefix: "ORD*" selects ORDERS and ORDER_ITEMS, and "ORD*X" behaves the same as
       // "ORD*".
       if(tableName.length() <= 0 || tableName.indexOf(strWildCard) == 0)
           allTables = true;
       else if(tableName.indexOf(strWildCard) > 0) {
           tableIsPrefixed = true;
           tablePrefix = tableName.substring(0, tableName.indexOf(strWildCard));
       }
       
       // Base tables are kept in a set, so a table appears once however it was matched.
       Set baseTables = new HashSet();
       List schemas = dbMetaMgr.getDbMeta().getSchemas();
       for(int i = 0; i<schemas.size(); i++) {
           baseSchema = (ISchema)schemas.get(i);
           if(allSchemas 
                   || schemaName.equalsIgnoreCase(baseSchema.getSchemaName())) {
               List tables = baseSchema.getDbTables();
               for(int j = 0; j < tables.size(); j++) {
                   baseTable = (IDbTable)tables.get(j);
                   if(allTables){
                       baseTables.add(baseTable);
                       baseTableAdded = true;
                   } else {
                       String baseTableName = 
                           baseTable.getTableName().toUpperCase();
                       if(tableName.equals(baseTableName) 
                               || (tableIsPrefixed 
                                       && baseTableName.indexOf(tablePrefix) == 0)) {
                           baseTables.add(baseTable);
                           baseTableAdded = true;
                       }
                   }
               }
           }
       }
       
       // Raised when neither exact nor prefix matching found a table in the searched schemas.
       if(!baseTableAdded){
           throw new DbToolsException(ERR_NO_TABLES_FOUND);
       }
       
       // neighbors holds the tables at the other end of joins that touch a base table; directJoins
       // holds those joins. A self-join on a base table is kept as a join but adds no neighbour.
       Set neighbors = new HashSet();
       Set directJoins = new HashSet();
       //find all direct joins & neighbors.
       logger.debug("No. of joins in the datasource: " 
    		   			+ dbMetaMgr.getDbMeta().getTableJoins().size());
       
       List tblJoins = dbMetaMgr.getDbMeta().getTableJoins();
       for(int i=0; i<tblJoins.size(); i++) {
           ITableJoin tblJoin = (ITableJoin)tblJoins.get(i);
           IDbTable leftDbTable = reverseFinder.findDbTableByTableId(
                       tblJoin.getLeftTableId());
           IDbTable rightDbTable = reverseFinder.findDbTableByTableId(
                   tblJoin.getRightTableId());
           // A join whose two ends are both base tables enters through the left branch, so its
           // right table is also recorded as a neighbour.
           if(baseTables.contains(leftDbTable)) {
               if(leftDbTable.getTableId() != rightDbTable.getTableId())
                   neighbors.add(rightDbTable);
               directJoins.add(tblJoin);
           } else if(baseTables.contains(rightDbTable)) {
               if(leftDbTable.getTableId() != rightDbTable.getTableId())
                   neighbors.add(leftDbTable);
               directJoins.add(tblJoin);
           }
       }

       //extend the neighbours and collect their joins up to the join limit
       Set otherJoins = new HashSet();
       // Runs joinlimit - 1 passes, and none when joinlimit is 1 or less. Each pass adds the joins
       // touching any current neighbour and grows the neighbours by their partners. New tables are
       // gathered separately and added after the pass so the set is not changed while it is being
       // iterated.
       for(int limit=1; limit < joinlimit; limit++){
           Iterator it = neighbors.iterator();
           Set newNeighbors = new HashSet();
       
           while (it.hasNext()) {
               IDbTable neighbourTable = (IDbTable)it.next();
               List tJoins = dbMetaMgr.getDbMeta().getTableJoins();
               for(int i=0; i<tJoins.size(); i++) {
                   ITableJoin tableJoin = (ITableJoin)tJoins.get(i);
                   if(tableJoin.getLeftTableId() 
                           .equals(neighbourTable.getTableId())){
                       newNeighbors.add(reverseFinder.findDbTableByTableId(
                               tableJoin.getRightTableId()));
                       if(!directJoins.contains(tableJoin)) {
                           otherJoins.add(tableJoin);
                       }
                   } else if(tableJoin.getRightTableId() 
                           .equals(neighbourTable.getTableId())){
                       newNeighbors.add(reverseFinder.findDbTableByTableId(
                           tableJoin.getLeftTableId()));
                       if(!directJoins.contains(tableJoin)){
                           otherJoins.add(tableJoin);
                       }
                   }    
               }
	        }
           // Later passes walk already-visited neighbours again, but the sets drop duplicate
           // tables and joins.
           neighbors.addAll(newNeighbors);
       }
       
       // Joins between two neighbour tables are included even when no extra passes ran, so
       // joinlimit 1 still checks joins among the direct neighbours.
       List tJoins = dbMetaMgr.getDbMeta().getTableJoins();
       IDbTable leftTable = null;
       IDbTable rightTable = null;
       for(int i=0; i<tJoins.size(); i++) {
           ITableJoin tableJoin = (ITableJoin)tJoins.get(i);
	   leftTable = reverseFinder.findDbTableByTableId(
               tableJoin.getLeftTableId());
	   rightTable =  reverseFinder.findDbTableByTableId(
               tableJoin.getRightTableId());
           if(neighbors.contains(leftTable) && neighbors.contains(rightTable)){
               if(!directJoins.contains(tableJoin))
                   otherJoins.add(tableJoin);
           }
       }
       
       // The union is passed as one set. HashSet iteration order is unspecified, so the order of
       // control file lines can vary from run to run.
       Iterator otherJoinsit = otherJoins.iterator();
       while(otherJoinsit.hasNext())
           directJoins.add(otherJoinsit.next());
 
       logger.debug("Now checking the multiplicity of each join with the " 
    		   + "data in the database. This will take a while. Please be patient..");
       // A DbToolsException from the check is wrapped in another one; an IOException, such as an
       // existing control file, propagates unchanged.
       try{
           checkTableJoinMultiplicity(user, pass, dbg, xml, directJoins,
               driver, url, cfName);
       }
       catch(DbToolsException e){
           throw new DbToolsException(e);
       }
       
       // Mirrors openControlFile's fallback name but prints it without the metadata directory the
       // file is written to.
       String outputFileName = "";
       if (cfName != null && !"".equalsIgnoreCase(cfName)){
           outputFileName = cfName;
       } else {
           outputFileName = xml + ".cf";
       }
       System.out.println("Finished checking the multiplicity of each join with the " +
		"database. Please refer to the output file generated(" + outputFileName + ").");
       return ;
   }
   
   /**
    * Compares the original column (oldCol) with its re-read and recategorized version (newCol),
    * logging warnings. A type mismatch, a differing number of categories or a differing number of
    * conditions in a category logs one warning and stops. Otherwise each condition is compared for
    * row share, sequence number and value. It throws only when a numeric condition value cannot be
    * parsed.
    */
   public void compareColumnCategories (IDbColumn oldCol, IDbColumn newCol
	   , String schemaName, String tableName, int boundDiff, int rowDiff
	   , long oldTabRows, long newTabRows)
	throws DbToolsException, IOException {
	   
	    logger.debug("In CatCompare(new): " + schemaName + "." + tableName + "."
	        + oldCol.getColumnName());
	   	
	    // When the types differ, the categories are not compared at all, since the value
	    // comparison depends on the type.
	    if ( !oldCol.getType().equalsIgnoreCase(newCol.getType())) {
	        logger.warn(getMessage( MSG_COLTYPE_DIFF, 
				new Object[]{newCol.getType(), oldCol.getType(), 
				schemaName, tableName, oldCol.getColumnName()} ));
			return;
	     }
	    
	    // Categories are later paired by list position, so their counts must match first.
	    if (oldCol.getCategoryConditions().size()
				!= newCol.getCategoryConditions().size()) { 		     
			logger.warn(getMessage( MSG_NO_CAT_DIFF, 
					new Object[]{new Integer(newCol.getCategoryConditions().size()), 
					new Integer(oldCol.getCategoryConditions().size()), 
					schemaName, tableName, oldCol.getColumnName() }));
			return;
	    }
	    
	    //check details that do not need row retrievals
	    for (int i=0; i < oldCol.getCategoryConditions().size(); i++) {
            ICategoryCondition oldCatCond =
                (ICategoryCondition)oldCol.getCategoryConditions().get(i);
            ICategoryCondition newCatCond = 
                (ICategoryCondition)newCol.getCategoryConditions().get(i);
            // Condition counts must match before conditions are paired by position. This warning
            // reuses MSG_NO_CAT_DIFF, with the category description in the column-name slot.
            if (oldCatCond.getConditions().size() != 
                newCatCond.getConditions().size()) {
                logger.warn(getMessage( MSG_NO_CAT_DIFF,
                                new Object[]{ new Integer(newCatCond.getConditions().size()), 
                                				new Integer(oldCatCond.getConditions().size()), 
                                				schemaName, tableName, oldCatCond.getDescription() }));
                return;
            }
                    
				// Old and new conditions are paired by index within the category, not by label or
				// sequence number.
				for (int j = 0; j < oldCatCond.getConditions().size(); j++){
					ICondition oldCond = 
                        (ICondition)oldCatCond.getConditions().get(j);
					ICondition newCond = 
                        (ICondition)newCatCond.getConditions().get(j);
                            // These row counts are set against the table row counts passed in by
                            // categories: the original table's count for old and the re-read
                            // table's count for new.
                            long oldCondRows = oldCond.getNumOfRows();
                            long newCondRows = newCond.getNumOfRows();
                            // The share check is skipped when either table has no rows, which
                            // avoids dividing by zero. Example: old 200 of 1000 is 20%, new 450 of
                            // 1500 is 30%. The 10-point gap warns when rowDiff is below 10.
                            if (!(oldTabRows <= 0 || newTabRows <= 0)) {
                                if ((Math.abs(
                                    ((oldCondRows * 100.0 / oldTabRows)
                                    - (newCondRows * 100.0 / newTabRows)
                                       )) > rowDiff)) {
                                        logger.warn(getMessage( MSG_CAT_ROWDIFF,
                                                new Object[]{new Double(newCondRows * 100.0 / newTabRows),
                                                             new Double(oldCondRows * 100.0 / oldTabRows),
                                                             schemaName, tableName, oldCol.getColumnName()
                                                             , oldCond.getLabel() }));
                                        
                                }
                            }//end if rows present
                            
                            // A differing sequence number gives one warning and skips the value
                            // comparison for that pair of conditions.
                            if (oldCond.getSequenceNumber() != newCond.getSequenceNumber()){
                                logger.warn(getMessage( MSG_DIFF_SEQNO,
                                                new Object[]{ schemaName, tableName, oldCol.getColumnName(), 
                                                				oldCond.getLabel() }));
                            } else if (oldCond.getValue() != null
                             && newCond.getValue() != null) {
                                // Date and char values are compared as text, ignoring case, with
                                // no tolerance.
                                if (oldCol.getType().equalsIgnoreCase(strDate)) {
                                    if (!oldCond.getValue().equalsIgnoreCase(newCond.getValue())) {
                                            logger.warn(getMessage( MSG_DIFF_VAL, 
                                                    new Object[]{newCond.getValue(), oldCond.getValue(),
                                                    					schemaName, tableName, oldCol.getColumnName(),
                                                    					oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));
                                    }
                                } else if (oldCol.getType().equalsIgnoreCase(strChar)) {
                                        if (!oldCond.getValue().equalsIgnoreCase(newCond.getValue())) {
                                                logger.warn(getMessage( MSG_DIFF_VAL,
                                                        new Object[]{newCond.getValue(), oldCond.getValue(),
                                                        					schemaName, tableName, oldCol.getColumnName(),
                                                        					oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));

                                        }
                                } else if (oldCol.getType().equalsIgnoreCase(strInt)) {
						//numeric value: diff in %
                                    long oldVal;
						
                                    try{
                                        // A value that will not parse ends the whole categories
                                        // run with DbToolsException instead of a warning.
                                        oldVal = Long.parseLong(oldCond.getValue());
                                    }
                                    catch(NumberFormatException ne) {
                                        throw new DbToolsException(ERR_VAL_NOT_INT, 
                                                                        new Object[] {oldCond.getValue(), schemaName, tableName,
                                                                        				oldCol.getColumnName(), oldCond.getLabel(), 
                                                                        				new Integer(oldCond.getSequenceNumber())});
                                    }
                                    long newVal;
                                    try{
                                    	
                                        newVal = Long.parseLong(newCond.getValue());
                                    }
                                    catch(NumberFormatException ne) {
                                        throw new DbToolsException(ERR_VAL_NOT_INT, 
                                                                        new Object[] {newCond.getValue(), schemaName, tableName,
                                                                        				newCol.getColumnName(), newCond.getLabel(), 
                                                                        				new Integer(newCond.getSequenceNumber())});
                                    }
                                    
                                    // The difference is a percentage of the new value, computed in
                                    // long arithmetic that truncates. For example, old 120 and new
                                    // 100 give 20, which warns when boundDiff is 10. Old 101 and
                                    // new 300 give -19900 / 300 = -66, and the absolute value 66
                                    // is what is compared.
                                    if (newVal != 0){
                                    	
                                        if (Math.abs((oldVal - newVal)*100/newVal) > boundDiff){
                                            logger.warn(getMessage( MSG_DIFF_VAL,
                                                                new Object[]{newCond.getValue(), oldCond.getValue(),
                                                                schemaName, tableName, oldCol.getColumnName(),
                                                                oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));		            	 }
                                    } else if (Math.abs(oldVal) > boundDiff) { 	                                        
                                                    logger.warn(getMessage( MSG_DIFF_VAL,
                                                            new Object[]{newCond.getValue(), oldCond.getValue(),
                                                            					schemaName, tableName, oldCol.getColumnName(),
                                                            					oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));
                                    }
						
                                } else if (oldCol.getType().equalsIgnoreCase(strDec) 
                                                || oldCol.getType().equalsIgnoreCase(strFloat)) {
                                    double oldVal;
						
                                    try {
                                        oldVal = Double.parseDouble(oldCond.getValue());
                                    } catch(NumberFormatException ne) {
                                        throw new DbToolsException(ERR_VAL_NOT_FLOAT, 
                                                                        new Object[] {oldCond.getValue(), schemaName, tableName,
                                                                        				oldCol.getColumnName(), oldCond.getLabel(), 
                                                                        				new Integer(oldCond.getSequenceNumber())});
                                    }
                                    double newVal;
                                    try{
                                        newVal = Double.parseDouble(newCond.getValue());
                                    }
                                    catch(NumberFormatException ne) {
                                        throw new DbToolsException(ERR_VAL_NOT_FLOAT, 
                                                                        new Object[] {newCond.getValue(), schemaName, tableName,
                                                                        				newCol.getColumnName(), newCond.getLabel(), 
                                                                        				new Integer(newCond.getSequenceNumber())});
                                    }
                                    // Same formula in double arithmetic without a zero guard. A
                                    // new value of 0 gives Infinity, which warns, unless the old
                                    // value is also 0. In that case the result is NaN and the
                                    // comparison is false.
                                    if (Math.abs((oldVal - newVal)*100/newVal) > boundDiff){
                                            logger.warn(getMessage( MSG_DIFF_VAL,
                                                                new Object[]{newCond.getValue(), oldCond.getValue(),
                                                                				schemaName, tableName, oldCol.getColumnName(),
                                                                				oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));

                                    }
                                } else { //column type not known msg
                                    // Logged once per condition for a type outside date, char,
                                    // int, dec and float.
                                    logger.warn(getMessage( MSG_NOT_KNOWN_TYPES,
                                                    new Object[] {oldCol.getType(), schemaName, tableName, 
                                                    				oldCol.getColumnName()}));

                                }
                            } else if (oldCond.getValue() != null || newCond.getValue() != null){
                                    // Exactly one null value warns; when both are null nothing is
                                    // reported.
                                    logger.warn(getMessage( MSG_ONENULL_VAL,
                                                    new Object[]{newCond.getValue(), oldCond.getValue(),
                                                    				schemaName, tableName, oldCol.getColumnName(),
                                                    				oldCond.getLabel(), new Integer(oldCond.getSequenceNumber())}));

                            } //else both null
                    } //loop through all conditions
	    } //loop through all cats
	    // Reached only when no structural mismatch caused an early return.
	    logger.debug("End catCompare: " + schemaName + "." + tableName + "."
	        + oldCol.getColumnName());
  
  }

   //Categorize compare & report
   	 /*
    * Function : categories
    * Recategorizes the selected columns from the database and compares
    * the new categories with those in the metadata.
    *************************************************************/
   public void  categories(String schemaNameStr, 
		   			String tableNameStr, 
					String columnNameStr, 
		   			String user,
           			String pass,
			    	int dbg,
           			String xml,
					String driver, 
					String url,
					int boundDiff,
					int rowDiff)
	throws DbToolsException, IOException
{   	
	// A parse failure on a numeric condition value ends the whole run; the other differences only
	// add warnings.
	boolean allSchemas = false;  
	boolean allTables = false;
	boolean allColumns = false;  
	boolean tableIsPrefixed = false;
	boolean columnIsPrefixed = false;
       
	String schemaName="";
	String tableName="";
	String columnName="";
    String tablePrefix = null;
    String columnPrefix = null;

	ISchema baseSchema = null;
	IDbTable baseTable = null;
	IDbColumn baseColumn = null;

	// A given schema must exist in the loaded metadata. Without one, every schema is processed,
	// and the table and column arguments are ignored.
	if(schemaNameStr.length() > 0){
           schemaName = schemaNameStr.toUpperCase();           
           //Verify command line has valid schema name,table name 
           baseSchema = 
               DbMetaFinder.FindSchema(dbMetaMgr.getDbMeta(), schemaName);
           
           if (baseSchema == null) {
               throw new DbToolsException("Schema Name not found in Meta data "
            		   + " {0} ", new Object[]{schemaName});
           }
           logger.debug("allSchemas is FALSE");
	}else{
        allSchemas = true;
        logger.debug("allSchemas is TRUE");
	}

    // Table argument handling matches joinMult: a leading "*" means all tables, a later "*" means
    // a prefix, and an exact name must exist in the schema.
    if (!allSchemas && tableNameStr.length() > 0) {
        tableName = tableNameStr.toUpperCase();
        if(tableName.indexOf(strWildCard) == 0){
               allTables = true;
               logger.debug("allTables is TRUE");
        } else if(tableName.indexOf(strWildCard) > 0) {
               tableIsPrefixed = true;
               tablePrefix = tableName.substring(0, tableName.indexOf(strWildCard));
               logger.debug("allTables is PREFIXED");
        }else{
	      //ensure entire table name (not in prefix form)
	      baseTable = DbMetaFinder.FindTable(dbMetaMgr.getDbMeta(), 
	              schemaName, tableName);
	      if (baseTable == null) {
	              throw new DbToolsException("Table Name not found in Meta data "
	            		  		+ " {0} ", new Object[]{ schemaName, tableName });
	      }
	      logger.debug("allTables is FALSE");
        }
    }else{
        allTables = true;
        logger.debug("allTables is TRUE");
    }

    // The column argument is used only when a specific or prefixed table was chosen; otherwise
    // every column of the chosen tables is compared. It follows the same "*" rules as the table
    // argument.
    if(!allSchemas && !allTables && columnNameStr.length() > 0) {
        columnName = columnNameStr.toUpperCase();
        if(columnName.indexOf(strWildCard) == 0){
                allColumns = true;
                logger.debug("allColumns is TRUE");
        } else if(columnName.indexOf(strWildCard) > 0) {
               columnIsPrefixed = true;
               columnPrefix = columnName.substring
                       (0, columnName.indexOf(strWildCard));
               logger.debug("allColumns is Prefixed");
        }else{
            baseColumn = DbMetaFinder.FindColumn(dbMetaMgr.getDbMeta(), 
                    schemaName, tableName, columnName);
            if (baseColumn == null) {
                throw new DbToolsException("Column Name not found in Meta data "
                		+ " {0} ", new Object[]{ schemaName, tableName, columnName });
            }
            logger.debug("allColumns is FALSE");
        }
    } else {
        allColumns = true;
        logger.debug("allColumns is TRUE");
    }   
  
	//metadata that receives the data read again from the database
	IDbMeta checkMetadata  = null;
	// createDbMeta makes the new metadata the manager's current one, so the original is kept here.
	IDbMeta baseMetadata = dbMetaMgr.getDbMeta();
    try {
        // The re-read data goes into this separate metadata object. The loaded metadata, kept in
        // baseMetadata, stays as the "old" side of every comparison.
        checkMetadata = dbMetaFactory.createDbMeta(dbMetaMgr);
    } catch (DbMetaException dme) {

    }

	// An empty URL argument falls back to the URL stored in the loaded metadata. The same URL
	// value is then handed to the parser below.
	if (url.length() <= 0) {
	   url = baseMetadata.getUrl();
    }
    checkMetadata.setUrl(url);

	// DBMS, version and dialect are copied so the check metadata describes the same database as
	// the original.
	checkMetadata.setDbms(baseMetadata.getDbms());
	checkMetadata.setVersion(baseMetadata.getVersion());
     
	checkMetadata.setDialect(baseMetadata.getDialect());
	
	GenericMeta checkMetadataParser = 
		CreateMetaDataParser(checkMetadata, 
			user, pass, dbg, driver, url);
	// A missing parser stops the run before any schema is visited.
	if (checkMetadataParser == null)
		throw new DbToolsException("Could not create the database metadata parser.");

	// The metadata name given to the parser is the XML name with ".checkCat" appended.
	checkMetadataParser.SetRootLevelData
		(checkMetadata, user, xml + ".checkCat");

	// Selection walks the schemas and tables of the loaded metadata; the database is read only for
	// tables that match.
	List schemas = baseMetadata.getSchemas();
    for(int i = 0; i<schemas.size(); i++) {
        baseSchema = (ISchema)schemas.get(i);
        
        if(allSchemas 
            || baseSchema.getSchemaName().equalsIgnoreCase(schemaName)) {
           
             //with all schemas, the check schema takes the name of the current schema
        	if(allSchemas)
        		schemaName = (baseSchema.getSchemaName()).toUpperCase();
        
	        
            // One check schema and one include task with wildcard "*" are created for each
            // matching schema, before its tables are read. The re-read tables are found later
            // through checkSchema.getDbTables.
            ISchema checkSchema = null;
            try {
                checkSchema = dbMetaFactory.createSchema(checkMetadata);
                checkSchema.setSchemaName(schemaName);
            } catch (DbMetaException dme) {

            }
            ITask checkTask = null;
            try {
            checkTask = dbMetaFactory.createTask(checkSchema);
            } catch (DbMetaException dme) {

            }
	    	checkTask.setType("include");
	    	checkTask.setWildCard("*");
       	
            List tables = baseSchema.getDbTables();
            for(int j = 0; j < tables.size(); j++) {
                baseTable = (IDbTable)tables.get(j);

		     //match table.column search criteria
                String tabName = baseTable.getTableName().toUpperCase();
                // A table is chosen when all tables are selected, when its upper-cased name starts
                // with the prefix, or when it equals the given name.
                if(allTables
                    || (tableIsPrefixed && tabName.indexOf(tablePrefix) == 0)
                    || tabName.equals(tableName)) {
                //read the table metadata again from the database
                checkMetadataParser.getTableMetadata(checkMetadata, schemaName
							       , tabName, tableType);
                // Tables read earlier for the same schema stay in the check schema, so the name
                // test below picks the one just read.
                List chkTbls = checkSchema.getDbTables();
	           	for (int k=0; k < chkTbls.size(); k++) {
	           		IDbTable tmpTab = (IDbTable)chkTbls.get(k);
				    // Row count of the re-read table. It is the new side's table total in the
				    // row-share check, and a count of 0 skips every column of that table.
				    long nRows = tmpTab.getNumOfRows();
	                if (tmpTab.getTableName().equalsIgnoreCase(tabName)) {

                     List tmpColumns = tmpTab.getDbColumns();
                     // Inside this loop baseColumn holds the re-read column, not the original. It
                     // is categorized and then passed as the new side of the comparison.
                     for (int m = 0;m < tmpColumns.size() && nRows > 0; m++) {
                        baseColumn = (IDbColumn)tmpColumns.get(m);
                        String colType = baseColumn.getType();
                        String colName = baseColumn.getColumnName().toUpperCase();
                        //columns of type "other" are not categorized
                        if (colType.equalsIgnoreCase(strOther)) continue;
						// match column & do catergory on specific column
   					   if (allColumns
   					    || (columnIsPrefixed && colName.indexOf(columnPrefix) == 0)
   					    || colName.equals(columnName)) {
					     //build new DB category data
                           logger.debug("Categorizing " + schemaName + "." + tabName
                                       + "." + colName);
                           // A Categorize object is created per column with the debug level, and
                           // CategorizeColumn is given the check schema, the re-read table and the
                           // parser.
                           Categorize objCategorizeCol = new Categorize(dbg);
                           objCategorizeCol.CategorizeColumn(checkSchema
                                             ,tmpTab, baseColumn, checkMetadataParser);

                           // The column of the same name in the original metadata is compared
                           // with the re-read one, with the two tables' row counts.
                           List baseColumns = baseTable.getDbColumns();
                           // The original column is found by case-insensitive name. Its categories
                           // are the old side, and the original table's row count goes with them.
                           for (int n=0; n < baseColumns.size(); n++) {
                               IDbColumn tmpCol = (IDbColumn)baseColumns.get(n);
                               if (tmpCol.getColumnName()
                                       .equalsIgnoreCase(baseColumn.getColumnName())) {
                                   compareColumnCategories(
                                               tmpCol, baseColumn 
                                               , baseSchema.getSchemaName()
                                               , tabName, boundDiff, rowDiff
                                               , baseTable.getNumOfRows(), nRows);
                               }
                           }
                      }//column match
                  }//end for each column 
                }//end if check table matches

              } //end for each check table

            }//end if table matches 
                             
        }//end schema tables        
    }//end if schema matches
    }//end schema
}
   
   
   /**
    * Fills {0}, {1} and so on by plain text replacement with String.valueOf of each parameter, so
    * a null parameter prints as "null". For example, "{0}.{1}" with S and T gives "S.T". A null or
    * empty pattern returns null. Doubles print unformatted, for example 33.333333333333336.
    */
   private String getMessage(String msg, Object[] params){
       String paramVal = null;
       String errorMsg = msg;
       String placeHolder = null;
       int pos = 0;
       if(errorMsg == null || "".equalsIgnoreCase(errorMsg))
           return paramVal;
       
       for (int i = 0 ; i< params.length; i++){
         placeHolder = "{" + i +"}";
         paramVal = String.valueOf(params[i]);
         errorMsg = errorMsg.replace(placeHolder, paramVal);
       }
       return errorMsg;
   }
   
   /**
    * Entry point: builds the parameters, loads the metadata, completes the URL, checks the driver
    * and runs the chosen action, logging start and end times at debug level.
    */
   public static void main (String[] args) {
       SimpleDateFormat sdf = new SimpleDateFormat ("EEE, d MMM HH:mm:ss aaa");
       logger.debug("DbQuality processing start time: " 
    		   + sdf.format(new Date(System.currentTimeMillis())));
       try {
           DbQualityParams params = new DbQualityParams(args);
           // Loading the metadata happens before any database access; the file name comes from the
           // XML parameter.
           DbQuality dbQuality = new DbQuality(params.getXML());

           // A missing URL argument is filled from the loaded metadata when it has one, so the
           // action receives a URL before verifyDriver runs.
           if (params.getURL() == null 
                   || params.getURL().equalsIgnoreCase("")) {
        	   //fall back to the url in the metadata XML
        	   String urlInXml = 
                   dbQuality.dbMetaMgr.getDbMeta().getUrl();        		   
        	   if (urlInXml != null && !"".equals(urlInXml)) {
        		   params.setURL(urlInXml);        		   
        	   }               
           }
           
           try {
               // A driver problem is rewrapped with a clearer message and ends the run through the
               // catch below.
               params.verifyDriver();
           } catch (DbToolsException e) {
    	       	throw new DbToolsException("Error getting driver information", e);
    	   }
           // joinMult takes precedence when both actions are set; with neither set, only the end
           // time is logged.
           if(params.isActionJoinMult()) {
               dbQuality.joinMult(
        		   params.getSchema(), params.getTable(), 
        		   params.getJoinlimit(), params.getUser(), 
        		   params.getPass(), params.getDbg(), 
        		   params.getXML(), params.getDriver(), params.getURL(),
        		   params.getControlFile());
           } else if(params.isActionCat()) {
               dbQuality.categories(
            	   params.getSchema(), params.getTable(), 
            	   params.getColumn(), params.getUser(), 
            	   params.getPass(), params.getDbg(), 
            	   params.getXML(), params.getDriver(), 
            	   params.getURL(), params.getBoundDiff(),
            	   params.getRowDiff());
           }
           logger.debug("Processing Complete!! DbQuality processing end time: " 
                  + sdf.format(new Date(System.currentTimeMillis())));           
       } catch (DbToolsException e) {          
           // Errors are logged and their stack traces printed, then main returns normally without
           // setting an exit status.
           logger.error(e.getMessage()); 
           e.printStackTrace();
       } catch (IOException e) {
           logger.error(e.getMessage()); 
           e.printStackTrace();
       }
   }
}
