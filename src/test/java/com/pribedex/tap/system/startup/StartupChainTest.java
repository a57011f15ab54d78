/*
 * Starts the whole application once the way the web container does, by calling InitServlet.init
 * with the init-params of the shipped web.xml and a ServletContext whose attributes live in a
 * static map. The tests then check what start-up left behind. They look at the MBeans on the
 * platform server and how the Monitor MBean treats bad invocations and attribute values. They also
 * check the menu stored in the context, the stored TAP objects, and the rows that warnings produce
 * in TAP_LOG. All tests share this one start-up and its state.
 */
package com.pribedex.tap.system.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pribedex.tap.system.query.QueryResult;
import com.pribedex.tap.system.query.ejb.QueryEngineRemote;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.ui.servlet.InitServlet;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start-up chain run the way the web container runs it, through InitServlet.init with
 * the init-params of the shipped web.xml.
 */
public class StartupChainTest {

    /**
     * Backs the proxy context's setAttribute and getAttribute, so tests can read what InitServlet
     * stored, such as MenuInfo.
     */
    private static final Map contextAttributes = new HashMap();

    @BeforeClass
    public static void startTap() throws Exception {
        if (System.getProperty("tap.db.path") == null) {
            System.setProperty("tap.db.path", Files.createTempDirectory("tapdb").resolve("tap").toString());
        }
        // If initParams does not find InitServlet in web.xml, an IllegalStateException stops the
        // class before any test runs.
        new InitServlet().init(servletConfig(initParams("com.pribedex.tap.ui.servlet.InitServlet")));
    }

