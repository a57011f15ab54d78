package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.ConditionID;
import com.pribedex.tap.system.dbmeta.tags.ConditionTag;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * This class contains additional condition information. Together with the
 * CategoryTopic, CategoryColumn, and CategoryCondition, this describes how
 * conditions are shown.
 */
public class Condition extends Taggable implements ICondition, Serializable {

    // -- Hbm related
    /**
     * Parent CategoryCondition.
     */
    CategoryCondition _parent;
    /**
     * INTERNAL -- Do not use!
     */
    ConditionID _pkId;
    /**
     * INTERNAL -- Do not use!
     */
    int _sequenceNumber;

    /**
     * Marks this node as already visited.
     */
    private boolean _marked = false;

    private static transient Logger logger = Logger.getLogger(Condition.class);

    public Condition() {
    }

    /**
     * Constructor used by jBindings.
     *
     * @param parent parent CategoryCondition
     * @param obj jB condition object instance
     */
    protected Condition(CategoryCondition parent, ConditionType obj) {
        // _parent must be set before hydration, because hydrateJaxbObject builds the key from
        // getRootId(), which walks up from _parent.
        _parent = parent;
        hydrateJaxbObject(obj);
    }

    /**
     * Constructor to create object from a parent CategoryCondition and a
     * Condition id.
     *
     * @param parent parentCategoryCondition
     * @param objId objId
     */
    protected Condition(CategoryCondition parent, Object objId) {

        // An invalid id leaves both _parent and _pkId null, producing a detached Condition whose
        // id getters return null and whose setRootId would throw.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            // The root id is read through _parent, so _parent must be assigned before this line.
            _pkId = new ConditionID(getRootId(), objId);
        }
    }

    // -- Instance Methods --
    /**
     * Primary key (ConditionID).
     *
     * @return _pkId.
     */
    public ConditionID getPkId() {
        return _pkId;
    }

    /**
     * INTERNAL
     *
     * @param pkId
     */
    public void setPkId(ConditionID pkId) {
        _pkId = pkId;
    }


    /**
     * DBMETA_ID (COMMON).
     *
     * @return Rootnode id.
     */
    public Object getDbMetaId() {
        if (_pkId == null) {
            return null;
        }

        return _pkId.getDbMetaId();
    }


    /**
     * Condition_ID (CONDITION).
     *
     * @return Return id.
     */
    public Object getConditionId() {
        if (_pkId == null) {
            return null;
        }

        return _pkId.getConditionId();
    }

    /**
     * Overridden method.
     *
     * @return CONDITION_ID.
     */
    public Object getTaggableId() {
        return getConditionId();
    }


    /**
     * Category Condition (CATEGORY_CONDITION).
     *
     * @return Category Condition that owns this Condition
     */
    public CategoryCondition getParent() {
        return _parent;
    }

    /**
     * Setter method.
     *
     * @param -- parentCategoryCondition
     */
    public void setParent(CategoryCondition parent) {
        _parent = parent;
    }

    /** Consistency check: Implementation of Equals--Condition objects are
     * 'equal' (i.e. represent the same condition) if they have the same pkId
     *
     *
     * @param obj
     * @return true if objects are equal; false otherwise
     */
    public boolean equals(Object obj) {

        boolean retVal = false;

        if (this == obj) {
            retVal = true;
        } else if ((getPkId() == null) || (obj == null)
                || !(getClass().equals(obj.getClass()))) {
            retVal = false;
        } else {
            // Equality rests entirely on ConditionID, which holds both the root id and the
            // condition id.
            retVal = getPkId().equals(((Condition) obj).getPkId());
        }

        return retVal;
    }


    /**
     * Consistency check.  IMPORTANT must always be used with equals() above
     *
     * @return CONDITION_ID
     */
    public int hashCode() {
        if (getConditionId() != null) {
            // Assumes the condition id is an Integer; any other id type throws ClassCastException.
            // Objects without a key all hash to -1, which stays consistent with equals because
            // keyless objects are never equal to anything but themselves.
            return ((Integer) getConditionId()).intValue();
        } else {
            return -1;
        }
    }

    /**
     * jBinding version of comparison logic.
     *
     * @return the comparisonOperator, can be null.
     * @see OperatorType
     */
    public OperatorType getComparisonOperator() {
        return _comparisonOperator;
    }

    /**
     * Setter method.
     *
     * @param value The comparisonOperator to set; could be null.
     * @see OperatorType
     */
    public void setComparisonOperator(OperatorType value) {
        _comparisonOperator = value;
    }

    /**
     * Hibernate version of logic; for use only by Hibernate apps.
     *
     * @return the comparisonOperator; may be null
     * @see OperatorType
     */
    public String getHbmComparisonOperator() {
        // Null maps to null so an absent operator round-trips through Hibernate.
        if (_comparisonOperator == null) {
            return null;
        }
        return _comparisonOperator.getXmlString();
    }

    /**
     * Setter method.
     *
     * @param type; may be null
     * @see OperatorType
     */
    public void setHbmComparisonOperator(String type) {
        // Maps the stored XML string back to an OperatorType; together with
        // getHbmComparisonOperator this lets Hibernate keep the operator as its XML string.
        _comparisonOperator = OperatorType.getOperatorType(type);
    }

    /**
     * Description.
     *
     * @return _description (may be null)
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Setter method.
     *
     * @param -- description
     */
    public void setDescription(String value) {
        _description = value;
    }


    /**
     * Internal.  Do not use.
     * @return sequence number of the condition
     */
    public int getSequenceNumber() {
        return _sequenceNumber;
    }

    /**
     * Internal.  Do not use.
     *
     * @param -- sequenceNumber
     */
    public void setSequenceNumber(int value) {
        _sequenceNumber = value;
    }


    /**
     * Value 1 for the filter/comparison expression on this column.
     *
     * @return _value (may be null)
     * @see OperatorType
     */
    public String getValue() {
        return _value;
    }

    /**
     * Setter method.
     *
     * @param -- value 1
     * @see OperatorType
     */
    public void setValue(String value) {
        _value = value;
    }


    // non static methods

    /**
     * Used in debugging.
     * <br>
     * @return string representation of this object
     */
    public String toString() {

        // Uses the raw fields, so any null values print as the text "null".
        return new StringBuffer("Condition Label").append(_label).
                append(" Comparison Operator").append(_comparisonOperator).
                append(" Value 1: ").append(_value).append(" Value 2: ").
                append(_value2).
                toString();
    }

    /**
     * Label.
     * <br>
     * @return _label (may be null)
     */
    public String getLabel() {
        return _label;
    }

    /**
     * Setter method.
     * <br>
     * @param -- label
     */
    public void setLabel(String value) {
        _label = value;
    }

    /**
     *  Number of rows used in prompting for this condition.
     * <br>
     * @return _numOfRows;
     */
    public int getNumOfRows() {
        return _numOfRows;
    }


    /**
     * Set numRows
     * <br>
     * @param value
     */
    public void setNumOfRows(int value) {
        _numOfRows = value;
    }

    /**
     * Text that will be used as a tool tip for this condition.
     * <br>
     * @return _tip
     */
    public String getTip() {
        return _tip;
    }

    /**
     * Setter method.
     * <br>
     * @param -- tip
     */
    public void setTip(String value) {
        _tip = value;
    }
    /**
    Comparison/filter field that contains second value for a comparison
    expression or filter that requires two values (such as range expressions);
    may be null.
     * @return
     */

    public String getValue2() {
        return _value2;
    }


    /**
     * Setter method.
     * <br>
     * @param -- value2.
     */
    public void setValue2(String value) {
        _value2 = value;
    }


    /**
     * when true, indicates that this condition may be hidden.
     *
     * @return _hideable;
     */
    public boolean isHideable() {
        // Same value as getHideable; both accessor styles are provided.
        return getHideable();
    }


    /**
     * when true, indicates that this condition may be hidden.
     *
     * @return _hideable;
     */
    public boolean getHideable() {
        return _hideable;
    }

    /**
     * setter method.
     *
     * @param value
     */
    public void setHideable(boolean value) {
        _hideable = value;
    }

    /**
      indicates whether the condition may be OUTER JOIN.
     * @return _outerJoin
     */

    public boolean isOuterJoin() {
        // Same value as getOuterJoin; both accessor styles are provided.
        return getOuterJoin();
    }

    /**
     * getter method for out join
     * @return indicates whether or not the condition is marked as an "Outer JOin"
     */
    public boolean getOuterJoin() {
        return _outerJoin;
    }

    /**
     * setter for out join
     * @param value
     */
    public void setOuterJoin(boolean value) {
        _outerJoin = value;
    }


    // -- Jaxb related --
    /**
     * Jaxb object hydration
     * <br>
     * @param jaxbObj ConditionType jB with
     */
    private void hydrateJaxbObject(ConditionType jaxbObj) {

        // With no JAXB object every field keeps its default value and _pkId stays null.
        if (jaxbObj == null) {
            return;
        }

        try {
            // The JAXB id is a BigInteger; it is narrowed to Integer because hashCode casts the
            // condition id to Integer.
            Object condId = Convertor.convertBigIntToInteger(jaxbObj.
                    getConditionId());
            _pkId = new ConditionID(getRootId(), condId);
            _sequenceNumber = Convertor.convertBigIntToInt(jaxbObj.
                    getSequenceNumber());
            _label = jaxbObj.getLabel();
            _tip = jaxbObj.getTip();
            _numOfRows = Convertor.convertBigIntToInt(jaxbObj.getNumOfRows());
            _comparisonOperator = OperatorType.getOperatorType(jaxbObj.
                    getComparisonOperator());
            _value = jaxbObj.getValue();
            _value2 = jaxbObj.getValue2();
            // The JAXB accessors return primitive booleans here, so no null check is needed.
            _hideable = jaxbObj.isHideable(); // boolean
            _outerJoin = jaxbObj.isOuterJoin(); // boolean
            _description = jaxbObj.getDescription();

        } catch (Exception dme) {
            logger.error(dme);
        }
    }

    /**
     * Jaxb object creation.
     * <br>
     * @return ConditionType jB object with condition data
     */
    ConditionType createJaxbObject() {
        // Stays null if the ObjectFactory throws JAXBException, so callers can receive null.
        ConditionType jaxbObj = null;

        try {
            ObjectFactory jbFactory = new ObjectFactory();
            jaxbObj = jbFactory.createConditionType();

            // The condition id is null when no key exists; the conversion must accept that.
            jaxbObj.setConditionId(Convertor.convertIntegerToBigInt(
                    getConditionId()));
            jaxbObj.setSequenceNumber(Convertor.convertIntToBigInt(
                    _sequenceNumber));
            jaxbObj.setLabel(_label);
            jaxbObj.setTip(_tip);
            jaxbObj.setNumOfRows(Convertor.convertIntToBigInt(_numOfRows));

            // A null operator is left unset in the JAXB object rather than written as a string.
            if (_comparisonOperator != null) {
                jaxbObj.setComparisonOperator(_comparisonOperator.
                        getXmlString());
            }

            jaxbObj.setValue(_value);
            jaxbObj.setValue2(_value2);
            jaxbObj.setHideable(_hideable);
            jaxbObj.setOuterJoin(_outerJoin);
            jaxbObj.setDescription(_description);

        } catch (JAXBException je) {
            logger.error(je);
        }

        return jaxbObj;
    }


    private Object getRootId() {
        // Reaches the root five levels up; throws NullPointerException if _parent or any ancestor
        // is null, so both constructors that call this need a fully linked parent chain.
        return _parent.getParent().getParent().getParent().
                getParent().getDbMetaId();
    }

    public IDbMetaMgr getDbMetaMgr() {
        if (_parent == null) {
            return null;
        }
        // Takes a different route to the root than getRootId, through the column, table and
        // schema; only _parent is checked for null, not the links after it.
        return _parent.getDbColumn().getDbTable().getSchema().getDbMeta().
                getDbMetaMgr();
    }

    public ICategoryCondition getCategoryCondition() {
        return _parent;
    }

    // -- Abstract Method Overrides --

    /**
     * Overridden method.
     * <br>
     * @return jb Tag class
     */
    public Class getTagClass() {
        return ConditionTag.class;
    }


    public TaggedObjectType
            getTaggedObjectType() {
        return TaggedObjectType.CONDITION;
    }

    public void setRootId(Object rootId) {
        // Throws NullPointerException when no key exists yet, for example after the no-argument
        // constructor or an invalid id.
        _pkId.setDbMetaId(rootId);
    }

    // -----------------------------------------------------
    // Accept method for the Visitor pattern
    // ------------------------------------------------------
    void iterate(IAction action) {

        // A null action is ignored rather than treated as an error.
        if (null == action) {
            return;
        }
        // Conditions are leaves in the visitor walk, so only this node is visited and there are no
        // children to iterate.
        action.perform(this);

    }

    // -----------------------------------------------------
    // Marking: marked nodes don't have to be visited again
    // -----------------------------------------------------
    public void mark() {
        // The marked flag lets a traversal skip nodes it has already visited; callers must unMark
        // before starting a new pass.
        _marked = true;
    }

    public void unMark() {
        _marked = false;
    }

    public boolean isMarked() {
        return _marked;
    }

    /**
     * These state fields are package-visible and unchecked; setters store values as given,
     * including nulls.
     */
    boolean _hideable;
    boolean _outerJoin;
    String _value2;
    String _description;
    String _label;
    int _numOfRows;
    OperatorType _comparisonOperator;
    String _value;
    String _tip;
}
