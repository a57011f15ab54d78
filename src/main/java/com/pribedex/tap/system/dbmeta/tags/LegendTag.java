/*
 * Links a tag to a Legend by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Legend;
import com.pribedex.tap.system.dbmeta.Taggable;

public class LegendTag extends Tag {

	public LegendTag() {
		super();
	}

	public LegendTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof Legend) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-Legend argument, including null, is dropped, so the earlier parent remains.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof Legend) {
			this.setParent2(taggable);
		}
	} 
}
