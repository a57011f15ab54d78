/*
 * Declares the operations a caller uses to read, add, update and delete result-set resources
 * without depending on how the backing bean is reached. Reads come in pairs: one form addresses
 * the resource by a ResourceId and the other by an ObjectResource, and each form has a variant
 * taking a view definition string. Every operation reports failure as a
 * ResultSetComponentException, so callers handle one exception type whether the local or the
 * remote implementation is in use.
 */
package com.pribedex.tap.component.system.resultset;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Vector;

public interface ResultSetDelegateInterface {
    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    			throws ResultSetComponentException;
    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId, String viewDef)
    			throws ResultSetComponentException;
    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource)
    			throws ResultSetComponentException;
    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource, String viewDef)
    			throws ResultSetComponentException;

    public ResourceInfoInterface add(ApplicationContext applicationContext, TAPIdentifierInterface obj, FolderInfoInterface folderInfo)
    		throws ResultSetComponentException;
    public void deleteByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    			throws ResultSetComponentException;
    public void deleteByResource(ApplicationContext applicationContext, ObjectResource resource)
    			throws ResultSetComponentException;

    public void update(ApplicationContext applicationContext, TAPIdentifierInterface obj, ResourceId resourceId)
    		throws ResultSetComponentException;
    /**
     * Takes an array of resource id strings and returns a raw Vector whose element type is decided
     * by the implementing bean.
     */
    public Vector getObjectsInList(ApplicationContext applicationContext, String[] vResId)
			throws ResultSetComponentException;
}
