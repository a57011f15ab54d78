package com.pribedex.tap.system.user;

import com.pribedex.tap.system.user.ejb.UserLocal;
import com.pribedex.tap.system.user.ejb.UserLocalHome;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * This class is a Delegate component which provides access to the 
 * User EJB for use with session(local) beans.
 * <P>
 */
public class UserDelegateLocal implements UserDelegateInterface, UserResources {
  private UserLocalHome home;
  private User user = null;
  private Logger logger = 
          Logger.getLogger(UserDelegateLocal.class);
  /**
   * Captured once when the class loads, so a later change to the JVM default locale does not
   * affect which bundle new delegates use.
   */
  private static String DEFAULT_LANGUAGE = (Locale.getDefault()).getLanguage();
  private static String DEFAULT_COUNTRY = (Locale.getDefault()).getCountry();
  private String resourceLanguage = DEFAULT_LANGUAGE;
  private String resourceCountry = DEFAULT_COUNTRY;
  /**
   * Field initializers run in declaration order, so resourceLanguage and resourceCountry are
   * already set when this bundle is loaded with them.
   */
  private ResourceBundle rb  =
          ResourceBundle.getBundle(UserBundle.class.getName(),
                  new Locale(this.resourceLanguage, this.resourceCountry));
  private UserException ue = null;
/**
 * Looks up the local home of the User EJB.
 */
  public UserDelegateLocal() throws UserException {
    ServiceLocator serviceLocator;

    try {
      serviceLocator = ServiceLocator.getInstance();
      // The home is resolved once per delegate through the component's environment name; every
      // later call creates its bean from it.
      home = (UserLocalHome) serviceLocator.getLocalHome("java:comp/env/ejb/User");
    } catch (ServiceLocatorException sle) {
      // Lookup failure is turned into a logged UserException, so the delegate is never built
      // without a home.
      throw logUserException(sle.getMessage());
    }
  }
/**
 * getAllUsers
 * @return the list of users.
 * @see UserDelegateInterface
 */
  public Collection getAllUsers() throws UserException {
    UserLocal service = null;

    try {
      service = getService();

      return service.getAllUsers();
    } finally {
      // Runs on success and on failure, so each bean created by getService is removed once the
      // call ends; a null service is skipped when creation failed.
      removeService(service);
    }
  }
/**
 * deleteAllUsers
 * @return boolean
 * @see UserDelegateInterface
 */
  public boolean deleteAllUsers() throws UserException {
    UserLocal service = null;

    try {
      service = getService();

      return service.deleteAllUsers();
    } finally {
      removeService(service);
    }
  }

/**
 * modifyCurrentUser
 * @param user the User object.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean modifyCurrentUser(User user) throws UserException {
    UserLocal service = null;

    try {
      if (user == null) {
        // A null user is rejected before a bean is created, so no remove is needed for it.
        throw logUserException(rb.getString("USER_NULL"));
      }
      service = getService();
      service.modifyCurrentUser(user);
      // The result depends on the argument, not on the cached field this.user, so a delegate that
      // has never cached a user still reports the modify call that has been made.
      if (user == null) {
        return false;
      }
      return true;
    } finally {
      removeService(service);
    }
  }
/**
 * addCurrentUser
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean addCurrentUser() throws UserException {
    UserLocal service = null;

    try {
      service = getService();
      // The bean's result is cached here, so later getValue and setValue calls without a user id
      // work on this instance.
      user = service.addCurrentUser();
      if (user == null) {
        return false;
      }
      return true;
    } finally {
      removeService(service);
    }
  }
/**
 * getCurrentUser
 * @return the User.
 * @see UserDelegateInterface
 */
  public User getCurrentUser() throws UserException {
    UserLocal service = null;

    try {
      // A cached user is returned without creating a bean; service stays null, so the finally
      // block has nothing to remove.
      if (user == null) {
        service = getService();
        user = service.getCurrentUser();
        if (user == null) {
          throw logUserException(rb.getString("USER_NULL"));
        }
      }
      return user;
    } finally {
      removeService(service);
    }
  }
/**
 * deleteUser
 * @param userId the User id.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean deleteUser(String userId) throws UserException {
    UserLocal service = null;

    // Checked before the try block, so no bean is created for a null id.
    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    try {
      service = getService();
      if (!service.deleteUser(userId)) {
        return false;
      }
      // The cache is cleared only when the bean reports a successful delete, so the next
      // getCurrentUser fetches fresh data.
      user = null;
      return true;
    } finally {
      removeService(service);
    }
  }
/**
 * isUser
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean isUser() throws UserException {
    UserLocal service = null;

    try {
      service = getService();
      return service.isUser();
    } finally {
      removeService(service);
    }
  }
/**
 * isUser
 * @param userId the User id.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean isUser(String userId) throws UserException {
    UserLocal service = null;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    try {
      service = getService();
      return service.isUser(userId);
    } finally {
      removeService(service);
    }
  }
/**
 * getValue
 * @param key the preference key.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValue(String key) throws UserException {
    Iterator it;
    UserPreference userPreference;

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (user == null) {
      // Fills the user field as a side effect; getCurrentUser throws rather than leaving it null,
      // so the check below is a second guard.
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    // The first preference whose trimmed key matches ignoring case wins, so " Theme" and "theme"
    // find the same entry; null means no match.
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if (userPreference.getKey().trim().equalsIgnoreCase(key.trim())) {
        // The stored value is returned trimmed, so surrounding spaces never reach the caller.
        return userPreference.getValue().trim();
      }
    }
    return null;
  }
/**
 * getValueForUser
 * @param userId the userId
 * @param key the preference key.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValueForUser(String userId, String key) throws UserException {
    Iterator it;
    UserPreference userPreference;
    User user;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    // Looked up by a linear scan of all users matched on user name, so each call loads the whole
    // user collection.
    user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if (userPreference.getKey().trim().equalsIgnoreCase(key.trim())) {
        return userPreference.getValue().trim();
      }
    }
    return null;
  }
/**
 * setValue
 * @param key the preference key.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValue(String key, String value) throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    List newList = new ArrayList();

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (user == null) {
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    // Every preference is copied into newList, and each matching one is updated in place, so
    // duplicate keys all receive the new value. value must not be null, since it is trimmed.
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if (userPreference.getKey().trim().equalsIgnoreCase(key.trim())) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    // No matching key means nothing changes and nothing is persisted; this method never adds a new
    // preference.
    if (!setValue) {
      return false;
    }
    // The rebuilt list holds the same objects in the same order, with only the matched values
    // changed.
    user.setPreferenceList(newList);

    // Persists through modifyCurrentUser, whose boolean reflects the user passed to it.
    return modifyCurrentUser(user);
  }
/**
 * setValueForUser
 * @param userId the User id.
 * @param key the preference key.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValueForUser(String userId, String key, String value) throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    List newList = new ArrayList();

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    // This local variable hides the cached user field, so the cache is not changed by this lookup.
    User user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if (userPreference.getKey().trim().equalsIgnoreCase(key.trim())) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    if (!setValue) {
      return false;
    }
    user.setPreferenceList(newList);

    // The looked-up user is passed to modifyCurrentUser, and the returned boolean depends on it.
    return modifyCurrentUser(user);
  }
/**
 * getValue
 * @param key the preference key.
 * @param role the preference role.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValue(String key, String role) throws UserException {
    Iterator it;
    UserPreference userPreference;

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (user == null) {
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      // Both key and role must match after trimming, ignoring case; a preference with a null role
      // would throw here.
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim()))
              && (userPreference.getRole().trim().equalsIgnoreCase(role.trim()))) {
        return userPreference.getValue().trim();
      }
    }
    return null;
  }
/**
 * getValueForUser
 * @param userId the userId
 * @param key the preference key.
 * @param role the preference role.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValueForUser(String userId, String key, String role) throws UserException {
    Iterator it;
    UserPreference userPreference;
    User user;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim()))
              && (userPreference.getRole().trim().equalsIgnoreCase(role.trim()))) {
        return userPreference.getValue().trim();
      }
    }
    return null;
  }
/**
 * setValue
 * @param key the preference key.
 * @param role the preference role.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValue(String key, String role, String value) throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    List newList;

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (user == null) {
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    newList = new ArrayList();
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim())) &&
          (userPreference.getRole().trim().equalsIgnoreCase(role.trim()))) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    if (!setValue) {
      return false;
    }
    user.setPreferenceList(newList);

    return modifyCurrentUser(user);
  }
/**
 * setValueForUser
 * @param userId the User id.
 * @param key the preference key.
 * @param role the preference role.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValueForUser(String userId, String key, String role, String value)
          throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    User user;
    List newList;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    newList = new ArrayList();
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim())) &&
          (userPreference.getRole().trim().equalsIgnoreCase(role.trim()))) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    if (!setValue) {
      return false;
    }
    user.setPreferenceList(newList);

    return modifyCurrentUser(user);
  }
/**
 * getValue
 * @param key the preference key.
 * @param role the preference role.
 * @param category the preference category.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValue(String key, String role, String category) throws UserException {
    Iterator it;
    UserPreference userPreference;

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (category == null) {
      throw logUserException(rb.getString("CATEGORY_NULL"));
    }
    if (user == null) {
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      // Key, role and category must all match after trimming, ignoring case; the first full match
      // is returned.
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim())) &&
          (userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
          (userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))) {
        return userPreference.getValue().trim();
      }
    }
    return null;
  }
/**
 * getValueForUser
 * @param userId the userId
 * @param key the preference key.
 * @param role the preference role.
 * @param category the preference category.
 * @return String.
 * @see UserDelegateInterface
 */
  public String getValueForUser(String userId, String key, String role, String category)
          throws UserException {
    Iterator it;
    UserPreference userPreference;
    User user;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (category == null) {
      throw logUserException(rb.getString("CATEGORY_NULL"));
    }
    user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim()))&&
         (userPreference.getRole().trim().equalsIgnoreCase(role.trim()))&&
         (userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))) {
        return userPreference.getValue().trim();
      }
    }
    return null;
  }

