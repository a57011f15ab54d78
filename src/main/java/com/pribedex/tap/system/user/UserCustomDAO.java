/*
 * A public facade over the package-private UserDAO. Each method passes its arguments unchanged to
 * the one UserDAO created with this object and returns its result, letting UserException through.
 * This lets callers outside the package reach UserDAO's operations.
 */
package com.pribedex.tap.system.user;

import java.util.Collection;
import java.util.List;

public class UserCustomDAO {
	private UserDAO usrDAO = new UserDAO();
	
	public UserCustomDAO() {
	}

	public User addUser(String userName, List userRoles) throws  UserException  {
		return usrDAO.addUser(userName, userRoles);
	}

	public User modifyUser(User user) throws  UserException  {
		return usrDAO.modifyUser(user);
	}

	public  User getUser(String userName) throws  UserException  {
		return usrDAO.getUser(userName);
	}

	public  Collection getAllUsers()  throws  UserException {
		return usrDAO.getAllUsers();
	}

	public  boolean deleteAllUsers() throws  UserException   {
		return usrDAO.deleteAllUsers();
	}	

	public  boolean deleteUser(String userName) throws  UserException   {
		return usrDAO.deleteUser(userName);
	}

	public boolean isUser(String userName) throws  UserException  {
		return usrDAO.isUser(userName);
	}

}
