/*
 * Shared string and int constants for the database meta-data code. They include the properties
 * file name, its keys and their defaults, two package names, and nested interfaces of codes for
 * qualifiers, data types, tag order, sort order, multiplicity, operators, column kinds, link
 * types, time intervals, legends, semantics and run modes. DbMetaProperties implements this
 * interface and Mode, so it can use these names without qualifying them when it reads the
 * dbmetapath and dbmetamode keys from dbmeta.properties.
 */
package com.pribedex.tap.system.dbmeta.util;

/*
 *	This is the place where you add your constants.
 *	The best place to add constants is over here in this interface.
 */


public interface DbMetaConstants
{
    /*
     * Properties
     */

    /** DbMeta Properties file
     */
     public static final String DBMETA_PROPERTIES_FILE = "dbmeta.properties";

    /** DbMeta Path property name
     */
     public static final String DBMETA_PATH = "dbmetapath";
     /**
      * DbMetaProperties.getDbMetaPath returns this path when the properties file did not load or
      * the dbmetapath value is missing or empty; unlike a configured path, it is not checked for
      * or created.
      */
     public static final String DEFAULT_DBMETA_PATH = "c:/dbmeta";

    /** DbMeta Mode property name
     */
     public static final String DBMETA_MODE = "dbmetamode";
     /**
      * DbMetaProperties.getDbMetaMode compares only the first three letters of the configured
      * value, ignoring case, so "RELATIONAL", "rel" or "Relation" all give RELATIONAL_MODE.
      */
     public static final String DEFAULT_DBMETA_MODE = "RELATIONAL";


     // DBMETA Common Constants

    /** DbMeta Relational Package
     */
     public static final String DB_META_PKG = "com.pribedex.tap.system.dbmeta.jaxb";

    /** Meta Edits  Package
     */
     public static final String META_EDITS_PKG = "com.pribedex.tap.tools.metaedits";


    /** Qualifier types
     */
    public static interface QualifierTypes
    {        
        /**
         * Qualifier values keep mixed case as written, such as "IOT-TOP" beside "IOT-Nested" and
         * "LOB" beside "Domain".
         */
        public static final String CLUSTER = "cluster";
        public static final String HASH = "hash";
        public static final String NORMAL = "normal";
        public static final String BITMAP = "bitmap";
        public static final String IOT_TOP= "IOT-TOP";
        public static final String IOT_NESTED = "IOT-Nested";
        public static final String SECONDARY = "secondary";
        public static final String ANSI = "ansi";
        public static final String LOB = "LOB";
        public static final String DOMAIN = "Domain";
    }



    /** DbMeta ->  Tap DataTypes
     */
    public static interface DataTypes
    {
        public static final String INT = "int";
        public static final String FLOAT = "float";
        public static final String DEC = "dec";
        public static final String CHAR = "char";
        public static final String DATE = "date";
        public static final String BYTE = "byte";
        public static final String OTHER = "other";
    }


    /**
     * Tap tags used for rapid development
     */
    public static interface Tag
    {
        /**
         * Tag order is an int: -1 marks the default, while a date range's start and end take 0 and
         * 1.
         */
        public static final int DEFAULT_TAG_ORDER = -1;
        public static final int DATE_RANGE_START_ORDER = 0;
        public static final int DATE_RANGE_END_ORDER = 1;
    }

    /**
     * Sort orders
     */
    public static interface Sort
    {
        /**
         * The sort values are the SQL keywords ASC and DESC.
         */
        public static final String ASCENDING = "ASC";
        public static final String DESCENDING = "DESC";
    }


    /**
     * Multiplicity values
     */
    public static interface Multiple
    {
        
        /**
         * Each multiplicity is a one-character string: "0" and "1" for the two single-valued
         * cases, "+" and "*" for the ones that allow many.
         */
        public static final String ZERO_OR_ONE = "0";
        public static final String EXACTLY_ONE = "1";
        public static final String ONE_OR_MANY = "+";
        public static final String ZERO_OR_ONE_OR_MANY = "*";
    }

