package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.OperatorType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryMultiColumnConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.CategoryTableDefinedConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinType;
import com.pribedex.tap.system.dbmeta.jaxb.ConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType;
import com.pribedex.tap.system.dbmeta.jaxb.DbColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.DbTableType;
import com.pribedex.tap.system.dbmeta.jaxb.Dbmeta;
import com.pribedex.tap.system.dbmeta.jaxb.GroupMultiColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.IndexColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.IndexType;
import com.pribedex.tap.system.dbmeta.jaxb.IndicatorType;
import com.pribedex.tap.system.dbmeta.jaxb.LegendStructureType;
import com.pribedex.tap.system.dbmeta.jaxb.LegendType;
import com.pribedex.tap.system.dbmeta.jaxb.SchemaType;
import com.pribedex.tap.system.dbmeta.jaxb.SemanticType;
import com.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkType;
import com.pribedex.tap.system.dbmeta.jaxb.StructureElementType;
import com.pribedex.tap.system.dbmeta.jaxb.StructureType;
import com.pribedex.tap.system.dbmeta.jaxb.TableJoinType;
import com.pribedex.tap.system.dbmeta.jaxb.TagType;
import com.pribedex.tap.system.dbmeta.jaxb.TaskType;
import com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.keys.TagID;
import com.pribedex.tap.system.dbmeta.tags.Tag;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is used to create the DbMeta objects, either empty ones or ones
 * built from a JAXB source.
 */
