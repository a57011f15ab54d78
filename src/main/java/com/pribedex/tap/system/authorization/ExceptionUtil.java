package com.pribedex.tap.system.authorization;

import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.util.TAPException;

import org.apache.log4j.Logger;

/**
 * Helper class for exception handling.
 * 
 * NOT part of the public API.
 */
class ExceptionUtil
{
  /**
   * Creates and logs a SecuritySubsystemException.
   * 
   * @return the cause itself if it already is a SecuritySubsystemException,
   *         otherwise a new one wrapping the cause
   */
  protected static SecuritySubsystemException securityException(Logger log, String msg, Throwable cause)
  {
    SecuritySubsystemException se = null;
    // An exception that is already a SecuritySubsystemException is returned as is, without
    // wrapping, and msg is then unused.
    if (cause instanceof SecuritySubsystemException)
    {
      se = (SecuritySubsystemException) cause;
    }
    else
    {
      se = new SecuritySubsystemException(msg, cause);
    }

    // Carries the logged flag over from a TAPException cause, so the same failure is not written
    // to the log twice.
    if (cause instanceof TAPException)
    {
      TAPException tap = (TAPException) cause;
      if (tap.isLogged())
      {
        se.setLogged();
      }
    }

    log(log, se);
    return se;
  }

  /**
   * Logs the exception unless it has already been logged.
   */
  private static void log(Logger log, SecuritySubsystemException securityException)
  {
    // Logs once, then marks the exception, so later calls with the same instance stay silent.
    if (!securityException.isLogged())
    {
      log.error("Security Subsystem Exception", securityException);
      securityException.setLogged();
    }
  }
}
