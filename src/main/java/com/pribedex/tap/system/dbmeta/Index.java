/*
 * Holds one database index of a DbTable: its name, qualifier, uniqueness flag and list of
 * IIndexColumn entries. Its key is an IndexID that pairs the root metadata id with the index's own
 * id. It is built either from a JAXB IndexType or from a raw id, and it is written back through
 * createJaxbObject; both routes find the root id by walking up from the parent table, so the
 * parent must be set first. The Hbm accessors give the qualifier as its XML string and the columns
 * as a Set, and iterate passes the index and then each column to an IAction.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.QualifierType;
import com.pribedex.tap.system.dbmeta.jaxb.IndexType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.IndexID;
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
 * A physical database index.
 */
public class Index extends DbMetaBase implements IIndex, Serializable
{
    /**
     * The owning table; getRootId and getDbMetaMgr reach the root metadata through it.
     */
    DbTable _parent;

    /**
     * The composite key of the root metadata id and this index's own id; it stays null until a
     * constructor or setPkId supplies one.
     */
    IndexID _pkId;

    String _indexName;

    QualifierType _indexQualifier;

    boolean _unique;

    /**
     * Always assigned a CollectionWrapper in this class, whose getSet backs getHbmIndexColumns.
     */
    List _indexColumns;

    private static transient Logger logger = Logger.getLogger(Index.class);

    /**
     * Leaves every field unset, so the parent, key and columns must be supplied through the
     * setters.
     */
    public Index()
    {
    }

    /**
     * Sets the parent and an empty column list before hydrating, because hydrateJaxbObject reads
     * the root id through _parent and passes _indexColumns on to be filled.
     */
    protected Index(DbTable parent, IndexType obj)
    {
        _parent = parent;
        _indexColumns = new CollectionWrapper();
        hydrateJaxbObject(obj);
    }

    /**
     * When IdGenerator rejects the id, no field is set, and the parent, key and column list all
     * stay null.
     */
    protected Index(DbTable parent, Object objId)
    {
        if (IdGenerator.isValid(objId))
        {
            _parent = parent;
            _pkId = new IndexID(getRootId(), objId);
            _indexColumns = new CollectionWrapper();
        }
    }

    public IndexID getPkId() {
        return _pkId;
    }

    public void setPkId(IndexID pkId) {
        this._pkId = pkId;
    }
    
    /**
     * Both id getters return null while no key is set.
     */
    public Object getDbMetaId() {
        if (_pkId == null) {
            return null;
        }
        return _pkId.getDbMetaId();
    }
    
    public Object getIndexId() {
        if (_pkId == null){
            return null;
        }
        return _pkId.getIndexId();
    }
    public DbTable getParent() {
        return _parent;
    }

    public void setParent(DbTable parent) {
        this._parent = parent;
    }
    
    /**
     * Two indexes are equal when they are the same instance, or when they are of the same class
     * with equal keys; an index with no key equals only itself.
     */
    public boolean equals(Object obj)
    {
        boolean retVal = false;
        if (this == obj)
        {
            retVal = true;
        }
        else if ((getPkId() == null) || (obj == null) || ( !(getClass().equals(obj.getClass()) ) ) )
        {
            retVal = false;
        }
        else // this != obj && obj != null && same class
        {
            retVal = getPkId().equals(((Index)obj).getPkId());
        }
        return retVal;
    }

    /**
     * Uses only the index id, which must be an Integer or the cast throws ClassCastException; an
     * index with no id hashes to -1.
     */
    public int hashCode()
    {
        if (getIndexId() != null)
        {
            return ((Integer) getIndexId()).intValue();
        }
        else
        {
            return -1;
        }
    }

    public String getIndexName()
    {
        return _indexName;
    }

    public void setIndexName(String value)
    {
        _indexName = value;
    }

    public QualifierType getIndexQualifier()
    {
        return _indexQualifier;
    }

    public void setIndexQualifier(QualifierType value)
    {
        _indexQualifier = value;
    }

    /**
     * The qualifier is dereferenced directly, so it must be non-null here.
     */
    public String getHbmIndexQualifier()
    {
        return _indexQualifier.getXmlString();
    }

    public void setHbmIndexQualifier(String value)
    {
        _indexQualifier = QualifierType.getQualifierType(value);
    }

    public String toString()
    {
        return new StringBuffer().append("Index Name: ").append(_indexName)
        .append(" Index Qualifier: ").append(_indexQualifier).toString();
    }

    public boolean isUnique()
    {
        return getUnique();
    }

