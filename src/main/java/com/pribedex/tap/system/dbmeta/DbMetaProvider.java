package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.XmlRowSet;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**

	The DbMetaProvider manages access to instances of IDbMetaMgr implementation classes. Users 
	do not need to follow the Singleton pattern to obtain DbMetaProvider instances -- instead,
	they invoke the static factory methods getDbMetaMgrBy* or createInstance to obtain 
	IDbMetaMgr instances.
	<p>
	In order to ensure uniqueness, the factory methods that obtain instances by name do not
	follow a case-insensitive search pattern. 
 */
public class DbMetaProvider implements DbMetaConstants.Mode {

	// Model definition mode (2 = XML, 1 and 0 = relational modes)
	private static int mode = DbMetaProperties.getInstance().getDbMetaMode();

	// A cache of instances for quick access by name.
	private static Map instances = new HashMap();

	// A map to track Xml file names by instance id. Useful when
	// letting the user work with instances by id instead of file name.
	private static Map instanceNames = new HashMap();

    // A cache of all existing DbMeta names in the system.
    private static List names = new ArrayList();

    // logger
    private static Logger logger = Logger.getLogger(DbMetaProvider.class);

	/**
	 * Returns the current model definition mode for the provider.  
	 * @return int value of the default mode
	 * @see com.pribedex.tap.system.dbmeta.util.DbMetaConstants.Mode
	 */
	public static int getMode() {
		return mode;
	}

    

	
	/** 
	 * Returns an IDbMetaMgr instance with the specified name.
	 * 
	 * @param name Name of the resource to be read (similar to file name
	 * in case of Xml, or the 'label' field in case of RDBMS)
	 * @return IDbMetaMgr object reference
	 * @throws DbMetaException
	 */
    public static IDbMetaMgr getDbMetaMgrByName(String name)
    throws DbMetaException {
        IDbMetaMgr dbMetaMgr = null;

        if (name == null || "".equals(name)) {
                return null;
        }

        if (instances == null) {
            instances = new HashMap();
        }

        // strip the '.xml' from the name if present...
        if (name.endsWith(".xml")) {
            // Strips only a trailing ".xml", so "a.xml" and "a" share one cache key. The check is
            // case sensitive: "a.XML" is kept as is.
            name = name.substring(0, name.lastIndexOf(".xml"));
        }

        logger.info("DbMetaProvider::getDbMetaMgrByName() -- Name of the IDbMetaMgr requested '" + name + "'");

        // check internal map
        if (instances.get(name) != null) {
            dbMetaMgr = (IDbMetaMgr)instances.get(name);
        }

        else {
            // Get from the database or source and store locally
            if (mode == XML_MODE) {
                dbMetaMgr = DbMetaMgrXml.getInstanceByName(name);
            }
            else if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE) {
                dbMetaMgr = DbMetaMgrRel.getInstanceByName(name);
            }

            // If the instance returned is not null, place it in in the hash map for quick future access.
            if (dbMetaMgr != null) {
                // Caches under the name the object reports, not the requested name; if they
                // differ, later lookups by the requested name miss the cache and query the source
                // again.
                instances.put(dbMetaMgr.getName(), dbMetaMgr);
            }
        }


