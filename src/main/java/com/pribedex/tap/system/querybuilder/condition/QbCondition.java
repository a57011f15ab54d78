/*
 * Models one SQL predicate of a generated query: a primary column compared by an operator to
 * literal values, to one or two other columns, or to a subquery, or a subquery on its own, plus
 * settings that shield outer-joined tables from nulls. The four shapes are told apart only by
 * which of the primary column, secondary column and subquery are empty. That classification drives
 * the clause choice (WHERE, HAVING or QUALIFY), the table bookkeeping passes and the SQL
 * rendering. Component getters create their objects lazily, so they never return null. Scratch
 * state for one build pass lives in a separate holder that equality, hashing and copying ignore.
 */
package com.pribedex.tap.system.querybuilder.condition;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;
import com.pribedex.tap.component.system.querybuilder.enum_.OuterTableProtectCode;
import com.pribedex.tap.component.system.querybuilder.enum_.QbColumnTypeCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.common.CondLocCode;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;

import java.util.ArrayList;
import java.util.List;

public class QbCondition extends QbObjectWithMetadata implements IQbObject, IQbConstants {

	private QbColumn _column = null;
	private CondOpCode _operator = CondOpCode.Unknown;
	/**
	 * Raw list read back by casting each element to String, so only strings belong here. For
	 * Character and DateTime columns the values are rewritten with quotes in place when the
	 * condition is rendered.
	 */
	private List _valueList = null;
	/**
	 * In rendering, the secondary column is the right-hand side of a two-column comparison or the
	 * lower bound of a between. Secondary column 2 is read only as the upper bound of a between.
	 */
	private QbColumn _secondaryColumn = null;
	private QbColumn _secondaryColumn2 = null;
	private QbSubQuery _subQuery = null;
	private CondLocCode _condTgtLoc = CondLocCode.Unknown;
	private OuterTableProtectCode _outerTableProtect;
	/**
	 * Literal that stands in for nulls when the protection code is CoalesceNulls; it is quoted
	 * according to the primary column's type before use.
	 */
	private String _outerTableProtectCoalesceValue;
	/**
	 * Null until first touched; holds the combine id and join-usage flag, which are left out of
	 * equals, hashCode, isEmpty and assign.
	 */
	private QbConditionTemps _tempProps = null;

	public QbCondition(IQbMeta qbMeta) {
		super(qbMeta);
	}

	public QbCondition(QbObjectWithMetadata obj) {
		super(obj);
	}

	/**
	 * Calling the getters here creates any missing component first, so clear never meets a null
	 * field; the parts are emptied in place and scratch state is dropped.
	 */
	public void clear() {
		getColumn().clear();
		setOperator(CondOpCode.Unknown);
		getValueList().clear();

		getSecondaryColumn().clear();
		getSecondaryColumn2().clear();

		getSubQuery().clear();

		setCondTgtLoc(CondLocCode.Unknown);
		setOuterTableProtect(OuterTableProtectCode.None);
		setOuterTableProtectCoalesceValue("");

		clearTemporaryProperties();
	}

	public void clearTemporaryProperties() {
		setTempProps(null);
	}

	/**
	 * True only when every persistent part matches what clear leaves behind; scratch properties
	 * are not examined, so a condition holding only a combine id still counts as empty.
	 */
	public boolean isEmpty() {
		return getColumn().isEmpty() && getOperator() == CondOpCode.Unknown
				&& getValueList().isEmpty() && getSecondaryColumn().isEmpty()
				&& getSecondaryColumn2().isEmpty() && getSubQuery().isEmpty()
				&& getCondTgtLoc() == CondLocCode.Unknown
				&& getOuterTableProtect() == OuterTableProtectCode.None
				&& getOuterTableProtectCoalesceValue().equals("");
	}

	/**
	 * The class check means a subclass instance never equals a plain QbCondition; scratch
	 * properties are not compared, which keeps this consistent with hashCode.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || ! getClass().equals(obj.getClass())) {
			return false;
		}
		QbCondition cond = (QbCondition) obj;
		return getColumn().equals(cond.getColumn()) 
			&& getOperator() == cond.getOperator()
			&& getValueList().equals(cond.getValueList())
			&& getSecondaryColumn().equals(cond.getSecondaryColumn()) 
			&& getSecondaryColumn2().equals(cond.getSecondaryColumn2())
			&& getSubQuery().equals(cond.getSubQuery())
			&& getCondTgtLoc() == cond.getCondTgtLoc()
			&& getOuterTableProtect() == cond.getOuterTableProtect()
			&& getOuterTableProtectCoalesceValue().equals(cond.getOuterTableProtectCoalesceValue());
	}

	/**
	 * Same fields as equals, but the three columns are compared with QbColumn.matches instead of
	 * equals; a null argument gives false.
	 */
	public boolean matches(QbCondition cond) {
		return cond != null
				&& getClass().equals(cond.getClass())
				&& getColumn().matches(cond.getColumn())
				&& getOperator() == cond.getOperator()
				&& getValueList().equals(cond.getValueList())
				&& getSecondaryColumn().matches(cond.getSecondaryColumn())
				&& getSecondaryColumn2().matches(cond.getSecondaryColumn2())
				&& getSubQuery().equals(cond.getSubQuery())
				&& getCondTgtLoc() == cond.getCondTgtLoc()
				&& getOuterTableProtect() == cond.getOuterTableProtect()
				&& getOuterTableProtectCoalesceValue().equals(cond.getOuterTableProtectCoalesceValue());
	}

