/*
 * Stand-in for the TAP data source java:/TeradataDS that JBoss deployed (a Teradata connection
 * pool): an HSQLDB file database, one new connection per getConnection(). The database files
 * are <path>.properties, <path>.script, ... where <path> is the system property tap.db.path
 * (default target/tapdb/tap under the working directory), read on the first connection. When the
 * database does not exist yet, the schema script /tap-schema.sql on the class path is run first:
 * each statement ends with a line ending in ";", and blank lines and "--" lines are skipped.
 * At JVM exit the database is shut down so its files are complete.
 */
package jbossstub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class HsqlDataSource implements DataSource
{
    public static final String PATH_PROPERTY = "tap.db.path";
    private static final String SCHEMA_SCRIPT = "tap-schema.sql";

    private static Logger logger = Logger.getLogger(HsqlDataSource.class);

    private String url = null;
    private PrintWriter logWriter = null;
    private int loginTimeout = 0;

    public Connection getConnection() throws SQLException
    {
        return getConnection("sa", "");
    }

    public Connection getConnection(String user, String password) throws SQLException
    {
        synchronized (this)
        {
            if (url == null)
            {
                open();
            }
        }
        return DriverManager.getConnection(url, user, password);
    }

    private void open() throws SQLException
    {
        String path = System.getProperty(PATH_PROPERTY,
            new File("target" + File.separator + "tapdb", "tap").getAbsolutePath());
        boolean created = !new File(path + ".properties").exists() && !new File(path + ".script").exists();
        try
        {
            Class.forName("org.hsqldb.jdbcDriver");
        }
        catch (ClassNotFoundException e)
        {
            throw new SQLException("HSQLDB driver not found", e);
        }
        String dbUrl = "jdbc:hsqldb:file:" + path;
        Connection conn = DriverManager.getConnection(dbUrl, "sa", "");
        try
        {
            if (created)
            {
                runSchema(conn);
            }
        }
        finally
        {
            conn.close();
        }
        Runtime.getRuntime().addShutdownHook(new Thread()
        {
            public void run()
            {
                try
                {
                    Connection c = DriverManager.getConnection(url, "sa", "");
                    c.createStatement().execute("SHUTDOWN");
                }
                catch (SQLException e)
                {
                    // the database was shut down already
                }
            }
        });
        url = dbUrl;
        logger.info("TAP data source: " + url + (created ? " (new)" : ""));
    }

    private void runSchema(Connection conn) throws SQLException
    {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(SCHEMA_SCRIPT);
        if (in == null)
        {
            logger.warn("/" + SCHEMA_SCRIPT + " not found; the new database stays empty");
            return;
        }
        Statement stmt = conn.createStatement();
        StringBuffer sql = new StringBuffer();
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null)
            {
                String trimmed = line.trim();
                if (trimmed.length() == 0 || trimmed.startsWith("--"))
                {
                    continue;
                }
                sql.append(line).append('\n');
                if (trimmed.endsWith(";"))
                {
                    execute(stmt, sql.substring(0, sql.lastIndexOf(";")));
                    sql.setLength(0);
                }
            }
            execute(stmt, sql.toString());
            reader.close();
        }
        catch (java.io.IOException e)
        {
            throw new SQLException("Cannot read /" + SCHEMA_SCRIPT, e);
        }
        finally
        {
            stmt.close();
        }
    }

    private void execute(Statement stmt, String sql) throws SQLException
    {
        if (sql.trim().length() > 0)
        {
            stmt.execute(sql);
        }
    }

    public PrintWriter getLogWriter()
    {
        return logWriter;
    }

    public void setLogWriter(PrintWriter out)
    {
        // The writer is only kept for getLogWriter and nothing here writes to it, whereas a
        // DataSource sends its log and trace messages to the writer it is given.
        logWriter = out;
    }

    public void setLoginTimeout(int seconds)
    {
        // The timeout is only kept for getLoginTimeout and does not limit getConnection, whereas a
        // DataSource waits at most this many seconds for a connection, with 0 meaning the system
        // default or no limit.
        loginTimeout = seconds;
    }

    public int getLoginTimeout()
    {
        return loginTimeout;
    }

    public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }

    public Object unwrap(Class iface) throws SQLException
    {
        if (iface.isInstance(this))
        {
            return this;
        }
        throw new SQLException("not a wrapper for " + iface.getName());
    }

    public boolean isWrapperFor(Class iface)
    {
        return iface.isInstance(this);
    }
}
