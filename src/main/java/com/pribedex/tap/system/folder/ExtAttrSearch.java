/*
 * Loads object descriptions from the ExtAttrSearch.xml resource found beside the
 * ObjectAttributesHandler class. Each object element becomes an ObjDTO with its name and class
 * attributes and a list of ChildDTOs, one per nested attribute element. readAll keeps every
 * object, while readOne keeps only those whose name matches ignoring case. Both append to the
 * shared obj list, which no method empties, so results from earlier calls on the same instance
 * stay in it.
 */
package com.pribedex.tap.system.folder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @exclude
 *
 */
public class ExtAttrSearch {
	/**
	 * Shared across calls; getAllXMLObjs and getOneXMLObjs put this same list object into the maps
	 * they return.
	 */
	private ArrayList obj = new ArrayList();
	/**
	 * Working state for the parse loops; each object element gets a fresh list, so an earlier
	 * ObjDTO keeps its own children.
	 */
	private ArrayList cl;
	private ChildDTO cDTO;
	private ObjDTO oDTO;


	//read all the objects from ExtAttrSearch.xml and add them to the object list
	public void readAll(){

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			dbf.setIgnoringElementContentWhitespace(true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			ObjectAttributesHandler oah = ObjectAttributesHandler.getInstance();
			// The lookup is relative to ObjectAttributesHandler's package, so the XML must sit
			// beside that class.
			InputStream file  = oah.getClass().getResourceAsStream("ExtAttrSearch.xml");
			Document doc = db.parse(file);
			StringBuffer sb = new StringBuffer();
			NodeList object = doc.getElementsByTagName("object");
			for (int x=0; x<object.getLength(); x++) {
				cl = new ArrayList();
				Element elmnt = (Element) object.item(x);
				NodeList nl = elmnt.getElementsByTagName("attribute");
				for(int y=0; y<nl.getLength(); y++){
					Node innerElmnt = nl.item(y);
					cDTO = new ChildDTO();
					// Takes the value of the first child node, so each attribute element needs
					// text content and a type attribute; without them a NullPointerException lands
					// in the catch below.
					cDTO.setChName(innerElmnt.getFirstChild().getNodeValue());
					cDTO.setChType(innerElmnt.getAttributes().getNamedItem("type").getNodeValue());
					cl.add(cDTO);
				}
					oDTO = new ObjDTO();
					oDTO.setObjName(elmnt.getAttribute("name"));
                	oDTO.setObjClass(elmnt.getAttribute("class"));
					oDTO.setChildrenList(cl);
					obj.add(oDTO);
                }
            } catch(Exception e) {
				// Any failure, such as a missing resource or malformed XML, is only printed; the
				// method returns normally with whatever objects were added before the error.
				System.out.println(new StringBuffer().append("Error: ").append(e).toString());
                }
         }

         public void readOne(String objName){
							try {
									DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
									dbf.setValidating(false);
									dbf.setIgnoringElementContentWhitespace(true);
									DocumentBuilder db = dbf.newDocumentBuilder();
									ObjectAttributesHandler oah = ObjectAttributesHandler.getInstance();
									InputStream file  = oah.getClass().getResourceAsStream("ExtAttrSearch.xml");
									Document doc = db.parse(file);
									StringBuffer sb = new StringBuffer();
									NodeList object = doc.getElementsByTagName("object");
									for (int x=0; x<object.getLength(); x++) {
											cl = new ArrayList();
											Element elmnt = (Element) object.item(x);
											NodeList nl = elmnt.getElementsByTagName("attribute");
											// The name match ignores case, so objName "Folder"
											// selects an object named "folder"; a null objName
											// throws inside the try and is printed.
											if (objName.equalsIgnoreCase(elmnt.getAttribute("name"))){
													for(int y=0; y<nl.getLength(); y++){
														Node innerElmnt = nl.item(y);
														cDTO = new ChildDTO();
														cDTO.setChName(innerElmnt.getFirstChild().getNodeValue());
														cDTO.setChType(innerElmnt.getAttributes().getNamedItem("type").getNodeValue());
														cl.add(cDTO);
													}
														oDTO = new ObjDTO();
														oDTO.setObjName(elmnt.getAttribute("name"));
														oDTO.setObjClass(elmnt.getAttribute("class"));
														oDTO.setChildrenList(cl);
														obj.add(oDTO);
													}
												}
											} catch(Exception e) {
												System.out.println(new StringBuffer().append("Error: ").append(e).toString());
											}
						 }


         // Place the objects from the ArrayList into a hashmap to be returned
         public HashMap getAllXMLObjs() {
				// Each call parses the file again and appends to obj, so a second call on the same
				// instance returns every object twice.
				readAll();
				HashMap hm = new HashMap();
				hm.put("AllObjs",obj);
				return hm;
         }

			 /**
			  * The map holds the same obj list under "OneObj", so it also contains objects from
			  * earlier readAll or readOne calls on this instance.
			  */
			 public HashMap getOneXMLObjs(String parName) {
					readOne(parName);
					HashMap hm = new HashMap();
					hm.put("OneObj",obj);
					return hm;
			 }
}
