package com.pribedex.tap.system.persistence.search.hibernate;

import org.apache.log4j.Logger;

/**
 * Exception utilities
 */
public class ExceptionUtil {

  private ExceptionUtil() {
  }

  /**
   * Builds or reuses a HibernateGeneratorException and logs it at most once, so rethrowing through
   * nested handlers does not log the same failure repeatedly. When cause is already one, msg is
   * dropped.
   */
  static HibernateGeneratorException exception(Logger log,
                                               String msg,
                                               Throwable cause) {
    HibernateGeneratorException e = null;

    // Without a cause, create a plain exception with the message
    if (cause == null) {
      e = new HibernateGeneratorException(msg);
    } else if (cause instanceof HibernateGeneratorException) {
      // Use the cause if it is already our own custom exception type
      e = (HibernateGeneratorException) cause;
    } else {
      // Otherwise, wrap the cause in a new HibernateGeneratorException
      e = new HibernateGeneratorException(msg, cause);
    }

    // Only log the exception once
    if (! e.isLogged()) {
      log.error("HibernateGeneratorException Exception", e);
      e.setLogged();
    }

    return e;
  }

  /**
   * Convenience form with no cause, which always yields a new exception.
   */
  static HibernateGeneratorException exception(Logger log, String msg) {
    // Pass through to the three argument version
    return exception(log, msg, null);
  }
}
