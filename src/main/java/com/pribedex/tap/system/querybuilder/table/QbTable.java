package com.pribedex.tap.system.querybuilder.table;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.common.StrUtils;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.ListOfQbNameLists;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.joinptr.JoinPtrList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.jointable.JoinTable;
import com.pribedex.tap.system.querybuilder.table.jointable.lst.JoinTableList;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

/**
 * A query's table, which may be a real database table, a table formula or a subquery.  Besides the table definition,
 * this class holds additional properties (e.g., a table's alias, join and lock info).
 */
public class QbTable extends QbObjectWithMetadata implements IQbObject, IQbConstants
{

	private String _alias										= "";
	private JoinTableList _joinAs 								= null;
	private ListOfQbNameLists _directJoinResolutionColumnNames	= null;
	private double _baseCost									= 0.0;
	private TableJoinCode _joinType								= TableJoinCode.Normal;
	private boolean _joinTypeExtended							= false;
	private int _starJoinLevel 									= Integer.MAX_VALUE;
	private String _databaseName								= "";
	private String _tableName									= "";
	private boolean _missingFromDbMeta							= false;
	private String _tableFormula								= "";
	private QbSubQuery _subQuery								= null;
	private QbLockTableList _lockAs 							= null;
	private QbTableTemps _tempProps								= null;

    /**
     * A table constructor.
     *
     * @param qbMeta metadata that the table is referenced by
     */
	public QbTable(IQbMeta qbMeta)
	{
		super(qbMeta);
	}

    /**
     * A table constructor that assigns this object's metadata to that of the passed in QbObjectWithMetadata.
     *
     * @param obj an object that provides the metadata that this table will use
     */
	public QbTable(QbObjectWithMetadata obj)
	{
		super(obj);
	}

    /**
     * A table constructor that assigns the table a database name, table name and cost specified by a database
     * metadata table object (this metadata object will not be referenced if the table is cloned).
     *
     * @param qbMeta    metadata that the table is referenced by
     * @param metaTable database metadata for table
     */
	public QbTable(IQbMeta qbMeta, IQbMetaTable metaTable)
	{
		this(qbMeta);
		QbTableInit(metaTable);
	}

    /**
     * A table constructor that assigns a database name, table name and cost specified by a database metadata table
     * object (this metadata object will not be referenced if the table is cloned).  This constructor also assigns this
     * object's metadata to that of the passed in QbObjectWithMetadata.
     *
     * @param obj       an object that provides the metadata that this table will use
     * @param metaTable database metadata for table
     */
	public QbTable(QbObjectWithMetadata obj, IQbMetaTable metaTable)
	{
		this(obj);
		QbTableInit(metaTable);
	}


	/*-------------------------------------------------------------------------------------------*/
	/*  Initialization	                                                                         */
	/*-------------------------------------------------------------------------------------------*/

	protected void QbTableInit(IQbMetaTable metaTable)
	{
		setDatabaseName(metaTable.getSchema().getName());
		setTableName(metaTable.getName());
		setBaseCost(metaTable.getCost());
	}

    /**
     * {@inheritDoc}
     */
	public void clear()
	{
		// The getters create missing members on demand, so clear() works even right after reset()
		// has nulled them.
		setAlias("");
		getJoinAs().clear();
		getDirectJoinResolutionColumnNames().clear();
		setBaseCost(0.0);
		setJoinType(TableJoinCode.Normal);
		setJoinTypeExtended(false);
		setStarJoinLevel(Integer.MAX_VALUE);

		setDatabaseName("");
		setTableName("");
		setMissingFromDbMeta(false);
		setTableFormula("");
		getSubQuery().clear();

		getLockAs().clear();

		clearTemporaryProperties();
	}

    /**
     * Resets the temporary properties contained within the table (this does not modify the table structure).
     */
	public void clearTemporaryProperties()
	{
		setTempProps(null);
	}

    /**
     * Checks if the table is clear (all properties have their default values).
     *
     * @return <code>true</code> if the table is clear; otherwise, <code>false</code>.
     */
	public boolean isEmpty()
	{
		// Temporary properties are not part of emptiness, matching clear(), which discards them
		// instead of resetting them.
		return getAlias().equals("")
			   && getJoinAs().isEmpty()
			   && getDirectJoinResolutionColumnNames().isEmpty()
			   && getBaseCost() == 0.0
			   && getJoinType() == TableJoinCode.Normal
			   && !isJoinTypeExtended()
			   && getStarJoinLevel() == Integer.MAX_VALUE
			   && getDatabaseName().equals("")
			   && getTableName().equals("")
			   && !isMissingFromDbMeta()
			   && getTableFormula().equals("")
			   && getSubQuery().isEmpty()
			   && getLockAs().isEmpty()
		;
	}

