package com.pribedex.tap.system.querybuilder.partialquery;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.column.lst.QbColumnList;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * List of {@link PartialQbQuery} objects.
 * <p>
 * All partial queries of the list must have compatible output columns:
 * the same number of output columns with the same output names.
 * The list also holds the join columns to the main query and a flag
 * telling whether the partial queries must be joined to the main query.
 * If that flag is set, the number of join columns must equal the number
 * of output columns of the partial queries.
 * </p>
 */
public class PartialQbQueryList extends QbObjectWithMetadata implements IQbObject {

	private List _list = null;
    private boolean _subQueryJoinsRequired = false;
    private QbColumnList _mainQueryJoinColumns = null;
    
	/**
	 * Creates a new PartialQbQueryList object.
	 * @param qbMeta  QbMeta object
	 */
	public PartialQbQueryList(IQbMeta qbMeta) {
		super(qbMeta);
	}

	/**
	 * Creates a new PartialQbQueryList object.
	 * The {@link IQbMeta} object associated with the existing object 
	 * is known and can be used for the new PartialQbQueryList.
	 * @param obj  Existing QbObjectWithMetadata object having the IQbMeta as attribute.
	 */
	public PartialQbQueryList(QbObjectWithMetadata obj) {
		super(obj);
	}

	/**
	 * Clears the list, and empties all related structures.
	 */
	public void clear() {
		// The flag is turned off before the lists are emptied, so no compatibility check runs
		// while the list is half cleared.
		setSubQueryJoinsRequired(false);
		getList().clear();
		getMainQueryJoinColumns().clear();
	}
	
	/**
	 * Is the PartialQbQueryList empty ?
	 * @return  Are the partials and mainQueryJoinColumns empty ?
	 */
	public boolean isEmpty() {
		// The list counts as empty only when it has no partial queries and no join columns. Join
		// columns alone make it non-empty.
		return size() == 0 && getMainQueryJoinColumns().size() == 0;
	}

	/**
	 * Is this PartialQbQueryList equal to the passed in object ?
	 * @param obj  object to check
	 * @return     Is the object equal ?
	 */
	public boolean equals(Object obj) {
		if (this==obj) return true;
		if (obj==null || !getClass().equals(obj.getClass())) return false;
		PartialQbQueryList lst = (PartialQbQueryList)obj;
		// The join flag is not compared. hashCode uses the same two parts, so equal objects get
		// equal hash codes.
		return getList().equals(lst.getList()) && 
				getMainQueryJoinColumns().equals(lst.getMainQueryJoinColumns());
	}

	/**
	 * Makes a hash value for this object, to be used in hash maps and such.
	 * @return  hash value
	 */
	public int hashCode() {
		return getList().hashCode()+getMainQueryJoinColumns().hashCode();
	}
	
	/**
	 * Creates a clone copy of this object. On this copy you can work
	 * without effecting this object.
	 * <br>
	 * If you have an object of the interface type {@link IQbObject}, you can
	 * always use "{@code (Type)((IQbObject)objXXX).clone()}" to clone the
	 * object.
	 * @return  Clone of this object
	 */
	public PartialQbQueryList cloneToPartialQueryList() {
		return(PartialQbQueryList)clone();
	}
	
	/**
	 * Creates a clone copy of this object. On this copy you can work
	 * without effecting this object. This method is invoked by
	 * {@link #cloneToPartialQueryList()}.
	 * If you have an object of the interface type {@link IQbObject}, you can
	 * always use "{@code (Type)((IQbObject)objXXX).clone()}" to clone the
	 * object.
	 * @return     Clone of this object or null
	 */
	public Object clone() {
		try {
			PartialQbQueryList lst = (PartialQbQueryList)super.clone();
			// Object.clone copies the field references, so the copy would share _list and
			// _mainQueryJoinColumns with this object. They are set to null here so that the
			// clear() inside assign() works on fresh lists created lazily by the getters, not on
			// the lists of the original.
			lst.reset();
			lst.assign(this);
			return lst;
		}
		catch(CloneNotSupportedException Ex) {
		}
		// Reached only if super.clone throws CloneNotSupportedException, and callers then get
		// null.
		return null;
	}
	
