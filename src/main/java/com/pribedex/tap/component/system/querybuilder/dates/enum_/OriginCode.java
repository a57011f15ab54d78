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
 * Defines names for Origin codes recognized by TAP.
 */
public class OriginCode implements Serializable, 
                                   IQbConstants, 
                                   IQbDateConstants
{
   private static final long serialVersionUID = 1L;

   // enum_names and enum_values of the OriginCodes
   //
   public static final OriginCode Unknown            = new OriginCode(0,  "Unknown");
   public static final OriginCode DateRun            = new OriginCode(1,  "Run", "R");
   public static final OriginCode DateScheduled      = new OriginCode(2,  "Scheduled", "S");
   public static final OriginCode DateOfLastTableUpdate  = new OriginCode(3,  "TableUpdate", "T");

   // 
   // Order of items in OriginArray matters, since
   // we set ordinal using this order.
   //
   private static final OriginCode[] OriginArray =
                     { Unknown,
                       DateRun,
                       DateScheduled,
                       DateOfLastTableUpdate
                     };

   /**
    * Must stay below OriginArray, because static initialisers run top to bottom and
    * buildSqlStringMap reads the array.
    */
   private static final Map SqlStringMap = buildSqlStringMap();


   // list of the values in order of index
   //
   public static final List OriginCodes = Collections.unmodifiableList(Arrays.asList(OriginArray));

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
    * Unknown gets an empty SQL string, so fromSqlString("") returns Unknown through the map as
    * well as by fallback.
    */
   private OriginCode(int ordinal, String str) 
   {
      _ordinal  = ordinal;
      _str      = str;
      _sqlStr   = "";
   }

   private OriginCode(int ordinal, String str, String sqlStr) 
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
      // Resolving by index keeps one instance per code after deserialisation, so == comparison
      // keeps working; ordinals must match array positions.
      return OriginArray[_ordinal];
   }

   /** utility method used during static initialization */
   private static Map buildSqlStringMap()
   {
      Map map = new HashMap();
      for (int i = 0; i < OriginArray.length; i++)
      {
         // Each SQL string must be unique, or the later constant overwrites the earlier map entry.
         map.put(OriginArray[i].toSql(), OriginArray[i]);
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

   public static OriginCode fromSqlString(String sqlString) 
   { 
      // Any string not in the map, null included, yields Unknown instead of null.
      OriginCode find = (OriginCode)SqlStringMap.get(sqlString);
      if (find == null)
      {
         return Unknown;
      }
      return find;
   }

}
