/*
 * Links a tag to a Schema by guarding the second-parent slot inherited from Tag against other
 * Taggable types.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Schema;
import com.pribedex.tap.system.dbmeta.Taggable;

public class SchemaTag extends Tag {

	public SchemaTag() {
		super();
	}

	public SchemaTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof Schema) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-Schema argument, null included, is ignored and the previous parent stays.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof Schema) {
			this.setParent2(taggable);
		}
	}
}
