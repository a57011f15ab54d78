/*
 * Declares the String keys that message bundles use to look up message text. MessageBundle
 * implements it, so the same constants name both the keys in its table and the lookups callers
 * make. Most keys are equal to their constant's name.
 */
package com.pribedex.tap.component.system;

public interface MessageResourceInterface {

	public static final String ERROR = "ERROR";

	public static final String WARNING = "WARNING";

	public static final String DAO_EXCEPTION = "DAO_EXCEPTION";

	public static final String DATE_EXCEPTION = "DATE_EXCEPTION";

	public static final String EJB_CREATE_MESSAGE = "EJB_CREATE_MESSAGE";

	public static final String EJB_EXCEPTION = "EJB_EXCEPTION";

	public static final String EVENT_EXCEPTION = "EVENT_EXCEPTION";

	public static final String ERROR_DELETING = "ERROR_DELETING";

	public static final String ERROR_INSERTING = "ERROR_INSERTING";

	public static final String ERROR_RETRIEVING = "ERROR_RETRIEVING";

	public static final String ERROR_UPDATING = "ERROR_UPDATING";

	public static final String JOBSTAT_NULL = "JOBSTAT_NULL";

	public static final String NULL_VALIDATOR = "NULL_VALIDATOR";

	public static final String QUERY_COMPONENT_EXCEPTION = "QUERY_COMPONENT_EXCEPTION";

	public static final String QUERY_EXCEPTION = "QUERY_EXCEPTION";

	public static final String REMOTE_EXCEPTION = "REMOTE_EXCEPTION";

	public static final String REPEATABLE_SCHED_NULL = "REPEATABLE_SCHED_NULL";

	public static final String REQUEST_PARAM_NULL = "REQUEST_PARAM_NULL";

	public static final String RESULTSET_NULL = "RESULTSET_NULL";

	public static final String RESULTSET_NOT_AVAIL = "RESULTSET_NOT_AVAIL";

	public static final String RESULTSET_NOT_SUCCESSFUL = "RESULTSET_NOT_SUCCESSFUL";

	public static final String RESULTSET_NOT_SELECTED = "RESULTSET_NOT_SELECTED";

	/**
	 * Unlike the other keys, this value carries extra text after its name, so a bundle entry is
	 * found only when it is keyed with this constant rather than the plain name.
	 */
	public static final String SERVICE_LOCATOR_EXCEPTION = "SERVICE_LOCATOR_EXCEPTION, JNDI Name = ";

	public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";

}
