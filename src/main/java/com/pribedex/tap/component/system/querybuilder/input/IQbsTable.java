package com.pribedex.tap.component.system.querybuilder.input;

import java.io.Serializable;

/**
 * Table input object.
 */
public interface IQbsTable extends Serializable, IQbsColumnSource {
    /**
     * Clone input table.
     * @return New copy of the object.
     */
    public IQbsTable cloneToTable();

    /**
     * Get table name.
     * @return Table name.
     */
    public String getTableName(); 
    
    /**
     * Set table name.
     * @param tableName Table name.
     */
    public void setTableName(String tableName); 
    
    /**
     * Get name of database which contains the table.
     * @return Name of database which contains the table.
     */
    public String getDatabaseName(); 
    
    /**
     * Set database name.
     * @param databaseName Name of database which contains the table.
     */
    public void setDatabaseName(String databaseName); 
    
    /**
     * Get flag that indicates if table was missing from database metadata (value will always be false, when working in online mode).
     * @return False in online mode.
     */
    public boolean isMissingFromDbMeta(); 
    
    /**
     * Set flag that indicates if table was missing from database metadata.
     * @param missingFromDbMeta Missing from database metadata flag.
     */
    public void setMissingFromDbMeta(boolean missingFromDbMeta);
    
    /**
     * Get the full name of the table.
     * @return returns the full name of the table Object either in this format database_name:table_name or table_name.attribute
     */
     public String getFullName();
     
     /**
     * Set the full name of the Table,   
     * @param fullName used to encode and database and table in one object.
     */
    public void setFullName(String fullName);
    
    /**
     * Get name of the column/attribute containing column in DB Table.
     * @return returns the name of the column/attribute as reported by metadata.
     */
    public String getColumnNameInTable();

    /**
     * Set Column name of the column/attribute containing column in DB Table..
     * @param columnNameInTable Name of the column/attribute.
     */
    public void setColumnNameInTable(String columnNameInTable);

}
