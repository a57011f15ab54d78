package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.jaxb.Dbmeta;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

import org.apache.log4j.Logger;

public class DbMetaHelper 
implements DbMetaConstants
{
	private static Logger logger = Logger.getLogger(DbMetaHelper.class);
	/**
	 * Unmarshals the given XML file with validation enabled.
	 * 
	 * @param file
	 *            XML file to read
	 * @param instance
	 *            JAXB context path
	 * @return the unmarshalled object, or null if unmarshalling failed
	 */
	private static Object readXML(File file, String instance)
	{
		Object obj = null;

		try
		{
			// A new JAXBContext is built on every call; the class's own loader is given so the
			// generated classes in the context package are found.
			JAXBContext jc = JAXBContext.newInstance(instance, DbMetaHelper.class.getClassLoader());
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			// Validation makes the unmarshaller reject documents that break the schema constraints
			// of the context, which surfaces as a JAXBException and a null result.
			unmarshaller.setValidating(true);
			obj = unmarshaller.unmarshal(file);
		}
		catch (JAXBException e)
		{
			obj = null;
			logger.error("DbMetaHelper::readXML(FileLocation) - Failed to unmarshal file " + file.getName() + "\n" + e );
		}

		return obj;
	}

	/**
	 * Unmarshals XML from the given stream with validation enabled.
	 * 
	 * @param is
	 *            stream to read the XML from
	 * @param instance
	 *            JAXB context path
	 * @return the unmarshalled object, or null if unmarshalling failed
	 */
	private static Object readXML(InputStream is, String instance)
	{
		Object obj = null;

		try
		{
			JAXBContext jc = JAXBContext.newInstance(instance, DbMetaHelper.class.getClassLoader());
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			unmarshaller.setValidating(true);
			obj = unmarshaller.unmarshal(is);
		}
		catch (JAXBException e)
		{
			obj = null;
			logger.error("DbMetaHelper::readXML(InputStream) - Failed to unmarshal file " + "\n" + e);
		}

		return obj;
	}

	/**
	 * Validates the root object and marshals it, formatted, to the given file.
	 * 
	 * @param objToWrite
	 *            JAXB root object to write
	 * @param writeLocation
	 *            path of the file to write
	 * @param instance
	 *            JAXB context path
	 */
	private static void writeXML(Object objToWrite, String writeLocation, String instance)
	{
		try
		{
			JAXBContext jc = JAXBContext.newInstance(instance, DbMetaHelper.class.getClassLoader());
			Marshaller marshaller = jc.createMarshaller();
			Validator validator = jc.createValidator();
			// Only a root that passes validation is written; an invalid one is logged and no file
			// is created or truncated.
			boolean valid = validator.validateRoot(objToWrite);
			if (valid)
			{
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(true));
				// The target file is opened only after validation, and the finally block closes it
				// even when marshal fails part way, which can leave a partly written file.
				FileOutputStream out = new FileOutputStream(writeLocation);
				try
				{
					marshaller.marshal(objToWrite, out);
				}
				finally
				{
					out.close();
				}
			}
			else
			{
				logger.info("DbMetaHelper::writeXML() -- Root object is not a valid Dbmeta instance.");
			}

		}
		catch (JAXBException e)
		{
			// Errors are logged and rethrown unchecked, so saveToXML callers see a failed write.
			logger.error("Failed marshalling the DbMeta object. " + objToWrite.toString() + "\n" + e);
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		catch (IOException e)
		{
			logger.error("IO Exception: " + e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Marshals the given object to a string.
	 * 
	 * @param objToWrite
	 *            JAXB root object to write
	 * @param instance
	 *            JAXB context path
	 * @param addNewLine
	 *            whether to add a line break after every '>'
	 * @return the XML string, or an empty string if marshalling failed
	 */
	private static String writeXML(Object objToWrite, String instance, boolean addNewLine)
	{
		String xmlStr = null;
		StringWriter writer = new StringWriter();
		// Stays empty if marshalling throws, so callers get "" rather than null on failure; a null
		// xmlStr with addNewLine also yields "".
		String newStr = "";
		try
		{
			JAXBContext jc = JAXBContext.newInstance(instance, DbMetaHelper.class.getClassLoader());
			Marshaller marshaller = jc.createMarshaller();
			marshaller.marshal(objToWrite, writer);
			xmlStr = writer.toString();
			if (addNewLine) {
				if (xmlStr != null && !"".equals(xmlStr)) {
					String search = ">";
					String replace = ">\n";	
					// replaceAll takes a regex; ">" has no special meaning there, so every '>' in
					// the output, including ones inside the XML declaration, gets a line break
					// after it.
					newStr = xmlStr.replaceAll(search, replace);
				}
			} else{
				newStr = xmlStr;
			}
		}
		catch (JAXBException e)
		{
			logger.error("Failed marshalling to file " + objToWrite.toString());
			e.printStackTrace();
		}
		return newStr;
	} 

	
	/**
	 * Retrieves the IDbMeta using the DbMeta file name.
	 * 
	 * @param parent
	 *            Reference to the 'parent'
	 * @param dbmetaFileName
	 *            Name of the Dbmeta file to be read from
	 * @return Returns an IDbMeta object, if a valid file has been read
	 *         otherwise returns a NULL
	 * @throws DbMetaException
	 *            if the file does not exist or cannot be converted
	 */
	public static IDbMeta readFromXML(IDbMetaMgr parent, String dbmetaFileName)
	throws DbMetaException
	{
		IDbMeta dbmeta = null;
		File dbmetafile = null;

		if (parent == null || dbmetaFileName == null || "".equals(dbmetaFileName)) return dbmeta;

		IDbMetaFactory dbMetaFactory = parent.getFactory();
		if (dbMetaFactory == null) return dbmeta;

		// Names are normalised to end in ".xml" before either lookup, so "sales" and "sales.xml"
		// find the same file; the check is case-sensitive, so "sales.XML" becomes "sales.XML.xml".
		if (!dbmetaFileName.endsWith(".xml"))
			dbmetaFileName = dbmetaFileName + ".xml";
		
		logger.debug("DbMetaHelper::readFromXML() The XML File Name to be read: " + dbmetaFileName);

		// A name that resolves relative to the working directory wins; only when that file is
		// missing is the same name looked up under the DbMeta directory.
		dbmetafile = new File(dbmetaFileName);
		if ( dbmetafile == null || !dbmetafile.exists()) {
			String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
			String dbmetaFullPathName = dbMetaDirPath + File.separator + dbmetaFileName;
			dbmetafile = new File(dbmetaFullPathName);
		}

		if (dbmetafile != null && dbmetafile.exists()) {
			try {
		
				Object obj = DbMetaHelper.readXML(dbmetafile, "com.pribedex.tap.system.dbmeta.jaxb");
			
				// readXML logs and returns null on JAXB failure instead of throwing, so an
				// unparsable file yields a null result here rather than the "not a valid DbMeta
				// XML file" exception.
				if (obj != null && obj instanceof Dbmeta)
				{
					// The factory is cast to the concrete DbMetaFactory; any other IDbMetaFactory
					// implementation raises ClassCastException, which the catch below turns into
					// DbMetaException.
					dbmeta = ((DbMetaFactory) dbMetaFactory).createDbMeta(parent, (Dbmeta) obj);
				
					// The object keeps the name used to find it, which may include directory parts
					// and the added ".xml", so a later saveToXML writes back under that name.
					if (!dbmeta.getFileName().equalsIgnoreCase(dbmetaFileName))
					{
						dbmeta.setFileName(dbmetaFileName);
					}
				}
			}
			catch (Exception e) {
				logger.info("Error. Failed to read in the metadata from file " + dbmetaFileName);
				logger.error(e);
				throw new DbMetaException("Specified file '" + dbmetaFileName + "' is not a valid DbMeta XML file.");
			}
			
			// Garbage cleanup
			dbmetafile = null;
			
			logger.debug("DbMetaHelper::readFromXML() The IDbMeta being returned is" + (dbmeta == null ? "NULL" : "Not NULL"));
			return dbmeta;
		}
		else {
			// Unlike the null and empty argument cases, which return null, a name that exists
			// neither as given nor under the DbMeta directory is an error.
			throw new DbMetaException("Specified DbMeta file '" + dbmetaFileName + "' does not exist."); 
		}
			
	}
	

	/**
	 * Retrieves the IDbMeta using the DbMeta file name.
	 * 
	 * @param parent
	 *            Reference to the 'parent'
	 * @param dbMetaFile
	 *            File handler for the DbMeta file
	 * @return Returns an IDbMeta object, if a valid file has been read
	 *         otherwise returns a NULL
	 */
	public static IDbMeta readFromXML(IDbMetaMgr parent, File dbMetaFile)
	throws DbMetaException
	{
		IDbMeta dbmeta = null;
	
		// A missing file returns null here rather than throwing, unlike the String overload.
		if (parent == null || dbMetaFile == null || dbMetaFile.exists() == false) return dbmeta;

		IDbMetaFactory dbMetaFactory = parent.getFactory();
		if (dbMetaFactory == null) return dbmeta;

		logger.debug("DbMetaHelper::readFromXML() The XML File Name to be read: " + dbMetaFile.getName());
		
		try {
			Object obj = DbMetaHelper.readXML(dbMetaFile, "com.pribedex.tap.system.dbmeta.jaxb");
			if (obj != null && obj instanceof Dbmeta)
			{
				dbmeta = ((DbMetaFactory) dbMetaFactory).createDbMeta(parent, (Dbmeta) obj);
	
				// Only the bare file name is stored here, without the directory, so a later
				// saveToXML writes into the DbMeta directory rather than beside the source file.
				if (!dbmeta.getFileName().equalsIgnoreCase(dbMetaFile.getName()))
				{
					// name on disk is different from dbname in info tag of the object itself
					// so reset it.
					dbmeta.setFileName(dbMetaFile.getName());
				}
			}
		}
		catch (Exception e) {
			logger.info("Error. Failed to read in the metadata from file " + dbMetaFile.getName());
			logger.error(e);
			throw new DbMetaException("Specified file '" + dbMetaFile.getName() + "' is not a valid DbMeta XML file.");
		}
			
		logger.debug("DbMetaHelper::readFromXML() The IDbMeta being returned is" + (dbmeta == null ? "NULL" : "Not NULL"));
		return dbmeta;
	}	
	
	/**
	 * Retrieves the IDbMeta using the string containing the
	 * xml representation.
	 * 
	 * @param parent
	 *            Reference to the 'parent'
	 * @param xml
	 *            String representation of the Dbmeta object
	 * @return Returns an IDbMeta object, if a valid xml has been passed
	 *         otherwise returns a NULL
	 */
	public static IDbMeta readFromString(IDbMetaMgr parent, String xml)
	throws DbMetaException
	{
		IDbMeta dbmeta = null;

		if (parent == null || xml == null || "".equals(xml)) return null;
	
		IDbMetaFactory dbMetaFactory = parent.getFactory();
		if (dbMetaFactory == null) return dbmeta;

		try {
			// getBytes uses the platform default charset, so non-ASCII content survives only if it
			// matches the encoding the parser infers from the XML declaration.
			InputStream iStream = new ByteArrayInputStream(xml.getBytes());
			Object obj = DbMetaHelper.readXML(iStream, "com.pribedex.tap.system.dbmeta.jaxb");
			if (obj != null && obj instanceof Dbmeta)
			{
				dbmeta = ((DbMetaFactory) dbMetaFactory).createDbMeta(parent, (Dbmeta) obj);
			}
		}
		catch (Exception e) {
			logger.info("Error. Failed to read in the metadata from the specified string.");
			logger.error(e);
			throw new DbMetaException("Invalid xml reprsentation of IDbMeta object.");
		}
			
		return dbmeta;
	}
	
	/**
	 * Retrieves the IDbMeta using the InputStream containing the
	 * xml representation.
	 * 
	 * @param parent
	 *            Reference to the 'parent'
	 * @param iStream
	 *            InputStream to a Dbmeta xml file
	 * @return Returns an IDbMeta object, if a valid xml has been passed
	 *         otherwise returns a NULL
	 */
	public static IDbMeta readFromInputStream(IDbMetaMgr parent, InputStream iStream)
	throws DbMetaException
	{
		IDbMeta dbmeta = null;

		if (parent == null || iStream == null) return null;
	
		IDbMetaFactory dbMetaFactory = parent.getFactory();
		if (dbMetaFactory == null) return dbmeta;

		try {
			// The stream is not closed here; the caller still owns it.
			Object obj = DbMetaHelper.readXML(iStream, "com.pribedex.tap.system.dbmeta.jaxb");
			if (obj != null && obj instanceof Dbmeta)
			{
				dbmeta = ((DbMetaFactory) dbMetaFactory).createDbMeta(parent, (Dbmeta) obj);
			}
		}
		catch (Exception e) {
			logger.info("Error. Failed to read in the metadata from the specified input stream.");
			logger.error(e);
			throw new DbMetaException("Invalid input stream.");
		}
			
		return dbmeta;
	}

	/**
	 * Saves the metadata to an xml file in the DbMeta directory.
	 * 
	 * @param tapDbMeta
	 *            IDbMeta object; its file name is used for the file
	 */
	public static void saveToXML(IDbMeta tapDbMeta)
	throws DbMetaException
	{
		try {
			String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
			// Requires the concrete DbMeta implementation; another IDbMeta implementation fails
			// the cast, which is logged and reported as a DbMetaException.
			Dbmeta jaxbDbMeta = ((DbMeta) tapDbMeta).createJaxbObject();
			// The target is the DbMeta directory plus the object's own file name, replacing any
			// file of that name.
			DbMetaHelper.writeXML(jaxbDbMeta, dbMetaDirPath+File.separator+tapDbMeta.getFileName(), "com.pribedex.tap.system.dbmeta.jaxb");
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.info("Unable to save the metadata to XML file.");
			logger.error(e);
			throw new DbMetaException("Unable to save the metadata to XML file.");
		}
	}

	
	/**
	 * Saves the metadata to xml file.
	 * 
	 * @param tapDbMeta
	 *            IDbMeta object
	 * @param destPath
	 *            Path of the file to write
	 */
	public static void saveToXML(IDbMeta tapDbMeta, String destPath)
	throws DbMetaException
	{
		try {
			// The directory path is fetched but not used; destPath is written as given.
			DbMetaProperties.getInstance().getDbMetaPath();
			Dbmeta jaxbDbMeta = ((DbMeta) tapDbMeta).createJaxbObject();
			DbMetaHelper.writeXML(jaxbDbMeta, destPath, "com.pribedex.tap.system.dbmeta.jaxb");
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.info("Unable to save the metadata to XML file.");
			logger.error(e);
			throw new DbMetaException("Unable to save the metadata to XML file.");
		}
	}	
	
	/**
	 * Converts the metadata to an xml string.
	 * 
	 * @param tapDbMeta
	 *            IDbMeta object
	 * @param addNewLine
	 *            whether to add a line break after every '>'
	 * @return String reprsenting the xml
	 */
	public static String convertToXML(IDbMeta tapDbMeta, boolean addNewLine)
	throws DbMetaException
	{
		String xml = null;
		
		try {
			Dbmeta jaxbDbMeta = ((DbMeta) tapDbMeta).createJaxbObject();
			xml = DbMetaHelper.writeXML(jaxbDbMeta, "com.pribedex.tap.system.dbmeta.jaxb", addNewLine);
		}
		catch (Exception e) {
			logger.info("Unable to save the metadata to.");
			logger.error(e);
		}
		// Null if the cast or JAXB object creation throws; an empty string if only marshalling
		// fails.
		return xml;
	}	
	/**
	 * Reads a metaedits file from the DbMeta directory.
	 * 
	 * @param metaEditsFileName
	 *            Name of Meta Edits file to read from
	 * @return object unmarshalled with the com.pribedex.tap.tools.metaedits
	 *         context; Returns null if the object fails to create.
	 * @throws DbMetaException
	 */
	public static Object readMetaEdits(String metaEditsFileName)
	throws DbMetaException
	{
		Object metaEdits = null;

		if (metaEditsFileName == null || "".equals(metaEditsFileName)) return metaEdits;

		String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
		String metaEditsFullFileName = dbMetaDirPath + File.separator + metaEditsFileName;

		File dbeditFile = new File(metaEditsFullFileName);
		// A missing file is not an error here: the method returns null, as it does for a file that
		// fails to unmarshal.
		if ( dbeditFile!= null && dbeditFile.exists()) {
			try {
				// Uses a different JAXB context from the DbMeta readers, so the result is not a
				// Dbmeta and is returned untyped.
				metaEdits = DbMetaHelper.readXML(dbeditFile, "com.pribedex.tap.tools.metaedits");
			}
			catch (Exception e) {
				logger.info("Unable to read the edits from file " + metaEditsFileName);
				logger.error(e);
			}

		}
		// Garbage Clean up
		dbeditFile = null;

		return metaEdits;
	}
}
