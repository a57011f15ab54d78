/*
 * Holds one multi-column category condition for a database column: display settings (order, label,
 * tip, row count), a comparison operator with two value strings, hideable and outer-join flags, a
 * description and the id of an optional group. It is filled from a JAXB
 * CategoryMultiColumnConditionType and written back to one, converting BigInteger XML numbers to
 * ints or Integers and the operator to and from its XML string. The composite key pairs the
 * dbMetaId found three getParent calls above the owning column with this condition's id, so
 * _parent has to be set first. The group is kept only as an id and is looked up through the DbMeta
 * manager, reached from the column, whenever it is requested. Unlike CategoryCondition it has no
 * children, so iterate touches only this object.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryMultiColumnConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.MultiColumnConditionID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Category Multi-Column Condition Hibernate Entity
 */
public class CategoryMultiColumnCondition extends
		Taggable implements ICategoryMultiColumnCondition, Serializable {

	/**
	 * Root dbMetaId plus condition id; null after the default constructor or when the second
	 * constructor rejects the id.
	 */
	MultiColumnConditionID _pkId;

	DbColumn _parent;

	/**
	 * Only the id is stored; getGroupMultiColumn resolves the group on every call.
	 */
	Object _groupMultiColumnId;

	/**
	 * Defaults to 0 until it is set or read from XML.
	 */
	int _displayOrder;

	String _label;

	String _tip;

	int _numOfRows;

	/**
	 * Null when no operator is set; createJaxbObject then leaves the XML operator unset.
	 */
	OperatorType _comparisonOperator;

	String _value;

	String _value2;

	boolean _hideable;

	boolean _outerJoin;

	String _description;

	/**
	 * Logger
	 */
	private static transient Logger logger = Logger
			.getLogger((CategoryMultiColumnCondition.multiColumnConditionClass == null) ? CategoryMultiColumnCondition.multiColumnConditionClass = CategoryMultiColumnCondition
					.loadClass("com.pribedex.tap.system.dbmeta.CategoryMultiColumnCondition")
					: CategoryMultiColumnCondition.multiColumnConditionClass);

	/**
	 * Still null when the logger initializer above runs, because static initializers run in
	 * textual order; that initializer fills it through loadClass.
	 */
	static Class multiColumnConditionClass;

	/**
	 * Filled on the first getTagClass call and reused afterwards.
	 */
	static Class multiColumnConditionTagClass;

	/**
     * default constructor (for hibernate)
     */
	public CategoryMultiColumnCondition() {
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param obj
	 */
	protected CategoryMultiColumnCondition(DbColumn parent, CategoryMultiColumnConditionType obj) {
		super();
		// Must come before hydrateJaxbObject, whose getRootId dereferences it.
		_parent = parent;
		hydrateJaxbObject(obj);
	}

	/**
	 * Constructor
	 * 
	 * @param parent -
	 *            owning column
	 * @param catMultiColCondId -
	 *            categoryMultiColumnCondition Id
	 */
	protected CategoryMultiColumnCondition(DbColumn parent, Object catMultiColCondId) {
		super();

		// An invalid id leaves both _parent and _pkId null.
		if (IdGenerator.isValid(catMultiColCondId)) {
			_parent = parent;
			// Needs _parent from the line above, since getRootId walks up from it.
			_pkId = new MultiColumnConditionID(getRootId(), catMultiColCondId);
		}
	}

	public MultiColumnConditionID getPkId() {
		return this._pkId;
	}

	public void setPkId(MultiColumnConditionID pkId) {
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

	public Object getCategoryMultiColumnConditionId() {
		if (_pkId == null) {
			return null;
		} else {
			return _pkId.getMultiColumnConditionId();
		}
	}

	/**
	 * Get Object ID of the instance.
	 */
	public Object getTaggableId() {
		return getCategoryMultiColumnConditionId();
	}

	public DbColumn getParent() {
		return _parent;
	}

	public void setParent(DbColumn parent) {
		_parent = parent;
	}

	/**
	 * Keyless instances are equal only to themselves; otherwise the runtime classes must match and
	 * the keys must be equal.
	 */
	public boolean equals(Object obj) {
		
		boolean retVal = false;
		
		if (this == obj) {
			retVal = true;
		} else if ((getPkId() != null) && (obj != null)
				&& (this.getClass().equals(obj.getClass()))) {
			retVal = (this.getPkId().equals(
					((CategoryMultiColumnCondition) obj).getPkId()));
		} else {
			retVal = false;
		}
		
		return retVal;
	}

	/**
	 * Treats the id as an Integer, so an id of 12 hashes to 12 and a missing key gives -1; equal
	 * keys therefore hash alike.
	 */
	public int hashCode() {
		if (getCategoryMultiColumnConditionId() != null) {
			return (Integer) getCategoryMultiColumnConditionId();
		} else {
			return -1;
		}
	}

	/**
	 * Operator as its XML string, for Hibernate mapping
	 */
	public String getHbmComparisonOperator() {
		// Hibernate stores the operator as its XML string; a null operator maps to null.
		if (this._comparisonOperator == null) {
			return null;
		}
		return this._comparisonOperator.getXmlString();
	}

	/**
	 * Operator from its XML string, for Hibernate mapping
	 */
	public void setHbmComparisonOperator(String type) {
		// The mapping from string to OperatorType, including for unknown strings, is left to
		// OperatorType.getOperatorType.
		this._comparisonOperator = OperatorType.getOperatorType(type);
	}

	public OperatorType getComparisonOperator() {
		return this._comparisonOperator;
	}

	public void setComparisonOperator(OperatorType type) {
		this._comparisonOperator = type;
	}

	public String getDescription() {
		return this._description;
	}

	public void setDescription(String value) {
		this._description = value;
	}

	public int getDisplayOrder() {
		return this._displayOrder;
	}

	public void setDisplayOrder(int value) {
		this._displayOrder = value;
	}

	public String getLabel() {
		return this._label;
	}

	public void setLabel(String value) {
		this._label = value;
	}

	public int getNumOfRows() {
		return this._numOfRows;
	}

	public void setNumOfRows(int value) {
		this._numOfRows = value;
	}

	public String getTip() {
		return this._tip;
	}

	public void setTip(String value) {
		this._tip = value;
	}

	public String getValue() {
		return this._value;
	}

	public void setValue(String value) {
		this._value = value;
	}

	public String getValue2() {
		return this._value2;
	}

	public void setValue2(String value) {
		this._value2 = value;
	}

	public boolean isHideable() {
		return this._hideable;
	}

	public void setHideable(boolean value) {
		this._hideable = value;
	}

	public boolean isOuterJoin() {
		return this._outerJoin;
	}

	public void setOuterJoin(boolean value) {
		this._outerJoin = value;
	}

	/**
	 * Override toString()
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("Category MultiColumn Condition ID: ").append(
				getCategoryMultiColumnConditionId());
		return sbuf.toString();
	}

	public Object getGroupMultiColumnId() {
		return this._groupMultiColumnId;
	}

	public void setGroupMultiColumnId(Object value) {
		// A value that IdGenerator.isPermissible rejects is ignored and the previous id is kept.
		if (IdGenerator.isPermissible(value)) {
			this._groupMultiColumnId = value;
		}
	}

	/**
	 * Resolve the group through the DbMeta manager
	 */
	public IGroupMultiColumn getGroupMultiColumn() {
		IGroupMultiColumn retVal = null;

		// Without an id, returns null without asking the manager.
		if (this._groupMultiColumnId == null) {
			return null;
		}

		IDbMetaMgr mgr = getDbMetaMgr();

		// With no parent column there is no manager, so the result is null.
		if (mgr != null) {
			retVal = mgr.getGroupMultiColumn(this._groupMultiColumnId);
		}

		return retVal;
	}

	public void setGroupMultiColumn(IGroupMultiColumn group) {
		if (group == null) {
			this._groupMultiColumnId = null;
		} else {
			// Copies only the group's id, without the isPermissible check that
			// setGroupMultiColumnId applies.
			this._groupMultiColumnId = group.getGroupMultiColumnId();
		}
	}

	/**
	 * Fill this instance from a JAXB object
	 */
	private void hydrateJaxbObject(CategoryMultiColumnConditionType jaxbObj) {
		// A null source leaves every field unchanged.
		if (jaxbObj == null) {
			return;
		}

		try {
			// XML ids are BigInteger values, converted to the id form kept in the key.
			Object catMultiColCondId = Convertor.convertBigIntToInteger(jaxbObj
					.getCategoryMultiColumnConditionId());
			this._pkId = new MultiColumnConditionID(getRootId(), catMultiColCondId);
			// Display order and row count become plain ints, unlike the ids.
			this._displayOrder = Convertor.convertBigIntToInt(jaxbObj
					.getDisplayOrder());
			this._groupMultiColumnId = Convertor.convertBigIntToInteger(jaxbObj
					.getGroupMultiColumnId());
			this._label = jaxbObj.getLabel();
			this._tip = jaxbObj.getTip();
			this._numOfRows = Convertor.convertBigIntToInt(jaxbObj.getNumOfRows());
			this._comparisonOperator = OperatorType.getOperatorType(jaxbObj
					.getComparisonOperator());
			this._value = jaxbObj.getValue();
			this._value2 = jaxbObj.getValue2();
			this._hideable = jaxbObj.isHideable();
			this._outerJoin = jaxbObj.isOuterJoin();
			this._description = jaxbObj.getDescription();
		} catch (Exception dme) {
			// Any failure is only logged, leaving the fields already assigned with their new
			// values and the rest unchanged.
			logger.error(dme);
		}
	}

	/**
	 * Create JAXB Object
	 * 
	 * @return the JAXB object, or null if it could not be created
	 */
    CategoryMultiColumnConditionType createJaxbObject() {

		CategoryMultiColumnConditionType jaxbObj = null;

		try {

			// If creation fails, null is returned; a JAXBException raised later still returns the
			// partly filled object.
			jaxbObj = (new ObjectFactory())
					.createCategoryMultiColumnConditionType();

			jaxbObj
					.setCategoryMultiColumnConditionId(Convertor
							.convertIntegerToBigInt(this
									.getCategoryMultiColumnConditionId()));
			jaxbObj.setDisplayOrder(Convertor
					.convertIntToBigInt(this._displayOrder));
			jaxbObj.setGroupMultiColumnId(Convertor
					.convertIntegerToBigInt(this._groupMultiColumnId));
			jaxbObj.setLabel(this._label);
			jaxbObj.setTip(this._tip);
			jaxbObj.setNumOfRows(Convertor.convertIntToBigInt(this._numOfRows));
			// Skipped when no operator is set, because the XML string comes from the enum value.
			if (this._comparisonOperator != null) {
				jaxbObj.setComparisonOperator(_comparisonOperator.getXmlString());
			}
			jaxbObj.setValue(this._value);
			jaxbObj.setValue2(this._value2);
			jaxbObj.setHideable(this._hideable);
			jaxbObj.setOuterJoin(this._outerJoin);
			jaxbObj.setDescription(this._description);
		} catch (JAXBException je) {
			logger.error(je);
		}

		return jaxbObj;
	}

	/**
	 * dbMetaId of the DbMeta three levels above the column
	 */
	private Object getRootId() {
		// Walks from the column up three getParent calls to the DbMeta whose id starts every key;
		// needs a non-null _parent.
		return this._parent.getParent().getParent().getParent().getDbMetaId();
	}

	/**
	 * Helper Method
	 */
	public IDbMetaMgr getDbMetaMgr() {

		if (_parent == null) {
			return null;
		} else {
			// Reaches the manager through table, schema and DbMeta; getGroupMultiColumn depends on
			// this path.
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
		return (multiColumnConditionTagClass == null) ? multiColumnConditionTagClass = CategoryMultiColumnCondition
				.loadClass("com.pribedex.tap.system.dbmeta.tags.MultiColumnConditionTag")
				: multiColumnConditionTagClass;
	}

	/**
	 * Get Tagged Object Type
	 */
	public TaggedObjectType getTaggedObjectType() {
		return TaggedObjectType.CATEGORY_MULTI_COLUMN;
	}

	/**
	 * Set Root Id
	 */
	public void setRootId(Object rootId) {
		// Needs an existing key; with a null _pkId this throws NullPointerException.
		_pkId.setDbMetaId(rootId);
	}

	/**
	 * Apply the action to this instance
	 */
	void iterate(IAction action) {
		if (action == null) {
			return;
		}
		// There are no child conditions, so the action runs on this object alone.
		action.perform(this);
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
