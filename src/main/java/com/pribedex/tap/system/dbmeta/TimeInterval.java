/*
 * Represents a time interval defined directly under a DbMeta root, keyed by a TimeIntervalID made
 * of the root metadata id and an interval id, with columns for name, ordering, interval code,
 * base-interval settings and a jump function. It converts to and from a JAXB TimeIntervalType in
 * the same way as the other metadata entries. Because it is Taggable, it records "containing"
 * tables through a per-interval semantic. getContainingSemantic finds that semantic, or creates
 * and tags it, and the add, remove and clear methods tag or untag tables (and on removal their
 * columns) with it. It also scans its parent's legends and cross-structure links for entries that
 * reference this interval.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.TimeIntervalID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class TimeInterval extends Taggable implements ITimeInterval, DbMetaConstants.Semantic, Serializable {
    DbMeta _parent;
    TimeIntervalID _pkId;

    //-- columns
    String               _name;
    int                       _order;
    int                       _displayOrder;
    TimeIntervalType          _timeIntervalCd;
    String               _tableDefnCode;
    boolean                   _current;
    boolean                   _baseInterval;
    int                       _numOfBaseIntervals;
    String               _dbJumpFunction;
    String               _description;
    //------------

    static Class timeIntervalClass;
    /**
     * The Class object is cached lazily in timeIntervalClass; classForName turns a failed lookup
     * into a NoClassDefFoundError during class initialization.
     */
    private static transient Logger logger = Logger.getLogger( (timeIntervalClass == null) ? (timeIntervalClass = classForName("com.pribedex.tap.system.dbmeta.TimeInterval")) : timeIntervalClass);
    /**
     * Filled on the first call to getTagClass and reused after that.
     */
    static Class timeIntervalTagClass;

    /**
     * Constructor
     */
    //*****************************************************************************
    //                               constructors
    //*****************************************************************************

    public TimeInterval() {
    }

    /**
     * The parent is set before hydrating because building the key calls getRootId, which reads
     * _parent.
     */
    protected TimeInterval(DbMeta parent, com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType obj) {
        _parent = parent;
        hydrateJaxbObject(obj);
    }

    protected TimeInterval(DbMeta parent, Object objId) {
        // An id that IdGenerator rejects leaves both the parent and the key null.
        if (IdGenerator.isValid(objId)) {
            _parent = parent;
            _pkId = new TimeIntervalID(getRootId(), objId);
        }
    }
    //*****************************************************************************
    //                               public mathods
    //*****************************************************************************

    public TimeIntervalID getPkId() {
        return _pkId;
    }

    public void setPkId(TimeIntervalID pkId) {
        _pkId = pkId;
    }

    public Object getDbMetaId() {
        if (_pkId == null) return null;
        return _pkId.getDbMetaId();
    }

    public Object getTimeIntervalId() {
        if (_pkId == null) return null;
        return _pkId.getTimeIntervalId();
    }

    /**
     * The interval id doubles as this object's identity for tagging.
     */
    public Object getTaggableId() {
        return getTimeIntervalId();
    }

    public DbMeta getParent() {
        return _parent;
    }

    public void setParent(DbMeta parent) {
        _parent = parent;
    }

    public boolean equals(Object obj) {
        boolean retVal = false;

        if (this == obj) {
            retVal = true;
        } else
        if (getPkId() == null || obj == null || !getClass().equals(obj.getClass())) {
            retVal = false;
        } else {
            retVal = getPkId().equals(((TimeInterval) obj).getPkId());
        }
        return retVal;
    }

    public int hashCode() {
        if(getTimeIntervalId() != null) {
            // The cast requires an Integer interval id; an interval without an id hashes to -1.
            return (Integer)getTimeIntervalId();
        }
        return -1;
    }

    public int getOrder() { return _order; }
    public String getDescription() { return _description; }

    public int getDisplayOrder() {
        return _displayOrder;
    }

    public void setDisplayOrder(int value) {
        _displayOrder = value;
    }

    public String getHbmName() {
        return _name;
    }

    /**
     * Unlike setName, this assigns directly, with no empty-value or duplicate check.
     */
    public void setHbmName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setName(String value) throws DbMetaException {
        // A null or empty value is ignored silently, and the current name is kept.
        if (value == null || "".equals(value)) {
            return;
        }

        // A name that differs only in case counts as already set. For example, calling
        // setName("MONTH") on an interval named "Month" returns without changing the stored case
        // and skips the duplicate lookup.
        if (_name != null && _name.equalsIgnoreCase(value)) { //already set.
            return;
        }

        // Requires a parent. Any interval the parent returns for the new name causes a
        // DbMetaException, and the name stays as it was.
        if (_parent.getTimeInterval(value) != null) {
            throw new DbMetaException("Time Interval with  name = '" + value + "' already exists. Duplicates not allowed.");
        } else {
            _name = value;
        }
    }

    public void setOrder(int value) {
        _order = value;
    }

    public void setDescription(String value) {
        _description = value;
    }

    public String toString() {
        return new StringBuffer().append("Time Interval ID: ").append(getTimeIntervalId()).append(" Name: ").
        append(_name).append(" Type: ").append(_timeIntervalCd).toString();
    }


    public String getDbJumpFunction() {
        return _dbJumpFunction;
    }

    public void setDbJumpFunction(String value) {
        _dbJumpFunction = value;
    }

    public int getNumberOfBaseIntervals() {
        return _numOfBaseIntervals;
    }

    public void setNumberOfBaseIntervals(int value) {
        _numOfBaseIntervals = value;
    }

    public String getHbmTimeIntervalCode() {
        // The code is dereferenced directly, so a code must have been set before this is called.
        return _timeIntervalCd.getXmlString();
    }
    public void setHbmTimeIntervalCode(String type) {
        // The string is mapped to the enum through TimeIntervalType.getTimeInterval.
        _timeIntervalCd = TimeIntervalType.getTimeInterval(type);
    }

    public TimeIntervalType getTimeIntervalCode() {
        return _timeIntervalCd;
    }

    public void setTimeIntervalCode(TimeIntervalType type) {
        _timeIntervalCd = type;
    }

    public String getTableDefinedCode() {
        return _tableDefnCode;
    }

    public void setTableDefinedCode(String value) {
        _tableDefnCode = value;
    }

    public boolean isBaseInterval() {
        return getBaseInterval();
    }

    public boolean getBaseInterval() {
        return _baseInterval;
    }

    public void setBaseInterval(boolean value) {
        _baseInterval = value;
    }

    public boolean isCurrent() {
        return getCurrent();
    }

    public boolean getCurrent() {
        return _current;
    }

    public void setCurrent(boolean value) {
        _current = value;
    }

    /**
     * Compares the XML string of the interval code; false when no code is set.
     */
    public boolean isTableDefined() {
        return getTimeIntervalCode() != null && "XX".equals(getTimeIntervalCode().getXmlString());
    }

    /* ------------ Semantic objects for time interval tagging: Start -------------- */
    public ISemantic getContainingSemantic() {
        ISemantic containingSemantic = null;
        // Requires a parent, since getDbMetaMgr returns null without one. Both master semantics
        // are fetched from the root by fixed names.
        IDbMeta dbMeta = getDbMetaMgr().getDbMeta();
        ISemantic masterContainingSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_CONTAINING_SEMANTIC");
        ISemantic masterTimeIntervalSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_TIME_INTERVAL_SEMANTIC");

        try {
            // A lookup failure is only logged, and control falls through to creating a new
            // semantic.
            containingSemantic = getSemantic(masterContainingSemantic);
        } catch(DbMetaException dme) {
            logger.error(dme);
        }

        if (containingSemantic != null) {
            return containingSemantic;
        }

        // For an interval named "Month", the new semantic is called "Month_ContainingSemantic".
        String tblColSemName = new StringBuffer().append(getName()).append("_ContainingSemantic").toString();
        try {
            // The new semantic is given order and display order -1, tagged with both master
            // semantics, and this interval is then tagged with it. If any step fails, the error is
            // logged and whatever was created, possibly null, is returned.
            containingSemantic = getDbMetaMgr().getFactory().createSemantic(dbMeta, tblColSemName);
            containingSemantic.setOwnerApp("TAP");
            containingSemantic.setOrder(-1);
            containingSemantic.setDisplayOrder(-1);
            containingSemantic.tag(masterContainingSemantic);
            containingSemantic.tag(masterTimeIntervalSemantic);
            tag(containingSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
        return containingSemantic;
    }

    private List getContainingObjects(TaggedObjectType type) {
        List contObjects = null;

        ISemantic contSemantic = getContainingSemantic();
        // With no semantic, callers get an empty list rather than null.
        if (contSemantic == null) {
            contObjects = new ArrayList();
        } else {
            contObjects = contSemantic.getTaggedObjects(type);
        }

        return contObjects;
    }

    private void addContainingObject(ITaggable tgblObj) {
        // Each add or remove goes through getContainingSemantic, so the first such call can create
        // the semantic.
        ISemantic contSemantic = getContainingSemantic();

        try {
            tgblObj.tag(contSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }

    private void removeContainingObject(ITaggable tgblObj) throws DbMetaException {
        ISemantic contSemantic = getContainingSemantic();
        try {
            tgblObj.unTag(contSemantic);
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }

    private void clearContainingObjects(TaggedObjectType type) throws DbMetaException {
        List contObjects = null;
        ITaggable tagblObj = null;
        ISemantic contSem = getContainingSemantic();
        try {
            if (contSem != null) {
                contObjects = contSem.getTaggedObjects(type);
                // The whole loop sits inside one try block, so the first DbMetaException is logged
                // and the remaining objects stay tagged.
                for (int i=0; i<contObjects.size(); i++) {
                    tagblObj = (ITaggable)contObjects.get(i);
                    tagblObj.unTag(contSem);
                }
            }
        } catch (DbMetaException dme) {
            logger.error(dme);
        }
    }

    public List getContainingTables() {
        // Callers receive a read-only view and must use the add, remove and clear methods to
        // change the tagging.
        return Collections.unmodifiableList(getContainingObjects(TaggedObjectType.TABLE));
    }

    public void addContainingTable(IDbTable table) {
        // Only the table itself is tagged; its columns are not, whereas removeContainingTable
        // untags the columns as well.
        addContainingObject(table);
    }

    public void removeContainingTable(IDbTable table) throws DbMetaException {
        List conTables = null;
        ISemantic contSem = getContainingSemantic();
        try {
            //-- untag the dbTable
            table.unTag(contSem);

            //-- untag the columns too.
            List columns = table.getDbColumns();
            // Each column of the table is untagged after the table. A failure is logged and stops
            // the loop, leaving the later columns tagged.
            for (int i=0;i<columns.size(); i++) {
                IDbColumn col = (IDbColumn)columns.get(i);
                col.unTag(contSem);
            }
        } catch (DbMetaException dme) {
            logger.error(dme);
        }

    }

    public void clearContainingTables() throws DbMetaException {
        // Only objects of type TABLE are untagged; their columns are not touched here.
        clearContainingObjects(TaggedObjectType.TABLE);
    }

    /* ------------ Semantic objects for time interval tagging: End -------------- */

    //------- Utility methods --------

    /**
     * @return list of <code>ILegendStructure</code> objects that contain this time interval object.
     */
    public List getLegendStructures() {
        List retVal = new ArrayList();

        ITimeInterval timeInterval = null;
        // Every structure of every legend in the parent is checked. A match uses equals, which
        // compares the full interval key.
        List legends = _parent.getLegends();
        for (int i=0; i<legends.size(); i++) {
            ILegend legend = (ILegend)legends.get(i);

            List lgStructures = legend.getLegendStructures();
            for(int j=0; j<lgStructures.size(); j++) {
                ILegendStructure lgStructure = (ILegendStructure)lgStructures.get(j);

                timeInterval = lgStructure.getTimeInterval();
                if (timeInterval != null && timeInterval.equals(this)) {
                    retVal.add(lgStructure);
                }

                timeInterval = null;
            }
        }

        return Collections.unmodifiableList(retVal);
    }

    public List getCrossStructureLinks() {
        List retVal = new ArrayList();

        ITimeInterval timeInterval = null;
        // Links are matched the same way, by key equality of the interval each link refers to.
        List csLinks = _parent.getCrossStructureLinks();
        for(int i=0; i<csLinks.size(); i++) {
            ICrossStructureLink csLink = (ICrossStructureLink)csLinks.get(i);

            timeInterval = csLink.getTimeInterval();
            if (timeInterval != null && timeInterval.equals(this)) {
                retVal.add(csLink);
            }

            timeInterval = null;
        }

        return Collections.unmodifiableList(retVal);
    }

    //------- utility methods --------------------------------------------
    private void hydrateJaxbObject(com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType jaxbObj) {
        if (jaxbObj == null) return;

        try {
            Object timeIntervalId = Convertor.convertBigIntToInteger(jaxbObj.getTimeIntervalId());
            // The XML id is converted from BigInteger and combined with the parent's metadata id
            // into the key.
            _pkId = new TimeIntervalID(getRootId(), timeIntervalId);

            //--- columns....
            _name = jaxbObj.getName();
            // The numeric columns arrive as BigInteger and are narrowed to int.
            _order = Convertor.convertBigIntToInt(jaxbObj.getOrder());
            _displayOrder = Convertor.convertBigIntToInt(jaxbObj.getDisplayOrder());
            // The stored code string is mapped back to the TimeIntervalType enum.
            _timeIntervalCd = TimeIntervalType.getTimeInterval(jaxbObj.getTimeIntervalCd());
            _tableDefnCode = jaxbObj.getTableDefinitionCode();
            _current = jaxbObj.isCurrent();
            _baseInterval = jaxbObj.isBaseInterval();
            _numOfBaseIntervals = Convertor.convertBigIntToInt(jaxbObj.getNumberOfBaseIntervals());
            _dbJumpFunction = jaxbObj.getDbJumpFunction();
            _description = jaxbObj.getDescription();
        } catch (Exception dme) {
            // Any failure is logged. Fields assigned before the failure keep their values, and the
            // later ones keep their defaults.
            logger.error(dme);
        }

    }

    com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType createJaxbObject() {
        com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType jaxbObj = null;
        try {
            jaxbObj = new ObjectFactory().createTimeIntervalType();
            jaxbObj.setTimeIntervalId(Convertor.convertIntegerToBigInt(getTimeIntervalId()));
            jaxbObj.setName(_name);
            jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
            jaxbObj.setDisplayOrder(Convertor.convertIntToBigInt(_displayOrder));
            // The code is written only when set, so an interval without a code leaves that XML
            // value unset.
            if (_timeIntervalCd != null) jaxbObj.setTimeIntervalCd(_timeIntervalCd.getXmlString());
            jaxbObj.setTableDefinitionCode(_tableDefnCode);
            jaxbObj.setCurrent(_current);
            jaxbObj.setBaseInterval(_baseInterval);
            jaxbObj.setNumberOfBaseIntervals(Convertor.convertIntToBigInt(_numOfBaseIntervals));
            jaxbObj.setDbJumpFunction(_dbJumpFunction);
            jaxbObj.setDescription(_description);
        } catch (javax.xml.bind.JAXBException je) {
            // If the factory throws, the error is logged and null is returned.
            logger.error(je);
        }

        return jaxbObj;
    }

    private Object getRootId() {
        // The root id is the parent's own metadata id, one level up.
        return _parent.getDbMetaId();
    }

    public IDbMetaMgr getDbMetaMgr() {
        if (_parent == null) return null;
        return _parent.getDbMetaMgr();
    }

    public IDbMeta getDbMeta() {
        return _parent;
    }

    //+ interface definition
    public Class getTagClass() {
        // The tag class is resolved by name on first use; a failed lookup raises a
        // NoClassDefFoundError.
        return  (timeIntervalTagClass == null) ? (timeIntervalTagClass = classForName("com.pribedex.tap.system.dbmeta.tags.TimeIntervalTag")) : timeIntervalTagClass;
    }

    public TaggedObjectType getTaggedObjectType() {
        return TaggedObjectType.TIME_INTERVAL;
    }

    //+ End of ITaggable interface methods.

    public void setRootId(Object rootId) {
        // Requires an existing key; only the root-id part of the key is replaced.
        _pkId.setDbMetaId(rootId);
    }



    void iterate(IAction action) {
        if (action == null) return;

        // The action is applied to this interval alone.
        action.perform(this);
    }

    

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
