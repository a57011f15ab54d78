/*
 * Parses and checks the DBExchange command line. The defaults cover every key the class reads, and
 * the base constructor overlays the arguments on them. verify then checks that the xml file exists
 * and chooses between a SQL script file and a fastload output directory. It also converts the
 * numeric limits into int fields and normalises the case of the table and dialect names. Getters
 * expose the results, and the setters overwrite the dialect and url values after that
 * normalisation has run.
 */
package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.io.File;
import java.util.Properties;

/**
 * Command line parameter processor for DBExchange.
 * 
 */

public class DbExchangeParams extends CommandLineParams implements Constants
{
	/**
	 * Debug level read from dbg; negative values are rejected.
	 */
	int		dbg;
	int		minrows;
	/**
	 * Approximate row count for the primary table; a value of zero or below becomes 2 * minrows.
	 */
	int		primaryrows;
	/**
	 * Upper row bound; a value of zero or below becomes 10 * primaryrows.
	 */
	int		maxrows;
	/**
	 * Filled from the key maxchars; a value of zero or below becomes 20.
	 */
	int		maxchar;
	/**
	 * Set by parseFastLoad before the output file or directory is chosen.
	 */
	boolean	fastload;

	/**
	 * Constructs a DBExchangeParams object
	 * 
	 * @param args
	 *            program inputs
	 * @throws DbToolsException
	 */
	public DbExchangeParams(String args[]) throws DbToolsException
	{
		// Passing false means an empty argument list shows the help menu, and that menu ends the
		// process with System.exit(0).
		super(args, false);
	}

	/**
	 * Verifies the parameters that were passed by the user. It is either
	 * converted, or checked for appropriate values depending on the parameter.
	 * 
	 * @throws DbToolsException
	 */
	public void verify() throws DbToolsException
	{
		final String LOWER = "lower";
		final String UPPER = "upper";

		// Ensure that there is an xml argument
		checkRequiredKeyExists("xml");
		verifyXML();

		// If fastload=yes, then sqlfile is ignored and the output
		// directory is used instead.
		parseFastLoad();

		// Only one output target is prepared: the SQL file when fastload is off, otherwise the dir
		// value.
		if (!fastload)
		{
			parseOutputSQLFile();
		}
		else
		{
			parseDirectory();
		}

		// Order matters, because each zero default is derived from the field parsed before it.
		// With the defaults, minrows stays 20, primaryrows 0 becomes 40, and maxrows 0 becomes
		// 400.
		parseIntParams("dbg");
		parseIntParams("minrows");
		parseIntParams("primaryrows");
		parseIntParams("maxrows");
		parseIntParams("maxchars");
		// If parseFastLoad filled in destdialect as TERADATA, it ends here as "teradata".
		parseStringParams("primarytable", "upper");
		parseStringParams("srcdialect", "lower");
		parseStringParams("destdialect", "lower");
	}

	public void verifyXML() throws DbToolsException
	{
		String xmlFileName = params.getProperty("xml");

		if (xmlFileName != null && !xmlFileName.equals(""))
		{
			String dbMetaDirPath = DbMetaProperties.getInstance().getDbMetaPath();
			// The xml value is resolved inside the DbMeta directory, so directory d and value
			// m.xml give d + separator + m.xml. An empty value skips the check, but verify has
			// already rejected an empty value.
			String xmlFullFileName = dbMetaDirPath + File.separator + xmlFileName;

			File f = new File(xmlFullFileName);

			if (!f.exists())
			{
				throw new DbToolsException("File {0} not found.\nPlease make sure file name provided is correct.", new Object[]
				{
					params.getProperty("xml")
				});
			}

			f = null;
		}
	}

