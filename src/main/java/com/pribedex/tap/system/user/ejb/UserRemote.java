/*
 * Remote client view of UserBean, obtained from UserRemoteHome.create(). Each call is served for
 * the caller's name and TAP roles. Every method also declares RemoteException for failures of the
 * remote call itself.
 */
package com.pribedex.tap.system.user.ejb;

import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserException;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the user bean; see UserServiceInterface.
 */
public interface UserRemote extends EJBObject {

	public Collection getAllUsers()
		throws UserException, RemoteException;

	public boolean deleteAllUsers()
		throws UserException, RemoteException;

	public User addCurrentUser()
		throws UserException, RemoteException;

	public User modifyCurrentUser(User user)
		throws UserException, RemoteException;

	public User getCurrentUser()
		throws UserException, RemoteException;

	public boolean deleteUser(String userId)
		throws UserException, RemoteException;

	/**
	 * With no argument this asks about the caller; the overload below asks about the given id.
	 */
	public boolean isUser()
		throws UserException, RemoteException;

	public boolean isUser(String userId)
		throws UserException, RemoteException;
}
