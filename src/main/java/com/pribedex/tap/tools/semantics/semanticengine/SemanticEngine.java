/*
 * Command-line tool that reads semantic rules from XML into table and column property lists, loads
 * a dbmeta file into the static dbMeta manager, and hands both to a scoring algorithm. main runs
 * ParseArgs, LoadSemanticRules, LoadDbMeta, the scoring step, then AssignSemanticProperties, which
 * tags each assigned table and column in dbMeta with a semantic of the property's name. The
 * assignment summary is logged and written to a text file. With create, a smaller dbmeta holding
 * only assigned tables, columns and the joins between them is built and saved; with update, the
 * tagged dbmeta is saved over the input file. Rules must load before scoring, and LoadDbMeta must
 * run before any method that reads dbMeta.
 */
package com.pribedex.tap.tools.semantics.semanticengine;

import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.tools.semantics.SemanticScoringAlgorithm.SemanticScoringAlgorithm;
import com.pribedex.tap.tools.semantics.semanticmodel.SemanticModel;
import com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

public class SemanticEngine  {

	private String xmlFileName; //original xml file, an input to the program
	private String ruleFileName; //the semantic rules
	private String miniMetaFileName; //new xml file name for smaller dbmeta

	boolean bUpdate; //set true to update the original xmlFileName
	boolean bCreateMini; //set true to <create> the miniMeta
	boolean bShowLogic; //set if <show> semantic reasoning
	boolean bClearSemanticProps; //set if <clear> semantic properties in the original file
	/**
	 * Properties in rule-file order, filled by LoadSemanticRules, passed to the scoring algorithm,
	 * then read by the Assign, Add and summary methods through their assigned flags.
	 */
	private TablePropertyList tableProperties;
	private ColumnPropertyList colProperties;
	/**
	 * Static, so it is shared by every instance and by getTableNameForCol; the no-argument
	 * constructor resets it to null, and LoadDbMeta sets it only after a load succeeds.
	 */
	private static IDbMetaMgr dbMeta;
    /**
     * Set in LoadDbMeta from the same manager as dbMeta.
     */
    private IDbMetaFactory dbMetaFactory = null;
    
    /**
     * Gives null until a dbmeta has been loaded, otherwise the name of the table that owns dbCol.
     */
    public static String getTableNameForCol(IDbColumn dbCol) {
		if(dbMeta == null)
			return null;
		else
			return dbCol.getDbTable().getTableName();
	 }
	 
	//SemanticEngine constructor
	public SemanticEngine() {
		tableProperties = new TablePropertyList();
		colProperties = new ColumnPropertyList();
		// Clears the shared manager, so getTableNameForCol returns null for every caller until
		// LoadDbMeta runs again.
		dbMeta = null;
		initParams();
	}
	
	private void initParams() {
		xmlFileName = null;
		ruleFileName = null;
		miniMetaFileName = null;
		bUpdate = false;
		bCreateMini = false;
		bShowLogic = false;
		bClearSemanticProps = false;
	}
	
	  
	//SemanticEngine constructor
	public SemanticEngine(String semRuleFileName, String dbMetaFileName) throws DbMetaException {
        tableProperties = new TablePropertyList();
		colProperties = new ColumnPropertyList();
		initParams();
		// Rules load first; LoadDbMeta throws when the dbmeta cannot be read, so a constructed
		// engine always has dbMeta set.
		LoadSemanticRules(semRuleFileName);
		LoadDbMeta(dbMetaFileName);
	}
	
	
	//Functions manipulating Table Semantic Properties
	private int getNumSemanticTableProperties()
	{
		return tableProperties.getNumSemanticTableProperties();
	}
	
	private void addSemanticTableProperty(SemanticTableProperty tprop)
	{
		tableProperties.addSemanticTableProperty(tprop);
	}
	
	private SemanticTableProperty getSemanticTableProperty(int index)
	{
		int numTblProps = getNumSemanticTableProperties();
		if(numTblProps < index)
			return null;
		return tableProperties.get(index);
	}

	private int getNumSemanticColumnProperties()
	{
		return colProperties.getNumSemanticColumnProperties();
	}
	
