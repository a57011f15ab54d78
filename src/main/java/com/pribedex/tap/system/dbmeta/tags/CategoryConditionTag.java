/*
 * Links a tag to a CategoryCondition by guarding the second-parent slot inherited from Tag against
 * every other Taggable type.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.CategoryCondition;
import com.pribedex.tap.system.dbmeta.Taggable;

public class CategoryConditionTag extends Tag {

	public CategoryConditionTag() {
		super();
	}

	public CategoryConditionTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}
	
	public Taggable getTaggable() {
		if (this.getParent2() instanceof CategoryCondition) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Any non-CategoryCondition argument, null included, is ignored and leaves the earlier parent
	 * unchanged.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof CategoryCondition) {
			this.setParent2(taggable);
		}
	}
}
