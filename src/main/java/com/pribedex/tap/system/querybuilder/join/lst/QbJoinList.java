/*
 * Ordered, metadata-aware list of QbJoin objects that prepares a query's joins. It can deep-copy
 * itself, merge and deduplicate joins, and drop joins made redundant by another join over the same
 * database tables and columns. It spreads outer-join types from table to table across joins,
 * reports star-join level bounds, and sorts joins for the FROM clause. The list is created lazily
 * by getList, and every method reads it through that accessor. Many methods just forward to each
 * join in turn.
 */
package com.pribedex.tap.system.querybuilder.join.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.join.QbJoin;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.alt.lst.ListOfAlternativeQbTables;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.tablejoins.JoinProps;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class QbJoinList extends QbObjectWithMetadata implements IQbObject
  {
  /**
   * Null until getList first runs, and set back to null by reset; always read through getList.
   */
  private List _list = null;

  public QbJoinList(IQbMeta qbMeta)
    {
    super(qbMeta);
    }

  public QbJoinList(QbObjectWithMetadata obj)
    {
    super(obj);
    }

  public void clear()
    {
    getList().clear();
    }

  public boolean isEmpty()
    {
    return size() == 0;
    }

  /**
   * Equal only to an object of exactly the same class whose joins are equal in the same order;
   * hashCode uses the same list, so the two agree.
   */
  public boolean equals(Object obj)
    {
    if (this == obj)
      {
      return true;
      }

    if ((obj == null) || (getClass().equals(obj.getClass()) == false))
      {
      return false;
      }

    QbJoinList lst = (QbJoinList) obj;

    return getList().equals(lst.getList());
    }

  public int hashCode()
    {
    return getList().hashCode();
    }

  public QbJoinList cloneToJoinList()
    {
    return (QbJoinList) clone();
    }

  /**
   * super.clone is shallow, so the copy starts by sharing _list; reset detaches it before assign
   * clears and refills, otherwise the clear would empty the original's list. The copy holds clones
   * of each join. A CloneNotSupportedException gives null.
   */
  public Object clone()
    {
    try
      {
      QbJoinList lst = (QbJoinList) super.clone();

      lst.reset();
      lst.assign(this);

      return lst;
      }

    catch (CloneNotSupportedException Ex)
      {
      return null;
      }
    }

  protected void reset()
    {
    setList(null);
    }

  /**
   * Always clears first; an argument that is not a QbJoinList leaves this list empty.
   */
  public void assign(Object obj)
    {
    this.clear(  );

    if (obj instanceof QbJoinList)
      {
      QbJoinList lst = (QbJoinList) obj;

      for (int i = 0; i < lst.size(); i++)
        {
        addJoin(lst.getJoin(i).cloneToJoin());
        }
      }
    }

  public String toString()
    {
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < size(); i++)
      {
      if (i > 0)
        {
        sb.append("\n");
        }

      sb.append("Join: [");
      sb.append(getJoin(i).getLeftTable().getAliasDef());
      sb.append("] to [");
      sb.append(getJoin(i).getRightTable().getAliasDef());
      sb.append("] ");
      // Indents each continuation line of a join's own text by two spaces, under its "Join: [left]
      // to [right]" header.
      sb.append(getJoin(i).toString().replaceAll("\n", "\n  "));
      }

    return sb.toString();
    }

  public void completeMetadataTableInfo()
    {
    for (int i = 0; i < size(); i++)
      {
      getJoin(i).completeMetadataTableInfo();
      }
    }

  /**
   * Stops at the first join whose alternative tables fail to verify.
   */
  public boolean verifyAltTables(ListOfAlternativeQbTables altTables, boolean throwError)
    {
    boolean altTablesVerified = true;

    for (int i = 0; (i < size()) && altTablesVerified; i++)
      {
      altTablesVerified = getJoin(i).verifyAltTables(altTables, throwError);
      }

    return altTablesVerified;
    }

  /* Removes joins that are redundant with another join in this list, judged on the underlying db tables and columns.
   * Between two redundant joins, the one to remove is chosen by the join code index first, then by the comparison
   * of the joins' columns, then by the position of each join's right table in the tiebreak tables, and finally
   * by the calculated join cost. */

  public void removeRedundantJoins(QbTableJoins tj, QbCostCalculator calc)
    {
    // By default, ties are broken against the distinct tables of this same list.
    removeRedundantJoins(tj, calc, new DistinctQbTables(this));
    }

  public void removeRedundantJoins(QbTableJoins tj, QbCostCalculator calc, DistinctQbTables tiebreakTables)
    {
    // A null table-joins helper or cost calculator is replaced by one built from this list.
    if (tj == null)
      {
      tj = new QbTableJoins(this);
      }
    if (calc == null)
      {
      calc = new QbCostCalculator(this);
      }

    // Columns inside each join are deduplicated before any pair of joins is compared.
    deduplicateColumns();

    // Removal is deferred: every pair is judged first, so the indices i and j stay valid during
    // the scan, and a join marked by several pairs is removed once.
    Set joinsToRemove = new HashSet();

    for (int i = 0; i < size(); i++)
      {
      QbJoin outJoin = getJoin(i);

      for (int j = i + 1; j < size(); j++)
        {
        QbJoin innJoin = getJoin(j);

        // remove is -1 when the pair is not redundant, i or j for the join to drop, or size() for
        // a tie that needs further tiebreaks.
        int remove = removeRedundentJoinsIndexOfJoinToRemove(i, j, tj);		//-- see removeRedundentJoinsIndexOfJoinToRemove() below

        if (remove >= 0)
          {
          // A difference in join-code index overrides the pairwise verdict: with index 1 for
          // outJoin and 2 for innJoin, outJoin is removed whatever remove suggested.
          int outJoinIndex = outJoin.getJoinCodeIndexForRemoveRedundentJoins();
          int innJoinIndex = innJoin.getJoinCodeIndexForRemoveRedundentJoins();

          if (outJoinIndex < innJoinIndex)
            {
            joinsToRemove.add(outJoin);
            }
          else if (outJoinIndex > innJoinIndex)
            {
            joinsToRemove.add(innJoin);
            }
          else
            {
            // Here remove is i or j, as chosen by the pairwise comparison.
            if (0 <= remove && remove < size())
              {
              joinsToRemove.add(getJoin(remove));
              }
            else if (remove == size())
              {
              // Prefers to keep the join whose right table appears in the tiebreak tables; if both
              // or neither appear, cost decides.
              int outPos = tiebreakTables.indexOfTable(outJoin.getRightTable());	//** notice the right table
              int innPos = tiebreakTables.indexOfTable(innJoin.getRightTable());	//**

              if (outPos < 0 && innPos >= 0)
                {
                joinsToRemove.add(outJoin);
                }
              else if (innPos < 0 && outPos >= 0)
                {
                joinsToRemove.add(innJoin);
                }
              else
                {
                // The costlier join is removed; equal costs remove the later join, so 5.0 against
                // 5.0 drops innJoin.
                double outCost = calc.calculateCost(outJoin);
                double innCost = calc.calculateCost(innJoin);

                if (outCost > innCost)
                  {
                  joinsToRemove.add(outJoin);
                  }
                else if (outCost <= innCost)
                  {
                  joinsToRemove.add(innJoin);
                  }
                }
              }
            }
          }
        }
      }

    // The index only advances when nothing is removed, because a removal shifts the later joins
    // down into slot i.
    for (int i = 0; i < size();)
      {
      if (joinsToRemove.contains(getJoin(i)))
        {
        removeJoin(i);
        }
      else
        {
        i++;
        }
      }
    }

  /**
   * Decides, for one pair of joins, which join (if either) is redundant by comparing their
   * database tables and columns. It returns indexTwo when the first join's columns are a superset
   * of the second's, indexOne for a subset, size() for a tie and -1 when neither is redundant.
   * When only one table is shared, the pair counts as redundant only if tj shows that the two
   * unshared tables join on the relevant columns.
   */
  protected int removeRedundentJoinsIndexOfJoinToRemove(int indexOne, int indexTwo, QbTableJoins tj)
    {
    int remove = -1;

    QbJoin joinOne = getJoin(indexOne);
    QbJoin joinTwo = getJoin(indexTwo);
    QbMetaJoinCompare compJoins = new QbMetaJoinCompare(joinOne, joinTwo, false);

    if (compJoins.equalDbTables())
      {
      if (compJoins.equalDbTablesAndDbColumns())
        {
        remove = size();   //** in other words 'tie', keep for further resolution
        }
      else if (compJoins.equalDbTablesAndDbColumnsSuperset())
        {
        remove = indexTwo;
        }
      else if (compJoins.equalDbTablesAndDbColumnsSubset())
        {
        remove = indexOne;
        }
      }
    else if (compJoins.equalOneDbTable())
      {
      // Superset and subset are tested for the shared table's columns; if neither holds, remove
      // stays -1.
      boolean oneTwo = compJoins.equalOneDbTableAndItsDbColumnsSuperset();
      boolean twoOne = compJoins.equalOneDbTableAndItsDbColumnsSubset();

      if (oneTwo || twoOne)
        {
        IQbMetaTable tblOne = compJoins.nonEqualTableInFirstJoin();
        IQbMetaTable tblTwo = compJoins.nonEqualTableInSecondJoin();

        // Both true means the shared table uses the same columns in both joins; the pair ties only
        // if the unshared tables join on all their columns as an equijoin.
        if (oneTwo && twoOne)
          {
          IQbMetaColumn[] colsOne = compJoins.columnsOfNonEqualTableInFirstJoin();
          IQbMetaColumn[] colsTwo = compJoins.columnsOfNonEqualTableInSecondJoin();
          JoinProps jp = tj.joinsOnColumnList(tblOne, colsOne, tblTwo, colsTwo);

          if (jp.isEquijoin())
            {
            remove = size();   //** in other words 'tie', keep for further resolution
            }
          }
        else if (oneTwo)	//- (superset)
          {
          // In the superset and subset branches, only the columns that match across the two joins
          // are checked, and an exact equijoin is needed before either join is dropped.
          IQbMetaColumn[] colsOne = compJoins.columnsOfNonEqualTableInFirstJoinMatchingSecond();
          IQbMetaColumn[] colsTwo = compJoins.columnsOfNonEqualTableInSecondJoinMatchingFirst();
          JoinProps jp = tj.joinsOnColumnList(tblOne, colsOne, tblTwo, colsTwo);

          if (jp.isExactEquijoin())
            {
            remove = indexTwo;
            }
          }
        else if (twoOne)	//- (subset)
          {
          IQbMetaColumn[] colsOne = compJoins.columnsOfNonEqualTableInFirstJoinMatchingSecond();
          IQbMetaColumn[] colsTwo = compJoins.columnsOfNonEqualTableInSecondJoinMatchingFirst();
          JoinProps jp = tj.joinsOnColumnList(tblOne, colsOne, tblTwo, colsTwo);

          if (jp.isExactEquijoin())
            {
            remove = indexOne;
            }
          }
        }
      }

    return remove;
    }

  /**
   * The earlier join always survives: an equal later join is dropped, and a mergeable later join
   * is folded into it and then dropped. inn does not advance after a removal, since the next join
   * slides into that slot. Columns are deduplicated afterwards.
   */
  public QbJoinList deduplicateJoins()
    {
    for (int out = 0; out < size(); out++)
      {
      QbJoin outJoin = getJoin(out);

      int inn = out + 1;

      while (inn < size())
        {
        QbJoin innJoin = getJoin(inn);

        if (outJoin.equals(innJoin))
          {
          removeJoin(inn);
          }
        else if (outJoin.isMergeable(innJoin))
          {
          outJoin.mergeJoins(innJoin);

          removeJoin(inn);
          }
        else
          {
          inn++;
          }
        }
      }

    deduplicateColumns();

    return this;
    }

  public QbJoinList deduplicateColumns()
    {
    for (int i = 0; i < size(); i++)
      {
      getJoin(i).deduplicateColumns();
      }

    return this;
    }

  /**
   * Starts each join's adjusted types from its tables' own join types, then collects the tables
   * whose Outer or NotInner type is marked as extended, ready for propagation.
   */
  public QbJoinList fillAdjustedJoinTypes()
    {
    final TableJoinCode Normal = TableJoinCode.Normal;
    final TableJoinCode Outer = TableJoinCode.Outer;
    final TableJoinCode NotInner = TableJoinCode.NotInner;
    final TableJoinCode ForceInner = TableJoinCode.ForceInner;

    Set outerExtend = new HashSet();
    Set notInnerExtend = new HashSet();

    for (int i = 0; i < size(); i++)
      {
      QbJoin join = getJoin(i);
      QbTable leftTable = join.getLeftTable();
      QbTable rightTable = join.getRightTable();

      join.setLeftAdjJoinType(join.getLeftTable().getJoinType());
      join.setRightAdjJoinType(join.getRightTable().getJoinType());

      if (leftTable.isJoinTypeExtended())
        {
        if (leftTable.getJoinType() == Outer)
          {
          outerExtend.add(leftTable);
          }
        else if (leftTable.getJoinType() == NotInner)
          {
          notInnerExtend.add(leftTable);
          }
        }

      if (rightTable.isJoinTypeExtended())
        {
        if (rightTable.getJoinType() == Outer)
          {
          outerExtend.add(rightTable);
          }
        else if (rightTable.getJoinType() == NotInner)
          {
          notInnerExtend.add(rightTable);
          }
        }
      }

    // Worklist propagation: each round takes the tables queued in the previous round. Where such a
    // table is the left side, that side's type is Normal or Outer, and the right side is neither
    // Outer nor ForceInner, the left side becomes Outer and the right table is queued; the same
    // rule applies mirrored.
    while (outerExtend.size() > 0)
      {
      Set work = new HashSet(outerExtend);
      outerExtend.clear();

      Iterator iter = work.iterator();

      while (iter.hasNext())
        {
        QbTable table = (QbTable) iter.next();

        for (int i = 0; i < size(); i++)
          {
          QbJoin join = getJoin(i);
          TableJoinCode lt = join.getLeftAdjJoinType();
          TableJoinCode rt = join.getRightAdjJoinType();

          if (table.equals(join.getLeftTable()) &&
                  (lt == Normal || lt == Outer) && rt != Outer && rt != ForceInner)
            {
            join.setLeftAdjJoinType(Outer);
            outerExtend.add(join.getRightTable());
            }
          else if (table.equals(join.getRightTable()) &&
                  (rt == Normal || rt == Outer) && lt != Outer && lt != ForceInner)
            {
            join.setRightAdjJoinType(Outer);
            outerExtend.add(join.getLeftTable());
            }
          }
        }
      }

    // NotInner spreads the same way, but also stops at a side that is already NotInner, and the
    // side it marks is set to Outer, not NotInner.
    while (notInnerExtend.size() > 0)
      {
      Set work = new HashSet(notInnerExtend);
      notInnerExtend.clear();

      Iterator iter = work.iterator();

      while (iter.hasNext())
        {
        QbTable table = (QbTable) iter.next();

        for (int i = 0; i < size(); i++)
          {
          QbJoin join = getJoin(i);
          TableJoinCode lt = join.getLeftAdjJoinType();
          TableJoinCode rt = join.getRightAdjJoinType();

          if (table.equals(join.getLeftTable()) &&
                  (lt == Normal || lt == NotInner) && rt != NotInner && rt != Outer && rt != ForceInner)
            {
            join.setLeftAdjJoinType(Outer);
            notInnerExtend.add(join.getRightTable());
            }
          else if (table.equals(join.getRightTable()) &&
                  (rt == Normal || rt == NotInner) && lt != NotInner && lt != Outer && lt != ForceInner)
            {
            join.setRightAdjJoinType(Outer);
            notInnerExtend.add(join.getLeftTable());
            }
          }
        }
      }

    return this;
    }

  /**
   * Uses the descending-sort star-join values; each side starts at -1, so an empty list gives -1.
   */
  public int largestStarJoinLevel()
    {
    return Math.max(largestStarJoinLevelOnLeft(), largestStarJoinLevelOnRight());
    }

  public int largestStarJoinLevelOnLeft()
    {
    int level = -1;

    for (int i = 0; i < size(); i++)
      {
      level = Math.max(level, getJoin(i).getLeftTable().getStarJoinLevelForDescSort());
      }

    return level;
    }

  public int largestStarJoinLevelOnRight()
    {
    int level = -1;

    for (int i = 0; i < size(); i++)
      {
      level = Math.max(level, getJoin(i).getRightTable().getStarJoinLevelForDescSort());
      }

    return level;
    }

  /**
   * Uses the ascending-sort values; each side starts at Integer.MAX_VALUE, so an empty list gives
   * Integer.MAX_VALUE.
   */
  public int smallestStarJoinLevel()
    {
    return Math.min(smallestStarJoinLevelOnLeft(), smallestStarJoinLevelOnRight());
    }

  public int smallestStarJoinLevelOnLeft()
    {
    int level = Integer.MAX_VALUE;

    for (int i = 0; i < size(); i++)
      {
      level = Math.min(level, getJoin(i).getLeftTable().getStarJoinLevelForAscSort());
      }

    return level;
    }

  public int smallestStarJoinLevelOnRight()
    {
    int level = Integer.MAX_VALUE;

    for (int i = 0; i < size(); i++)
      {
      level = Math.min(level, getJoin(i).getRightTable().getStarJoinLevelForAscSort());
      }

    return level;
    }

  public void fillSelectedTableOfAllColumns()
    {
    for (int i = 0; i < size(); i++)
      {
      getJoin(i).fillSelectedTableOfAllColumns();
      }
    }

  public void completeMetadataColumnInfo()
    {
    for (int i = 0; i < size(); i++)
      {
      getJoin(i).completeMetadataColumnInfo();
      }
    }

  public QbJoinList sortForSqlFromClause()
    {
    // Sorts the list in place with the FROM-clause comparator and returns this list for chaining.
    Collections.sort(getList(), new JoinSortForSqlFromClause());
    return this;
    }

  public QbJoin getJoin(int index)
    {
    return (QbJoin) getList().get(index);
    }

  public QbJoin setJoin(int index, QbJoin join)
    {
    return (QbJoin) getList().set(index, join);
    }

  /**
   * Builds a new QbJoin from this list, appends it and returns it.
   */
  public QbJoin addJoin()
    {
    return addJoin(new QbJoin(this));
    }

  public QbJoin addJoin(QbJoin join)
    {
    getList().add(join);

    return join;
    }

  public QbJoin addJoin(int index)
    {
    return addJoin(index, new QbJoin(this));
    }

  public QbJoin addJoin(int index, QbJoin join)
    {
    getList().add(index, join);
    return join;
    }

  public void addJoins(QbJoinList joins)
    {
    for (int i = 0; i < joins.size(); i++)
      {
      addJoin(joins.getJoin(i));
      }
    }

  /**
   * A negative index gives null rather than throwing, so the result of indexOfJoin can be passed
   * straight in; an index past the end still throws.
   */
  public QbJoin removeJoin(int index)
    {
    if (index < 0)
      {
      return null;
      }
    else
      {
      return (QbJoin) getList().remove(index);
      }
    }

  /**
   * Matches with QbJoin.equals, unlike indexOfJoinByRef, which needs the same instance.
   */
  public int indexOfJoin(QbJoin join)
    {
    int retVal = -1;

    for (int i = 0; i < size(); i++)
      {
      if (getJoin(i).equals(join))
        {
        retVal = i;
        break;
        }
      }

    return retVal;
    }

  public int indexOfJoinByRef(QbJoin join)
    {
    int retVal = -1;

    for (int i = 0; i < size(); i++)
      {
      if (getJoin(i) == join)
        {
        retVal = i;
        break;
        }
      }

    return retVal;
    }

  public QbJoin findJoin(QbJoin join)
    {
    int i = indexOfJoin(join);

    if (i < 0)
      {
      return null;
      }
    else
      {
      return getJoin(i);
      }
    }

  /**
   * Replaces the contents with the array's joins; like appendFromArray it adds the joins without
   * cloning them and returns how many were added.
   */
  public int loadFromArray(QbJoin[] joins)
    {
    clear();

    return appendFromArray(joins);
    }

  public int appendFromArray(QbJoin[] joins)
    {
    getList().addAll(Arrays.asList(joins));

    return joins.length;
    }

  public int size()
    {
    return getList().size();
    }

  /**
   * Keeps only joins equal to some join in the argument, and returns true if anything was removed.
   */
  public boolean retainAll(QbJoinList joinList)
    {
    return getList().retainAll(joinList.getList());
    }

  public QbJoin[] toArray()
    {
    return (QbJoin[]) getList().toArray(new QbJoin[0]);
    }

  protected List getList()
    {
    if (_list == null)
      {
      _list = new ArrayList();
      }

    return _list;
    }

  protected void setList(List list)
    {
    _list = list;
    }
  }
