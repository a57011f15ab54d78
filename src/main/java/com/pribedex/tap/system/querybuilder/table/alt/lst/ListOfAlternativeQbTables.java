/*
 * Holds an ordered list of AlternativeQbTables groups and passes most operations on to each group
 * in index order. On top of that it adds list-level logic: removing groups whose elements equal an
 * earlier group's, flattening every contained table into a DistinctQbTables, and an overlap test
 * that uses backtracking to find a one-to-one matching between the groups of two lists. The
 * backing list is created lazily by getList, so a new or reset object behaves as an empty list.
 * Index-free overloads of the table accessors act on group 0.
 */
package com.pribedex.tap.system.querybuilder.table.alt.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.common.TableOverlapsCode;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ListOfAlternativeQbTables extends QbObjectWithMetadata implements IQbObject {

  /**
   * Raw list whose elements are cast to AlternativeQbTables on read; it stays null until getList
   * first runs.
   */
  private List _list = null;

  //constructors
  public ListOfAlternativeQbTables(IQbMeta qbMeta) {
    super(qbMeta);
  }

  public ListOfAlternativeQbTables(QbObjectWithMetadata obj) {
    super(obj);
  }

  // inherited methods
  public void clear() {
    // Goes through getList, so clearing works even before the backing list exists.
    getList().clear();
  }

  public boolean isEmpty() {
    return (size() == 0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if ((obj == null) || (!(getClass().equals(obj.getClass())))) {
      return false;
    } else {
      ListOfAlternativeQbTables lst = (ListOfAlternativeQbTables) obj;
      // Compares the backing lists, so group order matters here, unlike equalElements, which
      // ignores order.
      return getList().equals(lst.getList());
    }
  }

  public int hashCode() {
    return getList().hashCode();
  }

  public ListOfAlternativeQbTables cloneToListOfAlternativeTables() {
    return (ListOfAlternativeQbTables) clone();
  }

  public Object clone() {
    try {
      ListOfAlternativeQbTables lst = (ListOfAlternativeQbTables) super.clone();
      // super.clone copies the _list reference, so the copy starts out sharing the source's list.
      // Without this reset, the clear in assign would empty that shared list, and the copy would
      // then loop over zero source groups, leaving both objects empty.
      lst.reset();
      lst.assign(this);
      return lst;
    } catch (CloneNotSupportedException Ex) {
      // On failure the result is null, and cloneToListOfAlternativeTables then returns null as
      // well.
      return null;
    }
  }

  protected void reset() {
    setList(null);
  }

  public void assign(Object obj) {
    // The target is always cleared first, so passing anything other than a
    // ListOfAlternativeQbTables leaves this list empty.
    clear();
    if (obj instanceof ListOfAlternativeQbTables) {
      ListOfAlternativeQbTables lst = (ListOfAlternativeQbTables) obj;
      for (int i = 0; i < lst.size(); i++) {
        addTableList(lst.getTableList(i).cloneToAlternativeTables());
      }
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < size(); i++) {
      if (i == 0) sb.append("List ");
      else sb.append("\nList ");
      sb.append(i);
      // Nested lines are indented by two spaces, e.g. a group printing "a\nb" becomes "List 0\n
      // a\n  b"; a group that prints as an empty string adds only its "List i" header.
      String sLst = getTableList(i).toString().replaceAll("\n", "\n  ");
      if (!sLst.equals("")) {
        sb.append("\n  ");
        sb.append(sLst);
      }
    }
    return sb.toString();
  }

  public String toShortString() {
    StringBuffer sb = new StringBuffer();
    // Each group is wrapped in brackets with no separator, e.g. "[x][y]" for two groups.
    for (int i = 0; i < size(); i++) sb.append("[").append(getTableList(i).toShortString()).append("]");
    return sb.toString();
  }

  // child interface methods
  public void clearAllSelectedTables() {
    for (int i = 0; i < size(); i++) getTableList(i).clearSelectedTable();
  }

  public void clearTemporaryProperties() {
    for (int i = 0; i < size(); i++) getTableList(i).clearTemporaryProperties();
  }

  public boolean containsConcreteTables() {
    boolean concTbl = false;
    // The loop stops at the first group reporting true, so later groups are not queried.
    for (int i = 0; (i < size()) && (!concTbl); i++) concTbl = getTableList(i).containsConcreteTables();
    return concTbl;
  }

  public boolean containsDerivedTables() {
    boolean dervTbl = false;
    for (int i = 0; (i < size()) && (!dervTbl); i++) dervTbl = getTableList(i).containsDerivedTables();
    return dervTbl;
  }

  public boolean containsTableFormulaTables() {
    boolean fmlTbl = false;
    for (int i = 0; (i < size()) && (!fmlTbl); i++) fmlTbl = getTableList(i).containsTableFormulaTables();
    return fmlTbl;
  }

  public DistinctQbTables buildListOfAllContainedTables() {
    // Tables are flattened in group order with duplicates kept, because the same table can sit in
    // several groups.
    DistinctQbTables tables = new DistinctQbTables(this);
    tables.loadFromArray(toArrayOfTables());
    return tables;
  }

  public DistinctQbTables buildUniqueListOfAllContainedTables() {
    DistinctQbTables tables = buildListOfAllContainedTables();
    tables.deduplicate();
    return tables;
  }

  public void completeMetadataTableInfo() {
    for (int i = 0; i < size(); i++) {
      getTableList(i).completeMetadataTableInfo();
    }
  }

  public ListOfAlternativeQbTables deduplicateTables() {
    // Tables inside each group are deduplicated first, and then whole groups that have become
    // equal are removed.
    deduplicateTablesOnly();
    deduplicate();
    return this;
  }

  public ListOfAlternativeQbTables deduplicateTablesOnly() {
    for (int i = 0; i < size(); i++) getTableList(i).deduplicateTablesOnly();
    return this;
  }

  public ListOfAlternativeQbTables deduplicate() {
    for (int i = 0; i < size(); i++) {
      getTableList(i).deduplicate();
    }
    // Pairwise scan that keeps the first of any equal groups. After a removal, inner is not
    // advanced because the next group shifts into that index. Example: groups A, B, A2, where A2
    // has A's elements, become A, B.
    for (int outer = 0; outer < size(); outer++) {
      AlternativeQbTables outerList = getTableList(outer);
      int inner = outer + 1;
      while (inner < size()) {
        AlternativeQbTables innerList = getTableList(inner);
        if (outerList.equalElements(innerList)) removeTableList(inner);
        else inner++;
      }
    }
    return this;
  }

  public boolean equalElements(ListOfAlternativeQbTables altTableLists) {
    // Sizes are compared first; after that both sides are reduced to sets of sets of tables, so
    // group order, table order within a group, and repeated tables are all ignored. Example:
    // [[t1,t2],[t3]] equals [[t3],[t2,t1]].
    if (size() != altTableLists.size()) return false;
    HashSet thisSet = new HashSet();
    HashSet otherSet = new HashSet();
    for (int i = 0; i < size(); i++) {
      HashSet set = new HashSet(Arrays.asList(getTableList(i).toArray()));
      thisSet.add(set);
      set = new HashSet(Arrays.asList(altTableLists.getTableList(i).toArray()));
      otherSet.add(set);
    }
    return thisSet.equals(otherSet);
  }

  public void fillAltTables() {
    for (int i = 0; i < size(); i++) getTableList(i).fillAltTables();
  }

  public void updateTablePointers(ListOfAlternativeQbTables tables, boolean throwError) {
    // The other list is flattened and deduplicated before its tables are handed to each group.
    DistinctQbTables uniqueTables = tables.buildUniqueListOfAllContainedTables();
    updateTablePointers(uniqueTables, throwError);
  }

  public void updateTablePointers(DistinctQbTables uniqueTables, boolean throwError) {
    for (int i = 0; i < size(); i++) getTableList(i).updateTablePointers(uniqueTables, throwError);
  }

  public boolean verifyAltTables(ListOfAlternativeQbTables srcTables, boolean throwError) {
    boolean altTablesVerified = true;
    // Checking stops at the first group that fails, and false is then returned.
    for (int i = 0; (i < size()) && (altTablesVerified); i++) {
      altTablesVerified = getTableList(i).verifyAltTables(srcTables, throwError);
    }
    return altTablesVerified;
  }

  public boolean verifyAltTables(boolean throwError) {
    boolean altTablesVerified = true;
    for (int i = 0; (i < size()) && (altTablesVerified); i++) {
      altTablesVerified = getTableList(i).verifyAltTables(throwError);
    }
    return altTablesVerified;
  }

  public boolean verifyReferenceUniqueness(boolean throwError) {
    //return true if all tables in list unique (by reference)
    DistinctQbTables tables = buildListOfAllContainedTables().cloneToDistinctTables();
    // The check runs on a separately built DistinctQbTables, so the groups in this list are not
    // deduplicated by it.
    tables.deduplicate();
    return tables.verifyReferenceUniqueness();
  }

  public boolean completeTableListsForKeyColumns() {
    boolean chg = false;
    // Uses the non-short-circuit |= so every group is completed even after one reports a change;
    // the result is true if any group changed.
    for (int i = 0; i < size(); i++) chg |= getTableList(i).completeTableListsForKeyColumns();
    return chg;
  }

  public void expressLogicLinkage() {
    for (int i = 0; i < size(); i++) getTableList(i).expressLogicLinkage();
  }

  public void moveConditionsToFinalLocation() {
    for (int i = 0; i < size(); i++) getTableList(i).moveConditionsToFinalLocation();
  }

  public void moveDerivedTablesToFinalLocation() {
    for (int i = 0; i < size(); i++) getTableList(i).moveDerivedTablesToFinalLocation();
  }

  public void fillMissingAliases(int depth) {
    // Nested groups are processed one level deeper first. Only then are temporary aliases filled
    // for this level's unique tables and turned into aliases.
    for (int i = 0; i < size(); i++) getTableList(i).fillMissingAliases(depth + 1);
    DistinctQbTables tables = buildUniqueListOfAllContainedTables();
    tables.fillTempAliases(depth);
    tables.fillAliasesFromTempAliases();
  }

  public void setupTables() {
    for (int i = 0; i < size(); i++) getTableList(i).setupTables();
  }

  public void setupTableJoinsSources() {
    for (int i = 0; i < size(); i++) getTableList(i).setupTableJoinsSources();
  }

  public void completeMetadataColumnInfo() {
    for (int i = 0; i < size(); i++) {
      getTableList(i).completeMetadataColumnInfo();
    }
  }

  public boolean overlaps(ListOfAlternativeQbTables otherList, TableOverlapsCode logic) {
    boolean overlap = false;
    // The overlap matrix is built once and shared by both directions of the test below.
    boolean[][][] overlapsArrays = buildOverlapsArrays(otherList);
    // Either, Both and SecondLarger test whether every group of this list can be matched to a
    // distinct overlapping group of otherList.
    if ((logic == TableOverlapsCode.Either) || (logic == TableOverlapsCode.Both) || (logic == TableOverlapsCode.SecondLarger)) {
      // This return is required: with no groups the matrix has no rows, and overlaps(0, ...) would
      // index row 0. For Both this also skips the reverse check.
      if (size() == 0) return true;
      boolean[][] thisSmaller = overlapsArrays[0];
      boolean[] otherUsed = new boolean[otherList.size()];
      for (int i = 0; i < otherUsed.length; i++) otherUsed[i] = false;
      overlap = overlaps(0, otherUsed, thisSmaller);
    }
    // The reverse direction runs when Either failed the first way, when Both passed the first way,
    // or always for FirstLarger.
    if (((!overlap) && (logic == TableOverlapsCode.Either)) ||
            ((overlap) && (logic == TableOverlapsCode.Both)) ||
            (logic == TableOverlapsCode.FirstLarger)) {
      // An empty otherList gives a matrix with no rows, so it returns true before recursion; a
      // non-empty other against an empty this can never match.
      if (otherList.size() == 0) return true;
      if (size() == 0) return false;
      boolean[][] otherSmaller = overlapsArrays[1];
      boolean[] thisUsed = new boolean[size()];
      for (int i = 0; i < thisUsed.length; i++) thisUsed[i] = false;
      overlap = overlaps(0, thisUsed, otherSmaller);
    }
    return overlap;
  }

  protected boolean[][][] buildOverlapsArrays(ListOfAlternativeQbTables otherList) {
    // Entry [i][j] records whether group i of this overlaps group j of other; the second array is
    // its transpose, so each pair's AlternativeQbTables.overlaps is called only once.
    boolean[][] thisSmaller = new boolean[size()][otherList.size()];
    boolean[][] otherSmaller = new boolean[otherList.size()][size()];
    for (int i = 0; i < size(); i++) {
      AlternativeQbTables thisTables = getTableList(i);
      for (int j = 0; j < otherList.size(); j++) {
        AlternativeQbTables otherTables = otherList.getTableList(j);
        boolean overlap = thisTables.overlaps(otherTables);
        thisSmaller[i][j] = overlap;
        otherSmaller[j][i] = overlap;
      }
    }
    boolean[][][] retVal = new boolean[2][][];
    retVal[0] = thisSmaller;
    retVal[1] = otherSmaller;
    return retVal;
  }

  /**
   * Backtracking search that assigns row smallerListIndex, then each later row, to a column not
   * yet used. Example: rows A0 overlaps {B0}, A1 overlaps {B0, B2}: A0 takes B0, A1 skips the used
   * B0 and takes B2, and as the last row it yields true. The cost can grow exponentially with the
   * number of groups.
   */
  protected boolean overlaps(int smallerListIndex, boolean[] largerListsUsed, boolean[][] overlapArray) {
    //recursive function to return true if list and sublists overlap
    boolean overlap = false;
    for (int i = 0; (i < overlapArray[smallerListIndex].length) && (!overlap); i++) {
      if (overlapArray[smallerListIndex][i]) {
        if (!largerListsUsed[i]) {
          // Only the last row sets the result directly; every earlier row must recurse so that all
          // rows receive a column.
          if ((smallerListIndex + 1) < overlapArray.length) {
            largerListsUsed[i] = true;
            overlap = overlaps(smallerListIndex + 1, largerListsUsed, overlapArray);
            // The mark is undone after the recursive call, so sibling choices at this level and
            // the caller's later choices can still use column i.
            largerListsUsed[i] = false;
          } else {
            overlap = true;
          }
        }
      }
    }
    return overlap;
  }

  // component methods
  public QbTable addTable() {
    return addTable(0);
  }

  public QbTable addTable(int listIndex) {
    return addTable(listIndex, new QbTable(this));
  }

  public QbTable addTable(QbTable table) {
    return addTable(0, table);
  }

  public QbTable addTable(int listIndex, QbTable table) {
    // A new group is appended only when listIndex equals size(), so addTable(0) on an empty list
    // creates group 0. Any larger index makes the ArrayList get below throw
    // IndexOutOfBoundsException.
    if (listIndex == size()) addTableList();
    return getTableList(listIndex).addTable(table);
  }

  public QbTable getSelectedTable() {
    return getSelectedTable(0);
  }

  public QbTable getSelectedTable(int listIndex) {
    // There is no lazy group creation here, so the index-free overloads throw on an empty list.
    return getTableList(listIndex).getSelectedTable();
  }

  public int getSelectedTableIndex() {
    return getSelectedTableIndex(0);
  }

  public int getSelectedTableIndex(int listIndex) {
    return getTableList(listIndex).getSelectedTableIndex();
  }

  public void setSelectedTable(QbTable table) {
    setSelectedTable(0, table);
  }

  public void setSelectedTable(int listIndex, QbTable table) {
    getTableList(listIndex).setSelectedTable(table);
  }

  public void setSelectedTableIndex(int tableIndex) {
    setSelectedTableIndex(0, tableIndex);
  }

  public void setSelectedTableIndex(int listIndex, int tableIndex) {
    getTableList(listIndex).setSelectedTableIndex(tableIndex);
  }

  public AlternativeQbTables getTableList(int index) {
    return (AlternativeQbTables) getList().get(index);
  }

  public AlternativeQbTables setTableList(int index, AlternativeQbTables tables) {
    // Returns the group that previously occupied the index.
    return (AlternativeQbTables) getList().set(index, tables);
  }

  public AlternativeQbTables addTableList() {
    return addTableList(new AlternativeQbTables(this));
  }

  public AlternativeQbTables addTableList(AlternativeQbTables list) {
    getList().add(list);
    return list;
  }

  public AlternativeQbTables addTableList(int index) {
    return addTableList(index, new AlternativeQbTables(this));
  }

  public AlternativeQbTables addTableList(int index, AlternativeQbTables list) {
    getList().add(index, list);
    return list;
  }

  public void addTableLists(ListOfAlternativeQbTables lists) {
    for (int i = 0; i < lists.size(); i++) {
      AlternativeQbTables list = lists.getTableList(i);
      // The source list's group objects are added as they are, so afterwards both lists hold the
      // same group instances.
      getList().add(list);
    }
  }

  public void addTableLists(int index, ListOfAlternativeQbTables lists) {
    for (int i = 0; i < lists.size(); i++) {
      AlternativeQbTables list = lists.getTableList(i);
      // Using index + i keeps the inserted groups in source order, e.g. inserting [X,Y] at 1 into
      // [A,B] gives [A,X,Y,B].
      getList().add(index + i, list);
    }
  }

  public AlternativeQbTables removeTableList(int index) {
    // A negative index returns null instead of throwing, so a -1 from indexOfTable can be passed
    // in directly.
    if (index < 0) return null;
    else return (AlternativeQbTables) getList().remove(index);
  }

  public void removeTable(QbTable table) {
    removeTable(table, false);
  }

  public void removeTable(QbTable table, boolean removeEmptyLists) {
    for (int i = 0; i < size(); i++) getTableList(i).removeTable(table);
    // This also removes groups that were already empty before the table was removed.
    if (removeEmptyLists) removeEmptyLists();
  }

  public int removeEmptyLists() {
    int removed = 0;
    int i = 0;
    // The index advances only when nothing was removed, because a removal shifts the next group
    // into position i.
    while (i < size()) {
      if (getTableList(i).size() == 0) {
        removeTableList(i);
        removed++;
      } else {
        i++;
      }
    }
    return removed;
  }

  public int[] indexOfTable(QbTable table) {
    // Both slots stay -1 when the table is not found; otherwise the first match in group order
    // wins.
    int[] retVal = new int[]{-1, -1};
    for (int listIndex = 0; listIndex < size(); listIndex++) {
      int tableIndex = getTableList(listIndex).indexOfTable(table);
      if (tableIndex >= 0) {
        retVal[0] = listIndex;
        retVal[1] = tableIndex;
        break;
      }
    }
    return retVal;
  }

  public int[] indexOfTableByRef(QbTable table) {
    int[] retVal = new int[]{-1, -1};
    for (int listIndex = 0; listIndex < size(); listIndex++) {
      int tableIndex = getTableList(listIndex).indexOfTableByRef(table);
      if (tableIndex >= 0) {
        retVal[0] = listIndex;
        retVal[1] = tableIndex;
        break;
      }
    }
    return retVal;
  }

  public QbTable findTable(QbTable table) {
    int[] i = indexOfTable(table);
    // Both indexes must be non-negative for a table to be returned.
    if ((i[0] >= 0) && (i[1] >= 0)) return getTableList(i[0]).getTable(i[1]);
    return null;
  }

  public QbTable findTableByRef(QbTable table) {
    int[] i = indexOfTableByRef(table);
    if ((i[0] >= 0) && (i[1] >= 0)) return getTableList(i[0]).getTable(i[1]);
    return null;
  }

  public int size() {
    return getList().size();
  }

  public int numberOfTablesContained() {
    int result = 0;
    // Counts every table slot, so a table present in two groups is counted twice.
    for (int i = 0; i < size(); i++) result += getTableList(i).size();
    return result;
  }

  public QbTable[] toArrayOfTables() {
    QbTable[] result = new QbTable[numberOfTablesContained()];
    int dstPos = 0;
    for (int i = 0; i < size(); i++) {
      QbTable[] arr = getTableList(i).toArray();
      int sz = arr.length;
      // Each group's array is copied at the running offset dstPos, e.g. groups of sizes 2 and 3
      // fill positions 0-1 and 2-4.
      System.arraycopy(arr, 0, result, dstPos, sz);
      dstPos += sz;
    }
    return result;
  }

  // protected methods
  protected List getList() {
    // Lazy creation lets clear, size and the other accessors run right after construction or after
    // reset.
    if (_list == null) _list = new ArrayList();
    return _list;
  }

  protected void setList(List list) {
    // Setting null makes the next getList start over with a new empty list.
    _list = list;
  }

}
