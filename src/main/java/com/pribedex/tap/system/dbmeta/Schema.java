package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.SchemaType;
import com.pribedex.tap.system.dbmeta.keys.SchemaID;
import com.pribedex.tap.system.dbmeta.tags.SchemaTag;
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

/**
 * This class represents Schema object in DBMeta graph
 * 
 * @see com.pribedex.tap.system.dbmeta.ISchema
 * @see com.pribedex.tap.system.dbmeta.Taggable
 */
public class Schema extends Taggable implements ISchema, Serializable
{
	DbMeta _parent;
	SchemaID _pkId;
	String _schemaName;
	String _schemaDesc;
	List _tasks;
	List _tables;

	private transient static Logger logger = Logger.getLogger(Schema.class);

	/**
	 * Constructor. For use only by hibernate. Do not use for any other purpose.
	 */
	public Schema()
	{
	}

	/**
	 * Constructor used to hydrate object using Jaxb data. 
	 * For internal use and object cloning.
	 */
	protected Schema(DbMeta parent, SchemaType obj)
	{
		_parent = parent;
		// Lists are created before hydration because the list helpers fill these exact instances.
		_tasks = new CollectionWrapper();
		_tables = new CollectionWrapper();
		hydrateJaxbObject(obj);
	}
	
	/**
	 * Constructor
	 */
	protected Schema(DbMeta parent, Object objId)
	{
		if (IdGenerator.isValid(objId))
		{
			_parent = parent;
			// The key combines the parent graph's id with this object id, so the parent must be
			// set first; an invalid id leaves every field null, including both lists.
			_pkId = new SchemaID(getRootId(), objId);
			_tasks = new CollectionWrapper();
			_tables = new CollectionWrapper();
		}
	}

	/**
	 * Returns primary key as SchemaID object
	 */
	public SchemaID getPkId()
	{
		return _pkId;
	}
	
	public void setPkId(SchemaID pkId)
	{
		_pkId = pkId;
	}

	/**
	 * Returns primary key as primitive
	 */
	public Object getDbMetaId()
	{
		if (_pkId == null)
		{
			return null;
		}
		return _pkId.getDbMetaId();
	}
	/**
	 * Returns primary key as primitive
	 */
	public Object getSchemaId()
	{
		if (_pkId == null)
		{
			return null;
		}
		return _pkId.getSchemaId();
	}

	/**
	 * Returns primary key as primitive
	 */
	public Object getTaggableId()
	{
		return getSchemaId();
	}

	/**
	 * Returns parent object
	 */
	public DbMeta getParent()
	{
		return _parent;
	}
	
	/**
	 * Sets parent object
	 */
	public void setParent(DbMeta parent)
	{
		_parent = parent;
	}

	// ----------------------------------------------------------------------
	// Standard Java object methods
	// ----------------------------------------------------------------------
	
