/*
 * Holds one mutable column description for the query builder: output and source names, formula,
 * aggregate, OLAP settings, sort, visibility, subquery location, join options, star-join level, a
 * table-substitution flag, aggregate columns and a free tag. Nested lists and the OLAP object are
 * created lazily through the shared factory on first get, and string and enum fields fall back to
 * an empty string or a default constant, so callers see defaults rather than null for those
 * fields. Sources are a list of source lists; the many overloads default the list index to 0 and
 * all pass through getSourceList. clear, isEmpty, equals, hashCode and assign each walk the same
 * field set, and clone depends on reset running before assign.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.SortCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSourceList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsListOfColumnSourceLists;
import com.pribedex.tap.component.system.querybuilder.input.IQbsOlap;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;

public class QbsColumn implements IQbsColumn, IQbConstants {

	private static final long serialVersionUID = 1L;
	/**
	 * One factory instance shared by every column; the lazy getters use it to build empty source
	 * lists, the OLAP object, the join-table list and the aggregate-column list.
	 */
	protected static QbsFactory qbsFactory = QbsFactory.getInstance();

	private String _name;
	private String _columnName;
	private IQbsListOfColumnSourceLists _allSources;
	private String _columnFormula;
	private String _aggregateFunction;
	private IQbsOlap _olap;
	private SortCode _sortDirection;
	private boolean _hidden;
	private SubQryResCode _subQryLocation;
	private IQbsJoinTableList _joinAs;
	private QbNameList _directJoinResolutionNames;
	private TableJoinCode _joinType;
	private boolean _joinTypeExtended;
	/**
	 * Integer.MAX_VALUE means the column is not a star-join center; any other value, from 0 up, is
	 * its level.
	 */
	private int _starJoinLevel = Integer.MAX_VALUE;
	private boolean _tableSubstitutionDisallowed;
	private IQbsColInputList _aggregateColumns;
	private Object _tag;

	protected QbsColumn() {
	}

	/**
	 * Each field goes back to the value its getter yields when unset, so isEmpty returns true
	 * afterwards. Nested objects are cleared in place rather than replaced, so any other holder of
	 * the same references also sees them emptied; getters called here create those objects if they
	 * do not exist yet.
	 */
	public void clear() {
		setName("");
		setColumnName("");
		getAllSources().clear();
		setColumnFormula("");
		setAggregateFunction("");
		getOlap().clear();
		setSortDirection(SortCode.Unknown);
		setHidden(false);
		setSubQryLocation(SubQryResCode.Default);
		getJoinAs().clear();
		getDirectJoinResolutionNames().clear();
		setJoinType(TableJoinCode.Normal);
		setJoinTypeExtended(false);
		setStarJoinLevel(Integer.MAX_VALUE);
		setTableSubstitutionDisallowed(false);
		getAggregateColumns().clear();
		setTag(null);
	}

	/**
	 * The exact counterpart of clear: every field must hold its default, including a null tag.
	 */
	public boolean isEmpty() {
		return getName().equals("") && getColumnName().equals("") &&
			getAllSources().isEmpty() && getColumnFormula().equals("") &&
			getAggregateFunction().equals("") && getOlap().isEmpty() &&
			getSortDirection() == SortCode.Unknown && !isHidden() &&
			getSubQryLocation() == SubQryResCode.Default && getJoinAs().isEmpty() &&
			getDirectJoinResolutionNames().isEmpty() &&
			getJoinType() == TableJoinCode.Normal && !isJoinTypeExtended() &&
			getStarJoinLevel() == Integer.MAX_VALUE && !isTableSubstitutionDisallowed() &&
			getAggregateColumns().isEmpty() && getTag() == null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Comparing runtime classes means an instance of a subclass never equals a plain
		// QbsColumn, and the reverse.
		if (obj == null || !getClass().equals(obj.getClass())) return false;
		QbsColumn col = (QbsColumn)obj;
		// The tag is left out of equality. The join list and the resolution names are compared
		// with equalElements and equalNames rather than equals.
		return getName().equals(col.getName()) &&
			getColumnName().equals(col.getColumnName()) &&
			getAllSources().equals(col.getAllSources()) &&
			getColumnFormula().equals(col.getColumnFormula()) &&
			getAggregateFunction().equals(col.getAggregateFunction()) &&
			getOlap().equals(col.getOlap()) &&
			getSortDirection() == col.getSortDirection() &&
			isHidden() == col.isHidden() && getSubQryLocation() == col.getSubQryLocation() &&
			getJoinAs().equalElements(col.getJoinAs()) &&
			getDirectJoinResolutionNames().equalNames(col.getDirectJoinResolutionNames()) &&
			getJoinType() == col.getJoinType() &&
			isJoinTypeExtended() == col.isJoinTypeExtended() &&
			getStarJoinLevel() == col.getStarJoinLevel() &&
			isTableSubstitutionDisallowed() == col.isTableSubstitutionDisallowed() &&
			getAggregateColumns().equals(col.getAggregateColumns());
	}

	@Override
	public int hashCode() {
		// Sums the field hashes; each true boolean adds 1. The star-join level is added as is, so
		// the default Integer.MAX_VALUE makes the int sum wrap around. For example, MAX_VALUE + 1
		// gives Integer.MIN_VALUE. The tag is excluded, matching equals.
		return getName().hashCode() + getColumnName().hashCode() +
			getAllSources().hashCode() + getColumnFormula().hashCode() +
			getAggregateFunction().hashCode() + getOlap().hashCode() +
			getSortDirection().hashCode() + (isHidden() ? 1 : 0) + getSubQryLocation().hashCode() +
			getJoinAs().hashCode() + getDirectJoinResolutionNames().hashCode() +
			getJoinType().hashCode() + (isJoinTypeExtended() ? 1 : 0) +
			getStarJoinLevel() + (isTableSubstitutionDisallowed() ? 1 : 0) +
			getAggregateColumns().hashCode();
	}

	/**
	 * Like cloneToColumn, this goes through clone, so the result gets its own copies of the nested
	 * lists and OLAP object.
	 */
	public IQbsColInput cloneToColInput() {
		return (IQbsColInput)clone();
	}

	public IQbsColumn cloneToColumn() {
		return (QbsColumn)clone();
	}

	@Override
	public Object clone() {
		try {
			// super.clone copies field references, so the copy would share this column's nested
			// lists.
			QbsColumn col = (QbsColumn)super.clone();
			// Nulling the shared references is required here. Otherwise assign's first step,
			// clear, would empty this column's own lists through those shared references before
			// they could be copied, and the copy would come out empty.
			col.reset();
			col.assign(this);
			return col;
		} catch (CloneNotSupportedException Ex) {
			// On this path the clone methods return null rather than throw.
			return null;
		}
	}

	/**
	 * Drops only the reference fields that hold nested objects, plus the tag; the lazy getters
	 * then build fresh, unshared objects on the next access. Strings, enums and primitives are
	 * left alone because assign overwrites them.
	 */
	protected void reset() {
		setAllSources(null);
		setOlap(null);
		setJoinAs(null);
		setDirectJoinResolutionNames(null);
		setAggregateColumns(null);
		setTag(null);
	}

	/**
	 * clear runs first, so passing null or any object that is not a QbsColumn leaves this column
	 * in the cleared state.
	 */
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbsColumn) {
			QbsColumn col = (QbsColumn)obj;
			setName(col.getName());
			setColumnName(col.getColumnName());
			// Nested objects are copied through their own clone methods so the two columns do not
			// share them. Strings and enums are copied by reference.
			setAllSources(col.getAllSources().cloneToListOfColumnSourceLists());
			setColumnFormula(col.getColumnFormula());
			setAggregateFunction(col.getAggregateFunction());
			setOlap(col.getOlap().cloneToOlap());
			setSortDirection(col.getSortDirection());
			setHidden(col.isHidden());
			setSubQryLocation(col.getSubQryLocation());
			setJoinAs(col.getJoinAs().cloneToJoinTableList());
			setDirectJoinResolutionNames(col.getDirectJoinResolutionNames().cloneToNameList());
			setJoinType(col.getJoinType());
			setJoinTypeExtended(col.isJoinTypeExtended());
			setStarJoinLevel(col.getStarJoinLevel());
			setTableSubstitutionDisallowed(col.isTableSubstitutionDisallowed());
			setAggregateColumns(col.getAggregateColumns().cloneToColInputList());
			// The tag itself is shared, not copied.
			setTag(col.getTag());
		}
	}

	@Override
	public String toString() {
		// Builds one comma-separated line with angle-bracket placeholders for fields at their
		// defaults. The sources, OLAP and aggregate columns follow on extra indented lines, and
		// only when they are non-empty. For example, a name of "" and a column name of "AMT" start
		// the line with "<outputName>,AMT,".
		StringBuffer sb = new StringBuffer();
		if (getName().equals("")) {
			sb.append("<outputName>"); //$NON-NLS-1$
		} else {
			sb.append(getName());
		}
		sb.append(","); //$NON-NLS-1$
		if (getColumnName().equals("")) {
			sb.append("<colName>"); //$NON-NLS-1$
		} else {
			sb.append(getColumnName());
		}
		sb.append(","); //$NON-NLS-1$
		if (getColumnFormula().equals("")) {
			sb.append("<fml>"); //$NON-NLS-1$
		} else {
			// Newlines in a multi-line formula become spaces, so the summary stays on its first
			// line.
			sb.append(getColumnFormula().replaceAll("\n", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sb.append(","); //$NON-NLS-1$
		if (getAggregateFunction().equals("")) {
			sb.append("<agg>"); //$NON-NLS-1$
		} else {
			sb.append(getAggregateFunction().toString());
		}
		sb.append(","); //$NON-NLS-1$
		if (getSortDirection() == SortCode.Unknown) {
			sb.append("<sortDir>"); //$NON-NLS-1$
		} else {
			sb.append(getSortDirection().toString());
		}
		sb.append(","); //$NON-NLS-1$
		sb.append(isHidden() ? "<hidden>" : "<visible>"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(",subQryLoc=").append(getSubQryLocation().toString()); //$NON-NLS-1$
		sb.append(","); //$NON-NLS-1$
		if (getJoinAs().isEmpty()) {
			sb.append("<joinAs>"); //$NON-NLS-1$
		} else {
			sb.append("[").append(getJoinAs().toString()).append("]"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sb.append(","); //$NON-NLS-1$
		if (getDirectJoinResolutionNames().isEmpty()) {
			sb.append("<directJoinRes>"); //$NON-NLS-1$
		} else {
			sb.append(getDirectJoinResolutionNames().toString());
		}
		sb.append(",joinType="); //$NON-NLS-1$
		sb.append(getJoinType().toString());
		if (isJoinTypeExtended()) {
			sb.append("(ext)"); //$NON-NLS-1$
		} else {
			sb.append("(std)"); //$NON-NLS-1$
		}
		sb.append(","); //$NON-NLS-1$
		// The level is printed only for a star-join center; the MAX_VALUE marker shows as noStar.
		if (isStarJoinCenter()) {
			sb.append("starJoin=").append(getStarJoinLevel()); //$NON-NLS-1$
		} else {
			sb.append("noStar"); //$NON-NLS-1$
		}
		sb.append(","); //$NON-NLS-1$
		if (isTableSubstitutionDisallowed()) {
			sb.append("NoTblSubst"); //$NON-NLS-1$
		} else {
			sb.append("tblSubst"); //$NON-NLS-1$
		}
		sb.append(","); //$NON-NLS-1$
		sb.append(getTag() == null ? "<tag>" : getTag().toString()); //$NON-NLS-1$
		if (!getAllSources().isEmpty()) {
			sb.append("\n  <<sources>>"); //$NON-NLS-1$
			// Each newline in the nested text gets four spaces after it, so every nested line sits
			// indented under its heading.
			String sTbls = getAllSources().toString().replaceAll("\n", "\n    "); //$NON-NLS-1$ //$NON-NLS-2$
			if (!sTbls.equals("")) {
				sb.append("\n    "); //$NON-NLS-1$
				sb.append(sTbls);
			}
		}
		if (!getOlap().isEmpty()) {
			sb.append("\n  <<OlapFunction>>"); //$NON-NLS-1$
			String sOlap = getOlap().toString().replaceAll("\n", "\n    "); //$NON-NLS-1$ //$NON-NLS-2$
			if (!sOlap.equals("")) {
				sb.append("\n    "); //$NON-NLS-1$
				sb.append(sOlap);
			}
		}
		if (!getAggregateColumns().isEmpty()) {
			sb.append("\n  <<aggregateColumns>>"); //$NON-NLS-1$
			String sCols = getAggregateColumns().toString().replaceAll("\n", "\n    "); //$NON-NLS-1$ //$NON-NLS-2$
			if (!sCols.equals("")) {
				sb.append("\n    "); //$NON-NLS-1$
				sb.append(sCols);
			}
		}
		return sb.toString();
	}

	public String getName() {
		// A null, whether never set or passed to setName, reads back as the empty string.
		if(_name == null) {
			_name = "";
		}
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	// IQbsColumn
	
	public String getColumnName() {
		if(_columnName == null) {
			_columnName = "";
		}
		return _columnName;
	}
	
	public void setColumnName(String name) {
		_columnName = name;
	}

	/**
	 * Falls back to the source column name when no output name is set. For example, a name of ""
	 * and a column name of "AMT" give "AMT".
	 */
	public String getNameDef() {
		String name = getName();
		if (name.equals("")) { //$NON-NLS-1$
			name = getColumnName();
		}
		return name;
	}

	public IQbsListOfColumnSourceLists getAllSources() {
		if (_allSources == null) {
			_allSources = qbsFactory.createListOfColumnSourceLists();
		}
		return _allSources;
	}

	public void setAllSources(IQbsListOfColumnSourceLists allSources) {
		_allSources = allSources;
	}

	/**
	 * Convenience form for the first source list, index 0.
	 */
	public IQbsColumnSourceList getSourceList() {
		return getSourceList(0);
	}

	public IQbsColumnSourceList setSourceList(IQbsColumnSourceList sourceList) {
		return setSourceList(0, sourceList);
	}

	/**
	 * An index equal to the current number of lists appends a new empty list and returns it, so
	 * asking for index 0 on a column with no sources creates the first list. With 2 lists, index 2
	 * appends a third, while index 3 goes to getColumnSourceList unchecked.
	 */
	public IQbsColumnSourceList getSourceList(int sourceListIndex) {
		if (getAllSources().size() == sourceListIndex) {
			return getAllSources().addColumnSourceList();
		} else {
			return getAllSources().getColumnSourceList(sourceListIndex);
		}
	}

	public IQbsColumnSourceList setSourceList(int sourceListIndex, IQbsColumnSourceList sourceList) {
		// Same append rule as getSourceList: at index == size the given list is appended rather
		// than set.
		if (getAllSources().size() == sourceListIndex) {
			return getAllSources().addColumnSourceList(sourceList);
		} else {
			return getAllSources().setColumnSourceList(sourceListIndex, sourceList);
		}
	}

	public IQbsColumnSourceList addSourceList() {
		return getAllSources().addColumnSourceList();
	}

	public IQbsColumnSourceList addSourceList(int index) {
		return getAllSources().addColumnSourceList(index);
	}

	public IQbsColumnSourceList addSourceList(IQbsColumnSourceList sourceList) {
		return getAllSources().addColumnSourceList(sourceList);
	}

	public IQbsColumnSourceList addSourceList(int index, IQbsColumnSourceList sourceList) {
		return getAllSources().addColumnSourceList(index, sourceList);
	}

	public IQbsColumnSourceList removeSourceList(int sourceListIndex) {
		return getAllSources().removeColumnSourceList(sourceListIndex);
	}

	/**
	 * Returns how many empty source lists were removed.
	 */
	public int removeAllEmptySourceLists() {
		IQbsListOfColumnSourceLists allSrcs = getAllSources();
		int removed = 0;
		// i advances only when a list is kept, because a removal shifts the later lists down. For
		// example, [empty, A, empty] removes index 0, keeps A at 0, then removes the list now at
		// 1, returning 2.
		for (int i = 0; i < allSrcs.size();) {
			IQbsColumnSourceList srcs = allSrcs.getColumnSourceList(i);
			if (srcs.isEmpty()) {
				allSrcs.removeColumnSourceList(i);
				removed++;
			} else {
				i++;
			}
		}
		return removed;
	}

	/**
	 * Each add routes through getSourceList, so adding to a list index equal to the list count
	 * first creates that source list.
	 */
	public IQbsColumnSource addSource(IQbsColumnSource source) {
		return addSource(0, source);
	}

	public IQbsColumnSource addSource(int sourceListIndex, IQbsColumnSource source) {
		return getSourceList(sourceListIndex).addColumnSource(source);
	}

	public IQbsTable addTable() {
		return addTable(0);
	}

	public IQbsTable addTable(int sourceListIndex) {
		return getSourceList(sourceListIndex).addTable();
	}

	public IQbsTable addTable(IQbsTable table) {
		return addTable(0, table);
	}

	public IQbsTable addTable(int sourceListIndex, IQbsTable table) {
		return getSourceList(sourceListIndex).addTable(table);
	}

	public IQbsSubQuery addSubQuery() {
		return addSubQuery(0);
	}

	public IQbsSubQuery addSubQuery(int sourceListIndex) {
		return getSourceList(sourceListIndex).addSubQuery();
	}

	public IQbsSubQuery addSubQuery(IQbsSubQuery subQuery) {
		return addSubQuery(0, subQuery);
	}

	public IQbsSubQuery addSubQuery(int sourceListIndex, IQbsSubQuery subQuery) {
		return getSourceList(sourceListIndex).addSubQuery(subQuery);
	}

	/**
	 * Reads also go through getSourceList, so reading at a list index equal to the list count
	 * appends an empty source list as a side effect.
	 */
	public IQbsColumnSource getSource(int sourceIndex) {
		return getSource(0, sourceIndex);
	}

	public IQbsColumnSource getSource(int sourceListIndex, int sourceIndex) {
		return getSourceList(sourceListIndex).getColumnSource(sourceIndex);
	}

	public IQbsColumnSource setSource(int sourceIndex, IQbsColumnSource source) {
		return setSource(0, sourceIndex, source);
	}

	public IQbsColumnSource setSource(int sourceListIndex, int sourceIndex, IQbsColumnSource source) {
		return getSourceList(sourceListIndex).setColumnSource(sourceIndex, source);
	}

	public IQbsTable getTable(int sourceIndex) {
		return getTable(0, sourceIndex);
	}

	public IQbsTable getTable(int sourceListIndex, int sourceIndex) {
		return getSourceList(sourceListIndex).getTable(sourceIndex);
	}

	public IQbsSubQuery getSubQuery(int sourceIndex) {
		return getSubQuery(0, sourceIndex);
	}

	public IQbsSubQuery getSubQuery(int sourceListIndex, int sourceIndex) {
		return getSourceList(sourceListIndex).getSubQuery(sourceIndex);
	}

	public IQbsColumnSource removeSource(int sourceIndex) {
		return removeSource(0, sourceIndex);
	}

	public IQbsColumnSource removeSource(int sourceListIndex, int sourceIndex) {
		return getSourceList(sourceListIndex).removeColumnSource(sourceIndex);
	}

	public String getColumnFormula() {
		if(_columnFormula == null) {
			_columnFormula = "";
		}
		return _columnFormula;
	}
	
	public void setColumnFormula(String columnFormula) {
		_columnFormula = columnFormula;
	}
	
	public String getAggregateFunction() {
		if(_aggregateFunction == null) {
			_aggregateFunction = "";
		}
		return _aggregateFunction;
	}

	public void setAggregateFunction(String aggregate) {
		_aggregateFunction = aggregate;
	}

	public IQbsOlap getOlap() {
		if (_olap == null) {
			_olap = qbsFactory.createOlap();
		}
		return _olap;
	}

	public void setOlap(IQbsOlap olap) {
		_olap = olap;
	}

	public SortCode getSortDirection() {
		if(_sortDirection == null) {
			_sortDirection = SortCode.Unknown;
		}
		return _sortDirection;
	}

	public void setSortDirection(SortCode sortDirection) {
		_sortDirection = sortDirection;
	}

	public boolean isHidden() {
		return _hidden;
	}

	public void setHidden(boolean hidden) {
		_hidden = hidden;
	}

	public SubQryResCode getSubQryLocation() {
		if(_subQryLocation == null) {
			_subQryLocation = SubQryResCode.Default;
		}
		return _subQryLocation;
	}

	public void setSubQryLocation(SubQryResCode subQryLocation) {
		_subQryLocation = subQryLocation;
	}

	public IQbsJoinTableList getJoinAs() {
		if (_joinAs == null) {
			_joinAs = qbsFactory.createJoinTableList();
		}
		return _joinAs;
	}

	public void setJoinAs(IQbsJoinTableList joinAs) {
		_joinAs = joinAs;
	}

	public QbNameList getDirectJoinResolutionNames() {
		if (_directJoinResolutionNames == null) {
			_directJoinResolutionNames = new QbNameList();
		}
		return _directJoinResolutionNames;
	}

	public void setDirectJoinResolutionNames(QbNameList directJoinResolutionNames) {
		_directJoinResolutionNames = directJoinResolutionNames;
	}

	public TableJoinCode getJoinType() {
		if(_joinType == null) {
			_joinType = TableJoinCode.Normal;
		}
		return _joinType;
	}

	public void setJoinType(TableJoinCode joinType) {
		_joinType = joinType;
	}

	public boolean isJoinTypeExtended() {
		return _joinTypeExtended;
	}

	public void setJoinTypeExtended(boolean extendJoinType) {
		_joinTypeExtended = extendJoinType;
	}

	public boolean isStarJoinCenter() {
		// True for any level other than the MAX_VALUE marker, including 0.
		return _starJoinLevel != Integer.MAX_VALUE;
	}

	public int getStarJoinLevel() {
		return _starJoinLevel;
	}

	public void setStarJoinCenter(boolean starJoinCenter) {
		// Turning the center on keeps an existing level and starts at 0 only when none is set.
		// Turning it off restores the marker and discards the level.
		if (starJoinCenter) {
			if (_starJoinLevel == Integer.MAX_VALUE) {
				_starJoinLevel = 0;
			}
		} else {
			_starJoinLevel = Integer.MAX_VALUE;
		}
	}

	public void setStarJoinLevel(int starJoinLevel) {
		// Any negative level clamps to the MAX_VALUE marker. For example, setStarJoinLevel(-1)
		// leaves isStarJoinCenter false.
		if (starJoinLevel < 0) {
			starJoinLevel = Integer.MAX_VALUE;
		}
		_starJoinLevel = starJoinLevel;
	}

	public boolean isTableSubstitutionDisallowed() {
		return _tableSubstitutionDisallowed;
	}

	public void setTableSubstitutionDisallowed(boolean tableSubstitutionDisallowed) {
		_tableSubstitutionDisallowed = tableSubstitutionDisallowed;
	}

	public IQbsColInputList getAggregateColumns() {
		// Created on first access through the factory's input-list method. The list holds column
		// inputs, not further QbsColumn fields.
		if (_aggregateColumns == null) {
			_aggregateColumns = qbsFactory.createInputList();
		}
		return _aggregateColumns;
	}

	public void setAggregateColumns(IQbsColInputList aggregateColumns) {
		_aggregateColumns = aggregateColumns;
	}

	public Object getTag() {
		// Has no default and may be null. It is printed and copied by reference, but takes no part
		// in equals or hashCode.
		return _tag;
	}

	public void setTag(Object tag) {
		_tag = tag;
	}

}
