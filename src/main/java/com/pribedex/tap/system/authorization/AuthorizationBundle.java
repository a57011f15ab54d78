/*
 * Supplies the authorization subsystem's messages as a ListResourceBundle: a fixed table of key
 * and text pairs that the standard ResourceBundle lookups read through getContents. Each row is a
 * two-element array, key first and text second. Several entries are short fragments, such as a
 * colon separator or a method label like " add() ", rather than full sentences, and most texts
 * keep leading and trailing spaces.
 */
package com.pribedex.tap.system.authorization;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * <p>
 * <b>Title:</b><br>
 * Localized messages for Authorization
 * </p>
 * 
 *
 */
public class AuthorizationBundle extends ListResourceBundle implements Serializable, AuthorizationResources{
	
	/** The localised messages*/
	private Object[][] contents =
	{
		{
			"NULL_PARAMETERS",
			" null parameters not allowed "
		},
		{
			"UNABLE_LOAD_DAO",
			" Unable to load DAO for Security System ",
		},
		{
			"ILLEGAL_TAP_OBJECT_PERMISSION",
			" Illegal TapObjectPermission type "
		},
		{
			"OBJECT_ALREADY_EXISTS",
			" Object already exists: "
		},		
		{
			"COLON",
			" : "
		},
		{
			"ADMIN_ONLY",
			" Operation allowed for Admin role only "
		},
		{
			"ADD",
			" add() "
		},
		{
			"GRANT",
			" grant() "
		},
		{
			"MODIFY",
			" modify() "
		},
		{
			"DELETE",
			" delete() "
		},
		{
			"REVOKE",
			" revoke() "
		},
		{
			"GET",
			" get() "
		},
		{
			"GET_ALL",
			" getAll() "
		},
		{
			"IS_ALLOWED",
			" isAllowed() "
		},
		{
			"NO_POLICY_OBJECT",
			" No Policy Object "
		},
		{
			"POLICY_NOT_FOUND_ROLE",
			" policy not found for role: "
		},
		{
			"AND_PERMISSTION",
			" and permission: "
		},
		{
			"RESOURCE_OBJECT",
			"Resource object not found: "
		},
		{
			"RESOURCE_NOT_EXITING",
			"Resource object not existing: "
		},
		{
			"PERMISSION_NOT_FOUND",
			"Permission Object not found "
		},
		{
			"FUNCTIONS_SUPPORT",
			"Function supports only named permissions."
		},
		{
			"NULL_VALUE_PASSED",
			"null value passed as parameter"  
		},
		{
			"UNKNOWN_OPERATION",
			"unknown operation "
		},
		{
			"NOT_INSTANCE",
			" is not an instance of TAPPermission."
		},
		{
			"UNKNOWN_PERMISSSION_CLASS",
			"Unknown permission class"
		},
		{
			"BASIC_PERMISSION_ONLY",
			"Operation for BasicPermission only"
		},
		{
			"UNEXPECTED_PERMISSION",
			"Factory expected to create an Object Permission"
		},
		{
			"COULD_NOT_CREATE_PERMISSION",
			"Could not create Permission"
		}

	};
	/**
	 * Retrieves message based on the unique key
	 * @return the localized messages with their keys
	 */
	public Object[][] getContents()
	{
        // Returns the field's own array, not a copy. ListResourceBundle reads it on the first
        // lookup and builds its key map from it, so a null key or value fails with
        // NullPointerException, and for a repeated key the later row wins.
        return contents;
	}
		
}
