/*
 * Runs a command-line metadata tool over an XML description of a database. init checks the
 * metadata mode, parses arguments into the static params, loads or creates the IDbMeta tree for
 * the named XML, and picks a dialect-specific GenericMeta reader. main then dispatches on the
 * action (include, allstats/newstats/resume, allroles, exclude, set, view), writes the tree back
 * to the XML unless the action is view, optionally builds HTML, and disconnects. The constructor
 * must run before main reads params, and the set action runs with no reader, so nothing that uses
 * objMetadataParser may be called for it.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaFactory;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITask;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.commandlineparams.DbFactsParams;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.List;

import org.apache.log4j.Logger;


public class DbFacts implements DbMetaConstants.Mode
{

  /**
   * Parsed command line, assigned only in init; it stays null until a DbFacts has been
   * constructed, which is why main reads it only after the constructor call.
   */
  static DbFactsParams params = null;
  
  /**
   * Dialect reader chosen by createMetaDataParser; it stays null for the set action because init
   * skips creating it, and every delegate method below dereferences it.
   */
  private GenericMeta objMetadataParser = null;
  
  private IDbMeta objDbMeta = null;
  
  private IDbMetaMgr objDbMetaMgr = null;  
      
  /**
   * Holds the Class object for the logger; classForName fills it on first use during static
   * initialisation.
   */
  static Class dbFactsClass;
  private static Logger logger = Logger.getLogger(
                  dbFactsClass == null ? 
                  (dbFactsClass = classForName("com.pribedex.tap.tools.DbFacts")) : 
                  dbFactsClass);
                                        
  /**
   * Factory of the current manager, assigned in init and used by setSchemaData to create schema
   * and task objects.
   */
  private static IDbMetaFactory dbMetaFactory = null;

  /**
   * Constructor. Just initialises the object
   *
   */
  public DbFacts( String[] args )
  {
	// A DbToolsException from init is printed with a timestamp and ends the process with status 1,
	// so no caller receives an instance from that failed path.
	try {
		init(args);
	} catch ( DbToolsException dte ) {
		System.out.println( DbMetaUtil.now() + " " + dte.getMessage());
		System.exit( 1 );
	}
  }

  private void init(String[] args) throws DbToolsException
  {
  	// mode 2 is the XML mode of the metadata
  	if (DbMetaProvider.getMode() != XML_MODE) {
  		System.out.println( "DbTools can be run only in the XML mode of the metadata. Please Correct.");
  		System.exit( 1 );  		  
  	}
  	
	  
    // Parsed before anything else reads params; every later step in init and main depends on it.
    params = new DbFactsParams(args);
	
    try {
    	// Driver problems are rethrown with context; the constructor then reports them and exits.
    	params.verifyDriver();	
	} catch (DbToolsException e) {
		throw new DbToolsException( "Error getting driver information",e );
	}
	
    String docXML = params.getXML();
	
    try
    {
      // Three cases follow: no manager registered for this XML, a manager without a tree, or an
      // existing tree; only action=include may build a new tree, and any other action exits with
      // status 1.
      objDbMetaMgr = DbMetaProvider.getDbMetaMgrByName( docXML );
      if( objDbMetaMgr == null){
    	  if (!params.getAction().equalsIgnoreCase("include")) {
			System.out.println( DbMetaUtil.now() + " You must run action=include first to generate the xml file.");
   			System.exit( 1 );  		  
    	  }  
	      objDbMetaMgr = DbMetaProvider.createInstance( docXML );
	      dbMetaFactory = objDbMetaMgr.getFactory();
	      objDbMeta = dbMetaFactory.createDbMeta( objDbMetaMgr );
      }
      else {
	      dbMetaFactory = objDbMetaMgr.getFactory();
	      objDbMeta = objDbMetaMgr.getDbMeta();
	      if( objDbMeta == null){
	    	  if (!params.getAction().equalsIgnoreCase("include")) {
				System.out.println( DbMetaUtil.now() + " You must run action=include first to generate the xml file.");
	   			System.exit( 1 );  		  
	    	  }  
	    	  else {
	    		  objDbMeta = dbMetaFactory.createDbMeta( objDbMetaMgr );
	    	  }  
	      }
	      else {
	          // The existing tree is first written to docXML + ".bak" as a backup, then the name
	          // is set back so later saves overwrite docXML rather than the backup; for example
	          // "meta.xml" is copied to "meta.xml.bak".
	          objDbMeta.setFileName( docXML + ".bak" );
	          DbMetaHelper.saveToXML( objDbMeta );
	          objDbMeta.setFileName( docXML );
	          
	          String strAction = params.getAction();
	          // Actions other than resume, set and view (for example allstats or noresume) first
	          // look for leftover dbfacts columns from an interrupted run; clearDbfactsTags may
	          // exit the process here.
	          if( (!strAction.equalsIgnoreCase("resume")) && (!strAction.equalsIgnoreCase("set")) && (!strAction.equalsIgnoreCase("view"))){
	              clearDbfactsTags(params.getSchema(),strAction );
              }
	      }
      }
    }
    catch(Exception e)
    {
      // Any exception in the block above, including a failed backup save, lands here with this
      // message and processing continues; fields not yet assigned stay null.
      System.out.println( DbMetaUtil.now() + " File " + docXML + " not found, creating a new xml.");
    }

    // Only set skips the reader, so set works purely on the loaded tree.
    if (!params.getAction().equalsIgnoreCase("set")) {	
	    objMetadataParser = createMetaDataParser(
	                                params.getDriver(), 
						params.getURL(),
						params.getUsername(),
						params.getPassword(),
						params.getDBG());
    }
  }

  private void setRootLevelData(String userName, 
  							  		String xmlFile )
  {
    objMetadataParser.SetRootLevelData(
                                objDbMeta, 
                                userName, 
						  		xmlFile );
  }

  private boolean setDataSourceData(String url)
  {
      return objMetadataParser.SetDataSourceData( objDbMeta, url );
  }

  /**
   * Returns the reader's success flag; main treats a failure here as a warning and keeps going,
   * unlike the earlier include steps.
   */
  private boolean findTableJoinPaths(String strAction)
  {
     return objMetadataParser.FindTableJoinPaths(objDbMeta, strAction);   
  }

  public IDbMeta getDbMeta() 
  {
  	return objDbMeta;
  }
  
  public IDbMetaMgr getDbMetaMgr() 
  {
  	return objDbMetaMgr;
  }
  
  public void getAllCategories(String schemaName, String action)
  {
     objMetadataParser.GetAllCategories( objDbMeta, schemaName, action );
  }
  
  public void disconnect()
  {
     objMetadataParser.Disconnect();
  }
  /**
   * Unlike the other delegates this passes the manager, not the tree.
   */
  public void getAllRoles(String semantic)
  {
     objMetadataParser.GetAllRoles( objDbMetaMgr, semantic );
  }
  public void excludeFromXml(String xmlFile, String schema, String table)
  {
     objMetadataParser.ExcludeFromXML( xmlFile, schema, table );
  }
  
  /**
   *  Gateway to run the program
   *
   *@param  args  The command line arguments
   */
  public static void main( String[] args )
  {
    String strAction = "";
    String docXML = "";
    
    try {
      // A null array only prints a notice; construction still proceeds with it.
      if( args == null )
        System.out.println( "NO INPUT PARAMETERS SPECIFIED..." );
        
    // Construction runs init, which fills the static params read on the next lines.
    DbFacts dbFacts = new DbFacts( args );
    
    strAction = params.getAction();
    docXML = params.getXML();
    // The include steps run in order and stop at the first failure with exit status 1;
    // setTableData needs the schema that setSchemaData looked up or created, and only the
    // join-path step merely warns.
    if( strAction.equalsIgnoreCase("include") ){
       
        dbFacts.setRootLevelData( 
            params.getUsername(),
            docXML );
            
        if( !dbFacts.setDataSourceData( params.getURL())){
            System.out.println( DbMetaUtil.now() + " Error setting source level information." );
            System.exit(1);
            
        }
        else if( !dbFacts.setSchemaData(params.getSchema(),strAction,params.getTable())){
            // setSchemaData returns false for an empty schema name, which is the case this message
            // describes.
            System.out.println( DbMetaUtil.now() + " A schema parameter is required: schema=<db schema name>");
            System.exit(1);
        }
        else if( !dbFacts.setTableData(params.getSchema(),params.getTable(), params.getTableType())){
            System.out.println( DbMetaUtil.now() + " There was an error getting table information.");
            System.exit(1);
        }
        else if( !dbFacts.findTableJoinPaths(strAction)){
            System.out.println( DbMetaUtil.now() + " There was an error find table joins.");
        }

    }
    else if (strAction.equalsIgnoreCase("allstats") || strAction.equalsIgnoreCase("newstats") || strAction.equalsIgnoreCase("resume")){
        dbFacts.getAllCategories(params.getSchema(),strAction);
        if( !dbFacts.findTableJoinPaths(strAction))
            System.out.println( DbMetaUtil.now() + "There was an error find table joins.");
        dbFacts.disconnect();
    }
    else if (strAction.equalsIgnoreCase("allroles")){
        dbFacts.getAllRoles(params.getSemantic());
    }
    else if (strAction.equalsIgnoreCase("exclude")){
        dbFacts.excludeFromXml( params.getXML(), params.getSchema(), params.getTable() );
        if( !dbFacts.findTableJoinPaths(strAction))
            System.out.println( DbMetaUtil.now() + " There was an error find table joins.");
    }
    else if (strAction.equalsIgnoreCase("set")){
        int dbg = params.getDBG();
        String label = params.getLabel();
        String description = params.getDescription();
        // getSetLevel maps scope to a number and only level 0 has a case: scope=table gives 2 and
        // nothing changes, while an unlisted scope gives 0 and applies label and description.
        int level = getSetLevel();
        if( dbg > 3 ) {
            System.out.println( DbMetaUtil.now() + "Set level is " + level);
        }
        
        switch (level) {
            case 0:    
				// An empty label or description leaves the existing value in place.
				if (! label.equalsIgnoreCase( "" )) {
					dbFacts.getDbMeta().setName( label );  				
				}
				if (! description.equalsIgnoreCase( "" )) {
					dbFacts.getDbMeta().setDescription( description );  				
				}
                	break;
        }    	
    }    	
    // Every action except view saves; the name is reset to docXML so the save never targets the
    // .bak name.
    if( !strAction.equalsIgnoreCase("view")){
        System.out.println( DbMetaUtil.now() + " Processing complete, saving XML to file." );
        dbFacts.getDbMeta().setFileName( docXML );
        DbMetaHelper.saveToXML( dbFacts.getDbMeta() );
      }
      // HTML generation runs for every action, view included, unless skipHtml is set, and is given
      // the XML name after the save above.
      if( ! params.skipHtml() ) {
        System.out.println( DbMetaUtil.now() + " Building HTML and JPEG file." );
        DbMetaToHTML htmldoc = new DbMetaToHTML();
        htmldoc.generateHTML(docXML);  
      }
      // The set action has no reader, so disconnect would dereference null.
      if( ! strAction.equalsIgnoreCase("set") ) {
	      dbFacts.disconnect();
      }
      System.out.println( DbMetaUtil.now() + " dbFacts completed.");
    }
    catch (Exception e) {
      System.out.println( DbMetaUtil.now() + " Error: " + e);
      e.printStackTrace();
    }
  }

  /**
   * A GenericMeta is created first only to ask the database its type name; when one of the four
   * dialect checks (Oracle, Teradata, DB2, Informix, tried in that order) accepts the name it is
   * replaced by that subclass, otherwise the generic reader is kept. init is then called on
   * whichever object remains, with the same connection details.
   */
  private GenericMeta createMetaDataParser(  String driver,
                                      String url,
                                      String user,
                                      String pass,
                                      int nDebugLevel)
  {
    String			strDBName = "";		
  	GenericMeta		objMetadataParser=null;
      
    try
    {
      objMetadataParser = new GenericMeta();
      strDBName = objMetadataParser.GetDatabaseType(
                                        objDbMeta, 
                                        driver,
                                        url,
                                        user,
                                        pass);        

      if( OracleMeta.IsThisDialect( strDBName ) )
  		{
        objMetadataParser = null;
  			objMetadataParser = new OracleMeta();
      }
      else if( TeradataMeta.IsThisDialect( strDBName ) )
  		{
        objMetadataParser = null;
  			objMetadataParser = new TeradataMeta();
      }
      else if( DB2Meta.IsThisDialect( strDBName ) )
  		{
        objMetadataParser = null;
  			objMetadataParser = new DB2Meta();
      }
      else if( InformixMeta.IsThisDialect( strDBName ) )
  		{
        objMetadataParser = null;
  			objMetadataParser = new InformixMeta();
      }
      
      objMetadataParser.init( objDbMeta,
                    strDBName,
                    driver,
                    url,
                    user,
                    pass,
                    nDebugLevel );
    }
    catch(Exception e)
    {
      // On failure the object built so far is returned, possibly without init having run, or null
      // if GenericMeta itself could not be created.
      System.out.println( DbMetaUtil.now() + "Error attempting to create the database metadata parser." );
      e.printStackTrace();
    }
    return objMetadataParser;
  }

  /**
   * Returns false for an empty schema name or on any exception, such as a null table name; an
   * existing schema is reused and a missing one is created through the factory and named.
   */
  private boolean setSchemaData( String schemaName, String task, String table )
  {
      boolean       retval = true;
      ISchema       objSchema = null;
      ITask         objTask = null;
      
      try
      {
          if( schemaName.length() <= 0 ){
              retval = false;
              return retval;
          }
          
          objSchema = objDbMeta.getSchema( schemaName );
          if( objSchema == null ){
              objSchema = dbMetaFactory.createSchema( objDbMeta );
              if( objSchema != null ){
                  objSchema.setSchemaName(schemaName);
                  retval = true;
              }
          }
          if( objSchema != null ){
              // The task type is set only for include and exclude; an empty table selector becomes
              // the wildcard "*".
              objTask = dbMetaFactory.createTask( objSchema );
              if( task.equalsIgnoreCase("include") )
                  objTask.setType( "include" );
              else if( task.equalsIgnoreCase("exclude") )
                  objTask.setType( "exclude" );
              if( table.length() == 0 )
                  table = "*";
              objTask.setWildCard( table );
          }
      }
      catch(Exception e)
      {
          System.out.println( DbMetaUtil.now() + " Error setting schema info: " + e );
          e.printStackTrace();
          retval = false;
      }      
      
      return retval;
  }

  /**
   * Fails without querying the database when the schema is not already in the tree; otherwise the
   * reader loads tables matching tblSelect and the allowed table types, and any exception yields
   * false.
   */
  private boolean setTableData( String schemaSelect, String tblSelect, String allowableTableTypes )
  {
    ISchema       objSchema = null;
    boolean	  retval = true;
      
    try
    {
      objSchema = objDbMeta.getSchema( schemaSelect );
      if( objSchema != null )
          objMetadataParser.getTableMetadata( objDbMeta, schemaSelect, tblSelect, allowableTableTypes );
      else
          retval = false; // failed to find a schema
    }
    catch( Exception e )
    {
      e.printStackTrace();
      retval = false;
    }
    return retval;
  }

	/**
	 * A column whose name starts with "dbfacts" (case-sensitive) marks an unfinished earlier run.
	 * Unless action is exactly "noresume", compared case-sensitively unlike the other actions, the
	 * process exits with status 1 at the first such column; otherwise those columns are removed.
	 */
	private void clearDbfactsTags( String strSchemaForStats, String action)
	{
		ISchema        objSchema = null;
		IDbTable       objTable = null;
		IDbColumn      objColumn = null;

        try{
			// Returns here without saving; every other path, including a missing schema or a
			// caught exception, reaches the save below.
			if( strSchemaForStats.length() <= 0 ){
    			System.out.println( DbMetaUtil.now() + " A schema name must be provided to run statistics." );
                return;
			}
			objSchema =  DbMetaFinder.FindSchema( objDbMeta, strSchemaForStats );
	    	if( objSchema != null ){
                List tables = objSchema.getDbTables();
                for( int i=0; i< tables.size(); i++ ){
                    objTable = (IDbTable) tables.get(i);
                    List columns = objTable.getDbColumns();
                    // The walk runs from the end, so removing a column does not shift the
                    // elements still to be visited.
                    for( int j=columns.size()-1; j>=0; j-- ){
                        objColumn = (IDbColumn) columns.get(j);
                        if( objColumn.getColumnName().indexOf("dbfacts") == 0 ){
                            if (!action.equals("noresume")) {
					            System.out.println( DbMetaUtil.now() + " Earlier dbfacts run partially complete.");
					            System.out.println( DbMetaUtil.now() + " There are unfinished tasks." );
			                    System.out.println( DbMetaUtil.now() + " Use action=resume to finish them." );
			                    System.out.println( DbMetaUtil.now() + " Use action=noresume to abandon them." );
					            System.exit(1);
					        }
							objTable.removeDbColumn( objColumn );
						}
					}
				}
			}
        }
		catch( Exception e )
		{
			e.printStackTrace();
		}

		objDbMeta.getFileName();
		try{
        	// A failed save is ignored.
        	DbMetaHelper.saveToXML( objDbMeta );
		}catch(DbMetaException dme) {
		}
	}
	
    /**
     * "column" and "summary" both map to 3; any unlisted scope, including an empty one, stays 0.
     */
    private static int getSetLevel()
    {

        int     level        = 0;
    	String  scope       = params.getScope();

        // map the scope parameter to a level
        if( scope.equalsIgnoreCase("source"))
			level = 1;
        else if( scope.equalsIgnoreCase("table"))
			level = 2;
        else if( scope.equalsIgnoreCase("column"))
			level = 3;
        else if( scope.equalsIgnoreCase("summary"))
			level = 3;
        else if( scope.equalsIgnoreCase("category"))
			level = 4;

        return( level );
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error so the method can be used in the
     * static field initialiser of the logger.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
