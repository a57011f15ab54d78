/*
 * Manages a tree of folders and resource entries held as FolderMeta records, and can enforce
 * per-folder permissions stored through an authorization delegate. Public operations open the DAO
 * with init(), call private dao* helpers that expect it to be open, and close it in a finally
 * block, so dao* helpers must only run inside that bracket. Each path is the parent's path plus a
 * slash and the name, and the root's path is a lone slash. Security status, default settings,
 * folder metadata, parent ids and policies are memoized in Cache and must be invalidated when
 * grants change. Search results are cached under a generated handle so they can be paged later.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.component.system.role.LocalRoleBeanHelper;
import com.pribedex.tap.system.authorization.AuthorizationDelegateInterface;
import com.pribedex.tap.system.authorization.AuthorizationDelegateLocal;
import com.pribedex.tap.system.authorization.TAPPermission;
import com.pribedex.tap.system.authorization.TAPPolicy;
import com.pribedex.tap.system.authorization.exceptions.ObjectAlreadyExistingException;
import com.pribedex.tap.system.authorization.exceptions.ObjectNotFoundException;
import com.pribedex.tap.system.authorization.exceptions.OperationNotAllowedException;
import com.pribedex.tap.system.authorization.exceptions.SecuritySubsystemException;
import com.pribedex.tap.system.cache.Cache;
import com.pribedex.tap.system.cache.CacheException;
import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.EqExpression;
import com.pribedex.tap.system.persistence.search.LikeExpression;
import com.pribedex.tap.system.persistence.search.NotExpression;
import com.pribedex.tap.system.persistence.search.ObjectAttributeSearchMechanism;
import com.pribedex.tap.system.persistence.search.ObjectAttributeSearcher;
import com.pribedex.tap.system.persistence.search.SortOrder;
import com.pribedex.tap.system.persistence.search.hibernate.HibernateObjectAttributeSearchMechanism;
import com.pribedex.tap.system.persistence.search.hibernate.HibernateObjectAttributeSearcher;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.scheduler.SchedulerBeanUtil;
import com.pribedex.tap.system.util.Args;
import com.pribedex.tap.system.util.TAPException;
import com.pribedex.tap.system.util.TAPRuntimeException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The component service class for the <code>TAPFolder</code> component.
 *
 */
public class FolderService implements FolderServiceInterface {
   private Logger log;
   /**
    * Created once by getDAO() in the constructor. Every operation that uses it calls init() first
    * and close() in a finally block.
    */
   private FolderDAOInterface dao;
   /**
    * The acting user for this instance. It is stamped as create or modify user on entries and is
    * the default principal in permission checks when no user or role name is passed.
    */
   private String user;
   /**
    * Parent id given to the root folder. isRoot() needs both this parent id and the name TAP_ROOT.
    */
   private static long ROOT_PARENT_ID = 0;
   private static final Class FOLDER_META_CLASS = FolderMeta.class;
   private static final char FOLDER_SEPARATOR_CHAR = '/';
   private static final String ROOT_FOLDER_NAME = "/";
   /**
    * In SQL LIKE syntax the underscore matches exactly one character and the percent any run of
    * characters. Appended after a path and a slash, it matches every entry strictly below that
    * folder at any depth: "/a/_%" matches "/a/b" and "/a/b/c" but not "/a" itself.
    */
   private static final String ONE_OR_MORE_ARBITRARY_CHARS_PATTERN = "_%";
   /**
    * Created lazily by getAuthorizationDelegate(). It stays null after a failed construction, and
    * construction is tried again on the next call.
    */
   private AuthorizationDelegateInterface authorizationDelegate = null;
   /**
    * Namespace under which search result lists are stored, keyed by the UUID of their
    * FolderCacheHandle.
    */
   private static final String FOLDER_NAMESPACE = FolderService.class.getName();
   /**
    * Created lazily by getRoleHelper(). It answers the admin and role-membership questions for the
    * current caller.
    */
   private LocalRoleBeanHelper roleHelper = null;
   /**
    * Static, so once daoGetRootFolderMetaId() has found the root's metadata id, every instance
    * reuses it without another lookup.
    */
   private static FolderMetaId rootFolderMetaId = null;
   /**
    * Holds the folder ids visited during one inherited-permission walk in daoGetPermissions, so
    * that a cycle in the parent chain is detected. It is reset to null when the walk returns.
    */
   private HashMap checkedFolders = null;

   // cache namespace and keys for folder security
   private static final String FOLDER_SECURITY_NAMESPACE = FolderService.class.getName()+"#SecurityNS";
   private static final String FOLDER_SECURITY_ENABLED_CACHE_KEY = "FSECK";
   private static final String FOLDER_SECURITY_DEFAULT_SETTINGS_CACHE_KEY = "FSDESCK";
   /**
    * The prefixes below are joined with a permission type, a child id, a meta id or a path to form
    * one key per cached entry inside the security namespace.
    */
   private static final String FOLDER_SECURITY_POLICY_CACHE_KEY_PREFIX = "FSPCKP";
   private static final String FOLDER_SECURITY_PARENT_ID_CACHE_KEY_PREFIX = "FSPICKP";
   private static final String FOLDER_SECURITY_META_ID_CACHE_KEY_PREFIX = "FSMICKP";
   private static final String FOLDER_SECURITY_META_ID_PATH_CACHE_KEY_PREFIX = "FSMIPCKP";

   /**
    * The DAO comes from the overridable getDAO() and is kept for the life of the instance. Every
    * operation of this instance acts on behalf of the user passed in.
    */
   public FolderService(String user) {
      this.log = Logger.getLogger(FolderService.class);
      this.user = user;
      this.dao = getDAO();
   }

   /**
    * Gets the root folder of TAP.
    * @return the root folder, <b>not null</b>.
    * @throws FolderException
    */
   public Folder getFolder() throws FolderException {
      Folder root = null;
      dao.init();
      try {
         // The root is read through the same path lookup as other folders. That lookup skips the
         // read check for "/", so a caller without folder permissions still gets the root.
         root = daoGetRootFolder();
      } finally {
         dao.close();
      }
      return root;
   }

   // root folder calls just getFolder(path) to also perform security check and filtering
   private Folder daoGetRootFolder() throws FolderException {
      Folder root = null;
      try {
         root = daoGetFolder(ROOT_FOLDER_NAME);
      } catch (FolderObjectNotFoundException ex) {
         daoCreateRoot();
         root = daoGetFolder(ROOT_FOLDER_NAME);
      }
      return root;
   }

   /**
    * Given a fully qualified path name, get the corresponding folder.
    * @param path The path.
    * @return The corresponding folder if found.
    * @throws FolderException If an error occurs or the folder was not found.
    */
   public Folder getFolder(String path) throws FolderException {
      dao.init();
      try {
         return daoGetFolder(path);
      } finally {
         dao.close();
      }
   }

   private Folder daoGetFolder(String path) throws FolderException {
      Folder folder = null;
      // The null check must precede trim(). Leading and trailing whitespace in the path is ignored
      // by the lookup.
      Args.checkForNull(path, "path");         
      folder = dao.getFolder(path.trim());
         
      FolderPermissionsSettings settings = new FolderPermissionsSettings();
      settings.setFolderRead(true);
      // Only a non-root folder can be rejected here. The root path is exempt, so a user with no
      // grants can still open "/" and is then limited by the subfolder pruning in
      // daoPostprocessFolder.
      if (!ROOT_FOLDER_NAME.equals(folder.getPath()) && 
          !daoHasPermissions(folder.getMetaId(), settings, null)) {
         throw new FolderSecurityException("user does not have permission to read the folder");
      }
      // Post-processing runs after the read check has passed, so for non-root folders it only
      // prunes subfolders the caller may not see by name.
      folder = daoPostprocessFolder(folder);
      return folder;
   }

   /**
    * Gets the folder that corresponds to the given folder metadata object.
    * @param folderMetaId The folder metadata object.
    * @return The folder identified by folderMetaId.
    * @throws FolderException If an error occurs, folderMetaId is not valid, or
    * folderMetaId is a TAP resource.
    */
   public Folder getFolder(FolderMetaId folderMetaId) throws FolderException {
      Folder folder = null;
      Args.checkForNull(folderMetaId, "folderMetaId");
      try {
         dao.init();
         // Unlike the path lookup, this one throws no security exception. A missing read
         // permission instead leads daoPostprocessFolder to return the folder with empty contents.
         folder = dao.getFolder(folderMetaId);
         folder = daoPostprocessFolder(folder);
      } finally {
         dao.close();
      }
      return folder;
   }

   /**
    * Applies folder security to a loaded folder and does nothing when security is disabled.
    * Without read permission the lists are emptied. Otherwise subfolders lacking name-view
    * permission are removed, while resources are left in place.
    */
   private Folder daoPostprocessFolder(Folder folder) throws FolderException {
      if (daoIsFolderSecurityEnabled()) {
         // Pruning is applied to the object returned by cloneForPackage rather than to the folder
         // the DAO handed back.
         folder = folder.cloneForPackage();
         boolean isRootFolder = isRoot(folder.getFolderMeta());
         FolderPermissionsSettings settings = new FolderPermissionsSettings();
         settings.setFolderRead(true);
         // The root is never emptied. A non-root folder the caller cannot read keeps its own
         // metadata but has its folder, resource and combined content lists cleared.
         if (!isRootFolder && !daoHasPermissions(folder.getFolderMeta().getFolderMetaId(), settings, null)) {
            folder.listFolders().clear();
            folder.listResources().clear();
            folder.listContents().clear();
         }
         else {
            // prune the subfolder list to those with at least folder name view permissions
            settings = new FolderPermissionsSettings();
            settings.setFolderNameView(true);
            // Only subfolders are filtered. Each removed FolderMeta is taken out both through the
            // iterator and from the combined contents list, so the two views stay consistent.
            Iterator it = folder.listFolders().iterator();
            while (it.hasNext()) {
               FolderMeta folderMeta = (FolderMeta)it.next();
               FolderMetaId folderMetaId = folderMeta.getFolderMetaId();
               if (!daoHasPermissions(folderMetaId, settings, null)) {
                  it.remove();
                  folder.listContents().remove(folderMeta);
               }
            }
         }
      }
      
      return folder;
   }
   
   /**
    * Add a folder to the folder tree and return a fully refreshed folder containing
    * the parent folder and its contents. 
    * @param parentMetaId The metadata object of the folder that will become the
    * parent of the newly-added folder.
    * @param name The name of the folder.
    * @param description A text description of the folder.
    * @return The parent of the newly-added folder, with refreshed contents.
    * @throws FolderException If an error occurs; name is empty, exceeds length
    * limit, or contains illegal characters; folder exists with identical name and parent;
    * path name exceeds length limit; parentMetaId is not a folder; no permissions.
    */
   public Folder addFolderRefresh(FolderMetaId parentMetaId, String name, String description)
   throws FolderException {
      // The private overload re-reads and returns the parent folder because doRefresh is true.
      return addFolder(parentMetaId, name, description, true);
   }

   /**
    * Add a folder to the folder tree. 
    * @param parentMetaId The metadata object of the folder that will become the
    * parent of the newly-added folder.
    * @param name The name of the folder.
    * @param description A text description of the folder.
    * @throws FolderException If an error occurs; name is empty, exceeds length
    * limit, or contains illegal characters; folder exists with identical name and parent;
    * path name exceeds length limit; parentMetaId is not a folder.
    */
   public void addFolder(FolderMetaId parentMetaId, String name, String description)
   throws FolderException {
      // The private overload skips the re-read and returns null because doRefresh is false. That
      // return value is discarded here.
      addFolder(parentMetaId, name, description, false);
   }

