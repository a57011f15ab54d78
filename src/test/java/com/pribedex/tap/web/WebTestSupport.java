/*
 * Starts one embedded Jetty server per JVM and exposes its base URL, which ends in /tap. The
 * server has JSP support, a login realm from the realm properties file, and a database path in a
 * fresh temporary folder. Browser acts as one user's client against that server. It keeps a Cookie
 * header across calls, encodes form posts, and follows redirects by hand so that cookies set on
 * each hop are kept.
 */
package com.pribedex.tap.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.tomcat.util.scan.StandardJarScanner;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Starts the web application once per test run, as the README's start command does: Jetty on
 * src/main/webapp at /tap, the realm of sample users, a database of its own in a temporary folder.
 */
public abstract class WebTestSupport
{
    /**
     * Shared by every subclass and started only once, so later test classes reuse the running
     * application.
     */
    protected static Server server;
    protected static String base;

    @BeforeClass
    public static synchronized void startWebApp() throws Exception
    {
        // JUnit runs this before each test class. The null check and the synchronized lock make
        // every class after the first reuse the running server.
        if (server != null)
        {
            return;
        }
        File data = Files.createTempDirectory("tapweb").toFile();
        // The property is set before the server starts, so the application's database files go
        // under the new temporary folder.
        System.setProperty("tap.db.path", new File(data, "tap").getAbsolutePath());
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port. The real port is read from the connector after
        // start.
        connector.setPort(0);
        server.addConnector(connector);
        WebAppContext context = new WebAppContext("src/main/webapp", "/tap");
        // Classes on the test classpath are preferred over copies in the webapp.
        context.setParentLoaderPriority(true);
        // Registers the Jasper initializer and a jar scanner. The starter bean then runs the
        // container initializers when the context starts, which JSP pages need.
        context.setAttribute("org.eclipse.jetty.containerInitializers",
            Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        context.setAttribute("org.apache.tomcat.JarScanner", new StandardJarScanner());
        context.addBean(new ServletContainerInitializersStarter(context), true);
        // The realm loads users and roles from the properties file and backs the form login at
        // j_security_check.
        HashLoginService realm = new HashLoginService("TAP", "src/main/webapp/WEB-INF/realm.properties");
        server.addBean(realm);
        context.getSecurityHandler().setLoginService(realm);
        server.setHandler(context);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort() + "/tap";
    }

    /** A browser of one user: keeps its cookies (the session), follows redirects. */
    protected static class Browser
    {
        /** The Cookie header: the name=value pairs, joined by "; ". */
        private String cookie;
        /**
         * The response code of the last request. After redirects it is the code of the final,
         * non-3xx answer.
         */
        public int status;

        /** The Cookie header this browser sends (its session among others). */
        public String cookies()
        {
            return cookie;
        }

        /** Sets a cookie (name=value) as a page's script would; replaces the one of the same name. */
        public Browser cookie(String nameValue)
        {
            // Keyed by cookie name in insertion order, so a new value replaces the old one in
            // place. For example, "JSESSIONID=a; x=1" plus cookie("x=2") gives "JSESSIONID=a;
            // x=2". A pair without '=' makes substring throw.
            Map<String, String> pairs = new LinkedHashMap<>();
            for (String pair : cookie == null ? new String[0] : cookie.split("; "))
            {
                pairs.put(pair.substring(0, pair.indexOf('=')), pair);
            }
            pairs.put(nameValue.substring(0, nameValue.indexOf('=')), nameValue);
            cookie = String.join("; ", pairs.values());
            return this;
        }

        public String get(String path) throws Exception
        {
            // A null form makes send issue a GET.
            return send(path, null);
        }

        public String post(String path, String... namesAndValues) throws Exception
        {
            // Pairs are taken two at a time, and an odd count throws on the last name. Repeated
            // names are kept, and everything is encoded as ISO-8859-1 to match the bytes send
            // writes.
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < namesAndValues.length; i += 2)
            {
                if (body.length() > 0)
                {
                    body.append('&');
                }
                body.append(URLEncoder.encode(namesAndValues[i], "ISO-8859-1")).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "ISO-8859-1"));
            }
            return send(path, body.toString());
        }

        /** Logs in through the login form, as a person would. */
        public Browser login(String user, String password) throws Exception
        {
            get("/home.do");
            // The GET before it gives this browser a session, which form login needs. A successful
            // post is redirected to the page first asked for, which send follows.
            post("/j_security_check", "j_username", user, "j_password", password);
            return this;
        }

        private String send(String path, String form) throws Exception
        {
            // A path that already starts with "http" is used as given, otherwise it is resolved
            // against base.
            URL url = new URL(path.startsWith("http") ? path : base + path);
            // Allows up to ten requests for one call, then stops with an exception.
            for (int hops = 0; hops < 10; hops++)
            {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Redirects are followed here instead of by the connection, so a Set-Cookie on any
                // hop, such as the session after login, is stored.
                conn.setInstanceFollowRedirects(false);
                if (cookie != null)
                {
                    conn.setRequestProperty("Cookie", cookie);
                }
                if (form != null)
                {
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(form.getBytes("ISO-8859-1"));
                    out.close();
                }
                status = conn.getResponseCode();
                // Only one Set-Cookie value is read. Splitting at ';' keeps just name=value and
                // drops attributes like Path.
                String setCookie = conn.getHeaderField("Set-Cookie");
                if (setCookie != null)
                {
                    cookie(setCookie.split(";")[0]);
                }
                if (status >= 300 && status < 400)
                {
                    // Resolves a relative Location against the current URL. Clearing form makes
                    // the next hop a GET.
                    url = new URL(url, conn.getHeaderField("Location"));
                    form = null;
                    continue;
                }
                // Error codes have their body in the error stream, which may be null. The method
                // then returns an empty string.
                InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null)
                {
                    in.transferTo(bytes);
                    in.close();
                }
                // ISO-8859-1 maps each byte to one char, so binary bodies such as the chart PNGs
                // come back byte for byte.
                return bytes.toString("ISO-8859-1");
            }
            // Reached only when ten answers in a row were redirects.
            throw new IllegalStateException("too many redirects: " + url);
        }
    }
}
