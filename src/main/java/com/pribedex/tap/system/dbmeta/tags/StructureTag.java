/*
 * Links a tag to a Structure by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Structure;
import com.pribedex.tap.system.dbmeta.Taggable;

public class StructureTag extends Tag {

	public StructureTag() {
		super();
	}

	public StructureTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	/**
	 * Returns null when the parent is unset or was stored through setParent2 as another type.
	 */
	public Taggable getTaggable() {
		if (this.getParent2() instanceof Structure) {
			return this.getParent2();
		}
		return null;
	}

	public void setTaggable(Taggable taggable) {
		if (taggable instanceof Structure) {
			this.setParent2(taggable);
		}
	}
}
