package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

/**
 * This class is used to read, parse and validate command line parameters for DbQuality tool.
 * This class is also responsible for printing out the help when requested along with the list of command line parameters
 */
public class DbQualityParams extends CommandLineParams implements Constants {

    /**
     * Set only when action is joinmult and a non-empty value was given; otherwise stays 0.
     */
    private int joinlimit;
    private int dbglevel;
    private int boundlevel;
    private int rowlevel;

    /**
     * Explicit constructor.
     *
     * @param args - Command Line Parameters.
     * @throws DbToolsException
     */
    public DbQualityParams(String[] args) throws DbToolsException {
        // True here, as in DbValidatorParams; DbFacts and DbRun pass false.
        super(args, true);
    }

    // This method sets default values to the DBQuality tool
    public Properties getDefaults() {
        Properties props = new Properties();
        // Joinmult is the default, so verify validates joinlimit and dbg unless action=cat is
        // given.
        props.setProperty("action", "joinmult");
        props.setProperty("xml", "");
        props.setProperty("user", "");
        props.setProperty("pass", "");
        props.setProperty("url", "");
        props.setProperty("schema", "");
        props.setProperty("table", "");
        props.setProperty("column", "");
        // Default 1 is the lowest value parseJoinlimitParameter accepts.
        props.setProperty("joinlimit", "1");
        props.setProperty("dbg", "0");
        props.setProperty("bounddiff", "1");
        // Defaults only take effect for the cat action, which is the only path that parses
        // bounddiff and rowdiff.
        props.setProperty("rowdiff", "5");
        props.setProperty("controlfile", "");
        props.setProperty("driver", "");
        return props;
    }

    /**
     * Dummy method for DBQuality tool
     */
    public void displayHelpMenu() {
    }

