package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;

import java.io.File;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * XML-file-backed metadata manager. Reads and writes DbMeta as XML files under the configured
 * DbMeta path. marshal, unMarshal and delete always throw DbMetaException.
 */
public class DbMetaMgrXml extends DbMetaMgr implements IDbMetaMgrStore, Serializable 
{
	static Class dbMetaMgrXmlClass;
	/**
	 * The class is resolved by its name string, so a rename or move of this class must update that
	 * string too.
	 */
	private static transient Logger logger = Logger.getLogger(dbMetaMgrXmlClass == null ? (dbMetaMgrXmlClass = classForName("com.pribedex.tap.system.dbmeta.DbMetaMgrXml")) : dbMetaMgrXmlClass);
	
	protected DbMetaMgrXml() 
	{
		super();
	}
	
	private DbMetaMgrXml(String dbMetaFileName) 
	{
		super();
		// A null or empty name leaves _dbMeta unset. A read failure is only logged, and _dbMeta
		// also stays unset.
		if (dbMetaFileName != null && ! "".equals(dbMetaFileName)) 
		{
			logger.debug("DbMetaMgrXml:: Trying to read DbMeta XML file: '" + dbMetaFileName + "'");
			try 
			{
				_dbMeta = DbMetaHelper.readFromXML(this, dbMetaFileName);
			} 
			catch (DbMetaException dme) 
			{
				logger.info("Could not read the specified DbMeta XML file: '" + dbMetaFileName + "'");
				logger.error(dme);
			}
		}
	}
	
	private DbMetaMgrXml(File dbMetaFile)
	{
		super();
		if (dbMetaFile != null)
		{
			logger.debug("DbMetaMgrXml:: Trying to read DbMeta XML file: '" + dbMetaFile.getName() + "'");
			try 
			{
				_dbMeta = DbMetaHelper.readFromXML(this, dbMetaFile);
			} 
			catch (DbMetaException dme) 
			{
				logger.info("Could not read the specified DbMeta XML file: '" + dbMetaFile.getName() + "'");
				logger.error(dme);
			}
		}
	}
		
	/**
	 * Returns null when the name is null or empty, or when the XML could not be read.
	 */
	protected static IDbMetaMgr getInstanceByName(String xmlFileName) 
	{
		IDbMetaMgr value = null;
		
		if (xmlFileName != null && ! "".equals(xmlFileName)) 
		{
			value = new DbMetaMgrXml(xmlFileName);
			//if the DbMeta is null, we will treat this as an error and return null.
			if (value.getDbMeta() == null)
			{
				value = null;
			}
		}
		
		return value;
	}	
	
	protected static IDbMetaMgr getInstanceBySource(File xmlFile) 
	{
		IDbMetaMgr value = null;
		
		// A missing file returns null without trying to read it.
		if (xmlFile != null && xmlFile.exists()) 
		{
			value = new DbMetaMgrXml(xmlFile);
			//if the DbMeta is null, we will treat this as an error and return null.
			if (value.getDbMeta() == null)
			{
				value = null;
			}
		}
		
		return value;
	}
		
	/**
	 * Unlike the other factories, this returns an instance whose DbMeta may be null when parsing
	 * fails. Callers must check getDbMeta().
	 */
	static public IDbMetaMgr getInstanceByContent(String xmlContent) 
	{
		DbMetaMgrXml instance = null;
		
		if (xmlContent != null && ! "".equals(xmlContent)) 
		{
			instance = new DbMetaMgrXml();
			try
			{
				instance.setDbMeta(DbMetaHelper.readFromString(instance, xmlContent));
			}
			catch (DbMetaException dme)
			{
				logger.info("Could not read the specified XML content: '" + xmlContent + "'");
				dme.printStackTrace();
				logger.error(dme);
			}
		}
		
		return instance;
	}	
	
	/**
	 * A null value is ignored, so an existing DbMeta is never cleared through this method.
	 */
	protected void setDbMeta(IDbMeta dbm) {
		if (dbm != null) {
			_dbMeta = dbm;
		}
	}

