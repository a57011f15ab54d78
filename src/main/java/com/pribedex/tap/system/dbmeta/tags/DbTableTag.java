/*
 * Links a tag to a DbTable by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.DbTable;
import com.pribedex.tap.system.dbmeta.Taggable;

public class DbTableTag extends Tag {

	public DbTableTag() {
		super();
	}

	public DbTableTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	/**
	 * Returns null when the parent is unset or was stored through setParent2 as another type.
	 */
	public Taggable getTaggable() {
		if (this.getParent2() instanceof DbTable) {
			return this.getParent2();
		}
		return null;
	}

	public void setTaggable(Taggable taggable) {
		if (taggable instanceof DbTable) {
			this.setParent2(taggable);
		}
	}
}
