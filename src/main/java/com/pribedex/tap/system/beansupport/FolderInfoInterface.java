/*
 * Declares get and set pairs for a folder entry's parent meta id, item name and description, which
 * FolderInfo implements and the component's add method receives.
 */
package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.folder.FolderMetaId;

public interface FolderInfoInterface{
	
	public void setFolderMetaId(FolderMetaId parentMetaId);
	
	public FolderMetaId getFolderMetaId();
	
	public void setFolderItemName(String itemName);
	
	public String getFolderItemName();
	
	public void setDescription(String description);
	
	public String getDescription();
}
