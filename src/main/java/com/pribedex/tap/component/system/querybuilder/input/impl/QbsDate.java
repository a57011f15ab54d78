/*
 * Models one query-builder date input, which is either a fixed calendar date or a floating
 * (relative) date, and renders it as SQL text. A floating date is made of an origin, an interval
 * given either as a built-in code or as a table-defined id, a range endpoint and an interval
 * count. Two mode flags pick which property group is live. Each getter and setter of a group calls
 * checkFixed or checkFloating, which throws QbInputException when the object is not in that mode,
 * unless the shared bypass flag is set. clear, isEmpty, reset, assign and the setTo methods raise
 * that flag inside try/finally so they can touch both groups. Callers must call setToFixed or
 * setToFloating before using the matching properties.
 */
package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbInputException;
import com.pribedex.tap.component.system.querybuilder.common.StrUtils;
import com.pribedex.tap.component.system.querybuilder.dates.IQbDateConstants;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.DateIntervalCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.DateIntervalTypeCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.OriginCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.RangeEndpointCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsDate;
import com.pribedex.tap.system.dbmeta.ITimeInterval;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;

import java.util.Calendar;

public class QbsDate implements
   IQbsDate, IQbDateConstants, IQbConstants
{

   private static final long serialVersionUID = 1L;

   /**
    * A cleared Calendar used as the reference for an empty fixed date. getFixedDate lazily builds
    * its calendar the same way, so an untouched fixed date compares equal to this one.
    */
   protected static final Calendar emptyCalendar = getNewCalendarInstance();

   private boolean _fixed = false;
   private boolean _floating = false;
   private Calendar _fixedDate = null;
   private OriginCode _floatingOrigin = OriginCode.Unknown;
   private DateIntervalCode _floatingDateInterval = DateIntervalCode.Unknown;
   private String _floatingDateIntervalId = StrUtils.EMPTY_STRING;
   private RangeEndpointCode _floatingRangeEndpoint = RangeEndpointCode.Unknown;
   /**
    * An interval count of 0 is what isEmptyFloatingProperties treats as empty.
    */
   private int _floatingIntervals = 0;

   /**
    * When true, checkFixed and checkFloating skip the mode test. It is a plain boolean, not a
    * counter, so a method that sets it must not call another method that also sets and then clears
    * it inside its own bypass block, or the outer block loses the bypass early.
    */
   private boolean _bypassChecks = false;

   protected QbsDate() {
      super();
   }

   /**
    * The flags are cleared first, so bypass is needed for the two group resets that follow.
    * Afterwards neither mode is active, and every property access throws until setToFixed or
    * setToFloating is called.
    */
   public void clear() {
      try {
         setBypassChecks(true);
         setFixed(false);
         setFloating(false);
         clearFixedProperties();
         clearFloatingProperties();
      } finally {
         setBypassChecks(false);
      }
   }

   public void clearFixedProperties() {
      checkFixed();
      // Calendar.clear unsets every field, which makes the date match emptyCalendar again.
      getFixedDate().clear();
   }

   public void clearFloatingProperties() {
      checkFloating();
      setFloatingOrigin(OriginCode.Unknown);
      setFloatingDateInterval(DateIntervalCode.Unknown);
      // Resetting with the empty id and, above, with Unknown does not set off the mutual clearing
      // between interval and id, because those setters only react to a real value.
      setFloatingDateIntervalId(StrUtils.EMPTY_STRING);
      setFloatingRangeEndpoint(RangeEndpointCode.Unknown);
      setFloatingIntervals(0);
   }

   /**
    * True only when no mode is set and both groups hold their defaults. Bypass is required because
    * the groups are read while neither mode flag is on.
    */
   public boolean isEmpty() {
      boolean retVal;
      try {
         setBypassChecks(true);
         retVal =
            (!isFixed() &&
             !isFloating() &&
             isEmptyFixedProperties() &&
             isEmptyFloatingProperties());
      } finally {
         setBypassChecks(false);
      }
      return retVal;
   }

   public boolean isEmptyFixedProperties() {
      checkFixed();
      // Calendar.equals compares the time value together with the calendar's settings, not just
      // the visible date fields.
      return getFixedDate().equals(emptyCalendar);
   }

   public boolean isEmptyFloatingProperties() {
      checkFloating();
      return (getFloatingOrigin() == OriginCode.Unknown &&
              getFloatingDateInterval() == DateIntervalCode.Unknown &&
              getFloatingDateIntervalId().equals(StrUtils.EMPTY_STRING) &&
              getFloatingRangeEndpoint() == RangeEndpointCode.Unknown &&
              getFloatingIntervals() == 0);
   }

   /**
    * Objects must be of exactly the same class. Two fixed dates compare by calendar, and two
    * floating dates compare by all five floating fields. A fixed and a floating date never match.
    * Any other pair matches only when both are fully empty.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null || !getClass().equals(obj.getClass())) {
         return false;
      } else {
         QbsDate date = (QbsDate)obj;
         if (isFixed() && date.isFixed()) {
            return getFixedDate().equals(date.getFixedDate());
         } else if (isFloating() && date.isFloating()) {
            return (getFloatingOrigin() == date.getFloatingOrigin() &&
                    getFloatingDateInterval() == date.getFloatingDateInterval() &&
                    getFloatingDateIntervalId().equals(date.getFloatingDateIntervalId()) &&
                    getFloatingRangeEndpoint() == date.getFloatingRangeEndpoint() &&
                    getFloatingIntervals() == date.getFloatingIntervals());
         } else if (isEmpty() && date.isEmpty()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Agrees with equals. A fixed date uses the calendar hash, and a floating date sums the field
    * hashes plus the interval count. Otherwise the result is 0, which covers the empty objects
    * that equals treats as equal.
    */
   public int hashCode() {
      if (isFixed()) {
         return getFixedDate().hashCode();
      } else if (isFloating()) {
         return (getFloatingOrigin().hashCode() +
                 getFloatingDateInterval().hashCode() +
                 getFloatingDateIntervalId().hashCode() +
                 getFloatingRangeEndpoint().hashCode() +
                 getFloatingIntervals());

      } else {
         return 0;
      }
   }

   public IQbsDate cloneToDate() {
      return (IQbsDate)clone();
   }

   /**
    * super.clone gives a shallow copy that shares _fixedDate with this object. reset drops that
    * shared reference first. Without it, the clear inside assign would call clear on the source's
    * calendar and wipe the original's date. On CloneNotSupportedException this returns null, and
    * so does cloneToDate.
    */
   public Object clone() {
      try {
         QbsDate date = (QbsDate)super.clone();
         date.reset();
         date.assign(this);
         return date;
      } catch (CloneNotSupportedException Ex) {
         return null;
      }
   }

   /**
    * Bypass is needed because setFixedDate checks fixed mode and a fresh clone may be in either
    * mode.
    */
   protected void reset() {
      try {
         setBypassChecks(true);
         setFixedDate(null);
      } finally {
         setBypassChecks(false);
      }
   }

   /**
    * Copies both mode flags and every property. Bypass is raised on the source as well, because
    * reading its inactive group would otherwise throw. The calendar is cloned so the two objects
    * never share it. An argument that is not a QbsDate leaves this object cleared.
    */
   public void assign(Object obj) {
      clear();
      if (obj instanceof QbsDate) {
         QbsDate date = (QbsDate)obj;
         try {
            setBypassChecks(true);
            date.setBypassChecks(true);
            setFixed(date.isFixed());
            setFloating(date.isFloating());
            setFixedDate((Calendar)date.getFixedDate().clone());
            setFloatingOrigin(date.getFloatingOrigin());
            setFloatingDateInterval(date.getFloatingDateInterval());
            // The interval is copied before the id. The source holds at most one of them
            // non-empty, so a non-empty id here resets an Unknown interval to Unknown, and an
            // empty id clears nothing.
            setFloatingDateIntervalId(date.getFloatingDateIntervalId());
            setFloatingRangeEndpoint(date.getFloatingRangeEndpoint());
            setFloatingIntervals(date.getFloatingIntervals());

         } finally {
            date.setBypassChecks(false);
            setBypassChecks(false);
         }
      }
   }

   public String toString() {
      return toSqlString();
   }

   public String toSqlString() {
      return toSqlString(true);
   }

   public String toReplacementSqlString() {
      return toSqlString(false);
   }

   protected String toSqlString(boolean incFmt) {
      StringBuffer sb = new StringBuffer();
      String incQuote = incFmt ? "'" : StrUtils.EMPTY_STRING;
      if (isFixed()) {
         Calendar dt = getFixedDate();
         String year  = String.valueOf(dt.get(Calendar.YEAR));
         String month = String.valueOf(dt.get(Calendar.MONTH) + 1);
         String day   = String.valueOf(dt.get(Calendar.DATE));
         sb.append(incQuote);
         sb.append(StrUtils.rightJustify(year, 4, '0')).append("-");
         sb.append(StrUtils.rightJustify(month, 2, '0')).append("-");
         sb.append(StrUtils.rightJustify(day, 2, '0')).append(incQuote);
      } else if (isFloating()) {
         sb.append(incQuote).append("@@RelDate").append("(");
         sb.append(getFloatingOrigin().toSql()).append(",");

         // In the interval slot a built-in code takes precedence over a table-defined id. When
         // both are empty the slot is left blank, giving two adjacent commas.
         if (getFloatingDateInterval() != DateIntervalCode.Unknown) {
            sb.append(getFloatingDateInterval().toSql()).append(",");
         } else if (!getFloatingDateIntervalId().equals(StrUtils.EMPTY_STRING)) {
            sb.append(getFloatingDateIntervalId()).append(",");
         } else {
            sb.append(",");
         }

         sb.append(getFloatingRangeEndpoint().toSql()).append(",");
         sb.append(getFloatingIntervals()).append(")").append(incQuote);
      }
      if (incFmt) {
         sb.append("(date,format'YYYY-MM-DD')");
      }
      return sb.toString();
   }

   public boolean isFixed() {
      return _fixed;
   }

   protected void setFixed(boolean fixed) {
      _fixed = fixed;
   }

   /**
    * The floating group is wiped under bypass because the object may not be floating yet. Any
    * existing fixed date keeps its value.
    */
   public IQbsDate setToFixed() {
      try {
         setBypassChecks(true);
         clearFloatingProperties();
      } finally {
         setBypassChecks(false);
      }
      _fixed = true;
      _floating = false;
      return this;
   }

   public boolean isFloating() {
      return _floating;
   }

   protected void setFloating(boolean floating) {
      _floating = floating;
   }

   /**
    * Mirror of setToFixed. The fixed calendar is cleared, and the floating properties are left as
    * they are.
    */
   public IQbsDate setToFloating() {
      try {
         setBypassChecks(true);
         clearFixedProperties();
      } finally {
         setBypassChecks(false);
      }
      _floating = true;
      _fixed = false;
      return this;
   }

   /**
    * Returns the live Calendar, not a copy, so changing it changes this object. A null reference
    * is replaced by a fresh cleared calendar.
    */
   public Calendar getFixedDate() {
      checkFixed();
      if (_fixedDate == null) {
         _fixedDate = getNewCalendarInstance();
      }

      return _fixedDate;
   }

   /**
    * Calendar.clear unsets every field, so the value starts at the epoch in the default time zone.
    */
   protected static Calendar getNewCalendarInstance() {
      Calendar calendar = Calendar.getInstance();
      calendar.clear();
      return calendar;
   }

   /**
    * Stores the reference without copying it. null is accepted, and the next getFixedDate call
    * then creates a new empty calendar.
    */
   public void setFixedDate(Calendar fixedDate) {
      checkFixed();
      _fixedDate = fixedDate;
   }

   public OriginCode getFloatingOrigin() {
      checkFloating();
      if (_floatingOrigin == null) {
         _floatingOrigin = OriginCode.Unknown;
      }
      return _floatingOrigin;
   }

   public void setFloatingOrigin(OriginCode floatingOrigin) {
      checkFloating();
      _floatingOrigin = floatingOrigin;
   }

   public DateIntervalCode getFloatingDateInterval() {
      checkFloating();
      if (_floatingDateInterval == null) {
         _floatingDateInterval = DateIntervalCode.Unknown;
      }
      return _floatingDateInterval;
   }

   /**
    * The interval code and the interval id are mutually exclusive, so a real code empties the id.
    * The call does not recurse, because setFloatingDateIntervalId with the empty string does not
    * touch the interval.
    */
   public void setFloatingDateInterval(DateIntervalCode floatingDateInterval) {
      checkFloating();
      if (floatingDateInterval != null &&
          floatingDateInterval != DateIntervalCode.Unknown)
      {
         setFloatingDateIntervalId(StrUtils.EMPTY_STRING);;
      }
      _floatingDateInterval = floatingDateInterval;
   }

   public String getFloatingDateIntervalId() {
      checkFloating();
      if (_floatingDateIntervalId == null) {
         _floatingDateIntervalId = StrUtils.EMPTY_STRING;
      }
      return _floatingDateIntervalId;
   }

   /**
    * A non-empty id resets the interval code to Unknown. That setter does not call back here,
    * because Unknown skips its own clearing step.
    */
   public void setFloatingDateIntervalId(String floatingDateIntervalId) {
      checkFloating();
      if (floatingDateIntervalId != null &&
          !floatingDateIntervalId.equals(StrUtils.EMPTY_STRING))
      {
         setFloatingDateInterval(DateIntervalCode.Unknown);
      }
      _floatingDateIntervalId = floatingDateIntervalId;
   }

   /**
    * Loads either the table-defined code or the built-in mapped from the time interval type, and
    * through those setters clears the other one. It returns TapTableDefined or BuiltIn only when
    * the loaded value is non-empty or known, otherwise Unknown. The object must be in floating
    * mode.
    */
   public DateIntervalTypeCode loadFloatingDateInterval(ITimeInterval timeInterval) {
      checkFloating();
      DateIntervalTypeCode diType = DateIntervalTypeCode.Unknown;
      if (timeInterval.isTableDefined()) {
         String di = timeInterval.getTableDefinedCode();
         setFloatingDateIntervalId(di);
         if (!di.equals(StrUtils.EMPTY_STRING)) {
            diType = DateIntervalTypeCode.TapTableDefined;
         }
      } else {
         TimeIntervalType ti = timeInterval.getTimeIntervalCode();
         DateIntervalCode di = DateIntervalCode.fromDbMetaTimeIntervalType(ti);
         setFloatingDateInterval(di);
         if (di != DateIntervalCode.Unknown) {
            diType = DateIntervalTypeCode.BuiltIn;
         }
      }
      return diType;
   }

   /**
    * Derived from the current values rather than stored, with a built-in code taking precedence
    * over an id.
    */
   public DateIntervalTypeCode getFloatingDateIntervalType() {
      checkFloating();
      DateIntervalTypeCode diType = DateIntervalTypeCode.Unknown;
      if (getFloatingDateInterval() != DateIntervalCode.Unknown) {
         diType = DateIntervalTypeCode.BuiltIn;
      } else if (!getFloatingDateIntervalId().equals(StrUtils.EMPTY_STRING)) {
         diType = DateIntervalTypeCode.TapTableDefined;
      }
      return diType;
   }

   public RangeEndpointCode getFloatingRangeEndpoint() {
      checkFloating();
      if (_floatingRangeEndpoint == null) {
         _floatingRangeEndpoint = RangeEndpointCode.Unknown;
      }
      return _floatingRangeEndpoint;
   }

   public void setFloatingRangeEndpoint(RangeEndpointCode floatingRangeEndpoint) {
      checkFloating();
      _floatingRangeEndpoint = floatingRangeEndpoint;
   }

   public int getFloatingIntervals() {
      checkFloating();
      return _floatingIntervals;
   }

   public void setFloatingIntervals(int floatingIntervals) {
      checkFloating();
      _floatingIntervals = floatingIntervals;
   }

   /**
    * Guard called by every fixed-group accessor. checkFloating below applies the same rule to the
    * floating group.
    */
   protected void checkFixed() {
      if (!isFixed() && !bypassChecks()) {
         String err = "QbsDate: Attempt to access a fixed date property without the " +
                      "object being properly set up as a fixed date. Use the " +
                      "setToFixed() method to setup the object as a fixed date";
         throw new QbInputException(err);
      }
   }

   protected void checkFloating() {
      if (!isFloating() && !bypassChecks()) {
         String err = "QbsDate: Attempt to access a floating date property without the " +
                      "object being properly set up as a floating date. Use the " +
                      "setToFloating() method to setup the object as a floating date";
         throw new QbInputException(err);
      }
   }

   protected boolean bypassChecks() {
      return _bypassChecks;
   }

   protected void setBypassChecks(boolean bypassChecks) {
      _bypassChecks = bypassChecks;
   }





}
