/*
 * Links a tag to a DbColumn by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.DbColumn;
import com.pribedex.tap.system.dbmeta.Taggable;

public class DbColumnTag extends Tag {

	public DbColumnTag() {
		super();
	}

	public DbColumnTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof DbColumn) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Other types and null are dropped silently, so the earlier parent remains.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof DbColumn) {
			this.setParent2(taggable);
		}
	}
}
