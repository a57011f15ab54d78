/*
 * Forwards each folder operation to a folder service EJB reached through a remote home. The
 * constructor resolves the home once through ServiceLocator. Every public method then creates a
 * service instance with getService, makes one service call, and releases the instance with
 * removeService in a finally block. Unlike the local delegate, each service call can also throw
 * RemoteException. It is caught and rewrapped as FolderException with the fixed message "Remote
 * EJB Exception". getService refuses to run if the home was never set, and the create and remove
 * steps map both remote and EJB failures into FolderException, so callers only ever see
 * FolderException from this layer.
 */
package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.folder.ejb.FolderServiceRemote;
import com.pribedex.tap.system.folder.ejb.FolderServiceRemoteHome;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;
import com.pribedex.tap.system.util.ServiceLocator;
import com.pribedex.tap.system.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Delegate to communicate with a Folder EJB through a
 * remote reference.
 */
public class FolderDelegateRemote implements FolderDelegateInterface {
	// EJB Home reference
	private FolderServiceRemoteHome home;
	private Logger log = Logger.getLogger( FolderDelegateRemote.class );
	
	/**
	 * Get a reference to the EJB Folder Service
	 * using ServiceLocator
	 * 
	 * @throws FolderException Could not get a reference to
	 * the remote EJB Folder Service.
	 */
	public FolderDelegateRemote() throws FolderException {
		// Runs once per delegate. If the lookup fails, no delegate is produced.
		try {
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			// The bean class name is used as the lookup key, and EJBHome.class as the expected
			// type. The result is then cast to the folder remote home, so a binding of another
			// type fails with ClassCastException rather than FolderException.
			home = (FolderServiceRemoteHome) serviceLocator.getRemoteHome( "com.pribedex.tap.system.folder.ejb.FolderServiceBean", javax.ejb.EJBHome.class );
		
		} catch( ServiceLocatorException e ) {
			// exception() only builds the FolderException. The throw keeps the compiler aware that
			// this path leaves the constructor.
			throw exception( "Error getting remote EJB Folder Service", e );
		}
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Folder getFolder( ) throws FolderException {
		// Null until getService succeeds. removeService skips a null reference, so a failed create
		// is not followed by a remove attempt.
		FolderServiceRemote service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			// A RemoteException from this call is caught below. A FolderException from getService
			// is not caught there; it goes to the caller after the finally block runs with service
			// still null.
			folder = service.getFolder( );

		} catch( RemoteException e ) {
			// Every method uses the same message, so the wrapped cause and the stack trace are
			// what show which call failed.
			throw exception( "Remote EJB Exception", e );

		} finally {
			// If remove also fails, its FolderException replaces the one thrown from the catch
			// block just above.
			removeService( service );
		
		}
		
		return folder;
	}
	
