/*
 * Implements the result-set operations against the bean's remote home, using one fresh bean
 * instance per operation. The constructor resolves the remote home once by a fixed JNDI name and
 * caches it. Each method creates an instance, makes one call, removes it and returns the result.
 * Besides bean and creation failures, every RemoteException from creation, the call or removal is
 * wrapped into ResultSetComponentException, so callers never handle RMI exceptions directly.
 */
package com.pribedex.tap.component.system.resultset;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.system.resultset.ejb.ResultSetRemote;
import com.pribedex.tap.component.system.resultset.ejb.ResultSetRemoteHome;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.beansupport.TAPComponentException;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class ResultSetDelegateRemote implements ResultSetDelegateInterface {
    /**
     * Remote home resolved in init and shared by all operations; createResultSet depends on it
     * being set.
     */
    private ResultSetRemoteHome resultSetHome;

    public ResultSetDelegateRemote() throws ResultSetComponentException {
    	super();
    	// Fixed global JNDI name; the server must bind the remote home under exactly this string
    	// for construction to succeed.
    	String jndiName = "com.pribedex.tap.component.system.resultset.ejb.ResultSetBean";
    	init(jndiName);
    }
   
    /**
     * Protected and parameterised, so a subclass can call it again to point the delegate at
     * another binding.
     */
    protected void init(String jndiName) throws ResultSetComponentException {
        try {
            this.resultSetHome = (ResultSetRemoteHome) ServiceLocator.getInstance().
               getRemoteHome(jndiName, ResultSetRemoteHome.class);
        }
        catch (ServiceLocatorException sle) {
            // The locator failure is wrapped, so construction throws ResultSetComponentException
            // if the name cannot be resolved.
            throw createApplicationException(sle);
        }
    }

    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetRemote resultset = createResultSet();
            // Arguments and the returned DTO cross a remote boundary, so a RemoteException from
            // this call or from remove() is wrapped and rethrown.
            object = (ResultSetDTO) resultset.getByResourceId(applicationContext, resourceId);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoteException re) {
        	throw createApplicationException(re);
        }
        catch (RemoveException e) {}
        // A RemoveException is swallowed, so the fetched object is returned even if the instance
        // was not removed.
        return object;
    }

    public ResultSetDTO getByResourceId(ApplicationContext applicationContext, ResourceId resourceId, String viewDef)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetRemote resultset = createResultSet();
            // viewDef travels to the bean unchanged; failure handling matches the two-argument
            // version.
            object = (ResultSetDTO) resultset.getByResourceId(applicationContext, resourceId, viewDef);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoteException re) {
            throw createApplicationException(re);
        }        
        catch (RemoveException e) {}
        return object;
    }

    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetRemote resultset = createResultSet();
            // Sends the whole ObjectResource to the bean rather than just its id.
            object = (ResultSetDTO) resultset.getByResource(applicationContext, resource);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoteException re) {
            throw createApplicationException(re);
        }        
        catch (RemoveException e) {}
        return object;
    }
    
    public ResultSetDTO getByResource(ApplicationContext applicationContext, ObjectResource resource, String viewDef)
    		throws ResultSetComponentException {
        ResultSetDTO object = null;
        try {
            ResultSetRemote resultset = createResultSet();
            object = (ResultSetDTO) resultset.getByResource(applicationContext, resource, viewDef);
            resultset.remove();
        }
        catch (TAPComponentException e) {
            throw createApplicationException(e);
        }
        catch (RemoteException re) {
            throw createApplicationException(re);
        }         
        catch (RemoveException e) {}
        return object;
    }

    public ResourceInfoInterface add(ApplicationContext applicationContext, TAPIdentifierInterface obj, FolderInfoInterface folderInfo)
    		throws ResultSetComponentException {
		ResourceInfoInterface resource = null;
		try {
			ResultSetRemote resultset = createResultSet();
			// Returns the resource info the bean creates for obj in folderInfo; it is null only if
			// the bean itself returns null.
			resource = resultset.add(applicationContext, obj, folderInfo);
			resultset.remove();
		}
		catch (TAPComponentException e) {
			throw createApplicationException(e);
		}
		catch (RemoteException re) {
			throw createApplicationException(re);
		}        
		catch (RemoveException e) {}
		return resource;
    }

    public void deleteByResourceId(ApplicationContext applicationContext, ResourceId resourceId)
    		throws ResultSetComponentException {
        try {
            ResultSetRemote resultset = createResultSet();
            // Deletion reports success only by not throwing.
            resultset.deleteByResourceId(applicationContext, resourceId);
            resultset.remove();
        }
        catch (TAPComponentException e) {
        	throw createApplicationException(e);
        }
        catch (RemoteException re) {
        	throw createApplicationException(re);
        }           
        catch (RemoveException e) {}
    }

    public void deleteByResource(ApplicationContext applicationContext, ObjectResource resource)
    		throws ResultSetComponentException {
        try {
            ResultSetRemote resultset = createResultSet();
            // Same contract as deleteByResourceId, addressing the resource by its ObjectResource.
            resultset.deleteByResource(applicationContext, resource);
            resultset.remove();
        }
        catch (TAPComponentException e) {
        	throw createApplicationException(e);
        }
        catch (RemoteException re) {
        	throw createApplicationException(re);
        }           
        catch (RemoveException e) {}
    }

    public void update(ApplicationContext applicationContext, TAPIdentifierInterface obj, ResourceId resourceId)
    		throws ResultSetComponentException {
		try {
			ResultSetRemote resultset = createResultSet();
			// Passes obj and the target resourceId to the bean; nothing is returned.
			resultset.update(applicationContext, obj, resourceId);
			resultset.remove();
		}
		catch (TAPComponentException e) {
			throw createApplicationException(e);
		}
		catch (RemoteException re) {
				throw createApplicationException(re);
		}           
		catch (RemoveException e) {}
    }

	public Vector getObjectsInList(ApplicationContext applicationContext, String[] vResId)
			throws ResultSetComponentException {
		Vector objectVector = null;
		try {
			ResultSetRemote resultset = createResultSet();
			// Unlike the other operations, no TAPComponentException is caught here, only
			// RemoteException and RemoveException.
			objectVector = resultset.getObjectsInList(applicationContext, vResId);
			resultset.remove();
		}
		catch (RemoteException re) {
			throw createApplicationException(re);
		}
		catch (RemoveException e) {
		}
		// Null only if the bean returned null, since objectVector is assigned before remove() is
		// attempted.
		return objectVector;
	}    

    /**
     * A subclass can override this to change the exception every operation throws.
     */
    protected ResultSetComponentException createApplicationException(Exception e) {
		return new ResultSetComponentException(e);
	}

    /**
     * Each call yields a new remote bean instance that the caller must remove after its single
     * operation.
     */
    protected ResultSetRemote createResultSet() throws ResultSetComponentException
    {
        ResultSetRemote resultset = null;
        try {
            resultset = this.resultSetHome.create();
        }
        catch (CreateException e) {
            throw createApplicationException(e);
        }
        catch (RemoteException re) {
        	// A RemoteException during create is wrapped the same way as a CreateException.
        	throw createApplicationException(re);
        }
        return resultset;
    }
}
