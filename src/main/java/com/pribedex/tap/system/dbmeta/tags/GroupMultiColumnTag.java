/*
 * Links a tag to a GroupMultiColumn by guarding the second-parent slot inherited from Tag against
 * other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.GroupMultiColumn;
import com.pribedex.tap.system.dbmeta.Taggable;

public class GroupMultiColumnTag extends Tag {

	public GroupMultiColumnTag() {
		super();
	}

	public GroupMultiColumnTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof GroupMultiColumn) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Non-GroupMultiColumn values, null included, are ignored and the earlier parent stays in
	 * place.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof GroupMultiColumn) {
			this.setParent2(taggable);
		}
	}
}
