package com.pribedex.tap.system.querybuilder.table.distinct;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.CondOpCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.column.QbColumn;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.join.lst.QbJoinList;
import com.pribedex.tap.system.querybuilder.joinptr.JoinPtrList;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.AlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.lst.ListOfDistinctQbTables;
import com.pribedex.tap.system.querybuilder.table.lock.lst.QbLockTableList;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinOpts;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class DistinctQbTables extends QbObjectWithMetadata implements IQbObject, IQbConstants {
    private List _list = null;
    private double _extendedCost = 0.0;
/**
 * Constructor.
 */
  public DistinctQbTables(IQbMeta qbMeta) {
    super(qbMeta);
  }
/**
 * Constructor.
 */
  public DistinctQbTables(QbObjectWithMetadata obj) {
    super(obj);
  }
  /**
   * Clears items.
   */
    @Override
    public void clear() {
        getList().clear();
        setExtendedCost(0.0);
    }
  /**
   * Returns true if no items and extended cost is 0.
   * <p>
   * @return  true if no elments and extended cost is 0.  Otherwise returns false.
   */
    @Override
    public boolean isEmpty() {
        // An object with no tables but a nonzero cost, such as after
        // defaultExtendedCostToMaximumValue, is not treated as empty.
        return ( size() == 0 && getExtendedCost() == 0.0);
    }
/**
 * Determines whether this object is equal to another of its type, or not.
 * <p>
   * @return                    true if the two objects are equal.  Otherwise false.
 */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (obj == null || !(getClass().equals(obj.getClass()))) {
      return false;
    }
    DistinctQbTables lst = (DistinctQbTables)obj;
    // Order matters here, unlike equalElements, which ignores order.
    return getList().equals(lst.getList()) && getExtendedCost() == lst.getExtendedCost();
  }
/**
 * Returns the hash code of the items.
 * <p>
   * @return                    Hash code.
 */
  @Override
  public int hashCode() {
    // The cost is truncated to an int, so costs differing only in the fraction hash alike; a cost
    // of Double.MAX_VALUE casts to Integer.MAX_VALUE.
    return getList().hashCode() + (int)getExtendedCost();
  }
