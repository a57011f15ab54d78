/*
 * Supplies the English text for the query package's message keys as a ListResourceBundle, so a log
 * entry can name this class and a key and have the text looked up. QueryHelper logs with keys such
 * as SQL_EXCEPTION, CLOSING_STATEMEMT, CLOSING_RESULTSET and CLOSING_CONNECTION, and each key here
 * is the value of a constant from QueryMessageResourceInterface.
 */
package com.pribedex.tap.system.query;

import java.util.ListResourceBundle;

public class QueryMessageBundle
    extends ListResourceBundle
    implements QueryMessageResourceInterface {
/** list the keys to resource here */
    private Object[][] contents = {
        {ERROR , "ERROR " },
        {WARNING , "WARNING "},
        {CANT_RETRIEVE_DATACOLUMN, "Cannot retrieve DataColumn for null column name"},
        {CLOSING_CONNECTION, "Error closing Connection in QueryHelper"},
        {CLOSING_PREPSTMT, "Error closing Prepared Statement in QueryHelper"},
        {CLOSING_RESULTSET , "Error closing ResultSet / Prepared Statement in QueryHelper"},
        {CLOSING_STATEMEMT, "Error closing Statement in QueryHelper"},
        {DAO_EXCEPTION , "Data Access Object (DefaultDAO) exception." },
        {EJB_CREATE_MESSAGE, "ejbCreate."},
        {EJB_EXCEPTION, "EJB Exception, Finding "},
        {EVENT_EXCEPTION, "Event Exception trying to fire Threshold Event"},
        {INTERRUPTED_DURING_RETRY , "Interrupted during executeQuery retry sleep" },
        {NULL_XMLCELLSET, "Null XMLCellSet"},
        {QUERY_EXCEPTION, "Received QueryException. - "},
        {REMOTE_EXCEPTION, "Remote exception trying to locate Bean- "},
        {RESULTSET_NOT_AVAIL, "Received ResultSetNotAvailableException "},
        {RESULTSET_NOT_SUCCESSFUL , "Result Set Not SUCCESSFUL" },
        {RESULTSET_NULL, "Result Set is null."},
        {RETRY_EXCEPTION, "Exception during executeQuery, number left to retry = "},
        {ROWSET_NULL, "Rowset is null."},
        {"SCHEDULER_EXCEPTION" , "Scheduler Exception" },
        {"SERVICE_LOCATOR_EXCEPTION, JNDI Name = " , "Service locator exception finding Remote interface for " },
        {SQL_EXCEPTION , "SQL Exception" },
        {XMLCELLSET_NULL, "XML Cell Set is NULL"},
        {UNEXPECTED_ERROR , "Unexpected Exception." }        

    };

    /**
     * ListResourceBundle calls this to build its key-to-text map, so each row must stay key first,
     * text second. A key string must equal its constant's value to be found, as the literal
     * SCHEDULER_EXCEPTION and service locator rows do.
     */
    public Object[][] getContents() {
        return contents;
    }
}
