package com.pribedex.tap.system.querybuilder.builders;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInputList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSourceList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondition;
import com.pribedex.tap.component.system.querybuilder.input.IQbsConditionExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsFormulaColumn;
import com.pribedex.tap.component.system.querybuilder.input.IQbsListOfColumnSourceLists;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTable;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.input.IQbsOlap;
import com.pribedex.tap.component.system.querybuilder.input.IQbsQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSample;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleCase;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleExpression;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSampleValues;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsTable;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.CondLocCode;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SubQryLocCode;
import com.pribedex.tap.system.querybuilder.condition.QbCondition;
import com.pribedex.tap.system.querybuilder.conn.QbLogicalConnector;
import com.pribedex.tap.system.querybuilder.expr.condition.QbConditionalExpression;
import com.pribedex.tap.system.querybuilder.olap.QbOlap;
import com.pribedex.tap.system.querybuilder.partialquery.PartialQbQuery;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.query.QbQuery;
import com.pribedex.tap.system.querybuilder.sample.QbSample;
import com.pribedex.tap.system.querybuilder.sample.expr.QbSampleExpression;
import com.pribedex.tap.system.querybuilder.sample.exprcase.QbSampleCase;
import com.pribedex.tap.system.querybuilder.sample.values.QbSampleValues;
import com.pribedex.tap.system.querybuilder.subquery.QbSubQuery;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.jointable.lst.JoinTableList;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;

/**
 * Adds data from a IQbsQuery field to a QbQuery, and allows a
 * QbQuery to be built as a new object from a IQbsQuery. The IQbsQuery
 * can be a IQbsQuery or IQbsSubQry.
 */
public class QbQueryLoader extends QbObjectWithMetadata implements IQbObject {
	/**
	 * IQbsQuery or an IQbsSubQry which will drive the QbQuery build process.
	 */
	private IQbsQuery _inputs = null;

	/**
	 * Create a QbQueryLoader from a IQbMeta.
	 * Parent and metaIQ will be set to this IQbMeta.
	 * @param qbMeta The metaIQ.
	 */
	public QbQueryLoader(IQbMeta qbMeta) {
		super(qbMeta);
	}
	/**
	 * Create a QbQueryLoader from a QbObjectWithMetadata.
	 * Parent and metaIQ will be set to the metaIQ associated with this object.
	 * If no metaIQ is associated with this object, parent and metaIQ will be null.
	 * @param obj The QbObjectWithMetadata from which to find the metaIQ.
	 */
	public QbQueryLoader(QbObjectWithMetadata obj) {
		super(obj);
	}
	/**
	 * Create a QbQueryLoader from a IQbsQuery.
	 * Parent and metaIQ will be set to this IQbMeta.
	 * @param qbMeta The metaIQ.
	 * @param inputs IQbsQuery or IQbsSubQry which will drive the QbQuery build process.
	 */
	public QbQueryLoader(IQbMeta qbMeta, IQbsQuery inputs) {
		super(qbMeta);
		setInputs(inputs);
	}
	/**
	 * Create a QbQueryLoader from a QbObjectWithMetadata and a IQbsQuery.
	 * Parent and metaIQ will be set to the metaIQ associated with this object.
	 * If no metaIQ is associated with this object, parent and metaIQ will be null.
	 * @param obj The QbObjectWithMetadata from which to find the metaIQ.
	 * @param inputs IQbsQuery or IQbsSubQry which will drive the QbQuery build process.
	 */
	public QbQueryLoader(QbObjectWithMetadata obj, IQbsQuery inputs) {
		super(obj);
		setInputs(inputs);
	}

	/**
	 * Removes IQbsQuery or IQbsSubQry.
	 * After this operation, isEmpty will return true.
	 */
	public void clear() {
		setInputs(null);
	}
	/**
	 * Determines if an object is 'empty'.
	 * This is the case when the IQbsQuery or IQbsSubQry field is null or empty.
	 *
	 * @return Does the referenced instance not contain a IQbsQuery or IQbsSubQry.
	 */
	public boolean isEmpty() { return (getInputs() == null || getInputs().isEmpty()); }
	/**
	 * Determine if two objects are equal.
	 * The IQbsQuery or IQbsSubQry fields will be compared.
	 * @param obj The object to compare to.
	 * @return Do the objects contain the same contents.
	 */
	public boolean equals(Object obj) {
		if(this == obj)
			return true;

		// Exact class equality keeps equals symmetric between this class and any subclass.
		if(obj == null || !getClass().equals(obj.getClass()))
			return false;

		QbQueryLoader ql = (QbQueryLoader) obj;

		// Two loaders with null inputs are equal, matching the hash code of 0 below.
		return getInputs() == null ? ql.getInputs() == null : getInputs().equals(ql.getInputs());
	}
	/**
	 * Generate a hash code for this object.
	 * @return The hash code for this object.
	 */
	public int hashCode() { return getInputs() == null ? 0 : getInputs().hashCode(); }
	/**
	 * Creates a deep copy of this object but returns it as a QbQueryLoader.
	 * @return The new QbQueryLoader.
	 */
	public QbQueryLoader cloneToQueryLoader() { return (QbQueryLoader) clone(); }
	/**
	 * Creates a deep copy of this object.
	 * @return The new object.
	 */
	public Object clone() {
		try {
			QbQueryLoader ql = (QbQueryLoader) super.clone();

			// super.clone copies the inputs field by reference. reset followed by assign replaces
			// it with a fresh copy through cloneToQuery, so the clone never shares inputs with
			// this loader.
			ql.reset();
			ql.assign(this);

			return ql;
		}
		catch (CloneNotSupportedException Ex) { return null; }
	}
	/**
	 * Resets all member variables.
	 */
	protected void reset() { setInputs(null); }
	/**
	 * Sets all values in this object from another QbQueryLoader.
	 * @param obj The other QbQueryLoader.
	 */
	public void assign(Object obj) {
		// The current inputs are cleared first, so assigning a non-loader or a loader with null
		// inputs leaves this loader empty.
		clear();

		if(obj instanceof QbQueryLoader) {
			QbQueryLoader ql = (QbQueryLoader) obj;
			if(ql.getInputs() != null)
				setInputs(ql.getInputs().cloneToQuery());
		}
	}
	/**
	 * Return the object as a String.
	 * @return The object as a String.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("<<inputs>>");
		if(getInputs() != null && !getInputs().isEmpty()) {
			// Nested lines are indented two spaces under the "<<inputs>>" header.
			String sSel = getInputs().toString().replaceAll("\n", "\n  ");
			if(!sSel.equals(""))
				sb.append("\n  ").append(sSel);
		}

		return sb.toString();
	}

	/**
	 * Copies content from a IQbsTable to an existing QbTable.
	 * This method will initialize the following fields:
	 * <ul>
	 *   <li>DatabaseName
	 *   <li>TableName
	 *   <li>MissingFromDbMeta
	 *   <li>(all fields handled by the initializeTable(QbTable, IQbsColumnSource) method)
	 * </ul>
	 *
	 * @param tgt The QbTable which will receive the data.
	 * @param src The source data.
	 * @return The QbTable initially passed in.
	 */
	static public QbTable initializeTable(QbTable tgt, IQbsTable src) {
		tgt.setDatabaseName(src.getDatabaseName());
    tgt.setTableName(src.getTableName());
    tgt.setMissingFromDbMeta(src.isMissingFromDbMeta());

    // The static type is widened so the next call selects the column-source overload rather than
    // calling this method again.
    IQbsColumnSource colSrc = src;
    initializeTable(tgt, colSrc);

    return tgt;
	}
	/**
	 * Copies content from a IQbsColumnSource to an existing QbTable.
	 * This method will initialize the following fields:
	 * <ul>
	 *   <li>Alias
	 *   <li>JoinAs
	 *   <li>DirectJoinResolutionNames
	 *   <li>JoinType
	 *   <li>JoinTypeExtended
	 *   <li>StarJoinLevel
	 * </ul>
	 * @param tgt The QbTable which will receive the data.
	 * @param src The source data.
	 * @return The QbTable initially passed in.
	 */
	static public QbTable initializeTable(QbTable tgt, IQbsColumnSource src) {
		tgt.setAlias(src.getAlias());
		// A new JoinTableList is built from the source join list, so the target gets its own list
		// object.
		tgt.setJoinAs(new JoinTableList(src.getJoinAs()));

		// Resolution names are appended to any names already on the target, never replacing them,
		// and nothing happens when the source has none.
		if(!src.getDirectJoinResolutionNames().isEmpty()) {
			QbNameList joinCols = src.getDirectJoinResolutionNames().cloneToNameList();
      tgt.getDirectJoinResolutionColumnNames().addNameList(joinCols);
		}

		tgt.setJoinType(src.getJoinType());
		tgt.setJoinTypeExtended(src.isJoinTypeExtended());
		tgt.setStarJoinLevel(src.getStarJoinLevel());

    return tgt;
	}