    @Test
    public void configuratorsArePublishedAsMBeans() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // Each service configurator must be registered in the TAP.Service domain with its name as
        // the service key.
        String[] services = {"Scheduler", "Monitor", "NotificationArchiver", "EventApplet", "DbMeta", "UserService"};
        for (int i = 0; i < services.length; i++) {
            assertTrue(services[i], server.isRegistered(new ObjectName("TAP.Service:service=" + services[i])));
        }
        assertTrue(server.isRegistered(new ObjectName("TAP.Resource:resource=TAPLogProcessor")));
        ObjectName monitor = new ObjectName("TAP.Service:service=Monitor");
        // After start-up, the Monitor's status operation returns the Integer 1.
        assertEquals(new Integer(1), server.invoke(monitor, "status", new Object[0], new String[0]));
        // The operation list must include an operation named test that takes four parameters.
        assertTrue(Arrays.stream(server.getMBeanInfo(monitor).getOperations())
            .anyMatch(op -> op.getName().equals("test") && op.getSignature().length == 4));
    }

    @Test
    public void aPublicMethodThatIsNoOperationIsNotInvoked() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName monitor = new ObjectName("TAP.Service:service=Monitor");
        // Invoking setUpdateFrequency by name must fail with ReflectionException, and
        // UpdateFrequency must keep the value read here.
        Object frequency = server.getAttribute(monitor, "UpdateFrequency");
        try {
            server.invoke(monitor, "setUpdateFrequency", new Object[] {new Integer(12345)}, new String[] {"int"});
            fail("a name that is no operation was reported as invoked");
        } catch (ReflectionException expected) {
        }
        assertEquals(frequency, server.getAttribute(monitor, "UpdateFrequency"));
    }

    @Test
    public void anAttributeValueOfTheWrongTypeIsRefusedAndNotListedAsSet() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName monitor = new ObjectName("TAP.Service:service=Monitor");
        try {
            // A String given for the int attribute is refused.
            server.setAttribute(monitor, new Attribute("UpdateFrequency", "12345"));
            fail("a text value for an int attribute was reported as set");
        } catch (InvalidAttributeValueException expected) {
        }
        AttributeList list = new AttributeList();
        list.add(new Attribute("UpdateFrequency", "12345"));
        list.add(new Attribute("Trace", Boolean.FALSE));
        // setAttributes returns only the attributes it set, so the bad UpdateFrequency is left out
        // and Trace = false is the one entry.
        assertEquals(Arrays.asList(new Attribute("Trace", Boolean.FALSE)), server.setAttributes(monitor, list).asList());
    }

    @Test
    public void menuIsInTheContext() {
        Vector menu = (Vector) contextAttributes.get("MenuInfo");
        // Menu entries are tilde-separated strings; the home page entry and the folder security
        // entry must both be present.
        assertTrue(menu.contains("0~true~0~Home~null~home.do~TAP home page~tap.admin tap.tapdev tap.tapuser~null~null~null"));
        assertTrue(menu.contains("1~true~1~Folder security~null~securityadministration.do?display=workspace~Permissions on folders~tap.admin~null~null~null"));
    }

    @Test
    public void tapObjectsAreStored() throws Exception {
        QueryResult result = ServiceLocator.getInstance().getQueryEngine().executeQuery(
            "SELECT Display_Name FROM TAP_OBJECT WHERE Object_Type = ?",
            Arrays.asList(new Object[] {"com.pribedex.tap.component.system.query.QueryDTO"}));
        // Exactly one stored TAP object has the query DTO type, and its display name is Query.
        assertEquals(1, result.getNumRows());
        assertEquals("Query", result.getRowSet().getValue(0, 0));
    }

    @Test
    public void everyWarningBecomesALogRow() throws Exception {
        String marker = "startup-chain-" + System.currentTimeMillis();
        // The info line carries the same marker, so the six-row count below also shows that the
        // info line produced no row.
        Logger.getLogger("com.pribedex.tap.system.startup.test").info(marker + "-info");
        for (int i = 0; i < 6; i++) {
            Logger.getLogger("com.pribedex.tap.system.startup.test").warn(marker + "-" + i);
        }
        QueryEngineRemote qe = ServiceLocator.getInstance().getQueryEngine();
        String sql = "SELECT Log_Level, Message_Key FROM TAP_LOG WHERE Message_Key LIKE ? ORDER BY Message_Key";
        QueryResult result = null;
        // Rows appear asynchronously, so the loop polls up to 60 times at 500 ms (about 30 s) and
        // stops once six rows are there.
        for (int i = 0; i < 60; i++) {
            result = qe.executeQuery(sql, Arrays.asList(new Object[] {marker + "%"}));
            if (result.getNumRows() >= 6) {
                break;
            }
            Thread.sleep(500);
        }
        assertEquals(6, result.getNumRows());
        // ORDER BY Message_Key sorts marker-0 through marker-5 in order, so row i must hold
        // warning i at level WARN.
        for (int i = 0; i < 6; i++) {
            assertEquals("WARN", result.getRowSet().getValue(i, 0));
            assertEquals(marker + "-" + i, result.getRowSet().getValue(i, 1));
        }
    }

    /**
     * The init-params of the servlet of the given class in the shipped web.xml.
     */
    private static Map initParams(String servletClass) throws Exception {
        // Returns at the first servlet element whose servlet-class matches, with each param-name
        // mapped to its param-value.
        Map params = new HashMap();
        // The path is relative to the working directory, so the test must run from the project
        // root.
        NodeList servlets = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File("src/main/webapp/WEB-INF/web.xml")).getElementsByTagName("servlet");
        for (int i = 0; i < servlets.getLength(); i++) {
            Element servlet = (Element) servlets.item(i);
            if (servletClass.equals(text(servlet, "servlet-class"))) {
                NodeList list = servlet.getElementsByTagName("init-param");
                for (int j = 0; j < list.getLength(); j++) {
                    Element param = (Element) list.item(j);
                    params.put(text(param, "param-name"), text(param, "param-value"));
                }
                return params;
            }
        }
        throw new IllegalStateException(servletClass + " is not in web.xml");
    }

    private static String text(Element parent, String tag) {
        // Trimmed text of the first descendant with the given tag; a missing tag makes item(0)
        // null and fails with NullPointerException.
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    private static ServletConfig servletConfig(final Map params) {
        // Only setAttribute, getAttribute and log are answered, and any other ServletContext call
        // throws UnsupportedOperationException naming the method.
        final ServletContext context = (ServletContext) Proxy.newProxyInstance(
            StartupChainTest.class.getClassLoader(), new Class[] {ServletContext.class},
            (proxy, method, args) -> {
                if (method.getName().equals("setAttribute")) {
                    // The previous map value is returned, and the proxy ignores it because
                    // setAttribute is void.
                    return contextAttributes.put(args[0], args[1]);
                }
                if (method.getName().equals("getAttribute")) {
                    return contextAttributes.get(args[0]);
                }
                if (method.getName().equals("log")) {
                    return null;
                }
                throw new UnsupportedOperationException(method.getName());
            });
        return new ServletConfig() {
            public String getServletName() {
                return "InitServlet";
            }

            public ServletContext getServletContext() {
                return context;
            }

            public String getInitParameter(String name) {
                // Init parameters come from the web.xml map, and a name not in it gives null.
                return (String) params.get(name);
            }

            public Enumeration getInitParameterNames() {
                return Collections.enumeration(params.keySet());
            }
        };
    }
}