	public void parseOutputSQLFile() throws DbToolsException
	{

		String strDestFile = getSQLFile();
		String strXmlFile = getXML();

		try
		{
			// The default name comes from the xml value as given, not from the DbMeta directory
			// path, so it is resolved against the working directory. The name is cut at the last
			// dot: "m.xml" gives "m.sql", "a.b.xml" gives "a.b.sql", and "m" (no dot) gives
			// "m.sql".
			if (strDestFile.length() == 0)
			{
				int dotpos = strXmlFile.lastIndexOf(".");

				if (dotpos < 0)
				{
					dotpos = strXmlFile.length();
				}

				if (!fastload)
				{
					strDestFile = strXmlFile.substring(0, dotpos) + ".sql";
				}

				params.setProperty("sqlfile", strDestFile);

			}

			File objDest = new File(strDestFile);

			// An existing file is deleted and an empty one created, so each run starts with an
			// empty script. Any exception, such as an unwritable location, becomes a
			// DbToolsException naming the file.
			if (objDest.exists())
			{
				objDest.delete();
			}

			objDest.createNewFile();
		}
		catch (Exception e)
		{
			throw new DbToolsException("Error opening destination file {0}", new Object[]
			{
				strDestFile
			});
		}
	}

	public void parseDirectory() throws DbToolsException
	{
		String directory = getDirectory();
		if (!directory.equalsIgnoreCase(""))
		{
			// A trailing separator is stored so that file names can be appended directly; "out"
			// becomes "out" + File.separator. An empty value stays empty.
			params.setProperty("dir", directory + File.separator);
		}
	}

	public void parseIntParams(String param) throws DbToolsException
	{
		// The name chooses which field to fill; a name not listed below changes nothing.
		if (param.length() > 0)
		{
			try
			{

				if (param.equals("dbg"))
				{
					dbg = Integer.parseInt(params.getProperty("dbg"));

					if (dbg < 0)
					{
						// This exception is not a NumberFormatException, so it passes through the
						// catch below unchanged.
						throw new DbToolsException("Invalid key value for {0}: {1}", new Object[]
						{
							"dbg", params.getProperty("dbg")
						});
					}
				}
				else if (param.equals("minrows"))
				{
					minrows = Integer.parseInt(params.getProperty("minrows"));
					if (minrows <= 0)
					{
						minrows = 20;
					}
				}
				else if (param.equals("maxchars"))
				{
					maxchar = Integer.parseInt(params.getProperty("maxchars"));
					if (maxchar <= 0)
					{
						maxchar = 20;
					}
				}
				else if (param.equals("maxrows"))
				{
					maxrows = Integer.parseInt(params.getProperty("maxrows"));
					if (maxrows <= 0)
					{
						// Relies on primaryrows having been parsed first; otherwise it would still
						// be 0 and maxrows would become 0.
						maxrows = 10 * primaryrows;
					}
				}
				else if (param.equals("primaryrows"))
				{
					primaryrows = Integer.parseInt(params.getProperty("primaryrows"));
					if (primaryrows <= 0)
					{
						primaryrows = 2 * minrows;
					}
				}
			}
			catch (NumberFormatException ne)
			{
				// Non-numeric text such as "abc", or an empty value such as "minrows=", is
				// reported with the raw value.
				throw new DbToolsException("Invalid key value for {0}: {1}", new Object[]
				{
					param, params.getProperty(param)
				});
			}

		}
	}

	public void parseStringParams(String param, String type) throws DbToolsException
	{
		if (type.equalsIgnoreCase("lower"))
		{
			// Trimming happens first, so " Oracle " is stored as "oracle". The key must exist in
			// the defaults for getProperty to be non-null.
			params.setProperty(param, params.getProperty(param).trim().toLowerCase());
		}
		else if (type.equalsIgnoreCase("upper"))
		{
			params.setProperty(param, params.getProperty(param).trim().toUpperCase());
		}
		else
		{
			// Any type other than lower or upper is rejected, whatever the value.
			throw new DbToolsException("Invalid key value for {0}: {1}", new Object[]
			{
				param, params.getProperty(param)
			});
		}
	}

