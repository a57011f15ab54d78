/*
 * Models one database table inside a schema of a metadata tree. It holds the table's descriptive
 * settings, its column, index and group multi-column lists, and a key made of the root metadata id
 * and the table id. A table is built either from an XML-bound DbTableType, which fills every field
 * and child list, or from a bare id; createJaxbObject turns it back into that XML type. Semantic
 * tags link the table to a time interval, to structure elements and to range start and end
 * columns, and those lookups reach the shared manager through the parent schema. iterate walks the
 * table and then each of its children with one action.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.DbTableType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.DbTableID;
import com.pribedex.tap.system.dbmeta.tags.DbTableTag;
import com.pribedex.tap.system.dbmeta.tags.Tag;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * A table is a taggable object: semantics can be tagged to it and to its columns, and most lookups
 * below run over those tags.
 */
public class DbTable extends Taggable implements IDbTable,DbMetaConstants.Semantic,DbMetaConstants.Tag,Serializable
{
	/**
	 * Leaves every field at its default, so parent, key and all three child lists start null; the
	 * list getters and add methods create empty lists on first use.
	 */
	public DbTable()
	{
		
	}
	
	 /**
	  * The child lists must exist before hydration, because hydrateJaxbObject fills them in place
	  * rather than replacing them.
	  */
	 protected DbTable(Schema parent, DbTableType obj)
   {
		 // Set first, since building the key inside hydrateJaxbObject reads the root id through
		 // this parent.
		 _parent = parent;
		 _columns = new CollectionWrapper();
     _indices = new CollectionWrapper();
     _groupMultiColumns = new CollectionWrapper();
   	 hydrateJaxbObject(obj);
   }

	 /**
	  * Builds the table only when IdGenerator accepts the id; otherwise every field stays null, as
	  * with the no-arg constructor.
	  */
	 protected DbTable(Schema parent, Object objId)
	 {
		 if (IdGenerator.isValid(objId)) 
     {
       _parent = parent;
       // The key pairs the root metadata id, taken from the parent schema's parent, with the given
       // table id, so _parent must already be set.
       _pkId = new DbTableID(getRootId(), objId);
       _columns = new CollectionWrapper();
       _indices = new CollectionWrapper();
       _groupMultiColumns = new CollectionWrapper();
     }
   
  }
   
  public DbTableID getPkId() 
  {
    return this._pkId;
  }
    
  public void setPkId(DbTableID pkId) 
  {
    this._pkId = pkId;
  }
    
  /**
   * Yields null while no key has been assigned, instead of failing.
   */
  public Object getDbMetaId() 
  {
    if(_pkId == null) 
    {
    	return null;
    }
      
    return _pkId.getDbMetaId();
  }
  
  public Object getTableId() 
  {
    if(_pkId == null) 
    {
    	return null;
    }
      
    return _pkId.getTableId();
  }

  /**
   * The table id is the id this object goes by as a taggable object.
   */
  public Object getTaggableId()
  {
    return this.getTableId();
  }  
    /**
     * Method getParent
     * @return Schema
     */
  public Schema getParent() 
  {
  	return _parent;
  }
    
    /**
     * Method setParent
     * @param parent Schema
     */
  public void setParent(Schema parent) 
  {
  	this._parent = parent;
  }
    
    /**
     * Method equals
     * @param obj Object
     * @return boolean
     */
  public boolean equals(Object obj)
  {
	    // Two distinct objects are equal only when this one has a key, the other is of exactly the
	    // same class, and the keys are equal; a table without a key equals only itself.
	    boolean retVal = false;
	
		if(this == obj)
		{
			retVal = true;
		}
		else if ((this.getPkId() != null) &&
				 (obj != null && (this.getClass()).equals( obj.getClass()))) 
		{
			retVal = (this.getPkId()).equals(((DbTable)obj).getPkId());
		}
		else 
		{
			retVal = false;
		}
		 		
		return retVal;	
	}

  /**
   * The hash is the table id's int value, so table id 42 hashes to 42; tables with no key or no
   * table id all hash to -1.
   */
  public int hashCode()
  {
	   if(getTableId() != null)
	   {
		   return ((Integer)getTableId()).intValue();
	   }else
	   {
		   return -1;
	   } 
  }
    
