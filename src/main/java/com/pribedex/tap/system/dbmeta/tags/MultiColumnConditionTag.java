/*
 * Links a tag to a CategoryMultiColumnCondition by guarding the second-parent slot inherited from
 * Tag against other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.CategoryMultiColumnCondition;
import com.pribedex.tap.system.dbmeta.Taggable;

public class MultiColumnConditionTag extends Tag {

	public MultiColumnConditionTag() {
		super();
	}

	public MultiColumnConditionTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	/**
	 * Returns null if the parent is unset or was stored through setParent2 with a different
	 * Taggable type.
	 */
	public Taggable getTaggable() {
		if (this.getParent2() instanceof CategoryMultiColumnCondition) {
			return this.getParent2();
		}
		return null;
	}

	public void setTaggable(Taggable taggable) {
		if (taggable instanceof CategoryMultiColumnCondition) {
			this.setParent2(taggable);
		}
	}
}
