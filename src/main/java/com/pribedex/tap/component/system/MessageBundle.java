/*
 * Supplies default English message text as a ListResourceBundle, keyed by the constants it
 * inherits from MessageResourceInterface. Callers look text up with those same constants through
 * the standard ResourceBundle methods, which read the key and text pairs returned by getContents.
 */
package com.pribedex.tap.component.system;

import java.util.ListResourceBundle;

public class MessageBundle 
	extends  ListResourceBundle 
	implements MessageResourceInterface {
	
	/**
	 * Each row pairs a key constant with its text, and several texts end in a space or an equals
	 * sign so a caller can append a name or id. SERVICE_LOCATOR_EXCEPTION's key is longer than its
	 * name, so a lookup must use the constant.
	 */
	private Object[][] contents = {
		{ERROR,"ERROR "},
		{WARNING,"WARNING "},
		{DAO_EXCEPTION,	"Data Access Object (DefaultDAO) exception."},
		{DATE_EXCEPTION, "Exception getting current Date for Schedule On Demand"},
		{EJB_CREATE_MESSAGE, "ejbCreate."},
		{EJB_EXCEPTION,"EJB Exception, Finding "},
		{ERROR_DELETING, "Error deleting object - id = "},
		{ERROR_INSERTING, "Error inserting object - name = "},
		{ERROR_RETRIEVING, "Error retrieving object - id = "},
		{ERROR_UPDATING, "Error updating object - id = "},
		{EVENT_EXCEPTION, "Event Exception sending event from Threshold Task"},
		{JOBSTAT_NULL, "Job status is null, Job ID = "},
		{NULL_VALIDATOR, "Null Validator in ApplyUIComponentValues"},
		{QUERY_COMPONENT_EXCEPTION, "Received Query Component Exception"},
		{QUERY_EXCEPTION, "Received Query Exception"},
		{REMOTE_EXCEPTION, "Remote exception trying to locate Bean- "},
		{REPEATABLE_SCHED_NULL, "Repeatable Schedule is null."},
		{REQUEST_PARAM_NULL, "Command line URI ?<paramname> is invalid"},
		{RESULTSET_NOT_AVAIL,"Received ResultSetNotAvailableException "},
		{RESULTSET_NOT_SUCCESSFUL,"Result Set Not SUCCESSFUL"},
		{RESULTSET_NULL,"Result Set is null."},
		{RESULTSET_NOT_SELECTED, "You must select a ResultSet"},
		{SERVICE_LOCATOR_EXCEPTION, "Service locator exception finding Remote interface for "},
		{UNEXPECTED_ERROR,"Unexpected Exception."}
	};

	/**
	 * Returns the stored array itself, from which ListResourceBundle builds its key-to-text
	 * lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