/**
 * Clones this item to the same type.
 * <p>
 * @return                      Cloned copy.
 */
  public DistinctQbTables cloneToDistinctTables() {
    return (DistinctQbTables)clone();
  }
  @Override
  public Object clone() {
    try {
      DistinctQbTables lst = (DistinctQbTables)super.clone();
      // super.clone() copies the reference to this object's list; reset drops it so the clone gets
      // its own list instead of sharing and then clearing the source's.
      lst.reset();
      // assign clones each table, so the copy is deep at the table level.
      lst.assign(this);
      return lst;
    } catch (CloneNotSupportedException Ex) {
      return null;
    }
  }
  /**
   * Resets internal properties.
   */
  protected void reset() {
    setList(null);
  }
  /**
   * Assigns source object to this object.
   * <p>
   * @param  obj                  Source object.
   */
  @Override
  public void assign(Object obj) {
    // Clears first, so a source of another type leaves this object empty with cost 0.
    clear();
    if (obj instanceof DistinctQbTables) {
        DistinctQbTables lst = (DistinctQbTables)obj;
        for (int i = 0; i < lst.size(); i++) {
            addTable(lst.getTable(i).cloneToTable());
        }
        setExtendedCost(lst.getExtendedCost());
    }
  }
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("(extendedCost=").append(getExtendedCost()).append(")");
        for (int i = 0; i < size(); i++) {
            sb.append("\n");
            sb.append(getTable(i).toString());
        }
        return sb.toString();
    }
    public String toShortString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size(); i++) {
            sb.append("[").append(getTable(i).toShortString()).append("]");
        }
        return sb.toString();
    }
    public void determineCost(QbCostCalculator calc) {
        if (calc == null) {
            calc = new QbCostCalculator(this);
        }
        setExtendedCost(calc.calculateCost(this));
    }
    public void defaultExtendedCostToSize() {
        setExtendedCost(size());
    }
    public void defaultExtendedCostToMaximumValue() {
        setExtendedCost(Double.MAX_VALUE);
    }
    public double getExtendedCost() {
        return _extendedCost;
    }
    protected void setExtendedCost(double extendedCost) {
        // Negative costs are clamped to 0, so the cost is never below 0.
        if (extendedCost < 0) {
            _extendedCost = 0;
        } else {
            _extendedCost = extendedCost;
        }
    }
    public void clearTemporaryProperties() {
        for (int i = 0; i < size(); i++) {
            getTable(i).clearTemporaryProperties();
        }
    }
    public void completeMetadataTableInfo() {
        for (int i = 0; i < size(); i++) {
            getTable(i).completeMetadataTableInfo();
        }
    }
    public DistinctQbTables deduplicateTables() {
        deduplicateTablesOnly();
        deduplicate();
        return this;
    }
    public DistinctQbTables deduplicateTablesOnly() {
        // This deduplicate method must only deduplicate tables.
        // Tables are expected to have no same reference outside of the joins within the table.
        // Tables are NOT expected to have no same reference among themselves.
        // This rule is implemented so the structure of a join between two sets of tables is preserved.
        for (int i = 0; i < size(); i++) {
            getTable(i).deduplicateTables();
        }
        return this;
    }
    /**
     * Removes later duplicates by equals, keeping the first occurrence, so the original order of
     * survivors is preserved. Temporary properties of each kept table are cleared before it is
     * compared.
     */
    public DistinctQbTables deduplicate() {
        for (int i = 0; i < size(); i++) {
            QbTable tbl1 = getTable(i);
            tbl1.clearTemporaryProperties();
            // j advances only when nothing is removed, because removal shifts the next table into
            // slot j.
            for (int j = i + 1; j < size();) {
                QbTable tbl2 = getTable(j);
                if (tbl1.equals(tbl2)) {
                    removeTable(j);
                } else {
                    j++;
                }
            }
        }
        return this;
    }
    /**
     * Checks for a elements are equal (disregarding order)
     * @param  distinctTables The distinctTables to compare against.
     * @return  true if elements are equal, else false.
     */
    public boolean equalElements(DistinctQbTables distinctTables) {
        // Sizes must match first: the sets drop duplicates, so [A, A, B] and [A, B, B] would
        // otherwise compare equal. Equal sizes still let such lists match.
        if (this.size() != distinctTables.size()) {
            return false;
        }
        HashSet a = new HashSet(getList());
        HashSet b = new HashSet(distinctTables.getList());
        return a.equals(b);
    }
    public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError) {
        boolean altTablesVerified = true;
        for (int i = 0; i < size() && altTablesVerified; i++) {
            altTablesVerified = getTable(i).verifyAltTables(altTables, throwError);
        }
        return altTablesVerified;
    }
    /**
     * Returns false when two entries are equal but are distinct objects; the same object listed
     * twice is allowed.
     */
    public boolean verifyReferenceUniqueness() {
        boolean referenceUnique = true;
        for (int i = 0; referenceUnique && i < size(); i++) {
            QbTable tbls1 = getTable(i);
            for (int j = i + 1; referenceUnique && j < size(); j++) {
                QbTable tbls2 = getTable(j);
                if (tbls1.equals(tbls2)) {
                    referenceUnique = (tbls1 == tbls2);
                }
            }
        }
        return referenceUnique;
    }
    /**
     * Deduplicates first so each table gets an alias from a unique position. Tables whose temp
     * alias cannot be filled are removed, and the index stays put after a removal, so the position
     * passed is the table's position among the tables kept.
     */
    public int fillTempAliases(int depth) {
        deduplicate();
        for (int i = 0; i < size();) {
            boolean tempAlias = getTable(i).fillTempAlias(depth, i);
            if (tempAlias) {
                i++;
            } else {
                removeTable(i);
            }
        }
        return size(); // return count of valid tables
    }
    public void fillAliasesFromTempAliases() {
        for (int i = 0; i < size(); i++) {
            getTable(i).fillAliasFromTempAlias();
        }
    }
    public void moveAliasToTempAlias() {
        for (int i = 0; i < size(); i++) {
            getTable(i).moveAliasToTempAlias();
        }
    }
    public void moveTempAliasToAlias() {
        for (int i = 0; i < size(); i++) {
            getTable(i).moveTempAliasToAlias();
        }
    }
    public void setupTables() {
        for (int i = 0; i < size(); i++) {
            getTable(i).setupTables();
        }
    }
    public void setupTableJoinsSources() {
        for (int i = 0; i < size(); i++) {
            getTable(i).setupTableJoinsSources();
        }
    }
    public ListOfDistinctQbTables getTableJoinsSources() {
        ListOfDistinctQbTables joinTbls = new ListOfDistinctQbTables(this);
        for (int i = 0; i < size(); i++) {
            joinTbls.addTableList().addTables(getTable(i).getTableJoinsTables());
        }
        return joinTbls;
    }
    /**
     * Fills joins (and columns) into all // "non-child" // tables within a list of tables.
     * and determines the cost.
     * @param tj The QbTableJoins class to call or null for default object.
     * @param calc The QbCostCalculator class to call or null for default object.
     */
    public void completeJoinsAndDetermineCost(QbTableJoins tj, QbCostCalculator calc) {
        completeJoins(tj);
        determineCost(calc);
    }
    /**
     * Fills joins (and columns) into all // "non-child" // tables within a		table within list of tables.
     * @param tj The QbTableJoins class to call or null for default object.
     */
    public void completeJoins(QbTableJoins tj) {
        // With zero or one table there is nothing to join, so no tables are added.
        if (size() > 1) {
            ListOfDistinctQbTables joinTables = getTableJoinsSources();
            if (tj == null) {
                tj = new QbTableJoins(this); // use default qbTableJoins class
            }
            DistinctQbTables addedTbls = tj.completeJoins(joinTables, new JoinOpts());
            for (int i=0; i<addedTbls.size(); i++) {
                addedTbls.getTable(i).completeMetadataTableInfo();
            }
            // Added tables are completed with metadata before being appended to this list.
            addTables(addedTbls);
        }
    }
