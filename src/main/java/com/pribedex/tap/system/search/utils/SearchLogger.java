package com.pribedex.tap.system.search.utils;

import org.apache.log4j.Logger;

/**
 * <p>SearchLogger: Demarcarion for message logger</p>
 *
 */

public class SearchLogger {

  /**
   * <p>INFO: Constant for 'Info' Log Message</p>
   * <p>DEBUG: Constant for 'Debug' Log Message</p>
   * <p>WARN: Constant for 'Warning' Log Message</p>
   * <p>ERROR: Constant for 'Error' Log Message</p>
   * <p>FATAL: Constant for 'Fatal' Log Message</p>
   */
  public final static int INFO = 1;
  public final static int DEBUG = 2;
  public final static int WARN = 3;
  public final static int ERROR = 4;
  public final static int FATAL = 5;

  /**
   * <p>logIndexerMessage: Logs the given message based on the given type</p>
   *
   * @param pMessageType  Can be 'INFO', 'DEBUG', 'WARN', 'ERROR', 'FATAL'
   * @param pMessage      String Message to be logged into either stdout/err
   * @param pClassName    Name of the class that calls this function
   */
  public static void logIndexerMessage(int pMessageType, String pMessage, Class pClassName) {
    // The log4j logger is named after the calling class, so the logging configuration can set
    // levels for each class.
    Logger logger = Logger.getLogger(pClassName);

    switch (pMessageType) {
      case INFO:
        logger.info(pMessage);
        break;
      case DEBUG:
        logger.debug(pMessage);
        break;
      case WARN:
        logger.warn(pMessage);
        break;
      case ERROR:
        logger.error(pMessage);
        break;
      case FATAL:
        logger.fatal(pMessage);
        break;
      // Any type code outside 1 to 5 bypasses log4j entirely and is printed to standard output.
      default:
        System.out.println("[Indexer] (" + pClassName + ") " + pMessage);
        break;
    }
  }

  /**
   * A function to use instead of System.out calls to print messages to console.
   * @param pMessageType String type shown in brackets before the message
   * @param pMessage String Message to be printed
   */
  public static void logMessage(String pMessageType, String pMessage) {
    System.out.println("[" + pMessageType + "] " + pMessage);
  }


}
