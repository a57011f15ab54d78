package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.Criterion;
import com.pribedex.tap.system.persistence.search.EqExpression;
import com.pribedex.tap.system.persistence.search.GeExpression;
import com.pribedex.tap.system.persistence.search.LtExpression;
import com.pribedex.tap.system.persistence.search.SimpleExpression;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * This is an HQL handler for an EqExpression. Most of the work is implemented in
 * HqlSimpleHandler, but this one also handles the evil case of having to do something
 * special with DATES. So, therefore, it overrides handleSpecialCase(...) as well as
 * getOperator.
 *
 */
public class HqlEqHandler extends HqlSimpleHandler {
    /** The number of milliseconds in a day */
    private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * Rewrites an equality test of a Timestamp property against a java.sql.Date into a whole-day
     * range; returns null otherwise so the plain equality is used.
     */
    protected String handleSpecialCase(SimpleExpression expression, GeneratorInfo generatorInfo) throws HibernateGeneratorException {
        EqExpression eqExpression = (EqExpression) expression;
        Object value = eqExpression.getValue();
        String propertyName = eqExpression.getPropertyName();
        Class propertyClass = generatorInfo.getPropertyClass(propertyName);
        if (propertyClass != null && propertyClass == Timestamp.class && value instanceof java.sql.Date) {
            // We have to have special handling for case where the property has a type of Timestamp and
            // the expected value is of type Date. In this case, we replace the equals criterion
            // with a criterion which will find all times through the day that the date represents.
            // These are: propertyName >= midnight AND propertyName < next midnight
            // We still use Hibernate parameters to prevent SQL injection.
            Date dateValue = (Date) value;
            String dateString = dateValue.toString();
            // This returns midnight at 00:00:00.000 on the date, in the local time zone
            Date midnightOfDate = Date.valueOf(dateString);
            Timestamp midnight = new Timestamp(midnightOfDate.getTime());
            // The end bound is the next calendar day's local midnight, and the range is half-open
            // so the next midnight itself is excluded.
            Calendar nextDay = Calendar.getInstance();
            nextDay.setTime(midnightOfDate);
            nextDay.add(Calendar.DATE, 1);
            Timestamp midnightTomorrow = new Timestamp(nextDay.getTimeInMillis());
            Criterion midnightTodayOrLater = new GeExpression(propertyName, midnight);
            Criterion beforeMidnightTomorrow = new LtExpression(propertyName, midnightTomorrow);
            Criterion allDay = new AndExpression(midnightTodayOrLater, beforeMidnightTomorrow);
            // The range is generated through the normal handlers, so both bounds become named
            // parameters.
            return HibernateGenerator.getHql(allDay, generatorInfo);
        }
        return null;
    }

    protected String getOperator(Criterion criterion) throws HibernateGeneratorException {
        return " = ";
    }
}