  public String getDescription() 
  {
  	return this._description; 
  }
    
  public void setDescription(String value)
  { 
  	 this._description = value; 
  }
    
  public boolean isHideable() 
  {
    return this.getHideable();
  }
    
  public boolean getHideable()
  {
    return this._hideable;
  }
    
  public void setHideable(boolean value) 
  {
  	this._hideable = value;
  }
    
  public String getLabel() 
  {
  	return this._label; 
  }
    
  public void setLabel(String value) 
  {
   	this._label = value; 
  }
    
  public long getNumOfRows()  
  {
  	return this._numOfRows; 
  }
    
  public void setNumOfRows(long value) 
  {
  	this._numOfRows = value; 
  }
    
  public String getPlural() 
  {
  	return this._plural; 
  }
    
  public void setPlural(String value) 
  { 
  	this._plural = value;
  }
    
  /**
   * Reads and writes the same field as the table name, but setHbmName stores the value without the
   * blank, same-name and duplicate checks of setTableName.
   */
  public String getHbmName() 
  {
  	return this._tableName; 
  }
    
  public void setHbmName(String name) 
  {
   	this._tableName = name;
  }

  public String getTableName() 
  {
  	return this._tableName; 
  }
    
  /**
   * A null or empty name is ignored silently rather than rejected.
   */
  public void setTableName(String value) throws DbMetaException
  {
  	if (value == null || "".equals(value)) 
  	{
      return;
    }
    
    // A name that differs from the current one only in case is a no-op, so renaming "ORDERS" to
    // "orders" leaves "ORDERS" stored.
    if (this._tableName != null && this._tableName.equalsIgnoreCase(value)) 
    {
      return;
    }
    
    // Uniqueness is checked through the parent schema, so this setter needs a parent; a name
    // already in use there raises DbMetaException and the old name is kept.
    if(this._parent.getDbTable(value) != null )  
    {
    	throw new DbMetaException("DbTable with  name = '" + value + "' already exists. Duplicates not allowed.");
    }
      
    this._tableName = value;
    
  }
    
  public String getTip() 
  {
  	return this._tip; 
  }
    
  public void setTip(String value) 
  {
  	this._tip = value; 
  }
    
  public boolean isView() 
  {
    return this.getView();
  }
    
  public boolean getView()
  {
    return this._view;
  }
    
  public void setView(boolean value) 
  {
  	this._view = value;
  }
    
  public String toString() 
  {
  	return "Table ID: " + getTableId() + " Table Name: " + this._tableName;
  }
    
  public double getCost()
  {
  	return this._cost; 
  }
    
  public void setCost(double value) 
  {
  	this._cost = value; 
  }
    
  public boolean isVirtual()
  {
    return this.getVirtual();
  }
    
  public boolean getVirtual()
  {
    return this._virtual;
  }
    
  public void setVirtual(boolean value)
  {
  	this._virtual = value;
  }
    
  public boolean isExplicitJoin() 
  {
    return this.getExplicitJoin();
  }
    
  public boolean getExplicitJoin()
  {
    return this._explicitJoin;
  }

  public void setExplicitJoin(boolean value)
  {
  	 this._explicitJoin = value;
  }
    
  /**
   * Exposes the index list as the wrapper's set view; setHbmIndices replaces the whole list with a
   * new wrapper around the given set.
   */
  public Set getHbmIndices() 
  {
  	return ((CollectionWrapper)this._indices).getSet();
  }
    
  public void setHbmIndices(Set indices) 
  {
  	this._indices = new CollectionWrapper(indices);
  }
    
  /**
   * Creates an empty list first so callers never get null, and returns a read-only view; changes
   * go through addIndex and removeIndex.
   */
  public List getIndices() 
  {
		if(this._indices == null) 
		{
      _indices = new CollectionWrapper();
    }

    return Collections.unmodifiableList(this._indices);
  }
    