   private Folder addFolder(FolderMetaId parentMetaId, String name, String description, boolean doRefresh)
   throws FolderException {
      Folder refresh = null;
      FolderMeta parent = null;
      FolderMeta me = null;

      // One timestamp serves as the new folder's create and modify date and as the parent's modify
      // date, so all of them agree.
      Timestamp now = new Timestamp(System.currentTimeMillis());
      Args.checkForNull(parentMetaId, "parentMetaId");
      Args.checkForNull(name, "name");

      // The name is validated before the DAO is opened, so an empty, overlong or illegal name
      // fails without any persistence work.
      checkForValidName(name);
      dao.init();
      try {
         FolderPermissionsSettings settings = new FolderPermissionsSettings();
         settings.setFolderCreate(true);
         // Create permission is checked on the parent before the parent is loaded.
         // daoHasPermissions also grants it when the caller created the parent folder, whatever
         // the stored settings.
         if (!daoHasPermissions(parentMetaId, settings, null)) {
            throw new FolderSecurityException("user does not have permission to create a folder");
         }
         parent = dao.getFolderMeta(parentMetaId);
         // Resources and folders share FolderMeta, so isFolder() tells them apart. A resource
         // entry can never become a parent.
         if (!parent.isFolder()) {
            throw ExceptionUtil.notFound(log, "addFolder() error: parentMetaId is not a TAP Folder.");
         }

         me = new FolderMeta();
         me.setName(name.trim());
         me.setDescription(description);
         me.setParentId(parent.getFolderId());
         // setPath needs the name and the parent, and it throws if the resulting path is too long.
         // For example, parent "/docs" with name "a" gives "/docs/a", and under the root, "a"
         // gives "/a".
         setPath(parent, me);

         // daoCreateFolder records the acting user as creator. That creator later passes every
         // daoHasPermissions check on this folder.
         daoCreateFolder(me, user, now);
         daoUpdateAccessInfo(parent, now);
         if (doRefresh) {
            // The refresh reads the parent by its folder id, not its meta id, and no security
            // post-processing is applied to it.
            refresh = dao.getFolder(parent.getFolderId());
         }
      } finally {
         dao.close();
      }
      return refresh;
   }

   /** 
    * Delete a folder from the folder tree and return a fully refreshed folder containing
    * the parent folder and its contents.
    * @param folderMetaId The metadata object of the folder to delete.
    * @return The parent of the deleted folder.
    * @throws FolderException If an error occurs; folderMetaId does not exist;
    * folderMetaId is not a folder; delete root is attempted;
    * folder is not empty; no delete permissions.
    */
   public Folder deleteFolderRefresh(FolderMetaId folderMetaId) throws FolderException {
      return deleteFolder(folderMetaId, true);
   }

   /** 
    * Delete a folder from the folder tree.
    * @param folderMetaId The metadata object of the folder to delete.
    * @throws FolderException If an error occurs; folderMetaId does not exist;
    * folderMetaId is not a folder; folder is not empty; delete root is attempted;
    * no delete permissions.
    */
   public void deleteFolder(FolderMetaId folderMetaId) throws FolderException {
      deleteFolder(folderMetaId, false);
   }

   private Folder deleteFolder(FolderMetaId folderMetaId, boolean doRefresh) throws FolderException {
      Folder folder = null;
      Folder refresh = null;
      Args.checkForNull(folderMetaId, "folderMetaId");
      dao.init();
      try {
         FolderPermissionsSettings settings = new FolderPermissionsSettings();
         settings.setFolderDelete(true);
         // Delete permission is checked on the folder being removed, not on its parent. Moving a
         // folder instead checks its parent.
         if (!daoHasPermissions(folderMetaId, settings, null)) {
            throw new FolderSecurityException("user does not have permission to delete the folder");
         }
         folder = dao.getFolder(folderMetaId);
         // daoDeleteFolder rejects the root and non-empty folders before anything is removed.
         refresh = daoDeleteFolder(folder, doRefresh);

         if (daoIsFolderSecurityEnabled()) {
            // remove the permissions attached to the deleted folder
            try {
               // This runs after the folder has been deleted, so if removing a grant fails the
               // folder is already gone and a FolderSecurityException is still thrown.
               AuthorizationDelegateInterface auth = getAuthorizationDelegate();
               // Grants of both folder permission classes that are attached to the deleted meta id
               // are fetched and deleted one by one.
               Collection permissions = auth.getPermissions(FolderPermission.class.getName(), folderMetaId);
               Iterator it = permissions.iterator();
               while (it.hasNext()) {
                  TAPPermission permission = (TAPPermission)it.next();
                  auth.delete(permission);
               }               
               permissions = auth.getPermissions(ChangeFolderPermissions.class.getName(), folderMetaId);
               it = permissions.iterator();
               while (it.hasNext()) {
                  TAPPermission permission = (TAPPermission)it.next();
                  auth.delete(permission);
               }               
            } catch (SecuritySubsystemException ex) {
               throw new FolderSecurityException("could not remove associated permission", ex);
            } catch (ObjectNotFoundException ex) {
               throw new FolderSecurityException("could not remove associated permission", ex);
            } catch (OperationNotAllowedException ex) {
               throw new FolderSecurityException("could not remove associated permission", ex);
            }
         }
      } finally {
         dao.close();
      }
      return refresh;
   }

   /** 
    * Get the <code>FolderMeta</code> object associated with the given metadata ID.
    * @param folderMetaId The metadata ID of interest.
    * @return The <code>FolderMeta</code> object associated with the given metadata ID.
    * @throws FolderException If an error occurs or no matching metadata ID is found.
    */
   public FolderMeta getFolderMeta(FolderMetaId folderMetaId) throws FolderException {
      FolderMeta folderMeta = null;
      Args.checkForNull(folderMetaId, "folderMetaId");

      dao.init();
      try {
         // No permission check is made here. The stored metadata is returned even for folders the
         // caller cannot read.
         folderMeta = dao.getFolderMeta(folderMetaId);
      } finally {
         dao.close();
      }
      return folderMeta;
   }

   /** 
    * Get the <code>FolderMeta</code> object associated with the given resource id.
    * @param resourceId The resource id of interest.
    * @return The <code>FolderMeta</code> object associated with the given resource id.
    * @throws FolderException If an error occurs or no matching resource id is found.
    */
   public FolderMeta getFolderMeta(ResourceId resourceId) throws FolderException {
      FolderMeta folderMeta = null;
      Args.checkForNull(resourceId, "resourceId");

      dao.init();
      try {
         // The lookup is by the resource id of a resource entry. As with the meta-id overload, no
         // permission check is made.
         folderMeta = dao.getFolderMeta(resourceId);
      } finally {
         dao.close();
      }
      return folderMeta;
   }

   /**
    * Update the metadata object with the given information.  A fully refreshed
    * folder containing the parent folder and its contents is then returned.
    * @param folderMeta The new metadata object.
    * @return The parent of the updated folder.
    * @throws FolderException If an error occurs; folderMeta name is empty, the name
    * exceeds the length limit, or the name contains illegal characters; path name
    * exceeds length limit; update of TAP Root is attempted; no rename permissions.
    */
   public Folder updateMetaRefresh(FolderMeta folderMeta) throws FolderException {
      return updateMeta(folderMeta, true);
   }

   /**
    * Update the metadata object with the given information.
    * @param folderMeta The new metadata object.
    * @throws FolderException If an error occurs; folderMeta name is empty, the name
    * exceeds the length limit, or the name contains illegal characters; path name
    * exceeds length limit; update of TAP Root is attempted; no rename permissions.
    */
   public void updateMeta(FolderMeta folderMeta) throws FolderException {
      updateMeta(folderMeta, false);
   }

   private Folder updateMeta(FolderMeta folderMeta, boolean doRefresh) throws FolderException {
      Folder refresh = null;
      Args.checkForNull(folderMeta, "folderMeta");
      Args.checkForNull(folderMeta.getName(), "folderMeta.name");
      checkForValidName(folderMeta.getName());
      dao.init();
      try {
         String origPathName = null;
         String newPathName = null;
         // The stored record is reloaded, and its parent id, path and creator overwrite those on
         // the caller's object. This means an update cannot move an entry or change its creator.
         FolderMeta reload = dao.getFolderMeta(folderMeta.getFolderMetaId());
         if (isRoot(reload)) {
            throw ExceptionUtil.folderException(log, "updateMeta() error: update of TAP Root Folder not allowed.");
         }
         folderMeta.setParentId(reload.getParentId());
         folderMeta.setPath(reload.getPath());
         folderMeta.setCreateUser(reload.getCreateUser());
         FolderMeta parent = dao.getParentMeta(folderMeta);
         // The name is compared after trimming. For example, a stored "a" and a new " a " do not
         // count as a rename, and no paths are rewritten.
         folderMeta.setName(folderMeta.getName().trim());
         origPathName = reload.getName();
         newPathName = folderMeta.getName();
         // The old path comes from the reloaded record and later serves as the prefix that
         // renameDescendants replaces.
         String origPath = reload.getPath();
         boolean renaming = !origPathName.equals(newPathName);
         boolean isFolder = reload.isFolder();
         // A folder needs rename permission on itself. A resource entry needs object-write
         // permission on its parent folder instead.
         if (isFolder) {
            FolderPermissionsSettings settings = new FolderPermissionsSettings();
            settings.setFolderRename(true);
            if (!daoHasPermissions(folderMeta.getFolderMetaId(), settings, null)) {
               throw new FolderSecurityException("user does not have permission to rename the folder");
            }
         }
         else {
            FolderPermissionsSettings settings = new FolderPermissionsSettings();
            settings.setObjectWrite(true);
            if (!daoHasPermissions(parent.getFolderMetaId(), settings, null)) {
               throw new FolderSecurityException("user does not have permission to update objects in the folder");
            }
         }
         if (renaming) {
            // setPath keeps the parent's path and changes only the last segment, so "/x/old"
            // becomes "/x/new".
            setPath(parent, folderMeta);
         }
         dao.updateFolderMeta(folderMeta);
         // The parent's modify user and date are stamped even when only the description changed.
         daoUpdateAccessInfo(parent);
         if (renaming && isFolder) {
            // Descendant paths are rewritten only for folders and only after the folder's own new
            // path has been saved. Resource entries have no children.
            renameDescendants(origPath, folderMeta.getPath());
         }
         if (doRefresh) {
            refresh = dao.getFolder(folderMeta.getParentId());
         }
      } finally {
         dao.close();
      }
      return refresh;
   }         

   /**
    * Rewrites the stored path of every entry below a folder whose own path has changed. Each child
    * is saved individually through the DAO.
    */
   private void renameDescendants(String oldFolderName, String newFolderName) 
   throws FolderException {
      // The slash before the wildcard keeps a sibling such as "/ab" from matching when "/a" is
      // renamed.
      Criterion nameCriterion = new LikeExpression("path", oldFolderName+FOLDER_SEPARATOR_CHAR+
                                                   ONE_OR_MORE_ARBITRARY_CHARS_PATTERN);
      Collection children = dao.getFolderMetasByCriterion(nameCriterion, null);
      int origPathNameLength = oldFolderName.length();
      Iterator it = children.iterator();
      while (it.hasNext()) {
         FolderMeta childMeta = (FolderMeta)it.next();
         String childPathName = childMeta.getPath();
         // Only the old prefix is replaced. Renaming "/a" to "/b" turns "/a/c/d" into "/b" plus
         // substring(2), which is "/c/d", giving "/b/c/d".
         childPathName = newFolderName+childPathName.substring(origPathNameLength);
         childMeta.setPath(childPathName);
         dao.updateFolderMeta(childMeta);
      }
   }

