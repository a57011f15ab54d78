package com.pribedex.tap.tools.commandlineparams;

import com.pribedex.tap.tools.Constants;
import com.pribedex.tap.tools.common.DbToolsException;

import java.util.Properties;

/**
 * Command line parameter processor for the Metadata editor.
 * 
 */

public class DbEditorParams extends CommandLineParams implements Constants
{

	/**
	 * Constructs a DbEditorParams object
	 * 
	 * @param args
	 *            program inputs
	 * @throws DbToolsException
	 */
	public DbEditorParams(String args[]) throws DbToolsException
	{
		// Passing true lets this tool run with no arguments; verify then still requires xml,
		// metaedits and outfile.
		super(args, true);
	}

	/**
	 * Creates default set of parameters
	 * 
	 * @return The set of defaults parameters.
	 */
	public Properties getDefaults()
	{
		Properties props = new Properties();

		props.setProperty("xml", "");
		props.setProperty("metaedits", "");
		props.setProperty("outfile", "");
		props.setProperty("replace", "");

		return props;
	}

	/**
	 * Verifies the parameters that were passed by the user. It is either
	 * converted, or checked for appropriate values depending on the parameter.
	 * 
	 * @throws DbToolsException
	 */
	public void verify() throws DbToolsException
	{
		final String UPPER = "upper";

		// Ensure that there is an XML file
		checkRequiredKeyExists("xml");
		checkRequiredKeyExists("metaedits");
		checkRequiredKeyExists("outfile");
	}
	
	public void displayHelpMenu()
	{
	}

	/**
	 * Retrieves the output file.
	 * 
	 * @return output file name.
	 */
	public String getOutfile()
	{
		return params.getProperty("outfile");
	}

	public String getMetaEdits()
	{
		return params.getProperty("metaedits");
	}
	
	/**
	 * Returns whether we will overwrite the outfile
	 * 
	 * @return true if we're replacing the file else false.
	 */
	public boolean replaceFile()
	{
		String replaceFlag = params.getProperty("replace");
		
		if(replaceFlag != null && !"".equalsIgnoreCase(replaceFlag))
		{

			if (replaceFlag.equalsIgnoreCase("Y") || replaceFlag.equalsIgnoreCase("Ye") || replaceFlag.equalsIgnoreCase("Yes"))
			{
				return true;
			}
	
			// try to read as a boolean value
			return new Boolean(replaceFlag);
		}
		
		return false;
	}
}
