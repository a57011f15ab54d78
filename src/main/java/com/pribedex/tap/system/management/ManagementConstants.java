/*
 * Shared constants for the management actions: punctuation and SQL fragments that are joined into
 * statements, table and column names, request attribute and parameter names, forward keys and
 * scheduler states. Interface fields are implicitly public, static and final, so the classes that
 * implement this interface, such as the display and create actions, use them unqualified. Those
 * classes may also implement ManagementResource. A name declared in both interfaces would make
 * unqualified uses ambiguous and fail to compile.
 */
package com.pribedex.tap.system.management;

/**
 * Constants used in Management framework
 */
public interface ManagementConstants {
    
    /**
     * COMA and EQUALS carry their own spaces, so joining two values with COMA gives "a, b" and
     * EQUALS needs no extra padding.
     */
    public final static String SEMI_COLON = ";";
    public final static String COLON = ":";
    public final static String PERIOD = ".";
    public final static String COMA = ", ";
    public final static String DASH = "-";
    public final static String SINGLE_QUOTE = "'";
    public final static String EQUALS = " = ";
    public final static String PERCENT = "%";
    public final static String SPACE = " ";
    public final static String SLASH = "/";
    public final static String DOLLAR_SIGN = "$";
    
    // SQL Statements
    public final static String SELECT_FROM = "SELECT * FROM ";
    /**
     * The padded keywords can be appended directly: SELECT_FROM + TAP_DATASOURCE_TABLE + WHERE +
     * DS_ROLE_NAME + EQUALS + SINGLE_QUOTE + "admin" + SINGLE_QUOTE gives SELECT * FROM
     * TAP_DATASOURCE WHERE Role_Name = 'admin'. Those that open a statement, such as SELECT,
     * UPDATE, DELETE_FROM and INSERT_INTO, have no leading space.
     */
    public final static String SELECT = "SELECT ";
    public final static String FROM = " FROM ";
    public final static String UPDATE = "UPDATE ";
    public final static String SET = " SET ";
    public final static String WHERE = " WHERE ";
    public final static String LIKE = " LIKE ";
    public final static String ORDERBY = " ORDER BY ";
    public final static String DELETE_FROM = "DELETE FROM ";
    public final static String DELETE = "DELETE";
    public final static String INSERT_INTO = "INSERT INTO ";
    public final static String ALL = "ALL";
    public final static String GREATER_THAN = " > ";
    public final static String GREATER_THAN_OR_EQUAL = " >= ";
    public final static String LESS_THAN = " < ";
    public final static String LESS_THAN_OR_EQUAL = " <= ";
    public final static String AND = " AND ";
    public final static String OR = " OR ";
    public final static String VALUES = " VALUES ";
    public final static String LEFT_PARM = "(";
    public final static String RIGHT_PARM = ")";
    public final static String COUNT = " count(*) ";
    public final static String DESC = " desc ";
   
    /**
     * These are the forward names passed to ActionMapping.findForward. The create action returns
     * FAILURE_KEY for a caught exception and SUCCESS_KEY otherwise.
     */
    public final static String SUCCESS_KEY = "success";
    public final static String FAILURE_KEY = "failure";

    //datasource table
    public final static String TAP_DATASOURCE_TABLE = "TAP_DATASOURCE";
    /**
     * DS_APP_ID names the App_Name column, which is the same column name that EVENT_APPLICATION_ID
     * uses for TAP_EVENT.
     */
    public final static String DS_ROLE_NAME  = "Role_Name";
    public final static String DS_APP_ID =  "App_Name";
    public final static String DS_LOG_NAME =  "Log_Name";
    public final static String DS_JNDI_NAME =  "Jndi_Name";

    // Request and Session Attributes
    public final static String DATASOURCES  = "DATASOURCES";
    /**
     * The create action stores the data source array under DATASOURCES. It stores that array's
     * length, as an Integer, under the attribute name COUNT.
     */
    public final static String DATASOURCE_LENGTH  = "COUNT";
    public final static String CHECKEDITEM =  "checkeditem";

    public final static String _ROLE = "_Role";
    public final static String _APP = "_App";
    public final static String _LOG = "_Log";
    public final static String _JNDI = "_Jndi";

    /**
     * The create action reads these request parameters and passes them to the DataSource
     * constructor in this order.
     */
    public final static String ROLENAME = "rolename";
    public final static String APPLICATIONID ="applicationid";
    public final static String LOGNAME = "logname";
    public final static String JNDINAME = "jndiname";
    