        return dbMetaMgr;
    }
	

	/** 
	 * Returns an IDbMetaMgr instance associated with the specified key.
	 * 
	 * @param key Id of the IDbMetaMgr instance being read (as found in the
	 * 'dbMetaId' field in the TAP_DBMETA table)
	 * @return IDbMetaMgr object reference
	 * @throws DbMetaException
	 */
    public static IDbMetaMgr getDbMetaMgrById(Object key)
    throws DbMetaException {
        IDbMetaMgr dbMetaMgr = null;
        String keyName = null;

        // Although this assumption is not necessarily strong,
        // we will throw an exception when the mode is XML, as
        // user should be using the getDbMetaMgrByName call
        // instead of this one to get an IDbMetaMgr by name.
        if (mode == XML_MODE) {
			throw new DbMetaException("getDbMetaMgrById() is not supported in the XML mode.");
		}


        if (key == null) {
            return null;
        }

        // check internal map
        if (instanceNames.get(key) != null) {
            keyName = (String)instanceNames.get(key);
            if (keyName != null && !"".equals(keyName)) {
                dbMetaMgr = (IDbMetaMgr)instances.get(keyName);
            }
        }

        if (dbMetaMgr == null) {
            // Get from the database or source and store locally
            dbMetaMgr = DbMetaMgrRel.getInstanceById(key);

            // If the instance returned is not null, place it in in the hash map for quick future access.
            if (dbMetaMgr != null) {
                String name = dbMetaMgr.getName();
                // An object with no name is returned but never cached, so every call with its id
                // reaches the database again.
                if (name != null && !"".equals(name)) {
                    instanceNames.put(key, name);
                    instances.put(name, dbMetaMgr);
                }
            }

        }

        return dbMetaMgr;
    }


	/**
	 * This method retrieves all Db instances from the dbmeta database and returns them as
	 * a list. 
	 * @return List of Db instances
	 * @throws DbMetaException
	 */
    public static List getAllDbMetaMgrs()
    throws DbMetaException {
        List dbMetaMgrs = null;

        if (mode == XML_MODE) {
			throw new DbMetaException("This operation is supported only in the RELATIONAL mode");
		}

        if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE) {
            dbMetaMgrs = DbMetaMgrRel.getAllInstances();
        }

        if (dbMetaMgrs != null) {
            // Every listed object replaces any cached object of the same name, which discards
            // unsaved edits held in the cache.
            addToInternalMap(dbMetaMgrs);
        }

    	return dbMetaMgrs;
	}


	/**
	 * This method returns all Db instances from the database ordered by specified attributes. Each attribute
	 * string is passed by appending "DESC"/"ASC" at the end to dictate the sort order.
	 * @param orderAttrs Array of attribute names (appended with DESC/ASC dictating the sort order)
	 * @return List of IDbMetaMgr instances
	 * @throws DbMetaException
	 */
    public static List getAllDbMetaMgrs(String[] orderAttrs)
    throws DbMetaException {
        List dbMetaMgrs = null;

        if (mode == XML_MODE) {
			throw new DbMetaException("This operation is supported only in the RELATIONAL mode");
		}

        if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE) {
            dbMetaMgrs = DbMetaMgrRel.getAllInstances(orderAttrs);
        }

        if (dbMetaMgrs != null) {
            addToInternalMap(dbMetaMgrs);
        }


    	return dbMetaMgrs;
	}


	/**
	 * Creates a new empty IDbMetaMgr object with the specified name. This call throws
	 * a DbMetaException if an instance with the same name (or file) name already exists.
	 * The caller needs to call some form of insert/Save operation (via the 'IDbMetaMgrStore'
	 * interface implemented by the returned object when the backedn is a database) on the 
	 * IDbMetaMgr object being returned to save it in the system.
	 * 
	 * @param name Name of the IDbMetaMgr instance to be created
	 * @return IDbMetaMgr object reference
	 * @throws DbMetaException
	 */
    public static IDbMetaMgr createInstance(String name)
    throws DbMetaException {
        IDbMetaMgr dbMetaMgr = null;

        if (name == null || "".equals(name)) {
                return null;
        }

        if (instances == null) {
            instances = new HashMap();
        }

        // strip the '.xml' from the name if present...
        if (name.endsWith(".xml")) {
            name = name.substring(0, name.lastIndexOf(".xml"));
        }

        logger.info("DbMetaProvider::createInstance() -- Name of the new instance being created '" + name + "'");

        // check internal map
        if (instances.get(name) != null) {
            // Duplicates are checked in the cache first and then in the source; the comparison is
            // exact, so names differing only in case are allowed here.
            throw new DbMetaException("An instance already exists with that name. Duplicates not allowed");
        }

        // Check if an instance with the same name exists
        if (mode == XML_MODE) {
            dbMetaMgr = DbMetaMgrXml.getInstanceByName(name);
        }
        else if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE) {
            dbMetaMgr = DbMetaMgrRel.getInstanceByName(name);
        }

        // If the instance returned is not null, place it in in the hash map for quick future access and throw an exception to the caller.
        if (dbMetaMgr != null) {
            // The found instance is cached before throwing, so a later getDbMetaMgrByName for this
            // name hits the cache.
            instances.put(name, dbMetaMgr);            
            throw new DbMetaException("An instance already exists with that name. Duplicates not allowed");
        }
        // create a new empty object if no object exists with the same name
        else {
            if (mode == XML_MODE) {
                dbMetaMgr = new DbMetaMgrXml();
            }
            else if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE) {
                dbMetaMgr = new DbMetaMgrRel();
            }

            // create an empty IDbMeta within the object.
            try {
                // A failure to create the empty DbMeta is only logged; the object is still cached
                // and returned, possibly without a DbMeta.
                dbMetaMgr.getFactory().createDbMeta(dbMetaMgr, name);
            } catch (DbMetaException dme) {
                logger.info("DbMetaProvider::createInstance() -- Error in creating an empty IDbMeta");
                logger.error(dme);
            }

            // store in hash map
            instances.put(name, dbMetaMgr);

        }

        logger.debug("DbMetaProvider::createInstance() -- Instance being returned is " + (dbMetaMgr == null ? "NULL" : "not NULL"));
        return dbMetaMgr;
	}


	/**
	 * Method to persist a new object in the database when using the RELATIONAL or BOTH modes. 
	 * @param dbMgr IDbMetaMgr object to be inserted
	 * @return  IDbMetaMgr inserted object
	 *
	 */
    public static IDbMetaMgr insert(IDbMetaMgr dbMgr)
    throws DbMetaException {
        IDbMetaMgr newObj = null;

        if (instances == null) {
            instances = new HashMap();
        }

        // Objects that do not implement IDbMetaMgrStore are not inserted, and null is returned.
        if (dbMgr instanceof IDbMetaMgrStore) {
            newObj = ((IDbMetaMgrStore)dbMgr).insert();
        }

        // store the editable IDbMetaMgr locally...
        if (newObj != null) {
            String name = newObj.getName();
            if (name == null || "".equalsIgnoreCase(name)) {
                // Raised after the store insert has already run, so the row exists even though the
                // call fails.
                throw new DbMetaException("DbMetaProvider::insert() -- Error Condition. Inserted object has a null or empty value for its name attribute.");
            }
            instances.put(name, newObj);
        }

        return newObj;
    }


	/**
	 * Method to update the database with the copy of the object passed. 
	 * @param dbMgr IDbMetaMgr object to be updated
	 * @return void
	 *
	 */
    public static void update(IDbMetaMgr dbMgr)
    throws DbMetaException {

        if (instances == null) {
            instances = new HashMap();
        }

        if (dbMgr instanceof IDbMetaMgrStore) {
            ((IDbMetaMgrStore)dbMgr).update();
        }

        // store the editable IDbMetaMgr locally...
        String name = dbMgr.getName();
        // The object is cached under its current name, but an entry under an earlier name stays in
        // the cache.
        if (name != null && !"".equalsIgnoreCase(name)) {
            instances.put(name, dbMgr);
        }
    }


	/**
     *
	 * Method to delete the object from the system. The object is deleted from its
	 * store (if it implements IDbMetaMgrStore) and removed from the internal maps.
	 */
    public static void delete(IDbMetaMgr dbMgr)
    throws DbMetaException {

        if (dbMgr instanceof IDbMetaMgrStore) {
            ((IDbMetaMgrStore)dbMgr).delete();
        }

        // remove it from the internal maps...
        clearMapEntries(dbMgr);
	}


	/**
	 * Method to import an instance of a IDbMetaMgr that is read from an XML file.
	 * Uses a default path. Only valid in 'BOTH' or 'RELATIONAL' modes.
	 * 
	 * @param fileName Name of the XML file to be imported.
	 * @return IDbMetaMgr reference 
	 * @throws DbMetaException
	 */
    public static IDbMetaMgr importFromXml(String fileName)
    throws DbMetaException {
        return importFromXml(fileName, DbMetaProperties.getInstance().getDbMetaPath(), false, true);
    }



	/**
	 * Method to import an instance of a IDbMetaMgr that is read from an XML file.
	 * Only valid in 'BOTH' or 'RELATIONAL' modes.
     *
     * @param fileName Name of the XML file being imported.
     * @param sourceDirName Source directory of the file
	 * @return IDbMetaMgr reference to the imported object.
	 * @throws DbMetaException 
     *
	 */
    public static IDbMetaMgr importFromXml(String fileName, String sourceDirName)
    throws DbMetaException {
        return importFromXml(fileName, sourceDirName, false, true);
    }


    /**
     * Method to import an instance of a IDbMetaMgr that is read from an XML file
     * Only valid in 'BOTH' or 'RELATIONAL' modes. If duplicates are not allowed,
     * use the 'replace' attribute to indicate desired behavior. If 'replace' is
     * false, an exception is thrown if an object with the same name is found.
     * @param fileName Name of the XML file being imported.
     * @param replace Flag indicating user desire to replace a duplicate object.
     * @return IDbMetaMgr reference to the imported object.
     * @throws DbMetaException
     */
    public static IDbMetaMgr importFromXml(String fileName, boolean replace)
    throws DbMetaException {
        return importFromXml(fileName, DbMetaProperties.getInstance().getDbMetaPath(), replace, true);
    }




	/**
	 * Method to import an instance of a IDbMetaMgr that is read from an XML file.
	 * Throws an exception if duplicate exists and the intention is to not overwrite. 
     *
     * If duplicates are not allowed, use the 'replace' attribute to indicate desired
     * behavior. If replace is false, an exception is thrown if an object with the same
     * name is found.
     *
     *
     * @param fileName Name of the XML file being imported.
     * @param sourceDirName Full path as String
     * @param replace Flag indicating user desire to replace a duplicate object.
	 * @return IDbMetaMgr reference to the imported object.
	 * @throws DbMetaException 
     *
	 */
    public static IDbMetaMgr importFromXml(String fileName, String sourceDirName, boolean replace)
    throws DbMetaException {
        return importFromXml(fileName, sourceDirName, replace, true);
    }


	/**
	 * Method to import an instance of a IDbMetaMgr that is read from an XML file.
	 * Throws an exception if duplicate exists and the intention is to not overwrite. 
     *
     * If duplicates are not allowed, use the 'replace' attribute to indicate desired
     * behavior. If replace is false, an exception is thrown if an object with the same
     * name is found.
     *
     * caveat: The persist call should be turned off (persist flag set to false) only when 
     * making a copy of the IDbMetaMgr and then only in the RELATIONAL or BOTH mode.
     *
     *
     *
     * @param  fileName Name of the XML file being imported.
     * @param sourceDirName Full path as String
     * @param replace Flag indicating user desire to replace a duplicate object.
     * @param persistInDB Boolean flag indicating whether to insert/update the imported object in the database
	 * @return IDbMetaMgr reference to the imported object.
	 * @throws DbMetaException 
     *
	 */
    public static IDbMetaMgr importFromXml(String fileName, String sourceDirName, boolean replace, boolean persistInDB)
	throws DbMetaException {
		IDbMetaMgr xmlObj = null;
		IDbMetaMgr relObj = null;
        boolean duplicateExists = false;
        IDbMetaMgr existingObj = null;

		// throw exception is mode is not RELATIONAL or BOTH
		if (mode != RELATIONAL_MODE && mode != UNDEFINED_MODE) {
			throw new DbMetaException("Import feature is supported only in the relational mode.");
		}

		// check validity of the parameters
		if (fileName == null || "".equals(fileName)) {
			throw new DbMetaException("Invalid file name specified.");
		}

		// validate the destination name
        if (sourceDirName == null || "".equals(sourceDirName)) {
            sourceDirName = DbMetaProperties.getInstance().getDbMetaPath();
        }

		// validate dest, add the '/' (used later to create the destfile name)
		if (sourceDirName != null && !sourceDirName.endsWith(File.separator)) {
			sourceDirName = sourceDirName + File.separator;
		}

        // build source filename
        String srcFileName = "";
        // The null branch is reached only when the configured default path is also null.
        if (sourceDirName != null) {
            srcFileName = sourceDirName + fileName;
        }
        else {
            srcFileName = fileName;
        }
        logger.info("DbMetaProvider::importFromXml() -- The file being imported is '" + srcFileName + "'.");

        // check if this instance already exists locally...
        if (instances == null) {
            instances = new HashMap();
        }

        // need to handle the condition if duplicate exists and replace is permitted
        if (instances.get(fileName) != null) {
            existingObj = (IDbMetaMgr)instances.get(fileName);
            duplicateExists = true;
            logger.debug("DbMetaProvider::importFromXml() -- An instance of the specified file to be imported already exists in the internal map.");
        }
        // then check in the database if it exists
        else {
            // get if exists, else null
            existingObj = DbMetaProvider.getDbMetaMgrByName(fileName);
            if (existingObj != null) {
                instances.put(existingObj.getName(), existingObj);
                duplicateExists = true;
                logger.debug("DbMetaProvider::importFromXml() -- An instance of the specified file to be imported exists in the database and is added to the internal map.");
            }
            else {
                logger.debug("DbMetaProvider::importFromXml() -- No instance of the specified file to be imported exists in the database or in the internal map.");
            }
        }


        // throw exception if duplicate exists and replace is not permitted
        if (duplicateExists && !replace ) {
            throw new DbMetaException("An instance already exists with that name. Duplicates not allowed");
        }


		// throw exception if file does not exist
		File metadataFile = new File(srcFileName);
		if(!metadataFile.exists() ) {
			logger.info("DbMetaProvider::importFromXml() -- The specified file '" + srcFileName + "' does not exist.");
			throw new DbMetaException("The specified file does not exist.");
		}


		// get xml data from file
		xmlObj = DbMetaMgrXml.getInstanceBySource(metadataFile);
		if (xmlObj instanceof DbMetaMgrXml) {
            logger.info("DbMetaProvider::importFromXml() -- The specified file '" + srcFileName + "' was successfully read as an instance of IDbMetaMgr.");
			// Only a DbMetaMgrXml result is converted; any other result leaves relObj null, and
			// the method then returns null without touching the cache or the database.
			relObj = convertXmlToRel((DbMetaMgrXml)xmlObj);
		}

        // update existing object if duplicate exists, else insert into database
		if (relObj != null) {
            // A duplicate is only updated in place when it is a DbMetaMgrRel; a cached duplicate
            // of any other type falls through to the insert branch, and its cache entry under
            // its name is overwritten by the new object.
            if (duplicateExists && existingObj instanceof DbMetaMgrRel) {

                // cache the DbMeta id of the existing object
                Object currentDbMetaId = existingObj.getDbMeta().getDbMetaId();

                // reset the newly created object with the above id to ensure success of update
                ((DbMeta)relObj.getDbMeta()).resetDbMetaId(currentDbMetaId);

                // set the DbMeta and last modified values of 'existingObj' to that of the newly created object
                ((DbMetaMgrRel)existingObj).setDbMeta(relObj.getDbMeta());
                ((DbMetaMgrRel)existingObj).setModifiedDate(((DbMetaMgrRel)relObj).getModifiedDate());
                existingObj.setName(relObj.getName());

                if (persistInDB) {
                    logger.info("DbMetaProvider::importFromXml() --Instance of imported IDbMetaMgr being updated in the database...");
                    // When persistInDB is false the existing object is still changed in memory and
                    // stays cached, so the cache and the database disagree until something
                    // persists it.
                    update(existingObj);                    
                }
            }
            else {
                if (persistInDB) {
                    logger.info("DbMetaProvider::importFromXml() --Instance of imported IDbMetaMgr being inserted into the database...");
                    insert(relObj);
                }
                instances.put(relObj.getName(), relObj);
            }
		}

        logger.debug("DbMetaProvider::importFromXml() -- Instance of IDbMetaMgr being returned is " + (relObj == null ? "NULL" : "Not NULL"));
        return relObj;
    }



	/**
	 * Method to export an instance of a Db object as an Xml file.
	 * Uses a default path and file name. If a file already exists 
     * with that name, an exception is thrown. Only valid in 'BOTH' 
     * or 'RELATIONAL' modes.
	 * 
	 * @param metaMgr IDbMetaMgr instance.
	 * @return void
	 * @throws DbMetaException
	 */
    public static void exportToXml(IDbMetaMgr metaMgr)
    throws DbMetaException {
        exportToXml(metaMgr, DbMetaProperties.getInstance().getDbMetaPath(), false);
    }


	/**
	 * Method to export an instance of a IDbMetaMgr object as an Xml file.
	 * Uses a default path and file name. Only valid in 'BOTH' or 'RELATIONAL' modes.
	 * 
	 * @param metaMgr IDbMetaMgr instance.
	 * @param replace Flag indicating whether replacing an existing file is permitted. true
     *  indicates that an existing file is overwritten...
	 * @return void
	 * @throws DbMetaException
	 */
    public static void exportToXml(IDbMetaMgr metaMgr, boolean replace)
    throws DbMetaException {
        exportToXml(metaMgr, DbMetaProperties.getInstance().getDbMetaPath(), replace);
    }


	/**
	 * Method to export an instance of a IDbMetaMgr object as an Xml file.
	 * Throws an exception if a file with the same name already exists and the
	 * intention is to not overwrite that file. Only valid in 'BOTH' 
     * or 'RELATIONAL' modes.
     *
	 * @param dbMetaMgr IDbMetaMgr instance
	 * @param destPath Destination full path
	 * @return void
	 * @throws DbMetaException
     *
	 */
	public static void exportToXml(IDbMetaMgr dbMetaMgr, String destPath)
	throws DbMetaException {
        exportToXml(dbMetaMgr, destPath, false);
	}



	/**
	 * Method to export an instance of a IDbMetaMgr object as an Xml file.
	 * Throws an exception if a file with the same name already exists and the
	 * intention is to not overwrite that file. Only valid in 'BOTH' or 'RELATIONAL' modes.
     *
     * The file name used for the exported file is the FileName attribute of the
     * DbMeta. If that is empty, or not set, the name of the IDbMetaMgr object is
     * used as the file name; if it does not end with extension ".xml" the
     * extension is appended to the name.
     * 
     * If duplicates are not allowed, use the 'replace' attribute to indicate desired
     * behavior. If replace is false, an exception is thrown if an file with the same
     * name is found.
     * 
	 * @param metaMgr IDbMetaMgr object  being exported
     * @param destName Destination directory; the default DbMeta path is used if it is null or empty
     * @param replace Flag indicating user desire to replace a duplicate object.
	 * @return void
	 * @throws DbMetaException
     *
	 */
	public static void exportToXml(IDbMetaMgr metaMgr, String destName, boolean replace)
	throws DbMetaException {

		IDbMetaMgr xmlObj = null;

		// throw exception is mode is not RELATIONAL or BOTH
		if (mode != RELATIONAL_MODE && mode != UNDEFINED_MODE) {
			throw new DbMetaException("Export feature is supported only in the relational mode.");
		}

		// check validity of the parameters
		if (metaMgr == null || metaMgr.getDbMeta() == null) {
			return;
		}

        // validate the destination name
        if (destName == null || "".equals(destName)) {
            destName = DbMetaProperties.getInstance().getDbMetaPath();
        }

        // validate dest, add the '/' (used later to create the destfile name)
        if (destName != null && !destName.endsWith(File.separator)) {
            destName = destName + File.separator;
        }

    	// validate the file name
	    String fileName = metaMgr.getDbMeta().getFileName();
		if (fileName == null || "".equals(fileName)) {
            // FileName property of DbMeta is empty, build a file name from the name of the IDbMetaMgr.
            fileName = metaMgr.getName();
            if (fileName == null || "".equals(fileName)) {
                throw new DbMetaException("Invalid file name specified.");
            }
            else if (!fileName.endsWith(".xml")) {
                fileName = fileName + ".xml";
            }

            // set the fileName property on the actual object...
            metaMgr.getDbMeta().setFileName(fileName);
		}

        // build destination filename
        String destFileName = "";
        if (destName != null) {
            destFileName = destName + fileName;
        }
        else {
            destFileName = fileName;
        }
        logger.info("DbMetaProvider::exportToXml() -- The file to which the IDbMetaMgr is being exported to '" + destFileName + "'.");

		// throw exception if file exists
		File xmlMetadata = new File(destFileName);
		// The existence check and the write are separate steps, so a file created between them is
		// overwritten even when replace is false.
		if(xmlMetadata.exists() && !replace) {
            logger.info("DbMetaProvider::exportToXml() -- The file '" + destFileName + "' already exists and overwriting it is not permitted.");
			throw new DbMetaException("A file already exists with that name. Overwriting it is not allowed");
		}
		
		// write into file
		DbMetaHelper.saveToXML(metaMgr.getDbMeta(), destFileName);

	}


    /**
     *
     * Method to create a copy of the passed IDbMetaMgr object
     * using a default name. The copy is not persisted in the database.
     * Only valid in 'BOTH' or 'RELATIONAL' modes.
     *
     * @param mgr IDbMetaMgr object being copied
     * @return IDbMetaMgr instance
     */
    public static IDbMetaMgr createCopy(IDbMetaMgr mgr)
    throws DbMetaException {
        return createCopy(mgr, generateNewName(mgr.getName()));
    }



	/**
	 * Method to create a copy of the passed IDbMetaMgr object. The copy is not
	 * persisted in the database. Only valid in 'BOTH' or 'RELATIONAL' modes.
	 * 
	 * @param originalMgr IDbMetaMgr instance
	 * @param newName New name for the copied IDbMetaMgr object.
     * @return IDbMetaMgr instance
	 */
    public static IDbMetaMgr createCopy(IDbMetaMgr originalMgr, String newName)
	throws DbMetaException {
        IDbMetaMgr copy = null;
        String newFileName = "";

        // throw exception is mode is not RELATIONAL or BOTH
        if (mode != RELATIONAL_MODE && mode != UNDEFINED_MODE) {
            throw new DbMetaException("Copy feature is supported only in the relational mode.");
        }

        // Copying needs a DbMetaMgrRel source; a null, empty name or non relational source yields
        // null, not an exception.
        if (newName == null || "".equals(newName) || originalMgr == null || !(originalMgr instanceof DbMetaMgrRel)) {
            return null;
        }

        // Passing null makes validateName query the database for the current list of names.
        if ( !validateName(newName, null) ) {
            throw new DbMetaException("An instance of IDbMetaMgr with the specified name already exists. Please specify an unique name.");
        }

        // Example: newName "Sales_2" gives the file name "Sales_2.xml".
        newFileName = newName + ".xml";


        /********************************************************************
         * Implementation approach used:
         * 1) save the original names and Id
         * 2) set the new name and Id to the original IDbMetaMgr object
         * 3) export that IDbMetaMgr object to the default Path (without persisting)
         * 4) import that file from the default path (without persisting) to create the copy.
         * 5) reset the original names and Id back in the original object.
         * 6) delete the file exported in step 3
         *******************************************************************/


        // 1) save the original names and Id
        logger.info("DbMetaProvider::createCopy() -- Saving the original names and Id of the IDbMetaMgr instance.");
        String originalName = originalMgr.getDbMeta().getName();
        String originalFileName = originalMgr.getDbMeta().getFileName();
        Object originalDbMetaId = originalMgr.getDbMeta().getDbMetaId();


        // 2) set the new name and Id to the original IDbMetaMgr object
        logger.info("DbMetaProvider::createCopy() -- Setting the names and Id of the IDbMetaMgr instance to the new values.");
        originalMgr.getDbMeta().setName(newName);
        originalMgr.getDbMeta().setFileName(newFileName);
        ((DbMeta)originalMgr.getDbMeta()).setDbMetaId(new Integer(-1));

        // 3) export that IDbMetaMgr object to the default Path (without persisting)
        logger.info("DbMetaProvider::createCopy() -- Exporting the IDbMetaMgr instance to the default DbMeta folder with a filename = '" + newFileName + "'.");
        // Export writes to the default DbMeta path, which is also where step 4 reads from and step
        // 6 deletes; all three must use the same directory. replace is true so a stale file with
        // this name is overwritten.
        try {
            exportToXml(originalMgr, true);


            // 4) import that file from the default path (without persisting) to create the copy.
            logger.info("DbMetaProvider::createCopy() -- Importing the IDbMetaMgr instance from the  file = '" + newFileName + "' in the default DbMeta folder.");
            // persistInDB is false, so the copy exists only in memory and in the cache under
            // its name; the caller must insert it to store it.
            copy = importFromXml(newFileName, DbMetaProperties.getInstance().getDbMetaPath(), true, false);
        } finally {
            // 5) reset the original names and Id back in the original object.
            logger.info("DbMetaProvider::createCopy() -- Setting back the original values of names and Id in the original IDbMetaMgr instance.");
            // These restore steps run even if export or import throws.
            originalMgr.getDbMeta().setName(originalName);
            originalMgr.getDbMeta().setFileName(originalFileName);
            ((DbMeta)originalMgr.getDbMeta()).setDbMetaId(originalDbMetaId);
        }


        // 6) delete the file exported in step 3
        logger.info("DbMetaProvider::createCopy() -- Deleting the newly created file from the default DbMeta folder.");
        // deleteFile always adds a separator after the path, while export adds one only when
        // missing; with a path ending in a separator the name has a doubled separator, which
        // java.io.File normally tolerates.
        deleteFile(newFileName);


        logger.info("DbMetaProvider::createCopy() -- Returning a copy of the specified IDbMetaMgr. Copy is " + (copy == null ? "NULL" : "Not NULL"));

        return copy;
	}


     /**
     *
     * Returns a new name based on the name of the IDbMetaMgr passed as parameter.
     * The newly generated name is not currently of a DbMeta instance in the system.
     *
     * @param oldName Name of the original IDbMetaMgr that needs to be copied
     * @return the new name as String
     */
    private static String generateNewName(String oldName) {
        if (oldName == null || "".equals(oldName)) {
            return "";
        }

        logger.info("DbMetaProvider::generateNewName() --  Name of original instance: " + oldName);

        // Get list of existing DbMeta names.
        List dbNames = getDbNames();

        String name = getNextName(oldName);
        // Loops until a free name is found. Example: "Sales" becomes "Sales_1"; if that is taken,
        // "Sales_2", and so on. The name list is read once, so names added during the loop are
        // only seen through the cache.
        while(!validateName(name, dbNames)) {
            name = getNextName(name);
        }

        logger.info("DbMetaProvider::generateNewName() --  New name generated: " + name);

        return name;
    }


     /**
     *
     * Returns a new name based on the name of the IDbMetaMgr passed as parameter.
     *
     * @param oldName Name of the original IDbMetaMgr that needs to be copied
     * @return the new name as String
     */
    private static String getNextName(String oldName) {
        String newName = "";
        int index = -1;
        String lastNum = null;
        int num = 0;

        if (oldName == null || "".equals(oldName)) {
            return newName;
        }

        logger.info("DbMetaProvider::getNextName() --  Old name: " + oldName);


        try {
            // Only the text after the last underscore counts as a number. Example: "Q1_Sales_7"
            // becomes "Q1_Sales_8", while "Q1_Sales" becomes "Q1_Sales_1" because "Sales" fails to
            // parse.
            index = oldName.lastIndexOf("_");

            // An underscore at position 0 is not treated as a separator, so "_5" becomes "_5_1".
            if (index > 0) {
                newName = oldName.substring(0, index);
                lastNum = oldName.substring(index+1);
            }
            else {
                newName = oldName;
            }

            // increment to next number
            if (lastNum != null && !"".equals(lastNum)) {
                // A suffix beyond the int range throws NumberFormatException and falls back to 1,
                // as does a non numeric suffix. A suffix of Integer.MAX_VALUE wraps to a negative
                // number on increment.
                num = Integer.parseInt(lastNum);
                num++;
            }
            else {
                num = 1;
            }
        } catch (NumberFormatException e) {
            num = 1;
        }
        // The base part is kept even when parsing fails. Example: "a_b" becomes "a_1", so the text
        // after the last underscore is lost.
        newName = newName + "_" + num;

        logger.info("DbMetaProvider::getNextName() --  New name: " + newName);
        return newName;
    }




     /**
     *
     * Validates whether the name is valid (the name of a DbMeta instance not already
     * existing in the system).
     *
     * @param name Name of DbMeta instance to be validated
     * @return flag indicating whether name is valid
     */
    private static boolean validateName(String name, List dbNames) {
        boolean retVal = true;

        if (name == null || "".equals(name)) {
            return false;
        }

        logger.info("DbMetaProvider::validateName() -- Name being validated: " + name);


        if (dbNames == null) {
            // Get list of existing DbMeta names.
            dbNames = getDbNames();
        }


        // Check if an instance with the same is being created locally
        if (instances.get(name) != null) {
            retVal = false;
        }
        else {
            for(int i=0; i<dbNames.size(); i++) {
                String dbName = (String) dbNames.get(i);
                if (name.equalsIgnoreCase(dbName)) {
                    retVal = false;
                    break;
                }
            }
        }

        logger.info("DbMetaProvider::validateName() -- Name " + name + (retVal ? " is" : " is NOT") + " in use.");

        return retVal;
    }


    /**
     * Returns a list of all DbMeta names present in the system.
     *
     */
    private static List getDbNames() {
        // Reads only the label column; rows are taken as Strings from column 0, and a null label
        // is added to the list as null.
        String GET_DBMETA_NAMES = "SELECT LABEL FROM TAP_DBMETA;";

        List names = new ArrayList();
        String name;
        QueryEngineRemote qryEngine = null;
        QueryResult qryResult = null;
        XmlRowSet rowSet = null;

        try {

            qryEngine = ServiceLocator.getInstance().getQueryEngine();

            if (qryEngine != null) {
                qryResult = qryEngine.executeQuery(GET_DBMETA_NAMES);
            }

            if (qryResult != null) {
                rowSet = qryResult.getRowSet();
            }


            if (rowSet != null) {
               for(int i=0; i<rowSet.getNumRows(); i++) {
                    name = (String) rowSet.getValue(i, 0);
                    logger.info("DbMetaProvider::getDbNames() -- Name being added to the list: " + name);
                    names.add(name);
                }
            }
        }
        catch (Exception e) {
            logger.error(e);
        }

        return names;
    }


     private static void deleteFile(String fileName) {
        String dbMetaPath = null;
        String completeFileName = null;

        if (fileName == null || "".equals(fileName)) {
            return;
        }

        dbMetaPath = DbMetaProperties.getInstance().getDbMetaPath();
        if (dbMetaPath != null) {
            completeFileName = dbMetaPath + File.separator + fileName;
        }
        else {
            completeFileName = fileName;
        }

        File deleteFile = new File(completeFileName);
        boolean deleted = deleteFile.delete();
        logger.info("DbMetaProvider::deleteFile() -- File '" + completeFileName + "' " + (deleted ? "was" : "was NOT") + " deleted successfully.");
     }


	/**
	 * private convertion method between IDbMetaMgr and Rel and Xml impl.
	 */
    private static DbMetaMgrRel convertXmlToRel(DbMetaMgrXml obj) {
        DbMetaMgrRel retObj = null;

        if (obj == null) {
            return null;
        }

        retObj  = new DbMetaMgrRel();

        retObj.setDbMeta(obj.getDbMeta());
        retObj.setLabel(obj.getName());
        // The modified date comes from the DbMeta's update timestamp; the DbMeta object itself is
        // shared with the XML instance.
        retObj.setModifiedDate(obj.getDbMeta().getUpdatedTimestamp());

        return retObj;
    }


	/**
	 * private convertion method btn IDbMetaMgr and Rel and Xml impl.
	 */
    private static DbMetaMgrXml convertRelToXml(DbMetaMgrRel obj) {
        DbMetaMgrXml retObj = null;

        if (obj == null) {
            return null;
        }

        retObj  = new DbMetaMgrXml();
        retObj.setDbMeta(obj.getDbMeta());

        return retObj;
    }


    /**
     *
     * private method to add objects to the internal map.
     *
     */
    private static void addToInternalMap(List allMgrs) {
        if (allMgrs == null) {
            return;
        }

        if (instances == null) {
            instances = new HashMap();
        }

        for(int i =0; i < allMgrs.size(); i++) {
            IDbMetaMgr obj = (IDbMetaMgr)allMgrs.get(i);
            String objName = obj.getName();

            if (objName != null && !"".equalsIgnoreCase(objName)) {
                instances.put(objName, obj);
            }
        }
    }

     /**
     *
     * private method to remove objects from the internal maps.
     *
     */
    private static void clearMapEntries(IDbMetaMgr dbMgr) {
        if (dbMgr == null) {
            return;
        }

        String name = dbMgr.getName();
        if (name == null || "".equalsIgnoreCase(name)) {
            return;
        }

        // remove from instanceNames map
        if (instanceNames != null && instanceNames.containsValue(name)) {
            // Collects matching keys first and removes them after the loop, because removing from
            // the map while iterating its entry set would throw ConcurrentModificationException.
            // Values are matched ignoring case, so every id whose cached name differs from this
            // name only in case is dropped too.
            Set values = instanceNames.entrySet();
            List keyList = null;
            Map.Entry me = null;
            if (values != null) {

                for(Iterator itr = values.iterator(); itr.hasNext();) {
                    me = (Map.Entry) itr.next();
                    // Assumes every value in instanceNames is a String, since getDbMetaMgrById
                    // stores only names there.
                    if (((String)me.getValue()).equalsIgnoreCase(name)) {
                        if (keyList == null) {
                            keyList = new ArrayList();
                        }
                        keyList.add(me.getKey());
                    }
                }
            }
            if (keyList != null) {
                for(int i=0; i< keyList.size(); i++) {
                    instanceNames.remove(keyList.get(i));
                }
            }
        }

        // remove from instances map
        if (instances != null) {
            instances.remove(name);
        }
    }


}
