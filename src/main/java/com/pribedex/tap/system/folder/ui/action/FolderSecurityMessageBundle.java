/*
 * Supplies the English texts for folder security messages as a ListResourceBundle, pairing each
 * key constant from the message-key interface with the string shown to the user. The permission
 * actions look these texts up by key through a ResourceBundle and, for the could-not-set and
 * could-not-remove cases, append the underlying exception's message. That is why those texts end
 * with spaces.
 */
package com.pribedex.tap.system.folder.ui.action;

import java.util.ListResourceBundle;

/**
 * The message bundle that stores the folder security messages shown to the user
 *
 */
public class FolderSecurityMessageBundle extends ListResourceBundle implements FolderSecurityMessageResourceInterface {

    /**
     * Each row is {key, text}. Keys must be unique because ListResourceBundle turns the rows into
     * a lookup map, and a key missing here makes getString throw MissingResourceException.
     */
    private Object[][] contents = {
     	{GRANTED_PERM_TO_CHANGE_PERM, "The user/role has been granted permission to change permissions"},
		{REVOKED_PERM_TO_CHANGE_PERM, "Revoked permission for user/role to change permissions.  The user/role now inherits permissions from parent directory."},
		{WAS_NOT_GRANTED_PERM_TO_CHANGE_PERM, "The user/role was not granted permission to change permissions"},
		{HAS_BEEN_GRANTED_PERM_TO_CHANGE_PERM, "User/role has been granted permissions to change permissions"},
		{HAS_INHERITED_PERM_TO_CHANGE_PERM, "User/role has inherited permissions to change permissions"} ,
		{DOES_NOT_HAVE_PERM_TO_CHANGE_PERM, "User/role does not have permissions to change permissions" },
		{PERMS_STORED, "Permissions settings stored for the user/role" },
		{PERMS_REPLACED, "Permissions settings replaced for the user/role"},
		{CURRENT_PERMS_SETTINGS, "Settings for user/role for folder"},
		{INHERITED_PERMS_SETTINGS, "Inherited settings for user/role for folder"},
 		{PERMS_REMOVED, "Settings deleted for user/role.  The user/role now inherits permissions from parent folder."} ,
 		{NO_PERMS_TO_REMOVE, "The user/role does not have permissions settings to remove"},
		{COULD_NOT_REMOVE_PERMISSIONS, "Could not remove permissions for user/role.  "},
		{COULD_NOT_SET_PERMISSIONS, "Could not set the permissions for user/role.  "},
		{COULD_NOT_GRANT_PERMISSIONS, "Could not grant user/role the permission to change permissions.  " },
		{COULD_NOT_REVOKE_PERMISSIONS, "Could not revoke user/role's permission to change permissions.  " },   	  		 		    	  
	};

	/**
	 * Returns the array itself, which ListResourceBundle reads when the bundle is first queried.
	 */
	public Object[][] getContents() {
		return contents;
	}  

}
