/*
 * Turns key=value program arguments into a Properties table. The constructor takes the subclass's
 * defaults, overlays each argument on them, then calls the subclass's verify, so the three
 * abstract hooks run in that order during construction. Only keys that appear in the defaults are
 * accepted. verifyDriver is called separately; it picks a JDBC driver class from the url when none
 * was given, then loads it.
 */
package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

public abstract class CommandLineParams implements Constants
{
	/**
	 * After construction every default key is present, so getProperty on those keys returns a
	 * non-null string.
	 */
	protected java.util.Properties	params;

	/**
	 * Parses arguments to populate parameter table.
	 * 
	 * @param args
	 */
	public CommandLineParams(String args[], boolean noParamsIsLegal) throws DbToolsException
	{
		String key, val;
		int eq;

		if (!noParamsIsLegal && (args == null || args.length == 0))
		{
			displayHelpMenu();
		}

		params = getDefaults();

		if (args != null)
		{
			for (int i = 0; i < args.length; i++)
			{
				// The split happens at the first '=', so "where=a=b" gives key where and value
				// "a=b", and "user=" gives an empty value. An eq of 0 ("=x") or -1 (no '=') is
				// rejected below.
				eq = args[i].indexOf("=");

				// After the help menu returns, "help" has no '=' and is skipped instead of going
				// through the key=value parsing below.
				if (args[i].equalsIgnoreCase("help"))
				{
					displayHelpMenu();
					continue;
				}
				else if (eq <= 0)
				{
					throw new DbToolsException("Illegal key=value parameter: {0}", new Object[]
					{
						args[i]
					});
				}

				key = args[i].substring(0, eq);
				val = args[i].substring(eq + 1, args[i].length());

				// A default of "" still counts as a known key, because getProperty returns
				// non-null for it. A repeated key keeps the last value.
				if (params.getProperty(key) != null)
				{
					params.setProperty(key, val);
				}
				else
				{
					throw new DbToolsException("Illegal key {0}: {1}", new Object[]
					{
						key, args[i]
					});
				}

			}
		}

		// Runs after all arguments are merged, so subclass checks see the final values.
		verify();
	}

	protected void checkRequiredKeyExists(String key) throws DbToolsException
	{
		// The key must be one of the defaults, otherwise getProperty returns null. An empty value,
		// including an untouched default "", fails.
		if (params.getProperty(key).length() == 0)
		{
			throw new DbToolsException("Key value \'\'{0}\'\' required.", new Object[]
			{
				key
			});
		}
	}

	abstract public Properties getDefaults();

	abstract public void verify() throws DbToolsException;

	abstract public void displayHelpMenu();

	public void verifyDriver() throws DbToolsException
	{
		String URL;
		String driver = getDriver();

		if (driver == null || driver.equalsIgnoreCase(""))
		{
			// The first substring match wins in this order, so a url containing both ODBC and TERA
			// gets the ODBC driver. A url with no match falls back to the ODBC driver below.
			URL = params.getProperty("url").toUpperCase();

			if (URL.indexOf("ODBC") >= 0)
			{
				driver = "sun.jdbc.odbc.JdbcOdbcDriver";
			}
			else if (URL.indexOf("TERA") >= 0)
			{
				driver = "com.ncr.teradata.TeraDriver";
			}
			else if (URL.indexOf("TDAT") >= 0)
			{
				driver = "us.mcdevitt.TdatJdbcDriver";
			}
			else if (URL.indexOf("ORAC") >= 0)
			{
				driver = "oracle.jdbc.driver.OracleDriver";
			}
			else if (URL.indexOf("DB2") >= 0)
			{
				driver = "COM.ibm.db2.jdbc.net.DB2Driver";
			}
			else if (URL.indexOf("POSTG") >= 0)
			{
				driver = "postgresql.Driver";
			}

			if (driver == null || driver.equalsIgnoreCase(""))
			{
				System.out.println(DbMetaUtil
						.now()
						+ " Unable to guess JDBC driver from URL.");
				System.out.println(DbMetaUtil
						.now()
						+ " Attempting ODBC driver...");
				driver = "sun.jdbc.odbc.JdbcOdbcDriver";
			}

			params.setProperty("driver", driver);
		}

		params.setProperty("driver", driver);
		System.out.println(DbMetaUtil
				.now()
				+ " Loading JDBC driver " + driver);

		try
		{
			// Load the Driver
			Class.forName(driver);
		}
		catch(java.lang.ClassNotFoundException ce)
		{
			System.out.println(DbMetaUtil
					.now()
					+ " Unable to load JDBC driver " + driver);
			throw new DbToolsException("Cannot load driver {0}, please make sure it is on the classpath.",
					new Object[]
					{
						driver
					});
		}
	}

	public String getXML()
	{
		return params.getProperty("xml");
	}

	public String getUsername()
	{
		return params.getProperty("user");
	}

	public String getPassword()
	{
		return params.getProperty("pass");
	}

	public String getDriver()
	{
		return params.getProperty("driver");
	}
}
