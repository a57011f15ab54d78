/*
 * Links a tag to a CrossStructureLink by guarding the second-parent slot inherited from Tag
 * against other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.CrossStructureLink;
import com.pribedex.tap.system.dbmeta.Taggable;

public class CrossStructureLinkTag extends Tag {

	public CrossStructureLinkTag() {
		super();
	}

	public CrossStructureLinkTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof CrossStructureLink) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-CrossStructureLink argument, null included, is ignored without error and the old
	 * parent is kept.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof CrossStructureLink) {
			this.setParent2(taggable);
		}
	}
}
