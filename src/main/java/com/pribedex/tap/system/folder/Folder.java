package com.pribedex.tap.system.folder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

//
// A Folder corresponds to a FolderMeta. It contains, or will contain when opened, the lists of Folders and Resources
// that exist inside the Folder.
//
// Attention!!!! It is NOT ADVISABLE to have an independent Folder object if the FolderMeta of it already exists is the
// Folder/Resource containment set. In long run, this will cause inconsistency.
//

/**
 * A folder is a representative of a record in the folder table. It
 * contains helper methods to get folder contents (subfolders and
 * resources in the folder).
 *
 */
public class Folder implements Serializable {

    //
    // The instance properties starts here.
    //

	private long id;
	
    /**
     * Null until the constructor or the private setter sets it; the getters below then return
     * null.
     */
    private FolderMeta folderMeta=null;

	private Set folders;
	private Set resources;
	
	// the folder content lists are initialized to empty
    private ArrayList folderList=new ArrayList(); 
	private ArrayList resourceList=new ArrayList();
	
	//Combined list of folders and resources
	private ArrayList contents = null;

    //
    // Constructors starts here
    //


    /**
     * Default constructor that serves as a helper in serialization
     * and deserialization.
     *
     */
    public Folder() {

    }


    /**
     * Creates a Folder object based on the folderMeta object provided.
     *
     * @param folderMeta
     */
    public Folder(FolderMeta folderMeta) {
        this.folderMeta = folderMeta;

    }


    //
    // Other methods starts here
    //

	public int size() {
			// Counts direct children only, not the whole subtree.
			return (folderList.size() + resourceList.size());

	}

	/**
	 * Retrieve all the subfolders directly under this folder.
	 *
	 * @return a List including all folder objects directly under this folder
	 */
	public List listFolders() {
		// Returns the internal list itself, so changes made by the caller alter this folder.
		return folderList;
	}

	/**
	 * Retrieve all the resources directly under this folder.
	 *
	 * @return a List including all resource objects directly under this folder
	 */
	public List listResources() {
		return resourceList;
	}

	/**
	 * Retrieve all the subfolders and resources directly under this folder.
	 *
	 * @return a List including all folder and resource objects directly under this folder
	 */
	public List listContents() {
	// Built once and cached; later changes to folderList or resourceList do not show here. Folders
	// come first, then resources.
	if (contents == null ) {
		contents = new ArrayList(folderList);
		contents.addAll(resourceList);
	}

	return contents;
	}

    public String getPath() {
        if (folderMeta!=null) {
            return folderMeta.getPath();
        }
        return null;
    }


    public String getName() {
        if (folderMeta!=null) {
            return folderMeta.getName();
        }
        return null;
    }

    public String getParent() {
        if (folderMeta!=null) {
            return folderMeta.getParent();
        }
        return null;
    }

    public String getDescription() {
        if (folderMeta!=null) {
            return folderMeta.getDescription();
        }
        return null;
	}

	public FolderMeta getFolderMeta() {
		return folderMeta;
	}

	public FolderMetaId getMetaId() {
		if (folderMeta!=null) {
			return folderMeta.getFolderMetaId();
		}
		return null;
	}

	public long getId() {
		return id;
	}
	/**
	 * The private accessors are used for property access, such as by a persistence layer; they are
	 * not called here.
	 */
	private void setId(long id) {
		this.id = id;
	}


	/**
	 * Returns the stored set, which the setter below never assigns, so this stays null unless a
	 * clone copied one.
	 */
	private Set getFolders() {
		return folders;
	}

	private Set getResources() {
		return resources;
	}

	/**
	 * Copies the set into the list and leaves the folders field unset.
	 */
	private void setFolders(Set folders) {
		folderList = new ArrayList(folders);
	}

	private void setResources(Set resources) {
		resourceList = new ArrayList(resources);
	}

	private void setFolderMeta(FolderMeta folderMeta) {
		this.folderMeta = folderMeta;
	}



	/**
	 * The lists are copied, but the meta and the sets are shared with this object. The cached
	 * contents list is not copied.
	 */
	Folder cloneForPackage() {
		Folder theClone = new Folder();
		theClone.id = this.id;
		theClone.folderMeta = this.folderMeta;
		theClone.folders = this.folders;
		theClone.resources = this.resources;
		theClone.folderList = new ArrayList(this.folderList);
		theClone.resourceList = new ArrayList(this.resourceList);
		return theClone;
	}


}
