package com.pribedex.tap.component.system.querybuilder.common;

import java.io.Serializable;

/**
 * Base class representing a pair of integers denoting a start and end position.
 * Does not allow for deferred "assumed" ends.<br>
 * <br>
 * By treating "start" and "end" as mostly interchangeable, this
 * is intended to be as much a list "range" as it is a positional "span".
 */
public class IntegerRange
   implements Serializable, IQbObject {
   private static final long serialVersionUID = 1L;

   // -----------------------------------------
   // Construction
   // -----------------------------------------
   /**
    * Construct a new range, unset.
    */
   public IntegerRange() {
      super();
   }

   /**
    * Construct a new range, with a starting and ending positin.
    *
    * @param start
    * @param end
    */
   public IntegerRange(int start, int end) {
      super();
      setStart(start);
      setEnd(end);
   }

   // -----------------------------------------
   public void clear() {
      setStart(0);
      setEnd(0);
   }

   /**
    * Always false, even after clear(), because a range of (0,0) is still a valid value.
    */
   public boolean isEmpty() {
      return false;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && getClass().equals(obj.getClass())) {
         IntegerRange ir = (IntegerRange)obj;
         return getStart() == ir.getStart() && getEnd() == ir.getEnd();
      } else {
         return false;
      }
   }

   public int hashCode() {
      // A plain sum, so (1,3) and (3,1) both hash to 4; equals still tells them apart.
      return getStart() + getEnd();
   }

   public IntegerRange cloneToIntegerRange() {
      return (IntegerRange)this.clone();
   }

   /**
    * super.clone() copies the fields shallowly, then reset() and assign() rebuild the state by
    * value, so subclasses can override reset() to drop shared references.
    */
   public Object clone() {
      try {
         IntegerRange ir = (IntegerRange)super.clone();
         ir.reset();
         ir.assign(this);
         return ir;
      } catch (CloneNotSupportedException Ex) {
         return null;
      }
   }

   protected void reset() {
      // Nothing to do yet
   }

   /**
    * Assign by value
    *
    * @param obj
    */
   public void assign(Object obj) {
      // clear() runs first, so a non-IntegerRange argument leaves this range at (0,0).
      clear();
      if (obj instanceof IntegerRange) {
         IntegerRange ir = (IntegerRange)obj;
         setStart(ir.getStart());
         setEnd(ir.getEnd());
      }
   }

   /**
    * "Printable" version of this object as a 1-line string.
    *
    * @return
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      // Prints as "(start,end)", for example "(3,7)".
      sb.append(IQbConstants.sOPENPAREN).append(getStart()).append(IQbConstants.sLISTSEP).append(getEnd()).append(IQbConstants.sCLOSEPAREN);
      return sb.toString();
   }

   // -- Conveniences ----------------------
   /**
    * Get the offset to the first  of statement.
    *
    * @return
    */
   public int getStart() {
      return _start;
   }

   /**
    * Set the offset to the start of the statement
    *
    * @param start
    */
   public void setStart(int start) {
      this._start = start;
   }

   /**
    * Get the offset to the end of the statement
    *
    * @return
    */
   public int getEnd() {
      return _end;
   }

   /**
    * Set the offset to the end of statement
    *
    * @param end
    */
   public void setEnd(int end) {
      this._end = end;
   }

   // -----------------------------------------
   // Instance Fields and Members
   // -----------------------------------------
   private int _start = 0;
   private int _end = 0;
   // -----------------------------------------
}
