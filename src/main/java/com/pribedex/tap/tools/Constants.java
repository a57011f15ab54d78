/*
 * Holds shared constants for the TAP tools: one-letter action codes, the delimiter and
 * multiplicity characters of a control-line format, error message patterns with numbered {n}
 * slots, lower-case parameter key names and integer sampling rule codes. Being an interface, every
 * field is implicitly public, static and final, so a class can read them qualified or implement
 * the interface to use them unqualified.
 */
package com.pribedex.tap.tools;

public interface Constants {

    /**
     * Action codes are single upper-case letters held as strings; ERR_UNKNOWN_ACTION tells the
     * user that A adds a join-path, D deletes one and N ignores the line, so changing one of those
     * letters means changing that message text too.
     */
    public static final String ADD = "A";
    public static final String DELETE = "D";
    public static final String WARNING = "W";
    public static final String IGNORE = "N";
    public static final String REPORT = "R";

    //special characters used in format
    public static final char SCHEMA_TABLE_SEPERATOR = '.';
    /**
     * The messages below speak of a schema name, a table name and column lists, so these
     * characters mark the parts of a control line; ERR_CHAR_EXPECTED takes such an expected
     * character as its {0}.
     */
    public static final char COLUMN_LIST_BEGIN = '(';
    public static final char COLUMN_LIST_END = ')';
    /**
     * Together with MULTIPLIER_ZERO_ONE_MANY these build the bracketed pair quoted in
     * ERR_INVALID_MULTIPLICITY, [*:*], with the colon between the two sides.
     */
    public static final char MULTIPLICITY_LIST_BEGIN = '[';
    public static final char MULTIPLICITY_LIST_END = ']';
    public static final char MULTIPLICITY_LIST_SEPERATOR = ':';

    //multiplicity is a single character not a string
    public static final String MULTIPLIER_ZERO_ONE = "0";
    /**
     * The four codes 0, 1, + and * are the same set that ERR_MULTIPLICITY_CHAR_EXPECTED lists, so
     * adding a code means updating that message as well.
     */
    public static final String MULTIPLIER_EXACTLY_ONE = "1";
    public static final String MULTIPLIER_ONE_MANY = "+";
    public static final String MULTIPLIER_ZERO_ONE_MANY = "*";

    //error message constants
    public static final String ERR_INVALID_CONTROL_LINE =
            "Invalid control line format on line {0}: \n{1}";

    /**
     * Slots are {0} the action, {1} the line number and {2} the line text; this order differs from
     * the other control-line messages, which put the line number first.
     */
    public static final String ERR_UNKNOWN_ACTION =
            "Unknown action {0} on line {1}. Valid actions are 'A' for adding a join-path, 'D' for deleting a join-path, 'N' for ignoring a line. Line content is:\n{2}";

    public static final String ERR_SCHEMA_NAME_EXPECTED =
            "A schema name expected on line {0}, offset {1}:\n{2} ";

    /**
     * In java.text.MessageFormat patterns a doubled quote prints one quote, so ''{0}'' shows the
     * expected character inside single quotes while {0} is still filled in.
     */
    public static final String ERR_CHAR_EXPECTED =
            "A ''{0}'' character expected on line {1}, offset {2}:\n{3}";

    /**
     * As in the schema and column messages, {0} is the line number, {1} the character offset and
     * {2} the line text.
     */
    public static final String ERR_TABLE_NAME_EXPECTED =
            "A table name expected on line {0}, offset {1}:\n{2}";

    public static final String ERR_COLUMN_NAME_EXPECTED =
            "A column name expected on line {0}, offset {1}:\n{2}";

    public static final String ERR_MULTIPLICITY_CHAR_EXPECTED =
            "A multiplicity character ('0' or '1' or '+' or '*') expected on line {0}, offset {1}:\n{2}";

    public static final String ERR_ENDOFLINE_EXPECTED =
            "End of line expected on line {0}, offset {1}:\n{2}";

    public static final String ERR_INVALID_MULTIPLICITY =
            "An invalid multiplicity [*:*] found on line {0}, offset {1}:\n{2}";

