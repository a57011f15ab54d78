/*
 * Converts between lists of JAXB binding objects and the metadata model objects built from them,
 * in both directions, and also groups table joins into a two-level map and intersects lists. Each
 * convertToX method reads its JAXB list in order, skips null entries, hands each entry and the
 * parent to the DbMetaFactory reached through the parent's chain of getters, and appends the
 * result to tapList. Each convertToJaxbX method walks a model list and appends what every object's
 * createJaxbObject returns to jaxbList. Table joins can be filed by their pair of table ids and
 * flattened back. getIntersection is an instance method whose helper classes are inner classes, so
 * it is reached through getInstance.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.jaxb.CategoryConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.ColumnJoinType;
import com.pribedex.tap.system.dbmeta.jaxb.ConditionType;
import com.pribedex.tap.system.dbmeta.jaxb.CrossStructureLinkType;
import com.pribedex.tap.system.dbmeta.jaxb.DbColumnType;
import com.pribedex.tap.system.dbmeta.jaxb.DbTableType;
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
import com.pribedex.tap.system.dbmeta.jaxb.TaskType;
import com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.DbMetaRuntimeException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ListHelper {

	/**
	 * The one shared instance, created on the first getInstance call; all conversion methods are
	 * static, so it matters only for getIntersection and its inner classes.
	 */
	private static ListHelper instance = null;
	private static Logger logger = Logger.getLogger(ListHelper.class);

	private ListHelper() {
		super();
	}

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static ListHelper getInstance() {
		if (instance == null) {
			instance = new ListHelper();
		}
		return instance;
	}

	/**
	 * Builds one schema per non-null SchemaType in jaxbList, in list order, and appends each to
	 * tapList. A null parent or jaxbList returns with nothing added. The factory comes from
	 * parent.getDbMetaMgr() and is cast to DbMetaFactory, so the cast fails for any other
	 * IDbMetaFactory implementation.
	 */
	public static void convertToSchemaList(IDbMeta parent, List jaxbList, List tapList) {
		SchemaType schmaTyp = null;
		ISchema schma = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		// Any exception, such as a ClassCastException from an entry that is not a SchemaType, ends
		// the loop with no log or rethrow; schemas already appended stay in tapList.
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				schmaTyp = (SchemaType) jaxbList.get(i);
				if (schmaTyp != null) {
					schma = ((DbMetaFactory) dbMetaFactory).createSchema(parent, schmaTyp);
					tapList.add(schma);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends to jaxbList the object each element of tapList returns from Schema.createJaxbObject,
	 * after any entries jaxbList already holds. Every element is cast to the concrete Schema
	 * class; a null tapList returns at once.
	 */
	public static void convertToJaxbSchemaList(List jaxbList, List tapList) {
		ISchema schma = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				schma = (ISchema) tapList.get(i);
				jaxbList.add(((Schema) schma).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Same pattern for tables. The factory is reached through parent.getDbMeta().getDbMetaMgr(),
	 * and every DbTable is created with the given schema passed as its parent.
	 */
	public static void convertToDbTableList(ISchema parent, List jaxbList, List tapList) {
		DbTableType dbTblTyp = null;
		IDbTable dbTbl = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				dbTblTyp = (DbTableType) jaxbList.get(i);
				if (dbTblTyp != null) {
					dbTbl = ((DbMetaFactory) dbMetaFactory).createDbTable(parent, dbTblTyp);
					tapList.add(dbTbl);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Reverse of convertToDbTableList: each element must be a DbTable, and its JAXB form is
	 * appended to jaxbList in tapList order.
	 */
	public static void convertToJaxbDbTableList(List jaxbList, List tapList) {
		IDbTable tbl = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				tbl = (IDbTable) tapList.get(i);
				jaxbList.add(((DbTable) tbl).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates columns for the given table. The factory is found by walking table, schema, DbMeta
	 * and manager, so each of those getters must return non-null or the exception ends the
	 * conversion silently.
	 */
	public static void convertToDbColumnList(IDbTable parent, List jaxbList, List tapList) {
		DbColumnType dbColTyp = null;
		IDbColumn dbCol = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				dbColTyp = (DbColumnType) jaxbList.get(i);
				if (dbColTyp != null) {
					dbCol = ((DbMetaFactory) dbMetaFactory).createDbColumn(parent, dbColTyp);
					tapList.add(dbCol);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each DbColumn in tapList to jaxbList; elements must be DbColumn
	 * instances.
	 */
	public static void convertToJaxbDbColumnList(List jaxbList, List tapList) {
		IDbColumn col = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				col = (IDbColumn) tapList.get(i);
				jaxbList.add(((DbColumn) col).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates column joins under a table join. Here the parent reaches the factory directly
	 * through getDbMeta(), not through a schema.
	 */
	public static void convertToColJoinList(ITableJoin parent, List jaxbList, List tapList) {
		ColumnJoinType cjTyp = null;
		IColumnJoin cj = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				cjTyp = (ColumnJoinType) jaxbList.get(i);
				if (cjTyp != null) {
					cj = ((DbMetaFactory) dbMetaFactory).createColumnJoin(parent, cjTyp);
					tapList.add(cj);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each ColumnJoin in tapList to jaxbList, in list order.
	 */
	public static void convertToJaxbColumnJoinList(List jaxbList, List tapList) {
		IColumnJoin colJoin = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				colJoin = (IColumnJoin) tapList.get(i);
				jaxbList.add(((ColumnJoin) colJoin).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates indexes for a table, reaching the factory through the table's schema and DbMeta, as
	 * convertToDbColumnList does.
	 */
	public static void convertToIndexList(IDbTable parent, List jaxbList, List tapList) {
		IndexType indTyp = null;
		IIndex ind = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				indTyp = (IndexType) jaxbList.get(i);
				if (indTyp != null) {
					ind = ((DbMetaFactory) dbMetaFactory).createIndex(parent, indTyp);
					tapList.add(ind);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each Index in tapList to jaxbList.
	 */
	public static void convertToJaxbIndexList(List jaxbList, List tapList) {
		IIndex indx = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				indx = (IIndex) tapList.get(i);
				jaxbList.add(((Index) indx).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates the columns of an index. The factory is reached through the index's table, that
	 * table's schema, DbMeta and manager, four getters deep.
	 */
	public static void convertToIndexColList(IIndex parent, List jaxbList, List tapList) {
		IndexColumnType indColTyp = null;
		IIndexColumn indCol = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbTable().getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				indColTyp = (IndexColumnType) jaxbList.get(i);
				if (indColTyp != null) {
					indCol = ((DbMetaFactory) dbMetaFactory).createIndexColumn(parent, indColTyp);
					tapList.add(indCol);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each IndexColumn in tapList to jaxbList.
	 */
	public static void convertToJaxbIndexColList(List jaxbList, List tapList) {
		IIndexColumn indCol = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				indCol = (IIndexColumn) tapList.get(i);
				jaxbList.add(((IndexColumn) indCol).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Creates category conditions for a column, reaching the factory through the column's table,
	 * schema, DbMeta and manager.
	 */
	public static void convertToCategoryConditionList(IDbColumn parent, List jaxbList, List tapList) {
		CategoryConditionType catCondTyp = null;
		ICategoryCondition catCond = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbTable().getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				catCondTyp = (CategoryConditionType) jaxbList.get(i);
				if (catCondTyp != null) {
					catCond = ((DbMetaFactory) dbMetaFactory).createCategoryCondition(parent, catCondTyp);
					tapList.add(catCond);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each CategoryCondition in tapList to jaxbList.
	 */
	public static void convertToJaxbCategoryConditionList(List jaxbList, List tapList) {
		ICategoryCondition catCond = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				catCond = (ICategoryCondition) tapList.get(i);
				jaxbList.add(((CategoryCondition) catCond).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Creates conditions under a category condition. The factory sits at the end of the longest
	 * chain here: category condition, column, table, schema, DbMeta, manager.
	 */
	public static void convertToConditionList(ICategoryCondition parent, List jaxbList, List tapList) {
		ConditionType condTyp = null;
		ICondition cond = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbColumn().getDbTable().getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				condTyp = (ConditionType) jaxbList.get(i);
				if (condTyp != null) {
					cond = ((DbMetaFactory) dbMetaFactory).createCondition(parent, condTyp);
					tapList.add(cond);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each Condition in tapList to jaxbList.
	 */
	public static void convertToJaxbConditionList(List jaxbList, List tapList) {
		ICondition cond = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				cond = (ICondition) tapList.get(i);
				jaxbList.add(((Condition) cond).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Creates a table join for every non-null TableJoinType, appends each to tapList, then files
	 * the whole of tapList into tapMap by table-id pair. Because the filing reads all of tapList,
	 * joins that were in it before the call are filed too. tapList must be non-null; otherwise the
	 * exception ends the method before anything is filed.
	 */
	public static void convertToTblJoinMapNList(IDbMeta parent, List jaxbList, Map tapMap, List tapList) {
		TableJoinType tjTyp = null;
		ITableJoin tJoin = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapMap == null) {
			tapMap = new HashMap();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();
			
			for (int i = 0; i < jaxbList.size(); i++) {
				tjTyp = (TableJoinType) jaxbList.get(i);
				if (tjTyp != null) {
					tJoin = ((DbMetaFactory) dbMetaFactory).createTableJoin(parent, tjTyp);
					tapList.add(tJoin);
				}
			}
			// Runs only once the loop has finished, so an exception while creating any join skips
			// both the filing and the debug log.
			convertToTblJoinMap(tapList, tapMap);
			logger.debug("ListHelper::convertToTblJoinMap() -- Number of joins in the Map being returned: " + countJoinsInMap(tapMap)); 

		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Sums the sizes of the join lists in a map shaped as convertToTblJoinMap builds it: first
	 * table id, then second table id, then a list of joins. Example: {3={7=[j1,j2]}, 5={9=[j3]}}
	 * gives 3. A null map gives 0.
	 */
	public static int countJoinsInMap(Map map1) {
		int count = 0;
		if (map1 != null) {
			Set keys1 = map1.keySet();
			Iterator iter1 = keys1.iterator();
			while (iter1.hasNext()) {
				Object key1 = iter1.next();
				Map map2 = (Map) map1.get(key1);
				Set keys2 = map2.keySet();
				Iterator iter2 = keys2.iterator();
				while (iter2.hasNext()) {
					Object key2 = iter2.next();
					List jList = (List) map2.get(key2);
					count += jList.size();
				}
			}
		}
		logger.debug("ListHelper::countJoinsInMap() -- Number of joins in the Map: " + count); 
		return count;
	}
	
	/**
	 * Files each join under joinsMap[smaller table id][larger table id], creating the inner
	 * HashMap and ArrayList on first use. Null joins and joins lacking either table id are
	 * skipped. joinsMap must be non-null, each element must be a TableJoin, and both ids must be
	 * Integer, since they are cast for the comparison.
	 */
	public static void convertToTblJoinMap(List tblJoinsList, Map joinsMap) {
		ITableJoin tJoin = null;
		Object firstKey = null;
		Object secondKey = null;
		int count = 0;
		if (tblJoinsList == null) {
			return;
		}
		logger.debug("ListHelper::convertToTblJoinMap() -- Number of joins in the input list: " + tblJoinsList.size());
		for (int i = 0; i < tblJoinsList.size(); i++) {
			tJoin = (TableJoin) tblJoinsList.get(i);
			if ((tJoin == null) || (tJoin.getLeftTableId() == null) || (tJoin.getRightTableId() == null)) {
				continue;
			}
			// the smaller table id is always the first-level key
			if (((Integer) tJoin.getLeftTableId()).intValue() > ((Integer) tJoin.getRightTableId()).intValue()) {
				// Example: left id 7 and right id 3 give firstKey 3 and secondKey 7, so joins 3-7
				// and 7-3 end up in the same list.
				firstKey = tJoin.getRightTableId();
				secondKey = tJoin.getLeftTableId();
			}
			else {
				firstKey = tJoin.getLeftTableId();
				secondKey = tJoin.getRightTableId();
			}
			// Get-or-create of the inner map; it is read back after the put so subMap is the
			// instance actually stored in joinsMap.
			Map subMap = (Map) joinsMap.get(firstKey);
			if (subMap == null) {
				joinsMap.put(firstKey, new HashMap());
                subMap = (Map) joinsMap.get(firstKey);
			}
			List joinList = (List) subMap.get(secondKey);
			if (joinList == null) {
				subMap.put(secondKey, new ArrayList());
                joinList = (List) subMap.get(secondKey);
			}
			// contains relies on the joins' equals, so an equal join seen twice is stored once,
			// and count reports only the joins added in this call.
			if (!joinList.contains(tJoin)) {
			    joinList.add(tJoin);
			    count++;
			}
		}
		logger.debug("ListHelper::convertToTblJoinMap() -- Number of joins added to the output map: " + count);
	}
	
	/**
	 * Flattens a map built by convertToTblJoinMap into joinsList by appending every inner list.
	 * The order follows the key iteration of both map levels, not the order the joins were filed
	 * in, and entries already in joinsList are kept. A null inner map is skipped.
	 */
	public static void convertToTblJoinList(Map tblJoinsMap, List joinsList) {
		ITableJoin tJoin = null;
		if (tblJoinsMap == null) {
			return;
		}

		try {
			
			Set firstLevelKeys = tblJoinsMap.keySet();
			Iterator firstKeyIter = firstLevelKeys.iterator();
			Object firstKey = null;
			Object secondKey = null;
			Map subMap = null;
			Set secondLevelKeys = null;
			List tblJoinList = null;
			
			while (firstKeyIter.hasNext()) {
				 firstKey = firstKeyIter.next();
				 subMap = (Map) tblJoinsMap.get(firstKey);
				 if (subMap != null) {
				     secondLevelKeys = subMap.keySet();
				     Iterator secondKeyIter = secondLevelKeys.iterator();
				     while (secondKeyIter.hasNext()) {
				     	secondKey = secondKeyIter.next();
				     	tblJoinList = (List) subMap.get(secondKey);
				     	joinsList.addAll(tblJoinList);
				     }
				 }
			}

		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Appends the JAXB form of each TableJoin in tapList to jaxbList. It takes the flat list, so a
	 * map of joins is first flattened with convertToTblJoinList.
	 */
	public static void convertToJaxbTableJoinList(List jaxbList, List tapList) {
		ITableJoin tJoin = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				tJoin = (ITableJoin) tapList.get(i);
				jaxbList.add(((TableJoin) tJoin).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}
	
	/**
	 * Creates indicators for a semantic, reaching the factory through the semantic's DbMeta and
	 * manager.
	 */
	public static void convertToIndicatorList(ISemantic parent, List jaxbList, List tapList) {
		IndicatorType indTyp = null;
		IIndicator ind = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}

		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				indTyp = (IndicatorType) jaxbList.get(i);
				if (indTyp != null) {
					ind = ((DbMetaFactory) dbMetaFactory).createIndicator(parent, indTyp);
					tapList.add(ind);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each Indicator in tapList to jaxbList.
	 */
	public static void convertToJaxbIndicatorList(List jaxbList, List tapList) {
		IIndicator ind = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				ind = (IIndicator) tapList.get(i);
				jaxbList.add(((Indicator) ind).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates tasks for a schema, reaching the factory through the schema's DbMeta and manager.
	 */
	public static void convertToTaskList(ISchema parent, List jaxbList, List tapList) {
	    TaskType taskTyp = null;
		ITask task = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}

		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				taskTyp = (TaskType) jaxbList.get(i);
				if (taskTyp != null) {
					task = ((DbMetaFactory) dbMetaFactory).createTask(parent, taskTyp);
					tapList.add(task);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each Task in tapList to jaxbList.
	 */
	public static void convertToJaxbTaskList(List jaxbList, List tapList) {
		ITask task = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				task = (ITask) tapList.get(i);
				jaxbList.add(((Task) task).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates a semantic per non-null SemanticType, appends it to tapList and also puts it in
	 * tapMap under its upper-cased name, so map lookups ignore case. Names that differ only in
	 * case both stay in tapList while tapMap keeps the later one: "Sales" then "SALES" leaves only
	 * the second under key "SALES".
	 */
	public static void convertToSemanticMapNList(IDbMeta parent, List jaxbList, Map tapMap, List tapList) {
		SemanticType semTyp = null;
		ISemantic sem = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapMap == null) {
			tapMap = new HashMap();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				semTyp = (SemanticType) jaxbList.get(i);
				if (semTyp != null) {
					sem = ((DbMetaFactory) dbMetaFactory).createSemantic(parent, semTyp);
					tapList.add(sem);
					// The list add comes before the map put, so a semantic whose getName throws
					// stays in tapList but not in tapMap and ends the loop. toUpperCase uses the
					// default locale.
					tapMap.put(((sem.getName()).toUpperCase()), sem);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each Semantic in tapList to jaxbList; the name map plays no part in
	 * this direction.
	 */
	public static void convertToJaxbSemanticList(List jaxbList, List tapList) {
		ISemantic sem = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				sem = (ISemantic) tapList.get(i);
				jaxbList.add(((Semantic) sem).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates multi-column groups for a table, reaching the factory through the table's schema,
	 * DbMeta and manager.
	 */
	public static void convertToGroupMultiColList(IDbTable parent, List jaxbList, List tapList) {
		GroupMultiColumnType grpTyp = null;
		IGroupMultiColumn grp = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getSchema().getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				grpTyp = (GroupMultiColumnType) jaxbList.get(i);
				if (grpTyp != null) {
					grp = ((DbMetaFactory) dbMetaFactory).createGroupMultiColumn(parent, grpTyp);
					tapList.add(grp);
				}
			}
		} catch (Exception e) {
		}
		return ;
	}

	/**
	 * Appends the JAXB form of each GroupMultiColumn in tapList to jaxbList.
	 */
	public static void convertToJaxbGroupMultiColList(List jaxbList, List tapList) {
		IGroupMultiColumn grpMultiCol = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				grpMultiCol = (IGroupMultiColumn) tapList.get(i);
				jaxbList.add(((GroupMultiColumn) grpMultiCol).createJaxbObject());

			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates cross-structure links directly under a DbMeta, taking the factory from
	 * parent.getDbMetaMgr().
	 */
	public static void convertToCrossStructureLinkList(IDbMeta parent, List jaxbList, List tapList) {
		CrossStructureLinkType crossLinkTyp = null;
		ICrossStructureLink crossLink = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				crossLinkTyp = (CrossStructureLinkType) jaxbList.get(i);
				if (crossLinkTyp != null) {
					crossLink = ((DbMetaFactory) dbMetaFactory).createCrossStructureLink(parent, crossLinkTyp);
					tapList.add(crossLink);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each CrossStructureLink in tapList to jaxbList.
	 */
	public static void convertToJaxbCrossLinkList(List jaxbList, List tapList) {
		ICrossStructureLink csLink = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				csLink = (ICrossStructureLink) tapList.get(i);
				jaxbList.add(((CrossStructureLink) csLink).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates legends directly under a DbMeta, taking the factory from parent.getDbMetaMgr().
	 */
	public static void convertToLegendList(IDbMeta parent, List jaxbList, List tapList) {
		LegendType legendTyp = null;
		ILegend legend = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				legendTyp = (LegendType) jaxbList.get(i);
				if (legendTyp != null) {
					legend = ((DbMetaFactory) dbMetaFactory).createLegend(parent, legendTyp);
					tapList.add(legend);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each Legend in tapList to jaxbList.
	 */
	public static void convertToJaxbLegendList(List jaxbList, List tapList) {
		ILegend lgnd = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				lgnd = (ILegend) tapList.get(i);
				jaxbList.add(((Legend) lgnd).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates legend structures under a legend, reaching the factory through the legend's DbMeta
	 * and manager.
	 */
	public static void convertToLegendStructureList(ILegend parent, List jaxbList, List tapList) {
		LegendStructureType legendStructTyp = null;
		ILegendStructure legendStruct = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				legendStructTyp = (LegendStructureType) jaxbList.get(i);
				if (legendStructTyp != null) {
					legendStruct = ((DbMetaFactory) dbMetaFactory).createLegendStructure(parent, legendStructTyp);
					tapList.add(legendStruct);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each LegendStructure in tapList to jaxbList.
	 */
	public static void convertToJaxbLegendStructureList(List jaxbList, List tapList) {
		ILegendStructure lgndStruct = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				lgndStruct = (ILegendStructure) tapList.get(i);
				jaxbList.add(((LegendStructure) lgndStruct).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates time intervals directly under a DbMeta, taking the factory from
	 * parent.getDbMetaMgr().
	 */
	public static void convertToTimeIntervalList(IDbMeta parent, List jaxbList, List tapList) {
		TimeIntervalType timeIntTyp = null;
		ITimeInterval timeInt = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				timeIntTyp = (TimeIntervalType) jaxbList.get(i);
				if (timeIntTyp != null) {
					timeInt = ((DbMetaFactory) dbMetaFactory).createTimeInterval(parent, timeIntTyp);
					tapList.add(timeInt);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each TimeInterval in tapList to jaxbList.
	 */
	public static void convertToJaxbTimeIntervalList(List jaxbList, List tapList) {
		ITimeInterval timeInt = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				timeInt = (ITimeInterval) tapList.get(i);
				jaxbList.add(((TimeInterval) timeInt).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates structures directly under a DbMeta, taking the factory from parent.getDbMetaMgr().
	 */
	public static void convertToStructureList(IDbMeta parent, List jaxbList, List tapList) {
		StructureType structTyp = null;
		IStructure struct = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				structTyp = (StructureType) jaxbList.get(i);
				if (structTyp != null) {
					struct = ((DbMetaFactory) dbMetaFactory).createStructure(parent, structTyp);
					tapList.add(struct);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each Structure in tapList to jaxbList.
	 */
	public static void convertToJaxbStructureList(List jaxbList, List tapList) {
		IStructure struct = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				struct = (IStructure) tapList.get(i);
				jaxbList.add(((Structure) struct).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates the elements of a structure, reaching the factory through the structure's DbMeta and
	 * manager.
	 */
	public static void convertToStructureElementList(IStructure parent, List jaxbList, List tapList) {
		StructureElementType structElementTyp = null;
		IStructureElement structElement = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				structElementTyp = (StructureElementType) jaxbList.get(i);
				if (structElementTyp != null) {
					structElement = ((DbMetaFactory) dbMetaFactory).createStructureElement(parent, structElementTyp);
					tapList.add(structElement);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each StructureElement in tapList to jaxbList.
	 */
	public static void convertToJaxbStructureElementList(List jaxbList, List tapList) {
		IStructureElement structElem = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				structElem = (IStructureElement) tapList.get(i);
				jaxbList.add(((StructureElement) structElem).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Creates the element links of a structure from StructureElementLinkType entries, reaching the
	 * factory through the structure's DbMeta and manager.
	 */
	public static void convertToStructureLinkList(IStructure parent, List jaxbList, List tapList) {
		StructureElementLinkType structLinkTyp = null;
		IStructureElementLink structLink = null;
		if ((parent == null) || (jaxbList == null)) {
			return;
		}

		if (tapList == null) {
			tapList = new CollectionWrapper();
		}
		try {
			IDbMetaFactory dbMetaFactory = parent.getDbMeta().getDbMetaMgr().getFactory();

			for (int i = 0; i < jaxbList.size(); i++) {
				structLinkTyp = (StructureElementLinkType) jaxbList.get(i);
				if (structLinkTyp != null) {
					structLink = ((DbMetaFactory) dbMetaFactory).createStructureElementLink(parent, structLinkTyp);
					tapList.add(structLink);
				}
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Appends the JAXB form of each StructureElementLink in tapList to jaxbList.
	 */
	public static void convertToJaxbStructureLinkList(List jaxbList, List tapList) {
		IStructureElementLink structElemLink = null;
		if (tapList == null) {
			return;
		}

		try {
			for (int i = 0; i < tapList.size(); i++) {
				structElemLink = (IStructureElementLink) tapList.get(i);
				jaxbList.add(((StructureElementLink) structElemLink).createJaxbObject());
			}
		} catch (Exception e) {
		}
		return;
	}

	/**
	 * Finds a public no-argument getDbMetaMgr on obj's runtime class by reflection and invokes it,
	 * returning the result only when it is an IDbMetaMgr. A null obj gives null; when the method
	 * is absent getMethod throws NoSuchMethodException, whose stack trace is printed, and null is
	 * returned.
	 */
	private static IDbMetaMgr getDbMetaMgr(Object obj) {
		IDbMetaMgr mgr = null;
		try {
			if (obj != null) {
				Class   klass  = obj.getClass();
				Method  mthd   = klass.getMethod("getDbMetaMgr", null);
				if (mthd != null) {
					Object retVal = mthd.invoke(obj, null);
					if ((retVal != null) && (retVal instanceof IDbMetaMgr)) {
						mgr = (IDbMetaMgr) retVal;
					}
				}
			} 
		} catch(Exception e) {
			e.printStackTrace();
		}
		return mgr;
	}
	
	/**
	 * Returns the elements of the smallest list that occur in every list, each at most once,
	 * matched through the elements' equals and hashCode. The sort reorders the caller's
	 * listOfLists in place by ascending size. Null or empty input gives an empty list, and a
	 * single list is copied whole, duplicates included.
	 */
	public List getIntersection(List listOfLists) {
		List intersectList = new ArrayList(); 
		int  numOfLists = 0;
		if (listOfLists != null) {
			numOfLists = listOfLists.size();
			if (numOfLists > 1) {
				// count, for each element of the smallest list, how many lists contain it
				Collections.sort(listOfLists, new SizeComparator());
				Map intersectMap = new HashMap();
				List smallestList = (List) listOfLists.get(0);
				for (int i = 0; i < smallestList.size(); i++) {
					// Every element of the smallest list starts with a count of 1. Each later list
					// that holds it adds 1, and only elements whose count reaches numOfLists are
					// returned. Example: with lists [a,b], [a,b,c] and [b,c,d], a ends at 2 and b
					// at 3, so only b is returned.
					intersectMap.put(smallestList.get(i), new Entry(1));
				}
				// j equals the count an element must already hold, so it is bumped at most once
				// per list and only if every earlier list held it; a second copy in the same list
				// sees j+1 and is ignored.
				for (int j = 1; j < numOfLists; j++) {
					List nextList = (List) listOfLists.get(j);
					for (int k = 0; k < nextList.size(); k++) {
						Object value = intersectMap.get(nextList.get(k));
						if ((value != null) && (((Entry) value).getCount() == j)) {
							int count = ((Entry) value).getCount();
							((Entry) value).setCount(count+1);
						}
					}
				}
				Iterator keyItr = intersectMap.keySet().iterator(); 
				while (keyItr.hasNext()) {
					Object key = keyItr.next();
					Entry value = (Entry) intersectMap.get(key);
					// Only elements found in all numOfLists lists reach this count; the result
					// order follows the HashMap's key iteration.
					if (value.getCount() == numOfLists) {
						intersectList.add(key);
					}
				}
			}
			else if (numOfLists == 1) {
				intersectList.addAll((List) listOfLists.get(0));
			}
		}
		return intersectList;
	}
	
	/**
	 * Mutable counter stored as the map value in getIntersection; as a non-static inner class it
	 * needs an enclosing ListHelper instance.
	 */
	class Entry {
		int count;
		
		public Entry(int value) {
			count = value;
		}
		
		public int getCount() {
			return count;
		}
		
		public void setCount(int val) {
			count = val;
		}
		
		/**
		 * Two entries are equal when they share a runtime class and hold the same count.
		 */
		public boolean equals(Object obj) {
			boolean retVal = false;
			if (this == obj) {
				retVal = true;
			}
			else if ((obj != null) && (this.getClass().equals(obj.getClass()))) {
				Entry objEntry = null;
				if (!(obj instanceof Entry)) {
					retVal = false;
				}
				else {
					objEntry = (Entry) obj;
					if (this.count == objEntry.getCount()) {
						retVal = true;
					}
				}
			}
			else {
				retVal = false;
			}
			return retVal;
		}
		
	}
	
	/**
	 * Orders lists by ascending size for getIntersection's sort; a null element or one that is not
	 * a List throws DbMetaRuntimeException, which escapes Collections.sort and getIntersection.
	 */
	class SizeComparator implements Comparator {
		
		public int compare(Object obj1, Object obj2) {
			int i = 0;
			if ((obj1 != null) && (obj2 != null)) {
				if ((obj1 instanceof List) && (obj2 instanceof List)) {
					int size1 = ((List) obj1).size();
					int size2 = ((List) obj2).size();
					// Returns only -1, 0 or +1 rather than a size difference, so the result never
					// depends on large sizes.
					if (size1 < size2) {
						i = -1;
					}
					else if (size1 == size2) {
						i = 0;
					}
					else {
						i = +1;
					}
				}
				else {
					throw new DbMetaRuntimeException("Only java.util.List objects can be compared with this comparator.");
				}
			}
			else {
				throw new DbMetaRuntimeException("Invalid objects being compared.");
			}
			return i;
		}
		
	}

}
