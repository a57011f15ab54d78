/*
 * Models one table entry of the query builder input, adding to the base table's database and table
 * name an alias, a missing-metadata flag, join data (join table list, direct join resolution
 * names, join type and extended flag), a star join level and a column name. The join list and name
 * list are created lazily by their getters, and the string and join type getters turn null into
 * defaults, so the other methods use them without null checks. clear, isEmpty, equals, hashCode,
 * assign and toString all walk the same set of fields, so a new field has to be added to each of
 * them.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbBaseTable;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;

public class QbsTable extends QbBaseTable implements IQbsTable, IQbConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance; getJoinAs uses it to build the join table list on first access.
	 */
	protected static QbsFactory qbsFactory = QbsFactory.getInstance(); 

	
	/**
	 * Empty string means no alias, in which case getAliasDef falls back to the table name.
	 */
	private String _alias = "";
	// table flagged as missing in the extracted metadata
	private boolean _missingFromDbMeta = false;
	
	/**
	 * Stays null until first read; getJoinAs creates it, and reset or setJoinAs(null) drops it
	 * again.
	 */
	private IQbsJoinTableList _joinAs = null;
	
	private QbNameList _directJoinResolutionNames = null;
	private TableJoinCode _joinType = TableJoinCode.Normal;
	private boolean _joinTypeExtended = false;
	/**
	 * Integer.MAX_VALUE is the sentinel for not being a star join center; any other stored value,
	 * 0 or higher, is the star join level.
	 */
	private int _starJoinLevel = Integer.MAX_VALUE;
	
	private String _columnNameInTable = "";
	
	
	protected QbsTable () {
		this("","");
	}

	protected QbsTable (String databaseName, String tableName) {
		super(databaseName, tableName);
		setColumnNameInTable("");
	}
	
	protected QbsTable (String databaseName, String tableName, String columnNameInTable) {
		super(databaseName, tableName);
		setColumnNameInTable(columnNameInTable);
	}

	protected QbsTable (String databaseName, String tableName, boolean missingFromDbMeta) {
		this(databaseName, tableName);
		setMissingFromDbMeta(missingFromDbMeta);
	}
	
	protected QbsTable (String databaseName, String tableName, String columnNameInTable, boolean missingFromDbMeta) {
		this(databaseName, tableName, columnNameInTable);
		setMissingFromDbMeta(missingFromDbMeta);
	}

	

	public void clear () {
		super.clear();
		setAlias("");
		setMissingFromDbMeta(false);
		// getJoinAs creates the list if the reference was dropped, so this clear does not hit a
		// null field.
		getJoinAs().clear();
		getDirectJoinResolutionNames().clear();
		setJoinType(TableJoinCode.Normal);
		setJoinTypeExtended(false);
		setStarJoinLevel(Integer.MAX_VALUE);
		
		setColumnNameInTable("");
		
	}
	
	public boolean isEmpty () {
		// True only when every field holds the value clear sets; it checks the raw alias, not
		// getAliasDef, so a table without alias is still empty.
		return super.isEmpty()
			&& getAlias().equals("")
			&& ! isMissingFromDbMeta()
			&& getJoinAs().isEmpty()
			&& getDirectJoinResolutionNames().isEmpty()
			&& getJoinType() == TableJoinCode.Normal
			&& ! isJoinTypeExtended()
			&& getStarJoinLevel() == Integer.MAX_VALUE
			
			&& getColumnNameInTable().equals("");
	}

	public boolean equals (Object obj) {
		if (this == obj) return true;
		if (! super.equals(obj)) return false;
		QbsTable tbl = (QbsTable) obj;
		// Compares alias definitions, so a table with no alias and table name "A" matches one with
		// alias "A", provided the base class comparison also passes.
		return getAliasDef().equals(tbl.getAliasDef())
			&& isMissingFromDbMeta() == tbl.isMissingFromDbMeta()
			&& getJoinAs().equalElements(tbl.getJoinAs())
			&& getDirectJoinResolutionNames().equalNames(tbl.getDirectJoinResolutionNames())
			&& getJoinType() == tbl.getJoinType()
			&& isJoinTypeExtended() == tbl.isJoinTypeExtended()
			&& getStarJoinLevel() == tbl.getStarJoinLevel()
			
			&& getColumnNameInTable().equals(tbl.getColumnNameInTable())
			;
	}
	
	public int hashCode () {
		// Sums the same fields equals compares, using getAliasDef for the same reason; with no
		// star join, Integer.MAX_VALUE is added and the int sum wraps around, which still yields a
		// stable hash.
		return super.hashCode()
			+ getAliasDef().hashCode()
			+ (isMissingFromDbMeta() ? 1:0)
			+ getJoinAs().hashCode()
			+ getDirectJoinResolutionNames().hashCode()
			+ getJoinType().hashCode()
			+ (isJoinTypeExtended() ? 1:0)
			+ getStarJoinLevel()
			+ getColumnNameInTable().hashCode()
			;
	}
	
	public IQbsColumnSource cloneToColumnSource () {
		return (IQbsColumnSource) clone();
	}
	
	public IQbsTable cloneToTable () {
		return (QbsTable) clone(); 
	}
	
	/**
	 * drops the references to the join table list and the
	 * direct join resolution names, so that they are created anew.
	 */
	protected void reset () {
		// After this, the next call to getJoinAs or getDirectJoinResolutionNames returns a newly
		// created empty instance.
		setJoinAs(null);
		setDirectJoinResolutionNames(null);		
	}
	
	public void assign (Object obj) {
		super.assign(obj);
		// Fields of this class are copied only from another QbsTable; for any other object only
		// the base class assign applies.
		if (obj instanceof QbsTable) {
			QbsTable tbl = (QbsTable) obj;
			setAlias(tbl.getAlias());
			setMissingFromDbMeta(tbl.isMissingFromDbMeta());
			// Takes clones of the source's join list and name list through their clone methods
			// instead of storing the source's own instances.
			setJoinAs(tbl.getJoinAs().cloneToJoinTableList());
			setDirectJoinResolutionNames(tbl.getDirectJoinResolutionNames().cloneToNameList());
			setJoinType(tbl.getJoinType());
			setJoinTypeExtended(tbl.isJoinTypeExtended());
			setStarJoinLevel(tbl.getStarJoinLevel());
			
			setColumnNameInTable(tbl.getColumnNameInTable());
		}
	}
	
	public String toString () {
		// For a cleared table the text is the base text followed by
		// ",<alias>,<joinAs>,<directJoinRes>,joinType=" plus the join type and "(std),noStar";
		// angle brackets mark empty fields.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(",");
		if (getAlias().equals("")) {
			sb.append("<alias>");
		} else {
			sb.append("(").append(getAlias()).append(")");
		}
		if (isMissingFromDbMeta()) {
			sb.append(",(noDbMeta)");
		}
		sb.append(",");
		if (getJoinAs().isEmpty()) {
			sb.append("<joinAs>");
		} else {
			sb.append("[").append(getJoinAs().toString()).append("]");
		}
		sb.append(",");
		if (getDirectJoinResolutionNames().isEmpty()) {
			sb.append("<directJoinRes>");
		} else {
			sb.append(getDirectJoinResolutionNames().toString());
		}
		sb.append(",joinType=");
		sb.append(getJoinType().toString());
		if (isJoinTypeExtended()) {
			sb.append("(ext)");
		} else {
			sb.append("(std)");
		}
		sb.append(",");
		if (isStarJoinCenter()) {
			sb.append("starJoin=").append(getStarJoinLevel());
		} else {
			sb.append("noStar");
		}
		
		if (! getColumnNameInTable().equals("")) {
			sb.append(",("+getColumnNameInTable()+")");
		}
		
		return sb.toString();
	}
	

	public String getNameDef () {
		return getAliasDef();
	}
	
	public String getAliasDef () {
		// Example: alias "" with table name "ORDERS" gives "ORDERS", while alias "O" gives "O".
		if (getAlias().equals("")) {
			return getTableName();
		} else {
			return getAlias();
		}
	}
	
	/**
	 * Returns the raw alias, which is "" when none is set, unlike getNameDef.
	 */
	public String getName() {
		return getAlias();
	}
	
	public void setName(String name) {
		setAlias(name);
	}
	
	public String getAlias () {
		// setAlias accepts null; the getter turns it into "" on the next read.
		if (_alias == null) _alias = "";
		return _alias;
	}
	
	public void setAlias (String alias) {
		_alias = alias;
	}
	
	public boolean isMissingFromDbMeta() {
		return _missingFromDbMeta;
	}

	public void setMissingFromDbMeta(boolean missingFromDbMeta) {
		_missingFromDbMeta = missingFromDbMeta;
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

	public void setDirectJoinResolutionNames(
			QbNameList directJoinResolutionNames) {
		_directJoinResolutionNames = directJoinResolutionNames;
	}


	public TableJoinCode getJoinType() {
		// A null stored by setJoinType is turned back into Normal here.
		if (_joinType == null) {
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

	public void setJoinTypeExtended (boolean extendJoinType) {
		_joinTypeExtended = extendJoinType;
	}


	public boolean isStarJoinCenter() {
		return _starJoinLevel != Integer.MAX_VALUE;
	}
	
	public int getStarJoinLevel() {
		return _starJoinLevel;
	}
	
	public void setStarJoinCenter(boolean starJoinCenter) {
		// Turning the flag on sets level 0 only when the table is not yet a center, so an existing
		// level such as 3 stays 3; turning it off stores the sentinel.
		if (starJoinCenter) {
			if (_starJoinLevel == Integer.MAX_VALUE) {
				_starJoinLevel = 0;
			}
		} else {
			_starJoinLevel = Integer.MAX_VALUE;
		}
	}
	
	public void setStarJoinLevel (int starJoinLevel) {
		// Any negative level means no star join: setStarJoinLevel(-1) stores Integer.MAX_VALUE and
		// isStarJoinCenter then returns false.
		if (starJoinLevel < 0) {
			starJoinLevel = Integer.MAX_VALUE;
		}
		_starJoinLevel = starJoinLevel;
	}	

	public String getColumnNameInTable() {
		if (_columnNameInTable == null) {
			_columnNameInTable = "";
		}
		return _columnNameInTable;
	}
	public void setColumnNameInTable(String name) {
		_columnNameInTable = name;
	}	
}
