/*
 * A Resource that may also hold a folder meta id string, copied from a FolderMetaId by the
 * five-argument constructor and otherwise left null until the protected setter assigns it.
 */
package com.pribedex.tap.system.resource;

import com.pribedex.tap.system.folder.FolderMetaId;

public class ObjectResource extends Resource {
	String  folderMetaId;
	
	public ObjectResource(String componentName, long componentVersion, Object objectId, String objectType, FolderMetaId metaId) {
		super(componentName, componentVersion, objectId, objectType);
		// Keeps only the id string; a null metaId throws here.
		this.folderMetaId = metaId.getId();
	}
	
	public ObjectResource(String componentName, long componentVersion, Object objectId, String objectType) {
		super(componentName, componentVersion, objectId, objectType);
	}


	public ObjectResource() {
	}

    /**
     * @return Returns the folderMetaId.
     */
    protected String getFolderMetaId() {
        return folderMetaId;
    }
    /**
     * @param folderMetaId The folderMetaId to set.
     */
    protected void setFolderMetaId(String folderMetaId) {
        this.folderMetaId = folderMetaId;
    }
}
