/*
 * Implements the query delegate over a local session bean. Its home is looked up once, at
 * construction, under java:comp/env/ejb/Query and kept in queryHome. Every operation follows the
 * same order: createQuery makes a fresh bean, the call is forwarded with its arguments unchanged,
 * and then the bean is removed. A TAPComponentException from the bean or a CreateException from
 * the home is wrapped into QueryComponentException through createApplicationException. A
 * RemoveException is swallowed, so the result already obtained is still returned.
 */
package com.pribedex.tap.component.system.query;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.component.system.query.ejb.QueryLocal;
import com.pribedex.tap.component.system.query.ejb.QueryLocalHome;
import com.pribedex.tap.system.beansupport.ApplicationContext;
import com.pribedex.tap.system.beansupport.FolderInfoInterface;
import com.pribedex.tap.system.beansupport.ResourceInfoInterface;
import com.pribedex.tap.system.beansupport.TAPComponentException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class QueryDelegateLocal implements QueryDelegateInterface {

    /**
     * Set only by init and shared by every call through createQuery.
     */
    private QueryLocalHome queryHome;

    public QueryDelegateLocal() throws QueryComponentException {
        // A failed lookup makes the constructor itself throw QueryComponentException.
        init();
    }

	protected void init() throws QueryComponentException {
		try {
			// The cast throws ClassCastException if the object bound under this name is not a
			// QueryLocalHome, and that exception is not wrapped.
			queryHome = (QueryLocalHome) ServiceLocator.getInstance().getLocalHome( "java:comp/env/ejb/Query" );
		} catch (ServiceLocatorException sle) {
			throw createApplicationException( sle );
		}
	}

    public  QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException {
	    TAPIdentifierInterface object = null;
		QueryLocal query;

		try {
            // A new bean instance is created per call, and none is kept between calls.
            query = createQuery();
            object = query.getByResourceId( applicationContext, id );
            // remove is reached only when the call above returns normally.
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		// The bean's result must be a QueryDTO or null, otherwise this cast throws
		// ClassCastException.
		return (QueryDTO) object;
	}


    public  QueryDTO getByResourceId( ApplicationContext applicationContext, ResourceId id, String view ) throws QueryComponentException {
	    TAPIdentifierInterface object = null;
		QueryLocal query;

		try {
            query = createQuery();
            // view is forwarded to the bean unchanged.
            object = query.getByResourceId( applicationContext, id, view );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return (QueryDTO) object;
	}


    public QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException {

		TAPIdentifierInterface object = null;
		QueryLocal query;

		try {
      query = createQuery();
      object = query.getByResource( applicationContext, resource );
      query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return (QueryDTO) object;
	}

    public QueryDTO getByResource( ApplicationContext applicationContext, ObjectResource resource, String view ) throws QueryComponentException {

		TAPIdentifierInterface object = null;
		QueryLocal query;

		try {
      query = createQuery();
      object = query.getByResource( applicationContext, resource, view );
      query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return (QueryDTO) object;
	}


    public ResourceInfoInterface add( ApplicationContext applicationContext, TAPIdentifierInterface object, FolderInfoInterface folderInfo ) throws QueryComponentException {

		ResourceInfoInterface resource = null;
		QueryLocal query;

		try {
            query = createQuery();
            resource = query.add( applicationContext, object, folderInfo );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		// If remove failed, resource still holds the value from add and is returned.
		return resource;
	}


    public void deleteByResourceId( ApplicationContext applicationContext, ResourceId id ) throws QueryComponentException {
		QueryLocal query;

		try {
            query = createQuery();
            // Nothing is returned, so success is signalled only by the absence of an exception.
            query.deleteByResourceId( applicationContext, id );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public void deleteByResource( ApplicationContext applicationContext, ObjectResource resource ) throws QueryComponentException {
		QueryLocal query;

		try {
            query = createQuery();
            query.deleteByResource( applicationContext, resource );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public void update( ApplicationContext applicationContext, TAPIdentifierInterface object, ResourceId resourceId ) throws QueryComponentException {
		QueryLocal query;

		try {
            query = createQuery();
            query.update( applicationContext, object, resourceId );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}

    public Vector getObjectsInList( ApplicationContext applicationContext, String[] resourceIds ) throws QueryComponentException {

		QueryLocal query;
		// Stays null only if the bean returned null, because a RemoveException does not reset it.
		Vector objectVector=null;

		try {
			query = createQuery();
			objectVector =  query.getObjectsInList( applicationContext, resourceIds );
			// Only RemoveException is handled in this method, and a failed remove still returns
			// the fetched vector.
			query.remove();
		} catch( RemoveException e ) {  }

		return objectVector;
	}

    public Object getByResourceIdOfFolder( ApplicationContext applicationContext, ResourceId resourceId ) throws QueryComponentException {

	    // Typed as Object, so the folder result is passed back without a cast.
	    Object object = null;
		QueryLocal query;

		try {
      query = createQuery();
      object = query.getByResourceIdOfFolder( applicationContext, resourceId );
      query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}

		return object;
	}


	/**
	 * Every method and createQuery wrap their causes here, so a subclass can override this to
	 * change the exception produced.
	 */
	protected QueryComponentException createApplicationException( Exception e ) {
		return new QueryComponentException( e );
	}

    /**
     * Called at the start of each operation, so a CreateException from the home becomes
     * QueryComponentException before any bean method runs.
     */
    protected QueryLocal createQuery() throws QueryComponentException {
		QueryLocal query = null;

		try {
            query = queryHome.create();
		} catch( CreateException e ) {
			throw createApplicationException( e );
		}

		return query;
	}

    public void updateMeta(FolderMeta folderMeta) throws QueryComponentException{

   		QueryLocal query;

		try {
            query = createQuery();
            // Unlike the other operations, no ApplicationContext is passed to the bean here.
            query.updateMeta( folderMeta );
            query.remove();
		} catch( TAPComponentException e ) {
			throw createApplicationException( e );
		} catch( RemoveException e ) {
		    // failing to remove the bean is not fatal
		}
	}
}
