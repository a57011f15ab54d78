/*
 * Models a legend that belongs to a DbMeta: its name, description, ordering, aggregate functions,
 * display mask, legend and column types, and an owned list of legend structures. It inherits
 * tagging from Taggable, reporting its legend id as the taggable id and LegendTag as its tag
 * class. Data enters either from a JAXB LegendType through hydrateJaxbObject or through setters,
 * and createJaxbObject writes the same fields and structures back. The Hbm-prefixed accessors
 * offer string and Set views of the enum fields and the structure list. iterate visits the legend
 * and then each structure, so an action sees the whole subtree.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.ColumnType;
import com.pribedex.tap.system.dbmeta.enum_.LegendType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.LegendID;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class Legend extends Taggable implements ILegend, Serializable {
	DbMeta						_parent;
	LegendID					_pkId;
	String						_name;
	String						_desc;
	int							_order;
	int							_displayOrder;
	boolean						_supportsOuterJoin;
	boolean						_userEditable;
	String						_aggFunc;
	String						_secondaryAggFunc;
	String						_displayMask;
	LegendType					_legendType;
	ColumnType					_columnType;
    List        				_legendStructures;

	/**
	 * legendClass is still null when this runs, so the class is loaded here and kept in that
	 * field.
	 */
	private static transient Logger	logger	= Logger.getLogger(Legend.legendClass == null ?
														(Legend.legendClass = loadClass("com.pribedex.tap.system.dbmeta.Legend"))
														: Legend.legendClass);

	static Class					legendClass;
	static Class					legendTagClass;
	
	public Legend() {
		super();
	}

	/**
	 * The structure list is created before hydration because ListHelper fills it in place.
	 */
	protected Legend(DbMeta _parent, com.pribedex.tap.system.dbmeta.jaxb.LegendType obj)
	{
		super();
		this._parent = _parent;
		_legendStructures = new CollectionWrapper();
		hydrateJaxbObject(obj);
	}
	
	protected Legend(DbMeta parent, Object objId) {
		super();
		
		// An invalid id returns before the parent, key and structure list are set, so all three
		// stay null.
		if( ! IdGenerator.isValid(objId) )
			return;

		_parent = parent;
		_pkId = new LegendID(getRootId(), objId);
		_legendStructures = new CollectionWrapper();
	}
	
	public LegendID getPkId() {
	    return _pkId;
	}
	
	public void setPkId(LegendID pkId) {
		_pkId = pkId;
	}
	
	public Object getDbMetaId() {
	    if (_pkId == null) {
	        return null;
	    }
	    
	    return _pkId.getDbMetaId();
	}
	
	public Object getLegendId() {
	    if (_pkId == null) {
	        return null;
	    }
	    
	    return _pkId.getLegendId();
	}
	
	public Object getTaggableId() {
	    return getLegendId();
	}

	public DbMeta getParent() {
	    return _parent;
	}
	
	public void setParent(DbMeta parent) {
	    _parent = parent;
	}
	
	public boolean equals(Object obj) {
		boolean retVal = false;
		
		if( this == obj  ) {
			retVal = true;
		}
		else if( getPkId() == null || obj == null || ! (this.getClass().equals(obj.getClass())) ) {
			retVal = false;
		}
		else {
			retVal = getPkId().equals(((Legend) obj).getPkId());
		}
		
		return retVal;
	}
	
	public int hashCode() {
		// The hash is the legend id, which must be an Integer; with no key it is -1.
		if( (getLegendId() != null) ) {
			return ((Integer) getLegendId() ).intValue();
		}
		
		return -1;
	}
	
	public int getDisplayOrder() {
		return _displayOrder;
	}
	
	public int getOrder() {
		return _order;
	}
	
	public void setDisplayOrder(int value) {
		_displayOrder = value;
	}
	
	/**
	 * Both Hbm name accessors use _name directly, so setHbmName skips the empty and duplicate
	 * checks that setName applies.
	 */
	public String getHbmName() {
		return _name;
	}
	
	public void setHbmName(String name) {
		_name = name;
	}
	
	public String getName() {
		return _name;
	}
	
	public void setName(String value) throws DbMetaException {
		// Null or empty names are ignored, and the old name stays.
		if( value == null || "".equals(value) )
			return;
		
		// Renaming to the same name in another case, such as from Sales to SALES, returns before
		// the duplicate check and keeps Sales.
		if (_name != null && _name.equalsIgnoreCase(value))
		    return;
		    
		// If the parent's getLegend finds any legend with this name, the change is blocked; a
		// parent is required at this point.
		if (_parent.getLegend(value) != null) {
		    throw new DbMetaException("Legend with  name = '" + value + "' already exists. Duplicates not allowed.");
		}

		_name = value;
	}
	
	public void setOrder(int value) {
		_order = value;
	}
	
	public String getDescription() {
		return _desc;
	}
	
	public boolean getSupportsOuterJoin() {
		return _supportsOuterJoin;
	}

	public boolean isSupportsOuterJoin() {
		return getSupportsOuterJoin();
	}

	public void setDescription(String value) {
		_desc = value;
	}
	
	public void setSupportsOuterJoin(boolean value) {
		_supportsOuterJoin = value;
	}
	
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("Legend ID: ");
	    sb.append(getLegendId());
	    sb.append(" Name: ");
	    sb.append(_name);
	    
	    return sb.toString();
	}
	
	public String getAggregateFunction() {
		return _aggFunc;
	}
	
	public void setAggregateFunction(String value) {
		_aggFunc = value;
	}
	
	public boolean supportsAggregateFunction()
	{
		// An empty string counts as no aggregate function, the same as null.
		return (_aggFunc != null && ! "".equals(_aggFunc));
	}
	
	public String getDisplayMask() {
		return _displayMask;
	}
	
	public void setDisplayMask(String value) {
		_displayMask = value;
	}
	
	public String getSecondaryAggregateFunction() {
		return _secondaryAggFunc;
	}
	
	public void setSecondaryAggregateFunction(String value) {
		_secondaryAggFunc = value;
	}
	
	public boolean isUserEditable() {
		return _userEditable;
	}
	
	public void setUserEditable(boolean value) {
		_userEditable = value;
	}
	
	public String getHbmLegendType()
	{
		// Requires _legendType to be set, since it is dereferenced directly.
		return _legendType.getXmlString();
	}
	
	public void setHbmLegendType(String type)
	{
		// The string is mapped back through LegendType.getLegendType, the same lookup that
		// hydration uses.
		_legendType = LegendType.getLegendType(type);
	}
	
	public LegendType getLegendTypeCd()
	{
		return _legendType;
	}
	
	public void setLegendTypeCd(LegendType type)
	{
		_legendType = type;
	}
	
	public String getHbmColumnType()
	{
		// Requires _columnType to be set, since it is dereferenced directly.
		return _columnType.getXmlString();
	}
	
	public void setHbmColumnType(String type)
	{
		_columnType = ColumnType.getColumnType(type);
	}
	
	public ColumnType getColumnTypeCd()
	{
		return _columnType;
	}
	
	public void setColumnTypeCd(ColumnType type)
	{
		_columnType = type;
	}

	public Set getHbmLegendStructures() {
		// Returns the Set view held by the CollectionWrapper; the cast holds because every
		// assignment in this class stores a CollectionWrapper.
		return ((CollectionWrapper) _legendStructures).getSet();
	}

	public void setHbmLegendStructures(Set lgndStructures) {
		// Replaces the whole structure list with a wrapper around the given set.
		_legendStructures = new CollectionWrapper(lgndStructures);
	}
	
	public List getLegendStructures() {
		// Lazily creates the list for instances made by the no-argument constructor.
		if (_legendStructures == null)
			_legendStructures = new CollectionWrapper();

		// The read-only view forces changes to go through the add, remove and clear methods.
		return Collections.unmodifiableList(_legendStructures);
	}
	
	public ILegendStructure getLegendStructure(String structureName) {
		if (structureName == null || "".equals(structureName) || _legendStructures == null)
			return null;
		
		for (ListIterator structItr = _legendStructures.listIterator(); structItr.hasNext();) {
			ILegendStructure struct = (ILegendStructure) structItr.next();
			// Names match ignoring case, and the first match in list order wins.
			if (structureName.equalsIgnoreCase(struct.getName())) {
				return struct;
			}
		} 
		
		return null;
	}
	
	public void addLegendStructure(ILegendStructure lgndStruct) throws DbMetaException {
		if (lgndStruct == null)
			return;

		if (_legendStructures == null)
			_legendStructures = new CollectionWrapper();

		// Duplicates are judged by contains, and so by the structure's equals, and are skipped.
		if (!_legendStructures.contains(lgndStruct)) {
			_legendStructures.add(lgndStruct);
		}
	}

	public void removeLegendStructure(ILegendStructure lgndStruct) throws DbMetaException {
		if (lgndStruct == null || _legendStructures == null)
			return;

		_legendStructures.remove(lgndStruct);
	}
	
	public void clearLegendStructures() throws DbMetaException {
		if (_legendStructures == null)
			return;

		// walk backwards so removals don't shift the entries still to visit
		for (int i = _legendStructures.size() - 1; i >= 0; i--) {
			ILegendStructure legendStructure = (ILegendStructure) _legendStructures.get(i);
			try {
				removeLegendStructure(legendStructure);
			} catch (DbMetaException dme) {
				logger.error(dme);
			}
		}
	}
	
	private void hydrateJaxbObject(com.pribedex.tap.system.dbmeta.jaxb.LegendType jaxbObj) 
	{
		if (jaxbObj == null)
			return;
		
		try {
		    // The legend id is converted from BigInteger; an exception anywhere below is logged
		    // and leaves the later fields at their defaults.
		    Object legendId = Convertor.convertBigIntToInteger(jaxbObj.getLegendId()); 
			_pkId = new LegendID(getRootId(), legendId);
			
		    _name = jaxbObj.getName();
		    _desc = jaxbObj.getDescription();
		    
		    _order = Convertor.convertBigIntToInt(jaxbObj.getOrder());
		    _displayOrder = Convertor.convertBigIntToInt(jaxbObj.getDisplayOrder());
		    
		    _supportsOuterJoin = jaxbObj.isSupportsOuterJoin();
		    _userEditable = jaxbObj.isUserEditable();
		    _aggFunc = jaxbObj.getAggregateFunction();
		    _secondaryAggFunc = jaxbObj.getSecondaryAggregateFunction();
		    _displayMask = jaxbObj.getDisplayMask();
		    
		    // Type codes arrive as strings, and each enum's own lookup turns them into enum
		    // values.
		    _legendType = LegendType.getLegendType(jaxbObj.getLegendTypeCd());
		    _columnType = ColumnType.getColumnType(jaxbObj.getColumnTypeCd());
		    
		    // Passes this legend as the owner and _legendStructures as the target list for the
		    // converted structures.
		    ListHelper.convertToLegendStructureList( this, jaxbObj.getLegendStructure(), _legendStructures);
		}
		catch (Exception dme) 
		{
	    	logger.error(dme);
	    }
	}

	com.pribedex.tap.system.dbmeta.jaxb.LegendType createJaxbObject() {
	    com.pribedex.tap.system.dbmeta.jaxb.LegendType jaxbObj = null;
	    	    
	    try {
	      jaxbObj = (new ObjectFactory()).createLegendType();
	      jaxbObj.setLegendId(Convertor.convertIntegerToBigInt(getLegendId()));
	      jaxbObj.setName(_name);
	      jaxbObj.setDescription(_desc);
	      
	      jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
	      jaxbObj.setDisplayOrder(Convertor.convertIntToBigInt(_displayOrder));

	      jaxbObj.setSupportsOuterJoin(_supportsOuterJoin);
	      jaxbObj.setUserEditable(_userEditable);
	      jaxbObj.setAggregateFunction(_aggFunc);
	      jaxbObj.setSecondaryAggregateFunction(_secondaryAggFunc);
	      jaxbObj.setDisplayMask(_displayMask);
	      
	      // A null type is left unset in the XML object.
	      if (_legendType != null) {
	    		jaxbObj.setLegendTypeCd(_legendType.getXmlString());
	      }
	      
		  if (_columnType != null) {
	    		jaxbObj.setColumnTypeCd(_columnType.getXmlString());
		  }
		  
		  // Copies the structures into the JAXB object's own list.
		  ListHelper.convertToJaxbLegendStructureList(jaxbObj.getLegendStructure(), _legendStructures);
	    } catch (JAXBException je) {
	    	logger.error(je);
	    }
	    
	    return jaxbObj;
	}
	
	private Object getRootId() {
		// A legend hangs directly under DbMeta, so the root id is the parent's own id.
		return _parent.getDbMetaId();
	}

	public IDbMetaMgr getDbMetaMgr() {
		if( _parent == null )
			return null;

		return _parent.getDbMetaMgr();
	}
	
	public IDbMeta getDbMeta() {
		return _parent;
	}

	public Class getTagClass()
	{
		// Loads LegendTag on first use and caches it.
		return legendTagClass == null ? (legendTagClass = loadClass("com.pribedex.tap.system.dbmeta.tags.LegendTag")) : legendTagClass;
	}

	public TaggedObjectType getTaggedObjectType()
	{
		return TaggedObjectType.LEGEND;
	}
	
	public void setRootId(Object rootId)
	{
		_pkId.setDbMetaId(rootId);
	}
	
	void iterate(IAction action)
	{
		int index = 0;
		
		if( action == null )
			return;
		
		action.perform(this);
		
		// Children are visited after the legend itself, in list order; the list must exist, and
		// each entry must be a LegendStructure.
		for(index=0; index < _legendStructures.size(); index++)
		{
			LegendStructure lgndStruct = (LegendStructure) _legendStructures.get(index);
			lgndStruct.iterate(action);
		}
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
