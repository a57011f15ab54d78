package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

/**
 * This class is used to read, parse and validate command line parameters for DbValidator tool.
 * This class is also responsible for printing out the help when requested along with the list of command line parameters
 */
public class DbValidatorParams extends CommandLineParams implements Constants {
    private int joinlimit;

    /**
     * Explicit constructor.
     *
     * @param args -  Command Line Parameters.
     * @throws DbToolsException
     */
    public DbValidatorParams(String[] args) throws DbToolsException {
        // True is passed to CommandLineParams, as in DbQualityParams.
        super(args, true);
    }

    /**
     * This method sets default values to the DBValidator tool
     *
     * @return
     */
    public Properties getDefaults() {
        Properties props = new Properties();
        props.setProperty("action", "scan");
        props.setProperty("xml", "");
        props.setProperty("schema", "");
        props.setProperty("table", "");
        props.setProperty("addfile", "");
        props.setProperty("deletefile", "");
        props.setProperty("controlfile", "");
        props.setProperty("outfile", "");
        // Default 1 is checked only for listjoin, where the value must stay within 1 to 32.
        props.setProperty("joinlimit", "1");
        return props;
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
        // Action is matched case-sensitively; any other value throws.
        if (params.getProperty("action").equals("scan")) {
            verifyScan();
        } else if (params.getProperty("action").equals("edit")) {
            verifyEdit();
        } else if (params.getProperty("action").equals("listjoin")) {
            verifyListJoin();
        } else {
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"action", params.getProperty("action")});
        }
    }

    /**
     * Dummy method for DBValidator tool
     */
    public void displayHelpMenu() {
    }

    /**
     * Verifies the command line parameters when action performed
     * is scan.
     *
     * @throws DbToolsException
     */
    private void verifyScan() throws DbToolsException {
        // Set default value for ADDFILE parameter
        if (params.getProperty("addfile").length() == 0) {
            // Default is the xml name with ".add" appended, e.g. "db.xml" becomes "db.xml.add";
            // the extension is not replaced.
            params.setProperty("addfile", params.getProperty("xml") + ".add");
        }

        // Set default value for DELETEFILE parameter
        if (params.getProperty("deletefile").length() == 0) {
            // Example: "db.xml" becomes "db.xml.delete".
            params.setProperty("deletefile", params.getProperty("xml") + ".delete");
        }
    }

    /**
     * Verifies the command line parameters when action performed
     * is edit.
     *
     * @throws DbToolsException
     */
    private void verifyEdit() throws DbToolsException {
        // Check if Control File Name is present throw exception if not
        checkRequiredKeyExists("controlfile"); // ensure control file name exists

        // Set default value for OUTFILE parameter
        if (params.getProperty("outfile").length() == 0) {
            // Example: "db.xml" becomes "db.xml.update"; set only for the edit action.
            params.setProperty("outfile", params.getProperty("xml") + ".update");
        }
    }

    /**
     * Verifies the command line parameters when action performed
     * is listjoin.
     *
     * @throws DbToolsException
     */
    private void verifyListJoin() throws DbToolsException {
        // Check if schema name and table name is present on command line else throw exception
        checkRequiredKeyExists("schema"); // look for schema=<value>
        // Both schema and table are mandatory only for listjoin; other actions leave them at "".
        checkRequiredKeyExists("table"); // look for table=<value>

        // Runs only for listjoin, so joinlimit stays 0 for scan and edit.
        parseJoinlimitParameter(); // need to set joinlimit parameter
    }

    /**
     * Validates JOINLIMIT parameter
     *
     * @throws DbToolsException
     */
    private void parseJoinlimitParameter() throws DbToolsException {
        // Unlike DbQualityParams, an empty joinlimit is checked here instead of being skipped,
        // depending on checkRequiredKeyExists.
        checkRequiredKeyExists("joinlimit");
        try {
            joinlimit = Integer.parseInt(params.getProperty("joinlimit"));
        } catch (NumberFormatException ne) {
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"joinlimit", params.getProperty("joinlimit")});
        }
        // Same inclusive range of 1 to 32 as DbQualityParams.
        if (joinlimit < 1 || joinlimit > 32) {
            throw new DbToolsException(
                    "Invalid key value for {0}: {1}",
                    new Object[]{"joinlimit", params.getProperty("joinlimit")});
        }

    }

    /**
     * Returns true if the action specifed is scan
     *
     * @return
     */
    public boolean isActionScan() {
        return params.getProperty("action").equals("scan");
    }

    /**
     * Returns true if the action specifed is edit
     *
     * @return
     */
    public boolean isActionEdit() {
        return params.getProperty("action").equals("edit");
    }

    /**
     * Returns true if the action is List Join
     *
     * @return
     */
    public boolean isActionListjoin() {
        return params.getProperty("action").equals("listjoin");
    }

    /**
     * Returns the name of the Add file name specified on the command line
     *
     * @return
     */
    public String getAddFile() {
        return params.getProperty("addfile");
    }

    /**
     * Returns the name of the Delete file name specified on the command line
     *
     * @return
     */
    public String getDeleteFile() {
        return params.getProperty("deletefile");
    }

    /**
     * Returns the name of the Schema name specified on the command line
     *
     * @return
     */
    public String getSchema() {
        return params.getProperty("schema");
    }

    /**
     * Returns the name of the Table name specified on the command line
     *
     * @return
     */
    public String getTable() {
        return params.getProperty("table");
    }

    /**
     * Returns the name of the Control file name specified on the command line
     *
     * @return
     */
    public String getControlFileName() {
        return params.getProperty("controlfile");
    }

    /**
     * Returns join limit specified on the command line
     *
     * @return
     */
    public int getJoinlimit() {
        // Meaningful only after verify has handled a listjoin action; otherwise 0.
        return joinlimit;
    }

    /**
     * Returns the name of the output file
     *
     * @return
     */
    public String getOutfile() {
        // Stays "" unless the action is edit or the user sets it.
        return params.getProperty("outfile");
    }


}
