/*
 * Links a tag to a Semantic held as the Taggable parent, separate from the Semantic stored in
 * parent1.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Semantic;
import com.pribedex.tap.system.dbmeta.Taggable;

public class SemanticTag extends Tag {

	public SemanticTag() {
		super();
	}

	public SemanticTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof Semantic) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * Non-Semantic arguments, including null, are silently dropped and the previous parent is
	 * kept.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof Semantic) {
			this.setParent2(taggable);
		}
	}
}
