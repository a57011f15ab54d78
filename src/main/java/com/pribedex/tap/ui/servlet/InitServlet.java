/*
 * Registers UI menus and object types when the servlet starts, reading XML resources named in the
 * servlet's init parameters. init copies every init parameter into the servlet context. For an
 * "applicationRegistrationXML" parameter it parses the resource with dom4j and flattens up to
 * three menu levels into tilde-joined strings stored as context attributes. For "tapObjectXML" it
 * upserts one object-type record per tap-object element through a remote DAO found via the shared
 * ServiceLocator. Parse, data-access and remote errors are logged and not rethrown, so init goes
 * on with the next parameter.
 */
package com.pribedex.tap.ui.servlet;

import com.pribedex.tap.component.system.application.ApplicationVO;
import com.pribedex.tap.component.system.application.ejb.ApplicationDAORemote;
import com.pribedex.tap.component.system.tapObject.TapObjectDTO;
import com.pribedex.tap.component.system.tapObject.ejb.TapObjectDAORemote;
import com.pribedex.tap.system.logging.LogEntry;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.query.QueryException;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.security.ACL;
import com.pribedex.tap.system.startup.jboss.Startup;
import com.pribedex.tap.system.util.ServiceLocator;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class InitServlet extends HttpServlet {

    // Initialize the logger
    private static Logger logger = Logger.getLogger((InitServlet.servletClass == null ? (InitServlet.servletClass = classForName("com.pribedex.tap.ui.servlet.InitServlet")) : InitServlet.servletClass));

    /**
     * Prefixes only; processAppXML appends a single-quoted URL and a closing "');" to make each
     * statement, so url a'b becomes INSERT INTO TAP_UI_JAVASCRIPT (URL) VALUES ('a''b'); and
     * likewise for the stylesheet table.
     */
    private static String INSERT_JAVASCRIPT = "INSERT INTO TAP_UI_JAVASCRIPT (URL) VALUES (";
    private static String INSERT_STYLESHEET = "INSERT INTO TAP_UI_STYLESHEET (URL) VALUES (";

    /**
     * One locator shared by the static helpers for both remote bean lookups and the query engine.
     */
    private static ServiceLocator servLocator = ServiceLocator.getInstance();

    /**
     * Taken once from the JVM default locale at class load, so later changes to the default locale
     * do not reach these values or the bundle below.
     */
    public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
    public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

    /**
     * Used only to build the locale of rb; nothing in this class changes them afterwards.
     */
    private static String resourceLanguage = DEFAULT_LANGUAGE;
    private static String resourceCountry = DEFAULT_COUNTRY;

    /**
     * Supplies every localised log message key used here, such as BEGIN_REGISTRATION. It is
     * resolved once during static initialisation, so a missing bundle makes loading this class
     * fail with ExceptionInInitializerError.
     */
    private static ResourceBundle rb = ResourceBundle.getBundle((InitServlet.uiBundleClass == null ? (InitServlet.uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : InitServlet.uiBundleClass).getName(), new Locale(resourceLanguage, resourceCountry));

    /**
     * Get the style sheet from the appNode and return a vector containing the
     * stylesheets.
     */
    private Vector getStyleSheets(Element appElement) {
        // Only direct children are scanned, in document order, with a case-insensitive tag match.
        // A stylesheet element without a url attribute is logged and skipped, so the result may be
        // empty but is never null.
        Vector cssList = new Vector();

        //Retrieve the stylesheets
        for (int i = 0; i < appElement.nodeCount(); i++) {
            Node childnode = appElement.node(i);
            if (childnode instanceof Element && childnode.getName().equalsIgnoreCase("stylesheet")) {
                Element styleElement = (Element) childnode;
                String url = styleElement.attributeValue("url");
                logger.debug("CSS Attribute url Value = " + url);

                if (url != null) {
                    cssList.add(url);
                }
            }
        }
        return cssList;
    }

    /**
     * Get the javascripts from the appNode and return a vector containing the
     * javascripts.
     */
    private Vector getJavaScripts(Element appElement) {
        // Same rules as getStyleSheets but for javascript elements; for example, <JavaScript
        // url="a.js"/> contributes "a.js" and <javascript/> contributes nothing.
        Vector jsList = new Vector();

        //Retrieve the javascripts
        for (int i = 0; i < appElement.nodeCount(); i++) {
            Node childnode = appElement.node(i);
            if (childnode instanceof Element && childnode.getName().equalsIgnoreCase("javascript")) {
                Element styleElement = (Element) childnode;
                String url = styleElement.attributeValue("url");
                logger.debug("JS Attribute url Value = " + url);

                if (url != null) {
                    jsList.add(url);
                }
            }
        }
        return jsList;
    }


    /**
     * Write an entry into the database tap objects list.
     */
    private static void writeTapObjectEntry(String displayName, String objType, String objScope, String thumbnailSrc, String propertyRender, String openURL) {
        // The remote bean is looked up again on every call, so processing N objects performs N
        // lookups.
        TapObjectDAORemote objRemote = (TapObjectDAORemote) servLocator.getRemoteBean("com.pribedex.tap.component.system.tapObject.ejb.TapObjectDAORemote");

        try {
            // Every object record is loaded under a public ACL and scanned linearly. Matching uses
            // the object type alone, trimmed and compared case-insensitively, so " Doc " and "doc"
            // name the same entry.
            Vector objList = objRemote.getAllVO(new ACL(ACL.PUBLIC));

            boolean alreadyExists = false;

            TapObjectDTO objFromlist = null;
            // The break leaves objFromlist pointing at the matching record, which the else branch
            // below then edits; without a match it ends as the last record but is not used.
            for (int i = 0; i < objList.size(); i++) {
                objFromlist = (TapObjectDTO) objList.get(i);
                if (objFromlist.getObjectType().trim().equalsIgnoreCase(objType.trim())) {
                    alreadyExists = true;
                    break;
                }
            }

            // No record of this type exists yet, so a new one is built from the XML attributes and
            // inserted under a public ACL.
            if (!alreadyExists) {
                TapObjectDTO objEntry = new TapObjectDTO();

                objEntry.setLabel("TAP Object Entry for " + displayName);
                objEntry.setDisplayName(displayName);
                objEntry.setObjectScope(objScope);
                objEntry.setObjectType(objType);
                objEntry.setOpenURL(openURL);
                objEntry.setPropertyRender(propertyRender);
                objEntry.setThumbnailSrc(thumbnailSrc);
                objRemote.insertVO(objEntry, new ACL(ACL.PUBLIC));
                logger.info("Added Tap Object = " + objType);
            } else {
                logger.info(rb.getString("TAP_OBJECT_EXISTS"));
                logger.info(">>>> Object Type = " + objType);
                // An existing record is overwritten with every XML value except its type.
                // Redeploying a changed file therefore updates the row in place instead of adding
                // a duplicate.
                objFromlist.setLabel("TAP Object Entry for " + displayName);
                objFromlist.setDisplayName(displayName);
                objFromlist.setObjectScope(objScope);
                objFromlist.setOpenURL(openURL);
                objFromlist.setPropertyRender(propertyRender);
                objFromlist.setThumbnailSrc(thumbnailSrc);
                objRemote.updateVO(objFromlist);
                logger.info("Update Complete");
            }

        } catch (DataAccessException da) {
            logger.info(rb.getString("DAO_EXCEPTION") + da.getMessage());
        } catch (RemoteException re) {
            logger.error(new LogEntry((uiBundleClass == null ? (uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : uiBundleClass).getName(), "REMOTE_EXCEPTION" + "TapObjectDAOBean", "InitServlet", "Exception", re.toString()), re);
        }
    }

    /**
     * Sends all statements to the query engine in a single executeBatch call; callers pass
     * statements for one table at a time.
     */
    private static void writeTableMultiStatements(String[] statements) {
        QueryEngineRemote queryengine = servLocator.getQueryEngine();

        try {
            logger.debug("writeTableMultiStatements(): statements = " + statements);
            queryengine.executeBatch(statements);
        } catch (QueryException qe) {
            // A QueryException is reported through the message of its cause and otherwise ignored.
            logger.info(rb.getString("QUERY_EXCEPTION") + qe.getCause().getMessage());
        } catch (RemoteException re) {
            logger.error(new LogEntry((uiBundleClass == null ? (uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : uiBundleClass).getName(), "REMOTE_EXCEPTION" + "TapObjectDAOBean", "InitServlet", "Exception", re.toString()), re);
        }
    }


    /**
     * Upserts an application record keyed by display name (trimmed, case-insensitive) plus version
     * (trimmed, exact). For example, "Editor"/"1.0" matches "editor "/"1.0" but not
     * "Editor"/"1.00".
     */
    private static void writeApplicationEntry(String displayName, String versionNum, String xmlString) {
        ApplicationDAORemote appRemote = (ApplicationDAORemote) servLocator.getRemoteBean("com.pribedex.tap.component.system.application.ejb.ApplicationDAOBean");

        try {
            Vector appList = appRemote.getAllVO(new ACL(ACL.PUBLIC));

            boolean alreadyExists = false;

            ApplicationVO appFromlist = null;
            for (int i = 0; i < appList.size(); i++) {
                appFromlist = (ApplicationVO) appList.get(i);
                if (appFromlist.getDisplayName().trim().equalsIgnoreCase(displayName.trim()) && appFromlist.getVersionNum().trim().equals(versionNum.trim())) {
                    alreadyExists = true;
                    break;
                }
            }

            // A new entry stores label, name, version and the element's full XML as a clob.
            if (!alreadyExists) {
                ApplicationVO appEntry = new ApplicationVO();

                appEntry.setLabel("Application Entry for " + displayName);
                appEntry.setDisplayName(displayName);
                appEntry.setVersionNum(versionNum);
                appEntry.setClob(xmlString);
                appRemote.insertVO(appEntry, new ACL(ACL.PUBLIC));
                logger.info("Added TAP Application entry for displayName = " + displayName + ", Version # = " + versionNum);

            } else {
                logger.info(rb.getString("TAP_APPLICATION_EXISTS"));
                logger.info(">>>> Display Name = " + displayName + ", Version Number = " + versionNum);
                // For an existing entry only the stored XML is refreshed; its label, name and
                // version keep their earlier values.
                appFromlist.setClob(xmlString);
                appRemote.updateVO(appFromlist);
                logger.info("Update Complete");
            }

        } catch (DataAccessException da) {
            logger.info(rb.getString("DAO_EXCEPTION") + da.getMessage());
        } catch (RemoteException re) {
            logger.error(new LogEntry((uiBundleClass == null ? (uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : uiBundleClass).getName(), "REMOTE_EXCEPTION" + "TapObjectDAOBean", "InitServlet", "Exception", re.toString()), re);
        }
    }


    /**
     * Each top-level tap-application child is upserted through writeApplicationEntry with its own
     * serialized XML. Its stylesheet and javascript URLs are gathered across all applications into
     * two lists of INSERT statements.
     */
    private void processAppXML(Document appDoc) {
        logger.debug(">>> Process Application Registration, appXML = " + appDoc.asXML());
        Element rootElement = appDoc.getRootElement();
        logger.debug("Number of application nodes = " + rootElement.nodeCount());

        List cssTableInsertsList = new ArrayList();
        List jsTableInsertsList = new ArrayList();

        // nodeCount also counts text and comment nodes, which the instanceof check below skips.
        int size = rootElement.nodeCount();
        for (int i = 0; i < size; i++) {
            Node appNode = rootElement.node(i);
            if (appNode instanceof Element && appNode.getName().equalsIgnoreCase("tap-application")) {
                Vector styleSheetList = null;
                Vector javaScriptList = null;

                Element appElement = (Element) appNode;
                String displayName = appElement.attributeValue("display-name");
                String versionNum = appElement.attributeValue("version");
                String xmlString = appNode.asXML();

                logger.debug("DisplayName = " + displayName + " Version = " + versionNum);
                logger.debug("XML String = " + xmlString);

                // Write the application entry into the corresponding table.
                writeApplicationEntry(displayName, versionNum, xmlString);

                // The lists are collected after the application entry is written, so a failed
                // application write still lets its URLs be inserted.
                styleSheetList = getStyleSheets((Element) appNode);

                for (int j = 0; j < styleSheetList.size(); j++) {
                    String url = (String) styleSheetList.get(j);
                    // Quotes are doubled so the URL stays inside the SQL literal.
                    String cssInsert = INSERT_STYLESHEET + "'" + url.replace("'", "''") + "');";
                    cssTableInsertsList.add(cssInsert);
                }

                javaScriptList = getJavaScripts((Element) appNode);

                for (int j = 0; j < javaScriptList.size(); j++) {
                    String url = (String) javaScriptList.get(j);
                    String jsInsert = INSERT_JAVASCRIPT + "'" + url.replace("'", "''") + "');";
                    jsTableInsertsList.add(jsInsert);
                }
            }
        }

        // Empty lists skip the query engine entirely. Each batch runs once after the loop, so a
        // URL listed by two applications yields two identical INSERTs in the same batch.
        if (cssTableInsertsList.size() > 0) {
            String[] cssSqlInserts = new String[cssTableInsertsList.size()];
            writeTableMultiStatements((String[]) cssTableInsertsList.toArray(cssSqlInserts));
        }

        if (jsTableInsertsList.size() > 0) {
            String[] jsSqlInserts = new String[jsTableInsertsList.size()];
            writeTableMultiStatements((String[]) jsTableInsertsList.toArray(jsSqlInserts));
        }

    }

    /**
     * Builds the menu attributes read by the UI from the registration document that init passes in
     * for applicationRegistrationXML.
     */
    private void processMenuXML(Document menuDoc, ServletConfig config) {
        logger.debug(">>> Process Application Registration, menuXML = " + menuDoc.asXML());
        Element rootElement = menuDoc.getRootElement();
        logger.debug("Number of menu nodes = " + rootElement.nodeCount());

        // These three vectors become the MenuInfo, MenuJavaScript and MenuStyleSheet context
        // attributes at the end.
        Vector menuVector = new Vector();
        Vector menuJavaScript = new Vector();
        Vector menuStyleSheet = new Vector();
        // Collect the menu items into menuInfo.
        Iterator elementIterator = rootElement.elementIterator();

        // Every child element of the root counts as a top-level menu, whatever its name, unlike
        // the deeper levels, which read only tree-node elements.
        while (elementIterator.hasNext()) {

            Element menuElement = (Element) elementIterator.next();

            logger.debug("Name of element = " + menuElement.getName() + "number of node=" + menuElement.nodeCount());

            String displayName = menuElement.attributeValue("display-name");
            String versionNum = menuElement.attributeValue("version");
            String toolTip = menuElement.attributeValue("tooltip");
            String menuUrl = menuElement.attributeValue("url");
            String menuImg = menuElement.attributeValue("img");
            String relationship = menuElement.attributeValue("relationship");
            String menuLeaf = menuElement.attributeValue("leaf");
            String menuPosition = menuElement.attributeValue("position");
            String menuJsct = menuElement.attributeValue("jsct");
            String menuScss = menuElement.attributeValue("scss");
            String menuRole = menuElement.attributeValue("role");
            String menuTarget = menuElement.attributeValue("target");
            logger.debug("XML String displayName = " + displayName + " menuTarget=" + menuTarget);
            // Only top-level menus feed MenuJavaScript and MenuStyleSheet. Empty values and the
            // literal text "null" are dropped, duplicates are kept, and nested nodes' jsct and
            // scss appear only inside their info strings.
            if (menuJsct != null && !menuJsct.equals("") && !menuJsct.equals("null")) {
                menuJavaScript.add(menuJsct);
            }
            if (menuScss != null && !menuScss.equals("") && !menuScss.equals("null")) {
                menuStyleSheet.add(menuScss);
            }
            logger.debug("DisplayName = " + displayName + " Version = " + versionNum);
            // Eleven fields are joined by ~ in a fixed order: relationship, leaf, position,
            // display name, img, url, tooltip, role, jsct, scss, target. A missing attribute
            // becomes the text "null", so an element with only display-name="Home" gives
            // null~null~null~Home~null~null~null~null~null~null~null.
            String menuInfo = relationship + "~" + menuLeaf + "~" + menuPosition + "~" + displayName + "~" + menuImg + "~" + menuUrl + "~" + toolTip + "~" + menuRole + "~" + menuJsct + "~" + menuScss + "~" + menuTarget;
            menuVector.add(menuInfo);
            logger.info("menuInfo=" + menuInfo);
            //save the first level's tree nodes to menuInfo.
            for (Iterator i = menuElement.elementIterator("tree-node"); i.hasNext(); ) {
                Element treenode = (Element) i.next();

                String displayName1 = treenode.attributeValue("display-name");
                String versionNum1 = treenode.attributeValue("version");
                String toolTip1 = treenode.attributeValue("tooltip");
                String menuUrl1 = treenode.attributeValue("url");
                String menuImg1 = treenode.attributeValue("img");
                String relationship1 = treenode.attributeValue("relationship");
                String menuLeaf1 = treenode.attributeValue("leaf");
                String menuPosition1 = treenode.attributeValue("position");
                String menuJsct1 = treenode.attributeValue("jsct");
                String menuScss1 = treenode.attributeValue("scss");
                String menuRole1 = treenode.attributeValue("role");
                String menuTarget1 = treenode.attributeValue("target");
                logger.debug("DisplayName = " + displayName1 + " Version = " + versionNum1);
                String menuInfo1 = relationship1 + "~" + menuLeaf1 + "~" + menuPosition1 + "~" + displayName1 + "~" + menuImg1 + "~" + menuUrl1 + "~" + toolTip1 + "~" + menuRole1 + "~" + menuJsct1 + "~" + menuScss1 + "~" + menuTarget1;
                menuVector.add(menuInfo1);
                logger.info("menuInfo1=" + menuInfo1);
                logger.debug("DisplayName = " + displayName1);
                //save the second level's tree nodes to menuInfo.
                for (Iterator j = treenode.elementIterator("tree-node"); j.hasNext(); ) {
                    Element treenode1 = (Element) j.next();
                    String displayName2 = treenode1.attributeValue("display-name");
                    String versionNum2 = treenode1.attributeValue("version");
                    String toolTip2 = treenode1.attributeValue("tooltip");
                    String menuUrl2 = treenode1.attributeValue("url");
                    String menuImg2 = treenode1.attributeValue("img");
                    String relationship2 = treenode1.attributeValue("relationship");
                    String menuLeaf2 = treenode1.attributeValue("leaf");
                    String menuPosition2 = treenode1.attributeValue("position");
                    String menuJsct2 = treenode1.attributeValue("jsct");
                    String menuScss2 = treenode1.attributeValue("scss");
                    String menuRole2 = treenode1.attributeValue("role");
                    String menuTarget2 = treenode1.attributeValue("target");
                    logger.debug("DisplayName = " + displayName2 + " Version = " + versionNum2);

                    String menuInfo2 = relationship2 + "~" + menuLeaf2 + "~" + menuPosition2 + "~" + displayName2 + "~" + menuImg2 + "~" + menuUrl2 + "~" + toolTip2 + "~" + menuRole2 + "~" + menuJsct2 + "~" + menuScss2 + "~" + menuTarget2;
                    menuVector.add(menuInfo2);
                    logger.info("menuInfo2" + menuInfo2);
                    logger.debug("DisplayName = " + displayName2);
                }
            }
        }

        // Replaces any values stored earlier under these three names.
        config.getServletContext().setAttribute("MenuInfo", menuVector);
        config.getServletContext().setAttribute("MenuJavaScript", menuJavaScript);
        config.getServletContext().setAttribute("MenuStyleSheet", menuStyleSheet);
    }

    private void processTapObjectXML(Document objdoc) {
        logger.debug("Processing TAP Object XML, tapobjXML = " + objdoc.asXML());
        Element rootElement = objdoc.getRootElement();
        logger.debug("Number tap object nodes = " + rootElement.nodeCount());

        // Each tap-object child causes one writeTapObjectEntry call, and with it one full remote
        // listing plus an insert or update.
        int size = rootElement.nodeCount();
        for (int i = 0; i < size; i++) {
            Node objNode = rootElement.node(i);
            if (objNode instanceof Element && objNode.getName().equalsIgnoreCase("tap-object")) {
                Element objElement = (Element) objNode;
                String displayName = objElement.attributeValue("display-name");
                String objType = objElement.attributeValue("object-type");
                String objScope = objElement.attributeValue("object-scope");
                String thumbnailSrc = objElement.attributeValue("thumbnail-src");
                String propertyRender = objElement.attributeValue("property-render");
                // Attribute names are case-sensitive in XML, so this must be spelled open-URL
                // exactly in the registration file.
                String openURL = objElement.attributeValue("open-URL");

                logger.debug("DisplayName = " + displayName + " ObjectType = " + objType + " ObjectScope = " + objScope + " ThumbnailSrc = " + thumbnailSrc + " propertyRender = " + propertyRender + " Open URL = " + openURL);
                // Write the Tap Object entry into the corresponding table.
                writeTapObjectEntry(displayName, objType, objScope, thumbnailSrc, propertyRender, openURL);
            }
        }

    }


    /**
     * Initialize the servlet.
     */
    public void init(ServletConfig config) throws ServletException {
        // Must run first so the inherited getServletConfig and related accessors work for the rest
        // of the servlet.
        super.init(config);

        // Run the startup service unless the server is JBoss.
        if (!"jboss".equalsIgnoreCase(System.getProperty("appServerName"))) {
            Startup startup = new Startup();
            startup.start();
        }

        logger.info(rb.getString("BEGIN_REGISTRATION"));

        // Now, loop through and get the initialization parameters
        // and save them into the application context.
        Enumeration initParameterNames = config.getInitParameterNames();
        // Track whether either XML parameter appeared, only so that its absence can be logged
        // after the loop.
        boolean haveAppInitParam = false;
        boolean haveObjInitParam = false;

        // Parameters are handled in the container's enumeration order, one at a time; each XML
        // file is fully processed before the next parameter is read.
        while (initParameterNames.hasMoreElements()) {
            String name = (String) initParameterNames.nextElement();
            String value = config.getInitParameter(name);

            // Read the application registration file and build the menu information.
            if (name.equals("applicationRegistrationXML")) {
                haveAppInitParam = true;
                logger.info(rb.getString("RETRIEVE_APP_FILE_AT") + value);

                SAXReader reader = new SAXReader();
                // The path is resolved by Class.getResourceAsStream: relative to this class's
                // package, or from the classpath root when it starts with "/".
                InputStream is = (servletClass == null ? (servletClass = classForName("com.pribedex.tap.ui.servlet.InitServlet")) : servletClass).getResourceAsStream(value);

                try {
                    Document appDoc = reader.read(is);
                    if (appDoc == null) {
                        logger.info(rb.getString("APPLICATION_XML_NOT_AVAIL") + value);
                    } else {
                        // The application registration file feeds the menu builder, which stores
                        // the menu vectors in the servlet context.
                        processMenuXML(appDoc, config);
                        logger.info(rb.getString("COMPLETED_PROC_APP"));
                    }
                } catch (DocumentException de) {
                    logger.error(new LogEntry((uiBundleClass == null ? (uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : uiBundleClass).getName(), "DOM_EXCEPTION", "InitServlet", "Exception", de.toString()), de);
                }
            }

			// Read the TAP Object registration file and create the inserts for the
            // Table.
            if (name.equalsIgnoreCase("tapObjectXML")) {
                haveObjInitParam = true;
                logger.info(rb.getString("RETRIEVE_OBJ_FILE_AT") + value);

                SAXReader reader = new SAXReader();
                InputStream is = (servletClass == null ? (servletClass = classForName("com.pribedex.tap.ui.servlet.InitServlet")) : servletClass).getResourceAsStream(value);

                try {
                    Document objDoc = reader.read(is);
                    if (objDoc == null) {
                        logger.info(rb.getString("TAP_OBJECT_XML_NOT_AVAIL") + value);
                    } else {
                        // Each tap-object element is upserted into the object table through the
                        // remote DAO.
                        processTapObjectXML(objDoc);
                        logger.info(rb.getString("COMPLETED_PROC_OBJ"));
                    }
                } catch (DocumentException de) {
                    logger.error(new LogEntry((uiBundleClass == null ? (uiBundleClass = classForName("com.pribedex.tap.ui.util.UIBundle")) : uiBundleClass).getName(), "DOM_EXCEPTION", "InitServlet", "Exception", de.toString()), de);
                }
            }

            // Every parameter, including the two XML paths, is also stored raw as a context
            // attribute under its own name.
            config.getServletContext().setAttribute(name, value);
        }

        // Missing registration parameters are only logged; init still completes without an
        // exception.
        if (haveAppInitParam == false) {
            logger.info(rb.getString("NO_APPL_INIT_PARAM"));
        }

        if (haveObjInitParam == false) {
            logger.info(rb.getString("NO_OBJ_INIT_PARAM"));
        }
        logger.info(rb.getString("COMPLETED_REGISTRATION"));
    }

    /**
     * Handle the http GET request.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // GET requests take the same path as POST.
        this.doPost(request, response);
    }

    /**
     * Handle the http POST request.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    }

    /**
     * Return a short description of the servlet.
     */
    public String getServletInfo() {
        return "Registration Servlet for TAP UI Framework.";
    }

    public void destroy() {
    }

    /*===== Static Methods =====*/
    static Class servletClass;

    /**
     * Filled lazily by the conditional expressions in this class. Neither cache has an
     * initializer, so the values assigned while logger and rb were being initialised earlier are
     * not reset when declaration order reaches these fields.
     */
    static Class uiBundleClass;


    /**
     * Turns ClassNotFoundException into NoClassDefFoundError carrying the exception's message.
     * Because this is an Error, a failure during static initialisation makes loading the class
     * fail instead of being caught by the handlers above.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
