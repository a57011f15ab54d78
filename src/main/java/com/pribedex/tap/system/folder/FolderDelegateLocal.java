/*
 * Forwards each folder operation to a folder service EJB reached through its local home interface.
 * The constructor looks up the home once and keeps it. Every public method then runs the same
 * cycle: getService creates a fresh service instance from the home, the matching service method is
 * called with the arguments unchanged, and removeService releases that instance in a finally
 * block. No service instance outlives a call, so the home is the only state the methods share.
 * CreateException and RemoveException are wrapped into FolderException through the exception
 * helper. A FolderException raised by the service itself passes through unchanged.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.folder.ejb.FolderServiceLocal;
import com.pribedex.tap.system.folder.ejb.FolderServiceLocalHome;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Delegate to communicate with a Folder EJB through a
 * local reference.
 */
public class FolderDelegateLocal implements FolderDelegateInterface {
	// EJB Home reference
	private FolderServiceLocalHome home;
	private Logger log = Logger.getLogger( FolderDelegateLocal.class );
	
	/**
	 * Get a reference to the EJB Folder Service
	 * using ServiceLocator
	 * 
	 * @throws FolderException Could not get a reference to
	 * the local EJB Folder Service.
	 */
	public FolderDelegateLocal() throws FolderException {
		// The lookup happens once per delegate. On failure the constructor throws instead of
		// returning a delegate whose home is null.
		try {
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			// The name is resolved in the component's java:comp/env naming context, so an ejb
			// reference must be declared under ejb/FolderService. The cast assumes the bound
			// object is the local folder home.
			home = (FolderServiceLocalHome) serviceLocator.getLocalHome( "java:comp/env/ejb/FolderService" );
		
		} catch( ServiceLocatorException e ) {
			// exception() only builds the FolderException. The throw is written here so the
			// compiler sees that this path ends the constructor.
			throw exception( "Error getting local EJB Folder Service", e );
		}
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Folder getFolder( ) throws FolderException {
		// Starts as null so the finally block can tell whether creation succeeded. If home.create
		// fails, removeService receives null and does nothing.
		FolderServiceLocal service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			// The result is held in a local and returned only after the finally block, so the
			// service instance is already removed when the caller gets the folder.
			folder = service.getFolder( );

		} finally {
			// Runs whether or not the service call succeeded. If remove throws, its
			// FolderException replaces both the result and any exception the service call raised.
			removeService( service );
		
		}
		
		return folder;
	}
	