	public Folder getFolder( String path ) throws FolderException {
		FolderServiceRemote service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			// The path is forwarded unchecked. Null and malformed paths are left to the remote
			// service.
			folder = service.getFolder( path );

		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );

		} finally {
			removeService( service );
		
		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Folder getFolder( FolderMetaId folderMetaId ) throws FolderException {
		FolderServiceRemote service = null;
		Folder folder = null;
		
		try {
			service = getService( );
	
			folder = service.getFolder( folderMetaId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public Object getObjectId( ResourceId resourceId ) throws FolderException {
		FolderServiceRemote service = null;
		Object objectId = null;
		
		try {
			service = getService( );
	
			// The returned object is whatever the service sends back, received as a plain Object.
			objectId = service.getObjectId( resourceId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
		
		return objectId;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public void addFolder( FolderMetaId parentMetaId, String name, String description) throws FolderException {
		FolderServiceRemote service = null;
		
		try {
			service = getService( );
	
			// Void variant. addFolderRefresh makes the same request and returns the resulting
			// Folder.
			service.addFolder( parentMetaId, name, description );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
		
		return;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Folder addFolderRefresh( FolderMetaId parentMetaId, String name, String description) throws FolderException {
		FolderServiceRemote service = null;
		Folder folder = null;
		
		try {
			service = getService();
	
			folder = service.addFolderRefresh( parentMetaId, name, description);
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		
		FolderServiceRemote service = null;
		ResourceId resourceId = null;
		
		try {
			service = getService( );

			// The resource and its name and description cross the remote boundary as arguments.
			// The ResourceId is the only result.
			resourceId = service.add( parentMetaId, resource, name, description);

		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		FolderServiceRemote service = null;
		
		try {
			service = getService( );
	
			// No return value. deleteFolderRefresh is the variant that returns a Folder after
			// deletion.
			service.deleteFolder( folderMetaId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		
		FolderServiceRemote service = null;
		Folder folder = null;
		
		try {
			service = getService( );

			folder = service.deleteFolderRefresh( folderMetaId );

		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
			
		}
		
		return folder;
		
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public Object delete( ResourceId resourceId ) throws FolderException {
		FolderServiceRemote service = null;
		Object objectId = null;
	
		try {
			service = getService( );

			// Returns whatever object the service hands back for the removed resource.
			objectId = service.delete( resourceId );

		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		FolderServiceRemote service = null;
	
		try {
			service = getService( );

			// Source and destination are passed in that order. The delegate makes no check that
			// they differ.
			service.move( srcId, destId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		FolderServiceRemote service = null;
		Folder folder = null;
	
		try {
			service = getService( );

			folder = service.moveRefresh( srcId, destId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );

		}
		
		return folder;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public FolderMeta getFolderMeta( FolderMetaId folderMetaId ) throws FolderException {
		FolderServiceRemote service = null;
		FolderMeta folderMeta = null;

		try {
			service = getService( );
				
			folderMeta = service.getFolderMeta( folderMetaId );
				
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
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
		
		FolderServiceRemote service = null;
		FolderMeta folderMeta = null;

		try {
			service = getService( );
				
			// This ResourceId overload is chosen at compile time from the argument's static type,
			// not at run time.
			folderMeta = service.getFolderMeta( resourceId );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
			
		}
		
		return folderMeta;
		
	}
	/**
	 * @see FolderDelegateInterface
	 */
	public void updateMeta( FolderMeta folderMeta ) throws FolderException {
		FolderServiceRemote service = null;

		try {
			service = getService( );
				
			service.updateMeta( folderMeta );
				
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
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
		
		FolderServiceRemote service = null;
		Folder folder = null;

		try {
			service = getService( );
				
			// The Folder returned comes from the service's answer, not from the folderMeta
			// argument.
			folder = service.updateMetaRefresh( folderMeta );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
			
		}
		
		return folder;
		
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public void update( ResourceId resourceId ) throws FolderException {
		FolderServiceRemote service = null;

		try {
			service = getService( );
			
			// The identifier is forwarded as is, and no result is returned.
			service.update( resourceId );
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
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

		FolderServiceRemote service = null;
		FolderSearchResult result = null;
		
		try {
			service = getService( );
			
			result = service.searchFolders( folderSearchSpec );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
		} finally {
			removeService( service );
			
		}
	
		return result;
	}
	
	public ObjectAttributeSearchResult searchObjectAttributes(
			ObjectAttributeSearchSpecification objectAttrSearchSpec
	) throws FolderException {

		FolderServiceRemote service = null;
		ObjectAttributeSearchResult result = null;
		
		try {
			service = getService( );
			
			result = service.searchObjectAttributes( objectAttrSearchSpec );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
		} finally {
			removeService( service );
			
		}
	
		return result;
	}
	
	/**
	 * @see FolderDelegateInterface
	 */
	public List getCachedEntries( Object handle, int startIndex, int entryCount ) throws FolderException {
		FolderServiceRemote service = null;
		List result = null;
		
		try {
			service = getService( );
			
			// startIndex and entryCount reach the service without range checks. Since each call
			// uses a new service instance, only the handle links this call to deleteCache.
			result = service.getCachedEntries( handle, startIndex, entryCount );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
		} finally {
			removeService( service );
			
		}
	
		return result;
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public void deleteCache( Object handle ) throws FolderException {
		FolderServiceRemote service = null;
		
		
		try {
			service = getService( );
			
			// The delegate keeps no list of handles, so any handle value is sent on.
			service.deleteCache( handle );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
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
		FolderServiceRemote service = null;
		ResourceId result = null;
		
		try {
			service = getService( );
			
			// The four values are forwarded unchanged, including the long componentVersion.
			result = service.getResourceId( objectType, objectId, componentName, componentVersion );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
				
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
		
		FolderServiceRemote service = null;
		
		try {
			service = getService( );
	
			service.setPermissions( folderMetaId, settings, userOrRoleName );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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
		
		FolderServiceRemote service = null;
		
		try {
			service = getService( );

			// permissionType is forwarded as a free-form string.
			service.removePermissions( folderMetaId, userOrRoleName, permissionType );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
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

		FolderServiceRemote service = null;
		
		try {
			service = getService( );

			// The boolean is computed first, then finally removes the service, and only then does
			// the value return. A failure during removal discards it in favour of the
			// FolderException.
			return service.hasPermissions( folderMetaId, settings, userOrRoleName );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
		
				
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public FolderPermissionsSpecification getPermissions( FolderMetaId folderMetaId, String userOrRoleName, String permissionType, boolean includeInheritedSettings )
			throws FolderException {
		
		FolderServiceRemote service = null;
		
		try {
			service = getService( );
	
			// includeInheritedSettings is forwarded as given. The delegate itself does no
			// inheritance merging.
			return service.getPermissions( folderMetaId, userOrRoleName, permissionType, includeInheritedSettings );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
		
				
	}

	/**
	 * @see FolderDelegateInterface
	 */
	public boolean isFolderSecurityEnabled( )
			throws FolderException {
		
		FolderServiceRemote service = null;
		
		try {
			service = getService( );
	
			// Each call asks a freshly created service instance. The delegate does not cache the
			// answer between calls.
			return service.isFolderSecurityEnabled( );
			
		} catch( RemoteException e ) {
			throw exception( "Remote EJB Exception", e );
			
		} finally {
			removeService( service );
		
		}
	}

    /**
     * Call the method to create the reference the service, which can throw a
     * RemoteException. Convert to our own FolderException and report.
     */
    private FolderServiceRemote getService( ) throws FolderException {
        FolderServiceRemote remote = null;
        
        
        // home is assigned only in the constructor, which throws on lookup failure. This check
        // reports an unset home as a FolderException with a null cause, instead of a
        // NullPointerException from create.
        if( home == null ) {
            throw exception( "Null EJB Home Reference - service not initialized", null );
            
        }
        
        try {
                // Creation can fail in transport (RemoteException) or in the container
                // (CreateException). Each is wrapped with its own message, so callers can tell
                // them apart by text. The new instance must later be passed to removeService.
                remote = home.create( );
           
         } catch( RemoteException e ) {
            throw exception( "Remote EJB Exception", e );

        } catch( CreateException e ) {
            throw exception( "EJB CreateException creating remote Folder Service", e );

        }
        
        return remote;
    }



    /**
    * Call the method to remove the reference the service, which can throw a
    * RemoveException. Convert to our own FolderException and report.
    */
    private void removeService( FolderServiceRemote service ) throws FolderException {
        try {
            // Skips removal when getService failed and the caller's variable stayed null.
            if( service != null ) {
                service.remove( );
                
            }
            
        } catch( RemoteException e ) {
            // Removing a remote instance can itself fail in transport, separately from the
            // container's RemoveException below.
            throw exception( "Remote EJB Exception", e );

        } catch( RemoveException e ) {
        	throw exception( "EJB RemoveException removing remote Folder Service", e );
        
        }
    	
    	return;
    }
 
    
    private FolderException exception( String msg, Exception e ) {
        // The cause may be null, as in the home check in getService. Callers throw the result
        // themselves.
        return new FolderException( msg, e );
    }


}