    /**
     * {1} and {2} are the column counts of the first and second lists, so a line pairing (A,B)
     * with (C) reports 2 and 1; {3} is the line text.
     */
    public static final String ERR_COLUMN_NUMBER_MISMATCH =
            "Column number mismatch on line {0}, the first column list has {1} columns, whereas the second column list has {2} columns:\n{3}";

    public static final String ERR_CANNOT_PARSE_CONTROL_FILE =
            "An error occured while reading control file {0}. Error details are:\n{1}\n{2}";

    public static final String ERR_FILE_ALREADY_EXISTS =
            "File {0} already exists, cannot overwrite. Please rename or delete file.";

    /**
     * Joined from two literals at compile time; it has no slots, and <TAP tool name> is printed as
     * written.
     */
    public static final String ERR_AT_LEAST_ONE_PARAM_EXPECTED =
            "At least one parameter is expected." +
            "\nType 'java com.pribedex.tap.tools.<TAP tool name> help' at command line to see the parameter options";

    /**
     * Parameters are key=value pairs; here {0} is the whole pair, while ERR_ILLEGAL_KEY and
     * ERR_INVALID_KEY_VALUE take a key as {0} and a second text as {1}.
     */
    public static final String ERR_INVALID_KEY_VALUE_PAIR =
            "Illegal key=value parameter: {0}";

    public static final String ERR_ILLEGAL_KEY =
            "Illegal key {0}: {1}";

    public static final String ERR_KEY_VALUE_REQUIRED =
            "Key value ''{0}'' required.";

    public static final String ERR_INVALID_KEY_VALUE =
            "Invalid key value for {0}: {1}";

    public static final String ERR_MISSING_XML_FILE = "File {0} not found.\nPlease make sure file name provided is correct.";

    public static final String ERR_OPEN_FILE = "Error opening destination file {0}";

    public static final String ERR_CLOSE_FILE = "Error closing destination file {0}";

    public static final String ERR_TD_ONLY_FASTLOAD = "Fastload output only valid for Teradata";

    /**
     * The four names listed match the strings of MSG_TERADATAPID, MSG_DESTURL, MSG_USER and
     * MSG_PASS, so renaming one of those keys means editing this text.
     */
    public static final String ERR_FASTLOAD_REQUIRED_PARAMS = "Not enough information to generate fastload scripts.\n" +
                                                                "tdpid, desturl, user and pass parameters are required parameters for fastload scripts generation.";

    public static final String ERR_VERIFY_DRIVER = "Error getting driver information";

    /**
     * These two messages state the nesting rule for parameters: a table needs a schema, and a
     * column needs both a schema and a table; {0} is the given key=value text.
     */
    public static final String ERR_TABLE_NO_SCHEMA = "Invalid key=value  {0} for ''table'' parameter. Schema name expected when Table name defined.";

    public static final String ERR_COLUMN_NO_TABLE_SCHEMA = "Invalid key=value  {0} for ''column'' parameter. Schema and Table name expected when Column name defined.";

    public static final String ERR_SCHEMA_NOT_FOUND = "Schema Name not found in Meta data  {0} ";

    public static final String ERR_TABLE_NOT_FOUND = "Table Name not found in Meta data  {0} ";

    public static final String ERR_COLUMN_NOT_FOUND = "Column Name not found in Meta data  {0} ";

    public static final String ERR_CANNOT_CONNECT = "Cannot connect to database. URL: {0} Driver: {1}. Error details are: \n{2}";

    public static final String ERR_DRIVER_NOT_FOUND = "Cannot load driver {0}, please make sure it is on the classpath.";

    public static final String ERR_TAPEXCHANGE = "TAPExchange failed";

    public static final String ERR_METADATA = "Error attempting to create the database metadata parser.";

    public static final String ERR_SAMPLING = "Error getting sampling rule.";

    public static final String ERR_CREATE_DROP_TABLES = "Error generating table statements.";

