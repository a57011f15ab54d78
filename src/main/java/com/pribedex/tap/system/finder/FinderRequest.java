/*
 * Read view of one finder request (current folder, view mode, selections and event), plus a setter
 * that changes which folder counts as current.
 */
package com.pribedex.tap.system.finder;

import com.pribedex.tap.system.folder.Folder;

import java.util.List;

public interface FinderRequest {
	public Folder getCurrentFolder() throws FinderException;
	public boolean isFolderView() throws FinderException;
	public List getSelectedFolders();
	public String getSelectedObjResourceId();
	public List getSelectedObjResourceIds();
	public String getSelectedObjName();
	public String getFinderEvent();
	public void setCurrentFolder(String currentFolder);
}
