package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.Taggable;
import com.pribedex.tap.system.dbmeta.TimeInterval;

/**
 * Links a tag to a TimeInterval by guarding the second-parent slot inherited from Tag against
 * other Taggable types.
 */
public class TimeIntervalTag extends Tag {

	public TimeIntervalTag() {
		super();
	}

	public TimeIntervalTag(Object dbMetaId, Object tagId){
		super(dbMetaId, tagId);		
	}

	public Taggable getTaggable() {
		if (this.getParent2() instanceof TimeInterval) {
			return this.getParent2();
		}
		return null;
	}

	/**
	 * A non-TimeInterval argument, null included, is ignored and the previous parent remains.
	 */
	public void setTaggable(Taggable taggable) {
		if (taggable instanceof TimeInterval) {
			this.setParent2(taggable);
		}
	}
}
