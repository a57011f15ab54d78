package com.pribedex.tap.system.search.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * ConfigLoader.java
 *
 * This class is responsible for loading the tap-application.xml and struts-config.xml files when instantiated 
 * and also parse it and put it in a map for the utils to use
 *  
 */
public class ConfigLoader {

    /**
     * Stores the singleton instance of ConfigLoader class
     */
    private static ConfigLoader objInstance;

    /**
     * Filled by the constructor from TapXmlDataParser; keyed by action mapping, each value an
     * ArrayList of roles. Stays null if parsing throws.
     */
    private HashMap objTapApplicationMap = null;

    /**
     * Filled by the constructor from StrutsXmlDataParser; keyed by action mapping, each value the
     * JSP file name.
     */
    private HashMap objStrutsConfigMap = null;

    /**
     * Derived by joining the two maps above; keyed by JSP file name. Stays null if either parse or
     * the join throws.
     */
    private HashMap objJspRolesMap = null;

    public HashMap getStrutsConfigMap() {
        return objStrutsConfigMap;
    }

    /**
     * Returns the HashMap containing the xml data in the tap-application.xml file in the form of HashMap which is 
     * parsed by TapXmlDataParser
     * 
     * @return HashMap xml data in tap-application.xml file in Map
     */

    public HashMap getTapApplicationMap() {
        return objTapApplicationMap;
    }

    /**
     * Returns the HashMap containing the RolesList
     * @return HashMap RolesList
     */
    
    public HashMap getJspRolesMap() {
      return objJspRolesMap;
    }
    
    /**
     * Returns the Set containing the JSPList
     * @return Set JspList
     */
    
    public Set getJspSet() {
        // The constructor swallows parse failures, so the roles map can be null; callers must
        // check for a null set.
        if(objJspRolesMap==null ) {
            return null;
        }
        return objJspRolesMap.keySet();
    }

    /**
     * Constructor for ConfigLoader which is private
     */

    private ConfigLoader( String pTapApplicationFilePath, String pStrutsConfigFilePath ) {
        try {
            // The order matters: the roles map is built from both parsed maps, so both parses must
            // finish first. Any exception stops the rest and leaves later maps null.
            objTapApplicationMap = TapXmlDataParser.getTapConfigData( pTapApplicationFilePath );
            objStrutsConfigMap = StrutsXmlDataParser.getStrutsConfigData( pStrutsConfigFilePath );
            objJspRolesMap = buildJspRolesList( objTapApplicationMap, objStrutsConfigMap );
        } catch ( Exception objException ) {
            // Failures are only logged, so getInstance still returns an instance whose maps may be
            // null.
            SearchLogger.logIndexerMessage( 4, 
                                            objException.getMessage(), 
                                            ConfigLoader.class );
        }
    }

    /**
     * Draws the single instance of the ConfigLoader already instantiated 
     * or instantiates one if it does not exist
     * 
     * @return ConfigLoader the singleton instance of the ConfigLoader class
     */
 
    public static ConfigLoader getInstance( String pTapApplicationFilePath, String pStrutsConfigFilePath ) {
        // Arguments are used only on first creation; later calls get the cached instance whatever
        // paths they pass, until removeInstance. The check is not synchronized.
        if ( objInstance == null ) {
            objInstance = new ConfigLoader( pTapApplicationFilePath, pStrutsConfigFilePath );
        }
        return objInstance;
    }
    
    /**
     * Method Destroys the Instance of ConfigLoader
     */
    
    public static void removeInstance() {
        // Lets the next getInstance call reparse the files, possibly with new paths.
        objInstance = null;
    }

    /**
     * Method to return the contents of the objects String Format
     */

    public String toString() {

        return "The StrutsMap is -- " + objStrutsConfigMap + "\n The TapMap is: " + objTapApplicationMap + 
        "\n jspRoleMap is: " + objJspRolesMap;
    }

    /**
     * Builds a map from JSP file name to its list of roles, joining both maps on the action mapping key
     */

    public static HashMap buildJspRolesList( HashMap pTapMap, HashMap pStrutsMap ) {
        HashMap objJspRoleMap = new HashMap();
        // Only action mappings present in both maps with non-null values produce an entry; others
        // are dropped. Two mappings that name the same JSP leave the roles of whichever is
        // iterated last.
        Set objTapMapKeySet = pTapMap.keySet(); // roles List have Action Mapping as a key
        Iterator objTapMapKeySetItr = objTapMapKeySet.iterator();
        while ( objTapMapKeySetItr.hasNext() ) {
            String strTapKey = ( String )objTapMapKeySetItr.next();
            String strJspFileName = ( String )pStrutsMap.get( strTapKey );  // JspNames have Action Mapping as a key
            ArrayList objJspRoles = ( ArrayList ) pTapMap.get( strTapKey );
            if ( strJspFileName != null && objJspRoles != null ) {
                objJspRoleMap.put( strJspFileName, objJspRoles );
            }
       }
       return objJspRoleMap;
    } // end of buildJspRolesList

}
