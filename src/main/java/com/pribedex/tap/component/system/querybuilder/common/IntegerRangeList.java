package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A base class for list or set of IntegerRange entries
 *
 * TODO: Redefine this as a subclass to a list of Objects updated to implement this class
 */
public class IntegerRangeList
   implements Serializable, IQbObject {
   private static final long serialVersionUID = 1L;
   // -----------------------------------------

   protected IntegerRangeList() {
   }

   // -----------------------------------------
   public void clear() {
      // Calls getList() instead of touching _list, so the backing list is created on demand and is
      // never null here.
      getList().clear();
   }

   public boolean isEmpty() {
      return size() == 0;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && getClass().equals(obj.getClass())) {
         IntegerRangeList lst = (IntegerRangeList)obj;
         return getList().equals(lst.getList());
      } else {
         return false;
      }
   }

   public int hashCode() {
      return getList().hashCode();
   }

   public IntegerRangeList cloneToIntegerRangeList() {
      return (IntegerRangeList)this.clone();
   }

   public Object clone() {
      try {
         IntegerRangeList lst = (IntegerRangeList)super.clone();
         lst.reset();
         lst.assign(this);
         return lst;
      } catch (CloneNotSupportedException Ex) {
         return null;
      }
   }

   protected void reset() {
      // The clone starts out sharing the source's list; nulling it makes getList() build a fresh
      // one, so assign() does not append into the original.
      setList(null);
   }

   public void assign(Object obj) {
      clear();
      if (obj instanceof IntegerRangeList) {
         IntegerRangeList lst = (IntegerRangeList)obj;
         for (int i = 0; i < lst.size(); i++) {
            // Copies the element references and not the ranges themselves, so the clone shares
            // IntegerRange objects with the source.
            addRange(lst.getRange(i));
         }
      }
   }

   /**
    * "Printable" version of this object as a 1-line string.
    *
    * @return
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < size(); i++) {
         if (i > 0) {
            sb.append(IQbConstants.sLISTSEP);
         }
         IntegerRange range = getRange(i);
         sb.append(range.toString());
      }
      return sb.toString();
   }

   	/**
	 * Answers a deduplicated version of this collection.
	 *
	 * @return
	 */
   protected IntegerRangeList deduplicate() {
      // Remove duplicates
      for (int i = 0; i < size(); i++) {
         IntegerRange iiRange = getRange(i);
         // Remove duplicate list entries
         for (int j = i + 1; j < size(); /* NOOP */) {
            IntegerRange jjRange = getRange(j);
            if (iiRange.equals(jjRange)) {
               this.removeRange(j);
            } else {
               // j moves forward only when nothing was removed, because a removal shifts the next
               // element down into slot j.
               j++;
            }
         }
      }
      return this;
   }

   	/**
	 * TODO: Refactor this to use an IPropertyObjectSet
	 *
	 * @param ranges - The similarly-typed range collection to compare against
	 * @return true if both collections are of same size and have equivalent elements
	 */
   protected boolean equalElements(IntegerRangeList ranges) {
      // Make sure the same length
      if (this.size() != ranges.size()) {
         return false;
      } else {
         // Sets ignore order and repeats, so [a,a,b] and [a,b,b] count as equal once the sizes
         // match.
         HashSet thisSet = new HashSet(this.getList());
         HashSet otherSet = new HashSet(ranges.getList());
         return thisSet.equals(otherSet);
      }
   }

   // -----------------------------------------
   protected IntegerRange addRange(IntegerRange ir) {
      List lst = getList();
      lst.add(ir);
      return ir;
   }

   protected IntegerRange getRange(int index) {
      return (IntegerRange)getList().get(index);
   }

   protected IntegerRange setRange(int index, IntegerRange ir) {
      return (IntegerRange)getList().set(index, ir);
   }

   protected boolean removeRange(int index) {
      // Only a negative index is refused, so indexOfRange's -1 can be passed through; an index
      // past the end still throws.
      if (index < 0) {
         return false;
      } else {
         getList().remove(index);
         return true;
      }
   }

   protected void addRanges(IntegerRangeList ranges) {
      for (int i = 0; i < ranges.size(); i++) {
         addRange(ranges.getRange(i));
      }
   }

   protected int indexOfRange(IntegerRange ir) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         IntegerRange tmp = getRange(i);
         if (tmp.equals(ir)) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }

   protected int indexOfRangeByRef(IntegerRange ir) {
      int retVal = -1;
      for (int i = 0; i < size(); i++) {
         IntegerRange tmp = getRange(i);
         // Matches by identity, unlike indexOfRange, which matches by equals().
         if (tmp == ir) {
            retVal = i;
            break;
         }
      }
      return retVal;
   }

    /**
     * Find the first IntegerRange entry that is equivalent to the
     * one passed in
     * (NOTE: see the indexOfRangeByRef variant)
     *
     * @param ir
     * @return - returns null if no entries by the same attributes present
     */
   protected IntegerRange findRange(IntegerRange ir) {
      int i = indexOfRange(ir);
      if (i < 0) {
         return null;
      } else {
         return getRange(i);
      }
   }

   public int size() {
      return getList().size();
   }

   /**
    * Stores the given array elements themselves, with no copies; a null source throws.
    */
   public void loadFromArray(IntegerRange[] source) {
      List lst = getList();
      lst.clear();
      for (int i = 0; i < source.length; i++) {
         lst.add(source[i]);
      }
   }

   /**
    * Convert this collection to an array of IntegerRanges
    *
    * @return
    */
   public IntegerRange[] toArray() {
      return (IntegerRange[])getList().toArray(new IntegerRange[0]);
   }

   protected List getList() {
      // Lazy creation keeps _list non-null for every caller, including after reset() has nulled
      // it.
      if (this._list == null) {
         this._list = new ArrayList(0);
      }
      return _list;
   }

   protected void setList(List list) {
      _list = list;
   }

   // -----------------------------------------
   // Instance Fields and Members
   // -----------------------------------------
   private List _list = null;
   // -----------------------------------------
}
