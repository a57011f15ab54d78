/*
 * Orders joins for the SQL FROM clause by a chain of keys, each used only when all the earlier
 * ones tie. Joins with at least one condition column come before joins with none. Then come higher
 * minimum and maximum star-join sort values, lower join-code sort order, more occurrences and
 * higher cost. Last come the left and right alias definitions in ascending order. Only identical
 * or equal joins compare as 0.
 */
package com.pribedex.tap.system.querybuilder.join.lst;

import com.pribedex.tap.system.querybuilder.join.QbJoin;

import java.util.Comparator;

class JoinSortForSqlFromClause
        implements Comparator
{
  public int compare(Object o1,
                     Object o2)
          throws ClassCastException
  {
    QbJoin joinOne = (QbJoin) o1;
    QbJoin joinTwo = (QbJoin) o2;

    if (joinOne == joinTwo || joinOne.equals(joinTwo)) {        // same or equal joins
      return 0;
    }
    else {
      if (joinOne.columnCount() > 0 && joinTwo.columnCount() == 0) {    // at least one column in join condition
        return -1;
      }
      else if (joinOne.columnCount() == 0 && joinTwo.columnCount() > 0) {    // at least one column in join condition
        return 1;
      }
      // Descending on the minimum star-join value and then on the maximum: a join with minimum 3
      // is placed before one with minimum 1, because joinOne being larger returns -1.
      if (joinOne.getMinStarJoinSortForAsc() > joinTwo.getMinStarJoinSortForAsc()) {
        return -1;
      }
      else if (joinOne.getMinStarJoinSortForAsc() < joinTwo.getMinStarJoinSortForAsc()) {
        return 1;
      }
      else if (joinOne.getMaxStarJoinSortForAsc() > joinTwo.getMaxStarJoinSortForAsc()) {
        return -1;
      }
      else if (joinOne.getMaxStarJoinSortForAsc() < joinTwo.getMaxStarJoinSortForAsc()) {
        return 1;
      }
      else if (joinOne.getJoinCode().sortOrd() < joinTwo.getJoinCode().sortOrd())
      {
        // Join-code sort order runs ascending, the opposite direction to the star-join keys above
        // and the occurrence and cost keys below.
        return -1;
      }
      else if (joinOne.getJoinCode().sortOrd() > joinTwo.getJoinCode().sortOrd())
      {
        return 1;
      }
      else if (joinOne.joinOccurance() > joinTwo.joinOccurance()) {
        return -1;
      }
      else if (joinOne.joinOccurance() < joinTwo.joinOccurance()) {
        return 1;
      }
      else if (joinOne.getCost() > joinTwo.getCost()) {
        return -1;
      }
      else if (joinOne.getCost() < joinTwo.getCost()) {
        return 1;
      }
      else {
        // Last resort: order by alias definitions, which also makes the order of otherwise tied
        // joins repeatable.
        String lftOne = joinOne.getLeftTable().getAliasDef();
        String rhtOne = joinOne.getRightTable().getAliasDef();
        String lftTwo = joinTwo.getLeftTable().getAliasDef();
        String rhtTwo = joinTwo.getRightTable().getAliasDef();
        // Compares the left aliases of the two joins, then their right aliases.
        int comp = lftOne.compareTo(lftTwo);
        if (comp == 0) {
          comp = rhtOne.compareTo(rhtTwo);
        }

        if (comp == 0) {
          // Unequal joins are never reported as equal, so equal aliases still give 1.
          return 1;
        }
        else {
          return comp;
        }
      }
    }
  }
}
