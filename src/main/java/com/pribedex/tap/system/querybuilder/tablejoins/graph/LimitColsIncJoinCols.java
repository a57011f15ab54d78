package com.pribedex.tap.system.querybuilder.tablejoins.graph;

import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaColumn;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class implements a pseudo enumeration indicating whether the
 * columns limiting a node in a graph include none (None), some (Some)
 * or all (All) of the columns used in the join expressions connecting
 * this node to others.
 */
class LimitColsIncJoinCols {

   public static final LimitColsIncJoinCols None = new LimitColsIncJoinCols(0, "None");
   public static final LimitColsIncJoinCols Some = new LimitColsIncJoinCols(1, "Some");
   public static final LimitColsIncJoinCols All = new LimitColsIncJoinCols(2, "All");
   
   /**
    * These two sets are shared scratch space for calc, so calc is not reentrant and concurrent
    * calls would corrupt each other's results.
    */
   protected static final Set colsFromJoin = new HashSet();
   protected static final Set colsFromLimit = new HashSet();
    

   private int _ordinal;
   private transient String _str;
   
   /**
    * The constructor is private, so None, Some and All are the only instances and comparing them
    * with == is valid.
    */
   private LimitColsIncJoinCols(int ord, String str) {
      _ordinal = ord;
      _str = str;
   }
   
   public String toString() {
      return _str;
   }
   
   /**
    * Calculates the logical value of this pseudo enumeration
    * for the specified edge. It tests whether the columns
    * defining this limitation include those used in joins
    * attached to the edge or not.
    * @param limitCols are the columns limiting the table 
    * associated with the edge.
    * @param joinCols are the columns used in the join(s)
    * the edge represents.
    * @return All, Some, or None logical enumeration member
    * responding to the edge with the given limitation
    * and respective join expression(s); All if either
    * array is null.
    */
   public static LimitColsIncJoinCols calc(IQbMetaColumn[] limitCols, IQbMetaColumn[] joinCols) {
      // A missing side counts as full coverage rather than no coverage, so a null array never
      // lowers an AND combination.
      if ((limitCols == null) || (joinCols == null)) return All;
      colsFromJoin.clear();
      colsFromLimit.clear();
      colsFromJoin.addAll(Arrays.asList(joinCols));
      colsFromLimit.addAll(Arrays.asList(limitCols));
      // Duplicates collapse in the sets, so an empty joinCols array yields All because every set
      // contains the empty set.
      if (colsFromLimit.containsAll(colsFromJoin)) return All;
      // retainAll reduces the limit set to the overlap. For example, limit {a,b} and join {b,c}
      // keep {b} and give Some.
      colsFromLimit.retainAll(colsFromJoin);
      if (colsFromLimit.size() > 0) return Some;
      return None;
   }
   
   /**
    * Returns the value of ANDing semantic for the given pairs
    * of input values.
    */
   public static LimitColsIncJoinCols combineAnd(LimitColsIncJoinCols resOne, LimitColsIncJoinCols resTwo) {
      // None dominates an AND and Some comes next, so All results only when both inputs are All.
      if ((resOne == None) || (resTwo == None)) return None;
      if ((resOne == Some) || (resTwo == Some)) return Some;
      return All;
   }
   
   /**
    * Returns the value of ORing semantic for the given pairs
    * of input values.
    */
   public static LimitColsIncJoinCols combineOr(LimitColsIncJoinCols resOne, LimitColsIncJoinCols resTwo) {
      // All dominates an OR and Some comes next, so None results only when both inputs are None.
      if ((resOne == All) || (resTwo == All)) return All;
      if ((resOne == Some) || (resTwo == Some)) return Some;
      return None;
   }
   
}
