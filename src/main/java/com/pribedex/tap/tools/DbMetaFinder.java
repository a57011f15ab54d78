/*
 * Looks up items in the metadata tree, which runs from IDbMeta to schemas, tables and columns,
 * plus a list of table joins holding column joins. The name lookups scan in list order, compare
 * case-insensitively, return the first match and turn a missing parent or any exception into null.
 * The join lookups match a pair in either orientation, compare ids with Objects.equals and let
 * exceptions propagate. GetAllTables flattens every schema's tables into one Vector.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ITableJoin;

import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class DbMetaFinder 
{

    /**
     * A null tree or no match yields null.
     */
    public static ISchema FindSchema( IDbMeta objDBMeta, String schema )
    {
        ISchema          objSchema = null;
        
        try
        {
            if( objDBMeta != null ){
            	List schemas = objDBMeta.getSchemas(); 
                for( int i=0; i < schemas.size(); i++ ){
					objSchema = (ISchema) schemas.get(i);
                    if( objSchema.getSchemaName().equalsIgnoreCase(schema))
                        return( objSchema );
					// Cleared after each miss so a failed scan returns null rather than the last
					// schema visited.
					objSchema = null;
                }
            }    
        }
        catch( Exception e )
        {
            objSchema = null;
        }
        return objSchema;
    }

    /**
     * An unknown schema makes FindSchema return null; the resulting NullPointerException is caught
     * and null is returned.
     */
    public static IDbTable FindTable( IDbMeta objDBMeta, String schema, String table )
    {
        ISchema           objSchema = null;
        IDbTable           objTable = null;
        
        try
        {
        	objSchema = FindSchema( objDBMeta, schema );
        	List tables = objSchema.getDbTables();
            for( int i = 0; i< tables.size(); i++ ){
				objTable = (IDbTable) tables.get(i);
                if( objTable.getTableName().equalsIgnoreCase( table  ))
                    return( objTable );
				objTable = null;
            }
        }
        catch( Exception e )
        {
            objTable = null;
        }
        return objTable;
    }

    /**
     * A null schema likewise ends in the catch and returns null.
     */
    public static IDbTable FindTable( ISchema schema, String table )
    {
        IDbTable           objTable = null;
        
        try
        {
        	List tables = schema.getDbTables(); 
            for( int i = 0; i< tables.size(); i++ ){
				objTable = (IDbTable) tables.get(i);
                if( objTable.getTableName().equalsIgnoreCase( table  ))
                    return( objTable );
				objTable = null;
            }
        }
        catch( Exception e )
        {
            objTable = null;
        }
        return objTable;
    }

    /**
     * Chains the schema and table lookups; a miss at any level gives null.
     */
    public static IDbColumn FindColumn( IDbMeta objDBMeta, 
    									String  schema, 
                                        String  table, 
                                        String  column )
    {
        IDbTable          objTable = null;
        IDbColumn         objColumn = null;
        
        try
        {
        	objTable = FindTable( objDBMeta, schema, table );
        	List columns = objTable.getDbColumns();
            for( int i = 0; i< columns.size(); i++ ){
				objColumn = (IDbColumn) columns.get(i);
                if( objColumn.getColumnName().equalsIgnoreCase( column  ))
                    return( objColumn );
				objColumn = null;
            }
        }
        catch( Exception e )
        {
            objColumn = null;
        }
        return objColumn;
    }
    /**
     * Searches only the given table; a null table ends in the catch and returns null.
     */
    public static IDbColumn FindColumn( IDbTable table, String  column )
    {
        IDbColumn         objColumn = null;
        
        try
        {
            List columns = table.getDbColumns();
            for( int i = 0; i< columns.size(); i++ ){
				objColumn = (IDbColumn) columns.get(i);
                if( objColumn.getColumnName().equalsIgnoreCase( column  ))
                    return( objColumn );
				objColumn = null;
            }
        }
        catch( Exception e )
        {
            objColumn = null;
        }
        return objColumn;
    }

    public static ITableJoin FindMatchingTableJoin( IDbMeta objDBMeta, 
        IDbTable objTable1, IDbTable objTable2 )
    { 
    	ITableJoin			objTblJoin = null;
		
		// Matches either orientation, so a join stored as B-A is found when asked for A-B. Ids are
		// compared by value.
		List tJoins = objDBMeta.getTableJoins();
        // Null table arguments never match, the first matching join wins, and a null tree throws
        // because nothing is caught here.
        for( int i = 0; i < tJoins.size(); i++ ) {
			objTblJoin = (ITableJoin) tJoins.get(i);
            if( objTable1 != null && objTable2 != null ) {
                if( ( Objects.equals( objTblJoin.getLeftTableId(), objTable1.getTableId() ) && 
						Objects.equals( objTblJoin.getRightTableId(), objTable2.getTableId() ) ) ||
						( Objects.equals( objTblJoin.getLeftTableId(), objTable2.getTableId() ) && 
						Objects.equals( objTblJoin.getRightTableId(), objTable1.getTableId() ) ) )
                return objTblJoin;
        	}
        }
        return null;
    }

    public static ITableJoin FindMatchingTableColumnJoin( IDbMeta objDBMeta, 
        IDbTable objTable1, IDbColumn objColumn1, IDbTable objTable2, IDbColumn objColumn2 )
    {
    	ITableJoin			objTblJoin = null;
    	IColumnJoin			objColJoin = null;

    	// Only the first table join found for the pair is searched; its column joins are compared
    	// in either orientation, and the table join, not the column join, is returned. A null
    	// column argument throws, as nothing is caught here.
    	objTblJoin = FindMatchingTableJoin( objDBMeta, objTable1, objTable2 );
    	if( objTblJoin != null ) {   		
    		List colJoins = objTblJoin.getColumnJoins();

            for( int i = 0; i < colJoins.size(); i++ ) {
				objColJoin = (IColumnJoin) colJoins.get(i);
        	    if( (Objects.equals( objColJoin.getLeftColumnId(), objColumn1.getColumnId() ) && 
						Objects.equals( objColJoin.getRightColumnId(), objColumn2.getColumnId() ) ) || 
						(Objects.equals( objColJoin.getLeftColumnId(), objColumn2.getColumnId() ) && 
						Objects.equals( objColJoin.getRightColumnId(), objColumn1.getColumnId() ) ))
	                return objTblJoin;
			}
		}
        return null;	
    }


    /**
     * Searches every schema; equals is called on each table's id, so a table with a null id
     * throws, which is caught and ends the search with null.
     */
    public static IDbTable FindTableByTableID(  IDbMeta  objDBMeta,  
                                                Object   nTableID )
    {
        ISchema         objSchema = null;
        IDbTable        objTable = null;
        
        try
        {
			if( objDBMeta != null ) {
	        	List schemas = objDBMeta.getSchemas();
				
                for( int i=0; i < schemas.size(); i++ ) {
					objSchema = (ISchema) schemas.get(i);
		        	List tables = objSchema.getDbTables();
		
	                for( int j=0; j< tables.size(); j++ ) {
						objTable = (IDbTable) tables.get(j);
	                    if( objTable.getTableId().equals( nTableID ) )
		                    return( objTable );
		        	}
				}
			}	
        }
        catch( Exception e )
        {
            objTable = null;
        }
        return null;
    }
      
    /**
     * Tables from all schemas in schema order; a null tree gives an empty Vector but an exception
     * gives null, so callers must handle both results.
     */
    public static Vector GetAllTables(IDbMeta objDBMeta)
    {
        ISchema         objSchema = null;
        IDbTable        objTable = null;
        Vector			listTables = new Vector();
        
        try
        {
			if( objDBMeta != null ) {
	        	List schemas = objDBMeta.getSchemas();

                for( int i=0; i < schemas.size(); i++ ) {
					objSchema = (ISchema) schemas.get(i);
		        	List tables = objSchema.getDbTables();
	                for( int j=0; j< tables.size(); j++ ){
						objTable = (IDbTable) tables.get(j);
		                listTables.add(objTable);
					}
				}
			}	
        }
        catch( Exception e )
        {
            listTables = null;
        }
        return listTables;        
    }
    
}//class