	/**
	 * Build a new QbQuery from the IQbsQuery found in this QbQueryLoader.
	 * If no inputs are in this QbQueryLoader an 'empty' QbQuery will be built.
	 * @return A new builder QbQuery.
	 */
	public QbQuery buildQuery() {
		QbQuery query = null;

		// Null inputs give an empty query. Non-empty inputs that violate the exactly-one-query
		// rule throw from buildAppropriateQuery.
		if(getInputs() != null) {
			query = buildAppropriateQuery(getInputs());
		}
		else {
			query = new QbQuery(this);
		}

		return query;
	}
	/**
	 * Build a QbQuery from a IQbsQuery or IQbsSubQry.
	 * A single set query will be built if Qry is populated (and Qrys is not).
	 * A multi-set query will be built if Qrys is populated (and Qry is not).
	 * An exception will be thrown if none or both are populated.
	 * @param input An IQbsQuery or IQbsSubQry to load from.
	 * @return A QbQuery generated from the passed in IQbsQuery.
	 */
	protected QbQuery buildAppropriateQuery(IQbsQuery input) {
		// The four tests cover every combination of the two emptiness flags, so the final throw is
		// reached only if those flags change between calls.
		if(!input.getQry().isEmpty() && input.getQrys().isEmpty()) {
			return buildSingleSetQuery(input);
		}

		if(input.getQry().isEmpty() && !input.getQrys().isEmpty()) {
			return buildMultiSetQuery(input);
		}

		if(!input.getQry().isEmpty() && !input.getQrys().isEmpty()) {
			String err = "QbSubQueryLoader.buildAppropriateQuery: The source subQuery contains both a standalone single set " +
									 "query and a multiSet query";
			throw new QbQueryException(err);
		}

		if(input.getQry().isEmpty() && input.getQrys().isEmpty()) {
			String err = "QbSubQueryLoader.buildAppropriateQuery: The source subQuery contains neither a standalone single set "  +
									 "query or a multiSet query";
			throw new QbQueryException(err);
		}

		String err = "QbSubQueryLoader.buildAppropriateQuery: The source subQuery is malformed in an unexpected way.";
		throw new QbQueryException(err);
	}
	/**
	 * Build a single set QbQuery from a IQbsQuery or IQbsSubQry.
	 * @param input An IQbsQuery or IQbsSubQry to load from.
	 * @return A new single set QbQuery
	 */
	protected QbQuery buildSingleSetQuery(IQbsQuery input) {
		QbQuery           query = new QbQuery(this);
		// A single-set query is stored as a multi-set holding exactly one partial query with no
		// connector.
		PartialQbQuery      qry = query.getMultiSet().addPartialQuery(new PartialQbQuery(this));

		qry.setDistinct(input.getQry().isDistinct());

		// Outputs, conditions, aggregates and samples are each appended to whatever the new
		// partial query already holds, which starts empty.
		IQbsColInputList outputSrc = input.getQry().getOutputs();
		QbColumnList     outputTgt = qry.getOutputColumns();
		addSrcsToTgt(outputSrc, outputTgt);

		IQbsExpression     exprSrc = input.getQry().getConstraints();
		QbConditionalExpression exprTgt = qry.getConditions();
		addSrcsToTgt(exprSrc, exprTgt);

		IQbsColInputList aggregateSrc = input.getQry().getAggregateColumns();
		QbColumnList     aggregateTgt = qry.getAggregateColumns();
		addSrcsToTgt(aggregateSrc, aggregateTgt);

		IQbsSample sampleSrc = input.getQry().getSamples();
		QbSample   sampleTgt = qry.getSamples();
		addSrcToTgt(sampleSrc, sampleTgt);

		// input is always an IQbsQuery here, so this check always passes and the sort columns are
		// always applied to the outer query, not to a partial query.
		if(input instanceof IQbsQuery) {
			IQbsColInputList sortSrc = input.getSort();
			QbColumnList     sortTgt = query.getSortColumns();
			addSrcsToTgt(sortSrc, sortTgt);
		}

		return query;
	}
	/**
	 * Add a IQbsColInputList to a QbColumnList.
	 * The contents of src are appended to those already in tgt, if any.
	 * @param src IQbsColInputList containing the new data.
	 * @param tgt QbColumnList to receive the new data
	 */
	protected void addSrcsToTgt(IQbsColInputList src, QbColumnList tgt) {
		for(int i = 0; i < src.size(); ++i)
			addSrcToTgt(src.getInput(i), tgt);
	}
	/**
	 * Add a single IQbsColInput to a QbColumnList.
	 * The contents of src are appended to those already in tgt, if any.
	 * @param src IQbsColInput containing the new data.
	 * @param tgt QbColumnList to receive the new data
	 */
	protected void addSrcToTgt(IQbsColInput src, QbColumnList tgt) {
		// Column and formula inputs each add one column. A sub-query input adds one column per
		// single-set output. Any other input type throws.
		if(src instanceof IQbsColumn) {
			IQbsColumn col = (IQbsColumn) src;
			tgt.addColumn(bldQbColFromCol(col));
		}
		else if(src instanceof IQbsFormulaColumn) {
			IQbsFormulaColumn fcol = (IQbsFormulaColumn) src;
			tgt.addColumn(bldQbColFromFmlCol(fcol));
		}
		else if(src instanceof IQbsSubQuery) {
			IQbsSubQuery subQuery = (IQbsSubQuery) src;
			addSubQryToTgt(subQuery, tgt);
		}
		else {
			String err = new StringBuffer().
			                append("QbQueryLoader.addSrcToTgt: Unknown input type: [").
			                append(src.getClass().getName()).
			                append("]").toString();
			throw new QbQueryException(err);
		}
	}
	/**
	 * Build a new QbColumn from a IQbsColumn.
	 * @param col The IQbsColumn that the new QbColumn will be built from.
	 * @return QbColumn The new QbColumn.
	 */
	protected QbColumn bldQbColFromCol(IQbsColumn col) {
		// Any aggregate columns on the input turn it into a derived-table reference; with none, a
		// direct column is built.
		if(col.getAggregateColumns().isEmpty())
			return bldQbColFromSmplCol(col);
		else
			return bldQbColFromAggCol(col);
	}
	/**
	 * Build a new simple QbColumn from a IQbsColumn.
	 * @param col The IQbsColumn that the new QbColumn will be built from.
	 * @return QbColumn The new QbColumn.
	 */
	protected QbColumn bldQbColFromSmplCol(IQbsColumn col) {
		QbColumn tgtCol = new QbColumn(this);

		tgtCol.setColumnName(col.getColumnName());
		tgtCol.setAggregate(col.getAggregateFunction());
		tgtCol.setColumnFormula(col.getColumnFormula());
		tgtCol.setOlap(bldOlapFromOlap(col.getOlap()));
		tgtCol.setHidden(col.isHidden());
		tgtCol.setTables(bldTblLstFromSmplCol(col));
		// Original tables are recorded immediately after setTables, before setColumnNameInTables
		// and before any later replaceTables call can change the table list.
		tgtCol.initializeOriginalTables();
		tgtCol.setOutputName(inputColumnDefaultOutputName(col));
		tgtCol.setSortDirection(col.getSortDirection());
		tgtCol.setTableSubstitutionDisallowed(col.isTableSubstitutionDisallowed());
		tgtCol.setTag(col.getTag());

		// This must run after setTables, because it walks the tables just built and relies on
		// their count and order.
		setColumnNameInTables(col, tgtCol);

		return tgtCol;
	}
	/**
	 * Build a new QbOlap from a IQbsOlap.
	 * @param srcOlap The IQbsOlap to populate the new QbOlap from.
	 * @return QbOlap The new QbOlap.
	 */
	protected QbOlap bldOlapFromOlap(IQbsOlap srcOlap) {
		QbOlap tgtOlap = new QbOlap(this);

		tgtOlap.setFunction(srcOlap.getFunction());
		tgtOlap.setRowOperator(srcOlap.getRowOperator());
		addSrcsToTgt(srcOlap.getPartitionColumns(), tgtOlap.getPartitionColumns());
		addSrcsToTgt(srcOlap.getSortColumns(),      tgtOlap.getSortColumns());
		tgtOlap.setLowerRowBoundaryType(srcOlap.getLowerRowBoundaryType());
		tgtOlap.setLowerRowBoundaryValue(srcOlap.getLowerRowBoundaryValue());
		tgtOlap.setUpperRowBoundaryType(srcOlap.getUpperRowBoundaryType());
		tgtOlap.setUpperRowBoundaryValue(srcOlap.getUpperRowBoundaryValue());

		return tgtOlap;
	}
	/**
	 * Build a new ListOfAlternativeQbTables from a IQbsColumn.
	 * @param col The IQbsColumn to populate the new ListOfAlternativeQbTables from.
	 * @return ListOfAlternativeQbTables The new ListOfAlternativeQbTables.
	 */
	protected ListOfAlternativeQbTables bldTblLstFromSmplCol(IQbsColumn col) {
		ListOfAlternativeQbTables tgtAltTbls = new ListOfAlternativeQbTables(this);

		IQbsListOfColumnSourceLists srcAltTbls = col.getAllSources();

		for(int i = 0; i < srcAltTbls.size(); ++i) {
			IQbsColumnSourceList srcTbls = srcAltTbls.getColumnSourceList(i);
			// One alternative list is added per source list, even when the source list is empty,
			// so the outer indices line up with getSourceList(i) in setColumnNameInTables.
			AlternativeQbTables tgtTbls = tgtAltTbls.addTableList();

			for(int j = 0; j < srcTbls.size(); ++j) {
				IQbsColumnSource src = srcTbls.getColumnSource(j);

				if(src instanceof IQbsTable) {
					// The element is fetched again through the typed accessor at the same index j.
					// Target tables therefore stay in source order, and entries of any other type
					// are skipped.
					IQbsTable srcTbl = srcTbls.getTable(j);
					tgtTbls.addTable(bldQbTblFromTbl(srcTbl));
				}
				else if(src instanceof IQbsSubQuery) {
					IQbsSubQuery srcSubQry = srcTbls.getSubQuery(j);
					tgtTbls.addTable(bldQbTblFromSubQry(srcSubQry));
				}
			}
		}

		return tgtAltTbls;
	}
	/**
	 * Build a new QbTable from a IQbsTable.
	 * The new table is initialized from the src table using the initializeTable method.
	 * @param src IQbsTable to build from.
	 * @return QbTable The new QbTable.
	 */
	protected QbTable bldQbTblFromTbl(IQbsTable src) {
		QbTable tgt = new QbTable(this);
		initializeTable(tgt, src);

		return tgt;
	}
	/**
	 * Sets the columnName values from an IQbsColumn into
	 * an existing QbColumn.
	 * @param col The IQbsColumn whose column names will be copied to the QbColumn.
	 * @param tgtCol The QbColumn which receives the column names.
	 */
	protected void setColumnNameInTables(IQbsColumn col, QbColumn tgtCol) {
		try {
			// The table tree built by bldTblLstFromSmplCol must match the source lists one to one.
			// equalSizes and equalNames throw when it does not, and the catch below replaces that
			// exception with a single consistency error.
			int nrLists = equalSizes(col.getAllSources().size(), tgtCol.getTables().size());

			for(int i = 0; i < nrLists; ++i) {
				IQbsColumnSourceList srcTbls = col.getSourceList(i);
				AlternativeQbTables  tgtTbls = tgtCol.getTables().getTableList(i);

				int nrTbls = equalSizes(srcTbls.size(), tgtTbls.size());

				for(int j = 0; j < nrTbls; ++j) {
					// Sub-query sources occupy a slot in the list but carry no column name in a
					// table, so only IQbsTable entries are named. The index j still advances over
					// them to keep positions aligned.
					if(srcTbls.getColumnSource(j) instanceof IQbsTable) {
						IQbsTable srcTbl = srcTbls.getTable(j);
						QbTable   tgtTbl = tgtTbls.getTable(j);

						// The return value is ignored; this call exists only to throw when the
						// source and target table names differ.
						equalNames(srcTbl.getFullName(), tgtTbl.getQbMetaName());

						tgtCol.setColumnNameInTable(i, tgtTbl, srcTbl.getColumnNameInTable());
					}
				}
			}
		}
		catch(QbQueryException ex) {
			String err = "QbQueryLoader.setColumnNameInTables: Internal error source and " +
			             "target tables for simple column are not consistent";
			throw new QbQueryException(err);
		}
	}
	/**
	 * Determines if two integer values are equal and returns their value if so.
	 * If they are not equal a QbQueryException is thrown.
	 * @param sizeOne An integer value to test.
	 * @param sizeTwo A second integer value to test.
	 * @return int The common value of sizeOne and sizeTwo.
	 */
	protected int equalSizes(int sizeOne, int sizeTwo) {
		if(sizeOne == sizeTwo)
			return sizeOne;

		throw new QbQueryException();
	}
	/**
	 * Determines if two String values are equal and returns their value if so.
	 * If they are not equal a QbQueryException is thrown.
	 * @param nameOne A String value to test.
	 * @param nameTwo A second String value to test.
	 * @return String The common value of nameOne and nameTwo.
	 */
	protected String equalNames(String nameOne, String nameTwo) {
		if(nameOne.equals(nameTwo))
			return nameOne;

		throw new QbQueryException();
	}
	/**
	 * Build a new aggregate QbColumn from a IQbsColumn.
	 * The IQbsColumn, which has aggregate columns, will be pushed into a sub-query.
	 * The column contained in the new sub-query, and a column reference to it
	 * will be set into the new aggregate QbColumn which is returned.
	 * @param col The IQbsColumn that the new QbColumn will be built from.
	 * @return QbColumn The new aggregate QbColumn.
	 */
	protected QbColumn bldQbColFromAggCol(IQbsColumn col) {
		QbTable         subQryTbl = new QbTable(this);
		// The aggregated column is wrapped in a new derived table. The sub-query holds the
		// aggregate columns, and the outer query receives a plain reference to its output.
		subQryTbl.getSubQuery().setSubQryTgtLoc(determineSubQueryLocationCode(col));

		PartialQbQuery  qry = subQryTbl.getSubQuery().getQry();
		addSrcsToTgt(col.getAggregateColumns(), qry.getAggregateColumns());

		// Determine the simple (and non-simple) aggregate subQueryColumn first
		QbColumn   subQryCol = qry.getOutputColumns().addColumn(bldQbColFromSmplCol(col));

		// Then determine the subQuery column within the containing query
		return bldContQryColFromSubQryCol(subQryCol, subQryTbl, false);
	}
	/**
	 * Build a new QbColumn from a IQbsFormulaColumn.
	 * @param fcol The IQbsFormulaColumn that the new QbColumn will be built from.
	 * @return QbColumn The new QbColumn.
	 */
	protected QbColumn bldQbColFromFmlCol(IQbsFormulaColumn fcol) {
		// Formula columns that have aggregates always fail in bldQbColFromAggFmlCol.
		if(fcol.getAggregateColumns().isEmpty())
			return bldQbColFromSmplFmlCol(fcol);
		else
			return bldQbColFromAggFmlCol(fcol);
	}
	/**
	 * Build a new simple QbColumn from a IQbsFormulaColumn.
	 * @param fcol The IQbsFormulaColumn that the new QbColumn will be built from.
	 * @return QbColumn The new QbColumn.
	 */
	protected QbColumn bldQbColFromSmplFmlCol(IQbsFormulaColumn fcol) {
		QbColumn tgtCol = new QbColumn(this);

		tgtCol.setOutputName(fcol.getName());
		tgtCol.setColumnFormula(fcol.getColumnFormula());
		tgtCol.setHidden(fcol.isHidden());
		tgtCol.setSortDirection(fcol.getSortDirection());
		tgtCol.setTag(fcol.getTag());

		// Source columns become simple sub-columns even if they carry aggregates, because
		// bldQbColFromCol is not used here.
		for(int i = 0; i < fcol.sourceColumnCount(); ++i)
			tgtCol.getSubColumns().addColumn(bldQbColFromSmplCol(fcol.getColumn(i)));

		for(int i = 0; i < fcol.sourceExpressionCount(); ++i) {
			// Each source expression gets a new, empty sub-expression, and its conditions are
			// appended into it in order.
			addSrcsToTgt(fcol.getExpression(i), tgtCol.getSubExpressions().addExpression());
		}

		return tgtCol;
	}
	/**
	 * Build a new aggregate QbColumn from a IQbsFormulaColumn.
	 * Not supported; always throws a QbQueryException.
	 * @param fcol The IQbsFormulaColumn that the new QbColumn will be built from.
	 * @return QbColumn The new QbColumn.
	 */
	protected QbColumn bldQbColFromAggFmlCol(IQbsFormulaColumn fcol) {
		String err = "Aggregate formula columns are not supported (yet)";
		throw new QbQueryException(err);
	}
	/**
	 * @return The QbColumn containing a reference to the QbSubQuery column .
	 * Generated from a subQueryColumn.
	 * @param subQueryColumn The generated QbColumn contained within a QbTable.
	 * @param subQueryTable The generated QbTable.
	 * @param xfer Remove the aggregate and OLAP function from the subQuery column rather than from the containing query column.
	 */
	protected QbColumn bldContQryColFromSubQryCol(QbColumn subQueryColumn, QbTable subQueryTable, boolean xfer) {
		// Create the containing query columns as column refs into the derived table column
		QbColumn containingQueryColumn = subQueryColumn.cloneToColumn();
		// The outer column refers to the derived table by its output name. For example, output
		// name "total" on table column "amt" becomes a reference to column "total".
		containingQueryColumn.setColumnName(containingQueryColumn.getOutputName());
		// The clone's tables are then pointed at the derived table, so the reference resolves
		// against it and not against the original sources.
		containingQueryColumn.replaceTables(subQueryTable, false);

		// If requested, the aggregate and OLAP function are removed from the subQuery column. The default
		// is that they stay on the subQuery column and are removed from the containing query column.
		if(xfer) {
			// With xfer set, the functions move outward: the sub-query column loses them and the
			// outer reference keeps them.
			subQueryColumn.setAggregate("");
			subQueryColumn.setOlap(null);
		}
		else {
			containingQueryColumn.setAggregate("");
			containingQueryColumn.setOlap(null);
		}

		return containingQueryColumn;
	}
	/**
	 * Build a new QbTable from a IQbsSubQry.
	 * The new table is initialized from the src sub-query using the initializeTable method.
	 * A subQuery — which may be a single set or multi-set query — will also be built from
	 * the contents of the IQbsSubQry and attached to the new QbTable. If neither is present,
	 * the sub-query formula and lock tables are used instead.
	 * @param qry IQbsSubQry to build from.
	 * @return QbTable The new QbTable.
	 */
	protected QbTable bldQbTblFromSubQry(IQbsSubQuery qry) {
		QbTable table = new QbTable(this);
		initializeTable(table, qry);

		// Exactly one of the single-set and multi-set query parts may be populated. When neither
		// is populated, a non-empty sub-query formula is used as the table body instead, and
		// anything else throws.
		if(!qry.getQry().isEmpty() && qry.getQrys().isEmpty()) {
			table.setSubQuery(bldQbQryFromSnglSetSubQry(qry));
		}
		else if(qry.getQry().isEmpty() && !qry.getQrys().isEmpty()) {
			table.setSubQuery(bldQbQryFromMultiSetSubQry(qry));
		}
		else if(qry.getQry().isEmpty() && qry.getQrys().isEmpty() && !qry.getSubQueryFormula().equals("")) {
			table.setTableFormula(qry.getSubQueryFormula());
			table.setLockAs(bldQbLckTblsFromLckTbls(qry.getLockAs()));
		}
		else if(qry.getQry().isEmpty() && qry.getQrys().isEmpty()) {
			String err = "QbQueryLoader.bldQbTblFromSubQry: The source subQuery contains neither a standalone single set " +
									 "query or a multiSet query";
			throw new QbQueryException(err);
		}
		else if(!qry.getQry().isEmpty() && !qry.getQrys().isEmpty()) {
			String err = "QbQueryLoader.bldQbTblFromSubQry: The source subQuery contains both a standalone single set " +
									 "query and a multiSet query";
			throw new QbQueryException(err);
		}
		else {
			String err = "QbQueryLoader.bldQbTblFromSubQry: The source subQuery is malformed in an unexpected way.";
			throw new QbQueryException(err);
		}

		return table;
	}
	/**
	 * Add a IQbsSubQry to a QbColumnList.
	 * The IQbsSubQry will produce a derived table whose output columns are referenced by the new columns.
	 * @param qry IQbsSubQry to be converted to a QbQuery
	 * @param tgt QbColumnList to receive the built columns
	 */
	protected void addSubQryToTgt(IQbsSubQuery qry, QbColumnList tgt) {
		// Create the derived table
		QbTable subQryTbl = bldQbTblFromSubQry(qry);

		QbColumnList subQryOutCols = subQryTbl.getSubQuery().getQry().getOutputColumns();
		// The loop count comes from the source's single-set outputs, but the columns are read from
		// the built table's single-set query. For a multi-set or formula-only sub-query, the
		// source count is zero and no columns are added.
		for(int i = 0; i < qry.getQry().getOutputs().size(); ++i) {
			QbColumn subQryCol = subQryOutCols.getColumn(i);

			// Then determine the subQuery column within the containing query
			QbColumn   tgtCol = bldContQryColFromSubQryCol(subQryCol, subQryTbl, false);
			tgt.addColumn(tgtCol);
		}
	}
	/**
	 * Build single set QbSubQuery from the single set query input within an IQbsSubQry.
	 * @param qry IQbsSubQry containing the query to build.
	 * @return QbSubQuery The new QbSubQuery.
	 */
	protected QbSubQuery bldQbQryFromSnglSetSubQry(IQbsSubQuery qry) {
		QbSubQuery tgtQuery = new QbSubQuery(this);
		PartialQbQuery  tgtQry = tgtQuery.getQry();

		tgtQry.setDistinct(qry.getQry().isDistinct());
		// Unlike top-level queries, sub-queries copy no samples or sort columns.
		addSrcsToTgt(qry.getQry().getOutputs(),          tgtQry.getOutputColumns());
		addSrcsToTgt(qry.getQry().getAggregateColumns(), tgtQry.getAggregateColumns());
		addSrcsToTgt(qry.getQry().getConstraints(),      tgtQry.getConditions());

		// The location is set after the contents are loaded and applies to the whole sub-query.
		tgtQuery.setSubQryTgtLoc(determineSubQueryLocationCode(qry));

		return tgtQuery;
	}
	/**
	 * Build multi-set QbSubQuery from the multi-set query input within an IQbsSubQry.
	 * @param qry IQbsSubQry containing the query to build.
	 * @return QbSubQuery The new QbSubQuery.
	 */
	protected QbSubQuery bldQbQryFromMultiSetSubQry(IQbsSubQuery qry) {
		QbSubQuery tgtQuery = new QbSubQuery(this);

		for (int i = 0; i < qry.getQrys().size(); ++i) {
			PartialQbQuery       tgtQry  = new PartialQbQuery(this);
			IQbsSingleSetQuery  srcQry  = qry.getQrys().getQuery(i);

			tgtQry.setDistinct(srcQry.isDistinct());
			addSrcsToTgt(srcQry.getOutputs(),          tgtQry.getOutputColumns());
			addSrcsToTgt(srcQry.getAggregateColumns(), tgtQry.getAggregateColumns());
			addSrcsToTgt(srcQry.getConstraints(),      tgtQry.getConditions());

			// The first partial query is added without a connector. Each later one is joined by
			// the connector between positions i-1 and i, so N queries use N-1 connectors.
			if(i == 0)
				tgtQuery.getMultiSet().addPartialQuery(tgtQry);
			else {
				IQbsLogicalConnector srcConn = qry.getQrys().getConnector(i-1, i);
				QbLogicalConnector    tgtConn = bldQbConnFromConn(srcConn);
				tgtQuery.getMultiSet().addPartialQuery(tgtConn, tgtQry);
			}
		}

		tgtQuery.setSubQryTgtLoc(determineSubQueryLocationCode(qry));

		return tgtQuery;
	}
	/**
	 * Build a new QbLockTableList from a IQbsLockTableList.
	 * @param lckTbls The IQbsLockTableList to draw from.
	 * @return A new table list.
	 */
	protected QbLockTableList bldQbLckTblsFromLckTbls(IQbsLockTableList lckTbls) {
		QbLockTableList lockTables = new QbLockTableList(this);

		for(int i = 0; i < lckTbls.size(); ++i) {
			IQbsLockTable lckTbl = lckTbls.getLockTable(i);
			lockTables.addLockTable(lckTbl.getDatabaseName(), lckTbl.getTableName());
		}

		return lockTables;
	}
	/**
	 * Determine the location code for a subquery based on an IQbsSubQry object.
	 * @param qry The IQbsSubQry.
	 * @return The appropriate SubQueryLocationCode.
	 */
	protected SubQryLocCode determineSubQueryLocationCode(IQbsSubQuery     qry) {
		SubQryResCode inputLoc = qry.getSubQryLocation();

		// When a whole sub-query is left at Default, it resolves to Combine. The column, formula
		// column and condition overloads resolve Default to Promote instead.
		if(inputLoc == SubQryResCode.Default)
			return SubQryLocCode.Combine;

		return determineSubQueryLocationCode(inputLoc);
	}
	/**
	 * Determine the location code for a subquery based on an IQbsColumn object.
	 * @param col The IQbsColumn.
	 * @return The appropriate SubQueryLocationCode.
	 */
	protected SubQryLocCode determineSubQueryLocationCode(IQbsColumn col) {
		SubQryResCode inputLoc = col.getSubQryLocation();

		if(inputLoc == SubQryResCode.Default)
			return SubQryLocCode.Promote;

		return determineSubQueryLocationCode(inputLoc);
	}
	/**
	 * Determine the location code for a subquery based on an IQbsFormulaColumn object.
	 * @param fcol The IQbsFormulaColumn.
	 * @return The appropriate SubQueryLocationCode.
	 */
	protected SubQryLocCode determineSubQueryLocationCode(IQbsFormulaColumn fcol) {
		SubQryResCode inputLoc = fcol.getSubQryLocation();

		if(inputLoc == SubQryResCode.Default)
			return SubQryLocCode.Promote;

		return determineSubQueryLocationCode(inputLoc);
	}
	/**
	 * Determine the location code for a subquery based on an IQbsCondition object.
	 * @param cond The IQbsCondition.
	 * @return The appropriate SubQueryLocationCode.
	 */
	protected SubQryLocCode determineSubQueryLocationCode(IQbsCondition     cond) {
		SubQryResCode inputLoc = cond.getSubQryLocation();

		if(inputLoc == SubQryResCode.Default)
			return SubQryLocCode.Promote;

		return determineSubQueryLocationCode(inputLoc);
	}
	/**
	 * Determine the location code for a subquery based on an SubQryResCode object.
	 * @param inputLoc The SubQryResCode.
	 * @return The appropriate SubQueryLocationCode.
	 */
	protected SubQryLocCode determineSubQueryLocationCode(SubQryResCode inputLoc) {
		// Any SubQryResCode not listed below, including Default when passed directly, maps to
		// Unknown.
		SubQryLocCode tgtLoc = SubQryLocCode.Unknown;

		if(inputLoc == SubQryResCode.Isolate)
			tgtLoc = SubQryLocCode.Isolate;
		else if(inputLoc == SubQryResCode.Combine)
			tgtLoc = SubQryLocCode.Combine;
		else if(inputLoc == SubQryResCode.Promote)
			tgtLoc = SubQryLocCode.Promote;

		return tgtLoc;
	}

