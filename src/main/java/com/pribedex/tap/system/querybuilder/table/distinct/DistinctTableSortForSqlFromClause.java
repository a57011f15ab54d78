/*
 * Orders tables by ascending star-join level, then ascending join-type sort order, then descending
 * join occurrence, then descending cost, and finally by alias definition.
 */
package com.pribedex.tap.system.querybuilder.table.distinct;

import com.pribedex.tap.system.querybuilder.table.QbTable;

import java.util.Comparator;

class DistinctTableSortForSqlFromClause implements Comparator
{
 public int compare(Object o1, Object o2) throws ClassCastException
 {
  QbTable tblOne = (QbTable)o1;
  QbTable tblTwo = (QbTable)o2;
  
  // The same or equal tables compare as 0 before any key is read.
  if(tblOne == tblTwo || tblOne.equals(tblTwo))
   return(0);
  
  if(tblOne.getStarJoinLevelForAscSort() < tblTwo.getStarJoinLevelForAscSort())
   return(-1);
  else if(tblOne.getStarJoinLevelForAscSort() > tblTwo.getStarJoinLevelForAscSort())
   return(1);
  else
  {
   if(tblOne.getJoinType().sortOrd() < tblTwo.getJoinType().sortOrd())
    return(-1);
   else if(tblOne.getJoinType().sortOrd() > tblTwo.getJoinType().sortOrd())
    return(1);
   else
   {
    // The sense flips from here on: the table with more join occurrences, and below that the
    // higher cost, sorts first.
    if(tblOne.getJoinOccurance() > tblTwo.getJoinOccurance())
     return(-1);
    else if(tblOne.getJoinOccurance() < tblTwo.getJoinOccurance())
     return(1);
    else
    {
     if(tblOne.getCost() > tblTwo.getCost())
      return(-1);
     else if(tblOne.getCost() < tblTwo.getCost())
      return(1);
     else
     {
      // Last tie-break, reached only when all four numeric keys match.
      int comp = tblOne.getAliasDef().compareTo(tblTwo.getAliasDef());
      if(comp == 0)
       return(1);
      else
       return(comp);
     }
    }
   }
  }
 }
}
