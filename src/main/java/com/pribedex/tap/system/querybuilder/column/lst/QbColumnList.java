package com.pribedex.tap.system.querybuilder.column.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.common.QbQueryException;
import com.pribedex.tap.system.querybuilder.common.SpoolerOptionCode;
import com.pribedex.tap.system.querybuilder.common.SqlString;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.ArrayList;
import java.util.List;

public class QbColumnList extends QbObjectWithMetadata implements IQbObject {

  private List _list = null;

  public QbColumnList(IQbMeta qbMeta) {
    super(qbMeta); 
  }

  public QbColumnList(QbObjectWithMetadata obj) {
    super(obj); 
  }

  public void clear() {
    getList().clear();
  }

  public boolean isEmpty() {
    return size()==0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this==obj) {
      return true; 
    }
    if ((obj==null) || (!(getClass().equals(obj.getClass())))) {
      return false; 
    }
    QbColumnList lst = (QbColumnList)obj;
    return getList().equals(lst.getList());
  }

  @Override
  public int hashCode() {
    return getList().hashCode();
  }

  public QbColumnList cloneToColumnList() {
    return (QbColumnList)clone();
  }

  public Object clone() {
    try {
      QbColumnList lst = (QbColumnList)super.clone();
      // The clone from super.clone() shares this list's backing List, so reset must drop it before
      // assign, or clearing the clone would also empty this list.
      lst.reset();
      // assign clones each column, so the copy owns its own columns and changes to them do not
      // reach this list.
      lst.assign(this);
      return lst;
    } catch (CloneNotSupportedException Ex) {
      // Callers get null instead of an exception if cloning is refused by the superclass.
      return null; 
    } 
  }

  protected void reset() {
    setList((List)null);
  }

  /**
   * Always clears first; any argument that is not a QbColumnList leaves this list empty rather
   * than failing.
   */
  public void assign(Object obj) {
    clear();
    if (obj instanceof QbColumnList) {
      QbColumnList lst = (QbColumnList)obj;
      for (int i=0; i<lst.size(); i++) { 
        addColumn(lst.getColumn(i).cloneToColumn());
      }
    }
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<size(); i++) {
      if (i>0) {
         sb.append("\n"); 
      }
      sb.append(getColumn(i).toString());
    }
    return sb.toString();
  }
  public String toShortString() {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<size(); i++) {
      if (i>0) {
         sb.append("\n"); 
      }
      sb.append(getColumn(i).toShortString());
    }
    return sb.toString();
  }

  /**
   * returns <code>true</code> if the passed list matches this QbColumnList
   * 1. number of elements are the same
   * 2. every element matches (ord == true) or every element has a match 
   * anywhere in the passed list (ord == false). 
   * @param lst
   * @param ord
   */
  public boolean matches(QbColumnList lst, boolean ord) {
    // Lists of different sizes never match, so an empty list matches only another empty list.
    boolean match = (size() == lst.size());
    if (match) {
      if (ord) {
        for (int i=0; (i<size()) && (match); i++) {
          match = getColumn(i).matches(lst.getColumn(i));
        }
      }
      else {
        // The copy holds this list's columns followed by lst's columns, by reference, and each
        // match found is removed so one column cannot satisfy two.
        QbColumnList copy = new QbColumnList(this).addColumns(lst);
        for(int i=0; (i<size()) && (match); i++) {
          QbColumn col = getColumn(i);
          // removeColumn returns null for index -1, which ends the loop with false when no match
          // remains.
          match = copy.removeColumn(copy.indexOfMatchingColumn(col)) != null;
        }
      }
    }
    return match;
  }

  
  public QbColumnList merge(QbColumnList mergeList) {
    // Any mismatch throws QbQueryException and leaves this list unchanged; otherwise each column
    // of this list merges every matching column of mergeList, not only the first.
    if (matches(mergeList, false)) {
      for (int i=0; i<size(); i++) {
        QbColumn thisCol = getColumn(i);
        for (int j=0; j<mergeList.size(); j++) {
          QbColumn mergeCol = mergeList.getColumn(j);
          if (thisCol.matches(mergeCol)) {
            thisCol.merge(mergeCol);
          } 
        } 
      }
    } else {
      String err = 
          "QbColumnList.merge: Cannot merge column lists which do not match"
      ;
      throw new QbQueryException(err);
    }
    return this;
  }

  
  public void completeMetadataTableInfo() {
    for (int i=0; i<size(); i++) {
      getColumn(i).completeMetadataTableInfo();
    }
  }

  public void deduplicateTables() {
    for (int i=0; i<size(); i++) {
      QbColumn col = getColumn(i);
      col.deduplicateTables();
    }
  }

  public ListOfAlternativeQbTables buildCombinedTables() {
    ListOfAlternativeQbTables allTables = new ListOfAlternativeQbTables(this);
    for (int i=0; i<size(); i++) {
      QbColumn col = getColumn(i);
      ListOfAlternativeQbTables alts = col.buildCombinedTables();
      allTables.addTableLists(alts);
    }
    return allTables;
  }

  public DistinctQbTables buildCombinedTablesSelected() {
    DistinctQbTables allSelectedTables = new DistinctQbTables(this);
    for (int i=0; i<size(); i++) {
      QbColumn col = getColumn(i);
      allSelectedTables.addTables(col.buildCombinedTablesSelected());
    }
    return allSelectedTables;
  }

  public void updateTablePointers(
    DistinctQbTables uniqueTables, 
    boolean throwError
  ) {
    for (int i=0; i<size(); i++) {
      QbColumn col = getColumn(i);
      col.updateTablePointers(uniqueTables,throwError); 
    }
  }

  public boolean verifyAltTables(
    ListOfAlternativeQbTables altTables,
    boolean throwError
  ) {
    boolean altTablesVerified = true;
    // Stops at the first column that fails, so later columns are not checked.
    for (int i=0; (i<size()) && (altTablesVerified); i++) {
      QbColumn col = getColumn(i);
      altTablesVerified = col.verifyAltTables(altTables,throwError);
    }
    return altTablesVerified;
  }

  public boolean completeTableListsForKeyColumns(
    ListOfAlternativeQbTables altTables
  ) {
    boolean chg = false;
    for (int i=0; i<size(); i++) {
      // The non-short-circuit OR makes every column run, and the result is true if any of them
      // changed.
      chg |= getColumn(i).completeTableListsForKeyColumns(altTables);
    }
    return chg;
  }

  public void fillSelectedTableOfAllColumns(DistinctQbTables tables) {
    for (int i=0; i<size(); i++) {
      getColumn(i).fillSelectedTable(tables);
    }
  }

  public void fillSelectedTableOfAllColumns(
    DistinctQbTables tables,
    QbColumnList associatedColumns
  ) {
    for (int i=0; i<size(); i++) {
      getColumn(i).fillSelectedTable(tables,associatedColumns);
    }
  }

  public void completeMetadataColumnInfo() {
    for (int i=0; i<size(); i++) {
      getColumn(i).completeMetadataColumnInfo();
    }
  }

  public String toSqlDbg() {
    SqlString sql = new SqlString();
    return addToSqlString(0,sql).toSql();
  }

  public SqlString addToSqlString(int indents, SqlString sql) {
    return addToSqlString(indents,sql,SpoolerOptionCode.None);
  }
  public SqlString addToSqlString(int indents, SqlString sql, SpoolerOptionCode printOpts) {
    // Trailing hidden columns are skipped first so the last visible column gets no separator. For
    // example, with visible A, visible B and hidden C, last is 1, giving "A, B".
    int last = size()-1;
    // needed for hidden columns
    while ((last>=0) && (getColumn(last).isHidden())) { 
      last--; 
    }
    for (int i=0; i<=last; i++) {
      QbColumn col = getColumn(i);
      // Hidden columns in the middle print nothing, but the column before them still gets ", "
      // because only the trailing run was trimmed.
      if (!col.isHidden()) { 
        col.addToSqlString(
         indents,
         sql,
         printOpts,
         (i<last)?", ":"" 
        );
      }
    }
    return sql;
  }

  /**
   * Returns the element at the specified position in this list.
   */
  public QbColumn getColumn(int index) {
    return (QbColumn)getList().get(index);
  }

  /**
   * Replaces the element at the specified position in this list with the specified element.
   */
  public QbColumn setColumn(int index, QbColumn column) {
    return (QbColumn)getList().set(index, column);
  }

  /**
   * Appends a new column to the end of this list.
   */
  public QbColumn addColumn() {
    return addColumn(new QbColumn(this));
  }

  /**
   * Appends the specified element to the end of this list.
   */
  public QbColumn addColumn(QbColumn column) {
    // Stores the given instance itself, not a copy; the same column may appear in several lists.
    getList().add(column);
    return column;
  }
  
  /**
   * Inserts a new column at the specified position in this list.
   */
  public QbColumn addColumn(int index) {
    return addColumn(index, new QbColumn(this)); 
  }
  
  /**
   * Inserts the specified element at the specified position in this list.
   */
  public QbColumn addColumn(int index, QbColumn column) {
    getList().add(index, column);
    return column;
  }
    
  /**
   * Appends the columns of the specified list to the end of this list,
   * in the order they appear in the specified list.
   */
  public QbColumnList addColumns(QbColumnList columnsToAdd) {
    for (int i=0; i<columnsToAdd.size(); i++) {
      addColumn(columnsToAdd.getColumn(i));
    }
    return this;
  }
  
  /**
   * Removes the element at the specified position in this list.
   * Returns null for a negative index.
   */
  public QbColumn removeColumn(int index) {
    // A negative index, such as -1 from the indexOf methods, yields null instead of an exception;
    // an index past the end still throws.
    if (index < 0) {
      return null; 
    } 
    else {
      return (QbColumn)getList().remove(index); 
    }
  }

  /**
   * Returns the index in this list of the first occurrence of the specified 
   * element, or -1 if this list does not contain this element.
   */
  public int indexOfColumn(QbColumn column) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      // Uses QbColumn.equals, unlike indexOfColumnByRef, which needs the same instance.
      if (getColumn(i).equals(column)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  public int indexOfColumnByRef(QbColumn column) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      if (getColumn(i) == column) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns the index in this list of the first occurrence of the specified 
   * element's name, or -1 if this list does not contain this element name.
   */
  public int indexOfColumnByName(String name) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      // The comparison ignores case; a column whose name in the selected table is null throws a
      // NullPointerException here.
      if (getColumn(i).getColumnNameInSelectedTable().equalsIgnoreCase(name)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns the index in this list of the first column with the specified 
   * output name, or -1 if this list does not contain such a column.
   */
  public int indexOfColumnByOutputName(String outputName) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      // The comparison ignores case, and the first column whose output name matches is the one
      // returned.
      if (getColumn(i).getOutputNameDef().equalsIgnoreCase(outputName)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns the index in this list of the first occurrence of a column 
   * that matches the specified column, or -1 if this list does not 
   * contain such a matching column.
   */
  public int indexOfMatchingColumn(QbColumn column) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      if (getColumn(i).matches(column)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns the index in this list of the first occurrence of a column 
   * that matches the specified column via qualification and wildcards,
   * or -1 if this list does not contain such a column.
   */
  public int indexOfMatchingColumnWildcard(QbColumn column) {
    int retVal = -1;
    for (int i=0; i<size(); i++) {
      QbColumn col = getColumn(i);
      if (col.matchesWildcard(column)) {
        retVal = i;
        break;
      }
    }
    return retVal;
  }

  /**
   * Returns the element equal to the specified element if found in this list,
   * otherwise null
   */
  public QbColumn findColumn(QbColumn column) {
    int i = indexOfColumn(column);
    if (i < 0) {
      return null; 
    } 
    else {
      return getColumn(i); 
    }
  }

  /**
   * Returns the column with the specified name if found in this list,
   * otherwise null
   */
  public QbColumn findColumnByName(String name) {
    int i = indexOfColumnByName(name);
    if (i < 0) {
      return null; 
    } 
    else {
      return getColumn(i); 
    }
  }

  /**
   * Returns the column with the specified output name if
   * found in this list, otherwise null
   */
  public QbColumn findColumnByOutputName(String outputName) {
    int i = indexOfColumnByOutputName(outputName);
    if (i < 0) {
      return null; 
    } 
    else {
      return getColumn(i); 
    }
  }

  /**
   * Returns the first column that matches the specified element if found in this list,
   * otherwise null
   */
  public QbColumn findMatchingColumn(QbColumn column) {
    int i = indexOfMatchingColumn(column);
    if (i < 0) {
      return null; 
    } 
    else {
      return getColumn(i); 
    }
  }

  /**
   * Returns the first column that matches the specified element via
   * qualification and wildcards if found in this list, otherwise null
   */
  public QbColumn findMatchingColumnWildcard(QbColumn column) {
    int i = indexOfMatchingColumnWildcard(column);
    if (i < 0) {
      return null; 
    } 
    else {
      return getColumn(i); 
    }
  }

  /**
   * Returns the number of elements in this list.
   */
  public int size() {
    return getList().size();
  }

  public QbColumn[] toArray() {
    return (QbColumn[])getList().toArray(new QbColumn[0]);
  }
  
  protected List getList() {
    // The backing list is created lazily, so a reset or new object behaves as empty rather than
    // null.
    if (_list == null) { 
      _list = new ArrayList(); 
    }
    return _list;
  }
  protected void setList(List list) {
    _list = list; 
  }
   
}
