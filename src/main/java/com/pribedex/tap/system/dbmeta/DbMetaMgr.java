/*
 * Holds one metadata object (_dbMeta) together with a map from object id to the metadata objects
 * inside it, and answers typed lookups against that map. The name and id accessors delegate to
 * _dbMeta, so they return null or do nothing until setDbMeta has supplied it. addToIdMap and
 * removeFromIdMap maintain the map, and each typed getter returns the stored value only when it
 * implements the requested interface. Tagged-object queries go through a semantic, found directly
 * or by name in _dbMeta. Join multiplicity between two structure elements is decided from their
 * master tables, and a query-builder table-joins object is used when the tables differ.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.component.system.querybuilder.input.IQbsFactory;
import com.pribedex.tap.component.system.querybuilder.input.QbsFactoryProvider;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.querybuilder.ITableJoins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class DbMetaMgr implements IDbMetaMgr, Serializable {

    /**
     * Metadata root; null until a subclass's setDbMeta (or, in DbMetaMgrRel, setClob) assigns it,
     * and the accessors below treat null as nothing loaded.
     */
    protected IDbMeta           _dbMeta = null;
    protected IDbMetaFactory    _dbMetaFactory;
    /**
     * Raw map from object id to metadata object; addToIdMap never stores a null key or value, and
     * every reader treats a null map as empty.
     */
    protected Map               _idMap = null;

    /**
     * Static, so the logger is not part of any serialized manager state.
     */
    private static transient Logger logger = Logger.getLogger(DbMetaMgr.class);

    /**
     * Starts with an empty id map and a factory bound to this manager, so objects the factory
     * builds can refer back to it.
     */
    protected DbMetaMgr() {
        _idMap = new HashMap();
        _dbMetaFactory = new DbMetaFactory(this);
    }

    /**
     * @return the id for this MetaStore
     */
    public Object getDbMetaId() {
        if (_dbMeta == null) return null;
        return _dbMeta.getDbMetaId();
    }

    /**
     * @return the name for this MetaStore
     */
    public String getName() {
        if (_dbMeta == null) return null;
        return _dbMeta.getName();
    }

    /**
     * @param nm the name for this MetaStore
     */
    public void setName(String nm) {
        if (_dbMeta == null) return;
        _dbMeta.setName(nm);
    }

    /**
     * Return the meta store factory which will create all the meta store objects.
     * @return IDbMetaFactory
     */
    public IDbMetaFactory getFactory() {
        // The factory is rebuilt lazily when the field is null, so this method never returns null.
        if (_dbMetaFactory == null ) {
            _dbMetaFactory = new DbMetaFactory(this);
        }
        return _dbMetaFactory;
    }


    protected void addToIdMap(Object key, Object value) {
        // Pairs with a null key or value are dropped without error, so a later lookup of that id
        // simply returns null.
        if (key == null || value == null) return;
        // The map is recreated on demand if it was cleared, so adds work even when the field is
        // null.
        if (_idMap == null ) _idMap = new HashMap();
        _idMap.put(key, value);
    }

    protected void removeFromIdMap(Object key) {
        // Removing with no map, a null key or an unknown key does nothing.
        if (_idMap == null || key == null ) return;
        _idMap.remove(key);
    }

    public IDbMeta getDbMeta() {
        return _dbMeta;
    }

    /**
     * Package-private: only subclasses in this package can supply the metadata root;
     * DbMetaMgrRel's version also writes the XML form.
     */
    abstract void setDbMeta(IDbMeta dbm);

    /**
     * Untyped lookup that returns whatever is stored under the id, whatever its kind.
     */
    public Object getObject(Object objId) {
        if (_idMap == null || objId == null) return null;
        return _idMap.get(objId);
    }

    /**
     * Pattern shared by every typed getter below: a null map or id gives null, and a stored value
     * is returned only if it implements the named interface, otherwise null. For example, if id 7
     * maps to an IDbTable, getDbTable(7) returns it, while getSemantic(7) returns null unless that
     * object also implements ISemantic. An object implementing several of these interfaces is
     * returned by each matching getter.
     */
    public ISemantic getSemantic(Object objId) {
        ISemantic retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ISemantic ) {
            retObj = (ISemantic) _idMap.get(objId);
        }
        return retObj;
    }

    public ISchema getSchema(Object objId) {
        ISchema retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ISchema ) {
            retObj = (ISchema) _idMap.get(objId);
        }
        return retObj;
    }

    public ITableJoin getTableJoin(Object objId) {
        ITableJoin retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ITableJoin ) {
            retObj = (ITableJoin) _idMap.get(objId);
        }
        return retObj;
    }

    public IColumnJoin getColumnJoin(Object objId) {
        IColumnJoin retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IColumnJoin ) {
            retObj = (IColumnJoin) _idMap.get(objId);
        }
        return retObj;
    }

    public ITask getTask(Object objId) {
        ITask retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ITask ) {
            retObj = (ITask) _idMap.get(objId);
        }
        return retObj;
    }

    public IDbTable getDbTable(Object objId) {
        IDbTable retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IDbTable ) {
            retObj = (IDbTable) _idMap.get(objId);
        }
        return retObj;
    }
    public IDbColumn getDbColumn(Object objId) {
        IDbColumn retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IDbColumn ) {
            retObj = (IDbColumn) _idMap.get(objId);
        }
        return retObj;
    }

    public IIndex getIndex(Object objId) {
        IIndex retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IIndex ) {
            retObj = (IIndex) _idMap.get(objId);
        }
        return retObj;
    }

    public IIndexColumn getIndexColumn(Object objId) {
        IIndexColumn retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IIndexColumn ) {
            retObj = (IIndexColumn) _idMap.get(objId);
        }
        return retObj;
    }

    public IGroupMultiColumn getGroupMultiColumn(Object objId) {
        IGroupMultiColumn retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IGroupMultiColumn ) {
            retObj = (IGroupMultiColumn) _idMap.get(objId);
        }
        return retObj;
    }

    public ICategoryCondition getCategoryCondition(Object objId) {
        ICategoryCondition retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ICategoryCondition ) {
            retObj = (ICategoryCondition) _idMap.get(objId);
        }
        return retObj;
    }

    public ICondition getCondition(Object objId) {
        ICondition retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ICondition ) {
            retObj = (ICondition) _idMap.get(objId);
        }
        return retObj;
    }

    public ICategoryMultiColumnCondition getCategoryMultiColumnCondition(Object objId) {
        ICategoryMultiColumnCondition retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ICategoryMultiColumnCondition ) {
            retObj = (ICategoryMultiColumnCondition) _idMap.get(objId);
        }
        return retObj;
    }

    public ICategoryTableDefinedCondition getCategoryTableDefinedCondition(Object objId) {
        ICategoryTableDefinedCondition retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ICategoryTableDefinedCondition ) {
            retObj = (ICategoryTableDefinedCondition) _idMap.get(objId);
        }
        return retObj;
    }

    public IIndicator getIndicator(Object objId) {
        IIndicator retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IIndicator ) {
            retObj = (IIndicator) _idMap.get(objId);
        }
        return retObj;
    }

    public IStructure getStructure(Object objId) {
        IStructure retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IStructure ) {
            retObj = (IStructure) _idMap.get(objId);
        }
        return retObj;
    }

    public IStructureElement getStructureElement(Object objId) {
        IStructureElement retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IStructureElement ) {
            retObj = (IStructureElement) _idMap.get(objId);
        }
        return retObj;
    }

    public IStructureElementLink getStructureElementLink(Object objId) {
        IStructureElementLink retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof IStructureElementLink ) {
            retObj = (IStructureElementLink) _idMap.get(objId);
        }
        return retObj;
    }

    public ILegend getLegend(Object objId) {
        ILegend retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ILegend ) {
            retObj = (ILegend) _idMap.get(objId);
        }
        return retObj;
    }

    public ILegendStructure getLegendStructure(Object objId) {
        ILegendStructure retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ILegendStructure ) {
            retObj = (ILegendStructure) _idMap.get(objId);
        }
        return retObj;
    }

    public ICrossStructureLink getCrossStructureLink(Object objId) {
        ICrossStructureLink retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ICrossStructureLink ) {
            retObj = (ICrossStructureLink) _idMap.get(objId);
        }
        return retObj;
    }

    public ITimeInterval getTimeInterval(Object objId) {
        ITimeInterval retObj = null;
        if (_idMap == null || objId == null) return null;
        if (_idMap.get(objId) != null &&  _idMap.get(objId) instanceof ITimeInterval ) {
            retObj = (ITimeInterval) _idMap.get(objId);
        }
        return retObj;
    }

    /**
     * Delegates to the semantic; a null semantic gives a new empty unmodifiable list, so callers
     * can iterate without a null check but must not add to the result.
     */
    public List getTaggedObjects(ISemantic semantic) {

        if(semantic != null)
            return semantic.getTaggedObjects();
        else
            return Collections.unmodifiableList(new ArrayList());
    }

    /**
     * A null or empty name gives an empty unmodifiable list without touching _dbMeta; a non-empty
     * name is resolved through _dbMeta, so metadata must be loaded first or a NullPointerException
     * results. An unknown name also yields the empty list.
     */
    public List getTaggedObjects(String semanticName) {
        if(semanticName != null && !("".equals(semanticName))){
            ISemantic semantic = _dbMeta.getSemantic(semanticName);
            if(semantic != null)
                return semantic.getTaggedObjects();
            else
                return Collections.unmodifiableList(new ArrayList());
        }
        else
            return Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Same as the semantic form but filtered by tagged-object type; a null type or a null semantic
     * gives an empty unmodifiable list.
     */
    public List getTaggedObjects(TaggedObjectType type, ISemantic semantic) {
        if(semantic != null && type != null)
            return semantic.getTaggedObjects(type);
        else
            return Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Name-based variant with a type filter: it needs a non-empty name, a non-null type and loaded
     * metadata, and an unknown name yields an empty unmodifiable list.
     */
    public List getTaggedObjects(TaggedObjectType type, String semanticName) {
        if(semanticName != null && !("".equals(semanticName)) && type != null){
            ISemantic semantic = _dbMeta.getSemantic(semanticName);
            if(semantic != null)
                return semantic.getTaggedObjects(type);
            else
                return Collections.unmodifiableList(new ArrayList());
        }
        else
            return Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Delegates to the shared ListHelper instance; this manager's state is not used.
     */
    public List getIntersection(List allLists) {
        return ListHelper.getInstance().getIntersection(allLists);
    }

    /**
     * Returns null if either element or either element's master table is null. Equal master tables
     * (by equals) give ExactlyOne on both sides without consulting joins. Otherwise the
     * query-builder's table-joins object computes the multiplicity between the two tables.
     */
    public IJoinMultiplicity getJoinMultiplicity(IStructureElement leftElement,
                                                 IStructureElement rightElement){
        IJoinMultiplicity joinMultiplicity = null;
        ITableJoins qbTableJoins = null;

        if(leftElement != null && rightElement != null){
            IDbTable leftMasterTable = leftElement.getMasterTable();
            IDbTable rightMasterTable = rightElement.getMasterTable();
            if(leftMasterTable != null && rightMasterTable != null){
                if(leftMasterTable.equals(rightMasterTable))
                    joinMultiplicity = new JoinMultiplicity(MultipleType.ExactlyOne, MultipleType.ExactlyOne);
                else{
                    // A fresh table-joins object is created for each call and given this manager,
                    // so it resolves tables and joins against this manager's metadata.
                    IQbsFactory qbsFactory = QbsFactoryProvider.getQbsFactory();
                    qbTableJoins = qbsFactory.createTableJoins(this);
                    joinMultiplicity = qbTableJoins.determineJoinMultiplicity(leftMasterTable, rightMasterTable);
                }
            }
        }
        return joinMultiplicity;
    }
}
