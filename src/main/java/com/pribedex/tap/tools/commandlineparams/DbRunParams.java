package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

/**
 * This class is used to read, parse and validate command line parameters for DbRun tool.
 * This class is also responsible for printing out the help when requested along with the list of command line parameters.
 */

public class DbRunParams extends CommandLineParams implements Constants {
    int failbail;
    boolean undo;

    /**
     * Explicit constructor.
     *
     * @param args - Array of command line parameters.
     * @throws DbToolsException.
     */
    public DbRunParams(String[] args) throws DbToolsException {
        // False is passed to CommandLineParams, the same as DbFactsParams.
        super(args, false);
    }

    //	 This method sets default values to the DBRun tool
    public Properties getDefaults() {
        Properties props = new Properties();
        props.setProperty("sqlfile", "");
        props.setProperty("url", "");
        props.setProperty("user", "");
        props.setProperty("pass", "");
        // Zero means the limit is taken as exceeded after the first error, per the help text's
        // "Exit if > this many errors".
        props.setProperty("failbail", "0");
        // Must be "yes" or "no" in any case; parseUndo rejects anything else, including "".
        props.setProperty("undo", "no");
        props.setProperty("driver", "");
        return props;
    }

    /**
     * Method to display the menu explaining usage and options of the tool
     * This method is called when the help is requested
     */
    public void displayHelpMenu() {
        System.out.println(" ");
        System.out.println(" \"DBRun\" is a simple SQL script runner, whose primary role is to run the");
        System.out.println(" data migration scripts from DBExchange. These scripts are of the form");
        System.out.println(" ");
        System.out.println("   DROP TABLE x");
        System.out.println("   CREATE TABLE x (...");
        System.out.println("   INSERT INTO x VALUES (...");
        System.out.println("   INSERT INTO x VALUES (...");
        System.out.println("    ...");
        System.out.println("   DROP TABLE y");
        System.out.println("   CREATE TABLE y (...");
        System.out.println("   INSERT INTO y VALUES (...");
        System.out.println("   INSERT INTO y VALUES (...");
        System.out.println("    ...");
        System.out.println(" ");
        System.out.println(" \"DBRun\" therefore expects one SQL statement per line, and halts immediately");
        System.out.println(" in the event of an error (ignoring DROP TABLE, DELETE DATABASE, DROP DATABASE, and");
        System.out.println(" ALTER TABLE errors).");
        System.out.println("   ");
        System.out.println(" Usage: ");
        // The help shows positional arguments, but the keys sqlfile, url and so on are what
        // getDefaults and verify use.
        System.out.println(" java com.pribedex.tap.tools.DBRun <sqlfile> <url> <driver> <user> <pass> <failbail> <undo>");
        System.out.println(" ");
        System.out.println("   sqlfile:    required. File containing sql, one line per command");
        System.out.println("   url:        required. JDBC URL, e.g. db2:sample, odbc:LocalServer");
        System.out.println("   driver:     optional. driver information is retrieved from url if not provided.");
        System.out.println("   user:       user name if required.  Use \".\" as a placeholder.");
        System.out.println("   pass:       password, if required");
        System.out.println("   failbail:   optional. Exit if > this many errors.  If omitted, 0 assumed.");
        System.out.println("   undo:       optional. If UNDO is specified, only DROP TABLEs are run.  This is an");
        System.out.println("               option to make it easy to clean out DBExchange tables.");
        System.out.println("   ");
        // Help ends the process with status 0.
        System.exit(0);
    }

    /**
     * Verifies command line parameters validity.
     * Checks that required keys exists and that the values associated
     * with corresponding keys are valid.  Throws DbToolsException if a problem is found.
     *
     * @throws DbToolsException
     */
    public void verify() throws DbToolsException {
        checkRequiredKeyExists("sqlfile");
        checkRequiredKeyExists("url");

        // verifyDriver comes from CommandLineParams and runs after sqlfile and url are checked.
        verifyDriver();
        parseFailBail();
        parseUndo();
    }

    /**
     * Validates FAILBAIL parameter
     *
     * @throws DbToolsException.
     */
    public void parseFailBail() throws DbToolsException {
        // An empty failbail skips parsing and leaves failbail at 0.
        if (params.getProperty("failbail").length() > 0) {
            try {
                failbail = Integer.parseInt(params.getProperty("failbail"));
            } catch (NumberFormatException ne) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"failbail", params.getProperty("failbail")});
            }
            // Zero is allowed; negatives fail.
            if (failbail < 0) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"failbail", params.getProperty("failbail")});
            }
        }
    }

    /**
     * Validates UNDO parameter
     *
     * @throws DbToolsException.
     */
    public void parseUndo() throws DbToolsException {
        // Matched ignoring case, so "YES" and "No" are both valid.
        if (params.getProperty("undo").equalsIgnoreCase("yes"))
            undo = true;
        else if (params.getProperty("undo").equalsIgnoreCase("no"))
            undo = false;
        else
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"undo", params.getProperty("undo")});
    }

    /**
     * Returns the DRIVER name specified on the command line
     *
     * @return
     */
    public String getDriver() {
        return params.getProperty("driver");
    }

    /**
     * Returns the URL specified on the command line parameters
     *
     * @return
     */
    public String getUrl() {
        return params.getProperty("url");
    }

    /**
     * Returns the name of the SQL file specified on the command line parameters
     *
     * @return
     */
    public String getSQLFile() {
        return params.getProperty("sqlfile");
    }

    /**
     * Returns the fail bail value specified on the command line parameters
     *
     * @return
     */
    public int getFailbail() {
        return failbail;
    }

    /**
     * Returns the undo parameter value specified on the command line parameters
     *
     * @return
     */
    public boolean getUndo() {
        return undo;
    }
}
