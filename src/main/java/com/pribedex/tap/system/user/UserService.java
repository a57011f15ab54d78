/*
 * Implements the user operations by forwarding to a UserDAO created in each constructor, scoped to
 * the user name and role list given at construction. Methods on the current user need that name
 * and throw a logged USER_NULL without it. addCurrentUser also needs a non-empty role list. It
 * either loads the existing user and attaches the roles or adds a new user. Calls that take an id
 * or a whole user pass straight to the DAO.
 */
package com.pribedex.tap.system.user;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class UserService implements UserServiceInterface, UserResources{

	private SessionContext  ctx;

	private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

	private static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();

	private String resourceLanguage = DEFAULT_LANGUAGE;

	private String resourceCountry  = DEFAULT_COUNTRY;

	private ResourceBundle rb = ResourceBundle.getBundle(UserBundle.class.getName(),
                                                             new Locale(resourceLanguage, resourceCountry));

	private Logger logger = Logger.getLogger(UserService.class);

	/**
	 * Stays null when the no-argument constructor is used, which makes every current-user method
	 * throw.
	 */
	String userName = null;

	/**
	 * Stays null unless the two-argument constructor ran, so only that form of the service can add
	 * a user.
	 */
	List roles = null;

	UserDAO userDAO = null;

	/**
	 * Reassigned with each exception built, so it holds the most recent one.
	 */
	UserException ue = null;

	public UserService(){

	    userDAO = new UserDAO();
	}

	public UserService(String userName) throws UserException{
        
	    if(userName == null){

                ue = new UserException(rb.getString("USER_NULL"));
                logger.error(ue);
                ue.setLogged();
                throw ue;
            }
	    this.userName = userName;
	    userDAO = new UserDAO();
	}

	public UserService(String userName, List roles) throws UserException{
        
	    if(userName == null){

                ue = new UserException(rb.getString("USER_NULL"));
                logger.error(ue);
                ue.setLogged();

                throw ue;
            }

	    // An empty list is rejected the same way as null, so a service built this way always
	    // carries at least one role.
	    if(roles == null || roles.isEmpty()){

                ue = new UserException(rb.getString("ROLE_NULL"));
                logger.error(ue);
                ue.setLogged();
                throw ue;
            }

	    this.userName = userName;
	    this.roles    = roles;
	    userDAO = new UserDAO();
	}

	public Collection getAllUsers() throws UserException{

		return userDAO.getAllUsers();
	}

	public boolean deleteAllUsers() throws UserException{

		return userDAO.deleteAllUsers();
	}

	public User modifyCurrentUser(User user) throws UserException{
        
		return userDAO.modifyUser(user);
	}

	public User addCurrentUser() throws UserException{

		if(userName == null){

	    	ue = new UserException(rb.getString("USER_NULL"));
	    	logger.error(ue);
            ue.setLogged();

	    	throw ue;
		}

		if(roles == null || roles.isEmpty()){

	    	ue = new UserException(rb.getString("ROLE_NULL"));
	    	logger.error(ue);
            ue.setLogged();

	    	throw ue;
		}

		// For an existing user the roles are set only on the returned object; nothing here writes
		// them to the DAO.
		if(userDAO.isUser(userName)){

	    	User user = userDAO.getUser(userName);
	    	user.setRoles(roles);
	    	return user;
		}
		else return userDAO.addUser(userName, roles);
	}

	public User getCurrentUser() throws UserException{

		if(userName == null){

	    	ue = new UserException(rb.getString("USER_NULL"));
	    	logger.error(ue);
            ue.setLogged();

	    	throw ue;
		}

		return userDAO.getUser(userName);
	}

	public boolean deleteUser(String userId) throws UserException{

		// A current user name is required even though the deletion uses only the argument.
		if(userName == null){

	    	ue = new UserException("USER_NULL");
	    	logger.error(ue);
            ue.setLogged();

	    	throw ue;
		} 

		// Deletes the user identified by the userId argument.
		return userDAO.deleteUser(userId); 
	}

	public boolean isUser() throws UserException{
        
		if(userName == null){

	    	ue = new UserException(rb.getString("USER_NULL"));
	    	logger.error(ue);
            ue.setLogged();

	    	throw ue;
		}

		return userDAO.isUser(userName); 
	}

	/**
	 * Has no name check, so it also works on a service built without a user name.
	 */
	public boolean isUser(String userId) throws UserException{
        
		return userDAO.isUser(userId); 
	}

	/**
	 * Keeps the configured roles that the session caller holds, testing each entry's trimmed
	 * string form; the result keeps the configured order.
	 */
	private List getRoles(){

		List rolesList = new ArrayList();

		for(int i =0; i < roles.size(); i++){
	    	if(ctx.isCallerInRole(roles.get(i).toString().trim()))
                rolesList.add(roles.get(i));
		}
		return rolesList;
	}
}
