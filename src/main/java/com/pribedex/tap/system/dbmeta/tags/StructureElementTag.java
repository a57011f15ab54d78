/*
 * Links a tag to a StructureElement by guarding the second-parent slot inherited from Tag against
 * other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.StructureElement;
import com.pribedex.tap.system.dbmeta.Taggable;

public class StructureElementTag extends Tag {

	public StructureElementTag() {
		super();
	}

	public StructureElementTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof StructureElement) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Non-StructureElement arguments, null included, are dropped without error and the old parent
	 * remains.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof StructureElement) {
			this.setParent2(taggable);
		}
	} 
}
