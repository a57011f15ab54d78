package com.pribedex.tap.component.system.querybuilder.dates.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.dates.IQbDateConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typesafe enum.
 * Defines names for RangeEndpoint codes recognized by TAP.
 */
public class RangeEndpointCode implements Serializable, 
                                          IQbConstants, 
                                          IQbDateConstants
{
   private static final long serialVersionUID = 1L;

   // enum_names and enum_values of the RangeEndpointCodes
   //
   public static final RangeEndpointCode Unknown            = new RangeEndpointCode(0,  "Unknown");
   public static final RangeEndpointCode Proportional       = new RangeEndpointCode(1,  "Proportional", "P");
   public static final RangeEndpointCode Start              = new RangeEndpointCode(2,  "Start", "S");
   public static final RangeEndpointCode End                = new RangeEndpointCode(3,  "End", "E");

   // 
   // Order of items in RangeEndpointArray matters, since
   // we set ordinal using this order.
   //
   private static final RangeEndpointCode[] RangeEndpointArray =
                     { Unknown,
                       Proportional,
                       Start,
                       End
                     };

   /**
    * Declared after RangeEndpointArray on purpose: static fields initialise in source order, and
    * the builder iterates that array.
    */
   private static final Map SqlStringMap = buildSqlStringMap();


   // list of the values in order of index
   //
   public static final List RangeEndpointCodes = Collections.unmodifiableList(Arrays.asList(RangeEndpointArray));

   /**
    * ordinal cannot be a transient, because then 
    * we cannot keep it in sync with a static array.
    */
   private int _ordinal;
   /**
    * string names used for debugging
    * not used for comparing
    */
   private transient String _str;
   /**
    * domain specific string values for SQL.
    * used for building SQL WHERE clause.
    */
   private transient String _sqlStr;
   
   /**
    * Unknown's empty SQL string is also a map key, so fromSqlString("") resolves to Unknown.
    */
   private RangeEndpointCode(int ordinal, String str) 
   {
      _ordinal  = ordinal;
      _str      = str;
      _sqlStr   = "";
   }

   private RangeEndpointCode(int ordinal, String str, String sqlStr) 
   {
      _ordinal  = ordinal;
      _str      = str;
      _sqlStr   = sqlStr;
   }

   /**
    * this method allows serialization to read an existing object,
    * instead of always creating a new one.  For a typesafe enum,
    * this is a requirement.
    */
   private Object readResolve() throws ObjectStreamException 
   {
      // Index lookup returns the existing constant, preserving identity comparison; the ordinal
      // given each constructor must equal its array position.
      return RangeEndpointArray[_ordinal];
   }

   /** utility method used during static initialization */
   private static Map buildSqlStringMap()
   {
      Map map = new HashMap();
      for (int i = 0; i < RangeEndpointArray.length; i++)
      {
         // A repeated SQL code would overwrite the earlier entry and hide that constant from
         // lookups.
         map.put(RangeEndpointArray[i].toSql(), RangeEndpointArray[i]);
      }
      return map;
   }

   public String toString() 
   { 
      return _str;      
   }

   public String toSql() 
   { 
      return _sqlStr;
   }

   public static RangeEndpointCode fromSqlString(String sqlString) 
   { 
      // Unrecognised or null input maps to Unknown, so callers never receive null.
      RangeEndpointCode find = (RangeEndpointCode)SqlStringMap.get(sqlString);
      if (find == null)
      {
         return Unknown;
      }
      return find;
   }

}
