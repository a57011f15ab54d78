/*
 * Builds a map from each Struts action path to the page that its "success" forward points to,
 * reading the config file from disk. getStrutsConfigData loads the file as one string through
 * SearchUtils.getFileString, passes it through removeDoctypeTag so the DOM parser sees no document
 * type declaration, and parses it with external entities turned off. It then scans the direct
 * element children of every action element. Parse failures are logged, and whatever was collected
 * before the failure is returned.
 */
package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 Provides functionality to parse the Struts XML file for getting the action to forward mappings
 */
public class StrutsXmlDataParser {

  /**
   Removes the DOCTYPE tag to get other data easily
   @param pStr the XML content
   @return the XML content without the DOCTYPE tag
   */
  public static String removeDoctypeTag(String pStr) {
    //Check for both small and caps
    if ((pStr.indexOf("<!DOCTYPE") != -1) || (pStr.indexOf("<!doctype") != -1)) {
      // The upper-case form is looked for first, so a mixed-case declaration such as "<!Doctype"
      // matches neither check and is left in place.
      int startLoc = pStr.indexOf("<!DOCTYPE");
      if (startLoc == -1) {
        startLoc = pStr.indexOf("<!doctype");
      }
      int endLoc = pStr.indexOf(">", startLoc);
      // Everything from the declaration start to its first '>' is cut out; e.g. "<?xml?><!DOCTYPE
      // x><a/>" gives startLoc 7 and endLoc 18, returning "<?xml?><a/>".
      return pStr.substring(0, startLoc) + pStr.substring(endLoc + 1);
    } else {
      return pStr;
    }
  }

  /**
   * Returns null for a null name or a missing file, otherwise a map that may be empty, keyed by
   * action path with the forward path as value.
   */
  public static HashMap getStrutsConfigData(String pFileName) {
    if (pFileName == null) {
      return null;
    }

    File objFile = new File(pFileName);
    if (objFile.exists() == false) {
      return null;
    }

    String strutsXmlContent = SearchUtils.getFileString(pFileName);
    strutsXmlContent = removeDoctypeTag(strutsXmlContent);

    HashMap objActionMappings = null;
    try {
      // The map is created before anything can fail, so an exception later still returns the
      // entries added up to that point.
      objActionMappings = new HashMap();

      DocumentBuilderFactory objDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities
      objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder objDocumentBuilder = objDocumentBuilderFactory.newDocumentBuilder();
      // The content is read as characters, so every char is passed to the parser as written.
      Document objDocument = objDocumentBuilder.parse(new InputSource(new StringReader(strutsXmlContent)));
      objDocument.getDocumentElement().normalize();

      //Get all the action nodes
      NodeList objTapActionNodes =
        objDocument.getElementsByTagName("action");

      SearchLogger.logIndexerMessage(1,
                                     "Total Action nodes : " + objTapActionNodes.getLength
                                     (),
                                     StrutsXmlDataParser.class);

      for (int intCounter1 = 0; intCounter1 < objTapActionNodes.getLength();
               intCounter1++) {
        Node objTapActionNode = objTapActionNodes.item(intCounter1);
        if (objTapActionNode.getNodeType() == Node.ELEMENT_NODE) {
          Element objTapActionElement = (Element) objTapActionNode;
          String strPath = objTapActionElement.getAttribute("path");

          // Only direct children are examined; forward elements nested deeper under an action are
          // not seen.
          if (objTapActionNode.hasChildNodes()) {
            NodeList objForwardNodeList = objTapActionNode.getChildNodes();

            for (int intCounter2 = 0;
  intCounter2 < objForwardNodeList.getLength();
  intCounter2++) {
              Node objForwardNode = objForwardNodeList.item(intCounter2);
              if (objForwardNode.getNodeType() == Node.ELEMENT_NODE) {
                Element objForwardElement = (Element) objForwardNode;

                String strForwardName = objForwardElement.getAttribute("name");
                String strForwardPath = objForwardElement.getAttribute("path");
                if (strForwardName != null) {
                  if (strForwardName.equals("success")) {
                    // Both tests are needed: a non-forward child that happens to have
                    // name="success" is skipped.
                    if (objForwardElement.getNodeName().equals("forward")) {
                      // A forward without a path attribute yields an empty string, which fails all
                      // three suffix tests and is dropped.
                      if ((strForwardPath.endsWith(".jsp")) ||
                          (strForwardPath.endsWith(".html")) ||
                          (strForwardPath.endsWith(".htm"))) {
                        // A second matching forward for the same action path replaces the first,
                        // so the last one in document order wins.
                        objActionMappings.put(strPath, strForwardPath);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (Exception objException) {
      SearchLogger.logIndexerMessage(4, objException.getMessage(),
                                     StrutsXmlDataParser.class);
    }
    return objActionMappings;
  }
}
