/*
 * Session bean that offers EJB clients the folder operations: reading and changing folders, their
 * metadata and permissions, and searches whose results are read back in pages. Every business
 * method calls service(), which builds a new FolderService for the caller's principal name, then
 * returns that service's result unchanged. The only state kept is the SessionContext, and the
 * container must set it through setSessionContext before any business method runs, because
 * service() reads the caller from it. The lifecycle callbacks do nothing.
 */
package com.pribedex.tap.system.folder.ejb;

import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.folder.FolderMetaId;
import com.pribedex.tap.system.folder.FolderPermissionsSpecification;
import com.pribedex.tap.system.folder.FolderSearchResult;
import com.pribedex.tap.system.folder.FolderSearchSpecification;
import com.pribedex.tap.system.folder.FolderService;
import com.pribedex.tap.system.folder.ObjectAttributeSearchResult;
import com.pribedex.tap.system.folder.ObjectAttributeSearchSpecification;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.security.Principal;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the folder service. Each call is served by a FolderService acting for the
 * caller of the bean.
 */
public class FolderServiceBean implements SessionBean {

	private SessionContext sessionContext;

	/**
	 * Does nothing, so no FolderService is made at creation; one is built for each call in
	 * service().
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		// Stored for service(); without it every business method would fail with
		// NullPointerException.
		this.sessionContext = sessionContext;
	}

	public Folder getFolder()
		throws FolderException {
		return service().getFolder();
	}

	public Folder getFolder(String path)
		throws FolderException {
		return service().getFolder(path);
	}

	public Folder getFolder(FolderMetaId folderMetaId)
		throws FolderException {
		return service().getFolder(folderMetaId);
	}

	public Object getObjectId(ResourceId resourceId)
		throws FolderException {
		return service().getObjectId(resourceId);
	}

	public void addFolder(FolderMetaId parentMetaId, String name, String description)
		throws FolderException {
		service().addFolder(parentMetaId, name, description);
	}

	/**
	 * Pairs such as addFolder and addFolderRefresh differ only in the FolderService method called:
	 * the Refresh form returns the Folder that the service gives back, and the plain form returns
	 * nothing.
	 */
	public Folder addFolderRefresh(FolderMetaId parentMetaId, String name, String description)
		throws FolderException {
		return service().addFolderRefresh(parentMetaId, name, description);
	}

	public ResourceId add(FolderMetaId parentMetaId, Resource resource, String name, String description)
		throws FolderException {
		return service().add(parentMetaId, resource, name, description);
	}

	public void deleteFolder(FolderMetaId folderMetaId)
		throws FolderException {
		service().deleteFolder(folderMetaId);
	}

	public Folder deleteFolderRefresh(FolderMetaId folderMetaId)
		throws FolderException {
		return service().deleteFolderRefresh(folderMetaId);
	}

	public Object delete(ResourceId resourceId)
		throws FolderException {
		return service().delete(resourceId);
	}

	public void move(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException {
		service().move(srcId, destId);
	}

	public Folder moveRefresh(FolderMetaId srcId, FolderMetaId destId)
		throws FolderException {
		return service().moveRefresh(srcId, destId);
	}

	public FolderMeta getFolderMeta(FolderMetaId folderMetaId)
		throws FolderException {
		return service().getFolderMeta(folderMetaId);
	}

	public FolderMeta getFolderMeta(ResourceId resourceId)
		throws FolderException {
		return service().getFolderMeta(resourceId);
	}

	public void updateMeta(FolderMeta folderMeta)
		throws FolderException {
		service().updateMeta(folderMeta);
	}

	public Folder updateMetaRefresh(FolderMeta folderMeta)
		throws FolderException {
		return service().updateMetaRefresh(folderMeta);
	}

	public void update(ResourceId resourceId)
		throws FolderException {
		service().update(resourceId);
	}

	public FolderSearchResult searchFolders(FolderSearchSpecification folderSearchSpec)
		throws FolderException {
		return service().searchFolders(folderSearchSpec);
	}

	public ObjectAttributeSearchResult searchObjectAttributes(ObjectAttributeSearchSpecification objectAttrSearchSpec)
		throws FolderException {
		return service().searchObjectAttributes(objectAttrSearchSpec);
	}

	/**
	 * Each call builds a fresh FolderService and the bean stores no results, so the handle passed
	 * here is the only thing tying this call to an earlier search.
	 */
	public List getCachedEntries(Object handle, int startIndex, int entryCount)
		throws FolderException {
		return service().getCachedEntries(handle, startIndex, entryCount);
	}

	public void deleteCache(Object handle)
		throws FolderException {
		service().deleteCache(handle);
	}

	public ResourceId getResourceId(String objectType, Object objectId, String componentName, long componentVersion)
		throws FolderException {
		return service().getResourceId(objectType, objectId, componentName, componentVersion);
	}

	/**
	 * userOrRoleName and permissionType are forwarded as given; the bean checks no permission
	 * itself, so every check belongs to FolderService.
	 */
	public void setPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException {
		service().setPermissions(folderMetaId, settings, userOrRoleName);
	}

	public void removePermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType)
		throws FolderException {
		service().removePermissions(folderMetaId, userOrRoleName, permissionType);
	}

	public boolean hasPermissions(FolderMetaId folderMetaId, FolderPermissionsSpecification settings, String userOrRoleName)
		throws FolderException {
		return service().hasPermissions(folderMetaId, settings, userOrRoleName);
	}

	public FolderPermissionsSpecification getPermissions(FolderMetaId folderMetaId, String userOrRoleName, String permissionType, boolean includeInheritedSettings)
		throws FolderException {
		return service().getPermissions(folderMetaId, userOrRoleName, permissionType, includeInheritedSettings);
	}

	/**
	 * Unlike the other methods, this declares no FolderException, so anything it throws reaches
	 * the client unchecked.
	 */
	public boolean isFolderSecurityEnabled() {
		return service().isFolderSecurityEnabled();
	}

	/**
	 * Work done outside a user's request, such as a scheduled job, has no caller.
	 */
	private FolderService service() {
		// Read on each call, so the FolderService always acts for the principal of the current
		// invocation and not of an earlier one.
		Principal caller = sessionContext.getCallerPrincipal();
		// A null principal gives FolderService a null user name instead of causing a
		// NullPointerException.
		return new FolderService(caller == null ? null : caller.getName());
	}
}
