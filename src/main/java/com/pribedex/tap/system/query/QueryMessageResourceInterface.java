/*
 * Defines the keys under which QueryMessageBundle stores its message text; implementing this
 * interface lets the bundle use the keys unqualified.
 */
package com.pribedex.tap.system.query;

/**
 * Message Resource Strings for the TAP Query package.
 *
 */

public interface QueryMessageResourceInterface {

    public static final String ERROR = "ERROR";
    public static final String WARNING = "WARNING";
    public static final String CANT_RETRIEVE_DATACOLUMN = "CANT_RETRIEVE_DATACOLUMN";
    public static final String CLOSING_CONNECTION = "CLOSING_CONNECTION";
    public static final String CLOSING_PREPSTMT = "CLOSING_PREPSTMT";
    /**
     * QueryHelper passes this key when closing either the ResultSet or the statement fails in its
     * three-argument closeStatement.
     */
    public static final String CLOSING_RESULTSET = "CLOSING_RESULTSET";
    /**
     * The value keeps the name's spelling. QueryHelper passes this key when closing a Statement
     * fails in its two-argument closeStatement.
     */
    public static final String CLOSING_STATEMEMT = "CLOSING_STATEMEMT";
    public static final String DAO_EXCEPTION = "DAO_EXCEPTION";
    public static final String EJB_CREATE_MESSAGE = "EJB_CREATE_MESSAGE";
    public static final String EJB_EXCEPTION = "EJB_EXCEPTION";
    public static final String EVENT_EXCEPTION = "EVENT_EXCEPTION";
    public static final String INTERRUPTED_DURING_RETRY = "INTERRUPTED_DURING_RETRY";
    public static final String NULL_XMLCELLSET = "NULL_XMLCELLSET";
    public static final String QUERY_EXCEPTION = "QUERY_EXCEPTION";
    public static final String REMOTE_EXCEPTION = "REMOTE_EXCEPTION";
    public static final String RESULTSET_NULL = "RESULTSET_NULL";
    public static final String RESULTSET_NOT_AVAIL = "RESULTSET_NOT_AVAIL";
    public static final String RESULTSET_NOT_SUCCESSFUL = "RESULTSET_NOT_SUCCESSFUL";
    public static final String RETRY_EXCEPTION = "RETRY_EXCEPTION";
    public static final String ROWSET_NULL = "ROWSET_NULL";
    /**
     * Unlike the other keys, this value is more than the constant's name, since it carries
     * trailing text. The bundle row keyed by that same literal string is the one a lookup finds.
     */
    public static final String SERVICE_LOCATOR_EXCEPTION = "SERVICE_LOCATOR_EXCEPTION, JNDI Name = ";
    public static final String SCHEDULER_EXCEPTION = "SCHEDULER_EXCEPTION";
    public static final String SQL_EXCEPTION = "SQL_EXCEPTION";
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    public static final String XMLCELLSET_NULL = "XMLCELLSET_NULL";
}
