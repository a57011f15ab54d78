package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

/**
 * This class is used to read, parse and validate command line parameters for DbFacts tool.
 * This class is also responsible for printing out the help when requested along with the list of command line parameters.
 * Key - Value pair in the argument is separated by "=" sign
 */

public class DbFactsParams extends CommandLineParams implements Constants {
    /**
     * Debug level parsed from the "dbg" key by parseDBG; stays 0 until verify has run.
     */
    int dbg;               //debug message level

    /**
     * Explicit constructor.
     *
     * @param args Array of command line parameters
     * @throws DbToolsException.
     */
    public DbFactsParams(String[] args) throws DbToolsException {
        // The false flag is handed to CommandLineParams; DbQuality and DbValidator pass true
        // instead.
        super(args, false);
    }

    // Verifies the command line parameters and exits or raises exception if they are not correct.
    public void verify() throws DbToolsException {
        // Normalization mode for parseStringParams, which accepts only "upper" or "lower" in any
        // case.
        String UPPER = "upper";

        //First let's check if the xml - and url where we are connecting to is provided
        checkRequiredKeyExists("xml");
        checkRequiredKeyExists("url");
        // "action" defaults to "view" in getDefaults, so this check depends on how
        // checkRequiredKeyExists treats default values.
        checkRequiredKeyExists("action");

        //Action
        verifyAction();

        // Runs before setHTMLAndJPG, which derives default output names from the xml name and
        // would yield ".html" and ".jpg" from an empty one.
        verifyXML();

        //Scope
        if (!getScope().equalsIgnoreCase(""))
            verifyScope();

        // Must run after verifyXML so the html and jpg defaults are built from a non-empty xml
        // file name.
        setHTMLAndJPG();

        // The schema value is trimmed and upper-cased in place, so getSchema returns the
        // normalized form from here on.
        parseStringParams("schema", UPPER);
        // Integer.parseInt throws NumberFormatException, not DbToolsException, for a non-numeric
        // or empty dbg value.
        parseDBG();
    }

    // Verifies action. Prints the type of the activity being requested to stdout
    public void verifyAction() throws DbToolsException {
        // Stays false only when the action matches none of the exact, case-sensitive names below;
        // "View" is rejected.
        boolean actok = false;
        // Matching is case-sensitive with equals, unlike scope, which is matched ignoring case.
        String action = getAction();
        // lets check if the action is to view then print below sentence
        if (action.equals("view")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is generating HTML for this desktop.");
            actok = true;
        }
        // lets check if the action is to include then print below sentence
        if (action.equals("include")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is putting new data on the desktop.");
            actok = true;
        }
        // lets check if the action is to exclude then print below sentence
        if (action.equals("exclude")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is excluding data from the desktop window.");
            actok = true;
        }
        // lets check if the action is to newstats then print below sentence
        if (action.equals("newstats")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is filling in any missing stats in this desktop.");
            actok = true;
        }
        // lets check if the action is to allstats then print below sentence
        if (action.equals("allstats")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is refreshing all statistics in this desktop.");
            actok = true;
        }
        // lets check if the action is to resume then print below sentence
        if (action.equals("resume")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is resuming an interrupted dbfacts run.");
            actok = true;
        }
        // lets check if the action is to allroles or semantic then print below sentence
        if (action.equals("allroles") || action.equals("semantic")) {
            // "semantic" is accepted as a synonym for "allroles" and prints the same message.
            System.out.println(DbMetaUtil.now() + " DBFacts is recomputing all roles from scratch.");
            actok = true;
        }
        // lets check if the action is to noresume then print below sentence
        if (action.equals("noresume")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is cleaning up an interrupted dbfacts run.");
            actok = true;
        }
        // lets check if the action is to set then print below sentence
        if (action.equals("set")) {
            System.out.println(DbMetaUtil.now() + " DBFacts is setting metadata.");
            actok = true;
        }
        // Print message and exit in case of invalid action
        if (!actok) {
            // The process ends with status 1 here rather than throwing, so callers of verify never
            // see a DbToolsException for a bad action.
            System.out.println(DbMetaUtil.now() + " Unknown action \"" + action + "\" specified.");
            System.out.println(DbMetaUtil.now() + " Valid actions are:  view, include, exclude,");
            System.out.println(DbMetaUtil.now() + " newstats, allstats, resume, noresume,");
            // "semantic" is accepted above but not listed among the valid actions printed here.
            System.out.println(DbMetaUtil.now() + " allroles, set");
            System.exit(1);
        }
    }

    // Verifies the scope parameter
    public void verifyScope() throws DbToolsException {
        String scope = getScope();
        // Compared ignoring case, so "TBL" passes; the stored value keeps the case the user typed.
        if (!scope.equalsIgnoreCase("tbl") && !scope.equalsIgnoreCase("col") && !scope.equalsIgnoreCase("cat")) {
            System.out.println(DbMetaUtil.now() + " Unknown scope \"" + scope + "\" specified.");
            System.out.println(DbMetaUtil.now() + " Valid scopes are:  tbl, col, cat");
            // Process exit, not an exception; code after verifyScope does not run on a bad scope.
            System.exit(1); // bad parameter
        }
    }

