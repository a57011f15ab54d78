/*
 * Models one output or sort column of a generated SQL query. It holds a base name with per-table
 * name overrides, an optional formula with sub-columns and sub-expressions, an aggregate or OLAP
 * function, type information, and lists of alternative tables, each of which may have one selected
 * table. Matching and merging decide whether two columns describe the same thing, and
 * fillSelectedTable chooses the tables. toSql then renders text from the chosen tables, so a table
 * must be selected in list 0, and in every list a formula refers to, before toSql is called.
 * Container fields are created on first access by their getters, and clone relies on reset so that
 * copies never share them with the source.
 */
package com.pribedex.tap.system.querybuilder.column;

import com.pribedex.tap.component.system.querybuilder.common.Assert;
import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.ColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SortCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SpoolerOptionCode;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.common.TableOverlapsCode;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.expr.condition.lst.ListOfQbConditionalExpressions;
import com.pribedex.tap.system.querybuilder.olap.QbOlap;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * Every container field below starts null and is created by its getter, so code inside the class
 * reads them through the getters and not through the fields.
 */
public class QbColumn extends QbObjectWithMetadata
	implements IQbObject, IQbConstants
{
	/**
	 * An empty name means unset; a name of "*" marks a wildcard when there is no formula (see
	 * isWildcard).
	 */
	private String _columnName = "";
	/**
	 * Outer TreeMap keyed by alternative-table-list index (Integer); each value is a HashMap from
	 * a table id (see getTableIdForColumnNameInTable) to the column's name in that table.
	 */
	private Map _columnNameInTableMapOfMaps = null;
	private String _columnFormula = "";
	/**
	 * Kept consistent with _qbType by the two setters: a known db type forces the matching qb
	 * type, and a qb type that disagrees resets this to UNKNOWN.
	 */
	private ColumnTypeCode _dbType = ColumnTypeCode.UNKNOWN;
	private QbColumnTypeCode _qbType = QbColumnTypeCode.Unknown;
	private int _len = 0;
	private int _dec = 0;
	/**
	 * Aggregate function name; "" means none, and "*" is accepted but leaves the column text
	 * unwrapped in toSql.
	 */
	private String _aggregate = "";
	private QbOlap _olap = null;
	private QbColumnList _subColumns = null;
	private ListOfQbConditionalExpressions _subExpressions = null;
	private boolean _hidden = false;
	/**
	 * Parallel to _tables by list index; each list holds the alternatives that count as original,
	 * which fillSelectedTable prefers at equal position and which matches requires to overlap.
	 */
	private ListOfAlternativeQbTables _origTables = null;
	/**
	 * One AlternativeQbTables per table reference; each list holds interchangeable tables and may
	 * have a selected index.
	 */
	private ListOfAlternativeQbTables _tables = null;
	private String _outputName = "";
	private SortCode _sortDirection = SortCode.Unknown;
	/**
	 * When set, completeTableListsForKeyColumns adds no alternative tables for this column or its
	 * nested parts.
	 */
	private boolean _tableSubstitutionDisallowed = false;
	/**
	 * Opaque caller data: copied by reference in assign and checked by isEmpty, but ignored by
	 * equals, matches and hashCode.
	 */
	private Object _tag = null;
	/**
	 * Scratch state that assign never copies and that clear, reset and clearTemporaryProperties
	 * drop; it is also outside equality and isEmpty.
	 */
	private QbColumnTemps _tempProps = null;
	
	
	public QbColumn(IQbMeta qbMeta)
	{
		super(qbMeta);
	}
	
	
	public QbColumn(QbObjectWithMetadata obj)
	{
		super(obj);
	}
	
	
	/**
	 * Containers are emptied in place rather than replaced, so other holders of the same list
	 * objects see them emptied as well.
	 */
	public void clear()
	{
		setColumnName("");
		getColumnNameInTableMapOfMaps().clear();
		setColumnFormula("");
		setDbType(ColumnTypeCode.UNKNOWN);
		setQbType(QbColumnTypeCode.Unknown);
		setLen(0);
		setDec(0);
		setAggregate("");
		getOlap().clear();
		getSubColumns().clear();
		getSubExpressions().clear();
		setHidden(false);
		getOrigTables().clear();
		getTables().clear();
		setOutputName("");
		setSortDirection(SortCode.Unknown);
		setTableSubstitutionDisallowed(false);
		setTag(null);
		clearTemporaryProperties();
	}
	
	
	/**
	 * Dropping the object means the next getTempProps call creates a fresh one with default
	 * values.
	 */
	public void clearTemporaryProperties()
	{
		setTempProps(null);
	}
	
	
	/**
	 * Temp props are not examined, so a column carrying only temporary flags still counts as
	 * empty.
	 */
	public boolean isEmpty()
	{
		return getColumnName().equals("")
			&& getColumnNameInTableMapOfMaps().isEmpty()
			&& getColumnFormula().equals("")
			&& getDbType() == ColumnTypeCode.UNKNOWN
			&& getQbType() == QbColumnTypeCode.Unknown
			&& getLen() == 0
			&& getDec() == 0
			&& getAggregate().equals("")
			&& getOlap().isEmpty()
			&& getSubColumns().isEmpty()
			&& getSubExpressions().isEmpty()
			&& !isHidden()
			&& getOrigTables().isEmpty()
			&& getTables().isEmpty()
			&& getOutputName().equals("")
			&& getSortDirection() == SortCode.Unknown
			&& !isTableSubstitutionDisallowed()
			&& getTag() == null;
	}
	
	
	/**
	 * Compares every persistent field except the tag; getClass() equality keeps a subclass
	 * instance from equalling a plain QbColumn.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || !getClass().equals(obj.getClass()))
		{
			return false;
		}
		QbColumn col = (QbColumn)obj;
		return getColumnName().equals(col.getColumnName())
			&& getColumnNameInTableMapOfMaps().equals(col.getColumnNameInTableMapOfMaps())
			&& getColumnFormula().equals(col.getColumnFormula())
			&& getDbType() == col.getDbType()
			&& getQbType() == col.getQbType()
			&& getLen() == col.getLen()
			&& getDec() == col.getDec()
			&& getAggregate().equals(col.getAggregate())
			&& getOlap().equals(col.getOlap())
			&& getSubColumns().equals(col.getSubColumns())
			&& getSubExpressions().equals(col.getSubExpressions())
			&& isHidden() == col.isHidden()
			&& getOrigTables().equals(col.getOrigTables())
			&& getTables().equals(col.getTables())
			&& getOutputName().equals(col.getOutputName())
			&& getSortDirection() == col.getSortDirection()
			&& isTableSubstitutionDisallowed() == col.isTableSubstitutionDisallowed();
	}
	
	
	/**
	 * Looser than equals: the per-table name map, output name, sort direction and substitution
	 * flag are ignored, and the table lists need only overlap. Because && binds tighter than ||,
	 * the final clause passes when the selected tables are equal, or when they do not conflict and
	 * the table lists overlap.
	 */
	public boolean matches(QbColumn col)
	{
		return col != null 
			&& getClass().equals(col.getClass())
			&& getColumnName().equals(col.getColumnName())
			&& getColumnFormula().equals(col.getColumnFormula())
			&& getDbType() == col.getDbType()
			&& getQbType() == col.getQbType()
			&& getLen() == col.getLen()
			&& getDec() == col.getDec()
			&& getAggregate().equals(col.getAggregate())
			&& getOlap().matches(col.getOlap())
			&& getSubColumns().matches(col.getSubColumns(), false)
			&& getSubExpressions().matches(col.getSubExpressions(), false)
			&& isHidden() == col.isHidden()
			&& getOrigTables().overlaps(col.getOrigTables(), TableOverlapsCode.Either)
			&& (
				equalSelectedTables(col, true)
				|| notDifferentSelectedTables(col, true) && getTables().overlaps(col.getTables(), TableOverlapsCode.Either)
				);
	}
	
	
	/**
	 * When at least one side is a wildcard, name, formula, types, length and decimals are skipped,
	 * because a wildcard's name or formula need not equal the other column's.
	 */
	public boolean matchesWildcard(QbColumn col)
	{
		//	when comparing wildcard columns some allowances are made for the table
		//	fields because inexact matches are acceptable in such cases
		//
		if (!isWildcard() && !col.isWildcard())
		{
			//	if neither is a wildcard the general match applies
			//
			return matches(col);
		}
		//	name, formula and type fields are not compared for wildcards
		//
		return col != null 
			&& getClass().equals(col.getClass())
			&& getAggregate().equals(col.getAggregate())
			&& getOlap().matches(col.getOlap())
			&& getSubColumns().matches(col.getSubColumns(), false)
			&& getSubExpressions().matches(col.getSubExpressions(), false)
			&& isHidden() == col.isHidden()
			&& getOrigTables().overlaps(col.getOrigTables(), TableOverlapsCode.Either)
			&& (
				equalSelectedTables(col, true)
				|| notDifferentSelectedTables(col, true) && getTables().overlaps(col.getTables(), TableOverlapsCode.Either)
				);
	}
	
	
	/**
	 * Sums the hashes of exactly the fields equals compares, so equal columns get equal hashes;
	 * booleans add 1 or 0.
	 */
	public int hashCode()
	{
		return getColumnName().hashCode()
			+ getColumnNameInTableMapOfMaps().hashCode()
			+ getColumnFormula().hashCode()
			+ getDbType().hashCode()
			+ getQbType().hashCode()
			+ getLen()
			+ getDec()
			+ getAggregate().hashCode()
			+ getOlap().hashCode()
			+ getSubColumns().hashCode()
			+ getSubExpressions().hashCode()
			+ (isHidden() ? 1 : 0)
			+ getOrigTables().hashCode()
			+ getTables().hashCode()
			+ getOutputName().hashCode()
			+ getSortDirection().hashCode()
			+ (isTableSubstitutionDisallowed() ? 1 : 0);
	}
	
	
	/**
	 * Typed shortcut over clone; a null result from clone passes through unchanged.
	 */
	public QbColumn cloneToColumn()
	{
		return (QbColumn)clone();
	}
	
	
	/**
	 * super.clone copies field references, so the clone would share the source's lists. reset
	 * nulls them before assign runs, because the clear() inside assign would otherwise empty the
	 * source's containers too. assign then fills fresh containers with copies.
	 */
	public Object clone()
	{
		try
		{
			QbColumn col = (QbColumn)super.clone();
			// Must precede assign; without it, clearing the clone would also clear the original.
			col.reset();
			col.assign(this);
			return col;
		}
		catch (CloneNotSupportedException Ex)
		{
			return null;
		}
	}
	
	
	/**
	 * Only reference-type container fields are nulled; the getters recreate them lazily as empty
	 * objects.
	 */
	protected void reset()
	{
		setColumnNameInTableMapOfMaps(null);
		setOlap(null);
		setSubColumns(null);
		setSubExpressions(null);
		setOrigTables(null);
		setTables(null);
		setTag(null);
		setTempProps(null);
	}
	
	
	/**
	 * Clears first, so passing something that is not a QbColumn leaves this column empty.
	 */
	public void assign(Object obj)
	{
		clear();
		if (obj instanceof QbColumn)
		{
			QbColumn col = (QbColumn)obj;
			setColumnName(col.getColumnName());
			setColumnNameInTableMapOfMaps(col.cloneColumnNameInTableMapOfMaps());
			setColumnFormula(col.getColumnFormula());
			setDbType(col.getDbType());
			setQbType(col.getQbType());
			setLen(col.getLen());
			setDec(col.getDec());
			setAggregate(col.getAggregate());
			setOlap(col.getOlap().cloneToOlap());
			setSubColumns(col.getSubColumns().cloneToColumnList());
			setSubExpressions(col.getSubExpressions().cloneToListOfConditionalExpressions());
			setHidden(col.isHidden());
			// Tables are copied before the originals, because assignOriginalTables must point the
			// original lists at the newly cloned table objects.
			setTables(col.getTables().cloneToListOfAlternativeTables());
			assignOriginalTables(col);
			setOutputName(col.getOutputName());
			setSortDirection(col.getSortDirection());
			setTableSubstitutionDisallowed(col.isTableSubstitutionDisallowed());
			setTag(col.getTag());
		}
	}
	
	
	/**
	 * Rebuilds the original-table lists by position so that they reference this column's own table
	 * objects, not the source's. For each table list i and entry j, the source entry must equal
	 * the destination entry at the same place, and the destination entry is recorded as original
	 * when the source listed its counterpart as original. Example: a source with two table lists
	 * but one original list skips i = 1 entirely.
	 */
	protected void assignOriginalTables(QbColumn srcCol)
	{
		for (int i = 0;  i < srcCol.getTables().size();  i++)
		{
			if (srcCol.getOrigTables().size() <= i)
			{
				continue;
			}
			// Pads with empty lists so that original list i lines up with table list i.
			while (getOrigTables().size() <= i)
			{
				getOrigTables().addTableList();
			}
			AlternativeQbTables srcTbls = srcCol.getTables().getTableList(i);
			AlternativeQbTables dstTbls = getTables().getTableList(i);
			AlternativeQbTables srcOrigTbls = srcCol.getOrigTables().getTableList(i);
			AlternativeQbTables dstOrigTbls = getOrigTables().getTableList(i);
			for (int j = 0;  j < srcTbls.size();  j++)
			{
				QbTable srcTbl = srcTbls.getTable(j);
				QbTable dstTbl = dstTbls.getTable(j);
				// The destination tables came from cloning the source's tables, so position j must
				// hold equal tables on both sides.
				Assert.chk(srcTbl.equals(dstTbl));
				if (srcOrigTbls.findTable(srcTbl) != null)
				{
					dstOrigTbls.addTable(dstTbl);
				}
			}
		}
	}
	
	
	public String toString()
	{
		return toStringInternal(false);
	}
	
	
	public String toShortString()
	{
		return toStringInternal(true);
	}
	
	
	/**
	 * Builds a debugging description with angle-bracket placeholders for empty fields. The short
	 * form adds the tables inline and leaves out the multi-line nested sections. Each nested
	 * section is indented by replacing every newline with a newline plus four spaces.
	 */
	protected String toStringInternal(boolean shortString)
	{
		StringBuffer sb = new StringBuffer();
		if (getColumnName().equals(""))
		{
			sb.append("<columnName>,");
		}
		else
		{
			sb.append(getColumnName()).append(",");
		}
		if (getColumnFormula().equals(""))
		{
			sb.append("<fml>,");
		}
		else
		{
			// Newlines are flattened so that the formula stays on the header line.
			sb.append(getColumnFormula().replaceAll("\n", " ")).append(",");
		}
		if (shortString)
		{
			String sTbls = getTables().toShortString();
			if (getTables().isEmpty() || sTbls.equals(""))
			{
				sb.append("<tbls>,");
			}
			else
			{
				sb.append(getTables().toShortString()).append(",");
			}
		}
		sb.append("dbTyp=").append(getDbType().toString()).append(",");
		sb.append("qbTyp=").append(getQbType().toString()).append(",");
		sb.append("len=").append(getLen()).append(",");
		sb.append("dec=").append(getDec()).append(",");
		if (getAggregate().equals(""))
		{
			sb.append("<aggFunc>,");
		}
		else
		{
			sb.append(getAggregate()).append(",");
		}
		if (getOlap().isEmpty())
		{
			sb.append("<olapFunc>,");
		}
		else
		{
			sb.append(getOlap().toShortString()).append(",");
		}
		if (getSubColumns().isEmpty())
		{
			sb.append("<fmlSubCols>");
		}
		else
		{
			sb.append("<fmlSubCols=").append(getSubColumns().size()).append(">");
		}
		if (getSubExpressions().isEmpty())
		{
			sb.append("<fmlSubExprs>");
		}
		else
		{
			sb.append("<fmlSubExprs=").append(getSubExpressions().size()).append(">");
		}
		if (isHidden())
		{
			sb.append("<hidden>,");
		}
		else
		{
			sb.append("<visible>,");
		}
		if (getOutputName().equals(""))
		{
			sb.append("<outputName>,");
		}
		else
		{
			sb.append(getOutputName()).append(",");
		}
		sb.append("<sort=").append(getSortDirection().toString()).append(">,");
		sb.append("<tblSubst=");
		if (isTableSubstitutionDisallowed())
		{
			sb.append("OFF");
		}
		else
		{
			sb.append("ON");
		}
		sb.append(">,");
		if (getColumnNameInTableMapOfMaps().isEmpty())
		{
			sb.append("<colNmInTbls>,");
		}
		else
		{
			sb.append(toStringColumnNameInTableMapOfMaps()).append(",");
		}
		if (!shortString)
		{
			sb.append("\n  <<OLAP>>");
			if (!getOlap().isEmpty())
			{
				String sOlap = getOlap().toString().replaceAll("\n", "\n    ");
				if (!sOlap.equals(""))
				{
					sb.append("\n    ").append(sOlap);
				}
			}
		}
		if (!shortString)
		{
			sb.append("\n  <<formulaSubColumns>>");
			if (!getSubColumns().isEmpty())
			{
				String sCols = getSubColumns().toString().replaceAll("\n", "\n    ");
				if (!sCols.equals(""))
				{
					sb.append("\n    ").append(sCols);
				}
			}
		}
		if (!shortString)
		{
			sb.append("\n  <<formulaSubExpressions>>");
			if (!getSubExpressions().isEmpty())
			{
				String sExprs = getSubExpressions().toString().replaceAll("\n", "\n    ");
				if (!sExprs.equals(""))
				{
					sb.append("\n    ").append(sExprs);
				}
			}
		}
		if (!shortString)
		{
			sb.append("\n  <<tables>>");
			sb.append("<originals=").append(getOrigTables().toShortString()).append(">");
			if (!getTables().isEmpty())
			{
				String sTbls = getTables().toString().replaceAll("\n", "\n    ");
				if (!sTbls.equals(""))
				{
					sb.append("\n    ").append(sTbls);
				}
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * Formats the name map as [{index}[[column(table)]...]...]; for example, list 0 mapping table
	 * id ORD to CUST_NO gives [{0}[[CUST_NO(ORD)]]]. Outer entries appear in index order because
	 * the outer map is a TreeMap.
	 */
	protected String toStringColumnNameInTableMapOfMaps()
	{
		Map colNms = getColumnNameInTableMapOfMaps();
		if (colNms.isEmpty())
		{
			return "";
		}
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		for (Iterator outerIter = colNms.entrySet().iterator();  outerIter.hasNext(); )
		{
			Map.Entry outerEntry = (Map.Entry)outerIter.next();
			Integer mapIndex = (Integer)outerEntry.getKey();
			Map innerMap = (Map)outerEntry.getValue();
			sb.append("{").append(mapIndex.toString()).append("}").append("[");
			for (Iterator innerIter = innerMap.entrySet().iterator();  innerIter.hasNext(); )
			{
				Map.Entry innerEntry = (Map.Entry)innerIter.next();
				String tableName = (String)innerEntry.getKey();
				String columnName = (String)innerEntry.getValue();
				sb.append("[").append(columnName);
				sb.append("(").append(tableName).append(")]");
			}
			sb.append("]");
		}
		sb.append("]");
		return sb.toString();
	}
	
	
	public boolean isWildcard()
	{
		String name = getColumnNameInSelectedTable();
		String fml = getColumnFormula();
		boolean wc = getAggregate().equals("") 
			&& getOlap().isEmpty() 
			&& getSubColumns().isEmpty() 
			&& getSubExpressions().isEmpty();
		if (wc)
		{
			if (fml.equals(""))
			{
				wc = name.equals("*");
			}
			else
			{
				// The first pattern accepts @alias(n).* and the second @alias(n).@column() with a name of "*".
				wc = fml.matches("@[Aa][Ll][Ii][Aa][Ss]\\s*\\(\\s*(\\d{0,2}+)\\s*\\)\\.\\*")
					|| fml.matches("@[Aa][Ll][Ii][Aa][Ss]\\s*\\(\\s*(\\d{0,2}+)\\s*\\).@[Cc][Oo][Ll][Uu][Mm][Nn]\\s*\\(\\s*\\)")
					&& name.equals("*");
			}
		}
		return wc;
	}
	
	
	/**
	 * The for loop has an empty body: its update step tests sub-column i and then increments i,
	 * and the condition stops once any result is true. Nested sub-columns are searched
	 * recursively. Example: no aggregate of its own, with sub-column 1 aggregated, gives false for
	 * sub-column 0 and then true.
	 */
	public boolean isAggregate()
	{
		boolean colIsAgg = !getAggregate().equals("");
		for (int i = 0;  
			 i < getSubColumns().size() 
			 	&& !colIsAgg;  
			 colIsAgg = getSubColumns().getColumn(i).isAggregate(), 
			 i++
			 );
		return colIsAgg;
	}
	
	
	/**
	 * Gives "tableMetaName.column" for the selected table of list 0. It falls back to the bare
	 * name in the selected table when there is no selection or the table's metadata name is empty.
	 */
	public String getQbMetaName()
	{
		String tbl = getSelectedTable() == null 
			? "" 
			: getSelectedTable().getQbMetaName();
		String col = getColumnNameInSelectedTable();
		return tbl.equals("") 
			? col 
			: tbl + "." + col;
	}
	
	
	/**
	 * Temporarily selects the given table in list 0 and restores the previous index in finally,
	 * even if resolution throws; setSelectedTable throws when the column has no table lists.
	 */
	public String getQbMetaName(QbTable selectedTable)
	{
		int origSelectedTableIndex = getTables().getSelectedTableIndex();
		try
		{
			setSelectedTable(selectedTable);
			return getQbMetaName();
		}
		finally
		{
			getTables().setSelectedTableIndex(origSelectedTableIndex);
		}
	}
	
	
	/**
	 * Same temporary selection as above, but by index; the index is restored afterwards.
	 */
	public String getQbMetaName(int selectedTableIndex)
	{
		int origSelectedTableIndex = getTables().getSelectedTableIndex();
		try
		{
			getTables().setSelectedTableIndex(selectedTableIndex);
			return getQbMetaName();
		}
		finally
		{
			getTables().setSelectedTableIndex(origSelectedTableIndex);
		}
	}
	
	
	/**
	 * Clears the column first, so only the name and, when includeTable is set, one metadata-built
	 * table remain; it returns this for chaining.
	 */
	public QbColumn loadFromMetaColumn(IQbMetaColumn metaColumn, boolean includeTable)
	{
		clear();
		setColumnName(metaColumn.getName());
		if (includeTable)
		{
			getTables().addTable(new QbTable(this).loadFromMetaTable(metaColumn.getTable()));
		}
		return this;
	}
	
	
	public QbTable replaceTables(QbTable table)
	{
		return replaceTables(table, true);
	}
	
	
	/**
	 * Leaves a single table list holding only the given table; the original-table lists are not
	 * touched.
	 */
	public QbTable replaceTables(QbTable table, boolean setAsSelected)
	{
		ListOfAlternativeQbTables altTbls = getTables();
		altTbls.clear();
		altTbls.addTable(table);
		if (setAsSelected)
		{
			altTbls.setSelectedTable(table);
		}
		return table;
	}
	
	
	/**
	 * Drops all existing lists and keeps only the one built from the given tables, returning that
	 * list.
	 */
	public AlternativeQbTables replaceTables(AlternativeQbTables tables)
	{
		ListOfAlternativeQbTables altTbls = getTables();
		altTbls.clear();
		return altTbls.addTableList(tables);
	}
	
	
	/**
	 * Walks both columns' lists in step, with i and j always equal; all = false compares only list
	 * 0. A selection on one side with none on the other counts as unequal. Example: this column
	 * has selections in two lists and the other has one list, so at index 1 only this side has a
	 * selection and the result is false.
	 */
	public boolean equalSelectedTables(QbColumn column, boolean all)
	{
		boolean equalSel = true;
		int thisSz = all ? getTables().size() : 1;
		int otherSz = all ? column.getTables().size() : 1;
		int j = 0;
		for (int i = 0;  (i < thisSz || j < otherSz) && equalSel;  i++, j++)
		{
			boolean thisHasSelected = i < thisSz && getSelectedTable(i) != null;
			boolean otherHasSelected = j < otherSz && column.getSelectedTable(j) != null;
			if (thisHasSelected && otherHasSelected)
			{
				equalSel = getSelectedTable(i).equals(column.getSelectedTable(j));
			}
			else
			{
				equalSel = thisHasSelected == otherHasSelected;
			}
		}
		return equalSel;
	}
	
	
	/**
	 * Example: this column selects table A in list 0 and the other selects nothing, so the result
	 * is true; had the other selected B, the result would be false.
	 */
	protected boolean notDifferentSelectedTables(QbColumn column, boolean all)
	{
		//	a missing selection on either side counts as not different
		//
		boolean notDiff = true;
		int thisSz = all ? getTables().size() : 1;
		int otherSz = all ? column.getTables().size() : 1;
		int j = 0;
		for (int i = 0;  (i < thisSz || j < otherSz) && notDiff;  i++, j++)
		{
			boolean thisHasSelected = i < thisSz && getSelectedTable(i) != null;
			boolean otherHasSelected = j < otherSz && column.getSelectedTable(j) != null;
			if (thisHasSelected && otherHasSelected)
			{
				notDiff = getSelectedTable(i).equals(column.getSelectedTable(j));
			}
			else
			{
				notDiff = true;
			}
		}
		return notDiff;
	}
	
	
	/**
	 * Takes the smallest ascending-sort star join level over the selected table of each list, or
	 * over every alternative of a list with no selection. It returns Integer.MAX_VALUE when there
	 * are no table lists.
	 */
	public int mostCenteredStarJoinLevel()
	{
		int starJoinLevel = Integer.MAX_VALUE;
		for (int i = 0;  i < getTables().size();  i++)
		{
			QbTable selectedTable = getSelectedTable(i);
			if (selectedTable == null)
			{
				AlternativeQbTables currLst = getTables().getTableList(i);
				for (int j = 0;  j < currLst.size();  j++)
				{
					int currLevel = currLst.getTable(j).getStarJoinLevelForAscSort();
					starJoinLevel = Math.min(starJoinLevel, currLevel);
				}
			}
			else
			{
				int currLevel = selectedTable.getStarJoinLevelForAscSort();
				starJoinLevel = Math.min(starJoinLevel, currLevel);
			}
		}
		return starJoinLevel;
	}
	
	
	/**
	 * With no table lists, the largest-by-sort-order code is returned unchanged.
	 */
	public TableJoinCode mostOuterTableJoinCode()
	{
		//	Finds the join type with the lowest sort order among the selected
		//	tables, or among all alternatives of a table list that has no
		//	selected table.
		//
		TableJoinCode mostOuterJoinCode = TableJoinCode.getLargestBySortOrd();
		for (int i = 0;  i < getTables().size();  i++)
		{
			QbTable selectedTable = getSelectedTable(i);
			if (selectedTable == null)
			{
				AlternativeQbTables currLst = getTables().getTableList(i);
				for (int j = 0;  j < currLst.size();  j++)
				{
					TableJoinCode currJoinCode = currLst.getTable(j).getJoinType();
					if (currJoinCode.sortOrd() < mostOuterJoinCode.sortOrd())
					{
						mostOuterJoinCode = currJoinCode;
					}
				}
			}
			else
			{
				TableJoinCode currJoinCode = selectedTable.getJoinType();
				if (currJoinCode.sortOrd() < mostOuterJoinCode.sortOrd())
				{
					mostOuterJoinCode = currJoinCode;
				}
			}
		}
		return mostOuterJoinCode;
	}
	
	
	/**
	 * Columns merge only when their table lists overlap and all other persistent fields are equal.
	 * For the equals check, both _tables fields are set to null, so equals compares two freshly
	 * created empty lists instead of the real tables. The saved lists are restored before anything
	 * can throw. This column then gains one new list per list of mergeCol.
	 */
	public QbColumn merge(QbColumn mergeCol)
	{
		ListOfAlternativeQbTables saveThisTables = getTables();
		ListOfAlternativeQbTables saveOtherTables = mergeCol.getTables();
		try
		{
			boolean error = !saveThisTables.overlaps(saveOtherTables, TableOverlapsCode.Either);
			if (!error)
			{
				// getTables() in equals recreates these as empty lists, which are discarded when
				// the saved lists are restored just after.
				setTables(null);
				mergeCol.setTables(null);
				error = !equals(mergeCol);
			}
			setTables(saveThisTables);
			mergeCol.setTables(saveOtherTables);
			if (error)
			{
				String err = "QbColumn.merge: Columns are not sufficiently equal for merging";
				throw new QbQueryException(err);
			}
			// Appends a new list for each of mergeCol's lists; the existing lists are kept, so a
			// merge of one list into one list leaves two lists.
			for (int i = 0;  i < saveOtherTables.size();  i++)
			{
				getTables().addTableList().addTables(saveOtherTables.getTableList(i));
			}
			return this;
		}
		catch (Exception ex)
		{
			setTables(saveThisTables);
			mergeCol.setTables(saveOtherTables);
			String err = "QbColumn.merge: Error while attempting to merge (see nested error for details)";
			throw new QbQueryException(err, ex);
		}
	}
	
	
	public void completeMetadataTableInfo()
	{
		getOlap().completeMetadataTableInfo();
		getSubColumns().completeMetadataTableInfo();
		getSubExpressions().completeMetadataTableInfo();
		getTables().completeMetadataTableInfo();
	}
	
	
	/**
	 * Deduplicates the nested parts first, then the table lists themselves, and finally the
	 * entries within each alternative list.
	 */
	public void deduplicateTables()
	{
		getOlap().deduplicateTables();
		getSubColumns().deduplicateTables();
		getSubExpressions().deduplicateTables();
		getTables().deduplicateTablesOnly();
		for (int i = 0;  i < getTables().size();  i++)
		{
			getTables().getTableList(i).deduplicate();
		}
	}
	
	
	/**
	 * Collects table lists in the order OLAP, sub-columns, sub-expressions, then this column's own
	 * lists.
	 */
	public ListOfAlternativeQbTables buildCombinedTables()
	{
		ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
		allTables.addTableLists(getOlap().buildCombinedTables());
		allTables.addTableLists(getSubColumns().buildCombinedTables());
		allTables.addTableLists(getSubExpressions().buildCombinedTables());
		allTables.addTableLists(getTables());
		return allTables;
	}
	
	
	/**
	 * Only selected tables are collected; lists without a selection contribute nothing from this
	 * column itself.
	 */
	public DistinctQbTables buildCombinedTablesSelected()
	{
		DistinctQbTables allSelectedTables = new DistinctQbTables(this);
		for (int i = 0;  i < getTables().size();  i++)
		{
			QbTable selTbl = getSelectedTable(i);
			if (selTbl != null)
			{
				allSelectedTables.addTable(selTbl);
			}
		}
		allSelectedTables.addTables(getOlap().buildCombinedTablesSelected());
		allSelectedTables.addTables(getSubColumns().buildCombinedTablesSelected());
		allSelectedTables.addTables(getSubExpressions().buildCombinedTablesSelected());
		return allSelectedTables;
	}
	
	
	/**
	 * The original-table lists are updated too, so they keep referring to the same table objects
	 * as the current lists.
	 */
	public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError)
	{
		getOlap().updateTablePointers(uniqueTables, throwError);
		getSubColumns().updateTablePointers(uniqueTables, throwError);
		getSubExpressions().updateTablePointers(uniqueTables, throwError);
		getTables().updateTablePointers(uniqueTables, throwError);
		getOrigTables().updateTablePointers(uniqueTables, throwError);
	}
	
	
	/**
	 * The && chain stops at the first part that fails, so later parts are not checked after a
	 * failure.
	 */
	public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)
	{
		return getOlap().verifyAltTables(altTables, throwError)
			&& getSubColumns().verifyAltTables(altTables, throwError)
			&& getSubExpressions().verifyAltTables(altTables, throwError)
			&& getTables().verifyAltTables(altTables, throwError)
			&& getOrigTables().verifyAltTables(altTables, throwError);
	}
	
	
	/**
	 * Adds key-join alternatives to each concrete, known, unjoined table of this column's lists.
	 * The non-short-circuit | makes both sub-column and OLAP completion always run.
	 */
	public boolean completeTableListsForKeyColumns(ListOfAlternativeQbTables altTables)
	{
		if (isTableSubstitutionDisallowed())
		{
			return false;
		}
		boolean chg = getSubColumns().completeTableListsForKeyColumns(altTables)
			| getOlap().completeTableListsForKeyColumns(altTables);
		for (int i = 0;  i < getTables().size();  i++)
		{
			AlternativeQbTables colTblLst = getTables().getTableList(i);
			// lim is fixed before the loop, so tables appended to colTblLst during this pass are
			// not examined again as sources.
			for (int j = 0, lim = colTblLst.size();  j < lim;  j++)
			{
				QbTable colTbl = colTblLst.getTable(j);
				if (!colTbl.isConcreteTable()
					|| colTbl.isMissingFromDbMeta()
					//	joined tables are skipped
					//
					|| colTbl.getJoinAs().size() != 0
					)
				{
					continue;
				}
				// The call is placed before "| chg" so that it always runs, even after an earlier
				// change.
				chg = completeTableListForKeyColumn(colTbl, colTblLst, altTables) | chg;
			}
		}
		return chg;
	}
	
	
	/**
	 * Offers every concrete, known, unjoined table from srcTables as an alternative for thisTable
	 * and reports whether any was added.
	 */
	protected boolean completeTableListForKeyColumn(
		QbTable thisTable
		, AlternativeQbTables thisTableList
		, ListOfAlternativeQbTables srcTables
		)
	{
		boolean chg = false;
		for (int i = 0;  i < srcTables.size();  i++)
		{
			AlternativeQbTables srcTbls = srcTables.getTableList(i);
			for (int j = 0;  j < srcTbls.size();  j++)
			{
				QbTable srcTbl = srcTbls.getTable(j);
				if (!srcTbl.isConcreteTable() 
					|| srcTbl.isMissingFromDbMeta()
					//	joined tables are skipped
					//
					|| srcTbl.getJoinAs().size() != 0
					)
				{
					continue;
				}
				chg = completeTableListForKeyColumn(thisTable, thisTableList, srcTbl) | chg;
			}
		}
		return chg;
	}
	
	
	/**
	 * A source table becomes an alternative only when it has the same star join level and join
	 * type as thisTable, is not already in the list, and the metadata join between the two tables
	 * is an equijoin with exactly one join path. The column's name in thisTable must then equal,
	 * ignoring case, one of the join's left columns. Example: left column CUST_ID and right column
	 * ID add the source table and record ID as the column's name there.
	 */
	protected boolean completeTableListForKeyColumn(
		QbTable thisTable
		, AlternativeQbTables thisTableList
		, QbTable srcTable
		)
	{
		boolean chg = false;
		if (thisTable.getStarJoinLevel() == srcTable.getStarJoinLevel()
			&& thisTable.getJoinType() == srcTable.getJoinType()
			&& thisTableList.findTable(srcTable) == null
			)
		{
			IQbMetaTable thisMetaTbl = getQbMeta().tableByName(thisTable.getQbMetaName());
			IQbMetaTable srcMetaTbl = getQbMeta().tableByName(srcTable.getQbMetaName());
			IQbMetaJoin metaJoin = getQbMeta().joinByTablesJoined(thisMetaTbl, srcMetaTbl);
			if (metaJoin != null
				&& metaJoin.isEquijoin()
				&& metaJoin.numberOfJoinPaths() == 1
				)
			{
				String colName = getColumnNameInTable(thisTable);
				//	the column is looked up among the join's left columns
				//
				IQbMetaColumn[] joinCols = metaJoin.getLeftColumns(null, null);
				for (int i = 0;  i < joinCols.length;  i++)
				{
					if (colName.equalsIgnoreCase(joinCols[i].getName()))
					{
						chg = true;
						thisTableList.addTable(srcTable);
						completeColumnNameInTableForKeyColumn(srcTable, metaJoin, i);
					}
				}
			}
		}
		return chg;
	}
	
	
	/**
	 * Left and right join columns are paired by the same index, so index i of the left array
	 * matches index i of the right array.
	 */
	protected void completeColumnNameInTableForKeyColumn(
		QbTable tableAdded
		, IQbMetaJoin srcJoinForAdd
		, int joinColIndex
		)
	{
		IQbMetaColumn leftCol = srcJoinForAdd.getLeftColumns(null, null)[joinColIndex];
		IQbMetaColumn rightCol = srcJoinForAdd.getRightColumns(null, null)[joinColIndex];
		// The name is stored through the single-table overload, which writes to table-list index
		// 0.
		if (!leftCol.getName().equals(rightCol.getName()))
		{
			//	if the matching column hasn't the same name in both tables
			//	the name in the added table is recorded
			//
			setColumnNameInTable(tableAdded, rightCol.getName());
		}
	}
	
	
	public void fillSelectedTable(DistinctQbTables tables)
	{
		fillSelectedTable(tables, null);
	}
	
	
	public void fillSelectedTable(DistinctQbTables tables, QbColumnList associatedColumns)
	{
		clearAllSelectedTables();
		int nrColLsts = getTables().size();
		if (getColumnFormula().equals(""))
		{
			// Yields 0 when there are no table lists, so the loop below is skipped.
			nrColLsts = Math.min(1, nrColLsts);
		}
		AlternativeQbTables assocTbls = buildAssociatedColumnTables(associatedColumns);
		for (int i = 0;  i < nrColLsts;  i++)
		{
			AlternativeQbTables srcTables = getTables().getTableList(i);
			//	Eligibility criteria:  A selectable table must exist in the
			//	distinct tables list.  Preference criteria:  (1) The lowest
			//	index position within the tables of the associated columns.
			//	(2) The original table.  (3) The table with the highest cost.
			//	Criteria #2 and #3 only apply at an equal position.
			//
			double selCost = -1;
			double currCost = -1;
			boolean selOrig = false;
			boolean currOrig = false;
			int selPos = Integer.MAX_VALUE;
			int currPos = Integer.MAX_VALUE;
			for (int j = 0;  j < srcTables.size();  j++)
			{
				// Candidates are looked up in the distinct set, and that set's instance is the one
				// used for cost and position checks.
				QbTable currTable = tables.findTable(srcTables.getTable(j));
				if (currTable != null)
				{
					currPos = assocTbls.indexOfTable(currTable);
					// A table absent from the associated tables gets the worst position, so a
					// present table always wins on position.
					currPos = currPos < 0 ? Integer.MAX_VALUE : currPos;
					currOrig = isOriginalTable(i, currTable);
					currCost = currTable.getCost();
					// Position wins first; the original table wins only over a non-original at
					// equal position; otherwise, between tables of equal originality, a higher cost
					// replaces the current choice.
					if (currPos < selPos
						|| currPos == selPos && !selOrig && currOrig
						|| currPos == selPos && currOrig == selOrig && currCost > selCost
						)
					{
						srcTables.setSelectedTableIndex(j);
						selPos = currPos;
						selOrig = currOrig;
						selCost = currCost;
					}
				}
			}
		}
		// Nested parts are filled after this column's own lists; sub-columns receive the same
		// associated columns for their position preference.
		getOlap().fillSelectedTableOfAllColumns(tables);
		getSubColumns().fillSelectedTableOfAllColumns(tables, associatedColumns);
		getSubExpressions().fillSelectedTableOfAllColumns(tables);
	}
	
	
	/**
	 * Gathers, in order, the selected tables of associated columns that match this column
	 * (allowing for wildcards); a table's index in the result is its preference position.
	 */
	protected AlternativeQbTables buildAssociatedColumnTables(QbColumnList associatedColumns)
	{
		AlternativeQbTables assocTbls = new AlternativeQbTables(this);
		if (associatedColumns != null)
		{
			for (int i = 0;  i < associatedColumns.size();  i++)
			{
				QbColumn assocCol = associatedColumns.getColumn(i);
				if (!assocCol.matchesWildcard(this))
				{
					continue;
				}
				for (int j = 0;  j < assocCol.getTables().size();  j++)
				{
					QbTable assocTbl = assocCol.getSelectedTable(j);
					if (assocTbl != null)
					{
						assocTbls.addTable(assocTbl);
					}
				}
			}
		}
		return assocTbls;
	}
	
	
	/**
	 * Returns false when the index is beyond the original-table lists, so extra lists have no
	 * original tables.
	 */
	protected boolean isOriginalTable(int altTblLstIndex, QbTable table)
	{
		boolean isOrig = false;
		if (altTblLstIndex < getOrigTables().size())
		{
			AlternativeQbTables origTbls = getOrigTables().getTableList(altTblLstIndex);
			isOrig = origTbls.findTable(table) != null;
		}
		return isOrig;
	}
	
	
	/**
	 * When the metadata has no column under getQbMetaName and the selected table of list 0 is a
	 * derived table with a single-set sub-query, the lookup recurses into the sub-query's output
	 * column whose output name equals this column's name. Otherwise the result is null.
	 */
	public IQbMetaColumn getAssociatedQbMetaColumn()
	{
		IQbMetaColumn metaCol = getQbMeta().columnByName(getQbMetaName());
		if (metaCol == null)
		{
			//	no associated column, so try the output columns of the
			//	derived table's sub-query
			//
			QbTable selTbl = getSelectedTable();
			if (selTbl != null && selTbl.isDerivedTable())
			{
				QbSubQuery subQry = getSelectedTable().getSubQuery();
				if (subQry.isSingleSet())
				{
					QbColumnList srcCols = subQry.getQry().getOutputColumns();
					QbColumn srcCol = srcCols.findColumnByOutputName(getColumnName());
					if (srcCol != null)
					{
						metaCol = srcCol.getAssociatedQbMetaColumn();
					}
				}
			}
		}
		return metaCol;
	}
	
	
	/**
	 * Nested parts are completed before setColumnTypeFromSubColumnTypes runs, so inference sees
	 * the sub-columns' final types.
	 */
	public void completeMetadataColumnInfo()
	{
		IQbMetaColumn metaCol = getAssociatedQbMetaColumn();
		if (metaCol != null)
		{
			//	if column exists in meta data…
			//
			setDbType(metaCol.getColumnType());
			setQbType(getDbType().toQbColumnTypeCode());
			setLen(metaCol.getColumnLength());
			setDec(metaCol.getColumnDecimals());
		}
		getTables().completeMetadataColumnInfo();
		getOlap().completeMetadataColumnInfo();
		getSubColumns().completeMetadataColumnInfo();
		getSubExpressions().completeMetadataColumnInfo();
		setColumnTypeFromSubColumnTypes();
	}
	
	
	/**
	 * Runs only while the qb type is unknown. If the sub-columns' known db types all agree, that
	 * type is used; any disagreement yields UNKNOWN, which persists because later types differ
	 * from it. If no sub-column has a known db type, qb types are combined by the same rule. With
	 * no sub-columns both stay null, and the getters read null as unknown. Example: db types X,
	 * UNKNOWN, X give X.
	 */
	protected void setColumnTypeFromSubColumnTypes()
	{
		if (getQbType() == QbColumnTypeCode.Unknown)
		{
			//	if column not typed…
			//		…set column type from sub columns
			//
			QbColumnTypeCode colQbTyp = null;
			ColumnTypeCode colDbTyp = null;
			for (int i = 0;  i < getSubColumns().size();  i++)
			{
				QbColumn subCol = getSubColumns().getColumn(i);
				ColumnTypeCode subColDbTyp = subCol.getDbType();
				if (subColDbTyp == ColumnTypeCode.UNKNOWN)
				{
					continue;
				}
				if (colDbTyp == null)
				{
					colDbTyp = subColDbTyp;
				}
				if (colDbTyp != subColDbTyp)
				{
					colDbTyp = ColumnTypeCode.UNKNOWN;
				}
			}
			if (colDbTyp != null)
			{
				colQbTyp = colDbTyp.toQbColumnTypeCode();
			}
			else
			{
				for (int i = 0;  i < getSubColumns().size();  i++)
				{
					QbColumn subCol = getSubColumns().getColumn(i);
					QbColumnTypeCode subColQbTyp = subCol.getQbType();
					if (subColQbTyp == QbColumnTypeCode.Unknown)
					{
						continue;
					}
					if (colQbTyp == null)
					{
						colQbTyp = subColQbTyp;
					}
					if (colQbTyp != subColQbTyp)
					{
						colQbTyp = QbColumnTypeCode.Unknown;
					}
				}
			}
			// Setting the db type first lets a known type fix the qb type, and the following
			// setQbType passes the same value when it came from that db type.
			setDbType(colDbTyp);
			setQbType(colQbTyp);
		}
	}
	
	
	public boolean usesTable(QbTable tbl)
	{
		boolean usesTbl = false;
		for (int i = 0;  i < getTables().size() && !usesTbl;  i++)
		{
			//	only the selected tables are considered
			//
			QbTable selTbl = getSelectedTable(i);
			usesTbl = selTbl != null && selTbl.equals(tbl);
		}
		return usesTbl;
	}
	
	
	/**
	 * Renders into a new SqlString at indent 0 with no options or terminator.
	 */
	public String toSqlDbg()
	{
		SqlString sql = new SqlString();
		return addToSqlString(0, sql).toSql();
	}
	
	
	public SqlString addToSqlString(int indents, SqlString sql)
	{
		return addToSqlString(indents, sql, SpoolerOptionCode.None, "");
	}
	
	
	public SqlString addToSqlString(int indents, SqlString sql, String terminator)
	{
		return addToSqlString(indents, sql, SpoolerOptionCode.None, terminator);
	}
	
	
	public SqlString addToSqlString(int indents, SqlString sql, SpoolerOptionCode printOpts)
	{
		return addToSqlString(indents, sql, printOpts, "");
	}
	
	
	/**
	 * Formula columns can contain line breaks, so they are added as multi-line text; plain columns
	 * are added as one line.
	 */
	public SqlString addToSqlString(int indents, SqlString sql, SpoolerOptionCode printOpts, String terminator)
	{
		if (getColumnFormula().equals(""))
		{
			return sql.addLine(indents, toSql(printOpts, terminator));
		}
		else
		{
			return sql.addMultiLine(indents, toSql(printOpts, terminator));
		}
	}
	
	
	public StringBuffer toSql()
	{
		return toSql(SpoolerOptionCode.None, "");
	}
	
	
	public StringBuffer toSql(String terminator)
	{
		return toSql(SpoolerOptionCode.None, terminator);
	}
	
	
	public StringBuffer toSql(SpoolerOptionCode printOpts)
	{
		return toSql(printOpts, "");
	}
	
	
	/**
	 * Builds the base text from the formula or the qualified name in list 0, then applies a
	 * non-"*" aggregate; an OLAP function is applied only when there is no aggregate. IncAs adds
	 * an AS clause when outputNameRequired, IncSort adds ASC or DESC (nothing for Unknown), and
	 * the terminator is always appended. Example: AMT in alias T with aggregate "sum", output
	 * TOTAL and IncAs gives sum(T.AMT) AS TOTAL, ignoring any quoting asSqlName applies.
	 */
	public StringBuffer toSql(SpoolerOptionCode printOpts, String terminator)
	{
		StringBuffer tblCol;
		if (getColumnFormula().equals(""))
		{
			tblCol = fullColumnNameInSelectedTable();
		}
		else
		{
			tblCol = resolveColumnFormula();
		}
		if (!getAggregate().equals(""))
		{
			if (!getAggregate().equals("*"))
			{
				tblCol = resolveAggregate(tblCol);
			}
			//	an aggregate of "*" leaves the column text as it is
			//
		}
		else if (!getOlap().isEmpty())
		{
			tblCol = resolveOlap(tblCol);
		}
		if (printOpts == SpoolerOptionCode.IncAs)
		{
			if (outputNameRequired())
			{
				StringBuffer outNm = SqlString.asSqlName(getOutputNameDef());
				tblCol.append(" ").append("AS").append(" ").append(outNm);
			}
		}
		else if (printOpts == SpoolerOptionCode.IncSort)
		{
			if (getSortDirection() == SortCode.Ascending)
			{
				tblCol.append(" ").append("ASC");
			}
			else if (getSortDirection() == SortCode.Descending)
			{
				tblCol.append(" ").append("DESC");
			}
		}
		tblCol.append(terminator);
		return tblCol;
	}
	
	
	/**
	 * Example: with no output name, the default name is the base column name; if the selected
	 * table maps the column to another name, AS is still added so that the output keeps the base
	 * name.
	 */
	protected boolean outputNameRequired()
	{
		//	an output name is needed when it differs from the column name,
		//	or for aggregates and formulas
		//
		return !getOutputNameDef().equals(getColumnNameInSelectedTable()) 
			|| !getAggregate().equals("") 
			|| !getColumnFormula().equals("");
	}
	
	
	/**
	 * The OLAP function wraps the current text, and its OVER clause follows after a space.
	 */
	protected StringBuffer resolveOlap(StringBuffer tblCol)
	{
		tblCol = getOlap().functionToSql(tblCol);
		tblCol.append(" ").append(getOlap().overToSql());
		return tblCol;
	}
	
	
	/**
	 * For a plain "*" column with aggregate count (any case), the text becomes count(*); otherwise
	 * the text is wrapped, so "sum" around T.AMT gives sum(T.AMT). The "(" is inserted before the
	 * aggregate name, so the name ends up in front.
	 */
	protected StringBuffer resolveAggregate(StringBuffer tblCol)
	{
		if (getColumnFormula().equals("")
			&& getColumnName().equals("*")
			&& getAggregate().equalsIgnoreCase("count")
			)
		{
			tblCol.setLength(0); // replace the column text with count(*)
			tblCol.append(getAggregate()).append("(").append("*").append(")");
		}
		else
		{
			tblCol.insert(0, "(").append(")");
			tblCol.insert(0, getAggregate());
		}
		return tblCol;
	}
	
	
	protected StringBuffer resolveColumnFormula()
	{
		//	Substitute sub-expressions
		//
		Matcher matcher = pAtSubExpr.matcher(getColumnFormula());
		StringBuffer sb = new StringBuffer();
		while (matcher.find())
		{
			String sql = subExpressionAsSql(matcher.group(1), matcher.group(0));
			// The replacement text is quoted for appendReplacement, so any $ or \ in the SQL is
			// kept literally.
			matcher.appendReplacement(sb, Matcher.quoteReplacement(sql));
		}
		matcher.appendTail(sb);
		//
		//	Substitute sub-columns
		//
		matcher = pAtSubCol.matcher(sb);
		sb = new StringBuffer();
		while (matcher.find())
		{
			String sql = subColumnAsSql(matcher.group(1), matcher.group(0));
			matcher.appendReplacement(sb, Matcher.quoteReplacement(sql));
		}
		matcher.appendTail(sb);
		//
		//	Additional formula functions.
		//
		sb = resolveColumnFormula(sb, 0);
		return sb;
	}
	
	
	protected StringBuffer resolveColumnFormula(String text, int offset)
	{
		return resolveColumnFormula(new StringBuffer(text), offset);
	}
	
	
	protected StringBuffer resolveColumnFormula(StringBuffer sb, int offset)
	{
		Matcher matcher = pAtAliasAtColumn.matcher(sb);
		sb = new StringBuffer();
		while (matcher.find())
		{
			String tblCol = atAliasAtColumnAsSql(matcher.group(1), matcher.group(0), offset);
			matcher.appendReplacement(sb, Matcher.quoteReplacement(tblCol));
		}
		matcher.appendTail(sb);
		matcher = pAtAlias.matcher(sb);
		sb = new StringBuffer();
		while (matcher.find())
		{
			String tbl = atAliasOnlyAsSql(matcher.group(1), matcher.group(0), offset);
			matcher.appendReplacement(sb, Matcher.quoteReplacement(tbl));
		}
		matcher.appendTail(sb);
		return sb;
	}
	
	
	/**
	 * An unknown expression name returns the matched text unchanged, so the placeholder stays in
	 * the SQL.
	 */
	protected String subExpressionAsSql(String subExprName, String subExprFml)
	{
		QbConditionalExpression subExpr = getSubExpressions().findExpressionByName(subExprName);
		String exprStr;
		if (subExpr == null)
		{
			exprStr = subExprFml;
		}
		else
		{
			SqlString sql = subExpr.addToSqlString(0, new SqlString(0,Integer.MAX_VALUE));
			exprStr = sql.endCurrentLine().toSql();
		}
		return exprStr;
	}
	
	
	/**
	 * Sub-columns are found by output name and rendered through their own toSql with no options,
	 * so they resolve against their own tables.
	 */
	protected String subColumnAsSql(String subColName, String subColFml)
	{
		QbColumn subCol = getSubColumns().findColumnByOutputName(subColName);
		String exprStr;
		if (subCol == null)
		{
			exprStr = subColFml;
		}
		else
		{
			exprStr = subCol.toSql().toString();
		}
		return exprStr;
	}
	
	
	protected String atAliasAtColumnAsSql(String aliasIndex, String fml, int offset)
	{
		int altTblIndex = resolveColumnFormulaAliasParameter(aliasIndex, fml) + offset;
		if (altTblIndex >= 0 && altTblIndex < getTables().size())
		{
			return fullColumnNameInSelectedTable(altTblIndex).toString();
		}
		else
		{
			String err = new StringBuffer()
				.append("QbColumn.atAliasAtColumnAsSql: Error in formula @alias() index [")
				.append(aliasIndex.equals("") ? "0" : aliasIndex)
				.append("] is out of range, sub-function is [")
				.append(fml)
				.append("], complete ")
				.append(" formula of column is [").append(getColumnFormula()).append("]")
				.toString();
			throw new QbQueryException(err);
		}
	}
	
	
	/**
	 * Returns only the selected table's alias, prepared by asSqlName; the range rule is the same
	 * as for the combined form.
	 */
	protected String atAliasOnlyAsSql(String aliasIndex, String fml, int offset)
	{
		int altTblIndex = resolveColumnFormulaAliasParameter(aliasIndex, fml) + offset;
		if (altTblIndex >= 0 && altTblIndex < getTables().size())
		{
			return SqlString.asSqlName(getAliasNameOfSelectedTable(altTblIndex)).toString();
		}
		else
		{
			String err = new StringBuffer()
				.append("QbColumn.atAliasOnlyAsSql: Error in formula @alias() index [")
				.append(aliasIndex.equals("") ? "0" : aliasIndex)
				.append("] is out of range, sub-function is [")
				.append(fml)
				.append("], complete ")
				.append(" formula of column is [").append(getColumnFormula()).append("]")
				.toString();
			throw new QbQueryException(err);
		}
	}
	
	
	/**
	 * A null or empty argument means index 0; a non-numeric argument throws with the cause nested.
	 */
	protected int resolveColumnFormulaAliasParameter(String param, String fml)
	{
		try
		{
			int altTableIndex = 0;
			if (param != null && !param.equals(""))
			{
				altTableIndex = Integer.parseInt(param);
			}
			return altTableIndex;
		}
		catch (NumberFormatException ex)
		{
			String err = new StringBuffer()
				.append("QbColumn.resolveColumnFormulaAliasParameter: Error in formula, bad argument to @alias() function [")
				.append(param)
				.append("], sub-function ")
				.append("is [")
				.append(fml)
				.append("], complete formula of column is [")
				.append(getColumnFormula())
				.append("]")
				.toString();
			throw new QbQueryException(err, ex);
		}
	}
	
	
	protected StringBuffer fullColumnNameInSelectedTable()
	{
		return fullColumnNameInSelectedTable(0);
	}
	
	
	/**
	 * The alias and the column name in that list's selected table are each passed through
	 * asSqlName and joined with ".".
	 */
	protected StringBuffer fullColumnNameInSelectedTable(int altTblIndex)
	{
		String tbl = SqlString.asSqlName(getAliasNameOfSelectedTable(altTblIndex)).toString();
		String col = SqlString.asSqlName(getColumnNameInSelectedTable(altTblIndex)).toString();
		return SqlString.combineWithSeparator(tbl, ".", col);
	}
	
	
	/**
	 * A null set through the setter is turned into "" on the next read.
	 */
	public String getColumnName()
	{
		if (_columnName == null)
		{
			_columnName = "";
		}
		return _columnName;
	}
	
	
	public void setColumnName(String columnName)
	{
		_columnName = columnName;
	}
	
	
	/**
	 * A TreeMap keeps outer entries ordered by list index, which
	 * toStringColumnNameInTableMapOfMaps relies on for stable output.
	 */
	protected Map createInstanceOfColumnNameInTableMap()
	{
		return new TreeMap();
	}
	
	
	protected Map createInstanceOfColumnNameInTableMapElement()
	{
		return new HashMap();
	}
	
	
	/**
	 * Returns null when no inner map exists for the index and createIfNecessary is false.
	 */
	protected Map getInnerMapFromColumnNameInTableMapOfMaps(
		int innerMapIndex
		, boolean createIfNecessary
		)
	{
		Integer innerMapIndexObj = new Integer(innerMapIndex);
		Map innerMap = (Map)getColumnNameInTableMapOfMaps().get(innerMapIndexObj);
		if (innerMap == null && createIfNecessary)
		{
			innerMap = createInstanceOfColumnNameInTableMapElement();
			getColumnNameInTableMapOfMaps().put(innerMapIndexObj, innerMap);
		}
		return innerMap;
	}
	
	
	protected Map getColumnNameInTableMapOfMaps()
	{
		if (_columnNameInTableMapOfMaps == null)
		{
			_columnNameInTableMapOfMaps = createInstanceOfColumnNameInTableMap();
		}
		return _columnNameInTableMapOfMaps;
	}
	
	
	protected void setColumnNameInTableMapOfMaps(Map columnNameInTablesMapOfMaps)
	{
		_columnNameInTableMapOfMaps = columnNameInTablesMapOfMaps;
	}
	
	
	/**
	 * Builds new outer and inner maps; keys and values are Integers and Strings, which are
	 * immutable, so copying the entries is enough.
	 */
	protected Map cloneColumnNameInTableMapOfMaps()
	{
		Map outerMapSrc = getColumnNameInTableMapOfMaps();
		Map outerMapTgt = createInstanceOfColumnNameInTableMap();
		for (Iterator outerIter = outerMapSrc.entrySet().iterator();  outerIter.hasNext(); )
		{
			Map.Entry outerEntry = (Map.Entry)outerIter.next();
			Integer mapIndex = (Integer)outerEntry.getKey();
			Map innerMapSrc = (Map)outerEntry.getValue();
			Map innerMapTgt = createInstanceOfColumnNameInTableMapElement();
			for (Iterator innerIter = innerMapSrc.entrySet().iterator();  innerIter.hasNext(); )
			{
				Map.Entry innerEntry = (Map.Entry)innerIter.next();
				innerMapTgt.put(innerEntry.getKey(), innerEntry.getValue());
			}
			outerMapTgt.put(mapIndex, innerMapTgt);
		}
		return outerMapTgt;
	}
	
	
	public String getColumnNameInTable(QbTable table)
	{
		return getColumnNameInTable(0, table);
	}
	
	
	/**
	 * List 0 defaults to the base name, while other lists default to "", which
	 * getColumnNameInSelectedTable then replaces with the base name. A stored override for the
	 * table's id wins in either case.
	 */
	public String getColumnNameInTable(int altTableListIndex, QbTable table)
	{
		String colNameInTbl = altTableListIndex == 0 ? getColumnName() : "";
		String tableId = getTableIdForColumnNameInTable(table);
		if (!tableId.equals(""))
		{
			Map innerMap = getInnerMapFromColumnNameInTableMapOfMaps(altTableListIndex, false);
			if (innerMap != null)
			{
				String name = (String)innerMap.get(tableId);
				if (name != null)
				{
					colNameInTbl = name;
				}
			}
		}
		return colNameInTbl;
	}
	
	
	/**
	 * The id is the table's metadata name. When that is empty, it is built from the joined tables'
	 * metadata names separated by commas (tables A and B give "A,B"), or else it is a fixed marker
	 * for unmapped concrete, derived or table-formula tables. When none applies it stays "", and
	 * callers then skip the map.
	 */
	protected String getTableIdForColumnNameInTable(QbTable table)
	{
		String tableId = table.getQbMetaName();
		if (tableId.equals(""))
		{
			if (table.getJoinAs().size() > 0)
			{
				for (int i = 0;  i < table.getJoinAs().size();  i++)
				{
					if (i > 0)
					{
						tableId = tableId + ",";
					}
					tableId = tableId + table.getJoinAs().getJoinTable(i).getQbMetaName();
				}
			}
			else if (table.isConcreteTable())
			{
				tableId = "*unmapped*";
			}
			else if (table.isDerivedTable())
			{
				tableId = "*derived*";
			}
			else if (table.isTableFormulaTable())
			{
				tableId = "*tblFml*";
			}
		}
		return tableId;
	}
	
	
	public void setColumnNameInTable(QbTable table, String columnName)
	{
		setColumnNameInTable(0, table, columnName);
	}
	
	
	/**
	 * Throws when the list index has no table list yet, so table lists must exist before names are
	 * set. An empty id or empty name is silently ignored, so an override can never be set to "".
	 */
	public void setColumnNameInTable(int altTableListIndex, QbTable table, String columnName)
	{
		if (altTableListIndex > getTables().size() - 1)
		{
			String err = "QbColumn.setColumnNameInTable: altTableListIndex out of bounds";
			throw new IndexOutOfBoundsException(err);
		}
		String tableId = getTableIdForColumnNameInTable(table);
		if (!tableId.equals("") && !columnName.equals(""))
		{
			Map innerMap = getInnerMapFromColumnNameInTableMapOfMaps(altTableListIndex, true);
			innerMap.put(tableId, columnName);
		}
	}
	
	
	public String getColumnFormula()
	{
		if (_columnFormula == null)
		{
			_columnFormula = "";
		}
		return _columnFormula;
	}
	
	
	public void setColumnFormula(String columnFormula)
	{
		_columnFormula = columnFormula;
	}
	
	
	public ColumnTypeCode getDbType()
	{
		if (_dbType == null)
		{
			_dbType = ColumnTypeCode.UNKNOWN;
		}
		return _dbType;
	}
	
	
	/**
	 * Setting a known type also sets the matching qb type; that call finds the types consistent,
	 * so the recursion ends there.
	 */
	public void setDbType(ColumnTypeCode dbType)
	{
		_dbType = dbType;
		if (_dbType != null && _dbType != ColumnTypeCode.UNKNOWN)
		{
			setQbType(_dbType.toQbColumnTypeCode());
		}
	}
	
	
	public QbColumnTypeCode getQbType()
	{
		if (_qbType == null)
		{
			_qbType = QbColumnTypeCode.Unknown;
		}
		return _qbType;
	}
	
	
	/**
	 * A qb type that disagrees with a known db type resets the db type to UNKNOWN, which ends the
	 * recursion.
	 */
	public void setQbType(QbColumnTypeCode qbType)
	{
		_qbType = qbType;
		if (getDbType() != ColumnTypeCode.UNKNOWN
			&& getDbType().toQbColumnTypeCode() != _qbType
			)
		{
			setDbType(ColumnTypeCode.UNKNOWN);
		}
	}
	
	
	public int getLen()
	{
		return _len;
	}
	
	
	public void setLen(int len)
	{
		_len = len;
	}
	
	
	public int getDec()
	{
		return _dec;
	}
	
	
	public void setDec(int dec)
	{
		_dec = dec;
	}
	
	
	public String getAggregate()
	{
		if (_aggregate == null)
		{
			_aggregate = "";
		}
		return _aggregate;
	}
	
	
	public void setAggregate(String aggregate)
	{
		_aggregate = aggregate;
	}
	
	
	/**
	 * Created lazily with this column as owner, as are the other containers below.
	 */
	public QbOlap getOlap()
	{
		if (_olap == null)
		{
			_olap = new QbOlap(this);
		}
		return _olap;
	}
	
	
	public void setOlap(QbOlap olap)
	{
		_olap = olap;
	}
	
	
	public QbColumnList getSubColumns()
	{
		if (_subColumns == null)
		{
			_subColumns = new QbColumnList(this);
		}
		return _subColumns;
	}
	
	
	public void setSubColumns(QbColumnList subColumns)
	{
		_subColumns = subColumns;
	}
	
	
	public ListOfQbConditionalExpressions getSubExpressions()
	{
		if (_subExpressions == null)
		{
			_subExpressions = new ListOfQbConditionalExpressions(this);
		}
		return _subExpressions;
	}
	
	
	public void setSubExpressions(ListOfQbConditionalExpressions subExpressions)
	{
		_subExpressions = subExpressions;
	}
	
	
	public boolean isHidden()
	{
		return _hidden;
	}
	
	
	public void setHidden(boolean hidden)
	{
		_hidden = hidden;
	}
	
	
	protected ListOfAlternativeQbTables getOrigTables()
	{
		if (_origTables == null)
		{
			_origTables = new ListOfAlternativeQbTables(this);
		}
		return _origTables;
	}
	
	
	protected void setOrigTables(ListOfAlternativeQbTables origTables)
	{
		_origTables = origTables;
	}
	
	
	/**
	 * Appends copies of the current lists without clearing existing original lists, so it is meant
	 * to run once, after the tables are set.
	 */
	public void initializeOriginalTables()
	{
		ListOfAlternativeQbTables tables = getTables();
		ListOfAlternativeQbTables origTables = getOrigTables();
		for (int i = 0;  i < tables.size();  i++)
		{
			origTables.addTableList().addTables(tables.getTableList(i));
		}
	}
	
	
	public ListOfAlternativeQbTables getTables()
	{
		if (_tables == null)
		{
			_tables = new ListOfAlternativeQbTables(this);
		}
		return _tables;
	}
	
	
	public void setTables(ListOfAlternativeQbTables tables)
	{
		_tables = tables;
	}
	
	
	public QbTable getSelectedTable()
	{
		return getSelectedTable(0);
	}
	
	
	/**
	 * Returns null when there are no table lists; otherwise the index goes straight to
	 * getTableList.
	 */
	public QbTable getSelectedTable(int altTblListIndex)
	{
		if (getTables().size() > 0)
		{
			return getTables().getTableList(altTblListIndex).getSelectedTable();
		}
		return null;
	}
	
	
	public void setSelectedTable(QbTable table)
	{
		setSelectedTable(0, table);
	}
	
	
	/**
	 * Throws QbQueryException when the column has no table lists; the message names the list index
	 * when it is above 0.
	 */
	public void setSelectedTable(int altTblListIndex, QbTable table)
	{
		if (getTables().size() > 0)
		{
			getTables().getTableList(altTblListIndex).setSelectedTable(table);
		}
		else
		{
			String sErr = new StringBuffer()
				.append("QbColumn.setSelectedTable: no tables set for column [")
				.append(getColumnName())
				.append("]")
				.toString();
			if (altTblListIndex > 0)
			{
				sErr = new StringBuffer()
					.append(sErr)
					.append(" in column list ")
					.append(altTblListIndex)
					.toString();
			}
			throw new QbQueryException(sErr);
		}
	}
	
	
	public void clearAllSelectedTables()
	{
		getTables().clearAllSelectedTables();
	}
	
	
	public String getAliasNameOfSelectedTable()
	{
		return getAliasNameOfSelectedTable(0);
	}
	
	
	/**
	 * Returns "" when the list has no selected table.
	 */
	public String getAliasNameOfSelectedTable(int altTblListIndex)
	{
		String result = "";
		QbTable tbl = getSelectedTable(altTblListIndex);
		if (tbl != null)
		{
			result = tbl.getAliasDef();
		}
		return result;
	}
	
	
	public String getColumnNameInSelectedTable()
	{
		return getColumnNameInSelectedTable(0);
	}
	
	
	/**
	 * Falls back to the base column name when there is no selection or the mapped name is empty.
	 */
	public String getColumnNameInSelectedTable(int altTblListIndex)
	{
		String result = getColumnName();
		QbTable tbl = getSelectedTable(altTblListIndex);
		if (tbl != null)
		{
			String name = getColumnNameInTable(altTblListIndex, tbl);
			if (!name.equals(""))
			{
				result = name;
			}
		}
		return result;
	}
	
	
	public String getOutputName()
	{
		if (_outputName == null)
		{
			_outputName = "";
		}
		return _outputName;
	}
	
	
	/**
	 * Defaults to the base column name, which outputNameRequired compares against the name in the
	 * selected table.
	 */
	public String getOutputNameDef()
	{
		String outputName = getOutputName();
		if (outputName.equals(""))
		{
			return getColumnName();
		}
		else
		{
			return outputName;
		}
	}
	
	
	public void setOutputName(String outputName)
	{
		_outputName = outputName;
	}
	
	
	public SortCode getSortDirection()
	{
		if (_sortDirection == null)
		{
			_sortDirection = SortCode.Unknown;
		}
		return _sortDirection;
	}
	
	
	public void setSortDirection(SortCode sortDirection)
	{
		_sortDirection = sortDirection;
	}
	
	
	public boolean isTableSubstitutionDisallowed()
	{
		return _tableSubstitutionDisallowed;
	}
	
	
	public void setTableSubstitutionDisallowed(boolean tableSubstitutionDisallowed)
	{
		_tableSubstitutionDisallowed = tableSubstitutionDisallowed;
	}
	
	
	public Object getTag()
	{
		return _tag;
	}
	
	
	public void setTag(Object tag)
	{
		_tag = tag;
	}
	
	
	/**
	 * Created on demand, so temporary flags read their defaults after any reset.
	 */
	protected QbColumnTemps getTempProps()
	{
		if (_tempProps == null)
		{
			_tempProps = new QbColumnTemps(this);
		}
		return _tempProps;
	}
	
	
	protected void setTempProps(QbColumnTemps tempProps)
	{
		_tempProps = tempProps;
	}
	
	
	/**
	 * A temporary flag, lost on clear, clone, assign and clearTemporaryProperties.
	 */
	public boolean isAddedByTableJoins()
	{
		return getTempProps().isAddedByTableJoins();
	}
	
	
	public void setAddedByTableJoins(boolean addedByTableJoins)
	{
		getTempProps().setAddedByTableJoins(addedByTableJoins);
	}
	
	
}
