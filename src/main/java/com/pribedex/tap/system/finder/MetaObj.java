package com.pribedex.tap.system.finder;

import java.util.List;

/**
 * One node of the folder tree shown by the finder: the folder's name, path and meta id, and the
 * MetaObj nodes of its sub-folders.
 */
public class MetaObj {

	private String name;
	private String pathName;
	private String metaId;

	/**
	 * Sub-folder nodes; null until set.
	 */
	private List contents;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPathName() {
		return pathName;
	}

	public void setPathName(String pathName) {
		this.pathName = pathName;
	}

	public String getMetaId() {
		return metaId;
	}

	public void setMetaId(String metaId) {
		this.metaId = metaId;
	}

	public List getContents() {
		return contents;
	}

	public void setContents(List contents) {
		this.contents = contents;
	}
}