   /**
    * Move source folder or object to new location.
    * @param srcId Source folder or object.
    * @param destId Destination folder.
    * @return The former parent of the moved source, with refreshed contents.
    * @throws FolderException If an error occurs; srcId or destId does not exist;
    * srcId is equal to destId; destId is not a folder; move of TAP Root is attempted;
    * no delete or create permissions / no write permissions.
    */
   public Folder moveRefresh(FolderMetaId srcId, FolderMetaId destId)
   throws FolderException {
      // Passes doRefresh true, so the former parent of the moved entry is re-read and returned.
      return move(srcId, destId, true);
   }

   /**
    * Move source folder or object to new location.
    * @param srcId Source folder or object.
    * @param destId Destination folder.
    * @throws FolderException If an error occurs; srcId or destId does not exist;
    * srcId is equal to destId; destId is not a folder; move of TAP Root is attempted;
    * no delete or create permissions / no write permissions.
    */
   public void move(FolderMetaId srcId, FolderMetaId destId) throws FolderException {
      move(srcId, destId, false);
   }

   private Folder move(FolderMetaId srcId, FolderMetaId destId, boolean doRefresh)
   throws FolderException {
      Folder refresh = null;
      long parentId = 0;
      String origPathName = null;
      String newPathName = null;
      Args.checkForNull(srcId, "srcId");
      Args.checkForNull(destId, "destId");
      dao.init();
      try {
         FolderPermissionsSettings srcSettings = new FolderPermissionsSettings();
         FolderPermissionsSettings destSettings = new FolderPermissionsSettings();

         // The ids are compared as strings, so two distinct FolderMetaId objects for the same
         // entry are still caught.
         if (srcId.getId().equals(destId.getId())) {
            throw ExceptionUtil.folderException(log, "move() error: srcId is equal to destId.");
         }
         FolderMeta src = dao.getFolderMeta(srcId);
         FolderMeta dest = dao.getFolderMeta(destId);
         if (!dest.isFolder()) {
            throw ExceptionUtil.notFound(log, "move() error: destId is not a TAP Folder.");
         }
         if (isRoot(src)) {
            throw ExceptionUtil.folderException(log, "move() error: srcId is TAP Root, move TAP Root Folder not allowed.");
         }
         // A folder cannot move below itself. The trailing separator keeps "/a" from blocking a
         // move into "/ab", and moving into itself is already rejected by the id check above.
         if (src.isFolder() && dest.getPath().startsWith(src.getPath()+FOLDER_SEPARATOR_CHAR)) {
            throw ExceptionUtil.folderException(log, "move() error: destId is a subfolder of srcId.");
         }
         // The old parent id is saved before daoMove overwrites it, so the refresh returns the
         // former parent rather than the destination.
         parentId = src.getParentId();
         FolderMeta parentMeta = dao.getParentMeta(src);
         if (src.isFolder()) {
            origPathName = src.getPath();
            newPathName = dest.getPath()+FOLDER_SEPARATOR_CHAR+src.getName();
            // For a folder, the move counts as deleting it from its current parent and creating it
            // in the destination, and permission for each is checked on the respective folder.
            srcSettings.setFolderDelete(true);
            destSettings.setFolderCreate(true);
            if (!daoHasPermissions(parentMeta.getFolderMetaId(), srcSettings, null)) {
               throw new FolderSecurityException("user does not have permission to remove the folder from its current folder");
            }
            if (!daoHasPermissions(dest.getFolderMetaId(), destSettings, null)) {
               throw new FolderSecurityException("user does not have permission to create the folder in the destination folder");
            }
         }
         else { // resources
            // A resource entry needs object-write permission on both the current parent and the
            // destination.
            srcSettings.setObjectWrite(true);
            destSettings.setObjectWrite(true);
            if (!daoHasPermissions(parentMeta.getFolderMetaId(), srcSettings, null)) {
               throw new FolderSecurityException("user does not have permission to remove objects from the current folder");
            }
            if (!daoHasPermissions(dest.getFolderMetaId(), destSettings, null)) {
               throw new FolderSecurityException("user does not have permission to create objects in the destination folder");
            }
         }
         
         // daoMove sets the new parent and path on src. For example, moving "/a/x" into "/b" makes
         // it "/b/x", and renameDescendants then turns "/a/x/y" into "/b/x/y".
         daoMove(src, dest);
         if (src.isFolder()) {
            renameDescendants(origPathName, src.getPath());
         }
         if (doRefresh) {
            refresh = dao.getFolder(parentId);
         }
      } finally {
         dao.close();
      }
      return refresh;
   }

   /**
    * Add a resource to the folder tree.  
    * @param parentMetaId The metadata object of the folder that will become the
    * parent of the newly-added resource object.
    * @param resource The resource to add.
    * @param name The name of the resource.
    * @param description A text description of the resource.
    * @return The <code>ResourceId</code> of the new resource.
    * @throws FolderException If an error occurs; name is empty, exceeds length
    * limit, or contains illegal characters; resource exists with identical name and parent;
    * path name exceeds length limit; no permissions; no add permissions.
    */
   public ResourceId add(FolderMetaId parentMetaId, Resource resource, String name,
   String description) throws FolderException {
      FolderMeta folderMeta = null;
      // This placeholder is replaced once the metadata has been saved and has an id. Its resource
      // id is what the method returns.
      ObjectResource objectResource = new ObjectResource();
      Timestamp now = new Timestamp(System.currentTimeMillis());
      Args.checkForNull(parentMetaId, "parentMetaId");
      Args.checkForNull(resource, "resource");
      Args.checkForNull(name, "name");
      // The resource must name its component, object type and object id. The component version is
      // copied as given.
      Args.checkForNull(resource.getComponentName(), "Resource.componentName");
      Args.checkForNull(resource.getObjectType(), "Resource.objectType");
      Args.checkForNull(resource.getObjectId(), "Resource.objectId");

      checkForValidName(name);
      dao.init();
      try {
         FolderPermissionsSettings settings = new FolderPermissionsSettings();
         // Adding a resource needs object-write permission on the target folder, not folder-create
         // permission.
         settings.setObjectWrite(true);
         if (!daoHasPermissions(parentMetaId, settings, null)) {
            throw new FolderSecurityException("user does not have permission to add objects to the folder");
         }
         FolderMeta parent = dao.getFolderMeta(parentMetaId);
         if (!parent.isFolder()) {
            throw ExceptionUtil.notFound(log, "add() error: parentMetaId is not a TAP Folder");
         }

         folderMeta = new FolderMeta();
         folderMeta.setName(name.trim());
         folderMeta.setDescription(description);
         folderMeta.setParentId(parent.getFolderId());
         setPath(parent, folderMeta);
         // initAccessInfo also clears the resource link, which is set below once the resource row
         // exists.
         initAccessInfo(folderMeta, now, user);
         folderMeta.setObjectType(resource.getObjectType());
         // The metadata is saved first so that it has a meta id. The ObjectResource is built with
         // that id and saved, and the metadata is then updated a second time to link back to it.
         dao.saveFolderMeta(folderMeta);
         objectResource = new ObjectResource(resource.getComponentName(),
                                             resource.getComponentVersion(),
                                             resource.getObjectId(),
                                             resource.getObjectType(),
                                             folderMeta.getFolderMetaId());
         dao.saveResource(objectResource);
         folderMeta.setResource(objectResource);
         dao.updateFolderMeta(folderMeta);
         // The parent's modify date uses the same timestamp as the new entry's create date.
         daoUpdateAccessInfo(parent, now);
      } finally {
         dao.close();
      }
      return objectResource.getResourceId();
   }

   /**
    * Delete the corresponding metadata object.
    * @param resourceId The metadata object which should be deleted from the 
    * folder tree.
    * @return The component object id that corresponds to <code>resourceId</code>.
    * @throws FolderException If an error occurs; resourceId does not point to 
    * a valid object id; a TAP folder is deleted inadvertently; no permissions;
    * no delete permissions.
    */
   public Object delete(ResourceId resourceId) throws FolderException {
      FolderMeta folderMeta = null;
      Object objectId = null;
      Args.checkForNull(resourceId, "resourceId");
      dao.init();
      try {
         folderMeta = dao.getFolderMeta(resourceId);
         // Folder entries are refused so that they always go through deleteFolder, with its
         // emptiness and root checks.
         if (folderMeta.isFolder()) {
            throw ExceptionUtil.folderException(log, "delete(ResourceId) error: not allowed for a TAP Folder, use deleteFolder().");
         }
         FolderMeta parentMeta = dao.getParentMeta(folderMeta);
         FolderMetaId parentMetaId = parentMeta.getFolderMetaId();
         FolderPermissionsSettings settings = new FolderPermissionsSettings();
         settings.setObjectWrite(true);
         // Removing a resource needs object-write permission on its parent folder.
         if (!daoHasPermissions(parentMetaId, settings, null)) {
            throw new FolderSecurityException("user does not have permission to delete objects from the folder");
         }
         // The component object id is read before the metadata is deleted, so that the caller can
         // remove the object it refers to.
         objectId = folderMeta.getResource().getObjectId();
         daoUpdateAccessInfo(parentMeta);
         dao.deleteFolderMeta(folderMeta);
      } finally {
         dao.close();
      }
      return objectId;
   }

   /**
    * Update the corresponding metadata object with the new modification 
    * user and modification date.
    * @param resourceId The metadata object which should be updated.
    * @throws FolderException If an error occurs; resourceId does not point to 
    * a valid metadata object; a TAP folder is updated inadvertently.
    */
   public void update(ResourceId resourceId) throws FolderException {
      Args.checkForNull(resourceId, "resourceId");
      dao.init();
      try {
         FolderMeta folderMeta = dao.getFolderMeta(resourceId);
         if (folderMeta.isFolder()) {
            throw ExceptionUtil.folderException(log, "update(ResourceId) error: not allowed for a TAP folder.");
         }
         // Only the entry's own modify user and date change. No permission check is made, and the
         // parent folder is not touched.
         daoUpdateAccessInfo(folderMeta);
      } finally {
         dao.close();
      }
   }

   /**
    * Get the component object id associated with a metadata (resource) object.
    * @param resourceId The metadata object.
    * @return The component object id if found.
    * @throws FolderException If an error occurs; resourceId does not point to 
    * a valid object id; a TAP folder is accessed inadvertently.
    */
   public Object getObjectId(ResourceId resourceId) throws FolderException {

      Object id = null;
      Args.checkForNull(resourceId, "resourceId");

      dao.init();
      try {
         id = dao.getObjectId(resourceId);
      } finally {
         dao.close();
      }
      return id;
   }

   /**
    * Persists a new folder in four ordered steps, each needing an id from the step before. The
    * metadata is saved to get its meta id, and the Folder row is saved to get its folder id. An
    * ObjectResource pointing at that folder id and meta id is saved, and the metadata is then
    * updated with the link. Callers must set name, parent id and path first.
    */
   private void daoCreateFolder(FolderMeta folderMeta, String createUser, Timestamp createTime)
   throws FolderException {
      initAccessInfo(folderMeta, createTime, createUser);
      // Folder entries carry object type TAP.FOLDER. searchFolders relies on this value when it
      // excludes folders from results.
      folderMeta.setObjectType("TAP.FOLDER");
      dao.saveFolderMeta(folderMeta);
      Folder folder = new Folder(folderMeta);
      dao.saveFolder(folder);
      Resource res = new ObjectResource("TAP_FOLDER_SERVICE",
                                        1L,
                                        new Long(folder.getId()),
                                        "TAP.FOLDER",
                                        folderMeta.getFolderMetaId());
      dao.saveResource(res);
      folderMeta.setResource(res);
      dao.updateFolderMeta(folderMeta);
   }

