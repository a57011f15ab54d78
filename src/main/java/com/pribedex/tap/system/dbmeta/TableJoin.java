/*
 * Models one join between two tables of a database-metadata parent, keyed by the parent's id
 * combined with the join's own id. Only table ids are stored, and the tables are looked up through
 * the parent's manager on every access, so they resolve only once a parent is set. The object is
 * filled either from an XML binding object or through the setters named in the mapping tags, and
 * createJaxbObject writes the same fields back out. Column joins live in a wrapper list that
 * callers see read-only and change only through add and remove. iterate passes one action over the
 * join and then over its column joins.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.MultipleType;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.TableJoinType;
import com.pribedex.tap.system.dbmeta.keys.TableJoinID;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * @hibernate.class table="TABLE_JOIN"
 * @net.sf.hibernate.joined-subclass extends="DbMetaBase" table="TABLE_JOIN"
 */
public class TableJoin extends Taggable implements ITableJoin, Serializable
{
	/** properties */
	DbMeta _parent;
	/**
	 * Composite key of the parent DbMeta id and this join's id; it stays null after the default
	 * constructor or an invalid id.
	 */
	TableJoinID _pkId;
	/**
	 * Ids only; getLeftTable and getRightTable turn them into tables on each call.
	 */
	Object _leftTableId;
	Object _rightTableId;
	MultipleType _leftMultiple ;
	MultipleType _rightMultiple ;
	boolean _leftExplicitJoin;
	boolean _rightExplicitJoin;
	double _cost;
	String _description;
	/**
	 * Every assignment in this class stores a CollectionWrapper, which getHbmColumnJoins casts to.
	 */
	List _columnJoins;
	
	/*logger instance*/
	private static transient Logger logger = Logger.getLogger(TableJoin.class);

	/**
	 * Default constructor.
	 */
	public TableJoin()
	{
	}

	protected TableJoin(DbMeta _parent, TableJoinType obj){
    	// The parent must be assigned and the list created before hydrating, because hydration
    	// reads the parent's id for the key and fills this list.
    	this._parent = _parent;
    	_columnJoins = new CollectionWrapper();
    	hydrateJaxbObject(obj);
    }
	
	/**
	 * Internal visible constructor
	 * @param tableJoinId
	 */
	protected TableJoin(DbMeta parent, Object tableJoinId)
	{
		// An invalid id leaves the object empty, with no parent, key or column-join list.
		if (IdGenerator.isValid(tableJoinId))
		{
			_parent = parent;
			// getRootId reads _parent, so a null parent throws here.
			_pkId = new TableJoinID(getRootId(), tableJoinId) ; 
			_columnJoins = new CollectionWrapper();
		}
	}
	
	/**
	 * @hibernate.composite-id  <key-property name="pkId" access="field"/>
	 * 
	 */
	public TableJoinID getPkId()
	{
		return _pkId;
	}

	public void setPkId(TableJoinID pkId)
	{
		_pkId = pkId;
	}
	
	/**
	 * @hibernate.property name="dbMetaId" access="field" insert="false" update="false" column="DbMeta_Id"
	 */
	public Object getDbMetaId(){
		// Returns null rather than failing when there is no key yet.
		if(_pkId==null) return null;
		return _pkId.getDbMetaId();
	}
	
	/**
	 * @hibernate.property name="tableJoinId" access="field" insert="false" update="false" column="Table_Join_Id"
	 */
	public Object getTableJoinId(){
		if(_pkId==null) return null;
		return _pkId.getTableJoinId();
	}
	
	@Override
	public Object getTaggableId(){
		// Tags are keyed by the join id alone, without the DbMeta half of the key.
		return getTableJoinId();
	}

	/**
	 * @hibernate.many-to-one name="parent" access="field" class="DbMeta" column="DbMeta_Id" not-null="true" insert="false" update="false"
 	 */
	public DbMeta getParent(){
		return _parent;
	}
	
	public void setParent(DbMeta parent)
	{
		_parent = parent;
	}
		
