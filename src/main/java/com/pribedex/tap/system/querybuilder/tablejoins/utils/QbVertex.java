/*
 * Represents one node of a table-join graph: a metadata table, the original query tables it stands
 * for, the merged join source columns of those tables, its neighbor edges and disjoint neighbor
 * sets, and an order and an effective cost. The constructors set the table and the original tables
 * first and then call setupColumns to derive the columns. QbVertexList sets the owner back pointer
 * when it adds a vertex. Order and cost use -1 to mean unset, and the Def getters put a fallback
 * in its place. Cloning builds new neighbor and disjoint-set collections but reuses the table and
 * column objects.
 */
package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A vertex associates a join-able table with the join source columns of its original tables.
 * Cloneable.
 */
public class QbVertex extends QbObjectWithMetadata implements IQbObject {
	public QbVertex(IQbMeta qbMeta) {
		super(qbMeta);
	}
	public QbVertex(QbObjectWithMetadata obj) {
		super(obj);
	}
	/**
	 * Builds a vertex for one original table. The lazily created original-table set is cleared
	 * before the single table is added, and the columns are derived only once the set is complete.
	 */
	public QbVertex(IQbMeta qbMeta, IQbMetaTable table, QbTable originalTable) {
		this(qbMeta);
		setTable(table);
		getOriginalTables().clear();
		getOriginalTables().addTable(originalTable);
		setupColumns();
	}
	public QbVertex(QbObjectWithMetadata obj, IQbMetaTable table, QbTable originalTable) {
		this(obj);
		setTable(table);
		getOriginalTables().clear();
		getOriginalTables().addTable(originalTable);
		setupColumns();
	}
	/**
	 * Stores the given DistinctQbTables object itself rather than copying its entries, so later
	 * changes to that set are seen by this vertex. A null argument leaves a set that is created
	 * empty on first access, and setupColumns then yields null columns.
	 */
	public QbVertex(IQbMeta qbMeta, IQbMetaTable table, DistinctQbTables originalTables) {
		this(qbMeta);
		setTable(table);
		setOriginalTables(originalTables);
		setupColumns();
	}
	public QbVertex(QbObjectWithMetadata obj, IQbMetaTable table, DistinctQbTables originalTables) {
		this(obj);
		setTable(table);
		setOriginalTables(originalTables);
		setupColumns();
	}
	/**
	 * Puts every field back to its unset state, which is exactly the state isEmpty tests for; the
	 * owner back pointer is kept.
	 */
	public void clear() {
		setTable(null);
		setColumns(null);
		getOriginalTables().clear();
		getNeighbors().clear();
		getDisjointNeighbors().clear();
		setOrder(-1);
		setEffCost(-1);
	}
	public boolean isEmpty() {
		return (getTable() == null) && (getColumns() == null) && getOriginalTables().isEmpty() && getNeighbors().isEmpty() && 
			getDisjointNeighbors().isEmpty() && (getOrder() < 0) && (getEffCost() < 0); 
	}
	/**
	 * Columns are compared as sets, so arrays holding the same columns in a different order are
	 * equal; this matters because setupColumns fills the array from a HashSet in no fixed order.
	 * Effective costs are compared by their bit patterns, as Double.equals does.
	 */
	public boolean equals(Object obj) {
		boolean eq;
		if (this == obj) {
			return true;
		}
		else if ((obj == null) || (!getClass().equals(obj.getClass()))) {
			return false;
		}
		QbVertex vertex = (QbVertex)obj;
		eq = (getTable() == null? vertex.getTable() == null : getTable().equals(vertex.getTable())) &&
			getOriginalTables().equalElements(vertex.getOriginalTables()) &&
			getNeighbors().equals(vertex.getNeighbors()) &&
			getDisjointNeighbors().equals(vertex.getDisjointNeighbors()) &&
			getOrder() == vertex.getOrder() &&
			Double.doubleToLongBits(getEffCost()) == Double.doubleToLongBits(vertex.getEffCost());
		if (eq) {
			IQbMetaColumn[] 
				thisArray = getColumns(),
				otherArray = vertex.getColumns();
			eq = (thisArray == null) == (otherArray == null);
			if (eq && (thisArray != null)) {
				Set 
					thisCols = new HashSet(),
					otherCols = new HashSet();
				thisCols.addAll(Arrays.asList(getColumns()));
				otherCols.addAll(Arrays.asList(vertex.getColumns()));
				eq = thisCols.equals(otherCols);
			}
		}
		return eq;
	}
	/**
	 * Column hashes are summed, so the result does not depend on column order, in line with the
	 * set comparison in equals.
	 */
	public int hashCode() {
		int hash = (getTable() == null? 0 : getTable().hashCode()) +
			getOriginalTables().hashCode() + getNeighbors().hashCode() + getDisjointNeighbors().hashCode() +
			getOrder() + (new Double(getEffCost())).hashCode();
		if (getColumns() != null) {
			for (int i = 0; i < getColumns().length; i++) {
				hash += getColumns()[i].hashCode();
			}
		}
		return hash;
	}
	public QbVertex cloneToVertex() {
		return (QbVertex) clone();
	}
	/**
	 * super.clone copies field references, so reset must drop the shared table set, edge list,
	 * disjoint sets and owner before assign builds fresh ones. Without it, the clear inside assign
	 * would empty the original vertex's collections. The clone starts with no owner.
	 */
	public Object clone() {
		try {
			QbVertex vertex = (QbVertex) super.clone();
			vertex.reset();
			vertex.assign(this);
			return vertex;
		}
		catch (CloneNotSupportedException Ex) {
			return null;
		}
	}
	protected void reset() {
		setTable(null);
		setColumns(null);
		setOriginalTables(null);
		setNeighbors(null);
		setDisjointNeighbors(null);
		setOwner(null);
	}
	/**
	 * Clears first so nothing of the previous state survives; when obj is not a QbVertex, the
	 * vertex is simply left cleared. The column array is new but holds the same column objects,
	 * while neighbors and disjoint sets are copied through their own clone methods.
	 */
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbVertex) {
			QbVertex vertex = (QbVertex) obj;
			setTable(vertex.getTable());
			if (vertex.getColumns() != null) {
				setColumns(new IQbMetaColumn[vertex.getColumns().length]);
				for (int i = 0; i < vertex.getColumns().length; i++) {
					getColumns()[i] = vertex.getColumns()[i];
				}
			}
			for (int i = 0; i < vertex.getOriginalTables().size(); i++) {
				getOriginalTables().addTable(vertex.getOriginalTables().getTable(i));
			}
			setNeighbors(vertex.getNeighbors().cloneToEdgeList());
			setDisjointNeighbors(vertex.getDisjointNeighbors().cloneToDisjointSetsTable());
			setOrder(vertex.getOrder());
			setEffCost(vertex.getEffCost());
		}
	}
	/**
	 * An unset order or cost prints a placeholder. Nested multi-line texts are indented by
	 * replacing each newline with a newline plus two spaces, and null column entries are skipped.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if (getOrder() < 0)
			sb.append("<order>");
		else
			sb.append(getOrder());
		sb.append(",");
		if (getEffCost() < 0)
			sb.append("<effCost>");
		else
			sb.append(getEffCost());
		sb.append("\n<<table>>");
		if (getTable() != null) {
			String str = getTable().toShortString().replaceAll("\n", "\n  ");
			if (!str.equals(""))
				sb.append("\n  ").append(str);
		}
		sb.append("\n<<columns>>");
		if (getColumns() != null) {
			boolean empty = true;
			for (int i = 0; i < getColumns().length; i++) {
				IQbMetaColumn col = getColumns()[i];
				if (col != null) {
					if (empty)
						sb.append("\n  ");
					else
						sb.append(",");
					sb.append(col.toShortString());
					empty = false;
				}						
			}
		}
		if (!getOriginalTables().isEmpty())
			sb.append("\n<originalTables> ").append(getOriginalTables().toShortString());
		sb.append("\n<<neighbors>>");
		if (!getNeighbors().isEmpty()) {
			String str = getNeighbors().toString().replaceAll("\n", "\n  ");
			if (!str.equals(""))
				sb.append("\n  ").append(str);
		}
		sb.append("\n<<disjointNeighbors>>");
		if (!getDisjointNeighbors().isEmpty()) {
			String str = getDisjointNeighbors().toString().replaceAll("\n", "\n  ");
			if (!str.equals(""))
				sb.append("\n  ").append(str);
		}
		return sb.toString();
	}
	public String toShortString() {
		if (getTable() == null)
			return "<Vertex Table>";
		else
			return getTable().toShortString();
	}
	/**
	 * Merges the join source columns of every original table into a HashSet, which drops
	 * duplicates. When no table has such a column the result is null rather than an empty array,
	 * so callers must check for null.
	 */
	public void setupColumns() {
		Set allCols = null;
		for (int i = 0; i < getOriginalTables().size(); i++) {
			IQbMetaColumn[] cols = getOriginalTables().getTable(i).getJoinSourceColumns();
			if (cols.length > 0) {
				if (allCols == null)
					allCols = new HashSet();
				allCols.addAll(Arrays.asList(cols));
			}
		}
		if (allCols == null)
			setColumns(null);
		else
			setColumns((IQbMetaColumn[]) allCols.toArray(new IQbMetaColumn[0]));
	}
	public IQbMetaTable getTable() {
		return _table;
	}
	public void setTable(IQbMetaTable table) {
		_table = table;
	}
	public IQbMetaColumn[] getColumns() {
		return _columns;
	}
	public void setColumns(IQbMetaColumn[] columns) {
		_columns = columns;
	}
	public DistinctQbTables getOriginalTables() {
		if (_originalTables == null)
			_originalTables = new DistinctQbTables(this);
		return _originalTables;
	}
	public void setOriginalTables(DistinctQbTables originalTables) {
		_originalTables = originalTables;
	}
	public QbEdgeList getNeighbors() {
		if (_neighbors == null)
			_neighbors = new QbEdgeList(this);
		return _neighbors;
	}
	public void setNeighbors(QbEdgeList neighbors) {
		_neighbors = neighbors;
	}
	/**
	 * Returns the far end (V2) of the index-th neighbor edge.
	 */
	public QbVertex getNeighbor(int index) {
		return getNeighbors().getEdge(index).getV2();
	}
	public DisjointSetsTable getDisjointNeighbors() {
		if (_disjointNeighbors == null)
			_disjointNeighbors = new DisjointSetsTable();
		return _disjointNeighbors;
	}
	public void setDisjointNeighbors(DisjointSetsTable disjointNeighbors) {
		_disjointNeighbors = disjointNeighbors;
	}
	public int getOrder() {
		return _order;
	}
	public int getOrderDef() {
		return getOrderDef(0);
	}
	/**
	 * Falls back when the order is unset and never returns a negative number: an order of -1 with
	 * default 3 gives 3, and with default -5 gives 0.
	 */
	public int getOrderDef(int defaultValue) {
		int ord = getOrder();
		if (ord >= 0)
			return ord;
		else
			return Math.max(0, defaultValue);
	}
	/**
	 * Any value below -1 is stored as -1, the unset marker.
	 */
	public void setOrder(int order) {
		if (order < -1) order = -1;
		_order = order;
	}
	public double getEffCost() {
		return _effCost;
	}
	/**
	 * Uses the table's cost as the fallback, which is 0 when the vertex has no table.
	 */
	public double getEffCostDef() {
		return getEffCostDef(getCost());
	}
	public double getEffCostDef(double defaultValue) {
		double ecost = getEffCost();
		if (ecost >= 0)
			return ecost;
		else
			return Math.max(0, defaultValue);
	}
	/**
	 * Every negative cost is stored as -1, so getEffCost returns either -1 or a real cost; for
	 * example, -0.5 becomes -1.
	 */
	public void setEffCost(double effCost) {
		if (effCost < 0) {
			effCost = -1;
		}
		_effCost = effCost;
	}
	public QbVertexList getOwner() {
		return _owner;
	}
	public void setOwner(QbVertexList owner) {
		_owner = owner;
	}
	public double getCost()
	{
		if (getTable() == null)
			return 0;
		else
			return getTable().getCost();
	}
	/**
	 * The fields are public, but the collections should be reached through their getters, because
	 * they start out null and the getters create them on first use.
	 */
	public IQbMetaTable _table = null;
	public IQbMetaColumn[] _columns = null;
	public DistinctQbTables _originalTables = null;
	public QbEdgeList _neighbors = null;
	public DisjointSetsTable _disjointNeighbors = null;
	public int _order = -1;
	public double _effCost = -1;
	/**
	 * Set by QbVertexList when the vertex is added, cleared when it is removed, and null on a
	 * clone.
	 */
	public QbVertexList _owner = null;	// back pointer
}
