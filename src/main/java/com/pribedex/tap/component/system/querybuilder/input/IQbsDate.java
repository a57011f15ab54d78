/*
 * Declares a query date that is either fixed or floating. A fixed date is held as a Calendar. A
 * floating date is described by an origin, an interval code or interval id, an interval count and
 * a range endpoint. loadFloatingDateInterval reads an ITimeInterval and reports the interval type.
 * The date renders itself through toSqlString and toReplacementSqlString.
 */
package com.pribedex.tap.component.system.querybuilder.input;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.DateIntervalCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.DateIntervalTypeCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.OriginCode;
import com.pribedex.tap.component.system.querybuilder.dates.enum_.RangeEndpointCode;
import com.pribedex.tap.system.dbmeta.ITimeInterval;

import java.io.Serializable;
import java.util.Calendar;

/**
 * An IQbsDate represents a single fixed date or the endpoint of a date range in a query.
 */
public interface IQbsDate extends Serializable, IQbObject {

    public abstract IQbsDate cloneToDate();

    public abstract boolean isFixed();

    /**
     * Returns an IQbsDate, so a mode switch can be chained with further calls.
     */
    public abstract IQbsDate setToFixed();

    public abstract boolean isFloating();

    public abstract IQbsDate setToFloating();

    public abstract Calendar getFixedDate();

    public abstract void setFixedDate(Calendar date);

    public abstract OriginCode getFloatingOrigin();

    public abstract void setFloatingOrigin(OriginCode origin);

    public abstract DateIntervalCode getFloatingDateInterval();

    public abstract void setFloatingDateInterval(DateIntervalCode interval);

    /**
     * The interval can be named by a string id as well as by a DateIntervalCode.
     */
    public abstract String getFloatingDateIntervalId();

    public abstract void setFloatingDateIntervalId(String id);

    /**
     * Loads from an ITimeInterval and returns the resulting type, which
     * getFloatingDateIntervalType also exposes.
     */
    public abstract DateIntervalTypeCode loadFloatingDateInterval(ITimeInterval timeInterval);

    public abstract DateIntervalTypeCode getFloatingDateIntervalType();

    public abstract RangeEndpointCode getFloatingRangeEndpoint();

    public abstract void setFloatingRangeEndpoint(RangeEndpointCode endpoint);

    /**
     * The number of intervals, as an int, is counted from the floating origin.
     */
    public abstract int getFloatingIntervals();

    public abstract void setFloatingIntervals(int intervals);

    /**
     * Two SQL renderings are declared: a plain one and a replacement form.
     */
    public abstract String toSqlString();

    public abstract String toReplacementSqlString();

}