/**
 * For every possible valid join between two tables at this level in the list
 * join them and build an actual QbJoin object.
 * <p>
 * @return                      The list of joins.
 */
  public QbJoinList buildJoins() {
    int sz = size();
    QbJoinList joins = new QbJoinList(this);
    QbTableJoins tj = new QbTableJoins(this);
    QbCostCalculator calc = new QbCostCalculator(this);
    // Star join filtering runs only when at least one table is a star join centre; otherwise every
    // join with columns is kept.
    boolean hasStarJoins = false;
    setupTableJoinsSources();
    for (int i = 0; i < sz; i++) {
      QbTable tableOuter = getTable(i);
      hasStarJoins = hasStarJoins || tableOuter.isStarJoinCenter();
      for (int j = i + 1; j < sz; j++) {
        QbTable tableInner = getTable(j);
        QbJoinList concreteJoins = buildConcreteJoins(tj, tableOuter, tableInner);
        concreteJoins.removeRedundantJoins(tj, calc);
        QbJoin actualJoin = buildActualJoinFromConcreteJoins(tableOuter, tableInner, concreteJoins);
        // Pairs with no usable join columns produce no join.
        if (actualJoin.columnCount() > 0) {
        	// Calculate cost and add to join list
            actualJoin.determineCost(calc);
            joins.addJoin(actualJoin);
        }
      }
    }
    if (hasStarJoins) {
        JoinPtrList starJoins = buildStarJoinsFromJoins(joins);
        // Only joins kept by the star join pruning survive; the index advances only when nothing
        // is removed.
        for (int i = 0; i < joins.size(); ) {
            QbJoin join = joins.getJoin(i);
            if (starJoins.findJoin(join) != null) {
                i++; 
            } else {
                joins.removeJoin(i);
            }
        }
    }
    // Distinct the list of joins, so there are no
    // duplicates caused by the orientation of the 2 tables
    // (i.e., A joins B and B joins A.  Remove one).
    joins.deduplicateJoins();
    // Output column cleanup must follow join building, because building adds join columns to the
    // tables and those columns must be kept.
    removeDuplicateOutputColumnsInDerivedTables();
    joins.fillAdjustedJoinTypes();
    return joins;
  }
  public QbJoinList buildJoinsForSubQuery(QbTable subQueryTable, DistinctQbTables aggJoinSrcs) {
    QbJoinList joins = new QbJoinList(this);
    QbTableJoins tj = new QbTableJoins(this);
    QbCostCalculator calc = new QbCostCalculator(this);
    setupTableJoinsSources();
    subQueryTable.setupTableJoinsSources();
    // All pairs are gathered and reduced together first, so each per-table join list is then
    // limited to concrete joins that survived across the whole set.
    QbJoinList allConcreteJoins = new QbJoinList(this);
    for (int i = 0; i < size(); i++) {
	    allConcreteJoins.addJoins(buildConcreteJoins(tj, getTable(i), subQueryTable));
    }
    allConcreteJoins.deduplicateJoins();
    allConcreteJoins.removeRedundantJoins(tj, calc, aggJoinSrcs);
    boolean hasStarJoins = subQueryTable.isStarJoinCenter();
    for (int i = 0; i < size(); i++) {
      QbTable outerQueryTable = getTable(i);
      hasStarJoins = hasStarJoins || outerQueryTable.isStarJoinCenter();
      QbJoinList concreteJoins = buildConcreteJoins(tj, outerQueryTable, subQueryTable);
      concreteJoins.removeRedundantJoins(tj, calc, aggJoinSrcs);
      // Keeps only concrete joins that also survived the redundancy removal done over all tables
      // together.
      concreteJoins.retainAll(allConcreteJoins);
      QbJoin actualJoin = buildActualJoinFromConcreteJoins(outerQueryTable, subQueryTable, concreteJoins);
      if (actualJoin.columnCount() > 0) {
          // Calculate cost and add to join list
          actualJoin.determineCost(calc);
          joins.addJoin(actualJoin);
      }
    }
    if (hasStarJoins) {
        JoinPtrList starJoins = buildStarJoinsFromJoins(joins);
        for (int i = 0; i < joins.size(); ) {
            QbJoin join = joins.getJoin(i);
            if (starJoins.findJoin(join) != null) {
                i++; 
            } else {
                joins.removeJoin(i);
            }
        }
    }
    // Distinct the list of joins, so there are no
    // duplicates caused by the orientation of the 2 tables
    // (i.e., A joins B and B joins A.  Remove one).
    joins.deduplicateJoins();
    removeDuplicateOutputColumnsInDerivedTables();
    return joins;
  }
  protected JoinPtrList buildStarJoinsFromJoins(QbJoinList joins) {
      for (int i = 0; i < joins.size(); i++) {
          QbJoin join = joins.getJoin(i);
          // Each join is recorded on both tables; the flag marks the side that stores it, so the
          // right table later sees the same join from its end.
          join.getLeftTable().getCurrentJoins().addJoinPtr(join, false);
          join.getRightTable().getCurrentJoins().addJoinPtr(join, true);
      }
      for (int i = 0; i < size(); i++) {
          QbTable current = getTable(i);
          if (current.isStarJoinCenter()) {
              //check for more than one star join center on right hand side
              int level = current.getCurrentJoins().smallestStarJoinLevelOnRight();
              for (int j = 0; j < current.getCurrentJoins().size(); ) {
                  QbTable other = current.getCurrentJoins().getJoinPtr(j).getRightTable();
                  int otherLevel = other.getStarJoinLevelForAscSort();
                  if (other.isStarJoinCenter() && otherLevel <= level) {
                      j++;
                  } else {
                      current.getCurrentJoins().removeJoinPtr(j);
                  }
              }
          } else {
              // check for star join centers on right hand side
              int level = current.getCurrentJoins().largestStarJoinLevelOnRight();
              for (int j = 0; j < current.getCurrentJoins().size(); ) {
                  QbTable other = current.getCurrentJoins().getJoinPtr(j).getRightTable();
                  if (other.getStarJoinLevelForDescSort() >= level) {
                      j++;
                  } else {
                      current.getCurrentJoins().removeJoinPtr(j);
                  }
              }
          }
      }
      // The combined list from all tables is the set of joins kept, and buildJoins drops any join
      // not found in it.
      JoinPtrList starJoins = new JoinPtrList();
      for (int i = 0; i < size(); i++) {
          QbTable current = getTable(i);
          starJoins.addJoinPtrs(current.getCurrentJoins());
      }
      return starJoins;
  }
  /**
 * From this tableJoins object find concrete tables and join them.
 * <p>
 * @param   tj                  The table joins used to match tables.
 * @param   leftTable           The left hand table of the join.
 * @param   rightTable          The right hand side table of the join.
 * @return                      The list of concrete joins.
 */
  protected QbJoinList buildConcreteJoins(QbTableJoins tj, QbTable leftTable, QbTable rightTable) {
    QbJoinList joins = new QbJoinList(this);
    DistinctQbTables leftJoins = leftTable.getTableJoinsTables().deduplicate();
    DistinctQbTables rightJoins = rightTable.getTableJoinsTables().deduplicate();
    for (int i = 0; i < leftJoins.size(); i++) {
        // A mapped pair takes its join columns from both tables; a self join is built from the
        // left table alone, since both sides are the same table.
        QbTable leftJoinTable = leftJoins.getTable(i);
        for (int j = 0; j < rightJoins.size(); j++) {
            QbTable rightJoinTable = rightJoins.getTable(j);
            if (tj.mappedJoin(leftJoinTable, rightJoinTable)) {
                QbJoin tmpJoin = joins.addJoin();
                tmpJoin.completeJoinFromTables(leftJoinTable, rightJoinTable);	
            } else if (tj.selfJoin(leftJoinTable, rightJoinTable)) {
                QbJoin tmpJoin = joins.addJoin();
                // Only join on primary keys when neither side has join limit columns.
                boolean hasLimitLeft = leftTable.hasJoinLimitColumns();
                boolean hasLimitRight = rightTable.hasJoinLimitColumns();
                boolean usePrimaryKeysOnly = !hasLimitLeft && !hasLimitRight;
                tmpJoin.completeSelfJoinFromTable(leftJoinTable, usePrimaryKeysOnly);	
            }
        }
    }
    return joins;
  }
