package com.pribedex.tap.component.system.querybuilder.dates.enum_;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.dates.IQbDateConstants;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typesafe enum.
 * Defines names for DateInterval codes recognized by TAP.
 */
public class DateIntervalCode implements Serializable,
                                         IQbConstants,
                                         IQbDateConstants
{
   private static final long serialVersionUID = 1L;

   // enum_names and enum_values of the DateIntervalCodes
   //
   public static final DateIntervalCode Unknown = new DateIntervalCode(0, -1, "Unknown");
   /**
    * Only Day passes divideAll as true; every other code, Unknown included, reports false from
    * canDivideAll.
    */
   public static final DateIntervalCode Day     = new DateIntervalCode(1, 0, "Day", "DD", 5, 5, true);
   public static final DateIntervalCode Week    = new DateIntervalCode(2, 1, "Week", "WW", 3, 7);
   public static final DateIntervalCode Month   = new DateIntervalCode(3, 2, "Month", "MM", 2, 5);
   public static final DateIntervalCode Year    = new DateIntervalCode(4, 3, "Year", "YY", 1, 6);

   // 
   // Order of items in DateIntervalArray matters, since
   // we set ordinal using this order.
   //
   private static final DateIntervalCode[] DateIntervalArray =
                           { Unknown, Day, Week, Month, Year };

   /**
    * These maps must be declared after DateIntervalArray; static fields initialise in textual
    * order, so moving them above it would make the builders loop over a null array.
    */
   private static final Map SqlStringMap = buildSqlStringMap();
   private static final Map CalendarCodeMap = buildCalendarCodeMap();


   // list of the values in order of index
   //
   public static final List DateIntervalCodes = Collections.unmodifiableList(Arrays.asList(DateIntervalArray));

   /**
    * ordinal cannot be a transient, because then 
    * we cannot keep it in sync with a static array.
    */
   private int _ordinal;
   /**
    * used for comparison of DateInterval
    */
   private transient int _sequence;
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
    * int calendar code of the interval.
    * not important to ordering of enum.
    */
   private transient int _calendarCode;
   /**
    * the specific day portion of a date interval.
    */
   private transient int _calendarDayCode;
   /**
    * determines whether or not interval is divided into all possible date ranges.
    */
   private transient boolean _divideAll;
   
   /**
    * Used only for Unknown: an empty SQL string and calendar codes of -1 make it the entry both
    * lookup maps hold under "" and -1.
    */
   private DateIntervalCode(int ordinal, int sequence, String str) 
   {
      _ordinal  = ordinal;
      _sequence = sequence;
      _str      = str;
      _sqlStr   = "";
      _calendarCode = -1;
      _calendarDayCode = -1;
      _divideAll = false;
   }

   private DateIntervalCode(int ordinal, int sequence, String str, String sqlStr, int calendarCode, int calendarDayCode) 
   {
      _ordinal  = ordinal;
      _sequence = sequence;
      _str      = str;
      _sqlStr   = sqlStr;
      _calendarCode = calendarCode;
      _calendarDayCode = calendarDayCode;
      _divideAll = false;
   }
   
   private DateIntervalCode(int ordinal, int sequence, String str, String sqlStr, int calendarCode, int calendarDayCode, boolean divideAll) 
   {
      _ordinal  = ordinal;
      _sequence = sequence;
      _str      = str;
      _sqlStr   = sqlStr;
      _calendarCode = calendarCode;
      _calendarDayCode = calendarDayCode;
      _divideAll = divideAll;
   }

   /**
    * this method allows serialization to read an existing object,
    * instead of always creating a new one.  For a typesafe enum,
    * this is a requirement.
    */
   private Object readResolve() throws ObjectStreamException 
   {
      // Only the ordinal is written to the stream, so the ordinal must equal the constant's index
      // in DateIntervalArray; a mismatch resolves to the wrong constant or throws
      // ArrayIndexOutOfBoundsException.
      return DateIntervalArray[_ordinal];
   }

   /** utility method used during static initialization */
   private static Map buildSqlStringMap()
   {
      Map map = new HashMap();
      for (int i = 0; i < DateIntervalArray.length; i++)
      {
         // Keys must be distinct across constants; a duplicate SQL string would silently replace
         // the earlier entry, leaving it unreachable through fromSqlString.
         map.put(DateIntervalArray[i].toSql(), DateIntervalArray[i]);
      }
      return map;
   }

   /** utility method used during static initialization */
   private static Map buildCalendarCodeMap()
   {
      Map map = new HashMap();
      for (int i = 0; i < DateIntervalArray.length; i++)
      {
         // The int calendar code is boxed so it can be a HashMap key; lookups must box the same
         // way to match.
         map.put(new Integer(DateIntervalArray[i].getCalendarCode()), DateIntervalArray[i]);
      }
      return map;
   }

   /**
    * Sequence, not ordinal, orders intervals: Unknown is -1, then Day 0 up to Year 3.
    */
   public int sequence() 
   { 
      return _sequence; 
   }

   public String toString() 
   { 
      return _str;      
   }

   public String toSql() 
   { 
      return _sqlStr;
   }

   public int getCalendarCode() 
   { 
      return _calendarCode;
   }

   public int getCalendarDayCode() 
   { 
      return _calendarDayCode;
   }

   public boolean canDivideAll()
   {
      return _divideAll;
   }

   public static DateIntervalCode fromSqlString(String sqlString) 
   { 
      // A null or unrecognised string falls back to Unknown rather than null; "" also maps to
      // Unknown.
      DateIntervalCode find = (DateIntervalCode)SqlStringMap.get(sqlString);
      if (find == null)
      {
         return Unknown;
      }
      return find;
   }

   public static DateIntervalCode fromDbMetaTimeIntervalType(TimeIntervalType ti) 
   { 
      // A TimeIntervalType whose calendar code matches no constant, -1 included, resolves to
      // Unknown; a null ti throws NullPointerException.
      Integer codeType = new Integer(ti.getCalendarCode());
      DateIntervalCode find = (DateIntervalCode)CalendarCodeMap.get(codeType);
      if (find == null)
      {
         return Unknown;
      }
      return find;
   }
}