	/**
	 * Sums the hashes of exactly the fields equals compares, so equal conditions always hash
	 * equally.
	 */
	public int hashCode() {
		return getColumn().hashCode() 
				+ getOperator().hashCode() 
				+ getValueList().hashCode()
				+ getSecondaryColumn().hashCode()
				+ getSecondaryColumn2().hashCode()
				+ getSubQuery().hashCode()
				+ getCondTgtLoc().hashCode()
				+ getOuterTableProtect().hashCode() 
				+ getOuterTableProtectCoalesceValue().hashCode();
	}

	public QbCondition cloneToCondition() {
		return (QbCondition) clone();
	}

	public Object clone() {
		try {
			// super.clone copies field references only, so at this point the copy shares the
			// original's columns, value list, subquery and scratch holder.
			QbCondition cond = (QbCondition) super.clone();
			// Nulling the shared references must come first: assign starts with clear, which would
			// otherwise empty the original's parts through the shared objects.
			cond.reset();
			cond.assign(this);
			return cond;
		} catch (CloneNotSupportedException Ex) {
			return null;
		}
	}

	/**
	 * Only detaches references; the objects they pointed to are left untouched. Enum and string
	 * fields stay as copied because clear replaces them through setters rather than changing them
	 * in place.
	 */
	protected void reset() {
		setColumn(null);
		setValueList(null);
		setSecondaryColumn(null);
		setSecondaryColumn2(null);
		setSubQuery(null);
		setTempProps(null);
	}