   private Folder daoDeleteFolder(Folder folder, boolean doRefresh) throws FolderException {
      Folder refresh = null;
      FolderMeta folderMeta = folder.getFolderMeta();
      long parentId = 0;
      // The root check comes before the emptiness check, so deleting the root always reports the
      // root error.
      if (isRoot(folderMeta)) {
         throw ExceptionUtil.folderException(log, "deleteFolder() error: delete TAP Root Folder not allowed.");
      }
      if (folder.size() != 0) {
         // raise an exception if not empty
         throw ExceptionUtil.folderException(log, "deleteFolder() error: non empty folder.");
      }
      // The parent id is captured before deletion so that the refresh can still read the parent
      // afterwards.
      parentId = folderMeta.getParentId();
      dao.deleteFolder(folder);
      daoUpdateAccessInfo(dao.getParentMeta(folderMeta));
      if (doRefresh) {
         refresh = dao.getFolder(parentId);
      }
      return refresh;
   }

   /**
    * Reparents one entry. Both the destination and the old parent are stamped with the same modify
    * time, and the old parent must be looked up before setParentId overwrites the parent id.
    */
   private void daoMove(FolderMeta thingBeingMoved, FolderMeta dest) throws FolderException {
      Timestamp now = new Timestamp(System.currentTimeMillis());
      daoUpdateAccessInfo(dest, now);
      FolderMeta parentMeta = dao.getParentMeta(thingBeingMoved);
      daoUpdateAccessInfo(parentMeta, now);
      thingBeingMoved.setParentId(dest.getFolderId());
      // If the new path would exceed the length limit, setPath throws after both parents' access
      // info has already been written.
      setPath(dest, thingBeingMoved);
      dao.updateFolderMeta(thingBeingMoved);
   }

   private void daoUpdateAccessInfo(FolderMeta folderMeta)
   throws FolderException {
      daoUpdateAccessInfo(folderMeta, new Timestamp(System.currentTimeMillis()));
   }

   /**
    * Stamps the instance's user and the given time as last modifier and persists the metadata
    * immediately.
    */
   private void daoUpdateAccessInfo(FolderMeta folderMeta, Timestamp modifyTime)
   throws FolderException {
      folderMeta.setModifyDate(modifyTime);
      folderMeta.setModifyUser(user);
      dao.updateFolderMeta(folderMeta);
   }

   /**
    * Creates the root with the two values isRoot() tests, name TAP_ROOT and parent id
    * ROOT_PARENT_ID. Its path is set directly to "/" because setPath would prefix a parent path.
    */
   private void daoCreateRoot() throws FolderException {
      FolderMeta root = new FolderMeta();
      Timestamp now = new Timestamp(System.currentTimeMillis());

      root.setName("TAP_ROOT");
      root.setDescription("TAP Root Folder");
      root.setPath(ROOT_FOLDER_NAME);
      root.setParentId(ROOT_PARENT_ID);
      // The fixed account "tapadmin" is recorded as creator whichever user triggered the creation.
      daoCreateFolder(root, "tapadmin", now);
   }

   private void setPath(FolderMeta parent, FolderMeta folderMeta)
   throws FolderException {
      String path;
      // Under the root the parent path "/" is not prepended, which avoids a double slash: name "a"
      // gives "/a", not "//a".
      if (isRoot(parent)) {
         path = ""+FOLDER_SEPARATOR_CHAR+
                folderMeta.getName();
      }
      else {
         path = parent.getPath()+FOLDER_SEPARATOR_CHAR+
                folderMeta.getName();
      }
      // The full path is checked against FolderConst.MAX_FOLDER_PATH_LEN, and folderMeta is left
      // unchanged when it is too long.
      if (path.length() > FolderConst.MAX_FOLDER_PATH_LEN){
         throw ExceptionUtil.folderException(log,
                                           "Resulting path name is "+
                                           path.length()+" characters - "+
                                           "exceeds maximum length allowed: "+
                                           FolderConst.MAX_FOLDER_PATH_LEN);
      }
      folderMeta.setPath(path);
   }

   /**
    * Sets creator and modifier to the same user and time, and clears any resource link. Callers
    * attach the resource after the first save.
    */
   private void initAccessInfo(FolderMeta folderMeta, Timestamp createTime, String user) {
      folderMeta.setCreateUser(user);
      folderMeta.setCreateDate(createTime);
      folderMeta.setModifyUser(user);
      folderMeta.setModifyDate(createTime);
      folderMeta.setResource(null);
   }

   private void checkForValidName(String name) throws FolderException {
      // The length checks use the trimmed name and the illegal-character scan uses the raw one.
      // For example, "  a  " passes as a name of length 1.
      if (name.trim().length() == 0) {
         throw ExceptionUtil.invalidName(log, "Invalid folder name: empty string.");
      }
      if (name.trim().length() > FolderConst.MAX_FOLDER_NAME_LEN) {
         throw ExceptionUtil.invalidName(log, "Invalid folder name: exceeds maximum allowed length of 64.");
      }
      for (int i=0; i<FolderConst.ILLEGAL_CHARS.length; i++) {
         if (name.indexOf(FolderConst.ILLEGAL_CHARS[i]) != -1) {
         throw ExceptionUtil.invalidName(log, "Invalid folder name: "+
                                         "'"+FolderConst.ILLEGAL_CHARS[i]+"' is not an allowed character.");
         }
      }
   }

   private boolean isRoot(FolderMeta folderMeta) {
      // The root is recognized by parent id and name together, not by path.
      return (folderMeta.getParentId() == ROOT_PARENT_ID &&
              folderMeta.getName().equals("TAP_ROOT"));
   }

   protected FolderDAOInterface getDAO() {
      // Called once from the constructor. Overriding it replaces the persistence backend for the
      // whole instance.
      return new FolderPersistenceDAO();
   }


   /**
    * Builds a criterion from the spec and runs a path-restricted search, pruned for visibility.
    * The whole result list is cached under a generated handle. The caller gets the handle, the
    * total count, the page starting at startIndex, and the distinct values of each requested
    * property.
    */
   public FolderSearchResult searchFolders(FolderSearchSpecification folderSearchSpec)
   throws FolderException{
      dao.init();
      try {
         Args.checkForNull(folderSearchSpec, "folderSearchSpec");
         FolderMetaId fromFolderMetaId = folderSearchSpec.getFromFolderId();
         Criterion searchCriterion = folderSearchSpec.getSelectionCriterion();
         List soList = folderSearchSpec.getSortOrders();
         
         // augment the criterion to eliminate folders, if requested
         if (!folderSearchSpec.getIncludeFolders()) {
            // Folder entries are excluded by their object type TAP.FOLDER, which daoCreateFolder
            // assigns.
            Criterion noFolders = new NotExpression(new EqExpression("objectType", "TAP.FOLDER"));
            if (searchCriterion != null) {
               searchCriterion = new AndExpression(noFolders, searchCriterion);
            }
            else {
               searchCriterion = noFolders;
            }
         }
         
         // augment the criterion to eliminate grandchildren and lower, if requested
         if (!folderSearchSpec.getSearchSubfolders()) {
            FolderMeta fromFolderMeta;
            if (fromFolderMetaId != null) {
               // Limiting results to direct children compares parentId with the start folder's
               // folder id, not its meta id. Without a start folder the root is used.
               fromFolderMeta = getCachedFolderMeta(fromFolderMetaId);
            }
            else {
               fromFolderMeta = getCachedFolderMeta(daoGetRootFolderMetaId());
            }
            Long fromFolderId = new Long(fromFolderMeta.getFolderId());
            Criterion justFromFolder = new EqExpression("parentId", fromFolderId);
            if (searchCriterion != null) {
               searchCriterion = new AndExpression(justFromFolder, searchCriterion);
            }
            else {
               searchCriterion = justFromFolder;
            }
         }
         
         // The helper adds the condition that paths lie below the start folder, then drops entries
         // the caller may not view.
         Collection resultCollection = daoPerformFolderMetaSearch(fromFolderMetaId, searchCriterion, soList);
         ArrayList results = new ArrayList(resultCollection.size());
         HashMap propertyValues = new HashMap();
         ArrayList initialResults = new ArrayList();
         collectResultInformation(resultCollection, folderSearchSpec, results, propertyValues, initialResults);
         // The GUID is generated from the result list and becomes the cache key. getCachedEntries
         // and deleteCache reach the list through the same handle.
         String guid = SchedulerBeanUtil.generateGUID(results);
         FolderCacheHandle handle = new FolderCacheHandle(guid);
         Cache.put(FOLDER_NAMESPACE, handle.getUuid(), results);
         return new FolderSearchResult(
            handle, results.size(), propertyValues, initialResults);
      }
      catch (CacheException ce) {
         throw ExceptionUtil.folderException(log,
                                           "Could not add results to cache",
                                           ce);
      }
      finally {
         dao.close();
      }
   }

   // used by both folder meta searching and object attribute searching
   private Collection daoPerformFolderMetaSearch(FolderMetaId fromFolderMetaId, 
                                                 Criterion searchCriterion,
                                                 List sortOrderList) 
   throws FolderException {

      // Without a start folder, the search covers everything below the root.
      if (fromFolderMetaId == null) {
         fromFolderMetaId = daoGetRootFolderMetaId();
      }
      
      // generate criterion for folders at the fromFolderId and below
      FolderMeta fromFolderMeta = getCachedFolderMeta(fromFolderMetaId);
      String parentFolderPattern = fromFolderMeta.getPath();
      // A slash is added unless the path already ends with one, as the root "/" does. For example,
      // "/docs" gives "/docs/_%" and "/" gives "/_%", so the start folder itself never matches.
      if (parentFolderPattern.charAt(parentFolderPattern.length()-1) != FOLDER_SEPARATOR_CHAR) {
         parentFolderPattern = parentFolderPattern+FOLDER_SEPARATOR_CHAR;
      }
      parentFolderPattern = parentFolderPattern+
                            ONE_OR_MORE_ARBITRARY_CHARS_PATTERN;
      LikeExpression folderCriterion = new LikeExpression("path",
                                                          parentFolderPattern);
      Criterion augmentedCriterion;
      if (searchCriterion != null) {
         augmentedCriterion = new AndExpression(folderCriterion, searchCriterion);
      }
      else {
         augmentedCriterion = folderCriterion;
      }
      SortOrder[] sortOrders = null;
      if (sortOrderList != null) {
         try {
            // toArray into a SortOrder[] throws ArrayStoreException when an element is not a
            // SortOrder, and that is reported as a FolderException.
            sortOrders = (SortOrder[])sortOrderList.toArray(new SortOrder[sortOrderList.size()]);
         }
         catch (ArrayStoreException ase) {
            throw ExceptionUtil.folderException(log, "folderSearchSpec.getSortOrders() contains entry that is not a SortOrder object", ase);
         }
      }
      Collection searchResults = dao.getFolderMetasByCriterion(augmentedCriterion, sortOrders);
      // Visibility pruning runs after sorting, so the surviving entries keep the DAO's sort order.
      searchResults = daoPostprocessSearchResults(fromFolderMeta, searchResults);

      return searchResults;
   }