    // Verifies that an xml file name was given
    public void verifyXML() throws DbToolsException {
        String docXML = getXML();
        // Guards against an empty xml name; the default for "xml" is "".
        if (docXML.length() == 0) {
            System.out.println(DbMetaUtil.now() + " An xml file is required to read " +
                    "from and/or save to. Please check that command line argument " +
                    "xml=<filename> is provided");
            // Exits with status 1 instead of throwing, matching verifyAction and verifyScope.
            System.exit(1); // bad parameter
        }
    }

    /**
     * Fills in html and jpg only when they were left at their "" defaults, using the xml name
     * minus its last extension.
     */
    public void setHTMLAndJPG() throws DbToolsException {
        //Default html file should contain html extension, correct
        //not needed if specified as 'html' command line argument
        String xmlFileName = getXML();
        // Uses the last dot, so "db.meta.xml" gives "db.meta.html"; a dot in a directory name with
        // no dot in the file name also cuts there.
        int dotpos = xmlFileName.lastIndexOf(".");
        // With no dot the whole name is kept, so "dbmeta" becomes "dbmeta.html" and "dbmeta.jpg".
        if (dotpos < 0)
            dotpos = xmlFileName.length();

        // Only the empty default triggers the derived name; any user-given html value is kept
        // unchanged.
        if (getHTML().equalsIgnoreCase(""))
            setHTML(xmlFileName.substring(0, dotpos) + ".html");

        //Default image file should contain .jpg extension
        //not needed if specified as 'jpg' command line argument

        if (getJPG().equalsIgnoreCase(""))
            setJPG(xmlFileName.substring(0, dotpos) + ".jpg");
    }