/**
 * setValue
 * @param key the preference key.
 * @param role the preference role.
 * @param category the preference category.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValue(String key, String role, String category, String value)
          throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    List newList;

    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (category == null) {
      throw logUserException(rb.getString("CATEGORY_NULL"));
    }
    if (user == null) {
      getCurrentUser();
      if (user == null) {
        throw logUserException(rb.getString("USER_NULL"));
      }
    }
    newList = new ArrayList();
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim())) &&
          (userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
          (userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    if (!setValue) {
      return false;
    }
    user.setPreferenceList(newList);

    return modifyCurrentUser(user);
  }
/**
 * setValueForUser
 * @param userId the User id.
 * @param key the preference key.
 * @param role the preference role.
 * @param category the preference category.
 * @param value the preference value.
 * @return boolean.
 * @see UserDelegateInterface
 */
  public boolean setValueForUser(String userId, String key, String role, String category, 
          String value) throws UserException {
    boolean setValue = false;
    Iterator it;
    UserPreference userPreference;
    User user;
    List newList;

    if (userId == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    if (key == null) {
      throw logUserException(rb.getString("KEY_NULL"));
    }
    if (role == null) {
      throw logUserException(rb.getString("ROLE_NULL"));
    }
    if (category == null) {
      throw logUserException(rb.getString("CATEGORY_NULL"));
    }
    user = getUser(userId);
    if (user == null) {
      throw logUserException(rb.getString("USER_NULL"));
    }
    newList = new ArrayList();
    it = user.getPreferenceList().iterator();
    while(it.hasNext()) {
      userPreference = (UserPreference) it.next();
      if ((userPreference.getKey().trim().equalsIgnoreCase(key.trim())) &&
          (userPreference.getRole().trim().equalsIgnoreCase(role.trim())) &&
          (userPreference.getCategory().trim().equalsIgnoreCase(category.trim()))) {
        userPreference.setValue(value.trim());
        setValue = true;
      }
      newList.add(userPreference);
    }
    if (!setValue) {
      return false;
    }
    user.setPreferenceList(newList);

    return modifyCurrentUser(user);
  }
/**
 * removeService
 * @param service the UserLocal object.
 */
  private void removeService(UserLocal service) throws UserException {
    try {
      if (service != null) {
        service.remove();
      }
    } catch (RemoveException e) {
      // Stored in the shared ue field before it is thrown, so the last bean failure stays
      // reachable from this instance.
      ue = new UserException(e);
      logger.error(ue);
      // Marks the exception as already logged, so callers can avoid logging it again.
      ue.setLogged();
      throw ue;
    }
  }
/**
 * User getService
 * @return UserLocal
 */
  private UserLocal getService() throws UserException {
    UserLocal service = null;

    try {
      // A new bean is created for every call; the caller must pass it to removeService when done.
      service = home.create();
    } catch (CreateException e) {
      ue = new UserException(e);
      logger.error(ue);
      ue.setLogged();
      throw ue;
    }

    return service;
  }
/**
 * logUserException
 * @param message the logging message.
 * @return UserException 
 */
  private UserException logUserException(String message) {
    // creating UserException
    UserException ue = new UserException(message);
    // logging
    logger.error(ue);
    // setting flag that exception was logged
    ue.setLogged();
    // The exception is returned rather than thrown, so callers write "throw logUserException(...)"
    // and the compiler sees that the branch ends.
    return ue;
  }
/**
 * getUser
 * @param userName the User name
 * @return user
 */
  private User getUser(String userName) throws UserException {
    User user;
    Iterator it;
    Collection users;

    // Each call fetches the full collection through a fresh bean; userName must not be null
    // because it is trimmed.
    users = getAllUsers();
    it = users.iterator();
    while (it.hasNext()) {
      user = (User) it.next();
      // Matching trims both names and ignores case; the first match in collection order is
      // returned, and null means no user matched.
      if (user.getUserName().trim().equalsIgnoreCase(userName.trim())) {
        return user;
      }
    }
    return null;
  }
}
