/*
 * A plain serializable bean holding a folder entry's parent meta id, item name and description.
 * Fill it either through the three-argument constructor or through the no-argument constructor and
 * then the setters. Nothing is validated, so any field left unset stays null.
 */
package com.pribedex.tap.system.beansupport;

import com.pribedex.tap.system.folder.FolderMetaId;

import java.io.Serializable;

/**
 * Basic folder info entity: parent folder meta id, item name and description.
 */
public class FolderInfo implements FolderInfoInterface, Serializable{
	
	/**
	 * Exposed through getFolderMetaId and setFolderMetaId, not through an accessor named after the
	 * field.
	 */
	private FolderMetaId parentMetaId;
	private String itemName;
	private String description;
	
	public FolderInfo(){
	}
	
	public FolderInfo(FolderMetaId parentMetaId, String itemName, String description){
		this.parentMetaId = parentMetaId;
		this.itemName = itemName;
		this.description = description;
	}

	public void setFolderMetaId(FolderMetaId parentMetaId){
		this.parentMetaId = parentMetaId;
	}

	public FolderMetaId getFolderMetaId(){
		return this.parentMetaId;
	}

	public void setFolderItemName(String itemName){
		this.itemName = itemName;
	}

	public String getFolderItemName(){
		return this.itemName;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return this.description;
	}
}
