/*
 * DbColumn holds the metadata for one database column: its identity, naming and display text, SQL
 * type details, key membership, value statistics and three lists of category conditions. An
 * instance is filled either from a JAXB DbColumnType, where hydrateJaxbObject copies every field
 * and turns BigInteger values into ints, or from a bare id; createJaxbObject does the reverse copy
 * for XML output. Identity is a DbColumnID built from the root meta id, reached through the
 * table's parent chain, plus the column id, and equals and hashCode depend on it. iterate visits
 * the column first and then each of its conditions with one IAction. The parent table must be set
 * before hydration, id creation or renaming, because all three reach through it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.DbColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.DbColumnID;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * This class represent database column object.
 */
public class DbColumn extends Taggable implements IDbColumn, Serializable {
    /**
     * Owning table. The name duplicate check, the root id lookup and the factory lookup during
     * hydration all go through it, so the two constructors that take a parent need it to be
     * non-null.
     */
    DbTable _parent;

    /**
     * primary key identifier
     */
    DbColumnID _pkId;

    /**
     * Column Name
     */
    String _columnName;

    /**
     * Column label
     */
    String _label;

    /**
     * column tip (tooltip)
     */
    String _tip;

    /**
     * column type
     */
    String _type;

    /**
     * SQL-level type text, copied unchanged to and from the JAXB sqltype field.
     */
    String _sqltype;

    /**
     * number of fraction digits
     */
    int _fracdigits;

    /**
     * Column length as an int, converted from and back to BigInteger when moving to and from JAXB.
     */
    int _columnLength;

    /**
     * Column order
     */
    int _order;

    /**
     * column display order
     */
    int _displayOrder;

    /**
     * Primary key flag; _pkOrder gives the position within the key and is stored separately.
     */
    boolean _partOfPrimaryKey;

    /**
     * order in PK
     */
    int _pkOrder;

    /**
     * is it a FK
     */
    boolean _foreignKey;

    /**
     * order in FK
     */
    int _fkOrder;

    /**
     * minimal value for column
     */
    String _minValue;

    /**
     * maximal value for column
     */
    String _maxValue;

    /**
     * numde of NULLs
     */
    int _numOfNull;

    /**
     * number of rows
     */
    int _numOfRows;

    /**
     * number of rows with empty values
     */
    int _numOfBlank;

    /**
     * number of rows with zeros
     */
    int _numOfZero;

    /**
     * number of rows with positive values
     */
    int _numOfPositive;

    /**
     * number of rows with negative values
     */
    int _numOfNegative;

    /**
     * avarage value for column
     */
    double _avgValue;

    /**
     *  show / hide column
     */
    boolean _hideable;

    /**
     * Virtual flag, copied unchanged between this object and its JAXB form.
     */
    boolean _virtual;

    /**
     * Formula text, stored and exported as given; nothing in this class evaluates it.
     */
    String _formula;

    /**
     * column's description
     */
    String _description;

    /**
     * conditions on column level
     */
    List _categoryConditions;

    /**
     * multy column conditons
     */
    List _multiColumnConditions;

    /**
     * table-defined column conditions
     */
    List _tableDefinedConditions;

    /**
     * Marker set by mark() and cleared by unMark(). It is not written to the JAXB object, so it
     * does not survive an XML round trip.
     */
    boolean _marked = false;
   
    /**
     * Errors during hydration and export are logged here instead of being thrown to the caller.
     */
    private static transient Logger logger = Logger.getLogger(DbColumn.class);

    /**
     * The no-argument constructor leaves the parent, id and condition lists null. The lists stay
     * null until a setHbm* method or a first add creates them, which is why the condition
     * accessors check for null.
     */
    public DbColumn() {
        super();
    }

    /**
     * The lists are created before hydration because hydrateJaxbObject adds into them. _parent is
     * assigned first because hydration reaches the factory and the root id through it.
     */
    protected DbColumn(DbTable parent, DbColumnType obj) {
        super();
        _parent = parent;
        _categoryConditions = new CollectionWrapper();
        _multiColumnConditions = new CollectionWrapper();
        _tableDefinedConditions = new CollectionWrapper();
        hydrateJaxbObject(obj);
    }