	private void addSemanticColumnProperty(SemanticColumnProperty cprop)
	{
		colProperties.addSemanticColumnProperty(cprop);
	}
	
	private SemanticColumnProperty getSemanticColumnProperty(int index)
	{
		int numColProps = getNumSemanticColumnProperties();
		if(numColProps < index)
			return null;
		return colProperties.get(index);
	}
	
    
 	/**
 	 * For each assigned column property, finds every assigned column by id in dbMeta, tags it with
 	 * the semantic of the property's name and replaces its description with the property
 	 * description. A column assigned by two properties is tagged twice and keeps the description
 	 * of the later property in the list.
 	 */
 	private void AssignColumnSemanticProperties()
 	{
 		SemanticColumnProperty cprop;
 		int numColProps, j;
 		numColProps = getNumSemanticColumnProperties();
 		for(int i = 0; i < numColProps; i++) {
 			cprop = getSemanticColumnProperty(i);
 			if(cprop.isAssigned() == true) {
 				for(j = 0; j < cprop.getNumAssignedCols(); j ++) {
 					Object colId = cprop.getAssignedColId(j);
 					ISemantic semantic = null;
                    try
                    {
                        // The semantic made for the first column is reused for the others; if
                        // creation throws, semantic stays null and tag below does nothing.
                        semantic = getOrCreateSemantic(dbMeta, cprop.getPropertyName());
                    }
                    catch (DbMetaException dme)
                    {
                        //TODO: add error handling code
                    }
                    IDbColumn col = dbMeta.getDbColumn(colId);
                    try{
                        col.tag(semantic);
                    } catch (DbMetaException dme)
                    {
                        //TODO:add error handling code
                    }
 					
 					// Runs even when tagging threw, so the description is replaced regardless.
 					col.setDescription(cprop.getPropertyDesc());
 				}
 			}
 		}
 	}

 	/**
 	 * Columns first, then tables; both work only on properties the scoring step left marked
 	 * assigned.
 	 */
 	private void AssignSemanticProperties()
 	{
 		AssignColumnSemanticProperties();
 		AssignTableSemanticProperties();
 	}

	/**
	 * Finds in meta the schema with the same name as tbl's schema, or creates one there with that
	 * name and description; returns null when creation throws.
	 */
	private ISchema addSchemaOfDbTable(IDbTable tbl, IDbMetaMgr meta)
	{
		ISchema tmpSchema = null;
		ISchema metaSchema = null;
		
		tmpSchema = tbl.getSchema();
       metaSchema = meta.getDbMeta().getSchema(tmpSchema.getSchemaName());
		if(metaSchema == null)
		{
			ISchema sc = null;
			try {
				sc = meta.getFactory().createSchema(meta.getDbMeta());
				sc.setDescription(tmpSchema.getDescription());
				sc.setSchemaName(tmpSchema.getSchemaName());
			} catch (DbMetaException dme){
				//TODO: add error handling code
			}
			return sc;
		}

		return metaSchema;
	}

	/**
	 * Returns the semantic of that name in meta, made there when it does not exist yet.
	 */
	private ISemantic getOrCreateSemantic(IDbMetaMgr meta, String name) throws DbMetaException
	{
		ISemantic semantic = meta.getDbMeta().getSemantic(name);
		return semantic != null ? semantic : meta.getFactory().createSemantic(meta.getDbMeta(), name);
	}

	/**
	 * Returns the table of meta with the schema and table name of tbl, or null if meta has none.
	 */
	private IDbTable getDbTableOf(IDbMetaMgr meta, IDbTable tbl)
	{
		ISchema sc = meta.getDbMeta().getSchema(tbl.getSchema().getSchemaName());
		return sc == null ? null : sc.getDbTable(tbl.getTableName());
	}

	/**
	 * Copies tbl with its label, plural, description and row count, without columns, into sc of
	 * meta.
	 */
	private IDbTable copyDbTable(IDbMetaMgr meta, ISchema sc, IDbTable tbl) throws DbMetaException
	{
		IDbTable copy = meta.getFactory().createDbTable(sc, tbl.getTableName());
		copy.setLabel(tbl.getLabel());
		copy.setPlural(tbl.getPlural());
		copy.setDescription(tbl.getDescription());
		copy.setNumOfRows(tbl.getNumOfRows());
		return copy;
	}