    /**
     * Tap operators for rapid development
     */
    public static interface Operator
    {
        /**
         * Operator codes are short lower-case strings, two letters for the comparisons and longer
         * forms for the between variants, like, in and the null tests.
         */
        public static final String DEFAULT = "default";
        public static final String EQUALS = "eq";
        public static final String NOT_EQUALS = "ne";
        public static final String GREATER_THAN = "gt";
        public static final String GREATER_EQUALS = "ge";
        public static final String LESS_THAN = "lt";
        public static final String LESS_EQUALS = "le";
        public static final String BETWEEN = "bt";
        public static final String BET_NOT_HIGH = "btnothigh";
        public static final String BET_EXCL = "btexcl";
        public static final String BET_INCL = "btincl";
        public static final String BET_NOT_LOW = "btnotlow";
        public static final String LIKE = "like";
        public static final String IN = "in";

        public static final String NULL = "null";
        public static final String NOT_NULL = "notnull";
    }

    /**
     * Mappable Source Types for rapid development
     */
    public static interface Column
    {
        public static final String CONTINUOUS = "continuous";
        public static final String ENUMERATED = "enumerated";
        public static final String MULTI_COL_ENUMERATED = "multiColumnEnumerated";
    }

    /**
     * Link types used to relate two classes on a containing screen.
     */
    public static interface Link
    {
        // Relationship
        public static final String RELATIONSHIP = "relationship";
        // Association
        public static final String ASSOCIATION = "association";
    }

    /**
     * TimeIntervals for Mapping
     */
    public static interface TimeInterval
    {
        /**
         * Time intervals are two-letter upper-case codes; TABLE_DEFINED uses "XX" rather than a
         * calendar unit.
         */
        public static final String DAY = "DD";
        public static final String MONTH = "MM";
        public static final String WEEK = "WW";
        public static final String YEAR = "YY";
        public static final String TABLE_DEFINED = "XX";
    }

    /**
     * Legend Types
     */
    public static interface Legend
    {
        public static final String STAND_ALONE = "standalone";
        public static final String ATTRIBUTE = "attribute";
        public static final String DISPLAY = "display";
    }

    /**
     * Semantic defintions
     */
    public static interface Semantic
    {
        /**
         * Every semantic name below except EQUIVALENT_SEMANTIC_COUNT starts with this TAP value
         * followed by an underscore.
         */
        public static final String TAP = "TAP";

        public static final String TIME_INTERVAL_SEMANTIC = "TAP_TIME_INTERVAL_SEMANTIC";
        public static final String MASTER_TABLE_SEMANTIC = "TAP_MASTER_TABLE_SEMANTIC";
        public static final String KEY_COLUMN_SEMANTIC = "TAP_KEY_COLUMN_SEMANTIC";
        public static final String DESC_COLUMN_SEMANTIC = "TAP_DESC_COLUMN_SEMANTIC";
        public static final String CONTAINING_SEMANTIC = "TAP_CONTAINING_SEMANTIC";
        public static final String TABLE_COLUMN_SEMANTIC = "TAP_TABLE_COLUMN_SEMANTIC";
        public static final String CATEGORY_SEMANTIC = "TAP_CATEGORY_SEMANTIC";

        public static final String EQUIVALENT_STRUCTURE_SEMANTIC ="TAP_EQUIVALENT_STRUCTURE_SEMANTIC";
        public static final String EQUIVALENT_SEMANTIC_COUNT = "EQUIVALENT_SEMANTIC_COUNT";
    }

    /**
     * TOOLS defintions
     */
    public static interface Tools
    {


    }

    /**
     * Generic Mode Types
     */
    public interface Mode
    {
        /**
         * getDbMetaMode returns UNDEFINED_MODE only when the properties file failed to load; an
         * unrecognized or missing dbmetamode value falls back to RELATIONAL_MODE after an error is
         * logged.
         */
        public static final int UNDEFINED_MODE = 0;
        public static final int RELATIONAL_MODE = 1;
        /**
         * XML_MODE is chosen when the configured value starts with "XML" in any case, for example
         * "xml" or "XmlStore".
         */
        public static final int XML_MODE = 2;
        
    }
	
	

}
