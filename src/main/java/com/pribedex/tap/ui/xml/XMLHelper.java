package com.pribedex.tap.ui.xml;

import com.pribedex.tap.system.util.ByteBuffer;
import com.pribedex.tap.system.util.JAXBHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * XMLHelper
 * is used for opening and writing XML files.
 *
 * 
 */
public class XMLHelper {

    /**
     * Last modification time seen; -1 forces the first read, and an unchanged file is not read
     * again.
     */
    public long currentModifiedTime = -1;
        
    
    /**
     * Loads a classpath resource as a string through this class's loader, returning null when
     * absent or unreadable.
     */
    private static String stringResource(String name) {
	   Logger logger = Logger.getLogger(xmlHelperClass()); 
     String  out = null;
   	try {
		  ClassLoader cl = xmlHelperClass().getClassLoader();
		  Object resource  = cl.getResource(name);
		  if (resource != null) {
		  	URL url = (URL) resource;
		  	InputStream is = url.openStream();
		  	byte [] input = ByteBuffer.bytesFromStream(is);
		  	if (input != null) {
		  		out = new ByteBuffer(input).asString();
          try {
            // Closed only when bytes were read, so a null read leaves the stream open.
            is.close();
          } catch (Exception ex) {
             // ignore failures on close
          }
		  	}
		  }
		  else {
		  	logger.info("No Resource found for name : " + name);
		  }
	   }
	   catch (Exception ex) {
	   	logger.error("Failed to get  resource for name " + name, ex);
	   }
	   return out;
   }
   private static Object objectResource(String rn, Class klass) {
    Logger logger = Logger.getLogger(xmlHelperClass());
        logger.info("XMLHelper.loadAsResource()");
         Object obj = null;
         try {
           String xml = stringResource(rn);
           if (xml != null) {
            // getBytes uses the platform default charset, which must match how asString decoded
            // the text.
            InputStream iStream = new ByteArrayInputStream(xml.getBytes());
            // The full XML text is logged at info level for each load.
            logger.info("XMLHelper::ObjectResource -- xml string is:\n" + xml);

         obj = JAXBHelper.readXML(iStream,klass.getName());
          }
         }   
         catch (Exception ex) {
 	   	      logger.error("Failed to unmarshal  resource " + rn, ex);
	       }
        logger.info("XMLHelper.loadAsResource() returned object  = " + obj);
         return obj;
   }
     
   
	/**
	 * readXML
	 * is a function used to open an XML file and create an Object graph of the given class. <br>
	 * <br>
	 * The file is only read when it exists and has changed since the last read. If no object
	 * is read from the file, the location is loaded as a classpath resource instead.
	 * Exceptions are logged.
	 * 
	 * @param fileLocation
	 * @param klass
	 * @return java.lang.Object
	 */
	public Object readXML(String fileLocation, Class klass) {
    Logger logger = Logger.getLogger(xmlHelperClass());
	logger.info(this + "readXML() fileLocation = " + fileLocation);
		File file = new File(fileLocation);
		Object obj = null;
		// An unchanged file gives a null object here, so the resource fallback below then runs.
		if (file.exists() && (currentModifiedTime!=file.lastModified())){
		  currentModifiedTime = file.lastModified();
  			logger.info("XMLHelper found file " +file);
			try {
				obj = JAXBHelper.readXML(fileLocation, klass.getName());
			} catch (Exception e) {
				logger.error("Exception in XMLHelper", e);
			}

		}
      // A missing, unchanged or unreadable file all fall through to a classpath lookup of the same
      // path.
      if (obj == null) { //try loading as a resource
           obj = objectResource(fileLocation, klass);
        }
		return obj;
	}

	/**
	 * writeXML
	 * is a method used to write an XML file from an Object graph and write it to disk. <br>
	 * <br>
	 * If an exception occurs an error message is logged.
	 * 
	 * @param objToWrite
	 * @param writeLocation
	 * @param xsdLocation
	 */
	public void writeXML(Object objToWrite, String writeLocation, String xsdLocation) {	
		Logger logger = Logger.getLogger(xmlHelperClass());
		try {
			JAXBHelper.writeXML(objToWrite, "???", writeLocation);
		} catch (Exception e) {
			logger.error("Exception in XMLHelper", e);
		}
	}

	/**
	 * writeXML
	 * is a method used to write an XML file from an Object graph and return the value
	 * as a String. <br>
	 * <br>
	 * If an exception occurs an error message is logged and null is returned.
	 * 
	 * @param objToWrite
	 * @return java.lang.String
	 */
	public String writeXML(Object objToWrite) {
		Logger logger = Logger.getLogger(xmlHelperClass());
		String xmlStr = null;
		StringWriter fileContent = new StringWriter();
		try {
			xmlStr = JAXBHelper.writeXML(objToWrite, "???");
		} catch (Exception e) {
			logger.error("Exception in XMLHelper", e);
		}
		return xmlStr;
	}

	/**
	 * Lines are joined without their line breaks; a missing file falls back to the classpath
	 * resource.
	 */
	public static String retrieveXMLString(String location) {
		Logger logger = Logger.getLogger(xmlHelperClass());
		String xml = null;
		try {
            StringBuffer xmlFile = new StringBuffer();
			BufferedReader reader = null; 
			try {
				reader = new BufferedReader(new FileReader(location));
				String line = null;
				while ((line = reader.readLine()) != null){
					xmlFile.append(line);
				}
				xml = xmlFile.toString();
			}catch(FileNotFoundException fnfe) { }catch (IOException ioe) { ioe.printStackTrace(); }
			finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (IOException ioe) {
						// ignore failures on close
					}
				}
			}
		}
		catch (Exception e) {
			 logger.error("Failed to find file " + location + ", attempting to load resource");
		}
    		 if (xml == null) {
           xml = stringResource(location);
    		 }
				return xml;
	}
     	static Class loadClass(String className) {
	 		try {
	 			return Class.forName(className);
	 		} catch (ClassNotFoundException cnfe) {
	 			// Converts a missing class into an Error so the lazy lookup below has no checked
	 			// exception.
	 			throw new NoClassDefFoundError(cnfe.getMessage());
	 		}
	 	}
	   static Class xmlHelperClass;
		 	/**
		 	 * Lazily caches the class; unsynchronized, so concurrent callers may load it more than
		 	 * once, with the same result.
		 	 */
		 	static Class xmlHelperClass() {
		 		return (xmlHelperClass == null) ? 
		 				xmlHelperClass = loadClass("com.pribedex.tap.ui.xml.XMLHelper") : 
		 					xmlHelperClass;		  	
		  }

    public static Object readXML(Class klass, String xmlFile) {
           Logger logger = Logger.getLogger(xmlHelperClass());
  		  Object obj = null;
   		try {
         // A null class or blank path skips the file read, but still tries the resource lookup.
         if (klass != null && xmlFile != null && xmlFile.trim().length() > 0) {
           obj = JAXBHelper.readXML(xmlFile,klass.getName());
         }
   		}
   		catch (Exception e) {
   			logger.error("Exception in XMLHelper", e);
   		}
      if (obj == null) {
        obj = objectResource(xmlFile, klass);
      }
  		return obj;
  	 }
      /**
       * Takes a file path or resource name, not XML text; true only when it unmarshals to an
       * object.
       */
      public static boolean validXMLType(Class klass, String xmlString) {
         Object obj = readXML(klass, xmlString);
         if (obj != null) {
           return true;
         }
         else
          return false;  
      }
}