    /**
     * If IdGenerator rejects the id, nothing is assigned, so the object keeps a null parent, id
     * and lists. _parent is set before the DbColumnID is built because getRootId reads it.
     */
    protected DbColumn(DbTable parent, Object objId) {
        super();
        if (IdGenerator.isValid(objId)) {
            this._parent = parent;
            this._pkId = new DbColumnID(getRootId(), objId);
            this._categoryConditions = new CollectionWrapper();
            this._multiColumnConditions = new CollectionWrapper();
            this._tableDefinedConditions = new CollectionWrapper();
        }
    }

    public DbColumnID getPkId() {
        return _pkId;
    }

    public void setPkId(DbColumnID pkId) {
        _pkId = pkId;
    }

    /**
     * Returns null when no key has been assigned, for example after the no-argument constructor.
     */
    public Object getDbMetaId() {
        if (_pkId == null) {
            return null;
        }
        return _pkId.getDbMetaId();
    }

    /**
     * Returns null for a column without a key; hashCode and toString rely on this.
     */
    public Object getColumnId() {
        if (_pkId == null) {
            return null;
        }
        return _pkId.getColumnId();
    }

    /**
     * Tags are attached by column id alone, without the root meta id.
     */
    public Object getTaggableId() {
        return getColumnId();
    }

    public DbTable getParent() {
        return _parent;
    }

    public void setParent(DbTable parent) {
        _parent = parent;
    }

    /**
     * Two columns are equal only when they are the same class and have equal non-null keys. A
     * column with a null key equals only itself, and a subclass instance never equals a DbColumn.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (this == obj) {
            retVal = true;
        } else if (this.getPkId() != null && obj != null && this.getClass().equals(obj.getClass())) {
            retVal = this.getPkId().equals(((DbColumn)obj).getPkId());
        } else {
            retVal = false;
        }
        return retVal;
    }

    /**
     * The column id is cast to Integer, which hydration guarantees through convertBigIntToInteger.
     * Any other id type throws ClassCastException here. Columns without an id all hash to -1.
     */
    public int hashCode() {
        if (getColumnId() != null) {
            return (Integer)this.getColumnId();
        } else {
            return -1;
        }

    }

    public double getAvgValue() {
        return _avgValue;
    }

    public void setAvgValue(double value) {
        _avgValue = value;
    }

    public int getColumnLength() {
        return _columnLength;
    }

    public void setColumnLength(int value) {
        _columnLength = value;
    }

    /**
     * The name alias sets _columnName directly and skips the empty-value, same-name and duplicate
     * checks that setColumnName applies.
     */
    public String getHbmName() {
        return _columnName;
    }

    public void setHbmName(String name) {
        _columnName = name;
    }

    public String getColumnName() {
        return _columnName;
    }

    /**
     * A null or empty name is ignored without error. A name that differs only in case is also
     * ignored, so renaming "id" to "ID" leaves "id". Any other name is looked up in the parent
     * table, and if a column is found a DbMetaException is thrown. For example, renaming "a" to
     * "b" when "b" exists fails.
     */
    public void setColumnName(String value) throws DbMetaException {
        if(value == null || "".equals(value)){
            return;
        }
        
        if (_columnName != null) {
            if (_columnName.equalsIgnoreCase(value)) {
                return;
            }
        }
        IDbColumn col = _parent.getDbColumn(value);
        if (col != null) {
            throw new DbMetaException("DbColumn with  name = '" + value + "' already exists. Duplicates not allowed.");
        }
        _columnName = value;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String value) {
        _description = value;
    }

    public int getFracdigits() {
        return _fracdigits;
    }

    public void setFracdigits(int value) {
        _fracdigits = value;
    }

    public boolean isForeignKey() {
        return this.getForeignKey();
    }

    public boolean getForeignKey() {
        return _foreignKey;
    }

    public void setForeignKey(boolean value) {
        _foreignKey = value;
    }

    public boolean isHideable() {
        return this.getHideable();
    }

    public boolean getHideable() {
        return _hideable;
    }

    public void setHideable(boolean value) {
        _hideable = value;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String value) {
        _label = value;
    }

    public String getMaxValue() {
        return _maxValue;
    }

    public void setMaxValue(String value) {
        _maxValue = value;
    }