	/**
	 * Resets lists to null; used by {@link #clone()} on the copy.
	 */
	protected void reset() {
		setList(null);
		setMainQueryJoinColumns(null);
	}

	/**
	 * Assigns the internal fields of this object from an object of the same type.
	 * @param obj  the object with the values to assign
	 */
	public void assign(Object obj) {
		// clear() also turns the join flag off, so the partial queries below can be added one by
		// one without being checked against join columns that are not copied yet.
		clear();
		if (obj instanceof PartialQbQueryList) {
			PartialQbQueryList lst = (PartialQbQueryList)obj;
			for (int i=0; i<lst.size();i++) {
				// Each partial query is cloned, so the copy and the original never share
				// PartialQbQuery objects. addPartialQuery also sets the copy as their owner.
				addPartialQuery(lst.getPartialQuery(i).cloneToPartialQuery());
			}
			// join columns first, so the check in setSubQueryJoinsRequired sees them
			setMainQueryJoinColumns(lst.getMainQueryJoinColumns().cloneToColumnList());
			// Setting the flag last means the full join check runs once, when both the partial
			// queries and the join columns are in place.
			setSubQueryJoinsRequired(lst.isSubQueryJoinsRequired());
		}
	}
	
	/**
	 * Returns a textual description of the list, only useful for testing.
	 * @return String representation of the list
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<size(); i++) {
			if (i>0) sb.append("\n---\n");
			sb.append(getPartialQuery(i).toString());
		}
		sb.append("\n<subQueryJoins");
		sb.append(isSubQueryJoinsRequired() ? "Required>" : "NotRequired>");
		sb.append("\n<<mainQueryJoinColumns>>");
		// The section header is always written. The column text is added only when it is
		// non-empty.
		if (!getMainQueryJoinColumns().isEmpty()) {
			String str = getMainQueryJoinColumns().toString();
			if (!str.equals("")) {
				sb.append("\n").append(str);
			}
		}
		return sb.toString();
	}
	
	/*------------------------- 
     *  list-items
     *------------------------- 
     */
	
    /**
     * Returns the {@link PartialQbQuery} object at the specified position.
     * @param index  index of the item to return
     * @return  PartialQbQuery object at a certain index
     */
	public PartialQbQuery getPartialQuery(int index) {
		return(PartialQbQuery)getList().get(index);
	}
	
    /**
     * Replaces the {@link PartialQbQuery} object at the specified position
     * in this list with the specified object. 
     * @param index         index of the item to be replaced
     * @param partialQuery  partialQuery to be stored at the specified position
     * @return              the partialQuery previously at the specified position
     */
	public PartialQbQuery setPartialQuery(int index, PartialQbQuery partialQuery) {
		partialQuery.setOwner(this);
		// The owner is set before the query goes into the list. The check then throws if the new
		// query's output columns do not match its neighbours.
		PartialQbQuery qry = (PartialQbQuery)getList().set(index, partialQuery);
		checkOutputColumns("setPartialQuery");
		return qry;
	}
	
    /**
     * Creates a new {@link PartialQbQuery} object and adds
     * it to the end of this list.
     * @return  the new added partialQuery
     */
	public PartialQbQuery addPartialQuery() {
		return addPartialQuery(new PartialQbQuery(this));
	}
	
    /**
     * Adds a {@link PartialQbQuery} object to the end of this list.
     * @param partialQuery  partialQuery to add.
     * @return              the partialQuery added
     */
	public PartialQbQuery addPartialQuery(PartialQbQuery partialQuery) {
		partialQuery.setOwner(this);
		getList().add(partialQuery);
		// The new query must match the existing ones, and the join columns too if joins are
		// required. A new empty PartialQbQuery therefore passes only while the other queries have
		// no output columns.
		try {
			checkOutputColumns("addPartialQuery");
		}
		catch (QbQueryException ex) {
			getList().remove(getList().size()-1);
			partialQuery.setOwner(null);
			throw ex;
		}
		return partialQuery;
	}
	
