package com.pribedex.tap.tools.metaedits;

/**
 * Property contract for a schema: a name plus a list of tables.
 */
public interface DbschemaType {


    String getSchemaName();


    void setSchemaName( String schemaName );


    /**
     * the getter for the table list.
     */
    java.util.List getTable();

}