    public static final String ERR_DROP_TABLES = "Error generating drop table statements.";

    public static final String ERR_CREATE_TABLES = "Error generating create table statements.";

    public static final String ERR_INSERT_STMT = "Error generating insert statements.";

    public static final String ERR_FASTLOAD = "Error generating fastload scripts.";

    public static final String ERR_CREATE_INDEXES = "Error creating indexes.";

    public static final String ERR_SQL_EXECUTION = "Error executing SQL statement.";

   // message constants
   public static final String MSG_CONTROLFILE = "controlfile";
   /**
    * The string value, not the constant name, is the key text, and some differ from their names,
    * such as MSG_SOURCEDIALECT holding srcdialect, MSG_WHERECLAUSE holding where and MSG_DIRECTORY
    * holding dir.
    */
   public static final String MSG_ACTION = "action";
   public static final String MSG_XML = "xml";
   public static final String MSG_SCAN = "scan";
   public static final String MSG_TABLE = "table";
   public static final String MSG_ADDFILE = "addfile";
   public static final String MSG_DELETEFILE = "deletefile";
   public static final String MSG_OUTFILE = "outfile";
   public static final String MSG_EDIT = "edit";
   public static final String MSG_JOINLIMIT = "joinlimit";
   public static final String MSG_LISTJOIN = "listjoin";
   public static final String MSG_SCHEMA = "schema";
   public static final String MSG_SQLFILE = "sqlfile";
   public static final String MSG_URL = "url";
   public static final String MSG_USER = "user";
   public static final String MSG_PASS = "pass";
   public static final String MSG_FAILBAIL = "failbail";
   public static final String MSG_UNDO = "undo";
   public static final String MSG_YES = "yes";
   public static final String MSG_NO = "no";
   public static final String MSG_DRIVER = "driver";
   public static final String MSG_HTML = "html";
   public static final String MSG_JPG = "jpg";
   public static final String MSG_SCOPE = "scope";
   public static final String MSG_SEMANTIC = "semantic";
   public static final String MSG_TABLETYPE = "tabletype";
   public static final String MSG_LABEL = "label";
   public static final String MSG_TIP = "tip";
   public static final String MSG_DESCRIPTION = "description";
   public static final String MSG_SKIP_HTML = "skiphtml";
   public static final String MSG_METAEDITS = "metaedits";
   public static final String MSG_REPLACE = "replace";
   public static final String MSG_JOINMULT = "joinmult";
   public static final String MSG_COLUMN = "column";
   public static final String MSG_CAT = "cat";
   public static final String MSG_DBG = "dbg";
   public static final String MSG_BOUNDDIFF = "bounddiff";
   public static final String MSG_ROWDIFF = "rowdiff";
   public static final String MSG_PRIMARYTABLE = "primarytable";
   public static final String MSG_MINROWS = "minrows";
   public static final String MSG_PRIMARYROWS = "primaryrows";
   public static final String MSG_MAXROWS = "maxrows";
   public static final String MSG_MAXCHARS = "maxchars";
   public static final String MSG_SOURCEDIALECT = "srcdialect";
   public static final String MSG_DESTDIALECT = "destdialect";
   public static final String MSG_FASTLOAD = "fastload";
   public static final String MSG_WHERECLAUSE = "where";
   public static final String MSG_TERADATAPID = "tdpid";
   public static final String MSG_DIRECTORY = "dir";
   public static final String MSG_DESTURL = "desturl";
   public static final String MSG_DESTUSER = "destuser";
   public static final String MSG_DESTPASS = "destpass";

   // Sampling rule constants
   public static final int SMP_RANDOM_SAMPLE = 1;
   /**
    * Sampling rule codes are the distinct ints 1 to 4, SMP_RANDOM_SAMPLE being 1 and
    * SMP_USER_PROVIDE 4; a new rule needs a value not yet taken.
    */
   public static final int SMP_SELECT_ALL = 2;
   public static final int SMP_BASE_ON_ANOTHER_TABLE = 3;
   public static final int SMP_USER_PROVIDE = 4;

}
