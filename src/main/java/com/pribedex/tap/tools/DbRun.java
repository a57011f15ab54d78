/*
 * Command-line tool that runs a file of SQL statements, one per line, against a JDBC database.
 * main prints a banner and parses the arguments into DbRunParams. It then passes the file name to
 * the constructor, and the connection details, failure limit and drop-only flag to run. run opens
 * a connection and prints the product name and version. It then executes each non-blank,
 * non-comment line through a single Statement, printing progress at widening intervals, and stops
 * early once counted failures exceed the limit.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.commandlineparams.DbRunParams;
import com.pribedex.tap.tools.common.DbToolsException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class DbRun

{
	private static final String VERSION = "1.0";
	private static final int BUILD = 1;
	private static final String BUILT = "July 8, 2004";
	private static final String APP_NAME = " TAPDBRun";

	private String sqlFileName = null;

	public DbRun(String sqlFileName) 
		throws
		DbToolsException

	{
		this.sqlFileName = sqlFileName;
	}
	

	public static void main(String[] args) 
	{

		// App Name, version, build and date, and running time

		System.out.println(
			DbMetaUtil.now()
			+ " "
			+ APP_NAME
			+ ", Version "
			+ VERSION
			+ "."
			+ BUILD
			+ " (created "
			+ BUILT
			+ ")");

		// Every exception is reported the same way, as its message followed by a stack trace, and
		// main then returns normally.
		try
		{

			// Parsing and verification of parameters

			DbRunParams params = new DbRunParams(args);

			DbRun dbrun = new DbRun(params.getSQLFile());

			dbrun.run(
			params.getUrl(),
			params.getDriver(),
			params.getUsername(),
			params.getPassword(),
			params.getFailbail(),
			params.getUndo());

		}

		catch (DbToolsException e)
		{
			System.out.println();
			System.out.println();
			System.out.println(e.getMessage());
			System.out.println();
			e.printStackTrace();
		}

		catch (IOException e)
		{
			System.out.println();
			System.out.println();
			System.out.println(e.getMessage());
			System.out.println();
			e.printStackTrace();
		}

		catch (Exception e)
		{
			System.out.println();
			System.out.println();
			System.out.println(e.getMessage());
			System.out.println();
			e.printStackTrace();
		}


	}

	public void run(
		String url,
		String driver,
		String username,
		String password,
		int failbailLimit,
		boolean dropOnly) 

		throws
		FileNotFoundException,
		DbToolsException

	{
		Connection connection = null;



		System.out.println(DbMetaUtil.now() + " Using driver " + driver);
		try
		{
			// The url parameter is given without its "jdbc:" prefix, which is added here.
			connection =
				DriverManager.getConnection("jdbc:" + url, username, password);
			DatabaseMetaData dbm = connection.getMetaData();
			System.out.println(DbMetaUtil.now() + " Connected to " + url);
			System.out.println(
				DbMetaUtil.now()
					+ " Database is "
					+ dbm.getDatabaseProductName());
			System.out.println(
				DbMetaUtil.now()
					+ " Version is "
					+ dbm.getDatabaseProductVersion());
		}
		catch (SQLException e)
		{
			// Only the text after the last "]" of the exception string is kept, so "[a][b] reason"
			// becomes " reason". When there is no "]", or it sits at index 0, the full text stays.
			String err = e.toString();
			int lastIndex = err.lastIndexOf("]");
			if (lastIndex > 0)
			{
				err = err.substring(lastIndex + 1, err.length());
			}
			throw new DbToolsException(
				"Cannot connect to database. URL: {0} Driver: {1}. Error details are: \n{2}",
				new Object[] { url, driver, err });
		}




		// Opened only after the connection succeeds. A missing file escapes run as
		// FileNotFoundException, because this line is outside the try below.
		BufferedReader br = new BufferedReader(new FileReader(sqlFileName));


		try
		{
			Statement stmt = connection.createStatement();
			int stmtno = 0;
			int errcnt = 0;
			String sql;
			// Each line is sent as one complete statement, so the file must hold one statement per
			// line.
			while ((sql = br.readLine()) != null)
			{
				try
				{
					// Upper-cased and trimmed only for the checks below; the original line is what
					// gets executed. A "//" after leading spaces still marks a comment.
					String usql = sql.toUpperCase().trim();
					// Skip comment lines and blank lines
					if (usql.indexOf("//") == 0 ||
							usql.equals(""))
					{
						continue;

					}
					// In drop-only mode, a line without ALTER TABLE, DROP TABLE or DROP CLUSTER is
					// skipped and is not counted in stmtno.
					if (dropOnly && usql.indexOf("ALTER TABLE") < 0 &&
									usql.indexOf("DROP TABLE") < 0 &&
									usql.indexOf("DROP CLUSTER") < 0)
							continue;
					// Counted before execution so that a failure message reports this statement's
					// number.
					stmtno++;
					
					stmt.executeUpdate(sql);
					// Progress is printed after statements 1 to 5, then 10, 20, 50, 100, 200, 500,
					// 1000, 2000, and every multiple of 5000.
					if (stmtno==1)
						System.out.println(DbMetaUtil.now() + " Completed 1 statement");
					else if (stmtno <= 5 ||
							stmtno == 10 ||
							stmtno == 20 ||
							stmtno == 50 ||
							stmtno == 100 ||
							stmtno == 200 ||
							stmtno == 500 ||
							stmtno == 1000 ||
							stmtno == 2000 ||
							(stmtno % 5000) == 0)
							System.out.println(DbMetaUtil.now() + " Completed " + stmtno + " statements");
					


				}
				catch (Exception e)
				{
					
					// A failing DROP TABLE, DROP CLUSTER, or ALTER TABLE containing DROP is
					// ignored silently and never counts toward failbailLimit.
					if (sql.toUpperCase().indexOf("DROP TABLE") < 0 &&
						(sql.toUpperCase().indexOf("ALTER TABLE") < 0 ||
							sql.toUpperCase().indexOf("DROP") < 0) &&
						sql.toUpperCase().indexOf("DROP CLUSTER") < 0)
					{
						System.out.println(DbMetaUtil.now() + " Statement " + stmtno + " Failed");
						// Statements longer than 50 characters are shown as their first 45
						// characters followed by "...".
						if (sql.length() > 50)
							System.out.println(DbMetaUtil.now() + " " + sql.substring(0,45) + "...");
						else
							System.out.println(DbMetaUtil.now() + " " + sql);
						String err = e.toString();
						int l = err.lastIndexOf("]");
						if (l > 0)
						{
							err = err.substring(l + 1, err.length());
						}
						System.out.println(DbMetaUtil.now() + " " + err);
						// With failbailLimit 2, the third counted failure makes run return at
						// once, skipping the summary line.
						if (++errcnt > failbailLimit)
							return;
					}

				}

				
			}

			System.out.println(DbMetaUtil.now() + " " + stmtno + " statements completed.");
			stmt.close();
			connection.close();
			br.close();

		}
		catch (Exception e)
		{
			// Errors outside a single statement, such as a failing read or createStatement, are
			// printed here, and run still returns normally.
			System.out.println(DbMetaUtil.now() + " Error: " + e.getMessage());
			e.printStackTrace();
		}




					
	}


}