  /**
   * Returns the first index that has exactly one index column whose column, resolved by id through
   * the manager, has the given name ignoring case; returns null for a null or empty name, no
   * indices, no manager, or no match.
   */
  public IIndex getIndex(String indexColumnName)
  {
   	IIndex index = null;
   	
   	List indexCols = null;
    
    if (indexColumnName == null || "".equals(indexColumnName) || this._indices == null) 
    {
      return null;
    }
    
    ListIterator indexItr = this._indices.listIterator();
    
    while(indexItr.hasNext()) 
    {
    	IIndex ind = (IIndex) indexItr.next();
      if(ind != null)
      {
    	  indexCols = ind.getIndexColumns();	
      }
      	
      // Only single-column indexes can match, so an index on (A, B) is skipped even when looking
      // for "A".
      if(indexCols == null || indexCols.size() != 1)
      {
    	  continue;
      }
      
      IIndexColumn indCol = (IIndexColumn) indexCols.get(0);
    	
      Object colId = indCol.getColumnId();
    	
      // Without a manager column ids cannot be resolved to names, so every index is skipped and
      // the result stays null.
      if(getDbMetaMgr() == null) 
      {
        continue;
      }
    	
      IDbColumn dbCol = getDbMetaMgr().getDbColumn(colId);
    	
      if (dbCol != null && indexColumnName.equalsIgnoreCase(dbCol.getColumnName())) 
      {
        index = ind;
        break;
      }
    }
    return index;
  }
    
  public void addIndex(IIndex indx) 
  {
  	if(indx == null)
  	{
    	return;
  	}
    	
  	if(this._indices == null)
  	{
  	 this._indices = new CollectionWrapper();
  	}
    	
  	// Duplicates are judged by equals, so adding the same index twice keeps one entry.
  	if(!this._indices.contains(indx))
  	{
  		this._indices.add(indx);
  	}
  }
    
	public void removeIndex(IIndex indx) 
  {
	   if(indx != null && this._indices != null)
	   {
        this._indices.remove(indx);
	   }
  }
    
  public Set getHbmColumns() 
  {
  	return ((CollectionWrapper)this._columns).getSet();
  }
    
  public void setHbmColumns(Set columns)
  {
  	this._columns = new CollectionWrapper(columns);
  }
    
  public List getDbColumns() 
  {
      if(this._columns == null) 
      {
      	 _columns = new CollectionWrapper();
      }

      return Collections.unmodifiableList(this._columns);
  }
    
  public IDbColumn getDbColumn(String columnName)
  {
    // Linear scan that returns the first column whose name matches ignoring case, so "custId"
    // finds a column named "CUSTID".
    if(columnName == null || "".equals(columnName) || this._columns == null) 
    {
    	return null;
    }
    
    ListIterator colItr = this._columns.listIterator();
    
    while(colItr.hasNext()) 
    {
    	IDbColumn col = (IDbColumn) colItr.next();
    	
    	if(columnName.equalsIgnoreCase(col.getColumnName())) 
    	{
    		return col;
    	}
    }
    
    return null;
  }
    
  public void addDbColumn(IDbColumn col) 
  {
    if(col == null) 
    {
    	return;
    }
    
    if(this._columns == null) 
    {
     	this._columns = new CollectionWrapper();
    }
    
    // As with indices, a column already in the list by equals is not added again.
    if(!this._columns.contains(col)) 
    {
    	this._columns.add(col);
    }
  }
    
  public void removeDbColumn(IDbColumn col) 
  {
  	if(col != null && this._columns != null) 
  	{
    	this._columns.remove(col);
  	}
  }
    
  public Set getHbmGroupMultiColumns() 
  {
  	return ((CollectionWrapper)this._groupMultiColumns).getSet();
  }
    
  public void setHbmGroupMultiColumns(Set grpMulticolumns)
  {
  	this._groupMultiColumns = new CollectionWrapper(grpMulticolumns);
  }
    
  public List getGroupMultiColumns() 
  {
      if(this._groupMultiColumns == null) 
      {
      	 _groupMultiColumns = new CollectionWrapper();
      }

      return Collections.unmodifiableList(this._groupMultiColumns);
  }
    
