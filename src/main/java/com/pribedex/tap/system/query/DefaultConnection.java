package com.pribedex.tap.system.query;

/**
 * Class for specifying that a the default JDBC connection is to be used.
 * This class is used when queries access tables managed by the BPSS.
 *
 * This class is not available for general TAP applications.
 *
 */
public final class DefaultConnection extends ConnectionSpecification {
  /**
   * Construct a DefaultConnection
   */
  public DefaultConnection()
  {}

}
