package com.pribedex.tap.system.events;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 role parser
 parses "roles.xml" file to get user role info

 RoleParser rp = new RoleParser();
 Document doc = rp.parseStream("roles.xml");
 List theRoles = rp.getAllRoles(doc);

 parses Document and returns list (ArrayList) of all role names in the
 DOM Document.

 */

public class RoleParser {

	/**
	 * Shared by every instance. Holds the list from the last getRoleList call and stays null until
	 * one succeeds.
	 */
	static List allRoles;
	public static Logger logger ;	
		
	
	public RoleParser() {
		// The constructor assigns the static logger, so static code that logs must build an
		// instance first, as getRoleList does.
		logger = Logger.getLogger(RoleParser.class) ; 
	}
	 /**
    	 Given a document, extracts and returns role names 
    
    	@param  doc document
    	@return  userRoles Role List
     */
	private List getAllRoles (Node doc) 
			throws RoleParseException {	
				
		ArrayList allRoleList = new ArrayList();
	
		// sanity check
		if (doc == null || doc.getNodeType() != Node.DOCUMENT_NODE) {
			// A null or non-document node gives an empty list, not an exception.
			return allRoleList;
		}		
		// document element will be <roles>
		Node rolesElement = ((Document) doc).getDocumentElement();		
		//get <role> elements
		NodeList roleList = rolesElement.getChildNodes();	
		if (roleList != null) {
			int length = roleList.getLength();
			// Only direct children of the root are read. Whitespace text and comment nodes between
			// elements are skipped because they are not Elements.
			for (int i = 0; i < length; ++i) {
				Node node = roleList.item(i);
				if (node instanceof Element) {
					// An empty element such as <role/> is skipped silently.
					if (node.hasChildNodes()) {
						Node chNode = node.getFirstChild();
						// Only the first child is read, and it must be plain text. A leading
						// comment, nested element or CDATA section throws. The text is not
						// trimmed.
						if(chNode.getNodeType() == Node.TEXT_NODE) {
							String roleName = chNode.getNodeValue();
							logger.debug(roleName);
							allRoleList.add(roleName);
						} else {
							throw new RoleParseException("Unknown Node");
						}
					}
				} 
			} 
		}
		return allRoleList;
	}
	/**
     	parse roles xml file and return Document Object
    
    	@param  filename roles xml file name
    	@return Document document
    
    	@exception RoleParseException
     */
	public Document parseStream(String filename) throws RoleParseException {

		InputStream inputStream = null;
		Document docReturn=null;

		logger.debug("parsing role file: " + filename);

		// open the file as InputStream
		ClassLoader cl = getClass().getClassLoader();
		try {
			// The name is resolved on the classpath through the class loader, not on the file
			// system.
			URL url = cl.getResource( filename );
			if ( url == null ) {
				throw new RoleParseException( "could not find file " + filename );
			}
			inputStream = url.openStream();	    
		} catch ( IOException ioe ) {
			throw new RoleParseException( "IOException opening " + filename, ioe );
		}

		// wrap the InputStream in an InputSource
		InputSource inputSource = new InputSource(inputStream);
		try {
			DocumentBuilderFactory factory =
				DocumentBuilderFactory.newInstance();
			// No DTD validation and no namespace processing, so elements are matched by their
			// plain names.
			factory.setValidating( false );
			factory.setNamespaceAware( false );
	    
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler( new RoleErrorHandler() );

			logger.debug("Parser Impl : "+builder.getClass());

			// get doc from the parser
			docReturn = builder.parse(inputSource);		    
		} catch ( ParserConfigurationException pe ) {
			// Each parser or I/O failure is wrapped in RoleParseException, with the cause kept.
			throw new RoleParseException( "unsupported parser feature", pe );
		} catch ( FactoryConfigurationError fe ) {
			throw new RoleParseException( "Error getting Document Builder", fe );
		} catch ( SAXException se ) {
			throw new RoleParseException( "SAXException parsing roles", se );
		} catch ( IOException ioe ) {
			throw new RoleParseException( "IOException parsing roles", ioe );
		}
		// return doc
		return docReturn;
	}
	/**
    	returns role list
    
    	@return  allRoles List of roles
     */
	public static List getUserRoles() {
		return allRoles;
	}

        /**
    	 Given a roles file, calls getAllRoles to get the role names 
    	 and returns them in a list.
    
    	@param  fileName role xml file name
    	@return  allRoles Role List
    	@exception RoleParseException
     */
	public static List getRoleList(String fileName) throws RoleParseException {
		RoleParser roleParser = new RoleParser();
		Document doc = roleParser.parseStream(fileName);
		// Overwrites the shared static list that getUserRoles returns.
		allRoles  = roleParser.getAllRoles(doc);
		for(int i=0; i< allRoles.size(); i++) {
			logger.debug("role["+i+"]="+allRoles.get(i));
		}
		return allRoles;
	}	
	/**
    	 test class - has a main
    	 command is 
    	 <p><code>java RoleParser filename</code>
     */
	public static void main( String[] args ) {

		// Exactly one argument is required; otherwise the program exits with status 1.
		if ( args.length != 1 ) {
			System.err.println("usage: java RoleParser roles.xml");
			System.exit(1);
		}
		try {
			RoleParser roleParser = new RoleParser();
			Document doc = roleParser.parseStream(args[0]);
			List theRoles  = roleParser.getAllRoles(doc);
			for(int i=0; i< theRoles.size(); i++) {
				System.out.println("role["+i+"]="+theRoles.get(i));
			}
		} catch ( RoleParseException rpe ) {
		    System.out.println("caught RoleParseException: " + rpe);
		}	
	}
}
