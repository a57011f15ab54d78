/*
 * Declares the operations callers use on the stored-query component. They fetch a QueryDTO by
 * resource id or by resource, optionally for a named view, add an object under a folder, update or
 * delete it, fetch several by id strings, fetch by a folder's resource id and update folder
 * metadata. Both delegates in this package implement it, one over a local bean and one over a
 * remote bean. Every failure is reported as QueryComponentException.
 */
package com.pribedex.tap.component.system.query;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Vector;

public interface QueryDelegateInterface {


    QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException;

    QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id, String view ) throws QueryComponentException;

    QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException;

    QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource, String view ) throws QueryComponentException;

 /**
  * Returns the resource information produced by adding the object under folderInfo.
  */
 ResourceInfoInterface add( ApplicationContext applicationContext, TAPIdentifierInterface object, FolderInfoInterface folderInfo ) throws QueryComponentException;

 void deleteByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException;

 void deleteByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException;

 void update( ApplicationContext applicationContext, TAPIdentifierInterface object, ResourceId id ) throws QueryComponentException;

 /**
  * Results come back as a raw Vector of whatever the bean returns for the given id strings.
  */
 Vector getObjectsInList( ApplicationContext applicationContext, String[] resourceIds ) throws QueryComponentException;

 Object getByResourceIdOfFolder( ApplicationContext applicationContext, ResourceId resourceId ) throws QueryComponentException;

 public void updateMeta(FolderMeta folderMeta ) throws QueryComponentException;

}
