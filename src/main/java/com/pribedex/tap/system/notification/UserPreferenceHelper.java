package com.pribedex.tap.system.notification;

import com.pribedex.tap.system.events.RoleParser;
import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserException;
import com.pribedex.tap.system.user.UserPreference;
import com.pribedex.tap.system.user.UserService;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * This class holds a Map with role as key and the list of user names in
 * that role as value. This is a singleton class.
 */
public final class UserPreferenceHelper {
 /**
  * Role to user list map and full user list are loaded once when the singleton is built and never
  * refreshed.
  */
 private Logger logger = Logger.getLogger(UserPreferenceHelper.class);
    private static UserPreferenceHelper helper;
    private HashMap m_Map; //this map holds key as role and value as collection of Users associated with this role
    private Collection m_AllUsers; // holds all the users in List


   /**
     * default constructor
     */
    private UserPreferenceHelper() throws NotificationException,UserException
    {
        m_Map = new HashMap();
        loadUsersAndRoles();
        loadAllTAPUsers();

    }

    /**
     * Return the UserPreferenceHelper object
     * @return   an instance of this object
     */
    public static UserPreferenceHelper getInstance() throws NotificationException, UserException{
        // Not synchronized, so concurrent first calls can load the roles and users more than once.
        if (helper == null)
            helper = new UserPreferenceHelper();
        return helper;
    }

    /**
     * Return all the users for a given role.
     * @return   Collection of Users based on role.
     */

    public ArrayList getUsersInRole(String role){
            // Returns null for a role not listed by RoleParser; the returned list is the live one
            // held in the map.
            return (ArrayList)m_Map.get(role);

        }
    /**
     * populate map with key as role and value as collection of users
     */
    private void loadUsersAndRoles() throws NotificationException {
       // Reads roles.properties, where each key is a user name and each value is that user's role
       // text, and groups the users under each known role.
       try {
            ClassLoader classLoader =
                Thread.currentThread().getContextClassLoader();
            URL url = classLoader.getResource("roles.properties");
            if (url == null) {
                throw new NotificationException("Resource: roles.properties not found in the classpath.");
            }


           // The stream is never closed here.
           InputStream stream = url.openStream();
           Properties properties = new Properties();
            properties.load(stream);

            String user, roles, role;
            ArrayList listOfUsers;
           List list = RoleParser.getUserRoles();

              for(int i=0;i<list.size();i++) {
              role = (String)list.get(i);
              listOfUsers = new ArrayList();
              Set set = properties.keySet();

              Iterator iter = set.iterator();

              while(iter.hasNext()) {
                  user = (String)iter.next();
                  roles = properties.getProperty(user);

                  // A whole-name match, so a role named "admin" does not match a user whose roles
                  // include only "superadmin".
                  if (hasRole(roles, role))
                  listOfUsers.add(user);
                 }
              m_Map.put(role,listOfUsers);
             }

         }
         catch (NotificationException ex) {
              logger.error("UserPreferenceHelper exception", ex);
             // Marked as logged before rethrowing so it is not logged a second time.
             ex.setLogged();
             throw ex;
         }
         catch (Exception ex) {
              logger.error("UserPreferenceHelper exception", ex);
             throw new NotificationException("UserPreferenceHelper exception" + ex);

         }

    }

    private static boolean hasRole(String roles, String role) {
        return Pattern.compile("(^|[,;\\s])" + Pattern.quote(role) + "($|[,;\\s])").matcher(roles).find();
    }

    /**
     * Load  all the TAP users in List
     */
    private void loadAllTAPUsers() throws UserException{
       UserService service = new UserService();
       m_AllUsers = service.getAllUsers();
        }



   /**
    * This method takes user name as parameter and returns its notification
    * preferences as HashMap
    * @param userName
    */
    public HashMap getUserPreferences(String userName) {

        // Linear scan over the users loaded at startup, so users added later are not found.
        Collection temp = m_AllUsers;
        User user;
        Iterator iter = temp.iterator();
        while (iter.hasNext()) {
             user = (User) iter.next();
             if (user.getUserName().equals(userName))
                 return getNotificationPreferences(user);
        }
        // Null when no user has this name, as opposed to an empty map for a user with no
        // notification preferences.
        return null;

    }

    /**
     * Return notification preferences for a specific user based on key and fetches values.
     * @return HashMap
     */
    private HashMap getNotificationPreferences(User user)
    {
     List preferences = user.getPreferenceList();
     Iterator iter = preferences.iterator();
     HashMap map = new HashMap();
     while (iter.hasNext())
     {
      UserPreference pref = (UserPreference) iter.next();
      // Only preferences in the "Notification" category are kept; a later key replaces an earlier
      // one with the same name.
      if (pref.getCategory().equals("Notification"))
      {
       String key = pref.getKey();
       String value = pref.getValue();
       map.put(key,value);

      }

     }

    return map;
    }
   }
