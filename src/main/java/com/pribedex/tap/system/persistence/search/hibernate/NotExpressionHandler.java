package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.NotExpression;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

/**
 * Class that creates Hibernate Criterion for the not expressions contained within a query.
 *
 */

public class NotExpressionHandler extends AbstractExpressionHandler{

	/**
	 * Method to handle the processing of Not Expressions. The wrapped
	 * criterion is converted and then negated.
	 * 
	 * @return - negated sub clause
	 * 
	 */
	public Criterion getHibernateCriterion(com.pribedex.tap.system.persistence.search.Criterion criterion,GeneratorInfo info) throws HibernateGeneratorException{
		// No type check is made, so a criterion that is not a NotExpression fails with a
		// ClassCastException instead of a logged generator exception.
		NotExpression notExpression = (NotExpression) criterion;
		// The wrapped criterion can be any supported type, including nested logical or not
		// expressions.
		Criterion c = HibernateGenerator.getHibernateCriterion(notExpression.getCriterion(),info);
		return Expression.not(c);		
	}

}
