package com.pribedex.tap.tools.metaedits;

/**
 * Property contract for a table: a name, an action string and a list of columns.
 */
public interface TableType {


    String getTableName();


    void setTableName( String tableName );


    String getAction();


    void setAction( String action );


    /**
     * the getter for the column list.
     */
    java.util.List getColumn();

}
