/*
 * A client-side delegate for user management that reaches the user session bean through a remote
 * home looked up once at construction. Each remote call creates a fresh bean and removes it in a
 * finally block. The current user is cached after getCurrentUser or addCurrentUser, and the
 * overloads without a user id read and edit that cached user's preference list. The ForUser
 * overloads instead pull all users and pick one by name. Setters rewrite matching preference
 * values and send the whole user back through modifyCurrentUser. Every failure becomes a
 * UserException that is logged and marked as logged before it is thrown, with the message text
 * taken from a resource bundle.
 */
package com.pribedex.tap.system.user;

import com.pribedex.tap.system.user.ejb.UserRemote;
import com.pribedex.tap.system.user.ejb.UserRemoteHome;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public class UserDelegateRemote implements UserDelegateInterface, UserResources{
    
    /**
     * Resolved once in the constructor; getService creates every bean through it.
     */
    private UserRemoteHome home;    

    /**
     * Cached current user, filled lazily by getCurrentUser or by addCurrentUser and cleared after
     * any successful deleteUser, whatever id was deleted; the overloads without a user id work on
     * this object.
     */
    private User user = null;

    private Logger logger = Logger.getLogger(UserDelegateRemote.class);
    
    /**
     * Both locale parts are read from the JVM default when the class loads, so later changes to
     * the default do not affect the bundle.
     */
    private static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();

    private static String DEFAULT_COUNTRY  = Locale.getDefault().getCountry();

    private String resourceLanguage = DEFAULT_LANGUAGE;

    private String resourceCountry  = DEFAULT_COUNTRY;
        
    /**
     * Message bundle whose keys are the UserResources names; every error thrown by this class
     * takes its text from here except remote and lookup failures, which reuse the caught
     * exception's message.
     */
    private ResourceBundle rb = ResourceBundle.getBundle(UserBundle.class.getName(),
                                                         new Locale(resourceLanguage, resourceCountry));

    public UserDelegateRemote() throws UserException{

	try{
	    ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // The bean is found under its implementation class name and cast to the user home; a
            // lookup failure becomes a logged UserException, so no delegate exists without a home.
            home = (UserRemoteHome)serviceLocator.getRemoteHome("com.pribedex.tap.system.user.ejb.UserBean",
                                                                     EJBHome.class);            
        }catch(ServiceLocatorException e){
            throw logUserException(e.getMessage());
        }        
    }

    /**
     * Shows the pattern used by each remote call: create a bean, call it, and remove it in
     * finally. If the removal fails, the exception thrown from finally replaces the return value
     * or the earlier exception.
     */
    public Collection getAllUsers() throws UserException{

	// Starts as null so that removeService skips removal when getService itself threw.
	UserRemote service = null;

	try{
	    service = getService();
	    return service.getAllUsers();
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }    

    public boolean deleteAllUsers() throws UserException{
        
	UserRemote service = null;
        
	try{
	    service = getService();
	    return service.deleteAllUsers();
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
    
    /**
     * Sends the edited user to the server. The return value reflects the user passed in, not
     * whether the server accepted the change, and the server's returned User is discarded.
     */
    private boolean modifyCurrentUser(User user) throws UserException{
        
	UserRemote service = null;

	try{
	    // Checked inside the try before any bean exists, so finally sees a null service and
	    // removes nothing.
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));

	    service = getService();
    	    service.modifyCurrentUser(user);
	    if(user == null)
                return false;
	    else
		return true;
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
    
    /**
     * Replaces the cache with the server's answer; a null answer returns false and also leaves the
     * cache empty.
     */
    public boolean addCurrentUser() throws UserException{

	UserRemote service = null;

	try{
	    service = getService();
	    user = service.addCurrentUser();
	    if(user == null)
                return false;
	    else
		return true;
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
    
    /**
     * Makes one remote round trip only while the cache is empty; later calls return the same
     * object until deleteUser clears it or addCurrentUser replaces it.
     */
    public User getCurrentUser() throws UserException{

	UserRemote service = null;

	try{
	    if(user == null){
		service = getService();
		user = service.getCurrentUser();
		// A null answer throws, so callers can rely on a non-null user whenever this method
		// returns.
		if(user == null)
                    throw logUserException(rb.getString("USER_NULL"));
	    }
	    return user;
        }catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
    
    /**
     * Null is rejected before the try, so no bean is created for it.
     */
    public boolean deleteUser(String userId) throws UserException{

	UserRemote service = null;

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));

	try{
	    service = getService();
	    if(!service.deleteUser(userId))
                return false;
            
            // Clearing only after the server confirms makes the next getCurrentUser fetch a fresh
            // copy.
            user = null;
	    return true;
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
        
    public boolean isUser() throws UserException{
        
	UserRemote service = null;

	try{
	    service = getService();
	    return service.isUser();
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
        
    /**
     * Same null rule as deleteUser: reject before creating a bean.
     */
    public boolean isUser(String userId) throws UserException{
        
	UserRemote service = null;

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));

	try{
	    service = getService();
	    return service.isUser(userId);
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}finally{removeService(service);}
    }
    
    /**
     * Lazily loads the current user and returns the trimmed value of the first preference whose
     * key equals the argument, ignoring case and surrounding spaces. For example, " Theme "
     * matches a stored "theme" with value " dark " and yields "dark". Returns null when nothing
     * matches.
     */
    public String getValue(String key) throws UserException{

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(user == null){
	    this.getCurrentUser();
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));
	}

	if(key == null) 
            throw logUserException(rb.getString("KEY_NULL"));
  
	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
	    if(userPreference.getKey().trim().equalsIgnoreCase(key.trim()))
                return userPreference.getValue().trim();

	}
	return null;
    }
    
    /**
     * Works on a user found by name through getUser, which downloads the full user list; the
     * cached current user is neither read nor changed.
     */
    public String getValueForUser(String userId, String key) throws UserException{

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	// This local shadows the cached field, so the rest of the method touches only the fetched
	// user.
	User user = getUser(userId);
	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){
	    
	    UserPreference userPreference = (UserPreference) it.next();
	    if(userPreference.getKey().trim().equalsIgnoreCase(key.trim()))
                return userPreference.getValue().trim();
	}
	return null;
    }
    
    /**
     * Every matching preference gets the trimmed new value, not only the first one. The values
     * change on the cached objects before the remote call, so a failed modifyCurrentUser leaves
     * the cache holding the new values.
     */
    public boolean setValue(String key, String value) throws UserException{

	boolean setValue = false;	

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(user == null){
	    getCurrentUser();
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));    
	}

	// Collects every preference, matched or not, in the original order, so setPreferenceList keeps
	// the full set.
	List newList = new ArrayList();

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
	    if(userPreference.getKey().trim().equalsIgnoreCase(key.trim())){
		userPreference.setValue(value.trim());
		setValue = true;    
	    }

	    newList.add(userPreference);
	}
	// With no match the method returns false without a remote call and leaves the list as it was.
	if(!setValue)
            return false;
	
	user.setPreferenceList(newList);
	// Sends the whole user, including every preference, not just the changed one.
	return modifyCurrentUser(user);
    }
    
    /**
     * Same edit as setValue(key, value), but on a user fetched by name. That user is sent through
     * modifyCurrentUser, and the cached current user is not refreshed.
     */
    public boolean setValueForUser(String userId, String key, String value) throws UserException{

	boolean setValue = false;

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));	

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	User user = getUser(userId);

	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));    

	List newList = new ArrayList();

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
	    if(userPreference.getKey().trim().equalsIgnoreCase(key.trim())){
		userPreference.setValue(value.trim());
		setValue = true;    
	    }
	    newList.add(userPreference);
	}
	
	if(!setValue)
            return false;

	user.setPreferenceList(newList);
	return modifyCurrentUser(user);
    }
    
    /**
     * Key and role must both match, each trimmed and compared without case; the first match wins.
     */
    public String getValue(String key, String role) throws UserException{

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null)
            throw logUserException(rb.getString("ROLE_NULL"));

	if(user == null){
	    getCurrentUser();
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));
	}

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim()))))
		return userPreference.getValue().trim();

	}
	return null;
    } 
    
    /**
     * Named-user form of the key and role lookup; it costs one full user-list fetch per call.
     */
    public String getValueForUser(String userId, String key, String role) throws UserException{

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));	

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null)
            throw logUserException(rb.getString("ROLE_NULL"));

	User user = getUser(userId);
	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim()))))
		return userPreference.getValue().trim();

	}
	return null;
    } 
    
    /**
     * Updates every preference matching both key and role; a key match alone is not enough.
     */
    public boolean setValue(String key, String role, String value) throws UserException{

	boolean setValue = false;

	if(key == null) 
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null)
            throw logUserException(rb.getString("ROLE_NULL"));

	if(user == null){
	    getCurrentUser();
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));
	}

	List newList = new ArrayList();
    
	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();

	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())))){
		userPreference.setValue(value.trim());
		setValue = true; 
	    }
	    newList.add(userPreference);
	}

	if(!setValue)
            return false;

	user.setPreferenceList(newList);
	return modifyCurrentUser(user);
    }
    
    /**
     * Key and role update on a user fetched by name, sent back through modifyCurrentUser.
     */
    public boolean setValueForUser(String userId, String key, String role, String value) throws UserException{

	boolean setValue = false;

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));	

	if(key == null) 
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null)
            throw logUserException(rb.getString("ROLE_NULL"));

	User user = getUser(userId);
	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));

	List newList = new ArrayList();
    
	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();

	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())))){
		userPreference.setValue(value.trim());
		setValue = true; 
	    }
	    newList.add(userPreference);
	}
	if(!setValue)
            return false;

	user.setPreferenceList(newList);
	return modifyCurrentUser(user);
    }
    
    /**
     * A preference matches only when key, role and category all match, trimmed and ignoring case.
     */
    public String getValue(String key, String role, String category) throws UserException{

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	// getCurrentUser throws when the server has no user, so the cache is non-null past this line.
	if(user == null) this.getCurrentUser();

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
    
	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
		(userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))))
		return userPreference.getValue().trim();

	}
	return null;
    }
    
    /**
     * All four arguments are checked for null before the user list is fetched.
     */
    public String getValueForUser(String userId, String key, String role, String category) throws UserException{

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null)
            throw logUserException(rb.getString("ROLE_NULL"));

	if(category == null)
            throw logUserException(rb.getString("CATEGORY_NULL"));

	User user = getUser(userId);
	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));

	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();
    
	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
		(userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))))
		return userPreference.getValue().trim();
	}
	return null;
    }
    
    /**
     * Three-part match on the current user: key, role and category must all agree before the value
     * is replaced.
     */
    public boolean setValue(String key, String role, String category, String value) throws UserException{

	boolean setValue = false;

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null) 
            throw logUserException(rb.getString("ROLE_NULL"));

	if(category == null) 
            throw logUserException(rb.getString("CATEGORY_NULL"));

	if(user == null){

	    this.getCurrentUser();
	    if(user == null)
                throw logUserException(rb.getString("USER_NULL"));
	}
	List newList = new ArrayList();
    
	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();

	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
		(userPreference.getCategory().trim().equalsIgnoreCase(category.trim())))){
		userPreference.setValue(value.trim());
		setValue = true; 
	    }
	    newList.add(userPreference);
	}
	if(!setValue)
            return false;

	user.setPreferenceList(newList);
	return modifyCurrentUser(user);
    }
    
    /**
     * Three-part update on a named user; false means no preference matched and nothing was sent.
     */
    public boolean setValueForUser(String userId, String key, String role, String category, String value) throws UserException{

	boolean setValue = false;

	if(userId == null)
            throw logUserException(rb.getString("USER_NULL"));	

	if(key == null)
            throw logUserException(rb.getString("KEY_NULL"));

	if(role == null) 
            throw logUserException(rb.getString("ROLE_NULL"));

	if(category == null) 
            throw logUserException(rb.getString("CATEGORY_NULL"));

	User user = getUser(userId);

	if(user == null)
            throw logUserException(rb.getString("USER_NULL"));

	List newList = new ArrayList();
    
	Iterator it = user.getPreferenceList().iterator();
	while(it.hasNext()){

	    UserPreference userPreference = (UserPreference) it.next();

	    if((userPreference.getKey().trim().equalsIgnoreCase(key.trim()) &&
		(userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
		(userPreference.getCategory().trim().equalsIgnoreCase(category.trim())))){
		userPreference.setValue(value.trim());
		setValue = true; 
	    }
	    newList.add(userPreference);
	}

	if(!setValue)
            return false;

	user.setPreferenceList(newList);
	return modifyCurrentUser(user);
    }
 
    /**
     * Calls getAllUsers, costing one bean round trip, then scans for the first user whose trimmed
     * user name equals the argument, ignoring case; returns null when none matches. Callers pass
     * their userId argument here, so ids are matched against user names.
     */
    private User getUser(String userName) throws UserException{
        
	Collection users = getAllUsers();

	Iterator it = users.iterator();
	while(it.hasNext()){

	    User user = (User) it.next();

	    if(user.getUserName().trim().equalsIgnoreCase(userName.trim()))
		return user;
	}
	return null;
    }
    
    /**
     * Null means no bean was created; both remote and remove failures become logged
     * UserExceptions.
     */
    private void removeService(UserRemote service) throws UserException{
	try{
	    if(service!=null)
                service.remove();
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}catch(RemoveException e){
            throw logUserException(e.getMessage());
	}
    }

    /**
     * Every call yields a new bean that the caller must hand to removeService.
     */
    private UserRemote getService() throws UserException{

	UserRemote service = null;

	try{
	    service = home.create();
	    return service;
	}catch(RemoteException re){
            throw logUserException(re.getMessage());
	}catch(CreateException e){
            throw logUserException(e.getMessage());
	}
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw logUserException(...)"
     * and the compiler treats the branch as ending. The logged flag records that this exception
     * has already been written to the log.
     */
    private UserException logUserException(String message){

        UserException ue = new UserException(message);
        logger.error(ue);
        ue.setLogged();

        return ue;        
    } 
}