  public void addGroupMultiColumn(IGroupMultiColumn grp) 
  {
    if(grp == null)  
    {
    	return;
    }
    
    if(this._groupMultiColumns == null) 
    {
    	 _groupMultiColumns = new CollectionWrapper();
    }
    
    if(!this._groupMultiColumns.contains(grp)) 
    {
   			 this._groupMultiColumns.add(grp);
    }
  }
    
  public void removeGroupMultiColumn(IGroupMultiColumn grp)
  {
    if(grp != null && this._groupMultiColumns != null)
    {
   			 this._groupMultiColumns.remove(grp);
    }
  }
    
  /**
   * Empties the list in place, keeping the same wrapper object.
   */
  public void clearGroupMultiColumns()
  {
    if(this._groupMultiColumns != null)
    {
   		 this._groupMultiColumns.clear();
    }
  }
    
  // This method will return the semantic (if it exists) that this table
  // is mapped to ie. which returns the time dimension object for this table.
  // Returns null if dimension does not exist.
  
  private ISemantic getTimeIntervalSemantic() throws DbMetaException 
  {
    ISemantic timeIntervalSemantic = null;
            
    // Needs a manager, which in turn needs a parent schema.
    IDbMeta dbMeta = this.getDbMetaMgr().getDbMeta();
    
    // The time interval semantics are those tagged to this master semantic, looked up by its fixed
    // name; without it the table has no time interval.
    ISemantic masterTimeIntervalSemantic = ((DbMeta)dbMeta).getMasterSemantic("TAP_TIME_INTERVAL_SEMANTIC");
    
    if(masterTimeIntervalSemantic == null) 
    {
       return null;
    }
                
    List timeIntervalSemantics = masterTimeIntervalSemantic.getTaggedObjects(TaggedObjectType.SEMANTIC);
    
    if(timeIntervalSemantics.size() == 0)
    {
       	 return null;
    }
           
    List semantics = this.getSemantics();
    
    if(semantics.size() == 0)
    {
    	return null;
    }
           
    // The manager intersects a list of lists, so both semantic lists are wrapped into one outer
    // list.
    List listOfLists = new ArrayList();
    
    listOfLists.add(timeIntervalSemantics);
    
    listOfLists.add(semantics);
    
    // Now intersect the time interval semantics and the current table's
    // tagged semantics. Intersection will give list of time interval semantics
    // that table is tagged to.
          
    List intersectionList = this.getDbMetaMgr().getIntersection(listOfLists);
    
    if(intersectionList != null) 
    {
      // Exactly one common semantic is the answer; for example a table tagged with S1 and S2
      // against time interval semantics S2 and S3 yields S2, while two common semantics throw.
      if(intersectionList.size() == 1)
      {
        timeIntervalSemantic = (Semantic) intersectionList.get(0);
      }
      else if(intersectionList.size() > 1) 
      {
        throw new DbMetaException("getTimeIntervalSemantic:: Invalid Condition. Table cannot have more than 1 time interval mapped to it.");
      }
    }
                
    return timeIntervalSemantic;
  }
    
  // Returns the time table/obj associated with this table(if any) through the
  // corresponding time_interval semantic.

  public ITimeInterval getTimeInterval() throws DbMetaException
  {
   		ITimeInterval timeInterval = null;
   		
   		ISemantic timeIntervalSemantic = null;
   		
   		// Starts as an empty list so the size checks below give null when the table has no time
   		// interval semantic.
   		List timeIntervals = new ArrayList();
    
      timeIntervalSemantic = getTimeIntervalSemantic();
      
     	if(timeIntervalSemantic != null)
     	{
      	timeIntervals = timeIntervalSemantic.getTaggedObjects(TaggedObjectType.TIME_INTERVAL);
     	}
       
      // Exactly one tagged time interval is returned; none gives null, more than one throws.
      if(timeIntervals.size() == 1) 
      {
          timeInterval = (ITimeInterval) timeIntervals.get(0);
      }
      else if(timeIntervals.size()> 1) 
      {
          throw new DbMetaException("Invalid condition. More than one time intervals is tagged with the same semantic.");
      }
            
    return timeInterval;
  }
    
  // Removes this table from its current time interval (if any) and adds it
  // to the time interval passed in.
    