   // if enabled, prune search results of unviewable elements
   private Collection daoPostprocessSearchResults(FolderMeta searchRoot, Collection searchResults)
   throws FolderException {
      // special case 1: not enabled, return result list as is
      if (!daoIsFolderSecurityEnabled()) {
         return searchResults;
      }
      
      // special case 2: return empty list if the search root is not the root
      // folder and the user does not have read permission for it
      ArrayList returnVal = new ArrayList();
      // Here the root is recognized by its path, unlike isRoot(), and it is exempt from the read
      // check.
      boolean isRoot = searchRoot.getPath().equals(ROOT_FOLDER_NAME);
      FolderPermissionsSettings settings = new FolderPermissionsSettings();
      settings.setFolderRead(true);
      if (!isRoot && !daoHasPermissions(searchRoot.getFolderMetaId(), settings, null)) {
         return returnVal;
      }
      
      // initialize everything
      HashMap keepers = new HashMap();
      // The keepers and goners maps memoize decisions per path across all results. Each ancestor
      // folder's permissions are therefore looked up at most once per search.
      keepers.put(searchRoot.getPath(), searchRoot);
      HashMap goners = new HashMap();
      
      // go through result list, checking each item to see if it
      // (or its parents, recursively, up to the search root) should
      // either be included or excluded
      Iterator it = searchResults.iterator();
      while (it.hasNext()) {
         FolderMeta next =(FolderMeta)it.next(); 
         // Results are added in their original order, and an entry is dropped as soon as any of
         // its checked paths is denied.
         if (daoIsFolderSearchMetaVisible(searchRoot.getPath(), next, keepers, goners)) {
            returnVal.add(next);
         }
      }

      return returnVal;
   }
   
   // check to see if a FolderMeta is visible or not.  An object is visible if
   // none of its ancestor folders below the search root prohibits viewing folder
   // name and reading.
   // keepers and goners maps are used to keep track of state.
   private boolean daoIsFolderSearchMetaVisible(String searchRootPath,
                                                FolderMeta folderMeta,
                                                HashMap keepers,
                                                HashMap goners)
   throws FolderException {

      String path = folderMeta.getPath();

      // prepare a folder name view settings object in case we need to use it
      FolderPermissionsSettings settings = new FolderPermissionsSettings();
      settings.setFolderNameView(true);
      // Every folder on the path needs both name-view and read permission. Name-view alone is not
      // enough.
      settings.setFolderRead(true);

      // get this element's ancestor paths, but do not include the path of
      // the search root element
      String[] paths = getPathsFromSearchRoot(searchRootPath, folderMeta);
      // The paths run from the shallowest level below the search root down to the entry itself. A
      // folder result must therefore pass the check too.
      for (int i=0; i<paths.length; i++) {
         String checkPath = paths[i];
         if (keepers.containsKey(checkPath)) {
            // yay, it's a keeper, no check needed
         }
         else if (goners.containsKey(checkPath)) {
            // boo, it's a goner, no check needed
            return false;
         }
         else {
            // it's not in either map, so it must either be a folder or a resource
            FolderMeta pathMeta = dao.getFolderMeta(checkPath);
            if (pathMeta.isFolder()) {
               // The root path is exempt, which matches the root exemption in the other checks.
               if (checkPath.equals(ROOT_FOLDER_NAME) ||
                   daoHasPermissions(pathMeta.getFolderMetaId(), settings, null)) {
                  // yay, add it to keeper list
                  keepers.put(pathMeta.getPath(), pathMeta);
               }
               else {
                  // boo, it's a goner, no check needed
                  goners.put(pathMeta.getPath(), pathMeta);
                  return false;
               }
            }
            else {
               // it's a resource, just add it to keepers - it does not contribute to
               // the question of the searchMeta's viewability
               keepers.put(pathMeta.getPath(), pathMeta);
            }
         }
      }
      
      // if we made it this far, then everything was a keeper (or a resource)
      return true;
   }

   /**
    * Lists the cumulative paths from just below the search root down to the child. For search root
    * "/docs" and child "/docs/a/b" it yields "/docs/a" and "/docs/a/b", and for root "/" and child
    * "/a" it yields just "/a".
    */
   private String[] getPathsFromSearchRoot(String searchRootPath, FolderMeta childMeta) {
      ArrayList paths = new ArrayList();
      String childPath = childMeta.getPath();
      String currentPath = searchRootPath;
      // Only a non-root search path gets a trailing slash, since "/" already ends with one.
      if (currentPath.length() > 1) {
         currentPath = currentPath+"/";
      }
      // A child outside the search root yields an empty array, which the visibility check treats
      // as visible.
      if (childPath.startsWith(currentPath)) {
         while (currentPath.length() < childPath.length()) {
            int idx = childPath.indexOf('/', currentPath.length());
            if (idx == -1) {
               paths.add(childPath);
               break;
            }
            currentPath = childPath.substring(0, idx);
            paths.add(currentPath);
            currentPath = currentPath+"/";
         }
      }
      return (String[])paths.toArray(new String[paths.size()]);
   }

   /**
    * Fills three caller-supplied containers in one pass. All results go into results. Entries
    * whose index lies in [startIndex, startIndex + entriesToReturn) go into initialResults, so
    * start 10 with count 5 copies indexes 10 to 14. Each requested property gets its distinct
    * values.
    */
   private void collectResultInformation(Collection resultCollection, 
                                         FolderSearchSpecification folderSearchSpec,
                                         ArrayList results, 
                                         HashMap propertyValues,
                                         ArrayList initialResults) 
   throws FolderException {
      ArrayList collectors = null;
      Iterator theResults = resultCollection.iterator();
      List valueProperties = folderSearchSpec.getValueProperties();
      int firstEntry = folderSearchSpec.getStartIndex();
      int lastEntry = firstEntry + folderSearchSpec.getEntriesToReturn();
      int valuePropertiesSize = ( ( valueProperties != null ) ? valueProperties.size() : 0);
      if (valuePropertiesSize > 0) {
         collectors = new ArrayList(valuePropertiesSize);
         for (int i=0; i<valuePropertiesSize; i++) {
            try {
               // A non-String element in valueProperties causes a ClassCastException, which is
               // reported as a FolderException. An unknown property name makes the collector's
               // constructor throw.
               collectors.add(new PropertyValueCollector((String)valueProperties.get(i)));
            }
            catch (ClassCastException cce) {
               throw ExceptionUtil.folderException(log, "Value in valueProperties list not a string");
            }
         }
      }
      int count = 0;
      while (theResults.hasNext()) {
         FolderMeta folderMeta = (FolderMeta)theResults.next();
         results.add(folderMeta);
         if (count >= firstEntry && count < lastEntry) {
            initialResults.add(folderMeta);
         }            
         if (valuePropertiesSize > 0) {
            Iterator theCollectors = collectors.iterator();
            while (theCollectors.hasNext()) {
               PropertyValueCollector collector = (PropertyValueCollector)theCollectors.next();
               collector.collectValue(folderMeta);
            }
         }
         count++;
      }
      for (int i=0; i<valuePropertiesSize; i++) {
         PropertyValueCollector pvc = (PropertyValueCollector)collectors.get(i);
         // Each property name maps to the distinct non-null values seen, in HashMap iteration
         // order.
         propertyValues.put(pvc.getPropertyName(), pvc.getCollectedValues());
      }
   }

   /**
    * Searches in two stages. First, folder metadata is filtered by object type, the optional
    * folder criterion, location and visibility. Second, the object ids of those entries go to an
    * attribute searcher, which returns the ids that match the object criterion. The matches are
    * cached and returned with a handle, a total and the first page.
    */
   public ObjectAttributeSearchResult searchObjectAttributes(ObjectAttributeSearchSpecification objectAttrSearchSpec)
   throws FolderException {
      dao.init();
      try {
         Args.checkForNull(objectAttrSearchSpec, "objectAttrSearchSpec");
         FolderMetaId fromFolderMetaId = objectAttrSearchSpec.getFromFolderId();
         Criterion searchCriterion = objectAttrSearchSpec.getFolderSearchCriterion();
         List soList = objectAttrSearchSpec.getSortOrders();
         String objectType = objectAttrSearchSpec.getObjectType();
         // The object type is required because it becomes an equality condition on every entry
         // searched.
         Args.checkForNull(objectType, "objectAttrSearchSpec.getObjectType()");

         // combine an object type criterion with the folder search criterion
         EqExpression objectTypeCondition = new EqExpression("objectType", objectType);
         Criterion augmentedCriterion;
         if (searchCriterion != null) {
            augmentedCriterion = new AndExpression(objectTypeCondition, searchCriterion);
         }
         else {
            augmentedCriterion = objectTypeCondition;
         }
         
         // perform folder meta search
         Collection folderMetaCollection = daoPerformFolderMetaSearch(fromFolderMetaId, augmentedCriterion, soList);

         // create mappings from object IDs to folder meta objects               
         FolderMeta[] allFolderMeta = new FolderMeta[folderMetaCollection.size()];
         HashMap objIdToFolderMetaMap = new HashMap(folderMetaCollection.size());
         ArrayList candidateObjectIds = new ArrayList(folderMetaCollection.size());
         int numFM = 0;
         Iterator it = folderMetaCollection.iterator();
         while(it.hasNext()) {
            FolderMeta fm = (FolderMeta)it.next();
            // Each candidate's object id is mapped to its metadata. If two entries share an object
            // id, the later one replaces the first in the map, while both ids stay in the
            // candidate list.
            Object objectId = fm.getResource().getObjectId();
            allFolderMeta[numFM++] = fm;
            objIdToFolderMetaMap.put(objectId, fm);
            candidateObjectIds.add(objectId);
         }
         
         // get the list of object IDs that match the object criterion
         Criterion objectSearchCriterion = objectAttrSearchSpec.getObjectSearchCriterion();
         ObjectAttributeSearcher searcher = null;
         ObjectAttributeSearchMechanism mechanism = objectAttrSearchSpec.getSearchMechanism();
         // Only the Hibernate mechanism is accepted. Any other mechanism, or null, fails with a
         // FolderException.
         if (mechanism instanceof HibernateObjectAttributeSearchMechanism) {
            searcher = new HibernateObjectAttributeSearcher(mechanism);
         }
         else {
            throw ExceptionUtil.folderException(log,
                                                "Object attribute search mechanism is not valid");
         }
         // The result order follows matchingIds as returned by the searcher, not the folder sort
         // orders.
         List matchingIds = searcher.getIdsOfMatchingObjects(candidateObjectIds, objectSearchCriterion);

          // create list of top-level results and full-set of results
          ArrayList initialResults = new ArrayList();
          ArrayList fullResults = new ArrayList();
          int i = 0;
          int startIndex = objectAttrSearchSpec.getStartIndex();
          int endIndex = startIndex+objectAttrSearchSpec.getEntriesToReturn();

         // find corresponding folder meta for matching ids, place in set of results
         it = matchingIds.iterator();
         while (it.hasNext()) {
            Object objectId = it.next();
            FolderMeta fm = (FolderMeta)objIdToFolderMetaMap.get(objectId);
            // Ids the searcher returns without a matching entry are logged and skipped, and they
            // do not count toward the page indexes.
            if (fm != null) {
               fullResults.add(fm);
               if (i >= startIndex && i < endIndex) {
                  initialResults.add(fm);
               }
               i++;
            }
            else {
               log.info("Got an object ID that wasn't mapped to a FolderMeta: "+objectId);
            }
         }

         // place the results in the cache
         String guid = SchedulerBeanUtil.generateGUID(fullResults);
         FolderCacheHandle handle = new FolderCacheHandle(guid);
         Cache.put(FOLDER_NAMESPACE, handle.getUuid(), fullResults);

         return new ObjectAttributeSearchResult(handle, fullResults.size(), initialResults);
      }
      catch (CacheException ce) {
         throw ExceptionUtil.folderException(log,
                                           "Could not add results to cache",
                                           ce);
      }
      catch (TAPException te) {
         throw ExceptionUtil.folderException(log,
                                           "Could not search objects for IDs",
                                           te);
      }
      finally {
         dao.close();
      }
   }
   
