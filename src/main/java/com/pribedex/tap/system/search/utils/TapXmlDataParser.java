package com.pribedex.tap.system.search.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 Parses the tap.xml file: <tap-application> and <tree-node> nodes are mapped in a HashMap in the format
 key:   tokenized url
 value: list of role ids
 */

public class TapXmlDataParser {

  /**
   Map of tokenized url to the list of role ids
   */
  private static HashMap objTapApplicationMap = null;

  /*****************************************************************************************************************
   @usage						Parses the given file and returns the url to roles map.
   ******************************************************************************************************************/
  public static HashMap getTapConfigData(String pFileName) {
    // Returns null for a null name or a missing file, and also when parsing fails, because the
    // failure handler clears the map.
    if (pFileName == null) {
      return null;
    }

    File objFile = new File(pFileName);
    if (objFile.exists() == false) {
      return null;
    }

    // The map is a static field, so calls from several threads share and overwrite it.
    objTapApplicationMap = new HashMap();
    setBaseLevelData(pFileName);
    return objTapApplicationMap;
  }

  /*****************************************************************************************************************
   @usage						Fills the map with the data of the tap-application nodes
   @param						String
   ******************************************************************************************************************/
  private static void setBaseLevelData(String pFileName) {
    try {
      DocumentBuilderFactory objDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities
      objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder objDocumentBuilder = objDocumentBuilderFactory.newDocumentBuilder();
      // Unlike the Struts parser, the file is parsed directly and its DOCTYPE is left in place.
      Document objDocument = objDocumentBuilder.parse(new File(pFileName));
      objDocument.getDocumentElement().normalize();

      Element objTapAppRoot = objDocument.getDocumentElement();
      NodeList objTapAppNodes = objTapAppRoot.getElementsByTagName("tap-application");

      SearchLogger.logIndexerMessage(1,
                                     "Total TAP Application nodes : " + objTapAppNodes.getLength(),
                                     TapXmlDataParser.class);

      // Tree nodes are collected for every entry in the list, including any that is not an
      // element.
      for (int intCounter = 0; intCounter < objTapAppNodes.getLength(); intCounter++) {
        Node objTapAppNode = objTapAppNodes.item(intCounter);
        if (objTapAppNode.getNodeType() == Node.ELEMENT_NODE) {
          Element objTapAppElement = (Element) objTapAppNode;
          objTapAppElement.getAttribute("display-name");
          String strUrl = objTapAppElement.getAttribute("url");
          ArrayList objTapAppRoles = getRoles(objTapAppNode);
          // Entries with the same tokenized URL overwrite each other; a missing url attribute
          // yields "" and therefore a null key.
          objTapApplicationMap.put(getTokenizedURL(strUrl), objTapAppRoles);
        }
        // Tree-node entries are added after their application, so a tree node with the same key
        // replaces the application's roles.
        getTreeNodeData(objTapAppNode);
      }
    } catch (Exception objException) {
      SearchLogger.logIndexerMessage(4, objException.getMessage(),
                                     TapXmlDataParser.class);
      objTapApplicationMap = null;
    }
  }

  /*****************************************************************************************************************
   @usage						Recursive function get tree-node data
   @param						Node
   ******************************************************************************************************************/
  private static void getTreeNodeData(Node pTapAppNode) {
    // Recursion runs only through getRoles, which calls back here for each child; this means
    // tree-nodes nested inside tree-nodes are found at any depth.
    if (pTapAppNode.hasChildNodes()) {
      NodeList objTapAppChildNodes = pTapAppNode.getChildNodes();
      for (int intCounter = 0; intCounter < objTapAppChildNodes.getLength(); intCounter++) {
        Node objTapAppChildNode = objTapAppChildNodes.item(intCounter);
        if (objTapAppChildNode.getNodeName().equals("tree-node")) {
          if (objTapAppChildNode.getNodeType() == Node.ELEMENT_NODE) {
            Element objTapAppChildElement = (Element) objTapAppChildNode;
            objTapAppChildElement.getAttribute("display-name");
            String strUrl = objTapAppChildElement.getAttribute("url");
            ArrayList objTapAppRoles = getRoles(objTapAppChildNode);
            objTapApplicationMap.put(getTokenizedURL(strUrl), objTapAppRoles);
          }
        }
      }
    }
  }

  /*****************************************************************************************************************
   @usage						Recursive function get role data
   @param						Node
   ******************************************************************************************************************/
  private static ArrayList getRoles(Node pTapAppNode) {
    ArrayList objTapAppRoles = new ArrayList();
    if (pTapAppNode.hasChildNodes()) {
      NodeList objTapAppRoleNodes = pTapAppNode.getChildNodes();
      for (int intCounter = 0; intCounter < objTapAppRoleNodes.getLength(); intCounter++) {
        Node objTapAppRoleNode = objTapAppRoleNodes.item(intCounter);
        // Only direct role children are gathered; roles of nested tree-nodes go to their own
        // entries.
        if (objTapAppRoleNode.getNodeName().equals("role")) {
          if (objTapAppRoleNode.getNodeType() == Node.ELEMENT_NODE) {
            Element objTapAppRoleElement = (Element) objTapAppRoleNode;
            String strId = objTapAppRoleElement.getAttribute("id");
            objTapAppRoles.add(strId);
          }
        }
        getTreeNodeData(objTapAppRoleNode);
      }
    }
    return objTapAppRoles;
  }

  /*****************************************************************************************************************
   @usage						Function used to tokenized the url passed to an appropriate format for use
   @param						String
   @return						String
   ******************************************************************************************************************/
  public static String getTokenizedURL(String pUrl) {
    // Both null and empty input return null, which then becomes a null map key.
    if (pUrl == null) {
      return null;
    }
    if (pUrl.length() == 0) {
      return null;
    }

    String strUrl = null;
    // Split the URL on ? to yield the base URL in strings[0]
    String[] strStrings1 = pUrl.split("\\?");
    strUrl = strStrings1[0];
    // Further Split the base URL on . to get the 'name' section of the URL
    String[] strStrings2 = strUrl.split("\\.");
    strUrl = "/" + strStrings2[0];
    return strUrl;
  }
}
