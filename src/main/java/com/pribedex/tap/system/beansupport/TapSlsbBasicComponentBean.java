package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.beansupport.dao.DAOFactoryException;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectFactory;
import com.pribedex.tap.system.beansupport.dao.DAOManagedObjectInterface;
import com.pribedex.tap.system.beansupport.dao.ManagedObjectDAO;
import com.pribedex.tap.system.folder.FolderDelegateInterface;
import com.pribedex.tap.system.folder.FolderDelegateLocal;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderMeta;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean logic shared by the basic components (see TapSlsbBasicComponentInterface).
 * A component object is kept twice: the object itself through the managed object DAO, and an
 * entry in the folder tree whose resource carries the object's id, the component name and the
 * object's class name as object type. Callers address the object by the ResourceId of that
 * entry.
 */
public abstract class TapSlsbBasicComponentBean implements SessionBean {

	/**
	 * Version written into the resource of every folder entry made here.
	 */
	private static final long COMPONENT_VERSION = 1L;

	private SessionContext sessionContext;

	private Class objectClass;
	private String componentName;

	private FolderDelegateInterface folder;
	private DAOManagedObjectInterface dao;

	/**
	 * @param objectClass the class of the component objects; its name is the object type of
	 * their folder entries
	 * @param componentName the component name written into the resources
	 */
	protected TapSlsbBasicComponentBean(Class objectClass, String componentName) {
		this.objectClass = objectClass;
		this.componentName = componentName;
	}

