package com.pribedex.tap.system;

/**
 * Interface containing system-wide constants.
 */
public interface SystemConstants 
{
	/**
	 * Constant defining generic TAP entities.
	 */
	public interface Global 
	{
		/**
		 * Core system readonly properties namespace.
		 */
		public static final String SYSTEM   = "System";
		
		/**
		 * Platform and application server names.
		 */
		public static final String TAP			= "TAP";
		/**
		 * Values used to identify the application server platform.
		 */
		public static final String JBOSS        = "JBoss";
		public static final String WEBLOGIC     = "Weblogic";
		public static final String WEBSPHERE	= "Websphere";
		
		/**
		 * Time units in milliseconds.
		 */
		public static final long SECOND  = 1000l;
		/**
		 * All time units are long, so multiplying them by large counts does not overflow int
		 * arithmetic.
		 */
		public static final long MINUTE  = 1000l * 60;
		public static final long HOUR    = 1000l * 60 * 60;
		/**
		 * A day is 86,400,000 milliseconds.
		 */
		public static final long DAY     = 1000l * 60 * 60 * 24;
		
		/** Indicates that something should happen all the time */
		public static final long ALWAYS	 = -1l; 
		
		/** Indicates that something should never happen */
		public static final long NEVER	 = -2l; 
		
		/**
		 * Application server specific name.
		 */
		public static final String APP_SERVER_NAME_KEY         = "appServerName";
		
		/**
		 *	Initial context name to be passed in JNDI calls (if necessary). 
		 */
		public static final String INITIAL_CONTEXT_FACTORY_KEY = "initialContextFactory";
		
		/**
		 *	Provider URL to be passed in JNDI calls. 
		 */
		public static final String PROVIDER_URL_KEY = "providerUrl";
		
		/**
		 *	Package prefixes to be used for making the URLs. 
		 */
		public static final String URL_PKG_PREFIXES_KEY = "urlPkgPrefixes";

		
		/**
		 * Default naming name for JMS queue connection factory
		 */
		public static final String JMS_QUEUE_CONNECTION_FACTORY_NAME_KEY = "queueConnectionFactory";

		/**
		 * Default naming name for JMS topic connection factory
		 */
		public static final String JMS_TOPIC_CONNECTION_FACTORY_NAME_KEY = "topicConnectionFactory";
		
		
		/**
		 * Default JMS provider name 
		 */
		public static final String JMS_PROVIDER_NAME_KEY = "defaultJMSProvider";
		
		/**
		 * Application equivalent of the data source name
		 */
		public static final String DEFAULT_DATASOURCE_KEY = "defaultDataSource";
		
		/**
		 * Application equivalent of the login module name
		 */
		public static final String DEFAULT_LOGIN_MODULE_KEY = "defaultLoginModule";
	}
	
	/**
	 * Generic namespace constants
	 */
	public interface Namespaces 
	{
		/**
		 * Generic namespace constants
		 */
		public interface Msg 
		{
			/**
			 * Name for the service namespace.
			 */
			public static final String SERVICE  = "g.n.m.service";
			
			/**
			 * Name for the resource namespace.
			 */
			public static final String RESOURCE = "g.n.m.resource";
		}

		/**
		 * Default namespace seperator.
		 */
		public static final String SEPARATOR = ".";

		/**
		 * Global namespace for the current system reserved for it's services
		 */
		public static final String GLOBAL = "TAP";

		/**
		 * System namespace reserved for core system properties
		 */
		public static final String SYSTEM = "com.pribedex.tap.system";

		/**
		 * Logging system namespace reserved for logging systems
		 */
		public static final String LOGGING = SYSTEM + SEPARATOR + "logging";

		/**
		 * Generic service namespace reserved for services and their properties
		 */
		public static final String SERVICE = SYSTEM + SEPARATOR + "service";

		/**
		 * Configuration namespace for deployment configuration.
		 */
		public static final String CONFIG = SYSTEM + SEPARATOR + "config";
	}

	/**
	 * Common system resource descriptors.
	 */
	public interface Resource
	{
		/**
		 * Resource type descriptor.
		 */
		public static final String TYPE_INFO       = "resource";
	}

	/**
	 * Common system service descriptors.
	 */
	public interface Service
	{
		/**
		 * Service type descriptor.
		 */
		public static final String TYPE_INFO       = "service";
		
		/**
		 * Service status indicator.
		 */
		public static final int    STOPPED         = 0;
	
		/**
		 * Service status indicator.
		 */
		public static final int    RUNNING         = 1;
	
		/**
		 * Service status indicator.
		 */
		public static final int    ABORTED         = -1;

		/**
		 * Message constants for services
		 */
		public interface Msg 
		{
			/**
			 * Message keys in the "g.s.m." namespace; the status keys have the same names as the
			 * int status codes above but are separate constants.
			 */
			public static final String STOPPED         = "g.s.m.stopped";
			public static final String RUNNING         = "g.s.m.running";
			public static final String ABORTED         = "g.s.m.aborted";
			public static final String START_DESC      = "g.s.m.start_desc";
			public static final String STOP_DESC       = "g.s.m.stop_desc";
			public static final String STATUS_DESC     = "g.s.m.status_desc";
			public static final String EXECUTE_DESC    = "g.s.m.execute_desc";
		}

