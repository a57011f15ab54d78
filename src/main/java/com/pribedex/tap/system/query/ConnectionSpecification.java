package com.pribedex.tap.system.query;

import java.io.Serializable;

/**
 *
 * ConnectionSpecification is an abstract class that defines connection
 * options related to query methods in {@link PSQueryIF}.  A ConnectionSpecification
 * currently has one of the possible set of connections into a TAP source machine:
 * <UL>
 *   <LI>{@link DataSourceConnection} - JDBC connection, specifying datasource name,
 *     user name and password.
 *   <LI>{@link MappedConnection} - JDBC connection by mapping application and tap user
 *     names and password to a pre-registered JDBC connection.
 *   <LI>{@link DefaultConnection} - The default JDBC connection for producers and the
 *     TAP BPSS.  This option is in-applicable for general TAP applications.
 * </UL>
 * 
 */
public abstract class ConnectionSpecification 
  implements Serializable
{

  /**
   * Default constructor
   */
  ConnectionSpecification() {}

}