	/**
	 * Both collaborators are made once per bean instance and are used by every business method. A
	 * failure to make either one becomes CreateException, so the bean cannot be created.
	 */
	public void ejbCreate() throws CreateException {
		try {
			folder = new FolderDelegateLocal();
			dao = DAOManagedObjectFactory.getInstance().getDAO(ManagedObjectDAO.class.getName());
		} catch (FolderException e) {
			throw new CreateException(e.getMessage());
		} catch (DAOFactoryException e) {
			throw new CreateException(e.getMessage());
		}
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public TAPIdentifierInterface getByResourceId(ApplicationContext context, ResourceId resourceId)
			throws TAPComponentException {
		try {
			// Two lookups: the folder entry gives the object id, and the DAO then loads the object
			// of objectClass by that id.
			return dao.getManagedObjectById(objectClass, folder.getObjectId(resourceId));
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		} catch (DataAccessException e) {
			throw new TAPComponentException(e);
		}
	}

	/**
	 * The object is returned only if its folder entry carries the given name.
	 */
	public TAPIdentifierInterface getByResourceId(ApplicationContext context, ResourceId resourceId, String objectName)
			throws TAPComponentException {
		FolderMeta folderMeta = (FolderMeta) getByResourceIdOfFolder(context, resourceId);
		// A null objectName never matches here, so it leads to the exception. The name is checked
		// before the object is loaded.
		if (!folderMeta.getName().equals(objectName)) {
			throw new TAPComponentException("No object named " + objectName + " under resource " + resourceId);
		}
		return getByResourceId(context, resourceId);
	}

	public TAPIdentifierInterface getByResource(ApplicationContext context, ObjectResource objectResource)
			throws TAPComponentException {
		try {
			return dao.getManagedObjectById(objectClass, objectResource.getObjectId());
		} catch (DataAccessException e) {
			throw new TAPComponentException(e);
		}
	}

	public TAPIdentifierInterface getByResource(ApplicationContext context, ObjectResource objectResource, String objectName)
			throws TAPComponentException {
		// Resolves the folder entry's ResourceId from the four resource values, then applies the
		// same name check.
		return getByResourceId(context, getResourceId(objectResource), objectName);
	}

	/**
	 * Stores the object, then enters it in the folder given by folderInfo. If the folder entry
	 * cannot be made, the stored object is deleted again.
	 */
	public ResourceInfoInterface add(ApplicationContext context, TAPIdentifierInterface objectToInsert,
			FolderInfoInterface folderInfo) throws TAPComponentException {
		TAPIdentifierInterface added = null;
		try {
			added = dao.addManagedObject(objectToInsert);
			// The resource records the component name, COMPONENT_VERSION, the new id and the class
			// name. getResourceId finds entries by these same four values, so the values written
			// here must stay in step with that lookup.
			Resource resource = new Resource(componentName, COMPONENT_VERSION, added.getId(), objectClass.getName());
			ResourceId resourceId = folder.add(folderInfo.getFolderMetaId(), resource,
					folderInfo.getFolderItemName(), folderInfo.getDescription());
			// Returns both ids: the folder entry's ResourceId and the stored object's own id.
			return new ResourceInfo(resourceId, added.getId());
		} catch (DataAccessException e) {
			throw new TAPComponentException(e);
		} catch (FolderException e) {
			// Deletes the stored object so that no object is left without a folder entry. If this
			// delete fails too, both failures are reported together.
			try {
				dao.deleteManagedObject(added);
			} catch (DataAccessException de) {
				throw new TAPComponentException("The folder entry failed (" + e.getMessage()
						+ ") and the stored object could not be deleted", de);
			}
			throw new TAPComponentException(e);
		}
	}

	/**
	 * Deletes the folder entry and the object it refers to.
	 */
	public void deleteByResourceId(ApplicationContext context, ResourceId resourceId)
			throws TAPComponentException {
		try {
			// The folder entry is deleted first because its delete yields the object id. If the
			// object delete then fails, the entry is already gone.
			Object objectId = folder.delete(resourceId);
			dao.deleteManagedObjectById(objectClass, objectId);
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		} catch (DataAccessException e) {
			throw new TAPComponentException(e);
		}
	}

	public void deleteByResource(ApplicationContext context, ObjectResource objectResource)
			throws TAPComponentException {
		deleteByResourceId(context, getResourceId(objectResource));
	}

	/**
	 * Stores targetValue as the object the folder entry of resourceId refers to, and marks the
	 * entry modified.
	 */
	public void update(ApplicationContext context, TAPIdentifierInterface targetValue, ResourceId resourceId)
			throws TAPComponentException {
		try {
			// The id always comes from the folder entry and overwrites any id targetValue had.
			// This makes the update replace the object under that entry.
			targetValue.setId(folder.getObjectId(resourceId));
			dao.updateManagedObject(targetValue);
			// Reached only after the object update succeeded, so a failed object update leaves the
			// entry unmarked.
			folder.update(resourceId);
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		} catch (DataAccessException e) {
			throw new TAPComponentException(e);
		}
	}

	/**
	 * @return the FolderMeta of the folder entry
	 */
	public Object getByResourceIdOfFolder(ApplicationContext context, ResourceId rootMetaId)
			throws TAPComponentException {
		try {
			return folder.getFolderMeta(rootMetaId);
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		}
	}

	public void updateMeta(FolderMeta folderMeta) throws TAPComponentException {
		try {
			folder.updateMeta(folderMeta);
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		}
	}

	/**
	 * Returns the objects of the given resource ids, in the same order.
	 */
	public Vector getObjectsInList(ApplicationContext context, String[] resourceIds) {
		Vector objects = new Vector();
		try {
			// A null array throws NullPointerException, and an empty one returns an empty Vector.
			// The first id that fails aborts the whole list.
			for (int i = 0; i < resourceIds.length; i++) {
				objects.add(getByResourceId(context, new ResourceId(resourceIds[i])));
			}
		} catch (TAPComponentException e) {
			// EJBException is a system exception, so the container discards this instance and
			// rolls back a container-managed transaction.
			throw new EJBException(e);
		}
		return objects;
	}

	/**
	 * The ResourceId of the folder entry that holds the given resource.
	 */
	private ResourceId getResourceId(ObjectResource objectResource) throws TAPComponentException {
		try {
			return folder.getResourceId(objectResource.getObjectType(), objectResource.getObjectId(),
					objectResource.getComponentName(), objectResource.getComponentVersion());
		} catch (FolderException e) {
			throw new TAPComponentException(e);
		}
	}
}