	public boolean equals(Object obj)
	{
		boolean retVal = false;
		if (this == obj)
			retVal = true;
		else if (getPkId() == null || obj == null || !getClass().equals(obj.getClass()))
			retVal = false;
		else
		{
			// An equal key means the joins are equal. Otherwise they still match when both of this
			// join's tables resolve, the two joins link the same pair of tables in either order,
			// and their column-join sets are equal.
			retVal = getPkId().equals((((TableJoin)obj).getPkId()));
			if (!retVal && getLeftTable() != null && getRightTable() != null)
			{
				// Sets make the comparison ignore the order and duplicates of column joins.
				Set colJoinSet = new HashSet();
				colJoinSet.addAll(this.getColumnJoins());
				Set objSet = new HashSet();
				objSet.addAll(((TableJoin)obj).getColumnJoins());
				// For example, join 1 from A to B and join 2 from B to A, both with column joins
				// {x}, are equal; with {x} against {x, y} they are not.
				retVal = ((this.getLeftTable().equals(((TableJoin)obj).getLeftTable()) && this.getRightTable().equals(((TableJoin)obj).getRightTable())) ||
					(this.getLeftTable().equals(((TableJoin)obj).getRightTable()) && this.getRightTable().equals(((TableJoin)obj).getLeftTable())))
					&&
					colJoinSet.equals(objSet);
			}
		}
		return retVal;
	}

	/**
	 * Built from the two table ids in either order, so joins found equal through their tables
	 * hash alike; joins with the same key link the same tables.
	 */
	public int hashCode()
	{		
		return (_leftTableId == null ? 0 : _leftTableId.hashCode())
			+ (_rightTableId == null ? 0 : _rightTableId.hashCode());
	}

	/**
	 * @hibernate.property name="description" column="description" not-null="false" access="field"
	 */
	public String getDescription()
	{
		return _description;
	}

	/**
	 * 
	 * @hibernate.property name="hbmLeftMultiple" type="string" column="Left_Multiple" not-null="true" access="property"
	 */
	public String getHbmLeftMultiple(){
		// The column holds the multiplicity's XML string, which setHbmLeftMultiple parses back
		// through MultipleType.
		return this._leftMultiple.getXmlString();
	}

	public void setHbmLeftMultiple(String type){
		_leftMultiple = MultipleType.getMultipleType(type);
	}

	public MultipleType getLeftMultiple(){
		return _leftMultiple;
	}

	public void setLeftMultiple(MultipleType type){
		_leftMultiple= type;
	}

	/**
	 * @hibernate.property name="hbmRightMultiple" type="string" column="Right_Multiple" not-null="true" access="property"
	 */
	public String getHbmRightMultiple(){
		return this._rightMultiple.getXmlString();
	}

	public void setHbmRightMultiple(String type){
		_rightMultiple = MultipleType.getMultipleType(type);
	}
	
	public MultipleType getRightMultiple()
	{
		return _rightMultiple;
	}

	public void setRightMultiple(MultipleType type){
		_rightMultiple = type;
	}

	
	
	/**
	 * @hibernate.property name="leftTableId" access="field" column="Left_Table_Id" not-null="true" insert="false" update="false" 
	 */
	public Object getLeftTableId() {
		return _leftTableId;
	}
	
	public IDbTable getLeftTable()
	{
		IDbTable retTable = null;
		// Returns null when no id is set, or when no manager can be reached because the parent is
		// missing.
		if (_leftTableId == null)
			return null;
		if (getDbMetaMgr() != null)
			retTable = getDbMetaMgr().getDbTable(_leftTableId);
		return retTable;
	}

	/**
	 * @hibernate.property name="rightTableId" access="field" column="Right_Table_Id" not-null="true" insert="false" update="false" 
	 */
	public Object getRightTableId() {
		return _rightTableId;
	}
	