		/**
		 * Event constants for services
		 */		 		
		public final static String STOP_EVT_NAME      = "ServiceStopped";
		/**
		 * Event names for service lifecycle changes, paired with STOP_EVT_NAME above.
		 */
		public final static String START_EVT_NAME     = "ServiceStarted";
		public final static String EXECUTE_EVT_NAME   = "ServiceExecuted";
	}

	/**
	 * Logging service constants
	 */
	public interface Logging
	{
		/**
		 * 	Configuration key for the logging queue 
		 */
		public static final String JMS_QUEUE_NAME_KEY 	= "LOGGING_QUEUE";
		
		/**
		 * Common log levels:
		 */
		public static final String INFO  	= org.apache.log4j.Level.INFO.toString();
		/**
		 * The level names come from log4j at class load, so log4j must be on the classpath
		 * whenever this interface is initialized.
		 */
		public static final String ERROR  	= org.apache.log4j.Level.ERROR.toString();
		public static final String FATAL 	= org.apache.log4j.Level.FATAL.toString();
		public static final String ALL 	= org.apache.log4j.Level.ALL.toString();
		public static final String OFF 	= org.apache.log4j.Level.OFF.toString();
		public static final String DEBUG 	= org.apache.log4j.Level.DEBUG.toString();
		public static final String WARN 	= org.apache.log4j.Level.WARN.toString();
		
		/**
		 * Keys to read from configuration options
		 */
		public static final String LOG_DB_KEY				 = "LOG_DB";
		/**
		 * Configuration keys, not values; the batch size and update frequency are read under these
		 * names.
		 */
		public static final String SQL_BATCH_SIZE_KEY 		 = "BATCH_SIZE";
		public static final String DB_UPDATE_FREQUENCY_KEY	 = "UPDATE_FREQUENCY";
		
	}

	/**
	 * Persistence Service constants
	 */
	public interface Persistence
	{
		/**
		 * 	Configuration keys for the default database 
		 */
		public static final String DB_DEFAULT_DRIVER_NAME_KEY = "DEFAULT_DRIVER_NAME";		
		/**
		 * Configuration keys for the default database connection; the password is looked up under
		 * DB_DEFAULT_PW_KEY.
		 */
		public static final String DB_DEFAULT_URL_KEY = "DEFAULT_DATABASE_URL";		
		public static final String DB_DEFAULT_USER_KEY = "DEFAULT_DB_USER";
		public static final String DB_DEFAULT_PW_KEY = "DEFAULT_DB_PW";
	}

	/**
	 * Scheduler service constants.
	 */
	public interface Scheduler
	{
		/**
		 * Keys for scheduler options, followed by int codes for executing or cancelling a job.
		 */
		public static final String JOB_DELAY_SECONDS       = "DELAY_SECONDS";
		public static final String DEFAULT_GROUP_LIMIT     = "GROUP_LIMIT";
		public static final int    EXECUTE_JOB             = 0;
		public static final int    CANCEL_JOB              = 1;
    
		/** Job repeats are recurring */
		public static final String RECURRING_SCHEDULE = "RECURRING";
		
		/** Job executes on a day of the week */    
		public static final String DAY_OF_WEEK_SCHEDULE = "DAY_OF_WEEK";
		
		/** Job executes on a day of the month */    
		public static final String DAY_OF_MONTH_SCHEDULE = "DAY_OF_MONTH";
		
		/** Job executes on the last day of the month */    
		public static final String LAST_DAY_OF_MONTH_SCHEDULE = "LAST_DAY_OF_MONTH";
		
		/** Job executes on a day within a given week of the month */      
		public static final String WEEK_OF_MONTH_SCHEDULE = "WEEK_OF_MONTH";

	}

	/**
	 * Configurable Pool constants.
	 */
	public interface Pool 
	{
		/**
		 * Configuration keys for thread pool sizing and idle time.
		 */
		public static final String MAX_THREAD_COUNT        	 = "MAX_THREADS";
		public static final String MIN_THREAD_COUNT        	 = "MIN_THREADS";
		public static final String STARTUP_THREAD_COUNT     = "STARTUP_THREADS";
		public static final String MAX_THREAD_IDLE_TIME      = "MAX_IDLE_TIME"; 
	}
	
	/**
	 * Notification constants
	 */
	public interface Notification
	{
		// notification types
		public static final int    INBOX_NOTIFICATION   = 0;       
		/**
		 * Notification type codes; 0 is the inbox and 1 is email.
		 */
		public static final int    EMAIL_NOTIFICATION   = 1;       
		
		// constants used by the mail sending event
		public static final String	  MAIL_EVENT_NAME		= "SendMail";
		/**
		 * The mail event is sent on a topic context named emailTopic.
		 */
		public static final String    MAIL_EVENT_CONTEXT	= "topic";
		public static final String    MAIL_EVENT_TOPIC		= "emailTopic";
	
	}
	
	/**
	 * Security constants 
	 */
	public interface Operations
	{
		/**
		 * Operation names used as permission strings; "all" and "none" are separate values
		 * alongside the single operations.
		 */
		public static final String read = "read";
		public static final String update = "update";
		public static final String delete = "delete";
		public static final String execute = "execute";
		public static final String all = "all";
		public static final String none = "none";
	}
	
}
