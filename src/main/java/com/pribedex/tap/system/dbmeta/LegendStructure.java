/*
 * Models one structure within a legend as metadata. It is keyed by a composite ID: the database
 * metadata ID reached through the parent legend, plus the structure's own ID. It holds IDs of a
 * time interval and of primary and secondary structures and structure elements, and resolves each
 * ID to an object through the metadata manager. Categories, tables and columns are not kept in
 * fields. Instead, the structure lazily creates two semantics of its own, tagged with master
 * semantics, and members join it by being tagged with one of them. The parent legend must be set
 * before most calls, because the manager and the root ID are reached through it.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.LegendStructureType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.LegendStructureID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class LegendStructure extends Taggable implements ILegendStructure, DbMetaConstants.Semantic, Serializable {
	
	/**
	 * Owning legend; getDbMetaMgr and getRootId both go through it, and getDbMetaMgr returns null
	 * while it is unset.
	 */
	Legend _parent;
	LegendStructureID _pkId;
	String _name;
	String _desc;
	/**
	 * Only IDs of related objects are held; the getters look them up through the manager on every
	 * call instead of caching objects.
	 */
	Object _timeIntervalId;
	Object _priStructureId;
	Object _priStructureElementId;
	Object _secStructureId;
	Object _secStructureElementId;
	
	private static transient Logger logger = Logger.getLogger(LegendStructure.class);
	
	public LegendStructure() {
		super();
	}
	
	/**
	 * The parent is assigned first because hydrateJaxbObject builds the key through getRootId,
	 * which reads _parent.
	 */
	protected LegendStructure(Legend parent,LegendStructureType obj) {
		_parent=parent;
		hydrateJaxbObject(obj);
	}
	
	/**
	 * When IdGenerator.isValid rejects the ID, neither the parent nor the key is set, leaving an
	 * object without identity.
	 */
	protected LegendStructure(Legend parent,Object objId) {
		if(IdGenerator.isValid(objId)) {
			_parent=parent;
			_pkId=new LegendStructureID(getRootId(),objId);
		}
	}
	
    public LegendStructureID getPkId() {
        return _pkId;
    }
 
    public void setPkId(LegendStructureID pkId) {
        this._pkId = pkId;
    }
    
    /**
     * Both ID getters return null until a composite key exists.
     */
    public Object getDbMetaId() {
		if(_pkId == null) {
			return null;
		}
		else {
			return _pkId.getDbMetaId();
		}
	}
    
    public Object getLegendStructureId() {
		if(_pkId == null) {
			return null;
		}
		else {
			return _pkId.getLegendStructureId();
		}
	}
    
    /**
     * Tagging identifies this object by its own structure ID, not by the composite key.
     */
    public Object getTaggableId() {
		return this.getLegendStructureId();
	}
    
	public Legend getParent() {
		return _parent;
	}
	
	public void setParent(Legend parent) {
		this._parent=parent;
	}
    
	public String getHbmName() {
		return _name;
	}
	
	/**
	 * Writes the same field as setName but skips its empty, case and duplicate checks.
	 */
	public void setHbmName(String name) {
		this._name=name;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Null or empty values are ignored silently, and a name equal ignoring case is a no-op; for
	 * example, with _name "Sales", setName("SALES") leaves "Sales". Any other name is looked up in
	 * the parent legend and throws if already taken.
	 */
	public void setName(String value) throws DbMetaException {
		if((value == null) || ("".equals(value))) {
			return;
		}
		if(_name != null) {
			if (_name.equalsIgnoreCase(value)) {
				return;
			}
		}
		if (_parent.getLegendStructure(value) != null) {
			throw new DbMetaException("Legend Structure with  name = '" + value + "' already exists. Duplicates not allowed.");
		}        
		_name=value;
	}

	public String getDescription() {
		return _desc;
	}
	
	public void setDescription(String value) {
		this._desc=value;
	}
	
	/**
	 * Instances match only when they are of the same class and have equal non-null composite keys,
	 * so a keyless instance equals only itself.
	 */
	public boolean equals(Object obj) {
		boolean retVal=false;
		
		if(this==obj) {
			retVal=true;
		}
		else {
		    if(getPkId()==null || obj==null || !this.getClass().equals(obj.getClass()) ) {
		    	retVal=false;
		    }
		    else {
		        retVal=this.getPkId().equals(((LegendStructure)obj).getPkId());
		    }
		}
		return retVal;
	}
	
	/**
	 * Casts the structure ID to Integer, and every instance without an ID hashes to -1.
	 */
	public int hashCode() {
		if (getLegendStructureId() != null)
			return ((Integer) getLegendStructureId()).intValue();
		else
		  return -1;
	}

	public String toString() {
		return "Legend Structure ID: " + getLegendStructureId() + " Name: " + _name;
	}

	public Object getPrimaryStructureElementId() {
		return _priStructureElementId;
	}

	/**
	 * Returns null when the ID is unset or no manager is reachable; otherwise it is whatever the
	 * manager finds for the ID.
	 */
	public IStructureElement getPrimaryStructureElement() {
		IStructureElement retVal = null;		
		
		if (_priStructureElementId == null)
			return null;
		if (getDbMetaMgr() != null)
			retVal = getDbMetaMgr().getStructureElement(_priStructureElementId);
		return retVal;
	}

	public Object getPrimaryStructureId() {
		return _priStructureId;
	}

	public IStructure getPrimaryStructure() {
		IStructure retVal = null;
		
		if (_priStructureId == null)
			return null;
		if (getDbMetaMgr() != null)
			retVal = getDbMetaMgr().getStructure(_priStructureId);
		return retVal;
	}

	public Object getSecondaryStructureElementId() {
		return _secStructureElementId;
	}

	public IStructureElement getSecondaryStructureElement() {
		IStructureElement retVal = null;
		
		if (_secStructureElementId == null)
			return null;
		if (getDbMetaMgr() != null)
			retVal = getDbMetaMgr().getStructureElement(_secStructureElementId);
		return retVal;
	}

	public Object getSecondaryStructureId() {
		return _secStructureId;
	}
	public IStructure getSecondaryStructure() {
		IStructure retVal = null;
		
		if (_secStructureId == null)
			return null;
		if (getDbMetaMgr() != null)
			retVal = getDbMetaMgr().getStructure(_secStructureId);
		return retVal;
	}

	
	//setters	
	public void setPrimaryStructureElementId(Object value)
	{
		// A value failing isPermissible is ignored, and a non-null ID the manager cannot resolve
		// is ignored too, keeping the old value. A null that passes isPermissible skips the lookup
		// and clears the field. The three other ID setters below follow the same rule.
		if (IdGenerator.isPermissible(value) == false)
			return;
		if ((value != null) && (getDbMetaMgr().getStructureElement(value) == null))
		{
			return;
		}
		_priStructureElementId = value;
	}

	/**
	 * Null is ignored, so this setter cannot clear the reference; it stores the element's ID
	 * without a manager lookup.
	 */
	public void setPrimaryStructureElement(IStructureElement value)
	{
		if (value != null)
		{
			_priStructureElementId = value.getStructureElementId();
		}
	}

	public void setPrimaryStructureId(Object value)
	{
		if (IdGenerator.isPermissible(value) == false)
			return;
		if ((value != null) && (getDbMetaMgr().getStructure(value) == null))
		{
			return;
		}
		_priStructureId = value;
	}

	public void setPrimaryStructure(IStructure value)
	{
		if (value != null)
		{
			_priStructureId = value.getStructureId();
		}
	}

	public void setSecondaryStructureElementId(Object value)
	{
		if (IdGenerator.isPermissible(value) == false)
			return;
		if ((value != null) && (getDbMetaMgr().getStructureElement(value) == null))
		{
			return;
		}
		_secStructureElementId = value;
	}

	public void setSecondaryStructureElement(IStructureElement value)
	{
		if (value != null)
		{
			_secStructureElementId = value.getStructureElementId();
		}
	}

	public void setSecondaryStructureId(Object value)
	{
		if (IdGenerator.isPermissible(value) == false)
			return;
		if ((value != null) && (getDbMetaMgr().getStructure(value) == null))
		{
			return;
		}
		_secStructureId = value;
	}

	public void setSecondaryStructure(IStructure value)
	{
		if (value != null)
		{
			_secStructureId = value.getStructureId();
		}
	}
	
	/**
	 * Looks for a semantic on this structure that is tagged with the master category semantic. If
	 * none is found, it creates one named from the legend and structure names, for example legend
	 * "Regions" and structure "North" give "Regions_North_CategorySemantic". The new semantic gets
	 * order and display order -1, is tagged with the master, and this structure is tagged with it,
	 * so the next call finds it.
	 */
	public ISemantic getCategorySemantic() {
		ISemantic categorySemantic=null;
		IDbMeta dbMeta=getDbMetaMgr().getDbMeta();
		ISemantic masterCatSemantic=((DbMeta)dbMeta).getMasterSemantic("TAP_CATEGORY_SEMANTIC");
		
		try {
			categorySemantic=getSemantic(masterCatSemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
		if(categorySemantic!=null) {
			return categorySemantic;
		}
		
		//The legend Structure does not have the Category Semantic - Create it
		StringBuffer catSemName = new StringBuffer()
				                  .append(_parent.getName())
				                  .append("_")
				                  .append(this.getName())
				                  .append("_CategorySemantic");
		// Errors here are only logged, so the caller may receive null or a semantic that was
		// created but not yet linked to the master or to this structure.
		try {
			categorySemantic=getDbMetaMgr().getFactory().createSemantic(dbMeta,catSemName.toString());
			categorySemantic.setOwnerApp("TAP");
			
			//explicitly set the display order and order to negative
			categorySemantic.setOrder(-1);
			categorySemantic.setDisplayOrder(-1);
			
			categorySemantic.tag(masterCatSemantic);
			//Now tag the legend structure with this category semantic
			this.tag(categorySemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
		return categorySemantic;
	}
	
	/**
	 * Reading categories can create the category semantic as a side effect. The result is an
	 * unmodifiable view of the objects of the given type tagged with that semantic, and is empty
	 * when there is none.
	 */
	private List getGenericCategories(TaggedObjectType type) {
		List categories=new ArrayList();
		ISemantic categorySemantic=null;
		
		categorySemantic=getCategorySemantic();
		if(categorySemantic==null) {
			return Collections.unmodifiableList(categories);
		}
		categories=categorySemantic.getTaggedObjects(type);
		return Collections.unmodifiableList(categories);
	}
	
	/**
	 * Concatenates category conditions, then table-defined conditions, then group multi-columns;
	 * each part resolves the category semantic again.
	 */
	public List getCategories() {
		List categories=new ArrayList();
		
		List catConds=getGenericCategories(TaggedObjectType.CATEGORY_CONDITION);
		List catTabDefineds=getGenericCategories(TaggedObjectType.CATEGORY_TABLE_DEFINED);
		List grpMultiCols=getGenericCategories(TaggedObjectType.GROUP_MULTI_COLUMN);
		categories.addAll(catConds);
		categories.addAll(catTabDefineds);
		categories.addAll(grpMultiCols);
		return Collections.unmodifiableList(categories);
	}
	
	public List getCategoryConditions() {
		return getGenericCategories(TaggedObjectType.CATEGORY_CONDITION);
	}
	
	public List getCategoryTableDefinedConditions() {
		return getGenericCategories(TaggedObjectType.CATEGORY_TABLE_DEFINED);
	}
	
	public List getGroupMultiColumns() {
		return getGenericCategories(TaggedObjectType.GROUP_MULTI_COLUMN);
	}
	
	/**
	 * Uses order -1 when the caller gives no position.
	 */
	private void addGenericCategory(ITaggable tagObject) {
		ISemantic categorySemantic=null;
		
		if(tagObject==null) {
			return;
		}
		addGenericCategory(tagObject,-1);
	}

	/**
	 * Membership is recorded only as a tag on the added object at the given order; a tagging
	 * failure is logged and the object is simply not added.
	 */
	private void addGenericCategory(ITaggable tagObject,int order) {
		ISemantic categorySemantic=null;
		
		if(tagObject==null) {
			return;
		}
		
		categorySemantic=getCategorySemantic();
		try {
				tagObject.tag(categorySemantic, order);
			}
			catch(DbMetaException dme) {
				logger.error(dme);
			}
	}

	
	public void addCategory(ICategoryCondition condition) {
		addGenericCategory(condition);
	}

	public void addCategory(ICategoryTableDefinedCondition condition) {
		addGenericCategory(condition);
	}

	public void addCategory(IGroupMultiColumn condition) {
		addGenericCategory(condition);
	}

	public void addCategory(ICategoryCondition condition,int order) {
		addGenericCategory(condition,order);
	}

	public void addCategory(ICategoryTableDefinedCondition condition,int order) {
		addGenericCategory(condition,order);
	}

	public void addCategory(IGroupMultiColumn condition,int order) {
		addGenericCategory(condition,order);
	}
	
	/**
	 * Only the object's tag is removed; the category semantic stays on this structure even when no
	 * categories remain.
	 */
	private void removeGenericCategory(ITaggable tagObject) {
		if(tagObject==null) {
			return;
		}
		try {
			ISemantic categorySemantic=this.getCategorySemantic();
			tagObject.unTag(categorySemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
	}
	
	public void removeCategory(ICategoryCondition condition) {
		removeGenericCategory(condition);
	}

	public void removeCategory(ICategoryTableDefinedCondition condition) {
		removeGenericCategory(condition);
	}

	public void removeCategory(IGroupMultiColumn condition) {
		removeGenericCategory(condition);
	}
	
	/**
	 * Each category is untagged on its own, so one failure is logged and the loop goes on with the
	 * rest.
	 */
	public void clearCategories() {
		ISemantic categorySemantic=this.getCategorySemantic();
		List allCategories=null;
		
		if(categorySemantic!=null) {
			allCategories=this.getCategories();
			
			for (int i=0; i < allCategories.size() ;i++ ) {
				ITaggable cat=(ITaggable)allCategories.get(i);
				try {
					cat.unTag(categorySemantic);
				}
				catch(DbMetaException dme) {
					logger.error(dme);
				}
			}
		}
	}

	/**
	 * A legend structure contains its tables and columns, so its containing semantic is the
	 * table-column semantic.
	 */
	public ISemantic getContainingSemantic() {
		return this.getTableColumnSemantic();
	}
	
	/**
	 * Same lookup-or-create pattern as getCategorySemantic, against the master table-column
	 * semantic; the created name is for example "Regions_North_TableColumnSemantic".
	 */
	public ISemantic getTableColumnSemantic() {
		ISemantic tableColumnSemantic=null;
		IDbMeta dbMeta=getDbMetaMgr().getDbMeta();
		ISemantic masterTblColSemantic=((DbMeta)dbMeta).getMasterSemantic("TAP_TABLE_COLUMN_SEMANTIC");
		
		try {
			tableColumnSemantic=getSemantic(masterTblColSemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
		if(tableColumnSemantic!=null) {
			return tableColumnSemantic;
		}
		
		//The legend Structure does not have the Table Column Semantic - Create it
		StringBuffer tblColSemName = new StringBuffer()
				                     .append(_parent.getName())
				                     .append("_")
				                     .append(this.getName())
				                     .append("_TableColumnSemantic");
		try {
			tableColumnSemantic=getDbMetaMgr().getFactory().createSemantic(dbMeta,tblColSemName.toString());
			tableColumnSemantic.setOwnerApp("TAP");
			
			//explicitly set the display order and order to negative
			tableColumnSemantic.setOrder(-1);
			tableColumnSemantic.setDisplayOrder(-1);
			
			tableColumnSemantic.tag(masterTblColSemantic);
			//Now tag the legend structure with this table column semantic
			this.tag(tableColumnSemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
		return tableColumnSemantic;
	}
	
	/**
	 * Tables come before columns. When no semantic is available, a plain modifiable empty list is
	 * returned rather than an unmodifiable one.
	 */
	public List getTablesAndColumns() {
		List tablesAndColumns=new ArrayList();
		ISemantic tableColumnSemantic=null;
		
		tableColumnSemantic=this.getTableColumnSemantic();
		if(tableColumnSemantic==null) {
			return tablesAndColumns;
		}
		
		List tables=tableColumnSemantic.getTaggedObjects(TaggedObjectType.TABLE);
		List columns=tableColumnSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
		tablesAndColumns.addAll(tables);
		tablesAndColumns.addAll(columns);
		return Collections.unmodifiableList(tablesAndColumns);
	}
	
	public List getTables() {
		List tables=new ArrayList();
		ISemantic tableColumnSemantic=null;
		
		tableColumnSemantic=this.getTableColumnSemantic();
		if(tableColumnSemantic==null) {
			return tables;
		}
		tables=tableColumnSemantic.getTaggedObjects(TaggedObjectType.TABLE);
		return Collections.unmodifiableList(tables);
	}
	
	public List getColumns() {
		List columns=new ArrayList();
		ISemantic tableColumnSemantic=null;
		
		tableColumnSemantic=this.getTableColumnSemantic();
		if(tableColumnSemantic==null) {
			return columns;
		}
		columns=tableColumnSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
		return Collections.unmodifiableList(columns);
	}
	
	/**
	 * Walks the given table's own column list and keeps the columns tagged with the semantic, so
	 * the result follows the table's column order. The table must be non-null.
	 */
	public List getColumns(IDbTable table) {
		List columns=new ArrayList();
		ISemantic tableColumnSemantic=null;
		IDbColumn col=null;
		
		tableColumnSemantic=this.getTableColumnSemantic();
		if(tableColumnSemantic==null) {
			return columns;
		}
		
		List tblColumns=table.getDbColumns();
		for(int i=0;i<tblColumns.size();i++) {
			col=(IDbColumn)tblColumns.get(i);
			if(col.isTagged(tableColumnSemantic)) {
				columns.add(col);
			}
		}
		return Collections.unmodifiableList(columns);
	}
	
	public void addTable(IDbTable table) {
		if(table==null) {
			return;
		}
		addTable(table,-1);
	}
	
	/**
	 * Tags only the table; its columns are not added.
	 */
	public void addTable(IDbTable table,int order) {
		ISemantic tableColumnSemantic=null;
		
		if(table==null) {
			return;
		}
		
		tableColumnSemantic=getTableColumnSemantic();
		try {
				table.tag(tableColumnSemantic,order);
			}
			catch(DbMetaException dme) {
				logger.error(dme);
			}
	}
	
	public void addColumn(IDbColumn column) {
		if(column==null) {
			return;
		}
		addColumn(column,-1);
	}
	
	/**
	 * Tags the column and then its owning table at the same order, so the table also appears in
	 * getTables. If tagging the column throws, the table is not tagged.
	 */
	public void addColumn(IDbColumn column,int order) {
		ISemantic tableColumnSemantic=null;
		IDbTable table=null;
		
		if(column==null) {
			return;
		}
		
		tableColumnSemantic=getTableColumnSemantic();
		try {
				table=column.getDbTable();
				column.tag(tableColumnSemantic,order);
				table.tag(tableColumnSemantic,order);
			}
			catch(DbMetaException dme) {
				logger.error(dme);
			}
	}
	
	/**
	 * Untags the table and then each of its columns. An exception stops the loop, leaving the
	 * remaining columns tagged.
	 */
	public void removeTable(IDbTable table) {
		if(table==null) {
			return;
		}
		
		ISemantic tableColumnSemantic=getTableColumnSemantic();
			try {
				table.unTag(tableColumnSemantic);
				List columns=table.getDbColumns();
				IDbColumn col=null;
				for(int i=0;i<columns.size();i++) {
					col=(IDbColumn)columns.get(i);
					col.unTag(tableColumnSemantic);
				}
			}
			catch(DbMetaException dme) {
				logger.error(dme);
			}
	}
	
	/**
	 * Only the column is untagged; its table stays tagged even if none of its columns remain.
	 */
	public void removeColumn(IDbColumn column) {
		if(column==null) {
			return;
		}
		
		ISemantic tableColumnSemantic=getTableColumnSemantic();
		try {
			column.unTag(tableColumnSemantic);
		}
		catch(DbMetaException dme) {
			logger.error(dme);
		}
	}
	/**
	 * Both lists are read before any untagging; tables are untagged first, then columns. A single
	 * exception ends both loops, leaving the rest tagged.
	 */
	public void clearTablesAndColumns() {
		ISemantic tableColumnSemantic=this.getTableColumnSemantic();
		
		if(tableColumnSemantic!=null) {
			List tables=tableColumnSemantic.getTaggedObjects(TaggedObjectType.TABLE);
			List columns=tableColumnSemantic.getTaggedObjects(TaggedObjectType.COLUMN);
			
			try {
					for (int i=0; i < tables.size() ;i++ ) {
						IDbTable table=(IDbTable)tables.get(i);
						table.unTag(tableColumnSemantic);
					}
					
					for (int j=0; j < columns.size() ;j++ ) {
						IDbColumn column=(IDbColumn)columns.get(j);
						column.unTag(tableColumnSemantic);
					}
			}
			catch(DbMetaException dme) {
				logger.error(dme);
			}
		}
	}
	
	public Object getTimeIntervalId() {
		return _timeIntervalId;
	}
	
	/**
	 * Resolved through the manager on each call; null when no interval ID is set.
	 */
	public ITimeInterval getTimeInterval(){
		if(_timeIntervalId!=null) {
			return getDbMetaMgr().getTimeInterval(_timeIntervalId);
		}
		return null;
	}
	
	/**
	 * Same checks as the structure ID setters: a non-permissible value or an unresolvable non-null
	 * ID leaves the field unchanged.
	 */
	public void setTimeIntervalId(Object value) {
		if(IdGenerator.isPermissible(value)==false) {
			return;
		}
		if(value!=null && getDbMetaMgr().getTimeInterval(value)==null) {
			return;
		}
		_timeIntervalId=value;
	}

	/**
	 * Unlike setTimeIntervalId, this setter does no lookup, and null clears the interval.
	 */
	public void setTimeInterval(ITimeInterval interval) throws DbMetaException {
		if(interval==null) {
			_timeIntervalId=null;
		}
		else {
			_timeIntervalId=interval.getTimeIntervalId();
		}
		return;
	}
	
	/**
	 * IDs arrive as BigInteger and are converted by Convertor. Any exception is logged, and fields
	 * after the failing step keep their previous values. The key's root part comes from the
	 * parent, so the parent must already be set.
	 */
	private void hydrateJaxbObject(LegendStructureType jaxbObj) {
		if(jaxbObj==null) {
			return;
		}
		try {
			Object legendStructureId=Convertor.convertBigIntToInteger(jaxbObj.getLegendStructureId());
			_pkId=new LegendStructureID(getRootId(),legendStructureId);
			_name=jaxbObj.getName();
			_desc=jaxbObj.getDescription();
			_timeIntervalId=Convertor.convertBigIntToInteger(jaxbObj.getTimeIntervalId());
			_priStructureId=Convertor.convertBigIntToInteger(jaxbObj.getPrimaryStructureId());
			_priStructureElementId=Convertor.convertBigIntToInteger(jaxbObj.getPrimaryStructureElementId());
			_secStructureId=Convertor.convertBigIntToInteger(jaxbObj.getSecondaryStructureId());
			_secStructureElementId=Convertor.convertBigIntToInteger(jaxbObj.getSecondaryStructureElementId());
		}
		catch(Exception dme) {
			logger.error(dme);
		}
	}

	/**
	 * Mirrors hydrateJaxbObject in the other direction. On JAXBException the result is null or a
	 * partly filled object.
	 */
	LegendStructureType createJaxbObject() {
		LegendStructureType jaxbObj=null;
		
		try {
			ObjectFactory objectFactory=new ObjectFactory();
			jaxbObj=objectFactory.createLegendStructureType();
			jaxbObj.setLegendStructureId(Convertor.convertIntegerToBigInt(getLegendStructureId()));
			jaxbObj.setName(_name);
			jaxbObj.setDescription(_desc);
			jaxbObj.setTimeIntervalId(Convertor.convertIntegerToBigInt(_timeIntervalId));
			jaxbObj.setPrimaryStructureId(Convertor.convertIntegerToBigInt(_priStructureId));
			jaxbObj.setPrimaryStructureElementId(Convertor.convertIntegerToBigInt(_priStructureElementId));
			jaxbObj.setSecondaryStructureId(Convertor.convertIntegerToBigInt(_secStructureId));
			jaxbObj.setSecondaryStructureElementId(Convertor.convertIntegerToBigInt(_secStructureElementId));
		}
		catch(JAXBException je) {
			logger.error(je);
		}
		return jaxbObj;
	}
	
	/**
	 * The root ID is the metadata ID of the parent legend's own parent.
	 */
	private Object getRootId() {
		return _parent.getParent().getDbMetaId();
	}
	
	/**
	 * The manager is reached through the legend's DbMeta; this returns null only when no parent is
	 * set.
	 */
	public IDbMetaMgr getDbMetaMgr() {
		if(_parent==null) {
			return null;
		}
		return _parent.getDbMeta().getDbMetaMgr();
	}
	
	public ILegend getLegend() {
		return _parent;
	}
	
	/**
	 * The tag class is loaded by name on first use and cached in this static field for all
	 * instances.
	 */
	private static Class legendStructureTagClass=null;
	   public Class getTagClass() {
		 return (legendStructureTagClass != null) ? legendStructureTagClass : (legendStructureTagClass=classForName("com.pribedex.tap.system.dbmeta.tags.LegendStructureTag"));
	   }
	   
	   public TaggedObjectType getTaggedObjectType() {
		   return TaggedObjectType.LEGEND_STRUCTURE;
	   }
	   
	/**
	 * Replaces only the root part of the existing key, so a key must already exist.
	 */
	public void setRootId(Object ri) {
		_pkId.setDbMetaId(ri);
	}
	
	 /**
	  * Visitor hook: applies the action to this structure only, and a null action is ignored.
	  */
	 void iterate(IAction action) {
		   if (action == null ) return;
		   action.perform(this);
	   }
	 
	 /**
	  * Turns the checked ClassNotFoundException into NoClassDefFoundError, so getTagClass needs no
	  * throws clause.
	  */
	 static Class classForName(String className) {
			try {
				return  Class.forName(className);
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
	  }
	
}