/**
 * From the list of concrete joins (generated from concrete tables), create 
 * the actual join (may contain virtual table references).
 * <p>
 * @param   leftTable           Left table set in the actual join.
 * @param   rightTable          Right table set in the actual join.
 * @param   concreteJoins       List of concrete joins (which will be mapped into this actual join).
 * @return                      The actual join.
 */
   protected QbJoin buildActualJoinFromConcreteJoins(QbTable leftTable, QbTable rightTable, QbJoinList concreteJoins) {
    QbJoin actualJoin = new QbJoin(this);
    actualJoin.setLeftTable(leftTable);
    actualJoin.setRightTable(rightTable);
    for (int i = 0; i < concreteJoins.size(); i++) {
      QbJoin concreteJoin = concreteJoins.getJoin(i);
      // These two calls discard their results and have no effect shown here.
      concreteJoin.getLeftTable();
      concreteJoin.getRightTable();
      for (int j = 0; j < concreteJoin.columnCount(); j++) {
        QbColumn leftConcreteColumn = concreteJoin.getLeftColumns().getColumn(j);
        QbColumn rightConcreteColumn = concreteJoin.getRightColumns().getColumn(j);
        CondOpCode op = concreteJoin.getOperators().getCondOpCode(j);
        // A column pair is added only when both sides can take it, keeping left columns, right
        // columns and operators aligned by index.
        if (leftTable.canAddJoinColumn(leftConcreteColumn) && rightTable.canAddJoinColumn(rightConcreteColumn)) {
            // add join column to table
            String leftName = leftTable.addJoinColumn(leftConcreteColumn);
            String rightName = rightTable.addJoinColumn(rightConcreteColumn);
            // clone joined to column from table
            QbColumn leftActualColumn = leftConcreteColumn.cloneToColumn();
            leftActualColumn.replaceTables(leftTable);
            // An empty name returned by addJoinColumn keeps the cloned column's own name.
            if (!leftName.equals("")) {
                leftActualColumn.setColumnName(leftName);
            }
            actualJoin.getLeftColumns().addColumn(leftActualColumn);
            QbColumn rightActualColumn = rightConcreteColumn.cloneToColumn();
            rightActualColumn.replaceTables(rightTable);
            if (!rightName.equals("")) {
                rightActualColumn.setColumnName(rightName);
            }
            actualJoin.getRightColumns().addColumn(rightActualColumn);
            actualJoin.getOperators().addCondOpCode(op);
        }
      }
    }
    return actualJoin;
  }
    /**
     * Returns true if a column can be added into at least one table at this level, in a list of tables.
     * @param concreteColumn The column to find in a list of tables.
     * @return true when a table within the list of tables can take the column, else false.
     */
   public boolean canAddJoinColumn(QbColumn concreteColumn) {
        boolean canAdd = false;
        for (int i = 0; i < size() && !canAdd; i++) {
            QbTable table = getTable(i);
            canAdd = table.canAddJoinColumn(concreteColumn);
        }
        return canAdd;
    }
    /**
     * Add join column to tables at this level.
     * Returns a column that is a direct database column of at least one of the tables. 
     * @param concreteColumn The column to add into a list of tables.
     * @return A QbColumn that is a direct database column of at least one of the tables in the list.
     */
   public QbColumn addJoinColumn(QbColumn concreteColumn) {
        // For extremely long join requirements, adding all the columns in the join
        // to a full list of tables could take too much time.
        // Therefore, create a temporary list of alternative tables
        // and add the columns to only those.
        // It is assumed in the calling function that all of the tables contain 
        // the columns to add.  Therefore, once the set of tables has been defined
        // add the columns to those table(s).
        QbColumn joinColumn = null;
        // Find best table sources 
        AlternativeQbTables bestSrcTbls = joinColumnBestTableSources(concreteColumn);
        // When no table can take the column this returns null, so callers must check before using
        // the result.
        if (bestSrcTbls.size() > 0) {
            // Add the column to the tables
            for (int i = 0; i < bestSrcTbls.size(); i++) {
                bestSrcTbls.getTable(i).addJoinColumn(concreteColumn);
            }
            // Now make an alternative column with those tables
            joinColumn = concreteColumn.cloneToColumn();	
            joinColumn.replaceTables(bestSrcTbls);
        }
        return joinColumn;
    }
    public AlternativeQbTables joinColumnBestTableSources(QbColumn concreteColumn) {
        AlternativeQbTables bestSrcTbls = new AlternativeQbTables(this);
        // Add tables that have source columns (those with all of the columns defined).
        int bestRankOrd = Integer.MAX_VALUE;
        for (int i = 0; i < size(); i++) {
            QbTable table = getTable(i);
            if (table.canAddJoinColumn(concreteColumn)) {
                bestSrcTbls.addTable(table);
                // get current table sort order
                int rankOrd = tableRankingForDeterminingJoinColumnBestTableSources(table);
                // The rank is parked in the table so the second pass can filter without
                // recomputing it; this overwrites any earlier join occurrence value on that table.
                table.setJoinOccurance(rankOrd); // save info in the table
                if (rankOrd < bestRankOrd) {
                     bestRankOrd = rankOrd;
                }
            }
        }
        // Now remove all tables ranked worse than the best rank order.
        for (int i = 0; i < bestSrcTbls.size(); ) {
            QbTable table = bestSrcTbls.getTable(i);
            int rankOrd = table.getJoinOccurance();
            if (rankOrd > bestRankOrd) {
                // ranked worse, remove from source tables
                bestSrcTbls.removeTable(i);
            } else {
                // keep table
                i++;
            }
        }
        return bestSrcTbls;
    }
    protected int tableRankingForDeterminingJoinColumnBestTableSources(QbTable table) {
        int starRank = 10;
        if (table.isStarJoinCenter()) {
            starRank = table.getStarJoinLevel();
        }
        int joinTypeRank = table.getJoinType().sortOrd();
        int concreteRank = (table.isConcreteTable() ? 1 : 2);
        // Rank packs three keys into one number, lower is better: star level (10 when not a star
        // centre) in the hundreds, join type sort order in the tens, concrete (1) before virtual
        // (2) in the units. Example: a concrete star centre at level 2 with join type order 3
        // gives 200 + 30 + 1 = 231. The packing only holds while join type order and star level
        // stay below 10.
        return 100 * starRank + 10* joinTypeRank + concreteRank; // lower ord is better
    }
    // Give the output columns of the tables, 
    // if any duplicate columns are found, remove them (if not referenced by a join in its upper table).
    // This is a recursive, and repetitive action that goes through all levels of tables (via the 'from clause' subqueries.
    // The basic goal is to make each derived table of a subquery have unique output columns.
    // Note: the get output columns of a subquery will encompass the actual unique columns.
    public void removeDuplicateOutputColumnsInDerivedTables() {
        for (int i = 0; i < size(); i++) {
            QbTable tbl = getTable(i);
            tbl.removeDuplicateOutputColumns();
        }
    }
    /** For tables at this list level,
     * for every table, get all output columns from each.
     */
    public void fillSelectedTableOfAllColumns() {
        for (int i = 0; i < size(); i++) {
            getTable(i).fillSelectedTableOfAllColumns();
        }
    }
    /**
     * For the list of tables at this level, and all of their tables,
     * get select column assocs at metadata level for each.
     */
    public void completeMetadataColumnInfo() {
        for (int i = 0; i < size(); i++) {
      		getTable(i).completeMetadataColumnInfo();
        }
    }
    /**
     * Sets up protection for null values in the special case of an outer join table 
     * beneath a preserved table.  This function enters the information into the 
     * SELECT item list.  This function must last so the columns are last in the list.
     */
    public void setupProtectionForOuterJoinNullValues() {
        for (int i = 0; i < size(); i++) {
            getTable(i).setupProtectionForOuterJoinNullValues();
        }
    }
    /**
     * For every TABLE in the tables, take all tables off of this one.
     * @return A list of lock tables at this level each one containing all nested tables.
     */
    public QbLockTableList buildLockTables() {
        QbLockTableList lockTables = new QbLockTableList(this);
        for (int i = 0; i < size(); i++) {
            // We know that every table has to have lock tables
            lockTables.addLockTables(getTable(i).buildLockTables());
        }
        return lockTables;
    }
	public DistinctQbTables sortForSqlFromClause()
	{
		// Sorts the shared list in place, so every holder of the list sees the new order.
		Collections.sort(getList(), new DistinctTableSortForSqlFromClause());
		return this;
                
	}
