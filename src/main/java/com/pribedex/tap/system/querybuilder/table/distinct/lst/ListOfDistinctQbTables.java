/*
 * Holds an ordered list of DistinctQbTables groups and runs each group-wide step over every group
 * in turn: setup, deduplication, join completion, costing and metadata. Groups are addressed by
 * index, and single-table adds go to group 0 unless an index is given.
 * completeJoinsAndDetermineCost sorts the groups by extended cost and costs them in that order. It
 * stops early once the remaining groups are larger than the smallest completed one. The list is
 * created lazily, so a new or reset object acts as empty.
 */
package com.pribedex.tap.system.querybuilder.table.distinct.lst;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;
import com.pribedex.tap.system.querybuilder.builders.QbCostCalculator;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMeta;
import com.pribedex.tap.system.querybuilder.table.QbTable;
import com.pribedex.tap.system.querybuilder.table.distinct.DistinctQbTables;
import com.pribedex.tap.system.querybuilder.tablejoins.QbTableJoins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ListOfDistinctQbTables extends QbObjectWithMetadata implements IQbObject
{
 /**
  * Created on first use by getList, so a null value just means no groups yet.
  */
 private List _list = null;

 public ListOfDistinctQbTables(IQbMeta qbMeta)
 {
  super(qbMeta);
 }

 public ListOfDistinctQbTables(QbObjectWithMetadata obj)
 {
  super(obj);
 }

 //implement IQbObject
 public void clear()
 {
  getList().clear();
 }

 public boolean isEmpty()
 {
  return(size() == 0);
 }

 public boolean equals(Object obj)
 {
  if(this == obj) return(true);

  if(obj != null && getClass().equals(obj.getClass()))
  {
   ListOfDistinctQbTables lst = (ListOfDistinctQbTables)obj;
   return(getList().equals(lst.getList()));
  }

  return(false);
 }

 public int hashCode()
 {
  return(getList().hashCode());
 }

 public ListOfDistinctQbTables cloneToListOfDistinctTables()
 {
  return((ListOfDistinctQbTables)clone());
 }

 public Object clone()
 {
  try
  {
   ListOfDistinctQbTables lst = (ListOfDistinctQbTables)super.clone();

   // reset drops the list reference the clone carries over, so the clear inside assign empties a
   // fresh list and not this object's list.
   lst.reset();
   lst.assign(this);

   return(lst);
  }
  catch(CloneNotSupportedException Ex)
  {
   return(null);
  }
 }

 protected void reset()
 {
  setList(null);
 }

 /**
  * Clears first, so an argument of any other type leaves this list empty; groups are copied with
  * cloneToDistinctTables rather than shared.
  */
 public void assign(Object obj)
 {
  clear();

  if(obj instanceof ListOfDistinctQbTables)
  {
   ListOfDistinctQbTables lst = (ListOfDistinctQbTables)obj;
   for(int i=0; i<lst.size(); i++)
    addTableList(lst.getTableList(i).cloneToDistinctTables());
  }
 }

 public String toString()
 {
  StringBuffer sb = new StringBuffer();

  for(int i=0; i<size(); i++)
  {
   if(i > 0) sb.append("\n");
   sb.append("List ").append(i);
   // Indents the group's own line breaks by two spaces so it nests under its "List i" header; an
   // empty group prints only the header.
   String sLst = getTableList(i).toString().replaceAll("\n", "\n  ");
   if(!sLst.equals(""))
   {
    sb.append("\n  ");
    sb.append(sLst);
   }
  }

  return(sb.toString());
 }

 public String toShortString()
 {
  StringBuffer sb = new StringBuffer();

  for(int i=0; i<size(); i++)
   sb.append("[").append(getTableList(i).toShortString()).append("]");
    
  return(sb.toString());
 }

 public void clearTemporaryProperties()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).clearTemporaryProperties();
 }

 public void completeMetadataTableInfo()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).completeMetadataTableInfo();
 }

 /**
  * Tables are deduplicated inside each group first, so groups that differ only by repeated tables
  * become equal and are then removed as duplicates.
  */
 public ListOfDistinctQbTables deduplicateTables()
 {
  deduplicateTablesOnly();
  deduplicate();
  return(this);
 }

 public ListOfDistinctQbTables deduplicateTablesOnly()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).deduplicateTablesOnly();

  return(this);
 }

 public ListOfDistinctQbTables deduplicate()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).deduplicate();

  for(int i=0; i<size(); i++)
  {
   DistinctQbTables lst1 = getTableList(i);

   // k advances only when nothing is removed, because a removal shifts the next group into slot k;
   // for groups A, B, A', A'' with i at 0, B is kept and both copies of A are removed, keeping the
   // first occurrence.
   for(int k=i+1; k<size(); )
   {
    DistinctQbTables lst2 = getTableList(k);

    if(lst1.equalElements(lst2))
    {
     removeTableList(k);
    }
    else
    {
     k++;
    }
   }
  }

  return(this);
 }

 /**
  * Compares the two lists as sets of sets, so the order of groups and of tables is ignored; for
  * example [[a,b],[c]] equals [[c],[b,a]]. Equal group counts are required first because equal
  * sets can come from different counts.
  */
 public boolean equalElements(ListOfDistinctQbTables distinctTableLists)
 {
  if(size() != distinctTableLists.size()) return(false);

  HashSet thisSet = new HashSet();
  HashSet otherSet = new HashSet();

  for(int i=0; i<size(); i++)
  {
   HashSet set = new HashSet(Arrays.asList(getTableList(i).toArray()));
   thisSet.add(set);
   set = new HashSet(Arrays.asList(distinctTableLists.getTableList(i).toArray()));
   otherSet.add(set);
  }

  return(thisSet.equals(otherSet));
 }

 public void setupTables()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).setupTables();
 }

 public ListOfDistinctQbTables setupTableJoinsSources()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).setupTableJoinsSources();

  return(this);
 }

 /**
  * Seeds each group's extended cost from its size and sorts, then completes joins and costs groups
  * in that order. maxNrTbls keeps the smallest group size seen after completion, and the first
  * group larger than that ends the loop. Sorted sizes 2, 3, 5, with the first growing to 3, give a
  * bound of 3. The group of 3 is costed, and the group of 5 stops the loop. That group and all
  * after it get the maximum cost, so the final sort moves them last.
  */
 public void completeJoinsAndDetermineCost()
 {
  QbTableJoins tj = new QbTableJoins(this);
  QbCostCalculator calc = new QbCostCalculator(this);

  for(int i=0; i<size(); i++)
   getTableList(i).defaultExtendedCostToSize();

  sortByCost();

  int maxNrTbls = Integer.MAX_VALUE;
  // Stays at Integer.MAX_VALUE when every group is costed, so the marking loop below runs zero
  // times.
  int notCostedIndex = Integer.MAX_VALUE;

  for(int i=0; i<size(); i++)
  {
   DistinctQbTables tables1 = getTableList(i);


   int nrTbls = tables1.size();


   if(nrTbls > maxNrTbls)
   {
    notCostedIndex = i;
    break;
   }

   // One join object serves every group, so it is cleared to keep joins from the previous group
   // out of this one.
   tj.clear();
   tables1.completeJoinsAndDetermineCost(tj, calc);
   // Size is read again after completion so the bound reflects the completed group.
   nrTbls = tables1.size();

   if(nrTbls < maxNrTbls)
    maxNrTbls = nrTbls;
  }

  for(int i=notCostedIndex; i<size(); i++)
   getTableList(i).defaultExtendedCostToMaximumValue();

  sortByCost();
 }


 public ListOfDistinctQbTables sortByCost()
 {
  Collections.sort(getList(), new DistinctTablesSortByCost());
  return(this);
 }

 public void fillSelectedTableOfAllColumns()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).fillSelectedTableOfAllColumns();
 }

 public void completeMetadataColumnInfo()
 {
  for(int i=0; i<size(); i++)
   getTableList(i).completeMetadataColumnInfo();
 }

 //////// add //////
 public QbTable addTable()
 {
  return(addTable(0));
 }

 public QbTable addTable(int listIndex)
 {
  return(addTable(listIndex, new QbTable(this)));
 }

 public QbTable addTable(QbTable table)
 {
  return(addTable(0, table));
 }

 /**
  * An index equal to the current size appends a new empty group first, so the no-index overloads
  * also work on an empty list by creating group 0.
  */
 public QbTable addTable(int listIndex, QbTable table)
 {
  if(listIndex == size())
   addTableList();

  return(getTableList(listIndex).addTable(table));
 }

 // list //
 public DistinctQbTables getTableList(int index)
 {
  return((DistinctQbTables)getList().get(index));
 }

 public DistinctQbTables setTableList(int index, DistinctQbTables tables)
 {
  return((DistinctQbTables)getList().set(index, tables));
 }

 public DistinctQbTables addTableList()
 {
  return(addTableList(new DistinctQbTables(this)));
 }

 public DistinctQbTables addTableList(DistinctQbTables list)
 {
  getList().add(list);
  return(list);
 }

 public DistinctQbTables addTableList(int index)
 {
  return(addTableList(index, new DistinctQbTables(this)));
 }

 public DistinctQbTables addTableList(int index, DistinctQbTables list)
 {
  getList().add(index, list);
  return(list);
 }

 /**
  * Adds the other list's group objects themselves, so both lists share and change the same groups.
  */
 public void addTableLists(ListOfDistinctQbTables lists)
 {
  for(int i=0; i<lists.size(); i++)
  {
   DistinctQbTables list = lists.getTableList(i);
   getList().add(list);
  }
 }

 public void addTableLists(int index, ListOfDistinctQbTables lists)
 {
  for(int i=0; i<lists.size(); i++)
  {
   DistinctQbTables list = lists.getTableList(i);
   // Offsetting by i keeps the inserted groups in their source order starting at index.
   getList().add(index + i, list);
  }
 }

 public DistinctQbTables removeTableList(int index)
 {
  // A negative index yields null instead of reaching List.remove.
  if(index < 0)
   return(null);
  return((DistinctQbTables)getList().remove(index));
 }

 //size
 public int size()
 {
  return(getList().size());
 }

 public int numberOfTablesContained()
 {
  int result = 0;
  for(int i=0; i<size(); i++)
   result += getTableList(i).size();

  return(result);
 }

 /**
  * Flattens the groups in order; groups of 2 and 3 tables give an array of 5, with the second
  * group at positions 2 to 4, and tables repeated across groups appear once per group.
  */
 public QbTable[] toArrayOfTables()
 {
  QbTable[] result = new QbTable[numberOfTablesContained()];
  int dstPos = 0;
  for(int i=0; i<size(); i++)
  {
   QbTable[] arr = getTableList(i).toArray();
   int sz = arr.length;
   System.arraycopy(arr, 0, result, dstPos, sz);
   dstPos += sz;
  }

  return(result);
 }

 //protected
 protected List getList()
 {
  if(_list == null) _list = new ArrayList();
  return(_list);
 }

 protected void setList(List list)
 {
  _list = list;
 }
}
