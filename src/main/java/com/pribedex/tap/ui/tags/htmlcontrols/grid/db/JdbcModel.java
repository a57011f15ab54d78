package com.pribedex.tap.ui.tags.htmlcontrols.grid.db;

import com.pribedex.tap.ui.tags.htmlcontrols.grid.ColumnTagInterface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

/**
 * Grid Model over JDBC: execute() takes a connection from the data source it was created with,
 * runs the grid's SQL, sorted as asked, and keeps up to the fetch limit of rows in memory, so the
 * connection is given back before the grid renders.
 */
public class JdbcModel implements Model
{
	private DataSource dataSource;
	private String mstrSQL;
	private String[] sortColumns;
	private boolean sortAscending = true;
	private List columnsList;
	private int totalRecords;
	private List records = new ArrayList();
	private int recordPointer;

	public JdbcModel(DataSource pobjDataSource)
	{
		dataSource = pobjDataSource;
	}

	public void setMstrSQL(String pstrSQL)
	{
		mstrSQL = pstrSQL;
	}

	public void setSortOrder(String[] pstrColumns, boolean pblnAscending)
	{
		sortColumns = pstrColumns;
		sortAscending = pblnAscending;
	}

	public void setColumnsList(List plstColumns)
	{
		columnsList = plstColumns;
	}

	public void setTotalRecords(int pintTotal)
	{
		totalRecords = pintTotal;
	}

	public void execute() throws SQLException
	{
		records.clear();
		recordPointer = 0;

		Connection con = dataSource.getConnection();
		try
		{
			Statement stmt = con.createStatement();
			// JDBC reads a maximum of 0 as no limit.
			stmt.setMaxRows(totalRecords > 0 ? totalRecords : 0);
			ResultSet rs = stmt.executeQuery(getSortedSQL());
			while(rs.next())
			{
				Record rec = new Record();
				if(columnsList != null)
				{
					for(Iterator it = columnsList.iterator(); it.hasNext(); )
					{
						String strField = ((ColumnTagInterface)it.next()).getDataField();
						if(strField != null)
							rec.values.put(strField, rs.getObject(strField));
					}
				}
				records.add(rec);
			}
			rs.close();
			stmt.close();
		}
		finally
		{
			con.close();
		}
	}

	public int getRecordCount()
	{
		return records.size();
	}

	public void setRecordPointer(int pintIndex)
	{
		recordPointer = pintIndex;
	}

	public DataRecord nextRecord()
	{
		if(recordPointer < 0 || recordPointer >= records.size())
			return null;
		return (DataRecord)records.get(recordPointer++);
	}

	public void cleanup()
	{
		records.clear();
		recordPointer = 0;
	}

	/**
	 * The grid's SQL, wrapped as a derived table ordered by the sort columns when there are any.
	 * The sort columns are the data fields of the grid's sortable columns, as DBGridTag checks.
	 */
	private String getSortedSQL()
	{
		StringBuffer strOrder = new StringBuffer();
		if(sortColumns != null)
		{
			for(int i = 0; i < sortColumns.length; i++)
			{
				if(sortColumns[i] == null || sortColumns[i].equals(""))
					continue;
				strOrder.append(strOrder.length() == 0 ? " order by " : ", ");
				strOrder.append(sortColumns[i]).append(sortAscending ? " asc" : " desc");
			}
		}
		if(strOrder.length() == 0)
			return mstrSQL;
		return "select * from (" + mstrSQL + ") grid_rows" + strOrder;
	}

	/**
	 * A fetched row: its values by data field, looked up regardless of case as JDBC does.
	 */
	private static class Record implements DataRecord
	{
		private Map values = new TreeMap(String.CASE_INSENSITIVE_ORDER);

		public Object getObject(String pstrField)
		{
			return values.get(pstrField);
		}
	}
}