    /**
     * Depending on the type of parameter that we are expecting it normalizes the corresponding property value
     */
    public void parseStringParams(String param, String type) throws DbToolsException {
        String UPPER = "upper";

        // The type string is compared ignoring case; any value other than lower or upper is
        // reported as a bad value of param.
        if (type.equalsIgnoreCase("lower"))
            params.setProperty(param, params.getProperty(param).trim().toLowerCase());
        else if (type.equalsIgnoreCase(UPPER))
            params.setProperty(param, params.getProperty(param).trim().toUpperCase());
        else
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{param, params.getProperty(param)});
    }

    /**
     * Validates DBG parameter
     */
    public void parseDBG() throws DbToolsException {
        // Default "2" applies when dbg is not given; parsing runs on every verify.
        dbg = Integer.parseInt(params.getProperty("dbg"));
        // Zero is allowed; only negative levels are rejected.
        if (dbg < 0) {
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"dbg", params.getProperty("dbg")});
        }
    }

    /**
     * @return HTML file name
     */
    public String getHTML() {
        return params.getProperty("html");
    }

    /**
     * @return Users exported JPG file name.
     */
    public String getJPG() {
        return params.getProperty("jpg");
    }

    /**
     * @return Schema name.
     */
    public String getSchema() {
        return params.getProperty("schema");
    }

    /**
     * @return Table name.
     */
    public String getTable() {
        return params.getProperty("table");
    }

    public String getSemantic() {
        return params.getProperty("semantic");
    }

    /**
     * @return JDBC URL.
     */
    public String getURL() {
        return params.getProperty("url");
    }

    /**
     * @return Scope.
     */
    public String getScope() {
        return params.getProperty("scope");
    }

    /**
     * @return DBG
     */
    public int getDBG() {
        return dbg;
    }

    /**
     * @return Action.
     */
    public String getAction() {
        return params.getProperty("action");
    }

    public String getTableType() {
        return params.getProperty("tabletype");
    }

    public String getLabel() {
        return params.getProperty("label");
    }

    public String getDescription() {
        return params.getProperty("description");
    }

    public String getTip() {
        return params.getProperty("tip");
    }

    /*To check if the user wants to the tool to skip the generation of html and jpeg files*/
    public boolean skipHtml() {
        // Null and "" both mean the html and jpg output is not skipped.
        String skipFlag = params.getProperty("skiphtml");
        if (skipFlag == null || "".equalsIgnoreCase(skipFlag))
            return false;
        else {
            // "Y", "Ye" and "Yes" in any case skip generation; anything else is read by Boolean,
            // so only "true" in any case also skips it.
            if (skipFlag.equalsIgnoreCase("Y") || skipFlag.equalsIgnoreCase("Ye")
                    || skipFlag.equalsIgnoreCase("Yes")) {
                return true;
            } else {
                // Boolean(String) returns false for every value other than "true", so a misspelled
                // flag never fails and never skips.
                return new Boolean(skipFlag).booleanValue();
            }
        }
    }

    public void setHTML(String htmlFileName) {
        params.setProperty("html", htmlFileName);
    }

    public void setJPG(String jpgFileName) {
        params.setProperty("jpg", jpgFileName);
    }

    //This method sets default values to dbFacts tool
    public Properties getDefaults() {
        // Every key read by a getter has a non-null default here, so getters return "" rather than
        // null when a key is not given.
        Properties props = new Properties();
        props.setProperty("xml", "");
        props.setProperty("html", "");
        props.setProperty("jpg", "");
        props.setProperty("url", "");
        props.setProperty("user", "");
        props.setProperty("pass", "");
        props.setProperty("driver", "");
        props.setProperty("schema", "");
        props.setProperty("table", "");
        props.setProperty("tabletype", "both");
        // The help text lists no default for scope, but "cat" is used here.
        props.setProperty("action", "view");
        // A non-empty default means verifyScope always runs unless scope is explicitly set to "".
        props.setProperty("scope", "cat");
        props.setProperty("semantic", "");
        props.setProperty("destdialect", "");
        props.setProperty("label", "");
        props.setProperty("description", "");
        props.setProperty("tip", "");
        // Parsed by parseDBG, so this must remain a non-negative integer string.
        props.setProperty("dbg", "2");
        props.setProperty("skiphtml", "");
        return props;
    }

    /**
     * Method to display the menu explaining usage and options of the tool
     * This method is called when help is requested
     */
    public void displayHelpMenu() {
        System.out.println(" ");
        System.out.println(" DBFacts is a tool used to analyze a database structure and content.");
        System.out.println(" It stores the metadata information in an XML file and can produce an HTML");
        System.out.println(" document describing the database, including an Entity-Relationship (ER)");
        System.out.println(" diagram, value distributions, and guesses about the business roles of the");
        System.out.println(" various tables and columns.");
        System.out.println("   ");
        System.out.println(" To run DBFacts, enter the following at the command line: ");
        System.out.println(" ");
        // Arguments are key=value pairs, unlike the positional form in the DBRun help.
        System.out.println("      java com.pribedex.tap.tools.DBFacts [key=value [key=value [...]]]");
        System.out.println(" ");
        System.out.println(" where the available keys are as follows:");
        System.out.println("   ");
        System.out.println("   Key           Default          Description");
        System.out.println("   ---------     -----------      -----------------------------");
        System.out.println("   xml           <none>           Name of the database metadata file produced by DBFacts");
        System.out.println("   html          <xml-file>.html  Name of the Database html produced by DBFacts");
        System.out.println("   jpg           <xml-file>.jpg   Name of the Database ER-Diagrm image file produced by DBFacts");
        System.out.println("   url           <none>           JDBC URL. If not specified, url value is taken from ");
        System.out.println("                                  the xml file.");
        System.out.println("   user          <none>           User name for logging onto database.");
        System.out.println("   password      <none>           Password for logging onto database.");
        System.out.println("   schema        <none>           Name of the database schema that you are doing analysis against.");
        System.out.println("   table         <none>           Name of the table(s) you are doing analysis against.");
        System.out.println("   semantic      crm.roles        Points DBFacts to a semantic role model: a file defining rules");
        System.out.println("                                  for guessing roles of new data objects.");
        System.out.println("   scope         <none>           Establishes a level of detail for this DBFacts run.");
        System.out.println("                                  Valid values are tbl, col or cat.");
        System.out.println("   driver        <none>           Identifies the JDBC driver to use to access the specified URL.");
        System.out.println("                                  If not provided, driver value is guessed from the URL.");
        System.out.println(" ");
        System.out.println("   action        <view>           Defines the action which DBFacts is to take:");
        System.out.println("                 view             Turns the <dbmeta>.xml file into <dbmeta>.html file.");
        System.out.println("                 include          Adds this selection to DBFacts data inventory.");
        System.out.println("                 exclude          Excludes this selection to DBFacts data inventory.");
        System.out.println("                 newstats         Gathers statistics down to the level detail specified by scope.");
        System.out.println("                 set              Set metadata label, tip and description.");
        System.out.println("                 allstats         Replaces statistics for a specific selection.");
        System.out.println("                 resume           Completes any unfinished taskes from the previous run.");
        System.out.println("                 noresume         Ignores any unfinished taskes from the previous run.");
        System.out.println("                                  Starts from the beginning.");
        System.out.println("                 allroles         Removes roles from current selection, and guesses new roles for them.");
        System.out.println("   dbg           2                dbg controls the amount(level) of debug messages ");
        System.out.println("                                  to be printed. dbg=1 or 2 prints the least amount");
        System.out.println("                                  of the messages. dbg=3 prints midian amount, and ");
        System.out.println("                                  dbg=4 or 5 prints the most amount.");
        System.out.println("  skiphtml                \t\t  This is an optional parameter. Indicates if the generation of the html");
        System.out.println("                                  and jpeg files is to be skipped or not. If specified with a value of ");
        System.out.println("                                  true or yes, its skips the generation else not.");

        System.out.println(" ");
        // Printing help ends the process with status 0; nothing after the help call runs.
        System.exit(0);
    }
}
