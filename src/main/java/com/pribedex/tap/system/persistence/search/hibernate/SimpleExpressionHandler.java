package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.EqExpression;
import com.pribedex.tap.system.persistence.search.GeExpression;
import com.pribedex.tap.system.persistence.search.GtExpression;
import com.pribedex.tap.system.persistence.search.LeExpression;
import com.pribedex.tap.system.persistence.search.LikeExpression;
import com.pribedex.tap.system.persistence.search.LtExpression;
import com.pribedex.tap.system.persistence.search.SimpleExpression;

import java.sql.Date;
import java.sql.Timestamp;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

import org.apache.log4j.Logger;

/**
 * Class that creates Hibernate Criterion for the simple expressions contained within a query.
 *
 */

public class SimpleExpressionHandler extends AbstractExpressionHandler{
	private Logger log = Logger.getLogger(SimpleExpressionHandler.class);

	//one day in milliseconds...used as a multiplier.
	private static final int MILLIS_PER_DAY = 1440 * 60 * 1000;
	
	/**
	 * Method to handle the processing of Simple Criterion. 
	 * It determines the specific implementation of a Simple 
	 * Expression and builds the matching Hibernate expression.
	 * 
	 * @param criterion - simple expression to process
	 * @return - simple expression sub clause
	 * 
	 */
	public Criterion getHibernateCriterion(com.pribedex.tap.system.persistence.search.Criterion criterion,GeneratorInfo info) throws HibernateGeneratorException{
		// Rejects non-simple criteria with a logged exception before any property lookup.
		if(!(criterion instanceof SimpleExpression)) {
			throw ExceptionUtil.exception(log,"Criterion not instance of SimpleExpression");				
		}
		
		SimpleExpression simpleExpression = (SimpleExpression) criterion;
		
		String propertyName = simpleExpression.getPropertyName();
		Object propertyValue = simpleExpression.getValue();		
						
		net.sf.hibernate.expression.SimpleExpression hibernateSimpleExpression;
		
		//order is important if we have a 'Like' being subclassed by any of the others
		if(simpleExpression instanceof LtExpression) {
			hibernateSimpleExpression = Expression.lt(propertyName,propertyValue);
		}	
		else if(simpleExpression instanceof GeExpression) {
			hibernateSimpleExpression = Expression.ge(propertyName,propertyValue);
		}						
		else if(simpleExpression instanceof LikeExpression) {
			hibernateSimpleExpression = Expression.like(propertyName,propertyValue);
		}						
		else if(simpleExpression instanceof GtExpression) {
			hibernateSimpleExpression = Expression.gt(propertyName,propertyValue);
		}						
		else if(simpleExpression instanceof LeExpression) {
			hibernateSimpleExpression = Expression.le(propertyName,propertyValue);
		}						
		else if(simpleExpression instanceof EqExpression) {
			// The declared property class decides whether an equality on a Timestamp column
			// becomes a whole-day range.
			Class propertyClass = info.getPropertyClass(propertyName);
			if ((propertyClass != null) 
				&& (propertyClass == Timestamp.class)
				&& (propertyValue instanceof java.sql.Date)) {
				//if we compare exact values for 'Timestamp', no objects are found because hibernate 
				//does the comparison in milliseconds.
				
				java.sql.Date propertyDate = (java.sql.Date) propertyValue;
				// Rebuilding the date from its yyyy-mm-dd text drops any time of day the Date
				// carried, giving midnight of that day.
				String dateString = propertyDate.toString();
				java.sql.Date midnight1 = java.sql.Date.valueOf(dateString);
				Timestamp timestamp1 = new Timestamp(midnight1.getTime());
				// The upper bound is the next calendar day's midnight; with the strict less-than
				// below, the range covers the whole day and nothing of the next.
				java.util.Calendar nextDay = java.util.Calendar.getInstance();
				nextDay.setTime(midnight1);
				nextDay.add(java.util.Calendar.DATE, 1);
				Timestamp timestamp2 = new Timestamp(nextDay.getTimeInMillis());
				//generated expression should be something like : myEventTime >= today 00:00:00.000 and myEventTime < tommorow 00:00:00.000
				com.pribedex.tap.system.persistence.search.Criterion lhs = new GeExpression(propertyName,timestamp1);
				com.pribedex.tap.system.persistence.search.Criterion rhs = new LtExpression(propertyName,timestamp2);
				// The range is routed back through the generator so it is built by the logical and
				// simple handlers; ignoreCase is not applied on this path.
				return HibernateGenerator.getHibernateCriterion(new AndExpression(lhs,rhs),info);
			}
			else {				
				hibernateSimpleExpression = Expression.eq(propertyName,propertyValue);
			}
		}												
		else {
			//any other SimpleExpression subclass is not supported
			throw ExceptionUtil.exception(log,"Criterion not instance of a supported SimpleExpression");												
		}

		// Case-insensitivity is applied after the operator is chosen, so it affects every branch
		// except the date range.
		if(simpleExpression.isIgnoreCase()) {
			hibernateSimpleExpression.ignoreCase();												
		}						
		return hibernateSimpleExpression;
	}
}