	/**
	 * Add a IQbsExpression to a QbConditionalExpression.
	 * The IQbsExpression may contain a mixture of conditions
	 * and sub-queries.
	 * The contents of src are appended to those already in tgt.
	 * @param src IQbsExpression containing the new data.
	 * @param tgt QbConditionalExpression to receive the new data.
	 */
	protected void addSrcsToTgt(IQbsExpression src, QbConditionalExpression tgt) {
		for(int i = 0; i < src.size(); ++i) {
			// On the first pass i is 0, so the connector is requested for the pair (-1, 0). Any
			// handling of a missing leading connector is left to getConnector and
			// QbLogicalConnector.assign.
			addSrcToTgt(src.getConnector(i-1, i), src.getInput(i), tgt);
		}

		// The trailing connector is copied after every input has been appended, so it follows the
		// last appended condition in tgt.
		tgt.getTrailingConnector().assign(src.getTrailingConnector());
	}
	/**
	 * Add a IQbsConditionExpression to a QbConditionalExpression.
	 * @param src IQbsConditionExpression containing the new data.
	 * @param tgt QbConditionalExpression to receive the new data
	 */
	protected void addSrcsToTgt(IQbsConditionExpression src, QbConditionalExpression tgt) {
		tgt.setName(src.getName());

		for(int i = 0; i < src.size(); ++i) {
			// Unlike the mixed expression overload, the first condition gets a null connector
			// instead of asking the source for pair (-1, 0).
			IQbsLogicalConnector conn = i == 0 ? null : src.getConnector(i-1, i);
			addSmplCondToTgt(conn, src.getCondition(i), tgt);
		}
	}
	/**
	 * Add a single IQbsCondInput to a QbConditionalExpression.
	 * The contents of src are appended to those already in tgt.
	 * @param srcConn IQbsLogicalConnector that pairs with src.
	 * @param src IQbsCondInput containing the new data.
	 * @param tgt QbConditionalExpression to receive the new data
	 */
	protected void addSrcToTgt(IQbsLogicalConnector srcConn, IQbsCondInput src, QbConditionalExpression tgt) {
		if(src instanceof IQbsCondition) {
			IQbsCondition col = (IQbsCondition) src;
			addCondToTgt(srcConn, col, tgt);
		}
		else if(src instanceof IQbsSubQuery) {
			IQbsSubQuery subQuery = (IQbsSubQuery) src;
			addSubQryToTgt(srcConn, subQuery, tgt);
		}
		else {
			String err = new StringBuffer().
			                append("QbQueryLoader.addSrcToTgt: Unknown input type: [").
			                append(src.getClass().getName()).
			                append("]").toString();
			throw new QbQueryException(err);
		}
	}
	/**
	 * Add a IQbsCondition to a QbConditionalExpression.
	 * The condition may be any of the following types:
	 * <ul>
	 *   <li>Left hand side condition, including an aggregated column
	 *   <li>Left hand side condition, including a formula column
	 *   <li>Right hand side condition, including an aggregated column
	 *   <li>Right hand side condition, including a formula column
	 *   <li>Left and right hand side conditions, including a formula column
	 *   <li>Left and right hand side conditions, including a aggregated column
	 * </ul>
	 * @param srcConn IQbsLogicalConnector that pairs with cond.
	 * @param cond IQbsCondition containing the new data.
	 * @param tgt QbConditionalExpression to receive the new data.
	 * @return The new condition which was added to the QbConditionalExpression.
	 */
	protected QbCondition addCondToTgt(IQbsLogicalConnector srcConn, IQbsCondition cond, QbConditionalExpression tgt) {
		QbLogicalConnector tgtConn = bldQbConnFromConn(srcConn);
		QbCondition        tgtCond = bldQbCondFromCond(cond);
		tgt.addCondition(tgtConn, tgtCond);

		return tgtCond;
	}
	/**
	 * Add a simple IQbsCondition to a QbConditionalExpression.
	 * The condition may be any of the following types:
	 * <ul>
	 *   <li>Left hand side condition.
	 *   <li>Left hand side condition, including a formula column
	 * </ul>
	 * @param srcConn IQbsLogicalConnector that pairs with cond.
	 * @param cond IQbsCondition containing the new data.
	 * @param tgt QbConditionalExpression to receive the new data.
	 * @return The new condition which was added to the QbConditionalExpression.
	 */
	protected QbCondition addSmplCondToTgt(IQbsLogicalConnector srcConn, IQbsCondition cond, QbConditionalExpression tgt) {
		QbLogicalConnector tgtConn = bldQbConnFromConn(srcConn);
		QbCondition        tgtCond = bldQbCondFromSmplCond(cond);
		tgt.addCondition(tgtConn, tgtCond);

		return tgtCond;
	}
	/**
	 * Build a new QbCondition from a IQbsCondition.
	 * The condition may be any of the following types:
	 * <ul>
	 *   <li>Left hand side condition, including an aggregated column
	 *   <li>Left hand side condition, including a formula column
	 *   <li>Right hand side condition, including an aggregated column
	 *   <li>Right hand side condition, including a formula column
	 *   <li>Left and right hand side conditions, including a aggregated column
	 *   <li>Left and right hand side conditions, including a formula column
	 * </ul>
	 * @param cond IQbsCondition containing the new data.
	 * @return QbCondition The new QbCondition.
	 */
	protected QbCondition bldQbCondFromCond(IQbsCondition cond) {
		// First the condition is wrapped in a sub-query, then an outer location is chosen. The
		// inner simple condition keeps MainQuery relative to that sub-query.
		QbCondition tgtCond = bldSubQryCondFromCond(cond);
		tgtCond.setCondTgtLoc(determineConditionLocationCode(cond));

		return tgtCond;
	}
	/**
	 * Build a new QbCondition with contents that make up a sub query from a
	 * IQbsCondition.
	 * @param cond IQbsCondition containing the new data.
	 * @return QbCondition The new QbCondition.
	 */
	protected QbCondition bldSubQryCondFromCond(IQbsCondition cond) {
		QbCondition tgtCond = new QbCondition(this);

		tgtCond.getSubQuery().setSubQryTgtLoc(determineSubQueryLocationCode(cond));
		PartialQbQuery qry = tgtCond.getSubQuery().getQry();

		// Build the simple condition within the sub query first
		QbCondition subCond = bldQbCondFromSmplCond(cond);
		// The simple condition is added to the sub-query before its value columns are attached,
		// because addValColsToTgt fills this same object.
		qry.getConditions().addCondition(subCond);

		// Aggregate columns are read from the primary column only. A formula-column condition
		// still calls getColumn here.
		addSrcsToTgt(cond.getColumn().getAggregateColumns(), qry.getAggregateColumns());

		addValColsToTgt(cond, subCond);

		return tgtCond;
	}
	/**
	 * Build a new QbCondition from a simple IQbsCondition.
	 * @param cond IQbsCondition that the new condition will be built from.
	 * @return QbCondition The new QbCondition.
	 */
	protected QbCondition bldQbCondFromSmplCond(IQbsCondition cond) {
		QbColumn tgtCol = null;

		if(cond.isFormulaColumn())
			tgtCol = bldQbColFromFmlCol(cond.getFormulaColumn());
		else
			tgtCol = bldQbColFromSmplCol(cond.getColumn());

		QbCondition tgtCond = bldQbCondFromQbCol(tgtCol, cond);
		// bldQbCondFromQbCol has already set MainQuery. Setting it again keeps a simple condition
		// in the main query whatever its source location says.
		tgtCond.setCondTgtLoc(CondLocCode.MainQuery);

		return tgtCond;
	}
	/**
	 * Return the QbCondition equivalent to a IQbsCondition.
	 * @param tgtCol Column assigned to the left hand side of the condition.
	 * @param srcCond The source condition to build from.
	 * @return The equivalent single column + operator + values structure.
	 */
	protected QbCondition bldQbCondFromQbCol(QbColumn tgtCol, IQbsCondition srcCond) {
		QbCondition cond = new QbCondition(this);
		cond.setColumn(tgtCol);
		cond.setOperator(srcCond.getOperator());

    for(int i = 0; i < srcCond.numberOfValues(); ++i) {
    	if(i == 0) {
    		// The first and second literal values are copied only when no column or formula column
    		// supplies that operand, because addValColsToTgt fills those operands. Values from
    		// index 2 onward are always copied as literals. For example, with 4 values and a
    		// column for value one, value one is skipped and values 3 and 4 are appended.
    		if(srcCond.getColumnValue().isEmpty() && srcCond.getFormulaColumnValue().isEmpty())
    			cond.setValue(srcCond.getValue());
    		// else handled by addValColToTgt
      }
    	else if(i == 1) {
    		if(srcCond.getColumnValue2().isEmpty() && srcCond.getFormulaColumnValue2().isEmpty())
    	    cond.setValue2(srcCond.getValue2());
    	  // else handled by addValColToTgt
    	}
    	else
    	  cond.addValue(srcCond.getValue(i));
    }

    cond.setOuterTableProtect(srcCond.getOuterTableProtect());
    cond.setOuterTableProtectCoalesceValue(srcCond.getOuterTableProtectCoalesceValue());
    cond.setCondTgtLoc(CondLocCode.MainQuery);

    return cond;
	}
	/**
	 * Add primary and secondary value columns into the condition sub query or into the
	 * secondary columns within the condition.
	 * @param cond IQbsCondition containing the new data.
	 * @param tgt QbCondition to receive the new data.
	 * @return QbCondition The previously built QbCondition.
	 */
	protected QbCondition addValColsToTgt(IQbsCondition cond, QbCondition tgt) {
		IQbsColumn srcColOne = cond.getColumnValue();
		IQbsFormulaColumn srcFColOne = cond.getFormulaColumnValue();

		boolean hasSrcColOne = srcColOne != null && !srcColOne.isEmpty();
		boolean hasSrcFColOne = srcFColOne != null && !srcFColOne.isEmpty();

		// Value two is considered only when value one is a column. A second-value column with a
		// literal first value is ignored here.
		if(hasSrcColOne || hasSrcFColOne) {
			QbColumn tgtColOne = tgt.getSecondaryColumn();

			// If both a plain column and a formula column are present for the same value, the
			// plain column wins.
			if(hasSrcColOne)
				addValColToTgt(cond, srcColOne, tgt, tgtColOne);
			else if(hasSrcFColOne)
				addValColToTgt(cond, srcFColOne, tgt, tgtColOne);

			IQbsColumn srcColTwo = cond.getColumnValue2();
			IQbsFormulaColumn srcFColTwo = cond.getFormulaColumnValue2();

			boolean hasSrcColTwo = srcColTwo != null && !srcColTwo.isEmpty();
			boolean hasSrcFColTwo = srcFColTwo != null && !srcFColTwo.isEmpty();

			if(hasSrcColTwo || hasSrcFColTwo) {
				QbColumn tgtColTwo = tgt.getSecondaryColumn2();

				if(hasSrcColTwo)
					addValColToTgt(cond, srcColTwo, tgt, tgtColTwo);
				else if(hasSrcFColTwo)
					addValColToTgt(cond, srcFColTwo, tgt, tgtColTwo);
			}
		}

		return tgt;
	}
	/**
	 * Add a value column into the condition sub query
	 * or into the given secondary column within the condition.
	 * @param cond IQbsCondition containing the new data.
	 * @param valCol The value column to add.
	 * @param tgt QbCondition to receive the new data.
	 * @param tgtCol Secondary column which receives the value column when no sub query is used.
	 * @return The previously built QbCondition.
	 */
	protected QbCondition addValColToTgt(IQbsCondition cond, IQbsColumn valCol, QbCondition tgt, QbColumn tgtCol) {
		// With SubQuery, the value column becomes an output of the condition's sub-query and
		// tgtCol stays untouched. Otherwise the value column is copied into the secondary column.
		if(cond.getValueConstraintLocation() == CondResCode.SubQuery) {
			tgt.getSubQuery().setSubQryTgtLoc(determineSubQueryLocationCode(cond));
			PartialQbQuery  qry = tgt.getSubQuery().getQry();
			addSrcToTgt(valCol, qry.getOutputColumns());
		}
		else
			tgtCol.assign(bldQbColFromCol(valCol));

		return tgt;
	}
	/**
	 * Add a formula value column into the condition sub query
	 * or into the given secondary column within the condition.
	 * @param cond IQbsCondition containing the new data.
	 * @param valCol The formula value column to add.
	 * @param tgt QbCondition to receive the new data.
	 * @param tgtCol Secondary column which receives the value column when no sub query is used.
	 * @return The previously built QbCondition.
	 */
	protected QbCondition addValColToTgt(IQbsCondition cond, IQbsFormulaColumn valCol, QbCondition tgt, QbColumn tgtCol) {
		// This matches the plain column overload: with SubQuery the formula goes to the sub-query
		// outputs, and otherwise into tgtCol.
		if(cond.getValueConstraintLocation() == CondResCode.SubQuery) {
			tgt.getSubQuery().setSubQryTgtLoc(determineSubQueryLocationCode(cond));
			PartialQbQuery  qry = tgt.getSubQuery().getQry();
			addSrcToTgt(valCol, qry.getOutputColumns());
		}
		else
			tgtCol.assign(bldQbColFromFmlCol(valCol));

		return tgt;
	}
	/**
	 * Add a IQbsSubQry to a QbConditionalExpression.
	 * The IQbsSubQry will produce a subquery as a result.
	 * The contents of qry are appended to those already in tgt.
	 * @param srcConn IQbsLogicalConnector that pairs with qry.
	 * @param qry IQbsSubQry containing the sub-query to convert.
	 * @param tgt QbConditionalExpression to receive the input.
	 */
	protected void addSubQryToTgt(IQbsLogicalConnector srcConn, IQbsSubQuery qry, QbConditionalExpression tgt) {
		// The same exactly-one rule applies here as in buildAppropriateQuery, but a formula-only
		// sub-query is rejected rather than accepted.
		if(!qry.getQry().isEmpty() && qry.getQrys().isEmpty()) {
			addSnglSetSubQryToTgt(srcConn, qry, tgt);
		}
		else if(qry.getQry().isEmpty() && !qry.getQrys().isEmpty()) {
			addMultiSetSubQryToTgt(srcConn, qry, tgt);
		}
		else if(!qry.getQry().isEmpty() && !qry.getQrys().isEmpty()) {
			String err = "QbSubQueryLoader.addSubQryToTgt: The source subQuery contains both a standalone single set " +
					 				 "query and a multiSet query";
			throw new QbQueryException(err);
		}
		else if(qry.getQry().isEmpty() && qry.getQrys().isEmpty()) {
			String err = "QbSubQueryLoader.addSubQryToTgt: The source subQuery contains neither a standalone single set " +
                   "query or a multiSet query";
			throw new QbQueryException(err);
		}
		else {
			String err = "QbSubQueryLoader.addSubQryToTgt: The source subQuery is malformed in an unexpected way.";
			throw new QbQueryException(err);
		}

	}
	/**
	 * Add a single set IQbsSubQry to a QbConditionalExpression.
	 * The IQbsSubQry will produce a QbSubQuery in a QbCondition.
	 * @param srcConn IQbsLogicalConnector that pairs with qry.
	 * @param qry IQbsSubQry containing the sub-query to convert.
	 * @param tgt QbConditionalExpression to receive the condition.
	 */
	protected void addSnglSetSubQryToTgt(IQbsLogicalConnector srcConn, IQbsSubQuery qry, QbConditionalExpression tgt) {
		QbLogicalConnector tgtConn = bldQbConnFromConn(srcConn);
		QbCondition tgtCond = new QbCondition(this);
		tgtCond.setCondTgtLoc(determineConditionLocationCode(qry));
		tgtCond.setSubQuery(bldQbQryFromSnglSetSubQry(qry));

		tgt.addCondition(tgtConn, tgtCond);
	}
	/**
	 * Add a multi-set IQbsSubQry to a QbConditionalExpression.
	 * The IQbsSubQry will produce a QbSubQuery in a QbCondition.
	 * @param srcConn IQbsLogicalConnector that pairs with qry.
	 * @param qry IQbsSubQry containing the sub-query to convert.
	 * @param tgt QbConditionalExpression to receive the condition.
	 */
	protected void addMultiSetSubQryToTgt(IQbsLogicalConnector srcConn, IQbsSubQuery qry, QbConditionalExpression tgt) {
		QbLogicalConnector tgtConn = bldQbConnFromConn(srcConn);
		QbCondition tgtCond = new QbCondition(this);
		tgtCond.setCondTgtLoc(determineConditionLocationCode(qry));
		tgtCond.setSubQuery(bldQbQryFromMultiSetSubQry(qry));

		tgt.addCondition(tgtConn, tgtCond);
	}
	/**
	 * Build a QbLogicalConnector from a IQbsLogicalConnector.
	 * @param conn The IQbsLogicalConnector to draw from.
	 * @return The QbLogicalConnector
	 */
	protected QbLogicalConnector bldQbConnFromConn(IQbsLogicalConnector conn) {
		// A fresh connector is created for every condition, so target connectors never share state
		// with the source.
		QbLogicalConnector tgtConn = new QbLogicalConnector();
		tgtConn.assign(conn);

		return tgtConn;
	}
	/**
	 * Determine the location code for a condition based on an IQbsCondition object.
	 * @param cond The IQbsCondition.
	 * @return The appropriate ConditionLocationCode.
	 */
	protected CondLocCode determineConditionLocationCode(IQbsCondition cond) {
		// An explicit constraint location from the source takes precedence. Only Default, or a
		// code not mapped, falls through to the aggregate-based inference below.
		CondLocCode tgtLoc = determineConditionLocationCode(cond.getConstraintLocation());

		if(tgtLoc == CondLocCode.Unknown) {
			boolean noPriAggs  = cond.getColumn().getAggregateColumns().isEmpty();
			// This step calls getColumnValue and getColumnValue2 without null checks, whereas
			// addValColsToTgt guards both against null. Here a condition with an Unknown location
			// must supply non-null value columns.
			boolean noSecAggs  = cond.getColumnValue().getAggregateColumns().isEmpty() &&
			                     cond.getColumnValue2().getAggregateColumns().isEmpty();
			// This flag is true when value columns stay in the main query rather than moving into
			// a sub-query. In that case secondary aggregates do not force the condition into a
			// sub-query.
			boolean secSubQry  = cond.getValueConstraintLocation() != CondResCode.SubQuery;

			// A condition stays in the main query only if its primary column has no aggregates and
			// either the value columns have none or they are not placed in a sub-query. Every
			// other combination resolves to SubQuery.
			if(noPriAggs && (noSecAggs || secSubQry))
				tgtLoc = CondLocCode.MainQuery;
			else
				tgtLoc = CondLocCode.SubQuery;
		}

		return tgtLoc;
	}
	/**
	 * Determine the location code for a condition based on an IQbsSubQry object.
	 * @param qry The IQbsSubQry.
	 * @return The appropriate ConditionLocationCode.
	 */
	protected CondLocCode determineConditionLocationCode(IQbsSubQuery qry) {
		CondLocCode tgtLoc = determineConditionLocationCode(qry.getConstraintLocation());

		// Sub-query conditions with no explicit location resolve to DerivedTable, not MainQuery as
		// plain conditions may.
		if(tgtLoc == CondLocCode.Unknown)
			tgtLoc = CondLocCode.DerivedTable;

		return tgtLoc;
	}
	/**
	 * Determine the location code for a condition based on an ConditionResolutionCode object.
	 * @param inputLoc The ConditionResolutionCode.
	 * @return The appropriate ConditionLocationCode.
	 */
	protected CondLocCode determineConditionLocationCode(CondResCode inputLoc) {
		// Default and any unlisted code both map to Unknown, so callers can apply their own
		// fallback.
		CondLocCode tgtLoc = CondLocCode.Unknown;

		if(inputLoc == CondResCode.MainQuery)
			tgtLoc = CondLocCode.MainQuery;
		else if(inputLoc == CondResCode.DerivedTable)
			tgtLoc = CondLocCode.DerivedTable;
		else if(inputLoc == CondResCode.SubQuery)
			tgtLoc = CondLocCode.SubQuery;
		else if(inputLoc == CondResCode.Default)
			tgtLoc = CondLocCode.Unknown;

		return tgtLoc;
	}
	/**
	 * Get the default output column name of a IQbsColumn.
	 * If the column has a name, this will be used.
	 * Otherwise, the column will take the name of the table column.
	 * @param col IQbsColumn to draw from.
	 * @return String The default output column name.
	 */
	protected String inputColumnDefaultOutputName(IQbsColumn col) {
		// An empty output name falls back to the table column name; a null name would throw here.
		if(col.getName().equals(""))
			return col.getColumnName();
		else
			return col.getName();
	}
	/**
	 * Copy a IQbsSample into a QbSample.
	 * @param src IQbsSample containing the sample settings.
	 * @param tgt QbSample which receives the samples and conditional samples.
	 */
	protected void addSrcToTgt(IQbsSample src, QbSample tgt) {
		tgt.setUsingWithReplacement(src.isUsingWithReplacement());
		tgt.setUsingRandomizedAllocation(src.isUsingRandomizedAllocation());
		// New sample value and case objects replace the target's existing ones rather than being
		// appended to them.
		tgt.setSamples(bldQbSampleFromSample(src.getSamples()));
		tgt.setConditionalSamples(bldQbSampleExprsFromSampleExprs(src.getConditionalSamples()));
	}
	/**
	 * Build a QbSampleCase from a IQbsSampleCase.
	 * @param src The IQbsSampleCase to build from.
	 * @return The new QbSampleCase.
	 */
	protected QbSampleCase bldQbSampleExprsFromSampleExprs(IQbsSampleCase src) {
		QbSampleCase tgt = new QbSampleCase(this);

		for(int i = 0; i < src.size(); ++i) {
			tgt.addSampleExpression(bldQbSampleExprFromSampleExpr(src.getSampleExpression(i)));
		}

		return tgt;
	}
	/**
	 * Build a QbSampleExpression from a IQbsSampleExpression.
	 * @param src The IQbsSampleExpression to build from.
	 * @return The new QbSampleExpression.
	 */
	protected QbSampleExpression bldQbSampleExprFromSampleExpr(IQbsSampleExpression src) {
		QbSampleExpression tgt = new QbSampleExpression(this);

		addSrcsToTgt(src.getExpression(), tgt.getExpression());
		tgt.setSamples(bldQbSampleFromSample(src.getSamples()));

		return tgt;
	}
	/**
	 * Build a QbSampleValues from a IQbsSampleValues.
	 * @param srcSample The IQbsSampleValues to build from.
	 * @return The new QbSampleValues.
	 */
	protected QbSampleValues bldQbSampleFromSample(IQbsSampleValues srcSample) {
		QbSampleValues tgtSample = new QbSampleValues(this);
		for(int i = 0; i < srcSample.size(); ++i)
			tgtSample.addSample(srcSample.getSample(i));

		return tgtSample;
	}
	/**
	 * Build a multi-set QbQuery from a IQbsQuery.
	 * @param input An IQbsQuery to load from.
	 * @return A new multi-set QbQuery.
	 */
	protected QbQuery buildMultiSetQuery(IQbsQuery input) {
		QbQuery query = new QbQuery(this);

		for (int i = 0; i < input.getQrys().size(); ++i) {
			PartialQbQuery       tgtQry  = new PartialQbQuery(this);
			IQbsSingleSetQuery   srcQry  = input.getQrys().getQuery(i);

			tgtQry.setDistinct(srcQry.isDistinct());

			IQbsColInputList srcOut = srcQry.getOutputs();
			QbColumnList     tgtOut = tgtQry.getOutputColumns();
			addSrcsToTgt(srcOut, tgtOut);

			IQbsExpression     srcExp = srcQry.getConstraints();
			QbConditionalExpression tgtExp = tgtQry.getConditions();
			addSrcsToTgt(srcExp, tgtExp);

			IQbsColInputList srcAgg = srcQry.getAggregateColumns();
			QbColumnList     tgtAgg = tgtQry.getAggregateColumns();
			addSrcsToTgt(srcAgg, tgtAgg);

			IQbsSample srcSmp = srcQry.getSamples();
			QbSample   tgtSmp = tgtQry.getSamples();
			addSrcToTgt(srcSmp, tgtSmp);

			// This uses the same connector pairing as multi-set sub-queries: query 0 has no
			// connector, and query i uses the one between i-1 and i.
			if(i == 0)
				query.getMultiSet().addPartialQuery(tgtQry);
			else {
				IQbsLogicalConnector srcConn = input.getQrys().getConnector(i-1, i);
				QbLogicalConnector    tgtConn = bldQbConnFromConn(srcConn);
				query.getMultiSet().addPartialQuery(tgtConn, tgtQry);
			}
		}

		// The sort columns are added once, after all partial queries, because they belong to the
		// whole multi-set query and not to any single member.
		if(input instanceof IQbsQuery) {
			IQbsColInputList sortSrc = input.getSort();
			QbColumnList     sortTgt = query.getSortColumns();
			addSrcsToTgt(sortSrc, sortTgt);
		}

		return query;
	}

	/**
	 * @return The IQbsQuery the builder query will be built from.
	 */
	public IQbsQuery getInputs() { return _inputs; }
	/**
	 * @param inputs The IQbsQuery which the builder query will be built from.
	 */
	public void setInputs(IQbsQuery inputs) { _inputs = inputs; }
}