    public String getMinValue() {
        return _minValue;
    }

    public void setMinValue(String value) {
        _minValue = value;
    }

    public int getNumOfBlank() {
        return _numOfBlank;
    }

    public void setNumOfBlank(int value) {
        _numOfBlank = value;
    }

    public int getNumOfNegative() {
        return _numOfNegative;
    }

    public void setNumOfNegative(int value) {
        _numOfNegative = value;
    }

    public int getNumOfNull() {
        return _numOfNull;
    }

    public void setNumOfNull(int value) {
        _numOfNull = value;
    }

    public int getNumOfPositive() {
        return _numOfPositive;
    }

    public void setNumOfPositive(int value) {
        _numOfPositive = value;
    }

    public int getNumOfZero() {
        return _numOfZero;
    }

    public void setNumOfZero(int value) {
        _numOfZero = value;
    }

    /**
     * Row count from column statistics, kept in _numOfRows and exported as numRowsFromColStats.
     */
    public int getNumRowsFromColStats() {
        return _numOfRows;
    }

    public void setNumRowsFromColStats(int value) {
        this._numOfRows = value;
    }

    public boolean isPartOfPrimaryKey() {
        return this.getPartOfPrimaryKey();
    }

    public boolean getPartOfPrimaryKey() {
        return _partOfPrimaryKey;
    }

    public void setPartOfPrimaryKey(boolean value) {
        _partOfPrimaryKey = value;
    }

    public String getSqltype() {
        return _sqltype;
    }

    public void setSqltype(String value) {
        _sqltype = value;
    }

    public String getTip() {
        return _tip;
    }

    public void setTip(String value) {
        _tip = value;
    }

    public String getType() {
        return _type;
    }

    public void setType(String value) {
        _type = value;
    }

    public int getDisplayOrder() {
        return _displayOrder;
    }

    public void setDisplayOrder(int value) {
        _displayOrder = value;
    }

    public int getFkOrder() {
        return _fkOrder;
    }

    public void setFkOrder(int value) {
        _fkOrder = value;
    }

    public int getOrder() {
        return _order;
    }

    public void setOrder(int value) {
        _order = value;
    }

    public int getPkOrder() {
        return _pkOrder;
    }

    public void setPkOrder(int value) {
        _pkOrder = value;
    }

    public boolean isVirtual() {
        return this.getVirtual();
    }

    public boolean getVirtual() {
        return _virtual;
    }

    public void setVirtual(boolean value) {
        _virtual = value;
    }

    public String getFormula() {
        return _formula;
    }

    public void setFormula(String value) {
        _formula = value;
    }

    public String toString() {
        return "Column ID: " + this.getColumnId() + " Column Name: " + _columnName;
    }

    /**
     * Exposes the backing set of the wrapper. A new set passed to the setter replaces the whole
     * list.
     */
    public Set getHbmMultiColumnConditions() {
        return ((CollectionWrapper)_multiColumnConditions).getSet();
    }

    public void setHbmMultiColumnConditions(Set multiColConditionsSet) {
        _multiColumnConditions = new CollectionWrapper(multiColConditionsSet);
    }

    /**
     * Only the first element counts. An empty or null list yields null, and so does a list whose
     * first element is null.
     */
    public ICategoryMultiColumnCondition getCategoryMultiColumn() {
        ICategoryMultiColumnCondition multiColumnCondition = null;
        if(_multiColumnConditions != null && _multiColumnConditions.size() > 0){
            multiColumnCondition = (ICategoryMultiColumnCondition)_multiColumnConditions.get(0);
        }

        return multiColumnCondition;
    }

    /**
     * Clears the list before adding, so the list holds exactly one entry afterwards. A null value
     * is stored as that entry, and the getter then returns null.
     */
    public void setCategoryMultiColumn(ICategoryMultiColumnCondition value) {
        if (_multiColumnConditions == null) {
            _multiColumnConditions = new CollectionWrapper();
        } else {
            _multiColumnConditions.clear();
        }
        _multiColumnConditions.add(value);
    }

    public Set getHbmTableDefinedConditions() {
        return ((CollectionWrapper)_tableDefinedConditions).getSet();
    }

