/*
 * Declares what a remote client can ask of the folder service bean: read folders by path or meta
 * id, add, delete and move folders and resources, read and update metadata, search, page through
 * cached results, and manage permissions for a user or role. Several changing operations come in
 * pairs: one returns nothing, and a Refresh twin with the same arguments returns a Folder. Every
 * method declares RemoteException, as the EJB remote contract requires. All but
 * isFolderSecurityEnabled also declare FolderException.
 */
package com.pribedex.tap.system.folder.ejb;

import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSpecification;
import com.pribedex.tap.system.folder.FolderSearchResult;
import com.pribedex.tap.system.folder.FolderSearchSpecification;
import com.pribedex.tap.system.folder.ObjectAttributeSearchResult;
import com.pribedex.tap.system.folder.ObjectAttributeSearchSpecification;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote component interface of the folder service bean; see FolderServiceInterface.
 */
public interface FolderServiceRemote extends EJBObject {

	/**
	 * The three overloads pick a folder by no argument, by a String path, or by a FolderMetaId.
	 */
	public Folder getFolder()
		throws FolderException, RemoteException;

	public Folder getFolder(String path)
		throws FolderException, RemoteException;

	public Folder getFolder(FolderMetaId folderMetaId)
		throws FolderException, RemoteException;

	public Object getObjectId(ResourceId resourceId)
		throws FolderException, RemoteException;

	public void addFolder(FolderMetaId parentMetaId, String name, String description)
		throws FolderException, RemoteException;

	/**
	 * Takes the same arguments as addFolder but returns a Folder instead of void; deleteFolder,
	 * move and updateMeta are paired the same way.
	 */
	public Folder addFolderRefresh(FolderMetaId parentMetaId, String name, String description)
		throws FolderException, RemoteException;

	/**
	 * Unlike addFolder, this places an arbitrary Resource under the parent and returns a
	 * ResourceId, the type that delete, update and getFolderMeta(ResourceId) take.
	 */
	public ResourceId add(FolderMetaId parentMetaId, Resource resource, String name, String description)
		throws FolderException, RemoteException;

	public void deleteFolder(FolderMetaId folderMetaId)
		throws FolderException, RemoteException;

	public Folder deleteFolderRefresh(FolderMetaId folderMetaId)
		throws FolderException, RemoteException;

	public Object delete(ResourceId resourceId)
		throws FolderException, RemoteException;

	public void move(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException, RemoteException;

	public Folder moveRefresh(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException, RemoteException;

	public FolderMeta getFolderMeta(FolderMetaId folderMetaId)
		throws FolderException, RemoteException;

	public FolderMeta getFolderMeta(ResourceId resourceId)
		throws FolderException, RemoteException;

	public void updateMeta(FolderMeta folderMeta)
		throws FolderException, RemoteException;

	public Folder updateMetaRefresh(FolderMeta folderMeta)
		throws FolderException, RemoteException;

	public void update(ResourceId resourceId)
		throws FolderException, RemoteException;

	public FolderSearchResult searchFolders(FolderSearchSpecification folderSearchSpec)
		throws FolderException, RemoteException;

	public ObjectAttributeSearchResult searchObjectAttributes(ObjectAttributeSearchSpecification objectAttrSearchSpec)
		throws FolderException, RemoteException;

	/**
	 * Reads entries from a cache named by an opaque Object handle, using startIndex and
	 * entryCount; deleteCache takes the same kind of handle.
	 */
	public List getCachedEntries(Object handle, int startIndex, int entryCount)
		throws FolderException, RemoteException;

	public void deleteCache(Object handle)
		throws FolderException, RemoteException;

	public ResourceId getResourceId(String objectType, Object objectId, String componentName, long componentVersion)
		throws FolderException, RemoteException;

	/**
	 * Each permission call pairs a FolderMetaId with a user or role name; getPermissions also
	 * takes a permissionType and a flag for whether inherited settings are included.
	 */
	public void setPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException, RemoteException;

	public void removePermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType)
		throws FolderException, RemoteException;

	public boolean hasPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException, RemoteException;

	public FolderPermissionsSpecification getPermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType, boolean includeInheritedSettings)
		throws FolderException, RemoteException;

	public boolean isFolderSecurityEnabled()
		throws RemoteException;
}
