package com.pribedex.tap.system.query;

import com.pribedex.tap.system.util.Args;

/**
 * Class for specifying a connection by name to a pre-registered JDBC DataSource.
 *
 */
public final class DataSourceConnection extends ConnectionSpecification {

    private String dataSourceName;
    private String userName;
    private String password;

    /**
     * Construct a DataSource object specifying name of pre-registered DataSource
     * @param dataSourceName Name of DataSource in namespace
     */
    public DataSourceConnection(String dataSourceName)
    {
        // Builds a connection with no credentials, which the main constructor stores as null user
        // and password.
        this(dataSourceName, null, null);
    }

    /**
     * Construct a DataSource object specifying name of pre-registered DataSource
     * along with user/password values
     * @param dataSourceName Name of DataSource in namespace
     * @param userName JDBC user Name to attach to DataSource
     * @param password JDBC password to attach to DataSource
     */
    public DataSourceConnection(String dataSourceName, String userName,
                                String password)
    {
        // A null data source name is rejected before any field is set.
        Args.checkForNull(dataSourceName, "dataSourceName");
        this.dataSourceName = dataSourceName;
        // User and password are kept only as a pair; if either one is null, both are stored as
        // null.
        if (userName != null && password != null) {

            this.userName = userName;
            this.password = password;
        } else {
            this.userName = null;
            this.password = null;
        }
    }   // constructor

    /**
     * Returns the JNDI name of the pre-registered DataSource
     * @return String name of pre-registered DataSource
     */
    public String getDataSourceName() {
        return dataSourceName;
    }

    /**
     * Returns the JDBC user Name to attach to DataSource
     * @return String user Name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Returns the JDBC password to attach to DataSource
     * @return String password
     */
    public String getPassword() {
        return password;
    }

}
