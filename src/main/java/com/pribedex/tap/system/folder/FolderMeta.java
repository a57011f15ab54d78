package com.pribedex.tap.system.folder;

import com.pribedex.tap.system.resource.Resource;
import com.pribedex.tap.system.resource.ResourceId;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The metadata of one entry of the folder tree: a folder or an object placed in a folder. Folders
 * have the object type TAP.FOLDER; every entry points to its Resource.
 */
public class FolderMeta implements Serializable {

	private String id;

	/**
	 * Kept in step with id only through setId(), as in Resource.
	 */
	private FolderMetaId folderMetaId = new FolderMetaId();

	/**
	 * Id of the Folder record holding this meta; set by the persistence layer only, since the
	 * Folder is saved after its meta.
	 */
	private long folderId;

	/**
	 * Id of the Folder record of the parent folder.
	 */
	private long parentId;

	private String name;
	private String description;
	private String path;
	private String objectType;
	private Resource resource;

	private String createUser;
	private Timestamp createDate;
	private String modifyUser;
	private Timestamp modifyDate;

	/**
	 * Default constructor; the services fill the entry in with the setters.
	 */
	public FolderMeta() {
	}

	/**
	 * The accessors of the id are used by the persistence layer; callers use getFolderMetaId().
	 */
	protected String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
		folderMetaId.setId(id);
	}

	public FolderMetaId getFolderMetaId() {
		return folderMetaId;
	}

	public long getFolderId() {
		return folderId;
	}

	private void setFolderId(long folderId) {
		this.folderId = folderId;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * The path of the parent folder, taken from this path: "/a/b" gives "/a", "/a" gives the root
	 * "/". The root itself, and an entry without a path, give null.
	 */
	public String getParent() {
		if (path == null) {
			return null;
		}
		int last = path.lastIndexOf('/');
		if (last > 0) {
			return path.substring(0, last);
		}
		if (last == 0 && path.length() > 1) {
			return "/";
		}
		return null;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public boolean isFolder() {
		return FolderConst.FOLDER_OBJECT_TYPE.equals(objectType);
	}

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	/**
	 * Null while no resource is set.
	 */
	public ResourceId getResourceId() {
		if (resource != null) {
			return resource.getResourceId();
		}
		return null;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public String getModifyUser() {
		return modifyUser;
	}

	public void setModifyUser(String modifyUser) {
		this.modifyUser = modifyUser;
	}

	public Timestamp getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Timestamp modifyDate) {
		this.modifyDate = modifyDate;
	}
}
