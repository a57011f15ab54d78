/*
 * Orders groups of distinct tables by ascending extended cost, so the cheapest group comes first;
 * equal costs compare as 0 and keep their order under the stable Collections.sort.
 */
package com.pribedex.tap.system.querybuilder.table.distinct.lst;

import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;

import java.util.Comparator;

class DistinctTablesSortByCost implements Comparator
{
 public int compare(Object o1, Object o2) throws ClassCastException
 {
  DistinctQbTables tblsOne = (DistinctQbTables)o1;
  DistinctQbTables tblsTwo = (DistinctQbTables)o2;

  if(tblsOne.getExtendedCost() < tblsTwo.getExtendedCost())
   return(-1);
  if(tblsOne.getExtendedCost() > tblsTwo.getExtendedCost())
   return(1);

  return(0);
 }
}
