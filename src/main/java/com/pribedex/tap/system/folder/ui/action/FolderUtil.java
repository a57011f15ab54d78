package com.pribedex.tap.system.folder.ui.action;

import com.pribedex.tap.component.system.role.RemoteRoleBeanHelper;
import com.pribedex.tap.system.folder.ChangeFolderPermissionsSettings;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateRemote;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSettings;
import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserDelegateInterface;
import com.pribedex.tap.system.user.UserDelegateRemote;
import com.pribedex.tap.system.user.UserException;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Helper class for TeradataAnalyticPlatform Folder Security objects.
 */
public class FolderUtil {
    /**
     * Created on first use by getFolderDelegate(), so building a FolderUtil makes no remote call.
     */
    private FolderDelegateInterface folderDelegate = null;
    private RemoteRoleBeanHelper roleHelper = null;
    /**
     * Key of the one-entry cache kept by getPermissionSettings(): metaId, user and inherited flag
     * of the last lookup.
     */
    private String lastMetaId = null;
    private String lastUser = null;
    private boolean lastGetInheritedSettings = false;
    /**
     * Result of the last lookup. It starts empty so that getters called before any lookup still
     * have an object to read.
     */
    private FolderPermissionsSettings permissionSettings = new FolderPermissionsSettings();
    private Logger logger = Logger.getLogger(com.pribedex.tap.system.folder.ui.action.FolderUtil.class);

    public FolderUtil() {
        super();
    }


    /**
     * Returns false for a null id, when folder security is off, or when the delegate throws. So a
     * caller cannot tell "not allowed" apart from "could not check".
     */
    public boolean hasChangeFolderPermissionsPermission(String folderMetaIdStr) {
        if (folderMetaIdStr == null) {
            return false;
        }
        try {
            // Checked before the id is parsed, so no FolderMetaId is built while security is off.
            if (isFolderSecurityEnabled() == false) {
                return false;
            }
            FolderMetaId folderMetaId = new FolderMetaId(folderMetaIdStr);
            ChangeFolderPermissionsSettings settings = new ChangeFolderPermissionsSettings();
            return getFolderDelegate().hasPermissions(folderMetaId, settings, null);
        } catch (FolderException ex) {
            return false;
        }
    }

    /** 
     * Return the folderRead permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the folderRead permission flag or false if an exception occurs 
     */
    public boolean hasFolderReadPermission(String folderMetaIdStr) {
        // A null user means the logged-in user, and true merges in inherited settings, as the
        // three-argument overloads describe.
        return getPermissionSettings(folderMetaIdStr, null, true).getFolderRead();
    }

    /** 
     * Return the objectWrite permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the objectWrite permission flag or false if an exception occurs 
     */
    public boolean hasObjectWritePermission(String folderMetaIdStr) {
        return getPermissionSettings(folderMetaIdStr, null, true).getObjectWrite();
    }

    /** 
     * Return the folderDelete permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the folderDelete permission flag or false if an exception occurs 
     */
    public boolean hasFolderDeletePermission(String folderMetaIdStr) {
        return getPermissionSettings(folderMetaIdStr, null, true).getFolderDelete();
    }

    /** 
     * Return the folderCreate permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the folderCreate permission flag or false if an exception occurs 
     */
    public boolean hasFolderCreatePermission(String folderMetaIdStr) {
        return getPermissionSettings(folderMetaIdStr, null, true).getFolderCreate();
    }

    /** 
     * Return the folderRename permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the folderRename permission flag or false if an exception occurs 
     */
    public boolean hasFolderRenamePermission(String folderMetaIdStr) {
        return getPermissionSettings(folderMetaIdStr, null, true).getFolderRename();
    }

    /** 
     * Return the folderNameView permission flag for the given folder.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @return the folderNameView permission flag or false if an exception occurs 
     */
    public boolean hasFolderNameViewPermission(String folderMetaIdStr) {
        return getPermissionSettings(folderMetaIdStr, null, true).getFolderNameView();
    }

    

