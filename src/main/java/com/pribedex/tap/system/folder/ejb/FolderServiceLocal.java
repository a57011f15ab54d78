/*
 * Local component interface through which code in the same container calls the folder service
 * bean. Each method matches a public method of FolderServiceBean by name, parameters and result.
 * Because it extends EJBLocalObject, its methods declare no RemoteException, only FolderException,
 * and isFolderSecurityEnabled declares no exception at all.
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

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local component interface of the folder service bean; see FolderServiceInterface.
 */
public interface FolderServiceLocal extends EJBLocalObject {

	/**
	 * Three getFolder overloads take no argument, a path string or a FolderMetaId; the bean hands
	 * each one to the FolderService overload of the same shape.
	 */
	public Folder getFolder()
		throws FolderException;

	public Folder getFolder(String path)
		throws FolderException;

	public Folder getFolder(FolderMetaId folderMetaId)
		throws FolderException;

	public Object getObjectId(ResourceId resourceId)
		throws FolderException;

	public void addFolder(FolderMetaId parentMetaId, String name, String description)
		throws FolderException;

	/**
	 * Each Refresh variant makes the same change as its plain partner and also returns the Folder
	 * that FolderService gives back.
	 */
	public Folder addFolderRefresh(FolderMetaId parentMetaId, String name, String description)
		throws FolderException;

	public ResourceId add(FolderMetaId parentMetaId, Resource resource, String name, String description)
		throws FolderException;

	public void deleteFolder(FolderMetaId folderMetaId)
		throws FolderException;

	public Folder deleteFolderRefresh(FolderMetaId folderMetaId)
		throws FolderException;

	public Object delete(ResourceId resourceId)
		throws FolderException;

	public void move(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException;

	public Folder moveRefresh(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException;

	public FolderMeta getFolderMeta(FolderMetaId folderMetaId)
		throws FolderException;

	public FolderMeta getFolderMeta(ResourceId resourceId)
		throws FolderException;

	public void updateMeta(FolderMeta folderMeta)
		throws FolderException;

	public Folder updateMetaRefresh(FolderMeta folderMeta)
		throws FolderException;

	public void update(ResourceId resourceId)
		throws FolderException;

	public FolderSearchResult searchFolders(FolderSearchSpecification folderSearchSpec)
		throws FolderException;

	public ObjectAttributeSearchResult searchObjectAttributes(ObjectAttributeSearchSpecification objectAttrSearchSpec)
		throws FolderException;

	/**
	 * startIndex and entryCount pass through the bean to FolderService unchecked, so their range
	 * rules are FolderService's.
	 */
	public List getCachedEntries(Object handle, int startIndex, int entryCount)
		throws FolderException;

	/**
	 * The bean adds no cleanup of its own, since its ejbRemove is empty, so cached entries are
	 * dropped only through this call.
	 */
	public void deleteCache(Object handle)
		throws FolderException;

	public ResourceId getResourceId(String objectType, Object objectId, String componentName, long componentVersion)
		throws FolderException;

	public void setPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException;

	public void removePermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType)
		throws FolderException;

	public boolean hasPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException;

	public FolderPermissionsSpecification getPermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType, boolean includeInheritedSettings)
		throws FolderException;

	/**
	 * Declares no exception, matching the bean method, which calls FolderService without catching
	 * anything.
	 */
	public boolean isFolderSecurityEnabled();
}
