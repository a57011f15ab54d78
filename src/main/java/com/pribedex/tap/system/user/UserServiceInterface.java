/*
 * Contract for user operations on the whole user set, the current user and a user given by id;
 * every method declares UserException. UserService implements it.
 */
package com.pribedex.tap.system.user;

import java.util.Collection;

public interface UserServiceInterface {

	public abstract Collection getAllUsers() throws UserException;	

	public abstract boolean deleteAllUsers() throws UserException;

	public abstract User addCurrentUser() throws UserException;

	public abstract User modifyCurrentUser(User user) throws UserException; 

	public abstract User getCurrentUser() throws UserException;

	public abstract boolean deleteUser(String userId) throws UserException;

	public abstract boolean isUser() throws UserException; 

	public abstract boolean isUser(String userId) throws UserException;

}
