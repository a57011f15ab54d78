/*
 * Holds vertices in an ArrayList and keeps each vertex's owner field pointing at the list that
 * holds it: adding or setting a vertex sets the owner, and removing one clears it. Lookups scan
 * the list in order, matching by value equality, by reference, or by the vertex's table. Cloning
 * copies every vertex, so the copy owns its own vertices.
 */
package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of vertices.  A pointer to the owner of the list is held
 * in each vertex, so this list should not be shared.
 */
public class QbVertexList extends QbObjectWithMetadata implements IQbObject {
	public QbVertexList(IQbMeta qbMeta) {
		super(qbMeta);
	}
	public QbVertexList(QbObjectWithMetadata obj) {
		super(obj);
	}
	public void clear() {
		getList().clear();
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
		QbVertexList lst = (QbVertexList)obj;
		return getList().equals(lst.getList());
	}
	public int hashCode() {
		return getList().hashCode();
	}
	public QbVertexList cloneToVertexList() {
		return (QbVertexList) clone();
	}
	/**
	 * super.clone shares _list, so reset drops it and assign fills a new list instead of emptying
	 * the original one. Each vertex is cloned and given the copy as its owner.
	 */
	public Object clone() {
		try {
			QbVertexList vl = (QbVertexList) super.clone();
			vl.reset();
			vl.assign(this);
			return vl;
		}
		catch (CloneNotSupportedException Ex) {
			return null;
		}
	}
	protected void reset() {
		setList(null);
	}
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbVertexList) {
			QbVertexList lst = (QbVertexList) obj;
			for (int i = 0; i < lst.size(); i++) {
				addVertex(lst.getVertex(i).cloneToVertex());
			}
		}
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size(); i++) {
			if (i > 0)
				sb.append("\n~\n");
			sb.append(getVertex(i).toString());
		}
		return sb.toString();
	}
	/**
	 * Collections.sort is stable, so vertices that compare equal keep their relative order.
	 */
	public void sortByNumberOfDisjointNeighbors(JoinOpts joinOpts) {
		Collections.sort(getList(), new VertexSortByNumberOfDisjointNeighbors(joinOpts));
	}
	public QbVertex getVertex(int index) {
		return (QbVertex) getList().get(index);
	}
	/**
	 * Returns the vertex that was replaced; only the new vertex's owner is set.
	 */
	public QbVertex setVertex(int index, QbVertex vertex) {
		vertex.setOwner(this);
		return (QbVertex) getList().set(index, vertex); 
	}
	public QbVertex addVertex()
	{
		return addVertex(new QbVertex(this));
	}
	public QbVertex addVertex(QbVertex vertex)
	{
		vertex.setOwner(this);
		getList().add(vertex);
		return vertex;
	}
	public QbVertex addVertex(int index)
	{
		return addVertex(index, new QbVertex(this));
	}	
	public QbVertex addVertex(int index, QbVertex vertex)
	{
		vertex.setOwner(this);
		getList().add(index, vertex);
		return vertex;
	}
	/**
	 * A negative index returns null, so the result of an indexOf method can be passed straight in;
	 * an index at or past the size throws from the list.
	 */
	public QbVertex removeVertex(int index) {
		if (index < 0)
			return null;
		else {
			QbVertex vertex = (QbVertex) getList().remove(index);
			vertex.setOwner(null);
			return vertex;
		}
	}
	/**
	 * Matches by QbVertex.equals, so a clone of a member is found; indexOfVertexByRef finds only
	 * the same object.
	 */
	public int indexOfVertex(QbVertex vertex) {
		int i, retVal = -1;
		for (i = 0; i < size(); i++) {
			if (getVertex(i).equals(vertex)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	public int indexOfVertexByRef(QbVertex vertex) {
		int i, retVal = -1;
		for (i = 0; i < size(); i++) {
			if (getVertex(i) == vertex) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	/**
	 * Every vertex scanned before the match must have a non-null table, since equals is called on
	 * it.
	 */
	public int indexOfVertexByTable(IQbMetaTable table) {
		int i, retVal = -1;
		for (i = 0; i < size(); i++) {
			if (getVertex(i).getTable().equals(table)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	public int indexOfVertexByTableRef(IQbMetaTable table) {
		int i, retVal = -1;
		for (i = 0; i < size(); i++) {
			if (getVertex(i).getTable() == table) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	public QbVertex findVertex(QbVertex vertex) {
		int i = indexOfVertex(vertex);
		if (i < 0)
			return null;
		else
			return getVertex(i);
	}
	public QbVertex findVertexByTable(IQbMetaTable table) {
		int i = indexOfVertexByTable(table);
		if (i < 0)
			return null;
		else
			return getVertex(i);
	}
	public QbVertex findVertexByTableRef(IQbMetaTable table) {
		int i = indexOfVertexByTableRef(table);
		if (i < 0)
			return null;
		else
			return getVertex(i);
	}
	public int size() {
		return getList().size();
	}
	public QbVertex[] toArray() {
		return (QbVertex[]) getList().toArray(new QbVertex[0]);
	}
	protected List getList() {
		if (_list == null)
			_list = new ArrayList();
		return _list;		
	}
	protected void setList(List list) {
		_list = list;
	}
	private List _list = null;
}