  public void setTimeInterval(ITimeInterval interval) throws DbMetaException 
  {
   	// The current interval is read first, which can throw on the conditions above, so the table
   	// leaves its old interval before joining the new one; passing the current interval removes and
   	// re-adds the table.
   	ITimeInterval currentTimeInterval = this.getTimeInterval();
   	
  	if(currentTimeInterval != null) 
  	{
			 currentTimeInterval.removeContainingTable(this);
  	}
  		
  	// The given interval must not be null.
  	interval.addContainingTable(this);
  }
    
  /**
   * Builds a fresh list of the columns flagged as primary key, in column order, and returns it
   * read-only; it reads the column list directly, so that list must exist.
   */
  public List getPrimaryKeyColumns() 
  {
    List colList = new ArrayList();
 
    for (int i=0; i<this._columns.size(); i++)
    {
	  IDbColumn col = (IDbColumn) this._columns.get(i);
	  if (col.isPartOfPrimaryKey())
	  {
		colList.add(col);
	  }
    }
    
    return Collections.unmodifiableList(colList);
  }
    
  /**
   * Same scan as for primary keys, picking the columns flagged as foreign keys.
   */
  public List getForeignKeyColumns() 
  {
  	List colList = new ArrayList();
    
    for (int i=0; i<this._columns.size(); i++)
    {
		IDbColumn col = (IDbColumn) this._columns.get(i);
		if (col.isForeignKey())
		{
			colList.add(col);
		}
    }
    
    return Collections.unmodifiableList(colList);
  }
    
  /**
   * Concatenates the structure elements tagged to each of this table's semantics in semantic
   * order, so an element tagged to two of them appears twice.
   */
  public List getStructureElements() 
  {
  	List retList = new ArrayList();
    
  	List structElements = new ArrayList();
    
  	List semantics = this.getSemantics();
    
  	for(int i=0; i<semantics.size(); i++) 
  	{
  		ISemantic semantic = (ISemantic) semantics.get(i);
    	
  		if(semantic != null)
  		{
  			structElements = semantic.getTaggedObjects(TaggedObjectType.STRUCTURE_ELEMENT);
  		}
      	  
   		retList.addAll(structElements);
  	}
  	    
   	return Collections.unmodifiableList(retList);
  }
    
  /**
   * Scans the columns tagged with the semantic and keeps the one whose owned tag has the start
   * order; none gives null, and a second match throws.
   */
  public IDbColumn getRangeStartColumn(ISemantic semantic) throws DbMetaException 
  {
    IDbColumn startCol = null;
    
    boolean columnAlreadyFound = false;
    
    if(semantic == null) 
    {
      return startCol;
    }
           
    for(int i=0; i<this._columns.size(); i++) 
    {
      IDbColumn col = (IDbColumn) this._columns.get(i);
      
      if(col.isTagged(semantic)) 
      {
        // The order on the semantic's tag for this column marks its role, start or end; this cast
        // needs the concrete Semantic and DbColumn classes.
        Tag tag = ((Semantic) semantic).getOwnedTag((DbColumn)col);
        
        if(tag.getOrder() == DATE_RANGE_START_ORDER) 
        {
          if(columnAlreadyFound)
          {
            throw new DbMetaException("Error Condition. Table cannot have more than one column marked as Start Date for the same semantic");
          }
          startCol = col;
          columnAlreadyFound = true;
        }
      }
    }
    return startCol;
  }
    
  /**
   * Null arguments are ignored; the column must belong to this table by key equality, or
   * DbMetaException is thrown.
   */
  public void setRangeStartColumn(ISemantic semantic, IDbColumn col) throws DbMetaException 
  {
   	if(semantic == null || col == null) 
 		{
 			return;
 		}
      
  	if(!col.getDbTable().equals(this))
  	{
  		throw new DbMetaException("Specified column does not belong to this table.");
  	}
    
  	IDbColumn currentStartCol = getRangeStartColumn(semantic);
  	
  	// The previous start column is untagged first so at most one column keeps the start order for
  	// this semantic; if the given column is already the start column it is simply tagged again.
  	if(currentStartCol != null && !currentStartCol.equals(col))
  	{
  		currentStartCol.unTag(semantic);
  	}
   
  	col.tag(semantic, DATE_RANGE_START_ORDER);
 	}
    
