/*
 * Implements the result-set operations by delegating to a local session bean reached through the
 * container's component naming environment. The constructor looks up the bean's local home once
 * and keeps it. Each operation then creates a fresh bean instance from that home, makes exactly
 * one call on it and removes it before returning the result. Lookup failures, creation failures
 * and the bean's TAPComponentException all surface as ResultSetComponentException through
 * createApplicationException.
 */
package com.pribedex.tap.component.system.resultset;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.system.resultset.ejb.ResultSetLocal;
import com.pribedex.tap.component.system.resultset.ejb.ResultSetLocalHome;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.beansupport.TAPComponentException;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class ResultSetDelegateLocal implements ResultSetDelegateInterface {
    /**
     * Local home found by init; every operation creates its bean instances from it, so init must
     * have succeeded before any call.
     */
    private ResultSetLocalHome resultSetHome;

    public ResultSetDelegateLocal() throws ResultSetComponentException {
    	super();
        // Lookup happens eagerly, so a missing binding makes construction fail rather than the
        // first operation.
        init();
    }

    protected void init() throws ResultSetComponentException {
        try {
            // A java:comp/env name is resolved in the calling component's own environment, so the
            // caller's deployment must map ejb/ResultSet to the bean.
            this.resultSetHome = (ResultSetLocalHome) ServiceLocator.getInstance().
                getLocalHome("java:comp/env/ejb/ResultSet");
        }
        catch (ServiceLocatorException sle) {
        	throw createApplicationException(sle);
        }
    }

    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetLocal resultset = createResultSet();
            // The bean's result is cast to ResultSetDTO; remove() is only reached after this call
            // returns normally.
            object = (ResultSetDTO) resultset.getByResourceId(applicationContext, resourceId);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoveException e) {}
        // A failure to remove the instance is ignored, so the fetched object is still returned.
        return object;
    }

    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId, String viewDef)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetLocal resultset = createResultSet();
            // Same flow as the two-argument version, with viewDef handed to the bean unchanged.
            object = (ResultSetDTO) resultset.getByResourceId(applicationContext, resourceId, viewDef);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoveException e) {}
        return object;
    }

    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetLocal resultset = createResultSet();
            // Addresses the resource by its ObjectResource instead of its id.
            object = (ResultSetDTO) resultset.getByResource(applicationContext, resource);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoveException e) {}
        return object;
    }
    
    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource, String viewDef)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetLocal resultset = createResultSet();
            object = (ResultSetDTO) resultset.getByResource(applicationContext, resource, viewDef);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoveException e) {}
        return object;
    }

    public ResourceInfoInterface add(ApplicationContext applicationContext, TAPIdentifierInterface obj, FolderInfoInterface folderInfo)
    		throws ResultSetComponentException {
		ResourceInfoInterface resource = null;
		try {
			ResultSetLocal resultset = createResultSet();
			// Returns whatever resource info the bean produces for obj and folderInfo.
			resource = resultset.add(applicationContext, obj, folderInfo);
			resultset.remove();
		}
		catch (TAPComponentException e) {
			throw createApplicationException(e);
		}
		catch (RemoveException e) {}
		return resource;
    }

    public void deleteByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    		throws ResultSetComponentException {
        try {
            ResultSetLocal resultset = createResultSet();
            // Nothing is returned; success is signalled only by the absence of an exception.
            resultset.deleteByResourceId(applicationContext, resourceId);
            resultset.remove();
        }
        catch (TAPComponentException e) {
        	throw createApplicationException(e);
        }
        catch (RemoveException e) {}
    }

    public void deleteByResource(ApplicationContext applicationContext, ObjectResource resource)
    		throws ResultSetComponentException {
        try {
            ResultSetLocal resultset = createResultSet();
            resultset.deleteByResource(applicationContext, resource);
            resultset.remove();
        }
        catch (TAPComponentException e) {
        	throw createApplicationException(e);
        }
        catch (RemoveException e) {}
    }

    public void update(ApplicationContext applicationContext, TAPIdentifierInterface obj, ResourceId resourceId)
    		throws ResultSetComponentException {
		try {
			ResultSetLocal resultset = createResultSet();
			// Passes obj and the target resourceId to the bean's update.
			resultset.update(applicationContext, obj, resourceId);
			resultset.remove();
		}
		catch (TAPComponentException e) {
			throw createApplicationException(e);
		}
		catch (RemoveException e) {}
    }

    public Vector getObjectsInList(ApplicationContext applicationContext, String[] vResId)
			throws ResultSetComponentException {
        Vector objectVector = null;
        try {
            ResultSetLocal resultset = createResultSet();
            // Only RemoveException is caught here, so a creation failure still propagates from
            // createResultSet as ResultSetComponentException.
            objectVector = resultset.getObjectsInList(applicationContext, vResId);
            resultset.remove();
        }
        catch (RemoveException e) {}
        return objectVector;
    }
    
    /**
     * Single place where causes are wrapped; a subclass can override it to change the exception
     * produced by every operation.
     */
    protected ResultSetComponentException createApplicationException(Exception e) {
		return new ResultSetComponentException(e);
	}

    /**
     * Creates a new bean instance per call; the caller owns it and is expected to remove it after
     * its one operation.
     */
    protected ResultSetLocal createResultSet() throws ResultSetComponentException
    {
        ResultSetLocal resultset = null;
        try {
            resultset = this.resultSetHome.create();
        }
        catch (CreateException e) {
            // CreateException is wrapped so callers see only ResultSetComponentException.
            throw createApplicationException(e);
        }
        return resultset;
    }
}
