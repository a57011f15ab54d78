package com.pribedex.tap.system.dbmeta.util;

import com.pribedex.tap.system.util.PropertiesLoader;

import java.io.File;

import org.apache.log4j.Logger;

/*
 *
 *  Load the db meta properties
 *
 */

public class DbMetaProperties implements DbMetaConstants, DbMetaConstants.Mode {


	// Properties to load from the dbmeta.properties file
	private PropertiesLoader dbMetaProps = null;

	private static Logger logger = Logger.getLogger(DbMetaProperties.class);

	// Singleton instance variable
	private static DbMetaProperties instance = null;

    /**
     * Create the class
     *  Load the properties 
     */
	private DbMetaProperties() {
		// A load failure leaves dbMetaProps null; every getter then falls back instead of
		// throwing.
		try {
			dbMetaProps = PropertiesLoader.getLoader(DBMETA_PROPERTIES_FILE);
	        // Check if props were loaded correctly
	        if (dbMetaProps == null)
	            logger.error("DbMetaProperties -- Could not load the DbMeta Properties File.");
		} catch (Exception nfe) {
            logger.error("DbMetaProperties -- Could not load the DbMeta Properties File." + nfe);
		}
	}

	/**
     * Provide a singleton access to the class
     * @return the singleton instance
	 */
	public static DbMetaProperties getInstance() {
		// Create the instance if not done already
		if (instance == null)
			instance = new DbMetaProperties();
		// Not synchronized, so two threads calling this at first use may each create an instance.
		return instance;
	}

	/*
	 * Generic method to get Property
	 *
	 * @param key  the property -- cannot be null
	 * @return the prop value -- if not found -- null is returned
	 */
	public String getProperty(String key) {
		// Return null if there are no properties loaded
        if (dbMetaProps == null)
            return null;
		return dbMetaProps.getProperty(key);
	}
	

    /**
     * @param key Property name- cannot be null
     * @param defaultVal Default value to return if null or empty string value
     * @return value for key
     */
    public String getProperty(String key,String defaultVal){
        // Return null if there are no properties loaded
        if (dbMetaProps == null)
            return null;
        String retVal = dbMetaProps.getProperty(key);
        // Empty is treated like missing, but with no properties loaded null is returned, not
        // defaultVal.
        if (retVal == null || "".equals(retVal))
            retVal = defaultVal;
        return retVal;

    }
	
	/**
     * Returns the DbMeta directory.
     * @return DbMeta directory path
     *
     * If the directory does not exist, it tries to create one. If unable to 
     * create one, it logs an error.
	 */
	public String getDbMetaPath() {
		String dbMetaDirName = null;
		// Return the default if there are no properties loaded
        if (dbMetaProps == null)
            return DEFAULT_DBMETA_PATH;
		dbMetaDirName = dbMetaProps.getProperty(DBMETA_PATH);
        if (dbMetaDirName != null && !"".equals(dbMetaDirName))
        {
            // Check if the directory called dbMetaDir already exists
            File dbMetaDir = new File(dbMetaDirName);
            // Only one directory level is made; a missing parent makes mkdir fail. An existing
            // path is returned as is.
            if (!dbMetaDir.exists())
            {
                // Creates a directory called dbMetaDir
                if (dbMetaDir.mkdir())
                    return dbMetaDirName;
                else
                    // Could not create the dbMeta Directory 
                    logger.error("The DbMeta directory does not exist nor can be created. Please contact the system administrator");
            }
        }
        // If dbMetaDirName is null or empty
        // return the default value
        if (dbMetaDirName == null || "".equals(dbMetaDirName))
            dbMetaDirName = DEFAULT_DBMETA_PATH;
		// When creation fails the configured path is still returned, after the error is logged.
		return dbMetaDirName;
	}

	/**
     * Returns the mode in which the DbMeta Manager should run
     * @return DbMeta mode
     */
	public int getDbMetaMode() {
		// Start as undefined
		int dbMetaMode = UNDEFINED_MODE;

		// Return undefined if there are no properties loaded
        if (dbMetaProps == null)
            return UNDEFINED_MODE;
		String mode = dbMetaProps.getProperty(DBMETA_MODE);

        // Check if an empty string is returned
        // If not and if it is sufficient in length
        // check if it is either XML or RELATIONAL. Anything else is invalid
        if ( !(mode == null || "".equals(mode) || mode.length() < 3))
        {
			String modeStart = mode.substring(0,3);
			if (modeStart.equalsIgnoreCase("XML"))
				dbMetaMode = XML_MODE;
			else if (modeStart.equalsIgnoreCase("REL"))
				dbMetaMode = RELATIONAL_MODE;
		}

        if (dbMetaMode == UNDEFINED_MODE)
        {
            logger.info("DbMetaProperties::getDbMetaMode() -- Invalid DbMeta Mode !!");
            logger.error("DbMetaProperties::getDbMeta"+
                    "Mode() -- Invalid  DbMeta mode. Please contact the system administrator");
            // Fall back to relational mode
            dbMetaMode = RELATIONAL_MODE;
        }
		return dbMetaMode;
	}
	
}
