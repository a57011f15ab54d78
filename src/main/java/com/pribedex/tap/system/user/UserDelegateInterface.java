/*
 * The contract for user preference access at three scopes: key only; category and key; and role,
 * category and key. Each scope has one overload for the current user and one for a named user. It
 * also lists, adds, fetches and deletes users. Every method may throw UserException.
 */
package com.pribedex.tap.system.user;

import java.util.Collection;

public interface UserDelegateInterface {
	
 	Collection getAllUsers() throws UserException;
	boolean deleteAllUsers() throws UserException;
	 boolean addCurrentUser() throws UserException;
	 User getCurrentUser() throws UserException;
	 boolean deleteUser(String userName) throws UserException ;
	 boolean isUser() throws UserException ;

//  Methods for any USER only
	boolean setValue(String key, String value) throws  UserException ;
	/**
	 * A three-string setValue already means category, key, value, so the form that takes a user
	 * name needs its own method name.
	 */
	boolean setValueForUser(String userName, String key, String value) throws UserException ;
	String getValue(String key)  throws UserException ;
	String getValueForUser(String userName,String key)  throws UserException ;
	
// Methods for any USER for any CATEGORY only
	boolean setValue(String category, String key, String value)  throws UserException ;
	boolean setValueForUser(String userName, String category, String key, String value)  throws UserException ;
	String getValue(String category, String key)  throws UserException ;
	String getValueForUser(String userName,String category, String key)  throws UserException ;
	
// Methods for ANY USER designated as MEMBER of a ROLE for any CATEGORY	
	boolean setValue(String role,  String category, String key, String value) throws  UserException ;
	boolean setValueForUser(String userName, String role,  String category, String key, String value) throws  UserException ;
	String getValue(String role,  String category, String key) throws UserException ;
	String getValueForUser(String userName, String role,  String category, String key) throws UserException;

	
}