/**********************************************/
/** METHODS TO ALLOW INDEX ACCESS OF ARRAY ****/
/**********************************************/
/**
 * Gets the item in the array at the given index.
 * <P>
 * @param  index                Index of item.
 * @return                      Item found at index.
 */
  public QbTable getTable(int index) {
    return (QbTable)getList().get(index);
  }
/**
 * Sets the item in the array at the given index.  If an item already exists at
 * the associated index, the object is replaced.
 * <P>
 * @param  index                Index of item.
 * @param  table                Item.
 * @return                      Object previously at index or null.
 */
  public QbTable setTable(int index, QbTable table) {
    return (QbTable)getList().set(index, table);
  }

/*******************************************/
/** METHOD TO ADD AND REMOVE ITEMS IN THE ARRAY **/
/*******************************************/
/**
 * Adds a new item to the end of the array.
 * <P>
 * @return                      New item added to end of array.
 */
  public QbTable addTable() {
    return addTable(new QbTable(this));
  }
/**
 * Adds a new item to the end of the array.
 * <P>
 * @param  table                Item added to end of array.
 * @return                      Item added to end of array.
 */
  public QbTable addTable(QbTable table) {
    getList().add(table);
    return table;
  }
/**
 * Adds a new item at the given index of the array.
 * <P>
 * @param  index                Index of item.  The index must be greater than or
 *                              equal to 0, and less than or equal to size().
 * @return                      New item added at index.
 */
  public QbTable addTable(int index) {
    return addTable(index, new QbTable(this));
  }
