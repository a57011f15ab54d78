/*
 * Loads a database metadata model of schemas, tables and table joins, then scans it into control
 * files, lists the joins around one table, or applies add and delete actions from a control file
 * and saves the result. The constructor reads the model and builds a reverse finder that maps
 * table and column ids back to objects. Every later operation reads or changes that one model.
 * main runs scan, listjoin and edit in that order, each only when selected, on the same instance.
 * So scan output always reflects the model before any edit.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.tools.commandlineparams.DbValidatorParams;
import com.pribedex.tap.tools.common.DbToolsException;
import com.pribedex.tap.tools.controlfile.ControlFileAction;
import com.pribedex.tap.tools.controlfile.ControlFileParser;
import com.pribedex.tap.tools.controlfile.ControlFileWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class DbValidator {

	/**
	 * Templates with {n} placeholders. When they go through getMessage, the doubled quotes stay
	 * doubled, because that method only replaces the {n} text.
	 */
	public static final String ERR_UNKNOWN_SCHEMA_NAME = "Error processing line #{0} in {1}. Schema name ''{2}'' is unknown to {3}.";
    /**
     * These _2 variants carry no line or file context. listjoin raises them through newException.
     */
    public static final String ERR_UNKNOWN_SCHEMA_NAME_2  = "Schema name ''{0}'' is unknown to {1}.";

	public static final String ERR_UNKNOWN_TABLE_NAME = "Error processing line #{0} in {1}. Table name ''{2}'' is unknown to {3}.";
    public static final String ERR_UNKNOWN_TABLE_NAME_2  = "Table name ''{0}'' is unknown to ''{1}'' in {2}.";

	public static final String ERR_UNKNOWN_COLUMN_NAME = "Error processing line #{0} in {1}. Column ''{2}'' is unknown to {3} in {4}.";
	
	public static final String ERR_TABLEJOIN_DOES_NOT_EXIST = "Error processing line #{0} in {1}. The described table join does not exist in {2}.";
	/**
	 * Written with an N prefix into the delete scan file, just above each join whose column types
	 * do not match.
	 */
	public static final String WARN_COLUMN_TYPE_MISMATCH_IN_XML = "Warning: Column data type mismatch in the following join path. Replace ''N'' with ''D'' to delete the join path.";
	public static final String WARN_COLUMN_TYPE_MISMATCH_IN_CONTROL_FILE = "Non-Homogenous Warning !!  One or more column types do not match in line # ";
	public static final String ERR_CANNOT_OPEN_FILE = "Cannot open file.";
	/**
	 * Written with an N prefix as the header above the R lines that list the joins whose types
	 * match.
	 */
	public static final String INFO_REPORTING_JOINS = "The following list contains all the other joins found in the scanned xml file. Replace ''R'' with 'D'' to delete the join.";
    public static final String ERR_FILE_ALREADY_EXISTS  = "File {0} already exists.";

	
	private static Logger logger = Logger.getLogger(DbValidator.class);

	/**
	 * Set by readDbmeta in the constructor. edit changes the model held here in place, and
	 * saveToXML writes it out.
	 */
	private IDbMetaMgr dbMetaMgr = null;
	private IDbMetaFactory dbMetaFactory = null;
	String dbMetaFileName = null;
	/**
	 * Turns the table and column ids stored in joins back into schema, table and column objects
	 * for output and matching.
	 */
	private DbReverseFinder reverseFinder = null;
	
	/**
	 * readDbmeta must run first, because the reverse finder and the factory are both taken from
	 * dbMetaMgr. The file name is kept only for error messages.
	 */
	public DbValidator(String dbMetaFileName) throws DbToolsException,FileNotFoundException {
		this.readDbmeta(dbMetaFileName);
		this.dbMetaFileName = dbMetaFileName;
		this.reverseFinder = new DbReverseFinder(this.dbMetaMgr.getDbMeta(), true, true, true);
		this.dbMetaFactory = this.dbMetaMgr.getFactory();
	}

	private void readDbmeta(String dbMetaFileName) throws DbToolsException,FileNotFoundException {
		// Any exception, including the DbToolsException thrown here for a null manager, is caught
		// below. It is rewrapped with ERR_CANNOT_OPEN_FILE, so callers see that generic message
		// with the cause attached.
		try {
			this.dbMetaMgr = DbMetaProvider.getDbMetaMgrByName(dbMetaFileName);	
			if (this.dbMetaMgr == null) throw new DbToolsException("Could not locate the specified metadata XML file.");
		} catch (Exception e) {
			throw new DbToolsException(ERR_CANNOT_OPEN_FILE,e);
		}
	}
	
	/**
	 * Resolves the name against the configured metadata directory and refuses to overwrite an
	 * existing file. Otherwise it sets the model's file name to saveFileName and hands the model
	 * to the helper. The name change stays on the model even if the save then fails.
	 */
	public void saveToXML(String saveFileName) throws DbToolsException {
		File file = new File(DbMetaProperties.getInstance().getDbMetaPath(), saveFileName);
		if (file.exists()) {
			throw new DbToolsException(ERR_FILE_ALREADY_EXISTS,new Object[]{saveFileName});
		} 		
		try {
			this.dbMetaMgr.getDbMeta().setFileName(saveFileName);
			DbMetaHelper.saveToXML(this.dbMetaMgr.getDbMeta());
		} catch (Exception e) {
			throw new DbToolsException(e);
		}
	}	
	/**
	 * Deletes run before adds, so a join listed for both deletion and addition is present
	 * afterwards. The output-exists check in saveToXML comes last. A clashing output name is
	 * therefore found only after every edit has been applied in memory.
	 */
	public void edit(String controlFileName, String outfileName) throws DbToolsException, IOException {
		ControlFileParser controlFile = new ControlFileParser(controlFileName);

		//Start processing the delete action list I/P Control file
		logger.debug("Processing the Delete action list..");
		processActionList(controlFile.getDeleteActionList(), controlFileName);
		
		//Now process the Add action list
		logger.debug("Processing the Add action list..");
		processActionList(controlFile.getAddActionList(), controlFileName);
		
		//Finally save the edited DBMeta
		logger.debug("Saving the edited dbMeta to output file..");
		saveToXML(outfileName);
	}	
	/**
	 * Orphan tables go to the add file as A lines. Mismatched joins and the remaining joins go to
	 * the delete file.
	 */
	public void scan(String addFileName, String deleteFileName) throws IOException, DbToolsException{
		this.scanOrphans(addFileName);
		this.scanNonhomogenousAndExisting(deleteFileName);
	}
	
	/**
	 * First gathers the id of every table on either side of any join, then writes "A schema.table"
	 * for each table whose id was never seen. Example: with joins T1-T2 only and tables T1, T2,
	 * T3, the only line written is for T3. A table joined only to itself still counts as joined.
	 */
	private void scanOrphans(String outFileName) throws IOException{
		ControlFileWriter fileWriter = new ControlFileWriter(outFileName);
		HashSet tablesInJoin = new HashSet();
		List tJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
		for (int i = 0; i < tJoins.size(); i++) {
			ITableJoin tableJoin = null;
			tableJoin = (ITableJoin) tJoins.get(i);
			tablesInJoin.add(tableJoin.getLeftTableId());
			tablesInJoin.add(tableJoin.getRightTableId());
		}
		List schemas = this.dbMetaMgr.getDbMeta().getSchemas();
		for (int j = 0; j < schemas.size(); j++) {
			ISchema schema = (ISchema) schemas.get(j);
			List tables = schema.getDbTables();
			for (int k = 0; k < tables.size(); k++) {
				IDbTable dbTable = (IDbTable) tables.get(k);
				Object dbTableId = dbTable.getTableId();
				if (!tablesInJoin.contains(dbTableId)){
					fileWriter.write("A " + schema.getSchemaName() + "." +  dbTable.getTableName() + "\n");
				}
			}
		}

		if (fileWriter != null) fileWriter.close();
	}
	
	/*
	 * Scans the DB Meta file for non homogenous table joins and also for table joins
	 */
	private void scanNonhomogenousAndExisting(String outFileName) throws IOException,DbToolsException{
		ControlFileWriter fileWriter = new ControlFileWriter(outFileName);
		List homogenousJoins = new LinkedList();
		List tJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
		// Columns are resolved in column-join order, so leftCols.get(k) and rightCols.get(k) are
		// the two sides of the k-th column join. doJoinDataTypesMatch depends on this pairing.
		for (int i = 0; i < tJoins.size(); i++) {
			ITableJoin tableJoin =  (ITableJoin) tJoins.get(i);
			//Check to see that the leftTable's columns match the rightTable's columns
			ArrayList leftCols = new ArrayList();
			ArrayList rightCols = new ArrayList();
			List cJoins = tableJoin.getColumnJoins();
			for(int j = 0; j < cJoins.size(); j++){
				IColumnJoin colJoin = (IColumnJoin) cJoins.get(j);
				leftCols.add(this.reverseFinder.findDbColumnByColumnId(colJoin.getLeftColumnId()));
				rightCols.add(this.reverseFinder.findDbColumnByColumnId(colJoin.getRightColumnId()));
			}
			// A mismatch produces two N lines: the warning, then "N S1.A(c1, c2) [lm:rm] S2.B(d1,
			// d2)". Joins that match are kept to be listed as R lines below.
			if (!this.doJoinDataTypesMatch(leftCols,rightCols)) {
				ISchema leftSchema = this.reverseFinder.findSchemaByTableId(tableJoin.getLeftTableId());
				IDbTable leftTable = this.reverseFinder.findDbTableByTableId(tableJoin.getLeftTableId());
				ISchema rightSchema = this.reverseFinder.findSchemaByTableId(tableJoin.getRightTableId());
				IDbTable rightTable = this.reverseFinder.findDbTableByTableId(tableJoin.getRightTableId());
				
				fileWriter.write("N "+WARN_COLUMN_TYPE_MISMATCH_IN_XML + "\n");				
				fileWriter.write("N "+leftSchema.getSchemaName()+"."+leftTable.getTableName()+"(");
				for(Iterator it = leftCols.iterator();it.hasNext();){
					fileWriter.write(((IDbColumn)it.next()).getColumnName());
					if(it.hasNext())fileWriter.write(", ");
				}
				fileWriter.write(") [");
				// Multiples are written as their XML strings. These are the same strings
				// locateTableJoin compares against control-file multiples when a line is later
				// changed to D.
				fileWriter.write(tableJoin.getLeftMultiple().getXmlString()+":"+tableJoin.getRightMultiple().getXmlString());
				fileWriter.write("] ");
				fileWriter.write(rightSchema.getSchemaName()+"."+rightTable.getTableName()+"(");
				for(Iterator it = rightCols.iterator();it.hasNext();){
					fileWriter.write(((IDbColumn)it.next()).getColumnName());
					if(it.hasNext())fileWriter.write(", ");
				}
				fileWriter.write(") \n");				
			}else{
				homogenousJoins.add(tableJoin);
			}
		}
		//Now output the other table joins in this dbMeta which may be repeats
		Iterator it = homogenousJoins.iterator();
		// The three header lines appear only if at least one join had matching types.
		if(it.hasNext()){
			fileWriter.write("N\n");
			fileWriter.write("N "+INFO_REPORTING_JOINS + "\n");
			fileWriter.write("N\n");				
		}
		// Each matching join becomes an R line with the same layout as the N description. Column
		// names are resolved by id, one side at a time, in column-join order.
		while(it.hasNext()){
			ITableJoin tablejoin = (ITableJoin) it.next();
			fileWriter.write("R "+this.reverseFinder.findSchemaByTableId(tablejoin.getLeftTableId()).getSchemaName()+ 
										"."+
										this.reverseFinder.findDbTableByTableId(tablejoin.getLeftTableId()).getTableName()+
										 "(");
			List cJoins = tablejoin.getColumnJoins();
			for(int i =0; i < cJoins.size(); i++){
				IColumnJoin cj = (IColumnJoin) cJoins.get(i);
				if (i != 0) {
					fileWriter.write(", ");
				}
				fileWriter.write(this.reverseFinder.findDbColumnByColumnId(cj.getLeftColumnId()).getColumnName());
			}
			fileWriter.write(") [" +tablejoin.getLeftMultiple().getXmlString()+":"+tablejoin.getRightMultiple().getXmlString()+"] ");
			fileWriter.write(this.reverseFinder.findSchemaByTableId(tablejoin.getRightTableId()).getSchemaName()+ 
										"."+
										this.reverseFinder.findDbTableByTableId(tablejoin.getRightTableId()).getTableName()+
										 "(");
			List colJoins = tablejoin.getColumnJoins();
			for(int i =0; i < colJoins.size(); i++){
				IColumnJoin cj = (IColumnJoin) colJoins.get(i);
				if (i != 0) {
					fileWriter.write(", ");
				}
				fileWriter.write(this.reverseFinder.findDbColumnByColumnId(cj.getRightColumnId()).getColumnName());
			}
			fileWriter.write(")\n");
		}		
		fileWriter.close();
	}
	
	//	Iterates the supplied lists of IDbColumns and returns true if all respective types
	//	match, else returns false.  If a left column is of type float in the left list
	//	and its corresponding column on the right is of type decimal with 0 fracdigits
	//	this join will also return TRUE.
	private boolean doJoinDataTypesMatch(List leftCols,List rightCols){
		Iterator leftIterator = leftCols.iterator();
		Iterator rightIterator = rightCols.iterator();
		boolean retVal = true;
		// Walks both lists in step and stops at the first mismatching pair. The right iterator is
		// advanced once per left column, so the right list must be at least as long as the left.
		// Empty lists give true.
		while(leftIterator.hasNext() && retVal){
			IDbColumn leftCol = (IDbColumn) leftIterator.next();
			IDbColumn rightCol = (IDbColumn) rightIterator.next();
			//If a left column is of type float and the right column is of type dec with fracdigits=0
			//they can be considered as a homogenous pair
			if (leftCol.getType().equals("float") && rightCol.getType().equals("dec") && rightCol.getFracdigits() == 0){
				//Just add to the return value...
				retVal = retVal & true;
				continue;
			}
			// The same float and dec rule with the sides swapped, so the order of a pair does not
			// matter.
			if (rightCol.getType().equals("float") && leftCol.getType().equals("dec") && leftCol.getFracdigits() == 0){
				//Just add to the return value...
				retVal = retVal & true;
				continue;
			}			
			// Equal types match, except that two "other" columns count as a mismatch.
			if(leftCol.getType().equals(rightCol.getType()) && !leftCol.getType().equals("other")){
				//Just add to the return value...
				retVal = retVal & true;
				continue;
			}
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * Each action is checked in order: left schema, left table, right schema, right table, then
	 * each named column. The first unknown name logs an error and counts the line as skipped,
	 * leaving the model unchanged. Valid A lines create joins, and valid D lines remove one. A
	 * valid line with any other action is neither applied nor counted.
	 */
	private void processActionList(Collection actionList, String controlFileName) throws DbToolsException {
		int l_lineNumber = 0;
		boolean skipLine = false;
		int linesAdded = 0, linesSkipped = 0, linesDeleted = 0;
		for (Iterator it = actionList.iterator(); it.hasNext();) {
			// Reset for every action, because the column loops below set it to leave the line.
			skipLine = false;			
			ControlFileAction cfa = (ControlFileAction) it.next();
			
			//Validity check on left tablename & right tablename started			
			ISchema leftSchema = DbMetaFinder.FindSchema(this.dbMetaMgr.getDbMeta(), cfa.getLeftSchemaName());
			if (leftSchema == null) {
	            logger.error(getMessage(ERR_UNKNOWN_SCHEMA_NAME, new Object[] {
	                    new Integer(cfa.getLineNumber()),
	                    controlFileName,
	                    cfa.getLeftSchemaName(),
	                    this.dbMetaFileName
	            }));
				linesSkipped++;
				continue;
			}
			
			IDbTable leftTable = DbMetaFinder.FindTable(leftSchema, cfa.getLeftTableName());
			if (leftTable == null) {
				logger.error(getMessage(ERR_UNKNOWN_TABLE_NAME, new Object[] {
						new Integer(cfa.getLineNumber()),
						controlFileName,
						cfa.getLeftTableName(),
						this.dbMetaFileName
				}));
				linesSkipped++;
				continue;
			}
			ISchema rightSchema = DbMetaFinder.FindSchema(this.dbMetaMgr.getDbMeta(), cfa.getRightSchemaName());

			if (rightSchema == null) {
				logger.error(getMessage(ERR_UNKNOWN_SCHEMA_NAME, new Object[] {
						new Integer(cfa.getLineNumber()),
						controlFileName,
						cfa.getRightSchemaName(),
						this.dbMetaFileName
				}));
				linesSkipped++;
				continue;
			}
			IDbTable rightTable = DbMetaFinder.FindTable(rightSchema, cfa.getRightTableName());

			if (rightTable == null) {
				logger.error(getMessage(ERR_UNKNOWN_TABLE_NAME,new Object[] {
						new Integer(cfa.getLineNumber()),
						controlFileName,
						cfa.getRightTableName(),
						this.dbMetaFileName
				}));
				linesSkipped++;
				continue;
			}
			
			//Check Column list against the table on the left
			ArrayList leftColumns = new ArrayList();
			ArrayList rightColumns = new ArrayList();

			IDbColumn aColumn;
			//Validate the left column list			
			for (Iterator colIterator = cfa.getLeftColumnList().iterator(); colIterator.hasNext();) {
				String columnName = (String) colIterator.next();
				aColumn = DbMetaFinder.FindColumn(leftTable, columnName);
				if (aColumn == null) {
					logger.error(getMessage(ERR_UNKNOWN_COLUMN_NAME,new Object[] {
							new Integer(cfa.getLineNumber()),
							controlFileName,
							columnName,
							cfa.getLeftTableName(),
							this.dbMetaFileName
					}));
					skipLine = true;
					break;
				}
				leftColumns.add(aColumn);
			}

			if (skipLine) {
				linesSkipped++;
				continue;
			}
			//now validate the right column list
			for (Iterator colIterator = cfa.getRightColumnList().iterator(); colIterator.hasNext();) {
				String columnName = (String) colIterator.next();

				aColumn = DbMetaFinder.FindColumn(rightTable,columnName);
				if (aColumn == null) {
					logger.error(getMessage(ERR_UNKNOWN_COLUMN_NAME,
							new Object[] {
									new Integer(cfa.getLineNumber()),
									controlFileName,
									columnName,
									cfa.getRightTableName(),
                                    this.dbMetaFileName
							}));
					skipLine = true;
					break;
				}
				rightColumns.add(aColumn);
			}

			if (skipLine) {
				linesSkipped++;
				continue;
			}

			//Validation of the left column list, right column list, left table name, right table name completed
			//Note that there is no validation of multiples

			if (cfa.getAction().equals("A")) {
				ITableJoin newTableJoin = null;				 
                List leftCols = new ArrayList();
				List rightCols = new ArrayList();
				Iterator leftColIterator = leftColumns.iterator();
				Iterator rightColIterator = rightColumns.iterator();
				//Check to make sure that the left & right column types do not mismatch
				if(!this.doJoinDataTypesMatch(leftColumns,rightColumns)){
					logger.warn(WARN_COLUMN_TYPE_MISMATCH_IN_CONTROL_FILE + cfa.getLineNumber());
					linesSkipped++;
					continue;
				}
				// The right iterator is advanced once for each left column. Both lists have the
				// same length here, since the control file reader rejects lines whose column
				// lists differ in length.
				while (leftColIterator.hasNext()) {
					leftCols.add((IDbColumn) leftColIterator.next());
					rightCols.add((IDbColumn) rightColIterator.next());
				}
                // The count is raised only after the join is created; a line whose creation fails
                // in the factory is logged and counted as skipped.
                try{                        
                    newTableJoin = this.dbMetaFactory.createTableJoin(this.dbMetaMgr.getDbMeta(), leftTable, leftCols, rightTable, rightCols);
                    // Multiples come from the control-file strings through MultipleType. A failure
                    // in creation or here is caught below as a DbMetaException.
                    newTableJoin.setLeftMultiple(MultipleType.getMultipleType(cfa.getLeftMultiple()));
                    newTableJoin.setRightMultiple(MultipleType.getMultipleType(cfa.getRightMultiple()));
                    linesAdded++;
                }catch(DbMetaException dme){
                	logger.error("Error processing line #" + cfa.getLineNumber() + " in " + controlFileName + ".", dme);
                	linesSkipped++;
                }				
			}else if (cfa.getAction().equals("D")) {
				// Tries the line as written first, then with tables, multiples and column lists
				// all swapped. Example: a stored join A(x)[m1:m2]B(y) fails the first call for the
				// line B(y)[m2:m1]A(x) but matches the second.
				ITableJoin tablejoin = locateTableJoin(this.dbMetaMgr.getDbMeta(), leftTable, rightTable, cfa.getLeftMultiple(), cfa.getRightMultiple(), leftColumns, rightColumns);
				if(tablejoin == null){
					tablejoin = locateTableJoin(this.dbMetaMgr.getDbMeta(), rightTable, leftTable, cfa.getRightMultiple(), cfa.getLeftMultiple(), rightColumns, leftColumns);
				}
				if (tablejoin == null) {
					logger.error(getMessage(ERR_TABLEJOIN_DOES_NOT_EXIST,
							new Object[] {
									new Integer(cfa.getLineNumber()),
                                    controlFileName,
                                    this.dbMetaFileName
							}));
					linesSkipped++;
					continue;
				}
				// locateTableJoin returns the first match, so each D line removes at most one
				// join.
				this.dbMetaMgr.getDbMeta().removeTableJoin(tablejoin);
				linesDeleted++;
			}
		}
		logger.debug("Number of lines deleted: " + linesDeleted);
		logger.debug("Number of lines added: " + linesAdded);
		logger.debug("Number of lines skipped: " + linesSkipped);
	}

	/**
	 * Finds a join whose left and right tables have the ids of the given tables, whose
	 * multiples equal the given strings, and whose column pairs form the same set, compared as
	 * "leftId-rightId" strings. Order of the pairs and duplicate pairs are ignored, so a join
	 * (1-5, 2-6) matches input (2-6, 1-5). Direction matters, so callers that accept either
	 * orientation must call twice with sides swapped.
	 */
	private ITableJoin locateTableJoin(IDbMeta source, IDbTable leftTable, IDbTable rightTable, String leftMultiple, String rightMultiple, List leftColumns, List rightColumns) {
		// Builds the wanted pairs from the column ids. getColumnId must return an Integer here, or
		// the cast throws.
		HashSet colPairSet = new HashSet();
		Iterator itLeft = leftColumns.iterator();
		Iterator itRight = rightColumns.iterator();
		while (itLeft.hasNext()) {
			int leftColId = ((Integer) ((IDbColumn) itLeft.next()).getColumnId()).intValue();
			int rightColId = ((Integer) ((IDbColumn) itRight.next()).getColumnId()).intValue();
			colPairSet.add(leftColId + "-" + rightColId);
		}

		List tJoins = source.getTableJoins();
		for (int i = 0; i < tJoins.size(); i++) {
			ITableJoin tj = (ITableJoin) tJoins.get(i);
			// Only joins with the same table ids and the same multiple XML strings, in this
			// direction, go on to the column comparison.
			if ((tj.getLeftTableId().equals(leftTable.getTableId()))
					&& (tj.getRightTableId().equals(rightTable.getTableId()))
					&& tj.getLeftMultiple().getXmlString().equals(leftMultiple)
					&& tj.getRightMultiple().getXmlString().equals(rightMultiple)) {
				HashSet thisColPairSet = new HashSet();							
				List colJoins = tj.getColumnJoins();
				for (int colcntr = 0; colcntr < colJoins.size(); colcntr++) {
					IColumnJoin thisCJ = ((IColumnJoin) colJoins.get(colcntr));
					// Stored ids are turned into text by string concatenation. They match the
					// input pairs when that text equals the integer's decimal form.
					thisColPairSet.add(thisCJ.getLeftColumnId() + "-" + thisCJ.getRightColumnId());
				}
				
				if (thisColPairSet.equals(colPairSet)) return tj;
			}
		}
		return (null);
	}

	/**
	 * A null args gives the message-only form. Otherwise the arguments are passed on with the
	 * message.
	 */
	private static DbToolsException newException(String msg, Object[] args) {
		if (args == null) {
			return new DbToolsException(msg);
		} else {
			return new DbToolsException(msg, args);
		}
	}
	
    /**
     * Reports the joins around baseTable. Direct joins are every join with baseTable on either
     * side, self-joins included, but baseTable is not added as its own neighbour. Each join found
     * from a neighbour that is not direct becomes an other join. Then, using the final neighbour
     * set, any join with both ends among the neighbours is also added as an other join.
     */
    public void listjoin(String schemaName, String tableName, int joinlimit, PrintStream outStream) throws DbToolsException {
        ISchema schema = DbMetaFinder.FindSchema(this.dbMetaMgr.getDbMeta(), schemaName); 
        
        if(schema == null)
            throw newException(ERR_UNKNOWN_SCHEMA_NAME_2, new Object[] {
                schemaName,
                this.dbMetaFileName
        });
        
        IDbTable baseTable = DbMetaFinder.FindTable(this.dbMetaMgr.getDbMeta(), schemaName, tableName);
        if (baseTable == null)
            throw newException(ERR_UNKNOWN_TABLE_NAME_2, new Object[] {
                tableName,
                schemaName,
                this.dbMetaFileName
        });
        
        java.util.LinkedList sortedDirectJoins = new java.util.LinkedList();
        java.util.LinkedList sortedOtherJoins = new java.util.LinkedList();
        java.util.Set neighbors = new java.util.HashSet();
        java.util.Set directJoins = new java.util.HashSet();
        
		List tJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
        for (int i = 0; i < tJoins.size(); i++) {
            ITableJoin tableJoin =  (ITableJoin) tJoins.get(i);
            if(tableJoin.getLeftTableId().equals(baseTable.getTableId())){
            	if(!tableJoin.getRightTableId().equals(baseTable.getTableId()))neighbors.add(this.reverseFinder.findDbTableByTableId(tableJoin.getRightTableId()));
                directJoins.add(tableJoin);
            }else if (tableJoin.getRightTableId().equals(baseTable.getTableId())){
            	if(!tableJoin.getLeftTableId().equals(baseTable.getTableId())) neighbors.add(this.reverseFinder.findDbTableByTableId(tableJoin.getLeftTableId()));
                directJoins.add(tableJoin);
        	}
        }
        
        java.util.Set otherJoins = new java.util.HashSet();
        
        //Repeat the join limit times...
        java.util.Iterator it;
        // Runs joinlimit - 1 expansion rounds. Example: chain base-A-B-C with joinlimit 2 gives
        // direct {base-A}, one round from A that adds A-B and makes neighbours {A, B, base}, and
        // the final pass adds nothing. joinlimit 3 runs a second round from B that adds B-C.
        for(int limit = 1; limit < joinlimit;limit++){
            java.util.Set newNeighbors = new java.util.HashSet();
            java.util.List tblJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
        	// The base table can enter the neighbours through a join back to it. Its joins stay
        	// out of otherJoins because every one of them is direct.
        	for (it = neighbors.iterator(); it.hasNext();) {
                IDbTable neighbourTable = (IDbTable) it.next();
                for (int i = 0; i < tblJoins.size(); i++) {
                    ITableJoin tableJoin =  (ITableJoin) tblJoins.get(i);
                    if(tableJoin.getLeftTableId().equals(neighbourTable.getTableId())){
                    	newNeighbors.add(this.reverseFinder.findDbTableByTableId(tableJoin.getRightTableId()));
                    	if(!directJoins.contains(tableJoin)) otherJoins.add(tableJoin);
                    }else if (tableJoin.getRightTableId().equals(neighbourTable.getTableId())) {
                    	newNeighbors.add(this.reverseFinder.findDbTableByTableId(tableJoin.getLeftTableId()));
                    	if(!directJoins.contains(tableJoin)) otherJoins.add(tableJoin);
                	}                                    
                }
            }
        	// New tables are merged only after the round. Adding them to neighbors during its own
        	// iteration would throw a ConcurrentModificationException.
        	neighbors.addAll(newNeighbors);
        }
        //now do the other join search..        
        java.util.List tblJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
        // Picks up joins between two neighbour tables that the rounds never reached from either
        // end.
        for (int i = 0; i < tblJoins.size(); i++) {
            ITableJoin tableJoin =  (ITableJoin) tblJoins.get(i);
            IDbTable leftTable = this.reverseFinder.findDbTableByTableId(tableJoin.getLeftTableId());
            IDbTable rightTable = this.reverseFinder.findDbTableByTableId(tableJoin.getRightTableId());

        	if(neighbors.contains(leftTable) && neighbors.contains(rightTable)){
            	//We may have an other join in our hands...only if it's not a direct join
            	if(!directJoins.contains(tableJoin)) otherJoins.add(tableJoin);
            	continue;
            }            	
        }
        // Both sets are rebuilt as lists in the model's join order, since HashSet iteration order
        // is unspecified.
        sortedDirectJoins = new java.util.LinkedList();
        sortedOtherJoins = new java.util.LinkedList();
		List tableJoins = this.dbMetaMgr.getDbMeta().getTableJoins();
		for (int i = 0; i < tableJoins.size(); i++) {
			ITableJoin tableJoin =  (ITableJoin) tableJoins.get(i);
			if(directJoins.contains(tableJoin)) sortedDirectJoins.add(tableJoin);
			if(otherJoins.contains(tableJoin)) sortedOtherJoins.add(tableJoin);
		}
        // JoinListFormatter produces the text, and it is printed to the caller's stream.
        outStream.println(JoinListFormatter.formatForConsole(baseTable, sortedDirectJoins, sortedOtherJoins,this.reverseFinder));
    }
	
    /**
     * Replaces each "{i}" with params[i].toString() as plain text. A null or empty template
     * returns null. params and each of its elements must be non-null. Example:
     * ERR_UNKNOWN_TABLE_NAME with (12, "c.txt", "T", "m.xml") gives "Error processing line #12 in
     * c.txt. Table name ''T'' is unknown to m.xml."
     */
    private String getMessage(String msg, Object[] params){
        String paramVal = null;
        String errorMsg = msg;
        String placeHolder = null;
        int pos = 0;

        if(errorMsg == null || "".equalsIgnoreCase(errorMsg))
            return paramVal;
        for(int i = 0; i < params.length; i++){
            placeHolder = "{"+i+"}";
            paramVal = params[i].toString();
            errorMsg = errorMsg.replace(placeHolder,paramVal);    
        }
        return errorMsg;
    }


    /**
     * Each action flag is tested on its own, so one call can run several actions, always in the
     * order scan, listjoin, edit. Errors are printed rather than rethrown, so main returns
     * normally.
     */
    public static void main(String[] args){
        DbValidatorParams params;
        DbValidator dbValidator;

        try {
            // Parse the arguments list.
            params = new DbValidatorParams(args);

            // Instantiate and initialize DbValidator object.
            dbValidator = new DbValidator (params.getXML());

            if (params.isActionScan()){
                dbValidator.scan(params.getAddFile(), params.getDeleteFile());
            }

            if (params.isActionListjoin()){
            	dbValidator.listjoin(params.getSchema(), params.getTable(),params.getJoinlimit(),System.out);
            }
            // Delete and add table joins from the control file action lists.
            if (params.isActionEdit()) {
                dbValidator.edit (params.getControlFileName(), params.getOutfile());
            }
        } catch (DbToolsException e) {
            System.out.println();
            System.out.println();
            System.out.println(e.getMessage());
            System.out.println();
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println();
            System.out.println();
            System.out.println(e.getMessage());
            System.out.println();
            e.printStackTrace();
        } catch (Exception e) {
            System.out.println();
            System.out.println();
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the current time of day, without the date, in the default locale's medium time
     * style.
     */
    public static String now() {
        DateFormat dateFormat =
            DateFormat.getTimeInstance(DateFormat.MEDIUM);
        Date d = new Date();
        return (dateFormat.format(d));
    }
}
