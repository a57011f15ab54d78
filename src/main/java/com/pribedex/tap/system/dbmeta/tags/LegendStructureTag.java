/*
 * Links a tag to a LegendStructure by guarding the second-parent slot inherited from Tag against
 * other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.LegendStructure;
import com.pribedex.tap.system.dbmeta.Taggable;

public class LegendStructureTag extends Tag {

	public LegendStructureTag() {
		super();
	}

	public LegendStructureTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof LegendStructure) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Non-LegendStructure arguments, null included, are ignored and the previous parent is kept.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof LegendStructure) {
			this.setParent2(taggable);
		}
	} 
}
