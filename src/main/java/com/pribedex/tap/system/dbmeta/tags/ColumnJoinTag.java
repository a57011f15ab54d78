/*
 * Links a tag to a ColumnJoin by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.ColumnJoin;
import com.pribedex.tap.system.dbmeta.Taggable;

public class ColumnJoinTag extends Tag {

	public ColumnJoinTag() {
		super();
	}

	public ColumnJoinTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof ColumnJoin) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-ColumnJoin argument, including null, is silently dropped, so the previous parent
	 * stays.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof ColumnJoin) {
			this.setParent2(taggable);
		}
	}
}