    /** 
     * Return the folderRead permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the folderRead permission flag or false if an exception occurs 
     */
    public boolean hasFolderReadPermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getFolderRead();
    }

    /** 
     * Return the objectWrite permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the objectWrite permission flag or false if an exception occurs 
     */
    public boolean hasObjectWritePermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getObjectWrite();
    }

    /** 
     * Return the folderDelete permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the folderDelete permission flag or false if an exception occurs 
     */
    public boolean hasFolderDeletePermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getFolderDelete();
    }

    /** 
     * Return the folderCreate permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the folderCreate permission flag or false if an exception occurs 
     */
    public boolean hasFolderCreatePermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getFolderCreate();
    }

    /** 
     * Return the folderRename permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the folderRename permission flag or false if an exception occurs 
     */
    public boolean hasFolderRenamePermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getFolderRename();
    }

    /** 
     * Return the folderNameView permission flag for the given folder for the specified user.
     * @param folderMetaIdStr the folder metaId in String format, e.g. 3300150830F95E5941392E00000C1048363
     * @param user the userName or rolename to verify login permission for. If this is null, 
     * then the permission associated with the logged in user is checked.
     * @param getInheritedSettings true if parent direction should be traversed to merge in 
     * all inherited settings.
     * @return the folderNameView permission flag or false if an exception occurs 
     */
    public boolean hasFolderNameViewPermission(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        return getPermissionSettings(folderMetaIdStr, user, getInheritedSettings).getFolderNameView();
    }

    


    /** 
     * Return true if FolderSecurity is enabled to enforce security in the application.
     * @return true if FolderSecurity is enabled to enforce security in the application.
     */
    public boolean isFolderSecurityEnabled() {
        // Any FolderException is taken as "security disabled". That includes failing to reach the
        // delegate.
        try {
            return getFolderDelegate().isFolderSecurityEnabled();
        } catch (FolderException ex) {
            return false;
        }
    }

    /** 
     * Return true if the client user is an administrator.
     * @return true if the client user is an administrator.
     */
    public boolean isAdmin() {
        return getRoleHelper().isAdmin();
    }

    /**
     * Caches only the most recent lookup. The several has...Permission calls for one folder then
     * cost a single remote getPermissions call.
     */
    private FolderPermissionsSettings getPermissionSettings(String folderMetaIdStr, String user, boolean getInheritedSettings) {
        // Strings are compared by reference, not with equals(). A hit needs the very same String
        // instances, and a null user only matches a null user. Equal text held in different
        // objects causes a fresh lookup.
        if ((folderMetaIdStr != this.lastMetaId) || (user != this.lastUser) || (getInheritedSettings != lastGetInheritedSettings)) {
            // The key is updated before the fetch. If the fetch fails, the empty settings from the
            // next line stay cached for this key, and later calls with the same arguments return
            // all-false flags without retrying.
            this.lastMetaId = folderMetaIdStr;
            this.lastUser = user;
            this.lastGetInheritedSettings = getInheritedSettings;
            // Reset first so that a failed fetch leaves fresh empty settings rather than the
            // previous folder's flags.
            this.permissionSettings = new FolderPermissionsSettings();
            try {
                FolderMetaId folderMetaId = new FolderMetaId(folderMetaIdStr);
                // "FOLDER.PERM.TYPE" selects which permission type the delegate returns. The
                // result is cast to FolderPermissionsSettings, so the delegate must return that
                // type for this call.
                this.permissionSettings = (FolderPermissionsSettings)getFolderDelegate().getPermissions(folderMetaId, user, "FOLDER.PERM.TYPE", getInheritedSettings);

            } catch (FolderException ex) {
            }
        }
        return this.permissionSettings;
    }

    /**
     * Builds one comma-separated string: the roles first, in the order the helper gives them, then
     * the user names in sorted order. Each role entry is "name;name role". For example, roles
     * {"sales","tap.admin"} and users {"bob","Al"} give "sales;sales role,Al,bob".
     */
    String getUserAndRoleListNames() throws FolderException {
        try {
            StringBuffer sb = new StringBuffer();
            String[] roleNames = getRoleHelper().getRoleNames();
            for (int i = 0; i < roleNames.length; i++) {
                // "tap.admin" is left out of the list. If it is the only role, the string starts
                // with the first user name.
                if ("tap.admin".equals(roleNames[i]) == false) {
					// A comma goes only between entries, never at the start, so an empty result
					// has no separators.
					if (sb.length() > 0) {
                        sb.append(',');
                    }
					sb.append(roleNames[i]).append(';').append(roleNames[i]).append(" role");
				}
			}
			
			UserDelegateInterface userDelegate = new UserDelegateRemote();
			Collection users = userDelegate.getAllUsers();
			Iterator it = users.iterator();
			ArrayList list = new ArrayList(users.size());
			while (it.hasNext()) {
				User user = (User)it.next();
				list.add(user.getUserName());
			}
            // Collator.getInstance() sorts by the default locale's rules rather than by raw char
            // order, so case and accents are ordered as a reader would expect.
            Collections.sort(list, Collator.getInstance());
            it = list.iterator();
            while (it.hasNext()) {
                String user = (String)it.next();
                // The same sb.length() test joins users onto the role part. With no roles, the
                // first user gets no leading comma.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(user);
            }
			return sb.toString();
        } catch (UserException ue) {
            logger.error("Could not retrieve the users", ue);
            throw new FolderException("Could not retrieve the users", ue);
        }
    }


    /**
     * Lazily creates a single delegate, which is then reused for this FolderUtil's lifetime.
     */
    private FolderDelegateInterface getFolderDelegate() throws FolderException{
        if (folderDelegate == null) {
            folderDelegate = new FolderDelegateRemote();
        }
        return this.folderDelegate;

    }

    /**
     * Lazily creates the role helper. It is public so callers share this instance rather than
     * building another.
     */
    public RemoteRoleBeanHelper getRoleHelper() {
        if (roleHelper == null) {
            roleHelper = new RemoteRoleBeanHelper();
        }
        return roleHelper;
    }


    /**
     * Resolves the bundle from the session's "locale" attribute, falling back to the JVM default
     * locale.
     */
    static ResourceBundle getResourceBundleForLocaleInRequest(HttpServletRequest request) {
        Locale currentLocale = null;

        try {
            // getSession() creates a session if none exists. Any exception here, including a value
            // in "locale" that is not a Locale, falls back to the default.
            HttpSession session = request.getSession();
            currentLocale = (Locale)session.getAttribute("locale");
        } catch (Exception e) {
            currentLocale = null;
        }

        if (currentLocale == null) {
            currentLocale = Locale.getDefault();
        }

        // Uses the class name as the base name, so bundle variants are looked up as
        // FolderSecurityMessageBundle_<locale> classes or properties.
        return ResourceBundle.getBundle(com.pribedex.tap.system.folder.ui.action.FolderSecurityMessageBundle.class.getName(), currentLocale);
    }

}
