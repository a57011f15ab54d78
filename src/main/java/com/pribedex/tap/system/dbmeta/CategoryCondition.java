/*
 * Holds one category condition for a database column: a composite key, an aggregate function, a
 * description, an error flag and a list of child conditions. It is filled from a JAXB
 * CategoryConditionType in hydrateJaxbObject and written back to one in createJaxbObject, with
 * ListHelper converting the child lists in both directions. The key pairs the dbMetaId found three
 * getParent calls above the owning column with this condition's own id, so _parent must be set
 * before the key is built. Hibernate reaches the children as a Set through the Hbm accessors,
 * while callers get an unmodifiable List view, and iterate passes an action down the tree, this
 * object first.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.CategoryConditionID;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Category Condition Hibernate Entity
 */
public class CategoryCondition extends Taggable implements
		ICategoryCondition, Serializable {

	/**
	 * Holds the root dbMetaId and the condition id; stays null after the default constructor or
	 * when the second constructor rejects the id.
	 */
	CategoryConditionID _pkId;

	/**
	 * Owning column; getRootId and getDbMetaMgr both walk upward from it.
	 */
	DbColumn _parent;

	String _aggregateFunction;

	String _description;

	boolean _categoryError;

	/**
	 * Only CollectionWrapper instances are assigned here, which getHbmConditions relies on when it
	 * casts.
	 */
	List _conditions;

	/**
	 * Logger
	 */
	private static transient Logger logger = Logger
			.getLogger((CategoryCondition.categoryConditionClass == null) ? CategoryCondition.categoryConditionClass = CategoryCondition
					.loadClass("com.pribedex.tap.system.dbmeta.CategoryCondition")
					: CategoryCondition.categoryConditionClass);

	/**
	 * Static initializers run in textual order, so this is still null when the logger initializer
	 * above runs, and that initializer fills it through loadClass.
	 */
	static Class categoryConditionClass;

	/**
	 * Filled on the first getTagClass call and reused afterwards.
	 */
	static Class categoryConditionTagClass;

	/**
     * default constructor (for hibernate)
     */
	public CategoryCondition() {
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param obj
	 */
	protected CategoryCondition(DbColumn parent, CategoryConditionType obj) {
		super();
		// Set before hydrateJaxbObject because getRootId dereferences it to build the key.
		_parent = parent;
		// The list must exist first because hydrateJaxbObject has ListHelper add the children into
		// it.
		_conditions = new CollectionWrapper();
		hydrateJaxbObject(obj);
	}

	/**
	 * Constructor
	 * 
	 * @param parent -
	 *            owning column
	 * @param catCondId -
	 *            categoryCondition Id
	 */
	protected CategoryCondition(DbColumn parent, Object catCondId) {
		super();

		// An invalid id leaves _parent, _pkId and _conditions all null.
		if (IdGenerator.isValid(catCondId)) {
			_parent = parent;
			// Needs _parent from the line above, since getRootId walks up from it.
			_pkId = new CategoryConditionID(getRootId(), catCondId);
			_conditions = new CollectionWrapper();
		}
	}

	public CategoryConditionID getPkId() {
		return this._pkId;
	}

	public void setPkId(CategoryConditionID pkId) {
		this._pkId = pkId;
	}

	/**
	 * @return dbMetaId
	 */
	public Object getDbMetaId() {
		if (_pkId == null) {
			return null;
		} else {
			return _pkId.getDbMetaId();
		}
	}

	public Object getCategoryConditionId() {
		if (_pkId == null) {
			return null;
		} else {
			return _pkId.getCategoryConditionId();
		}
	}

	/**
	 * Get Object ID of the instance.
	 */
	public Object getTaggableId() {
		return getCategoryConditionId();
	}

	public DbColumn getParent() {
		return _parent;
	}

	public void setParent(DbColumn parent) {
		_parent = parent;
	}

	/**
	 * Instances without a key are equal only to themselves; otherwise both objects need the same
	 * runtime class and equal keys.
	 */
	public boolean equals(Object obj) {
		
		boolean retVal = false;
		
		if (this == obj) {
			retVal = true;
		} else if ((getPkId() != null) && (obj != null)
				&& (this.getClass().equals(obj.getClass()))) {
			retVal = (this.getPkId()
					.equals(((CategoryCondition) obj).getPkId()));
		} else {
			
			retVal = false;
		}
		
		return retVal;
	}

	/**
	 * Treats the condition id as an Integer, so an id of 7 hashes to 7 and a missing key gives -1;
	 * any other id type raises ClassCastException. Equal keys give equal ids, which keeps this
	 * consistent with equals.
	 */
	public int hashCode() {
		if (getCategoryConditionId() != null) {
			return (Integer) getCategoryConditionId();
		} else {
			return -1;
		}
	}

	public String getDescription() {
		return this._description;
	}

	public void setDescription(String value) {
		this._description = value;
	}

	public boolean isCategoryError() {
		return getCategoryError();
	}

	public boolean getCategoryError() {
		return this._categoryError;
	}

	public void setCategoryError(boolean value) {
		this._categoryError = value;
	}

	public String getAggregateFunction() {
		return this._aggregateFunction;
	}

	public void setAggregateFunction(String value) {
		this._aggregateFunction = value;
	}

	/**
	 * Override toString()
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("Category Condition ID: ").append(
				getCategoryConditionId());
		sbuf.append(" Aggregate Function: ").append(_aggregateFunction);
		return sbuf.toString();
	}

	/**
	 * Condition set for Hibernate mapping
	 */
	public Set getHbmConditions() {
		// Exposes the wrapper's Set view to Hibernate and needs _conditions to be a non-null
		// CollectionWrapper.
		return ((CollectionWrapper) this._conditions).getSet();
	}

	/**
	 * Condition set for Hibernate mapping
	 */
	public void setHbmConditions(Set conditions) {
		// Replaces the current list with a wrapper around the Set that Hibernate supplies.
		this._conditions = new CollectionWrapper(conditions);
	}

	/**
	 * Get the conditions - return unmodifiable list
	 */
	public List getConditions() {
		// Created on demand, so an instance built by the default constructor returns an empty list
		// instead of null.
		if (this._conditions == null) {
			this._conditions = new CollectionWrapper();
		}
		return Collections.unmodifiableList(this._conditions);
	}

	/**
	 * Add a condition if not already present
	 * 
	 * @param cond
	 */
	public void addCondition(ICondition cond) {
		if (cond == null) {
			return;
		}
		if (this._conditions == null) {
			this._conditions = new CollectionWrapper();
		}
		// contains uses the condition's equals, so adding the same condition twice keeps a single
		// entry.
		if (!this._conditions.contains(cond)) {
			this._conditions.add(cond);
		}
	}

	/**
	 * Remove a condition
	 * 
	 * @param cond
	 */
	public void removeCondition(ICondition cond) {
		if ((cond == null) || (this._conditions == null)) {
			return;
		}
		this._conditions.remove(cond);
	}

	/**
	 * Clear the list of conditions
	 */
	public void clearConditions() {
		if (this._conditions != null) {
			this._conditions.clear();
		}
	}

	/**
	 * Fill this instance from a JAXB object
	 */
	private void hydrateJaxbObject(CategoryConditionType jaxbObj) {
		// A null source leaves every field unchanged.
		if (jaxbObj == null) {
			return;
		}

		try {
			Object catCondId = Convertor.convertBigIntToInteger(jaxbObj
					.getCategoryConditionId());
			this._pkId = new CategoryConditionID(getRootId(), catCondId);
			this._aggregateFunction = jaxbObj.getAggregateFunction();
			this._description = jaxbObj.getDescription();
			this._categoryError = jaxbObj.isCategoryError();
			// Converts the XML children into the existing _conditions list, passing this object as
			// their owner.
			ListHelper.convertToConditionList(this, jaxbObj.getCondition(),
					this._conditions);
		} catch (Exception dme) {
			// Any failure is only logged, so the fields assigned before it keep their new values.
			logger.error(dme);
		}
	}

	/**
	 * Create JAXB Object
	 * 
	 * @return the JAXB object, or null if it could not be created
	 */
	CategoryConditionType createJaxbObject() {

		CategoryConditionType jaxbObj = null;

		try {

			// If creation fails, null is returned; a JAXBException raised on a later line still
			// returns the partly filled object.
			jaxbObj = (new ObjectFactory()).createCategoryConditionType();

			jaxbObj.setCategoryConditionId(Convertor
					.convertIntegerToBigInt(this.getCategoryConditionId()));
			jaxbObj.setAggregateFunction(this._aggregateFunction);
			jaxbObj.setDescription(this._description);
			jaxbObj.setCategoryError(this._categoryError);

			ListHelper.convertToJaxbConditionList(jaxbObj.getCondition(),
					this._conditions);
		} catch (JAXBException je) {
			logger.error(je);
		}

		return jaxbObj;
	}

	/**
	 * dbMetaId of the DbMeta three levels above the column
	 */
	private Object getRootId() {
		// Walks column, then three getParent calls, to the DbMeta whose id starts every key in the
		// tree; needs a non-null _parent.
		return this._parent.getParent().getParent().getParent()
				.getDbMetaId();
	}

	/**
	 * Helper Method
	 */
	public IDbMetaMgr getDbMetaMgr() {

		if (_parent == null) {
			return null;
		} else {
			// Reaches the manager through table, schema and DbMeta.
			return _parent.getDbTable().getSchema().getDbMeta()
					.getDbMetaMgr();
		}
	}
	
    public IDbColumn getDbColumn() {
        return this._parent;
    }

	/**
	 * Get Root Object's Tag Assignment Class
	 */
	public Class getTagClass() {
		// Loaded on first use and cached; a missing class surfaces as NoClassDefFoundError.
		return (categoryConditionTagClass == null) ? categoryConditionTagClass = CategoryCondition
				.loadClass("com.pribedex.tap.system.dbmeta.tags.CategoryConditionTag")
				: categoryConditionTagClass;
	}

	/**
	 * Get Tagged Object Type
	 */
	public TaggedObjectType getTaggedObjectType() {
		return TaggedObjectType.CATEGORY_CONDITION;
	}

	/**
	 * Set Root Id
	 */
	public void setRootId(Object rootId) {
		// Needs an existing key; with a null _pkId this throws NullPointerException.
		_pkId.setDbMetaId(rootId);
	}

	/**
	 * Apply the action to this instance and then to each condition
	 */
	void iterate(IAction action) {
		int index = 0;

		if (action == null) {
			return;
		}

		// Depth-first walk: the action runs on this object, then each child in list order through
		// Condition.iterate.
		action.perform(this);

		// Reads _conditions without a null check, so the list must already exist, and every entry
		// must be a Condition for the cast below.
		for (index = 0; index < _conditions.size(); index++) {
			Condition cond = (Condition) _conditions.get(index);
			cond.iterate(action);
		}
	}

	/**
	 * Load a class by name, failing with NoClassDefFoundError
	 */
	static Class loadClass(String className) {
		try {
			// Turns the checked ClassNotFoundException into an Error so that static initializers
			// and getTagClass can call it without handling it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
