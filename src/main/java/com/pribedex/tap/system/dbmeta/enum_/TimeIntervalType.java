package com.pribedex.tap.system.dbmeta.enum_;

import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumerated-constant class for time intervals. Instances are fixed singletons, so identity
 * comparison works, including after deserialization through readResolve.
 */
public class TimeIntervalType implements DbMetaConstants.TimeInterval, Serializable
{
   /**
    * The ordinal of each constant must equal its index in TimeIntervalArray, because readResolve
    * indexes that array by ordinal. For example, Week has ordinal 2 and sits at index 2.
    */
   public static final TimeIntervalType Unknown = new TimeIntervalType (0, -1, "Unknown");
   /**
    * Day is the only constant created with divideAll set to true. All others report false from
    * canDivideAll.
    */
   public static final TimeIntervalType Day = new TimeIntervalType (1, 0, "Day",   "DD", 5, 5, true);
   public static final TimeIntervalType Week = new TimeIntervalType (2, 1, "Week",  "WW", 3, 7);
   public static final TimeIntervalType Month = new TimeIntervalType (3, 2, "Month", "MM", 2, 5);
   public static final TimeIntervalType Year = new TimeIntervalType (4, 3, "Year",  "YY", 1, 6);
   /**
    * Table has an SQL string but no calendar codes, so both calendar getters return -1 for it.
    */
   public static final TimeIntervalType Table = new TimeIntervalType (5, 4, "Table_Defined", "XX");

   /**
    * The order here must follow the ordinals 0 to 5. Reordering entries would make readResolve
    * return the wrong constant.
    */
   private static final TimeIntervalType[] TimeIntervalArray = {
      Unknown,
      Day,
      Week,
      Month,
      Year,
      Table
   };
   /**
    * This field must stay declared after TimeIntervalArray. Static initializers run in textual
    * order, so the array has to exist before the map is built from it.
    */
   private static final Map TimeIntervalMap = buildTimeIntervalMap ();
   /**
    * Read-only view in ordinal order. Calling add or remove on it throws
    * UnsupportedOperationException.
    */
   public static final List TimeIntervalTypes = Collections.unmodifiableList (Arrays.asList (TimeIntervalArray));
   private int _ordinal;
   /**
    * Only _ordinal is serialized. The transient fields come back through readResolve, which swaps
    * in the shared constant.
    */
   private transient int _sequence;
   private transient String _str;
   private transient String _sqlStr;
   private transient int _calendarCode;
   private transient int _calendarDayCode;
   private transient boolean _divideAll;

   private TimeIntervalType(int ordinal, int sequence, String name)
   {
      this._ordinal = ordinal;
      this._sequence = sequence;
      this._str = name;
      this._sqlStr = "";
      this._calendarCode = -1;
      this._calendarDayCode = -1;
      this._divideAll = false;
   }

   private TimeIntervalType(int ordinal, int sequence, String name, String sqlStr)
   {
      this._ordinal = ordinal;
      this._sequence = sequence;
      this._str = name;
      this._sqlStr = sqlStr;
      this._calendarCode = -1;
      this._calendarDayCode = -1;
      this._divideAll = false;
   }

   private TimeIntervalType(int ordinal, int sequence, String name, String sqlStr, int calendarCode, int calendarDayCode)
   {
      this._ordinal = ordinal;
      this._sequence = sequence;
      this._str = name;
      this._sqlStr = sqlStr;
      this._calendarCode = calendarCode;
      this._calendarDayCode = calendarDayCode;
      this._divideAll = false;
   }

   private TimeIntervalType(int ordinal, int sequence, String name, String sqlStr, int calendarCode, int calendarDayCode, boolean divideAll)
   {
      this._ordinal = ordinal;
      this._sequence = sequence;
      this._str = name;
      this._sqlStr = sqlStr;
      this._calendarCode = calendarCode;
      this._calendarDayCode = calendarDayCode;
      this._divideAll = divideAll;
   }

   // Deserialization yields the shared constant with the same ordinal
   private Object readResolve ()
      throws ObjectStreamException
   {
      // An ordinal outside 0 to 5 in the stream throws ArrayIndexOutOfBoundsException here.
      return TimeIntervalArray[this._ordinal];
   }

   /**
    * Keys are the toSql strings. If two constants ever shared a string, the later one in the array
    * would replace the earlier.
    */
   private static Map buildTimeIntervalMap()
   {
      Map map = new HashMap ();
      for (int idx = 0; idx < TimeIntervalArray.length; idx++)
      {
         map.put (TimeIntervalArray[idx].toSql(), TimeIntervalArray[idx]);
      }
      return map;
   }

   public int sequence()
   {
      return this._sequence;
   }

   public String toString()
   {
      return this._str;
   }

   public String getXmlString()
   {
      return this._sqlStr;
   }

   public String toSql()
   {
      return this._sqlStr;
   }

   public int getCalendarCode()
   {
      return this._calendarCode;
   }

   public int getCalendarDayCode()
   {
      return this._calendarDayCode;
   }

   public boolean canDivideAll()
   {
      return this._divideAll;
   }

   /**
    * Returns Unknown, never null, for a key with no match, including a null key.
    */
   public static TimeIntervalType getTimeInterval (String key)
   {
	  TimeIntervalType find = (TimeIntervalType) TimeIntervalMap.get(key);
      if (find == null)
      {
         return Unknown;
      }
      else
      {
         return find;
      }
   }
}