	/**
	 * Returns the column of tbl named like col, copied there first with its label, description,
	 * types and key flags when tbl does not have it yet.
	 */
	private IDbColumn copyDbColumn(IDbMetaMgr meta, IDbTable tbl, IDbColumn col) throws DbMetaException
	{
		// The lookup by name keeps copying idempotent, so a column reached both by a property and
		// by a join is created once.
		IDbColumn copy = tbl.getDbColumn(col.getColumnName());
		if(copy == null)
		{
			copy = meta.getFactory().createDbColumn(tbl, col.getColumnName());
			copy.setLabel(col.getLabel());
			copy.setDescription(col.getDescription());
			copy.setType(col.getType());
			copy.setSqltype(col.getSqltype());
			copy.setColumnLength(col.getColumnLength());
			copy.setFracdigits(col.getFracdigits());
			copy.setPartOfPrimaryKey(col.isPartOfPrimaryKey());
			copy.setForeignKey(col.isForeignKey());
		}
		return copy;
	}
	
	private List getTableListFromDbMeta(IDbMetaMgr meta)
	{
		List tblList;

		int schemas = 0; 
        schemas = meta.getDbMeta().getSchemas().size();
		List schemaList = meta.getDbMeta().getSchemas();
		tblList= new ArrayList();
       int numTables = 0;
       
               // All tables of meta as getAllTables reports them; AddTableJoinsToDbmeta indexes
               // into this list.
               tblList = meta.getDbMeta().getAllTables();

		return tblList;
	}

	/**
	 * Mirrors AssignColumnSemanticProperties for tables: each assigned table id is looked up in
	 * dbMeta, tagged with the property's semantic and given the property description, so a later
	 * property's description wins.
	 */
	private void AssignTableSemanticProperties()
	{
		SemanticTableProperty tprop;
		IDbTable tbl = null;
 		Object tblId = null;
		int numTblProps, j;

		numTblProps = getNumSemanticTableProperties();
		for( int i = 0; i < numTblProps; i++) {
			tprop = getSemanticTableProperty(i);
			if(tprop.isAssigned() == true) {
				for(j = 0; j < tprop.getNumAssignedTbls(); j++) {
					tblId = tprop.getAssignedTblId(j);
					ISemantic semantic = null;
					try
					{
						semantic = getOrCreateSemantic(dbMeta, tprop.getPropertyName());
					} catch (DbMetaException dme)
                    {
                        //TODO: add error handling code
 					}
 					tbl = dbMeta.getDbTable(tblId);
					try{
                        tbl.tag(semantic);
					} catch (DbMetaException dme)
                    {
                        //TODO:add error handling code
                    }
					// Runs even when tagging threw.
					tbl.setDescription(tprop.getPropertyDesc());
				}
			}
		}
	}
	

	/**
	 * Copies each column assigned by a column property into meta, first creating its schema and a
	 * column-less table copy as needed, then tags the copy with a semantic of the property's name
	 * made in meta. Everything is matched by schema, table and column name because meta holds its
	 * own objects apart from dbMeta. An exception is printed and the loop goes on with the next
	 * column.
	 */
	private void AddSemanticColumnsToDbmeta(IDbMetaMgr meta)
	{
		SemanticColumnProperty cprop;
		IDbColumn col = null;
		IDbTable tbl = null;
		ISchema sc = null;
		int colId;
		int j;
		int numColProps = getNumSemanticColumnProperties();
		for(int i = 0; i < numColProps; i++) {
		    cprop = getSemanticColumnProperty(i);
			col = null;
			colId = -1;
			if(cprop.isAssigned() == true) {
			    for(j = 0; j < cprop.getNumAssignedCols(); j ++) {
					col = cprop.getAssignedDbColumn(j);
					tbl = col.getDbTable();
					sc = addSchemaOfDbTable(tbl, meta);
					try {
						// A table already copied by AddSemanticTablesToDbmeta or for an earlier
						// column is reused.
						if(sc.getDbTable(tbl.getTableName()) == null)
						{
							copyDbTable(meta, sc, tbl);
						}
						// The table is read back by name because copyDbTable's return value is not
						// kept.
						copyDbColumn(meta, sc.getDbTable(tbl.getTableName()), col).tag(getOrCreateSemantic(meta, cprop.getPropertyName()));
					} catch (DbMetaException dme) {
						dme.printStackTrace();
					}
				}
			}
		}
		
		
	}