	/**
	 * Clearing first means an argument that is not a QbCondition leaves this condition empty.
	 * Columns and the subquery are copied through their clone methods, and values are appended one
	 * by one into this condition's own list instead of sharing the source list. Scratch properties
	 * are not copied.
	 */
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbCondition) {
			QbCondition cond = (QbCondition) obj;
			setColumn(cond.getColumn().cloneToColumn());
			setOperator(cond.getOperator());
			for (int i = 0; i < cond.numberOfValues(); i++) {
				addValue(cond.getValue(i));
			}
			setSecondaryColumn(cond.getSecondaryColumn().cloneToColumn());
			setSecondaryColumn2(cond.getSecondaryColumn2().cloneToColumn());
			setSubQuery(cond.getSubQuery().cloneToSubQuery());
			setCondTgtLoc(cond.getCondTgtLoc());
			setOuterTableProtect(cond.getOuterTableProtect());
			setOuterTableProtectCoalesceValue(cond.getOuterTableProtectCoalesceValue());
		}
	}

	/**
	 * Debug dump in which angle-bracket placeholders stand for unset parts. Example: column AMT,
	 * no operator, values 5 and 9, nothing else set gives
	 * AMT,<op>,[5][9],<comb>,<condUse>,<secCol>,<secCol2>,<subQuery=none>, followed by the target
	 * location and ,<otp= with the protection code. Reading the combine id creates the scratch
	 * holder if it is absent.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		String str;
		str = getColumn().getColumnNameInSelectedTable();
		if (str.equals("")) {
			sb.append("<column>");
		} else {
			sb.append(str);
		}
		sb.append(",");
		if (getOperator() == CondOpCode.Unknown) {
			sb.append("<op>");
		} else {
			sb.append(getOperator().toString());
		}
		sb.append(",");
		if (numberOfValues() == 0) {
			sb.append("<values>");
		} else {
			for (int i = 0; i < numberOfValues(); i++) {
				sb.append("[").append(getValue(i)).append("]");
			}
		}
		sb.append(",");
		if (getCombineId().equals("")) {
			sb.append("<comb>");
		} else {
			sb.append(getCombineId());
		}
		sb.append(",");
		if (isUsedInJoins()) {
			sb.append("<joinUse>,");
		} else {
			sb.append("<condUse>,");
		}
		str = getSecondaryColumn().getColumnNameInSelectedTable();
		if (str.equals("")) {
			sb.append("<secCol>,");
		} else {
			sb.append(str).append(",");
		}
		str = getSecondaryColumn2().getColumnNameInSelectedTable();
		if (str.equals("")) {
			sb.append("<secCol2>,");
		} else {
			sb.append(str).append(",");
		}
		sb.append("<subQuery=");
		if (getSubQuery().isEmpty()) {
			sb.append("none>,");
		} else {
			sb.append(getSubQuery().getSubQryTgtLoc().toString()).append(">,");
		}
		str = getCondTgtLoc().toString();
		if (str.equals("")) {
			sb.append("<condTgtLoc>");
		} else {
			sb.append(str);
		}
		sb.append(",<otp=").append(getOuterTableProtect().toString());
		if (getOuterTableProtect() == OuterTableProtectCode.CoalesceNulls) {
			sb.append("(").append(getOuterTableProtectCoalesceValue()).append(")");
		}
		if (! getColumn().isEmpty()) {
			sb.append("\n  <<Column>>");
			// replaceAll turns every newline of the nested dump into a newline plus four spaces,
			// so nested output appears indented under its heading.
			String sSub = getColumn().toString().replaceAll("\n", "\n    ");
			if (! sSub.equals("")) {
				sb.append(sSub);
			}
		}
		if (! getSecondaryColumn().isEmpty()) {
			sb.append("\n  <<SecondaryColumn>>");
			String sSub = getSecondaryColumn().toString().replaceAll("\n", "\n    ");
			if (! sSub.equals("") && ! getSecondaryColumn().isEmpty()) {
				sb.append(sSub);
			}
		}
		if (! getSecondaryColumn2().isEmpty()) {
			sb.append("\n  <<SecondaryColumn2>>");
			String sSub = getSecondaryColumn2().toString().replaceAll("\n", "\n    ");
			if (! sSub.equals("") && ! getSecondaryColumn2().isEmpty()) {
				sb.append(sSub);
			}
		}
		if (! getSubQuery().isEmpty()) {
			sb.append("\n  <<SubQuery>>");
			String sSub = getSubQuery().toString().replaceAll("\n", "\n    ");
			if (! sSub.equals("") && ! getSubQuery().isEmpty()) {
				sb.append(sSub);
			}
		}
		return sb.toString();
	}

	/**
	 * WHERE is the fallback: a condition lands there only when neither the aggregate test nor the
	 * OLAP test below finds anything.
	 */
	public boolean isWhereClauseCondition() {
		return !isHavingClauseCondition() && ! isQualifyClauseCondition();
	}
	
	/**
	 * A non-empty aggregate name on the primary column makes this a HAVING condition. The
	 * secondary columns are consulted only for the dual-column shape, since no other shape renders
	 * them.
	 */
	public boolean isHavingClauseCondition() {
		boolean isHaving = ! getColumn().getAggregate().equals("");
		if (isDualColumnCondition()) {
			isHaving = isHaving
					|| ! getSecondaryColumn().getAggregate().equals("") 
					|| ! getSecondaryColumn2().getAggregate().equals("");
		}
		return isHaving;
	}
	
	/**
	 * Same pattern as the HAVING test but keyed on a non-empty OLAP spec; the two tests are
	 * independent, so a condition can satisfy both.
	 */
	public boolean isQualifyClauseCondition() {
		boolean isQualify = ! getColumn().getOlap().isEmpty();
		if (isDualColumnCondition()) {
			isQualify = isQualify
					|| ! getSecondaryColumn().getOlap().isEmpty()
					|| ! getSecondaryColumn2().getOlap().isEmpty();
		}
		return isQualify;
	}

	public boolean hasSubQuery() {
		return isSubQueryCondition() || isColumnAndSubQueryCondition();
	}

	/**
	 * The four shape tests are mutually exclusive, each requiring a distinct mix of empty and
	 * non-empty primary column, secondary column and subquery; secondary column 2 plays no part.
	 * Other mixes, such as a secondary column without a primary one, or all three filled, match
	 * none and make addToSqlString throw unless the condition is fully empty.
	 */
	public boolean isSingleColumnCondition() {
		return ! getColumn().isEmpty()
				&& getSecondaryColumn().isEmpty()
				&& getSubQuery().isEmpty();
	}

	public boolean isDualColumnCondition() {
		return ! getColumn().isEmpty()
				&& ! getSecondaryColumn().isEmpty()
				&& getSubQuery().isEmpty();
	}

	public boolean isSubQueryCondition() {
		return ! getSubQuery().isEmpty()
				&& getColumn().isEmpty()
				&& getSecondaryColumn().isEmpty();
	}

	public boolean isColumnAndSubQueryCondition() {
		return ! getColumn().isEmpty()
				&& ! getSubQuery().isEmpty()
				&& getSecondaryColumn().isEmpty();
	}

	/**
	 * Requires a dual-column WHERE condition whose primary and secondary columns each use exactly
	 * one table and whose secondary column 2 uses at most one. Then the primary's selected table
	 * must differ from the secondary's, and both secondaries must resolve to the same table.
	 * Example: A.x = B.y is a join; A.x = A.y is not; A.x between B.lo and C.hi is not. If the
	 * primary column has no selected table yet, the table counts alone decide.
	 */
	public boolean isJoinCondition() {
		boolean isJoin = false;
		if (isDualColumnCondition() && isWhereClauseCondition()) {
			isJoin = getColumn().getTables().size() == 1
					&& getSecondaryColumn().getTables().size() == 1
					&& getSecondaryColumn2().getTables().size() <= 1;
			if (isJoin) {
				QbTable priSelTbl = getColumn().getSelectedTable();
				if (priSelTbl != null) {
					QbTable secSelTbl = getSecondaryColumn().getSelectedTable();
					QbTable secSelTbl2;
					// Without a second secondary column its table is taken to be the secondary's,
					// so the final equality check holds for ordinary two-column comparisons.
					if (getSecondaryColumn2().isEmpty()) {
						secSelTbl2 = secSelTbl;
					} else {
						secSelTbl2 = getSecondaryColumn2().getSelectedTable();
					}
					isJoin = ! priSelTbl.equals(secSelTbl) && secSelTbl.equals(secSelTbl2);
				}
			}
		}
		return isJoin;
	}

	public void completeMetadataTableInfo() {
		getColumn().completeMetadataTableInfo();
		getSecondaryColumn().completeMetadataTableInfo();
		getSecondaryColumn2().completeMetadataTableInfo();
		getSubQuery().completeMetadataTableInfo();
	}

	/**
	 * The columns are always deduplicated, but the subquery only for subquery shapes;
	 * completeMetadataTableInfo above forwards to the subquery whatever the shape.
	 */
	public void deduplicateTables() {
		getColumn().deduplicateTables();
		getSecondaryColumn().deduplicateTables();
		getSecondaryColumn2().deduplicateTables();
		if (hasSubQuery()) {
			getSubQuery().deduplicateTables();
		}
	}

	public void fillAltTables() {
		if (hasSubQuery()) {
			getSubQuery().fillAltTables();
		}
	}

	/**
	 * Collects tables only from columns that are rendered in the outer query. A subquery-only
	 * condition contributes none, the single-column and column-plus-subquery shapes contribute the
	 * primary column, and the dual-column shape contributes all three. The subquery's own tables
	 * are never added here.
	 */
	public ListOfAlternativeQbTables buildCombinedTables() {
		ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
		if (! isSubQueryCondition()) {
			allTables.addTableLists(getColumn().buildCombinedTables());
			if (isDualColumnCondition()) {
				allTables.addTableLists(getSecondaryColumn().buildCombinedTables());
				allTables.addTableLists(getSecondaryColumn2().buildCombinedTables());
			}
		}
		return allTables;
	}

	/**
	 * Same selection rule as buildCombinedTables, returning distinct selected tables instead of
	 * alternative lists.
	 */
	public DistinctQbTables buildCombinedTablesSelected() {
		DistinctQbTables allSelTbls = new DistinctQbTables(this);
		if (! isSubQueryCondition()) {
			allSelTbls.addTables(getColumn().buildCombinedTablesSelected());
			if (isDualColumnCondition()) {
				allSelTbls.addTables(getSecondaryColumn().buildCombinedTablesSelected());
				allSelTbls.addTables(getSecondaryColumn2().buildCombinedTablesSelected());
			}
		}
		return allSelTbls;
	}

	/**
	 * Follows the same shape rule as the table builders above; throwError is passed unchanged to
	 * each column.
	 */
	public void updateTablePointers(DistinctQbTables tables, boolean throwError) {
		if (! isSubQueryCondition()) {
			getColumn().updateTablePointers(tables, throwError);
			if (isDualColumnCondition()) {
				getSecondaryColumn().updateTablePointers(tables, throwError);
				getSecondaryColumn2().updateTablePointers(tables, throwError);
			}
		}
	}

	/**
	 * Checks stop at the first failure, in this order: primary column, both secondary columns for
	 * the dual shape, then the subquery against its own tables rather than the given list. For a
	 * subquery-only condition only the subquery is checked.
	 */
	public boolean verifyAltTables(ListOfAlternativeQbTables tables, boolean throwError) {
		boolean verified = true;
		if (! isSubQueryCondition()) {
			verified = getColumn().verifyAltTables(tables, throwError);
			if (verified && isDualColumnCondition()) {
				verified = getSecondaryColumn().verifyAltTables(tables, throwError) 
						&& getSecondaryColumn2().verifyAltTables(tables, throwError);
			}
		}
		if (verified && hasSubQuery()) {
			verified = getSubQuery().verifyAltTables(throwError);
		}
		return verified;
	}

	/**
	 * Result is false without a subquery; otherwise it is the subquery's own report of whether it
	 * changed anything.
	 */
	public boolean completeTableListsForKeyColumns() {
		boolean chg = false;
		if (hasSubQuery()) {
			chg = getSubQuery().completeTableListsForKeyColumns();
		}
		return chg;
	}

	/**
	 * The non-short-circuit | makes all three columns run even after one reports a change; with ||
	 * the later columns would be skipped. The result is true if any column changed.
	 */
	public boolean completeTableListsForKeyColumns(ListOfAlternativeQbTables allTables) {
		return   getColumn().completeTableListsForKeyColumns(allTables)
				| getSecondaryColumn().completeTableListsForKeyColumns(allTables)
				| getSecondaryColumn2().completeTableListsForKeyColumns(allTables);
	}

	public void expressLogicLinkage() {
		if (hasSubQuery()) {
			getSubQuery().expressLogicLinkage();
		}
	}

	public void moveConditionsToFinalLocation() {
		if (hasSubQuery()) {
			getSubQuery().moveConditionsToFinalLocation();
		}
	}

	public void moveDerivedTablesToFinalLocation() {
		if (hasSubQuery()) {
			getSubQuery().moveDerivedTablesToFinalLocation();
		}
	}

	/**
	 * The subquery is one nesting level deeper than the query holding this condition, hence
	 * nestLvl + 1.
	 */
	public void fillMissingAliases(int nestLvl) {
		if (hasSubQuery()) {
			getSubQuery().fillMissingAliases(nestLvl + 1);
		}
	}

	public void setupTables() {
		if (hasSubQuery()) {
			getSubQuery().setupTables();
		}
	}

	/**
	 * Only the subquery-only shape is linked to the outer query's tables; a column-plus-subquery
	 * condition renders as an explicit column comparison and is skipped.
	 */
	public void setupJoinToOuterQuery(DistinctQbTables outerQueryTables) {
		if (isSubQueryCondition()) {
			getSubQuery().setupJoinToOuterQuery(outerQueryTables);
		}
	}

	/**
	 * Unlike the table passes above, all three columns are filled whatever the shape; the subquery
	 * fills its own columns from its own tables.
	 */
	public void fillSelectedTableOfAllColumns(DistinctQbTables tables) {
		getColumn().fillSelectedTable(tables);
		getSecondaryColumn().fillSelectedTable(tables);
		getSecondaryColumn2().fillSelectedTable(tables);
		if (hasSubQuery()) {
			getSubQuery().fillSelectedTableOfAllColumns();
		}
	}

	public void completeMetadataColumnInfo() {
		getColumn().completeMetadataColumnInfo();
		getSecondaryColumn().completeMetadataColumnInfo();
		getSecondaryColumn2().completeMetadataColumnInfo();
		getSubQuery().completeMetadataColumnInfo();
	}

	/**
	 * Applies only to shapes whose primary column stands alone on the left: single-column and
	 * column-plus-subquery.
	 */
	public boolean requiresIsNullProtectionForOuterJoinNullValues() {
		return getOuterTableProtect() == OuterTableProtectCode.ProtectNulls
				&& (isSingleColumnCondition() || isColumnAndSubQueryCondition());
	}

	/**
	 * Same shape restriction as the IS NULL protection above, keyed on CoalesceNulls.
	 */
	public boolean requiresCoalesceProtectionForOuterJoinNullValues() {
		return getOuterTableProtect() == OuterTableProtectCode.CoalesceNulls
				&& (isSingleColumnCondition() || isColumnAndSubQueryCondition());
	}

	/**
	 * ProtectAll asks for placement in an ON clause, which is refused with an exception unless
	 * this is a single-column condition on a column without aggregate or OLAP. Other protection
	 * codes return false without any check.
	 */
	public boolean requiresOnClauseProtectionForOuterJoinNullValues() {
		boolean protect = getOuterTableProtect() == OuterTableProtectCode.ProtectAll;
		if(protect && (! isSingleColumnCondition() 
				|| getColumn().isAggregate()
				|| ! getColumn().getOlap().isEmpty())){
			String err = "QbCondition.requiresOnClauseProtectionForOuterJoinNullValues: Condition requires ON clause protection, but cannot be placed in an ON clause";
			throw new QbQueryException(err);
		}
		return protect;
	}

	public void addCoalesceProtectionForOuterJoinNullValues() {
		QbColumn col = getColumn();
		String colFml = col.getColumnFormula();
		if(colFml.equals("")){
			colFml = "@alias().@column()";
		}
		String val = quoteValue(getOuterTableProtectCoalesceValue());
		colFml = new StringBuffer()
			.append("COALESCE(")
			.append(colFml)
			.append(", ")
			.append(val)
			.append(")")
			.toString()
			;
		col.setColumnFormula(colFml);
	}

	/**
	 * Checks the three columns only; tables used inside the subquery are not considered.
	 */
	public boolean usesTable(QbTable tbl) {
		return getColumn().usesTable(tbl) 
				|| getSecondaryColumn().usesTable(tbl) 
				|| getSecondaryColumn2().usesTable(tbl);
	}

	/**
	 * Without a subquery a fresh list created for this condition is returned.
	 */
	public QbLockTableList buildLockTables() {
		QbLockTableList lockTables;
		if (hasSubQuery()) {
			lockTables = getSubQuery().buildLockTables();
		} else {
			lockTables = new QbLockTableList(this);
		}
		return lockTables;
	}

	/**
	 * Renders with no indent, prefix or suffix for debugging; like normal rendering, it quotes the
	 * stored values in place.
	 */
	public String toSqlDbg() {
		SqlString sql = new SqlString();
		return addToSqlString(0, sql, new StringBuffer(), new StringBuffer()).toSql();
	}

	/**
	 * The caller's prefix and suffix are written around the condition text. An empty condition
	 * writes nothing and returns sql unchanged.
	 */
	public SqlString addToSqlString(int indents, SqlString sql, StringBuffer prefix, StringBuffer suffix) {
		// must be a single column, dual column, subquery, or column and subquery condition
		if (isSingleColumnCondition()) {
			addSingleColumnConditionToSqlString(indents, sql, prefix, suffix);

		} else if (isDualColumnCondition()) {
			addDualColumnConditionToSqlString(indents, sql, prefix, suffix);

		} else if (isSubQueryCondition()) {
			addSubQueryConditionToSqlString(indents, sql, prefix, suffix);

		} else if (isColumnAndSubQueryCondition()) {
			addColumnAndSubQueryConditionToSqlString(indents, sql, prefix, suffix);

		} else if (!isEmpty()) {
			String str = "QbCondition.addToSqlString: malformed condition - could not determine type";
			throw new QbQueryException(str);
		}
		return sql;
	}

	protected SqlString addSingleColumnConditionToSqlString(int indents,
			SqlString sql, StringBuffer prefix, StringBuffer suffix) {
		// there are several special operators:
		//   Between         (special case of logical operator with a logical "and" in the middle)
		//   BetweenExclusive   (special processing of Between)
		//   BetweenInclusive   (special processing of Between)
		//   BetweenNotLower    (special processing of Between)
		//   BetweenNotUpper    (special processing of Between)
		//   In              (accepts a list of values)
		CondOpCode op = getOperator();
		// Stored values are rewritten before any branch reads them. Because quoteValue leaves
		// already-quoted text alone, rendering the same condition again does not add a second
		// layer of quotes.
		fixValueQuotes();
		if (op == CondOpCode.Between) {
			StringBuffer sb = new StringBuffer();
			// Produces one line: opening parenthesis, column, Between operator with the first
			// value, AND, the second value, closing parenthesis.
			sb.append(prefix).append("(").append(columnOpValue(op, getValue()));
			sb.append(" ")
					.append(LogicConnCode.AND.toSqlStringLogicOnly())
					.append(" ");
			sb.append(getValue2()).append(")").append(suffix);
			sql.addLine(indents, sb);

		} else if (op == CondOpCode.BetweenExclusive) {
			// These variants spell the range as two comparisons joined by AND: exclusive uses
			// Greater and Less, inclusive uses GreaterEqual and LessEqual, and the NotLower and
			// NotUpper forms make only the named bound strict.
			CondOpCode op1 = CondOpCode.Greater;
			CondOpCode op2 = CondOpCode.Less;
			addSingleColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenInclusive) {
			CondOpCode op1 = CondOpCode.GreaterEqual;
			CondOpCode op2 = CondOpCode.LessEqual;
			addSingleColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenNotLower) {
			CondOpCode op1 = CondOpCode.Greater;
			CondOpCode op2 = CondOpCode.LessEqual;
			addSingleColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenNotUpper) {
			CondOpCode op1 = CondOpCode.GreaterEqual;
			CondOpCode op2 = CondOpCode.Less;
			addSingleColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.In) {
			StringBuffer sb = new StringBuffer();
			sb.append(prefix).append("(");
			sb.append(getColumn().toSql());
			sb.append(" ").append(CondOpCode.In.toSql()).append(" ");
			// Every stored value is listed, for example values 1, 2, 3 give (1,2,3).
			sb.append(formatAllValuesForInOperator());
			sb.append(")").append(suffix);
			sql.addLine(indents, sb);

		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(prefix).append("(");
			sb.append(columnOpValue(op, getValue()));
			sb.append(")").append(suffix);
			sql.addLine(indents, sb);
		}
		return sql;
	}

	/**
	 * The space before the value is added only for operators that take values, so a zero-value
	 * operator given an empty value ends right after its SQL text. Example: a one-value operator
	 * with value 5 yields column, space, operator, space, 5.
	 */
	protected StringBuffer columnOpValue(CondOpCode op, String value) {
		StringBuffer sb = new StringBuffer();
		sb.append(getColumn().toSql());
		sb.append(" ").append(op.toSql());
		if (op.numberOfValuesRequired() > 0) {
			sb.append(" ");
		}
		sb.append(value);
		return sb;
	}

	/**
	 * Writes the lower test, the AND connector and the upper test through separate addLine calls,
	 * padding the connector with single-space lines. The pair is wrapped in an outer parenthesis
	 * that opens after the prefix and closes before the suffix. The shape is ((col op1 value1) AND
	 * (col op2 value2)).
	 */
	protected SqlString addSingleColumnSpecialBetweenToSqlString(int indents,
			SqlString sql, CondOpCode op1, CondOpCode op2, StringBuffer prefix,
			StringBuffer suffix) {
		StringBuffer sb = new StringBuffer();
		sb.append(prefix).append("(").append("(");
		sb.append(columnOpValue(op1, getValue())).append(")");
		sql.addLine(indents, sb);
		sql.addLine(indents, " ");
		sql.addLine(indents, LogicConnCode.AND.toSqlStringLogicOnly());
		sql.addLine(indents, " ");
		sb = new StringBuffer();
		sb.append("(");
		sb.append(columnOpValue(op2, getValue2()));
		sb.append(")").append(")").append(suffix);
		sql.addLine(indents, sb);
		return sql;
	}

	/**
	 * Only the first numberOfValuesRequired values are quoted, capped by how many are stored.
	 * Example: an operator needing 2 values with 3 stored quotes indices 0 and 1 and leaves index
	 * 2 as it is.
	 */
	protected void fixValueQuotes() {
		int nrValsReqd = getOperator().numberOfValuesRequired();
		for (int i = 0; i < nrValsReqd && i < numberOfValues(); i++) {
			setValue(i, quoteValue(getValue(i)));
		}
	}

	/**
	 * Quoting follows the primary column's type even when the value sits in another shape. Numeric
	 * and any other type pass through unchanged.
	 */
	protected String quoteValue(String value) {
		// A bare ? is a bind-parameter marker and must stay unquoted.
		if (value.equals("?")) {
			return value;
		}
		String retVal;
		QbColumnTypeCode colTyp = getColumn().getQbType();
		if (colTyp == QbColumnTypeCode.Character) {
			// A value that is already one quoted literal (inner quotes doubled) is kept; any other
			// value is quoted with its apostrophes doubled.
			retVal = value.matches("'([^']|'')*'")
					? value
					: "'" + value.replace("'", "''") + "'";
		} else if (colTyp == QbColumnTypeCode.Numeric) {
			retVal = value;
		} else if (colTyp == QbColumnTypeCode.DateTime) {
			retVal = new StringBuffer()
					.append(value.startsWith("'") ? "" : "'")
					.append(value)
					.append(value.endsWith("'") || value.endsWith(")") ? "" : "'")
					.toString();
		} else {
			retVal = value;
		}
		return retVal;
	}

	/**
	 * Joins values exactly as stored, relying on fixValueQuotes having quoted them; an empty list
	 * gives ().
	 */
	protected StringBuffer formatAllValuesForInOperator() {
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		for (int i = 0; i < numberOfValues(); i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(getValue(i));
		}
		sb.append(")");
		return sb;
	}

	/**
	 * Mirrors single-column rendering with columns in place of values: Between uses the secondary
	 * column as lower and secondary column 2 as upper bound. In is refused because it needs a
	 * value list.
	 */
	protected SqlString addDualColumnConditionToSqlString(int indents,
			SqlString sql, StringBuffer prefix, StringBuffer suffix) {
		CondOpCode op = getOperator();
		if (op == CondOpCode.Between) {
			StringBuffer sb = new StringBuffer();
			sb.append(prefix).append("(");
			sb.append(columnOpColumn(op, getSecondaryColumn()));
			sb.append(" ").append(LogicConnCode.AND.toSqlStringLogicOnly()).append(" ");
			sb.append(getSecondaryColumn2().toSql());
			sb.append(")").append(suffix);
			sql.addLine(indents, sb);

		} else if (op == CondOpCode.BetweenExclusive) {
			CondOpCode op1 = CondOpCode.Greater;
			CondOpCode op2 = CondOpCode.Less;
			addDualColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenInclusive) {
			CondOpCode op1 = CondOpCode.GreaterEqual;
			CondOpCode op2 = CondOpCode.LessEqual;
			addDualColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenNotLower) {
			CondOpCode op1 = CondOpCode.Greater;
			CondOpCode op2 = CondOpCode.LessEqual;
			addDualColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.BetweenNotUpper) {
			CondOpCode op1 = CondOpCode.GreaterEqual;
			CondOpCode op2 = CondOpCode.Less;
			addDualColumnSpecialBetweenToSqlString(indents,	sql, op1, op2, prefix, suffix);

		} else if (op == CondOpCode.In) {
			String str = "QbCondition.addDualColumnConditionToSqlString: The IN operator is not allowed when comparing 2 columns";
			throw new QbQueryException(str);

		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(prefix).append("(");
			sb.append(columnOpColumn(op, getSecondaryColumn()));
			sb.append(")").append(suffix);
			sql.addLine(indents, sb);
		}
		return sql;
	}

	/**
	 * Unlike columnOpValue, always puts a space on both sides of the operator.
	 */
	protected StringBuffer columnOpColumn(CondOpCode op, QbColumn column) {
		StringBuffer sb = new StringBuffer();
		sb.append(getColumn().toSql());
		sb.append(" ").append(op.toSql()).append(" ");
		sb.append(column.toSql());
		return sb;
	}

	/**
	 * Same line layout as the single-column special between, with the two secondary columns as
	 * bounds.
	 */
	protected SqlString addDualColumnSpecialBetweenToSqlString(int indents,	SqlString sql, 
			CondOpCode op1, CondOpCode op2,	StringBuffer prefix, StringBuffer suffix) {
		StringBuffer sb = new StringBuffer();
		sb.append(prefix).append("(").append("(");
		sb.append(columnOpColumn(op1, getSecondaryColumn())).append(")");
		sql.addLine(indents, sb);
		sql.addLine(indents, " ");
		sql.addLine(indents, LogicConnCode.AND.toSqlStringLogicOnly());
		sql.addLine(indents, " ");
		sb = new StringBuffer();
		sb.append("(");
		sb.append(columnOpColumn(op2, getSecondaryColumn2()));
		sb.append(")").append(")").append(suffix);
		sql.addLine(indents, sb);
		return sql;
	}

	/**
	 * Starts a fresh line with the prefix, then the columns the subquery supplies for joining to
	 * the main query, then IN, then the subquery itself. The suffix is attached to the subquery's
	 * last line rather than a new one, and the operator is not used.
	 */
	protected SqlString addSubQueryConditionToSqlString(int indents,
			SqlString sql, StringBuffer prefix, StringBuffer suffix) {
		sql
				.endCurrentLine()
				.addLine(
						indents,
						prefix);
		getSubQuery().addMainQueryJoinColumnsToSqlString(indents,sql);
		sql
				.addLine(indents," ")
				.addLine(
						indents,
						"IN")
				.endCurrentLine();
		getSubQuery().addToSqlString(indents, sql, true, "");
		sql.addDirectlyToCurrentLine(suffix);
		return sql;
	}

	/**
	 * Between and In need values or a second bound, so they are refused. Other operators render as
	 * column and operator on one line, then the subquery three indent steps deeper.
	 */
	protected SqlString addColumnAndSubQueryConditionToSqlString(int indents,
			SqlString sql, StringBuffer prefix, StringBuffer suffix) {
		CondOpCode op = getOperator();
		if (op == CondOpCode.Between
				|| op == CondOpCode.In
				|| op == CondOpCode.BetweenExclusive
				|| op == CondOpCode.BetweenInclusive
				|| op == CondOpCode.BetweenNotLower
				|| op == CondOpCode.BetweenNotUpper) {
			String str = "QbCondition.addColumnAndSubQueryConditionToSqlString: The Between and IN operators are not allowed when comparing a column to a subQuery";
			throw new QbQueryException(str);

		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(prefix).append(getColumn().toSql());
			sb.append(" ").append(op.toSql()).append(" ");
			sql.addLine(indents, sb, true).endCurrentLine();
			getSubQuery().addToSqlString(indents + 3, sql, true, "");
			sql.addDirectlyToCurrentLine(suffix);
		}
		return sql;
	}

	/**
	 * A null stored through setColumn is replaced by a fresh empty column on the next read; the
	 * other component getters below follow the same rule.
	 */
	public QbColumn getColumn() {
		if (_column == null) {
			_column = new QbColumn(this);
		}
		return _column;
	}

	public void setColumn(QbColumn column) {
		_column = column;
	}

	/**
	 * A null operator reads back as Unknown, matching the default used by clear and isEmpty.
	 */
	public CondOpCode getOperator() {
		if (_operator == null) {
			_operator = CondOpCode.Unknown;
		}
		return _operator;
	}

	public void setOperator(CondOpCode operator) {
		_operator = operator;
	}

	public String getValue() {
		return getValue(0);
	}

	public String setValue(String value) {
		return setValue(0, value);
	}

	public String getValue2() {
		return getValue(1);
	}

	public String setValue2(String value2) {
		return setValue(1, value2);
	}

	/**
	 * An index equal to the current count reads as "", and index 1 also reads as "" on an empty
	 * list; any other out-of-range index makes List.get throw. Example: with values [5], getValue2
	 * returns "" instead of throwing.
	 */
	public String getValue(int index) {
		if (index == numberOfValues() || index == 1 && numberOfValues() == 0) {
			return "";
		}
		return (String) getValueList().get(index);
	}

	/**
	 * Writes past the end only by appending: an index equal to the count appends, and index 1 on
	 * an empty list first pads slot 0 with "". Example: empty list plus setValue2("9") gives ["",
	 * "9"]. Returns the stored value when appending, otherwise the element it replaced.
	 */
	public String setValue(int index, String value) {
		if (index == 1 && numberOfValues() == 0) {
			addValue("");
		}
		if(index == numberOfValues()) {
			return addValue(value);
		}
		return (String) getValueList().set(index, value);
	}

	public String addValue(String value) {
		getValueList().add(value);
		return value;
	}

	public String removeValue(int index) {
		return (String) getValueList().remove(index);
	}

	public int numberOfValues() {
		return getValueList().size();
	}

	protected List getValueList() {
		if(_valueList == null) {
			_valueList = new ArrayList();
		}
		return _valueList;
	}

	protected void setValueList(List valueList) {
		_valueList = valueList;
	}

	public QbColumn getSecondaryColumn() {
		if (_secondaryColumn == null) {
			_secondaryColumn = new QbColumn(this);
		}
		return _secondaryColumn;
	}

	public void setSecondaryColumn(QbColumn column) {
		_secondaryColumn = column;
	}

	public QbColumn getSecondaryColumn2() {
		if (_secondaryColumn2 == null) {
			_secondaryColumn2 = new QbColumn(this);
		}
		return _secondaryColumn2;
	}

	public void setSecondaryColumn2(QbColumn column) {
		_secondaryColumn2 = column;
	}

	public QbSubQuery getSubQuery() {
		if (_subQuery == null) {
			_subQuery = new QbSubQuery(this);
		}
		return _subQuery;
	}

	public void setSubQuery(QbSubQuery subQuery) {
		_subQuery = subQuery;
	}

	public CondLocCode getCondTgtLoc() {
		if (_condTgtLoc == null) {
			_condTgtLoc = CondLocCode.Unknown;
		}
		return _condTgtLoc;
	}

	public void setCondTgtLoc(CondLocCode subQryTgtLoc) {
		_condTgtLoc = subQryTgtLoc;
	}

	public OuterTableProtectCode getOuterTableProtect() {
		if (_outerTableProtect == null) {
			_outerTableProtect = OuterTableProtectCode.None;
		}
		return _outerTableProtect;
	}

	public void setOuterTableProtect(OuterTableProtectCode outerTableProtect) {
		_outerTableProtect = outerTableProtect;
	}

	public String getOuterTableProtectCoalesceValue() {
		if (_outerTableProtectCoalesceValue == null) {
			_outerTableProtectCoalesceValue = "";
		}
		return _outerTableProtectCoalesceValue;
	}

	public void setOuterTableProtectCoalesceValue(
			String outerTableProtectCoalesceValue) {
		_outerTableProtectCoalesceValue = outerTableProtectCoalesceValue;
	}
	
	/**
	 * Hidden is a flag of the primary column only; the secondary columns and subquery are not
	 * consulted or changed.
	 */
	public boolean isHidden() {
		return getColumn().isHidden();
	}
	
	public void setHidden(boolean hidden) {
		getColumn().setHidden(hidden);
	}

	/**
	 * Inner holder for per-pass scratch values; clearTemporaryProperties discards the whole holder
	 * rather than resetting its fields.
	 */
	class QbConditionTemps {

		private String _combineId = "";
		private boolean _usedInJoins = false;

		public QbConditionTemps() {
		}

		public String getCombineId() {
			if (_combineId == null) {
				_combineId = "";
			}
			return _combineId;
		}

		public void setCombineId(String combineId) {
			_combineId = combineId;
		}

		public boolean isUsedInJoins() {
			return _usedInJoins;
		}

		public void setUsedInJoins(boolean usedInJoins) {
			_usedInJoins = usedInJoins;
		}
	}

	/**
	 * Any read or write of a scratch value creates the holder, so even getCombineId allocates it.
	 */
	protected QbConditionTemps getTempProps() {
		if (_tempProps == null) {
			_tempProps = new QbConditionTemps();
		}
		return _tempProps;
	}

	protected void setTempProps(QbConditionTemps tempProps) {
		_tempProps = tempProps;
	}
	
	/**
	 * An empty combine id means none is set, which toString shows as <comb>.
	 */
	public String getCombineId() {
		return getTempProps().getCombineId();
	}
	
	public void setCombineId(String combineId) {
		getTempProps().setCombineId(combineId);
	}
	
	public boolean isUsedInJoins() {
		return getTempProps().isUsedInJoins();
	}
	
	public void setUsedInJoins(boolean usedInJoins) {
		getTempProps().setUsedInJoins(usedInJoins);
	}
}
