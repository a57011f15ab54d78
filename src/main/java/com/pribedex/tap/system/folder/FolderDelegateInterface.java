package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.List;

/**
 * Client-side folder operations. Each ...Refresh variant does the same work as its plain variant
 * and returns a Folder object.
 */
public interface FolderDelegateInterface {

    /**
     * Returns the folder object for the root folder
     * @return folder object.
     * @throws FolderException in case of an error
     */
    public Folder getFolder ()throws FolderException;
  
	/**
	 * Returns the folder object for the specified path.
	 * @return folder object.
	 */
	public Folder getFolder (String path) throws FolderException;

	/**
	 * Returns the folder object for the specified id.
	 * @return folder object.
	 */
	public Folder getFolder (FolderMetaId objectId)throws FolderException;

	/**
	 * Retrieves the resources object Id given the resource id
	 *
	 * @param resourceId
	 */
	public Object getObjectId(ResourceId resourceId) throws FolderException;


	/**
	 * Creates a new folder with the specified name under the specified parent.
	 * @param parentMetaId parent folder id
	 * @param name name of the new folder.
	 * @param description description of the new folder.
	 */
	public void addFolder(FolderMetaId parentMetaId, String name, String description) throws FolderException;

	/**
	 * Creates a new folder with the specified name under the specified parent.
	 * @param parentMetaId parent folder id
	 * @param name name of the new folder.
	 * @param description description of the new folder.
	 * @return a Folder object.
	 */
	public Folder addFolderRefresh(FolderMetaId parentMetaId, String name, String description)throws FolderException ;

	/**
	 * Adds a new resource to the specified folder and generates the resource object id for the newly added object.
	 * @param parentMetaId parent folder of the new resource.
	 * @param resource resource to be added.
	 * @param type type of the resource.
	 * @param description description of the resource.
	 * @return the objectId of the added resource.
	 */
	public ResourceId add (FolderMetaId parentMetaId, Resource resource, String type, String description)throws FolderException ;

	/**
	 * Deletes the specified folder.
	 * @param folderMetaId id of the folder to be deleted.
	 */
	public void deleteFolder (FolderMetaId folderMetaId)throws FolderException ;

	/**
	 * Deletes the specified folder.
	 * @param folderMetaId id of the folder to be deleted.
	 */
	public Folder deleteFolderRefresh(FolderMetaId folderMetaId)throws FolderException ;

	/**
	 * Deletes the specified resource.
	 * @param resourceId id of the resource to be deleted.
	 */
	public Object delete (ResourceId resourceId)throws FolderException ;

	/**
	 * Moves a folder from source and attach the folder at the target.
	 * @param fromMetaId the folder to be moved.
	 * @param toMetaId target parent to which the folder should be moved to.
	 */
	public void move (FolderMetaId fromMetaId, FolderMetaId toMetaId)throws FolderException ;

	/**
	 * Moves a folder from source and attach the folder at the target.
	 * @param fromMetaId the folder to be moved.
	 * @param toMetaId target parent to which the folder should be moved to.
	 */
	public Folder moveRefresh (FolderMetaId fromMetaId, FolderMetaId toMetaId)throws FolderException ;

	/**
	 * Retrieves the properties of the folder/resource object specified.
	 * @param objectMetaId The folder/resource object
	 * @return the properties of the object
	 */
	public FolderMeta getFolderMeta (FolderMetaId objectMetaId)throws FolderException;

	/**
	 * Retrieves the properties of the folder/resource object specified.
	 * @param objectId The folder/resource object
	 * @return the properties of the object
	 */
	public FolderMeta getFolderMeta (ResourceId objectId)throws FolderException;

	/**
	 * Updates the properties of the Folder object specified.
	 * @param objectMeta The properties of the object
	 */
	public void updateMeta(FolderMeta objectMeta)throws FolderException;

	/**
	 * Updates the properties of the Folder object specified.
	 * @param objectMeta The properties of the object
	 */
	public Folder updateMetaRefresh(FolderMeta objectMeta)throws FolderException;

	/**
	 * Updates the contents of the Resource object specified.
	 * @param objectId The updated object
	 */
	public void update(ResourceId objectId)throws FolderException;

	/**
	 * Gets the folders matching the specified criteria.
	 *
	 * @param spec The search criteria Specification
	 *
	 * @return the search result
	 *
	 */
	public FolderSearchResult searchFolders (FolderSearchSpecification spec)throws FolderException ;

	/**
	 * Retrieves the folder entries based on search attributes.
	 */
	public ObjectAttributeSearchResult searchObjectAttributes  (ObjectAttributeSearchSpecification spec) throws FolderException;

	/**
	 * Returns the entries stored in the cache.
	 *
	 * @param cacheObjectID Cache ObjectId
	 * @param start Start Index
	 * @param count Maximum number of elements to be returned
	 */
	public List getCachedEntries (Object cacheObjectID, int start, int count) throws FolderException;
    
	/**
	 * Deletes the cache specified.
	 */
	public void deleteCache (Object cacheObjectID) throws FolderException;

	/**
	 * Generate an ResourceId for a resource inside requested service.
	 * @param resourceType the type for the requested resource
	 * @param serviceObjectId the objectId for the requested service
	 * @param objectType the type for the requested service
	 * @param resourceId ext resource's id
	 * @return the generated ResourceId.
	 */
	public ResourceId getResourceId(String resourceType, Object serviceObjectId, String objectType, long resourceId) throws FolderException;

	/**
	 * Permission operations on one folder. The default permission type is passed as a separate
	 * argument from the specification.
	 */
	public void setPermissions(FolderMetaId metaId, FolderPermissionsSpecification spec, String defaultPermissionType) throws FolderException;
	public void removePermissions(FolderMetaId metaId, String username, String permissionType) throws FolderException;
	/**
	 * When the last flag is true, permissions inherited from enclosing folders are also taken into
	 * account.
	 */
	public FolderPermissionsSpecification getPermissions(FolderMetaId metaId, String username, String permissionType, boolean considerInheritedPermissions) throws FolderException;
	public boolean hasPermissions(FolderMetaId metaId, FolderPermissionsSpecification specPermissions, String defaultPermissionType) throws FolderException;

	/**
	 * determine if folder security is enabled
	 */
	public boolean isFolderSecurityEnabled() throws FolderException;
	
}
