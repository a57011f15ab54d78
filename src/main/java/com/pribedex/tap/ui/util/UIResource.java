/*
 * Declares the message keys shared by UIBundle and its callers; each constant's value equals its
 * own name, so a key is the same string wherever it is looked up.
 */
package com.pribedex.tap.ui.util;

/**
 * The UIResource class contains constants that represent values with 
 * English descriptions in UIBundle.
 * 
 */
public interface UIResource {

	//System Resources
	public static final String ERROR="ERROR";

	public static final String WARNING="WARNING";

	/**
	 * UIBundle's text for this key ends in "File = ", expecting the file name after it.
	 */
	public static final String APPLICATION_XML_NOT_AVAIL ="APPLICATION_XML_NOT_AVAIL";
	
	public static final String BEGIN_REGISTRATION ="BEGIN_REGISTRATION";
	
	public static final String COMPLETED_PROC_APP ="COMPLETED_PROC_APP";
	
	public static final String COMPLETED_PROC_OBJ ="COMPLETED_PROC_OBJ";
	
	public static final String COMPLETED_REGISTRATION ="COMPLETED_REGISTRATION";
	
	public static final String DAO_EXCEPTION ="DAO_EXCEPTION";
	
	public static final String DOM_EXCEPTION ="DOM_EXCEPTION";
	
	public static final String EJB_EXCEPTION ="EJB_EXCEPTION";
	
	/**
	 * The matching text names the applicationRegistrationXML init-param in web.xml.
	 */
	public static final String NO_APPL_INIT_PARAM ="NO_APPL_INIT_PARAM";
	
	/**
	 * The matching text names the tapObjectXML init-param in web.xml.
	 */
	public static final String NO_OBJ_INIT_PARAM ="NO_OBJ_INIT_PARAM";
	
	public static final String QUERY_EXCEPTION ="QUERY_EXCEPTION";
	
	public static final String REMOTE_EXCEPTION ="REMOTE_EXCEPTION";
	
	public static final String RETRIEVE_APP_FILE_AT ="RETRIEVE_APP_FILE_AT";
	
	public static final String RETRIEVE_OBJ_FILE_AT ="RETRIEVE_OBJ_FILE_AT";
	
	public static final String TAP_APPLICATION_EXISTS ="TAP_APPLICATION_EXISTS";
	
	public static final String TAP_OBJECT_EXISTS ="TAP_OBJECT_EXISTS";
	
	public static final String TAP_OBJECT_XML_NOT_AVAIL ="TAP_OBJECT_XML_NOT_AVAIL";

	/**
	 * Last key; any new constant needs a matching row in UIBundle or lookups of it fail.
	 */
	public static final String UNEXPECTED_ERROR ="UNEXPECTED_ERROR";


}
