package com.pribedex.tap.system.querybuilder.tablejoins.utils;

import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaTable;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.base.DisjointSets;
import com.pribedex.tap.system.querybuilder.tablejoins.utils.base.UpTree;

/**
 * An implementation of the DisjointSets that defines a collection of
 * disjoint sets of tables, which can also determine the sets with
 * the largest and smallest size.
 */
public class DisjointSetsTable extends DisjointSets {

   /**
    * Copies the DisjointSetsTable object by downcasting the result
    * of clone method.
    * @return This copy's reference.
    */
   public DisjointSetsTable cloneToDisjointSetsTable() {
      // The cast holds only if the inherited clone keeps the runtime class.
      return (DisjointSetsTable)clone();
   }

   /**
    * Creates a set with a single element.
    * @param element to be stored in a new set.
    */
   public void makeSet(IQbMetaTable element) {
      super.makeSet(element);
   }

   /**
    * Finds the set containing the element.
    * @param element to be found a set for.
    * @return UpTreeTable object representing a set of elements
    * the root of the queried set.
    */
   public UpTreeTable findSet(IQbMetaTable element) {
      // The cast depends on createUpTree producing UpTreeTable nodes for every set.
      return (UpTreeTable)super.findSet(element);
   }

   /**
    * Joins two sets together to create a union of both.
    * @param first is one set to be included in the union.
    * @param second is another set to be included in the union.
    * @return UpTreeTable object representing a set of elements
    * the root of the result set of this union.
    */
   public UpTreeTable unionSets(IQbMetaTable first, IQbMetaTable second) {
      return (UpTreeTable)super.unionSets(first, second);
   }

   /**
    * Joins two sets together to create a union of both.
    * @param first is one set to be included in the union.
    * @param second is another set to be included in the union.
    * @return UpTreeTable object representing a set of elements
    * the root of the result set of this union.
    */
   public UpTreeTable unionSets(UpTreeTable first, UpTreeTable second) {
      return (UpTreeTable)super.unionSets(first, second);
   }
   
   /**
    * Uses the same cast as findSet, so it relies on every tree being created by createUpTree.
    */
   public UpTreeTable largestSet() {
      return (UpTreeTable)findLargestSet();
   }
   
   public UpTreeTable smallestSet() {
      return (UpTreeTable)findSmallestSet();
   }
   
    /**
     * This factory override is what makes every tree created by the base class an UpTreeTable, and
     * all the casts in this class depend on it.
     */
    protected UpTree createUpTree() {
      return new UpTreeTable();
   }
   
}