   /**
    * Returns one page of a result list stored earlier by a search, found through the UUID inside
    * the handle.
    */
   public List getCachedEntries(Object handle, int startIndex, int entryCount) 
   throws FolderException {
      FolderCacheHandle theHandle = new FolderCacheHandle(handle);
      String uuid = theHandle.getUuid();
      Object results = null;
      dao.init();
      try {
         try {
            results = Cache.get(FOLDER_NAMESPACE, uuid);
         }
         catch (CacheException ce) {
            throw ExceptionUtil.folderException(log,
                                              "cache does not exist",
                                              ce);
         }
         if (results== null) {
            throw ExceptionUtil.folderException(log,
                                              "results for given handle do not exist");
         }
         if (!(results instanceof ArrayList)) {
            throw ExceptionUtil.folderException(log,
                                              "cached results are of wrong type!");
         }
         ArrayList theResults = (ArrayList)results;
         // startIndex must point at an existing element, so any request against an empty result
         // list fails.
         if (startIndex < 0 || startIndex >= theResults.size()) {
            throw ExceptionUtil.folderException(log, "start index out of range");
         }
         // For example, with 12 results, start 10 and count 5, entriesToReturn becomes 2 and the
         // loop copies indexes 10 and 11.
         int entriesToReturn = theResults.size() - startIndex;
         if (entriesToReturn > entryCount) {
            entriesToReturn = entryCount;
         }
         ArrayList rval = new ArrayList(entriesToReturn);
         for (int i=startIndex; i < theResults.size() && i < startIndex + entryCount; i++) {
            rval.add(theResults.get(i));
         }
         return rval;
      } 
      finally {
         dao.close();
      }
   }

   public void deleteCache(Object handle)
   throws FolderException {
      FolderCacheHandle theHandle = new FolderCacheHandle(handle);
      String uuid = theHandle.getUuid();
      dao.init();
      try {
         // A failure to remove the entry is ignored, and the method returns normally.
         Cache.remove(FOLDER_NAMESPACE, uuid);
      }
      catch (CacheException ce) {
         return;
      }
      finally {
         dao.close();
      }
   }

   public ResourceId getResourceId(String objectType,
                                   Object objectId,
                                   String componentName,
                                   long componentVersion)
   throws FolderException {
      Args.checkForNull(objectType, "objectType");
      Args.checkForNull(objectId, "objectId");
      Args.checkForNull(componentName, "componentName");
      // All four fields must match. The lookup is delegated to the DAO without permission checks.
      Criterion searchCriterion = new EqExpression("objectType", objectType);
      searchCriterion = new AndExpression(searchCriterion, new EqExpression("objectId", objectId));
      searchCriterion = new AndExpression(searchCriterion, new EqExpression("componentName", componentName));
      searchCriterion = new AndExpression(searchCriterion, new EqExpression("componentVersion", new Long(componentVersion)));
      dao.init();
      try {
         return dao.getResourceIdByCriterion(searchCriterion);
      }
      finally {
         dao.close();
      }
   }

   public void setPermissions(FolderMetaId folderMetaId,
                              FolderPermissionsSpecification settings,
                              String userOrRoleName)
   throws FolderException {
      Args.checkForNull(folderMetaId, "folderMetaId");
      Args.checkForNull(settings, "settings");
      Args.checkForNull(userOrRoleName, "userOrRoleName");
      dao.init();
      try {
         String rootId = daoGetRootFolderMetaId().getId();
         String paramId = folderMetaId.getId();
         // In this special case an administrator grants tap.admin settings on the root even while
         // security is off. daoGetDefaultPermissions reads those settings, so creating them is
         // what switches folder security on.
         boolean specialCase = getRoleHelper().isAdmin() && rootId.equals(paramId) && "tap.admin".equals(userOrRoleName);
         if (!specialCase && !daoIsFolderSecurityEnabled()) {
            throw new FolderSecurityException("cannot set permissions if folder security is not enabled");
         }
         // only the admin special case may set permissions on the root folder
         if (!specialCase && rootId.equals(paramId)) {
            throw new FolderSecurityException("Cannot set permission on root folder");
         }
         String permissionType;
         // The permission type follows from the concrete settings class, and any other subclass is
         // rejected as an illegal argument.
         if (settings instanceof FolderPermissionsSettings) {
            permissionType = "FOLDER.PERM.TYPE";
         }
         else if (settings instanceof ChangeFolderPermissionsSettings) {
            permissionType = "CH.FOLDER.TYPE";
         }
         else {
            throw new IllegalArgumentException("unknown FolderPermissionsSpecification class: "+
                                               settings.getClass().getName());
         }
         // Setting grants needs change rights on the folder. Admins and the folder's creator
         // always have them.
         if (!daoUserHasChangeFolderPermissions(folderMetaId, permissionType)) {
            throw new FolderSecurityException("user does not have permission to set permission on the folder");
         }
         try {
            FolderObjectPermission folderPermission = null;
            if (settings instanceof FolderPermissionsSettings) {
                folderPermission = new FolderPermission(folderMetaId, (FolderPermissionsSettings)settings);
                // make sure permissions are removed if they existed before
                try {
                    // This removal makes the new grant replace any earlier folder settings for the
                    // same user or role. In the special case with security still off, it throws
                    // and the catch branch runs.
                    daoRemovePermissions(folderMetaId, userOrRoleName, "FOLDER.PERM.TYPE");
                } catch (FolderException ex) {
                    // nothing was removed; just clear the cached permissions
                    removeCachedPermissions(folderMetaId, userOrRoleName, "FOLDER.PERM.TYPE");
                }
            }
            else if (settings instanceof ChangeFolderPermissionsSettings) {
               folderPermission = new ChangeFolderPermissions(folderMetaId);
               // Change-folder grants carry no settings, so any earlier grant is not removed; only
               // the cached policy entry is dropped.
               removeCachedPermissions(folderMetaId, userOrRoleName, "CH.FOLDER.TYPE");
            }
            // The permission is stored first, and a policy binding the user or role to the stored
            // permission is then created and added.
            TAPPermission addedPermission = getAuthorizationDelegate().add(folderPermission);
            TAPPolicy policy = getAuthorizationDelegate().create(userOrRoleName, addedPermission);
            getAuthorizationDelegate().add(policy);
            try {
               if (specialCase) {
                  // The cached enabled flag and default settings are dropped, so the next check
                  // reads the new root grant.
                  Cache.remove(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_ENABLED_CACHE_KEY);
                  Cache.remove(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_DEFAULT_SETTINGS_CACHE_KEY);
               }
            }
            catch (CacheException ce) {
               log.error("could not remove permissions from the cache", ce);
            }
         } catch (SecuritySubsystemException ex) {
            throw new FolderSecurityException("could not set permissions", ex);
         } catch (OperationNotAllowedException ex) {
            throw new FolderSecurityException("could not set permissions", ex);
         } catch (ObjectAlreadyExistingException ex) {
            throw new FolderSecurityException("could not set permissions", ex);
         } catch (ObjectNotFoundException ex) {
            throw new FolderSecurityException("could not find permission that was just added", ex);
         }
      }
      finally {
         dao.close();
      }
   }

   public void removePermissions(FolderMetaId folderMetaId,
                                 String userOrRoleName,
                                 String permissionType)
   throws FolderException {
      Args.checkForNull(folderMetaId, "folderMetaId");
      Args.checkForNull(userOrRoleName, "userOrRoleName");
      Args.checkForNull(permissionType, "permissionType");
      dao.init();
      try {
         // daoRemovePermissions either returns true or throws, so the clean-up below depends only
         // on the type, user and folder tests.
         boolean permissionsRemoved = daoRemovePermissions(folderMetaId, userOrRoleName, permissionType);
         if (permissionsRemoved && "FOLDER.PERM.TYPE".equals(permissionType) && 
             userOrRoleName.equals("tap.admin") &&
             folderMetaId.getId().equals(daoGetRootFolderMetaId().getId())) {
            // if permission is changing tap.admin's settings for root, must
            // remove all folder permissions because all accounts must be re-evaluated
            AuthorizationDelegateInterface auth = getAuthorizationDelegate();
            try {
               // Once the namespace is cleared below, the root tap.admin grant is gone. The next
               // daoIsFolderSecurityEnabled then finds no default settings and reports security as
               // disabled.
               Collection perms = auth.getPermissions("FOLDER.PERM.TYPE");
               Iterator it = perms.iterator();
               while (it.hasNext()) {
                  FolderPermission fp = (FolderPermission)it.next();
                  try {
                     auth.delete(fp);

                  } catch (ObjectNotFoundException ex) {
                     log.error("could not find a permission that was just retrieved", ex);
                  }
               }
               perms = auth.getPermissions("CH.FOLDER.TYPE");
               it = perms.iterator();
               while (it.hasNext()) {
                  ChangeFolderPermissions cfp = (ChangeFolderPermissions)it.next();
                  try {
                     auth.delete(cfp);

                  } catch (ObjectNotFoundException ex) {
                     log.error("could not find a permission that was just retrieved", ex);
                  }
               }
               // the cached security status, defaults and policies (namespaces below) are stale now
               Cache.removeNamespace(FOLDER_SECURITY_NAMESPACE);
            } catch (CacheException ce) {
               log.error("could not remove permissions from the cache", ce);
            } catch (OperationNotAllowedException ex) {
               throw new FolderSecurityException("error while removing permissions", ex);
            } catch (SecuritySubsystemException ex) {
               throw new FolderSecurityException("error while removing permissions", ex);
            }
         }
      } finally {
         dao.close();
      }
   }

   /**
    * Deletes the single grant of one type for a user or role on a folder and drops its cached
    * policy. It either returns true or throws: an invalid type, disabled security, missing change
    * rights and absence of a grant all raise FolderSecurityException.
    */
   private boolean daoRemovePermissions(FolderMetaId folderMetaId,
                                 String userOrRoleName,
                                 String permissionType)
   throws FolderException {
      boolean permissionsRemoved = false;
      if (!"FOLDER.PERM.TYPE".equals(permissionType) &&
          !"CH.FOLDER.TYPE".equals(permissionType)) {
         throw new FolderSecurityException("Invalid value of permissionType: "+
                                           permissionType);
      }
      if (!daoIsFolderSecurityEnabled()) {
         throw new FolderSecurityException("Cannot remove permissions if folder security is not enabled");
      }
      if (daoUserHasChangeFolderPermissions(folderMetaId, permissionType)) {
         // The lookup goes through the policy cache, and removeCachedPermissions below evicts that
         // entry, so the next getPolicy asks the delegate again.
         TAPPolicy policy = getPolicy(folderMetaId, userOrRoleName, permissionType);
         if (policy != null) {
            try {
               TAPPermission permission = policy.getPermission();
               getAuthorizationDelegate().delete(permission);
               permissionsRemoved = true;
               removeCachedPermissions(folderMetaId, userOrRoleName, permissionType);
               return permissionsRemoved;
            }
            catch (SecuritySubsystemException ex) {
               throw new FolderSecurityException("Could not remove permission", ex);
            }
            catch (OperationNotAllowedException ex) {
               throw new FolderSecurityException("Could not remove permission", ex);
            }
            catch (ObjectNotFoundException ex) {
               throw new FolderSecurityException("Could not remove permission", ex);
            }
         }
         else {
           throw new FolderSecurityException("There were no permissions to remove");
         }
      }
      else {
         throw new FolderSecurityException("User does not have permission to change permission on the folder");
      }
   }

   public boolean hasPermissions(FolderMetaId folderMetaId,
                                 FolderPermissionsSpecification settings,
                                 String userOrRoleName)
   throws FolderException {
      Args.checkForNull(folderMetaId, "folderMetaId");
      Args.checkForNull(settings, "settings");
      dao.init();
      try {
         // A null userOrRoleName means the acting user, whose roles are also consulted.
         return daoHasPermissions(folderMetaId, settings, userOrRoleName);
      } finally {
         dao.close();
      }
   }

