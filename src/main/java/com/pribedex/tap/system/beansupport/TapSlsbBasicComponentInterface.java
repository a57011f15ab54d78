package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;

/**
 * Represents the basic component of the TAP Authorization Security Subsystem. 
 * It provides lookup, insertion, update and deletion of TAPIdentifierInterface objects 
 * by means of their ResourceId or ObjectResource, and access to folder metadata.
 * 
 * @see TAPIdentifierInterface 
 * @see TAPComponentException 
 * @see ResourceId  
 * @see ResourceInfoInterface 
 * @see ObjectResource
 * @see FolderInfo
 * @see FolderInfoInterface
 * @see FolderMeta 
 */

public interface TapSlsbBasicComponentInterface{
	
	/**
	 * Returns the TAPIdentifierInterface object referenced by a <code>ResourceId</code>.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param resourceId - the reference to the object to look up.
	 * @return Returns the TAPIdentifierInterface object.
	 * @throws TAPComponentException if the lookup fails.
	 */
	public TAPIdentifierInterface getByResourceId(ApplicationContext context, ResourceId resourceId)
			throws TAPComponentException;

	/**
	 * Returns the TAPIdentifierInterface object referenced by a <code>ResourceId</code> and an object name.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param resourceId - ResourceId to be used to query object
	 * @param objectName - the name of the object to look up.
	 * @return Returns the TAPIdentifierInterface object.
	 * @throws TAPComponentException if the lookup fails.
	 */
	public TAPIdentifierInterface getByResourceId (ApplicationContext context, ResourceId resourceId, String objectName)
			throws TAPComponentException;

	/**
	 * Returns the TAPIdentifierInterface object referenced by an <code>ObjectResource</code>.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param objectResource - the resource of the object to look up.
	 * @return Returns the TAPIdentifierInterface object.
	 * @throws TAPComponentException if the lookup fails.
	 */
	public TAPIdentifierInterface getByResource(ApplicationContext context, ObjectResource objectResource)
			throws TAPComponentException;

	/**
	 * Returns the TAPIdentifierInterface object referenced by an <code>ObjectResource</code> and an object name.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param objectResource - the resource of the object to look up.
	 * @param objectName - the name of the object to look up.
	 * @return Returns the TAPIdentifierInterface object.
	 * @throws TAPComponentException if the lookup fails.
	 */
	public TAPIdentifierInterface getByResource(ApplicationContext context, ObjectResource objectResource, String objectName)
			throws TAPComponentException;
	
	/**
	 * Adds a TAPIdentifierInterface object to the security context.
	 * 
	 * @param context  - the <code>ApplicationContext</code> of the call.
	 * @param objectToInsert - the object to add.
	 * @param folderInfo - the parent folder meta id, the folder item name and the item description.
	 * @return Returns the ResourceInfoInterface object.
	 * @throws TAPComponentException if the object cannot be added.
	 * @see ResourceInfoInterface 
	 * @see FolderInfoInterface 
	 */
	public ResourceInfoInterface add(ApplicationContext context, TAPIdentifierInterface objectToInsert
				, FolderInfoInterface folderInfo)
						throws TAPComponentException;

	/**
	 * Deletes the object referenced by a <code>ResourceId</code>.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param resourceId - the ResourceId of the object to be deleted.
	 * @throws TAPComponentException if the object cannot be deleted.
	 */
	public void deleteByResourceId(ApplicationContext context, ResourceId resourceId)
			throws TAPComponentException;

	/**
	 * Deletes the object referenced by an <code>ObjectResource</code>.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param objectResource - the resource of the object to be deleted.
	 * @throws TAPComponentException if the object cannot be deleted.
	 */
	public void deleteByResource(ApplicationContext context, ObjectResource objectResource)
			throws TAPComponentException;

	/**
	 * Updates the object referenced by a <code>ResourceId</code> with the given target value.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param targetValue - the new state of the object.
	 * @param resourceId - the ResourceId of the object to update.
	 * @throws TAPComponentException if the object cannot be updated.
	 */
	public void update(ApplicationContext context, TAPIdentifierInterface targetValue, ResourceId resourceId)
			throws TAPComponentException;

	/**
	 * Returns the folder object referenced by a root <code>ResourceId</code>.
	 * 
	 * @param context - the <code>ApplicationContext</code> of the call.
	 * @param rootMetaId - root ResourceId
	 * @throws TAPComponentException if the lookup fails.
	 * @see FolderMeta
	 */
	public Object getByResourceIdOfFolder(ApplicationContext context, ResourceId rootMetaId)
			throws TAPComponentException;
	
	/**
	 * Updates the given folder metadata.
	 * @param folderMeta - the folder metadata to update.
	 * @throws TAPComponentException if the update fails.
	 */
	public void updateMeta(FolderMeta folderMeta)
			throws TAPComponentException;
}
