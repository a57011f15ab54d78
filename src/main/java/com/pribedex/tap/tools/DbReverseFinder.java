/*
 * Indexes the metadata model's schemas, tables and columns by id, so that ids read elsewhere can
 * be resolved to their objects without a scan. The constructor builds only the maps whose flags
 * are true. Each map is filled by walking every schema's tables in list order, and for the column
 * map every table's columns as well. The three find methods then read those maps and throw a
 * DbToolsException carrying the id when it is absent. A find method can only be used if its map
 * was requested at construction, because the other maps stay null.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.HashMap;
import java.util.List;

public class DbReverseFinder

{
	/**
	 * Keyed by getColumnId. When two columns share an id, the one visited last in the schema,
	 * table, column walk replaces the earlier one.
	 */
	HashMap columnsMap = null;
	HashMap tablesMap = null;
	HashMap tableToSchemaMap = null;
	/**
	 * In both templates the {0} placeholder is passed the unresolved id as the single argument of
	 * DbToolsException.
	 */
	public static final String ERR_INVALID_TABLE_REFERENCE = "Table id {0} cannot be mapped to a <db-table> element. XML file may be corrupt.";
	public static final String ERR_INVALID_COLUMN_REFERENCE = "Column id {0} cannot be mapped to a <db-column> element. XML file may be corrupt.";


	IDbMeta dbmeta = null;
	public DbReverseFinder(IDbMeta dbmeta, boolean searchesForDbColomnByColumnId, boolean searchesForDbTableByTableId, boolean searcesForSchemaByTableId)
	{
		// Assigned before any build method runs, because each of them reads the schemas from it.
		this.dbmeta = dbmeta;

		// Only the maps that were asked for are built
		if (searchesForDbColomnByColumnId)
		{
			buildColumnMap();
		}

		if (searchesForDbTableByTableId)
		{
			buildTablesMap();
		}

		if (searcesForSchemaByTableId)
		{
			buildTableSchemaMap();
		}

	}

	private void buildColumnMap()
	{

		 columnsMap = new HashMap();
		 
		List<ISchema> schemas = dbmeta.getSchemas();
		// Schemas loop
		for(int schemaCntr=0; schemaCntr<schemas.size(); schemaCntr++)
		{
			ISchema schema = schemas.get(schemaCntr);
			List<IDbTable> tables = schema.getDbTables();
			
			// Tables loop
			for(int tableCntr=0; tableCntr<tables.size(); tableCntr++)
			{
				IDbTable dbTable = tables.get(tableCntr);
				List<IDbColumn> columns = dbTable.getDbColumns();
				
				// Columns loop
				for (int colCntr=0; colCntr<columns.size(); colCntr++)
				{
					IDbColumn dbColumn = columns.get(colCntr);
					columnsMap.put(dbColumn.getColumnId(), dbColumn);
				} // end columns loop

			} // end Tables loop

		} // end Schemas loop


	}

	private void buildTablesMap()
	{

		 tablesMap = new HashMap();
		 
		List<ISchema> schemas = dbmeta.getSchemas();
		// Schemas loop
		for(int schemaCntr=0; schemaCntr<schemas.size(); schemaCntr++)
		{
			ISchema schema = schemas.get(schemaCntr);
			List<IDbTable> tables = schema.getDbTables();
			
			// Tables loop
			for(int tableCntr=0; tableCntr<tables.size(); tableCntr++)
			{
				IDbTable dbTable = tables.get(tableCntr);
				tablesMap.put(dbTable.getTableId(), dbTable);
			} // end Tables loop

		} // end Schemas loop


	}

	private void buildTableSchemaMap()
	{
		tableToSchemaMap = new HashMap();
		 
		List<ISchema> schemas = dbmeta.getSchemas();
		// Schemas loop
		for(int schemaCntr=0; schemaCntr<schemas.size(); schemaCntr++)
		{
			ISchema schema = schemas.get(schemaCntr);
			List<IDbTable> tables = schema.getDbTables();
			
			// Tables loop
			for(int tableCntr=0; tableCntr<tables.size(); tableCntr++)
			{
				IDbTable dbTable = tables.get(tableCntr);
				// Stores the schema being walked rather than the table, so a table id resolves to
				// the schema that lists it, or to the last such schema if several do.
				tableToSchemaMap.put(dbTable.getTableId(), schema);
			} // end Tables loop

		} // end Schemas loop


	}

	public IDbTable findDbTableByTableId(Object tableId) throws DbToolsException
	{
		// An unknown id makes get return null, which is turned into an exception so callers never
		// receive null.
		Object obj = tablesMap.get(tableId);
		if (obj == null)
		{
			throw new DbToolsException(ERR_INVALID_TABLE_REFERENCE, new Object[]{tableId});
		}
		else
		{
			return (IDbTable)obj;
		}
	}

	public IDbColumn findDbColumnByColumnId(Object columnId) throws DbToolsException
	{
		Object obj = columnsMap.get(columnId);
		if (obj == null)
		{
			throw new DbToolsException(ERR_INVALID_COLUMN_REFERENCE, new Object[]{columnId});
		}
		else
		{
			return (IDbColumn)obj;
		}
	}


	public ISchema findSchemaByTableId(Object tableId) throws DbToolsException
	{
		Object obj = tableToSchemaMap.get(tableId);
		if (obj == null)
		{
			throw new DbToolsException(ERR_INVALID_TABLE_REFERENCE, new Object[]{tableId});
		}
		else
		{
			return (ISchema)obj;
		}
	}



}