    public void setHbmTableDefinedConditions(Set tblDefinedConditionsSet) {
        _tableDefinedConditions = new CollectionWrapper(tblDefinedConditionsSet);
    }

    /**
     * Same single-entry rule as the multi-column condition: the first element, or null when the
     * list is empty.
     */
    public ICategoryTableDefinedCondition getCategoryTableDefined() {
        ICategoryTableDefinedCondition tableDefinedCondition = null;
        if (_tableDefinedConditions != null && _tableDefinedConditions.size() > 0) {
            tableDefinedCondition =
                (ICategoryTableDefinedCondition)_tableDefinedConditions.get(0);
        }

        return tableDefinedCondition;
    }

    /**
     * Replaces any existing entry so only one table-defined condition remains.
     */
    public void setCategoryTableDefined(ICategoryTableDefinedCondition value) {
        if (_tableDefinedConditions == null) {
            _tableDefinedConditions = new CollectionWrapper();
        } else {
            _tableDefinedConditions.clear();
        }
        _tableDefinedConditions.add(value);
    }

    public Set getHbmCategoryConditions() {
        return ((CollectionWrapper)_categoryConditions).getSet();
    }

    public void setHbmCategoryConditions(Set catConditions) {
        _categoryConditions = new CollectionWrapper(catConditions);
    }

    /**
     * Returns a read-only view over the live list, so later add, remove or clear calls show
     * through it. Callers must make changes through those methods.
     */
    public List getCategoryConditions() {
        if(_categoryConditions == null){
            _categoryConditions = new CollectionWrapper();
        }
        return Collections.unmodifiableList(_categoryConditions);
    }

    /**
     * A null condition is ignored. Duplicates are skipped by contains, which uses the condition's
     * equals, so adding an equal condition twice leaves a single entry.
     */
    public void addCategoryCondition(ICategoryCondition cat) {
        if (cat == null) {
            return;
        }
        if (_categoryConditions == null) {
            _categoryConditions = new CollectionWrapper();
        }
        if (!_categoryConditions.contains(cat)) {
            _categoryConditions.add(cat);
        }
    }

    /**
     * Removing a null condition, or removing from a list that was never created, does nothing.
     */
    public void removeCategoryCondition(ICategoryCondition cat) {
        if (cat == null || _categoryConditions == null) {
            return;
        }
        _categoryConditions.remove(cat);
    }

    public void clearCategoryConditions() {
        if (_categoryConditions != null) {
            _categoryConditions.clear();
        }
    }

