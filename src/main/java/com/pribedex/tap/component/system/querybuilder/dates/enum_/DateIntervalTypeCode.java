package com.pribedex.tap.component.system.querybuilder.dates.enum_;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Typesafe enum.
 * Defines levels for DateIntervalType codes recognized by TAP.
 */
public class DateIntervalTypeCode implements Serializable
{
   private static final long serialVersionUID = 1L;

   // enum_names and enum_values of the DateIntervalTypeCodes
   //
   public static final DateIntervalTypeCode Unknown        = new DateIntervalTypeCode(0, "Unknown");
   public static final DateIntervalTypeCode BuiltIn        = new DateIntervalTypeCode(1, "BuiltIn");
   /**
    * The debug name is "TapTableDef", not the field name; toString returns this shorter form.
    */
   public static final DateIntervalTypeCode TapTableDefined = new DateIntervalTypeCode(2, "TapTableDef");

   // 
   // Order of items in DateIntervalTypeArray matters, since
   // we set ordinal using this order.
   //
   private static final DateIntervalTypeCode[] DateIntervalTypeArray =
                                                   { Unknown, BuiltIn, TapTableDefined };

   // list of the values in order of index
   //
   public static final List DateIntervalTypeCodes = Collections.unmodifiableList(Arrays.asList(DateIntervalTypeArray));

   /**
    * ordinal cannot be a transient
    */
   private int _ordinal;
   /**
    * string names used for debugging
    * not used for comparing
    */
   private transient String _str;
   
   private DateIntervalTypeCode(int ordinal, String str) 
   {
      _ordinal  = ordinal;
      _str      = str;
   }

   /**
    * this method allows serialization to read an existing object,
    * instead of always creating a new one.  For a typesafe enum,
    * this is a requirement.
    */
   private Object readResolve() throws ObjectStreamException 
   {
      // The serialised ordinal is used as the index into DateIntervalTypeArray, so each constant's
      // ordinal must equal its position there.
      return DateIntervalTypeArray[_ordinal];
   }

   public String toString() 
   { 
      return _str;      
   }
}