   /**
    * Grants are checked in order. Security disabled passes everything, and so does an admin
    * checking as the acting user. The folder's creator also passes. After that come the
    * principal's own settings, inherited up the tree, and then each role's settings. When a named
    * user or role is passed, roles are not consulted and the admin shortcut does not apply.
    */
   private boolean daoHasPermissions(FolderMetaId folderMetaId,
                                     FolderPermissionsSpecification settings,
                                     String userOrRoleName)
   throws FolderException {
      if (!daoIsFolderSecurityEnabled()) {
         return true;
      }
      String[] rolesOfUser = null;
      // If no user (caller user) and user is admin, no need to check permission
      if (userOrRoleName == null && getRoleHelper().isAdmin()) {
          return true;
      }
      if (userOrRoleName == null) {
         userOrRoleName = user;
         rolesOfUser = getRoleHelper().getRolesOfUser();
      }
      else {
         rolesOfUser = null;
      }
      FolderMeta folderMeta = getCachedFolderMeta(folderMetaId);
      // The creator of the folder passes every check on it, whatever the stored settings.
      if (folderMeta.getCreateUser().equals(userOrRoleName)) {
         return true;
      }
      if (settings instanceof FolderPermissionsSettings) {
         FolderPermission checkPerm = new FolderPermission(folderMetaId, (FolderPermissionsSettings)settings);
         // daoGetPermissions walks up the parents until a grant is found and reaches the tap.admin
         // root defaults if none is found. The user's effective settings are therefore never just
         // empty.
         FolderPermissionsSettings userSettings = (FolderPermissionsSettings)daoGetPermissions(folderMetaId, userOrRoleName, "FOLDER.PERM.TYPE", true);
         FolderPermission userPerm = new FolderPermission(folderMetaId, userSettings);
         if (userPerm != null && userPerm.implies(checkPerm)) {
            return true;
         }
         if (rolesOfUser != null) {
            for (int i=0; i<rolesOfUser.length; i++) {
               FolderPermissionsSettings roleSettings = (FolderPermissionsSettings)daoGetPermissions(folderMetaId, rolesOfUser[i], "FOLDER.PERM.TYPE", true);
               FolderPermission rolePerm = new FolderPermission(folderMetaId, roleSettings);
               if (rolePerm != null && rolePerm.implies(checkPerm)) {
                  return true;
               }
            }
         }
      }
      else if (settings instanceof ChangeFolderPermissionsSettings) {
         // For change-folder rights, the principal itself counts only with a direct policy on this
         // folder. Roles go through daoGetPermissions, which also walks up the parents.
         TAPPolicy policy = getPolicy(folderMetaId, userOrRoleName, "CH.FOLDER.TYPE");
         if (policy != null) {
            return true;
         }
         if (rolesOfUser != null) {
            for (int i=0; i<rolesOfUser.length; i++) {
               ChangeFolderPermissionsSettings roleSettings = (ChangeFolderPermissionsSettings)daoGetPermissions(folderMetaId, rolesOfUser[i], "CH.FOLDER.TYPE", true);
               if (roleSettings != null) {
                  return true;
               }
            }
         }
      }
      else {
         throw new IllegalArgumentException("unknown FolderPermissionsSpecification class: "+
                                            settings.getClass().getName());
      }         
      return false;
   }

   private LocalRoleBeanHelper getRoleHelper() {
      // Created on first use and kept for the instance.
      if (roleHelper == null) {
         roleHelper = new LocalRoleBeanHelper();
      }
      return roleHelper;
   }

   public FolderPermissionsSpecification getPermissions(FolderMetaId folderMetaId,
                                                        String userOrRoleName,
                                                        String permissionType,
                                                        boolean includeInheritedSettings)
   throws FolderException {
      Args.checkForNull(folderMetaId, "folderMetaId");
      dao.init();
      try {
         // Unlike hasPermissions, the user or role name is not checked for null. Null means the
         // acting user.
         return daoGetPermissions(folderMetaId, userOrRoleName, permissionType, includeInheritedSettings);
      }
      finally {
         dao.close();
      }
   }

   /**
    * Resolves effective settings by walking from the folder towards the root until a grant is
    * found. The root answers with the tap.admin defaults for folder settings and with null for
    * change-folder settings. For example, with no grant on "/a/b" or "/a", folder settings for
    * "/a/b" come from the root defaults.
    */
   private FolderPermissionsSpecification daoGetPermissions(FolderMetaId folderMetaId,
                                                            String userOrRoleName,
                                                            String permissionType,
                                                            boolean includeInheritedSettings)
   throws FolderException {
      final int FOLDER_SETTINGS = 1;
      final int PERMISSION_SETTINGS = 2;
      int i;
      if ("FOLDER.PERM.TYPE".equals(permissionType)) {
         i = FOLDER_SETTINGS;
      }
      else if ("CH.FOLDER.TYPE".equals(permissionType)) {
         i = PERMISSION_SETTINGS;
      }
      else {
         throw new FolderSecurityException("invalid value of permissionType: "+
                                           permissionType);
      }
      FolderPermissionsSpecification settings = null;
      if (!daoIsFolderSecurityEnabled()) {
         throw new FolderSecurityException("cannot get permissions if folder security is not enabled");
      }

      if (daoGetRootFolderMetaId().getId().equals(folderMetaId.getId())) {
         // root: default settings for folder permissions, none for change folder permissions
         if (i == FOLDER_SETTINGS) {
             return daoGetDefaultPermissions();
         }
         else {
            return null;
         }
      }
      
      // A null principal is replaced by the acting user. The user's roles are not consulted here.
      if (userOrRoleName == null) {
         userOrRoleName = user;
      }
      // The folder is recorded as visited before recursing to its parent, so a repeated folder in
      // the chain throws instead of recursing without end.
      checkingPermissions(folderMetaId);
      TAPPolicy policy = getPolicy(folderMetaId, userOrRoleName, permissionType);
      if (policy != null) {
         try {
            if (i == FOLDER_SETTINGS) {
               FolderPermission folderPerm = (FolderPermission)policy.getPermission();
               settings = folderPerm.getSettings();
            }
            else {
               // nothing to get, if there is a policy, a permission exists, therefore 
               // return an empty (but not null) permissions settings object
               settings = new ChangeFolderPermissionsSettings();
            }
         } catch (SecuritySubsystemException ex) {
            throw new FolderSecurityException("could not get permissions", ex);
         }
      }
      if (settings == null && includeInheritedSettings) {
         // The recursion keeps the same principal and type, and parent ids come from a cache keyed
         // by child id.
         settings = daoGetPermissions(getParentFolderMetaId(folderMetaId), userOrRoleName, permissionType, includeInheritedSettings);
      }
      // Cleared on the way back out of the recursion, so the next top-level walk starts with an
      // empty set.
      checkedFolders = null;
      return settings;
   }

   /**
    * Adds the id to the visited set and throws if it is already there, which means the parent
    * chain led back to a folder already checked.
    */
   private void checkingPermissions(FolderMetaId folderMetaId) throws FolderException {
      if (checkedFolders == null) {
         checkedFolders = new HashMap();
      }
      // not likely to happen, however a programing error could do it (checking self)
      if (checkedFolders.containsKey(folderMetaId)) {
         log.error("folder has itself as an ancestor! FolderMetaId: "+folderMetaId.getId());
         throw new FolderException("Folder System parental loop encountered");
      }
      checkedFolders.put(folderMetaId, null);
   }

   /**
    * Looks the root up by path once and keeps the id in the static field. If that lookup throws,
    * the root is fetched, and created if absent, through daoGetRootFolder. If that also fails, the
    * error becomes an unchecked TAPRuntimeException.
    */
   private FolderMetaId daoGetRootFolderMetaId() {
      if (rootFolderMetaId == null) {
         try {
            rootFolderMetaId = dao.getFolderMeta(ROOT_FOLDER_NAME).getFolderMetaId();
         } catch (FolderException ex) {
            try {
                Folder rootFolder = daoGetRootFolder();
                rootFolderMetaId = rootFolder.getFolderMeta().getFolderMetaId();
            }
            catch (FolderException fe) {
               log.error("could not get root folder's meta ID", ex);
               throw new TAPRuntimeException("could not get root folder's meta ID", ex);
            }
         }
      }
      return rootFolderMetaId;
   }

   /**
    * The default settings are the folder settings granted to tap.admin on the root, cached under a
    * fixed key. Without such a policy it throws with no cause, which daoIsFolderSecurityEnabled
    * reads as security disabled. A delegate failure throws with a cause.
    */
   private FolderPermissionsSettings daoGetDefaultPermissions() throws FolderSecurityException {
      FolderPermissionsSettings defaultPermissions = null;
      try {
         defaultPermissions = (FolderPermissionsSettings)Cache.get(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_DEFAULT_SETTINGS_CACHE_KEY);
      }
      catch (CacheException ce) {
         log.error("could not retrieve default permissions in the cache", ce);
      }
      if (defaultPermissions == null) {
         TAPPolicy policy = null;
         policy = getPolicy(daoGetRootFolderMetaId(), "tap.admin", "FOLDER.PERM.TYPE");
         if (policy != null) {
            try {
               FolderPermission folderPerm = (FolderPermission)policy.getPermission();
               defaultPermissions = folderPerm.getSettings();
               try {
                  Cache.put(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_DEFAULT_SETTINGS_CACHE_KEY, defaultPermissions);
               }
               catch (CacheException ce) {
                  log.error("could not store default permissions in the cache", ce);
               }
            } catch (SecuritySubsystemException ex) {
               throw new FolderSecurityException("could not get default permissions", ex);
            }
         }
         else {
            throw new FolderSecurityException("default folder permissions have not been defined");
         }
      }
      return defaultPermissions;
   }

   private String getCacheNamespace(FolderMetaId folderMetaId, String userOrRoleName) {
      // Each folder and principal pair gets its own namespace, for example the security namespace
      // followed by ".42.editors" for folder id 42 and role editors.
      return FOLDER_SECURITY_NAMESPACE+'.'+folderMetaId.getId()+'.'+userOrRoleName;
   }

   private String getCacheKey(String permissionType) {
      // Within that namespace the key separates folder settings from change-folder grants by
      // permission type.
      return FOLDER_SECURITY_POLICY_CACHE_KEY_PREFIX+'#'+permissionType;
   }

   private void removeCachedPermissions(FolderMetaId folderMetaId,
                                        String userOrRoleName,
                                        String permissionType) {
      String cacheNS = getCacheNamespace(folderMetaId, userOrRoleName);
      String cacheKey = getCacheKey(permissionType);
      try {
         // Cache failures are only logged, so a stale policy may remain cached when removal fails.
         Cache.remove(cacheNS, cacheKey);
      }
      catch (CacheException ce) {
         log.error("could not remove cached permissions", ce);
      }
   }

   /**
    * Reads through the cache. A miss loads from the DAO and stores the result under the meta-id
    * key, and cache errors are logged before falling back to the DAO.
    */
   private FolderMeta getCachedFolderMeta(FolderMetaId metaId) throws FolderException {
      FolderMeta theMeta = null;
      String cacheKey = FOLDER_SECURITY_META_ID_CACHE_KEY_PREFIX+metaId.getId();
      try {
         theMeta = (FolderMeta)Cache.get(FOLDER_SECURITY_NAMESPACE, cacheKey);
      }
      catch (CacheException ce) {
         log.error("could not retrieve folder's meta from cache");
      }
      if (theMeta == null) {
         theMeta = dao.getFolderMeta(metaId);
         try {
            Cache.put(FOLDER_SECURITY_NAMESPACE, cacheKey, theMeta);
         }
         catch (CacheException ce) {
            log.error("could not store folder's meta in cache");
         }
      }
      return theMeta;
   }