	public void parseFastLoad() throws DbToolsException
	{
		// Only yes or no, in any case, are accepted; "y" or "true" prints a prompt and throws.
		if (params.getProperty("fastload").equalsIgnoreCase("yes"))
		{
			fastload = true;
		}
		else if (params.getProperty("fastload").equalsIgnoreCase("no"))
		{
			fastload = false;
		}
		else
		{
			System.out.println(DbMetaUtil
					.now()
					+ " Please enter yes or no value for fastload");

			throw new DbToolsException("Invalid key value for {0}: {1}", new Object[]
			{
				"fastload", params.getProperty("fastload")
			});
		}

		// Default destination dialect is TERADATA if not specified
		if (params.getProperty("destdialect").equalsIgnoreCase(""))
		{
			params.setProperty("destdialect", "TERADATA");
		}

		if (fastload)
		{
			// The comparison ignores case because parseStringParams has not yet lowercased
			// destdialect.
			if (!getDestDialect().equalsIgnoreCase("teradata"))
			{
				throw new DbToolsException("Fastload output only valid for Teradata");
			}
			else if (getTeradataPID().equalsIgnoreCase("") || getUsername().equalsIgnoreCase("") || getPassword().equalsIgnoreCase("")
					|| getDestURL().equalsIgnoreCase(""))
			{
				throw new DbToolsException("Not enough information to generate fastload scripts.\n"
						+ "tdpid, desturl, user and pass parameters are required parameters for fastload scripts generation.");
			}
		}
	}

	public String getSQLFile()
	{
		return params.getProperty("sqlfile");
	}

	public String getPrimaryTableName()
	{
		return params.getProperty("primarytable");
	}

	public String getSourceDialect()
	{
		return params.getProperty("srcdialect");
	}

	public String getDestDialect()
	{
		return params.getProperty("destdialect");
	}

	public String getTeradataPID()
	{
		return params.getProperty("tdpid");
	}

	public String getURL()
	{
		return params.getProperty("url");
	}

	public String getDirectory()
	{
		return params.getProperty("dir");
	}

	public int getDBG()
	{
		return dbg;
	}

	public int getNumOfMinRows()
	{
		return minrows;
	}

	public int getNumOfMaxRows()
	{
		return maxrows;
	}

	public int getNumOfPrimaryRows()
	{
		return primaryrows;
	}

	public int getNumOfMaxChar()
	{
		return maxchar;
	}

	public boolean isFastload()
	{
		return fastload;
	}

	public String getWhereClause()
	{
		return params.getProperty("where");
	}

	public String getDestURL()
	{
		return params.getProperty("desturl");
	}

	public String getDestUser()
	{
		return params.getProperty("destuser");
	}

	public String getDestPass()
	{
		return params.getProperty("destpass");
	}

	/**
	 * Values set through these setters skip the case normalisation done in verify and are stored
	 * as passed.
	 */
	public void setSrcDialect(String sourceDialect)
	{
		params.setProperty("srcdialect", sourceDialect);
	}

	public void setDestDialect(String destDialect)
	{
		params.setProperty("destdialect", destDialect);
	}

	public void setURL(String url)
	{
		params.setProperty("url", url);
	}

	/**
	 * Creates default set of parameters
	 * 
	 * @return The set of defaults parameters.
	 */
	public Properties getDefaults()
	{
		// Every key read elsewhere has to appear here. The base constructor rejects argument keys
		// that are absent, and several checks call methods directly on getProperty results.
		Properties props = new Properties();

		props.setProperty("xml", "");
		props.setProperty("url", "");
		props.setProperty("user", "");
		props.setProperty("pass", "");
		props.setProperty("driver", "");
		props.setProperty("sqlfile", "");
		props.setProperty("primarytable", "");
		props.setProperty("minrows", "20");
		props.setProperty("maxchars", "20");
		// maxrows and primaryrows default to "0" so that parseIntParams derives them from the
		// other limits.
		props.setProperty("maxrows", "0");
		props.setProperty("primaryrows", "0");
		props.setProperty("srcdialect", "");
		props.setProperty("destdialect", "");
		props.setProperty("where", "");
		props.setProperty("dbg", "2");
		// Must be yes or no, because parseFastLoad accepts no other value.
		props.setProperty("fastload", "no");
		props.setProperty("desturl", "");
		props.setProperty("destuser", "");
		props.setProperty("destpass", "");
		props.setProperty("tdpid", "");
		props.setProperty("dir", "");

		return props;
	}

