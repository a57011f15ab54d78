package com.pribedex.tap.system.user.ejb;

import com.pribedex.tap.component.system.role.RoleParser;
import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserException;
import com.pribedex.tap.system.user.UserService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the user subsystem; every call is served by a UserService built for the
 * caller and the TAP roles the caller is in.
 */
public class UserBean implements SessionBean {

	private SessionContext sessionContext;

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public Collection getAllUsers()
		throws UserException {
		return service().getAllUsers();
	}

	public boolean deleteAllUsers()
		throws UserException {
		return service().deleteAllUsers();
	}

	public User addCurrentUser()
		throws UserException {
		return service().addCurrentUser();
	}

	public User modifyCurrentUser(User user)
		throws UserException {
		return service().modifyCurrentUser(user);
	}

	public User getCurrentUser()
		throws UserException {
		return service().getCurrentUser();
	}

	public boolean deleteUser(String userId)
		throws UserException {
		return service().deleteUser(userId);
	}

	public boolean isUser()
		throws UserException {
		return service().isUser();
	}

	public boolean isUser(String userId)
		throws UserException {
		return service().isUser(userId);
	}

	/**
	 * A UserService for the caller, with the TAP roles (from taproles.xml) the caller is in.
	 */
	private UserService service() throws UserException {
		// Built again on every call; nothing about the caller is cached in the bean.
		List roles = new ArrayList();
		List roleNames = RoleParser.getRoleNames();
		// Asks the container once for each role name listed in taproles.xml; roles outside that
		// list never reach the service.
		for (int i = 0; i < roleNames.size(); i++) {
			if (sessionContext.isCallerInRole((String) roleNames.get(i))) {
				roles.add(roleNames.get(i));
			}
		}
		// A new service for every call, carrying the caller's name and the roles found above.
		return new UserService(sessionContext.getCallerPrincipal().getName(), roles);
	}
}
