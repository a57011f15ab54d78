/*
 * Models a tag that joins a Semantic (parent1) to a Taggable (parent2), keyed by a TagID of meta
 * id plus tag id and carrying an order. Subclasses limit parent2 to one Taggable type through
 * getTaggable and setTaggable, while getSemantic and setSemantic work on the same field as
 * getParent1 and setParent1. Identity for equals and hashCode comes from the key and both parents.
 * createJaxbObject copies the ids and order into a JAXB TagType, and iterate passes the tag to an
 * action.
 */
package com.pribedex.tap.system.dbmeta.tags;

import com.pribedex.tap.system.dbmeta.DbMetaBase;
import com.pribedex.tap.system.dbmeta.Semantic;
import com.pribedex.tap.system.dbmeta.Taggable;
import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.TagType;
import com.pribedex.tap.system.dbmeta.keys.TagID;
import com.pribedex.tap.system.dbmeta.util.Convertor;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public abstract class  Tag extends DbMetaBase implements Serializable {
	
	private Semantic _parent1;
	private Taggable _parent2;
	private TagID _pkId;
	/**
	 * Defaults to 0 and is written out as the order in createJaxbObject.
	 */
	private int _order;
	private static transient Logger logger = Logger.getLogger(Tag.class);
	
	public Tag() {
		super();
	}
	
	public Tag(Object dbMetaId, Object tagId) {
		_pkId = new TagID(dbMetaId, tagId);
	}
	
	public TagID getPkId() {
		return _pkId;
	}	
	
	public void setPkId(TagID pkId) {
		this._pkId = pkId;
	}
	
	/**
	 * Unlike getTagId, this has no null guard, so the key must already be set by the two-argument
	 * constructor or setPkId.
	 */
	public Object getDbMetaId() {
		return _pkId.getDbMetaId();
	}
	
	public Object getTagId(){
		if (_pkId == null) return null;
		return _pkId.getTagId();
	}

	public Semantic getParent1() {
		return _parent1;
	}

	public void setParent1(Semantic parent) {
		this._parent1 = parent;
	}

	public Taggable getParent2() {
		return _parent2;
	}

	public void setParent2(Taggable parent) {
		this._parent2 = parent;
	}
	
	public int getOrder() {
		return _order;
	}

	public void setOrder(int ord) {
		this._order = ord;
	}
	
	public Semantic getSemantic() {
		return _parent1;
	}

	public void setSemantic(Semantic parent) {
		this._parent1 = parent;
	}

	public abstract Taggable getTaggable();

	public abstract void setTaggable(Taggable parent);

	public boolean equals(Object obj) {

		boolean retVal = false;

		if (this == obj) {
			retVal = true;
		} else if ((getPkId() != null) && (obj != null) && (this.getClass().equals(obj.getClass()))) {
			// Both parents are dereferenced here, so they must be set on this tag before
			// comparing.
			retVal = (getPkId().equals(((Tag) obj).getPkId()) &&
				 _parent1.equals(((Tag) obj).getParent1()) &&
				 _parent2.equals(((Tag) obj).getParent2()));    
		} else {
			retVal = false;
		}

		return retVal;

	} // equals()
 
	public int hashCode() {
		// The tag id must be an Integer for the cast to work; for example, id 7 gives hash 7, and
		// a missing key or id gives -1.
		if ( getTagId() != null)
			return (Integer)getTagId();
		else
			return -1;
	}
	
	public TagType createJaxbObject() {
		TagType jaxbObj = null;			
		
		try {	
			jaxbObj = new ObjectFactory().createTagType();	
			jaxbObj.setTagId(Convertor.convertIntegerToBigInt(this.getTagId()));
			// Both parents must be set, because their ids are read directly.
			jaxbObj.setSemanticId(Convertor.convertIntegerToBigInt(_parent1.getSemanticId()));
			jaxbObj.setTaggableId(Convertor.convertIntegerToBigInt(_parent2.getTaggableId()));
			jaxbObj.setOrder(Convertor.convertIntToBigInt(this._order));
			
		} catch (JAXBException je) {
			// The error is logged rather than rethrown, so the caller receives the object built so
			// far, or null if creation failed.
			logger.error(je);
		}
		
		return jaxbObj;
	}

	public void setRootId(Object rootId) {		
		// Needs an existing key, because the meta id is changed in place and no new TagID is
		// created.
		this._pkId.setDbMetaId(rootId);

	}

	public void iterate(IAction action) {
		if (action == null) return;
	
		action.perform(this);
	}
}
