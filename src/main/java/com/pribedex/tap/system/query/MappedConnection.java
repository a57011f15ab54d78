package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.Args;

/**
 * Class for specifying a connection by mapping the application and tap user
 * names to the Infoservice namespace. A connection for these application, tap
 * users must be pre-registered.
 *
 */
public class MappedConnection extends ConnectionSpecification {
  private String dataSourceName;
  private String tapUserName;
  private String password;
  private String applName;

  /**
   * Construct a mapped connection without a password
   * @param dataSourceName Name of DataSource in namespace
   * @param tapUserName TAP user name to connect with
   * @param applName Application name
   */
  public MappedConnection(String dataSourceName, String tapUserName, String applName)
  {
    // The password is null, and the main constructor accepts that.
    this(dataSourceName, tapUserName, null, applName);
  }   // Constructor


  /**
   * Construct a mapped connection
   * @param dataSourceName Name of DataSource in namespace
   * @param tapUserName TAP user name to connect with
   * @param password JDBC password to attach to DataSource
   * @param applName Application name
   */
  public MappedConnection(String dataSourceName, String tapUserName,
    String password, String applName)
  {
    // Only the user and application names are required. The data source name and password may be
    // null.
    Args.checkForNull(tapUserName, "tapUserName");
    Args.checkForNull(applName, "applName");
    // Unlike DataSourceConnection, a null dataSourceName is accepted here.
    this.dataSourceName = dataSourceName;
    this.tapUserName=tapUserName;
    this.password=password;
    this.applName=applName;
  }

  /**
   * Returns the JNDI name of the pre-registered DataSource
   * @return String name of pre-registered DataSource
   */
  public String getDataSourceName() {
    return dataSourceName;
    }

  /**
   * Returns the TAP user Name to connect with
   * @return String user name
   */
  public String getTapUserName() {
    return tapUserName;
  }


  /**
   * Returns the JDBC password to attach to DataSource
   * @return String password
   */
  public String getPassword() {
    return password;
  }


  /**
   * Returns the application name
   * @return String application name
   */
  public String getApplName() {
    return applName;
  }

}