    // Event 
    public final static String TAP_EVENT_HISTORY_LOG_TABLE = "TAP_EVENT";    
    public final static String EVENT_EVENT_ID  = "Event_Id";
    public final static String EVENT_APPLICATION_ID =  "App_Name";
    public final static String EVENT_EVENT_NAME =  "Event_Name";
    public final static String EVENT_SOURCE_NAME = "Source_Name";
    public final static String EVENT_USER_NAME = "User_Name";
    public final static String EVENT_PAYLOAD = "Payload";
    public final static String EVENT_TS = "Event_Dttm";
    public final static String EVENT_URL = "URL";
    public final static String EVENT_CATEGORY = "Category";
    public final static String EVENT_POLL_TIME  = "POLL_TIME";

    public final static String EVENTS = "EVENTS";
    public final static String EVENT_COUNTER = "COUNTER";

    public final static String _EVENT_ID = "_EventId" ;
    public final static String _EVENT_TIMESTAMP = "_TimeStamp" ;
    public final static String _EVENT_EVENTNAME = "_EventName" ;
    public final static String _EVENT_APP_ID = "_AppId" ;
    public final static String _EVENT_USER_ID = "_UserId" ;

    public final static String EVENT_APPLICATION = "eventapplicationid";
    public final static String EVENT_USER = "eventusername";
           
    // Log
    public final static String TAP_LOG_TABLE = "TAP_LOG";    
    /**
     * The constant names do not match the column names: LOG_EVENT_ID maps to Classification and
     * LOG_CATEGORY maps to Log_Level.
     */
    public final static String LOG_GENERATED_INDEX = "Log_Id";
    public final static String LOG_MACHINE_ID =  "Machine_Name";
    public final static String LOG_USER_ID = "User_Name";
    public final static String LOG_CATEGORY = "Log_Level";
    public final static String LOG_COMPONENT_ID = "Component_Name";
    public final static String LOG_EVENT_ID = "Classification";
    public final static String LOG_MESSAGE_ID = "Message_Key";
    public final static String LOG_MESSAGE_BUNDLE = "Message_Bundle";
    public final static String LOG_MACHINE_TIME = "Machine_Dttm";
    public final static String LOG_TIME_ZONE = "Timezone";
    public final static String LOG_ADDITIONAL_DATA = "Additional_Data";
    public final static String LOG_EXCEPTION_DATA = "Exception_Data";
    
    public final static String  LOGS = "LOGS";
    public final static String  LOG_FROM = "LOG_FROM";
    public final static String  LOG_TO = "LOG_TO";   
    public final static String MAX_SHOW = "MAX_SHOW";
    public final static int MAX_COUNT = 1000;

    /**
     * Positions 0 to 10 follow the TAP_LOG columns above in the same order, from LOG_MACHINE_ID to
     * LOG_EXCEPTION_DATA, leaving out LOG_GENERATED_INDEX. For example, IMACHINETIME is 7 and
     * pairs with Machine_Dttm, so changing one list without the other breaks the pairing.
     */
    public final static int IMACHINEID = 0;        
    public final static int IUSERID = 1;
    public final static int ICATEGORY = 2;
    public final static int ICOMPONENTID = 3;     
    public final static int IEVENTID = 4;   
    public final static int IMESSAGEID  = 5; 
    public final static int IMESSAGEBUNDLE  = 6; 
    public final static int IMACHINETIME = 7;     
    public final static int ITIMEZONE = 8;
    public final static int IADDITIONALDATA = 9;
    public final static int IEXCEPTIONDATA = 10;            
        
    //For scheduler component
    public final static String SCHEDULER_JOBS = "SCHEDULER_JOBS";
    public final static String SCHEDULER_USER = "SCHEDULER_USER";
    /**
     * The status values here are strings. The SCHEDULED_ ints below encode started, stopped and
     * paused as 0, 1 and 2, so the two forms are not interchangeable.
     */
    public final static String SCHEDULER_STATUS = "status";
    public final static String SCHEDULER_STOPPED = "stopped";
    public final static String SCHEDULER_STARTED = "started";

    public final static int SCHEDULED_STARTED = 0;  
    public final static int SCHEDULED_STOPPED = 1;  
    public final static int SCHEDULED_PAUSED = 2; 
    
}
