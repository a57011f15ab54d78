/*
 * Keeps vertices in insertion order in a QbVertexList and indexes them by table in a HashMap, so
 * each table gets at most one vertex and lookups by table need no scan. addVertexForTable and
 * removeVertex change both structures together. Equality and hashing use only the list. Cloning
 * copies the vertices and rebuilds the map from the clones' tables.
 */
package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;

import java.util.HashMap;
import java.util.Map;

/**
 * A map that associates a table with a vertex, keeping the vertices in insertion order.
 * Cloneable.
 */
public class QbVertexMap extends QbObjectWithMetadata implements IQbObject {
	public QbVertexMap(IQbMeta qbMeta) {
		super(qbMeta);
	}
	public QbVertexMap(QbObjectWithMetadata obj) {
		super(obj);
	}
	public void clear() {
		getList().clear();
		getMap().clear();
	}
	public boolean isEmpty() {
		return (size() == 0);
	}
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if ((obj == null) || (!getClass().equals(obj.getClass()))) {
			return false;
		}
		QbVertexMap vm = (QbVertexMap)obj;
		return getList().equals(vm.getList());
	}
	public int hashCode() {
		return getList().hashCode();
	}
	public QbVertexMap cloneToVertexMap() {
		return (QbVertexMap) clone();
	}
	/**
	 * reset drops the list and map that super.clone shares with the original, so assign builds new
	 * ones for the copy.
	 */
	public Object clone() {
		try {
			QbVertexMap vm = (QbVertexMap) super.clone();
			vm.reset();
			vm.assign(this);
			return vm;
		}
		catch (CloneNotSupportedException Ex) {
			return null;
		}
	}
	protected void reset() {
		setList(null);
		setMap(null);
	}
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbVertexMap) {
			QbVertexMap vm = (QbVertexMap) obj;
			for (int i = 0; i < vm.size(); i++) {
				QbVertex vertex = vm.getVertex(i).cloneToVertex();
				getList().addVertex(vertex);
				getMap().put(vertex.getTable(), vertex);
			}
		}
	}
	public String toString() {
		return getList().toString();
	}
	public void sortByNumberOfDisjointNeighbors(JoinOpts joinOpts) {
		getList().sortByNumberOfDisjointNeighbors(joinOpts);
	}
	public QbVertex getVertex(int index) {
		return getList().getVertex(index);
	}
	public QbVertex addVertexForTable(IQbMetaTable table, QbTable originalTable)
	{
		DistinctQbTables originalTables = null;
		if (originalTable != null) {
			originalTables = new DistinctQbTables(this);
			originalTables.addTable(originalTable);	
		}
		return addVertexForTable(table, originalTables);
	}
	/**
	 * When the table already has a vertex, no new vertex is made; only the original tables not yet
	 * present are added. setupColumns does not run again in that case, so the vertex's columns
	 * stay as computed when it was created. A null originalTables creates a vertex with no
	 * original tables and null columns.
	 */
	public QbVertex addVertexForTable(IQbMetaTable table, DistinctQbTables originalTables)
	{
		QbVertex vertex = (QbVertex) getMap().get(table);
		if (vertex == null) {
			vertex = getList().addVertex(new QbVertex(this, table, originalTables));
			vertex.setOwner(getList());
			getMap().put(table, vertex);
		}
		else if (originalTables != null)
			for (int i = 0; i < originalTables.size(); i++) {
				QbTable originalTable = originalTables.getTable(i);
				if (vertex.getOriginalTables().findTable(originalTable) == null)
					vertex.getOriginalTables().addTable(originalTable);
			}
		return vertex;
	}
	/**
	 * The map entry is removed first, while the index still names the vertex being dropped.
	 */
	public QbVertex removeVertex(int index) {
		if (index < 0)
			return null;
		else {
			getMap().remove(getList().getVertex(index).getTable());
			QbVertex vertex = getList().removeVertex(index);
			vertex.setOwner(null);
			return vertex;
		}
	}
	/**
	 * With tableMatch true, a vertex whose table equals the given vertex's table is removed even
	 * if its other fields differ. Returns the last removed vertex, or null when none matched.
	 */
	public QbVertex removeVertex(QbVertex vertex, boolean tableMatch) {
		int i;
		QbVertex removedVertex = null;
		for (i = 0; i < size(); i++) {
			if (getVertex(i).equals(vertex) || (tableMatch && getVertex(i).getTable().equals(vertex.getTable()))) {
				removedVertex = removeVertex(i);
			}
		}
		return removedVertex;
	}
	public void removeVertices(QbVertexMap vertices, boolean tableMatch) {
		int i;
		for (i = 0; i < vertices.size(); i++) {
			removeVertex(vertices.getVertex(i), tableMatch);
		}
	}
	/**
	 * Looks up by the vertex's table only, unlike QbVertexList.findVertex, which uses full
	 * equality.
	 */
	public QbVertex findVertex(QbVertex vertex) {
		return findVertex(vertex.getTable());
	}
	public QbVertex findVertex(IQbMetaTable table) {
		return (QbVertex) getMap().get(table);
	}
	public int size() {
		return getList().size();
	}
	public QbVertex[] toArray() {
		return getList().toArray();
	}
	protected QbVertexList getList() {
		if (_list == null)
			_list = new QbVertexList(this);
		return _list;		
	}
	protected void setList(QbVertexList list) {
		_list = list;
	}
	protected Map getMap() {
		if (_map == null)
			_map = new HashMap();
		return _map;		
	}
	protected void setMap(Map map) {
		_map = map;
	}
	private QbVertexList _list;
	private Map _map;
}
