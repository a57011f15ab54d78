package com.pribedex.tap.system.credentials;

/**
* This interface defines the functions used
* for maintaining (inserting, updating, deleting)
* the information mappings.
*/
public interface LocalCredentialsManagement {
	/**
	* Sets the user's database credentials.  If mapping
	* information already exists for the user,
	* request, and data source, then it will
	* be overwritten. 
	* @param tapUserName the TAP user being mapped
	* @param applName the name of the TAP application or service being passed to the policy
	* @param datasourceName an optional specifier for the data source (may be null)
	* @param dbUserName the name to map to
	* @param dbPassword the associated password
	* @exception CredentialsException if anything goes wrong
	*/
	void setUserMapping(String tapUserName, String applName, String datasourceName, String dbUserName, String dbPassword)
	throws CredentialsException;
	
	/**
	* Removes mapping information used to logon to
	* a backend resource, if it exists.  If not, it simply returns false.
	* @param tapUserName the TAP user being mapped
	* @param applName the name of the TAP application or service
	* @param datasourceName an optional specifier for the data source (may be null)
	* @return true if the removal was successful, false if there was nothing to remove
	* @exception CredentialsException if anything goes wrong
	*/
	boolean removeUserMapping(String tapUserName, String applName, String datasourceName)
	throws CredentialsException;
}