  /**
   * Mirrors getRangeStartColumn, matching the end order instead.
   */
  public IDbColumn getRangeEndColumn(ISemantic semantic) throws DbMetaException 
  {
    	IDbColumn endCol = null;
   	
  		boolean columnAlreadyFound = false;
    	
    	if(semantic == null) 
    	{
    		return endCol;
    	}
           
    	for(int i=0; i<this._columns.size(); i++) 
    	{
     		IDbColumn col = (IDbColumn) this._columns.get(i);
      
      	if(col.isTagged(semantic)) 
        {
        	Tag tag = ((Semantic) semantic).getOwnedTag((DbColumn)col);
        
        	if(tag.getOrder() == DATE_RANGE_END_ORDER) 
        	{
          		if(columnAlreadyFound)
          		{
           		 throw new DbMetaException("Error Condition. Table cannot have more than one column marked as End Date for the same semantic");
          		}
          endCol = col;
          columnAlreadyFound = true;
        }
      }
    }
    return endCol;
  }
    
  /**
   * Mirrors setRangeStartColumn: null arguments are ignored, a foreign column throws, and the
   * previous end column is untagged before the new one is tagged.
   */
  public void setRangeEndColumn(ISemantic semantic, IDbColumn col) throws DbMetaException 
  {
    	if(semantic == null || col == null) 
 		{
 			return;
 		}
      
      if(!col.getDbTable().equals(this))
  		{
  			throw new DbMetaException("Specified column does not belong to this table.");
  		}
    
  		IDbColumn currentEndCol = getRangeEndColumn(semantic);
  
  		if(currentEndCol != null && !currentEndCol.equals(col))
  		{
  			currentEndCol.unTag(semantic);
  		}
  		
   		col.tag(semantic, DATE_RANGE_END_ORDER);
 	}
    
  /**
   * Records failures in the XML conversion methods before they rethrow.
   */
  private static transient Logger logger = Logger.getLogger(DbTable.class );

	/**
	 * The parent schema supplies the root id, the manager and the name uniqueness check.
	 */
	Schema      		_parent;

    /**
     * Composite key of root metadata id and table id; null until a constructor or setPkId assigns
     * it.
     */
    DbTableID      _pkId;
    String				_tableName;
    String				_label;
    String				_tip;
    String				_plural;
    String				_description;
    boolean				_hideable;
    boolean				_view;
    boolean				_virtual;
    boolean				_explicitJoin;
    long				_numOfRows;
    double				_cost;
    
    /**
     * Every list this class assigns is a CollectionWrapper, which the Hbm getters rely on when
     * they cast.
     */
    List		_columns;
    List      			_indices;

    List		_groupMultiColumns;
    
    /**
     * The fields are copied in order. Any failure is logged and thrown on, so a partly filled
     * table is never handed back to the caller.
     */
    private void hydrateJaxbObject(DbTableType jaxbObj)
    {
    	if(jaxbObj == null)
    	{
    	   return;
    	}

    	try
    	{
    		// The XML stores the id as a big integer; it is converted to the Integer form that
    		// hashCode reads.
    		Object tableId = Convertor.convertBigIntToInteger(jaxbObj.getTableId());
    		
    		_pkId = new DbTableID(getRootId(), tableId);
    		
    		_tableName = jaxbObj.getTableName();
    		_label = jaxbObj.getLabel();
    		_tip = jaxbObj.getTip();
    		_plural = jaxbObj.getPlural();
    		_description = jaxbObj.getDescription();
    		_hideable = jaxbObj.isHideable();
    		_view = jaxbObj.isView();
    		_virtual = jaxbObj.isVirtual();
    		_explicitJoin = jaxbObj.isExplicitJoin();
    		_numOfRows = jaxbObj.getNumOfRows();
    		_cost = jaxbObj.getCost();
    		
    		// Children are created with this table as owner and appended to the lists the
    		// constructor made.
    		ListHelper.convertToDbColumnList(this, jaxbObj.getDbColumn(), this._columns);
    		ListHelper.convertToIndexList(this, jaxbObj.getIndex(), this._indices);
    		ListHelper.convertToGroupMultiColList(this, jaxbObj.getGroupMultiColumn(), this._groupMultiColumns);
    	}
    	catch(Exception e)
    	{
    		logger.error(e);
    		throw new RuntimeException("Could not load table from XML.", e);
    	}
    }

