/*
 * Accessors for one column's name, action string, and primary-key and foreign-key flags; no
 * behavior here.
 */
package com.pribedex.tap.tools.metaedits;

public interface ColumnType {


    String getColumnName();


    void setColumnName( String columnName );


    String getAction();


    void setAction( String action );


    boolean isIsPrimaryKey();


    void setIsPrimaryKey( boolean value );


    boolean isIsForeignKey();


    void setIsForeignKey( boolean value );

}
