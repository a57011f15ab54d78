/*
 * Keys for looking up localized text in ManagementBundle. Each key's value is its own name. Each
 * of the 21 keys has an entry in the bundle, which matters because ResourceBundle.getString throws
 * MissingResourceException for an absent key.
 */
package com.pribedex.tap.system.management;

/**
 * Keys of the localized values in {@link ManagementBundle}.
 */
public interface ManagementResource {
	
	//description of normal case entry in/out of methods
	public static final String NULL = "NULL";
	/**
	 * The actions log CALLED at debug level on entry to execute and RETURNED on normal exit.
	 */
	public static final String CALLED = "CALLED";
	public static final String RETURNED = "RETURNED";
	public static final String RESOURCE = "RESOURCE";
	public static final String REMOTE_BEAN = "REMOTE_BEAN";
	public static final String QUERY_RESULT = "QUERY_RESULT";
	public static final String ROW_SET = "ROW_SET";
	public static final String TABLE = "TABLE";

	//DataSource
	public static final String ROLE_NAME = "ROLE_NAME";
	public static final String APPLICATION_NAME = "APPLICATION_NAME";
	public static final String LOG_NAME = "LOG_NAME";
	public static final String JNDI_NAME = "JNDI_NAME";
    public static final String DATASOURCE_BEAN = "DATASOURCE_BEAN";
    public static final String INVALID_DATASOURCE = "INVALID_DATASOURCE";
    
    //Event 
    public static final String EVENT_ID = "EVENT_ID";
    public static final String APPLICATION_ID = "APPLICATION_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String POLL_TIME = "POLL_TIME";
    
	public static final String ERROR = "ERROR";
    
    //Scheduler
	public static final String SCHEDULER = "SCHEDULER";
    public static final String JOBS = "JOBS";
	
}
