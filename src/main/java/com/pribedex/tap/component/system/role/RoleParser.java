/*
 * Loads the list of role names from an XML file on the class path and hands out copies of it.
 * getRoleNames is the only entry point. On the first call it opens the resource and parses it into
 * a DOM with validation, namespace handling and external entities turned off. It then collects the
 * text of each element directly under the document element. The result is cached in a static list,
 * and every caller gets a new ArrayList, so a caller's edits never touch the cache. Parse failures
 * arrive as RoleParseException and leave as TAPRuntimeException.
 */
package com.pribedex.tap.component.system.role;

import com.pribedex.tap.system.events.RoleParseException;
import com.pribedex.tap.system.util.TAPRuntimeException;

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

public class RoleParser
{
    /**
     * Resolved through the class loader, so the file must sit at the root of the class path.
     */
    private static final String ROLE_FILE_NAME = "taproles.xml";
    /**
     * Null until the first successful parse; a failed parse leaves it null, so the next call
     * retries.
     */
    private static List allRoles = null; 
    public static Logger logger; 
    private RoleParser(){
        logger = Logger.getLogger(RoleParser.class);
    }
    private List getAllRoles(Node root) throws RoleParseException{
        ArrayList allRoleList = new ArrayList();
        // The document element is the roles node, whatever comments or processing instructions
        // come before it.
        if(root != null && root.getNodeType()== Node.DOCUMENT_NODE){ // this should always be true
            Node roles = ((Document) root).getDocumentElement();   
            NodeList roleList = roles.getChildNodes();
            if(roleList != null){
                int length = roleList.getLength();
                for (int i = 0; i< length; i++) {
                    Node n = roleList.item(i);
                    // Whitespace text between elements is skipped, and so is an element with no
                    // children. Example: <roles><role>tap.admin</role><role/></roles> gives just
                    // [tap.admin].
                    if(n instanceof Element && n.hasChildNodes()){  // -- ignore character data    
                        // Only the first child counts; if it is a comment or a nested element, the
                        // whole parse fails.
                        Node childNode = ((Element)n).getFirstChild();
                        if(childNode.getNodeType() ==  Node.TEXT_NODE) {
                            // Text is taken as it stands, untrimmed, so surrounding whitespace
                            // becomes part of the role name.
                            String nodeText = childNode.getNodeValue();
                            logger.debug(nodeText);            
                            allRoleList.add(nodeText);            
                        }else {
                            throw new RoleParseException("Unknown Node"); 
                        }
                    }
                }
            }
        }
        return allRoleList;
    }
    private Document parseStream(String fileName) throws RoleParseException{
        InputStream inputStream = null;
        Document doc = null;
        logger.debug("parsing role file: " + fileName); 
        ClassLoader cl = getClass().getClassLoader();
        try{
            URL url =  cl.getResource(fileName);
            // getResource returns null rather than throwing when nothing matches, hence the
            // explicit check.
            if (url == null){
                throw new RoleParseException("could not find file " + fileName); 
            }
            inputStream = url.openStream();
        }catch (IOException ioe){
            throw new RoleParseException("IOException opening " + fileName, ioe);
        }
        InputSource inputSource = new InputSource( inputStream );
        try{
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            dbf.setValidating(false);                 
            dbf.setNamespaceAware( false );
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            DocumentBuilder builder = dbf.newDocumentBuilder();
            builder.setErrorHandler( new RoleErrorHandler() );

            logger.debug("Parser Impl : " + builder.getClass()); 
            doc = builder.parse(inputSource);
            return doc;
        }catch (ParserConfigurationException e) {
            throw new RoleParseException("unsupported parser feature", e); 
        }catch (FactoryConfigurationError e) {
            throw new RoleParseException("Error getting Document Builder", e); 
        }
        catch (SAXException se) {
            throw new RoleParseException("SAXException parsing roles", se); 
        }
        catch (IOException ioe)             {
            throw new RoleParseException("IOException parsing roles", ioe); 
        }
    }

    public static List getRoleNames(){
        try{
            if(allRoles == null){
                // The private constructor runs here and sets the shared static logger before
                // parseStream and getAllRoles use it.
                RoleParser roleParser = new RoleParser();
                Document doc = roleParser.parseStream(ROLE_FILE_NAME);
                allRoles =  roleParser.getAllRoles(doc);
                for (int i = 0; i< allRoles.size(); i++) {
                    logger.debug("role[" +i +"]="+allRoles.get(i)); 
                }
            }
            return new ArrayList(allRoles);
        }catch(RoleParseException rpe){
            // Callers see an unchecked exception whose message names the file and whose cause
            // carries the parse detail.
            throw new TAPRuntimeException("Failed to parse " + ROLE_FILE_NAME,rpe );
        }
    }
}