/**
 * Adds an item at the given index of the array.
 * <P>
 * @param  index                Index of item.  The index must be greater than or
 *                              equal to 0, and less than or equal to size().
 * @param  table                Item added at index.
 * @return                      Item added at index.
 */
  public QbTable addTable(int index, QbTable table) {
    getList().add(index, table);
    return table;
  }
    /**
     * Add all tables of another list into the tables.
     * @param tables The tables to add.
     */
    public void addTables(DistinctQbTables tables) {
        for (int i = 0; i < tables.size(); i++) {
            QbTable table = tables.getTable(i);
            addTable(table);
        }
    }
  /**
   * Remove table from tables by index.
   * @param i Index of table to remove.
   * @return The removed table object, or null for a negative index.
   */
  public QbTable removeTable(int i){
      // A negative index returns null, but an index at or past size() still throws.
      if (i < 0) {
          return null;
      }
      // Removes by position: the list is raw, so an int here selects the remove(int) overload.
      return (QbTable)getList().remove(i);
  }
    /**
     * Return index for a table structure.
     * @param table The table structure.
     * @return Index of the equal table, or -1.
     */
    public int indexOfTable(QbTable table) {
        int retVal = -1;
        for (int i = 0; i < size(); i++) {
            if (getTable(i).equals(table)) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }
    /**
     * Return index for a table structure by reference.
     * @param table The table structure.
     * @return Index of the same table object, or -1.
     */
    public int indexOfTableByRef(QbTable table) {
        int retVal = -1;
        for (int i = 0; i < size(); i++) {
            if (getTable(i) == table) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }
  /**
   * Return index for a table structure.
   * @param alias The table alias.
   * @return Index of the table with the alias, or -1.
   */
  public int indexOfTableByAlias(String alias){
    int retVal = -1;
    for (int i = 0; i < size(); i++) {
        // Alias comparison ignores case, and the first match wins.
        if (getTable(i).getAliasDef().equalsIgnoreCase(alias)) {
            retVal = i;
            break;
        }
    }
    return retVal;
  }
    public int indexOfTableByName(String databaseName, String tableName){
        int retVal = -1;
        for (int i = 0; i < size(); i++) {
            if (getTable(i).getDatabaseName().equalsIgnoreCase(databaseName) 
                && getTable(i).getTableName().equalsIgnoreCase(tableName)) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }
    /**
     * Find a table in a list of tables.
     * @param table The table to find.
     * @return The table found, or null.
     */
    public QbTable findTable(QbTable table) {
        int i = indexOfTable(table);
        if (i < 0) {
            return null;
        }
        return getTable(i);
    }
  /**
   * Returns a reference to the table structure with the given alias.  If no table
   * structure exists with the given alias, null is returned.
   * @param alias The alias of the table to find.
   * @return Table structure found.
   */
  public QbTable findTableByAlias(String alias){
    int i = indexOfTableByAlias(alias);
    if (i < 0) {
        return null;
    }
    return getTable(i);
  }
    public QbTable findTableByTableName(String databaseName, String tableName){
        int i = indexOfTableByName(databaseName, tableName);
        if (i < 0) {
            return null;
        }
        return getTable(i);
    }

/*****************************************/
/** METHODS TO SUPPORT THE NATIVE ARRAY **/
/*****************************************/
  /**
   * Replaces all tables in the list with items in the tables array.
   * <P>
   * @param  tables               Array of tables to replace items in this list.
   * @return                      Count of tables loaded.
   */
  public int loadFromArray(QbTable[] tables){
    clear();
    return appendFromArray(tables);
  }
  /**
   * Appends tables in the array to this list of items.
   * <P>
   * @param  tables               Array of tables added to the items in this list.
   * @return                      Number of tables added.
   */
  public int appendFromArray(QbTable[] tables){
        // A null array throws; null elements are added as they are.
        getList().addAll(Arrays.asList(tables));
    return tables.length;
  }
  /**
   * Get count of items in list.
   * <P>
   *
   * @return                      Count of items in list.
   */
  public int size(){
    return getList().size();
  }
    /**
     * Retains tables in other list.
     * <P>
     * @param  distTbls               Other list to retain.
     */
    public boolean retainAll(DistinctQbTables distTbls){
        return getList().retainAll(distTbls.getList());
    }
    /**
     * Retains tables in other list.
     * <P>
     * @param  altTbls                Other list to retain.
     */
    public boolean retainAll(AlternativeQbTables altTbls){
        // Retains only tables equal to those in the alternative list; returns true if this list
        // changed.
        return getList().retainAll(altTbls.unmodifiableList());
    }
  /**
   * Gets an unmodifiable view of the tables.
   * @return                     Unmodifiable List of tables defined.
   */
  public List unmodifiableList() {
    return Collections.unmodifiableList(getList());
  }
  /**
   * Convert list to an array.
   * <P>
   * @return                     Array of tables.
   */
  public QbTable[] toArray() {
    return (QbTable[])getList().toArray(new QbTable[0]);
  }

/******************************************/
/** METHODS TO WRAP THE NATIVE ARRAY LIST **/
/******************************************/
  /**
   * Gets the array list of tables. Note: the returned array list is still a
   * pointer to a global array list, so The calling sub unit may alter this list
   * of tables. The calling sub unit should always update tables using the
   * array list functions found in this class.
   * <P>
   *
   * @return                     List of tables.
   */
  protected List getList() {
    // The list is created lazily, so after reset or setList(null) every accessor still works on a
    // new empty list.
    if (_list == null) {
      _list = new ArrayList();
    }
    return _list;
  }
  /**
   * Sets array list of tables.
   * <P>
   * @param  list               List of tables.
   */
  protected void setList(List list) {
    _list = list;
  }
}
