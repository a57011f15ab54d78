/*
 * Links a tag to a Condition by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Condition;
import com.pribedex.tap.system.dbmeta.Taggable;

public class ConditionTag extends Tag {

	public ConditionTag() {
		super();
	}

	public ConditionTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	/**
	 * Returns null if the parent is unset or was stored through setParent2 with another type.
	 */
	public Taggable getTaggable() {
		if (this.getParent2() instanceof Condition) {
			return this.getParent2();
		}
		return null;
	}

	public void setTaggable(Taggable taggable) {
		if (taggable instanceof Condition) {
			this.setParent2(taggable);
		}
	}
}