	public IDbTable getRightTable()
	{
		IDbTable retTable = null;
		if (_rightTableId == null)
			return null;
		if (getDbMetaMgr() != null)
			retTable = getDbMetaMgr().getDbTable(_rightTableId);
		return retTable;
	}

	public void setLeftTableId(Object value) {
		// Ids rejected by IdGenerator are ignored, and the previous id stays.
		if (IdGenerator.isValid(value))
			_leftTableId = value;
	}
	
	public void setLeftTable(IDbTable value) {
		// Only the table's id is kept, and a null table leaves the current id in place.
		if (value != null)
			_leftTableId= value.getTableId();
	}

	public void setRightTableId(Object value) {
		if (IdGenerator.isValid(value))
			_rightTableId = value;
	}
	
	public void setRightTable(IDbTable value) {
		if (value != null)
			_rightTableId= value.getTableId();
	}


	/**	@hibernate.property name="cost" column="Cost" access="field" not-null="true"	*/	
	public double getCost(){
		return _cost;
	}

	public void setCost(double value){
		_cost = value;
	}
	

	Object getId(){
		return getTableJoinId();
	}
	
	/**
	 * @hibernate.property name="leftExplicitJoin" column="Left_JoinClause" access="field"
	 */
	public boolean isLeftExplicitJoin(){
		return _leftExplicitJoin;
	}
	
	public void setLeftExplicitJoin(boolean value){
		_leftExplicitJoin=value;
	}
	
   	/**
  	 * @hibernate.property name="rightExplicitJoin" column="Right_JoinClause" access="field"
  	 */
	public boolean isRightExplicitJoin(){
		return _rightExplicitJoin;
	}
	
	public void setRightExplicitJoin(boolean value){
		_rightExplicitJoin=value;
	}

	public void setDescription(String value)
	{
		_description = value;
	}


	public String toString()
	{
		return new StringBuffer().append("Table Join ID: ").append(getTableJoinId())
				.append(" Left Table ID: ").append(_leftTableId).append(" Right Table ID: ").append(_rightTableId)
				.append(" Left Multiple: ").append(_leftMultiple).append(" Right Multiple: ").append(_rightMultiple).toString();
	}

	/**
	 * @hibernate.set name="hbmColumnJoins" table="COL_JOIN" lazy="false" cascade="all"
	 * @hibernate.collection-key column="Table_Join_Id"
	 * @hibernate.collection-key column="DbMeta_Id"
	 * @hibernate.collection-one-to-many class="ColumnJoin"
	 */
	public Set getHbmColumnJoins()
	{
		// Hands the mapping the wrapper's set view of the same column joins.
		return ((CollectionWrapper)_columnJoins).getSet();
	}
	
	public void setHbmColumnJoins(Set colJoins)
	{
		// Replaces the whole list with a wrapper around the loaded set.
		_columnJoins = new CollectionWrapper(colJoins); 		
	}

	public List getColumnJoins()
	{
		 if (_columnJoins == null)
			 _columnJoins = new CollectionWrapper() ;
		 // Read-only view, so callers change the list only through addColumnJoin and
		 // removeColumnJoin.
		 return Collections.unmodifiableList(_columnJoins);
	}
	
	public void addColumnJoin(IColumnJoin colJoin)
	{
		if (colJoin == null) return;
		if (_columnJoins == null)
			_columnJoins = new CollectionWrapper();
		// A join already present by equals is skipped, so adding the same join twice keeps one
		// entry.
		if (!_columnJoins.contains(colJoin))
			_columnJoins.add(colJoin);
	}
	
	public void removeColumnJoin(IColumnJoin colJoin)
	{
		if (colJoin != null && _columnJoins != null)
			_columnJoins.remove(colJoin);
	}

