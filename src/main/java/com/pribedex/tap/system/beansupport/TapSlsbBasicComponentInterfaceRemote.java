package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;

import java.rmi.RemoteException;

/**
 * Remote counterpart of the basic component of the TAP Authorization Security Subsystem.
 * 
 * @see TapSlsbBasicComponentInterface
 */

public interface TapSlsbBasicComponentInterfaceRemote
{
/**
 * @see TapSlsbBasicComponentInterface#add
 */
public ResourceInfoInterface add(ApplicationContext context,TAPIdentifierInterface objectToInsert,FolderInfoInterface folderInfo)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#deleteByResource
 */
public void deleteByResource(ApplicationContext context,ObjectResource objectResource)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#deleteByResourceId
 */
public void deleteByResourceId(ApplicationContext context,ResourceId resourceId)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#getByResource
 */
public TAPIdentifierInterface getByResource(ApplicationContext context,ObjectResource objectResource)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#getByResource
 */
public TAPIdentifierInterface getByResource(ApplicationContext context,ObjectResource objectResource,String objectName)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#getByResourceId
 */
public TAPIdentifierInterface getByResourceId(ApplicationContext context,ResourceId resourceId)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#getByResourceId
 */
public TAPIdentifierInterface getByResourceId(ApplicationContext context,ResourceId resourceId,String objectName)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#getByResourceIdOfFolder
 */
public Object getByResourceIdOfFolder(ApplicationContext context,ResourceId rootMetaId)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#update
 */
public void update(ApplicationContext context,TAPIdentifierInterface targetValue,ResourceId resourceId)
	throws TAPComponentException,RemoteException;

/**
 * @see TapSlsbBasicComponentInterface#updateMeta
 */
public void updateMeta(FolderMeta folderMeta)
	throws TAPComponentException,RemoteException;
}