	/**
	 * Null or empty names are ignored. A file name is only derived when none is set yet, and an
	 * existing file name is never changed.
	 */
	public void setName(String name) 
	{
		if (name == null || "".equals(name))
		{
			return;
		}
		
		super.setName(name);
		
		if (_dbMeta != null) 
		{
			String fName = _dbMeta.getFileName();
			if (fName == null || "".equals(fName)) 
			{
				fName = name;
				if (! fName.endsWith(".xml")) 
				{
					fName += ".xml";
				}
				_dbMeta.setFileName(fName);
			}
		}
	}
	
	public void marshal() throws DbMetaException
	{
		throw new DbMetaException("This is supported only in the relational mode.");
	}
	
	public void unMarshal() throws DbMetaException
	{
		throw new DbMetaException("This is supported only in the relational mode.");		
	}

	public IDbMetaMgr insert() throws DbMetaException
    {
		//we will first check if the file name is null or blank.
		//we will get the value from the name field, then.
		// We will use the name as the base for the file name.
		if (_dbMeta.getFileName() == null || "".equals(_dbMeta.getFileName()))
		{
			//if there is only a name, then we need to set the file name
			//we will append .xml to it.
			if (! _dbMeta.getName().endsWith(".xml"))
			{
				_dbMeta.setFileName(_dbMeta.getName() + ".xml");
			}
			else
			{
				_dbMeta.setFileName(_dbMeta.getName());
			}
		}
		
		//before saving, we will check if a file is already there with the same name.
		//if so, then we will throw an exception saying file already exists.
		//you may call update function to update the same.
    	String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
		File metaFile = new File(dbMetaDirPath + File.separator + _dbMeta.getFileName());
		// insert refuses to overwrite an existing file. Use update() to replace one.
		if (metaFile.exists()) 
		{
			String message = "File with the specified name '" + _dbMeta.getFileName() + "' \n";
			message += "already exists. Either call update() function or specify a different name.";				
			throw new DbMetaException(message);
		}
		metaFile = null; //To make it eligible for garbage collections
		
		// If everything goes fine, then we will call the helper to save the dbMeta to the XML file
		DbMetaHelper.saveToXML(getDbMeta());
		
		return this;
    }
	
	public void update() throws DbMetaException
	{
		
		boolean proceed = true;
		//we will first check if the file name is null or blank.
		//we will get the value from the name field, then.
		// We will use the name as the base for the file name.
		if (_dbMeta.getFileName() == null || "".equals(_dbMeta.getFileName()))
		{
			//if there is only a name, then we need to set the file name
			//we will append .xml to it.
			if (! _dbMeta.getName().endsWith(".xml"))
			{
				_dbMeta.setFileName(_dbMeta.getName() + ".xml");
			}
			else
			{
				_dbMeta.setFileName(_dbMeta.getName());
			}
		}
		
		//before saving, we will check if a file is already there with the same name.
		//if so, we will rename it to a .bak backup and create a new one with the same name.
    	String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
    	String metaFileName = dbMetaDirPath + File.separator + _dbMeta.getFileName();
		File metaFile = new File(metaFileName);
		File backupFile = null;
		// update keeps one backup, the previous file renamed to name.xml.bak. When no file exists
		// yet, it saves without making a backup.
		if (metaFile.exists()) 
		{
			backupFile = new File(metaFileName + ".bak");
			if (backupFile.exists())
			{
				// If an old .bak cannot be deleted, nothing is saved and a DbMetaException is thrown.
				if (! backupFile.delete())
				{
					throw new DbMetaException("Could not delete the old backup file '" + metaFileName + ".bak'.");
				}
				backupFile = null;
				if (proceed)
				{
					backupFile = new File(metaFileName + ".bak");
				}	
			}
			if (proceed)
			{
				// The rename result does not change proceed, so the save still runs when the
				// rename fails. The save then overwrites the file that has no backup.
				if (metaFile.renameTo(backupFile))
				{
					proceed = true;
				}
			}
			
		}
		
		if (proceed)
		{
			// If everything goes fine, then we will call the helper to save the dbMeta to the XML file
			DbMetaHelper.saveToXML(getDbMeta());
		}
		
	}
	
	/**
	 * Not implemented. XML metadata support DOES NOT support delete function directly.
	 */
	public void delete() throws DbMetaException
	{
		String message = null;
		
		message = "delete() function is NOT supported in XML metadata mode.\n";
		
		throw new DbMetaException(message);
	}
	
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializer can use it.
	 */
	static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
	
}
