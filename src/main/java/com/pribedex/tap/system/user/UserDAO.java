/*
 * Stores users and their preferences through the local persistence manager found by
 * ServiceLocator. addUser builds preferences from each role's defaults, inserts the user, and then
 * links each preference to the new user id and updates it. The other methods query, update or
 * delete users by user name. Every DataAccessException becomes a logged UserException.
 */
package com.pribedex.tap.system.user;

import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.persistence.ejb.PersistenceManagerLocal;
import com.pribedex.tap.system.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class UserDAO implements UserResources {

	private static Logger   logger       = Logger.getLogger(UserDAO.class);

	UserDAO(){
	}

	User addUser(String userName, List userRoles) throws  UserException  {
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();	
		// setup the User Object with List of Preferences
		List preferences = new ArrayList();
		UserPreference pref;
		User user = new User();
		Collection prefs;
		user.setUserName(userName);
		// Roles are processed in list order; a role listed twice copies its defaults twice. With
		// an empty role list the loop does not run and the user is inserted with no preferences.
		Object[] roleArray = userRoles.toArray();
		
		String query = "from DefaultPreference as x where x.role=:role";
		try {
			for (int i = 0; i < roleArray.length ; i++ ) {
				Map map = new HashMap();
				// The role is trimmed, so " admin " matches the role "admin".
				map.put("role", roleArray[i].toString().trim());
				prefs = pm.getCollectionByQuery(query, map);
				if (null != prefs && !prefs.isEmpty()) {
					Iterator it = prefs.iterator();
					while (it.hasNext()) {
						DefaultPreference defaultPref = (DefaultPreference)it.next();
						pref = new UserPreference();
						// Trimming a null field throws NullPointerException, which is not caught
						// here.
						pref.setKey(defaultPref.getKey().trim());
						pref.setValue(defaultPref.getValue().trim());
						pref.setCategory(defaultPref.getCategory().trim());
						pref.setRole(defaultPref.getRole().trim());
						preferences.add(pref);
					}
				} else {
					// Any role with no defaults makes addUser return null before anything is
					// inserted, even if earlier roles had defaults.
					return null;
				}
			}
			user.setPreferenceList(preferences);
			
			// The returned object carries the generated id and is used from here on.
			user = (User)pm.insertObject(user);
	
			// once the user has an id, link each preference to it and persist it
			user.setRoles(userRoles);
			preferences = user.getPreferenceList();
			Iterator it = preferences.iterator();
			while (it.hasNext()) {
				pref = (UserPreference)it.next();
				if (null == pref) {
					return null;
				} else {
 					// The cast requires the persistence mapping to generate Long ids.
 					Long id = (Long)user.getId();
					pref.setUserId(id);
					pm.updateObject(pref);
				}
    	     }
 			return user;
		} catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());	
		}
	}

	User modifyUser(User user) throws  UserException  {
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
		User updatedUser = null;
		try {
			pm.updateObject(user);
			// Re-reading by user name returns the stored state rather than the argument.
			updatedUser = getUser(user.getUserName());
			return updatedUser;
		}catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());	
		}
	}
	User getUser(String userName) throws  UserException  {
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
		try {
			Map map = new HashMap();
			map.put("userName", userName);
			String query = "from User as x where x.userName=:userName";
			// isUser treats a null result as meaning no such user.
			return (User)pm.getObjectByQuery(query, map);
		}catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());
		}
	}
	
	Collection getAllUsers() throws UserException  {
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
		try {
			return pm.getCollection(com.pribedex.tap.system.user.User.class);

		}catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());
		}
	}
	boolean deleteAllUsers() throws UserException{
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
		try {
			Collection users = pm.getCollection(com.pribedex.tap.system.user.User.class);
			// A null or empty collection returns true without deleting anything.
			if (null != users && !users.isEmpty()) {
				Iterator it = users.iterator();
				while (it.hasNext()){
					User user = (User)it.next();
					// A null entry stops the loop with false; users deleted before it stay
					// deleted.
					if (user == null) {
						return false;
					}
					else {
						pm.deleteObject(user);
					}
	     		}
			}else {
				return true;
		    }
			return true;
		}catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());
		}
	
	}
	
	boolean deleteUser(String userName) throws  UserException  {
		PersistenceManagerLocal pm = ServiceLocator.getInstance().getLocalPersistenceManager();
		try {
			pm.deleteObject(getUser(userName));
		}catch (DataAccessException dae) {
			throw logUserException(dae.getMessage());
		}
		// True is returned whenever no DataAccessException occurs.
		return true;
	}
	
	boolean isUser(String userName) throws  UserException  {
		ServiceLocator.getInstance().getLocalPersistenceManager();
	   	if(getUser(userName) != null) {
	   		return true;
	   	} else {
	   		return false;
	   	}
	}
	/**
	 * It returns the exception instead of throwing it, so callers write "throw
	 * logUserException(...)" and the compiler sees the method end there. setLogged marks it as
	 * already logged.
	 */
	private UserException logUserException(String message) {
		UserException ue = new UserException(message);
		logger.error(ue);
		ue.setLogged();
		return ue;	
	}
}
