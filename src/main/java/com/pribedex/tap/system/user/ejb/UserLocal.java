/*
 * In-process client view of UserBean, obtained from UserLocalHome.create(). Each call is served by
 * a fresh UserService built for the caller, so the current-user methods act on whoever makes the
 * call.
 */
package com.pribedex.tap.system.user.ejb;

import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserException;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the user bean; see UserServiceInterface.
 */
public interface UserLocal extends EJBLocalObject {

	public Collection getAllUsers()
		throws UserException;

	public boolean deleteAllUsers()
		throws UserException;

	public User addCurrentUser()
		throws UserException;

	public User modifyCurrentUser(User user)
		throws UserException;

	public User getCurrentUser()
		throws UserException;

	public boolean deleteUser(String userId)
		throws UserException;

	public boolean isUser()
		throws UserException;

	public boolean isUser(String userId)
		throws UserException;
}
