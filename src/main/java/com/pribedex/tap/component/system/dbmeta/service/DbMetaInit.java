package com.pribedex.tap.component.system.dbmeta.service;

import com.pribedex.tap.system.SystemConstants;
import com.pribedex.tap.system.dbmeta.DbMetaHelper;
import com.pribedex.tap.system.dbmeta.DbMetaMgrRel;
import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class  is responsible for Initializaition<br>
 * <OL>
 * <LI>1.Gets the System level Metadata store location.
 * <LI>2.Finds all the dbmeta files at that store location.
 * <LI>3.Check against the database.
 *     <UL>
 *     <LI> If system level metadata is not in the database then import the dbmeta xml file into
 *          database.
 *     <LI> If modified date of dbmeta xml file is newer than the modified date of corresponding system
 *          level metadata in the database, then import that dbmeta xml file by overwriting the existing
 *          system level metadata in the database.
 *     </UL>
 * </OL>
 * <BR>
 */
public class DbMetaInit implements SystemConstants.Persistence
{
    /**
     * Filled once in the constructor and never refreshed, so imports done by loadDbMetas are not
     * seen by later isInDatabase or getFileDate calls on this instance.
     */
    protected java.util.List dbMetaMgrs = null;
    private  static Logger logger = Logger.getLogger(DbMetaInit.class);

    /**
     * If fetching the managers fails the list stays null, and every file is then treated as new
     * and imported without the overwrite flag.
     */
    public DbMetaInit()    {

        logger = Logger.getLogger(DbMetaInit.class);

        try
        {
            dbMetaMgrs = DbMetaProvider.getAllDbMetaMgrs();
        }
        catch(Exception e)
        {
            logger.error(
                "DbMetaInit. Failed to get all DbMetas from DbMetaProvider. " + e);
        }
    }

    /**
     * Loads all common metadata (table, column, tablejoin...) from the dbmeta xml files.
     */
    public void loadDbMetas()    {
        long fileDate=0;
        Timestamp dateInDB=null;
        Timestamp fileModifiedDate=null;
        String fileName = "";
        String xmlcontent = null;
        IDbMetaMgr metaMgr = null;

        String dbmetaPathName = DbMetaProperties.getInstance().getDbMetaPath();
        File dbMetaPath = new File(dbmetaPathName);

        // A missing metadata directory means there is nothing to import; the method returns
        // without logging.
        if (!dbMetaPath.exists())
            return;

        FilenameFilter filter = new FilenameFilter()
        {
            public boolean accept(File dir, String name)
            {
                return name.endsWith(".xml");
            }
        };

        // listFiles returns null when the path is not a readable directory; an empty directory
        // gives an empty array and the loop simply does nothing.
        File[] dbMetaFiles = dbMetaPath.listFiles(filter);
        if (dbMetaFiles == null )
        {
            logger.info("DbMetaInit::loadDbMetas() -- No DbMeta files found in the specified path.");
            return;
        }

        for (int i = 0; i < dbMetaFiles.length; i++)
        {
            fileName=dbMetaFiles[i].getName();
            fileDate=dbMetaFiles[i].lastModified();
            fileModifiedDate=new Timestamp(fileDate);

            logger.info("DbMetaInit::loadDbMetas() --  Inspecting file: " + fileName);

            // Files are matched to stored metadata by file name alone, ignoring case, so "A.xml"
            // and "a.xml" count as the same entry.
            if(!isInDatabase(fileName))
            {
                try
                {
                    // Only the file name is passed; the provider is expected to resolve it against
                    // the configured metadata path.
                    metaMgr = DbMetaProvider.importFromXml(fileName);
                    logger.info("DbMetaInit: loadDbMetas() -- New DbMeta File: '"
                            + fileName + "' " + (metaMgr != null ? "was" : "was NOT") + "' imported into the database.");
                }
                catch(DbMetaException dme)
                {
                    logger.info("DbMetaInit: loadDbMetas() -- File: '"
                            + fileName + "' was not imported." + dme.getMessage());
                }
            }
            else
            {
                // Reached only when isInDatabase found a match, so dbMetaMgrs is non-null here and
                // getFileDate does not return null on this path.
                dateInDB=getFileDate(fileName);
                // Equal timestamps fall through both branches, so an unchanged file is skipped
                // without a log line.
                if(dateInDB.after(fileModifiedDate))
                    logger.info("DbMetaInit: loadDbMetas() -- Version in the database is newer than the file '"
                            + fileName + "' on disk");
                else if(dateInDB.before(fileModifiedDate))
                {
                     try
                     {
                        // The second argument asks the provider to overwrite the stored copy, used
                        // only when the file on disk is strictly newer.
                        metaMgr = DbMetaProvider.importFromXml(fileName, true);
                        if (metaMgr != null)
                            logger.info("DbMetaInit: loadDbMetas() -- Existing DbMeta File: '"
                              + fileName + "' successfully imported into the database.");
                        else
                            logger.info("DbMetaInit: loadDbMetas() -- Existing DbMeta File: '"
                              + fileName + "' could not be imported into the database.");
                     }
                     catch(DbMetaException dme)
                     {
                            logger.info("DbMetaInit: loadDbMetas() -- Error while trying to update the database from the DbMeta File: '"
                                + fileName + "'. " + dme.getMessage());
                     }
                }
            }
        }
    }

