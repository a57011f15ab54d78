/*
 * Links a tag to a TableJoin by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.TableJoin;
import com.pribedex.tap.system.dbmeta.Taggable;

public class TableJoinTag extends Tag {

	public TableJoinTag() {
		super();
	}

	public TableJoinTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof TableJoin) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-TableJoin argument, null included, is silently dropped and the earlier parent is kept.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof TableJoin) {
			this.setParent2(taggable);
		}
	}
}