	public Folder getFolder( String path ) throws FolderException {
		FolderServiceLocal service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			// Same create-call-remove cycle as the no-argument form. The path string goes to the
			// service unchecked, so null or malformed paths are left to the service to handle.
			folder = service.getFolder( path );

		} finally {
			removeService( service );
		
		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Folder getFolder( FolderMetaId folderMetaId ) throws FolderException {
		FolderServiceLocal service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			folder = service.getFolder( folderMetaId );
			
		} finally {
			removeService( service );
		
		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Object getObjectId( ResourceId resourceId ) throws FolderException {
		FolderServiceLocal service = null;
		Object objectId = null;
		
		try {
			service = getService( );
	
			// The identifier comes back as a plain Object. Its concrete type is whatever the
			// service returns.
			objectId = service.getObjectId( resourceId );
			
		} finally {
			removeService( service );
		
		}
		
		return objectId;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public void addFolder( FolderMetaId parentMetaId, String name, String description) throws FolderException {
		FolderServiceLocal service = null;
		
		try {
			service = getService( );
	
			// The void form does not return the created folder. addFolderRefresh performs the same
			// add but hands back a Folder obtained from the service.
			service.addFolder( parentMetaId, name, description );
			
		} finally {
			removeService( service );
		
		}
		
		return;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Folder addFolderRefresh(
			FolderMetaId parentMetaId, String name, String description
	) throws FolderException {
		FolderServiceLocal service = null;
		Folder folder = null;
		
		try {
			service = getService();
	
			folder = service.addFolderRefresh( parentMetaId, name, description);
			
		} finally {
			removeService( service );
		
		}
		
		return folder;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public ResourceId add(
			FolderMetaId parentMetaId, Resource resource,
			String name, String description
	) throws FolderException {
		
		FolderServiceLocal service = null;
		ResourceId resourceId = null;
		
		try {
			service = getService( );

			// The resource and its name and description are passed through as given. The
			// ResourceId produced by the service is the only result.
			resourceId = service.add( parentMetaId, resource, name, description);

		} finally {
			removeService( service );
			
		}
		
		return resourceId;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public void deleteFolder( FolderMetaId folderMetaId )
			throws FolderException {
		FolderServiceLocal service = null;
		
		try {
			service = getService( );
	
			service.deleteFolder( folderMetaId );
			
		} finally {
			removeService( service );
		
		}
		
		return;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Folder deleteFolderRefresh(
			FolderMetaId folderMetaId
	) throws FolderException {
		
		FolderServiceLocal service = null;
		Folder folder = null;
		
		try {
			service = getService( );

			// Unlike deleteFolder, this variant returns a Folder from the service after the
			// deletion.
			folder = service.deleteFolderRefresh( folderMetaId );

		} finally {
			removeService( service );
			
		}
		
		return folder;
		
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Object delete( ResourceId resourceId ) throws FolderException {
		FolderServiceLocal service = null;
		Object objectId = null;
	
		try {
			service = getService( );

			// Returns whatever object the service gives back for the deleted resource, unchanged.
			objectId = service.delete( resourceId );

		} finally {
			removeService( service );

		}
		
		return objectId;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public void move(FolderMetaId srcId, FolderMetaId destId)
			throws FolderException {
		FolderServiceLocal service = null;
	
		try {
			service = getService( );

			service.move( srcId, destId );
			
		} finally {
			removeService( service );

		}
		
		return;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Folder moveRefresh(FolderMetaId srcId, FolderMetaId destId)
			throws FolderException {
		FolderServiceLocal service = null;
		Folder folder = null;
	
		try {
			service = getService( );

			// srcId and destId are forwarded in that order. The delegate makes no check that they
			// differ.
			folder = service.moveRefresh( srcId, destId );
			
		} finally {
			removeService( service );

		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public FolderMeta getFolderMeta( FolderMetaId folderMetaId ) throws FolderException {
		FolderServiceLocal service = null;
		FolderMeta folderMeta = null;

		try {
			service = getService( );
				
			folderMeta = service.getFolderMeta( folderMetaId );
				
		} finally {
			removeService( service );
			
		}
		
		return folderMeta;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public FolderMeta getFolderMeta( ResourceId resourceId )
			throws FolderException {
		
		FolderServiceLocal service = null;
		FolderMeta folderMeta = null;

		try {
			service = getService( );
				
			// Overload keyed by ResourceId instead of FolderMetaId. Java picks the overload from
			// the argument's static type at compile time.
			folderMeta = service.getFolderMeta( resourceId );
			
		} finally {
			removeService( service );
			
		}
		
		return folderMeta;
		
	}
	/**
	 * @see FolderDelegateInterface
	 */
	public void updateMeta( FolderMeta folderMeta ) throws FolderException {
		FolderServiceLocal service = null;

		try {
			service = getService( );
				
			service.updateMeta( folderMeta );
				
		} finally {
			removeService( service );
			
		}
		return;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Folder updateMetaRefresh( FolderMeta folderMeta )
			throws FolderException {
		
		FolderServiceLocal service = null;
		Folder folder = null;

		try {
			service = getService( );
				
			// The metadata object is passed as given, and the returned Folder comes from the
			// service, not from folderMeta.
			folder = service.updateMetaRefresh( folderMeta );
			
		} finally {
			removeService( service );
			
		}
		
		return folder;
		
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public void update( ResourceId resourceId )
	throws FolderException {
		
		FolderServiceLocal service = null;

		try {
			service = getService( );
			
			service.update( resourceId );
		} finally {
			removeService( service );
				
		}
	
		return;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public FolderSearchResult searchFolders(
			FolderSearchSpecification folderSearchSpec
	) throws FolderException {

		FolderServiceLocal service = null;
		FolderSearchResult result = null;
		
		try {
			service = getService( );
			
			result = service.searchFolders( folderSearchSpec );
			
		} finally {
			removeService( service );
			
		}
	
		return result;
	}
	
	public ObjectAttributeSearchResult searchObjectAttributes(
			ObjectAttributeSearchSpecification objectAttrSearchSpec
	) throws FolderException {

		FolderServiceLocal service = null;
		ObjectAttributeSearchResult result = null;
		
		try {
			service = getService( );
			
			result = service.searchObjectAttributes( objectAttrSearchSpec );
			
		} finally {
			removeService( service );
			
		}
	
		return result;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public List getCachedEntries( Object handle, int startIndex, int entryCount ) throws FolderException {
		FolderServiceLocal service = null;
		List result = null;
		
		try {
			service = getService( );
			
			// startIndex and entryCount are forwarded without range checks. Because each call gets
			// a new service instance, the handle argument is what ties this call to deleteCache on
			// the same cached entries.
			result = service.getCachedEntries( handle, startIndex, entryCount );
			
		} finally {
			removeService( service );
			
		}
	
		return result;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public void deleteCache( Object handle ) throws FolderException {
		FolderServiceLocal service = null;
		
		
		try {
			service = getService( );
			
			// Uses the same kind of handle as getCachedEntries. The delegate keeps no record of
			// which handles exist.
			service.deleteCache( handle );
			
		} finally {
			removeService( service );
			
		}
	
		return;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public ResourceId getResourceId( String objectType, Object objectId,
			String componentName, long componentVersion )
			throws FolderException {
		FolderServiceLocal service = null;
		ResourceId result = null;
		
		try {
			service = getService( );
			
			// All four values pass unchanged, including the long componentVersion.
			result = service.getResourceId( objectType, objectId, componentName, componentVersion );
			
		} finally {
			removeService( service );
			
		}
	
		return result;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public void setPermissions( FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName )
			throws FolderException {
		
		FolderServiceLocal service = null;
		
		try {
			service = getService( );
	
			service.setPermissions( folderMetaId, settings, userOrRoleName );
			
		} finally {
			removeService( service );
		
		}
		
		return;
	
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public void removePermissions( FolderMetaId folderMetaId, String userOrRoleName, String permissionType )
			throws FolderException {
		
		FolderServiceLocal service = null;
		
		try {
			service = getService( );

			// permissionType is a plain string here. The delegate does not check it against any
			// set of allowed values.
			service.removePermissions( folderMetaId, userOrRoleName, permissionType );
			
		} finally {
			removeService( service );
		
		}
		
		return;
	
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public boolean hasPermissions( FolderMetaId folderMetaId, FolderPermissionsSpecification settings
			, String userOrRoleName)
			throws FolderException {

		FolderServiceLocal service = null;
		
		try {
			service = getService( );

			// Returning from inside try still runs the finally block. The boolean is computed
			// first, then the service is removed, and only then does the value reach the caller,
			// unless removal throws.
			return service.hasPermissions( folderMetaId, settings, userOrRoleName );
			
		} finally {
			removeService( service );
		
		}
		
				
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public FolderPermissionsSpecification getPermissions( FolderMetaId folderMetaId, String userOrRoleName, String permissionType, boolean includeInheritedSettings )
			throws FolderException {
		
		FolderServiceLocal service = null;
		
		try {
			service = getService( );
	
			return service.getPermissions( folderMetaId, userOrRoleName, permissionType, includeInheritedSettings );
			
		} finally {
			removeService( service );
		
		}
		
				
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public boolean isFolderSecurityEnabled( )
			throws FolderException {
		
		FolderServiceLocal service = null;
		
		try {
			service = getService( );
	
			// No argument is needed; the answer comes from a newly created service instance on
			// each call.
			return service.isFolderSecurityEnabled( );
			
		} finally {
			removeService( service );
		
		}
	}

    /**
     * Call the method to create the reference the service, which can throw a
     * CreateException. Convert to our own FolderException and report.
     */
    private FolderServiceLocal getService( ) throws FolderException {
        FolderServiceLocal service = null;
 
        try {
        	// Each call yields a new local service instance. The caller owns it and must pass it
        	// to removeService. home is assigned only in the constructor, which throws instead of
        	// finishing without it.
        	service = home.create( );
           
        } catch( CreateException e ) {
            throw exception( "EJB CreateException creating local Folder Service", e );

        }
        
        return service;
    }



    /**
    * Call the method to remove the reference the service, which can throw a
    * RemoveException. Convert to our own FolderException and report.
    */
    private void removeService( FolderServiceLocal service ) throws FolderException {
        try {
            // The null guard covers the case where getService threw before assigning the variable
            // in the calling method.
            if( service != null ) {
                service.remove( );
                
            }
            
        } catch( RemoveException e ) {
        	throw exception( "EJB RemoveException removing local Folder Service", e );
        
        }
    	
    	return;
    }
 
    
    private FolderException exception( String msg, Exception e ) {
        // Pairs the message with the underlying cause. Every call site writes "throw
        // exception(...)", because this method returns the exception rather than throwing it.
        return new FolderException( msg, e );
    }


}