public class DbMetaFactory implements IDbMetaFactory, Serializable,
		DbMetaConstants.Tag {

	private IDbMetaMgr dbMetaMgr = null;

	/**
	 * Hidden so a factory is always tied to a manager; without one, getNextId throws.
	 */
	private DbMetaFactory() {
		super();
	}

	/**
	 * The manager supplies the root DbMeta that holds the id counter, and the map that ids are
	 * registered in.
	 */
	DbMetaFactory(IDbMetaMgr mgr) {
      this.dbMetaMgr = mgr;        
    }


	/**
	 * This method is used to create a Task
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ITask createTask(ISchema parent) throws DbMetaException {
		// Creator with a fresh id: it gets an id, registers the object in the id map, then
		// attaches it to the parent. A null parent gives null rather than an exception.
		ITask newInstance = null;
		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Task((Schema) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addTask(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a Task
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ITask createTask(ISchema parent, TaskType source) throws DbMetaException {
		// Validate parameters. Both parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ITask newInstance = new Task((Schema) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getTaskId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a CategoryCondition
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ICategoryCondition createCategoryCondition(IDbColumn parent)
			throws DbMetaException {
		ICategoryCondition newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new CategoryCondition((DbColumn) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addCategoryCondition(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a Category Condition
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ICategoryCondition createCategoryCondition(IDbColumn parent,
			CategoryConditionType source) throws DbMetaException {
		// Validate parameters
		if (parent == null || source == null) {
			return null;
		}

		ICategoryCondition newInstance = new CategoryCondition((DbColumn) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getCategoryConditionId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a MultiColumn
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ICategoryMultiColumnCondition createMultiColumnCondition(
			IDbColumn parent) throws DbMetaException {
		ICategoryMultiColumnCondition newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new CategoryMultiColumnCondition((DbColumn) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.setCategoryMultiColumn(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a MultiColumn
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ICategoryMultiColumnCondition createMultiColumnCondition(IDbColumn parent,
			CategoryMultiColumnConditionType source) throws DbMetaException {
		// Validate parameters. Both parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		// Unlike most source-based creators, this one also attaches the result to the parent
		// column, replacing any condition already set there.
		ICategoryMultiColumnCondition newInstance = new CategoryMultiColumnCondition(
				(DbColumn) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getCategoryMultiColumnConditionId(),
					newInstance);
			parent.setCategoryMultiColumn(newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a TableCondition
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ICategoryTableDefinedCondition createTableDefinedCondition(
			IDbColumn parent) throws DbMetaException {
		ICategoryTableDefinedCondition newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new CategoryTableDefinedCondition((DbColumn) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.setCategoryTableDefined(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a TableCondition
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ICategoryTableDefinedCondition createTableDefinedCondition(IDbColumn parent,
			CategoryTableDefinedConditionType source) throws DbMetaException {

		// Validate parameter. parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		// This one also attaches to the parent column and replaces its current table condition.
		ICategoryTableDefinedCondition newInstance = new CategoryTableDefinedCondition(
				(DbColumn) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getCategoryTableConditionId(),
					newInstance);
			parent.setCategoryTableDefined(newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a ColumnJoin
	 * 
	 * @param parent
	 * @param leftCol
	 * @param rightCol
	 * @return @throws
	 *         DbMetaException
	 */
	public IColumnJoin createColumnJoin(ITableJoin parent, IDbColumn leftCol,
			IDbColumn rightCol) throws DbMetaException {
		IColumnJoin newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			// Every new column join starts with the equals operator; callers change it afterwards
			// if needed.
			newInstance = new ColumnJoin((TableJoin) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				newInstance.setOperator(OperatorType.Equals);
				newInstance.setLeftColumn(leftCol);
				newInstance.setRightColumn(rightCol);
				parent.addColumnJoin(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a ColumnJoin
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IColumnJoin createColumnJoin(ITableJoin parent, ColumnJoinType source)
			throws DbMetaException {
		// Validate parameters
		if (parent == null || source == null) {
			return null;
		}

		IColumnJoin newInstance = new ColumnJoin((TableJoin) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getColumnJoinId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a condition.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ICondition createCondition(ICategoryCondition parent)
			throws DbMetaException {
		ICondition newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Condition((CategoryCondition) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addCondition(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a condition.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ICondition createCondition(ICategoryCondition parent, ConditionType source)
			throws DbMetaException {
		// Validate the paramteres. both cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ICondition newInstance = new Condition((CategoryCondition) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getConditionId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a DbColumn.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public IDbColumn createDbColumn(IDbTable parent, String name)
			throws DbMetaException {
		IDbColumn newInstance = null;

		// Null or empty names give null rather than an exception.
		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		// Column names must be unique within a table.
		if (parent.getDbColumn(name) != null) {
			throw new DbMetaException("DbColumn with  name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new DbColumn((DbTable) parent, id);
			if (newInstance != null) {
				((DbColumn) newInstance).setColumnName(name);
				this.addToIdMap(id, newInstance);
				parent.addDbColumn(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a DbColumn from the Source object.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IDbColumn createDbColumn(IDbTable parent, DbColumnType source)
			throws DbMetaException {
		// Validate parameter. Both parent and input cannot be null
		if (parent == null || source == null) {
			return null;
		}
		IDbColumn newInstance = new DbColumn((DbTable) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getColumnId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create an IDbMeta object with lastGeneratedId
	 * initialized.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IDbMeta createDbMeta(IDbMetaMgr parent) throws DbMetaException {
		if (parent == null) {
			return null;
		}

		IDbMeta newInstance = new DbMeta(parent);
		if (newInstance != null) {
			// A new DbMeta starts its counter at the generator's base id; the first object created
			// then receives the id after it.
			Object lastId = IdGenerator.getBaseId();
			((DbMeta) newInstance).setLastGeneratedId(lastId);
			((DbMetaMgr) parent).setDbMeta(newInstance);
		}

		return newInstance;
	}

	public IDbMeta createDbMeta(IDbMetaMgr parent, String name)
			throws DbMetaException {
		if (parent == null) {
			return null;
		}

		IDbMeta newInstance = new DbMeta(parent);
		if (newInstance != null) {
			Object lastId = IdGenerator.getBaseId();
			newInstance.setName(name);
			// The file name is the given name with ".xml" appended, for example "sales" becomes
			// "sales.xml". A null name gives "null.xml".
			newInstance.setFileName(name + ".xml");
			((DbMeta) newInstance).setLastGeneratedId(lastId);
			((DbMetaMgr) parent).setDbMeta(newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a IDbMeta object from a JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IDbMeta createDbMeta(IDbMetaMgr parent, Dbmeta source)
			throws DbMetaException {
		// Validate input parameters. Neither parent or input can be null
		if (parent == null || source == null) {
			return null;
		}
		// The source-built DbMeta sets its own last id, so nothing is reset here; getNextId falls
		// back to the base id if it is missing.
		IDbMeta newInstance = new DbMeta(parent, source);
		if (newInstance != null) {
			((DbMetaMgr) parent).setDbMeta(newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a IDbTable.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public IDbTable createDbTable(ISchema parent, String name)
			throws DbMetaException {
		IDbTable newInstance = null;

		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		// Table names must be unique within a schema.
		if (parent.getDbTable(name) != null) {
			throw new DbMetaException("DbTable with  name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new DbTable((Schema) parent, id);
			if (newInstance != null) {
				((DbTable) newInstance).setTableName(name);
				this.addToIdMap(id, newInstance);
				parent.addDbTable(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create an empty DbTable.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IDbTable createDbTable(ISchema parent) throws DbMetaException {
		// This empty table has no name and skips the uniqueness check that the named overload
		// applies.
		IDbTable newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new DbTable((Schema) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addDbTable(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create an empty DbTable using a jaxb source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IDbTable createDbTable(ISchema parent, DbTableType source)
			throws DbMetaException {
		// Validate parameters. Both parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		IDbTable newInstance = new DbTable((Schema) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getTableId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a GroupMultiColumn.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IGroupMultiColumn createGroupMultiColumn(IDbTable parent)
			throws DbMetaException {
		IGroupMultiColumn newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new GroupMultiColumn((DbTable) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addGroupMultiColumn(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a GroupMultiColumn.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IGroupMultiColumn createGroupMultiColumn(IDbTable parent,
			GroupMultiColumnType source) throws DbMetaException {
		// Validate parameters. Both parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		IGroupMultiColumn newInstance = new GroupMultiColumn((DbTable) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getGroupMultiColumnId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create an empty Index
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IIndex createIndex(IDbTable parent) throws DbMetaException {
		IIndex newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Index((DbTable) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addIndex(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create an empty Index using a jaxb source.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	IIndex createIndex(IDbTable parent, IndexType source) throws DbMetaException {
		// Validate the input parameters. Neither parent nor source can be null
		if (parent == null || source == null) {
			return null;
		}

		IIndex newInstance = new Index((DbTable) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getIndexId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create an IIndexColumn.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IIndexColumn createIndexColumn(IIndex parent) throws DbMetaException {
		IIndexColumn newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new IndexColumn((Index) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addIndexColumn(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create an IIndexColumn.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IIndexColumn createIndexColumn(IIndex parent, IndexColumnType source)
			throws DbMetaException {
		// Validate input parameters. Neither parent nor source cannot be null
		if (parent == null || source == null) {
			return null;
		}

		IIndexColumn newInstance = new IndexColumn((Index) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getIndexColumnId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a IIndicator using an Indicator name.
	 * 
	 * @param parent
	 * @param type
	 * @param value
	 * @return @throws
	 *         DbMetaException
	 */
	public IIndicator createIndicator(ISemantic parent, String type,
			String value) throws DbMetaException {
		IIndicator newInstance = null;

		if (parent == null || type == null || "".equals(type)) {
			return null;
		}

		// Get indicator using type. An indicator can only be unique using
		// a type value.
		newInstance = parent.getIndicator(type);
		if (newInstance != null) {
			newInstance.setValue(value);
		} else {
			Object id = this.getNextId();
			if (id != null) {
				newInstance = new Indicator((Semantic) parent, id);
				if (newInstance != null) {
					newInstance.setType(type);
					newInstance.setValue(value);
					this.addToIdMap(id, newInstance);
					parent.addIndicator(newInstance);
				}
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a IIndicator using a JAXB Indicator
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IIndicator createIndicator(ISemantic parent, IndicatorType source)
			throws DbMetaException {
		// Validate the input parameters. Neither parent or source can be null
		if (parent == null || source == null) {
			return null;
		}

		IIndicator newInstance = new Indicator((Semantic) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getIndicatorId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a Schema.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public ISchema createSchema(IDbMeta parent) throws DbMetaException {
		ISchema newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Schema((DbMeta) parent, id);
			if (newInstance != null) {
				// Here the schema is added to the parent before it is registered in the id map,
				// the reverse of the other creators.
				parent.addSchema(newInstance);
				this.addToIdMap(id, newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a Schema.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ISchema createSchema(IDbMeta parent, SchemaType source) throws DbMetaException {
		// Vailidate paramenters. Both parent and source cannot be null
		if (parent == null || source == null) {
			return null;
		}
		ISchema newInstance = new Schema((DbMeta) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getSchemaId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a ISemantic.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public ISemantic createSemantic(IDbMeta parent, String name)
			throws DbMetaException {

		ISemantic newInstance = null;

		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		// Semantic names must be unique within the DbMeta.
		if (parent.getSemantic(name) != null) {
			throw new DbMetaException("Semantic with name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Semantic((DbMeta) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				((Semantic) newInstance).setName(name);
				parent.addSemantic(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a ISemantic.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ISemantic createSemantic(IDbMeta parent, SemanticType source)
			throws DbMetaException {
		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ISemantic newInstance = new Semantic((DbMeta) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getSemanticId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a Tag.
	 * 
	 * @param semantic
	 * @param taggable
	 * @return @throws
	 *         DbMetaException
	 */
	Tag createTag(Semantic semantic, Taggable taggable) throws DbMetaException {
		if (semantic == null || taggable == null) {
			return null;
		}

		// An order of -1 is passed when the caller gives none.
		return this.createTag(semantic, taggable, DEFAULT_TAG_ORDER);
	}

	/**
	 * This method is used to create a Tag.
	 * 
	 * @param semantic
	 * @param taggable
	 * @param order
	 * @return @throws
	 *         DbMetaException
	 */
	Tag createTag(Semantic semantic, Taggable taggable, int order)
			throws DbMetaException {
		// Builds a Tag of the concrete class the taggable reports, links it to both owners and
		// gives it a fresh id scoped by the current DbMeta id. Any failure is logged and
		// swallowed, so callers get null or a partly set tag rather than an exception.
		Tag newInstance = null;
		Class tagKlass = null;

		if (semantic == null || taggable == null) {
			return null;
		}

		try {
			tagKlass = taggable.getTagClass();
			// Needs a public no-argument constructor on the tag class; otherwise newInstance
			// throws and the catch below returns null.
			newInstance = (Tag) tagKlass.newInstance();

			if (newInstance != null) {
				Object id = this.getNextId();
				// The tag is identified by the dbmetaId together with its own id.
				if (id != null) {
					// The key pairs the root DbMeta id with the new id, so the manager must
					// already hold a DbMeta; getNextId has ensured that.
					newInstance.setPkId(new TagID(dbMetaMgr.getDbMeta()
							.getDbMetaId(), id));
					this.addToIdMap(id, newInstance);
				}
				newInstance.setOrder(order);
				newInstance.setParent1(semantic);
				newInstance.setParent2(taggable);
			}
		} catch (Exception e) {
			// Every exception, including a DbMetaException from getNextId, is caught here, so this
			// method does not in fact throw despite its signature.
			logger.error(e);
			logger
					.info("DbMetaFactory::createTag(semantic, taggable, order) -- ERROR in creating a Tag for Taggable ID: "
							+ taggable.getTaggableId()
							+ " Semantic ID: "
							+ semantic.getSemanticId());
		}

		return newInstance;
	}

	/**
	 * This method is used to create a Tag.
	 * 
	 * @param rootId
	 * @param jaxbTag
	 * @return
	 * @throws DbMetaException
	 */
	Tag createTag(Object rootId, TagType jaxbTag) throws DbMetaException {
		// Rebuilds a Tag from its stored form. Both owners must already be registered in the
		// manager's id map, so semantics and taggables have to be loaded before their tags.
		Tag newInstance = null;
		Object tagId = null;
		Object semanticId = null;
		Object taggableId = null;
		Taggable taggable = null;
		Semantic semantic = null;

		if (jaxbTag == null) {
			return null;
		}

		// The stored ids are big integers; they are converted so they match the keys the rest of
		// the model registered.
		tagId = Convertor.convertBigIntToInteger(jaxbTag.getTagId());
		taggableId = Convertor.convertBigIntToInteger(jaxbTag.getTaggableId());
		semanticId = Convertor.convertBigIntToInteger(jaxbTag.getSemanticId());
		int order = Convertor.convertBigIntToInt(jaxbTag.getOrder());

		// Missing ids are logged and give null instead of an exception, so a single bad tag does
		// not stop a load.
		if (rootId == null || tagId == null || taggableId == null
				|| semanticId == null) {
			logger.debug("DbMetaFactory::createTag(rootId, jaxbSource) -- Root ID: " + rootId 
					+ " Tag ID: " + tagId + " Taggable ID: " + taggableId
					+ " Semantic ID: " + semanticId);

			return null;
		}

		taggable = (Taggable) dbMetaMgr.getObject(taggableId);

		semantic = (Semantic) dbMetaMgr.getObject(semanticId);

		// tagId is known to be non-null here; the remaining check is whether both ids resolved to
		// objects.
		if (tagId != null && taggable != null && semantic != null) {
			try {
				Class tagKlass = taggable.getTagClass();
				newInstance = (Tag) tagKlass.newInstance();

				if (newInstance != null) {
					newInstance.setPkId(new TagID(rootId, tagId));
					newInstance.setParent1(semantic);
					newInstance.setParent2(taggable);
					newInstance.setOrder(order);
					// Registered under its stored id, not a newly generated one, so ids from the
					// source are kept and the counter is not advanced.
					this.addToIdMap(tagId, newInstance);
				}
			} catch (Exception e) {
				logger.error(e);
			}

		} else {
			logger.debug("DbMetaFactory::createTag(rootId, jaxbSource) -- Tag ID is "
					+ ((tagId == null) ? "NULL" : "Not NULL")
					+ " Taggable is "
					+ ((taggable == null) ? "NULL" : "Not NULL")
					+ " and Semantic is "
					+ ((semantic == null) ? "NULL" : "Not NULL"));

		}

		return newInstance;
	}

	/**
	 * This method is used to create a ITableJoin.
	 * 
	 * @param parent
	 * @param tblLeft
	 * @param colsLeft
	 * @param tblRight
	 * @param colsRight
	 * @return @throws
	 *         DbMetaException
	 */
	public ITableJoin createTableJoin(IDbMeta parent, IDbTable tblLeft,
			List colsLeft, IDbTable tblRight, List colsRight)
			throws DbMetaException {
		ITableJoin newInstance = null;

		// Unlike the other creators, bad arguments here throw rather than return null.
		if (parent == null || tblLeft == null || colsLeft == null
				|| tblRight == null || colsRight == null) {
			throw new DbMetaException("One or more of the input parameters are invalid");
		}

		// Joining a table to itself is rejected, which the duplicate lookup below relies on.
		if (tblLeft.equals(tblRight)) {
			throw new DbMetaException("A table join requires two distinct table objects.");
		}

		// Columns are paired by position: element i of the left list is joined to element i of the
		// right list, so both lists must be the same length. For example, two left and two right
		// columns give two ColumnJoins.
		if (colsLeft.size() != colsRight.size()) {
			throw new DbMetaException(
					"The number of columns from the left table must be the same as those from the right table.");
		}

		if (colsLeft.size() == 0) {
			throw new DbMetaException(
					"To create a table join atleast one column must be specified in the tables to be joined.");
		}

		// Each column must belong to its own side's table; a null element would throw
		// NullPointerException here.
		for (int i = 0; i < colsLeft.size(); i++) {
			IDbColumn leftCol = (IDbColumn) colsLeft.get(i);
			if (!leftCol.getDbTable().equals(tblLeft)) {
				throw new DbMetaException(
						"One of the columns in the first list does not belong to the "
								+ "left table.");
			}
			IDbColumn rightCol = (IDbColumn) colsRight.get(i);
			if (!rightCol.getDbTable().equals(tblRight)) {
				throw new DbMetaException(
						"One of the columns in the second list does not belong to the "
								+ "right table.");
			}
		}
		// At this point, we know that the left and right tables are not equal.
		// Determine if
		// there is a existing ITableJoin between the table-column pairs.
		ITableJoin exisitingJoin = ((DbMeta) parent).getTableJoin(tblLeft,
				colsLeft, tblRight, colsRight);

		// The lookup also matches the same pairing with left and right swapped, so A-B and B-A
		// count as one join.
		if (exisitingJoin != null) {
			throw new DbMetaException(
					"Identical join or a reverse join already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new TableJoin((DbMeta) parent, id);
			if (newInstance != null) {
				// The join is registered before its column joins are made, and it is added to the
				// parent only after all of them exist. An exception in the loop leaves it in the
				// id map but not under the parent.
				this.addToIdMap(id, newInstance);
				((TableJoin) newInstance).setLeftTable(tblLeft);
				((TableJoin) newInstance).setRightTable(tblRight);

				// Create all the ColumnJoins to pairup the left columns with
				// the
				// right columns
				for (int i = 0; i < colsLeft.size(); i++) {
					this.createColumnJoin(newInstance, (IDbColumn) colsLeft
							.get(i), (IDbColumn) colsRight.get(i));
				}
				parent.addTableJoin(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a ITableJoin using a JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ITableJoin createTableJoin(IDbMeta parent, TableJoinType source)
			throws DbMetaException {

		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ITableJoin newInstance = new TableJoin((DbMeta) parent, source);

		if (newInstance != null) {
			this.addToIdMap(newInstance.getTableJoinId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a CrossStructureLink.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public ICrossStructureLink createCrossStructureLink(IDbMeta parent,
			String name) throws DbMetaException {

		ICrossStructureLink newInstance = null;

		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		if (parent.getCrossStructureLink(name) != null) {
			throw new DbMetaException("CrossStructureLink with name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();
		if (id != null) {
			newInstance = new CrossStructureLink((DbMeta) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addCrossStructureLink(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a CrossStructureLink.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ICrossStructureLink createCrossStructureLink(IDbMeta parent,
			CrossStructureLinkType source) throws DbMetaException {
		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}
		ICrossStructureLink newInstance = new CrossStructureLink((DbMeta) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getCrossStructureLinkId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ILegend.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public ILegend createLegend(IDbMeta parent, String name)
			throws DbMetaException {
		ILegend newInstance = null;

		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		if (parent.getLegend(name) != null) {
			throw new DbMetaException("Legend with name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Legend((DbMeta) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addLegend(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ILegend using a JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ILegend createLegend(IDbMeta parent, LegendType source)
			throws DbMetaException {

		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}
		ILegend newInstance = new Legend((DbMeta) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getLegendId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ILegendStructure.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public ILegendStructure createLegendStructure(ILegend parent, String name)
			throws DbMetaException {
		ILegendStructure newInstance = null;

		// Only the parent is checked. A null or empty name is passed on to the lookup and stored
		// as given.
		if (parent == null) {
			return null;
		}

		// A LegendStructure with the same name must not already exist in the
		// legend.
		if (parent.getLegendStructure(name) != null) {
			throw new DbMetaException("LegendStructure with name = '"
					+ name + "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new LegendStructure((Legend) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addLegendStructure(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ILegendStructure.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ILegendStructure createLegendStructure(ILegend parent,
			LegendStructureType source) throws DbMetaException {
		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ILegendStructure newInstance = new LegendStructure((Legend) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getLegendStructureId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ITimeInterval.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public ITimeInterval createTimeInterval(IDbMeta parent, String name)
			throws DbMetaException {
		ITimeInterval newInstance = null;
		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		if (parent.getTimeInterval(name) != null) {
			throw new DbMetaException("TimeInterval with name = '"
					+ name + "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new TimeInterval((DbMeta) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addTimeInterval(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a ITimeInterval.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	ITimeInterval createTimeInterval(IDbMeta parent, TimeIntervalType source)
			throws DbMetaException {
		// Validate arguments. Both parent and soource cannot be null
		if (parent == null || source == null) {
			return null;
		}

		ITimeInterval newInstance = new TimeInterval((DbMeta) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getTimeIntervalId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a IStructure.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public IStructure createStructure(IDbMeta parent, String name)
			throws DbMetaException {
		IStructure newInstance = null;
		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		if (parent.getStructure(name) != null) {
			throw new DbMetaException("Structure with name = '" + name
					+ "' already exists. Duplicates not allowed.");
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new Structure((DbMeta) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addStructure(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a IStructure using the JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IStructure createStructure(IDbMeta parent, StructureType source)
			throws DbMetaException {
		// Unlike the other source-based creators, a null source is not rejected here and is passed
		// on to the constructor.
		if (parent == null) {
			return null;
		}

		IStructure newInstance = new Structure((DbMeta) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getStructureId(), newInstance);
		}
		return newInstance;
	}

	/**
	 * This method is used to create a IStructureElement.
	 * 
	 * @param parent
	 * @param name
	 * @return @throws
	 *         DbMetaException
	 */
	public IStructureElement createStructureElement(IStructure parent,
			String name) throws DbMetaException {
		IStructureElement newInstance = null;

		if (parent == null || name == null || "".equals(name)) {
			return null;
		}

		// Element names must be unique within the structure
		if (parent.getElement(name) != null) {
			throw new DbMetaException("StructureElement with " +
			 " name = '" + name + 
			 "'" + " already exists." +
			 " Duplicates not allowed.");
		}
		Object id = this.getNextId();

		if (id != null) {
			newInstance = new StructureElement((Structure) parent, id);
			if (newInstance != null) {
				newInstance.setName(name);
				this.addToIdMap(id, newInstance);
				parent.addElement(newInstance);
			}
		}
		return newInstance;
	}

	/**
	 * This method is used to create a IStructureElement using JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IStructureElement createStructureElement(IStructure parent,
			StructureElementType source) throws DbMetaException {
		// A null source is not rejected here and goes on to the constructor.
		if (parent == null) {
			return null;
		}
		IStructureElement newInstance = new StructureElement((Structure) parent, source);
		if (newInstance != null) {
			
				this.addToIdMap(newInstance.getStructureElementId(), newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is used to create a IStructureElementLink.
	 * 
	 * @param parent
	 * @return @throws
	 *         DbMetaException
	 */
	public IStructureElementLink createStructureElementLink(IStructure parent)
			throws DbMetaException {
		IStructureElementLink newInstance = null;

		// Validate parameter. parent cannot be null
		if (parent == null) {
			return null;
		}

		Object id = this.getNextId();

		if (id != null) {
			newInstance = new StructureElementLink((Structure) parent, id);
			if (newInstance != null) {
				this.addToIdMap(id, newInstance);
				parent.addLink(newInstance);
			}
		}

		return newInstance;
	}

	/**
	 * This method is used to create a IStructureElementLink using JAXB source.
	 * 
	 * @param parent
	 * @param source
	 * @return @throws
	 *         DbMetaException
	 */
	IStructureElementLink createStructureElementLink(IStructure parent,
			StructureElementLinkType source) throws DbMetaException {
		// Validate arguments, parent cannot be null
		if (parent == null) {
			return null;
		}
		IStructureElementLink newInstance = new StructureElementLink((Structure) parent, source);
		if (newInstance != null) {
			this.addToIdMap(newInstance.getStructureElementLinkId(),
					newInstance);
		}

		return newInstance;
	}

	/**
	 * This method is responsible for generating the next available Id.
	 * 
	 * @return @throws
	 *         DbMetaException
	 */
	private Object getNextId() throws DbMetaException {
		// Ids are handed out one after another from the root DbMeta's lastGeneratedId, so every
		// call advances that counter even if the caller later discards the object.
		Object nextId = null;
		Object lastId = null;
		IDbMeta root = null;
		// With no manager or no root, this block is skipped, root and nextId stay null, and the
		// checks below throw. No id is produced without a root DbMeta.
		if (dbMetaMgr != null && dbMetaMgr.getDbMeta() != null) {
			root = dbMetaMgr.getDbMeta();
			lastId = root.getLastGeneratedId();
			// A root that was built without a last id (for example from a source lacking one)
			// starts from the generator's base id rather than failing.
			if (lastId == null) {
				lastId = IdGenerator.getBaseId();
				((DbMeta) root).setLastGeneratedId(lastId);
			}

			nextId = IdGenerator.getNextId(lastId);
			// A generator that returns null or repeats the last id would give two objects the same
			// key in the manager's id map, so this is treated as fatal before the counter is
			// moved.
			if (nextId == null || nextId.equals(lastId)) {
				logger.info("DbMetaFactory::getNextId() -- Next Id Generated same as last generated Id.  Error Condition. !!!!");
				throw new DbMetaException(
						"Next Id Generated same as last generated Id . Error Condition.");
			}

			((DbMeta) root).setLastGeneratedId(nextId);
		}

		// Perform some validations.
		if (dbMetaMgr == null) {
			logger.info("DbMetaFactory::getNextId() -- IDbMetaMgr is NULL !!!");
			throw new DbMetaException("DbMetaFactory::getNextId() -- IDbMetaMgr is NULL !!!");
		}
		if (root == null) {
			logger.info("DbMetaFactory::getNextId() -- IDbMeta is NULL !!!");
			throw new DbMetaException("DbMetaFactory::getNextId() -- IDbMeta is NULL !!!");
		}

		// Unreachable when root is set, since a null nextId already throws above; kept as a final
		// guard.
		if (nextId == null) {
			logger.info("DbMetaFactory::getNextId() -- Generated Id is NULL. Fatal Error !!!");
			throw new DbMetaException("DbMetaFactory::getNextId() -- Generated Id is NULL. Fatal Error !!!");
		}

		return nextId;
	}

	/**
	 * This method is used to register a generated Id together with its object
	 * in the manager's Id map, so objects can be looked up by that Id.
	 * 
	 * @param key
	 * @param value
	 */
	private void addToIdMap(Object key, Object value) {
		// Without a manager nothing is registered, and objects cannot be looked up by id. In
		// practice getNextId has already thrown in that case for the id-generating creators.
		if (dbMetaMgr != null) {
			((com.pribedex.tap.system.dbmeta.DbMetaMgr) dbMetaMgr).addToIdMap(key, value);
		}
	}

	/**
	 * Resolves the class by name once and caches it in dbMetaFactoryClass; static initializers run
	 * in textual order, so the field is still null here and loadClass always runs. The logger is
	 * transient and static, so it is never serialized with the factory.
	 */
	private transient static Logger logger = org.apache.log4j.Logger.getLogger((DbMetaFactory.dbMetaFactoryClass == null ? (DbMetaFactory.dbMetaFactoryClass = loadClass("com.pribedex.tap.system.dbmeta.DbMetaFactory")) : DbMetaFactory.dbMetaFactoryClass));

	static Class dbMetaFactoryClass;

	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
	 * used from a static field initializer; a failure here stops the class from loading at all.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
