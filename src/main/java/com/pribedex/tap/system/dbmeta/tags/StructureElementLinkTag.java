/*
 * Links a tag to a StructureElementLink by guarding the second-parent slot inherited from Tag
 * against other Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.StructureElementLink;
import com.pribedex.tap.system.dbmeta.Taggable;

public class StructureElementLinkTag extends Tag {

	public StructureElementLinkTag() {
		super();
	}

	public StructureElementLinkTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof StructureElementLink) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Any non-StructureElementLink argument, null included, is ignored and leaves the earlier
	 * parent unchanged.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof StructureElementLink) {
			this.setParent2(taggable);
		}
	} 
}