    /**
     * The factory is looked up before the null check, so the parent chain must be complete even
     * when jaxbObj is null. Any exception while copying is logged and swallowed. Fields copied
     * before the failure keep their new values, and the rest keep their defaults.
     */
    private void hydrateJaxbObject(DbColumnType jaxbObj) {
        IDbMetaFactory factory = _parent.getSchema().getDbMeta().getDbMetaMgr().getFactory();
        if(jaxbObj == null){
            return;
        }
        try {

            // The id is converted to Integer because hashCode casts the column id to Integer.
            Object columnId = Convertor.convertBigIntToInteger(jaxbObj.getColumnId());
            _pkId = new DbColumnID(getRootId(), columnId);
            _columnName = jaxbObj.getColumnName();
            _label = jaxbObj.getLabel();
            _tip = jaxbObj.getTip();
            _type = jaxbObj.getType();
            _sqltype = jaxbObj.getSqltype();
            _fracdigits = Convertor.convertBigIntToInt(jaxbObj.getFracdigits());
            _columnLength = Convertor.convertBigIntToInt(jaxbObj.getColumnLength());
            _order = Convertor.convertBigIntToInt(jaxbObj.getOrder());
            _displayOrder = Convertor.convertBigIntToInt(jaxbObj.getDisplayOrder());
            _partOfPrimaryKey = jaxbObj.isPartOfPrimaryKey();
            _pkOrder = Convertor.convertBigIntToInt(jaxbObj.getPkOrder());
            _foreignKey = jaxbObj.isForeignKey();
            _fkOrder = Convertor.convertBigIntToInt(jaxbObj.getFkOrder());
            _minValue = jaxbObj.getMinValue();
            _maxValue = jaxbObj.getMaxValue();
            _numOfNull = Convertor.convertBigIntToInt(jaxbObj.getNumOfNull());
            _numOfRows = Convertor.convertBigIntToInt(jaxbObj.getNumRowsFromColStats());
            _numOfBlank = Convertor.convertBigIntToInt(jaxbObj.getNumOfBlank());
            _numOfZero = Convertor.convertBigIntToInt(jaxbObj.getNumOfZero());
            _numOfPositive = Convertor.convertBigIntToInt(jaxbObj.getNumOfPositive());
            _numOfNegative = Convertor.convertBigIntToInt(jaxbObj.getNumOfNegative());
            // A missing average leaves _avgValue at 0.0. Text that cannot be parsed is logged and
            // also leaves 0.0, while the copy continues. For example, "3.5" gives 3.5.
            if(jaxbObj.getAvgValue() != null) {
                try {
                    _avgValue = Double.parseDouble(jaxbObj.getAvgValue());    
                } catch(NumberFormatException nfe) {
                    logger.error(nfe);
                }
                
            }
            _hideable = jaxbObj.isHideable();
            _virtual = jaxbObj.isVirtual();
            _formula = jaxbObj.getFormula();
            _description = jaxbObj.getDescription();

            // ListHelper fills the existing _categoryConditions list from the JAXB conditions.
            ListHelper.convertToCategoryConditionList(this, jaxbObj.getCategoryCondition(), _categoryConditions);

            // Without a factory, the multi-column and table-defined lists stay empty. With one,
            // each receives the single object the factory builds from the matching JAXB part.
            if(factory != null){
                _multiColumnConditions.add(((DbMetaFactory)factory).createMultiColumnCondition(this, jaxbObj.getCategoryMultiColumn()));
                _tableDefinedConditions.add(((DbMetaFactory)factory).createTableDefinedCondition(this, jaxbObj.getCategoryTableDefined())); 
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Mirrors hydrateJaxbObject field by field. On a JAXBException the partly filled object is
     * returned, or null if the JAXB object itself could not be created.
     */
    DbColumnType createJaxbObject() {
        DbColumnType jaxbObj = null;
        try {
            ObjectFactory factory = new ObjectFactory();
            jaxbObj = factory.createDbColumnType();

            jaxbObj.setColumnId(Convertor.convertIntegerToBigInt(getColumnId()));
            jaxbObj.setColumnName(_columnName);
            jaxbObj.setLabel(_label);
            jaxbObj.setTip(_tip);
            jaxbObj.setType(_type);
            jaxbObj.setSqltype(_sqltype);
            jaxbObj.setFracdigits(Convertor.convertIntToBigInt(_fracdigits));
            jaxbObj.setColumnLength(Convertor.convertIntToBigInt(_columnLength));
            jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
            jaxbObj.setDisplayOrder(Convertor.convertIntToBigInt(_displayOrder));
            jaxbObj.setPartOfPrimaryKey(_partOfPrimaryKey);
            jaxbObj.setPkOrder(Convertor.convertIntToBigInt(_pkOrder));
            jaxbObj.setForeignKey(_foreignKey);
            jaxbObj.setFkOrder(Convertor.convertIntToBigInt(_fkOrder));
            jaxbObj.setMinValue(_minValue);
            jaxbObj.setMaxValue(_maxValue);
            jaxbObj.setNumOfNull(Convertor.convertIntToBigInt(_numOfNull));
            jaxbObj.setNumRowsFromColStats(Convertor.convertIntToBigInt(_numOfRows));
            jaxbObj.setNumOfBlank(Convertor.convertIntToBigInt(_numOfBlank));
            jaxbObj.setNumOfZero(Convertor.convertIntToBigInt(_numOfZero));
            jaxbObj.setNumOfPositive(Convertor.convertIntToBigInt(_numOfPositive));
            jaxbObj.setNumOfNegative(Convertor.convertIntToBigInt(_numOfNegative));
            // The average is written with Double.toString, for example 3.5 becomes "3.5" and the
            // default 0.0 becomes "0.0". hydrateJaxbObject parses this form back.
            jaxbObj.setAvgValue((new Double(_avgValue)).toString());
            jaxbObj.setHideable(_hideable);
            jaxbObj.setVirtual(_virtual);
            jaxbObj.setFormula(_formula);
            jaxbObj.setDescription(_description);

            // Only the first multi-column condition is exported. An empty list, or a null first
            // entry, exports no element.
            if (_multiColumnConditions != null && _multiColumnConditions.size() > 0) {
                if(_multiColumnConditions.get(0) != null) {           
                    jaxbObj.setCategoryMultiColumn(
                        ((CategoryMultiColumnCondition)_multiColumnConditions.get(0)).createJaxbObject());
                } else {
                    jaxbObj.setCategoryMultiColumn(null);
                }
            } else {
                jaxbObj.setCategoryMultiColumn(null);
            }
        
            // Same first-entry rule for the table-defined condition.
            if (_tableDefinedConditions != null && _tableDefinedConditions.size() > 0) {
                if(_tableDefinedConditions.get(0) != null) {           
                    jaxbObj.setCategoryTableDefined(
                            ((CategoryTableDefinedCondition)_tableDefinedConditions.get(0)).createJaxbObject());
                } else {
                    jaxbObj.setCategoryTableDefined(null);
                }
            } else {
                jaxbObj.setCategoryTableDefined(null);
            }

            // Appends the category conditions into the JAXB object's live list, after the single
            // conditions are set.
            ListHelper.convertToJaxbCategoryConditionList(jaxbObj.getCategoryCondition(), this._categoryConditions);

        } catch (JAXBException je) {
            logger.error(je);
        }
        return jaxbObj;
    }

    /**
     * Walks from the table through two parent levels to the root meta id. A NullPointerException
     * follows if any link in that chain is missing.
     */
    private Object getRootId() {
        return _parent.getParent().getParent().getDbMetaId();
    }

    /**
     * Returns null for a column with no parent. Otherwise it reaches the manager through the
     * table's schema and meta object.
     */
    public IDbMetaMgr getDbMetaMgr() {
        if(_parent == null){
            return null;
        }
        return _parent.getSchema().getDbMeta().getDbMetaMgr();
    }

    public IDbTable getDbTable() {
        return _parent;
    }

    /**
     * lazily resolved tag class for columns
     */
    private static transient Class dbColumnTagClass;

    /**
     * The tag class is resolved on first use and then cached. Concurrent first calls can each
     * resolve it, but they store the same Class.
     */
    public Class getTagClass() {
        return dbColumnTagClass == null
                ? (dbColumnTagClass = classForName("com.pribedex.tap.system.dbmeta.tags.DbColumnTag")) :
                dbColumnTagClass;
    }

    public TaggedObjectType getTaggedObjectType() {
        return TaggedObjectType.COLUMN;
    }

    /**
     * Replaces only the root part of the key, so _pkId must already exist.
     */
    public void setRootId(Object rootId) {
        this._pkId.setDbMetaId(rootId);
    }

    /**
     * A null action does nothing. The action runs on the column first, then on each category
     * condition, multi-column condition and table-defined condition, in that order. Null entries
     * are skipped only in the last two lists.
     */
    void iterate(IAction action) {

        CategoryCondition catCond = null;
        int index = 0;
        if (action == null) {
            return;
        }
        action.perform(this);

        for (index = 0; index < _categoryConditions.size(); index++) {
            catCond = (CategoryCondition)_categoryConditions.get(index);
            catCond.iterate(action);
        }

        CategoryMultiColumnCondition multiColCond = null;
        for (index = 0; index < _multiColumnConditions.size(); index++) {
            multiColCond = (CategoryMultiColumnCondition)_multiColumnConditions.get(index);
            if (multiColCond != null) {
                multiColCond.iterate(action); 
            }
        }

        CategoryTableDefinedCondition tblDefCond = null;
        for (index = 0; index < _tableDefinedConditions.size(); index++) {
            tblDefCond = (CategoryTableDefinedCondition)_tableDefinedConditions.get(index);
            if (tblDefCond != null) {
               tblDefCond.iterate(action);
            }
        }
    }

    /**
     * Marking only sets the flag; it has no effect on equality or export.
     */
    public void mark() {
        _marked  = true;    
    }
    
    public void unMark() {
        _marked = false;
    }
    
    public boolean isMarked() {
        return _marked;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so getTagClass needs no
     * throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
