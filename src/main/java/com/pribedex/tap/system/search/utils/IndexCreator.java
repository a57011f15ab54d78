/*
 * Indexes every JSP listed in the JSP-to-roles map that ConfigLoader builds from
 * tap-application.xml and struts-config.xml. It first deletes any old index directory and collects
 * locale suffixes from the property file names. Then, for each JSP and each locale, it resolves
 * the JSP's tags with JspDataParser and hands the text and the JSP's comma-joined roles to
 * Indexer, which writes a per-locale index. ConfigLoader is a shared singleton, so getRolesString
 * reads the same instance that indexFiles loaded.
 */
package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * IndexCreator.java
 * The class IndexCreator provides functionality for indexing the html content and creating/appending the resulted
 * index to the index directory specified.
 */

public class IndexCreator {

    /**
     * Expects exactly the base web directory, the default locale and the index directory, in that
     * order; fewer arguments throw ArrayIndexOutOfBoundsException.
     */
    public static void main( String[] pArgs ) {
        String strBasePath = pArgs[0];  //path of the directory to index
        String strDefaultLoc = pArgs[1];
        String strIndexDir = pArgs[2];
        indexFiles( strBasePath, strDefaultLoc, strIndexDir );
    }

    public static void indexFiles( String pBasePath, String pDefaultLoc, String pIndexDir ) {
        String strTransString = "";
        String strTAPConfigFilePath = pBasePath + "/" + "tap-application.xml";
        String strStrutsConfigFilePath = pBasePath + "/" + "WEB-INF/struts-config.xml";
        SearchLogger.logIndexerMessage( 1, 
                                        "IndexCreater is started Loading Configeration files", 
                                        IndexCreator.class );
        // If an instance already exists, getInstance returns it and ignores these paths;
        // ConfigLoader.removeInstance must be called first to force a reload.
        ConfigLoader objConfigLoader = ConfigLoader.getInstance( strTAPConfigFilePath, strStrutsConfigFilePath );
        SearchLogger.logIndexerMessage( 1, 
                                        "IndexCreater Loaded Configeration files", 
                                        IndexCreator.class );
        // If config parsing failed, ConfigLoader logs the error and its roles map stays null, so
        // getJspSet returns null and the iterator call below throws NullPointerException.
        Set objJspSet = objConfigLoader.getJspSet();
        Iterator objJspSetItr = objJspSet.iterator();
        File objIndexDirFile = new File( pIndexDir );
        if ( objIndexDirFile.exists() ) {
            SearchLogger.logIndexerMessage( 1, 
                                            "IndexCreater is Deleting the Old indexed data", 
                                            IndexCreator.class );
            // Removing the old directory means Indexer finds no locale folders and creates fresh
            // indexes instead of appending to stale ones.
            SearchUtils.deleteFile( pIndexDir ); // to delete the old index directory    
        }

        // Getting the list of Locales Available
        SearchLogger.logIndexerMessage( 1, 
                                        "IndexCreater is getting the list of Locales available", 
                                        IndexCreator.class );
        // This returns null when WEB-INF/classes cannot be listed, and the per-locale iteration
        // below would then throw.
        HashSet objLocList = getPropertyFileList( pBasePath );
        // Indexing all Jsps for all available Locales
        while ( objJspSetItr.hasNext() ) {
            String strRelFilePath = objJspSetItr.next().toString();
            // Drops the first four characters of the mapped path and appends the rest to the base,
            // so "abcd/x.jsp" becomes base + "/x.jsp". Paths shorter than four characters throw.
            String strFullFilePath = pBasePath + strRelFilePath.substring( 4 ); // strip the leading prefix of the relative path

            String strFileContent = SearchUtils.getFileString( strFullFilePath );  // read file in String form    
            // One parser per JSP is reused for every locale, with resolveAllTags called again for
            // each one.
            JspDataParser objJspParser = new JspDataParser( strFileContent, pDefaultLoc ); // Creation of Jsp Parser class   
            Iterator objLocIterator = objLocList.iterator();
            while ( objLocIterator.hasNext() ) {
                String strLocale = objLocIterator.next().toString();  // values taken from PropertyFileList
                if ( new File( pBasePath ).exists() ) // if the base directory exists
                {
                    objJspParser.resolveAllTags( strLocale, pBasePath );
                    strTransString = objJspParser.getJspContents();
                    // Uses the unstripped relative path, the same key that getJspSet returned.
                    String strRoles = getRolesString( strRelFilePath, strTAPConfigFilePath, strStrutsConfigFilePath );
                    Indexer objIndexer = new Indexer();
                    objIndexer.indexJspFileString( strRelFilePath, strLocale, strTransString, pIndexDir, strRoles );
            }
        }

    }
        SearchLogger.logIndexerMessage( 1, 
                                        "INDEXING IS COMPLETED SUCESSFULLY", 
                                        IndexCreator.class );
    }
    
    
    
    // pBasePath is the WEB directory path 
    
    
    public static HashSet getPropertyFileList( String pBasePath ) {
        // Group 1 captures everything after the first underscore up to ".properties", so
        // "messages_fr_CA.properties" yields "fr_CA". A name without an underscore does not match.
        String strRegex = "[^_]*_(.*)\\.properties";
        Pattern objPattern = Pattern.compile( strRegex );
        String strRelMessagePath = pBasePath + "/WEB-INF/classes";
        HashSet objPropertyFileList = new HashSet(); // Stores the unique locales found in the property file names
        File objPropertyFileDir = new File( strRelMessagePath ); // Directory where all property files are present
        File[] objPropertyFiles = objPropertyFileDir.listFiles();
        
        String strTmpLoc = "";
        String strFullLoc = "";
        String strLocale = "";
        
        if ( objPropertyFiles != null ) {
            for ( int intCounter = 0; intCounter < objPropertyFiles.length; intCounter++ ) {
                if ( objPropertyFiles[intCounter].getName().endsWith( ".properties" ) ) {
                    String strPropertyFileName = objPropertyFiles[intCounter].getName();
                    Matcher objMatcher = objPattern.matcher( strPropertyFileName );
                    
                    // strLocale is not reset per file, so a non-matching file re-adds the previous
                    // locale, which the set ignores.
                    if ( objMatcher.find() ) {
                        strLocale = "" + objMatcher.group( 1 );
                    }
                    
                    if ( !strLocale.equals( "" ) ) {
                        objPropertyFileList.add( strLocale );
                    }
                }
            }
            
            return objPropertyFileList;
        } else {
            Logger logger = Logger.getLogger( IndexCreator.class );
            logger.error( "Directory path does not exist" );
        }
        return null;
        }
        
        // Returns the comma separated roles allowed to view the given JSP
        public static String getRolesString( String pFilePath, String pTapConfigFilePath, 
                                             String pStrutsConfigFilePath ) {
        ConfigLoader objConLoader = ConfigLoader.getInstance( pTapConfigFilePath, pStrutsConfigFilePath );
        HashMap objJspRolesMap = objConLoader.getJspRolesMap();
        
        // A path with no roles entry gives null here, and the iterator call then throws
        // NullPointerException.
        ArrayList objRoles = ( ArrayList )objJspRolesMap.get( pFilePath );
        Iterator objIterate = objRoles.iterator();
        String strRoles = "";
        
        while ( objIterate.hasNext() ) {
            // The result always starts with a comma, so roles [admin, user] give ",admin,user".
            // Indexer's empty-string check only rejects a JSP whose role list is empty.
            strRoles = strRoles + "," + objIterate.next().toString();
        }
        return strRoles;
        }
    
}