		/**
		 * Any failure while building the XML object is logged and thrown on, so neither null nor
		 * a partly filled object is returned.
		 */
		DbTableType createJaxbObject()
		{
			DbTableType jaxbObj=null;
	    	 
			try
			{
				jaxbObj = new ObjectFactory().createDbTableType();
				
				// Reverses the conversion in hydrateJaxbObject, turning the Integer table id back
				// into a big integer.
				jaxbObj.setTableId(Convertor.convertIntegerToBigInt(getTableId()));
	   	 		
	   	 		jaxbObj.setTableName(_tableName);
	   	 		jaxbObj.setLabel(_label);
	   	 		jaxbObj.setTip(_tip);
	   	 		jaxbObj.setPlural(_plural);
	   	 		jaxbObj.setDescription(_description);
	   	 		jaxbObj.setHideable(_hideable);
	   	 		jaxbObj.setView(_view);
	   	 		jaxbObj.setVirtual(_virtual);
	   	 		jaxbObj.setExplicitJoin(_explicitJoin);
	   	 		jaxbObj.setNumOfRows(_numOfRows);
	   	 		jaxbObj.setCost(_cost);

	   	 		// Children are appended to the XML object's own lists, which start empty on a new
	   	 		// object.
	   	 		ListHelper.convertToJaxbDbColumnList(jaxbObj.getDbColumn(), this._columns);
	   	 		ListHelper.convertToJaxbIndexList(jaxbObj.getIndex(), this._indices);
	   	 	    ListHelper.convertToJaxbGroupMultiColList(jaxbObj.getGroupMultiColumn(), this._groupMultiColumns);    
			}
			catch(JAXBException je)
			{
				logger.error(je);
				throw new RuntimeException("Could not convert table to XML.", je);
			}
        
			return jaxbObj;
		}
   
    /**
     * The root metadata id lives on the parent schema's parent, so both must exist.
     */
    private Object getRootId()
    {
    	return this._parent.getParent().getDbMetaId();
    }
    
    public IDbMetaMgr getDbMetaMgr()
    {
    	// Without a parent there is no manager; getIndex checks for this null.
    	if ( this._parent == null )
    	{
    		return null;
    	}
   	    return this._parent.getDbMeta().getDbMetaMgr();
    }

    public ISchema getSchema() 
    { 
    	return _parent;  
    }

    /**
     * Method getTagClass
     * @return Class
     */
  	public Class getTagClass() 
  	{
    	return DbTableTag.class;
  	}
    
  	public TaggedObjectType getTaggedObjectType() 
  	{
    	return(TaggedObjectType.TABLE);
  	}
    
  	/**
  	 * Changes only the root part of the existing key, so a key must already be set.
  	 */
  	public void setRootId(Object rootId) 
  	{
    	this._pkId.setDbMetaId(rootId);
  	}

  	/**
  	 * Pre-order walk: the action runs on the table first, then each column, index and group
  	 * multi-column gets its own iterate with the same action; a null action does nothing.
  	 */
  	void iterate(IAction action)
  	{
  		int index=0;
  		
  		if(action == null)
  		{
  			return;
  		}
  		
  		action.perform(this);
  		
  		for(index =0; index<_columns.size();index++)
  		{
  			// The casts need the lists to hold the concrete DbColumn, Index and GroupMultiColumn
  			// classes, and all three lists must exist.
  			DbColumn column = (DbColumn)_columns.get(index);
  			column.iterate(action);
  		}
  		
  		for(index =0; index<_indices.size();index++)
  		{
  			Index indx = (Index)_indices.get(index);
  			indx.iterate(action);
  		}
  		
      for(index =0; index<_groupMultiColumns.size();index++)
  		{
  			GroupMultiColumn grpMultiCol = (GroupMultiColumn)_groupMultiColumns.get(index);
  			grpMultiCol.iterate(action);
  		}
  		
  	}

}
