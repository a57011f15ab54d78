/*
 * Static console logger: warning prints each message, prefixed by the current time unless
 * setPrintTime turns that off, and also writes it to the file that logToFile opened. Debug
 * messages print only after setDebug gets a positive value. All state sits in static fields shared
 * by every caller.
 */
package com.pribedex.tap.tools.util;

import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

public class Logger
{

	private static boolean printTime = true;
    private static boolean debugFlag = false;
    private static FileWriter logFile = null;

	public static void setPrintTime(boolean printT)
	{
		printTime = printT;
	}

    /**
     * Zero or less leaves the flag as it was, so once enabled, debug output stays on.
     */
    public static void setDebug(int dbg)
    {
        if(dbg > 0)
        {
            debugFlag = true;
        }
    }

	public static void warning(String s)
	{
		String strOut = "";
		if (printTime)
			strOut = DbMetaUtil.now() + "  ";
		System.out.println(strOut + s);
        
        if (logFile != null)
        {
            try
            {
                logFile.write(strOut + s + "\n");
            }
            catch(IOException e)
            {
                System.out.println("Cannot write to log file.");
                e.printStackTrace();
            }
        }
	}

    public static void warning(String s, Object args)
    {
        MessageFormat form = new MessageFormat(s);
        // A lone argument is wrapped in an array, while an Object[] is used as the whole argument
        // list. For example, "{0} of {1}" with {3, 5} logs "3 of 5".
        s = form.format(args instanceof Object[] ? args : new Object[] { args });
        warning(s);
    }
    
    public static void debug(String s)
    {
        // Debug output goes only to standard output, never to the log file.
        if(!debugFlag) return;
        else
        {
            String strOut = "";
            if (printTime)
                strOut = DbMetaUtil.now() + "  ";
            System.out.println(strOut + s);        
        }
    }

    public static void logToFile(String filename) throws IOException
    {
        // Closing first means an earlier writer is not left open when output moves to a new file.
        closeLogFile();
        logFile = new FileWriter(new File(filename));
    }

    
    public static void closeLogFile() throws IOException
    {
        if(logFile != null)
        {
            logFile.close();
            logFile = null;
        }
    }
    
}
