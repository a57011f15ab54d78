/*
 * Declares the message keys shared by the action classes and the message bundle; each constant's
 * value equals its own name, and that string is the key passed to getString.
 */
package com.pribedex.tap.system.folder.ui.action;

/**
 * The interface that holds the keys of the messages in the resource bundle
 *
 */
public interface FolderSecurityMessageResourceInterface {
	
	public static final String GRANTED_PERM_TO_CHANGE_PERM = "GRANTED_PERM_TO_CHANGE_PERM";
	public static final String REVOKED_PERM_TO_CHANGE_PERM = "REVOKED_PERM_TO_CHANGE_PERM";
	public static final String WAS_NOT_GRANTED_PERM_TO_CHANGE_PERM = "WAS_NOT_GRANTED_PERM_TO_CHANGE_PERM";
	public static final String HAS_BEEN_GRANTED_PERM_TO_CHANGE_PERM = "HAS_BEEN_GRANTED_PERM_TO_CHANGE_PERM";
	public static final String HAS_INHERITED_PERM_TO_CHANGE_PERM = "HAS_INHERITED_PERM_TO_CHANGE_PERM";
	public static final String DOES_NOT_HAVE_PERM_TO_CHANGE_PERM = "DOES_NOT_HAVE_PERM_TO_CHANGE_PERM";
	/**
	 * The set command picks PERMS_STORED, or PERMS_REPLACED when explicit settings already
	 * existed.
	 */
	public static final String PERMS_STORED = "PERMS_STORED";
	public static final String PERMS_REPLACED = "PERMS_REPLACED";
	/**
	 * The retrieve command picks CURRENT_PERMS_SETTINGS when explicit settings exist, otherwise
	 * INHERITED_PERMS_SETTINGS.
	 */
	public static final String CURRENT_PERMS_SETTINGS = "CURRENT_PERMS_SETTINGS";
	public static final String INHERITED_PERMS_SETTINGS = "INHERITED_PERMS_SETTINGS";
	/**
	 * The delete command uses PERMS_REMOVED only after a removal; otherwise it uses
	 * NO_PERMS_TO_REMOVE.
	 */
	public static final String PERMS_REMOVED = "PERMS_REMOVED";
	public static final String NO_PERMS_TO_REMOVE = "NO_PERMS_TO_REMOVE";
	public static final String COULD_NOT_REMOVE_PERMISSIONS = "COULD_NOT_REMOVE_PERMISSIONS";
	public static final String COULD_NOT_SET_PERMISSIONS = "COULD_NOT_SET_PERMISSIONS";
	public static final String COULD_NOT_GRANT_PERMISSIONS = "COULD_NOT_GRANT_PERMISSIONS";
	public static final String COULD_NOT_REVOKE_PERMISSIONS = "COULD_NOT_REVOKE_PERMISSIONS";     	  	    	  
}
