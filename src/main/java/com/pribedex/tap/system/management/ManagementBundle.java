package com.pribedex.tap.system.management;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * <p>ListResourceBundle holding the localized constant values
 * used by the management classes. Keys are defined in
 * {@link ManagementResource}.</p>
 */


public class ManagementBundle extends ListResourceBundle implements Serializable, ManagementResource {

   // This contains the list of the actual localized constant values.
   // Each item contains a PrimaryKey and the Actual values as below.
   private Object[][] contents = {

           {NULL ,  " null "},
           {CALLED , "called execute"},
           {RETURNED , "returned from execute"},
           {RESOURCE, " Resource "},
           {REMOTE_BEAN, "REMOTE_BEAN"},
           {QUERY_RESULT, "Query Result "},
           {ROW_SET, "Row Set "},
           {TABLE, "Table "},

                   /**
                    * description of actual values
                    */
           {ROLE_NAME, "Role Name "},
           {APPLICATION_NAME, "Application Name "},
           {LOG_NAME, "Log Name "},
           {JNDI_NAME, "JNDI Name "},
           {DATASOURCE_BEAN,"DataSource Bean "},

                   /**
                    * exceptions
                    */
           {INVALID_DATASOURCE , "Data Source not configured"},

           {EVENT_ID, "Event Id "},
           {APPLICATION_ID, "Application Id "},
           {USER_NAME, "User Name "},

           {POLL_TIME, "Poll time "},

           {ERROR,  " ERROR "},

           {SCHEDULER, " Scheduler "},
           {JOBS,      " Jobs "}

   };



       /**
        * Returns the key/value pairs of this bundle.
        */
       public Object[][] getContents() {
               // Returns the live array rather than a copy, so any change made through it shows up
               // in this bundle's lookups.
               return contents;
       }

  }// end class ManagementBundle