    /**
     * Check if the dbmeta in xml format is already uploaded(imported) into the database.
     *
     * @param fileName the filename which contain the dbmeta
     *
     * @return <code>true</code> if the dbmeta file already exists in the database, otherwise <code>false</code>.
     */
    private boolean isInDatabase(String fileName)
    {
        if (dbMetaMgrs == null)
        {
            logger.info("DbMetaInit: isInDatabase() -- Internal list of DbMetas is Null.");
            return false;
        }
        for(int i=0;i<dbMetaMgrs.size();i++)
        {
            IDbMetaMgr dbmetaMgr=(IDbMetaMgr)dbMetaMgrs.get(i);
            // Null entries in the list are skipped here but not in getFileDate, which dereferences
            // every entry.
            if(dbmetaMgr != null && 
               dbmetaMgr.getDbMeta().getFileName().equalsIgnoreCase(fileName))
            {
                logger.info("DbMetaInit: isInDatabase() -- DbMeta with file name='"
                    + fileName + "' already exists in the database.");
                return true;
            }
        }
        logger.info("DbMetaInit: isInDatabase() -- DbMeta with file name='" + fileName + "' does not exist in the database.");
        return false;
    }

    /**
     * Get modified date of the  system level metadata for the given xml dbmeta file.
     *
     * @param fileName the dbmeta filename
     *
     * @return the modified date of the system level metadata for the given xml dbmeta file.
     */
    private Timestamp getFileDate(String fileName)
    {
        // Starts at the epoch, so if no entry matches, the result is 1970-01-01 and any file on
        // disk will look newer.
        Timestamp maxDate = new Timestamp(0);

        if(dbMetaMgrs == null )
            return null;
        for(int i=0;i < dbMetaMgrs.size(); i++)
        {
            IDbMetaMgr mgr=(IDbMetaMgr)dbMetaMgrs.get(i);
            // Every manager is cast to DbMetaMgrRel, so another IDbMetaMgr implementation in the
            // list throws ClassCastException.
            if(mgr.getDbMeta().getFileName().equalsIgnoreCase(fileName))
            {
                if(((DbMetaMgrRel)mgr).getModifiedDate().after(maxDate))
                {
                    maxDate=((DbMetaMgrRel)mgr).getModifiedDate();
                    // The loop stops at the first match with a date after the epoch, so this
                    // returns that entry's date rather than the latest among duplicates.
                    break;
                }
            }
        }
        return maxDate;
    }

    /**
     * Get XML string from the xml dbmeta file.
     *
     * @param parent the parent dbmeta manager
     * @param fileName the name of the xml dbmeta file
     *
     * @return the xml string contain the dbmeta
     */
    private static String readXMLFile(IDbMetaMgr parent, String fileName)
    {
        String xmlString = null;
        IDbMeta dbMeta=null;
        // A null name returns null without touching the file system.
        if(fileName!=null)
        {
          try
          {
            logger.info("Calling DbMetaHelper to load file : " + fileName);
            // The file is parsed first, and its raw text is read only if it parses as dbmeta;
            // anything else is logged at debug and yields null.
            dbMeta = DbMetaHelper.readFromXML(parent, fileName);
            if (dbMeta != null)
            {
                String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
                String dbmetaFullPathName = dbMetaDirPath + File.separator + fileName;

                try {
                        logger.info("DbMetaInit::readXMLFile() -- Reading contents of the file: " + dbmetaFullPathName);
                        File xmlFile = new File(dbmetaFullPathName);
                        // Get the size of the file
                        long fileLength = xmlFile.length();

                        // The buffer size comes from the file length cast to int, so files over 2
                        // GB would overflow the size.
                        byte[] bytes = new byte[(int) fileLength];

                        // Create an input stream
                        InputStream is = new FileInputStream(xmlFile);

                        // Read in the bytes
                        is.read(bytes);

                        // Close the input stream
                        is.close();
                        // Bytes are decoded with the platform default charset, so non-ASCII
                        // content depends on the JVM's encoding.
                        xmlString = new String(bytes);
                     } catch (IOException ioe) {
                       logger.error("DbMetaInit::readXMLFile() -- Failed to read the contents of xml file: " + dbmetaFullPathName);
                       logger.error(ioe);
                     }
            }
            else
                logger.debug("DbMetaInit: " + fileName + " is not a dbmeta file. Skipping it.");
            }
            catch(Exception e)
            {
                logger.debug("DbMetaInit: " + fileName + " is not a dbmeta file. Skipping it.");
            }
        }
        return xmlString;
    }

}
