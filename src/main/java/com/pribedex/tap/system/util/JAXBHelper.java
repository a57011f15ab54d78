package com.pribedex.tap.system.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

/**
 *
 * This class parses XML files
 */

public class JAXBHelper {

  public long currentModifiedTime = -1;

  private static Logger logger = Logger.getLogger(JAXBHelper.class);

  private static byte[] stringResource(String name)
  {
    String out = null;
    byte [] input = null;
    try
    {
      ClassLoader cl = JAXBHelper.class.getClassLoader();
      // Resolved through the class loader, so name is a classpath path, not a file path.
      Object tmp = cl.getResource(name);
      if (tmp != null)
      {
        URL url = (URL) tmp;
        InputStream is = url.openStream();
        input = ByteBuffer.bytesFromStream(is);
        // The stream is closed only when bytes were returned; a failed read leaves it open.
        if (input != null)
        {
          try
          {
            is.close();
          }
          catch (Exception e)
          {
            logger.error("Error closing input stream. " + e);
          }

        }
      }
      else
      {
        logger.info("No Resource found for name : " + name);
      }
    }
    catch (Exception e)
    {
      logger.error("Failed to get  resource for name " + name + e);
    }
    // Null when the resource is absent or could not be read.
    return input;
  }


  /** readXML method takes the filelocation of the xml file as an argument
   * and the instance of the root element and returns a instance of it */

  public static Object readXML(String fileLocation, String instance)
  {

    File file = new File(fileLocation);
    Object obj = null;
    if (file.exists()){
      logger.debug("JAXBHelper::readXML() Found file " + file);
      JAXBContext jc;

      try
      {
        // instance is a JAXB context path (package names), not a class name.
        jc = JAXBContext.newInstance(instance, JAXBHelper.class.getClassLoader());
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        // Validation is on, so a document that does not match the schema fails to unmarshal.
        unmarshaller.setValidating(true);
        obj = unmarshaller.unmarshal(file);
      }
      catch(JAXBException e)
      {
 		    logger.error("Failed to unmarshal file " + file +"\n" + e);
        e.printStackTrace();
      }
    }
    else
		     logger.warn("File "+file+" doesn't exist.");
    // Null when the file is missing or unmarshalling failed; callers must check.
    return obj;
  }
  public static Object readXML(InputStream is, String instance)
  {
    Object obj = null;
    JAXBContext jc;
    try
    {
      jc = JAXBContext.newInstance(instance, JAXBHelper.class.getClassLoader());
      Unmarshaller unmarshaller = jc.createUnmarshaller();
      unmarshaller.setValidating(true);
      // The stream is left open; the caller owns it.
      obj = unmarshaller.unmarshal(is);
    }
    catch(JAXBException e)
    {
 		    logger.error("Failed to unmarshal file " +"\n" + e);
        e.printStackTrace();
    }
    return obj;

  }
  /**
   *
   * <code>writeXML</code> marshals the object as formatted xml
   * into the file at the given location

   * @param objToWrite an <code>Object</code> value
   * @param writeLocation a <code>String</code> value
   * @param instance a <code>String</code> value
   */
  public static void writeXML(Object objToWrite, String writeLocation, String instance){
    try {
      JAXBContext jc = JAXBContext.newInstance(instance, JAXBHelper.class.getClassLoader());
			Marshaller marshaller = jc.createMarshaller();
			jc.createValidator();
			marshaller.setProperty(marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(true));
			// The file is opened only after the context and marshaller are built, so a JAXB setup
			// error leaves any existing file untouched.
			FileOutputStream out = new FileOutputStream(writeLocation);
			try {
				marshaller.marshal(objToWrite, out);
			} finally {
				// Closed even when marshalling fails, though the file may then hold partial XML.
				out.close();
			}
		}
		catch(JAXBException e) {
 		  logger.error("Failed marshal file "+objToWrite+"\n"+e);
      e.printStackTrace();
		} catch (IOException e) {
      logger.error("IO Exception: " + e);
    }
  }

  /**
   *
   * <code>writeXML</code> marshals the object and returns the xml
   * as a string, with a line break after each '>'
   *
   * @param objToWrite an <code>Object</code> value
   * @param instance a <code>String</code> value
   * @return a <code>String</code> value
   */
  public static String writeXML(Object objToWrite, String instance) {
        String xmlStr = null;
        StringWriter writer = new StringWriter();
        String newStr = "";
        try {
            JAXBContext jc = JAXBContext.newInstance(instance, JAXBHelper.class.getClassLoader());
            Marshaller marshaller = jc.createMarshaller();
            marshaller.marshal(objToWrite, writer);

            xmlStr = writer.toString();
            // The last character is never copied; a ">" is appended in its place, so an empty
            // result still returns ">".
            for(int i=0; i<xmlStr.length()-1; i++) {
                if ((xmlStr.substring(i,i+1)).equals(">")) {
                    newStr = newStr + ">\n";
                } else {
                    newStr += xmlStr.substring(i,i+1);
                }
            }
        } catch (JAXBException e) {
            logger.error("Failed to unmarshal file "+objToWrite+"\n"+e);
            // Failure returns null, unlike the file variant, which only logs.
            return null;
        }
        return newStr+=">";
    }
}
