/*
 * Links a tag to a CategoryTableDefinedCondition by guarding the second-parent slot inherited from
 * Tag against other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.CategoryTableDefinedCondition;
import com.pribedex.tap.system.dbmeta.Taggable;

public class TableDefinedConditionTag extends Tag {

	public TableDefinedConditionTag() {
		super();
	}

	public TableDefinedConditionTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof CategoryTableDefinedCondition) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Any non-CategoryTableDefinedCondition argument, including null, is ignored and the previous
	 * parent stays in place.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof CategoryTableDefinedCondition) {
			this.setParent2(taggable);
		}
	}
}