    /**
     * Creates a new {@link PartialQbQuery} object and inserts
     * it at the specified position in this list.
     * Shifts the item previously at that position plus all subsequent items
     * to the right (adds one to their indices).
     * @param index  index at which the specified partialQuery is to be added
     * @return       the partialQuery added
     */
	public PartialQbQuery addPartialQuery(int index) {
		return addPartialQuery(index, new PartialQbQuery(this));
	}
	
    /**
     * Inserts a {@link PartialQbQuery} object
     * at the specified position in this list.
     * Shifts the item previously at that position plus all subsequent items
     * to the right (adds one to their indices).
     * @param index         index at which the specified partialQuery is to be inserted
     * @param partialQuery  partialQuery to add.
     * @return              the partialQuery added
     */
	public PartialQbQuery addPartialQuery(int index, PartialQbQuery partialQuery) {
		partialQuery.setOwner(this); 
		getList().add(index, partialQuery);
		try {
			checkOutputColumns("addPartialQuery");
		}
		catch (QbQueryException ex) {
			getList().remove(index);
			partialQuery.setOwner(null);
			throw ex;
		}
		return partialQuery;
	}
	
	/**
	 * Removes the {@link PartialQbQuery} object 
	 * at the specified position from this list.
	 * Shifts any subsequent items to the left
	 * (subtracts one from their indices).
	 * @param index  index of the partialQuery to remove.
	 * @return       removed partialQuery
	 */
	public PartialQbQuery removePartialQuery(int index) {
		// A negative index returns null. An index past the end makes getPartialQuery throw before
		// anything changes.
		if (index<0) return null;
		// No compatibility check is needed after a removal: if all queries matched before, the
		// ones that remain still do.
		getPartialQuery(index).setOwner(null); 
		return (PartialQbQuery)getList().remove(index);
	}
	