    public boolean getUnique()
    {
        return _unique;
    }

    public void setUnique(boolean value)
    {
        _unique = value;
    }

    /**
     * Casts to CollectionWrapper, which holds because every assignment to _indexColumns in this
     * class creates one.
     */
    public Set getHbmIndexColumns()
    {
        return ((CollectionWrapper) _indexColumns).getSet();
    }

    public void setHbmIndexColumns(Set indxColumns)
    {
        _indexColumns = new CollectionWrapper(indxColumns);
    }

    /**
     * Creates the list on first use and returns a read-only view, so changes must go through
     * addIndexColumn and removeIndexColumn.
     */
    public List getIndexColumns()
    {
        if (_indexColumns == null)
        {
            _indexColumns = new CollectionWrapper();
        }
        return Collections.unmodifiableList(_indexColumns);
    }

    /**
     * Null input is ignored, and so is an entry already present by equals, so adding the same
     * column twice keeps one copy.
     */
    public void addIndexColumn(IIndexColumn indCol)
    {
        if (indCol == null)
        {
            return;
        }
        if (_indexColumns == null)
        {
            this._indexColumns = new CollectionWrapper();
        }
        if (_indexColumns.contains(indCol) == false)
        {
            _indexColumns.add(indCol);
        }
    }

    /**
     * Does nothing for null input or when no list exists yet.
     */
    public void removeIndexColumn(IIndexColumn indCol)
    {
        if ((indCol == null) || (_indexColumns == null))
        {
            return;
        }
        _indexColumns.remove(indCol);
    }

    /**
     * Any exception is logged and stops hydration, so later steps are skipped; for example, if the
     * qualifier conversion throws, _unique stays false and the column list stays empty.
     */
    private void hydrateJaxbObject(IndexType jaxbObj)
    {
        if (jaxbObj == null)
        {
            return;
        }

        try
        {
            Object indexId = Convertor.convertBigIntToInteger(jaxbObj.getIndexId());
            _pkId = new IndexID(getRootId(), indexId);
            _indexName = jaxbObj.getIndexName();
            _indexQualifier = QualifierType.getQualifierType(jaxbObj.getIndexQualifier());
            _unique = jaxbObj.isUnique();

            // ListHelper receives this index as owner and the target list for the converted column
            // entries.
            ListHelper.convertToIndexColList(this, jaxbObj.getIndexColumn(), _indexColumns);
        }
        catch (Exception e)
        {
            logger.error(e);
        }
    }

    /**
     * Copies the id, name, qualifier, uniqueness flag and columns into a new IndexType. On
     * JAXBException the error is logged and the object is returned as filled so far, or null if
     * creation itself failed.
     */
    IndexType createJaxbObject()
    {
        IndexType jaxbObj = null;
        try
        {
            jaxbObj = new ObjectFactory().createIndexType();
            jaxbObj.setIndexId(Convertor.convertIntegerToBigInt(getIndexId()));
            jaxbObj.setIndexName(_indexName);
            jaxbObj.setIndexQualifier(_indexQualifier.getXmlString());
            jaxbObj.setUnique(_unique);

            ListHelper.convertToJaxbIndexColList(jaxbObj.getIndexColumn(), _indexColumns);
        }
        catch (JAXBException je)
        {
            logger.error(je);
        }
        return jaxbObj;
    }

    /**
     * Walks from the table to its parent and then to that parent's parent to read the root
     * metadata id, so _parent must be set.
     */
    private Object getRootId(){
        return _parent.getParent().getParent().getDbMetaId();
    }

    /**
     * Returns null while the index has no parent table; otherwise it reaches the manager through
     * the schema and its IDbMeta.
     */
    public IDbMetaMgr getDbMetaMgr() {
        if (_parent== null) {
            return null;
        }
        return _parent.getSchema().getDbMeta().getDbMetaMgr();
    }

    public IDbTable getDbTable() {
        return _parent;
    }

    /**
     * A key must already exist, and only its root part is replaced.
     */
    public void setRootId(Object rootId) {
        _pkId.setDbMetaId(rootId);
    }

    /**
     * Visits this index before its columns, in list order, and a null action visits nothing. Each
     * entry must be an IndexColumn, because it is cast before its own iterate is called.
     */
    void iterate(IAction action) {
        if (action == null) {
            return;
        }
        action.perform(this);

        for (int index = 0; index < _indexColumns.size(); index ++) {
            IndexColumn indexCol = (IndexColumn) _indexColumns.get(index);
            indexCol.iterate(action);
        }
    }
}