    /**
     * Verifies command line parameters validity.
     * Checks that required keys exists and that the values associated
     * with corresponding keys are valid.  Throws DbToolsException if a problem is found.
     *
     * @throws DbToolsException
     */
    public void verify() throws DbToolsException {
        checkRequiredKeyExists("xml");
        // The action is matched case-sensitively; "JoinMult" falls through to the exception.
        if (params.getProperty("action").equals("joinmult")) {
            verifyJoinMult();
        } else if (params.getProperty("action").equals("cat")) {
            verifyCategories();
        } else {
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"action", params.getProperty("action")});
        }
    }

    /**
     * Verifies the command line parameters when action performed
     * is finding the Join Multiplicities
     *
     * @throws DbToolsException
     */
    private void verifyJoinMult() throws DbToolsException {
        // Only joinlimit and dbg are parsed for joinmult, so boundlevel and rowlevel remain 0.
        parseJoinlimitParameter();
        parseDbgParameter();
    }

    /**
     * Verifies the command line parameters when action performed
     * is to get categories.
     *
     * @throws DbToolsException
     */
    private void verifyCategories() throws DbToolsException {
        // Rowdiff and bounddiff are parsed only here, so joinlimit stays 0 for the cat action.
        parseDbgParameter();
        parseBoundDiffParameter();
        parseRowDiffParameter();
    }

    /**
     * Validates JOINLIMIT parameter
     *
     * @throws DbToolsException
     */
    private void parseJoinlimitParameter() throws DbToolsException {
        // An explicit empty value skips parsing and leaves joinlimit at 0, below the accepted
        // range.
        if (params.getProperty("joinlimit").length() > 0) {
            try {
                joinlimit = Integer.parseInt(params.getProperty("joinlimit"));
            } catch (NumberFormatException ne) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"joinlimit", params.getProperty("joinlimit")});
            }
            // Accepted range is 1 through 32 inclusive; 0 or 33 fails.
            if (joinlimit < 1 || joinlimit > 32) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"joinlimit", params.getProperty("joinlimit")});
            }
        }
    }

    /**
     * Validates DBG parameter
     *
     * @throws DbToolsException
     */
    private void parseDbgParameter() throws DbToolsException {
        // Empty dbg skips validation and leaves dbglevel at 0.
        if (params.getProperty("dbg").length() > 0) {
            try {
                dbglevel = Integer.parseInt(params.getProperty("dbg"));
            } catch (NumberFormatException ne) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"dbg", params.getProperty("dbg")});
            }
            // Zero is a valid level; only negatives are rejected.
            if (dbglevel < 0) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"dbg", params.getProperty("dbg")});
            }
        }
    }

    /**
     * Validates BOUND_DIFF parameter
     *
     * @throws DbToolsException
     */
    private void parseBoundDiffParameter() throws DbToolsException {
        if (params.getProperty("bounddiff").length() > 0) {
            try {
                boundlevel = Integer.parseInt(params.getProperty("bounddiff"));
            } catch (NumberFormatException ne) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"bounddiff", params.getProperty("bounddiff")});
            }
            // Zero is accepted, so bounddiff has a range of 0 and up.
            if (boundlevel < 0) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"bounddiff", params.getProperty("bounddiff")});
            }
        }
    }

    /**
     * Validates ROW_DIFF parameter
     *
     * @throws DbToolsException
     */
    private void parseRowDiffParameter() throws DbToolsException {
        if (params.getProperty("rowdiff").length() > 0) {
            try {
                rowlevel = Integer.parseInt(params.getProperty("rowdiff"));
            } catch (NumberFormatException ne) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"rowdiff", params.getProperty("rowdiff")});
            }
            // Zero is accepted; only negative row differences are rejected.
            if (rowlevel < 0) {
                throw new DbToolsException(
                        "Invalid key value for {0}: {1}",
                        new Object[]{"rowdiff", params.getProperty("rowdiff")});
            }
        }
    }

    /**
     * returns true if the action is JoinMultiplicity
     *
     * @return
     */
    public boolean isActionJoinMult() {
        // Case-sensitive, consistent with the check in verify.
        return params.getProperty("action").equals("joinmult");
    }

    /**
     * returns true if the action is category
     *
     * @return
     */
    public boolean isActionCat() {
        return params.getProperty("action").equals("cat");
    }

    /**
     * returns schema name specified by user
     *
     * @return
     */
    public String getSchema() {
        return params.getProperty("schema");
    }

    /**
     * returns table name
     *
     * @return
     */
    public String getTable() {
        return params.getProperty("table");
    }

    /**
     * returns column name
     *
     * @return
     */
    public String getColumn() {
        return params.getProperty("column");
    }

    /**
     * returns user name specified by user
     *
     * @return
     */
    public String getUser() {
        return params.getProperty("user");
    }

    /**
     * returns password of the user
     *
     * @return
     */
    public String getPass() {
        return params.getProperty("pass");
    }

    /**
     * returns driver name
     *
     * @return
     */
    public String getDriver() {
        return params.getProperty("driver");
    }

    /**
     * returns the control file name
     *
     * @return
     */
    public String getControlFile() {
        return params.getProperty("controlfile");
    }

    /**
     * returns url
     *
     * @return
     */
    public String getURL() {
        return params.getProperty("url");
    }

    /**
     * returns the dbg level at which the program is executing
     *
     * @return
     */
    public int getDbg() {
        // Returns 0 until verify has parsed dbg.
        return dbglevel;
    }

    /**
     * returns the join limit specified in the command line parameters
     *
     * @return
     */
    public int getJoinlimit() {
        return joinlimit;
    }

    /**
     * returns the bounddiff parameter specified in the command line parameters
     *
     * @return
     */
    public int getBoundDiff() {
        return boundlevel;
    }

    /**
     * returns the rowdiff parameter specified in the command line parameters
     *
     * @return
     */
    public int getRowDiff() {
        return rowlevel;
    }

    /**
     * Sets the URL on the command line parameters
     *
     * @param url
     */
    public void setURL(String url) {
        params.setProperty("url", url);
    }
}