    /**
     * {@inheritDoc}
     */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null || !getClass().equals(obj.getClass()))
			return false;

		// Temporary properties (temp alias, join source and columns, current joins) are not
		// compared, so tables that differ only in planning state are equal. hashCode() keeps the
		// same field set.
		QbTable tbl = (QbTable) obj;
		return getAlias().equals(tbl.getAlias())
			   && getJoinAs().equals(tbl.getJoinAs())
			   && getDirectJoinResolutionColumnNames().equals(tbl.getDirectJoinResolutionColumnNames())
			   && getBaseCost() == tbl.getBaseCost()
			   && getJoinType() == tbl.getJoinType()
			   && isJoinTypeExtended() == tbl.isJoinTypeExtended()
			   && getStarJoinLevel() == tbl.getStarJoinLevel()

			   && getDatabaseName().equals(tbl.getDatabaseName())
			   && getTableName().equals(tbl.getTableName())
			   && isMissingFromDbMeta() == tbl.isMissingFromDbMeta()

			   && getTableFormula().equals(tbl.getTableFormula())
			   && getSubQuery().equals(tbl.getSubQuery())

			   && getLockAs().equals(tbl.getLockAs())

			;
	}

    /**
     * {@inheritDoc}
     */
	public int hashCode()
	{
		// The cost is truncated to an int. Equal costs still give equal hashes, and differing
		// costs such as 1.2 and 1.7 may collide, which the hash contract allows.
		return getAlias().hashCode()
			   + getJoinAs().hashCode()
			   + getDirectJoinResolutionColumnNames().hashCode()
			   + (int) getBaseCost()
			   + getJoinType().hashCode()
			   + (isJoinTypeExtended() ? 1 : 0)
			   + getStarJoinLevel()

			   + getDatabaseName().hashCode()
			   + getTableName().hashCode()
			   + (isMissingFromDbMeta() ? 1 : 0)

			   + getTableFormula().hashCode()
			   + getSubQuery().hashCode()

			   + getLockAs().hashCode()

			;
	}

    /**
     * Returns a clone of this table.
     *
     * @return a clone of this object
     */
	public QbTable cloneToTable()
	{
		return (QbTable) clone();
	}

    /**
     * {@inheritDoc}
     */
	public Object clone()
	{
		try
		{
			// super.clone() copies only references, so the clone starts out sharing this table's
			// join, name, sub-query, lock and temporary objects. reset() must drop those
			// references before assign(), because assign() begins with clear(); without it,
			// clear() would empty this table's own lists through the shared references.
			QbTable tbl = (QbTable) super.clone();
			tbl.reset();
			// assign() deep-copies the structural fields. Temporary properties are not copied, so
			// the clone starts with fresh ones.
			tbl.assign(this);
			return tbl;
		}
		catch (CloneNotSupportedException Ex)
		{
		}
		return null;
	}

	/**
	 * Detaches the shared mutable members after a shallow clone. The lazy getters recreate them
	 * empty on next access, so nothing reads null afterwards.
	 */
	protected void reset()
	{
		setJoinAs(null);
		setDirectJoinResolutionColumnNames(null);
		setSubQuery(null);
		setLockAs(null);
		setTempProps(null);
	}

    /**
     * {@inheritDoc}
     */
	public void assign(Object obj)
	{
		// Clearing first means the result never depends on the receiver's prior state, and a
		// non-QbTable argument leaves the table empty. Temporary properties are dropped as part of
		// clear().
		clear();

		if (obj instanceof QbTable)
		{
			QbTable tbl = (QbTable) obj;

			setAlias(tbl.getAlias());
			// The join, name-list, sub-query and lock lists are cloned rather than shared, so a
			// later change to either table does not reach the other.
			setJoinAs(tbl.getJoinAs().cloneToJoinTableList());
			setDirectJoinResolutionColumnNames(tbl.getDirectJoinResolutionColumnNames().cloneToListOfNameLists());
			setBaseCost(tbl.getBaseCost());

			setJoinType(tbl.getJoinType());
			setJoinTypeExtended(tbl.isJoinTypeExtended());
			setStarJoinLevel(tbl.getStarJoinLevel());

			setDatabaseName(tbl.getDatabaseName());
			setTableName(tbl.getTableName());
			setMissingFromDbMeta(tbl.isMissingFromDbMeta());
			setTableFormula(tbl.getTableFormula());
			setSubQuery(tbl.getSubQuery().cloneToSubQuery());

			setLockAs(tbl.getLockAs().cloneToLockTableList());
		}
	}

    /**
     * {@inheritDoc}
     */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		if (getAlias().equals(""))
			sb.append("<alias>");
		else
			sb.append(getAlias());
		sb.append(",");

		if (getJoinAs().isEmpty())
			sb.append("<joinAs>");
		else
			sb.append("[").append(getJoinAs().toString()).append("]");
		sb.append(",");

		if (getBaseCost() == 0.0)
			sb.append("<baseCost>");
		else
			sb.append(getBaseCost());
		sb.append(",");

		sb.append("joinType=").append(getJoinType().toString());
		sb.append(isJoinTypeExtended() ? "(ext)" : "(std)").append(",");

		if (isStarJoinCenter())
			sb.append("starJoin=").append(getStarJoinLevel());
		else
			sb.append("noStar");
		sb.append(",");

		if (getDatabaseName().equals(""))
			sb.append("<databaseName>");
		else
			sb.append(getDatabaseName());
		sb.append(",");

		if (getTableName().equals(""))
			sb.append("<tableName>");
		else
			sb.append(getTableName());
		sb.append(",");

		if (isMissingFromDbMeta())
			sb.append("(noDbMeta),");

		if (getJoinOccurance() == 0)
			sb.append("<joinOcc>");
		else
			sb.append(getJoinOccurance());
		sb.append(",");

		if (getJoinSource() == null)
			sb.append("<joinSrc>");
		else
			sb.append(getJoinSource().getFullName());
		sb.append("(").append(getJoinSourceColumnAsStringBuffer()).append("),");

		if (getTableJoinsTables().isEmpty())
			sb.append("<joinTbls>");
		else
			sb.append(getTableJoinsTables().toShortString());
		sb.append("(");

		if (getTableJoinsColumnNames().isEmpty())
			sb.append("<joinColNms>");
		else
			sb.append(getTableJoinsColumnNames().toString());
		sb.append("),");

		if (getDirectJoinResolutionColumnNames().isEmpty())
			sb.append("<directJoinRes>");
		else
			sb.append(getDirectJoinResolutionColumnNames().toString());
		sb.append(",");

		if (getLockAs().isEmpty())
			sb.append("<lockAs>");
		else
			sb.append("[").append(getLockAs().toString()).append("]");
		sb.append(",");

		if (getTableFormula().equals(""))
			sb.append("<tableFormula>");
		else
			sb.append(getTableFormula().replaceAll("\n", " "));

		if (!getSubQuery().isEmpty())
		{
			sb.append("\n  <<derivedTableSubQuery>>");
			// Nested output is indented by rewriting each newline, so sub-query and join dumps
			// stay visually under this table.
			String sSub = getSubQuery().toString().replaceAll("\n", "\n    ");
			if (!sSub.equals(""))
				sb.append("\n    ").append(sSub);
		}

		if (!getCurrentJoins().isEmpty())
		{
			sb.append("\n  <<currentJoins>>");
			String sCurrJoin = getCurrentJoins().toString().replaceAll("\n", "\n    ");
			if (!sCurrJoin.equals(""))
				sb.append("\n    ").append(sCurrJoin);
		}

		return sb.toString();
	}

	protected StringBuffer getJoinSourceColumnAsStringBuffer()
	{
		boolean empty = true;
		StringBuffer sb = new StringBuffer();
		// Null slots from unresolved column names are skipped. The rest are joined with "~", and
		// "<joinSrcCols>" appears when none resolve.
		for (int i = 0; i < getJoinSourceColumns().length; i++)
		{
			IQbMetaColumn dbCol = getJoinSourceColumns()[i];
			if (dbCol != null)
			{
				if (!empty)
					sb.append("~");
				sb.append(dbCol.getUniqueName());
				empty = false;
			}
		}
		if (empty)
			sb.append("<joinSrcCols>");
		return sb;
	}

    /**
     * Creates a brief representation of the table as a string.
     *
     * @return a string of the table
     */
	public String toShortString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("(").append(getAliasDef()).append(")");
		if (!getJoinAs().isEmpty())
			sb.append("[").append(getJoinAs().toString()).append("]");

		// A sub-query takes precedence over a formula, and the formula over database.table. Only
		// the kind of the omitted body is printed.
		if (getSubQuery() != null && !getSubQuery().isEmpty())
		{
			sb.append("<subQueryOmitted>");
		}
		else
		{
			if (!getTableFormula().equals(""))
				sb.append("<tableFormulaOmitted>");
			else
				sb.append(getDatabaseName()).append(".").append(getTableName());
		}

		return sb.toString();
	}

	protected void completeBaseCostInfo()
	{
		double cost = 0.0;
		IQbMetaTable dbTbl = getQbMeta().tableByName(getQbMetaName());
		if (dbTbl != null)
			cost = dbTbl.getCost();

		// A table that is missing from metadata, or whose metadata cost is zero, negative or above
		// the limit, gets MAX_BASE_TABLE_COST. For example, a metadata cost of 0.0 or of twice the
		// limit both become the limit, so unknown tables are treated as the most expensive.
		if (cost <= 0.0 || cost > QbCostCalculator.MAX_BASE_TABLE_COST)
			cost = QbCostCalculator.MAX_BASE_TABLE_COST;
		setBaseCost(cost);
	}

    /**
     * Gets the table's raw cost metadata value.
     *
     * @return a raw perceived table cost value              <p>
     * @see #getCost()
     */
	public double getBaseCost()
	{
		return _baseCost;
	}

	/**
	 * Negative costs are stored as 0.0, so getBaseCost() is never negative.
	 */
	protected void setBaseCost(double baseCost)
	{
		if (baseCost < 0.0)
			_baseCost = 0.0;
		else
			_baseCost = baseCost;
	}

    /**
     * Gets the overall cost of the table (the base cost for concrete tables, the sub-query's cost for derived tables
     * and the maximum base table cost otherwise).
     *
     * @return the perceived table or sub-select cost
     */
	public double getCost()
	{
		// Concrete tables use their base cost, derived tables the sub-query's cost, and anything
		// else, such as formula tables, the maximum base table cost.
		double cost;
		if (isConcreteTable())
			cost = getBaseCost();
		else
			if (isDerivedTable())
				cost = getSubQuery().getCost();
			else
				cost = QbCostCalculator.MAX_BASE_TABLE_COST;
		return cost;
	}

    /**
     * Checks if the table is a concrete table (a table defined by a formula and sub-selects are exceptions here).
     *
     * @return <code>true</code> if the table is a concrete table; otherwise, <code>false</code>.
     */
	public boolean isConcreteTable()
	{
		// This is true whenever neither the formula test nor the derived test holds. That includes
		// tables with no names set at all.
		return !isTableFormulaTable() && !isDerivedTable();
	}

    /**
     * Checks if the table is defined by a formula.
     *
     * @return <code>true</code> if the table is defined by a formula; otherwise, <code>false</code>.
     */
	public boolean isTableFormulaTable()
	{
		// A formula counts only when no non-empty sub-query is set, and a sub-query counts only
		// when the formula is empty. The two checks are therefore exclusive.
		return !getTableFormula().equals("") && (getSubQuery() == null || getSubQuery().isEmpty());
	}

    /**
     * Checks if the table is a sub-select.
     *
     * @return <code>true</code> if the table is a sub-select; otherwise, <code>false</code>.
     */
	public boolean isDerivedTable()
	{
		return getSubQuery() != null && !getSubQuery().isEmpty() && getTableFormula().equals("");
	}

    /**
     * Checks if the table is a concrete table whose metadata marks it as virtual.
     *
     * @return <code>true</code> if the table is a virtual concrete table; otherwise, <code>false</code>.
     */
	public boolean isVirtualConcreteTable()
	{
		boolean virtual = false;
		if (isConcreteTable())
		{
			// The lookup uses the full "db.table" name. A table not found in the metadata is
			// treated as not virtual.
			IQbMetaTable metaTable = getQbMeta().tableByName(getQbMetaName());
			if (metaTable != null)
				virtual = metaTable.isVirtual();
		}
		return virtual;
	}

    /**
     * Gets the full name of the table (which would be the name we'd expect to find in the database metadata).
     *
     * @return the full name of the database metadata table
     */
	public String getQbMetaName()
	{
		// For example, database "sales" and table "orders" give "sales.orders", while an empty
		// database name gives just "orders".
		String db = getDatabaseName();
		String tbl = getTableName();
		if (db.equals(""))
			return tbl;
		else
			return new StringBuffer().append(db).append(".").append(tbl).toString();
	}

    /**
     * Builds a table using the passed in database metadata table object.  If the table is cloned, the database metadata
     * object will not be referenced by the clone.
     *
     * @param metaTable database metadata table object whose name will be assigned to the table
     * @return the table
     */
	public QbTable loadFromMetaTable(IQbMetaTable metaTable)
	{
		clear();
		setTableName(metaTable.getName());
		setDatabaseName(metaTable.getSchema().getName());
		setBaseCost(metaTable.getCost());
		return this;
	}

    /**
     * Completes table metadata information (the base cost of this table and the tables of its sub-query).
     */
	public void completeMetadataTableInfo()
	{
		completeBaseCostInfo();
		// The sub-query is completed even for concrete tables, in which case it is empty and
		// created on demand.
		getSubQuery().completeMetadataTableInfo();
	}

    /**
     * Removes duplicate tables from the lock tables and the sub-query.
     */
	public void deduplicateTables()
	{
		getLockAs().deduplicate();
		getSubQuery().deduplicateTables();
	}

    /**
     * Fills in the alternative tables of the sub-query of a derived table.
     */
	public void fillAltTables()
	{
		if (isDerivedTable())
			getSubQuery().fillAltTables();
	}

    /**
     * Checks if this table is among the given alternative tables and, for derived tables, verifies the sub-query's
     * alternative tables.
     *
     * @param srcTables the alternative tables to search for this table
     * @param throwError whether or not we should throw an error if the verification fails
     * @return <code>true</code> if the verification succeeds; otherwise, <code>false</code>.
     */
	public boolean verifyAltTables(ListOfAlternativeQbTables srcTables, boolean throwError)
	{
		// The table is looked up by reference, not by equals(). An equal but distinct copy
		// therefore fails verification.
		boolean altTablesVerified = (srcTables.findTableByRef(this) != null);
		if (altTablesVerified)
		{
			if (isDerivedTable())
				altTablesVerified = getSubQuery().verifyAltTables(throwError);
		}
		// With throwError set, a failed check throws instead of returning false, so callers should
		// set it only when failure is unexpected.
		if (throwError && !altTablesVerified)
		{
			String err = "QbTable.verifyAltTables: verify failed (internal error)";
			throw new QbQueryException(err);
		}
		return altTablesVerified;
	}

    /**
     * Adds any key column table references that are needed.
     *
     * @return <code>true</code> if table references were added; otherwise, <code>false</code>.
     */
	public boolean completeTableListsForKeyColumns()
	{
		boolean chg = false;
		if (isDerivedTable())
			chg = getSubQuery().completeTableListsForKeyColumns();
		return chg;
	}

    /**
     * Expresses the logic linkage within the sub-query of a derived table.
     */
	public void expressLogicLinkage()
	{
		if (isDerivedTable())
			getSubQuery().expressLogicLinkage();
	}

    /**
     * Moves the conditions of a derived table's sub-query to their final location.
     */
	public void moveConditionsToFinalLocation()
	{
		if (isDerivedTable())
			getSubQuery().moveConditionsToFinalLocation();
	}

    /**
     * Moves the derived tables within a derived table's sub-query to their final location.
     */
	public void moveDerivedTablesToFinalLocation()
	{
		if (isDerivedTable())
			getSubQuery().moveDerivedTablesToFinalLocation();
	}

    /**
     * Verifies the alternative tables of a derived table's sub-query.
     *
     * @param throwError whether or not we should throw an error if the verification fails (this value should only be
     *                   set <code>true</code> if we were not expecting a verification failure)
     * @return <code>true</code> if the verification succeeds; otherwise, <code>false</code>.
     */
	public boolean verifyAltTables(boolean throwError)
	{
		boolean altTablesVerified = true;
		if (isDerivedTable())
			altTablesVerified = getSubQuery().verifyAltTables(throwError);
		return altTablesVerified;
	}

    /**
     * Fills in aliases for sub-queries that don't have them.
     *
     * @param depth the depth of the sub-query within its parent query
     */
	public void fillMissingAliases(int depth)
	{
		// The nested sub-query is one level deeper than this table's level.
		if (isDerivedTable())
			getSubQuery().fillMissingAliases(depth + 1);
	}

    /**
     * Creates and writes a temporary alias value for sub-queries that don't have a  final alias assigned.
     *
     * @param depth the depth of the sub-query within its parent query
     * @param seed  a number that becomes part of the alias
     * @return <code>true</code> if the temporary alias was created and assigned to the table; otherwise,
     * <code>false</code>.
     */
	public boolean fillTempAlias(int depth, int seed)
	{
		boolean tempAliasFilled = false;
		// A temporary alias is generated only for derived tables that have neither a final nor a
		// temporary alias. Existing aliases are never overwritten.
		if (isDerivedTable() && getAlias().equals("") && getTempAlias().equals(""))
		{
			// The depth and the seed are each right-justified to three characters with '0' before
			// being combined. For seed 7 at depth 2, this gives "DT007D002".
			String depthStr = StrUtils.rightJustify(Integer.toString(depth), 3, '0').toString();
			String seedStr = StrUtils.rightJustify(Integer.toString(seed), 3, '0').toString();
			getSubQuery();
			setTempAlias("DT" + seedStr + "D" + depthStr);
			tempAliasFilled = true;
		}
		return tempAliasFilled;
	}

    /**
     * Fills the final alias field with a value from the temporary alias field.
     *
     * @return <code>true</code> if the alias was moved; otherwise, <code>false</code>.
     */
	public boolean fillAliasFromTempAlias()
	{
		if (isDerivedTable() && getAlias().equals("") && !getTempAlias().equals(""))
		{
			setAlias(getTempAlias());
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Fills the temporary alias field with a value from the final alias field.
     *
     * @return <code>true</code> if the alias was moved; otherwise, <code>false</code>.
     */
	public boolean fillTempAliasFromAlias()
	{
		if (isDerivedTable() && getTempAlias().equals("") && !getAlias().equals(""))
		{
			setTempAlias(getAlias());
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Moves the table's alias to the temporary alias location and clears the final alias field.
     */
	public void moveAliasToTempAlias()
	{
		// The alias is cleared only if it was copied to the temporary alias. When a temporary
		// alias already exists, the final alias is kept and nothing is lost.
		if (fillTempAliasFromAlias())
			setAlias("");
	}

    /**
     * Moves the table's temporary alias to the final alias location and clears the temporary alias field.
     */
	public void moveTempAliasToAlias()
	{
		// The temporary alias is cleared only after it has actually been moved into an empty final
		// alias.
		if (fillAliasFromTempAlias())
			setTempAlias("");
	}

    /**
     * Sets up the tables of a derived table's sub-query.
     */
	public void setupTables()
	{
		if (isDerivedTable())
			getSubQuery().setupTables();
	}

    /**
     * Checks if this table and another table are concrete tables referring to the same database table.
     *
     * @param otherTable the table to compare with
     * @return <code>true</code> if both tables refer to the same database table; otherwise, <code>false</code>.
     */
	public boolean equalDatabaseTables(QbTable otherTable)
	{
		boolean equalDbTables = false;
		if (isConcreteTable() && otherTable.isConcreteTable())
		{
			// A table missing from metadata has no metadata entry to compare by. It therefore
			// matches only another missing table that is equal field by field.
			if (isMissingFromDbMeta())
			{
				if (otherTable.isMissingFromDbMeta())
				{
					equalDbTables = equals(otherTable);
				}
			}
			else
			{
				// Tables present in metadata are compared by their metadata entries, not by alias
				// or other query properties. Two occurrences of one database table under different
				// aliases therefore match.
				IQbMetaTable thisMeta = getQbMeta().tableByName(getQbMetaName());
				IQbMetaTable otherMeta = getQbMeta().tableByName(otherTable.getQbMetaName());
				equalDbTables = thisMeta.equals(otherMeta);
			}
		}
		return equalDbTables;
	}

	/**
	 * Resolves each join-as entry through the metadata and stops at the first entry that equals
	 * the concrete table's metadata entry.
	 */
	protected boolean joinTablesContainConcreteTableCompareAsDatabaseTables(JoinTableList joinTbls, QbTable concreteTable)
	{
		boolean retVal = false;
		IQbMetaTable join;
		IQbMetaTable concrete = getQbMeta().tableByName(concreteTable.getQbMetaName());
		for (int i = 0; i < joinTbls.size() && !retVal; i++)
		{
			JoinTable joinTbl = joinTbls.getJoinTable(i);
			join = getQbMeta().tableByName(joinTbl.getQbMetaName());
			retVal = concrete.equals(join);
		}
		return retVal;
	}

    /**
     * Checks if a join column of the given concrete column's table can be added to this table.
     *
     * @param concreteColumn the concrete column to be added to the existing table
     * @return <code>true</code> if the concrete column can be successfully added; otherwise, <code>false</code>.
     * @see #addJoinColumn(QbColumn)
     */
	public boolean canAddJoinColumn(QbColumn concreteColumn)
	{
		boolean canAdd = false;
		QbTable concreteTable = concreteColumn.getSelectedTable();
		if (concreteTable != null)
		{
			// Without join-as tables, the decision depends on the kind of table. With them, the
			// column's table must be one of the join-as tables.
			if (getJoinAs().size() == 0)
			{
				if (isConcreteTable())
				{
					canAdd = equalDatabaseTables(concreteTable);
					if (!canAdd)
					{

						// When the database tables differ, a join between a virtual table and a
						// concrete table may still allow the column.
						canAdd = canAddVirtualJoinColumn(concreteTable);
					}
				}
				else
				{
					if (isDerivedTable())
					{
						canAdd = getSubQuery().canAddJoinColumn(concreteColumn);
					}
					else
					{
						if (isTableFormulaTable())
						{
							// A formula table can only be joined through explicit join-as tables.
							// Reaching this point without them is treated as an error.
							String err = "QbTable.canAddJoinColumn: Tables defined by a table formula MUST specify joinAs tables";
							throw new QbQueryException(err);
						}
					}
				}
			}
			else
			{
				canAdd = joinTablesContainConcreteTableCompareAsDatabaseTables(getJoinAs(), concreteTable);
			}
		}
		return canAdd;
	}

	/**
	 * This applies only when exactly one of the two tables is virtual. If both or neither are
	 * virtual, it returns false without consulting the metadata join.
	 */
	protected boolean canAddVirtualJoinColumn(QbTable otherTable)
	{
		boolean canAdd = false;
		boolean thisVirtual = isVirtualConcreteTable();
		boolean otherVirtual = otherTable.isVirtualConcreteTable();
		IQbMetaTable virtual = null;
		IQbMetaTable concrete = null;
		if (thisVirtual && !otherVirtual)
		{
			virtual = getQbMeta().tableByName(getQbMetaName());
			concrete = getQbMeta().tableByName(otherTable.getQbMetaName());
		}
		else
		{
			if (!thisVirtual && otherVirtual)
			{
				virtual = getQbMeta().tableByName(otherTable.getQbMetaName());
				concrete = getQbMeta().tableByName(getQbMetaName());
			}
		}
		if (virtual != null && concrete != null)
		{
			IQbMetaJoin join = getQbMeta().joinByTablesJoined(concrete, virtual);
			if (join != null)
			{
				QbTableJoins tj = new QbTableJoins(this);
				IQbMetaColumn[] virtualCols = virtual.getColumns();
				IQbMetaColumn[][] joinCols = join.getLeftColumnsForAllJoinPaths();
				// Each join path's left columns are tried in turn, and the loop stops at the first
				// path that joins exactly on the virtual table's columns.
				for (int i = 0; (!canAdd && i < joinCols.length); i++)
				{
					canAdd = tj.joinsOnColumnList(join, joinCols[i], virtualCols).isExact();
				}
			}
		}
		return canAdd;
	}

    /**
     * Adds a join column to the sub-query of a derived table.
     *
     * @param concreteColumn the concrete column to be added
     * @return the sub-query's result, or an empty string if the table is not a derived table
     */
	public String addJoinColumn(QbColumn concreteColumn)
	{

		// Only derived tables delegate. Every other kind of table returns "" without adding
		// anything.
		if (isDerivedTable())
			return getSubQuery().addJoinColumn(concreteColumn);
		else
			return "";
	}

    /**
     * Gets the concrete tables needed to join this table.        <p>
     * <p/>
     * This method fills this table's TableJoinsTables field containing the DistinctQbTables definition.
     *
     * @return a DistinctQbTables object containing all of the required tables (and the metadata for their database join
     * conditions).
     */
	public DistinctQbTables setupTableJoinsSources()
	{
		// The list lives in the temporary properties and is cleared and rebuilt on every call, so
		// earlier results are replaced.
		DistinctQbTables joinTbls = getTableJoinsTables();
		joinTbls.clear();

		if (getJoinAs().size() == 0)
		{
			// A concrete table known to metadata contributes a clone of itself. The clone carries
			// the metadata join source and the resolved join columns.
			if (isConcreteTable() && !isMissingFromDbMeta())
			{
				QbTable tbl = joinTbls.addTable(cloneToTable());
				tbl.setJoinSource(getQbMeta().tableByName(getQbMetaName()));
				tbl.setJoinSourceColumns(buildJoinSourceColumns());
			}
			else
			{
				// A formula table without join-as tables is an error. A concrete table missing
				// from metadata contributes nothing.
				if (isTableFormulaTable())
				{
					String err = "QbTable.setupTableJoinsSources: Tables defined by a table formula MUST specify joinAs tables";
					throw new QbQueryException(err);
				}
				else
				{
					if (isDerivedTable())
					{
						DistinctQbTables dstTbls = getSubQuery().buildTableJoinsSources();
						joinTbls.addTables(dstTbls);
					}
				}
			}
		}
		else
		{
			// Duplicate join-as entries are removed first, so each join-as table yields at most
			// one source table.
			JoinTableList joinAsTbls = getJoinAs().deduplicate();
			for (int i = 0; i < joinAsTbls.size(); i++)
			{
				JoinTable srcTbl = joinAsTbls.getJoinTable(i);
				// new QbTable(this) takes only this table's metadata. The name fields are then set
				// from the join-as entry.
				QbTable dstTbl = joinTbls.addTable(new QbTable(this));
				// A join-as entry without a database name inherits this table's database name.
				if (srcTbl.getDatabaseName().equals(""))
				{
					dstTbl.setDatabaseName(getDatabaseName());
					dstTbl.setTableName(srcTbl.getTableName());
				}
				else
				{
					dstTbl.setDatabaseName(srcTbl.getDatabaseName());
					dstTbl.setTableName(srcTbl.getTableName());
				}
				dstTbl.setJoinSource(getQbMeta().tableByName(dstTbl.getQbMetaName()));
			}
		}
		return joinTbls;
	}

	/**
	 * The array has one slot per join column name, in the same order. A slot stays null when no
	 * metadata column has that name.
	 */
	protected IQbMetaColumn[] buildJoinSourceColumns()
	{
		QbNameList joinSourceNames = getTableJoinsColumnNames();
		IQbMetaColumn[] joinSourceColumns = new IQbMetaColumn[joinSourceNames.size()];

		for (int i = 0; i < joinSourceNames.size(); i++)
			joinSourceColumns[i] = getQbMeta().columnByName(joinSourceNames.getName(i));
		return joinSourceColumns;
	}

    /**
     * Returns the aggregate columns of a derived table whose sub-query holds a single query, if any.
     *
     * @return a QbColumnList containing the aggregation columns of the table, or <code>null</code>
     */
	public QbColumnList getJoinLimitColumns()
	{
		QbColumnList limitCols = null;
		// Join limit columns exist only for a derived table whose sub-query holds exactly one
		// query. Otherwise the result is null, not an empty list.
		if (isDerivedTable() && getSubQuery().nrQry() == 1)
			limitCols = getSubQuery().getQry().getAggregateColumns();
		return limitCols;
	}

    /**
     * Checks if the table has join limit (aggregate) columns.
     *
     * @return <code>true</code> if the table has join limit columns; otherwise, <code>false</code>.
     */
	public boolean hasJoinLimitColumns()
	{
		QbColumnList aggCols = getJoinLimitColumns();
		return aggCols != null && !aggCols.isEmpty();
	}

    /**
     * Removes duplicate output columns from the sub-query of a derived table.
     */
	public void removeDuplicateOutputColumns()
	{
		if (isDerivedTable())
			getSubQuery().removeDuplicateOutputColumns();
	}

    /**
     * Fills the selected table of all columns of a derived table's sub-query.
     */
	public void fillSelectedTableOfAllColumns()
	{
		if (isDerivedTable())
			getSubQuery().fillSelectedTableOfAllColumns();
	}

    /**
     * Completes the column metadata information of the sub-query.
     */
	public void completeMetadataColumnInfo()
	{
		// Unlike the derived-table helpers above, this delegates to the sub-query whatever the
		// table kind, creating an empty sub-query if none exists.
		getSubQuery().completeMetadataColumnInfo();
	}

    /**
     * Sets up the sub-query's protection for null values coming from outer joins.
     */
	public void setupProtectionForOuterJoinNullValues()
	{
		getSubQuery().setupProtectionForOuterJoinNullValues();
	}

    /**
     * Builds a QbLockTableList object.
     *
     * @return a locking table object
     */
	public QbLockTableList buildLockTables()
	{
		QbLockTableList lockTables;
		// A concrete table locks itself, and a derived table uses its sub-query's lock tables. A
		// formula table returns its own lockAs list itself, not a copy, and any other table gets
		// an empty list.
		if (isConcreteTable())
		{
			lockTables = new QbLockTableList(this);
			lockTables.addLockTable(this);
		}
		else
		{
			if (isDerivedTable())
				lockTables = getSubQuery().buildLockTables();
			else
			{
				if (isTableFormulaTable())
					lockTables = getLockAs();
				else
					lockTables = new QbLockTableList(this);
			}
		}
		return lockTables;
	}

    /**
     * Builds the table's SQL for debugging reasons (as a string).
     *
     * @return a string containing the SQL of the table
     */
	public String toSqlDbg()
	{
		SqlString sql = new SqlString();
		return addToSqlString(0, sql).toSql();
	}

    /**
     * Appends the table's SQL to a SqlString.
     *
     * @param indents indentation spacing
     * @param sql     current SQL string building process
     * @return a SQL string containing the table appended to <code>sql</code>
     */
	public SqlString addToSqlString(int indents, SqlString sql)
	{
		if (isDerivedTable())
		{
			// A derived table's alias is passed to the sub-query, which writes the parenthesised
			// select together with its alias.
			getSubQuery().addToSqlString(indents, sql, true, getAlias());
		}
		else
		{
			if (isTableFormulaTable())
			{
				StringBuffer sb = new StringBuffer();
				sb.append("(").append(getTableFormula()).append(")");
				// A formula table without an alias is written with no alias.
				if (!getAlias().equals(""))
					sb.append(" ").append(SqlString.asSqlName(getAlias()));
				sql.addMultiLine(indents, sb);
			}
			else
			{
				if (isConcreteTable())
				{
					StringBuffer db = SqlString.asSqlName(getDatabaseName());
					StringBuffer tbl = SqlString.asSqlName(getTableName());
					// getAliasDef() falls back to the table name, so a concrete table without an
					// alias is written as "db.tbl tbl".
					StringBuffer alias = SqlString.asSqlName(getAliasDef());
					StringBuffer res = SqlString.combineWithSeparator(db, ".", tbl);
					res = SqlString.combineWithSeparator(res, " ", alias);
					sql.addLine(indents, res);
				}
			}
		}
		return sql;
	}

    /**
     * Gets the table's user-defined alias.
     *
     * @return the table's user-defined alias
     */
	public String getAlias()
	{
		// A null alias is normalised to "", so callers can compare with equals("") without a null
		// check.
		if (_alias == null)
			_alias = "";
		return _alias;
	}

    /**
     * Sets the table's alias.
     *
     * @param alias a table alias
     */
	public void setAlias(String alias)
	{
		_alias = alias;
	}

    /**
     * Gets the alias used for the table: its alias or, for concrete tables without one, the table name.
     *
     * @return the table's alias
     */
	public String getAliasDef()
	{
		String alias = getAlias();
		// The table-name fallback applies only to concrete tables. Formula and derived tables
		// return their alias, which may be "".
		if (alias.equals("") && isConcreteTable())
			alias = getTableName();
		return alias;
	}

    /**
     * Gets the tables this table is joined as.
     *
     * @return a list of join tables
     */
	public JoinTableList getJoinAs()
	{
		// This getter, like the other object getters below, creates an empty member on first use
		// and never returns null.
		if (_joinAs == null)
			_joinAs = new JoinTableList();
		return _joinAs;
	}

	public void setJoinAs(JoinTableList joinAs)
	{
		_joinAs = joinAs;
	}

    /**
     * Gets the direct join resolution column names.
     *
     * @return a list of join resolution column names
     */
	public ListOfQbNameLists getDirectJoinResolutionColumnNames()
	{
		if (_directJoinResolutionColumnNames == null)
			_directJoinResolutionColumnNames = new ListOfQbNameLists();
		return _directJoinResolutionColumnNames;
	}

	public void setDirectJoinResolutionColumnNames(ListOfQbNameLists joinResolveColumnNames)
	{
		_directJoinResolutionColumnNames = joinResolveColumnNames;
	}

    /**
     * Gets the join type of the table.
     *
     * @return the table's join type
     */
	public TableJoinCode getJoinType()
	{
		if (_joinType == null)
			_joinType = TableJoinCode.Normal;
		return _joinType;
	}

	public void setJoinType(TableJoinCode joinType)
	{
		_joinType = joinType;
	}

    /**
     * Indicates whether ({@code true}) or not ({@code false}) the table's join type is extended.
     *
     * @return {@code true} if the table's join type is extended; otherwise, {@code false}.
     */
	public boolean isJoinTypeExtended()
	{
		return _joinTypeExtended;
	}

	public void setJoinTypeExtended(boolean extendJoinType)
	{
		_joinTypeExtended = extendJoinType;
	}

	/*-----------------------------------------------------------------------------------------------*/
	/*                   Star join related methods and fields                                	     */
	/*                   ====================================                                	     */
	/*-----------------------------------------------------------------------------------------------*/

    /**
     * A helper method that checks if a table's star join level is a valid star center.
     *
     * @param starJoinLevel a potential table star join level
     * @return <code>true</code> if the table's star join level is a valid start center; otherwise, <code>false</code>.
     */
	public boolean levelIndicatesStarJoinCenter(int starJoinLevel)
	{
		// Negative levels and Integer.MAX_VALUE are not centers; 0 and above are.
		return starJoinLevel >= 0 && starJoinLevel != Integer.MAX_VALUE;
	}

    /**
     * Checks if the table is the starting node (center) of a star join.
     *
     * @return <code>true</code> if the table is a start center; otherwise, <code>false</code>.
     */
	public boolean isStarJoinCenter()
	{
		// Because setStarJoinLevel() never stores a negative value, this test agrees with
		// levelIndicatesStarJoinCenter() for stored levels.
		return getStarJoinLevel() != Integer.MAX_VALUE;
	}

    /**
     * Gets the star join level of the table.
     *
     * @return the star join level or {@code Integer.MAX_VALUE} if the table is not a participant in the star join
     */
	public int getStarJoinLevel()
	{
		return _starJoinLevel;
	}

	public void setStarJoinLevel(int starJoinLevel)
	{
		// Negative levels are stored as Integer.MAX_VALUE, the "not in a star join" marker. After
		// this, stored levels are either 0 and above or MAX_VALUE.
		if (starJoinLevel < 0)
			starJoinLevel = Integer.MAX_VALUE;
		_starJoinLevel = starJoinLevel;
	}

	public int getStarJoinLevelForAscSort()
	{
		// Non-participants already hold Integer.MAX_VALUE, so they sort after every real level in
		// ascending order.
		return getStarJoinLevel();
	}

	public int getStarJoinLevelForDescSort()
	{
		// Non-participants report -1, so they sort after every real level in descending order too.
		return isStarJoinCenter() ? getStarJoinLevel() : -1;
	}

	/*-----------------------------------------------------------------------------------------------*/
	/*                  End Star join related methods and fields (table level)                 		 */
	/*-----------------------------------------------------------------------------------------------*/

    /**
     * Gets the table's database name.
     *
     * @return the database name or an empty string
     */
	public String getDatabaseName()
	{
		if (_databaseName == null)
			_databaseName = "";
		return _databaseName;
	}

	public void setDatabaseName(String name)
	{
		_databaseName = name;
	}

    /**
     * Gets the table's name.
     *
     * @return user-defined table name or an empty string
     */
	public String getTableName()
	{
		if (_tableName == null)
			_tableName = "";
		return _tableName;
	}

	public void setTableName(String name)
	{
		_tableName = name;
	}

    /**
     * Checks if the table is missing from the database metadata.
     *
     * @return <code>true</code> if the table is missing from the database metadata; otherwise, <code>false</code>.
     */
	public boolean isMissingFromDbMeta()
	{
		return _missingFromDbMeta;
	}

	public void setMissingFromDbMeta(boolean missingFromDbMeta)
	{
		_missingFromDbMeta = missingFromDbMeta;
	}

    /**
     * Gets the table formula.
     *
     * @return the table's formula or an empty string
     */
	public String getTableFormula()
	{
		if (_tableFormula == null)
			_tableFormula = "";
		return _tableFormula;
	}

	public void setTableFormula(String formula)
	{
		_tableFormula = formula;
	}

    /**
     * Gets the sub-query that defines the table (empty for concrete tables).
     *
     * @return a sub-query defining the table
     */
	public QbSubQuery getSubQuery()
	{
		// The sub-query is created empty on first access. An empty sub-query means the table is
		// not derived.
		if (_subQuery == null)
			_subQuery = new QbSubQuery(this);
		return _subQuery;
	}

	public void setSubQuery(QbSubQuery subQuery)
	{
		_subQuery = subQuery;
	}

    /**
     * Gets the lock tables used for a table formula table.
     *
     * @return the table's lock table list
     */
	public QbLockTableList getLockAs()
	{
		if (_lockAs == null)
			_lockAs = new QbLockTableList(this);
		return _lockAs;
	}

	public void setLockAs(QbLockTableList lockAs)
	{
		_lockAs = lockAs;
	}

    /**
     * Gets the table's temporary properties.
     *
     * @return the table's temporary properties
     */
	protected QbTableTemps getTempProps()
	{
		// Temporary properties are created on demand after clearTemporaryProperties() or clone()
		// has dropped them, so every temp getter below starts from fresh values.
		if (_tempProps == null)
			_tempProps = new QbTableTemps(this);
		return _tempProps;
	}

	protected void setTempProps(QbTableTemps tempProps)
	{
		_tempProps = tempProps;
	}

    /**
     * Gets a temporary alias for this table.
     *
     * @return a temporary table alias for this table
     */
	public String getTempAlias()
	{
		// The temporary alias lives in the temporary properties, so it is lost on clear(), clone()
		// and clearTemporaryProperties().
		return getTempProps().getTempAlias();
	}

	public void setTempAlias(String tempAlias)
	{
		getTempProps().setTempAlias(tempAlias);
	}

    /**
     * Gets the join's occurrence count.
     *
     * @return the join's occurrence count
     */
	public int getJoinOccurance()
	{
		return getTempProps().getJoinOccurance();
	}

	public void setJoinOccurance(int joinOccurance)
	{
		getTempProps().setJoinOccurance(joinOccurance);
	}

    /**
     * Gets the metadata table the join is sourced from.
     *
     * @return the join's source metadata table
     */
	public IQbMetaTable getJoinSource()
	{
		return getTempProps().getJoinSource();
	}

	public void setJoinSource(IQbMetaTable joinSource)
	{
		getTempProps().setJoinSource(joinSource);
	}

    /**
     * Gets the metadata columns the table is joined on.
     *
     * @return the join's source columns
     */
	public IQbMetaColumn[] getJoinSourceColumns()
	{
		return getTempProps().getJoinSourceColumns();
	}

	public IQbMetaColumn[] getJoinSourceColumns(int minSize)
	{
		return getTempProps().getJoinSourceColumns(minSize);
	}

	public void setJoinSourceColumns(IQbMetaColumn[] joinSourceColumns)
	{
		getTempProps().setJoinSourceColumns(joinSourceColumns);
	}

    /**
     * Gets whether ({@code true}) or not ({@code false}) the table was added by table joins.
     *
     * @return {@code true} if the table was added by table joins; otherwise, {@code false}.
     */
	public boolean isAddedByTableJoins()
	{
		return getTempProps().isAddedByTableJoins();
	}

	public void setAddedByTableJoins(boolean addedByTableJoins)
	{
		getTempProps().setAddedByTableJoins(addedByTableJoins);
	}

    /**
     * Gets a list of tables needed to resolve table joins to the table.
     *
     * @return a collection of tables used to resolve table joins
     */
	public DistinctQbTables getTableJoinsTables()
	{
		return getTempProps().getTableJoinsTables();
	}

	public void setTableJoinsTables(DistinctQbTables tableJoinsTables)
	{
		getTempProps().setTableJoinsTables(tableJoinsTables);
	}

    /**
     * Gets the join column names of the table.
     *
     * @return the join's column names
     */
	public QbNameList getTableJoinsColumnNames()
	{
		return getTempProps().getTableJoinsColumnNames();
	}

	public void setTableJoinsColumnNames(QbNameList tableJoinsColumnNames)
	{
		getTempProps().setTableJoinsColumnNames(tableJoinsColumnNames);
	}

    /**
     * Gets the current joins of the table.
     *
     * @return a list of join pointers
     */
	public JoinPtrList getCurrentJoins()
	{
		return getTempProps().getCurrentJoins();
	}

	public void setCurrentJoins(JoinPtrList currentJoins)
	{
		getTempProps().setCurrentJoins(currentJoins);
	}
}
