/*
 * Represents one column entry of an index in the database metadata tree, keyed by an IndexColumnID
 * that pairs the root metadata id with the entry's own id, and holding the referenced column only
 * as an id. An instance is built either from a JAXB IndexColumnType through hydrateJaxbObject or
 * from a fresh id, and createJaxbObject writes it back. Both directions convert ids between
 * BigInteger and Integer with Convertor. The root id and the metadata manager are found by walking
 * up the parent chain from the owning Index, so _parent must be set before any key is built or a
 * column is looked up.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.jaxb.IndexColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.IndexColumnID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class IndexColumn extends DbMetaBase implements IIndexColumn, Serializable
{
	Index						_parent;
	IndexColumnID				_pkId;
	Object						_columnId; // This is the column id

	/**
	 * Static initializers run in textual order, so indexColumnClass is still null here; the call
	 * loads the class and stores it, and the later declaration has no initializer that would reset
	 * it.
	 */
	private static transient Logger	logger		= Logger.getLogger(IndexColumn.indexColumnClass == null ?
															(IndexColumn.indexColumnClass = loadClass("com.pribedex.tap.system.dbmeta.IndexColumn"))
															: IndexColumn.indexColumnClass);
	
	static Class					indexColumnClass;

	public IndexColumn() {
		super();
	}

	protected IndexColumn(Index parent, IndexColumnType obj)
	{
		super();
		_parent = parent;
		hydrateJaxbObject(obj);
	}

	protected IndexColumn(Index parent, Object objId)
	{
		super();
		
		// An invalid id ends construction early, leaving both parent and key null; getDbMetaId,
		// getIndexColumnId and getColumn then return null.
		if( !IdGenerator.isValid(objId) )
		{
			return;
		}

		_parent = parent;
		// getRootId walks up from _parent, so the parent must be assigned before this line.
		_pkId = new IndexColumnID(getRootId(), objId);
	}
	
	public IndexColumnID getPkId() {
		return _pkId;
	}

	public void setPkId(IndexColumnID pkId) {
		_pkId = pkId;
	}

	public Object getDbMetaId() {
		if (_pkId == null) {
			return null;
		}

		return _pkId.getDbMetaId();
	}

	public Object getIndexColumnId() {
		if (_pkId == null) {
			return null;
		}

		return _pkId.getIndexColumnId();
	}

	public Index getParent() {
		return _parent;
	}

	public void setParent(Index parent) {
		_parent = parent;
	}

	public boolean equals(Object obj) {
		boolean retVal = false;

		if (this == obj) {
			retVal = true;
		} else if (getPkId() == null || obj == null || !(this.getClass().equals(obj.getClass()))) {
			retVal = false;
		} else {
			retVal = getPkId().equals(((IndexColumn) obj).getPkId());
		}

		return retVal;
	}

	public int hashCode() {
		if ((getIndexColumnId() != null)) {
			// The hash uses the index column id alone, and that id must be an Integer for the cast
			// to succeed; every instance without an id hashes to -1.
			return ((Integer) getIndexColumnId()).intValue();
		}

		return -1;
	}

	public Object getColumnId() {
		return _columnId;
	}

	public void setColumnId(Object value) {
		// Ids that fail IdGenerator.isValid are ignored, and the previous column id is kept.
		if( IdGenerator.isValid(value) )
			_columnId = value;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Index Column ID: ");
		sb.append(getIndexColumnId());
		sb.append(" Column ID: ");
		sb.append(_columnId);

		return sb.toString();
	}

	public IDbColumn getColumn() {
		IDbColumn column = null;

		if( _columnId == null )
			return null;
		
		// Without a parent there is no manager, so the lookup yields null.
		if (getDbMetaMgr() != null) {
			column = getDbMetaMgr().getDbColumn(_columnId);
		}

		return column;
	}

	/**
	 * Stores only the column's id; null clears it, and getColumn looks the column up again.
	 */
	public void setColumn(IDbColumn value) {
		if (value == null)
			_columnId = null;
		else
			_columnId = value.getColumnId();
	}

	private void hydrateJaxbObject(IndexColumnType jaxbObj)
	{
		if( jaxbObj == null )
		{
			return;
		}

		try
		{
			Object indexColId = Convertor.convertBigIntToInteger(jaxbObj.getIndexColumnId()); 
			_pkId = new IndexColumnID(getRootId(), indexColId);
			_columnId = Convertor.convertBigIntToInteger(jaxbObj.getColumnId());
		}
		catch (Exception e)
		{
			// A failed conversion is only logged; fields set before the failure stay set, and the
			// rest keep their defaults.
			logger.error(e);
		}
	}

	IndexColumnType createJaxbObject()
	{
		IndexColumnType jaxbObj = null;

		try
		{
			jaxbObj = (new ObjectFactory()).createIndexColumnType();

			jaxbObj.setIndexColumnId(Convertor.convertIntegerToBigInt(getIndexColumnId()));
			jaxbObj.setColumnId(Convertor.convertIntegerToBigInt(_columnId));
		}
		catch (JAXBException je)
		{
			logger.error(je);
		}

		return jaxbObj;
	}

	private Object getRootId()
	{
		// The root id comes from three getParent steps above the owning Index, and it becomes the
		// first half of every key built here.
		return _parent.getParent().getParent().getParent().getDbMetaId();
	}

	public IDbMetaMgr getDbMetaMgr() {
		if( _parent == null )
			return null;
		
		return _parent.getDbTable().getSchema().getDbMeta().getDbMetaMgr();
	}

	public IIndex getIndex() {
		return _parent;
	}

	public void setRootId(Object rootId)
	{
		_pkId.setDbMetaId(rootId);
	}
	
	void iterate(IAction action)
	{
		if( action == null )
			return;
		
		action.perform(this);
	}

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