    /**
     * Finds the index of the specified {@link PartialQbQuery}
     * (delegates to equals(Object)).
     * @param partialQuery  partialQuery to find
     * @return              index of specified partialQuery or -1
     */
	public int indexOfPartialQuery(PartialQbQuery partialQuery) {
		int retVal = -1;
		for (int i=0; i<size(); i++) {
			// Matching uses PartialQbQuery.equals, so this finds the first equal query, which need
			// not be the same instance. Use indexOfPartialQueryByRef for identity.
			if (getPartialQuery(i).equals(partialQuery)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	
    /**
     * Finds the index of the specified {@link PartialQbQuery} by its reference
     * (uses == operator).
     * @param partialQuery  partialQuery to find
     * @return              index of specified partialQuery or -1
     */
	public int indexOfPartialQueryByRef(PartialQbQuery partialQuery) {
		int retVal = -1;
		for (int i=0; i<size(); i++) {
			if (getPartialQuery(i)==partialQuery) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	/**
	 * Finds the specified {@link PartialQbQuery} in the list
	 * (see {@link #indexOfPartialQuery(PartialQbQuery)}).
	 * @param column  partialQuery to find
	 * @return        found partialQuery or null
	 */
	public PartialQbQuery findPartialQuery(PartialQbQuery column) {
		// The result is the stored element, not the argument, which may be a different but equal
		// object.
		int i = indexOfPartialQuery(column);
		if (i<0) {
			return null;
		}
		return getPartialQuery(i);
	}
	
	/**
	 * Returns number of {@link PartialQbQuery} objects in the list.
	 * @return  number of partial queries in the list
	 */
	public int size() {
		return getList().size();
	}
	
	/**
	 * Returns all {@link PartialQbQuery} objects in the list as an array.
	 * @return Array with the objects
	 */
	public PartialQbQuery[] toArray() {
		// The typed zero-length array makes toArray return PartialQbQuery[] and not Object[].
		return (PartialQbQuery[])getList().toArray(new PartialQbQuery[0]);
	}
	
	/*------------------------- 
     *  OUTPUT Columns MAPPING
     *------------------------- 
     */
	
	/*
	 *  NOTE:
	 *  All partial queries must have the same number of output-columns
	 *  with the same names. So adding/removing an output-column is done
	 *  on ALL partial queries, and the methods that change the output-columns
	 *  check that all partial queries have compatible columns.
	 */
	
	/**
	 * Returns the output column-name at the specified position(columnIndex),
	 * taken from the first partial query.
	 * @param columnIndex                      index of the column
	 * @return                                 output column-name, or "" if the list is empty
	 * @throws QbQueryException                if the output columns are not compatible
	 */
	public String getOutputName(int columnIndex) {
		// On an empty list "" is returned without any check. Otherwise incompatible output columns
		// throw QbQueryException.
		if (size()>0) {
			checkOutputColumns("getOutputName");
			QbColumn col = getPartialQuery(0).getOutputColumns().getColumn(columnIndex);
			return col.getOutputName();
		}
		return "";
	}

	/**
	 * Sets the output column-name at the specified position(columnIndex).
	 * @param columnIndex       index of the column
	 * @param outputName        name to set
	 * @return                  The previous value of the element at the specified position
	 * @throws QbQueryException if the list is empty
	 */
	public String setOutputName(int columnIndex, String outputName) {
		checkSizeForOutput("setOutputName");
		String retVal;
		// The non-throwing check is used so that a rename still works on lists whose names differ.
		// Setting the same name on every query at this index can make them compatible again.
		if (!checkOutputColumns("setOutputName", false)) {
			// columns are not compatible, so the old name is returned as empty
			retVal = "";
		}
		else {
			// getOutputName runs the throwing check, but here it is only reached after the check
			// above has passed.
			retVal = getOutputName(columnIndex);
		}
		for (int i=0; i<size(); i++) {
			QbColumn col = getPartialQuery(i).getOutputColumns().getColumn(columnIndex);
			col.setOutputName(outputName);
		}
		return retVal;
	}
	
	/**
	 * Adds a OUTPUT-COLUMN at the END.
	 * @return  returns the added column's position
	 */
	public int addOutputColumn() {
		return addOutputColumn(numberOfOutputColumns());
	}

	/**
	 * Adds in a OUTPUT-COLUMN.
	 * @param columnIndex  index of the column
	 * @return             returns the added column's position
	 */
	public int addOutputColumn(int columnIndex) {
		return addOutputColumn(columnIndex, "");
	}

	/**
	 * Adds a OUTPUT-COLUMN at the END AND SPECIFIES ITS NAME.
	 * @param columnName   name of the column
	 * @return  returns the added column's position
	 */
	public int addOutputColumn(String columnName) {
		return addOutputColumn(numberOfOutputColumns(), columnName);
	}

	/**
	 * Adds in a OUTPUT-COLUMN AND SPECIFIES ITS NAME.
	 * @param columnIndex  index of the column
	 * @param columnName   name of the column
	 * @return             returns the added column's position
	 */
	public int addOutputColumn(int columnIndex, String columnName) {
		// An empty list is rejected first. Otherwise, with no partial query, the new column would
		// be stored nowhere and the returned index would be meaningless.
		checkSizeForOutput("addOutputColumn");
		// check pre-condition
		checkOutputColumns("addOutputColumn");
		// add the column 
		for (int qryCnt=0; qryCnt<size(); qryCnt++) {
			QbColumnList cols = getPartialQuery(qryCnt).getOutputColumns();
			// Every partial query gets the same name, "" by default, so the names stay compatible
			// after the insert.
			cols.addColumn(columnIndex, new QbColumn(this)).setColumnName(columnName);
		}
		// The join columns must grow with the output columns only when joins are required.
		// Otherwise their count is independent.
		if (isSubQueryJoinsRequired()) {
			QbColumnList joinCols = getMainQueryJoinColumns(); 
			joinCols.addColumn(columnIndex, new QbColumn(this));
		}
		// check post-condition
		checkOutputColumns("addOutputColumn");
		return columnIndex;
	}

	/**
	 * Removes the column from all PartialQbQuery AT THE SPECIFIED POSITION.
	 * @param columnIndex  position of column to remove
	 * @return             removed columns, one per partial query
	 */
	public QbColumn[] removeOutputColumn(int columnIndex) {
		// A negative index returns null before any list is touched. An index past the end is
		// passed on to QbColumnList.removeColumn.
		if (columnIndex<0) return null;
		// check pre-condition
		checkOutputColumns("removeOutputColumn");
		// remove the column 
		QbColumn[] retVal = new QbColumn[size()];
		for (int qryCnt=0; qryCnt<size(); qryCnt++) {
			QbColumnList cols = getPartialQuery(qryCnt).getOutputColumns();
			retVal[qryCnt] = cols.removeColumn(columnIndex);
		}
		if (isSubQueryJoinsRequired()) {
			QbColumnList joinCols = getMainQueryJoinColumns();
			joinCols.removeColumn(columnIndex);
		}
		// check post-condition
		checkOutputColumns("removeOutputColumn");
		return retVal;
	}

	/**
	 * Finds index of a output column-name compared by string.equalsIgnoreCase().
	 * @param name  name to find
	 * @return      The index of the specified column-name. Returns "-1" if the column was not found.
	 */
	public int indexOfOutputColumnByName(String name) {
		int retVal = -1;
		// Each pass calls numberOfOutputColumns and getOutputName, and both run the full
		// compatibility check. The cost therefore grows with columns times queries, and an
		// incompatible list throws here instead of returning -1.
		for (int i=0; i<numberOfOutputColumns(); i++) {
			if (getOutputName(i).equalsIgnoreCase(name)) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	
	/**
	 * Returns the number of OUTPUT-COLUMNS, which is the number of
	 * columns specified at the first in the list of {@link PartialQbQuery} objects.
	 * @return The number of OUTPUT-COLUMNS.
	 */
	public int numberOfOutputColumns() {
		int retVal = 0;
		if (size()>0) {
			// The count is taken from the first query only, so it is correct only after the check
			// confirms that all queries have the same count.
			checkOutputColumns("numberOfOutputColumns");
			retVal = getPartialQuery(0).getOutputColumns().size();
		}
		return retVal;
	}
	
	/**
	 * Checks if there is at least 1 partial query.
	 * @param methodName    name of the method to use for error message
	 * @return              true=error (empty list), false=no error
	 * @throws QbQueryException on empty list
	 */
	protected boolean checkSizeForOutput(String methodName) {
		return checkSizeForOutput(methodName, true);
	}

	/**
	 * Checks if there is at least 1 partial query.
	 * @param methodName    name of the method to use for error message
	 * @param throwError    to throw, or not, the error
	 * @return              true=error (empty list), false=no error
	 * @throws QbQueryException on empty list and throwError=true
	 */
	protected boolean checkSizeForOutput(String methodName, boolean throwError) {
		// The return value is the reverse of checkOutputColumns: here true means error.
		boolean isError = size()==0;   // must have at least 1 partial query
		if (isError && throwError) {
			String sErr = "PartialQbQueryList."+methodName+": operation not supported on an empty PartialQbQueryList";
			throw new QbQueryException(sErr);
		}
		return isError;
	}
	
	/**
	 * Are the partial queries OUTPUTS compatible ? 
	 * Do they have the same number of output columns ?
	 * Do they have the same names ? If JOINS to main query are required then
	 * the main query join columns must have the same number of columns.
	 * Does not throw when inconsistent.
	 * @return   false=error, true=no error
	 */
	public boolean checkOutputColumns() {
		return checkOutputColumns("", false);
	}

	/**
	 * Are the partial queries OUTPUTS compatible ? 
	 * Do they have the same number of output columns ?
	 * Do they have the same names ? If JOINS to main query are required then
	 * the main query join columns must have the same number of columns.
	 * Throws an exception when inconsistent.
	 * @param methodName  name of the method to use for error message
	 * @return            false=error, true=no error
	 * @throws QbQueryException on invalid list
	 */
	protected boolean checkOutputColumns(String methodName) {
		return checkOutputColumns(methodName, true);
	}

	/**
	 * Are the partial queries OUTPUTS compatible ? 
	 * Do they have the same number of output columns ?
	 * Do they have the same names ? If JOINS to main query are required then
	 * the main query join columns must have the same number of columns.
	 * So partial query #2 must have the same names as #1, #3 as #2, etc, etc,
	 * and the main query join columns the same count as partial query #1. <br><br>
	 * Throws exception when inconsistent.
	 * @param methodName  name of the method to use for error message
	 * @param throwError  to throw, or not, the error
	 * @return            false=error, true=no error
	 * @throws QbQueryException on invalid list and throwError=true
	 */
	protected boolean checkOutputColumns(String methodName, boolean throwError) {
		// Only neighbours are compared: #1 with #2, #2 with #3, and so on. Name equality ignoring
		// case carries over, so if every neighbour pair matches, all queries match. For example
		// [A,B], [a,b], [A,B] pass, while [A,B], [A,C] fail.
		boolean isError = false;
		int nrQry = size(); 
		if (nrQry>1) {
			for (int i=1; i<size(); i++) {
				QbColumnList cols0 = getPartialQuery(i-1).getOutputColumns();
				QbColumnList cols1 = getPartialQuery(i).getOutputColumns();
				if (!isCompatibleColumnLists(cols0, cols1)) {
					isError = true;
					break;
				}
			}
		}
		// Against the join columns only the count is compared, never the names, and only with the
		// first partial query. The neighbour check above already ties the other queries to it. An
		// empty list always passes.
		if (!isError && isSubQueryJoinsRequired() && nrQry>0) {
			QbColumnList colsJoin = getMainQueryJoinColumns(); 
			QbColumnList colsSub = getPartialQuery(0).getOutputColumns();
			if (!isCompatibleColumnLists(colsJoin, colsSub, true)) {
				isError = true;
			}
		}
		// if error then throw it
		if (isError && throwError) {
			String sErr = "PartialQbQueryList."+methodName+": the output column lists are not all compatible";
			throw new QbQueryException(sErr);
		}
		return !isError;
	}
	
	/**
	 * Are 2 QbColumnList-objects compatible in the total number of columns
	 * and if the SAME number of columns have the same NAMES.
	 * @param listOne  first list to compare
	 * @param listTwo  second list to compare
	 * @return         Are the QbColumnList-objects compatible ?
	 */
	protected boolean isCompatibleColumnLists(QbColumnList listOne, QbColumnList listTwo) {
		return isCompatibleColumnLists(listOne, listTwo, false);
	}

	/**
	 * Are 2 QbColumnList-objects compatible in the total number of columns
	 * and if the SAME number of columns have the same NAMES ?
	 * @param listOne           first list to compare
	 * @param listTwo           second list to compare
	 * @param isJoinToOutputCheck    if checking columns for joins, the names can be different 
	 * @return                  Are the QbColumnList-objects compatible ?
	 */
	protected boolean isCompatibleColumnLists(QbColumnList listOne, QbColumnList listTwo, boolean isJoinToOutputCheck) {
		// Any difference in count makes the lists incompatible, so a pair of lists with 2 and 3
		// columns fails before any name is looked at.
		if (listOne.size()!=listTwo.size()) {
			return false;
		}
		for (int i=0; i<listOne.size(); i++) {
			QbColumn colOne = listOne.getColumn(i); 
			QbColumn colTwo = listTwo.getColumn(i); 
			// Join columns are checked by position only, so they may have names that differ from
			// the output names.
			if (!isJoinToOutputCheck) {
				// compare names
				if (!colOne.getOutputName().equalsIgnoreCase(colTwo.getOutputName())) {
					return false;
				}
			}
		}
		return true;
	}

	/*------------------------- 
     *  JOINS TO MAIN QUERY
     *------------------------- 
     */
	
	/**
	 * Returns the list with all the JOIN-COLUMNS of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @return  The mainQueryJoinColumns
	 */
	public QbColumnList getMainQueryJoinColumns() {
		// Created lazily, so the getter never returns null, even after reset() or
		// setMainQueryJoinColumns(null).
		if (_mainQueryJoinColumns==null) {
			_mainQueryJoinColumns = new QbColumnList(this);
		}
		return _mainQueryJoinColumns;
	}

	/**
	 * Sets the list with all the JOIN-COLUMNS of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @param mainQueryJoinColumns  the QbColumnList to use
	 */
	public void setMainQueryJoinColumns(QbColumnList mainQueryJoinColumns) {
		// No compatibility check runs here, even when joins are required.
		_mainQueryJoinColumns = mainQueryJoinColumns;
	}
	
	/**
	 * Returns a JOIN-COLUMN of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @param columnIndex  the index of the column
	 * @return  The QbColumn at index position columnIndex
	 */
	public QbColumn getMainQueryJoinColumn(int columnIndex) {
		return getMainQueryJoinColumns().getColumn(columnIndex);
	}

	/**
	 * Sets a JOIN-COLUMN of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @param columnIndex           the index of the column to change
	 * @param column                the QbColumn to use
	 */
	public void setMainQueryJoinColumn(int columnIndex, QbColumn column) {
		getMainQueryJoinColumns().setColumn(columnIndex, column);
	}
	
	/**
	 * Adds a JOIN-COLUMN of the PartialQbQueries
	 * to the MAIN QUERY at the END.
	 * @param column        the QbColumn to use
	 * @return  returns the added column's position
	 */
	public int addMainQueryJoinColumn(QbColumn column) {
		return addMainQueryJoinColumn(numberOfMainQueryJoinColumns(), column);
	}
	
	/**
	 * Adds in a JOIN-COLUMN of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @param columnIndex   the index of the column
	 * @param column        the QbColumn to use
	 * @return  returns the added column's position
	 */
	public int addMainQueryJoinColumn(int columnIndex, QbColumn column) {
		// The column is added first and checked afterwards. With joins required, a count that no
		// longer matches the output columns throws QbQueryException, while the new column is
		// already in the list.
		getMainQueryJoinColumns().addColumn(columnIndex, column);
		// When joins are not required, the join columns may have any count.
		if (isSubQueryJoinsRequired()) {
			// required: check output columns of partial queries 
			checkOutputColumns("addMainQueryJoinColumn");
		}
		return columnIndex;
	}
	
	/**
	 * Removes a JOIN-COLUMN of the PartialQbQueries to the MAIN QUERY at the specified position.
	 * @param columnIndex  position of column to remove
	 * @return             removed column, or null for a negative index
	 */
	public QbColumn removeMainQueryJoinColumn(int columnIndex) {
		// A negative index returns null without changing anything.
		if (columnIndex<0) return null;
		QbColumn retVal = getMainQueryJoinColumns().removeColumn(columnIndex);
		if (isSubQueryJoinsRequired()) {
			// required: check output columns of partial queries 
			checkOutputColumns("removeMainQueryJoinColumn");
		}
		return retVal;
	}

	/**
	 * Returns the number of JOIN-COLUMNS of the PartialQbQueries
	 * to the MAIN QUERY.
	 * @return The number of JOIN-COLUMNS of the PartialQbQueries to the MAIN QUERY.
	 */
	public int numberOfMainQueryJoinColumns() {
		return getMainQueryJoinColumns().size();
	}
	
	/**
	 * Is this a list where each PartialQbQuery has to join with the
	 * main QbQuery ?
	 * @return the subQueryJoinsRequired
	 */
	public boolean isSubQueryJoinsRequired() {
		return _subQueryJoinsRequired;
	}

	/**
	 * Is this a list where each PartialQbQuery has to join with the
	 * main QbQuery ?
	 * If they must then the {@link #getMainQueryJoinColumns()}
	 * and all the PartialQbQueries must have the SAME number of columns.
	 * @param subQueryJoinsRequired the subQueryJoinsRequired to set
	 */
	public void setSubQueryJoinsRequired(boolean subQueryJoinsRequired) {
		_subQueryJoinsRequired = subQueryJoinsRequired;
		// Turning the flag on checks at once that the join column count matches the output column
		// count, for example 2 join columns for partial queries with 2 outputs. Turning it off
		// needs no check.
		if (_subQueryJoinsRequired) {
			// required: check output columns of partial queries 
			checkOutputColumns("setSubQueryJoinsRequired");
		}
	}

    /**
     * Returns the list of all PartialQbQuery objects.
     */
	protected List getList() {
    	// Created lazily, so size() and the other list methods work right after construction and
    	// after reset().
    	if (_list==null) {
    		_list = new ArrayList();
    	}
		return _list;
	}
	
    /**
     * Sets the list of all PartialQbQuery objects.
     */
	protected void setList(List list) {
		_list = list;
	}
}