	/**
	 * Compares each unordered pair of tables once (j starts at i + 1) against every join of the
	 * loaded dbmeta in either direction, so n tables and m joins cost n(n-1)/2 * m checks. A join
	 * found is copied with its multiplicities, adding its key columns to the tables that lack them.
	 */
	private void AddTableJoinsToDbmeta(IDbMetaMgr meta)
	{
       int numJoins;
	   int i, j, k;
	   ITableJoin currJoin = null;
	   IDbTable tbl1 = null;
	   IDbTable tbl2 = null;
 	   List joins;
       joins = null;
	   // Joins come from the loaded dbMeta while the tables come from meta, so a join can match
	   // only when both of its tables were copied into meta earlier.
	   joins = dbMeta.getDbMeta().getTableJoins();
	   numJoins = dbMeta.getDbMeta().getTableJoins().size();
	
	   List tblList = null;
	   tblList  = getTableListFromDbMeta(meta);

       // With 3 tables the pairs are (0,1), (0,2) and (1,2); with fewer than two tables nothing
       // runs and no join is added.
       for(i = 0; i < tblList.size() - 1; i++) {
	       tbl1 = (IDbTable)tblList.get(i);
	       for(j = i + 1; j < tblList.size(); j++) {
	           tbl2 = (IDbTable)tblList.get(j);
 	         for(k = 0; k < numJoins; k++) {
               currJoin = (ITableJoin)joins.get(k);
               // The join's tables as copied into meta, which has its own ids.
               IDbTable left = getDbTableOf(meta, currJoin.getLeftTable());
               IDbTable right = getDbTableOf(meta, currJoin.getRightTable());
 	           // Tables are compared by reference, so a match needs getDbTableOf to yield the same
 	           // objects as the table list. Since j > i, a join whose two sides are the same table
 	           // never matches.
 	           if( (left == tbl1 && right == tbl2)
 	            || (left == tbl2 && right == tbl1) ) {
                   // Filled in column-join order, so leftCols[c] and rightCols[c] form one column
                   // pair.
                   List leftCols = new ArrayList();
                   List rightCols = new ArrayList();
                   try {
                       for(int c = 0; c < currJoin.getColumnJoins().size(); c++) {
                           IColumnJoin colJoin = (IColumnJoin)currJoin.getColumnJoins().get(c);
                           leftCols.add(copyDbColumn(meta, left, colJoin.getLeftColumn()));
                           rightCols.add(copyDbColumn(meta, right, colJoin.getRightColumn()));
                       }
                       // A failure partway through leaves any key columns already copied in place;
                       // the exception is printed and the search goes on.
                       ITableJoin join = meta.getFactory().createTableJoin(meta.getDbMeta(), left, leftCols, right, rightCols);
                       join.setLeftMultiple(currJoin.getLeftMultiple());
                       join.setRightMultiple(currJoin.getRightMultiple());
                   } catch (DbMetaException dme) {
                       dme.printStackTrace();
                   }
 	            }
 	        }
 	    }
	   }
	}

