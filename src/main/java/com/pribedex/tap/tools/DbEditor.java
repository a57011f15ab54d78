package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.tools.commandlineparams.DbEditorParams;
import com.pribedex.tap.tools.common.DbToolsException;
import com.pribedex.tap.tools.metaedits.ColumnType;
import com.pribedex.tap.tools.metaedits.DbschemaType;
import com.pribedex.tap.tools.metaedits.Metaedit;
import com.pribedex.tap.tools.metaedits.MetaeditType;
import com.pribedex.tap.tools.metaedits.TableType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Command-line tool that loads a metadata XML and a metaedits file, applies the key flags from the
 * edits, and writes the result to a named output file.
 */
public class DbEditor {
	private IDbMetaMgr dbMetaMgr = null;
	private DbEditorParams inputParams;
	public static final String ERR_CANNOT_OPEN_FILE = "Cannot open file.";
	public static final String ERR_FILE_ALREADY_EXISTS = "File {0} already exists.";
	public static final String OUT_FILE_ALREADY_EXISTS = "Specified output destination file {0} already exists.";
	private MetaeditType metaEdits;
	// Instance of the log4j logger
	private static Logger logger = Logger.getLogger(DbEditor.class);
	
	
	/**
	 * Default constructor.
	 *
	 */
	public DbEditor() {
		
	}
	
	/**
	 * 
	 * @throws NullPointerException
	 * 		If a null parameter is passed in to the inputs.
	 */
	public DbEditor(DbEditorParams inputs) throws DbToolsException, FileNotFoundException {
		inputParams = inputs;
		// The metadata must be loaded before the edits, because applyEdits looks up every edited
		// table in the loaded schema.
		readDbMeta(inputs.getXML());
		readMetaEdits(inputParams.getMetaEdits());
	}
	
	private void readDbMeta(String dbMetaXML) throws DbToolsException, FileNotFoundException{
		try {
			dbMetaMgr = DbMetaProvider.getDbMetaMgrByName(dbMetaXML);
		} catch (Exception ex) {
			// Every load failure, including a missing file, is reported with the same message and
			// keeps the cause.
			throw new DbToolsException(ERR_CANNOT_OPEN_FILE, ex);
		} 
	}
	
	
	private void readMetaEdits(String metaEditsFile) throws DbToolsException, FileNotFoundException {
		try {
			// The cast requires the metaedits root to be a Metaedit; any other type fails here as
			// a cannot-open error.
			metaEdits = (Metaedit)DbMetaHelper.readMetaEdits(metaEditsFile);
		} catch (Exception ex) {
			throw new DbToolsException(ERR_CANNOT_OPEN_FILE, ex);
		} 
	}
	
	
	private void applyEdits() {
		//Now that we have the metaedits.xml file populated. We now need to apply these edits to
		//the dbmeta.xml file that is used by the DbMetaMgr and the option will be either updating 
		//the same file or creating a new file with all the applied changes.
		ISchema schma = null;
		IDbTable dbTbl = null;
		IDbColumn dbCol = null;
		DbschemaType editSchema = null;
		TableType table = null;
		ColumnType column = null;
		
		// With no edits or no schema list, nothing changes, and saveToXML still writes the
		// metadata unchanged.
		if (metaEdits == null || metaEdits.getDbschema() == null) {
			return;
		}
			
		//	Get the list of schema's
		List schemas = metaEdits.getDbschema();
		for (int s = 0; s < schemas.size(); s++) {
			editSchema = (DbschemaType)schemas.get(s);
			
			// A schema entry with no name ends the whole run early, so the schema entries after it
			// are never applied.
			if (editSchema.getSchemaName() != null && !"".equals(editSchema.getSchemaName()))
				schma = dbMetaMgr.getDbMeta().getSchema(editSchema.getSchemaName());
			else
				return;
			List tables = editSchema.getTable();
			// A schema with no table list also ends the run, not just that schema.
			if (tables == null)
				return;
			for (int i=0;i<tables.size();i++) {//For every table type we got here we need to edit the same table in the dbmetamgr.
				table = (TableType)tables.get(i);
				if (table != null)
					dbTbl = schma.getDbTable(table.getTableName());
				if(dbTbl != null)
				{
					List columns = table.getColumn();
					if (columns != null) {
						for (int j=0; j<columns.size();j++) {
							column = (ColumnType)columns.get(j);
							if (column != null)
								dbCol = dbTbl.getDbColumn(column.getColumnName());
							// Both flags are always overwritten, so a column listed in the edits
							// with neither flag set has both keys cleared.
							if (dbCol != null) {
								//Now set the desired flags
								if (column.isIsPrimaryKey())
									dbCol.setPartOfPrimaryKey(true);
								else
									dbCol.setPartOfPrimaryKey(false);
								if (column.isIsForeignKey())
									dbCol.setForeignKey(true);
								else
									dbCol.setForeignKey(false);
							} else {
								System.out.println("Column "+column.getColumnName()+" NOT found in specified metadata XML.");
							}
						}
					}					
				}
				else
				{
					System.out.println("Table "+table.getTableName()+" NOT found in specified metadata XML.");
				}
				
			}
		}
	}
	
	
	public void saveToXML() throws DbToolsException {
		String oXmlFileName = inputParams.getOutfile();
		if (oXmlFileName == null || oXmlFileName.equals("")) {
			throw new DbToolsException("Please specify an output file name..");
		} else {
			// check existence while dbmeta directory
			// specified at properties
			String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
			// The output name is resolved inside the configured dbmeta directory, not the current
			// directory.
			File f = new File(dbMetaDirPath
					+ java.io.File.separator + oXmlFileName);
			// An existing file is overwritten only when the replace option is given.
			if (f.exists() && !inputParams.replaceFile()) {
				throw new DbToolsException(
						OUT_FILE_ALREADY_EXISTS,
						new Object[] { inputParams.getOutfile() });
			}
		}
		try {
			// Changing the file name before saving makes the save go to the output file instead of
			// the file that was loaded.
			dbMetaMgr.getDbMeta().setFileName(oXmlFileName);
			DbMetaHelper.saveToXML((dbMetaMgr.getDbMeta()));
		} catch (Exception ex) {
			throw new DbToolsException(ex);
		}

	}
	
	/**
	 * The main entry point for the class which performs 
	 * 	input validation and exception handling. 
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			DbEditorParams params = new DbEditorParams(args);
			logger.debug("DBEditor::main() Creating instance of the DBEditor...");
			DbEditor editor = new DbEditor(params);
			if (editor != null) {
				logger.debug("DBEditor::main() Applying the edits to the metadata XML...");
				editor.applyEdits();
				logger.debug("DBEditor::main() Saving the edited metadata XML...");
				editor.saveToXML();
			} else {
				logger.warn("Could not create an instance of DBEditor. Edit failed.");
			}
			logger.debug("DBEditor::main() Successfully applied the edits to the metadata xml file.");
		} catch (DbToolsException tape) {
			logger.error(tape.getMessage()+"\n");
			tape.printStackTrace();
		} catch (IOException fnfe) {
			logger.error(fnfe.getMessage()+"\n");
			fnfe.printStackTrace();
		} catch (Exception e) {
			logger.error(e.getMessage()+"\n");
			e.printStackTrace();
		}
	}
}
