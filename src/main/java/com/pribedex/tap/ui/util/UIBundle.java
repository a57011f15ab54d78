/*
 * Supplies the English text for each key declared in UIResource as a ListResourceBundle, so
 * lookups by those constants resolve to readable messages. Callers reach the text only through the
 * bundle's key lookup, not through the array.
 */
package com.pribedex.tap.ui.util;

import java.util.ListResourceBundle;

/**
 * The UIBundle, Bundle for system utility messages. English as the default.
 * 
 */
public class UIBundle extends ListResourceBundle implements UIResource {

	/**
	 * One {key, text} row per message; texts ending in a space or "= " read as prefixes for detail
	 * appended after them.
	 */
	private Object[][] contents = {
			{ERROR, "ERROR "},
			{WARNING, "WARNING "},
			{APPLICATION_XML_NOT_AVAIL,"Application XML File is not present, File = "},
			{BEGIN_REGISTRATION,"BEGIN TAP REGISTRATION SERVLET ......"},
			{COMPLETED_PROC_APP,"Completed Processing Application registration file"},
			{COMPLETED_PROC_OBJ,"Completed Processing TAP Object registration file"},
			{COMPLETED_REGISTRATION,"COMPLETED TAP REGISTRATION SERVLET ......"},
			{DAO_EXCEPTION,"Data Access Object (DefaultDAO) exception. "},
			{DOM_EXCEPTION,"Document Exception "},
			{EJB_EXCEPTION,"EJB Exception, Finding "},
			{NO_APPL_INIT_PARAM, "No <applicationRegistrationXML> init-param specified in web.xml"},
			{NO_OBJ_INIT_PARAM, "No <tapObjectXML> init-param specified in web.xml"},
			{QUERY_EXCEPTION, "Received QueryException "},
			{REMOTE_EXCEPTION, "Remote exception trying to locate Bean - "},
			{RETRIEVE_APP_FILE_AT, "Retrieving Application Registration XML file at: "},
			{RETRIEVE_OBJ_FILE_AT, "Retrieving TAP Object Registration XML file at: "},
			{TAP_APPLICATION_EXISTS, "TAP Application already exists "},
			{TAP_OBJECT_EXISTS, "TAP Object already exists "},
			{TAP_OBJECT_XML_NOT_AVAIL,"TAP Object XML File is not present, File = "},
			{UNEXPECTED_ERROR, "Unexpected Exception. "}
		};

			
	/**
	 * ListResourceBundle reads these pairs to build its lookup; asking for a key not listed here
	 * throws MissingResourceException unless a parent bundle has it.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
