package com.pribedex.tap.system.dbmeta.util;

/**
 * This is the place where you add your constants.
 * The best place to add constants is over here in this interface.
 */


public interface DbMetaBundleConstants
{
	/*
	 * Message Codes for PROPERTIES files
	 */


    // Strings used by the exception.
    public static final String ERROR = "ERROR";
    /**
     * Values are message codes looked up in properties files, so each must match a key there
     * exactly.
     */
    public static final String WARNING = "WARNING";
    /**
     * Renaming a value here requires the same change to the matching property key.
     */
    public static final String DBMETA_XML_NULL = "DBMETA_XML_NULL";
    public static final String DBMETA_SCHEMA_NULL = "DBMETA_SCHEMA_NULL";
    public static final String DBMETA_SCHEMA_NULL_NAME = "DBMETA_SCHEMA_NULL_NAME";
    public static final String DBMETA_SCHEMA_NAME_EMPTY = "DBMETA_SCHEMA_NAME_EMPTY";
    public static final String DBMETA_TABLE_NULL = "DBMETA_TABLE_NULL";
    public static final String DBMETA_TABLE_NULL_NAME = "DBMETA_TABLE_NULL_NAME";
    public static final String DBMETA_COLUMN_NULL  = "DBMETA_COLUMN_NULL";
    public static final String DBMETA_CATEGORY_NULL  = "DBMETA_CATEGORY_NULL";
    public static final String DBMETA_DATASOURCE_NULL  = "DBMETA_DATASOURCE_NULL";
    public static final String DBMETA_MANAGER_NULL  = "DBMETA_MANAGER_NULL";
    public static final String DBMETA_UNEXPECTED_ERROR  = "DBMETA_UNEXPECTED_ERROR";

}