	private void hydrateJaxbObject(TableJoinType jaxbObj)
	{
		// Null input leaves every field untouched.
		if(jaxbObj==null) return;
		try
		{
			// XML ids are big integers and are turned into the Integer form that the stored keys
			// expect.
			Object tJoinId = Convertor.convertBigIntToInteger(jaxbObj.getTableJoinId());
	        _pkId = new TableJoinID(getRootId(), tJoinId);
			_leftTableId = Convertor.convertBigIntToInteger(jaxbObj.getLeftTableId());
			_rightTableId = Convertor.convertBigIntToInteger(jaxbObj.getRightTableId());
			// Multiplicities arrive as XML strings and are parsed into MultipleType values.
			_leftMultiple = MultipleType.getMultipleType(jaxbObj.getLeftMultiple());
	        _rightMultiple = MultipleType.getMultipleType(jaxbObj.getRightMultiple());
			_leftExplicitJoin=jaxbObj.isLeftExplicitJoin();
			_rightExplicitJoin=jaxbObj.isRightExplicitJoin();
			_cost = jaxbObj.getCost();
			_description = jaxbObj.getDescription();
			
			// Column joins are read last, after the key is set, with this join passed in alongside
			// the list to fill.
			ListHelper.convertToColJoinList(this, jaxbObj.getColumnJoin(), _columnJoins);
		}
		catch (Exception dme)
		{
			// Failures are logged, not thrown, so fields after the failing step keep their earlier
			// values.
			logger.error(dme);
		}
      }
	
	TableJoinType createJaxbObject(){
		TableJoinType jaxbObj =null;
		try{
			// If the factory throws, the error is logged and null is returned.
			jaxbObj = new ObjectFactory().createTableJoinType();
			jaxbObj.setTableJoinId(Convertor.convertIntegerToBigInt(getTableJoinId()));
			jaxbObj.setLeftTableId(Convertor.convertIntegerToBigInt(_leftTableId));
			jaxbObj.setRightTableId(Convertor.convertIntegerToBigInt(_rightTableId));
			// A multiplicity that is not set is not written to the XML object.
			if (_leftMultiple != null)
				jaxbObj.setLeftMultiple(_leftMultiple.getXmlString());
			if (_rightMultiple != null)
				jaxbObj.setRightMultiple(_rightMultiple.getXmlString());
			jaxbObj.setLeftExplicitJoin(_leftExplicitJoin);
			jaxbObj.setRightExplicitJoin(_rightExplicitJoin);						
			jaxbObj.setCost(_cost);			
			jaxbObj.setDescription(_description);
			ListHelper.convertToJaxbColumnJoinList(jaxbObj.getColumnJoin(), _columnJoins);
		}
		catch(JAXBException je){
			logger.error(je);
		}
		return jaxbObj;
	}
	
    private Object getRootId()
    {
    	// First half of the composite key; the parent must be non-null.
    	return _parent.getDbMetaId();
    }

	@Override
	public IDbMetaMgr getDbMetaMgr()
	{
		// Without a parent there is no manager, so table lookups return null.
		if (_parent == null) return null;
		return _parent.getDbMetaMgr();
	}

	@Override
	public IDbMeta getDbMeta()
	{
		return _parent;
	}

	@Override
	public Class getTagClass() {
		// Loads the tag class by name on first use and caches it in a static field shared by all
		// joins.
		return tableJoinTagClass == null ? tableJoinTagClass = classForName("com.pribedex.tap.system.dbmeta.tags.TableJoinTag") : tableJoinTagClass;
	}

	public TaggedObjectType getTaggedObjectType()
	{
		return TaggedObjectType.TABLE_JOIN;
	}

	public void setRootId(Object rootId)
	{
		// Changes only the DbMeta half of the key, and _pkId must already exist.
		_pkId.setDbMetaId(rootId);
	}

	void iterate(IAction action)
	{
		int index=0;
		if (action ==null){
			return;
		}
		// Acts on this join first, then calls iterate on each column join in list order.
		action.perform(this);
		for (index=0; index< _columnJoins.size(); index++){
			ColumnJoin cJoin = (ColumnJoin)_columnJoins.get(index);
			cJoin.iterate(action);
		}
	}
	
	// lazily resolved tag class
	static Class tableJoinTagClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an error, so callers need no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
