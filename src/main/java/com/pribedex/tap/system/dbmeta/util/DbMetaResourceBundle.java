package com.pribedex.tap.system.dbmeta.util;

import java.util.ListResourceBundle;

/** 
 * The resource bundle for RuntimeException messages in DB Meta package. 
 * This Locale specific resource bundle.
 * Individual locales could be defined for extensibility.
 */
public class DbMetaResourceBundle extends ListResourceBundle implements DbMetaBundleConstants {

	/**
	 * Each row pairs a lookup key with its message text. The bracketed code leads each message,
	 * and the {0} placeholders are filled by MessageFormat. Two keys share the code 1.700.0025, so
	 * the code alone does not tell those messages apart.
	 */
	private Object[][] contents = {
   	/**
     * Below are the String keys to the messages.
     */
		{"ERROR",						"[1.700.1000] ERROR "},
		{"WARNING",					"[1.700.2000] WARNING "},

		/**
		 * These are the DbMeta specific exception messages.
		 */  
		{"DBMETA_XML_NULL",					"[1.700.0010] DbMeta XML is null. Filename = {0}"},
		{"DBMETA_SCHEMA_NULL",				"[1.700.0020] DbMeta Schema Object is null."},
		{"DBMETA_SCHEMA_NULL_NAME",			"[1.700.0025] DbMeta Schema Object is null, Schema Name = {0}"},
		{"DBMETA_SCHEMA_NAME_EMPTY",			"[1.700.0025] DbMeta Schema Name is an empty string, Schema Name = {0}"},
		{"DBMETA_TABLE_NULL",					"[1.700.0030] DbMeta Table object is null."},
		{"DBMETA_TABLE_NULL_NAME",			"[1.700.0035] DbMeta Table ojbect is null, Table Name = {0}"},
		{"DBMETA_COLUMN_NULL",				"[1.700.0040] DbMeta Columns object is null."},
		{"DBMETA_CATEGORY_NULL",				"[1.700.0050] DbMeta Category object is null."},
		{"DBMETA_DATASOURCE_NULL",			"[1.700.0060] DbMeta Datasource is null."},
		{"DBMETA_MANAGER_NULL",				"[1.700.0070] DbMeta Manager is null."},
		{"DBMETA_UNEXPECTED_ERROR",			"[1.700.0999] DbMeta Unexpected Exception."}
	};

	/**
	 * ListResourceBundle calls this to build its key lookup. The array is returned as is, not as a
	 * copy.
	 */
	public Object [][] getContents (){
   	return contents;
   }
}