	/**
	 * Equality check
	 */
	public boolean equals(Object obj)
	{
		boolean retVal = false;
		
		if (this == obj)
		{
			retVal = true;
		}
		else if (getPkId() != null && obj != null && getClass().equals(obj.getClass()))
		{
			retVal = getPkId().equals(((Schema)obj).getPkId());
		}
		else
		{
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * Hash code.
	 */
	public int hashCode()
	{
		// Only the schema id feeds the hash, while equals compares the whole SchemaID, so two
		// equal schemas always agree on the hash; a schema without a key hashes to -1.
		if (getSchemaId() != null)
		{
			return ((Integer)getSchemaId()).intValue();
		}
		return -1;
	}

	// ----------------------------------------------------------------------
	// Properties
	// ----------------------------------------------------------------------

	public String getDescription()
	{
		return _schemaDesc;
	}

	public void setDescription(String value)
	{
		_schemaDesc = value;
	}

	public String getHbmName()
	{
		return _schemaName;
	}

	public void setHbmName(String name)
	{
		_schemaName = name;
	}
	
	public String getSchemaName()
	{
		return _schemaName;
	}

	/**
	 * Sets schema name. Throws exception if duplicate.
	 * 
	 */
	public void setSchemaName(String value) throws DbMetaException
	{
		if (value == null || "".equals(value))
		{
			return;
		}
        // Renaming to the same name with different case is a no-op, so it never trips the
        // duplicate check against itself.
        if (_schemaName != null && _schemaName.equalsIgnoreCase(value))
        {
        	return;
        }
		// The duplicate check needs a parent and relies on its lookup; a null or empty name is
		// silently ignored rather than rejected.
		if (_parent.getSchema(value) != null)
		{
			throw new DbMetaException("Schema with  name = '" + value + "' already exists. Duplicates not allowed.");
		}
		_schemaName = value;
	}

	public String toString()
	{
		return new StringBuffer().append("Schema Name: ").append(_schemaName).toString();
	}

	/**
	 * Returns a java.util.Set of IDbTable objects. Only for use by Hibernate.
	 * 
	 * @see IDbTable
	 * @see getDbTables
	 */
	public Set getHbmTables()
	{
		// The cast holds only while _tables was built as a CollectionWrapper, which every setter
		// in this class ensures.
		return ((CollectionWrapper)_tables).getSet();
	}

	/**
	 * Use only for hibernate load/save 
	 */
	public void setHbmTables(Set tables)
	{
		// Hibernate hands over a Set, which is wrapped so the rest of the class can treat it as a
		// List.
		_tables = new CollectionWrapper(tables);
	}

	/**
	 * Returns a java.util.List of IDbTable objects in this schema.
	 * 
	 */
	public List getDbTables()
	{
		if (_tables == null)
		{
			_tables = new CollectionWrapper();
		}
		// Callers get a read-only view; changes must go through addDbTable and removeDbTable.
		return Collections.unmodifiableList(_tables);
	}

	/**
	 * get dbTable on this object
	 */
	public IDbTable getDbTable(String tableName)
	{
		if (tableName == null || "".equals(tableName) || _tables == null)
		{
			return null;
		}
		IDbTable tbl;
		ListIterator tblItr = _tables.listIterator();
		while (tblItr.hasNext())
		{
			tbl = (IDbTable)tblItr.next();
			// Table names match without regard to case, the same rule used for schema names.
			if (tableName.equalsIgnoreCase(tbl.getTableName()))
			{
				return tbl;
			}
		}
		return null;
	}

	/**
	 * Adds Table
	 */
	public void addDbTable(IDbTable tbl)
	{
		if (tbl == null)
		{
			return;
		}

		if (_tables == null)
		{
			_tables = new CollectionWrapper();
		}
		// Duplicates are skipped according to the tables' own equals, so adding the same table
		// twice keeps one entry.
		if (_tables.contains(tbl) == false)
		{
			_tables.add(tbl);
		}
	}

	/**
	 * Removes the specified table
	 */
	public void removeDbTable(IDbTable tbl)
	{
		if (tbl == null || _tables == null)
		{
			return;
		}
		_tables.remove(tbl);
	}

	/**
	 * Returns a java.util.Set of ITask objects. Should be used only for Hibernate
	 * 
	 * @see ITask
	 * @see getTasks
	 */
	public Set getHbmTasks()
	{
		return ((CollectionWrapper)_tasks).getSet();
	}

	/**
	 * Use only for hibernate load/save 
	 */
	public void setHbmTasks(Set tasks)
	{
		_tasks = new CollectionWrapper(tasks);
	}

	/**
	 * Returns a java.util.List of ITask objects in this schema.
	 */
	public List getTasks()
	{
		if (_tasks == null)
		{
			_tasks = new CollectionWrapper();
		}
        return Collections.unmodifiableList(_tasks);
	}

	/**
	 * Adds Task 
	 */
	public void addTask(ITask task)
	{
		if (task == null)
		{
			return;
		}
		if (_tasks == null)
		{
			_tasks = new CollectionWrapper();
		}
		if (_tasks.contains(task) == false)
		{
			_tasks.add(task);
		}
	}

	/**
	 * Removes the specified task
	 */
	public void removeTask(ITask task)
	{
		if (task == null || _tasks == null)
		{
			return;
		}
		_tasks.remove(task);
	}
	
	/**
	 * clear task on this schema
	 */
	public void clearTasks()
	{
		if(_tasks != null)
		{
			_tasks.clear();
		}
	}
	
	// ----------------------------------------------------------------------
	// JAXB related initializers
	// ----------------------------------------------------------------------
	
	/**
	 * Initializes the object's data members from Jaxb data
	 */
	private void hydrateJaxbObject(SchemaType jaxbObj)
	{
		if (jaxbObj == null)
		{
			return;
		}
		try
		{
			// The JAXB id arrives as a BigInteger and is narrowed to the Integer form that
			// hashCode casts to; any failure here or below is only logged, leaving a partly
			// hydrated schema.
			Object schemaId = Convertor.convertBigIntToInteger(jaxbObj.getSchemaId());
			_pkId = new SchemaID(getRootId(), schemaId);
			_schemaName = jaxbObj.getSchemaName();
			_schemaDesc = jaxbObj.getDescription();
			ListHelper.convertToTaskList(this, jaxbObj.getTask(), _tasks);
			ListHelper.convertToDbTableList(this, jaxbObj.getDbTable(), _tables);
		}
		catch (Exception e)
		{
			logger.error(e);
		}
	}

	/**
	 * Returns a new Jaxb object initialized with data from this object
	 */
	SchemaType createJaxbObject()
	{
		SchemaType jaxbObj = null;
		try
		{
			jaxbObj = (new ObjectFactory()).createSchemaType();
			// The Integer id is widened back to the BigInteger that the JAXB type carries.
			jaxbObj.setSchemaId(Convertor.convertIntegerToBigInt(getSchemaId()));
			jaxbObj.setSchemaName(_schemaName);
			jaxbObj.setDescription(_schemaDesc);
			ListHelper.convertToJaxbTaskList(jaxbObj.getTask(), _tasks);
			ListHelper.convertToJaxbDbTableList(jaxbObj.getDbTable(), _tables);
		}
		catch (JAXBException je)
		{
			logger.error(je);
		}
		return jaxbObj;
	}
	
	/**
	 * Returns the Id of the root object
	 */
	private Object getRootId()
	{
		// Throws if no parent is set, which is why both keyed constructors assign _parent before
		// building the SchemaID.
		return _parent.getDbMetaId();
	}

	// ----------------------------------------------------------------------
	// IDbMetaSecurity related methods
	// ----------------------------------------------------------------------
	
	public IDbMetaMgr getDbMetaMgr()
	{
		if (_parent == null)
		{
			return null;
		}
		return	_parent.getDbMetaMgr();
	}
	
	public IDbMeta getDbMeta()
	{
		return	_parent;
	}
	
	public Class getTagClass()
	{
		return SchemaTag.class;
	}
	
	public TaggedObjectType getTaggedObjectType()
	{
		return TaggedObjectType.SCHEMA;
	}

    /**
     * Sets root (graph) id
     */
    public void setRootId(Object rootId)
    {
		// Needs a key to be present; a schema built with an invalid id has none.
		_pkId.setDbMetaId(rootId);
    }
	
	/**
	 * Details: iterates object hierarchy from this node on-wards and executes some action. Executes action passed on self
	 * as well as all children objects.
	 * 
	 * Parameters:
	 *
	 * @param action type IAction -  the action for perform
	 *
	 */
	void iterate(IAction action)
	{
		if(action == null)
		{
			return;
		}
		
		int index = 0;
		Schema schema = this;
		
		// The action runs on this schema before its tables and tasks, so a parent is always
		// visited before its children.
		action.perform(schema);
		
		DbTable table = null;
		Task task = null;
		
		// Assumes both lists exist and hold DbTable and Task instances; any other element type
		// fails the cast.
		for(index = 0; index < schema._tables.size(); index++)
		{
			table = (DbTable)schema._tables.get(index);
			table.iterate(action);
		}
		
		for(index = 0; index < schema._tasks.size(); index++)
		{
			task = (Task)schema._tasks.get(index);
			task.iterate(action);
		}
	}

}