	/**
	 * Copies each table assigned by a table property into meta, creating its schema first when
	 * needed and reusing a table already copied, then tags it with a semantic of the property's
	 * name made in meta; exceptions are printed and skipped.
	 */
	private void AddSemanticTablesToDbmeta(IDbMetaMgr meta)
	{
		SemanticTableProperty tprop;
		IDbTable tbl = null;
		ISchema sc = null;
		int tblId;
		int j;
		int numTblProps = getNumSemanticTableProperties();
		for(int i = 0; i < numTblProps; i++) {
			tprop = getSemanticTableProperty(i);
			tblId = -1;
			if(tprop.isAssigned() == true) {
 				for(j = 0; j < tprop.getNumAssignedTbls(); j ++) {
					tbl = tprop.getAssignedDbTable(j);
					sc = addSchemaOfDbTable(tbl, meta);
					try {
						if(sc.getDbTable(tbl.getTableName()) == null)
						{
							copyDbTable(meta, sc, tbl);
						}
						sc.getDbTable(tbl.getTableName()).tag(getOrCreateSemantic(meta, tprop.getPropertyName()));
					} catch (DbMetaException dme) {
						dme.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Builds a new dbmeta, copies dbms, dialect, url and version from the loaded one, then adds
	 * tables, columns and joins in that order; joins go last because they match only tables
	 * already present. The saved file name is taken from the miniMetaFileName field, which main
	 * also passes as the argument.
	 */
	private void CreateAndSaveMiniMeta(String miniMetaFileName)
    {
		IDbMetaMgr miniMetaImpl = null;
       try
       {
            miniMetaImpl = DbMetaProvider.createInstance(miniMetaFileName);
       }
       catch (DbMetaException dme)
       {
            dme.printStackTrace();
       }
       IDbMeta miniMeta = miniMetaImpl.getDbMeta();
       miniMeta.setDbms(dbMeta.getDbMeta().getDbms());
       miniMeta.setDialect(dbMeta.getDbMeta().getDialect());
       miniMeta.setUrl(dbMeta.getDbMeta().getUrl());
       miniMeta.setVersion(dbMeta.getDbMeta().getVersion());
       AddSemanticTablesToDbmeta(miniMetaImpl);
       AddSemanticColumnsToDbmeta(miniMetaImpl);
       AddTableJoinsToDbmeta(miniMetaImpl);
       try
       {
			DbMetaHelper dbmh = new DbMetaHelper();
            miniMetaImpl.getDbMeta().setFileName(this.miniMetaFileName);
            miniMetaImpl.getDbMeta().setName(dbMeta.getDbMeta().getName());
            // Save failures are printed only, so the run still goes on to the update step.
            dbmh.saveToXML(miniMetaImpl.getDbMeta());
       }
       catch (Exception e)
       {
           e.printStackTrace();
       }
	}
	
	private void LoadDbMeta(String dbMetaFileName) throws DbMetaException
	{
		IDbMeta dbmeta = null;
		IDbMetaMgr dbMgr = null;
        
           try
           {
                // Looks the manager up by the given file name.
                dbMgr = DbMetaProvider.getDbMetaMgrByName(dbMetaFileName);
                // null when the file is missing
                dbmeta = dbMgr == null ? null : dbMgr.getDbMeta();
           }
           catch (DbMetaException dme)
           {
                dme.printStackTrace();
           }
 
		// On failure this throws, and dbMeta keeps its old value.
		if (dbmeta == null) {
       		SemanticEngine.log("Dbmeta instance has no valid user data");
			throw new DbMetaException("Dbmeta file '" + dbMetaFileName + "' could not be loaded.");
		} else {
			SemanticEngine.log("Dbmeta Instance successfully created!");
		}
		
		// Saves the loaded dbmeta under the -x file name plus .bak, then restores the file name so
		// a later save targets the original; errors here are printed and the load still succeeds.
		try {
			String bakFilename = new StringBuffer().append(xmlFileName).append(".bak").toString();
			dbmeta.setFileName(bakFilename);
			DbMetaHelper.saveToXML(dbmeta);
			dbmeta.setFileName(xmlFileName);
		} catch (Exception e) {
			//ignore saving into .bak file error
			e.printStackTrace();
		}
		// Assigned together and only past the null check above, so both fields always come from
		// the same manager.
		dbMeta = dbMgr; 
		dbMetaFactory = dbMgr.getFactory();
	}
	
	/**
	 * Unmarshals the rule file with JAXB into a SemanticModel and appends one table property per
	 * table rule and one column property per column rule, in file order. Every exception is
	 * printed and swallowed, so a bad file leaves the lists empty or partly filled and the run
	 * continues.
	 */
	private void LoadSemanticRules(String ruleFileName)
	{
        try {
            // The context is built from the model package, so the rule file's root element must
            // map to a class there.
            JAXBContext jc = JAXBContext.newInstance( "com.pribedex.tap.tools.semantics.semanticmodel" );
            Unmarshaller u = jc.createUnmarshaller();
            // parse without DTDs or external entities
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            SemanticModel sm = (SemanticModel)u.unmarshal(new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(new FileInputStream(ruleFileName))));
            String modelName = sm.getModelName();
            SemanticEngine.log("Reading Model: " + modelName);
            
			SemanticTableProperty tprop;
			SemanticColumnProperty cprop;
			List semTables = sm.getTableSemanticProperty();
			List semCols = sm.getColumnSemanticProperty();
			
          ListIterator tableIter = semTables.listIterator();
          ListIterator colIter = semCols.listIterator();
				
          while (tableIter.hasNext())
          {
            
            // The cast needs the unmarshalled items to be the Impl classes; any other class throws
            // ClassCastException, which the last catch prints.
            SemanticModelTypeImpl.TableSemanticPropertyTypeImpl tbl = (SemanticModelTypeImpl.TableSemanticPropertyTypeImpl)tableIter.next();
 			tprop = new SemanticTableProperty(tbl);
				// add semantic property to list of props
				addSemanticTableProperty(tprop);
				
            
          }
          
          while (colIter.hasNext())
          {
            SemanticModelTypeImpl.ColumnSemanticPropertyTypeImpl col = 
            (SemanticModelTypeImpl.ColumnSemanticPropertyTypeImpl)colIter.next();
 			cprop = new SemanticColumnProperty(col);
				// add semantic property to list of props
				addSemanticColumnProperty(cprop);
             
          }
  			
        } catch (UnmarshalException ue ){
            SemanticEngine.log("Caught UnmarshalException");
            SemanticEngine.log(ue.getMessage());
            SemanticEngine.log(ue.toString());
            ue.printStackTrace();
        } catch (JAXBException je){
        	je.printStackTrace();
        } catch (IOException ioe){
			ioe.printStackTrace();
        } catch (Exception e){
        	e.printStackTrace();
        }
	}

	public static void log(String str) {
		System.out.println(str);
	}
	
	/**
	 * Builds the report in order: each assigned table property with its tables, each assigned
	 * column property with table.column entries, then the unassigned table and then column
	 * properties, each of these two blocks only when it has an entry. For example, property P
	 * assigned to tables A and B adds its header line, one tab-indented line for each of A and B,
	 * and a blank line.
	 */
	private String GetFinalSemanticAssignments()
	{

		//build a summary of the semantic assignments
		String retstr = "", notAssignedTblStr = "", notAssignedColStr = "";
		int i = 0, j;
		boolean unassignedTblProps = false;
		boolean unassignedColProps = false;
		retstr = "**************************************************\nTable Semantic Properties have been assigned as follows:\n";
		notAssignedTblStr = "The following Table Semantic Properties have NOT been assigned:\n";
		notAssignedColStr = "The following Column Semantic Properties have NOT been assigned:\n";
		SemanticTableProperty tprop = null;
		for(i = 0; i < tableProperties.getNumSemanticTableProperties(); i ++)
		{
			tprop = tableProperties.get(i);
			if(tprop.isAssigned() == true)
			{
				retstr = new StringBuffer().append(retstr).append("Semantic Property ").append(tprop.getPropertyName()).append(" has been assigned to the following Tables:\n").toString();
				for(j = 0; j < tprop.getNumAssignedTbls(); j++)
				{
					retstr = new StringBuffer().append(retstr).append("\tTable: ").append(tprop.getAssignedDbTable(j).getTableName()).append("\n").toString();
				}
				retstr = new StringBuffer().append(retstr).append("\n").toString();
			} else {
				unassignedTblProps = true;
				notAssignedTblStr = new StringBuffer().append(notAssignedTblStr).append("\tSemantic Property ").append(tprop.getPropertyName()).append(" has NOT been assigned.\n").toString();
			}
		}
		retstr = new StringBuffer().append(retstr).append("**********************************************************\nColumn Semantic Properties have been assigned as follows:\n").toString();
		
		SemanticColumnProperty cprop = null;
		for(i = 0; i < colProperties.getNumSemanticColumnProperties(); i ++)
		{
			cprop = colProperties.get(i);
			if(cprop.isAssigned() == true)
			{
				retstr = new StringBuffer().append(retstr).append("Semantic Property ").append(cprop.getPropertyName()).append(" has been assigned to the following Columns:\n").toString();
				for(j = 0; j < cprop.getNumAssignedCols(); j++)
				{
					// The table part is whatever getAssignedColsDbTable returns, turned into text
					// by StringBuffer.append.
					retstr = new StringBuffer().append(retstr).append("\tColumn: ").append(cprop.getAssignedColsDbTable(j)).append(".").append(cprop.getAssignedDbColumn(j).getColumnName()).append("\n").toString();
				}
				retstr = new StringBuffer().append(retstr).append("\n").toString();
			} else {
				unassignedColProps = true;
				notAssignedColStr = new StringBuffer().append(notAssignedColStr).append("\tSemantic Property ").append(cprop.getPropertyName()).append(" has NOT been assigned.\n").toString();
			}
		}	
		
		if(unassignedTblProps == true)
		{
			retstr = new StringBuffer().append(retstr).append(notAssignedTblStr).append("\n").toString();
		}
		if(unassignedColProps == true)
		{
			retstr = new StringBuffer().append(retstr).append(notAssignedColStr).append("\n").toString();
		}
		return retstr;
	}
	
	/**
	 * Writes the summary, then column reasoning, then table reasoning to semanticReasoning.txt in
	 * the working directory, overwriting it; write errors are printed only.
	 */
	private void PrintSemanticLogic(){
		String str = "";
		str = new StringBuffer().append(str).append(GetFinalSemanticAssignments()).toString();
		str = new StringBuffer().append(str).append(colProperties.printProperties()).toString();
		str = new StringBuffer().append(str).append(tableProperties.printProperties()).toString();
		
		//write out semantic logic information to a file
		try {
			FileWriter outStream = new FileWriter("semanticReasoning.txt");
			outStream.write(str);
			outStream.flush();
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private void PrintUsageInformation()
	{
		log("SemanticEngine Usage:");
		log("\t-x [filename]\txml file containing dbmeta information");
		log("\t-r [filename]\tsemantic rule file");
		log("\t-m\tnew mini-dbmeta file name, used with <create> action");
		log("\t-c\tclear existing semantic property assignments (default does not)");
		log("\t-showlogic\twill print out semantic logic information");
		log("\t-action\t[create|update]");
		log("\tUpdate is used to add semantic properties to an existing semantic file.");
		log("\tCreate is used to generate a new, smaller dbemta file containing only the tables and columns that have semantic properties.");
		log("Note: You MUST specify an XML filename, a rule filename, and an action.");
	}
	
	/**
	 * Reads leading arguments that begin with '-' and stops at the first one that does not.
	 * Example: "-x a.xml -r r.xml -action create" sets both file names and create; as no -m was
	 * given, the mini name becomes "minia.xml". Returns false when -x or -r is missing, an action
	 * is unknown or a flag is illegal.
	 */
	private boolean ParseArgs(String[] args)
	{
		int i = 0;
		String arg;
		char flag;
		String action;
		boolean bValidParams = true;
		while ((i < args.length) && (args[i].startsWith("-"))) 
		{
			arg = args[i++];
			if (arg.equalsIgnoreCase("-action")) 
			{
				// A trailing -action with no value sets nothing and is not reported as invalid.
				if(i < args.length) {
					action = args[i++];
					if (action.equalsIgnoreCase("update")) 
					{
						bUpdate = true;
					}
					else if (action.equalsIgnoreCase("create")) 
					{
						bCreateMini = true;
					}
					else 
					{
						log(new StringBuffer().append("Action ").append(action).append(" is not a valid action.").toString());
						bValidParams = false;
					}
				}
			} else if(arg.equalsIgnoreCase("-showlogic")){
				bShowLogic = true;
			} else {
				// Single-letter flags are matched on the second character only and
				// case-sensitively, unlike -action and -showlogic, so "-xml" acts as -x and "-X"
				// is illegal.
				flag = arg.charAt(1);
				switch (flag) {
				case 'c':
					break;
				case 'x': 
					if (i < args.length) {
						xmlFileName = args[i++];
						continue;
					}
				case 'r': 
					if (i < args.length) {
						ruleFileName = args[i++];
						continue;
					}
				case 'm': 
					if (i < args.length) {
						miniMetaFileName = args[i++];
						continue;
					}
					break;
				default:
					System.err.println("Illegal option -"+flag);
					bValidParams = false;
					continue;
				}
				// reached by -c, or by -x, -r or -m without a file name
				bClearSemanticProps = true;
			}
		}
		// Checked after all options, so these errors are reported together with any illegal flag.
		if(xmlFileName == null) {
			System.err.println("Error: Must specify dbmeta xml filename using -x option.");
			bValidParams = false;
		}
		if(ruleFileName == null) {
			System.err.println("Error: Must specify semantic rule filename using -r option.");
			bValidParams = false;
		}
		if(bValidParams == false) 
			return bValidParams;
		else {
			// No action means update; giving -action twice can set both create and update, and
			// both then run.
			if((bUpdate == false) && (bCreateMini == false)) {
				bUpdate = true;
				System.err.println("Action not specified, will update semantic properties in specified xmlfile");
			}
			if((bCreateMini == true) && (miniMetaFileName == null))
			{
				// Default mini name prefixes the file name within its directory, e.g. "dir/a.xml"
				// becomes "dir/minia.xml".
				File xmlFile = new File(xmlFileName);
				miniMetaFileName = new File(xmlFile.getParentFile(), new StringBuffer().append("mini").append(xmlFile.getName()).toString()).getPath();
				System.err.println(new StringBuffer().append("New dbmeta filename not specified, using: ").append(miniMetaFileName).toString());
			}
		}
		
		return true;
	}

	public static void main(String[] args) throws DbMetaException {
		SemanticEngine semEngine = new SemanticEngine();


		boolean bValidParams = semEngine.ParseArgs(args);
		
		if(bValidParams == false)
		{
			SemanticEngine.log("Invalid option! Valid Options are:");
			semEngine.PrintUsageInformation();
			SemanticEngine.log("Exiting!");
			// Exits before any file is read.
			System.exit(1);
		}
		semEngine.LoadSemanticRules(semEngine.ruleFileName);
		// Throws out of main when the dbmeta cannot be loaded, after the rules were already read.
		semEngine.LoadDbMeta(semEngine.xmlFileName);
		IDbMeta mdf = dbMeta.getDbMeta();
 		SemanticScoringAlgorithm semAlgorithm = new SemanticScoringAlgorithm();
		// The assignment step below acts only on properties the scoring left marked assigned.
		semAlgorithm.ApplySemanticAlgorithm(dbMeta, semEngine.tableProperties, semEngine.colProperties);
		semEngine.AssignSemanticProperties();
		String assignmentStr = semEngine.GetFinalSemanticAssignments();
		SemanticEngine.log(assignmentStr);
		//write out the semantic assignment info to a file
		try {
			// Written to the working directory, overwriting any earlier file.
			FileWriter outStream = new FileWriter("semanticAssignment.txt");
			
			outStream.write(assignmentStr);
			outStream.flush();
			outStream.close();
			SemanticEngine.log("Final Semantic Assignment has been written to the file semanticAssignment.txt");
		} catch (Exception fe) {
			fe.printStackTrace();
		}
		
		// The mini copy is built from the property assignments in its own meta, not from dbMeta's
		// tags, and runs before the update save.
		if(semEngine.bCreateMini == true)
         semEngine.CreateAndSaveMiniMeta(semEngine.miniMetaFileName);
		try {
			if(semEngine.bUpdate == true) {
				// Resets the file name so the save overwrites the -x file; the .bak copy from
				// LoadDbMeta keeps the content as loaded.
				dbMeta.getDbMeta().setFileName(semEngine.xmlFileName);
                DbMetaHelper.saveToXML(dbMeta.getDbMeta());
			}
		} catch (Exception fe) {
			fe.printStackTrace();
		}

	    if(semEngine.bShowLogic == true) {
			semEngine.PrintSemanticLogic();
	    }
	}

}