   private FolderMeta getCachedFolderMeta(String path) throws FolderException {
      FolderMeta theMeta = null;
      String cacheKey = FOLDER_SECURITY_META_ID_PATH_CACHE_KEY_PREFIX+path;
      try {
         theMeta = (FolderMeta)Cache.get(FOLDER_SECURITY_NAMESPACE, cacheKey);
      }
      catch (CacheException ce) {
         log.error("could not retrieve folder's meta from cache");
      }
      if (theMeta == null) {
         theMeta = dao.getFolderMeta(path);
         try {
            Cache.put(FOLDER_SECURITY_NAMESPACE, cacheKey, theMeta);
         }
         catch (CacheException ce) {
            log.error("could not store folder's meta in cache");
         }
      }
      return theMeta;
   }

   /**
    * Returns the parent's meta id, cached per child id. On a miss the child's metadata comes from
    * the cache and the parent is loaded through the DAO.
    */
   private FolderMetaId getParentFolderMetaId(FolderMetaId childId) throws FolderException {
      FolderMetaId parentId = null;
      String cacheKey = FOLDER_SECURITY_PARENT_ID_CACHE_KEY_PREFIX+childId.getId();
      try {
         parentId = (FolderMetaId)Cache.get(FOLDER_SECURITY_NAMESPACE, cacheKey);
      }
      catch (CacheException ce) {
         log.error("could not retrieve folder's parent's meta id from cache");
      }
      if (parentId == null) {
         FolderMeta folderMeta = getCachedFolderMeta(childId);
         FolderMeta parentMeta = null;
         parentMeta = dao.getParentMeta(folderMeta);
         parentId = parentMeta.getFolderMetaId();
         try {
            Cache.put(FOLDER_SECURITY_NAMESPACE, cacheKey, parentId);
         }
         catch (CacheException ce) {
            log.error("could not store folder's parent's meta id in cache");
         }
      }
      return parentId;
   }

   /**
    * Returns the first policy with a folder permission, from the cache or the
    * authorization delegate, or null if none could be found
    */
   private TAPPolicy getPolicy(FolderMetaId folderMetaId,
                               String userOrRoleName,
                               String permissionType) throws FolderSecurityException {
      PolicyContainer policyContainer = null;
      String cacheNS = getCacheNamespace(folderMetaId, userOrRoleName);
      String cacheKey = getCacheKey(permissionType);
      try {
         policyContainer = (PolicyContainer)Cache.get(cacheNS, cacheKey);
      }
      catch (CacheException ce) {
         log.error("could not retrieve a policy from the cache", ce);
      }
      if (policyContainer == null) {
         try {
            // The first policy whose permission is a FolderObjectPermission is taken. Candidates
            // whose permission cannot be built are logged and skipped.
            Collection policies = getAuthorizationDelegate().getPoliciesByRoleAndObject(userOrRoleName, permissionType, folderMetaId);
            Iterator it = policies.iterator();
            TAPPolicy thePolicy = null;
            while (it.hasNext()) {
               TAPPolicy candidate = (TAPPolicy)it.next();
               try {
                  TAPPermission perm = candidate.getPermission();
                  if (perm instanceof FolderObjectPermission) {
                     thePolicy = candidate;
                     break;
                  }
               }
               catch (SecuritySubsystemException ex) {
                  log.error("could not create TAPPermission", ex);
               }
            }
            // A miss is cached too, as a container holding null, so repeated lookups for
            // principals without a grant do not go back to the delegate.
            policyContainer = new PolicyContainer(thePolicy);
            try {
               Cache.put(cacheNS, cacheKey, policyContainer);
            }
            catch (CacheException ce) {
               log.error("could not store a policy in the cache", ce);
            }
         } catch (SecuritySubsystemException ex) {
             throw new FolderSecurityException("could not get permissions", ex);
          } catch (OperationNotAllowedException ex) {
             throw new FolderSecurityException("could not get permissions", ex);
          }
      }
      return policyContainer.thePolicy;
   }


   /**
    * Wraps a possibly null policy so that an absent grant can be stored in the cache and told
    * apart from a cache miss, which Cache.get reports as null.
    */
   class PolicyContainer implements Serializable {
      public TAPPolicy thePolicy;

      public PolicyContainer(TAPPolicy thePolicy) {
          this.thePolicy = thePolicy;
      }
   }
   /**
    * A failed DAO init is logged and reported as security disabled.
    */
   public boolean isFolderSecurityEnabled() {
      try {
         dao.init();
         try {
            return daoIsFolderSecurityEnabled();
         }
         finally {
            dao.close();
         }
      }
      catch (FolderException e) {
         log.error("dao.init() could not complete!", e);
         return false;
      }
   }

   /**
    * Security counts as enabled when the default settings (tap.admin's grant on the root) can be
    * read. The answer is cached under a fixed key until setPermissions' special case or
    * removePermissions clears it.
    */
   private boolean daoIsFolderSecurityEnabled() {
      Boolean setting = null;
      try {
         setting = (Boolean)Cache.get(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_ENABLED_CACHE_KEY);
      }
      catch (CacheException ce) {
         log.error("could not retrieve folder secutiry status from the cache", ce);
      }
      if (setting == null) {
         try {
            daoGetDefaultPermissions();
            // Reaching this line means the default settings were found, so security is on.
            setting = new Boolean(true);
         } catch (FolderSecurityException ex) {
            if (ex.getCause() != null) {
               // the lookup failed, so keep security in force and do not cache the status
               log.error("could not determine folder security status", ex);
               return true;
            }
            setting = new Boolean(false);
         }
         try {
            Cache.put(FOLDER_SECURITY_NAMESPACE, FOLDER_SECURITY_ENABLED_CACHE_KEY, setting);
         }
         catch (CacheException ce) {
            log.error("could not store folder secutiry status in the cache", ce);
         }
      }
      return setting.booleanValue();
   }

   /**
    * Decides whether the acting user may change grants on a folder. Admins and the folder's
    * creator always may. For other users, change-folder grants need one of those two. Folder
    * settings also accept a direct change-folder policy on this folder, for the user or for any of
    * the user's roles.
    */
   private boolean daoUserHasChangeFolderPermissions(FolderMetaId folderMetaId, String permissionType) 
   throws FolderException {
      // if admin, no need to check permission
      if (getRoleHelper().isAdmin()) {
         return true;
      }
      FolderMeta folderMeta = getCachedFolderMeta(folderMetaId);
      // if the user created the folder, then it can change permission on that folder
      if (folderMeta.getCreateUser().equals(user)) {
         return true;
      }
      // only an admin or the folder's creator may change the change-folder permissions
      if (permissionType.equals("CH.FOLDER.TYPE")) {
         return false;
      }
      TAPPolicy policy = null;
      try {
         // Only a direct policy on this folder is checked. Change-folder grants on parent folders
         // are not inherited here.
         policy = getPolicy(folderMetaId,
                            user,
                            "CH.FOLDER.TYPE");
      } catch (FolderSecurityException ex) {
         // a failed lookup counts as no permission
         log.error("could not get ChangeFolderPermission for caller");
      }
      if (policy != null) {
         return true;
      }
      // check the roles of the caller
      String[] roleNames = getRoleHelper().getRolesOfUser();
      for (int i=0; i<roleNames.length; i++) {
         try {
            policy = getPolicy(folderMetaId,
                   roleNames[i],
                   "CH.FOLDER.TYPE");
         } catch (FolderSecurityException ex) {
            // a failed lookup counts as no permission
            log.error("could not get ChangeFolderPermission for caller's role");
         }
         if (policy != null) {
            return true;
         }
      }
      return false;
   }

   private AuthorizationDelegateInterface getAuthorizationDelegate() {
      // On failure the error is logged and null is returned, and construction is retried on the
      // next call.
      if (authorizationDelegate == null) {
         try {
            authorizationDelegate = new AuthorizationDelegateLocal();
         }
         catch (SecuritySubsystemException ex) {
            log.error("failed to get authorization delegate", ex);
         }
      }
      return authorizationDelegate;
   }

   /**
    * Gathers the distinct non-null values of one FolderMeta property across search results, using
    * HashMap keys as a set.
    */
   class PropertyValueCollector {
      private final static int NAME_PROPERTY = 1;
      private final static int DESCRIPTION_PROPERTY = 2;
      private final static int OBJECT_TYPE_PROPERTY = 3;
      private final static int PATH_PROPERTY = 4;
      private final static int CREATE_USER_PROPERTY = 5;
      private final static int CREATE_DATE_PROPERTY = 6;
      private final static int MODIFY_USER_PROPERTY = 7;
      private final static int MODIFY_DATE_PROPERTY = 8;
      private String propertyName;
      private HashMap propertyValues;
      private int propertyIndex;

      /**
       * Maps the property name to an index once, so collectValue only switches on an int. Unknown
       * names throw a FolderException.
       */
      public PropertyValueCollector(String propertyName) throws FolderException {
         this.propertyName = propertyName;
         propertyValues = new HashMap();
         if ("name".equals(propertyName)) {
            propertyIndex = NAME_PROPERTY;
         }
         else if ("description".equals(propertyName)) {
            propertyIndex = DESCRIPTION_PROPERTY;
         }
         else if ("objectType".equals(propertyName)) {
            propertyIndex = OBJECT_TYPE_PROPERTY;
         }
         else if ("path".equals(propertyName)) {
            propertyIndex = PATH_PROPERTY;
         }
         else if ("createUser".equals(propertyName)) {
            propertyIndex = CREATE_USER_PROPERTY;
         }
         else if ("createDate".equals(propertyName)) {
            propertyIndex = CREATE_DATE_PROPERTY;
         }
         else if ("modifyUser".equals(propertyName)) {
            propertyIndex = MODIFY_USER_PROPERTY;
         }
         else if ("modifyDate".equals(propertyName)) {
            propertyIndex = MODIFY_DATE_PROPERTY;
         }
         else {
            throw ExceptionUtil.folderException(log, "Invalid property name: "+propertyName);
         }
      }

      public void collectValue(FolderMeta folderMeta) {
         Object value = null;
         switch (propertyIndex) {
            case NAME_PROPERTY:
               value = folderMeta.getName(); break;
            case DESCRIPTION_PROPERTY:
               value = folderMeta.getDescription(); break;
            case OBJECT_TYPE_PROPERTY:
               value = folderMeta.getObjectType(); break;
            case PATH_PROPERTY:
               value = folderMeta.getPath(); break;
            case CREATE_USER_PROPERTY:
               value = folderMeta.getCreateUser(); break;
            case CREATE_DATE_PROPERTY:
               value = folderMeta.getCreateDate(); break;
            case MODIFY_USER_PROPERTY:
               value = folderMeta.getModifyUser(); break;
            case MODIFY_DATE_PROPERTY:
               value = folderMeta.getModifyDate(); break;
            default:
               log.info("FolderService.PropertyValueCollector.collectValue ended up with an unexpected propertyIndex: "+propertyIndex);
               break;
         }
         if (value != null) {
            // Using the value as a key drops duplicates, so each distinct value is kept once
            // however many entries share it.
            propertyValues.put(value, null);
         }
      }

      public List getCollectedValues() {
         // Values come out in HashMap iteration order, not in the order of the search results.
         ArrayList values = new ArrayList();
         Iterator keys = propertyValues.keySet().iterator();
         while (keys.hasNext())
         {
            values.add(keys.next());
         }
         return values;
      }

      public String getPropertyName() {
         return propertyName;
      }

   }
}
