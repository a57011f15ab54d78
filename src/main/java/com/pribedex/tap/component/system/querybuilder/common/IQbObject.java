package com.pribedex.tap.component.system.querybuilder.common;

/**
 *
 * The roof interface class for all SQL base classes that
 * have simple semantics.  Most qb classes do not require persistence,
 * hence the lack of serializability.
 */
public interface IQbObject
   extends Cloneable {

   // ##############################################################################
   // Basic notions of objectivity
   // ##############################################################################

   /**
    * Clear out all fields
    */
   void clear();

   /**
    * Has all fields in an uninitialized state?
    * @return
    */
   boolean isEmpty();

   /**
    * Compare two items for equivalence
    *
    * @param obj
    * @return
    */
   boolean equals(Object obj);

   /**
    * Return an integer hash over this object
    *
    * @return
    */
   int hashCode();

   // Clone me.
   /**
    * Clone this object using its class
    *
    * @return
    */
   Object clone() throws CloneNotSupportedException;

   /**
    * Assign by value
    *
    * @param obj
    */
   public void assign(Object obj);

   // Printable version
   /**
    * Printable version of this object
    *
    * @return
    */
   String toString();
}
