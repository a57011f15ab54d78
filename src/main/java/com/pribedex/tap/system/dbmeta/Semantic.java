/*
 * Models one named metadata entry that belongs to a DbMeta parent. Its key joins the parent's
 * DbMeta id with its own semantic id, and it holds a list of indicators and a set of tags it owns
 * on other taggable objects. Owned tags are stored twice: in the flat _ownedTags list and in
 * _ownedTagsMap, grouped by the tagged object's type. The add and remove methods update both, and
 * setOwnedTags rebuilds the map from the list. The getTaggedObjects overloads read only the map,
 * while iterate walks this object, its indicators and its tags in that order.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.SemanticType;
import com.pribedex.tap.system.dbmeta.keys.SemanticID;
import com.pribedex.tap.system.dbmeta.tags.Tag;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class Semantic extends Taggable implements ISemantic, Serializable {

	/**
	 * Class objects loaded by name on first use through loadClass and then cached in these
	 * package-visible statics.
	 */
	static Class semanticClass;
	static Class semanticTagClass;

	/**
	 * The class lookup runs during static initialization, so a missing class fails there with
	 * NoClassDefFoundError.
	 */
	private static transient Logger logger = Logger.getLogger(semanticClass == null ? (semanticClass = loadClass("com.pribedex.tap.system.dbmeta.Semantic")) : semanticClass);

	DbMeta _parent;
	SemanticID _pkId;
	String _name;
	int _order;
	int _dispOrder;
	String _ownerApp;
	String _description;
	List _indicators;
	/**
	 * Maps each TaggedObjectType to a list of the owned tags whose taggable has that type; it
	 * holds the same Tag references as _ownedTags.
	 */
	Map _ownedTagsMap;
	List _ownedTags;

	public Semantic() {
		super();
	}

	/**
	 * _parent must be assigned before hydrateJaxbObject runs, because building the key calls
	 * getRootId, which reads the parent. The collections must exist first too, because the
	 * indicator conversion fills _indicators.
	 */
	protected Semantic(DbMeta parent, SemanticType obj) {
		super();
		_parent = parent;
		_ownedTagsMap = new HashMap();
		_ownedTags = new CollectionWrapper();
		_indicators = new CollectionWrapper();
		hydrateJaxbObject(obj);
	}

	/**
	 * When IdGenerator.isValid rejects objId, nothing is assigned, so parent, key and all
	 * collections stay null.
	 */
	protected Semantic(DbMeta parent, Object objId) {
		super();
		if (IdGenerator.isValid(objId)) {
			_parent = parent;
			_pkId = new SemanticID(getRootId(), objId);
			_ownedTagsMap = new HashMap();
			_ownedTags = new CollectionWrapper();
			_indicators = new CollectionWrapper();
		}
	}

	public SemanticID getPkId() {
		return _pkId;
	}

	public void setPkId(SemanticID pkId) {
		_pkId = pkId;
	}

	/**
	 * @return Returns the DbMeta id portion of the primary key (_pkId)
	 */
	public Object getDbMetaId() {
		if (_pkId == null) {
			return null;
		}
		return _pkId.getDbMetaId();
	}

	/**
	 * @return Returns the semantic id portion of the primary key (_pkId)
	 */
	public Object getSemanticId() {
		if (_pkId == null) {
			return null;
		}
		return _pkId.getSemanticId();
	}

	/**
	 * @return Returns the taggable id, which is the semantic id
	 */
	public Object getTaggableId() {
		return getSemanticId();
	}

	public DbMeta getParent() {
		return _parent;
	}

	public void setParent(DbMeta parent) {
		_parent = parent;
	}

	/**
	 * Equality needs the same runtime class and equal keys, so two instances without a key are
	 * equal only when they are the same reference.
	 */
	public boolean equals(Object obj) {
		boolean retVal = false;
		if (this == obj) {
			retVal = true;
		} else if (getPkId() == null || obj == null || !getClass().equals(obj.getClass())) {
			retVal = false;
		} else {
			retVal = getPkId().equals(((Semantic)obj).getPkId());
		}
		return retVal;
	}

	/**
	 * Expects the semantic id to be an Integer, so id 42 hashes to 42, and an instance with no key
	 * hashes to -1. Equal instances share a key and therefore a hash.
	 */
	public int hashCode() {
		if (getSemanticId() != null) {
			return ((Integer)getSemanticId()).intValue();
		}
		return -1;
	}

	public String getDescription() {
		return _description;
	}

	public int getDisplayOrder() {
		return _dispOrder;
	}

	//A convenience wrapper for getSemanticId()
	Object getId() {
		return getSemanticId();
	}

	public String getHbmName() {
		return _name;
	}

	/**
	 * Unlike setName, this assigns directly with no duplicate check against the parent.
	 */
	public void setHbmName(String name) {
		_name = name;
	}

	//Unique name
	public String getName() {
		return _name;
	}

	/**
	 * Null or empty values are ignored. A case-insensitive match with the current name is also
	 * ignored, so renaming "abc" to "ABC" keeps "abc". Any other name is checked against the
	 * parent, which must be set, and an existing one raises DbMetaException.
	 */
	public void setName(String value) throws DbMetaException {
		if (value == null || "".equals(value)) {
			return;
		}
		if (_name != null && _name.equalsIgnoreCase(value)) {
			return;
		}
		if (_parent.getSemantic(value) != null) {
			throw new DbMetaException("Semantic with  name = '" + value + "' already exists. Duplicates not allowed.");
		}
		_name = value;
	}

	public void setDisplayOrder(int value) {
		_dispOrder = value;
	}

	/**
	 * Replaces the whole indicator list with a wrapper over the given set.
	 */
	public void setHbmIndicators(Set indicators) {
		_indicators = new CollectionWrapper(indicators);
	}

	public void setDescription(String value) {
		_description = value;
	}

	public int getOrder() {
		return _order;
	}

	public void setOrder(int value) {
		_order = value;
	}

	public String toString() {
		return "Name: " + _name + " Owner App: " + _ownerApp;
	}

	public String getOwnerApp() {
		return _ownerApp;
	}

	public void setOwnerApp(String value) {
		_ownerApp = value;
	}

	/**
	 * Casts to CollectionWrapper, which holds because every assignment to _indicators in this
	 * class creates one.
	 */
	public Set getHbmIndicators() {
		return ((CollectionWrapper)_indicators).getSet();
	}

	/**
	 * @return List the indicators
	 */
	public List getIndicators() {
		if (_indicators == null) {
			_indicators = new CollectionWrapper();
		}
		// Callers get a read-only view; changes must go through addIndicator, removeIndicator and
		// clearIndicators.
		return Collections.unmodifiableList(_indicators);
	}

	/**
	 * @param typeVal String
	 * @return boolean true on finding a indicator with inputted typeVal
	 */
	public boolean hasIndicatorType(String typeVal) {
		boolean indicatorExists = false;
		if (getIndicator(typeVal) != null) {
			indicatorExists = true;
		}
		return indicatorExists;
	}

	/**
	 * @param typeVal String
	 * @return IIndicator corresponding to inputted typeVal - null if
	 *         not found
	 */
	public IIndicator getIndicator(String typeVal) {
		// Matches the type case-insensitively and returns the first indicator found in list order.
		if (typeVal == null || "".equals(typeVal) || _indicators == null) {
			return null;
		}
		ListIterator indItr = _indicators.listIterator();
		while (indItr.hasNext()) {
			IIndicator ind = (IIndicator)indItr.next();
			if (typeVal.equalsIgnoreCase(ind.getType())) {
				return ind;
			}
		}
		return null;
	}

	public void addIndicator(IIndicator ind) {
		if (ind == null) {
			return;
		}
		if (_indicators == null) {
			_indicators = new CollectionWrapper();
		}
		// The contains check, which relies on the indicator's equals, keeps duplicates out.
		if (!_indicators.contains(ind)) {
			_indicators.add(ind);
		}
	}

	public void removeIndicator(IIndicator ind) {
		if (ind == null || _indicators == null) {
			return;
		}
		_indicators.remove(ind);
	}

	public void clearIndicators() {
		if (_indicators != null) {
			_indicators.clear();
		}
	}

	/**
	 * @return Returns the ownedTags.
	 */
	public Set getOwnedTags() {
		return ((CollectionWrapper) _ownedTags).getSet();
	}

	/**
	 * For Hibernate
	 * 
	 * @param tags
	 *            The ownedTags to set.
	 */
	public void setOwnedTags(Set tags) {
		_ownedTags = new CollectionWrapper(tags);
		createOwnedTagsMap();
	}

	/**
	 * Rebuilds the type map from the flat list. If an equal tag appears twice under one type, the
	 * earlier copy is removed and the later one is appended, so the last one wins.
	 */
	private void createOwnedTagsMap() {
		List tagList = null;
		if (_ownedTags == null) {
			return;
		}
		_ownedTagsMap = new HashMap();
		for (int i = 0; i < _ownedTags.size(); i++) {
			Tag tag = (Tag) _ownedTags.get(i);
			// Every tag in the list must have a non-null taggable here, or the lookup fails.
			TaggedObjectType type = tag.getTaggable().getTaggedObjectType();
			tagList = (List) _ownedTagsMap.get(type);
			if (tagList != null) {
				// Replace tag
				int index = tagList.indexOf(tag);
				if (index != -1) {
					tagList.remove(index);
				}
				tagList.add(tag);
			} else {
				tagList = new ArrayList();
				tagList.add(tag);
				_ownedTagsMap.put(type, tagList);
			}
		}
	}

	/**
	 * With no order argument nothing is filtered, and without a comparator the tag order
	 * comparator is used.
	 */
	public List getTaggedObjects() {
		return getTaggables(TaggedObjectType.ALL, null, new TagOrderComparator());
	}

	public List getTaggedObjects(Comparator sorter) {
		return getTaggables(TaggedObjectType.ALL, null, sorter);
	}

	public List getTaggedObjects(int order) {
		return getTaggables(TaggedObjectType.ALL, new Integer(order), new TagOrderComparator());
	}

	public List getTaggedObjects(int order, Comparator sorter) {
		return getTaggables(TaggedObjectType.ALL, new Integer(order), sorter);
	}

	public List getTaggedObjects(TaggedObjectType type) {
		return getTaggables(type, null, new TagOrderComparator());
	}

	public List getTaggedObjects(TaggedObjectType type, Comparator sorter) {
		return getTaggables(type, null, sorter);
	}

	public List getTaggedObjects(TaggedObjectType type, int order) {
		return getTaggables(type, new Integer(order), new TagOrderComparator());
	}

	public List getTaggedObjects(TaggedObjectType type, int order, Comparator sorter) {
		return getTaggables(type, new Integer(order), sorter);
	}

	/**
	 * Gathers taggables from the chosen type bucket, or from every bucket for ALL, and skips null
	 * tags and taggables. It copies each tag's order onto its taggable as the temporary order,
	 * then filters by order and sorts. Because the temporary order is written onto shared taggable
	 * objects, a later query by another owner overwrites it.
	 */
	private List getTaggables(TaggedObjectType type, Integer order, Comparator sorter) {
		List tempList = new ArrayList();
		List retList = new ArrayList();
		Class klass = null;
		List tagList = null;
		if (type == null || _ownedTagsMap == null) {
			return Collections.unmodifiableList(retList);
		}
		if (sorter == null) {
			sorter = new TagOrderComparator();
		}
		if (type.equals(TaggedObjectType.ALL)) {
			List values = new ArrayList(_ownedTagsMap.values());
			for (int l = 0; l < values.size(); l++) {
				tagList = (List) values.get(l);
				if (tagList != null) {
					for (int i = 0; i < tagList.size(); i++) {
						Tag tag = (Tag) tagList.get(i);
						if (tag == null) {
							continue;
						}
						Taggable taggable = tag.getTaggable();
						if (taggable == null) {
							continue;
						}
						taggable.setTempOrder(tag.getOrder());
						tempList.add(taggable);
					}
				}
			}

		} else {
			tagList = (List) _ownedTagsMap.get(type);
			if (tagList != null) {
				for (int i = 0; i < tagList.size(); i++) {
					Tag tag = (Tag) tagList.get(i);
					if (tag == null) {
						continue;
					}
					Taggable taggable = tag.getTaggable();
					if (taggable == null) {
						continue;
					}
					// Guards against a bucket holding a taggable whose own type differs from the
					// bucket key.
					if (!taggable.getTaggedObjectType().equals(type)) {
						continue;
					}

					taggable.setTempOrder(tag.getOrder());
					tempList.add(taggable);
				}
			}
		}
		if (order != null) {
			int reqdOrder = order.intValue();
			// Requested orders below -1 are clamped, so asking for -5 returns the taggables whose
			// tag order is -1.
			if (reqdOrder < -1) {
				reqdOrder = -1;
			}
			for (int j = 0; j < tempList.size(); j++) {
				Taggable obj = (Taggable) tempList.get(j);
				if (obj.getTempOrder() == reqdOrder) {
					retList.add(obj);
				}
			}
		} else {
			retList.addAll(tempList);
		}

		if (retList.size() > 1) { // No sorting needed for the 0 and 1 element
									// cases
			Collections.sort(retList, sorter);
		}
		return Collections.unmodifiableList(retList);
	}

	/**
	 * Searches only the bucket for the object's type and compares with Taggable.equals, so the
	 * cost is linear in that bucket's size.
	 */
	public Tag getOwnedTag(Taggable obj) {
		Tag retTag = null;
		List tagList = null;
		if (obj == null || _ownedTagsMap == null) {
			return retTag;
		}
		TaggedObjectType type = obj.getTaggedObjectType();
		if (TaggedObjectType.ALL.equals(type)) { //Defensive check - tags are not expected to have taggedobjtype = ALL
			return null;
		}
		tagList = (List) _ownedTagsMap.get(type);
		if (tagList != null) {
			for (int i = 0; i < tagList.size(); i++) {
				Tag tag = (Tag) tagList.get(i);
				if (tag == null) {
					continue;
				}
				Taggable taggable = tag.getTaggable();
				if (taggable == null) {
					continue;
				}
				if (taggable.equals(obj)) { //taggable found - return tag
					retTag = tag;
					break;
				}
			}
		}
		return retTag;
	}

	/**
	 * Add an owned tag if it doesn't exist already
	 * 
	 * @param tag
	 *            to be added to semantic's set of self owned tags
	 */
	public void addOwnedTag(Tag tag) {
		boolean added = false;
		if (tag == null || tag.getTaggable() == null || tag.getSemantic() == null) {
			return;
		}
		if (_ownedTagsMap == null || _ownedTags == null) {
			_ownedTags = new CollectionWrapper();
			_ownedTagsMap = new HashMap();
		}
		// Both collections hold the same Tag reference, so copying the order onto the stored tag
		// updates it in the list and in the map at once.
		if (_ownedTags.contains(tag)) { // update order attribute of old tag object
			int index = _ownedTags.indexOf(tag);
			Tag oldTag = (Tag) _ownedTags.get(index);
			if (oldTag.equals(tag)) {
				oldTag.setOrder(tag.getOrder());
			}
		} else {
			List tagList = null;
			TaggedObjectType type = tag.getTaggable().getTaggedObjectType();
			// Tags on a taggable whose type is ALL are not stored at all.
			if (TaggedObjectType.ALL.equals(type)) { //Defensive check - tags are not expected to have taggedobjtype = ALL
				return;
			}
			tagList = (List) _ownedTagsMap.get(type);
			// Creates the bucket on first use, so the next line always finds a list.
			if (tagList == null) {
				_ownedTagsMap.put(type, new ArrayList());
			}
			tagList = (List) _ownedTagsMap.get(type);
			added = tagList.add(tag);
			added = _ownedTags.add(tag);
		}
	}

	/**
	 * Remove an owned tag via reference
	 * 
	 * @param tag
	 *            reference to owned tag
	 * 
	 */
	public void removeOwnedTag(Tag tag) {
		if (tag == null || _ownedTags == null) {
			return;
		}
		// The tag's taggable must be non-null, since its type picks the bucket to remove from.
		TaggedObjectType type = tag.getTaggable().getTaggedObjectType();
		if (TaggedObjectType.ALL.equals(type)) {//Defensive check - tags are not expected to have taggedobjtype = ALL
			return;
		}
		if (_ownedTagsMap != null) {
			List tagList = (List) _ownedTagsMap.get(type);
			if (tagList != null) {
				tagList.remove(tag);
			}
		}
		_ownedTags.remove(tag);
	}

	/**
	 * Remove all owned tags
	 */
	public void clearOwnedTags() {
		// Clearing the map assumes it is non-null whenever the list is, which holds for every path
		// in this class that creates the list.
		if (_ownedTags != null) {
			_ownedTags.clear();
			_ownedTagsMap.clear();
		}
	}

	/**
	 * Converts the BigInteger id and orders to Integer and int values. Any exception is only
	 * logged, so the object can stay partly filled, with the fields set before the failure.
	 */
	private void hydrateJaxbObject(SemanticType jaxbObj) {
		if (jaxbObj == null) {
			return;
		}
		try {
			Object semanticId = Convertor.convertBigIntToInteger(jaxbObj.getSemanticId());
			_pkId = new SemanticID(getRootId(), semanticId);
			_name = jaxbObj.getName();
			_description = jaxbObj.getDescription();
			_ownerApp = jaxbObj.getOwnerApp();
			_order = Convertor.convertBigIntToInt(jaxbObj.getOrder());
			_dispOrder = Convertor.convertBigIntToInt(jaxbObj.getDisplayOrder());

			ListHelper.convertToIndicatorList(this, jaxbObj.getIndicator(), _indicators);
		} catch (Exception dme) {
			logger.error(dme);
		}
	}

	/**
	 * Returns null if creating the JAXB object fails; a failure after that returns a partly filled
	 * object, since the exception is only logged.
	 */
	SemanticType createJaxbObject() {
		SemanticType jaxbObj = null;
		try {
			jaxbObj = new ObjectFactory().createSemanticType();
			jaxbObj.setSemanticId(Convertor.convertIntegerToBigInt(getSemanticId()));
			jaxbObj.setName(_name);
			jaxbObj.setDescription(_description);
			jaxbObj.setOwnerApp(_ownerApp);
			jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
			jaxbObj.setDisplayOrder(Convertor.convertIntToBigInt(_dispOrder));
			ListHelper.convertToJaxbIndicatorList(jaxbObj.getIndicator(), _indicators);
		} catch (JAXBException je) {
			logger.error(je);
		}
		return jaxbObj;
	}

	/**
	 * Reads the parent's DbMeta id, so the parent must be set before any key is built.
	 */
	private Object getRootId() {
		return _parent.getDbMetaId();
	}

	/**
	 * @return IDbMetaMgr
	 */
	public IDbMetaMgr getDbMetaMgr() {
		if (_parent == null) {
			return null;
		}
		return _parent.getDbMetaMgr();
	}

	/**
	 * @return IDbMeta
	 */
	public IDbMeta getDbMeta() {
		return _parent;
	}

	/**
	 * Loads and caches the SemanticTag class on the first call.
	 */
	public Class getTagClass() {
		return semanticTagClass == null ? (semanticTagClass = loadClass("com.pribedex.tap.system.dbmeta.tags.SemanticTag")) : semanticTagClass;
	}

	public TaggedObjectType getTaggedObjectType() {
		return TaggedObjectType.SEMANTIC;
	}

	/**
	 * Set the parent's DbMeta id
	 * 
	 * @param rootId
	 */
	public void setRootId(Object rootId) {
		// Changes only the DbMeta part of the existing key, so _pkId must already exist.
		_pkId.setDbMetaId(rootId);
	}

	/**
	 * Visits depth-first: the action runs on this semantic, then each indicator iterates, then
	 * each owned tag. Both collections must be non-null, and each indicator must be an Indicator
	 * for the cast.
	 */
	void iterate(IAction action) {
		int index = 0;
		if (action == null) {
			return;
		}
		action.perform(this);
		for (index = 0; index < _indicators.size(); index++) {
			Indicator indicator = ((Indicator) _indicators.get(index));
			indicator.iterate(action);
		}
		for (index = 0; index < _ownedTags.size(); index++) {
			Tag tag = ((Tag) _ownedTags.get(index));
			tag.iterate(action);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so callers, including
	 * static initialization, need no try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
