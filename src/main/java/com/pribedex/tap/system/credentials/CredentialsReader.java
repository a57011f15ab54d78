package com.pribedex.tap.system.credentials;

import java.util.Properties;

/**
* This interface defines generic functions used by TAP to 
* look up the logon credentials for a given TAP user,
* in order to establish database connections on behalf of
* that user.  Different implementations may use
* different services or resources from the platform on
* which it runs.
*/
public interface CredentialsReader {
	/**
	* Finds the logon credentials appropriate to the given request.
	* @param tapUserName the TAP user name
	* @param applName the name of the TAP component, service, or application on whose behalf the credentials are needed
	* @param datasourceName an optional name identifying the data source to logon to (may be null)
	* @param extendedAttributes an optional Properties object providing details supporting the request (may be null)
	* @return the LogonCredentials if they can be found, or null if they're not present
	* @exception CredentialsException if something goes wrong
	*/
	LogonCredentials getLogonCredentials(String tapUserName, String applName, String datasourceName, Properties extendedAttributes)
	throws CredentialsException;
}
