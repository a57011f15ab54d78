/*
 * Implements the query delegate over a remote bean. Its home is looked up through
 * ServiceLocator.getRemoteHome, either under the bean's class name or under a JNDI name the caller
 * supplies. Each operation creates a fresh bean through createQuery, forwards the call and then
 * removes the bean. Besides TAPComponentException and CreateException, every RemoteException from
 * home creation, the forwarded call or remove is wrapped into QueryComponentException through
 * createApplicationException. Only RemoveException is swallowed, so the result already obtained is
 * still returned.
 */
package com.pribedex.tap.component.system.query;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.system.query.ejb.QueryRemote;
import com.pribedex.tap.component.system.query.ejb.QueryRemoteHome;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.beansupport.TAPComponentException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class QueryDelegateRemote implements QueryDelegateInterface {

    /**
     * Set once by init and shared by every createQuery call.
     */
    private QueryRemoteHome queryHome;

    public QueryDelegateRemote() throws QueryComponentException {
        // The default lookup name is the bean class's fully qualified name rather than a
        // java:comp/env reference.
        init("com.pribedex.tap.component.system.query.ejb.QueryBean");
    }
    
    /**
     * Lets the caller name another binding for the same home interface.
     */
    public QueryDelegateRemote(String jndiName) throws QueryComponentException {
        init(jndiName);
    }    

	protected void init(String jndiName) throws QueryComponentException {
		try {
			// The home interface class is passed along with the name, and a lookup failure is
			// wrapped, so construction fails with QueryComponentException.
			queryHome = (QueryRemoteHome) ServiceLocator.getInstance().getRemoteHome(jndiName,QueryRemoteHome.class);
		} catch (ServiceLocatorException sle) {
			throw createApplicationException( sle );
		}
	}

    public  QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException {

        TAPIdentifierInterface object = null;
		QueryRemote query;
		try {
            // A new remote bean is created per call, and none is kept between calls.
            query = createQuery();
            object = query.getByResourceId( applicationContext, id );
            // A RemoteException thrown by remove is wrapped and thrown even though the result was
            // already fetched; only RemoveException is ignored.
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
 		    throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
		// The remote result must be a QueryDTO or null, otherwise this cast throws
		// ClassCastException.
		return (QueryDTO) object;
    }

    public  QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id, String view ) throws QueryComponentException {

        TAPIdentifierInterface object = null;
		QueryRemote query;
		try {
            query = createQuery();
            // view is forwarded to the bean unchanged.
            object = query.getByResourceId( applicationContext, id, view );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
 		    throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
		return (QueryDTO) object;
    }    

    public QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException {

	    TAPIdentifierInterface object = null;
		QueryRemote query;

		try {
            query = createQuery();
            object = query.getByResource( applicationContext, resource );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return (QueryDTO) object;
    }

    public QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource, String view ) throws QueryComponentException {

	    TAPIdentifierInterface object = null;
		QueryRemote query;

		try {
            query = createQuery();
            object = query.getByResource( applicationContext, resource, view );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return (QueryDTO) object;
    }


    public ResourceInfoInterface add( ApplicationContext applicationContext, TAPIdentifierInterface object, FolderInfoInterface folderInfo ) throws QueryComponentException {

		ResourceInfoInterface resource = null;
		QueryRemote query;

		try {
            query = createQuery();
            resource = query.add( applicationContext, object, folderInfo );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		// If remove failed with RemoveException, the resource from add is still returned.
		return resource;
	}


    public void deleteByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException {
		QueryRemote query;

		try {
            query = createQuery();
            // Nothing is returned, so success is signalled only by the absence of an exception.
            query.deleteByResourceId( applicationContext, id );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public Object getByResourceIdOfFolder( ApplicationContext applicationContext, ResourceId resourceId ) throws QueryComponentException {

	    Object object = null;
		QueryRemote query;

		try {
            query = createQuery();
            object = query.getByResourceIdOfFolder( applicationContext, resourceId );
            // The catch clauses below are in a different order from the other methods.
            // RemoveException and RemoteException are unrelated types, so the order does not
            // change which handler runs.
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		} catch(RemoteException re) {
			throw createApplicationException( re );
		}

		return object;
	}

    public void deleteByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException {
		QueryRemote query;

		try {
            query = createQuery();
            query.deleteByResource( applicationContext, resource );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public void update( ApplicationContext applicationContext, TAPIdentifierInterface object, ResourceId resourceId ) throws QueryComponentException {
		QueryRemote query;

		try {
            query = createQuery();
            query.update( applicationContext, object, resourceId );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public Vector getObjectsInList( ApplicationContext applicationContext, String[] resourceIds ) throws QueryComponentException {

		QueryRemote query;
		// Stays null only if the bean returned null, because a RemoveException does not reset it.
		Vector objectVector = null;

		try {
			query = createQuery();
			objectVector =  query.getObjectsInList( applicationContext, resourceIds );
			// Only RemoteException and RemoveException are handled in this method, and a failed
			// remove still returns the fetched vector.
			query.remove();
		} catch(RemoteException re) {
			throw createApplicationException( re );
		} catch( RemoveException e ) {  }

		return objectVector;
	}



	/**
	 * Every method and createQuery wrap their causes here, so a subclass can override this to
	 * change the exception produced.
	 */
	protected QueryComponentException createApplicationException( Exception e ) {
		return new QueryComponentException( e );
	}



    /**
     * Both home failures, CreateException and RemoteException, become QueryComponentException
     * before any bean method runs.
     */
    protected QueryRemote createQuery() throws QueryComponentException {
		QueryRemote query = null;

		try {
            query = queryHome.create();
		} catch( CreateException e ) {
			throw createApplicationException( e );
		} catch(RemoteException re) {
            throw createApplicationException( re );
		}
		return query;
	}

	public void updateMeta(FolderMeta folderMeta) throws QueryComponentException{

  		QueryRemote query;

		try {
            query = createQuery();
            // No ApplicationContext is passed to the bean for a metadata update.
            query.updateMeta( folderMeta );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
		catch(RemoteException re) {
			throw createApplicationException( re );
		}
	}
}