	public void displayHelpMenu()
	{
		System.out.println(" ");
		System.out.println(" DBExchange employs a business data model to intelligently grab a sample from");
		System.out.println(" a potentially large database in a way that things \"hang together\".");
		System.out.println(" that is, rows from one table join up to rows in other tables. The physical");
		System.out.println(" database design is also generated, to optimize join performance.");
		System.out.println("   ");
		System.out.println(" To run DBExchange, enter the following at the command line: ");
		System.out.println(" ");
		System.out.println("      java com.pribedex.tap.tools.DBExchange [key=value [key=value [...]]]");
		System.out.println(" ");
		System.out.println(" where the available keys are as follows:");
		System.out.println("   ");
		System.out.println("   Key              Default      Description");
		System.out.println("   ----------       -----------  -----------------------------");
		System.out.println("   xml              <none>       Database metadata read by DBExchange");
		System.out.println("   url              <none>       JDBC URL. If not specified, url value is taken from ");
		System.out.println("                                 the xml file.");
		System.out.println("   user             <none>       User name for logging onto source database.");
		System.out.println("   password         <none>       Password for logging onto source database.");
		System.out.println("   sqlfile          <none>       Database generation script generated by DBExchange.");
		System.out.println("                                 This parameter is only used when sql file is");
		System.out.println("                                 generated (i.e. fastload=no).");
		System.out.println("   primarytable     <none>       If specified, join coherency for this table takes");
		System.out.println("                                 over all others when choosing a sample. A good ");
		System.out.println("                                 choice might be the customer table.");
		System.out.println("   minrows          20           Min rows to extract from each table");
		System.out.println("   primaryrows      2*minrows    Approx rows to be grabbed from primary table");
		System.out.println("   maxrows          10*prirows   Max rows to extract from any table.");
		System.out.println("   maxchars         20           Max chars to extract from any CHAR column.");
		System.out.println("   srcdialect       <none>       SQL dialect for source data (Oracle, SQL Server,");
		System.out.println("                                 or DB2). Overridden by dialect in metadata, if");
		System.out.println("                                 present.");
		System.out.println("   destdialect      teradata     SQL dialect for destination script. Defaults to");
		System.out.println("                                 source dialect.");
		System.out.println("   where            <none>       WHERE predicate used to select rows from the");
		System.out.println("                                 primary table. If present, this has precedence");
		System.out.println("                                 over sampling stuff for this table.");
		System.out.println("   dbg              2            dbg controls the amount(level) of debug messages ");
		System.out.println("                                 to be printed. dbg=1 or 2 prints the least amount");
		System.out.println("                                 of the messages. dbg=3 prints midian amount, and ");
		System.out.println("                                 dbg=4 or 5 prints the most amount.");
		System.out.println(" ");
		System.out.println("   fastload         no           indicates whether or not to generate fastload scripts.");
		System.out.println("   tdpid                         If destdialect=teradata you can generate fastload");
		System.out.println("   destuser                      scripts instead of generating SQL scripts. These");
		System.out.println("   destpass                      5 parameters are used to generate the necessary files");
		System.out.println("   desturl                       into the indicated directory. \"load.bat\" in this");
		System.out.println("   dir                           directory will fire up the Fastload(s).");
		System.out.println(" ");
		// Ends the process, so a constructor that shows help never reaches verify; this also
		// happens for a "help" argument.
		System.exit(0); // don't return
	}
}
